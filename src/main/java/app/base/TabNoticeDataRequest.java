/*
 * Pairs a list of notice tab items with an optional default position; equality, hashing and the
 * text form are all based on both fields.
 */
package app.base;

import com.seltanex.app.general.BaseEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TabNoticeDataRequest extends BaseEntity {
    private final List<Span> tabList;
    /**
     * Nullable; in hashCode a null counts as 0, and in equals it matches only another null.
     */
    private final Integer defaultPosition;

    public TabNoticeDataRequest(List<? extends Span> list, Integer num) {
        Intrinsics.checkNotNullParameter(list, "tabList");
        // The list is stored as given rather than copied, so later changes the caller makes to it
        // show through getTabList. The cast only widens the element type.
        this.tabList = (List<Span>) list;
        this.defaultPosition = num;
    }

    public final Integer getDefaultPosition() {
        return this.defaultPosition;
    }

    public final List<Span> getTabList() {
        return this.tabList;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabNoticeDataRequest)) {
            return false;
        }
        TabNoticeDataRequest tabNoticeDataRequest = (TabNoticeDataRequest) obj;
        if (!Intrinsics.areEqual(this.tabList, tabNoticeDataRequest.tabList)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.defaultPosition, (Object) tabNoticeDataRequest.defaultPosition);
    }

    public int hashCode() {
        // Example: a list hash of 5 and a position of 2 give 5*31 + 2 = 157, while a null position
        // adds 0 and gives 155.
        int hashCode = this.tabList.hashCode() * 31;
        Integer num = this.defaultPosition;
        return hashCode + (num == null ? 0 : num.hashCode());
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("TabNoticeDataRequest(tabList=");
        builder.append(this.tabList);
        builder.append(", defaultPosition=");
        builder.append(this.defaultPosition);
        builder.append(')');
        return builder.toString();
    }
}
