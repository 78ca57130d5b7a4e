/*
 * Holds the PostList2 returned under searchPosts and gives it value semantics. getSearchPosts
 * returns it, equals compares it by Intrinsics.areEqual, and hashCode and toString delegate to it.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchPostsResult extends BaseEntity {
	private PostList2 searchPosts;
	
	public final PostList2 getSearchPosts() {
		return this.searchPosts;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof SearchPostsResult)) {
			return false;
		}
		SearchPostsResult other = (SearchPostsResult) o;
		if (!Intrinsics.areEqual(this.searchPosts, other.searchPosts)) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		// Equal wrappers hash alike, since both methods rest on the same field and on PostList2's
		// own methods.
		return this.searchPosts.hashCode();
	}
	
	@Override
	public String toString() {
		StringBuilder stringBuilderAppend = new StringBuilder().append("searchPosts(searchPosts=");
		return stringBuilderAppend.append(this.searchPosts).append(')').toString();
	}
}
