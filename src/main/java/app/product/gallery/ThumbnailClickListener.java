/*
 * Handles a tap on one gallery page by sending the full media URL for that page's key to the
 * adapter's current MediaSelectListener.
 */
package app.product.gallery;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailClickListener implements View.OnClickListener {
    public final GalleryPagerAdapter adapter;
    public final String mediaPath;

    @Override
    public final void onClick(View view) {
        GalleryPagerAdapter galleryPagerAdapter = this.adapter;
        String str = this.mediaPath;
        Intrinsics.checkNotNullParameter(galleryPagerAdapter, "this$0");
        // The listener is read at click time, so one set after the page was built still receives
        // taps; with none set, the tap is ignored and a null key is sent as the bare base.
        GalleryPagerAdapter.MediaSelectListener mediaSelectListener = galleryPagerAdapter.clickListener;
        if (mediaSelectListener != null) {
            if (str == null) {
                str = "";
            }
            mediaSelectListener.onMediaSelected(Intrinsics.stringPlus("https://media.shop.example/public/", str));
        }
    }

    public ThumbnailClickListener(GalleryPagerAdapter galleryPagerAdapter, String str) {
        this.adapter = galleryPagerAdapter;
        this.mediaPath = str;
    }
}
