/*
 * Builds the sign-up information screen and connects it to the shared SignUpViewModel.
 * onCreateView inflates the layout, and onActivityCreated then does the following in order: it
 * hands any email from the arguments to the view model, subscribes the step observers to its
 * LiveData, fills the action bar, makes each text input launch a view-model coroutine on every
 * change, sets the generate-username and next clicks, and registers a no-op back handler. Input
 * flows into the view model through coroutines and comes back to the views through the observers.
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

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import app.base.AppUtilsKt;
import app.base.LazyValue;
import app.contact.ContactUsDialogFragment;
import app.util.CoroutineUtils;
import app.ui.helpers.UiHelpers;

import com.seltanex.app.R;
import com.seltanex.app.general.MvmActionBar;

import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class SignUpFragment extends SignupBaseFragment {
    /**
     * Reflection handle for the email property; properties[0] is the key passed to
     * emailStore.getValue for each delegated read.
     */
    public static final KProperty<Object>[] $$delegatedProperties;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SignUpFragment.class), "email", "getEmail()Ljava/lang/String;");
        properties[0] = Reflection.property1(propertyReference1Impl);
        $$delegatedProperties = properties;
    }

    /**
     * Backs email with the fragment argument stored under KEY_EMAIL; it is read through getValue.
     */
    public final LazyValue emailStore = AppUtilsKt.fragmentExtra(this, "KEY_EMAIL", null);

    public static final Companion companion = new Companion(null);
    // The same companion under the name the step observers read
    public static final Companion Companion = companion;

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        Context context = getContext();
        // Without a context nothing is wired: no observers, listeners or back handler are
        // registered for this view.
        if (context == null) {
            return;
        }
        LazyValue emailStore = this.emailStore;
        KProperty<Object>[] properties = $$delegatedProperties;
        String email = (String) emailStore.getValue(properties[0]);
        boolean emailEmpty = email == null || email.length() == 0;
        View view = null;
        // An email passed in the arguments is handed to the view model first
        if (!emailEmpty) {
            SignUpViewModel emailViewModel = getViewModel();
            String inputEmail = (String) this.emailStore.getValue(properties[0]);
            // The emptiness check above already found a value, so this assertion expects the
            // repeated read to return it again.
            Intrinsics.checkNotNull(inputEmail);
            Objects.requireNonNull(emailViewModel);
            Intrinsics.checkNotNullParameter(inputEmail, "inputEmail");
            CoroutineUtils.launch$default(ViewModelKt.getViewModelScope(emailViewModel), null, null, new SignUpNotCreatedAction(emailViewModel, inputEmail, null), 3, null);
        }
        SignUpViewModel viewModel = getViewModel();
        // The observers are bound to the view lifecycle owner, so LiveData removes them when the
        // view is destroyed and a recreated view does not pile up duplicates.
        viewModel.nextEnabled.observe(getViewLifecycleOwner(), new NextButtonEnableObserver(this));
        viewModel.informationError.observe(getViewLifecycleOwner(), new InformationErrorObserver(this));
        // SignUpStateObserver also receives the context read above.
        viewModel.signUpResult.observe(getViewLifecycleOwner(), new SignUpStateObserver(this, context));
        viewModel.generatedUsername.observe(getViewLifecycleOwner(), new UsernameObserver(this));
        View actionBarParent = getView();
        MvmActionBar actionBar = (MvmActionBar) (actionBarParent == null ? null : actionBarParent.findViewById(R.id.vActionbar));
        // An empty list leaves the left side of the action bar bare.
        actionBar.setLeftComponentList(EmptyList.INSTANCE);
        // The centre shows the logo with the no-op LogoClickAction, so tapping it does nothing.
        actionBar.setMiddleComponentList(CoroutineUtils.listOf(new MvmActionBar.Component.IconResComponent(R.drawable.logo, null, LogoClickAction.INSTANCE, 2)));
        // Opens the contact dialog from the action bar's help entry
        final class HelpClickAction extends Lambda<Unit> implements Function0<Unit> {
            /**
             * Reads the activity at click time; if the fragment is detached by then, no dialog is
             * shown.
             */
            @Override
            public Unit invoke() {
                FragmentActivity activity = SignUpFragment.this.getActivity();
                if (activity != null) {
                    new ContactUsDialogFragment().show(activity.getSupportFragmentManager(), "ContactUsDialogFragment");
                }
                return Unit.INSTANCE;
            }

            public HelpClickAction() {
                super(0);
            }
        }
        // The right side shows the help text, styled by the given dimension, color and font
        // resources, and tapping it opens the contact dialog.
        actionBar.setRightComponentList(CoroutineUtils.listOf(new MvmActionBar.Component.TextResComponent(R.string.help,
                R.dimen.font_16, R.color.color_denim,
                R.font.poppins_medium, new HelpClickAction())));
        View phoneParent = getView();
        View phoneInput;
        if (phoneParent == null) {
            phoneInput = null;
        } else {
            phoneInput = phoneParent.findViewById(R.id.vPhoneInput);
        }
        // Throws NullPointerException naming vPhoneInput if the view or the input is missing,
        // before any listener is added.
        Intrinsics.checkNotNullExpressionValue(phoneInput, "vPhoneInput");
        ((TextView) phoneInput).addTextChangedListener(new TextWatcher() {
            // Fires on every edit with the whole current text, and each call starts its own
            // SetPhoneCoroutine; typing "12" launches two, one for "1" and then one for "12".
            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                SignUpViewModel phoneViewModel = SignUpFragment.this.getViewModel();
                String phone = String.valueOf(sequence);
                Objects.requireNonNull(phoneViewModel);
                Intrinsics.checkNotNullParameter(phone, "phone");
                CoroutineUtils.launch$default(ViewModelKt.getViewModelScope(phoneViewModel), null, null, new SetPhoneCoroutine(phoneViewModel, phone, null), 3, null);
            }

            @Override
            public void afterTextChanged(Editable editable) {}

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
        });
        View aliasParent = getView();
        View aliasInput;
        if (aliasParent == null) {
            aliasInput = null;
        } else {
            aliasInput = aliasParent.findViewById(R.id.vAliasInput);
        }
        Intrinsics.checkNotNullExpressionValue(aliasInput, "vAliasInput");
        ((TextView) aliasInput).addTextChangedListener(new TextWatcher() {
            // Same pattern for the alias input: one SetAliasCoroutine per change, carrying the
            // full text.
            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                SignUpViewModel aliasViewModel = SignUpFragment.this.getViewModel();
                String alias = String.valueOf(sequence);
                Objects.requireNonNull(aliasViewModel);
                Intrinsics.checkNotNullParameter(alias, "alias");
                CoroutineUtils.launch$default(ViewModelKt.getViewModelScope(aliasViewModel), null, null, new SetAliasCoroutine(aliasViewModel, alias, null), 3, null);
            }

            @Override
            public void afterTextChanged(Editable editable) {}

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
        });
        View usernameParent = getView();
        View usernameInput;
        if (usernameParent == null) {
            usernameInput = null;
        } else {
            usernameInput = usernameParent.findViewById(R.id.vUsernameInput);
        }
        Intrinsics.checkNotNullExpressionValue(usernameInput, "vUsernameInput");
        ((TextView) usernameInput).addTextChangedListener(new TextWatcher() {
            // Also fires when UsernameObserver writes a generated name into this input, so that
            // name returns to the view model through SetUsernameContinuation just like typed text.
            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                SignUpViewModel usernameViewModel = SignUpFragment.this.getViewModel();
                String username = String.valueOf(sequence);
                Objects.requireNonNull(usernameViewModel);
                Intrinsics.checkNotNullParameter(username, "username");
                CoroutineUtils.launch$default(ViewModelKt.getViewModelScope(usernameViewModel), null, null, new SetUsernameContinuation(usernameViewModel, username, null), 3, null);
            }

            @Override
            public void afterTextChanged(Editable editable) {}

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
        });
        // The generate button's listener keeps the context read above for the username generation
        // it starts.
        View generateParent = getView();
        ((TextView) (generateParent == null ? null : generateParent.findViewById(R.id.vGenerateUsername)))
                .setOnClickListener(new GenerateUsernameClickListener(this, context));
        // The next button hands control to PasswordClickListener; NextButtonEnableObserver drives
        // its enabled look.
        View nextParent = getView();
        ((TextView) (nextParent != null ? nextParent.findViewById(R.id.vNext) : view))
                .setOnClickListener(new PasswordClickListener(this));
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "requireActivity().onBackPressedDispatcher");
        // Tied to this fragment's lifecycle and created enabled, so while the fragment is at least
        // started, back presses reach the no-op BackPressCallback instead of the default handling.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, this, true, BackPressCallback.INSTANCE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Passes false for attachToRoot because the fragment framework attaches the returned view
        // to the container itself.
        return UiHelpers.inflateChecked(inflater, "inflater", R.layout.signup_information_fragment, group, false,
                "inflater.inflate(R.layout.signup_information_fragment, container, false)");
    }

    /**
     * Has no members; it only gives the observers and listeners a type to reference.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
