/*
 * Keeps the product gallery pager in step with the view model's media list. On each new MediaList
 * it looks up vGalleryPager in the fragment's view. If the pager already holds a
 * GalleryPagerAdapter, only that adapter's mediaList is replaced. Otherwise a new adapter is built
 * with the list and a MediaClickHandler made from the list, context and fragment, and is set on
 * the pager. With no fragment view, nothing happens.
 */
package app.product;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import com.seltanex.app.R;

import app.product.gallery.GalleryPagerAdapter;
import app.product.gallery.MediaList;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewpager.widget.PagerAdapter;
import androidx.lifecycle.Observer;

public final class GalleryObserver implements Observer {

    public final ProductDetailFragment fragment;
    public final ProductDetailViewModel viewModel;
    public final Context context;

    public GalleryObserver(ProductDetailFragment fragment, ProductDetailViewModel viewModel, Context context) {
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.context = context;
    }

    /**
     * Called when the data is changed.
     *
     * @param t The new data
     */
    @Override
    public final void onChanged(Object t) {
        ProductDetailFragment fragment = this.fragment;
        ProductDetailViewModel $this$apply = this.viewModel;
        Context $context = this.context;
        MediaList it = (MediaList) t;
        ProductDetailFragment.Companion companion = ProductDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "");
        Intrinsics.checkNotNullParameter($this$apply, "$this_apply");
        Intrinsics.checkNotNullParameter($context, "$context");
        ViewPager viewPager = fragment.getView() == null ? null : (ViewPager) fragment.getView().findViewById(R.id.vGalleryPager);
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        // An adapter of any other type counts as none, so the branch below replaces it.
        GalleryPagerAdapter pagerAdapter = (adapter instanceof GalleryPagerAdapter ? (GalleryPagerAdapter) adapter : null);
        boolean updated = false;
        if (pagerAdapter != null) {
            pagerAdapter.mediaList = it;
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            updated = true;
        }
        // Reached only when no GalleryPagerAdapter was updated; the view is looked up again, and a
        // missing view or pager skips the setup.
        if (!updated && (viewPager = fragment.getView() == null ? null : (ViewPager) fragment.getView().findViewById(R.id.vGalleryPager)) != null) {
            GalleryPagerAdapter adapter2 = new GalleryPagerAdapter();
            adapter2.mediaList = it;
            adapter2.clickListener = new MediaClickHandler(it, $context, fragment);
            viewPager.setAdapter(adapter2);
        }
    }
}
