package app.chat.ui;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Finishes the whole hosting activity, not just the fragment. If clicked after detachment,
 * checkNotNull throws NullPointerException.
 */
public final class BackClickListener implements View.OnClickListener {
    public final ChatInfoFragment owner;

    @Override
    public final void onClick(View v) {
        ChatInfoFragment fragment = this.owner;
        Activity activity = fragment.getActivity();
        Intrinsics.checkNotNull(activity);
        activity.finish();
    }

    public BackClickListener(ChatInfoFragment owner) {
        this.owner = owner;
    }
}
