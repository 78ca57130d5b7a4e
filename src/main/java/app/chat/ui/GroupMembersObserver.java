/*
 * Fills the group members screen from a loaded list of member entities. Each entity is appended to
 * the fragment's member list and its user's id to the selected ids. The fragment then decides
 * whether the current user may manage members by comparing the stored user id with the post
 * creator id. The recycler view gets a layout manager and an adapter over the member list only
 * when it has no adapter yet; later emissions only append to the lists and keep the existing
 * adapter.
 */
package app.chat.ui;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.AppPreferences;
import app.chat.entity.ChatGroupEntity;

import com.seltanex.app.R;
import com.seltanex.app.ui.widget.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

/**
 * 群成员列表观察者
 */
public final class GroupMembersObserver implements Observer {
    public final GroupMembersFragment owner;

    public GroupMembersObserver(GroupMembersFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        GroupMembersFragment this_ = this.owner;
        List it = (List) o;
        GroupMembersFragment.Companion companion = GroupMembersFragment.Companion;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        int i = 0;
        it.size();
        // size is the last index: 3 members give 2 and the loop covers 0 to 2; an empty list gives
        // -1 and skips the loop.
        int size = it.size() - 1;
        if (size >= 0) {
            while (true) {
                int i2 = i + 1;
                ChatGroupEntity member = (ChatGroupEntity) it.get(i);
                // Members are appended, not replaced, so a repeated emission of the same list adds
                // each member again.
                this_.memberList.add(member);
                // Each entity must carry a user notice with a user, or this line throws.
                this_.selectedUserIds.add(member.userNotice.getUser().getId());
                if (i == size) {
                    break;
                }
                i = i2;
            }
        }
        AppPreferences prefs = AppPreferences.instance;
        FragmentActivity activity = this_.getActivity();
        Intrinsics.checkNotNull(activity);
        Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
        // canManageMembers is static, so the result is shared by every instance of the fragment;
        // it is true only when the stored user id equals the creator id.
        GroupMembersFragment.canManageMembers = Intrinsics.areEqual(AppPreferences.getUserId(activity), this_.postCreateUserId.getValue(GroupMembersFragment.postProperties[4]));
        ArrayList<ChatGroupEntity> members = this_.memberList;
        Intrinsics.checkNotNullParameter(members, "data");
        View view = this_.getView();
        // The cast result is used directly, so the fragment's view must exist here; a null view
        // throws.
        if (((SwipeMenuRecyclerView) (view == null ? null : view.findViewById(R.id.groupRecyclerView))).getAdapter() == null) {
            Activity activity2 = this_.getActivity();
            Intrinsics.checkNotNull(activity2);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                    activity2.getApplicationContext());
            View view2 = this_.getView();
            ((SwipeMenuRecyclerView) (view2 == null ? null : view2.findViewById(R.id.groupRecyclerView))).setLayoutManager(linearLayoutManager);
            GroupMembersFragment.MemberActionListener memberActionListener = this_.memberActionListener;
            // The adapter is built over the fragment's own member list together with the
            // fragment's action listener for member rows.
            this_.adapter = new GroupMembersFragment.GroupMembersAdapter(members, memberActionListener);
            View view3 = this_.getView();
            ((SwipeMenuRecyclerView) (view3 != null ? view3.findViewById(R.id.groupRecyclerView) : null)).setAdapter(this_.adapter);
        }
    }
}
