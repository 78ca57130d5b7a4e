/*
 * Forwards each observed unread count to the fragment's view model by starting
 * UnreadCountCoroutine in the view-model scope; FoodFragment attaches it to
 * AppPreferences.unreadCount.
 */
package app.food.post;

import app.foodrecord.viewmodel.FoodRecordViewModel;
import app.foodrecord.viewmodel.UnreadCountCoroutine;

import androidx.lifecycle.Observer;

public final class LoadingStateObserver implements Observer {
    public final FoodFragment fragment;

    @Override
    public final void onChanged(Object o) {
        FoodFragment fragment = this.fragment;
        Integer count = (Integer) o;
        FoodRecordViewModel viewModel = fragment.getViewModel();
        // A null count is sent as 0.
        int unreadCount = count == null ? 0 : count.intValue();
        app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new UnreadCountCoroutine(viewModel, unreadCount, null), 3, null);
    }

    public LoadingStateObserver(FoodFragment fragment) {
        this.fragment = fragment;
    }
}
