package app.navigation

import app.network.query.NetworkQuery

class SubscriptionLoader(private val subscriptionModel: NavigationViewModel) {

    /**
     * Skips subscribing without a user; the repeated call reads the already cached user.
     */
    suspend fun load() { subscriptionModel.getUserOrNull() ?: return
            NetworkQuery.subscribe(subscriptionModel.getUserOrNull()!!.id)
        }
}
