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

    public final u<String> username;

    public final u<String> password;

    public final u<Boolean> loginEnabled;

    public final u<Event<DialogEvent>> resultData;

    public final u<Event<CheckUsernameState>> stateData;

    /**
     * Login is enabled only when username and password are both non-null and non-empty. Whitespace
     * counts as text, so "a" and " " enable it.
     */
    public final void updateLoginEnabled() {
        u<Boolean> enabledData = this.loginEnabled;
        CharSequence charSequence = (CharSequence) this.username.d();
        boolean changed = true;
        // changed stays true if either value is null or empty; it is inverted when stored below.
        if ((charSequence == null || charSequence.length() == 0 ? 1 : 0) == 0) {
            CharSequence charSequence2 = (CharSequence) this.password.d();
            if ((charSequence2 == null || charSequence2.length() == 0 ? 1 : 0) == 0) {
                changed = false;
            }
        }
        enabledData.l(Boolean.valueOf(!changed));
    }

    public UsernameViewModel(LoadingViewModel loadingViewModel, Context context) {
        super();
        Intrinsics.checkNotNullParameter(loadingViewModel, "loadingViewModel");
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.loadingViewModel = loadingViewModel;
        this.mContext = context;
        this.tag = "SignInUsernameViewModel";
        u<String> usernameData = new u<>();
        this.username = usernameData;
        u<String> passwordData = new u<>();
        this.password = passwordData;
        this.loginEnabled = new u<>(false);
        this.resultData = new u<>();
        // State starts as a Loading event before any check has run.
        u<Event<CheckUsernameState>> stateEvents = new u<>(new Event(CheckUsernameState.Loading.INSTANCE));
        this.stateData = stateEvents;
    }
}
