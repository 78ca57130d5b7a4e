/*
 * Supplies a PrivateChatViewModel built from the MapFragment's repository, whatever view model
 * class is requested; because the cast to T is unchecked, a caller asking for an unrelated class
 * fails only where it uses the result.
 */
package app.chat.ui;

import app.ui.viewmodel.PrivateChatViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class TalkViewModelFactory implements ViewModelProvider.Factory {
    public final MapFragment fragment;

    public TalkViewModelFactory(MapFragment mapFragment) {
        this.fragment = mapFragment;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cls, "modelClass");
        return (T) new PrivateChatViewModel(this.fragment.getRepository());
    }
}
