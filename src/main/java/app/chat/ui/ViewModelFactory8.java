/*
 * Factory for the restaurant search fragment's view model: whatever class is asked for, it builds
 * a SearchViewModel from the application instance and the fragment's loading view model.
 */
package app.chat.ui;

import app.base.LoadingViewModel;
import app.search.SearchViewModel;

import com.seltanex.app.MvmApplication;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * 搜索 ViewModel 工厂
 */
public final class ViewModelFactory8 implements ViewModelProvider.Factory {
    public final RestaurantSearchFragment owner;

    public ViewModelFactory8(RestaurantSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        MvmApplication mvmApplication = MvmApplication.instance;
        // Throws if the application instance has not been set yet, so the factory can only be used
        // after the application has started.
        if (mvmApplication == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        RestaurantSearchFragment this_ = owner;
        LoadingViewModel loadingViewModel = this_.getLoadingViewModel();
        // The requested class is not checked; the new SearchViewModel is cast to whatever type the
        // caller asked for.
        T t = (T) new SearchViewModel(mvmApplication, loadingViewModel);
        return t;
    }
}
