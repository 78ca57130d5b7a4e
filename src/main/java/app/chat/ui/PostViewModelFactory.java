/*
 * View-model factory that ignores the requested class and always builds a ShareChatViewModel from
 * the data source of the given ChatMessageFragment2; the returned object is cast unchecked to T.
 */
package app.chat.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ui.viewmodel.ShareChatViewModel;

public final class PostViewModelFactory implements ViewModelProvider.Factory {

    public final ChatMessageFragment2 source;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new ShareChatViewModel(this.source.getDataSource());
    }

    public PostViewModelFactory(ChatMessageFragment2 chatCreateFragment) {
        super();
        this.source = chatCreateFragment;
    }
}
