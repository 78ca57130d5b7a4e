/*
 * Opens the media preview when an image in the record's gallery is tapped. It turns each stored
 * URL into a media item under the backend's public path. It then posts a MediaPreviewed event with
 * the tapped position on the view model's mediaClickEvent.
 */
package app.foodrecord.detail;

import com.seltanex.app.R;
import android.view.View;

import app.base.AppUtilsKt;
import app.base.Event;
import app.discovery.model.MediaList;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ImageClickListener implements ImageListAdapter.OnItemClickListener {
    public final RecordDetailFragment fragment;
    /**
     * Read through its element on every click, so a list assigned after construction is still
     * seen.
     */
    public final Ref.ObjectRef<List<String>> listRef;

    @Override
    public void onItemClick(View view, int position) {
        RecordDetailsViewModel viewModel = fragment.getViewModel();
        Iterable urls = listRef.element;
        Objects.requireNonNull(viewModel);
        if (urls != null) {
            try {
                ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(urls, 10));
                for (String url : (Iterable<String>) urls) {
                    // For example, an entry "a.jpg" becomes the backend base URL string followed
                    // by "public/a.jpg" before createMediaItem classifies it.
                    list.add(AppUtilsKt.createMediaItem(fragment.getString(R.string.backend_base_url) + "public/" + url));
                }
                List mediaItems = kotlin.collections.CollectionsKt.toList(list);
                // Entries for which createMediaItem returned null are dropped before the MediaList
                // is built.
                List mediaList = kotlin.collections.CollectionsKt.filterNotNull(mediaItems);
                viewModel.mediaClickEvent.setValue(new Event<>(new PostEvent.MediaPreviewed(new MediaList(mediaList), position)));
                // Returning here skips onClickMediaFailed, which runs only when the list is null
                // or building the event threw.
                return;
            } catch (Exception e) {
                Intrinsics.stringPlus("clickMedia: e: ", e);
            }
        }
        viewModel.onClickMediaFailed();
    }

    public ImageClickListener(RecordDetailFragment fragment, Ref.ObjectRef<List<String>> listRef) {
        this.fragment = fragment;
        this.listRef = listRef;
    }
}
