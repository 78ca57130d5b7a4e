/*
 * Copies each timerText value into vTimerValue on the confirm screen. Text like " ( 42s )" appears
 * while resend is locked, and the empty string set at finish blanks it.
 */
package app.password.reset;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.seltanex.app.R;

public final class TimerTextObserver
implements Observer {
    public final ResetPasswordConfirmFragment fragment;

    public TimerTextObserver(ResetPasswordConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        Fragment fragment = this.fragment;
        String timerText = (String) object;
        View view = fragment.getView();
        ((TextView) (view == null ? null : view.findViewById(R.id.vTimerValue))).setText(timerText);
    }
}
