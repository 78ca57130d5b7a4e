/*
 * Immutable item wrapping an IMChat under an id that is kept or replaced by a random UUID;
 * equality depends only on the chat, and toString prints the id and the chat.
 */
package app.chat.entity;

import com.amplifyframework.datastore.generated.model.IMChat;

import java.util.Objects;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class SearchEntity {

    public final String entityId;


    public final IMChat post;

    public SearchEntity(String id, IMChat post, int defaultMask) {
        // bit 0 of defaultMask: generate a random id instead of using id
        if ((defaultMask & 1) != 0) {
            id = UUID.randomUUID().toString();
        }
        // Checked after the mask, so a null id is rejected only when bit 0 of defaultMask is
        // clear.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(post, "post");
        this.entityId = id;
        this.post = post;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SearchEntity)) return false;
        SearchEntity that = (SearchEntity) o;
        return Objects.equals(post, that.post);
    }

    @Override
    public int hashCode() {
        int result = entityId.hashCode() * 31;
        // Example: an id hash of 3 and a chat hash of 4 give 3*31 + 4 = 97.
        return post.hashCode() + result;
    }

    @Override
    public String toString() {
        return "SearchEntity(id=" + this.entityId + ", post=" + this.post + ')';
    }


}
