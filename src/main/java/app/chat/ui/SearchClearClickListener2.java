/*
 * Clear button in the group members search: a click empties the search text field.
 */
package app.chat.ui;

import android.view.View;
import android.widget.EditText;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * 搜索清空按钮
 */
public final class SearchClearClickListener2 implements View.OnClickListener {
    public final GroupMembersFragment owner;

    public SearchClearClickListener2(GroupMembersFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        GroupMembersFragment this_ = this.owner;
        GroupMembersFragment.Companion companion = GroupMembersFragment.Companion;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        View view = this_.getView();
        ((EditText) (view == null ? null : view.findViewById(R.id.searchContentEt))).setText("");
    }
}
