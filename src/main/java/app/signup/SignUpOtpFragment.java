/*
 * Runs the six-field one-time-code step of sign-up on the SignUpViewModel from SignupBaseFragment.
 * onActivityCreated does all the wiring. If the email and uuid extras are both non-empty, it
 * launches SetupSigninFlow. It then builds the action bar, shows the email in the description and
 * chains focus between the six fields. Once the sixth field gets a single character, it submits
 * the joined code through SetOtpCoroutine. Error, navigation and timer updates arrive through
 * observers tied to the view lifecycle, and the resend and terms texts get click listeners. All of
 * this needs the view from onCreateView to exist.
 */
package app.signup;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.seltanex.app.R;
import com.seltanex.app.general.MvmActionBar;

import app.base.AppUtilsKt;
import app.base.LazyValue;
import app.ui.helpers.UiHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.ViewModelKt;
import app.util.CoroutineUtils;

/**
 * The fragment which implements the sign-up OTP entry screen.
 *
 */
public final class SignUpOtpFragment extends SignupBaseFragment {

    /**
     * Property references used as keys for the two extras: index 0 is uuid and index 1 is email,
     * and every getValue call below depends on that order.
     */
    public static final kotlin.reflect.KProperty<Object>[] delegates;
    public static final OtpFragmentCompanion companion;
    // The companion under the name the step observers read; it holds no state
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
    /**
     * Read through AppUtilsKt.fragmentExtra; either value can be null or empty, which
     * onActivityCreated checks before using them.
     */
    public final LazyValue emailProperty = AppUtilsKt.fragmentExtra(this, "KEY_EMAIL", null);
    public final LazyValue uuidProperty = AppUtilsKt.fragmentExtra(this, "KEY_UUID", null);

    /**
     * Created once in the static block; it holds no state.
     */
    public static final class OtpFragmentCompanion {
        public OtpFragmentCompanion(DefaultConstructorMarker marker) {
        }
    }

