/*
 * Builds the view model for the host fragment from its loading view model and its context.
 */
package app.chat.ui;

import android.content.Context;

import app.base.LoadingViewModel;
import app.ui.viewmodel.UsernameViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactory2 implements ViewModelProvider.Factory {
    public final ModelHostFragment fragment;

    public ViewModelFactory2(ModelHostFragment detailFragment) {
        this.fragment = detailFragment;
    }

    /**
     * Ignores the requested class and always returns a UsernameViewModel cast to T. A request for
     * another type fails with ClassCastException where the result is used.
     */
    @Override // k.p.f0
    public <T extends ViewModel> T create(Class<T> cls) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cls, "modelClass");
        LoadingViewModel loadingViewModel = this.fragment.getLoadingViewModel();
        Context context = this.fragment.getContext();
        // Throws if the fragment is not attached, since getContext() is then null.
        kotlin.jvm.internal.Intrinsics.checkNotNull(context);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context!!");
        return (T) new UsernameViewModel(loadingViewModel, context);
    }
}
