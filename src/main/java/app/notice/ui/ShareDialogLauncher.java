/*
 * No-argument function that opens the share dialog for the user shown on the profile page. It
 * reads that page user from the view model and builds a chat-user input from the id, following
 * count, display name and picture. It also builds a profile summary from the picture, the post
 * count as text and the display name. It then launches the fragment's share dialog launcher with
 * both and returns Unit.
 */
package app.notice.ui;

import app.core.common.ui.model.NewProfileInfo;
import app.core.common.ui.model.ChatUserInput;
import com.amplifyframework.datastore.generated.model.User;
import com.seltanex.app.ui.act.ShareDialogCreateChatActivity;

import java.util.Objects;
import com.seltanex.app.ui.main.fragment.ProfileFragment;

public final class ShareDialogLauncher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ProfileFragment fragment;

    public ShareDialogLauncher(ProfileFragment profileFragment) {
        super(0);
        this.fragment = profileFragment;
    }

    @Override
    public Object invoke() {
        Objects.requireNonNull(this.fragment);
        ProfileFragment profileFragment = this.fragment;
        // The page user is read again from the view model for each field, each time with a null
        // check, so a null page user throws on the first read before anything is launched.
        Object user1 = profileFragment.getViewModel().pageUser.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNull(user1);
        String id = ((User) user1).getId();
        Object user2 = profileFragment.getViewModel().pageUser.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNull(user2);
        // The count is the size of the user's following list, so a null list throws a
        // NullPointerException.
        int followingCount = ((User) user2).getFollowing().size();
        Object user3 = profileFragment.getViewModel().pageUser.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNull(user3);
        String displayname = ((User) user3).getDisplayname();
        Object user4 = profileFragment.getViewModel().pageUser.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNull(user4);
        String profilePic = ((User) user4).getProfilePic();
        ChatUserInput userEntity = new ChatUserInput(id, followingCount, displayname, 8, profilePic);
        androidx.activity.result.ActivityResultLauncher<ShareDialogCreateChatActivity.Input> cVar = profileFragment.shareDialogLauncher;
        Object user5 = profileFragment.getViewModel().pageUser.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNull(user5);
        String profilePic1 = ((User) user5).getProfilePic();
        Object user6 = profileFragment.getViewModel().pageUser.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNull(user6);
        // The post count becomes text; for example, a user with 12 posts gives "12".
        String postCount = String.valueOf(((User) user6).getPostsByUser().size());
        Object user7 = profileFragment.getViewModel().pageUser.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNull(user7);
        String displayname1 = ((User) user7).getDisplayname();
        NewProfileInfo profileEntity = new NewProfileInfo(profilePic1, postCount, displayname1);
        // Only the profile summary and chat-user input fill object slots, the two leading strings
        // are empty, and 3072 is passed as the last argument as is. The launch options are null.
        cVar.launch(new ShareDialogCreateChatActivity.Input("", "", null, null, null, null, null, null, profileEntity, userEntity, null,
                null, 3072), null);
        return kotlin.Unit.INSTANCE;
    }
}
