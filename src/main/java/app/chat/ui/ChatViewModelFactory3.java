/*
 * Factory that builds a ChatCreateGroupViewModel from the owning fragment's repository. The
 * requested class is only null-checked, so callers must ask for that model type.
 */
package app.chat.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ui.viewmodel.ChatCreateGroupViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ChatViewModelFactory3 implements ViewModelProvider.Factory {
  public final ChatCreateGroupFragment owner;

  public ChatViewModelFactory3(ChatCreateGroupFragment owner) {
    this.owner = owner;
  }

  @Override
  public <T extends ViewModel> T create(Class<T> cls) {
    Intrinsics.checkNotNullParameter(cls, "modelClass");
    return (T) new ChatCreateGroupViewModel(this.owner.getRepository());
  }
}
