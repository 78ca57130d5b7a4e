/*
 * Observer for a BookMarkFragment that hides its pb progress bar whenever the observed Boolean
 * changes.
 */
package app.chat.ui;

import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.seltanex.app.R;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class HideProgressObserver implements Observer {
    public final BookMarkFragment host;

    public HideProgressObserver(BookMarkFragment bookMarkFragment) {
        this.host = bookMarkFragment;
    }

    @Override // k.p.Observer
    public final void onChanged(Object obj) {
        Fragment fragment = this.host;
        Boolean bool = (Boolean) obj;
        BookMarkFragment.Companion companion = BookMarkFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        View view = fragment.getView();
        ((ProgressBar) (view == null ? null : view.findViewById(R.id.pb))).setVisibility(8);
    }
}
