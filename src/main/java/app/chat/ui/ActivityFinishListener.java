/*
 * Finishes the activity hosting the given ChatMessageFragment2 when the clicked view fires.
 */
package app.chat.ui;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Finishes the hosting activity when the view is clicked.
 */
public final class ActivityFinishListener implements View.OnClickListener {
    public final ChatMessageFragment2 fragment;

    public ActivityFinishListener(ChatMessageFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        ChatMessageFragment2.Companion companion = ChatMessageFragment2.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Activity activity = fragment.getActivity();
        // Throws if the fragment is detached and has no activity, so clicks after detachment fail
        // instead of being ignored.
        Intrinsics.checkNotNull(activity);
        activity.finish();
    }

}
