/*
 * Opens the full-screen media viewer when an item in the product gallery is tapped. Every id in
 * the gallery's list is turned into an image entry whose address is a fixed base followed by the
 * id. The viewer activity is then started from the fragment with the tapped id's position, so it
 * opens on that image.
 */
package app.product;

import android.content.Context;
import android.content.Intent;

import app.discovery.model.MediaList;
import app.discovery.model.MediaType;
import app.product.gallery.GalleryPagerAdapter;

import com.seltanex.app.discovery.DiscoveryMediaActivity;

import kotlin.collections.CollectionsKt;

import app.util.CoroutineUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MediaClickHandler implements GalleryPagerAdapter.MediaSelectListener {
    public final app.product.gallery.MediaList list;
    public final Context context;
    public final ProductDetailFragment fragment;

    /**
     * `indexOf` finds the tapped id's position. With ids [a, b, c] and a tap on b, the index is 1.
     * An id not in the list gives -1, and that value goes to the viewer as it is.
     */
    @Override
    public void onMediaSelected(String mediaId) {
        // Set current position
        int index = list.mediaIds.indexOf(mediaId);

        // Build media list
        Iterable<String> mediaIds = list.mediaIds;
        // The size only presizes the list, and 10 is used when the iterable's size is unknown.
        Collection<MediaType.Image> modelList = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(mediaIds, 10));
        for (String item : mediaIds) {
            // A null id becomes an empty suffix. The list still gets one entry per id, so
            // positions stay aligned with `index`.
            modelList.add(new MediaType.Image("https://media.example/public/" + (item == null ? "" : item)));
        }
        List<MediaType.Image> items = CollectionsKt.toMutableList(modelList);
        MediaList mediaList = new MediaList(items);

        // launch media activity
        Intent intent = DiscoveryMediaActivity.newIntent(context, mediaList, index);
        fragment.startActivity(intent);
    }

    public MediaClickHandler(app.product.gallery.MediaList list, Context context, ProductDetailFragment fragment) {
        this.list = list;
        this.context = context;
        this.fragment = fragment;
    }
}
