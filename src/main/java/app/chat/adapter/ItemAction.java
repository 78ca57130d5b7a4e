/*
 * Handles a click on a MixedItemAdapter row by passing the row position and the bound FollowModel
 * to the adapter listener's onFollowClick. It shares the ItemListener used by CheckedToggleNotice,
 * so one listener on the adapter serves both the toggle and the follow action.
 */
package app.chat.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.search.model.FollowModel;

public final class ItemAction implements android.view.View.OnClickListener {
    public final MixedItemAdapter owner;
    public final int position;
    /**
     * Its element is cast to FollowModel on click, unlike the ChatGroupEntity read by
     * CheckedToggleNotice.
     */
    public final Ref.ObjectRef item;

    public ItemAction(MixedItemAdapter mixedItemAdapter, int position, Ref.ObjectRef objectRef) {
        super();
        this.owner = mixedItemAdapter;
        this.position = position;
        this.item = objectRef;
    }

    /** The element itself (Kotlin callers pass the bound value, not a ref). */
    public ItemAction(MixedItemAdapter mixedItemAdapter, int position, Object element) {
        this(mixedItemAdapter, position, new Ref.ObjectRef());
        this.item.element = element;
    }

    /**
     * checkNotNull throws if the adapter's listener is still unset when the view is clicked.
     */
    @Override
    public final void onClick(View view) {
        MixedItemAdapter adapter = this.owner;
        int position = this.position;
        Ref.ObjectRef item = this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        MixedItemAdapter.ItemListener onItemCheckListener = adapter.listener;
        Intrinsics.checkNotNull(onItemCheckListener);
        onItemCheckListener.onFollowClick(position, (FollowModel) item.element);
    }
}
