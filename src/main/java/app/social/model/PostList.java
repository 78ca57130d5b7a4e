/*
 * Holds one page of Post items with a nextToken cursor and two Integer counters, scannedCount and
 * count. equals, hashCode and toString all walk the four fields in one order, and only items and
 * nextToken have getters.
 */
package app.social.model;

import com.amplifyframework.datastore.generated.model.Post;
import com.seltanex.app.general.BaseEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PostList extends BaseEntity {

    private List<Post> items;

    private String nextToken;

    /**
     * A boxed Integer, so it may be null when absent.
     */
    private Integer scannedCount;

    private Integer count;


    public final List<Post> getItems() {
        return this.items;
    }


    public final String getNextToken() {
        return this.nextToken;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PostList)) return false;

        PostList otherItem = (PostList) other;

        if (!Intrinsics.areEqual(items, otherItem.items)) return false;
        if (!Intrinsics.areEqual(nextToken, otherItem.nextToken)) return false;
        // areEqual calls Integer.equals, so counters are compared by value, not by reference as ==
        // on boxed Integers would be.
        if (!Intrinsics.areEqual(scannedCount, otherItem.scannedCount)) return false;
        if (!Intrinsics.areEqual(count, otherItem.count)) return false;

        return true;
    }


    @Override
    public int hashCode() {
        // A null nextToken or counter adds 0; with an empty list, no token, scannedCount 10 and
        // count 4 the result is ((31*1+0)*31+10)*31+4 = 30105.
        int result = items.hashCode();
        result = (31 * result) + (nextToken == null ? 0 : nextToken.hashCode());
        result = (31 * result) + (scannedCount == null ? 0 : scannedCount.hashCode());
        result = (31 * result) + (count == null ? 0 : count.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ListOfPost(items=");
        sb.append(this.items);
        sb.append(", nextToken=");
        sb.append((Object) this.nextToken);
        sb.append(", scannedCount=");
        sb.append(this.scannedCount);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(')');
        return sb.toString();
    }
}
