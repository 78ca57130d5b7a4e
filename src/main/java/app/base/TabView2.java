/*
 * A simpler tab view with a count, a title and a two-style look. It keeps its values in fields and
 * posts Runnables that push them into its inflated children. Every setter stores its value and
 * calls updateViews, which queues one update for each child it finds by id; the children change
 * only when those posts run. TabStyle pairs a text color with a container background, and unlike
 * the notice tab this view has no icon.
 */
package app.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class TabView2 extends LinearLayout {
    /**
     * Used as the count view's visibility; the default 0 is VISIBLE.
     */
    public int countVisibility;
    public final View tabView;
    public String count;
    public String title;
    public TabStyle tabState;

    public enum TabStyle {
        /**
         * Each constant lists the text color resource first and the background drawable second.
         */
        Selected(R.color.select_font_color_menu, R.drawable.shape_corners_4_solid_499ce2),
        Unselected(R.color.color_499CE2, R.drawable.tab_background_disable_f8f8fa);

        private final int backgroundRes;
        private final int textColorRes;

        private TabStyle(int textColorRes, int backgroundRes) {
            this.textColorRes = textColorRes;
            this.backgroundRes = backgroundRes;
        }

        public final int getBackgroundRes() {
            return this.backgroundRes;
        }

        public final int getTextColorRes() {
            return this.textColorRes;
        }
    }

    public TabView2(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
        // Bit 4 of defaultsMask replaces defStyleAttr with 0; for example, mask 4 with
        // defStyleAttr 7 gives 0, and mask 2 keeps 7. The attribute set is not forwarded, because
        // super receives null.
        super(context, null, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        int attributeSetMask = defaultsMask & 2;
        this.count = "";
        this.title = "";
        this.tabState = TabStyle.Unselected;
        LayoutInflater from = LayoutInflater.from(context);
        // The layout is attached under this view, so the returned root, and therefore tabView, is
        // this view itself.
        View inflate = from.inflate(R.layout.view_tab, this);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(context).inflate(R.layout.view_tab, this)");
        this.tabView = inflate;
    }

    public final void updateViews() {
        // A null lookup skips that child's update. Since the updates are posted, the runnables
        // read the fields when they run, so after a burst of setter calls the last values are
        // shown.
        TextView textView = (TextView) findViewById(R.id.vCount);
        if (textView != null) {
            textView.post(new CountUpdater2(this));
        }
        TextView textView2 = (TextView) findViewById(R.id.vTitle);
        if (textView2 != null) {
            textView2.post(new TitleUpdater2(this));
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById(R.id.vTabContainer);
        if (constraintLayout != null) {
            constraintLayout.post(new TabBackgroundUpdater2(this));
        }
    }

    public final String getCount() {
        return this.count;
    }

    public final int getCountVisibility() {
        return this.countVisibility;
    }

    public final TabStyle getTabState() {
        return this.tabState;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setCount(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.count = value;
        updateViews();
    }

    public final void setCountVisibility(int countVisibility) {
        this.countVisibility = countVisibility;
        updateViews();
    }

    public final void setTabState(TabStyle tabStyle) {
        Intrinsics.checkNotNullParameter(tabStyle, "value");
        // Changing the style also refreshes the count and the title, not only the background.
        this.tabState = tabStyle;
        updateViews();
    }

    public final void setTitle(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.title = value;
        updateViews();
    }
}
