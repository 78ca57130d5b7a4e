/*
 * Handles a click on a DiscoveryAdapter row by passing the bound ChatMessage to the adapter's
 * share listener through onChatClick. It also writes a fixed error-level log entry. The position
 * is fixed when the listener is built, and the message is read from the Ref.ObjectRef at click
 * time.
 */
package app.chat.adapter;

import android.util.Log;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.chat.db.ChatMessage;

public final class DiscoveryLogClick implements android.view.View.OnClickListener {
    public final DiscoveryAdapter owner;
    public final int position;
    /**
     * Its element is cast to ChatMessage on click, so it must hold a ChatMessage before the view
     * can be tapped.
     */
    public final Ref.ObjectRef item;

    public DiscoveryLogClick(DiscoveryAdapter discoveryAdapter, int position, Ref.ObjectRef objectRef) {
        super();
        this.owner = discoveryAdapter;
        this.position = position;
        this.item = objectRef;
    }

    /** The element itself (Kotlin callers pass the bound value, not a ref). */
    public DiscoveryLogClick(DiscoveryAdapter discoveryAdapter, int position, Object element) {
        this(discoveryAdapter, position, new Ref.ObjectRef());
        this.item.element = element;
    }

    /**
     * The log call runs before the listener check, so the entry is written even when an unset
     * listener makes checkNotNull throw.
     */
    @Override
    public final void onClick(View view) {
        DiscoveryAdapter adapter = this.owner;
        int position = this.position;
        Ref.ObjectRef item = this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        Log.e("DiscoveryAdapter", "我丢1");
        DiscoveryAdapter.OnShareItemClickListener onShareItemClickListener = adapter.listener;
        Intrinsics.checkNotNull(onShareItemClickListener);
        onShareItemClickListener.onChatClick(position, (ChatMessage) item.element);
    }
}
