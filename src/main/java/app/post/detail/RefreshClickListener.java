/*
 * Click handler that starts RefreshCoroutine in the view model's scope, so the refresh work is
 * tied to that view model rather than to the clicked view.
 */
package app.post.detail;

import android.view.View;

public final class RefreshClickListener implements View.OnClickListener {

    public final PostDetailFragment fragment;

    public RefreshClickListener(PostDetailFragment postDetailFragment) {
        this.fragment = postDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        PostDetailViewModel viewModel = this.fragment.getViewModel();
        app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new RefreshCoroutine(viewModel, null), 3, null);
    }
}
