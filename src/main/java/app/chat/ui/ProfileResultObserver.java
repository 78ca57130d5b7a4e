/*
 * On return from the profile screen, asks the fragment's view model to refresh the post and its
 * creator for the post id carried in the result.
 */
package app.chat.ui;

import androidx.activity.result.ActivityResultCallback;

import com.seltanex.app.profile.ProfileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileResultObserver implements ActivityResultCallback {
    public final AllFoodRecordFragment owner;
    @Override
    public final void onActivityResult(Object obj) {
        AllFoodRecordFragment fragment = owner;
        ProfileActivity.Output dinghai=(ProfileActivity.Output) obj;

        AllFoodRecordFragment.Companion companion = AllFoodRecordFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null result passes a null post id to refreshPostAndCreator instead of failing.
        fragment.getViewModel().refreshPostAndCreator(dinghai==null?null : dinghai.postId);
    }

    public ProfileResultObserver(AllFoodRecordFragment allFoodRecordFragment) {
        this.owner=allFoodRecordFragment;
    }
}
