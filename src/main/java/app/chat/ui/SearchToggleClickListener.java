/*
 * Click handler that switches the create-group header between a title mode and a search mode. A
 * BooleanRef records which mode the next click opens, and since it is held by reference, any other
 * code sharing it sees each change.
 */
package app.chat.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SearchToggleClickListener implements View.OnClickListener {
  public final Ref.BooleanRef stateBoolean;

  public final ChatCreateGroupFragment fragment;

  public SearchToggleClickListener(Ref.BooleanRef booleanRef, ChatCreateGroupFragment fragment) {
    this.stateBoolean = booleanRef;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    Ref.BooleanRef booleanRef = this.stateBoolean;
    ChatCreateGroupFragment chatCreateGroupFragment = this.fragment;
    ChatCreateGroupFragment.Companion unused = ChatCreateGroupFragment.Companion;
    Intrinsics.checkNotNullParameter(booleanRef, "$stateBoolean");
    Intrinsics.checkNotNullParameter(chatCreateGroupFragment, "this$0");
    // true means search opens next: the title and search icon become GONE (8), the input field and
    // cancel text become VISIBLE (0), and the flag flips to false.
    if (booleanRef.element) {
      ((TextView) chatCreateGroupFragment.getView().findViewById(R.id.tvTitle)).setVisibility(
          8);
      ((EditText) chatCreateGroupFragment.getView().findViewById(
          R.id.searchContentEt)).setVisibility(0);
      ((ImageView) chatCreateGroupFragment.getView().findViewById(R.id.ivsousou)).setVisibility(
          8);
      ((TextView) chatCreateGroupFragment.getView().findViewById(R.id.tvCencal)).setVisibility(
          0);
      booleanRef.element = false;
      return;
    }
    // false means the title returns: the flag becomes true and the four views swap back. For
    // example, starting from true, two clicks open and then close the search.
    booleanRef.element = true;
    ((TextView) chatCreateGroupFragment.getView().findViewById(R.id.tvTitle)).setVisibility(
        0);
    ((EditText) chatCreateGroupFragment.getView().findViewById(
        R.id.searchContentEt)).setVisibility(8);
    ((ImageView) chatCreateGroupFragment.getView().findViewById(R.id.ivsousou)).setVisibility(
        0);
    ((TextView) chatCreateGroupFragment.getView().findViewById(R.id.tvCencal)).setVisibility(
        8);
  }
}
