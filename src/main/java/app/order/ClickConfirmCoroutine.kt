/*
 * Submits an order for the loaded product on appScope: the user fetch and then the order mutation
 * run on Dispatchers.IO, and a success-page event is posted only when the result is a
 * CampaignOrder with a non-empty id. The loading flag goes up first and is cleared in finally, so
 * it also resets after a failure. SubmitOrderCoroutine wraps the call for Java callers.
 */
package app.order

import com.amplifyframework.datastore.generated.model.CampaignOrder
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.base.Event
import app.network.query.CampaignOrderMutationTask
import app.network.query.UserFetcher
import app.password.state.ResetPageState
import com.amplifyframework.datastore.generated.model.OrderStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun OrderViewModel.clickConfirm() {
  appScope.launch {
    try {
      loadingViewModel.setLoading(true)

      val user = withContext(Dispatchers.IO) {
        UserFetcher()
      }

      val order = withContext(Dispatchers.IO) {
        // A missing name or address becomes an empty string, the price 0f and the quantity 0. A
        // null product or user throws here and ends in the catch below.
        CampaignOrderMutationTask(name.value ?: "", address.value ?: "", OrderStatus.PENDING,
                totalPrice.value?.toFloat() ?: 0f, _product.value!!, quantity.value?.toInt() ?: 0, user!!)
      }

      Log.e(TAG, "clickConfirm: $order")

      val product = _product.value

      // Only a created order (one with an id) leads to the success page
      if (!(order as? CampaignOrder)?.id.isNullOrEmpty()) {
        productResult.value = Event(
                ResetPageState.SuccessPage(
                        product?.id ?: "",
                        product?.productName ?: ""
                )
        )
      }
    } catch (e: Exception) {
      // Failures are only logged and post no event, so the page stays where it is.
      Log.e(TAG, "clickConfirm: e: $e")
    } finally {
      loadingViewModel.setLoading(false)
    }
  }
}

/**
 * The coroutine body the confirm button launches from Java: runs clickConfirm.
 */
class SubmitOrderCoroutine(
    private val viewModel: OrderViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * This returns as soon as the job is launched and does not wait for the order to complete.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.clickConfirm()
}
