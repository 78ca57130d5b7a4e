/*
 * Result callback for the forward-post screen. Whatever the screen returns, it asks the fragment's
 * view model to refresh with a null post id.
 */
package app.discovery;

import androidx.activity.result.ActivityResultCallback;

import com.seltanex.app.ui.act.ForwardPostActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ForwardPostCallback implements ActivityResultCallback {
    public final DiscoveryFragment fragment;

    public ForwardPostCallback(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        DiscoveryFragment fragment = this.fragment;
        ForwardPostActivity.Output output = (ForwardPostActivity.Output) result;
        DiscoveryFragment.Companion companion = DiscoveryFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The Output is never read, so null is always the id passed to refreshPost.
        fragment.getViewModel().refreshPost(null);
    }
}
