/*
 * Reacts to selection events by launching the profile screen for the chosen user through the
 * fragment's launcher.
 */
package app.follow;

import androidx.lifecycle.Observer;
import app.base.Event;
import app.like.state.SelectionState;
import com.seltanex.app.profile.ProfileActivity;

/**
 * Opens the profile of the user a row selected.
 */
public final class EventsObserver implements Observer<Event<SelectionState>> {
    public final LikeFragment fragment;

    public EventsObserver(LikeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Event<SelectionState> value) {
        SelectionState state = value.getContentIfNotHandled();
        // A null content or any other SelectionState subtype fails instanceof and opens nothing.
        if (state instanceof SelectionState.UserSelected) {
            // The user's sub goes in the Input; its second argument is always null here.
            fragment.profileLauncher.launch(new ProfileActivity.Input(((SelectionState.UserSelected) state).userSub, null));
        }
    }
}
