/*
 * Wraps the list of gallery media keys as a Serializable value whose equality, hash code and text
 * form depend only on mediaUrls.
 */
package app.product.gallery;

import java.io.Serializable;
import java.util.List;

import app.ui.helpers.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class MediaList implements Serializable {
    public final List<String> mediaUrls;
    // The same media keys under the name the gallery tap handler reads
    public final List<String> mediaIds;

    public MediaList(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "mediaList");
        this.mediaUrls = list;
        // Both fields hold the same list object, so a change seen through one is seen through the
        // other.
        this.mediaIds = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaList)) {
            return false;
        }
        // Comparing mediaUrls alone is enough, since mediaIds always refers to the same list.
        if (!Intrinsics.areEqual(this.mediaUrls, ((MediaList) obj).mediaUrls)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.mediaUrls.hashCode();
    }

    @Override
    public String toString() {
        return UiHelpers.newBuilder("ProductDetailGalleryItem(mediaList=").append(this.mediaUrls).append(')').toString();
    }
}
