/*
 * A tab view for notice tabs that stores its count, title, icon and selection state in fields and
 * pushes them into its inflated children. Each setter stores its value and calls updateViews,
 * which posts one Runnable for each child view it finds by id. The children therefore change on a
 * later pass of the message queue, using whatever the fields hold at that time. TabState pairs a
 * text color with a background, and ImageState carries an enabled flag for the icon.
 */
package app.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class NoticeTabView extends LinearLayout {
    /**
     * Used as the count view's visibility, so it should be one of View's visibility constants; the
     * default 0 is VISIBLE.
     */
    public int countVisibility;
    /**
     * Icon resource id, which stays 0 until setImg is called.
     */
    public int img;
    public final View tabView;
    public String count;
    public String title;
    public TabState tabState;
    public ImageState imgState;

    /**
     * Each constant pairs a text color resource with a container background drawable; the
     * constructor takes the text color first.
     */
    public enum TabState {
        Selected(R.color.select_font_color_menu, R.drawable.shape_corners_4_solid_4a4a5e),
        Unselected(R.color.unselect_font_color_menu_notice, R.drawable.tab_background_disable_f8f8fa);

        private final int backgroundRes;
        private final int textColorRes;

        private TabState(int textColorRes, int backgroundRes) {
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

    /**
     * Selected carries true and Unselected carries false.
     */
    public enum ImageState {
        Selected(true),
        Unselected(false);

        private final boolean ImgEnabled;

        private ImageState(boolean imgEnabled) {
            this.ImgEnabled = imgEnabled;
        }

        public final boolean getImgEnabled() {
            return this.ImgEnabled;
        }
    }

    public NoticeTabView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
        // Bit 4 of defaultsMask replaces defStyleAttr with 0; for example, mask 6 gives a style of
        // 0 and mask 2 keeps defStyleAttr. The attribute set is never passed on, because super
        // always receives null.
        super(context, null, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        int attributeSetMask = defaultsMask & 2;
        // Defaults are set before inflation. updateViews does not run here, so the children keep
        // their layout values until the first setter call.
        this.count = "";
        this.title = "";
        this.tabState = TabState.Unselected;
        this.imgState = ImageState.Unselected;
        LayoutInflater from = LayoutInflater.from(context);
        // Inflating with this view as root attaches the layout to it and returns the root, so
        // tabView refers to this NoticeTabView itself.
        View inflate = from.inflate(R.layout.view_notice_tab, this);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(context).inflate(R.layout.view_notice_tab, this)");
        this.tabView = inflate;
    }

    public final void updateViews() {
        // A lookup returns null when the layout has no view with that id, and that post is then
        // skipped. Because the writes are posted, several setter calls in a row each queue
        // runnables, and those runnables all read the final field values.
        TextView textView = (TextView) findViewById(R.id.vCount);
        if (textView != null) {
            textView.post(new NoticeCountUpdater(this));
        }
        TextView textView2 = (TextView) findViewById(R.id.vNoticeTitle);
        if (textView2 != null) {
            textView2.post(new NoticeTitleUpdater(this));
        }
        ImageView imageView = (ImageView) findViewById(R.id.icNotice);
        if (imageView != null) {
            imageView.post(new NoticeIconUpdater(this));
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById(R.id.vTabContainer);
        if (constraintLayout != null) {
            constraintLayout.post(new NoticeBackgroundUpdater(this));
        }
    }

    public final String getCount() {
        return this.count;
    }

    public final int getCountVisibility() {
        return this.countVisibility;
    }

    public final int getImg() {
        return this.img;
    }

    public final ImageState getImgState() {
        return this.imgState;
    }

    public final TabState getTabState() {
        return this.tabState;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Every setter triggers a full updateViews pass, not just an update of the view it concerns.
     */
    public final void setCount(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.count = value;
        updateViews();
    }

    public final void setCountVisibility(int countVisibility) {
        this.countVisibility = countVisibility;
        updateViews();
    }

    public final void setImg(int img) {
        this.img = img;
        updateViews();
    }

    public final void setImgState(ImageState imageState) {
        Intrinsics.checkNotNullParameter(imageState, "value");
        this.imgState = imageState;
        updateViews();
    }

    public final void setTabState(TabState tabState) {
        Intrinsics.checkNotNullParameter(tabState, "value");
        this.tabState = tabState;
        updateViews();
    }

    public final void setTitle(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.title = value;
        updateViews();
    }
}
