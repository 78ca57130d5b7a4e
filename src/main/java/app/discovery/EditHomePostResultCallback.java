/*
 * Refreshes the discovery feed whenever the home post edit screen returns, whatever it returns.
 */
package app.discovery;

import com.seltanex.app.ui.act.EditeHomePostActivity;

public final class EditHomePostResultCallback implements androidx.activity.result.ActivityResultCallback {
    public final DiscoveryFragment host;

    public EditHomePostResultCallback(DiscoveryFragment discoveryFragment) {
        this.host = discoveryFragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        DiscoveryFragment discoveryFragment = this.host;
        EditeHomePostActivity.Output output = (EditeHomePostActivity.Output) result;
        DiscoveryFragment.Companion companion = DiscoveryFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(discoveryFragment, "this$0");
        // The output is never read, even when it is null, and the refresh is always requested with
        // a null post id rather than a specific one.
        discoveryFragment.getViewModel().refreshPostAndCreator(null);
    }
}
