/*
 * Observer for group chat info that fills in the group header whenever a non-null result arrives.
 * It stores the group title and loads the group logo into ivGroupLogo with Glide: the bundled
 * group icon when the result has no logo, otherwise an image from the backend URL. It copies the
 * logo path into two of the fragment's fields. It then sets the mute switch icon and the isMuted
 * flag from the result's mute setting. A null result leaves the fragment unchanged.
 */
package app.chat.ui;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import app.ui.helpers.UiHelpers;
import com.seltanex.app.R;
import app.social.model.GetIMChatResult;

import kotlin.jvm.internal.Intrinsics;

public final class GroupInfoObserver implements Observer {
    public final ChatGroupMessageFragment owner;

    @Override
    public final void onChanged(Object t) {
        ChatGroupMessageFragment fragment = this.owner;
        GetIMChatResult result = (GetIMChatResult) t;
        // A null result skips every step below, so the title, logo, fields and switch keep their
        // previous state.
        if (result != null) {
            fragment.lastTitle = result.getGetIMChat().getTitle();
            // The options set a placeholder and an error image, high priority and no disk caching.
            // They are then passed through UiHelpers.fetchDefaultByIndex together with 200 and a
            // text, and the returned value is cast back to RequestOptions.
            RequestOptions options = (RequestOptions) UiHelpers.fetchDefaultByIndex(200, ((RequestOptions) UiHelpers.createDefaultOptions())
                    .placeholder(R.mipmap.icon_group_message_logo)
                    .error(R.drawable.icon_group_message_logo)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.NONE), "RequestOptions()\n                    .centerCrop()\n                    .placeholder(R.mipmap.icon_group_message_logo) //\u9884\u52a0\u8f7d\u56fe\u7247\n                    .error(R.drawable.icon_group_message_logo) //\u52a0\u8f7d\u5931\u8d25\u56fe\u7247\n                    .priority(Priority.HIGH) //\u4f18\u5148\u7ea7\n                    .diskCacheStrategy(DiskCacheStrategy.NONE) //\u7f13\u5b58\n                    .transform(GlideRoundTransform(200))");
            View switchView = null;
            RequestBuilder<Drawable> request;
            View root;
            View logoView;
            // With no logo, the bundled group icon is loaded through the same options, so its
            // placeholder and error images still apply.
            if (result.getGetIMChat().getLogo() == null) {
                Activity activity = fragment.getActivity();
                Intrinsics.checkNotNull(activity);
                // Glide is given the application context, so the request follows the application's
                // lifecycle and is not cancelled when this fragment stops.
                request = Glide.with(activity.getApplicationContext()).load(R.mipmap.icon_group_message_logo).apply(options);
                root = fragment.getView();
                logoView = root == null ? null : root.findViewById(R.id.ivGroupLogo);
            } else {
                Activity activity = fragment.getActivity();
                Intrinsics.checkNotNull(activity);
                // The URL is the backend_base_url string, then public/, then the logo path, with
                // no separator added; for example, base B and logo g/1.png give B followed by
                // public/g/1.png.
                request = Glide.with(activity.getApplicationContext()).load(activity.getString(R.string.backend_base_url) + "public/" + result.getGetIMChat().getLogo()).apply(options);
                root = fragment.getView();
                logoView = root == null ? null : root.findViewById(R.id.ivGroupLogo);
            }
            request.into((ImageView) logoView);
            // Both fields receive the logo path itself, which is null in the no-logo branch.
            fragment.postChatIdText = result.getGetIMChat().getLogo();
            fragment.postPicText = result.getGetIMChat().getLogo();
            // Any non-null setting other than "false" or "" counts as muted. For example, "true"
            // or "1" means muted, and so does "False", since the comparison is case-sensitive;
            // null, "false" and "" mean unmuted.
            if (result.getGetIMChat().getMuteSetting() != null && !Intrinsics.areEqual(result.getGetIMChat().getMuteSetting(), "false") && !Intrinsics.areEqual(result.getGetIMChat().getMuteSetting(), "")) {
                fragment.isMuted = true;
                View currentRoot = fragment.getView();
                if (currentRoot != null) {
                    switchView = currentRoot.findViewById(R.id.ivGroupSwitchmessage);
                }
                // Throws if the fragment has no view or the view lacks ivGroupSwitchmessage.
                Intrinsics.checkNotNull(switchView);
                ((ImageView) switchView).setBackgroundResource(R.mipmap.icon_group_switch);
            } else {
                View currentRoot = fragment.getView();
                if (currentRoot != null) {
                    switchView = currentRoot.findViewById(R.id.ivGroupSwitchmessage);
                }
                Intrinsics.checkNotNull(switchView);
                ((ImageView) switchView).setBackgroundResource(R.mipmap.icon_group_unswitch);
                // This branch sets the flag after the icon, and the muted branch sets it before;
                // both change within the same callback.
                fragment.isMuted = false;
            }
        }
    }

    public GroupInfoObserver(ChatGroupMessageFragment owner) {
        this.owner = owner;
    }
}
