/*
 * Pushes each media list emitted for the release fragment into the MediaAdapter of its rvImages
 * RecyclerView.
 */
package app.chat.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.adapter.MediaAdapter;

import com.seltanex.app.R;

import java.util.List;

public final class ImageListObserver implements Observer {

    public final ReleaseFragment fragment;

    public ImageListObserver(ReleaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object mediaList) {

        Fragment fragment = this.fragment;
        // The emitted value must be a List, or the cast throws.
        List list = (List) mediaList;

        View root = fragment.getView();
        MediaAdapter mediaAdapter = null;
        RecyclerView.Adapter adapter = ((RecyclerView) (root == null ? null : root.findViewById(R.id.rvImages)))
                .getAdapter();
        // The list is submitted only when the RecyclerView's adapter is a MediaAdapter; a missing
        // or different adapter fails instanceof and leaves the display unchanged.
        if (adapter instanceof MediaAdapter) {
            mediaAdapter = (MediaAdapter) adapter;
        }
        if (mediaAdapter != null) {
            mediaAdapter.submitList(list);
        }
    }
}
