/*
 * Builds the second reset screen, where the user types a code split over six boxes and a new
 * password twice. onActivityCreated wires the action bar, per-field clear actions and focus
 * chaining across the code boxes. Text watchers copy the joined code and both passwords into the
 * shared ResetPasswordViewModel. Next hands off to SubmitPasswordClickListener, while observers on
 * the view model's LiveData toggle Next, show validation results, swap in the success screen and
 * display the resend countdown.
 */
package app.password.reset;

import android.os.Bundle;
import app.signup.NextFocusWatcher;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import app.ui.helpers.UiHelpers;
import app.contact.ContactUsDialogFragment;
import app.util.CoroutineUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seltanex.app.R;
import com.seltanex.app.general.MvmActionBar;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ResetPasswordConfirmFragment extends ResetPasswordBaseFragment {
    // Read by this screen's listeners and observers; holds no state
    public static final int zero = 0;

    @Override
    public void onActivityCreated(Bundle bundle) {
        // In the fragment lifecycle this runs after onCreateView, so the lookups below find the
        // inflated layout.
        super.onActivityCreated(bundle);
        View view = this.getView();
        View emptyView = null;
        MvmActionBar actionBar = (MvmActionBar) (view == null ? null : view.findViewById(R.id.vActionbar));
        int index = 0;
        // The back chevron forwards to the activity's back handling and does nothing while the
        // fragment is detached.
        actionBar.setLeftComponentList(CoroutineUtils.listOf(new MvmActionBar.Component.IconResComponent(R.drawable.ic_chevron_left, null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                ComponentActivity activity = ResetPasswordConfirmFragment.this.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return Unit.INSTANCE;
            }
        }, 2)));
        // The logo slot gets a click handler that does nothing.
        actionBar.setMiddleComponentList(CoroutineUtils.listOf(new MvmActionBar.Component.IconResComponent(R.drawable.logo, null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                return Unit.INSTANCE;
            }
        }, 2)));
        // The help text opens ContactUsDialogFragment through the activity's fragment manager, but
        // only while the fragment is attached.
        actionBar.setRightComponentList(CoroutineUtils.listOf(new MvmActionBar.Component.TextResComponent(R.string.help, R.dimen.font_16, R.color.color_denim, R.font.poppins_medium, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                FragmentActivity activity = ResetPasswordConfirmFragment.this.getActivity();
                if (activity != null) {
                    new ContactUsDialogFragment().show(activity.getSupportFragmentManager(), "ContactUsDialogFragment");
                }
                return Unit.INSTANCE;
            }
        })));
        // Each error icon gets a listener that empties its own box and clears that box's error
        // state.
        View view2 = this.getView();
        ((TextInputLayout) (view2 == null ? null : view2.findViewById(R.id.vNewPasswordLayout)))
                .setErrorIconOnClickListener(new ClearNewPasswordClickListener(this));
        View view3 = this.getView();
        ((TextInputLayout) (view3 == null ? null : view3.findViewById(R.id.vConfirmNewPasswordLayout)))
                .setErrorIconOnClickListener(new ClearConfirmPasswordClickListener(this));
        // String.valueOf turns an unset email into the text "null", and that text then appears in
        // the reminder.
        String email = String.valueOf(this.getViewModel().email.getValue());
        View view4 = this.getView();
        ((TextView) (view4 == null ? null : view4.findViewById(R.id.vSignUpDesc)))
                .setText(this.getString(R.string.verify_email_reminder, email));
        View view5 = this.getView();
        ((TextInputEditText) (view5 == null ? null : view5.findViewById(R.id.vOtpInput2)))
                .setOnKeyListener(new OtpBackspaceListener(this));
        // The six code boxes are collected in screen order, and that order decides both focus
        // chaining and the order in which digits are joined.
        TextInputEditText[] otpInputs = new TextInputEditText[6];
        View view6 = this.getView();
        otpInputs[0] = (TextInputEditText) (view6 == null ? null : view6.findViewById(R.id.vOtpInput1));
        View view7 = this.getView();
        otpInputs[1] = (TextInputEditText) (view7 == null ? null : view7.findViewById(R.id.vOtpInput2));
        View view8 = this.getView();
        otpInputs[2] = (TextInputEditText) (view8 == null ? null : view8.findViewById(R.id.vOtpInput3));
        View view9 = this.getView();
        otpInputs[3] = (TextInputEditText) (view9 == null ? null : view9.findViewById(R.id.vOtpInput4));
        View view10 = this.getView();
        otpInputs[4] = (TextInputEditText) (view10 == null ? null : view10.findViewById(R.id.vOtpInput5));
        View view11 = this.getView();
        otpInputs[5] = (TextInputEditText) (view11 == null ? null : view11.findViewById(R.id.vOtpInput6));
        List<TextInputEditText> otpEditTextList = CollectionsKt.listOf(otpInputs);
        ArrayList<TextWatcher> otpWatchers = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(otpEditTextList, 10));
        // Chain each OTP box to its neighbours and push the joined code to the view model on every change.
        for (TextInputEditText otpInput : otpEditTextList) {
            // index is the current box's position. nextIndex is kept so that index can be restored
            // after the decrement below.
            int nextIndex = index + 1;
            // A missing box returns from onActivityCreated. Nothing after the loop is then wired:
            // password watchers, Next, observers, resend and terms.
            if (otpInput == null || index == -1) {
                return;
            }
            // Every box except the last moves focus forward on input. For box 5, nextIndex 6 is
            // not below the size 6, so it gets no forward watcher.
            if (nextIndex < otpEditTextList.size()) {
                View nextView = otpEditTextList.get(nextIndex);
                otpInput.addTextChangedListener(new NextFocusWatcher(nextView));
            }
            // The decrement points index at the previous box. Box 0 yields -1 and gets no key
            // listener, while box 3 yields 2 and gets a PrevFieldBackspaceListener bound to box 2.
            if (--index >= 0) {
                View previousView = otpEditTextList.get(index);
                otpInput.setOnKeyListener(new PrevFieldBackspaceListener(previousView));
            }
            // On any change, the watcher re-reads all six boxes from the view and joins their
            // texts in order. For example, boxes "4","7","","","","" publish otp "47".
            TextWatcher otpWatcher = new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                    ResetPasswordConfirmFragment fragment = ResetPasswordConfirmFragment.this;
                    TextInputEditText[] inputs = new TextInputEditText[6];
                    View view = fragment.getView();
                    inputs[0] = (TextInputEditText) (view == null ? null : view.findViewById(R.id.vOtpInput1));
                    View view1 = fragment.getView();
                    inputs[1] = (TextInputEditText) (view1 == null ? null : view1.findViewById(R.id.vOtpInput2));
                    View view2 = fragment.getView();
                    inputs[2] = (TextInputEditText) (view2 == null ? null : view2.findViewById(R.id.vOtpInput3));
                    View view3 = fragment.getView();
                    inputs[3] = (TextInputEditText) (view3 == null ? null : view3.findViewById(R.id.vOtpInput4));
                    View view4 = fragment.getView();
                    inputs[4] = (TextInputEditText) (view4 == null ? null : view4.findViewById(R.id.vOtpInput5));
                    View view5 = fragment.getView();
                    inputs[5] = (TextInputEditText) (view5 != null ? view5.findViewById(R.id.vOtpInput6) : null);
                    List<TextInputEditText> inputList = CollectionsKt.listOf(inputs);
                    ArrayList<String> digits = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(inputList, 10));
                    for (TextInputEditText input : inputList) {
                        digits.add(String.valueOf(input.getText()));
                    }
                    // The separator, prefix and postfix are all empty, and limit -1 means the
                    // result is never truncated.
                    String otp = CollectionsKt.joinToString(digits, "", "", "", -1, "...", null);
                    ResetPasswordViewModel viewModel = fragment.getViewModel();
                    viewModel.otp.setValue(otp);
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }

                @Override
                public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
                }
            };
            otpInput.addTextChangedListener(otpWatcher);
            otpWatchers.add(otpWatcher);
            // Restores index to this box's successor for the next pass of the loop.
            index = nextIndex;
        }
        View view12 = this.getView();
        View newPasswordInput;
        if (view12 == null) {
            newPasswordInput = null;
        } else {
            newPasswordInput = view12.findViewById(R.id.vNewPasswordInput);
        }
        ((TextView) newPasswordInput).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                ResetPasswordViewModel viewModel = ResetPasswordConfirmFragment.this.getViewModel();
                String password = String.valueOf(sequence);
                viewModel.password.setValue(password);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }
        });
        View view14 = this.getView();
        View confirmNewPasswordInput;
        if (view14 == null) {
            confirmNewPasswordInput = null;
        } else {
            confirmNewPasswordInput = view14.findViewById(R.id.vConfirmNewPasswordInput);
        }
        ((TextView) confirmNewPasswordInput).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                ResetPasswordViewModel viewModel = ResetPasswordConfirmFragment.this.getViewModel();
                String confirmPassword = String.valueOf(sequence);
                viewModel.confirmPassword.setValue(confirmPassword);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }
        });
        View view16 = this.getView();
        ((TextView) (view16 == null ? null : view16.findViewById(R.id.vNext)))
                .setOnClickListener(new SubmitPasswordClickListener(this));
        // Observers bound to getViewLifecycleOwner stop when the view is destroyed, so none of
        // them touches a stale layout.
        ResetPasswordViewModel viewModel = this.getViewModel();
        viewModel.sources.observe(this.getViewLifecycleOwner(), new SubmitEnabledObserver(this));
        // OtpStateObserver also receives the six code boxes so it can act on them when
        // passwordValidation changes.
        viewModel.passwordValidation.observe(this.getViewLifecycleOwner(), new OtpStateObserver(this, otpEditTextList));
        viewModel.resetResult.observe(this.getViewLifecycleOwner(), new ScreenStateObserver(this));
        viewModel.timerText.observe(this.getViewLifecycleOwner(), new TimerTextObserver(this));
        View view17 = this.getView();
        ((TextView) (view17 == null ? null : view17.findViewById(R.id.vResend)))
                .setOnClickListener(new SendCodeClickListener(this));
        View view18 = this.getView();
        ((TextView) (view18 != null ? view18.findViewById(R.id.vTerms) : emptyView))
                .setOnClickListener(new TermsLinkClickListener(this));
    }

    /**
     * Inflates without attaching to the container; the fragment manager adds the returned view
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return UiHelpers.inflate(inflater, "inflater", R.layout.reset_password_confirm_fragment, container,
                false, "inflater.inflate(R.layout.reset_password_confirm_fragment, container, false)");
    }
}
