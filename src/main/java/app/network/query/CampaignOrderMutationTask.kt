/*
 * Creates a CampaignOrder record through the Amplify GraphQL API and returns the mutation result.
 * The work runs on the IO dispatcher, where the callback-based mutate call is made to block. Two
 * holders collect either the success payload or the ApiException, and a one-count latch holds the
 * thread until a callback releases it. A non-null error is rethrown, so callers get either the
 * response object or an exception.
 */
package app.network.query

import com.amplifyframework.api.ApiException
import com.amplifyframework.api.graphql.model.ModelMutation
import com.amplifyframework.core.Amplify
import com.amplifyframework.core.model.temporal.Temporal
import com.amplifyframework.datastore.generated.model.CampaignOrder
import com.amplifyframework.datastore.generated.model.CampaignProduct
import com.amplifyframework.datastore.generated.model.OrderStatus
import com.amplifyframework.datastore.generated.model.User
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CampaignOrderMutationTask(userEmail: String, userPhone: String, status: OrderStatus, price: Float, campaignProduct: CampaignProduct, qty: Int, user: User): Any? = withContext(
    Dispatchers.IO) {
    val dataResponse = ObjectRef<Any?>()
    val errorResponse = ObjectRef<ApiException?>()
    val latch = CountDownLatch(1)

    // Current time in UTC, or null if it can't be built
    val updatedAt = try {
        val now = Calendar.getInstance()
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        format.timeZone = TimeZone.getTimeZone("GMT+0")
        Temporal.DateTime(format.format(now.time))
    } catch (e: Exception) {
        null
    }
    // Built from a separate clock read, so createdAt can differ from updatedAt by a few
    // milliseconds.
    val createdAt = try {
        val now = Calendar.getInstance()
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        format.timeZone = TimeZone.getTimeZone("GMT+0")
        Temporal.DateTime(format.format(now.time))
    } catch (e: Exception) {
        null
    }

    val campaignOrder = CampaignOrder.builder().userEmail(userEmail)
        .userPhone(userPhone)
        .status(status)
        .updatedAt(updatedAt)
        .createdAt(createdAt)
        .price(price.toDouble())
        .product(campaignProduct)
        .qty(qty)
        .user(user)
        .build()


    Amplify.API.mutate(ModelMutation.create(campaignOrder), GenericResponseConsumer("modelMutationCampaignOrder", dataResponse, latch).typed(), ErrorConsumer("modelMutationCampaignOrder", errorResponse, latch).typed())
    latch.await()

    if (errorResponse.element == null) {
        return@withContext dataResponse.element
    } else throw errorResponse.element as ApiException
}
