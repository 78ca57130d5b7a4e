/*
 * Factory that builds a FoodPostViewModel from the release fragment's repository and the string
 * held by its delegated useSub property. The requested class is only null-checked.
 */
package app.chat.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.food.post.FoodPostViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class SearchViewModelFactory implements ViewModelProvider.Factory {
  public final ReleaseFoodFragment owner;

  public SearchViewModelFactory(ReleaseFoodFragment owner) {
    this.owner = owner;
  }

  @Override
  public <T extends ViewModel> T create(Class<T> cls) {
    Intrinsics.checkNotNullParameter(cls, "modelClass");
    // properties[0] is the KProperty passed to the useSub delegate. The value is read at create
    // time, so the model gets whatever useSub holds at that moment.
    return (T) new FoodPostViewModel(this.owner.getRepository(),
        (String) owner.useSub.getValue(
            ReleaseFoodFragment.properties[0]));
  }
}
