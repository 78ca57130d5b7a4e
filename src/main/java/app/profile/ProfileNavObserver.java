/*
 * Leaves the profile editor when navigation reports the Empty destination: it posts a sticky
 * ProfileParam(true) on the default EventBus, then triggers the activity's back press. Other
 * destinations are ignored.
 */
package app.profile;

import androidx.activity.ComponentActivity;
import org.greenrobot.eventbus.EventBus;
import androidx.fragment.app.Fragment;

import app.base.Event;
import app.base2.Destination;
import app.chat.endpoint.ProfileParam;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class ProfileNavObserver implements Observer {

    public final EditProfileFragment fragment;

    public ProfileNavObserver(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        Event event = (Event) it;
        EditProfileFragment companion = EditProfileFragment.companion;
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "");
        Destination destination = (Destination) event.getContentIfNotHandled();
        if (destination instanceof Destination.Empty) {
            // Sticky, so EventBus keeps this event and also delivers it to subscribers that
            // register after the post.
            EventBus.getDefault().postSticky(new ProfileParam(true));
            ComponentActivity activity = fragment.getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }
}
