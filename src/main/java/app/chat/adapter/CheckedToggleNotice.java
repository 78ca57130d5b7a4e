/*
 * Relays a check-state change from a compound button in a MixedItemAdapter row to that adapter's
 * listener. It sends the row position fixed at construction and the user id read from the bound
 * ChatGroupEntity. The item sits in a Ref.ObjectRef, so the entity used is whatever the ref holds
 * when the toggle fires.
 */
package app.chat.adapter;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.chat.entity.ChatGroupEntity;

public final class CheckedToggleNotice implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final MixedItemAdapter owner;
    public final int position;
    /**
     * Must hold a ChatGroupEntity by the time the button toggles, because onCheckedChanged casts
     * the element to that type.
     */
    public final Ref.ObjectRef item;

    public CheckedToggleNotice(MixedItemAdapter mixedItemAdapter, int position, Ref.ObjectRef objectRef) {
        super();
        this.owner = mixedItemAdapter;
        this.position = position;
        this.item = objectRef;
    }

    /** The element itself (Kotlin callers pass the bound value, not a ref). */
    public CheckedToggleNotice(MixedItemAdapter mixedItemAdapter, int position, Object element) {
        this(mixedItemAdapter, position, new Ref.ObjectRef());
        this.item.element = element;
    }

    /**
     * The adapter's listener must already be set, or checkNotNull throws. The user id is reached
     * through userNotice, then user, then id, and it must be non-null. The position does not
     * follow later moves of the row.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        MixedItemAdapter adapter = this.owner;
        int position = this.position;
        Ref.ObjectRef item = this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        MixedItemAdapter.ItemListener onItemCheckListener = adapter.listener;
        Intrinsics.checkNotNull(onItemCheckListener);
        Boolean checked = Boolean.valueOf(isChecked);
        String id = ((ChatGroupEntity) item.element).userNotice.getUser().getId();
        Intrinsics.checkNotNullExpressionValue(id, "item.userNotice.user.id");
        onItemCheckListener.onCheckChanged(position, checked, id);
    }
}
