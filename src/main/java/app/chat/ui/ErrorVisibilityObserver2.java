package app.chat.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.ui.helpers.UiHelpers;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorVisibilityObserver2 implements Observer {

    public final RestaurantSearchFragment owner;

    public ErrorVisibilityObserver2(RestaurantSearchFragment restaurantSearchFragment) {
        owner = restaurantSearchFragment;
    }

    @Override
    public final void onChanged(Object it) {
        Fragment fragment = owner;
        Boolean visible = (Boolean) it;
        int i = RestaurantSearchFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "");
        View view = fragment.getView();
        View errorContainer;
        if (view == null) {
            errorContainer = null;
        } else {
            errorContainer = view.findViewById(R.id.vErrorContainer);
        }
        Intrinsics.checkNotNullExpressionValue(errorContainer, "vErrorContainer");
        UiHelpers.applyVisibility(visible, "", (ViewGroup) errorContainer);
    }
}
