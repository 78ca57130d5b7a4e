/*
 * Describes a navigation tab by the icon it shows when selected and the icon it shows when not.
 * Each subclass constructor takes a defaults mask in which a set bit replaces the matching
 * argument with that tab kind's own icon or flag, so a mask of 0 keeps every argument as given.
 */
package app.base;

import com.seltanex.app.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class NavTabItem {
    public final int iconRes;
    public final int selectedIconRes;

    public static final class DefaultTabItem extends NavTabItem {
        public DefaultTabItem(int i, int i2, boolean z, int i3) {
            super((i3 & 1) != 0 ? R.mipmap.ic_track_changes : i, (i3 & 2) != 0 ? R.mipmap.ic_track_changes_disable : i2, (i3 & 4) != 0 ? false : z, null);
        }
    }

    public static final class SmileTabItem extends NavTabItem {
        public SmileTabItem(int i, int i2, boolean z, int i3) {
            super((i3 & 1) != 0 ? R.mipmap.icon_smile_face_selected : i, (i3 & 2) != 0 ? R.mipmap.icon_smile_face : i2, (i3 & 4) != 0 ? false : z, null);
        }
    }

    public static final class AccountTabItem extends NavTabItem {
        public String label;

        public AccountTabItem(int i, int i2,String str, boolean z, int i3) {


            // Here bit 8 selects the default flag. AccountTabItem() passes 15, so the tab gets
            // ic_account_circle_selected when selected and ic_account_circle when not.
            super((i3 & 1) != 0 ? R.mipmap.ic_account_circle_selected : i, (i3 & 2) != 0 ? R.mipmap.ic_account_circle : i2, (i3 & 8) != 0 ? false : z, null);

            int i1 = i3 & 4;
            this.label = null;

        }

        public AccountTabItem() {
            this(0, 0, null, false, 15);
        }
    }

    /**
     * The first argument is the selected icon and the second the unselected one, the order the
     * subclasses pass them in; the flag and the marker are not stored.
     */
    public NavTabItem(int selectedIconRes, int iconRes, boolean z, DefaultConstructorMarker marker) {
        this.selectedIconRes = selectedIconRes;
        this.iconRes = iconRes;
    }
}
