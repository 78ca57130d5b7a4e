/*
 * Supplies ViewPager pages for a product image gallery, one page per entry of mediaList.mediaUrls.
 * Each page inflates the gallery item layout and passes a fixed media base URL plus its entry to
 * AppUtilsKt.loadFoodieImage. It also gets a ThumbnailClickListener that reports the full URL to
 * clickListener. Both fields are public and read at call time, so mediaList must be set before the
 * pager asks for pages, while clickListener can be set or replaced later.
 */
package app.product.gallery;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.seltanex.app.R;

import app.base.AppUtilsKt;

import androidx.viewpager.widget.PagerAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryPagerAdapter extends PagerAdapter {
    public MediaList mediaList;

    public MediaSelectListener clickListener;

    public interface MediaSelectListener {
        void onMediaSelected(String str);
    }

    @Override
    public int getCount() {
        // With no mediaList the pager sees zero pages, so it does not ask for any.
        MediaList mediaList2 = this.mediaList;
        if (mediaList2 == null) {
            return 0;
        }
        return mediaList2.mediaUrls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i2) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        Context context = viewGroup.getContext();
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_product_detail_gallery_pager_item, viewGroup, false);
        View findViewById = inflate.findViewById(R.id.vImage);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.vImage)");
        ImageView imageView = (ImageView) findViewById;
        MediaList mediaList2 = this.mediaList;
        // Without a list, the inflated view is returned but never added to the container.
        if (mediaList2 == null) {
            Intrinsics.checkNotNullExpressionValue(inflate, "view");
            return inflate;
        }
        Resources resources = context.getResources();
        int dimensionPixelOffset = resources.getDimensionPixelOffset(R.dimen.padding_8dp);
        ImageView imageView2 = imageView;
        String str = mediaList2.mediaUrls.get(i2);
        // Entries are paths relative to the fixed base, so an entry "a/1.jpg" is loaded from the
        // base followed by "a/1.jpg".
        AppUtilsKt.loadFoodieImage(imageView2, Intrinsics.stringPlus("https://media.shop.example/public/", str));
        inflate.setOnClickListener(new ThumbnailClickListener(this, str));
        viewGroup.addView(inflate);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return inflate;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "object");
        // Pages are matched by identity because instantiateItem returns the page view itself as
        // the page key.
        return view == obj;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i2, Object obj) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        Intrinsics.checkNotNullParameter(obj, "object");
        View view = null;
        // The key is cast back to a View for removal only when it is a LinearLayout.
        if (obj instanceof LinearLayout) {
            view = (View) obj;
        }
        viewGroup.removeView(view);
    }
}
