/*
 * Shows the logo picked for a new chat group, then starts the view model's preparation step. When
 * the observed media list has items, Glide loads only the first CreatePostMedia's uri into
 * ivcreateGroupLogo, and ChatCreateGroupPreparePost is launched in ChatCreateGroupViewModel's
 * scope. An empty list does nothing. The fragment supplies the activity and view and the view
 * model supplies the scope, so the constructor needs both.
 */
package app.chat.ui;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import app.ui.viewmodel.ChatCreateGroupPreparePost;
import app.ui.viewmodel.ChatCreateGroupViewModel;
import app.post.create.CreatePostMedia;
import app.ui.helpers.UiHelpers;

import com.seltanex.app.R;

import java.util.List;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import app.util.CoroutineUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class GroupLogoObserver2 implements Observer {

    public final ChatCreateGroupFragment fragment;

    public final ChatCreateGroupViewModel viewModel;

    @Override
    public final void onChanged(Object obj) {
        ChatCreateGroupFragment fragment = this.fragment;
        ChatCreateGroupViewModel viewModel = this.viewModel;
        List it = (List) obj;
        ChatCreateGroupFragment.Companion companion = ChatCreateGroupFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "$this_apply");
        if (it.isEmpty()) {

        } else {
            // The options start from UiHelpers.createDefaultOptions and use the group logo as both
            // placeholder and error image, high priority and no disk cache. A newly picked image
            // is therefore neither written to nor read from Glide's disk cache.
            // UiHelpers.fetchDefaultByIndex then receives 100 and a text description of the chain.
            RequestOptions requestOptions = (RequestOptions) UiHelpers.fetchDefaultByIndex(100,
                    ((RequestOptions) UiHelpers.createDefaultOptions()).placeholder(R.mipmap.icon_group_message_logo)
                            .error(R.drawable.icon_group_message_logo).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.NONE),
                    "RequestOptions()\n                    .centerCrop()\n                    .placeholder(R.mipmap.icon_group_message_logo) //\u9884\u52a0\u8f7d\u56fe\u7247\n                    .error(R.drawable.icon_group_message_logo) //\u52a0\u8f7d\u5931\u8d25\u56fe\u7247\n                    .priority(Priority.HIGH) //\u4f18\u5148\u7ea7\n                    .diskCacheStrategy(DiskCacheStrategy.NONE) //\u7f13\u5b58\n                    .transform(GlideRoundTransform(100))");

            Activity activity = fragment.getActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNull(activity);
            // Glide is bound to the application context, so the load follows the application's
            // lifecycle rather than the activity's. The activity must still be attached, or the
            // check above throws.
            RequestBuilder<Drawable> requestBuilder = Glide.with(activity.getApplicationContext())
                    .load(((CreatePostMedia) it.get(0)).uri).apply(requestOptions);
            View view = fragment.getView();
            requestBuilder.into((ImageView) (view == null ? null : view.findViewById(R.id.ivcreateGroupLogo)));

            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(((CreatePostMedia) it.get(0)).uri.toString(), "it[0].uri.toString()");
            // The preparation coroutine runs only after the image request has been started, and it
            // receives just the view model, not the media list.
            CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ChatCreateGroupPreparePost(viewModel, null), 3, null);
        }
    }

    public GroupLogoObserver2(ChatCreateGroupFragment fragment, ChatCreateGroupViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }
}
