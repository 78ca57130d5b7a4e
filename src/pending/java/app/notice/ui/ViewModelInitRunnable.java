package app.notice.ui;

import android.app.Activity;

import app.chat.db.EmperorViewModel;
import app.ui.helpers.UiHelpers;

import java.util.ArrayList;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

public final class ViewModelInitRunnable implements Runnable {
    public final ProfileFragment fragment;

    @Override
    public final void run() {
        ProfileFragment fragment = this.fragment;
        ProfileFragment.Companion companion = ProfileFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "");
        Activity activity = fragment.getActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNull(activity);
        k.p.e0 factory = k.p.e0.b(activity.getApplication());
        ViewModelStore viewModelStore = fragment.getViewModelStore();
        String canonicalName = EmperorViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<EmperorViewModel> viewModelClass = EmperorViewModel.class;
        String key = UiHelpers.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel viewModel = viewModelStore.a.get(key);
        if (viewModelClass.isInstance(viewModel)) {
            if ((Object) factory instanceof k.p.i0) {
                ((k.p.i0) (Object) factory).b(viewModel);
            }
        } else {
            viewModel = (Object) factory instanceof k.p.g0 ? ((k.p.g0) (Object) factory).c(key, EmperorViewModel.class)
                    : factory.a(EmperorViewModel.class);
            ViewModel previous = viewModelStore.a.put(key, viewModel);
            if (previous != null) {
                previous.b();
            }
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModel,
                "ViewModelProvider(\n                this,\n                ViewModelProvider.AndroidViewModelFactory.getInstance(activity!!.application)\n            ).get(\n                EmperorViewModel::class.java\n            )");
        EmperorViewModel emperorViewModel1 = (EmperorViewModel) viewModel;
        new ArrayList<>();
    }

    public ViewModelInitRunnable(ProfileFragment fragment) {
        this.fragment = fragment;
    }
}
