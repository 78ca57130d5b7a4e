/*
 * Runs the email step of sign-up. The fragment inflates its layout, then wires the action bar, the
 * email field, the Next button and three view model observers in onActivityCreated. Each edit
 * pushes the current text into the shared SignUpViewModel through SetEmailCoroutine, and
 * EmailValidObserver enables or disables Next. Tapping Next starts ValidateEmail; the result comes
 * back through EmailErrorObserver for messages and EmailStateObserver for moving on. All observers
 * are tied to the view lifecycle owner, so LiveData drops them when the view is destroyed.
 */
package app.signup;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.seltanex.app.R;
import com.seltanex.app.general.MvmActionBar;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import app.ui.helpers.UiHelpers;
import app.util.CoroutineUtils;

public final class EmailSignupFragment extends SignupBaseFragment {
    
    public static final int DEFAULT_FLAG = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return UiHelpers.inflateView(inflater, "inflater", R.layout.signup_email_fragment, container,
                false, "inflater.inflate(R.layout.signup_email_fragment, container, false)");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The lookups below rely on the view returned by onCreateView; onActivityCreated runs
        // after it, so getView is set here.
        MvmActionBar actionBar = getView() == null ? null : getView().findViewById(R.id.vActionbar);

        // In the left slot, the back chevron uses mode 0, which calls onBackPressed on the host
        // activity.
        List<MvmActionBar.Component> leftActionEntries = CoroutineUtils.listOf(new MvmActionBar.Component.IconResComponent(R.drawable.ic_chevron_left, null, new EmailActionClickHandler(0, this), 2));
        actionBar.setLeftComponentList(leftActionEntries);

        // The logo in the middle slot gets an action that does nothing.
        List<MvmActionBar.Component> dataList = CoroutineUtils.listOf(new MvmActionBar.Component.IconResComponent(R.drawable.logo, null, EmailLogoAction.INSTANCE, 2));
        actionBar.setMiddleComponentList(dataList);

        int fontSize = R.dimen.font_16;
        int textColor = R.color.color_denim;
        // Mode 1 makes the help text open ContactUsDialogFragment.
        EmailActionClickHandler signupActionClickHandler = new EmailActionClickHandler(1, this);
        List<MvmActionBar.Component> list = CoroutineUtils.listOf(
                new MvmActionBar.Component.TextResComponent(R.string.help, fontSize, textColor, R.font.poppins_medium, signupActionClickHandler)
        );
        actionBar.setRightComponentList(list);

        TextInputLayout textInputLayout = getView() == null ? null : ((TextInputLayout)getView().findViewById(R.id.vInputLayout));
        // Tapping the error icon empties the email field and clears its error state.
        textInputLayout.setErrorIconOnClickListener(new ClearEmailClickListener(this));
        View emailInput = getView() == null ? null : getView().findViewById(R.id.vEmailInput);
        // Fails fast with a NullPointerException if the layout has no view with this id.
        Intrinsics.checkNotNullExpressionValue(emailInput, "vEmailInput");

        ((TextView)emailInput).addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            // Called on every edit with the whole current text, not just the changed part. Typing
            // "a" and then "b" launches two SetEmailCoroutine runs, one with "a" and one with
            // "ab".
            public void onTextChanged(CharSequence newText, int start, int before, int count) {
                SignUpViewModel viewModel = EmailSignupFragment.this.getViewModel();
                String data = String.valueOf(newText);
                Intrinsics.checkNotNullParameter(data, "email");
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                        new SetEmailCoroutine(viewModel, data, null), 3, null);
            }
        });

        TextView textView = getView() == null ? null : ((TextView)getView().findViewById(R.id.vNext));
        // Next starts validation, which happens only while the fragment still has a context.
        textView.setOnClickListener(new SendEmailClickListener(this));

        SignUpViewModel viewModel = this.getViewModel();
        // Publishes the boolean that enables or disables Next.
        viewModel.emailObservableLiveData.observe(getViewLifecycleOwner(), new EmailValidObserver(this));

        Context context = this.requireContext();
        ContextCompat.getDrawable(context, R.drawable.ic_cancel);

        // Validation messages and the step's outcome arrive as separate event streams, so each
        // observer handles only its own concern.
        viewModel.emailErrorLiveData.observe(this.getViewLifecycleOwner(), new EmailErrorObserver(this));
        viewModel.emailOpenNewFragmentLiveData.observe(this.getViewLifecycleOwner(), new EmailStateObserver(this));
    }
}
