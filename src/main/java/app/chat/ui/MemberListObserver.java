/*
 * Turns a list of followed users into a selection sheet for adding group members. Each FollowModel
 * whose user id is already in the fragment's selectedUserIds is removed. The remaining list backs
 * both a FollowAdapter and the options dialog from AppUtilsKt.createOptionsDialog, whose choices
 * go to a ChatSelectionListener holding the same fragment and ChatGroupViewModel. A null list
 * shows nothing.
 */
package app.chat.ui;

import app.base.AppUtilsKt;
import app.ui.dialog.adapter.FollowAdapter;
import app.ui.dialog.model.SheetBean;
import app.ui.viewmodel.ChatGroupViewModel;
import app.search.model.FollowModel;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.Observer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.TypeIntrinsics;

public final class MemberListObserver implements Observer {

    public final GroupMembersFragment owner;

    public final ChatGroupViewModel viewModel;

    @Override
    public final void onChanged(Object obj) {
        final GroupMembersFragment owner = this.owner;
        ChatGroupViewModel viewModel = this.viewModel;
        List followList = (List) obj;
        GroupMembersFragment.Companion companion = GroupMembersFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "$this_apply");
        if (followList != null) {
            List followFilter = new ArrayList<>();
            // The loop runs over a distinct copy, so removing entries below does not disturb the
            // iteration.
            for (Object item : CollectionsKt.distinct(followList)) {
                followFilter = TypeIntrinsics.asMutableList(followList);

                FollowModel follow;
                if (item instanceof FollowModel) {
                    follow = (FollowModel) item;
                } else {
                    follow = null;
                }
                // Items that are not FollowModel are skipped and stay in the list.
                if (follow == null) {
                    continue;
                }
                // users that are already in the group are not offered again
                for (int i = 0, isize = owner.selectedUserIds.size() - 1;
                     i <= isize; i++) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(follow.user.getId(), owner.selectedUserIds.get(i))) {
                        followFilter.remove(item);
                    }
                }
            }

            // The adapter and the dialog get the same filtered list, so both show the same rows.
            FollowAdapter followAdapter = new FollowAdapter(owner.getActivity(), followFilter, true);

            SheetBean sheetBean = AppUtilsKt.createOptionsDialog(owner.getActivity(), true,
                    "", followFilter, 0, new ChatSelectionListener(owner, viewModel));
            sheetBean.adapter = followAdapter;
            // showSub receives the current value of the members view model's user LiveData, which
            // is null until that LiveData is first set.
            sheetBean.showSub(owner.getMembersViewModel().user.getValue());
        }
    }

    public MemberListObserver(GroupMembersFragment owner, ChatGroupViewModel viewModel) {
        this.owner = owner;
        this.viewModel = viewModel;
    }
}
