package app.chat.group.sheet;

import java.util.List;

import app.search.model.FollowModel;
import app.ui.dialog.listeners.ItemSelectCallback;
import app.ui.entity.SelectedItem;

public final class InvitationResultListener implements ItemSelectCallback {
    public final n.q.c.v searchList;
    public final InvitationSheet owner;

    @Override
    public final void onItemSelected(int i, Boolean bool) {
        n.q.c.v objectRef = this.searchList;
        InvitationSheet invitationSheet = this.owner;
        n.q.c.j_2.e(objectRef, "$searchList");
        n.q.c.j_2.e(invitationSheet, "this$0");
        // Selecting appends an entry and rebuilds ids; nothing stops the same position from being
        // added twice.
        if (n.q.c.j_2.a(bool, Boolean.TRUE)) {
            SelectedItem selectedItem = new SelectedItem();
            selectedItem.position = i;
            selectedItem.userId = ((FollowModel) ((List) objectRef.g).get(i)).user.getId();
            invitationSheet.allUsers.add(selectedItem);
            invitationSheet.collectIds();
            return;
        }
        // Deselecting removes only the first entry with this position, then rebuilds ids; with no
        // match allUsers stays unchanged.
        int size = invitationSheet.allUsers.size();
        if (size > 0) {
            int i2 = 0;
            while (true) {
                int i3 = i2 + 1;
                if (invitationSheet.allUsers.get(i2).position == i) {
                    invitationSheet.allUsers.remove(i2);
                    invitationSheet.collectIds();
                    return;
                } else if (i3 >= size) {
                    return;
                } else {
                    i2 = i3;
                }
            }
        }
    }

    public InvitationResultListener(n.q.c.v objectRef, InvitationSheet invitationSheet) {
        this.searchList = objectRef;
        this.owner = invitationSheet;
    }
}
