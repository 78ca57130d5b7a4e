/*
 * Holds one page of CampaignProductComment items plus a nextToken cursor, and gives that pair
 * value equality, a matching hash and a readable string. equals and hashCode read the same two
 * fields, so two pages with equal lists and equal tokens are equal and hash alike.
 */
package app.social.model;

import com.amplifyframework.datastore.generated.model.CampaignProductComment;
import com.seltanex.app.general.BaseEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CampaignProductCommentList extends BaseEntity {

    private List<CampaignProductComment> items;

    private String nextToken;


    public final List<CampaignProductComment> getItems() {
        return this.items;
    }


    public final String getNextToken() {
        return this.nextToken;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CampaignProductCommentList)) return false;

        CampaignProductCommentList otherItem = (CampaignProductCommentList) other;

        // Intrinsics.areEqual returns true for two nulls and otherwise calls equals, so a missing
        // list or token does not throw here.
        if (!Intrinsics.areEqual(items, otherItem.items)) return false;
        if (!Intrinsics.areEqual(nextToken, otherItem.nextToken)) return false;

        return true;
    }


    @Override
    public int hashCode() {
        // Unlike equals, both fields are dereferenced directly, so items and nextToken must be
        // non-null before hashing; a list hash of 1 and a token hash of 2 give 31*1+2 = 33.
        int result = items.hashCode();
        result = (31 * result) + nextToken.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ListOfCampaignProductComment(items=");
        sb.append(this.items);
        sb.append(", nextToken=");
        sb.append(this.nextToken);
        sb.append(')');
        return sb.toString();
    }
}
