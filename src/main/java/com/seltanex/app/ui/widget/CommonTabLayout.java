package com.seltanex.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.client.core.common.tab.TabInfo;
import app.fragment.FragmentSwitcher;
import app.size.SizeWriter;

import com.seltanex.app.R;

import java.util.ArrayList;

/**
 * The bottom tab bar: one tab (icon, title, message tip) per TabInfo. Tapping a tab selects it,
 * shows its fragment through fragmentSwitcher and reports it to the listener: setWidth(index) for
 * a newly selected tab, setHeight(index) for a tap on the current one.
 */
public class CommonTabLayout extends FrameLayout {
    public final LinearLayout tabContainer;
    public final ArrayList<TabInfo> tabEntities = new ArrayList<>();
    public int tabCount;
    public int currentTab;
    public SizeWriter listener;
    public FragmentSwitcher fragmentSwitcher;
    /** The tabs whose message tip has been placed once. */
    public final SparseArray<Boolean> msgShown = new SparseArray<>();
    /** Place the tip beside a stroked tab instead of beside the icon (see setMsgMargin callers). */
    public boolean useStrokeMargin;
    public int msgMarginMode;
    public int textSelectColor;
    public int textUnselectColor;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabContainer = new LinearLayout(context);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        textSelectColor = ContextCompat.getColor(context, R.color.colorPrimary);
        textUnselectColor = ContextCompat.getColor(context, R.color.color_707070);
    }

    public void setTabData(ArrayList<TabInfo> tabEntities) {
        this.tabEntities.clear();
        this.tabEntities.addAll(tabEntities);
        notifyDataSetChanged();
    }

    /** Rebuilds the tabs from tabEntities. */
    public void notifyDataSetChanged() {
        tabContainer.removeAllViews();
        tabCount = tabEntities.size();
        for (int i = 0; i < tabCount; i++) {
            View tabView = LayoutInflater.from(getContext()).inflate(R.layout.layout_common_tab, tabContainer, false);
            tabView.setTag(i);
            TabInfo tab = tabEntities.get(i);
            TextView title = tabView.findViewById(R.id.tv_tab_title);
            title.setText(tab.getTabTitle());
            title.setVisibility(tab.getTabTitle() == null || tab.getTabTitle().isEmpty() ? View.GONE : View.VISIBLE);
            tabView.setOnClickListener(v -> onTabClick((Integer) v.getTag()));
            tabContainer.addView(tabView);
        }
        updateTabSelection(currentTab);
    }

    public void onTabClick(int position) {
        if (currentTab != position) {
            setCurrentTab(position);
            if (listener != null) {
                listener.setWidth(position);
            }
        } else if (listener != null) {
            listener.setHeight(position);
        }
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabSelection(currentTab);
        if (fragmentSwitcher != null) {
            fragmentSwitcher.selectFragment(currentTab);
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setOnTabSelectListener(SizeWriter listener) {
        this.listener = listener;
    }

    public void updateTabSelection(int position) {
        for (int i = 0; i < tabCount; i++) {
            View tabView = tabContainer.getChildAt(i);
            boolean selected = i == position;
            TabInfo tab = tabEntities.get(i);
            ((TextView) tabView.findViewById(R.id.tv_tab_title)).setTextColor(selected ? textSelectColor : textUnselectColor);
            ((ImageView) tabView.findViewById(R.id.iv_tab_icon)).setImageResource(selected ? tab.getTabSelectedIcon() : tab.getTabUnselectedIcon());
            tabView.setSelected(selected);
        }
    }

    /**
     * Moves the message tip of tab position (clamped to the last tab) leftPadding dp to the right
     * of the icon and bottomPadding dp above its top edge.
     */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        if (position >= tabCount) {
            position = tabCount - 1;
        }
        View tabView = tabContainer.getChildAt(position);
        MsgView tip = tabView == null ? null : tabView.findViewById(R.id.rtv_msg_tip);
        if (tip == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tip.getLayoutParams();
        lp.leftMargin = (int) (leftPadding * density);
        lp.topMargin = -(int) (bottomPadding * density);
        tip.setLayoutParams(lp);
    }
}
