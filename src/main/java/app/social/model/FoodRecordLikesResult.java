/*
 * Wraps the ActionResult returned under getFoodRecordLikes; because the field name starts with
 * get, its getter reads getGetFoodRecordLikes. Equality, hashing and text output all derive from
 * that one value.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class FoodRecordLikesResult extends BaseEntity {
	
	private ActionResult getFoodRecordLikes;
	
	public final ActionResult getGetFoodRecordLikes() {
		return this.getFoodRecordLikes;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof FoodRecordLikesResult)) {
			return false;
		}
		FoodRecordLikesResult other = (FoodRecordLikesResult) o;
		// Intrinsics.areEqual is true for two nulls and otherwise calls equals on this side's
		// result.
		if (!Intrinsics.areEqual(this.getFoodRecordLikes, other.getFoodRecordLikes)) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		return this.getFoodRecordLikes.hashCode();
	}
	
	@Override
	public String toString() {
		StringBuilder stringBuilderAppend = new StringBuilder().append("getFoodRecordLikes(getFoodRecordLikes=");
		return stringBuilderAppend.append(this.getFoodRecordLikes).append(')').toString();
	}
}
