/*
 * A tab-style layout that inflates a count badge, a title and a container, and keeps their content
 * in four fields. Each setter stores its value and then calls updateViews, which posts one
 * runnable for each child view it finds. Every change therefore refreshes count, title and
 * background together once the queued work runs. TabState supplies the background drawable and
 * title color for selected and unselected tabs.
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

/** Custom tab bookmark view. */
public final class TabBookmarkView extends LinearLayout {
    /**
     * Defaults to 0, which equals View.VISIBLE, so the count shows until this is set otherwise.
     */
    public int countVisibility;
    public String title;
    public String count;
    public TabState tabState;

    public final View view;

    public TabBookmarkView(Context context, AttributeSet attrs, int defStyleAttr, int i) {
        // bit 4 of the mask falls back to the default style attribute 0
        super(context, null, (i & 4) != 0 ? 0 : defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflating with this view as root attaches the layout's children here, so the
        // findViewById calls in updateViews can find them.
        View from = LayoutInflater.from(context).inflate(R.layout.tabbookmark, this);

        Intrinsics.checkNotNullExpressionValue(from, "from(context).inflate(R.layout.tabbookmark, this)");
        this.view = from;
        this.count = "";
        this.title = "";
        // The constructor sets these fields without calling updateViews, so the inflated views
        // keep the layout's own text and background until the first setter runs.
        this.tabState = TabState.Unselected;
    }

    /**
     * Posting queues each write on the view's message queue instead of changing views at once; a
     * child missing from the layout is skipped rather than causing a crash.
     */
    public final void updateViews() {
        TextView vCount = findViewById(R.id.vCount);
        if (vCount != null)
            vCount.post(new BadgeCountUpdater(this));

        TextView vTitle = findViewById(R.id.vTitle);
        if (vTitle != null)
            vTitle.post(new BadgeTitleUpdater(this));

        ConstraintLayout vTabContainer = findViewById(R.id.vTabContainer);
        if (vTabContainer != null)
            vTabContainer.post(new BadgeBackgroundUpdater(this));
    }

    public final TabState getTabState() {
        return tabState;
    }
    public final void setTabState(TabState value) {
        Intrinsics.checkNotNullParameter(value, "value");
        tabState = value;
        updateViews();
    }
    public final String getCount() {
        return count;
    }
    public final void setCount(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        count = value;
        updateViews();
    }
    public final int getCountVisibility() {
        return countVisibility;
    }
    public final void setCountVisibility(int value) {
        countVisibility = value;
        updateViews();
    }
    public final String getTitle() {
        return title;
    }
    public final void setTitle(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        title = value;
        updateViews();
    }

    /** State of tab. */
    public static enum TabState {
        Selected(
            /*bgResource:*/R.drawable.shape_corners_4_solid_499ce2,
            /*textColorResource:*/R.color.white
        ),
        Unselected(
            /*bgResource:*/R.drawable.tab_background_disable,
            /*textColorResource:*/R.color.color_499CE2
        )
        ;

        private final int backgroundRes;
        private final int textColorRes;

        private TabState(int backgroundRes, int textColorRes) {
            this.backgroundRes = backgroundRes;
            this.textColorRes = textColorRes;
        }

        public final int getBackgroundRes() {
            return backgroundRes;
        }

        public final int getTextColorRes() {
            return textColorRes;
        }
    }
}
