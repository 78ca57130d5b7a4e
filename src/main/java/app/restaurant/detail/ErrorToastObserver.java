/*
 * LiveData observer that shows a short toast through the fragment's activity each time it receives
 * true.
 */
package app.restaurant.detail;

import android.widget.Toast;

public final  class ErrorToastObserver implements androidx.lifecycle.Observer {
    public final RestaurantFragment fragment;

    public ErrorToastObserver(RestaurantFragment fragment) {
        this.fragment = fragment;
    }
@Override
    public final void onChanged(Object value) {
        RestaurantFragment.Companion companion = RestaurantFragment.companion;
        RestaurantFragment this$0 = this.fragment;
        Boolean it = (Boolean) value;

        // The Boolean is unboxed here, so a null value throws NullPointerException; false does
        // nothing.
        if (it) {
            Toast.makeText(this$0.getActivity(), "請稍後在試", 0).show();
        }

    }
}
