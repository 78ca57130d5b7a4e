/*
 * Closes the whole screen behind ChatMessageFragment by finishing its host activity when the bound
 * view is clicked, rather than removing just the fragment.
 */
package app.chat.ui;

import android.app.Activity;
import android.view.View;

public final class CloseFragmentClickListener implements View.OnClickListener {
    public final ChatMessageFragment fragment;

    public CloseFragmentClickListener(ChatMessageFragment chatMessageFragment) {
        this.fragment = chatMessageFragment;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.fragment.getActivity();
        activity.finish();
    }
}
