/*
 * Switches ChatGroupMessageFragment's group-editing controls on and off from a Boolean LiveData.
 * True stores the value in isLoaded, shows the edit icon, leader row, second title row, settings
 * icon and both title fields, and hides tvDelete. False hides the edit icon, settings icon, leader
 * row and second title row, and makes both title fields non-focusable. Every view is looked up
 * again through getView on each change, and each result is used directly, so the fragment's view
 * must exist when a value arrives.
 */
package app.chat.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class EditModeObserver implements Observer {
    public final ChatGroupMessageFragment owner;

    public EditModeObserver(ChatGroupMessageFragment chatGroupMessageFragment) {
        this.owner = chatGroupMessageFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ChatGroupMessageFragment fragment = this.owner;
        Boolean it = (Boolean) obj;
        ChatGroupMessageFragment.Companion companion = ChatGroupMessageFragment.COMPANION;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null emission fails this check with NullPointerException, so the LiveData must carry
        // only true or false.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        if (it.booleanValue()) {
            fragment.isLoaded = it;
            View view1 = fragment.getView();
            ((ImageView) (view1 == null ? null : view1.findViewById(R.id.ivBianji))).setVisibility(0);
            View view2 = fragment.getView();
            ((TextView) (view2 == null ? null : view2.findViewById(R.id.tvDelete))).setVisibility(8);
            View view3 = fragment.getView();
            ((LinearLayout) (view3 == null ? null : view3.findViewById(R.id.llLeader))).setVisibility(0);
            View view4 = fragment.getView();
            ((RelativeLayout) (view4 == null ? null : view4.findViewById(R.id.llTitle2message))).setVisibility(0);
            View view5 = fragment.getView();
            ((ImageView) (view5 == null ? null : view5.findViewById(R.id.ivSet))).setVisibility(0);
            View view6 = fragment.getView();
            ((EditText) (view6 == null ? null : view6.findViewById(R.id.edTitle1message))).setVisibility(0);
            View view7 = fragment.getView();
            ((EditText) (view7 == null ? null : view7.findViewById(R.id.edTitle2message))).setVisibility(0);
            // Returning here keeps the hiding steps below from running when the value is true.
            return;
        }
        View view1 = fragment.getView();
        ((ImageView) (view1 == null ? null : view1.findViewById(R.id.ivBianji))).setVisibility(8);
        View view2 = fragment.getView();
        ((ImageView) (view2 == null ? null : view2.findViewById(R.id.ivSet))).setVisibility(8);
        View view3 = fragment.getView();
        ((LinearLayout) (view3 == null ? null : view3.findViewById(R.id.llLeader))).setVisibility(8);
        View view4 = fragment.getView();
        ((RelativeLayout) (view4 == null ? null : view4.findViewById(R.id.llTitle2message))).setVisibility(8);
        // In this branch the title fields keep their visibility; only their focus is turned off,
        // so they can no longer take keyboard input.
        View view5 = fragment.getView();
        ((EditText) (view5 == null ? null : view5.findViewById(R.id.edTitle1message))).setFocusable(false);
        View view6 = fragment.getView();
        ((EditText) (view6 == null ? null : view6.findViewById(R.id.edTitle2message))).setFocusable(false);
    }
}
