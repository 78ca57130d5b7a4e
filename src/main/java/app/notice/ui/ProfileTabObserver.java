/*
 * Forwards each new tab data request to the notice tab indicator in the fragment's view, so the
 * indicator follows the view model's current tab data.
 */
package app.notice.ui;

import androidx.lifecycle.Observer;

import android.view.View;

import app.base.TabNoticeDataRequest;

import com.seltanex.app.R;
import com.seltanex.app.general.MvmNoticeTabIndicator;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileTabObserver implements Observer<TabNoticeDataRequest> {
    public final NoticeFragment fragment;

    public ProfileTabObserver(NoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(TabNoticeDataRequest value) {
        NoticeFragment profileFragment = this.fragment;
        TabNoticeDataRequest tabDataRequest = value;
        int defaultPosition = NoticeFragment.defaultPosition;
        Intrinsics.checkNotNullParameter(profileFragment, "");
        // If the fragment has no view, the cast below gives null and the call throws
        // NullPointerException.
        View view = profileFragment.getView();
        ((MvmNoticeTabIndicator) (view == null ? null : view.findViewById(R.id.vprofileTabIndicator))).setTabDataRequest(tabDataRequest);
    }
}
