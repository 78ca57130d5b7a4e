/*
 * Holds the shared state of both reset screens as LiveData. The email screen writes email and
 * emailValid, the confirm screen writes otp, password and confirmPassword, and both screens
 * observe result events. The sources mediator re-checks the form through three observers whenever
 * any of those three inputs changes. A 60-second CountDownTimer, cancelled in onCleared, publishes
 * countdown text and toggles resendLocked while it runs.
 */
package app.password.reset;

import android.os.CountDownTimer;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.ui.helpers.UiHelpers;
import app.base.Event;
import app.base.LoadingViewModel;
import app.password.reset.result.EmailState;
import app.password.reset.result.PasswordState;
import app.password.reset.result.ScreenState;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ResetPasswordViewModel extends ViewModel {
    public final LoadingViewModel loadingViewModel;
    public final String tag;
    public final MutableLiveData<String> confirmPassword;
    public final MutableLiveData<String> email;
    public final MutableLiveData<Boolean> emailValid;
    public final MutableLiveData<String> otp;
    public final MutableLiveData<String> password;
    public final MutableLiveData<Event<PasswordState>> passwordValidation;
    /**
     * False until the first tick, true while counting, and false again at finish.
     */
    public final AtomicBoolean resendLocked;
    public final CountDownTimer resendTimer;
    public final MutableLiveData<Event<ScreenState>> resetResult;
    /**
     * Its Boolean drives the confirm screen's Next button through SubmitEnabledObserver.
     */
    public final MediatorLiveData<Boolean> sources;
    public final MutableLiveData<Event<EmailState>> sendEmailState;
    public final MutableLiveData<String> timerText;
    public final MutableLiveData<Event<ScreenState>> verifyState;
    // The scope and log tag resend() uses
    public final CoroutineScope appScope = ViewModelKt.getViewModelScope(this);
    public final String TAG = "ResetPasswordViewModel";

    public ResetPasswordViewModel(LoadingViewModel loadingViewModel) {
        super();
        this.loadingViewModel = loadingViewModel;
        this.tag = "ResetPasswordViewModel";
        this.email = new MutableLiveData<>();
        this.emailValid = new MutableLiveData<>(Boolean.FALSE);
        this.sendEmailState = new MutableLiveData<>(new Event<EmailState>(EmailState.Empty.INSTANCE));
        this.verifyState = new MutableLiveData<>();
        this.otp = new MutableLiveData<>();
        this.resendLocked = new AtomicBoolean(false);
        // Locks resending for 60 seconds and publishes the remaining seconds.
        this.resendTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onFinish() {
                // compareAndSet flips the flag only from the expected state, so a finish without
                // any tick leaves it false.
                ResetPasswordViewModel.this.resendLocked.compareAndSet(true, false);
                // The empty text blanks the countdown shown on screen.
                ResetPasswordViewModel.this.timerText.setValue("");
            }

            @Override
            public void onTick(long millisUntilFinished) {
                ResetPasswordViewModel.this.resendLocked.compareAndSet(false, true);
                // Shows whole seconds left, rounded down; for example, 59500 ms gives " ( 59s )".
                ResetPasswordViewModel.this.timerText.setValue(UiHelpers.newStringBuilderFrom(" ( ").append(millisUntilFinished / 1000L).append("s )").toString());
            }
        };
        // This is assigned after the timer is built. The timer callbacks read it only once
        // started, which is after construction.
        this.timerText = new MutableLiveData<>();
        this.password = new MutableLiveData<>();
        this.passwordValidation = new MutableLiveData<>(new Event<PasswordState>(PasswordState.Empty.INSTANCE));
        this.confirmPassword = new MutableLiveData<>();
        this.sources = new MediatorLiveData<>();
        this.resetResult = new MutableLiveData<>();
        // Each source observer gets this view model so it can recompute the form state when its
        // input changes.
        this.sources.addSource(this.password, new NewFormValidityObserver(this));
        this.sources.addSource(this.confirmPassword, new ConfirmFormValidityObserver(this));
        this.sources.addSource(this.otp, new ResetFormValidityObserver(this));
    }

    @Override
    public void onCleared() {
        // Stops pending ticks so the timer no longer writes to this cleared view model.
        this.resendTimer.cancel();
    }
}
