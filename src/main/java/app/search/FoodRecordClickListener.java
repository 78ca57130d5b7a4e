/*
 * Click handler for a food record row: if the adapter has a listener, it passes the record's id to
 * onKeywordSearch; otherwise the click is ignored.
 */
package app.search;

import android.view.View;

import com.amplifyframework.datastore.generated.model.FoodRecords;

public final class FoodRecordClickListener implements View.OnClickListener {
  public final SearchResultAdapter adapter;
  public final FoodRecords model;

  public FoodRecordClickListener(SearchResultAdapter adapter, FoodRecords model) {
    this.adapter = adapter;
    this.model = model;
  }

  @Override
  public final void onClick(View view) {
    SearchResultAdapter searchResultAdapter = adapter;
    FoodRecords record = model;
    // Read on each click rather than stored, so a listener set after binding still gets the click.
    SearchResultAdapter.SearchListener listener = searchResultAdapter.listener;
    if (listener != null) {
      String id = record.getId();
      listener.onKeywordSearch(id);
    }
  }
}
