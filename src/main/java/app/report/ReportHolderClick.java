/*
 * Passes a row click on to the adapter's item listener, with the clicked view and the holder's
 * position at the moment of the click.
 */
package app.report;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ReportHolderClick implements View.OnClickListener {
    public final ReportAdapter adapter;
    public final ReportAdapter.ReportHolder holder;

    @Override
    public final void onClick(View view) {
        ReportAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        ReportAdapter.ItemClickListener itemClickListener = adapter.itemClickListener;
        // With no listener set, the click is dropped. The position is RecyclerView.NO_POSITION
        // (-1) when the holder's position is unknown, for example during pending adapter updates.
        if (itemClickListener != null) {
            // f() yields the clicked holder's position
            itemClickListener.onItemClick(view, holder.getAdapterPosition());
        }
    }

    public ReportHolderClick(ReportAdapter adapter, ReportAdapter.ReportHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
