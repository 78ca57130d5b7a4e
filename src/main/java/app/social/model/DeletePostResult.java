/*
 * Holds the ActionResult returned under deletePost, readable through getDeletePost. Equals,
 * hashCode and toString all work from that one field, so equal results give equal hashes as long
 * as ActionResult keeps its own equals and hashCode consistent.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class DeletePostResult extends BaseEntity {
	private ActionResult deletePost;
	
	public final ActionResult getDeletePost() {
		return this.deletePost;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof DeletePostResult)) {
			return false;
		}
		DeletePostResult other = (DeletePostResult) o;
		if (!Intrinsics.areEqual(this.deletePost, other.deletePost)) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		return this.deletePost.hashCode();
	}
	
	@Override
	public String toString() {
		// Printed under the label GetdeletePostModel, not the class name.
		StringBuilder stringBuilderAppend = new StringBuilder().append("GetdeletePostModel(deletePost=");
		return stringBuilderAppend.append(this.deletePost).append(')').toString();
	}
}
