/*
 * Creates a food record for the current user from the given fields, then ends loading and posts a
 * true save result.
 */
package app.food.post

import app.base.Event
import app.network.query.NetworkQuery

class CreateFoodRecordContinuation(private val viewModel: FoodPostViewModel, private val title: String, private val description: String, private val imageUrl: String, private val location: String, private val tags: List<String>)  {
    suspend operator fun invoke() {
        // A null user here makes the !! below throw before anything is sent.
        val amplifyUser = viewModel.getCurrentUser()
        val callback =
            NetworkQuery.createFoodRecord(
                amplifyUser!!.id, title,
                description, imageUrl,location, tags, true)
        viewModel.loadingViewModel.setLoading(false)
        viewModel.saveResult.value = Event(true)
    }
}
