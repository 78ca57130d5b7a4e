/*
 * Holds the state of every sign-up step in one ViewModel, so it survives configuration changes.
 * User inputs live in MutableLiveData fields written by the Set*Coroutine bodies. Validation
 * results and navigation states are wrapped in Event and read by the step screens' Observer
 * classes. Two MediatorLiveData fields each combine two inputs through a pair of observers that
 * share BooleanRef holders. The second block of fields are extra names for the same instances, and
 * a one-minute CountDownTimer feeds countdownText until onCleared cancels it.
 */
package app.signup;

import android.os.CountDownTimer;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.base.Event;
import app.base.LoadingViewModel;
import e.a.a.signup.validation.AliasValidationResult;
import e.a.a.signup.validation.EmailValidationResult;
import e.a.a.signup.validation.PasswordValidationResult;
import e.a.a.signup.validation.SignUpErrorState;
import e.a.a.signup.validation.UsernameValidationResult;
import app.ui.helpers.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SignUpViewModel extends ViewModel {
    public final LoadingViewModel loadingViewModel;
    public final String tag;
    public final MutableLiveData<String> email;
    /**
     * Starts false and is recomputed by SetEmailCoroutine on every email write.
     */
    public final MutableLiveData<Boolean> emailValid;
    /**
     * Seeded with an Event holding EmailValid, so an observer that attaches before any check sees
     * a valid state.
     */
    public final MutableLiveData<Event<EmailValidationResult>> emailResult;
    public final MutableLiveData<Event<SignUpErrorState>> signUpErrorState;
    public final MutableLiveData<String> password;
    public final MutableLiveData<Boolean> tncChecked;
    public final MediatorLiveData<Boolean> passwordFieldsState;
    public final MutableLiveData<Event<PasswordValidationResult>> passwordResult;
    public final MutableLiveData<Event<SignUpErrorState>> passwordErrorState;
    /**
     * A plain field rather than LiveData, so changes to it notify no observer; it starts empty.
     */
    public String username;
    public final MutableLiveData<String> otp;
    public final MutableLiveData<Event<AliasValidationResult>> aliasResult;
    public final MutableLiveData<Event<SignUpErrorState>> aliasErrorState;
    /**
     * Flipped to true by the timer's first tick and back to false on finish; compareAndSet makes
     * each flip happen once per run.
     */
    public final AtomicBoolean isCountingDown;
    public final CountDownTimer countDownTimer;
    public final MutableLiveData<String> countdownText;
    public final MutableLiveData<String> phone;
    public final MutableLiveData<String> alias;
    public final MutableLiveData<String> usernameInput;
    public final MutableLiveData<String> generatedUsername;
    public final MediatorLiveData<Boolean> aliasUsernameState;
    public final MutableLiveData<Event<UsernameValidationResult>> usernameResult;
    public final MutableLiveData<Event<SignUpErrorState>> usernameErrorState;
    public final AtomicBoolean isResendEnabled;
    public final MutableLiveData<String> otpErrorMessage;
    // The same LiveData under the names its writers and its observers use
    public final MutableLiveData<Boolean> emailObservableLiveData;
    /**
     * Each of these fields is assigned in the constructor to an instance created earlier, never to
     * a new one. For example, emailValidation and emailErrorLiveData are both emailResult, so a
     * value set under one name reaches observers of the other.
     */
    public final MutableLiveData<Event<EmailValidationResult>> emailValidation;
    public final MutableLiveData<Event<EmailValidationResult>> emailErrorLiveData;
    public final MutableLiveData<Event<SignUpErrorState>> emailSignUpError;
    public final MutableLiveData<Event<SignUpErrorState>> emailOpenNewFragmentLiveData;
    public final MutableLiveData<Event<SignUpErrorState>> signUpResult;
    public final MutableLiveData<Boolean> passwordTncChecked;
    public final MediatorLiveData<Boolean> setPasswordApiStateLiveData;
    public final MutableLiveData<Event<PasswordValidationResult>> passwordValidation;
    public final MutableLiveData<Event<PasswordValidationResult>> errorLiveData;
    public final MutableLiveData<Event<SignUpErrorState>> passwordSignUpError;
    public final MutableLiveData<Event<SignUpErrorState>> openSignInliveData;
    public final MutableLiveData<Event<AliasValidationResult>> aliasValidation;
    public final MutableLiveData<Event<AliasValidationResult>> otpError;
    public final MutableLiveData<Event<AliasValidationResult>> resendResult;
    public final MutableLiveData<Event<SignUpErrorState>> otpSignUpError;
    public final MutableLiveData<Event<SignUpErrorState>> navigation;
    public final MutableLiveData<String> timerValue;
    public final MutableLiveData<String> phoneInput;
    public final MutableLiveData<String> displayNameInput;
    public final MediatorLiveData<Boolean> nextEnabled;
    public final MutableLiveData<Event<UsernameValidationResult>> validationResult;
    public final MutableLiveData<Event<UsernameValidationResult>> informationError;
    // The id of the User record created at the information step, kept so a retry does not create
    // a second one
    public final MutableLiveData<String> userSubLiveData = new MutableLiveData<>();

    /**
     * Sources are created before the mediators that read them, and the alias fields are assigned
     * last. Assigning an alias before its target would copy null.
     */
    public SignUpViewModel(LoadingViewModel loadingViewModel) {
        Intrinsics.checkNotNullParameter(loadingViewModel, "loadingViewModel");
        this.loadingViewModel = loadingViewModel;
        this.tag = "SignUpViewModel";
        this.email = new MutableLiveData<>();
        // Seeded false so the email step starts as not valid until an email is entered.
        this.emailValid = new MutableLiveData<>(Boolean.FALSE);
        this.emailResult = new MutableLiveData<>(new Event<>(EmailValidationResult.EmailValid.INSTANCE));
        this.signUpErrorState = new MutableLiveData<>();
        this.password = new MutableLiveData<>();
        // The terms box starts unchecked.
        this.tncChecked = new MutableLiveData<>(false);
        MediatorLiveData<Boolean> passwordFieldsState = new MediatorLiveData<>();
        // Holders for the latest value of each source, shared by both observers
        kotlin.jvm.internal.Ref.BooleanRef passwordHolder = new kotlin.jvm.internal.Ref.BooleanRef();
        // Both observers get the same two holders in swapped order, so each updates its own holder
        // and can read the other's latest value; a BooleanRef starts false.
        kotlin.jvm.internal.Ref.BooleanRef tncHolder = new kotlin.jvm.internal.Ref.BooleanRef();
        // MediatorLiveData only listens to its sources while it has an active observer itself.
        passwordFieldsState.addSource(this.password, new PasswordFieldsObserver(passwordHolder, passwordFieldsState, tncHolder));
        passwordFieldsState.addSource(this.tncChecked, new TncCheckedObserver(tncHolder, passwordFieldsState, passwordHolder));
        this.passwordFieldsState = passwordFieldsState;
        // Seeded with PasswordValid, like emailResult, so the password step starts with no error.
        this.passwordResult = new MutableLiveData<>(new Event<>(PasswordValidationResult.PasswordValid.INSTANCE));
        this.passwordErrorState = new MutableLiveData<>();
        this.username = "";
        this.otp = new MutableLiveData<>();
        this.aliasResult = new MutableLiveData<>(new Event<>(AliasValidationResult.AliasValid.INSTANCE));
        this.aliasErrorState = new MutableLiveData<>();
        this.isCountingDown = new AtomicBoolean(false);
        // One-minute countdown, ticking every second
        this.countDownTimer = new CountDownTimer(60000L, 1000L) {
            // Each tick writes the whole seconds left: untilFinished of 42700 gives 42 by integer
            // division, appended before "s )".
            @Override
            public void onTick(long untilFinished) {
                // Only the first tick of a run changes the flag; later ticks find it already true.
                SignUpViewModel.this.isCountingDown.compareAndSet(false, true);
                SignUpViewModel.this.countdownText.setValue(
                        UiHelpers.newStringBuilderFrom(" ( ")
                                .append(untilFinished / 1000L)
                                .append("s )")
                                .toString()
                );
            }

            // Resets the flag and empties the text, so the countdown can run again after the next
            // start.
            @Override
            public void onFinish() {
                SignUpViewModel.this.isCountingDown.compareAndSet(true, false);
                SignUpViewModel.this.countdownText.setValue("");
            }
        };
        // The timer reads this field only in its callbacks, which run after start(); the
        // constructor does not call start(), so the field is set by then.
        this.countdownText = new MutableLiveData<>();
        this.phone = new MutableLiveData<>();
        this.alias = new MutableLiveData<>();
        this.usernameInput = new MutableLiveData<>();
        this.generatedUsername = new MutableLiveData<>();
        MediatorLiveData<Boolean> aliasUsernameState = new MediatorLiveData<>();
        // Same holder pattern as passwordFieldsState, except that these two observers also receive
        // the view model itself.
        kotlin.jvm.internal.Ref.BooleanRef aliasHolder = new kotlin.jvm.internal.Ref.BooleanRef();
        kotlin.jvm.internal.Ref.BooleanRef usernameHolder = new kotlin.jvm.internal.Ref.BooleanRef();
        aliasUsernameState.addSource(this.alias, new AliasUsernameObserver(this, aliasHolder, aliasUsernameState, usernameHolder));
        aliasUsernameState.addSource(this.usernameInput, new UsernameAliasObserver(this, usernameHolder, aliasUsernameState, aliasHolder));
        this.aliasUsernameState = aliasUsernameState;
        // Seeded with UsernameValid so the information step starts with no error.
        this.usernameResult = new MutableLiveData<>(new Event<>(UsernameValidationResult.UsernameValid.INSTANCE));
        this.usernameErrorState = new MutableLiveData<>();
        this.isResendEnabled = new AtomicBoolean(false);
        this.otpErrorMessage = new MutableLiveData<>();
        this.emailObservableLiveData = this.emailValid;
        this.emailValidation = this.emailResult;
        this.emailErrorLiveData = this.emailResult;
        // One step is on screen at a time, and each step reads its own Event once.
        this.emailSignUpError = this.signUpErrorState;
        this.emailOpenNewFragmentLiveData = this.signUpErrorState;
        this.signUpResult = this.signUpErrorState;
        this.passwordTncChecked = this.tncChecked;
        this.setPasswordApiStateLiveData = this.passwordFieldsState;
        this.passwordValidation = this.passwordResult;
        this.errorLiveData = this.passwordResult;
        this.passwordSignUpError = this.passwordErrorState;
        this.openSignInliveData = this.passwordErrorState;
        this.aliasValidation = this.aliasResult;
        this.otpError = this.aliasResult;
        this.resendResult = this.aliasResult;
        this.otpSignUpError = this.aliasErrorState;
        this.navigation = this.aliasErrorState;
        // timerValue is countdownText, so whatever observes timerValue receives each tick's text
        // and the empty text on finish.
        this.timerValue = this.countdownText;
        this.phoneInput = this.phone;
        this.displayNameInput = this.alias;
        // nextEnabled is the aliasUsernameState mediator, combining alias and usernameInput.
        this.nextEnabled = this.aliasUsernameState;
        this.validationResult = this.usernameResult;
        this.informationError = this.usernameResult;
    }

    /**
     * Cancelling stops a running countdown from writing to countdownText once the view model is
     * gone.
     */
    @Override
    public void onCleared() {
        this.countDownTimer.cancel();
    }
}
