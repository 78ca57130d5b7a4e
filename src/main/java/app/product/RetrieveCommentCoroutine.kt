/*
 * Fetches up to three comments for the detail view's product in DESC order and posts their items
 * to comments, with loading shown while it runs.
 */
package app.product

import app.network.query.CommentsByProductIdQuery
import app.social.model.CampaignProductCommentList
import com.amplifyframework.api.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RetrieveCommentCoroutine(private val it: ProductDetailViewModel) {

    suspend operator fun invoke() {

        // Without a productId nothing is queried and loading is never shown.
        if (null == it.productId) {
            return
        }

        try {
            it.loadingViewModel.setLoading(true)
            val req = CommentsByProductIdQuery(it.productId, "DESC", 3, null)

            val result = req
            result?.also { list ->
                it.comments.postValue(list.items)
            }
        } catch (e: ApiException) {
            it.showError()
        } finally {
            it.loadingViewModel.setLoading(false)
        }
    }


}
