/*
 * Builds the first reset screen, where the user enters an email. Typing copies the text into
 * ResetPasswordViewModel.email and sets emailValid, which an observer uses to enable Next; Next
 * then runs SubmitEmailClickListener. The view model's sendEmailState drives the input's error
 * display and verifyState drives navigation, both observed through the view lifecycle. The action
 * bar carries the same back, logo and help entries as the confirm screen.
 */
package app.password.reset;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import app.ui.helpers.UiHelpers;
import app.contact.ContactUsDialogFragment;
import app.util.CoroutineUtils;

import com.google.android.material.textfield.TextInputLayout;
import com.seltanex.app.R;
import com.seltanex.app.general.MvmActionBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.core.content.ContextCompat;

public final class ResetPasswordEmailFragment extends ResetPasswordBaseFragment {
    // Read by this screen's listeners and observers; holds no state
    public static final int zero = 0;

    @Override
    public void onActivityCreated(Bundle bundle) {
        // In the fragment lifecycle this runs after onCreateView, so the layout lookups below find
        // their views.
        super.onActivityCreated(bundle);
        View view = this.getView();
        View emptyView = null;
        ((TextInputLayout) (view == null ? null : view.findViewById(R.id.vInputLayout)))
                .setErrorIconOnClickListener(new ClearEmailClickListener(this));
        ResetPasswordViewModel viewModel = this.getViewModel();
        // emailValid starts false in the view model, so Next begins disabled until text arrives.
        viewModel.emailValid.observe(this.getViewLifecycleOwner(), new NextButtonEnabledObserver(this));
        Context context = this.requireContext();
        // The loaded drawable is not used further.
        ContextCompat.getDrawable(context, R.drawable.ic_cancel);
        // InputErrorObserver reacts to send results. sendEmailState starts as an Empty event, so
        // the observer fires once on attach.
        viewModel.sendEmailState.observe(this.getViewLifecycleOwner(), new InputErrorObserver(this));
        viewModel.verifyState.observe(this.getViewLifecycleOwner(), new NavigateOnStateObserver(this));
        View view2 = this.getView();
        MvmActionBar actionBar = (MvmActionBar) (view2 == null ? null : view2.findViewById(R.id.vActionbar));
        // The back chevron forwards to the activity's back handling, but only while attached.
        actionBar.setLeftComponentList(CoroutineUtils.listOf(new MvmActionBar.Component.IconResComponent(R.drawable.ic_chevron_left, null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                ComponentActivity activity = ResetPasswordEmailFragment.this.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return Unit.INSTANCE;
            }
        }, 2)));
        actionBar.setMiddleComponentList(CoroutineUtils.listOf(new MvmActionBar.Component.IconResComponent(R.drawable.logo, null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                return Unit.INSTANCE;
            }
        }, 2)));
        // The help text opens ContactUsDialogFragment, but only while an activity is present.
        actionBar.setRightComponentList(CoroutineUtils.listOf(new MvmActionBar.Component.TextResComponent(R.string.help, R.dimen.font_16, R.color.color_denim, R.font.poppins_medium, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                FragmentActivity activity = ResetPasswordEmailFragment.this.getActivity();
                if (activity != null) {
                    new ContactUsDialogFragment().show(activity.getSupportFragmentManager(), "ContactUsDialogFragment");
                }
                return Unit.INSTANCE;
            }
        })));
        View view3 = this.getView();
        View emailInput;
        if (view3 == null) {
            emailInput = null;
        } else {
            emailInput = view3.findViewById(R.id.vEmailInput);
        }
        ((TextView) emailInput).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                ResetPasswordViewModel viewModel = ResetPasswordEmailFragment.this.getViewModel();
                String email = String.valueOf(sequence);
                viewModel.email.setValue(email);
                MutableLiveData<Boolean> emailValid = viewModel.emailValid;
                CharSequence currentEmail = viewModel.email.getValue();
                emailValid.setValue(!(currentEmail == null || currentEmail.length() == 0));
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }
        });
        // Next starts the send-email step through SubmitEmailClickListener.
        View view5 = this.getView();
        ((TextView) (view5 != null ? view5.findViewById(R.id.vNext) : emptyView))
                .setOnClickListener(new SubmitEmailClickListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Inflates without attaching to the container; the fragment manager adds the returned view
        // itself.
        return UiHelpers.inflate(inflater, "inflater", R.layout.reset_password_email_fragment, container, false,
                "inflater.inflate(R.layout.reset_password_email_fragment, container, false)");
    }
}
