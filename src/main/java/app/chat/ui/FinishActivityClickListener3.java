/*
 * Back button handler for the bookmark fragment: a click finishes the host activity, closing the
 * whole screen rather than popping only the fragment.
 */
package app.chat.ui;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * 回退按钮
 */
public final class FinishActivityClickListener3 implements View.OnClickListener {
    public final BookMarkFragment owner;

    public FinishActivityClickListener3(BookMarkFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        BookMarkFragment this_ = this.owner;
        BookMarkFragment.Companion companion = BookMarkFragment.Companion;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        Activity activity = this_.getActivity();
        // Throws if the fragment is detached when the click arrives.
        Intrinsics.checkNotNull(activity);
        activity.finish();
    }
}
