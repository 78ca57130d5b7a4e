/*
 * Fills the member list of ChatCreateGroupFragment from the observed follower data. The
 * FollowModel entries are appended to the fragment's allUsers, and the rlvChat RecyclerView is set
 * up with a FollowAdapter over that list. A FollowChangeListener that shares the same list and
 * fragment receives the adapter's events.
 */
package app.chat.ui;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltanex.app.R;

import app.search.model.FollowModel;
import app.ui.dialog.adapter.BaseDialogAdapter;
import app.ui.dialog.adapter.FollowAdapter;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class FollowListObserver implements Observer {
    public final ChatCreateGroupFragment owner;

    @Override
    public final void onChanged(Object o) {
        ChatCreateGroupFragment fragment = this.owner;
        List followersList = (List) o;
        // A null value changes nothing.
        if (followersList != null) {
            // Null elements and elements that are not FollowModel are skipped, so [a, null, b],
            // with a and b FollowModel, appends two users. Entries are appended, not replaced, so
            // users from earlier emissions stay in the list.
            Iterator iterator = CollectionsKt.filterNotNull(followersList).iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                FollowModel model = element instanceof FollowModel ? (FollowModel) element : null;
                if (model == null) {
                    continue;
                }
                fragment.allUsers.add(model);
            }

            // allUsers itself goes to the adapter and the listener, not a copy, so both see later
            // additions.
            List<FollowModel> list = fragment.allUsers;

            // Each emission sets up the layout manager, the animator and a new adapter again.
            View root = fragment.getView();
            ((RecyclerView) (root == null ? null : root.findViewById(R.id.rlvChat)))
                    .setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
            root = fragment.getView();
            ((RecyclerView) (root == null ? null : root.findViewById(R.id.rlvChat))).setHasFixedSize(true);
            root = fragment.getView();
            ((RecyclerView) (root == null ? null : root.findViewById(R.id.rlvChat))).setItemAnimator(new DefaultItemAnimator());
            BaseDialogAdapter follower = new FollowAdapter(fragment.getActivity(), list, true);
            root = fragment.getView();
            ((RecyclerView) (root == null ? null : root.findViewById(R.id.rlvChat))).setAdapter(follower);

            follower.listener = new FollowChangeListener(list, fragment);
        }
    }

    public FollowListObserver(ChatCreateGroupFragment owner) {
        this.owner = owner;
    }
}
