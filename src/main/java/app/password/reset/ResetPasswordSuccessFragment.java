/*
 * Screen that inflates reset_password_success_fragment, colours the status bar, wires its button
 * to FinishClickListener and registers a back callback tied to its own lifecycle. The setup
 * happens in onActivityCreated, after onCreateView has produced the view that the button lookup
 * needs.
 */
package app.password.reset;

import android.os.Bundle;
import androidx.activity.OnBackPressedDispatcherKt;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;

import com.seltanex.app.R;

import app.base.AppUtilsKt;
import app.base.ContainerFragment;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordSuccessFragment extends ContainerFragment {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        FragmentActivity activity = getActivity();
        // Skipped when the fragment is not attached, since the colour is applied to an activity.
        if (activity != null) {
            AppUtilsKt.setStatusBarColor(activity, R.color.color_nice_blue);
        }
        View view2 = getView();
        ((TextView) (view2 == null ? null : view2.findViewById(R.id.vButton))).setOnClickListener(new FinishClickListener(this));
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "requireActivity().onBackPressedDispatcher");
        // Registers a back callback that does nothing
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, this, true, IgnoreBackPressed.INSTANCE);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.reset_password_success_fragment, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layout.reset_password_success_fragment, container, false)");
        return inflate;
    }
}
