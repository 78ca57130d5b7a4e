/*
 * Holds the PostComment returned under createPostComment and compares, hashes and prints instances
 * by that single object. A result equals another of this class only when their comments match by
 * Intrinsics.areEqual, which treats two nulls as equal.
 */
package app.social.model;

import com.amplifyframework.datastore.generated.model.PostComment;
import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class CreatePostCommentResult extends BaseEntity {
	private PostComment createPostComment;
	
	public final PostComment getCreatePostComment() {
		return this.createPostComment;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof CreatePostCommentResult)) {
			return false;
		}
		CreatePostCommentResult other = (CreatePostCommentResult) o;
		if (!Intrinsics.areEqual(this.createPostComment, other.createPostComment)) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		return this.createPostComment.hashCode();
	}
	
	@Override
	public String toString() {
		// Output reads GetcreatePostComment(createPostComment=...), with the comment's own
		// toString between the parentheses.
		StringBuilder stringBuilderAppend = new StringBuilder().append("GetcreatePostComment(createPostComment=");
		return stringBuilderAppend.append(this.createPostComment).append(')').toString();
	}
}
