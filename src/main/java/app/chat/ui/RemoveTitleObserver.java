/*
 * Observer that, on each Boolean emission, reloads the IM user chats and sets the remove label on
 * the contact search screen to the Remove_title_right string. The flag's value is not checked.
 */
package app.chat.ui;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.seltanex.app.R;

import app.ui.viewmodel.ChatGroupViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveTitleObserver implements Observer {
  public final ChatGroupViewModel viewModel;

  public final ContactSearchFragment fragment;

  public RemoveTitleObserver(ChatGroupViewModel viewModel, ContactSearchFragment fragment) {
    this.viewModel = viewModel;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object obj) {
    ChatGroupViewModel chatGroupViewModel = viewModel;
    Fragment fragment = this.fragment;
    Boolean bool = (Boolean) obj;
    ContactSearchFragment.Companion unused = ContactSearchFragment.Companion;
    Intrinsics.checkNotNullParameter(chatGroupViewModel, "$this_apply");
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    // The fragment must be attached and have its view created, since getView() and getActivity()
    // are dereferenced without null checks.
    chatGroupViewModel.loadIMUserChats();
    ((TextView) fragment.getView().findViewById(R.id.tvRemove)).setText(
        fragment.getActivity().getResources().getString(
            R.string.Remove_title_right));
  }
}
