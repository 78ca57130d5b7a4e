/*
 * Compound view for a profile tab that shows a title, a count and a background that follow the
 * tab's selected state. Each setter stores its value and calls refresh. refresh posts a runnable
 * to each of the count, title and container views that exist in the inflated layout, and each
 * runnable reads the current getters when it runs. So after a batch of setter calls the views show
 * the last values set.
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

public final class ProfileTabView extends LinearLayout {

    /**
     * Both states use the same background drawable, so selection shows only as a change in text
     * color.
     */
    public enum TabState {
        Selected(R.color.color_000000, R.drawable.shape_corners_8_solid_fffffff),
        Unselected(R.color.color_808080, R.drawable.shape_corners_8_solid_fffffff);

        private final int textColorRes;

        private final int backgroundRes;

        TabState(int textColorRes, int backgroundRes) {
            this.textColorRes = textColorRes;
            this.backgroundRes = backgroundRes;
        }

        public final int getBackgroundRes() {
            return backgroundRes;
        }

        public final int getTextColorRes() {
            return textColorRes;
        }
    }

    /**
     * inflate with this as root attaches the layout and returns this view, so rootView refers to
     * the tab itself.
     */
    public final View rootView;

    /**
     * Starts at 0, the value of View.VISIBLE, so the count view shows by default.
     */
    public int countVisibility;

    public String title;

    public String count;

    public TabState tabState;

    public final int getCountVisibility() {
        return countVisibility;
    }

    public final String getTitle() {
        return title;
    }

    public final String getCount() {
        return count;
    }

    public final TabState getTabState() {
        return tabState;
    }

    public final void setTabState(TabState value) {
        tabState = value;
        refresh();
    }

    public final void setTitle(String value) {
        title = value;
        refresh();
    }

    public final void setCountVisibility(int value) {
        countVisibility = value;
        refresh();
    }

    public final void setCount(String value) {
        count = value;
        refresh();
    }

    /**
     * A view missing from the layout is skipped and gets no runnable, and each runnable looks its
     * view up again. For example, setTitle("Posts") followed by setTabState(Selected) posts six
     * runnables, and both title runnables show "Posts" in the selected color.
     */
    public final void refresh() {
        TextView countView = (TextView) findViewById(R.id.vCount);
        if (countView != null) {
            countView.post(new Runnable() {

                @Override
                public void run() {
                    ((TextView) findViewById(R.id.vCount)).setText(getCount());
                    ((TextView) findViewById(R.id.vCount)).setVisibility(getCountVisibility());
                }
            });
        }

        TextView titleView = (TextView) findViewById(R.id.vTitle);
        if (titleView != null) {
            titleView.post(new Runnable() {

                @Override
                public void run() {
                    ((TextView) findViewById(R.id.vTitle)).setText(getTitle());
                    ((TextView) findViewById(R.id.vTitle)).setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), getTabState().getTextColorRes()));
                }
            });
        }

        ConstraintLayout containerView = (ConstraintLayout) findViewById(R.id.vTabContainer);
        if (containerView != null) {
            containerView.post(new Runnable() {

                @Override
                public void run() {
                    ((ConstraintLayout) findViewById(R.id.vTabContainer)).setBackground(androidx.core.content.ContextCompat.getDrawable(getContext(), getTabState().getBackgroundRes()));
                }
            });
        }
    }

    public ProfileTabView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        // When defaultsMask has bit value 4 set, defStyleAttr is replaced by 0: a mask of 4 or 6
        // gives 0, and a mask of 2 keeps defStyleAttr.
        super(context, null, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_profile_tab, this);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(context).inflate(R.layout.view_profile_tab, this)");
        rootView = inflate;
        // These start values are not pushed to the views here, because refresh is not called; the
        // layout's own defaults show until the first setter runs.
        count = "";
        title = "";
        tabState = TabState.Unselected;
    }
}
