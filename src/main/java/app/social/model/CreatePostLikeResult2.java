/*
 * Carries a single ActionResult named createPostLike, and equals, hashCode and toString each work
 * from that field alone, so two instances with equal results are interchangeable in sets and maps.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class CreatePostLikeResult2 extends BaseEntity {
	private ActionResult createPostLike;
	
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof CreatePostLikeResult2)) {
			return false;
		}
		CreatePostLikeResult2 other = (CreatePostLikeResult2) o;
		if (!Intrinsics.areEqual(this.createPostLike, other.createPostLike)) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		return this.createPostLike.hashCode();
	}
	
	@Override
	public String toString() {
		// Printed under the label GetcreatePostLike, which differs from the class name.
		StringBuilder stringBuilderAppend = new StringBuilder().append("GetcreatePostLike(createPostLike=");
		return stringBuilderAppend.append(this.createPostLike).append(')').toString();
	}
}
