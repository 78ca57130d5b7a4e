/*
 * Handles a click on a DiscoveryAdapter row by passing the row position and the bound FollowModel
 * to the adapter's share listener through onFollowClick. It also writes a fixed error-level log
 * entry. The position is fixed at construction, and the model is read from the Ref.ObjectRef when
 * clicked.
 */
package app.chat.adapter;

import android.util.Log;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.search.model.FollowModel;

public final class ItemLogAction implements android.view.View.OnClickListener {
    public final DiscoveryAdapter owner;
    public final int position;
    /**
     * Its element is cast to FollowModel on click, so rows using this listener must bind a
     * FollowModel.
     */
    public final Ref.ObjectRef item;

    public ItemLogAction(DiscoveryAdapter discoveryAdapter, int position, Ref.ObjectRef objectRef) {
        super();
        this.owner = discoveryAdapter;
        this.position = position;
        this.item = objectRef;
    }

    /** The element itself (Kotlin callers pass the bound value, not a ref). */
    public ItemLogAction(DiscoveryAdapter discoveryAdapter, int position, Object element) {
        this(discoveryAdapter, position, new Ref.ObjectRef());
        this.item.element = element;
    }

    /**
     * The log is written before the listener check. checkNotNull throws if the adapter's listener
     * has not been assigned.
     */
    @Override
    public final void onClick(View view) {
        DiscoveryAdapter adapter = this.owner;
        int position = this.position;
        Ref.ObjectRef item = this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        Log.e("DiscoveryAdapter", "我丢");
        DiscoveryAdapter.OnShareItemClickListener onShareItemClickListener = adapter.listener;
        Intrinsics.checkNotNull(onShareItemClickListener);
        onShareItemClickListener.onFollowClick(position, (FollowModel) item.element);
    }
}
