/*
 * Loads one category's products into ProductViewModel: Defaults placeholders are removed, the
 * category is queried with the current message, and a null result posts an empty list while any
 * other result goes to applyProductPage.
 */
package app.product

import app.discovery.model.Defaults
import app.network.query.NetworkQuery
import com.amplifyframework.datastore.generated.model.ProductCategory

internal class GetCategoryListCoroutine(
    private val it: ProductViewModel,
    private val category: ProductCategory
) {

    suspend operator fun invoke() {


        // setValue removes the Defaults entries synchronously, before loading begins; a null list
        // stays null.
        it.mergedItems.value = it.mergedItems.value?.filter { i -> i !is Defaults }
        try {
            it.loadingViewModel.setLoading(true)
           val t = NetworkQuery.queryProductCategories(category, message = it.message.value)
            if (t == null) {
                it.mergedItems.postValue(emptyList())
            } else
                it.applyProductPage(t)

        } catch (e: Exception) {
            it.mergedItems.postValue(null)
            it.products.postValue(null)
            it.loading.postValue(true)
        } finally {
            it.loadingViewModel.setLoading(false)
        }
    }

}
