/*
 * Starts PreparePostCoroutine in the view model's scope on each click; the view model is fetched
 * from the fragment at click time, so the coroutine ends when that view model is cleared.
 */
package app.post.detail;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RefreshClickListener2 implements View.OnClickListener {
    public final PostDetailFragment fragment;

    public RefreshClickListener2(PostDetailFragment postDetailFragment) {
        this.fragment = postDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        PostDetailViewModel viewModel = this.fragment.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreparePostCoroutine(viewModel, null));
    }
}
