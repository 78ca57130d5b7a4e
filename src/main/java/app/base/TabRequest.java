/*
 * Pairs a list of TabAction items with an optional default position; equality, hash and string
 * form all follow both fields.
 */
package app.base;

import com.seltanex.app.general.BaseEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TabRequest extends BaseEntity {
    private final List<TabAction> tabList;
    private final Integer defaultPosition;

    public TabRequest(List<? extends TabAction> list, Integer num) {
        Intrinsics.checkNotNullParameter(list, "tabList");
        // The list is kept by reference, so any holder of the same list sees changes made to it.
        this.tabList = (List<TabAction>) list;
        this.defaultPosition = num;
    }

    public final Integer getDefaultPosition() {
        return this.defaultPosition;
    }

    public final List<TabAction> getTabList() {
        return this.tabList;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabRequest)) {
            return false;
        }
        TabRequest tabRequest = (TabRequest) obj;
        if (!Intrinsics.areEqual(this.tabList, tabRequest.tabList)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.defaultPosition, (Object) tabRequest.defaultPosition);
    }

    public int hashCode() {
        // Example: a list hash of 10 with a null position gives 310, and with position 1 it gives
        // 311.
        int hashCode = this.tabList.hashCode() * 31;
        Integer num = this.defaultPosition;
        return hashCode + (num == null ? 0 : num.hashCode());
    }

    public String toString() {
        // Produces text such as TabRequest(tabList=[...], defaultPosition=null).
        StringBuilder builder = new StringBuilder("TabRequest(tabList=");
        builder.append(this.tabList);
        builder.append(", defaultPosition=");
        builder.append(this.defaultPosition);
        builder.append(')');
        return builder.toString();
    }
}
