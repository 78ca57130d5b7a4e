/*
 * Pushes each category list emitted by the view model into the dialog's ReportAdapter through
 * submitList.
 */
package app.report;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seltanex.app.R;

import java.util.List;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

public final class ReportListObserver implements Observer {
    public final ReportDialogFragment fragment;

    @Override
    public final void onChanged(Object o) {
        Fragment fragment = this.fragment;
        // The emitted value must be a List, or the cast fails.
        List reportCategoryList = (List) o;
        View view = fragment.getView();
        ListAdapter listAdapter = null;
        // The dialog's view and its vReport RecyclerView must exist. If the RecyclerView holds no
        // ReportAdapter, the list is dropped.
        RecyclerView.Adapter adapter = ((RecyclerView) (view == null ? null : view.findViewById(R.id.vReport)))
                .getAdapter();
        if (adapter instanceof ReportAdapter) {
            listAdapter = (ReportAdapter) adapter;
        }
        if (listAdapter != null) {
            // submitList diffs on a background thread and then updates the rows on the main
            // thread.
            listAdapter.submitList(reportCategoryList);
        }
    }

    public ReportListObserver(ReportDialogFragment fragment) {
        this.fragment = fragment;
    }
}
