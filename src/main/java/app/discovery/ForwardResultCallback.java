/*
 * After the forward-post screen returns, reloads the post and its creator through the owning
 * DiscoveryFragment's view model.
 */
package app.discovery;

import androidx.activity.result.ActivityResultCallback;

import com.seltanex.app.ui.act.EditeForwardPostActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ForwardResultCallback implements ActivityResultCallback<EditeForwardPostActivity.Output> {
    public final DiscoveryFragment owner;

    public ForwardResultCallback(DiscoveryFragment discoveryFragment) {
        this.owner = discoveryFragment;
    }

    @Override
    public final void onActivityResult(EditeForwardPostActivity.Output output) {
        DiscoveryFragment discoveryFragment = this.owner;
        DiscoveryFragment.Companion companion = DiscoveryFragment.Companion;
        Intrinsics.checkNotNullParameter(discoveryFragment, "this$0");
        // The output is never inspected, so every result, whatever it holds, triggers the same
        // refresh with a null argument.
        discoveryFragment.getViewModel().refreshPostAndCreator(null);
    }
}
