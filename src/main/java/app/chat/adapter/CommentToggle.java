/*
 * Relays a check-state change from a compound button in a CityListAdapter row to the adapter's
 * OnItemCheckListener. It sends the row position fixed at construction, the boxed checked flag and
 * the user id of the bound ChatGroupEntity. The entity is read from the Ref.ObjectRef only when
 * the toggle fires, not when the listener is built.
 */
package app.chat.adapter;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.chat.entity.ChatGroupEntity;

public final class CommentToggle implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final CityListAdapter owner;
    public final int position;
    /**
     * Its element is cast to ChatGroupEntity on every toggle, so it must hold that type before the
     * button can change.
     */
    public final Ref.ObjectRef item;

    public CommentToggle(CityListAdapter cityListAdapter, int position, Ref.ObjectRef objectRef) {
        super();
        this.owner = cityListAdapter;
        this.position = position;
        this.item = objectRef;
    }

    /** The element itself (Kotlin callers pass the bound value, not a ref). */
    public CommentToggle(CityListAdapter cityListAdapter, int position, Object element) {
        this(cityListAdapter, position, new Ref.ObjectRef());
        this.item.element = element;
    }

    /**
     * The adapter's listener must be set before the user toggles, or checkNotNull throws. A null
     * user id also throws before the listener is called, so onItemChecked always receives a
     * non-null id.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CityListAdapter adapter = this.owner;
        int position = this.position;
        Ref.ObjectRef item = this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        CityListAdapter.OnItemCheckListener onItemCheckListener = adapter.listener;
        Intrinsics.checkNotNull(onItemCheckListener);
        Boolean checked = Boolean.valueOf(isChecked);
        String id = ((ChatGroupEntity) item.element).userNotice.getUser().getId();
        Intrinsics.checkNotNullExpressionValue(id, "item.userNotice.user.id");
        onItemCheckListener.onItemChecked(position, checked, id);
    }
}
