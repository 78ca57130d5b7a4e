package app.chat.ui;

import android.app.Activity;

import java.util.ArrayList;

import app.chat.db.EmperorViewModel;
import app.restaurant.model.RestaurantEntity;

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
        k.p.e0 factory = k.p.e0.b(activity.getApplication());
        k.p.j0 viewModelStore = bookMarkFragment.getViewModelStore();
        String canonicalName = EmperorViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = e.e.a.a.a.O("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        k.p.c0 viewModel = viewModelStore.a.get(key);
        if (EmperorViewModel.class.isInstance(viewModel)) {
            if ((Object) factory instanceof k.p.i0) {
                ((k.p.i0) (Object) factory).b(viewModel);
            }
        } else {
            viewModel = (Object) factory instanceof k.p.g0 ? ((k.p.g0) (Object) factory).c(key, EmperorViewModel.class)
                    : factory.a(EmperorViewModel.class);
            k.p.c0 previous = viewModelStore.a.put(key, viewModel);
            if (previous != null) {
                previous.b();
            }
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(\n                this,\n                ViewModelProvider.AndroidViewModelFactory.getInstance(activity!!.application)\n            ).get(\n                EmperorViewModel::class.java\n            )");
        EmperorViewModel emperorViewModel = (EmperorViewModel) viewModel;
        kotlin.jvm.internal.Ref.ObjectRef emperorList = new kotlin.jvm.internal.Ref.ObjectRef();
        emperorList.element = new ArrayList<>();
        emperorViewModel.emperors.f(bookMarkFragment, new EmperorListObserver2(bookMarkFragment, emperorList, restaurantEntity));
    }
}
