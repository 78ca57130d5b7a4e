/*
 * Feeds chat groups from ContactSearchFragment's view model into the fragment. Each emitted list
 * is appended item by item to fragment.chatGroups, so that field grows across emissions. The same
 * list is then submitted to the totalCityLv adapter when that adapter is a CityListAdapter. A null
 * list changes nothing.
 */
package app.chat.ui;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.adapter.CityListAdapter;
import app.chat.entity.ChatGroupEntity;

import com.amplifyframework.datastore.generated.model.User;
import com.seltanex.app.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UserChatListObserver implements Observer {
    public final ContactSearchFragment owner;

    public UserChatListObserver(ContactSearchFragment contactSearchFragment) {
        this.owner = contactSearchFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ContactSearchFragment fragment = this.owner;
        List<ChatGroupEntity> list = (List<ChatGroupEntity>) obj;
        if (list != null) {
            ListAdapter listAdapter = null;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                fragment.chatGroups.add(list.get(i));
                ChatGroupEntity entity = list.get(i);
                // Without a current user no row can hide the empty-state text, but the item has
                // still been added to chatGroups.
                if (fragment.getViewModel().currentUser.getValue() != null) {
                    String creaUserId = entity.userNotice.getChat().getCreaUserId();
                    User user = (User) fragment.getViewModel().currentUser.getValue();
                    // Hide the empty-state text once a chat created by the current user is present
                    if (Intrinsics.areEqual(creaUserId, user.getId())) {
                        // Nothing in this observer makes the text visible again, so once hidden it
                        // stays hidden for later emissions.
                        View view = fragment.getView();
                        ((TextView) (view == null ? null : view.findViewById(R.id.noSearchDataTv))).setVisibility(8);
                    }
                }
            }
            // The RecyclerView is looked up only after the loop; a missing view or an adapter of
            // another type skips submitList, although chatGroups has already been updated.
            View view = fragment.getView();
            RecyclerView recyclerView = (RecyclerView) (view == null ? null : view.findViewById(R.id.totalCityLv));
            RecyclerView.Adapter adapter;
            if (recyclerView == null) {
                adapter = null;
            } else {
                adapter = recyclerView.getAdapter();
            }
            if (adapter instanceof CityListAdapter) {
                listAdapter = (CityListAdapter) adapter;
            }
            if (listAdapter != null) {
                // submitList receives the emitted list, not chatGroups: after lists of 2 and then
                // 3 items, chatGroups holds 5 while the adapter shows 3.
                listAdapter.submitList(list);
            }
        }
    }
}
