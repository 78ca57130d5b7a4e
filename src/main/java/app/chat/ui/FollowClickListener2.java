/*
 * Item listener for MixedItemAdapter in CreatePrivateChatFragment. Tapping a followed user opens
 * that user's profile through the fragment's profileLauncher. A check-state change only has its
 * user id null-checked and has no other effect.
 */
package app.chat.ui;

import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;

import app.chat.adapter.MixedItemAdapter;
import app.search.model.FollowModel;

import com.seltanex.app.profile.ProfileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FollowClickListener2 implements MixedItemAdapter.ItemListener {
    public final CreatePrivateChatFragment chatFragment;

    public FollowClickListener2(CreatePrivateChatFragment createPrivateChatFragment) {
        this.chatFragment = createPrivateChatFragment;
    }

    @Override // app.chat.adapter.MixedItemAdapter.ItemListener
    public void onCheckChanged(int position, Boolean bool, String userID) {
        // The selection change is not recorded anywhere by this listener.
        Intrinsics.checkNotNullParameter(userID, "userID");
    }

    @Override // app.chat.adapter.MixedItemAdapter.ItemListener
    public void onFollowClick(int position, FollowModel Follow) {
        Intrinsics.checkNotNullParameter(Follow, "Follow");
        Log.e("ChatMessageFragment", "IT=");
        ActivityResultLauncher<ProfileActivity.Input> profileLauncher = this.chatFragment.profileLauncher;
        String userSub = Follow.user.getUserSub();
        // userSub must be non-null or this check throws; id is not checked, so
        // ProfileActivity.Input receives it as it stands.
        Intrinsics.checkNotNullExpressionValue(userSub, "Follow.user.userSub");
        String id = Follow.user.getId();
        profileLauncher.launch(new ProfileActivity.Input(userSub, id), null);
    }
}