    static {
        kotlin.reflect.KProperty<Object>[] gVarArr = new kotlin.reflect.KProperty[2];
        String str = "uuid";
        kotlin.jvm.internal.PropertyReference1Impl uuidReference = new kotlin.jvm.internal.PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SignUpOtpFragment.class), str, "getUuid()Ljava/lang/String;");
        kotlin.jvm.internal.ReflectionFactory factory = new kotlin.jvm.internal.ReflectionFactory();
        Objects.requireNonNull(factory);
        gVarArr[0] = uuidReference;
        String str2 = "email";
        kotlin.jvm.internal.PropertyReference1Impl emailReference = new kotlin.jvm.internal.PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SignUpOtpFragment.class), str2, "getEmail()Ljava/lang/String;");
        Objects.requireNonNull(factory);
        gVarArr[1] = emailReference;
        delegates = gVarArr;
        companion = new OtpFragmentCompanion(null);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The layout is inflated without attaching it to the container, as a fragment's root view
        // must be returned unattached.
        return UiHelpers.inflateView(layoutInflater, "inflater", R.layout.signup_otp_fragment, viewGroup, false, "inflater.inflate(R.layout.signup_otp_fragment, container, false)");
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        boolean z;
        boolean z2;
        super.onActivityCreated(bundle);
        // Sign-in setup runs only when both extras are non-null and non-empty; an email with an
        // empty uuid skips it and goes straight to the screen wiring.
        String str = (String) this.emailProperty.getValue(delegates[1]);
        if (str != null) {
            if (str.length() == 0) {
                z2 = true;
            } else {
                z2 = false;
            }
            if (!z2) {
                String str2 = (String) this.uuidProperty.getValue(delegates[0]);
                if (str2 != null) {
                    if (str2.length() == 0) {
                        z = true;
                    } else {
                        z = false;
                    }
                    if (!z) {
                        SignUpViewModel viewModel = getViewModel();
                        // The extras are read again here, and the checks above already ensure
                        // checkNotNull does not fail.
                        String str3 = (String) this.emailProperty.getValue(delegates[1]);
                        Intrinsics.checkNotNull(str3);
                        String str4 = (String) this.uuidProperty.getValue(delegates[0]);
                        Intrinsics.checkNotNull(str4);
                        Objects.requireNonNull(viewModel);
                        Intrinsics.checkNotNullParameter(str3, "inputEmail");
                        Intrinsics.checkNotNullParameter(str4, "inputUuid");
                        // SetupSigninFlow gets the view model, email and uuid and runs in
                        // viewModelScope, so it outlives this view but not the view model.
                        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SetupSigninFlow(viewModel, str3, str4, null), 3, null);
                    }
                }
            }
        }
        View view = getView();
        // Assumes the view exists and contains vActionbar, since the result is used without a null
        // check.
        MvmActionBar mvmActionBar = (MvmActionBar) (view == null ? null : view.findViewById(R.id.vActionbar));
        // Left is a back chevron running OtpBackClickAction 0, middle is the logo with NoOpAction,
        // and right is the help text running OtpBackClickAction 1 for the contact dialog.
        mvmActionBar.setLeftComponentList(CoroutineUtils.listOf(new MvmActionBar.Component.IconResComponent(R.drawable.ic_chevron_left, null, new OtpBackClickAction(0, this), 2)));
        mvmActionBar.setMiddleComponentList(CoroutineUtils.listOf(new MvmActionBar.Component.IconResComponent(R.drawable.logo, null, NoOpAction.INSTANCE, 2)));
        mvmActionBar.setRightComponentList(CoroutineUtils.listOf(new MvmActionBar.Component.TextResComponent(R.string.help, R.dimen.font_16, R.color.color_denim, R.font.poppins_medium, new OtpBackClickAction(1, this))));
        // String.valueOf turns a missing email into the text "null" in the reminder.
        String valueOf = String.valueOf(getViewModel().email.getValue());
        View view2 = getView();
        ((TextView) (view2 == null ? null : view2.findViewById(R.id.vSignUpDesc))).setText(getString(R.string.verify_email_reminder, valueOf));
        View view3 = getView();
        ((TextInputEditText) (view3 == null ? null : view3.findViewById(R.id.vOtpInput2))).setOnKeyListener(new OtpBackKeyListener(this));
        View view4 = getView();
        ((TextInputEditText) (view4 == null ? null : view4.findViewById(R.id.vOtpInput1))).requestFocus();
        TextInputEditText[] viewArr = new TextInputEditText[6];
        View view5 = getView();
        viewArr[0] = (TextInputEditText) (view5 == null ? null : view5.findViewById(R.id.vOtpInput1));
        View view6 = getView();
        viewArr[1] = (TextInputEditText) (view6 == null ? null : view6.findViewById(R.id.vOtpInput2));
        View view7 = getView();
        viewArr[2] = (TextInputEditText) (view7 == null ? null : view7.findViewById(R.id.vOtpInput3));
        View view8 = getView();
        viewArr[3] = (TextInputEditText) (view8 == null ? null : view8.findViewById(R.id.vOtpInput4));
        View view9 = getView();
        viewArr[4] = (TextInputEditText) (view9 == null ? null : view9.findViewById(R.id.vOtpInput5));
        View view10 = getView();
        viewArr[5] = (TextInputEditText) (view10 == null ? null : view10.findViewById(R.id.vOtpInput6));
        // The six fields in order; each field's list position is what the focus chaining below
        // relies on.
        List asList = CollectionsKt.listOf(viewArr);
        ArrayList arrayList = new ArrayList(CoroutineUtils.collectionSizeOrDefault(asList, 10));
        int i3 = 0;
        // Moves focus to the next field on input and to the previous field on key press.
        for (Object next : asList) {
            int i4 = i3 + 1;
            // The index only goes negative after int overflow, which throwIndexOverflow reports.
            if (i3 >= 0) {
                TextInputEditText textInputEditText = (TextInputEditText) next;
                // A missing field returns from the whole method here, so the sixth-field watcher,
                // the observers and the click listeners below are then never set up.
                if (textInputEditText != null && i3 != -1) {
                    // For example, field 0 gets a watcher moving focus to field 1 and no key
                    // listener, while field 5 gets no watcher and a key listener back to field 4.
                    if (i4 < asList.size()) {
                        Object obj = asList.get(i4);
                        Intrinsics.checkNotNullExpressionValue(obj, "otpEditTextList[nextIndex]");
                        textInputEditText.addTextChangedListener(new NextFocusWatcher((View) obj));
                    }
                    int i2 = i3 - 1;
                    if (i2 >= 0) {
                        Object obj2 = asList.get(i2);
                        Intrinsics.checkNotNullExpressionValue(obj2, "otpEditTextList[prevIndex]");
                        textInputEditText.setOnKeyListener(new PrevFocusKeyListener((View) obj2));
                    }
                    arrayList.add(Unit.INSTANCE);
                    i3 = i4;
                } else {
                    return;
                }
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        // Only the sixth field submits the code, so the submitting watcher goes on vOtpInput6
        // alone.
        View view11 = getView();
        ((TextInputEditText) (view11 == null ? null : view11.findViewById(R.id.vOtpInput6))).addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
                boolean z = true;
                // Reacts only when the sixth field's text becomes exactly one character; clearing
                // it or a text of several characters does nothing.
                if (!(charSequence == null || charSequence.length() != 1)) {
                    SignUpOtpFragment signUpOtpFragment = SignUpOtpFragment.this;
                    OtpFragmentCompanion otpFragmentCompanion = SignUpOtpFragment.companion;
                    // The six fields are looked up again on every change, in the same order as
                    // before.
                    TextInputEditText[] viewArr = new TextInputEditText[6];
                    View view = signUpOtpFragment.getView();
                    viewArr[0] = (TextInputEditText) (view == null ? null : view.findViewById(R.id.vOtpInput1));
                    View view2 = signUpOtpFragment.getView();
                    viewArr[1] = (TextInputEditText) (view2 == null ? null : view2.findViewById(R.id.vOtpInput2));
                    View view3 = signUpOtpFragment.getView();
                    viewArr[2] = (TextInputEditText) (view3 == null ? null : view3.findViewById(R.id.vOtpInput3));
                    View view4 = signUpOtpFragment.getView();
                    viewArr[3] = (TextInputEditText) (view4 == null ? null : view4.findViewById(R.id.vOtpInput4));
                    View view5 = signUpOtpFragment.getView();
                    viewArr[4] = (TextInputEditText) (view5 == null ? null : view5.findViewById(R.id.vOtpInput5));
                    View view6 = signUpOtpFragment.getView();
                    viewArr[5] = (TextInputEditText) (view6 == null ? null : view6.findViewById(R.id.vOtpInput6));
                    Iterable<TextInputEditText> asList = CollectionsKt.listOf(viewArr);
                    ArrayList arrayList = new ArrayList(CoroutineUtils.collectionSizeOrDefault(asList, 10));
                    for (TextInputEditText text : asList) {
                        arrayList.add(String.valueOf(text.getText()));
                    }
                    // Joins the field texts with no separator, prefix or postfix and no limit, so
                    // "1","2","3","4","5","6" gives "123456".
                    String otp = CollectionsKt.joinToString(arrayList, "", "", "", -1, "...", null);
                    // The check is on total length: six single digits give 6 and submit, while an
                    // empty earlier field gives 5 and nothing is sent.
                    if (otp.length() != 6) {
                        z = false;
                    }
                    if (z) {
                        SignUpViewModel viewModel = signUpOtpFragment.getViewModel();
                        Objects.requireNonNull(viewModel);
                        Intrinsics.checkNotNullParameter(otp, "otp");
                        // SetOtpCoroutine receives the joined code and runs in viewModelScope; a
                        // new one is launched each time the sixth field becomes one character
                        // again.
                        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SetOtpCoroutine(viewModel, otp, null), 3, null);
                    }
                }
            }
        });
        SignUpViewModel viewModel2 = getViewModel();
        // Observers are bound to the view lifecycle owner, so they stop when the view is destroyed
        // and are added again when it is recreated; OtpErrorObserver also receives the field list.
        viewModel2.otpError.observe(getViewLifecycleOwner(), new OtpErrorObserver(this, asList));
        viewModel2.navigation.observe(getViewLifecycleOwner(), new SignUpNavigationObserver(this));
        viewModel2.timerValue.observe(getViewLifecycleOwner(), new TimerValueObserver(this));
        View view12 = getView();
        ((TextView) (view12 == null ? null : view12.findViewById(R.id.vResend))).setOnClickListener(new ResendClickListener(this));
        View view13 = getView();
        ((TextView) (view13 != null ? view13.findViewById(R.id.vTerms) : null)).setOnClickListener(new TncDialogClickListener(this));
    }
}
