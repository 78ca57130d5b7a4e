package app.restaurant

import app.base.Event
import app.food.post.FoodPostViewModel
import app.network.query.NetworkQuery
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The release screen's shop review: a food record of the signed-in user on the shop, with the title,
 * content, score and the given image paths. saveResult tells the screen it is saved (it then closes).
 * Java launches it as new SubmitReviewTask(viewModel, title, content, shopId, score, images, null).
 */
class SubmitReviewTask(
    private val viewModel: FoodPostViewModel,
    private val title: String,
    private val content: String,
    private val shopId: String,
    private val score: String,
    private val images: List<String>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val user = viewModel.getCurrentUser() ?: return
        val record = NetworkQuery.createFoodRecord(user.id, title, content, shopId, score, images, false)
        if (record != null) viewModel.saveResult.value = Event(true)
    }
}
