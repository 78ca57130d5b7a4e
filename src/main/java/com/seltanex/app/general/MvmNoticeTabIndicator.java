/*
 * Shows a Material TabLayout whose tabs are built from a TabNoticeDataRequest, each tab carrying a
 * custom NoticeTabView with a title and an image. Assigning the request wipes the existing tabs
 * and rebuilds one per Span in the request's list, selecting the one at the request's default
 * position if that index appears. A NoticeTabSelectionListener built with this indicator is
 * attached once at construction, and the listener and request fields are plain state readable
 * through getters. setTabSelect defers selection by posting it to the tab layout's message queue.
 */
package com.seltanex.app.general;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.base.NoticeTabSelectionListener;
import app.base.NoticeTabView;
import app.base.Span;
import app.base.TabNoticeDataRequest;
import app.base.TabSelectedListener;

import com.google.android.material.tabs.TabLayout;
import com.seltanex.app.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MvmNoticeTabIndicator extends LinearLayout {
    /**
     * The two-argument inflate with a non-null root attaches the layout and returns that root, so
     * this field is the indicator itself.
     */
    public final View view;
    public TabSelectedListener listener;
    public TabNoticeDataRequest tabDataRequest;

    public MvmNoticeTabIndicator(Context context, AttributeSet attributeSet) {

        super(context, attributeSet, 0);

        Intrinsics.checkNotNullParameter(context, "context");

        Intrinsics.checkNotNullParameter(context, "context");
        View view = LayoutInflater.from(context).inflate(R.layout.view_tab_notice_indicator, this);
        Intrinsics.checkNotNullExpressionValue(view, "from(context).inflate(R.layout.view_tab_notice_indicator, this)");
        this.view = view;
        TabLayout tabLayout = getVTabLayout();
        // The listener is given this indicator, so it can reach the listener and request fields
        // set later through the setters.
        NoticeTabSelectionListener noticeTabSelectionListener = new NoticeTabSelectionListener(this);
        // register the selection listener only once
        tabLayout.addOnTabSelectedListener(noticeTabSelectionListener);

    }

    /**
     * Out-of-range indices are ignored, because getTabAt returns null for them and no tab is
     * selected.
     */
    public static void selectTab(MvmNoticeTabIndicator nvm, int index) {
        Intrinsics.checkNotNullParameter(nvm, "this$0");
        TabLayout.Tab tab = nvm.getVTabLayout().getTabAt(index);
        if(tab != null) {
            tab.select();
        }
    }

    /**
     * The TabLayout is looked up again on every call rather than cached, so each method sees
     * whatever child currently has that id.
     */
    private final TabLayout getVTabLayout() {
        View findViewById = view.findViewById(R.id.vTabLayout);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.vTabLayout)");
        return (TabLayout)findViewById;
    }

    public final TabSelectedListener getListener() {
        return listener;
    }

    /**
     * TabLayout returns -1 here when no tab is selected, for example after a null request leaves
     * no tabs.
     */
    public final int getSelectedPosition() {
        return getVTabLayout().getSelectedTabPosition();
    }

    public final TabNoticeDataRequest getTabDataRequest() {
        return tabDataRequest;
    }

    public final void setListener(TabSelectedListener tabSelectedListener) {
        listener = tabSelectedListener;
    }

    public final void setTabDataRequest(TabNoticeDataRequest tabDataRequest) {
        this.tabDataRequest = tabDataRequest;
        // Old tabs are removed before the null check, so passing null leaves an empty tab row.
        getVTabLayout().removeAllTabs();
        TabNoticeDataRequest dataRequest = this.tabDataRequest;
        if(dataRequest != null) {
            Iterable tabList = dataRequest.getTabList();
            TabNoticeDataRequest currentRequest = this.tabDataRequest;
            Integer defaultPosition;
            if(currentRequest == null) {
                defaultPosition = null;
            }
            else {
                defaultPosition = currentRequest.getDefaultPosition();
            }
            // Sizes the result list to the tab list's size when it is a Collection, otherwise to
            // 10.
            int capacity = CollectionsKt.collectionSizeOrDefault(tabList, 10);
            // collects one result per tab; the list itself is not used afterwards
            ArrayList<Unit> results = new ArrayList<>(capacity);
            int index = 0;
            for(Object object: tabList) {
                int nextIndex = index + 1;
                // index only goes negative after int overflow, that is after more than
                // Integer.MAX_VALUE tabs; the helper throws, and the throw null is never reached.
                if(index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Span span = (Span)object;
                TabLayout.Tab tab = getVTabLayout().newTab();
                Intrinsics.checkNotNullExpressionValue(tab, "vTabLayout.newTab()");
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                NoticeTabView noticeTabView = new NoticeTabView(context, null, 0, 6);
                // Span.start is used as a string resource id for the tab title and Span.end as the
                // image passed to setImg.
                String title = noticeTabView.getContext().getString(span.start);
                Intrinsics.checkNotNullExpressionValue(title, "context.getString(tabData.stringRes)");
                noticeTabView.setTitle(title);
                noticeTabView.setImg(span.end);
                Unit unit = Unit.INSTANCE;
                tab.setCustomView(noticeTabView);
                // A tab is selected as it is added only when its index equals the default
                // position, so a null default or one beyond the last index selects none here.
                getVTabLayout().addTab(tab, defaultPosition != null && index == defaultPosition.intValue());
                results.add(unit);
                index = nextIndex;
            }
        }
    }

    public final void setTabSelect(int index) {
        // Posting defers selection until the tab layout's queued work runs on the UI thread, so it
        // can follow a call to setTabDataRequest made just before.
        getVTabLayout().post(() -> selectTab(this, index));
    }
}
