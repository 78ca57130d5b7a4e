/*
 * Routes tab selections on the chat message screen. Tab 0 refreshes list visibility on the
 * fragment, tabs 1 and 2 pass the position to the view model's selectTab, and other positions do
 * nothing beyond the shared first step.
 */
package app.chat.ui;

import android.view.View;

import app.base.TabAction;
import app.base.TabActionListener;
import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class TabSelectionListener implements TabActionListener {
    public final ChatMessageFragment2 owner;
    public TabSelectionListener(ChatMessageFragment2 fragment) {
        owner=fragment;
    }

    @Override
    public void onTabAction(int position, TabAction tabData) {
        Intrinsics.checkNotNullParameter(tabData, "tabData");
        View root = owner.getView();
        (root == null ? null : root.findViewById(R.id.searchPrivaterv)).setVisibility(View.GONE);
        switch (position) {
            case 0:
                ChatMessageFragment2.Companion companion = ChatMessageFragment2.Companion;
                owner.updateListVisibility();
                break;
            case 1:
            case 2:
                companion = ChatMessageFragment2.Companion;
                owner.getViewModel().selectTab(position);
                break;
            default:
                break;
        }
    }
}
