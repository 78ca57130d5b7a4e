package app.report;

import app.base.LoadingViewModel;

import k.p.ViewModel;
import k.p.f0;

public final class ReportViewModelFactory implements f0 {
    @Override
    public <T extends ViewModel> T a(Class<T> modelClass) {
        // Whatever class is requested, a new LoadingViewModel is returned.
        return (T) new LoadingViewModel();
    }
}
