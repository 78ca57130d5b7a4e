/*
 * Holds a page of PostLike records with a total, stored as a string, and a nextToken; getters
 * return the list and the token. Equality checks items, total and nextToken in that order, and
 * hashing mixes them in the same order.
 */
package app.social.model;

import com.amplifyframework.datastore.generated.model.PostLike;
import com.seltanex.app.general.BaseEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PostLikeSearchResult extends BaseEntity {
    private List<PostLike> items;
    private String total;
    private String nextToken;

    public final List<PostLike> getItems() {
        return this.items;
    }

    public final String getNextToken() {
        return this.nextToken;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PostLikeSearchResult)) {
            return false;
        }
        PostLikeSearchResult that = (PostLikeSearchResult) other;
        if (!Intrinsics.areEqual(this.items, that.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.total, that.total)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextToken, that.nextToken)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // All three fields must be non-null. Hash is 31*(31*h(items) + h(total)) + h(nextToken);
        // an empty list (hash 1) with hashes 2 and 3 gives 961 + 62 + 3 = 1026.
        int result = this.items.hashCode() * 31;
        result = (this.total.hashCode() + result) * 31;

        return this.nextToken.hashCode() + result;
    }

    @Override
    public String toString() {
        return "getSearchPostLikes(" + "items=" + this.items + ", total=" + this.total + ", nextToken=" + this.nextToken + ')';
    }
}
