/*
 * Casts the result returned from the attention screen to its output type; the shared stateless
 * instance reads nothing more from it.
 */
package app.discovery;

import com.seltanex.app.ui.act.MyAttentionActivity;

public final class MyAttentionResultCallback implements androidx.activity.result.ActivityResultCallback {
    public static final MyAttentionResultCallback INSTANCE = new MyAttentionResultCallback();

    @Override
    public final void onActivityResult(Object result) {
        MyAttentionActivity.Output output = (MyAttentionActivity.Output) result;
        DiscoveryFragment.Companion discoveryFragment = DiscoveryFragment.Companion;
    }
}
