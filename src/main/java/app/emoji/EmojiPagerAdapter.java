/*
 * Pages a fixed list of prebuilt views in a ViewPager. Each page's view also serves as its key
 * object: it is added to the container when the page is instantiated and removed when the page is
 * destroyed.
 */
package app.emoji;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class EmojiPagerAdapter extends PagerAdapter {
     public List<View> views;

    public EmojiPagerAdapter(List<View> emojisGvs) {
        this.views = emojisGvs;
    }

    public int getCount() {
        // A null list counts as zero pages instead of throwing.
        return this.views == null ? 0 : this.views.size();
    }

    /**
     * An identity check is enough here because instantiateItem returns the very view it added.
     */
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) this.views.get(position));
    }

    public Object instantiateItem(ViewGroup container, int position) {
        container.addView((View) this.views.get(position));
        return this.views.get(position);
    }
}
