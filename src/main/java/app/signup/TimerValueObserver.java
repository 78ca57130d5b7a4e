/*
 * Writes each new timer string from the OTP screen's LiveData into the vTimerValue text view. The
 * string is shown exactly as given, with no formatting here.
 */
package app.signup;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class TimerValueObserver implements Observer<Object> {
    public final SignUpOtpFragment fragment;

    @Override
    public final void onChanged(Object o) {
        Fragment fragment = this.fragment;
        String value = (String) o;
        SignUpOtpFragment.OtpFragmentCompanion companion = SignUpOtpFragment.companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Looking up the view on each update keeps it pointed at the fragment's current view
        // rather than a cached one.
        View view = fragment.getView();
        ((TextView) (view == null ? null : view.findViewById(R.id.vTimerValue))).setText(value);
    }

    public TimerValueObserver(SignUpOtpFragment fragment) {
        this.fragment = fragment;
    }
}
