/*
 * Observer that reacts to a Boolean flag by opening the chat screen through the fragment's
 * chatLauncher, passing chat details that FilterListener.onShopClick stored in fragment fields.
 * When the flag is false, it first starts a coroutine in the view model scope that runs
 * GetImUserChatContinuation for fragment.keyword.
 */
package app.search;

import com.seltanex.app.ui.act.ChatMessageActivity;

public final class ChatStateObserver implements androidx.lifecycle.Observer {
    public final SearchFragment fragment;

    public ChatStateObserver(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        Boolean isLoaded = (Boolean) o;
        // The launch does not wait for that coroutine, so the chat screen opens right away. A null
        // value would throw when it is unboxed.
        if (!isLoaded) {
            SearchViewModel viewModel = fragment.getViewModel();
            String chatId = fragment.keyword;
            app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, (scope, continuation) -> new GetImUserChatContinuation(viewModel, chatId).invoke((kotlin.coroutines.Continuation) continuation), 3, null);
        }
        fragment.chatLauncher.launch(new ChatMessageActivity.Input(7, fragment.priceMaxText, fragment.sortText, fragment.categoryText,
                fragment.keyword, "", "", "", "", "", "", "", "", null, null, null,
                null, null, fragment.searchHistory), null);
    }
}
