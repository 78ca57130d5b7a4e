/*
 * Value object for a post being uploaded, pairing an id string with an integer progress; equality,
 * hash and text form use both fields.
 */
package app.food.post;

import java.util.Objects;
import java.util.UUID;

public final class UpLoadingPost {
    public final String uuid;
    public final int progress;

    // Each set bit of defaults replaces the matching argument with its default value.
    public UpLoadingPost(String uuid, int progress, int defaults) {
        String uuidValue;
        // Bit 1 draws a fresh random UUID and bit 2 sets progress to 0; for example, defaults 2
        // keeps the given uuid and zeroes the progress.
        if ((defaults & 1) != 0) {
            uuidValue = UUID.randomUUID().toString();
        } else {
            uuidValue = uuid;
        }
        int progressValue = (defaults & 2) != 0 ? 0 : progress;
        this.uuid = uuidValue;
        this.progress = progressValue;
    }

    public UpLoadingPost() {
        // Passing 3 sets both bits, so each instance made this way gets a new random id and
        // progress 0.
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
        if (!Objects.equals(uuid, other.uuid)) {
            return false;
        }
        return progress == other.progress;
    }

    @Override
    public int hashCode() {
        return uuid.hashCode() * 31 + progress;
    }

    @Override
    public String toString() {
        return new StringBuilder("UpLoadingPost(uuid=").append(uuid).append(", progress=").append(progress)
                .append(')').toString();
    }
}
