package app.social.model;

import com.seltanex.app.general.BaseEntity;

import java.util.List;

/**
 * Body of GET core/users/follow/following: the users the signed-in user follows.
 */
public final class FollowListResponse extends BaseEntity {
	private List<FollowerInfo> items;

	public final List<FollowerInfo> getItems() {
		return this.items;
	}

	@Override
	public String toString() {
		return "FollowListResponse(items=" + this.items + ')';
	}
}
