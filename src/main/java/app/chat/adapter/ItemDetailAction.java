/*
 * Handles a click on a DiscoveryAdapter row by passing the row position and the bound
 * ChatShareRightEntity to the adapter's share listener through onShareClick. It also writes a
 * fixed error-level log entry. The position is captured at construction, and the entity is read
 * from the Ref.ObjectRef only when clicked.
 */
package app.chat.adapter;

import android.util.Log;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.chat.entity.ChatShareRightEntity;

public final class ItemDetailAction implements android.view.View.OnClickListener {
    public final DiscoveryAdapter owner;
    public final int position;
    /**
     * Its element is cast to ChatShareRightEntity on click, so the ref must hold that type for the
     * bound row.
     */
    public final Ref.ObjectRef item;

    public ItemDetailAction(DiscoveryAdapter discoveryAdapter, int position,
                     Ref.ObjectRef objectRef) {
        super();
        this.owner = discoveryAdapter;
        this.position = position;
        this.item = objectRef;
    }

    /** The element itself (Kotlin callers pass the bound value, not a ref). */
    public ItemDetailAction(DiscoveryAdapter discoveryAdapter, int position, Object element) {
        this(discoveryAdapter, position, new Ref.ObjectRef());
        this.item.element = element;
    }

    /**
     * The log entry is written before the listener is checked. If no listener is set, checkNotNull
     * throws after the log and the share callback is never reached.
     */
    @Override
    public final void onClick(View view) {
        DiscoveryAdapter adapter = this.owner;
        int position = this.position;
        Ref.ObjectRef item = this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        Log.e("DiscoveryAdapter", "我丢2");
        DiscoveryAdapter.OnShareItemClickListener onShareItemClickListener = adapter.listener;
        Intrinsics.checkNotNull(onShareItemClickListener);
        onShareItemClickListener.onShareClick(position, (ChatShareRightEntity) item.element);
    }
}
