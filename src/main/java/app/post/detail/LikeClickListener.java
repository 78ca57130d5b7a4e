/*
 * Starts ToLikeCoroutine in the view model's scope on each click, so the work is tied to the view
 * model's lifetime rather than the view's.
 */
package app.post.detail;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LikeClickListener implements View.OnClickListener {
    public final PostDetailFragment fragment;

    public LikeClickListener(PostDetailFragment postDetailFragment) {
        this.fragment = postDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        PostDetailViewModel viewModel = this.fragment.getViewModel();
        // Default start schedules the coroutine at once; it is cancelled when the view model's
        // scope is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToLikeCoroutine(viewModel, null));
    }
}
