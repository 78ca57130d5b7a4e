/*
 * Keeps ContactSearchFragment's selectedMembers in step with checkbox changes in the city list
 * adapter and refreshes its remove button text after each change.
 */
package app.chat.ui;

import app.chat.adapter.CityListAdapter;
import app.chat.model.SelectedItem;

public final class UserSelectionListener implements
        CityListAdapter.OnItemCheckListener {

    public final ContactSearchFragment owner;

    public UserSelectionListener(ContactSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemChecked(int position, Boolean isSelected, String userID) {

        ContactSearchFragment owner = this.owner;

        // A null flag is treated as unchecked. Checking appends an entry, so checking the same
        // position twice adds two entries.
        if (Boolean.TRUE.equals(isSelected)) {
            SelectedItem item = new SelectedItem();
            item.position = position;
            item.userId = userID;
            owner.selectedMembers.add(item);
            owner.updateRemoveButtonText();
        } else {
            // Only the first entry with a matching position is removed, and break ends the loop
            // right after, so the count read before removal never indexes past the shortened list.
            // The button text is refreshed only when an entry was removed.
            for (int i = 0, count = owner.selectedMembers.size(); i < count; i++) {
                if (owner.selectedMembers.get(i).position == position) {
                    owner.selectedMembers.remove(i);
                    owner.updateRemoveButtonText();
                    break;
                }
            }
        }
    }
}
