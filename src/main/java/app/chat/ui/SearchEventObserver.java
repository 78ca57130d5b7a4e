/*
 * Turns search events from RestaurantSearchFragment into navigation and UI actions. Each event's
 * content is matched against six SearchEvent types, and at most one branch runs. The branches open
 * the product detail screen, open a user profile, relaunch the profile launcher, show the filter
 * dialog, clear the search field or save the recent query. Events of any other type do nothing.
 */
package app.chat.ui;

import android.content.Context;
import android.widget.EditText;

import com.seltanex.app.product.detail.ProductDetailActivity;
import com.seltanex.app.profile.ProfileActivity;

import java.util.Objects;

import app.base.Event;
import app.search.model.SearchEvent;
import app.search.SearchFilterDialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

public final class SearchEventObserver implements Observer {
    public final RestaurantSearchFragment fragment;
    public final Context context;
    public final EditText editText;

    public SearchEventObserver(RestaurantSearchFragment restaurantSearchFragment, Context context, EditText editText) {
        this.fragment = restaurantSearchFragment;
        this.context = context;
        this.editText = editText;
    }

    @Override
    public final void onChanged(Object obj) {
        RestaurantSearchFragment restaurantSearchFragment = this.fragment;
        Context context = this.context;
        EditText editText = this.editText;
        Event event = (Event) obj;
        int i = RestaurantSearchFragment.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(restaurantSearchFragment, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$context");
        SearchEvent searchEvent = (SearchEvent) event.getContent();
        if (searchEvent instanceof SearchEvent.ClearHistory) {
            Objects.requireNonNull((SearchEvent.ClearHistory) searchEvent);
            // This uses the older result API, so the answer comes back to the fragment's
            // onActivityResult with request code 10002.
            restaurantSearchFragment.startActivityForResult(ProductDetailActivity.newIntent(context, null), 10002);
        } else if (searchEvent instanceof SearchEvent.OpenUserProfile) {
            // The profile Input carries the user id from the event.
            restaurantSearchFragment.profileLauncher.launch(new ProfileActivity.Input(((SearchEvent.OpenUserProfile) searchEvent).userSub, null, 2), null);
        } else if (searchEvent instanceof SearchEvent.ResetSearch) {
            restaurantSearchFragment.profileLauncher.launch(null, null);
        } else if (searchEvent instanceof SearchEvent.ApplyFilter) {
            FragmentActivity activity = restaurantSearchFragment.getActivity();
            // The dialog is shown only when the fragment is attached to an activity; otherwise the
            // event is dropped.
            if (activity != null) {
                // The dialog gets the event's filter param and a SearchFilterListener bound to
                // this fragment, and is added under its class name as tag so it can be found again
                // by that tag.
                SearchFilterDialogFragment.newInstance(((SearchEvent.ApplyFilter) searchEvent).filterParam, new SearchFilterListener(restaurantSearchFragment))
                        .show(activity.getSupportFragmentManager(), "SearchFilterDialogFragment");
            }
        } else if (searchEvent instanceof SearchEvent.DismissFilters) {
            // Clears the EditText that was passed in when the observer was created, not one looked
            // up from the view.
            editText.setText("");
        } else if (searchEvent instanceof SearchEvent.SubmitSearch) {
            // Saving the query is left to the view model.
            restaurantSearchFragment.getViewModel().saveRecentQuery();
        }
    }
}
