/*
 * Item listener for the follow list in the private chat creation fragment. Tapping a followed user
 * opens that user's profile screen through the fragment's profile launcher, passing the user's sub
 * and id. Checkbox changes are only null-checked and otherwise ignored.
 */
package app.chat.ui;

import android.util.Log;

import app.chat.adapter.MixedItemAdapter;
import app.search.model.FollowModel;

import com.seltanex.app.profile.ProfileActivity;

import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResultLauncher;

/**
 * 关注列表点击监听，跳转用户主页
 */
public final class FollowClickListener implements MixedItemAdapter.ItemListener {
    public final CreatePrivateChatFragment owner;

    public FollowClickListener(CreatePrivateChatFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckChanged(int position, Boolean isChecked, String userID) {
        Intrinsics.checkNotNullParameter(userID, "userID");
    }

    @Override
    public void onFollowClick(int position, FollowModel Follow) {
        Intrinsics.checkNotNullParameter(Follow, "Follow");
        Log.e("ChatMessageFragment", "IT=");
        CreatePrivateChatFragment chatMessageFragment = owner;
        ActivityResultLauncher<ProfileActivity.Input> profileLauncher = chatMessageFragment.profileLauncher;
        // userSub must not be null or the check below throws; the id is passed on without a check.
        String userSub = Follow.user.getUserSub();
        Intrinsics.checkNotNullExpressionValue(userSub, "Follow.user.userSub");
        String id = Follow.user.getId();
        // No launch options are given.
        profileLauncher.launch(new ProfileActivity.Input(userSub, id), null);
    }
}
