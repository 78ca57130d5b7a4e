/*
 * Runnable that looks up the profile fragment's EmperorViewModel. It reuses the instance already
 * held in the fragment's view model store, or creates one with the application's
 * AndroidViewModelFactory and stores it. This follows the same steps ViewModelProvider.get takes
 * with its default key. The resulting view model and a new list are not kept after the run.
 */
package app.notice.ui;

import android.app.Activity;
import androidx.lifecycle.ViewModelProvider;

import app.chat.db.EmperorViewModel;
import app.ui.helpers.UiHelpers;

import java.util.ArrayList;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import com.seltanex.app.ui.main.fragment.ProfileFragment;

public final class ViewModelInitRunnable implements Runnable {
    public final ProfileFragment fragment;

    @Override
    public final void run() {
        ProfileFragment fragment = this.fragment;
        ProfileFragment.Companion companion = ProfileFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "");
        Activity activity = fragment.getActivity();
        // The fragment must be attached; a null activity throws before any lookup.
        kotlin.jvm.internal.Intrinsics.checkNotNull(activity);
        ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication());
        ViewModelStore viewModelStore = fragment.getViewModelStore();
        String canonicalName = EmperorViewModel.class.getCanonicalName();
        // getCanonicalName returns null only for local and anonymous classes, hence the message;
        // for this named class the branch is not taken.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<EmperorViewModel> viewModelClass = EmperorViewModel.class;
        // The key is the default-key prefix plus the canonical name, so an instance stored under
        // that key in this fragment's store is found and reused.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        ViewModel viewModel = viewModelStore.get(key);
        if (viewModelClass.isInstance(viewModel)) {
            // On reuse, a factory that is also an OnRequeryFactory is given the existing instance
            // to requery.
            if ((Object) factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) (Object) factory).onRequery(viewModel);
            }
        } else {
            viewModel = factory.create(EmperorViewModel.class);
            // A missing entry, or one of another type, is replaced by the new instance under the
            // same key.
            viewModelStore.put(key, viewModel);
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
