/*
 * Wraps the ActionResult returned under deleteFoodRecordComment and defines equality, hashing and
 * printing by it alone. Two results of this class are equal only when their ActionResults are,
 * with two nulls counted as equal by Intrinsics.areEqual.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteFoodRecordCommentResult extends BaseEntity {
	private ActionResult deleteFoodRecordComment;
	
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof DeleteFoodRecordCommentResult)) {
			return false;
		}
		DeleteFoodRecordCommentResult other = (DeleteFoodRecordCommentResult) o;
		if (!Intrinsics.areEqual(this.deleteFoodRecordComment, other.deleteFoodRecordComment)) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		return this.deleteFoodRecordComment.hashCode();
	}
	
	@Override
	public String toString() {
		// Prints as GetDeleteFoodRecordCommentModel(deleteFoodRecordComment=...).
		StringBuilder stringBuilderAppend = new StringBuilder().append("GetDeleteFoodRecordCommentModel(deleteFoodRecordComment=");
		return stringBuilderAppend.append(this.deleteFoodRecordComment).append(')').toString();
	}
}
