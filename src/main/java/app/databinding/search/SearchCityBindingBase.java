/*
 * Holds the views of the search layout that callers read: the title, the text input and the cancel
 * text view. The constructor stores each of these three objects twice, once under its layout name
 * and once under an alias field, so both names refer to the same view instance.
 */
package app.databinding.search;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltanex.app.ui.widget.LetterListView;

public abstract class SearchCityBindingBase extends ViewDataBinding {
  @NonNull
  public final View itTitle;

  @NonNull
  public final EditText searchContentEt;

  @NonNull
  public final TextView tvCancel;

  /** it_title, search_content_et and tv_cancel under the names the chat-record search reads. */
  @NonNull
  public final View titleBar;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView clearButton;

  public SearchCityBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      View itTitle, LetterListView lettersLv, LinearLayout ll, TextView noSearchDataTv,
      EditText searchContentEt, RecyclerView searchPrivaterv, RecyclerView totalCityLvss,
      TextView tvCancel, TextView tvInvitation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itTitle = itTitle;
    this.searchContentEt = searchContentEt;
    this.tvCancel = tvCancel;
    // Each alias shares its instance with the layout-named field; swapping one view means updating
    // both assignments.
    this.titleBar = itTitle;
    this.searchInput = searchContentEt;
    this.clearButton = tvCancel;
  }
}
