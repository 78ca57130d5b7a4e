/*
 * Defines two media kinds, Video and Image, each holding one url and serializable so they can
 * travel inside a MediaList. Each kind compares equal only to the same kind with an equal url, so
 * a Video and an Image sharing a url are not equal.
 */
package app.discovery.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Declares no members; each subclass adds its own url.
 */
public abstract class MediaType implements Serializable {

    public static final class Video extends MediaType {
        public final String url;

        public Video(String url) {
            this.url = url;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The check is on Video itself, so an Image with the same url never matches.
            if (!(o instanceof MediaType.Video)) {
                return false;
            }
            MediaType.Video other = (MediaType.Video) o;
            // Intrinsics.areEqual lets two null urls compare equal.
            if (!Intrinsics.areEqual(url, other.url)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Needs a non-null url, although equals accepts null urls.
            return url.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("Video(url=").append(url).append(')').toString();
        }
    }

    public static final class Image extends MediaType {
        public final String url;

        public Image(String url) {
            this.url = url;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The check is on Image itself, so a Video with the same url never matches.
            if (!(o instanceof MediaType.Image)) {
                return false;
            }
            MediaType.Image other = (MediaType.Image) o;
            if (!Intrinsics.areEqual(url, other.url)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // As with Video, the url must be non-null here.
            return url.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("Image(url=").append(url).append(')').toString();
        }
    }
}
