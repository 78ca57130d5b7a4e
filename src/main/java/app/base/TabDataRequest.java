/*
 * Value object for setting up a tab strip, holding the entries to show and an optional starting
 * position. It compares, hashes and prints by both fields, and a null position hashes as 0.
 * getTabs and getTabList return the same list.
 */
package app.base;

import com.seltanex.app.general.BaseEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/** Tab data request. */
public final class TabDataRequest extends BaseEntity {
    private final List<TabEntry> tabList;
    /**
     * May be null; equals and hashCode both handle that case.
     */
    private final Integer defaultPosition;

    public TabDataRequest(List<? extends TabEntry> tabList, Integer defaultPosition) {
        Intrinsics.checkNotNullParameter(tabList, "tabList");
        // Stores the given list itself without copying it, so later changes the caller makes show
        // through here and in equals and hashCode.
        this.tabList = (List<TabEntry>) tabList;
        this.defaultPosition = defaultPosition;
    }

    public final Integer getDefaultPosition() {
        return defaultPosition;
    }
    public final List<TabEntry> getTabList() {
        return tabList;
    }

    /** The tab list, under the name the food tab's ClickTabCoroutine reads it. */
    public final List<TabEntry> getTabs() {
        return tabList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TabDataRequest)) return false;

        TabDataRequest that = (TabDataRequest) o;

        if (!Intrinsics.areEqual(tabList, that.tabList)) return false;
        return Intrinsics.areEqual(defaultPosition, that.defaultPosition);
    }

    @Override
    public int hashCode() {
        int result = tabList.hashCode();
        result = 31 * result + (defaultPosition != null ? defaultPosition.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TabDataRequest(" +
                "tabList=" +
                tabList +
                ", " +
                "defaultPosition=" +
                defaultPosition +
                ')';
    }
}
