/*
 * Base RecyclerView row holder that makes the whole row view clickable and reports taps to an
 * ItemSelectCallback. item, state and position are public so the caller can fill them before
 * bind(), which each subclass implements to draw the row from them.
 */
package app.chat.group.sheet;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialog.listeners.ItemSelectCallback;

public abstract class BaseItemHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener{
    public T item;
    public int state;
    public int position;
    public Context context;
    public ItemSelectCallback listener;

    public BaseItemHolder(Context context, ItemSelectCallback listener, View itemView){
        super(itemView);

        itemView.setOnClickListener(this);

        this.context = context;
        this.listener = listener;
    }

    public abstract void bind();

    @Override
    public void onClick(View view) {
        // A row tap reports the stored position with a null flag; with no listener the tap does
        // nothing.
        if (this.listener != null) {
            this.listener.onItemSelected(this.position, null);
        }
    }

}
