/*
 * Handles the post's more button by building and showing an ActionSheet whose items depend on
 * whether the view model's postOwner has the same id as the post's author. For a matching id it
 * offers only the share-to-chat item, handled by ShareToChatListener. Otherwise it first stores a
 * BookMarkAdapter snapshot of the post in the static PostDetailFragment.sharedHelper, then offers
 * forward and share-to-chat items handled by ShareOptionsListener, whose forward item reads that
 * snapshot. The fragment's autoRefresh field carries this branch choice from the id check to the
 * sheet construction.
 */
package app.post.detail;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.amplifyframework.datastore.generated.model.Post;
import com.amplifyframework.datastore.generated.model.User;
import com.seltanex.app.R;

import app.ui.bottommenu.ActionSheet;
import app.ui.bottommenu.MenuItem;
import app.ui.helpers.UiHelpers;
import app.core.common.ui.model.BookMarkAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class PostMoreClickListener implements View.OnClickListener {
    public final PostDetailFragment fragment;

    public PostMoreClickListener(PostDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActionSheet actionSheet;
        ActionSheet.CommentMenuCallback commentMenuCallback;
        PostDetailFragment postDetailFragment = this.fragment;
        PostDetailFragment.Companion companion = PostDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(postDetailFragment, "this$0");
        // postOwner must already hold a User and the fragment's post must be set; checkNotNull
        // throws a NullPointerException otherwise.
        Object owner = postDetailFragment.getViewModel().postOwner.getValue();
        Intrinsics.checkNotNull(owner);
        String ownerId = ((User) owner).getId();
        Post post = postDetailFragment.post;
        Intrinsics.checkNotNull(post);
        if (Intrinsics.areEqual(ownerId, post.getUser().getId())) {
            // autoRefresh is reused as the flag that picks the menu below: false for a matching
            // id, true otherwise.
            postDetailFragment.autoRefresh = false;
        } else {
            postDetailFragment.autoRefresh = true;
            Post post1 = postDetailFragment.post;
            Intrinsics.checkNotNull(post1);
            String firstMedia;
            // firstMedia is the first media entry, or an empty string when the list is null or
            // getPostMediaCount reports zero; for media ["a.jpg", "b.jpg"] it is "a.jpg".
            if (post1.getMedia() == null || UiHelpers.getPostMediaCount(postDetailFragment.post) == 0) {
                firstMedia = "";
            } else {
                Post post2 = postDetailFragment.post;
                Intrinsics.checkNotNull(post2);
                Object media = post2.getMedia().get(0);
                Intrinsics.checkNotNullExpressionValue(media, "PostItem!!.media[0]");
                firstMedia = (String) media;
            }
            Post post3 = postDetailFragment.post;
            Intrinsics.checkNotNull(post3);
            String id = post3.getId();
            String postUserProfilePic = UiHelpers.getPostUserProfilePic(postDetailFragment.post);
            String postUserDisplayName = UiHelpers.getPostUserDisplayName(postDetailFragment.post);
            View rootView = postDetailFragment.getView();
            // The time is taken from the on-screen vTime text, so the fragment's view must exist;
            // a null view makes getText throw.
            String time = ((TextView) (rootView == null ? null : rootView.findViewById(R.id.vTime))).getText().toString();
            Post post4 = postDetailFragment.post;
            Intrinsics.checkNotNull(post4);
            // The snapshot is written only in this branch, which is also the only branch whose
            // menu includes the forward item that reads it.
            PostDetailFragment.sharedHelper = new BookMarkAdapter(id, postUserProfilePic, postUserDisplayName, time, post4.getContent(), firstMedia);
        }
        if (postDetailFragment.autoRefresh) {
            FragmentActivity activity = postDetailFragment.getActivity();
            actionSheet = new ActionSheet(activity);
            // Item order fixes the positions ShareOptionsListener switches on: forward at 0, share
            // to chat at 1.
            actionSheet.items.add(new MenuItem(UiHelpers.getFragmentResourceString(postDetailFragment, R.string.transmit), R.mipmap.icon_home_share, MenuItem.ItemStyle.COMMON));
            actionSheet.items.add(new MenuItem(UiHelpers.getFragmentResourceString(postDetailFragment, R.string.Sharemessage), R.mipmap.icon_pelican_share_press, MenuItem.ItemStyle.STRESS));
            commentMenuCallback = new ShareOptionsListener(postDetailFragment);
        } else {
            FragmentActivity activity = postDetailFragment.getActivity();
            actionSheet = new ActionSheet(activity);
            actionSheet.items.add(new MenuItem(UiHelpers.getFragmentResourceString(postDetailFragment, R.string.Sharemessage), R.mipmap.icon_pelican_share_press, MenuItem.ItemStyle.STRESS));
            commentMenuCallback = new ShareToChatListener(postDetailFragment);
        }
        actionSheet.callback = commentMenuCallback;
        actionSheet.show();
    }
}
