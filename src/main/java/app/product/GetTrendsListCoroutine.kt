/*
 * Loads the general product list into ProductViewModel the same way as the category load, only
 * without a category: Defaults entries are dropped, then the page is applied or an empty list is
 * posted.
 */
package app.product

import app.discovery.model.Defaults
import app.network.query.NetworkQuery

internal class GetTrendsListCoroutine(
    private val it: ProductViewModel
) {

    suspend operator fun invoke() {

        it.mergedItems.value = it.mergedItems.value?.filter { i -> i !is Defaults }
        try {
            it.loadingViewModel.setLoading(true)
            val t = NetworkQuery.queryProducts(message = it.message.value)
            if (t == null) {
                it.mergedItems.postValue(emptyList())
            } else
                it.applyProductPage(t)

        } catch (e: Exception) {
            // Any exception clears both mergedItems and products to null.
            it.mergedItems.postValue(null)
            it.products.postValue(null)
            it.loading.postValue(true)
        } finally {
            it.loadingViewModel.setLoading(false)
        }
    }

}
