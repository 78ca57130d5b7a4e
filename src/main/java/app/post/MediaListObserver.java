/*
 * Keeps the create-post media list on screen. Each list value it observes is handed to the
 * MediaAdapter on the vMediaList RecyclerView, which diffs it against what is shown.
 */
package app.post;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seltanex.app.R;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MediaListObserver implements Observer {

    public final CreatePostFragment fragment;

    public MediaListObserver(CreatePostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        Fragment owner = fragment;
        List list = (List) value;
        CreatePostFragment.Companion companion = CreatePostFragment.Companion;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        View root = owner.getView();
        ListAdapter listAdapter = null;
        // The RecyclerView is looked up in the fragment's current view. With no view or no such
        // id, the cast gives null and getAdapter throws.
        RecyclerView.Adapter adapter = ((RecyclerView) (root == null ? null : root.findViewById(R.id.vMediaList)))
            .getAdapter();
        // With no adapter set, or an adapter of another type, listAdapter stays null and the list
        // is dropped.
        if (adapter instanceof MediaAdapter) {
            listAdapter = (MediaAdapter) adapter;
        }

        if (listAdapter != null) {
            // ListAdapter diffs the new list against the current one before updating cells. A null
            // list clears the cells.
            listAdapter.submitList(list);
        }

    }
}
