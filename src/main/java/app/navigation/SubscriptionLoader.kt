/*
 * A suspend function over a coroutine scope that subscribes NetworkQuery to the current user's id
 * once the view model has a user.
 */
package app.navigation

import app.network.query.NetworkQuery

class SubscriptionLoader(private val subscriptionModel: NavigationViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // NavigationActivity launches it on the view model's scope: new SubscriptionLoader(viewModel, null)
    constructor(subscriptionModel: NavigationViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(subscriptionModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    /**
     * Stops when no user is available; otherwise the second lookup reuses the cached user.
     */
    suspend fun load() { subscriptionModel.getUserOrNull() ?: return
            NetworkQuery.subscribe(subscriptionModel.getUserOrNull()!!.id)
        }
}
