/*
 * Handles the option sheet for a bookmarked post. Option 0 opens an editor for the post held in
 * BookMarkFragment's static cachedRecord, option 1 asks for confirmation through a dialog given
 * DeletePostTask, and any other index does nothing. Posts with no share type go to the home-post
 * editor. Share type 1 goes to the forwarded-post editor with the forwarded post's author, date
 * and text. Any other share type opens nothing.
 */
package app.chat.ui;

import android.content.Context;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import com.amplifyframework.core.model.temporal.Temporal;
import com.amplifyframework.datastore.generated.model.Post;
import com.seltanex.app.R;
import com.seltanex.app.ui.act.EditeForwardPostActivity;
import com.seltanex.app.ui.act.EditeHomePostActivity;

import app.base.AppUtilsKt;
import app.base.DateDiffCalculator;
import app.ui.bottommenu.ActionSheet.CommentMenuCallback;
import app.main.core.feature.model.EditHomePostData;
import app.main.core.feature.model.ForwardPostData;
import app.ui.helpers.UiHelpers;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PostOptionListener implements CommentMenuCallback {
    public final BookMarkFragment fragment;

    @Override
    public final void onItemClick(TextView textView, int index) {
        BookMarkFragment owner = this.fragment;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The dialog is rebuilt on each tap and handed a DeletePostTask for this fragment; no
        // deletion happens inside this method itself.
        if (index != 0) {
            if (index == 1) {
                //删除
                AppUtilsKt.createDialog(owner.getActivity(), "\u5220\u9664\u5e16\u5b50",
                        "\u662f\u5426\u786e\u5b9a\u8981\u4ecePelican\u5f7b\u5e95\u5220\u9664\u8fd9\u6761\u5e16\u5b50",
                        "", "", "\u53d6\u6d88", "\u5220\u9664", false, true, true, new DeletePostTask(owner))
                        .show();
            }

        } else {
            //去编辑
            Intrinsics.checkNotNull(BookMarkFragment.cachedRecord);
            // cachedRecord is static and must already hold the chosen record with a non-null post.
            // Otherwise the checks throw a NullPointerException before any screen opens.
            Post post = BookMarkFragment.cachedRecord.post;
            Intrinsics.checkNotNull(post);
            // Stays empty unless a forwarded post has media, so the forward editor receives ""
            // rather than null.
            String mediaUrl = "";
            if (post.getShareType() == null) {
                List<String> media = post.getMedia();
                ActivityResultLauncher<EditeHomePostActivity.Input> launcher = owner.editHomePostLauncher;
                EditeHomePostActivity.Input input;
                // Both branches pass the same media value (the list itself, or null when there is
                // none) together with the id and content.
                if (media == null) {
                    input = new EditeHomePostActivity.Input(new EditHomePostData(post.getId(), null, post.getContent(), ""));
                } else {
                    EditHomePostData homePostData = new EditHomePostData(post.getId(), post.getMedia(), post.getContent(), "");
                    input = new EditeHomePostActivity.Input(homePostData);
                }

                // Results come back to whatever callback editHomePostLauncher was registered with;
                // the null argument is the optional launch options.
                launcher.launch(input, null);
            } else {
                Integer shareType = post.getShareType();
                if (shareType != null && shareType.intValue() == 1) {
                    // get(0) is reached only when the media list exists and UiHelpers reports a
                    // non-zero media count.
                    if (post.getMedia() != null && UiHelpers.getPostMediaCount(post) != 0) {
                        Object firstMedia = post.getMedia().get(0);
                        Intrinsics.checkNotNullExpressionValue(firstMedia, "threedian!!.post!!.media[0]");
                        mediaUrl = (String) firstMedia;
                    }

                    DateDiffCalculator calculator = DateDiffCalculator.instance;
                    Temporal.DateTime createdAt = post.getCreatedAt();
                    Intrinsics.checkNotNullExpressionValue(createdAt, "threedian!!.post!!.createdAt");
                    // createdAt is converted by DateDiffCalculator and then formatted with the
                    // fragment's context, which must be non-null here or checkNotNull throws.
                    DateDiffCalculator.DateDiff dateDiff = calculator.toDateDiff(createdAt);
                    Context context = owner.getContext();
                    Intrinsics.checkNotNull(context);
                    Intrinsics.checkNotNullExpressionValue(context, "context!!");
                    String dateText = dateDiff.toDateTimeString(context);
                    String postId = post.getId();
                    // Author picture, name and original text come from cachedRecord.forward, the
                    // forwarded post. The id, date, media and new text come from post.
                    String profilePic = UiHelpers.getPostUserProfilePic(BookMarkFragment.cachedRecord.forward);
                    String displayName = UiHelpers.getPostUserDisplayName(BookMarkFragment.cachedRecord.forward);
                    Post forward = BookMarkFragment.cachedRecord.forward;
                    Intrinsics.checkNotNull(forward);
                    String forwardContent = forward.getContent();
                    String postContent = post.getContent();
                    String title = UiHelpers.getFragmentString(owner, R.string.edit_post_home);
                    ForwardPostData forwardPostData = new ForwardPostData(postId, profilePic, displayName, dateText, mediaUrl, forwardContent, postContent, title);
                    owner.editForwardPostLauncher.launch(new EditeForwardPostActivity.Input(forwardPostData), null);
                }
            }
        }
    }

    public PostOptionListener(BookMarkFragment fragment) {
        this.fragment = fragment;
    }
}
