/*
 * Serializable wrapper around a list of MediaType items, compared and hashed by the list's
 * contents.
 */
package app.discovery.model;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MediaList implements Serializable {
    public final List<MediaType> mediaTypeList;

    public MediaList(List<? extends MediaType> mediaTypeList) {
        // Stores the caller's list reference without copying, so later changes to that list show
        // through here; the cast only widens the element type for reading.
        this.mediaTypeList = (List<MediaType>) mediaTypeList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaList)) {
            return false;
        }
        MediaList other = (MediaList) o;
        if (!Intrinsics.areEqual(mediaTypeList, other.mediaTypeList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The list must be non-null; equal lists give equal hashes.
        return mediaTypeList.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("MediaList(mediaTypeList=").append(mediaTypeList).append(')').toString();
    }
}
