/*
 * Starts ChatPreparePost in ChatViewModel's viewModelScope on every change of the observed data.
 * The value is ignored, so each emission, even a repeated or null one, launches a new coroutine.
 */
package app.chat.ui;

import androidx.lifecycle.Observer;

import app.ui.viewmodel.ChatPreparePost;
import app.ui.viewmodel.ChatViewModel;
import app.util.CoroutineUtils;
import androidx.lifecycle.ViewModelKt;

public final class ForwardListObserver implements Observer {
    public final ChatViewModel viewModel;

    @Override
    public final void onChanged(Object o) {
        ChatViewModel it = this.viewModel;
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(it), null, null, new ChatPreparePost(it, null), 3, null);
    }

    public ForwardListObserver(ChatViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
