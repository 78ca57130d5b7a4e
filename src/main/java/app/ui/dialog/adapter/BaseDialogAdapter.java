/*
 * Base RecyclerView adapter for dialog lists: subclasses supply the row holder and a position
 * style, and onBindViewHolder hands each holder its position, item and style before calling bind.
 * One ItemSelectCallback field sits behind two getter and setter pairs, so setting through either
 * name replaces the value seen by both.
 */
package app.ui.dialog.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.group.sheet.BaseItemHolder;
import app.ui.dialog.listeners.ItemSelectCallback;

import java.util.List;

public abstract class BaseDialogAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The holder bound most recently, overwritten on every bind.
     */
    public BaseItemHolder currentHolder;
    /**
     * Subclasses pass the value held at creation time into each new holder, so changing it later
     * does not reach holders already created.
     */
    public ItemSelectCallback listener;
    public Context context;
    public List<T> items;

    /** The listener under the name the sheets set it by (InvitationSheet, ShareSheet). */
    public ItemSelectCallback getOnFollowClickListener() {
        return this.listener;
    }

    public void setOnFollowClickListener(ItemSelectCallback listener) {
        this.listener = listener;
    }

    /** The same listener, as the create-group screen's search list sets it. */
    public ItemSelectCallback getOnItemClickListener() {
        return this.listener;
    }

    public void setOnItemClickListener(ItemSelectCallback listener) {
        this.listener = listener;
    }

    public BaseDialogAdapter(Context context2, List<T> list) {
        this.context = context2;
        this.items = list;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // A null holder is skipped without binding.
        if (viewHolder != null) {
            BaseItemHolder baseItemHolder = (BaseItemHolder) viewHolder;
            this.currentHolder = baseItemHolder;
            baseItemHolder.position = i;
            T item = this.items.get(i);
            int positionStyle = getPositionStyle(i);
            // item and state are assigned before bind so that bind can read them.
            baseItemHolder.item = item;
            baseItemHolder.state = positionStyle;
            baseItemHolder.bind();
        }
    }

    public abstract BaseItemHolder createHolder(ViewGroup viewGroup, int i);

    // 1 = first item, 2 = middle item, 3 = last item, 4 = only item
    public abstract int getPositionStyle(int i);
}
