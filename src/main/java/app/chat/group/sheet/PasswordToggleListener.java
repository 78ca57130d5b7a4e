/*
 * Switches an InvitationSheet between a title state and a search state on each click, with a
 * BooleanRef remembering which comes next across clicks. When the flag is true it hides the title
 * and search icon, shows the search input and cancel text and sets the flag false; otherwise it
 * does the reverse and sets the flag true.
 */
package app.chat.group.sheet;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public final class PasswordToggleListener implements View.OnClickListener {
    public final kotlin.jvm.internal.Ref.BooleanRef isVisibleState;
    public final InvitationSheet holder;

    @Override
    public final void onClick(View view) {
        kotlin.jvm.internal.Ref.BooleanRef stateRef = this.isVisibleState;
        InvitationSheet invitationSheet = this.holder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateRef, "$stateBoolean");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(invitationSheet, "this$0");
        // A fresh BooleanRef holds false, so unless the caller sets it first, the first click
        // takes the lower branch and shows the title state.
        if (stateRef.element) {
            TextView textView = invitationSheet.titleView;
            kotlin.jvm.internal.Intrinsics.checkNotNull(textView);
            // 8 is View.GONE and 0 is View.VISIBLE, so hidden views also give up their layout
            // space; each checkNotNull stops with an exception if that view was never bound.
            textView.setVisibility(8);
            EditText editText = invitationSheet.searchInput;
            kotlin.jvm.internal.Intrinsics.checkNotNull(editText);
            editText.setVisibility(0);
            ImageView imageView = invitationSheet.searchIcon;
            kotlin.jvm.internal.Intrinsics.checkNotNull(imageView);
            imageView.setVisibility(8);
            TextView textView2 = invitationSheet.cancelView;
            kotlin.jvm.internal.Intrinsics.checkNotNull(textView2);
            textView2.setVisibility(0);
            stateRef.element = false;
            return;
        }
        // The flag flips before the views change here but after them in the other branch; either
        // way it ends opposite to how it started.
        stateRef.element = true;
        TextView textView3 = invitationSheet.titleView;
        kotlin.jvm.internal.Intrinsics.checkNotNull(textView3);
        textView3.setVisibility(0);
        EditText editText2 = invitationSheet.searchInput;
        kotlin.jvm.internal.Intrinsics.checkNotNull(editText2);
        editText2.setVisibility(8);
        ImageView imageView2 = invitationSheet.searchIcon;
        kotlin.jvm.internal.Intrinsics.checkNotNull(imageView2);
        imageView2.setVisibility(0);
        TextView textView4 = invitationSheet.cancelView;
        kotlin.jvm.internal.Intrinsics.checkNotNull(textView4);
        textView4.setVisibility(8);
    }

    public PasswordToggleListener(kotlin.jvm.internal.Ref.BooleanRef stateRef, InvitationSheet invitationSheet) {
        this.isVisibleState = stateRef;
        this.holder = invitationSheet;
    }
}
