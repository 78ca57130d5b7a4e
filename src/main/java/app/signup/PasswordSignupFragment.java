/*
 * Runs the password step of sign-up. In onActivityCreated it first launches RefreshUuidCoroutine,
 * then wires observers, the action bar, the password field, the terms checkbox, a highlighted
 * terms text and the Next button. Password edits go into the shared SignUpViewModel through
 * SetPasswordCoroutine, and the checkbox goes to ToggleCheckedListener. The view model's
 * setPasswordApiStateLiveData drives the Next button, while NavigationObserver and ErrorObserver
 * handle the other two streams. Because SignupBaseFragment takes the model from the activity
 * store, this screen and the email screen share one instance when they run in the same activity.
 */
package app.signup;

import android.content.Context;
import kotlin.text.StringsKt;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class PasswordSignupFragment extends SignupBaseFragment {
    
    public static final int DEFAULT_FLAG = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return UiHelpers.inflateView(inflater, "inflater", R.layout.signup_password_fragment, container,
                false, "inflater.inflate(R.layout.signup_password_fragment, container, false)");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Started before any UI is wired, and again every time this method runs.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(getViewModel()), null, null,
                new RefreshUuidCoroutine(getViewModel(), null), 3, null);

        TextInputLayout textInputLayout = getView() == null ? null : ((TextInputLayout) getView().findViewById(R.id.vInputLayout));
        // The error icon of the password layout gets ClearPasswordClickListener.
        textInputLayout.setErrorIconOnClickListener(new ClearPasswordClickListener(this));

        // These observers are bound to the view lifecycle owner, so they go away with the view and
        // are added again on the next call.
        getViewModel().setPasswordApiStateLiveData.observe(getViewLifecycleOwner(), new PasswordNextVisibilityObserver(this));
        getViewModel().openSignInliveData.observe(getViewLifecycleOwner(), new NavigationObserver(this));
        getViewModel().errorLiveData.observe(getViewLifecycleOwner(), new ErrorObserver(this));

        MvmActionBar actionBar = getView() == null ? null : getView().findViewById(R.id.vActionbar);
        // In the left slot, the back chevron uses mode 0, which calls onBackPressed on the host
        // activity.
        List<MvmActionBar.Component> leftActionEntries = CoroutineUtils.listOf(new MvmActionBar.Component.IconResComponent(R.drawable.ic_chevron_left, null, new PasswordActionClickHandler(0, this), 2));
        actionBar.setLeftComponentList(leftActionEntries);
        // The logo in the middle slot gets an action that does nothing.
        List<MvmActionBar.Component> dataList = CoroutineUtils.listOf(new MvmActionBar.Component.IconResComponent(R.drawable.logo, null, PasswordLogoAction.INSTANCE, 2));
        actionBar.setMiddleComponentList(dataList);

        int fontSize = R.dimen.font_16;
        int textColor = R.color.color_denim;
        // Mode 1 makes the help text open ContactUsDialogFragment.
        PasswordActionClickHandler signupActionClickHandler = new PasswordActionClickHandler(1, this);
        List<MvmActionBar.Component> list = CoroutineUtils.listOf(
                new MvmActionBar.Component.TextResComponent(R.string.help, fontSize, textColor, R.font.poppins_medium, signupActionClickHandler)
        );
        actionBar.setRightComponentList(list);

        View vPasswordInput = getView() == null ? null : getView().findViewById(R.id.vPasswordInput);
        // Fails fast with a NullPointerException if the layout has no password input with this id.
        Intrinsics.checkNotNullExpressionValue(vPasswordInput, "vPasswordInput");

        ((TextView) vPasswordInput).addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            // Called on every edit with the whole current text. Typing "p" and then "w" launches
            // SetPasswordCoroutine twice, first with "p" and then with "pw".
            public void onTextChanged(CharSequence newText, int start, int before, int count) {
                SignUpViewModel viewModel = PasswordSignupFragment.this.getViewModel();
                String data = String.valueOf(newText);
                Intrinsics.checkNotNullParameter(data, "password");
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                        new SetPasswordCoroutine(viewModel, data, null), 3, null);
            }
        });


        View vPasswordTermsCheckBox = getView() == null ? null : getView().findViewById(R.id.vPasswordTermsCheckBox);
        CheckBox checkbox = (CheckBox)vPasswordTermsCheckBox;
        // The cast assumes the view with this id is a CheckBox; any other widget type throws
        // ClassCastException.
        checkbox.setOnCheckedChangeListener(new ToggleCheckedListener(this));

        String agreementText = getString(R.string.sign_up_agreement);
        Intrinsics.checkNotNullExpressionValue(agreementText, "getString(R.string.sign_up_agreement)");
        String tncActionKey = getString(R.string.sign_up_agreement_tnc_highlight_key);
        Intrinsics.checkNotNullExpressionValue(tncActionKey, "getString(R.string.sign_up_agreement_tnc_highlight_key)");

        // Highlight the terms part of the agreement text
        int startIndex = StringsKt.indexOf(agreementText, tncActionKey, 0, false);
        // The end index is exclusive. If the key were "Terms" found at index 11, the span would
        // run from 11 to 16 and cover exactly its five characters. The key must occur in the
        // agreement text, because a start of -1 makes setSpan throw.
        int endIndex = (tncActionKey.length() + startIndex);

        TextView vTermsTextView = getView() == null ? null : ((TextView)getView().findViewById(R.id.vPasswordTermsDesc));
        SpannableString spannableTermsAndConditions = new SpannableString(agreementText);
        Context context = this.requireContext();
        int colorRes = R.color.color_selected;
        // Only the key substring is recoloured; the rest of the text keeps the TextView's own
        // colour.
        spannableTermsAndConditions.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), startIndex, endIndex, 0);
        vTermsTextView.setText((CharSequence)spannableTermsAndConditions);

        TextView vTermsDesc = getView() == null ? null : ((TextView)getView().findViewById(R.id.vPasswordTermsDesc));
        // The listener sits on the whole TextView, so a tap anywhere on the description counts,
        // not only on the highlighted part.
        vTermsDesc.setOnClickListener(new TncClickListener(this));
        TextView vNext = getView() == null ? null : ((TextView)getView().findViewById(R.id.vNext));
        // Next submits through SubmitClickListener; PasswordNextVisibilityObserver decides whether
        // the button is enabled.
        vNext.setOnClickListener(new SubmitClickListener(this));
    }
}
