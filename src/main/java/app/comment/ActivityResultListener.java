/*
 * Receives the result of an activity launched for CommentBottomSheet and casts it to
 * ProfileActivity.Output. The output may be null and is handled without a crash. The f$0 field
 * holds the sheet given to the constructor, and checkNotNullParameter throws before the output is
 * touched if that reference is null.
 */
package app.comment;

import androidx.activity.result.ActivityResultCallback;

import com.seltanex.app.profile.ProfileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultListener implements ActivityResultCallback {
    public final CommentBottomSheet f$0;

    @Override
    public final void onActivityResult(Object obj) {
        CommentBottomSheet commentBottomSheet = this.f$0;
        ProfileActivity.Output output = (ProfileActivity.Output) obj;
        CommentBottomSheet.Companion companion = CommentBottomSheet.Companion;
        Intrinsics.checkNotNullParameter(commentBottomSheet, "this$0");
        Intrinsics.stringPlus("onActivityResult: ", output == null ? null : output.toString());
    }

    public ActivityResultListener(CommentBottomSheet commentBottomSheet) {
        this.f$0 = commentBottomSheet;
    }
}
