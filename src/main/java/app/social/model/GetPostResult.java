/*
 * Wraps the Post entity returned under getPost, read through getGetPost, and compares, hashes and
 * prints instances by that Post alone. Two results are equal exactly when their Posts are equal by
 * Post.equals or both null.
 */
package app.social.model;

import com.amplifyframework.datastore.generated.model.Post;
import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class GetPostResult extends BaseEntity {
	
	private Post getPost;
	
	public final Post getGetPost() {
		return this.getPost;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof GetPostResult)) {
			return false;
		}
		GetPostResult other = (GetPostResult) o;
		if (!Intrinsics.areEqual(this.getPost, other.getPost)) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		return this.getPost.hashCode();
	}
	
	@Override
	public String toString() {
		StringBuilder stringBuilderAppend = new StringBuilder().append("GetgetPostModel(getPost=");
		// Printed under the label GetgetPostModel.
		return stringBuilderAppend.append(this.getPost).append(')').toString();
	}
}
