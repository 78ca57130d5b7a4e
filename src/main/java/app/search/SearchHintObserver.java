/*
 * Observer that sets the search field's hint from a string resource id published through LiveData.
 */
package app.search;

import android.widget.EditText;

public final class SearchHintObserver implements androidx.lifecycle.Observer {
  public final EditText hintView;
  public final SearchFragment fragment;

  public SearchHintObserver(EditText hintView, SearchFragment fragment) {
    this.hintView = hintView;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object value) {
    EditText editText = hintView;
    SearchFragment searchFragment = fragment;
    Integer hintRes = (Integer)value;
    int defaultValue = SearchFragment.DEFAULT_VALUE;
    // A resource id of 0 means no resource, so the current hint is kept.
    if ((hintRes == null) || (hintRes.intValue() != 0)) {
      editText.setHint(searchFragment.getString(hintRes.intValue()));
    }
  }
}
