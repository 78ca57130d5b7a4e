/*
 * Fetches the shared EmperorViewModel for a bookmark fragment and starts observing its emperor
 * list with an EmperorListObserver2 bound to one restaurant. The lookup repeats what
 * ViewModelProvider.get does. It reads the fragment's ViewModelStore under the provider's default
 * key, and only when no instance of the right type is stored does it create one through the
 * application's AndroidViewModelFactory and store it.
 */
package app.chat.ui;

import android.app.Activity;

import java.util.ArrayList;

import app.chat.db.EmperorViewModel;
import app.restaurant.model.RestaurantEntity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

public final class EmperorInitRunnable implements Runnable {
    public final BookMarkFragment fragment;
    public final RestaurantEntity restaurant;

    public EmperorInitRunnable(BookMarkFragment bookMarkFragment, RestaurantEntity restaurantEntity) {
        this.fragment = bookMarkFragment;
        this.restaurant = restaurantEntity;
    }

    @Override
    public final void run() {
        BookMarkFragment bookMarkFragment = this.fragment;
        RestaurantEntity restaurantEntity = this.restaurant;
        BookMarkFragment.Companion companion = BookMarkFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bookMarkFragment, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(restaurantEntity, "");
        Activity activity = bookMarkFragment.getActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNull(activity);
        ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication());
        ViewModelStore viewModelStore = bookMarkFragment.getViewModelStore();
        // The canonical name forms the store key; local and anonymous classes have none, so they
        // are rejected.
        String canonicalName = EmperorViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Using the same prefix as ViewModelProvider makes this the instance that any
        // ViewModelProvider(fragment).get(EmperorViewModel.class) call returns, and the reverse
        // also holds.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        ViewModel viewModel = viewModelStore.get(key);
        if (EmperorViewModel.class.isInstance(viewModel)) {
            // A reused instance is handed to the factory's onRequery hook when the factory
            // supports it.
            if ((Object) factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) (Object) factory).onRequery(viewModel);
            }
        } else {
            viewModel = factory.create(EmperorViewModel.class);
            viewModelStore.put(key, viewModel);
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(\n                this,\n                ViewModelProvider.AndroidViewModelFactory.getInstance(activity!!.application)\n            ).get(\n                EmperorViewModel::class.java\n            )");
        EmperorViewModel emperorViewModel = (EmperorViewModel) viewModel;
        // The list starts empty and sits in a mutable holder, so the observer shares it and can
        // change which list the holder refers to.
        kotlin.jvm.internal.Ref.ObjectRef emperorList = new kotlin.jvm.internal.Ref.ObjectRef();
        emperorList.element = new ArrayList<>();
        // With the fragment as lifecycle owner, emissions are delivered only while the fragment is
        // at least started, and the observer is removed when the fragment is destroyed.
        emperorViewModel.emperors.observe(bookMarkFragment, new EmperorListObserver2(bookMarkFragment, emperorList, restaurantEntity));
    }
}
