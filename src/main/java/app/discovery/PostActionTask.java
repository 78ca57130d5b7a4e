/*
 * Load task whose execute starts a coroutine in the DiscoveryViewModel's viewModelScope for the
 * post stored in the fragment's moreActionPost. cancel does nothing, so a started coroutine ends
 * only with that scope.
 */
package app.discovery;

import app.discovery.model.DiscoveryModel;
import app.ui.dialog.listeners.BaseLoadTask;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PostActionTask extends BaseLoadTask {

    public final DiscoveryFragment fragment;

    public PostActionTask(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void cancel() {
    }

    @Override
    public void execute() {
        DiscoveryFragment detailFragment = this.fragment;
        DiscoveryViewModel viewModel = detailFragment.getViewModel();
        DiscoveryModel selected = this.fragment.moreActionPost;
        // moreActionPost must be set before execute runs, or this throws.
        Intrinsics.checkNotNull(selected);
        // The id is read now, so later changes to moreActionPost do not affect the coroutine.
        final String postId = selected.post.getId();
        Intrinsics.checkNotNullExpressionValue(postId, "threedian!!.post.id");
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(postId, "id");
        app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new PostIdContinuation(postId, viewModel, null), 3, null);
    }
}
