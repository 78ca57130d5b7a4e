/*
 * Relays a check-state change from a compound button in a CityListAdapter row to the adapter's
 * OnItemCheckListener. It sends the row position captured at construction, the boxed checked flag
 * and the user id of the bound ChatGroupEntity. It reports through onItemChecked, the same
 * callback CommentToggle uses, so the listener cannot tell the two apart.
 */
package app.chat.adapter;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.chat.entity.ChatGroupEntity;

public final class LikeToggle implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final CityListAdapter owner;
    public final int position;
    /**
     * Its element is cast to ChatGroupEntity on each toggle, so it must hold that type before the
     * button is interactive.
     */
    public final Ref.ObjectRef item;

    public LikeToggle(CityListAdapter cityListAdapter, int position, Ref.ObjectRef objectRef) {
        super();
        this.owner = cityListAdapter;
        this.position = position;
        this.item = objectRef;
    }

    /** The element itself (Kotlin callers pass the bound value, not a ref). */
    public LikeToggle(CityListAdapter cityListAdapter, int position, Object element) {
        this(cityListAdapter, position, new Ref.ObjectRef());
        this.item.element = element;
    }

    /**
     * checkNotNull throws if no listener is set. A null id throws before the callback runs. The
     * position does not change if the row later moves.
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
