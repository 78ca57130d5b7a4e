/*
 * Full-screen dialog that shows a support email address and a phone number. onCreateView inflates
 * the layout, onActivityCreated fills in the texts and attaches the click listeners, and onStart
 * stretches the dialog window and passes colour 0 for its background. Tapping the email or phone
 * value forwards the click to its label, and the label's listener starts the email or dial intent,
 * so each channel has a single action.
 */
package app.contact;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.seltanex.app.R;

import app.ui.helpers.UiHelpers;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ContactUsDialogFragment extends DialogFragment {
    public static final int DEFAULT_STYLE = 0;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without a context, getString could not resolve the labels, so the whole setup is
        // skipped.
        if (getContext() == null) {
            return;
        }

        // Each lookup casts the found view and calls it directly. If getView or findViewById
        // returns null, the call throws, so the layout must contain every id used here.
        View view = getView();
        ((ConstraintLayout) (view == null ? null : view.findViewById(R.id.vRestContainer))).setOnClickListener(new DismissClickListener(this));
        View view2 = getView();
        ((TextView) (view2 == null ? null : view2.findViewById(R.id.vCancel))).setOnClickListener(new CancelClickListener(this));
        View view3 = getView();
        ((TextView) (view3 == null ? null : view3.findViewById(R.id.vEmail))).setOnClickListener(new EmailIntentListener(this));
        // Each label is its string resource followed by a colon.
        View view4 = getView();
        ((TextView) (view4 == null ? null : view4.findViewById(R.id.vEmail))).setText(Intrinsics.stringPlus(getString(R.string.email), ":"));
        View view5 = getView();
        ((TextView) (view5 == null ? null : view5.findViewById(R.id.vEmailContent))).setText("support@mail.example");
        // Tapping the address clicks vEmail, which reuses EmailIntentListener instead of setting
        // up a second intent.
        View view6 = getView();
        ((TextView) (view6 == null ? null : view6.findViewById(R.id.vEmailContent))).setOnClickListener(new EmailClickListener(this));
        View view7 = getView();
        ((TextView) (view7 == null ? null : view7.findViewById(R.id.vPhone))).setText(Intrinsics.stringPlus(getString(R.string.cs), ":"));
        // The phone label gets CallClickListener, and the number below it forwards its clicks here
        // through PhoneClickListener.
        View view8 = getView();
        ((TextView) (view8 == null ? null : view8.findViewById(R.id.vPhone))).setOnClickListener(new CallClickListener(this));
        View view9 = getView();
        ((TextView) (view9 == null ? null : view9.findViewById(R.id.vPhoneContent))).setText("+852 5555 0100");
        View view10 = getView();
        ((TextView) (view10 == null ? null : view10.findViewById(R.id.vPhoneContent))).setOnClickListener(new PhoneClickListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.contact_us_dialog_fragment, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT, so the window fills the screen in both directions.
                window.setLayout(-1, -1);
            }
            Window window2 = dialog.getWindow();
            if (window2 != null) {
                UiHelpers.setWindowBackgroundColor(0, window2);
            }
        }
    }
}
