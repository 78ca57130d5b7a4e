/*
 * Turns one-shot dialog events into navigation away from the hosting fragment. The event's content
 * is read once through getContentIfNotHandled, and a null or unrecognised content matches no
 * branch, so nothing happens. Cancel opens NavigationActivity and finishes the host activity with
 * an OK result. Confirm clears the username and password fields and opens sign-up with the
 * dialog's email and uuid, leaving the host open. Send opens sign-up with only the email and
 * finishes the host with an OK result.
 */
package app.chat.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.seltanex.app.R;
import com.seltanex.app.navigation.NavigationActivity;
import com.seltanex.app.signup.SignUpActivity;

import app.base.Event;
import app.dialog.DialogEvent;
import app.signup.SignUpEvent;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class AuthResultObserver implements Observer {

    /**
     * Both references come from the host and are read on every event, so one observer serves the
     * fragment for as long as it is registered.
     */
    public final Context context;
    public final ModelHostFragment fragment;
    public AuthResultObserver(Context context, ModelHostFragment fragment) {
        this.context=context;
        this.fragment=fragment;
    }

    @Override
    public final void onChanged(Object obj) {
       Context context=this.context;
       Fragment fragment=this.fragment;
        Event it = (Event) obj;
        int i = ModelHostFragment.FIRST_INDEX;
        // These checks throw before any navigation starts if either captured reference is null.
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        Object dialogEvent = it.getContentIfNotHandled();
        // instanceof is false for null, so an already handled event falls through all three
        // branches.
        if(dialogEvent instanceof DialogEvent.Cancel) {
            fragment.startActivity(new Intent(context, NavigationActivity.class));
            Activity activity;
            Activity activity2 = fragment.getActivity();
            if (activity2 != null) {
                // -1 is Activity.RESULT_OK, so the activity that started this one sees success.
                // The null check covers a fragment that is no longer attached.
                activity2.setResult(-1);
            }
            activity = fragment.getActivity();
            if (activity == null) return;
            activity.finish();
        }else if(dialogEvent instanceof DialogEvent.Confirm) {

            // The credentials are cleared before sign-up opens because this branch does not finish
            // the host, so a user coming back finds the form empty.
            View view = fragment.getView();
            ((TextInputEditText) (view == null ? null : view.findViewById(R.id.vUsernameInput))).setText("");
            View view2 = fragment.getView();
            ((TextInputEditText) (view2 != null ? view2.findViewById(R.id.vPasswordInput) : null)).setText("");
            DialogEvent.Confirm confirm = (DialogEvent.Confirm) dialogEvent;
            fragment.startActivity(SignUpActivity.Companion.newIntent(context, new SignUpEvent.EmailUuidEvent(confirm.email, confirm.uuid)));
        } else if (dialogEvent instanceof DialogEvent.Send) {

            // Unlike Confirm, this branch passes only the email and then finishes the host with an
            // OK result, so there is no return to this screen.
            fragment.startActivity(SignUpActivity.Companion.newIntent(context, new SignUpEvent.EmailEvent(((DialogEvent.Send) dialogEvent).email)));

            Activity activity3 = fragment.getActivity();
            if (activity3 != null) {
                activity3.setResult(-1);
            }

            Activity activity4 = fragment.getActivity();
            if (activity4 == null) {
                return;
            }
            activity4.finish();

        }

    }
}
