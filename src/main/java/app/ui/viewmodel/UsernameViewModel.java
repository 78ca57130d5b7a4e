/*
 * Holds the sign-in form state: username and password text, whether login is enabled, and event
 * channels for dialog results and username-check state. updateLoginEnabled, reached directly or
 * through validateInput, recomputes loginEnabled from the two text fields, so it must be called
 * after either field changes for the flag to stay current.
 */
package app.ui.viewmodel;

import android.content.Context;

import app.base.Event;
import app.base.LoadingViewModel;
import app.dialog.DialogEvent;
import e.a.a.signup.validation.CheckUsernameState;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

public final class UsernameViewModel extends ViewModel {

    public final LoadingViewModel loadingViewModel;

    public final Context mContext;

    public final String tag;

    public final MutableLiveData<String> username;

    /** The sign-in screen's name for username (the same live data). */
    public final MutableLiveData<String> name;

    public final MutableLiveData<String> password;

    public final MutableLiveData<Boolean> loginEnabled;

    public final MutableLiveData<Event<DialogEvent>> resultData;

    public final MutableLiveData<Event<CheckUsernameState>> stateData;

    public final void updateLoginEnabled() {
        MutableLiveData<Boolean> enabledData = this.loginEnabled;
        CharSequence charSequence = (CharSequence) this.username.getValue();
        boolean changed = true;
        // changed ends up true when either field is null or empty, e.g. username "a" with password
        // "" keeps it true.
        if ((charSequence == null || charSequence.length() == 0 ? 1 : 0) == 0) {
            CharSequence charSequence2 = (CharSequence) this.password.getValue();
            if ((charSequence2 == null || charSequence2.length() == 0 ? 1 : 0) == 0) {
                changed = false;
            }
        }
        // loginEnabled is the negation, so it becomes true only when both fields hold at least one
        // character.
        enabledData.setValue(Boolean.valueOf(!changed));
    }

    /** The sign-in screen re-checks after each keystroke: the same check as updateLoginEnabled. */
    public final void validateInput() {
        updateLoginEnabled();
    }

    public UsernameViewModel(LoadingViewModel loadingViewModel, Context context) {
        super();
        Intrinsics.checkNotNullParameter(loadingViewModel, "loadingViewModel");
        // The null check reports this parameter under the name mContext.
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.loadingViewModel = loadingViewModel;
        this.mContext = context;
        this.tag = "SignInUsernameViewModel";
        MutableLiveData<String> usernameData = new MutableLiveData<>();
        this.username = usernameData;
        this.name = usernameData;
        MutableLiveData<String> passwordData = new MutableLiveData<>();
        this.password = passwordData;
        // Starts false, matching the empty fields before any update.
        this.loginEnabled = new MutableLiveData<>(false);
        this.resultData = new MutableLiveData<>();
        // stateData starts with an Event holding the Loading state, so observers get Loading
        // first.
        MutableLiveData<Event<CheckUsernameState>> stateEvents = new MutableLiveData<>(new Event(CheckUsernameState.Loading.INSTANCE));
        this.stateData = stateEvents;
    }
}
