/*
 * Shows report categories as a list of clickable text rows. The adapter inflates view_report for
 * every row and binds through the holder's onItemsChanged with an empty payload list. Clicks go
 * through ReportHolderClick to whatever itemClickListener is set at click time.
 */
package app.report;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.ListListener;
import e.a.a.report.category.ReportCategory;

import com.seltanex.app.R;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import kotlin.collections.EmptyList;

public final class ReportAdapter extends ListAdapter {
    /**
     * Read on each click, so it can be set or replaced after the holders exist; while it is null,
     * clicks do nothing.
     */
    public ItemClickListener itemClickListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BaseReportHolder holder = (BaseReportHolder) viewHolder;
        // Every bind passes an empty payload list, so each bind is a full rebind of the row.
        holder.onItemsChanged(position, EmptyList.INSTANCE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.view_report, parent, false);
        return new ReportHolder(view);
    }

    public ReportAdapter() {
        // Both checks return false, so DiffUtil finds no old item in the new list, and every
        // submitList replaces and rebinds all rows.
        super(new DiffUtil.ItemCallback<Object>() {
            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                return false;
            }
        });
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Base row type; its onItemsChanged binds nothing.
     */
    public class BaseReportHolder extends RecyclerView.ViewHolder implements ListListener {
        public BaseReportHolder(View view) {
            super(view);
        }

        @Override
        public void onItemsChanged(int position, List<? extends Object> payloads) {
        }
    }

    public final class ReportHolder extends BaseReportHolder {
        public final TextView textView;

        @Override
        public void onItemsChanged(int position, List<? extends Object> payloads) {
            // Skip binding when the item view has no context
            if (itemView.getContext() == null) {
                return;
            }
            Object item = ReportAdapter.this.getCurrentList().get(position);
            // Items of other types leave the text as it was, which for a recycled row is the
            // previous item's text.
            if (item instanceof ReportCategory) {
                // Any failure while setting the category's string resource clears the text instead
                // of propagating.
                try {
                    textView.setText(((ReportCategory) item).getStringRes());
                } catch (Throwable e) {
                    textView.setText("");
                }
            }
        }

        public ReportHolder(View view) {
            super(view);
            textView = (TextView) view.findViewById(R.id.vReport);
            // Each holder gets one click listener, made here, so the listener reads the holder's
            // position at click time rather than at bind time.
            textView.setOnClickListener(new ReportHolderClick(ReportAdapter.this, this));
        }
    }
}
