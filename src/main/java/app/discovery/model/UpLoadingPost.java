/*
 * Tracks one upload by a string id and an integer progress, both fixed at construction. A bit-flag
 * constructor can fill in a random id and zero progress. equals and hashCode both use the two
 * fields.
 */
package app.discovery.model;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

/***
 * [progress]: progress of UpLoadingPost
 */
public final class UpLoadingPost {
    public final String uuid;
    public final int progress;

    // Bit 1 of defaults generates a random uuid, bit 2 resets progress to 0.
    public UpLoadingPost(String uuid, int progress, int defaults) {
        String resolvedUuid;
        if ((defaults & 1) != 0) {
            resolvedUuid = UUID.randomUUID().toString();
        } else {
            resolvedUuid = uuid;
        }
        // Example: defaults 3 gives a random uuid and progress 0; defaults 2 with progress 40
        // keeps the given uuid and stores 0.
        int resolvedProgress = (defaults & 2) != 0 ? 0 : progress;
        this.uuid = resolvedUuid;
        this.progress = resolvedProgress;
    }

    public UpLoadingPost() {
        // Passing 3 replaces both the null uuid and the progress, yielding a fresh random uuid
        // with progress 0.
        this(null, 0, 3);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UpLoadingPost)) {
            return false;
        }
        UpLoadingPost other = (UpLoadingPost) o;
        if (!Intrinsics.areEqual(uuid, other.uuid)) {
            return false;
        }
        return progress == other.progress;
    }

    @Override
    public int hashCode() {
        // Example: progress 5 gives 31 times the uuid's hash plus 5; uuid must be non-null, which
        // bit 1 of defaults guarantees.
        return uuid.hashCode() * 31 + progress;
    }

    @Override
    public String toString() {
        return new StringBuilder("UpLoadingPost(uuid=").append(uuid).append(", progress=").append(progress)
                .append(')').toString();
    }
}
