/*
 * Shows or hides a ShareSheet's search input and cancel text together on each click, using a
 * BooleanRef kept across clicks as the toggle: true shows both and sets it false, false hides both
 * and sets it true.
 */
package app.chat.group.sheet;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public final class VisibilityToggleListener implements View.OnClickListener {
    public final kotlin.jvm.internal.Ref.BooleanRef toggleState;
    public final ShareSheet holder;

    @Override
    public final void onClick(View view) {
        kotlin.jvm.internal.Ref.BooleanRef stateRef = this.toggleState;
        ShareSheet shareSheet = this.holder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateRef, "$stateBoolean");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shareSheet, "this$0");
        if (stateRef.element) {
            EditText editText = shareSheet.searchInput;
            kotlin.jvm.internal.Intrinsics.checkNotNull(editText);
            // 0 is View.VISIBLE and 8 is View.GONE; each checkNotNull stops with an exception if
            // that view was never bound.
            editText.setVisibility(0);
            TextView textView = shareSheet.cancelView;
            kotlin.jvm.internal.Intrinsics.checkNotNull(textView);
            textView.setVisibility(0);
            stateRef.element = false;
            return;
        }
        // A new BooleanRef starts false, so the first click hides both views unless the caller set
        // the flag first.
        stateRef.element = true;
        EditText editText2 = shareSheet.searchInput;
        kotlin.jvm.internal.Intrinsics.checkNotNull(editText2);
        editText2.setVisibility(8);
        TextView textView2 = shareSheet.cancelView;
        kotlin.jvm.internal.Intrinsics.checkNotNull(textView2);
        textView2.setVisibility(8);
    }

    public VisibilityToggleListener(kotlin.jvm.internal.Ref.BooleanRef stateRef, ShareSheet shareSheet) {
        this.toggleState = stateRef;
        this.holder = shareSheet;
    }
}
