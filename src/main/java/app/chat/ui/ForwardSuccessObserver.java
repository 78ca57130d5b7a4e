/*
 * Finishes LogFragment's activity once a forward completes, after writing an error-level log line
 * under the CreatePostFragment tag.
 */
package app.chat.ui;

import android.app.Activity;
import android.util.Log;
import androidx.lifecycle.Observer;

public final class ForwardSuccessObserver implements Observer {

    public final LogFragment fragment;

    public ForwardSuccessObserver(LogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        LogFragment fragment = this.fragment;
        // The emitted Boolean is never read, so any emission, whether true, false or null, closes
        // the screen.
        Boolean it = (Boolean) obj;
        LogFragment.Companion companion = LogFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        Log.e("CreatePostFragment", "轉發成功");
        Activity activity = fragment.getActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNull(activity);
        activity.finish();
    }
}
