/*
 * Keeps ContactSearchFragment's selectedMembers list in step with check changes from a
 * CityListAdapter and refreshes the remove button text after each change.
 */
package app.chat.ui;

import app.chat.adapter.CityListAdapter;
import app.chat.model.SelectedItem;

public final class MemberSelectionListener implements CityListAdapter.OnItemCheckListener {

    public final ContactSearchFragment owner;

    public MemberSelectionListener(ContactSearchFragment chatGroupFragment) {
        this.owner = chatGroupFragment;
    }

    @Override
    public void onItemChecked(int index, Boolean selected, String userId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userId, "userID");
        // Only Boolean.TRUE counts as checked; false and null both take the removal path.
        if (kotlin.jvm.internal.Intrinsics.areEqual(selected, Boolean.TRUE)) {
            // Checking the same row twice adds a second entry, because no existing entry is looked
            // up first.
            SelectedItem item = new SelectedItem();
            item.position = index;
            item.userId = userId;
            this.owner.selectedMembers.add(item);
            this.owner.updateRemoveButtonText();
        } else {
            // Removes only the first entry whose position equals index; for example, entries at
            // positions 3 and 5 with index 5 remove the second entry. With no match, nothing
            // changes and the text is not refreshed.
            int i = 0;
            int size = this.owner.selectedMembers.size();
            if (size > 0) {
                while (true) {
                    int next = i + 1;
                    if (this.owner.selectedMembers.get(i).position == index) {
                        this.owner.selectedMembers.remove(i);
                        this.owner.updateRemoveButtonText();
                        return;
                    }
                    i = next;
                    if (next >= size) {
                        return;
                    }
                }
            }
        }
    }
}
