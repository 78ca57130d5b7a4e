/*
 * Finishes the activity that holds OrderSuccessFragment when the view is clicked, and does nothing
 * while getActivity returns null.
 */
package app.order;

import android.app.Activity;
import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final OrderSuccessFragment fragment;

    public CloseClickListener(OrderSuccessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
