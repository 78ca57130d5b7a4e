/*
 * Factory that returns a new LoadingViewModel whatever class is asked for.
 */
package app.report;

import app.base.LoadingViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ReportViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The cast to T is unchecked, so asking for any other class fails at the caller.
        return (T) new LoadingViewModel();
    }
}
