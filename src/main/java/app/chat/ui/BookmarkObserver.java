/*
 * Refreshes the bookmark list on each change of the observed data. The new value itself is
 * ignored: the rvBookMark RecyclerView in the owning fragment's view is told that its whole data
 * set changed.
 */
package app.chat.ui;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.seltanex.app.R;

public final class BookmarkObserver implements Observer {
    public final BookMarkFragment owner;

    @Override
    public final void onChanged(Object o) {
        BookMarkFragment it = this.owner;
        View view = it.getView();
        RecyclerView bookMarkList = (RecyclerView) (view == null ? null : view.findViewById(R.id.rvBookMark));
        // Nothing happens when the fragment has no view or the list has no adapter yet, so a
        // change that arrives before setup is dropped.
        if ((bookMarkList == null ? null : bookMarkList.getAdapter()) != null) {
            View view2 = it.getView();
            RecyclerView bookMarkList2 = (RecyclerView) (view2 == null ? null : view2.findViewById(R.id.rvBookMark));
            RecyclerView.Adapter adapter = null;
            if (bookMarkList2 != null) {
                adapter = bookMarkList2.getAdapter();
            }
            adapter.notifyDataSetChanged();
        }
    }

    public BookmarkObserver(BookMarkFragment owner) {
        this.owner = owner;
    }
}
