/*
 * Fills a group chat's header in ChatFragment from a GetGroupIMChatResult each time the observed
 * value changes. The first IMChat in the result supplies a scrolling introduction, the member
 * count, up to three member avatars and the group photo. Member profile picture paths are gathered
 * into the fragment's mediaPaths list, and its size decides how many of the three avatar slots are
 * shown and which slots they fill. All images are loaded with Glide from the backend base URL
 * followed by "public/".
 */
package app.chat.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.social.model.GetGroupIMChatResult;

import com.amplifyframework.datastore.generated.model.IMChat;
import com.amplifyframework.datastore.generated.model.IMUserChat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.seltanex.app.R;
import com.seltanex.app.ui.widget.MarqueeView;

import java.util.ArrayList;

import app.ui.helpers.UiHelpers;

public final class GroupInfoObserver2 implements Observer {

    /**
     * Fragment whose views and mediaPaths field are written on each change.
     */
    public final ChatFragment fragment;

    public GroupInfoObserver2(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object info) {
        ChatFragment fragment = this.fragment;
        GetGroupIMChatResult result = (GetGroupIMChatResult) info;
        // The whole update is skipped when the fragment's layoutMode is 1; any other value fills
        // the header.
        if (fragment.layoutMode != 1) {
            // The title comes from the fragment's getPostName2(), not from the result.
            View titleParent = fragment.getView();
            ((TextView) (titleParent == null ? null : titleParent.findViewById(R.id.tvGroupTitle)))
                    .setText(fragment.getPostName2());
            // The introduction is wrapped in long runs of spaces on both sides, so the marquee
            // shows blank gaps before and after the text as it scrolls.
            View marqueeParent = fragment.getView();
            ((MarqueeView) (marqueeParent == null ? null : marqueeParent.findViewById(R.id.tv)))
                    .setText(UiHelpers.newStringBuilderFrom("                                                        ")
                            .append(((IMChat) result.getChatResult().getData().get(0)).getIntroduction())
                            .append("                                                   ").toString());
            // The member count is the first chat's getUserNum() followed by a fixed suffix
            // character.
            View sumParent = fragment.getView();
            ((TextView) (sumParent == null ? null : sumParent.findViewById(R.id.tvSum)))
                    .setText(((IMChat) result.getChatResult().getData().get(0)).getUserNum() + "\u4eba");
            // mediaPaths is reset only when the result has at least one chat; otherwise the
            // previous list stays as it was.
            if (result.getChatResult().getData() != null && result.getChatResult().getData().size() != 0) {
                // A fresh list replaces the old one, so repeated emissions never pile up avatar
                // paths from earlier results.
                fragment.mediaPaths = new ArrayList<>();
                if (result.getChatResult().getData() != null
                        && ((IMChat) result.getChatResult().getData().get(0)).getUserChat() != null) {
                    // Copies each member's profile picture path in order; for example, five user
                    // chats give last = 4, the loop runs i = 0..4, and mediaPaths ends with five
                    // entries.
                    int last = ((IMChat) result.getChatResult().getData().get(0)).getUserChat().size() - 1;
                    for (int i = 0; i <= last; i++) {
                        fragment.mediaPaths.add(((IMUserChat) ((IMChat) result.getChatResult().getData().get(0))
                                .getUserChat().get(i)).getUser().getProfilePic());
                    }
                    ArrayList<String> mediaPaths = fragment.mediaPaths;
                    // One set of avatar options is built: centre-crop, account-circle placeholder
                    // and error image, high priority and no disk cache, so each avatar is fetched
                    // again on every update. The value returned by UiHelpers.fetchDefaultByIndex
                    // is cast back to RequestOptions and reused by every avatar load below.
                    RequestOptions options = (RequestOptions) UiHelpers.fetchDefaultByIndex(200,
                            new RequestOptions().centerCrop()
                                    .placeholder(R.mipmap.ic_account_circle)
                                    .error(R.drawable.ic_account_circle)
                                    .priority(Priority.HIGH)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE),
                            "RequestOptions()\n            .centerCrop()\n            .placeholder(R.mipmap.ic_account_circle) //\u9884\u52a0\u8f7d\u56fe\u7247\n            .error(R.drawable.ic_account_circle) //\u52a0\u8f7d\u5931\u8d25\u56fe\u7247\n            .priority(Priority.HIGH) //\u4f18\u5148\u7ea7\n            .diskCacheStrategy(DiskCacheStrategy.NONE) //\u7f13\u5b58\n            .transform(GlideRoundTransform(200))");
                    // With three or more members, all three slots are shown and filled with the
                    // first three paths in the order iv1, iv2, iv3; members after the third are
                    // not drawn.
                    if (mediaPaths.size() >= 3) {
                        View iv1Parent = fragment.getView();
                        ((ImageView) (iv1Parent == null ? null : iv1Parent.findViewById(R.id.iv1))).setVisibility(View.VISIBLE);
                        View iv2Parent = fragment.getView();
                        ((ImageView) (iv2Parent == null ? null : iv2Parent.findViewById(R.id.iv2))).setVisibility(View.VISIBLE);
                        View iv3Parent = fragment.getView();
                        ((ImageView) (iv3Parent == null ? null : iv3Parent.findViewById(R.id.iv3))).setVisibility(View.VISIBLE);
                        // Each avatar URL is the backend_base_url string resource plus "public/",
                        // with the path handed to UiHelpers.executeRequest, and the returned
                        // builder loads into its slot.
                        RequestBuilder firstLoad = UiHelpers.executeRequest(fragment.getString(R.string.backend_base_url) + "public/", mediaPaths.get(0),
                                Glide.with(fragment.getActivity()), options);
                        View firstTarget = fragment.getView();
                        firstLoad.into((ImageView) (firstTarget == null ? null : firstTarget.findViewById(R.id.iv1)));
                        RequestBuilder secondLoad = UiHelpers.executeRequest(fragment.getString(R.string.backend_base_url) + "public/", mediaPaths.get(1),
                                Glide.with(fragment.getActivity()), options);
                        View secondTarget = fragment.getView();
                        secondLoad.into((ImageView) (secondTarget == null ? null : secondTarget.findViewById(R.id.iv2)));
                        RequestBuilder thirdLoad = UiHelpers.executeRequest(fragment.getString(R.string.backend_base_url) + "public/", mediaPaths.get(2),
                                Glide.with(fragment.getActivity()), options);
                        View thirdTarget = fragment.getView();
                        thirdLoad.into((ImageView) (thirdTarget == null ? null : thirdTarget.findViewById(R.id.iv3)));
                    } else if (mediaPaths.size() == 2) {
                        View iv1Parent = fragment.getView();
                        ((ImageView) (iv1Parent == null ? null : iv1Parent.findViewById(R.id.iv1))).setVisibility(View.GONE);
                        View iv2Parent = fragment.getView();
                        ((ImageView) (iv2Parent == null ? null : iv2Parent.findViewById(R.id.iv2))).setVisibility(View.VISIBLE);
                        View iv3Parent = fragment.getView();
                        ((ImageView) (iv3Parent == null ? null : iv3Parent.findViewById(R.id.iv3))).setVisibility(View.VISIBLE);
                        RequestBuilder firstLoad = UiHelpers.executeRequest(fragment.getString(R.string.backend_base_url) + "public/", mediaPaths.get(0),
                                Glide.with(fragment.getActivity()), options);
                        View firstTarget = fragment.getView();
                        firstLoad.into((ImageView) (firstTarget == null ? null : firstTarget.findViewById(R.id.iv3)));
                        RequestBuilder secondLoad = UiHelpers.executeRequest(fragment.getString(R.string.backend_base_url) + "public/", mediaPaths.get(1),
                                Glide.with(fragment.getActivity()), options);
                        View secondTarget = fragment.getView();
                        secondLoad.into((ImageView) (secondTarget == null ? null : secondTarget.findViewById(R.id.iv2)));
                    } else if (mediaPaths.size() != 1) {
                        View iv1Parent = fragment.getView();
                        ((ImageView) (iv1Parent == null ? null : iv1Parent.findViewById(R.id.iv1))).setVisibility(View.GONE);
                        View iv2Parent = fragment.getView();
                        ((ImageView) (iv2Parent == null ? null : iv2Parent.findViewById(R.id.iv2))).setVisibility(View.GONE);
                        View iv3Parent = fragment.getView();
                        ((ImageView) (iv3Parent == null ? null : iv3Parent.findViewById(R.id.iv3))).setVisibility(View.GONE);
                    } else {
                        // With exactly one member, only iv3 is shown, holding that member's
                        // avatar.
                        View iv1Parent = fragment.getView();
                        ((ImageView) (iv1Parent == null ? null : iv1Parent.findViewById(R.id.iv1))).setVisibility(View.GONE);
                        View iv2Parent = fragment.getView();
                        ((ImageView) (iv2Parent == null ? null : iv2Parent.findViewById(R.id.iv2))).setVisibility(View.GONE);
                        View iv3Parent = fragment.getView();
                        ((ImageView) (iv3Parent == null ? null : iv3Parent.findViewById(R.id.iv3))).setVisibility(View.VISIBLE);
                        RequestBuilder firstLoad = UiHelpers.executeRequest(fragment.getString(R.string.backend_base_url) + "public/", mediaPaths.get(0),
                                Glide.with(fragment.getActivity()), options);
                        View firstTarget = fragment.getView();
                        firstLoad.into((ImageView) (firstTarget == null ? null : firstTarget.findViewById(R.id.iv3)));
                    }
                    // The group photo options match the avatar options but start from
                    // UiHelpers.createDefaultOptions() and use the group message logo as
                    // placeholder and error image.
                    RequestOptions groupOptions = (RequestOptions) UiHelpers.fetchDefaultByIndex(200,
                            ((RequestOptions) UiHelpers.createDefaultOptions())
                                    .placeholder(R.mipmap.icon_group_message_logo)
                                    .error(R.drawable.icon_group_message_logo)
                                    .priority(Priority.HIGH)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE),
                            "RequestOptions()\n                                .centerCrop()\n                                .placeholder(R.mipmap.icon_group_message_logo) //\u9884\u52a0\u8f7d\u56fe\u7247\n                                .error(R.drawable.icon_group_message_logo) //\u52a0\u8f7d\u5931\u8d25\u56fe\u7247\n                                .priority(Priority.HIGH) //\u4f18\u5148\u7ea7\n                                .diskCacheStrategy(DiskCacheStrategy.NONE) //\u7f13\u5b58\n                                .transform(GlideRoundTransform(200))");
                    // The group photo is the first chat's image under the same base URL; it is
                    // loaded only when that chat's user chat list is non-null, because this code
                    // sits inside that check.
                    FragmentActivity activity = fragment.getActivity();
                    RequestBuilder<Drawable> photoLoad = Glide.with(activity)
                            .load(fragment.getString(R.string.backend_base_url) + "public/"
                                    + ((IMChat) result.getChatResult().getData().get(0)).getImage())
                            .apply(groupOptions);
                    View photoParent = fragment.getView();
                    photoLoad.into((ImageView) (photoParent == null ? null : photoParent.findViewById(R.id.ivPhoto)));
                }
            }
        }
    }
}
