/*
 * Loads the product named by orderId and copies its fields into the view model's display values.
 * The query runs on Dispatchers.IO, and the result is kept in _product only if it is a
 * CampaignProduct. Its image URL, name, price, end date and quota figures then fill the screen
 * state, and quantity goes back to zero. RetrieveProductCoroutine wraps this for Java callers.
 */
package app.order

import app.base.getQuotaStats
import com.amplifyframework.datastore.generated.model.CampaignProduct
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.base.isAlmostSoldOut
import app.network.query.ModelQueryGetProductCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.math.BigDecimal

fun OrderViewModel.retrieveProduct() {
  appScope.launch {
    // With no orderId the coroutine ends before the loading flag is raised.
    val id = orderId ?: return@launch

    loadingViewModel.setLoading(true)

    val item = withContext(Dispatchers.IO) {
      ModelQueryGetProductCoroutine(id)
    }

    loadingViewModel.setLoading(false)

    // Any other result type leaves _product null, so none of the values below change.
    _product.value = item as? CampaignProduct

    val product = _product.value
    if (product != null) {
      with(product) {
        titleText.value = "https://media.example/public/${featuredImage ?: ""}"
        subtitleText.value = productName ?: ""
        priceText.value = "$price"

        deliveryDay.value = endDate

        progressMax.value = 100

        quotaWarning.value = isAlmostSoldOut(this)

        val quota = getQuotaStats()

        progressMax.value = quota.max
        quotaValue.value = quota.progress
        quotaLimit.value = "${quota.remain}"

        // Each load starts the chosen quantity at zero.
        quantity.value = BigDecimal.ZERO
      }
    }
  }
}

/**
 * The coroutine body the view model launches from Java: runs retrieveProduct.
 */
class RetrieveProductCoroutine(
    private val viewModel: OrderViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.retrieveProduct()
}
