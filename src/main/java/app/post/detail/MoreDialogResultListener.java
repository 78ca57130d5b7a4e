/*
 * Receives fragment results from the two "more" dialogs and turns the chosen action into a
 * coroutine started in the post detail view model's scope. The type given at construction picks
 * the branch. The stored fragment is cast to PostDetailFragment only when an action actually runs.
 */
package app.post.detail;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the results of the profile "more" dialog (type 0) and the discovery "more" dialog (type 1).
 */
public final class MoreDialogResultListener extends Lambda implements Function2 {
    /**
     * Must be 0 or 1; any other value makes invoke throw.
     */
    public final int type;
    /**
     * Held as Object and cast at use, so anything other than a PostDetailFragment fails with
     * ClassCastException only when an action arrives.
     */
    public final Object fragment;

    @Override
    public final Object invoke(Object keyArg, Object bundleArg) {
        int type = this.type;
        if (type != 0) {
            if (type != 1) {
                throw null;
            }
            String key = (String) keyArg;
            Bundle bundle = (Bundle) bundleArg;
            // The key is checked again here, so a result under any other key returns without
            // effect.
            if ("DiscoveryMoreDialogFragment".equals(key)) {
                // getInt yields 0 when CLICK_ACTION is absent, so a bundle without it starts
                // ClickReportTask. A value of 1 starts ClickBlockTask, 2 starts ClickUnblockTask,
                // and any other value does nothing.
                int action = bundle.getInt("CLICK_ACTION");
                if (action != 0) {
                    if (action != 1) {
                        if (action == 2) {
                            PostDetailViewModel viewModel = ((PostDetailFragment) fragment).getViewModel();
                            app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new ClickUnblockTask(viewModel, null), 3, null);
                        }
                    } else {
                        PostDetailViewModel viewModel = ((PostDetailFragment) fragment).getViewModel();
                        app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new ClickBlockTask(viewModel, null), 3, null);
                    }
                } else {
                    PostDetailViewModel viewModel = ((PostDetailFragment) fragment).getViewModel();
                    app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new ClickReportTask(viewModel, null), 3, null);
                }
            }
            return Unit.INSTANCE;
        }
        String key = (String) keyArg;
        // Type 0 has a single action: any ProfileMoreDialogFragment result starts ClickDeleteTask,
        // whatever the bundle holds.
        if ("ProfileMoreDialogFragment".equals(key)) {
            PostDetailViewModel viewModel = ((PostDetailFragment) fragment).getViewModel();
            app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new ClickDeleteTask(viewModel, null), 3, null);
        }
        return Unit.INSTANCE;
    }

    public MoreDialogResultListener(int type, Object fragment) {
        super(2);
        this.type = type;
        this.fragment = fragment;
    }
}
