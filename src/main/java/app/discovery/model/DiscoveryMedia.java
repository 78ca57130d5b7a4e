/*
 * Pairs a media url with an id, where a bit flag can swap the given id for a random UUID. Equality
 * looks only at the url. DiscoveryMediaPayload carries one flag telling whether the url changed.
 */
package app.discovery.model;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

/***
 * [url]: media url
 */
public final class DiscoveryMedia {
    public final String id;
    public final String url;

    // Bit 1 of defaults replaces the given id with a random one.
    public DiscoveryMedia(String id, String url, int defaults) {
        String resolvedId;
        // Example: defaults 1 with id "a" stores a fresh UUID string and ignores "a"; defaults 0,
        // or any even value such as 2, keeps "a".
        if ((defaults & 1) != 0) {
            resolvedId = UUID.randomUUID().toString();
        } else {
            resolvedId = id;
        }
        this.id = resolvedId;
        this.url = url;
    }

    // Only the url takes part in equality.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DiscoveryMedia)) {
            return false;
        }
        // Intrinsics.areEqual treats two null urls as equal.
        if (!Intrinsics.areEqual(url, ((DiscoveryMedia) o).url)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = id.hashCode() * 31;
        String url = this.url;
        // A null url adds 0 to the hash; id must be non-null or id.hashCode() throws.
        return result + (url != null ? url.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("DiscoveryMedia(id=").append(id).append(", url=").append(url).append(')').toString();
    }

    public static final class DiscoveryMediaPayload {
        /**
         * Sole content of the payload; equality and hash depend on it alone.
         */
        public final boolean isUrlChanged;

        public DiscoveryMediaPayload(boolean isUrlChanged) {
            this.isUrlChanged = isUrlChanged;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DiscoveryMediaPayload)) {
                return false;
            }
            DiscoveryMediaPayload other = (DiscoveryMediaPayload) o;
            return isUrlChanged == other.isUrlChanged;
        }

        @Override
        public int hashCode() {
            // Yields 1 for true and 0 for false, so equal payloads hash alike.
            return isUrlChanged ? 1 : 0;
        }

        @Override
        public String toString() {
            return new StringBuilder("Payload(isUrlChanged=").append(isUrlChanged).append(')').toString();
        }
    }
}
