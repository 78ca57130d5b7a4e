/*
 * Pushes each new list of row objects into the fragment's LikeAdapter, skipping the update when no
 * view or adapter is there.
 */
package app.follow;

import android.view.View;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import com.seltanex.app.R;
import java.util.List;

/**
 * Shows the follow rows in the list.
 */
public final class FollowItemsObserver implements Observer<List<Object>> {
    public final LikeFragment fragment;

    public FollowItemsObserver(LikeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<Object> value) {
        View view = fragment.getView();
        // getView is null before the view is created or after it is destroyed, so an update
        // arriving then is dropped.
        RecyclerView list = view == null ? null : view.findViewById(R.id.vLike);
        // The instanceof check skips lists with no adapter or another adapter; submitList then
        // diffs the new rows against the shown ones.
        if (list != null && list.getAdapter() instanceof LikeAdapter) {
            ((LikeAdapter) list.getAdapter()).submitList(value);
        }
    }
}
