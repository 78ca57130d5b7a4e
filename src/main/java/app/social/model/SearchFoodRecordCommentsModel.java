/*
 * Wraps one FoodRecordCommentList in searchFoodRecordComments; equals, hashCode and toString all
 * delegate to that inner object.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchFoodRecordCommentsModel extends BaseEntity {

    private FoodRecordCommentList searchFoodRecordComments;


    public final FoodRecordCommentList getSearchFoodRecordComments() {
        return this.searchFoodRecordComments;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchFoodRecordCommentsModel)) return false;

        SearchFoodRecordCommentsModel otherItem = (SearchFoodRecordCommentsModel) other;

        // Equality is whatever FoodRecordCommentList.equals decides, with two nulls treated as
        // equal.
        if (!Intrinsics.areEqual(searchFoodRecordComments, otherItem.searchFoodRecordComments)) return false;

        return true;
    }


    @Override
    public int hashCode() {
        // Reuses the inner object's hash, so the field must be set first.
        int result = searchFoodRecordComments.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed label is a fixed literal and does not follow the class name.
        sb.append("lambdaFoodRecordComment(searchFoodRecordComments=");
        sb.append(this.searchFoodRecordComments);
        sb.append(')');
        return sb.toString();
    }
}
