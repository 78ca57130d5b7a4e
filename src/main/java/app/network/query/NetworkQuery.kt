package app.network.query

import com.amplifyframework.core.model.temporal.Temporal
import com.amplifyframework.datastore.generated.model.ProductCategory

import app.social.model.CampaignProductList
import app.social.model.CreateFoodRecordResult
import app.social.model.CreateIMChatResult
import app.social.model.CreateImChatAdmin
import app.social.model.CreateImUserChat
import app.social.model.CreateUserFollow
import app.social.model.DeleteUserFollowResult
import app.social.model.SearchFoodShops
import app.social.model.SearchIMUserChatsResult
import app.social.model.SearchUserBlockedsResult
import app.social.model.SearchUsersResult
import app.social.model.UpdateUserBlockedResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Single shared instance. Each method builds an operation object with a null continuation and
 * runs it with withContext on Dispatchers.IO, which binds a copy of it to the caller's continuation.
 */
object NetworkQuery {

    /**
     * ReceiveMessageSubscription reads and clears this flag. While it is true, the next
     * subscription reached is started and the flag drops to false. Once it is false, later
     * subscriptions are cancelled.
     */
    @JvmField
    var subscriptionActive = true

    /** The current moment in UTC, to millisecond precision, or "" when it is not accepted. */
    private fun getNow(): String {
        var dateTime: Temporal.DateTime? = null
        try {
                val calendar = Calendar.getInstance()
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                // GMT+0 keeps the literal 'Z' suffix true. Without it, local wall-clock time would
                // be labelled as UTC.
                simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT+0")
                val now = simpleDateFormat.format(calendar.time)
                // This parse only checks that the stamp is accepted. If it throws, dateTime stays
                // null and an empty time is sent.
                dateTime = Temporal.DateTime(now)
        } catch (e: Exception) {
            "getNow: e: $e"
        }
        if (dateTime == null) {
            return ""
        }
        // The string sent is formatted again from a fresh Calendar, so it can be a few
        // milliseconds later than the one parsed above.
        val calendar = Calendar.getInstance()
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT+0")
        return simpleDateFormat.format(calendar.time)
    }

    // A page of 10 products of the base type, oldest end date first, from now on.
    suspend fun queryProducts(baseType: String? = "product", sort: String? = "ASC", limit: Int = 10, message: String? = null, time: String = getNow()): CampaignProductList? =
        runOperation(ProductByEndDateQuery(baseType, sort, limit, message, time, null))

    // Same defaults as queryProducts, but with no base type. category is passed through
    // unchanged.
    suspend fun queryProductCategories(category: ProductCategory?, sort: String? = "ASC", limit: Int = 10, message: String? = null, time: String = getNow()): CampaignProductList? =
        runOperation(GetProductByCategoryCoroutine(category, sort, limit, message, time, null))

    suspend fun deleteUserFollow(fromId: String, toId: String): DeleteUserFollowResult =
        runOperation(DeleteUserFollowOp(fromId, toId, null))

    suspend fun createUserFollow(fromId: String, toId: String): CreateUserFollow =
        runOperation(CreateUserFollowOp(fromId, toId, null))

    /**
     * times must hold a decimal int because CreateImChatAdminOp parses it. "3" is sent as 3, and
     * "3x" throws NumberFormatException.
     */
    suspend fun createImChatAdmin(adminId: String, chatId: String, times: String, userId: String, type: Int): CreateImChatAdmin? =
        runOperation(CreateImChatAdminOp(adminId, chatId, times, userId, type, null))

    suspend fun searchImUserChats(chatId: String, userId: String): SearchIMUserChatsResult? =
        runOperation(SearchImUserChatsOp(chatId, userId, null))

    suspend fun subscribeReceiveMessage(userId: String): Any? =
        runOperation(ReceiveMessageSubscription(userId, null))

    // The user-notice subscription (GetUserNoticeMessage), started at once.
    suspend fun subscribe(userId: String): Any? =
        runOperation(UserNoticeGroupCoroutine(userId, true, null))

    suspend fun searchUserBlockeds(userId: String): SearchUserBlockedsResult? =
        runOperation(SearchUserBlockedsOp(userId, null))

    suspend fun updateUserBlocked(userId: String, id: String, blockedUsers: ArrayList<String>): UpdateUserBlockedResult? =
        // UpdateUserBlockedOp takes id before userId, hence the swapped order.
        runOperation(UpdateUserBlockedOp(id, userId, blockedUsers, null))

    suspend fun createFoodRecord(userId: String, title: String, content: String, shopId: String, score: String, imagePaths: List<String>, isVideo: Boolean): CreateFoodRecordResult? =
        // isVideo is CreateFoodRecordOp's singleMedia and comes first in its constructor. When it is true, images
        // needs at least one element.
        runOperation(CreateFoodRecordOp(isVideo, userId, title, content, shopId, score, imagePaths, null))

    suspend fun createIMChat(userIds: ArrayList<String>, createUserId: String, introduction: String, title: String, state: Int, image: String): CreateIMChatResult? =
        // state comes first in CreateIMChatOp's constructor. Any nonzero state is also sent as
        // isPro true.
        runOperation(CreateIMChatOp(state, userIds, createUserId, introduction, title, image, null))

    suspend fun searchCommunityUsers(filter: Map<String, Any?>, sort: Map<String, Any?>, limit: Int, nextToken: String?): SearchUsersResult? =
        runOperation(SearchCommunityUserQuery(filter, sort, limit, nextToken, null))

    suspend fun searchRestaurants(filter: Map<String, Any?>, nextToken: String?): SearchFoodShops? =
        runOperation(SearchRestaurantsCoroutine(filter, nextToken, null))

    suspend fun createImUserChat(userId: String, joinTimes: String?, chatId: String): CreateImUserChat? =
        runOperation(CreateIMUserChatQuery(userId, joinTimes, chatId, null))
}

/**
 * Runs one of this package's operation classes (a suspend lambda compiled to Java: create binds
 * it to the continuation, invokeSuspend blocks until Amplify answers) on Dispatchers.IO.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> runOperation(operation: Function2<*, *, *>): T =
    withContext(Dispatchers.IO, operation as suspend CoroutineScope.() -> T)
