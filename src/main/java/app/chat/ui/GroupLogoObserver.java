/*
 * Reacts to a chosen group logo. When the observed media list is not empty, it shows the first
 * item's image in the group logo view, keeps that item's uri text on the fragment, and starts the
 * view model's ChatGroupPreparePost coroutine. The observer holds both the fragment and the view
 * model, so one callback can update the screen and the pending group data.
 */
package app.chat.ui;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.seltanex.app.R;

import java.util.List;

import app.post.create.CreatePostMedia;
import app.ui.helpers.UiHelpers;
import app.ui.viewmodel.ChatGroupPreparePost;
import app.ui.viewmodel.ChatGroupViewModel;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import app.util.CoroutineUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class GroupLogoObserver implements Observer {
    public final ChatGroupMessageFragment fragment;
    public final ChatGroupViewModel viewModel;

    @Override
    public final void onChanged(Object o) {
        ChatGroupMessageFragment fragment = this.fragment;
        ChatGroupViewModel viewModel = this.viewModel;
        List list = (List) o;
        ChatGroupMessageFragment.Companion companion = ChatGroupMessageFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(viewModel, "$this_apply");
        // An empty list is ignored, so clearing the selection changes neither the image nor
        // postChatIdText.
        if (!list.isEmpty()) {
            // The placeholder and error images are the group logo icon, and the load runs at high
            // priority. DiskCacheStrategy.NONE means nothing is written to or read from Glide's
            // disk cache for this load.
            RequestOptions requestOptions = (RequestOptions) UiHelpers.fetchDefaultByIndex(100, ((RequestOptions) UiHelpers.createDefaultOptions()).placeholder(R.mipmap.icon_group_message_logo).error(R.drawable.icon_group_message_logo).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.NONE), "RequestOptions()\n                    .centerCrop()\n                    .placeholder(R.mipmap.icon_group_message_logo) //预加载图片\n                    .error(R.drawable.icon_group_message_logo) //加载失败图片\n                    .priority(Priority.HIGH) //优先级\n                    .diskCacheStrategy(DiskCacheStrategy.NONE) //缓存\n                    .transform(GlideRoundTransform(100))");
            Activity activity = fragment.getActivity();
            Intrinsics.checkNotNull(activity);
            // Only element 0 is used. Loading through the application context ties the request to
            // the app rather than to the activity, and the view lookup yields null when the
            // fragment has no view.
            RequestBuilder<Drawable> requestBuilder = Glide.with(activity.getApplicationContext()).load(((CreatePostMedia) list.get(0)).uri).apply(requestOptions);
            View view = fragment.getView();
            requestBuilder.into((ImageView) (view == null ? null : view.findViewById(R.id.ivGroupLogo)));
            String uri = ((CreatePostMedia) list.get(0)).uri.toString();
            Intrinsics.checkNotNullExpressionValue(uri, "it[0].uri.toString()");
            // The uri text is stored on the fragment before the coroutine is launched, so the
            // fragment already holds the new value when ChatGroupPreparePost starts.
            fragment.postChatIdText = uri;
            CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ChatGroupPreparePost(viewModel, null), 3, null);
        }
    }

    public GroupLogoObserver(ChatGroupMessageFragment chatGroupMessageFragment, ChatGroupViewModel chatGroupViewModel) {
        this.fragment = chatGroupMessageFragment;
        this.viewModel = chatGroupViewModel;
    }
}
