/*
 * Creates the fragment's RestaurantDetailsViewModel from the fragment's tab view model and its
 * post id argument.
 */
package app.restaurant.detail;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.restaurant.model.RestaurantDetailsViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class RecordViewModelFactory implements ViewModelProvider.Factory {

    public final RestaurantFragment fragment;

    public RecordViewModelFactory(RestaurantFragment restaurantFragment) {
        this.fragment = restaurantFragment;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // modelClass is only null-checked and the cast is unchecked, so any requested class
        // receives a RestaurantDetailsViewModel. The post id is read from the fragment's
        // postIdArgument delegate using its first delegated property.
        return (T) new RestaurantDetailsViewModel(this.fragment.getTabViewModel(), (String) this.fragment.postIdArgument.getValue(RestaurantFragment.delegatedProperties[0]));
    }
}
