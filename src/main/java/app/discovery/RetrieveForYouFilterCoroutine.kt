package app.discovery

import app.follow.FollowLogic

/**
 * Builds the GraphQL filter for the "For You" feed tab.
 *
 * Creates a filter that includes only users the current user follows.
 * If the user isn't logged in, resets the feed state and returns null.
 *
 * Uses [app.follow.FollowLogic.getFollowingList] to get followed users,
 * then builds an OR filter: userID = "user1" OR userID = "user2" OR ...
 *
 * @return The GraphQL filter map, or null if user is not logged in.
 */
internal suspend fun DiscoveryViewModel.retrieveForYouFilter(): Map<String, Any>? {
    // CHECK IF USER IS SIGNED IN
    if (fetchCurrentUser() == null) {
        // USER IS IN GUEST MODE
        resetFeedState()
        // A null result means guest mode, and the feed state is already reset.
        return null
    } else {
        // USER IS SIGNED IN
        val userResponse = FollowLogic.getFollowingList(null)
        // A missing response or item list gives no IDs, so "or" gets an empty list.
        val userIDList = userResponse?.items?.map { it.refDynamoDbId } ?: listOf()
        // Each ID becomes a one-element list holding the pair userID to {eq: id}.
        val userIDFilter = userIDList.map {
            listOf(
                "userID" to mapOf(
                    "eq" to it
                )
            )
        }
        val baseFilter = mapOf("or" to userIDFilter)
        return baseFilter
    }
}
