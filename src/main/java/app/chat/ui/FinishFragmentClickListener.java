/*
 * Back button handler for the contact search fragment: a click finishes the host activity, so the
 * whole screen closes, not just this fragment.
 */
package app.chat.ui;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * 返回按钮
 */
public final class FinishFragmentClickListener implements View.OnClickListener {
    public final ContactSearchFragment owner;

    public FinishFragmentClickListener(ContactSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        ContactSearchFragment this_ = this.owner;
        ContactSearchFragment.Companion companion = ContactSearchFragment.Companion;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        Activity activity = this_.getActivity();
        // Throws if the fragment is no longer attached when clicked.
        Intrinsics.checkNotNull(activity);
        activity.finish();
    }
}
