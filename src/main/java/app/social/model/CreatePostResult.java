/*
 * Holds the Post entity returned under createPost and exposes it through two getters,
 * getCreatePost and getPost, which return the same reference because getPost simply calls the
 * other. Equality and hashing go through that Post's own equals and hashCode.
 */
package app.social.model;

import com.amplifyframework.datastore.generated.model.Post;
import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class CreatePostResult extends BaseEntity {
	
	private Post createPost;
	
	public final Post getCreatePost() {
		return this.createPost;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof CreatePostResult)) {
			return false;
		}
		CreatePostResult other = (CreatePostResult) o;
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
		StringBuilder stringBuilderAppend = new StringBuilder().append("GetCreatePost(createPost=");
		return stringBuilderAppend.append(this.createPost).append(')').toString();
	}

	/** The created post (DiscoveryViewModel reads it under this name). */
	public final Post getPost() {
		// Routing through getCreatePost means any change to that getter reaches both names.
		return getCreatePost();
	}
}
