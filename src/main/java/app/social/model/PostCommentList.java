/*
 * Carries one page of PostComment items in an ArrayList plus a nextToken cursor, and gives the
 * pair value equality, a hash and a string form built from the same two fields.
 */
package app.social.model;

import com.amplifyframework.datastore.generated.model.PostComment;
import com.seltanex.app.general.BaseEntity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PostCommentList extends BaseEntity {

    /**
     * Declared as ArrayList, so callers of getItems receive that concrete type.
     */
    private ArrayList<PostComment> items;

    private String nextToken;


    public final ArrayList<PostComment> getItems() {
        return this.items;
    }


    public final String getNextToken() {
        return this.nextToken;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PostCommentList)) return false;

        PostCommentList otherItem = (PostCommentList) other;

        // ArrayList.equals matches any List with the same elements in the same order, so element
        // order counts.
        if (!Intrinsics.areEqual(items, otherItem.items)) return false;
        if (!Intrinsics.areEqual(nextToken, otherItem.nextToken)) return false;

        return true;
    }


    @Override
    public int hashCode() {
        // Neither field is null-guarded here, unlike in equals, so both must be set before
        // hashing.
        int result = items.hashCode();
        result = (31 * result) + nextToken.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ListOfPostComment(items=");
        sb.append(this.items);
        sb.append(", nextToken=");
        sb.append(this.nextToken);
        sb.append(')');
        return sb.toString();
    }
}
