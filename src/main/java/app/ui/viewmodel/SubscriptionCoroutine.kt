/*
 * Subscribes to received messages for the current user's id, and does nothing without a user.
 */
package app.ui.viewmodel

import app.network.query.NetworkQuery

class SubscriptionCoroutine(private val viewModel: HomeGroupViewModel) {
    suspend fun subscribe() {
        viewModel.getUserOrNull() ?: return
        NetworkQuery.subscribeReceiveMessage(viewModel.getUserOrNull()!!.id)
    }
}
