/*
 * Holds the FoodRecordReply returned under createFoodRecordReply, exposed by
 * getCreateFoodRecordReply. Equality, hashing and printing are defined through that entity's own
 * methods, so two results are equal exactly when their replies are equal or both null.
 */
package app.social.model;

import com.amplifyframework.datastore.generated.model.FoodRecordReply;
import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class FoodRecordReplyResult extends BaseEntity {
	
	private FoodRecordReply createFoodRecordReply;
	
	public final FoodRecordReply getCreateFoodRecordReply() {
		return this.createFoodRecordReply;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof FoodRecordReplyResult)) {
			return false;
		}
		FoodRecordReplyResult other = (FoodRecordReplyResult) o;
		if (!Intrinsics.areEqual(this.createFoodRecordReply, other.createFoodRecordReply)) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		return this.createFoodRecordReply.hashCode();
	}
	
	@Override
	public String toString() {
		// Label is FoodRecordReplyModel(createFoodRecordReply=...), with the reply's toString
		// inside the parentheses.
		StringBuilder stringBuilderAppend = new StringBuilder().append("FoodRecordReplyModel(createFoodRecordReply=");
		return stringBuilderAppend.append(this.createFoodRecordReply).append(')').toString();
	}
}
