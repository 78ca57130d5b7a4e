/*
 * Passes each TabRequest it observes to the tab indicator view inside the bookmark fragment's
 * layout.
 */
package app.chat.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.seltanex.app.R;
import com.seltanex.app.general.MvmTabBookMarkLayout;

import app.base.TabRequest;

public final class BookMarkTabObserver implements Observer {
    public final BookMarkFragment fragment;

    public BookMarkTabObserver(BookMarkFragment bookMarkFragment) {
        this.fragment = bookMarkFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Fragment fragment = this.fragment;
        TabRequest tabRequest = (TabRequest) obj;
        BookMarkFragment.Companion companion = BookMarkFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "");
        View view = fragment.getView();
        // The indicator is looked up in the fragment's current view on every change, so a request
        // reaches whatever indicator the layout holds at that moment; values must only arrive
        // while that view exists.
        MvmTabBookMarkLayout vBookTabIndicator = (MvmTabBookMarkLayout) (view == null ? null : view.findViewById(R.id.vBookTabIndicator));
        vBookTabIndicator.setTabRequest(tabRequest);
    }
}
