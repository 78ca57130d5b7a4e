/*
 * Wraps one ActionResult under the key createFoodRecordLikes and gives it value semantics. Two
 * instances are equal exactly when their wrapped results are equal, and hashCode and toString both
 * delegate to that same object.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class CreateFoodRecordLikesResult extends BaseEntity {
	
	private ActionResult createFoodRecordLikes;
	
	public final ActionResult getCreateFoodRecordLikes() {
		return this.createFoodRecordLikes;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof CreateFoodRecordLikesResult)) {
			return false;
		}
		CreateFoodRecordLikesResult other = (CreateFoodRecordLikesResult) o;
		if (!Intrinsics.areEqual(this.createFoodRecordLikes, other.createFoodRecordLikes)) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		return this.createFoodRecordLikes.hashCode();
	}
	
	@Override
	public String toString() {
		// The printed label is RecordLikes rather than the class name, so text searched for in
		// logs must use that prefix.
		StringBuilder stringBuilderAppend = new StringBuilder().append("RecordLikes(createFoodRecordLikes=");
		return stringBuilderAppend.append(this.createFoodRecordLikes).append(')').toString();
	}
}
