/*
 * Shows or hides the fragment's vErrorContainer view group according to each observed Boolean;
 * FoodFragment attaches it to its view model's isLoading data.
 */
package app.food.post;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.seltanex.app.R;

import app.ui.helpers.UiHelpers;

import androidx.lifecycle.Observer;

public final class ErrorVisibilityObserver implements Observer {
    public final FoodFragment fragment;

    @Override
    public final void onChanged(Object o) {
        Fragment fragment = this.fragment;
        Boolean visible = (Boolean) o;
        View root = fragment.getView();
        View errorContainer;
        // Before the fragment has a view, or after that view is gone, the lookup is skipped and a
        // null container is handed to UiHelpers.
        if (root == null) {
            errorContainer = null;
        } else {
            errorContainer = root.findViewById(R.id.vErrorContainer);
        }
        UiHelpers.setViewGroupVisibility(visible, "", (ViewGroup) errorContainer);
    }

    public ErrorVisibilityObserver(FoodFragment fragment) {
        this.fragment = fragment;
    }
}
