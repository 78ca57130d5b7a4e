/*
 * Click handler for the sheet's emoji control that only writes a fixed message at error level
 * under the sheet's tag. It changes no state and ignores the clicked view.
 */
package app.comment;

import android.util.Log;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class EmojiClickListener implements View.OnClickListener {
    public final CommentBottomSheet f$0;

    @Override
    public final void onClick(View view) {
        CommentBottomSheet commentBottomSheet = this.f$0;
        CommentBottomSheet.Companion companion = CommentBottomSheet.Companion;
        Intrinsics.checkNotNullParameter(commentBottomSheet, "this$0");
        Log.e(commentBottomSheet.tag, "表情");
    }

    public EmojiClickListener(CommentBottomSheet commentBottomSheet) {
        this.f$0 = commentBottomSheet;
    }
}
