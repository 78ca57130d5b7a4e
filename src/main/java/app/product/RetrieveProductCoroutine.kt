/*
 * Loads the detail view's product on the IO dispatcher, posts it to product and sets isLoading
 * from its remaining quota; GetProductCoroutine runs the same load again for a retry.
 */
package app.product

import app.base.getQuotaStats
import app.network.query.ModelQueryGetProductCoroutine
import com.amplifyframework.datastore.generated.model.CampaignProduct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class RetrieveProductCoroutine(private val it: ProductDetailViewModel) {

    suspend operator fun invoke() {
        // A missing productId shows the error and skips the query.
        if (it.productId == null) {
            it.showError()
            return
        }

        it.loadingViewModel.setLoading(true)
        val result = withContext(Dispatchers.IO) { ModelQueryGetProductCoroutine(it.productId) } as CampaignProduct?
        it.loadingViewModel.setLoading(false)
        it.product.postValue(result)
        // True only when remain is positive: remain 3 gives true, while remain 0 or a null product
        // or quota gives false.
        it.isLoading.postValue((result?.getQuotaStats()?.remain ?: 0) > 0)
    }
}

/**
 * The retry button's body (RefreshClickListener launches it from Java): loads the product again.
 */
class GetProductCoroutine(
    private val viewModel: ProductDetailViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = RetrieveProductCoroutine(viewModel)()
}
