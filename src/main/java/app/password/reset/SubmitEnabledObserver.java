/*
 * Reflects the sources mediator's Boolean on the confirm screen's Next button through
 * UiHelpers.setTextViewEnabled. The button is looked up anew on each change, so it follows the
 * fragment's current layout.
 */
package app.password.reset;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.ui.helpers.UiHelpers;

import com.seltanex.app.R;

public final class SubmitEnabledObserver
implements Observer {
    public final ResetPasswordConfirmFragment fragment;

    public SubmitEnabledObserver(ResetPasswordConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        Fragment fragment = this.fragment;
        Boolean enabled = (Boolean) object;
        View view = fragment.getView();
        UiHelpers.setTextViewEnabled(enabled, "it", (TextView) (view == null ? null : view.findViewById(R.id.vNext)));
    }
}
