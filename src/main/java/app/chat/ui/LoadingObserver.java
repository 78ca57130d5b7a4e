/*
 * Observes an integer for the bookmark screen and, on every change, makes the pb progress bar
 * visible.
 */
package app.chat.ui;

import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.seltanex.app.R;
import androidx.lifecycle.Observer;

public final class LoadingObserver implements Observer {
    public final BookMarkFragment loadingFragment;

    public LoadingObserver(BookMarkFragment bookMarkFragment) {
        this.loadingFragment = bookMarkFragment;
    }

    @Override // k.p.v
    public final void onChanged(Object obj) {
        Fragment fragment = this.loadingFragment;
        Integer num = (Integer) obj;
        BookMarkFragment.Companion companion = BookMarkFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Visibility 0 is View.VISIBLE. If the fragment has no view yet, the lookup gives null and
        // the call throws.
        View view = fragment.getView();
        ((ProgressBar) (view == null ? null : view.findViewById(R.id.pb))).setVisibility(0);
    }
}
