/*
 * Builds a SplashViewModel from the application of the SplashActivity passed in.
 */
package app.splash;

import android.app.Application;

import com.seltanex.app.splash.SplashActivity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;

/**
 * The [ViewModelProvider.Factory] implementation to instantiate [SplashViewModel].
 *
 */
public final class SplashViewModelFactory implements ViewModelProvider.Factory {

    public final SplashActivity activity;

    public SplashViewModelFactory(SplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // The activity must already be attached when the view model is first requested, because
        // its application is read here.
        Application application = this.activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "application");
        return (T) new SplashViewModel(application);
    }


}
