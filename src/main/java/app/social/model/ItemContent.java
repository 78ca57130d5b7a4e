/*
 * Pairs an id with a content string, exposes the content, and treats two instances as equal when
 * both id and content match, with a hash to suit.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class ItemContent extends BaseEntity {
    private String id;
    private String content;

    public final String getContent() {
        return this.content;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ItemContent)) {
            return false;
        }
        ItemContent itemModel = (ItemContent) o;
        if (!Intrinsics.areEqual(this.id, itemModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, itemModel.content)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both fields must be non-null; the hash is 31*h(id) + h(content), so an id hashing to 1
        // and content hashing to 2 give 33.
        int result = this.id.hashCode();
        result = result * 31 + this.content.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ItemModel(" + "id=" + this.id + ", content=" + this.content + ')';
    }
}
