/*
 * Hands each notice tab request the view model emits to the tab indicator in the NoticeFragment's
 * current view.
 */
package app.notice.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import app.base.TabNoticeDataRequest;
import com.seltanex.app.R;
import com.seltanex.app.general.MvmNoticeTabIndicator;

/**
 * Puts the notice tabs the view model asks for (actionItems) into the fragment's tab indicator.
 */
public final class ProductObserver implements Observer<TabNoticeDataRequest> {
    public final NoticeFragment fragment;

    public ProductObserver(NoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(TabNoticeDataRequest request) {
        View view = fragment.getView();
        // Skips null requests, and also skips requests that arrive while the fragment has no view,
        // such as before onCreateView or after the view is destroyed.
        if (request == null || view == null) {
            return;
        }
        MvmNoticeTabIndicator indicator = view.findViewById(R.id.vprofileTabIndicator);
        indicator.setTabDataRequest(request);
    }
}
