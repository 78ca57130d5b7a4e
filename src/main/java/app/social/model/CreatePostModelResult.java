/*
 * Wraps the ActionResult returned under createPost. Instances compare and hash by that one value,
 * and toString prints it inside GetcreatePostModel(...), a label that differs from the class name.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class CreatePostModelResult extends BaseEntity {
	private ActionResult createPost;
	
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof CreatePostModelResult)) {
			return false;
		}
		CreatePostModelResult other = (CreatePostModelResult) o;
		// Intrinsics.areEqual returns true when both sides are null and otherwise calls equals on
		// this side's value.
		if (!Intrinsics.areEqual(this.createPost, other.createPost)) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		return this.createPost.hashCode();
	}
	
	@Override
	public String toString() {
		StringBuilder stringBuilderAppend = new StringBuilder().append("GetcreatePostModel(createPost=");
		return stringBuilderAppend.append(this.createPost).append(')').toString();
	}
	
	
}
