/*
 * Keeps the group-creation fragment's selected members in step with check changes in a follow
 * list. A true selection adds a SelectedItem built from the FollowModel at that position. Any
 * other value removes the matching member. After each change that succeeds, buildUserIds rebuilds
 * the fragment's id data.
 */
package app.chat.ui;

import app.ui.dialog.listeners.ItemSelectCallback;
import app.chat.model.SelectedItem;
import app.search.model.FollowModel;

import java.util.List;

public final class FollowChangeListener implements ItemSelectCallback {
    public final List followModels;
    public final ChatCreateGroupFragment owner;

    public FollowChangeListener(List list, ChatCreateGroupFragment chatCreateGroupFragment) {
        this.followModels = list;
        this.owner = chatCreateGroupFragment;
    }

    @Override
    public final void onItemSelected(int position, Boolean isSelected) {
        final List FollowModellist = this.followModels;
        final ChatCreateGroupFragment this$0 = this.owner;
        ChatCreateGroupFragment.Companion companion = ChatCreateGroupFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(FollowModellist, "$FollowModellist");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null isSelected counts as deselection, the same as false.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(isSelected, Boolean.TRUE)) {
            int i2 = 0;
            int size = this$0.members.size();
            if (size > 0) {
                while (true) {
                    int i3 = i2 + 1;
                    // Only the first member with this position is removed. If no member matches,
                    // the method returns without calling buildUserIds.
                    if (this$0.members.get(i2).position == position) {
                        this$0.members.remove(i2);
                        this$0.buildUserIds();
                        return;
                    } else if (i3 >= size) {
                        return;
                    } else {
                        i2 = i3;
                    }
                }
            } else {
                return;
            }
        } else {
            // No duplicate check is made: selecting the same position twice adds two entries, and
            // a single deselection then removes only one of them.
            SelectedItem selectitem = new SelectedItem();
            selectitem.position = position;
            // The position must be a valid index into the list given to the constructor, and it
            // must refer to a FollowModel.
            selectitem.userId = ((FollowModel) FollowModellist.get(position)).user.getId();
            this$0.members.add(selectitem);
            this$0.buildUserIds();
        }
    }
}
