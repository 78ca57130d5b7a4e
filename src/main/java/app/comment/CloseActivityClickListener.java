/*
 * Closes the whole host activity, not just the sheet, when the view this listener is attached to
 * is clicked, using the CommentBottomSheet held in f$0.
 */
package app.comment;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CloseActivityClickListener implements View.OnClickListener {
    public final CommentBottomSheet f$0;

    @Override
    public final void onClick(View view) {
        CommentBottomSheet commentBottomSheet = this.f$0;
        CommentBottomSheet.Companion companion = CommentBottomSheet.Companion;
        Intrinsics.checkNotNullParameter(commentBottomSheet, "this$0");
        // getActivity returns null once the sheet is detached, and checkNotNull then throws
        // instead of reaching finish, so this listener must only fire while the sheet is attached.
        Activity activity = commentBottomSheet.getActivity();
        Intrinsics.checkNotNull(activity);
        activity.finish();
    }

    public CloseActivityClickListener(CommentBottomSheet commentBottomSheet) {
        this.f$0 = commentBottomSheet;
    }
}
