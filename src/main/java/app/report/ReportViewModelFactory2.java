/*
 * ViewModelProvider factory that builds a ReportViewModel from the hosting ReportDialogFragment.
 * It ignores the requested class and always returns a ReportViewModel cast to T.
 */
package app.report;

import app.base.LoadingViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ReportViewModelFactory2
  implements ViewModelProvider.Factory
{
  public final ReportDialogFragment host;

  public ReportViewModelFactory2(ReportDialogFragment fragment)
  {
    host = fragment;
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    // Index 0 is used for postId and index 1 for userId, so this order must match the fragment's
    // property array.
    kotlin.reflect.KProperty[] properties = ReportDialogFragment.delegatedProperties;
    return (T) new ReportViewModel((LoadingViewModel) host.dialogViewModel.getValue(), (String) host.postId.getValue(properties[0]), (String) host.userId.getValue(properties[1]));
  }
}
