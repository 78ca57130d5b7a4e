/*
 * Gives the package's operation classes suspend entry points of the same names, so Kotlin callers
 * make a plain call instead of building the class with a trailing null. Each runOperation entry
 * point forwards its own parameters, adds null as the last constructor argument, and hands the
 * object to runOperation. runOperation casts it to a suspend lambda and runs it with withContext
 * on Dispatchers.IO, so the caller suspends while an IO thread does the waiting. Aliases further
 * down rename or reorder an existing entry point for callers that use other names.
 * ModelQueryPostCoroutine shows the callback side: Amplify's success and error consumers share a
 * Ref holder and a CountDownLatch, and the IO thread waits on the latch before it reads the
 * holder.
 */
package app.network.query

import app.social.model.CampaignProductCommentList
import app.social.model.CreateFoodRecordLikesResult
import app.social.model.CreateFoodShopCommentResult
import app.social.model.CreateFoodShopLikeResult
import app.social.model.CreateFoodShopLikeResult2
import app.social.model.CreateFoodShopReplyResult
import android.content.Context
import com.amplifyframework.api.graphql.model.ModelQuery
import com.amplifyframework.core.Amplify
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.social.model.CreateImChatAdmin
import app.social.model.CreateImUserChat
import app.social.model.CreatePostLikeResult
import app.social.model.CreatePostLikeResult2
import app.social.model.CreatePostModelResult
import app.social.model.CreatePostReplyResult
import app.social.model.CreatePostResult
import app.social.model.CreateUserBookMarkedModel
import app.social.model.DeleteFoodRecordCommentResult
import app.social.model.DeleteFoodRecordLikes
import app.social.model.DeleteFoodRecordLikesModel
import app.social.model.DeleteFoodRecordReplyResult
import app.social.model.DeleteFoodRecordResult
import app.social.model.DeleteFoodShopCommentResult
import app.social.model.DeleteFoodShopLike
import app.social.model.DeleteFoodShopLikeInput
import app.social.model.DeleteFoodShopReplyResult
import app.social.model.DeleteIMUserChatResult
import app.social.model.DeletePostLike
import app.social.model.DeletePostReplyResult
import app.social.model.DeletePostResult
import app.social.model.DeleteUser
import app.social.model.DeleteUserFollowResult
import app.social.model.DeleteUserBook
import app.social.model.DeleteUserBookMarkedRestaurantResult
import app.social.model.DeleteUserNoticeResult
import app.social.model.FoodRecordLikesResult
import app.social.model.GetFoodShopLikeResult
import app.social.model.GetGroupIMChatResult
import app.social.model.GetIMUserResult
import app.social.model.GetPostResult
import app.social.model.GetUserBookMarkedRestaurantResult
import app.social.model.GetUserBookMarkedResult
import app.social.model.IMChatRequest
import app.social.model.PostLikeListNew
import app.social.model.PostsByUser
import app.social.model.RestaurantBookMarkedModel
import app.social.model.SearchFoodRecords
import app.social.model.SearchFoodRecordsResult
import app.social.model.SearchFoodShopComments
import app.social.model.SearchFoodShops
import app.social.model.SearchIMChatsResult
import app.social.model.SearchIMReceiveMessagesModel
import app.social.model.SearchIMUserChatsModelResult
import app.social.model.SearchIMUserChatsResult
import app.social.model.SearchImChats
import app.social.model.SearchPostsResult
import app.social.model.SearchUserNoticesResult
import app.social.model.SendIMMessageResult
import app.social.model.GroupImSendMessage
import app.social.model.SearchFoodRecordsResult2
import app.social.model.UpdateFoodRecordCommentModel
import app.social.model.UpdateFoodRecordReplyModel
import app.social.model.UpdateFoodShopCommentModel
import app.social.model.UpdateFoodShopReplyModel
import app.social.model.UpdateIMChatResult
import app.social.model.UpdatePostCommentModel
import app.social.model.UpdatePostReply
import app.social.model.UserBlockedModel
import app.social.model.UserBookMarkedInput
import app.social.model.UserBookMarkedsResult
import app.social.model.UserByUserSubResult
import app.social.model.UserByUserinfoResult
import app.social.model.UserFollow2
import com.amplifyframework.datastore.generated.model.CampaignProduct
import com.amplifyframework.datastore.generated.model.FoodRecord
import com.amplifyframework.datastore.generated.model.FoodShop
import com.amplifyframework.datastore.generated.model.Post
import com.amplifyframework.datastore.generated.model.User

/*
 * The suspend entry points Kotlin callers use under the names of this package's operation classes:
 * each runs its operation on Dispatchers.IO (see runOperation) and returns the operation's result.
 */

suspend fun BookMarkUserPostMutation(userId: String?, bookmarkId: String?, bookmarkType: Int): UserBookMarkedInput? =
    runOperation(BookMarkUserPostMutation(userId, bookmarkId, bookmarkType, null))

/**
 * Paged by limit and nextToken rather than by the integer from offset that several search entry
 * points below use.
 */
suspend fun CommentsByProductIdQuery(productId: String?, sortDirection: String?, limit: Int, nextToken: String?): CampaignProductCommentList? =
    runOperation(CommentsByProductIdQuery(productId, sortDirection, limit, nextToken, null))

/**
 * likeType is an Int here. CreateFoodRecordLikesCoroutine2 takes it as a String and in another
 * order (likeId, likeToUserId, likeType, recordId, userId), so arguments moved between the two
 * must be reordered as well as retyped.
 */
suspend fun CreateFoodRecordLikesCoroutine(likeId: String?, likeType: Int, likeToUserId: String?, userId: String?, recordId: String?): CreateFoodRecordLikesResult? =
    runOperation(CreateFoodRecordLikesCoroutine(likeId, likeType, likeToUserId, userId, recordId, null))

suspend fun CreateFoodRecordLikesCoroutine2(likeId: String?, likeToUserId: String?, likeType: String?, recordId: String?, userId: String?): CreateFoodRecordLikesResult? =
    runOperation(CreateFoodRecordLikesCoroutine2(likeId, likeToUserId, likeType, recordId, userId, null))

suspend fun CreateFoodShopCommentMutation(userId: String?, shopId: String?, content: String?, state: Int): CreateFoodShopCommentResult? =
    runOperation(CreateFoodShopCommentMutation(userId, shopId, content, state, null))

/**
 * Returns CreateFoodShopLikeResult2, while CreateFoodShopLikeCoroutine2 returns
 * CreateFoodShopLikeResult. The first takes likeType as an Int with userId first; the second takes
 * it as a String with userId last.
 */
suspend fun CreateFoodShopLikeCoroutine(userId: String?, shopId: String?, likeId: String?, likeType: Int): CreateFoodShopLikeResult2? =
    runOperation(CreateFoodShopLikeCoroutine(userId, shopId, likeId, likeType, null))

/**
 * CreateFoodShopLikeQuery further down forwards its five arguments here by position, so its item,
 * type and choice land in likeId, likeToUserId and likeType.
 */
suspend fun CreateFoodShopLikeCoroutine2(likeId: String?, likeToUserId: String?, likeType: String?, toshopId: String?, userId: String?): CreateFoodShopLikeResult? =
    runOperation(CreateFoodShopLikeCoroutine2(likeId, likeToUserId, likeType, toshopId, userId, null))

/**
 * Same six-parameter shape as CreatePostReplyAction, with shopId in place of postId; replyType is
 * an Int in both.
 */
suspend fun CreateFoodShopReplyCoroutine(shopId: String?, commentId: String?, content: String?, fromUserId: String?, toUserId: String?, replyType: Int): CreateFoodShopReplyResult? =
    runOperation(CreateFoodShopReplyCoroutine(shopId, commentId, content, fromUserId, toUserId, replyType, null))

/**
 * Produces an IMChatRequest from userIds, type, title, state and createUserId. It is a different
 * operation from NetworkQuery.createIMChat, which runs CreateIMChatOp and also takes introduction
 * and image.
 */
suspend fun CreateIMChatSuspend(userIds: ArrayList<String>, type: Int, title: String?, state: Int, createUserId: String?): IMChatRequest? =
    runOperation(CreateIMChatSuspend(userIds, type, title, state, createUserId, null))

/**
 * Runs the same CreateIMUserChatQuery class that NetworkQuery.createImUserChat runs, but with a
 * nullable userId and chatId.
 */
suspend fun CreateIMUserChatQuery(userId: String?, joinTimes: String?, chatId: String?): CreateImUserChat? =
    runOperation(CreateIMUserChatQuery(userId, joinTimes, chatId, null))

/**
 * Runs the same class as NetworkQuery.createImChatAdmin, but with nullable ids; times is passed on
 * as a String, unchanged.
 */
suspend fun CreateImChatAdminOp(adminId: String?, chatId: String?, times: String?, userId: String?, type: Int): CreateImChatAdmin? =
    runOperation(CreateImChatAdminOp(adminId, chatId, times, userId, type, null))

/**
 * CreatePostMutation in CommentOperations forwards to this entry point with the same five
 * arguments in the same order.
 */
suspend fun CreatePostCoroutine(userId: String?, content: String?, baseType: String?, shareType: Int, shareId: String?): CreatePostModelResult? =
    runOperation(CreatePostCoroutine(userId, content, baseType, shareType, shareId, null))

suspend fun CreatePostLikeCoroutine(userId: String?, messageID: String?, likeUserID: String?, likeType: String?, shareID: String?): CreatePostLikeResult? =
    runOperation(CreatePostLikeCoroutine(userId, messageID, likeUserID, likeType, shareID, null))

suspend fun CreatePostReplyAction(postId: String?, commentId: String?, content: String?, fromUserId: String?, toUserId: String?, replyType: Int): CreatePostReplyResult? =
    runOperation(CreatePostReplyAction(postId, commentId, content, fromUserId, toUserId, replyType, null))

suspend fun CreateUserBlockedCoroutine(userId: String?): UserBlockedModel? =
    runOperation(CreateUserBlockedCoroutine(userId, null))

suspend fun CreateUserBookMarkedRestaurantSuspend(userId: String?, restaurantId: String?): RestaurantBookMarkedModel? =
    runOperation(CreateUserBookMarkedRestaurantSuspend(userId, restaurantId, null))

/**
 * bookmarkId comes before userId here, while BookMarkUserPostMutation takes userId first. Both are
 * String?, so a swapped call still compiles and sends the ids in the wrong slots.
 */
suspend fun CreateUserBookMarkedSuspend(bookmarkId: String?, userId: String?, bookmarkType: Int): CreateUserBookMarkedModel? =
    runOperation(CreateUserBookMarkedSuspend(bookmarkId, userId, bookmarkType, null))

suspend fun DeleteFoodRecordCoroutine(recordId: String?): DeleteFoodRecordResult? =
    runOperation(DeleteFoodRecordCoroutine(recordId, null))

/**
 * DeleteRecordLikesAction below takes the same (likeId, userId) pair but runs a different class
 * and returns DeleteFoodRecordLikesModel instead of DeleteFoodRecordLikes.
 */
suspend fun DeleteFoodRecordLikesCoroutine(likeId: String?, userId: String?): DeleteFoodRecordLikes? =
    runOperation(DeleteFoodRecordLikesCoroutine(likeId, userId, null))

suspend fun DeleteFoodRecordReplyCoroutine(recordId: String?): DeleteFoodRecordReplyResult? =
    runOperation(DeleteFoodRecordReplyCoroutine(recordId, null))

suspend fun DeleteFoodShopCommentCoroutine(commentId: String?): DeleteFoodShopCommentResult? =
    runOperation(DeleteFoodShopCommentCoroutine(commentId, null))

/**
 * likeId comes first here but second in DeleteFoodShopLikeCoroutine2. The two also return
 * different types: DeleteFoodShopLikeInput here and DeleteFoodShopLike there.
 */
suspend fun DeleteFoodShopLikeCoroutine(likeId: String?, userId: String?): DeleteFoodShopLikeInput? =
    runOperation(DeleteFoodShopLikeCoroutine(likeId, userId, null))

/**
 * DeleteFoodShopLikeQuery further down reaches this entry point, turning its own (likeId, userId)
 * into this (userId, likeId) order.
 */
suspend fun DeleteFoodShopLikeCoroutine2(userId: String?, likeId: String?): DeleteFoodShopLike? =
    runOperation(DeleteFoodShopLikeCoroutine2(userId, likeId, null))

suspend fun DeleteFoodShopReplyCoroutine(replyId: String?): DeleteFoodShopReplyResult? =
    runOperation(DeleteFoodShopReplyCoroutine(replyId, null))

suspend fun DeleteIMUserChatCoroutine(chatId: String?, userId: String?): DeleteIMUserChatResult? =
    runOperation(DeleteIMUserChatCoroutine(chatId, userId, null))

suspend fun DeletePostLikeCoroutine(messageId: String?, userId: String?): DeletePostLike? =
    runOperation(DeletePostLikeCoroutine(messageId, userId, null))

suspend fun DeletePostMutation(id: String?): DeletePostResult? =
    runOperation(DeletePostMutation(id, null))

suspend fun DeletePostReplyMutation(postReplyId: String?): DeletePostReplyResult? =
    runOperation(DeletePostReplyMutation(postReplyId, null))

suspend fun DeleteRecordLikesAction(likeId: String?, userId: String?): DeleteFoodRecordLikesModel? =
    runOperation(DeleteRecordLikesAction(likeId, userId, null))

suspend fun DeleteUserBookMarkedRestaurantQuery(userId: String?, restaurantId: String?): DeleteUserBookMarkedRestaurantResult? =
    runOperation(DeleteUserBookMarkedRestaurantQuery(userId, restaurantId, null))

suspend fun DeleteUserBookmarkedMutation(bookmarkId: String?, userId: String?): DeleteUserBook? =
    runOperation(DeleteUserBookmarkedMutation(bookmarkId, userId, null))

/**
 * Takes a bookmarkId besides the userId. Its result type, DeleteUser, is also what the two post
 * edits below return.
 */
suspend fun DeleteUserCoroutine(userId: String?, bookmarkId: String?): DeleteUser? =
    runOperation(DeleteUserCoroutine(userId, bookmarkId, null))

suspend fun DeleteUserNoticeCoroutine(userId: String?, noticeId: String?): DeleteUserNoticeResult? =
    runOperation(DeleteUserNoticeCoroutine(userId, noticeId, null))

/**
 * Returns DeleteUser?, the same model as DeleteUserCoroutine, so callers read the edit's outcome
 * through that type.
 */
suspend fun EditPostHomeJob(postId: String?, content: String?): DeleteUser? =
    runOperation(EditPostHomeJob(postId, content, null))

/**
 * media is forwarded as the caller's list, with no check for emptiness here.
 */
suspend fun EditPostPhotoHomeSuspend(id: String?, content: String?, media: List<String>): DeleteUser? =
    runOperation(EditPostPhotoHomeSuspend(id, content, media, null))

suspend fun FoodRecordCommentDeleteQuery(commentId: String?): DeleteFoodRecordCommentResult? =
    runOperation(FoodRecordCommentDeleteQuery(commentId, null))

suspend fun FoodRecordLikesQuery(likeId: String?, userId: String?): FoodRecordLikesResult? =
    runOperation(FoodRecordLikesQuery(likeId, userId, null))

/**
 * Returns the generated FoodRecord model itself rather than an app.social wrapper;
 * ModelQueryFoodRecord delegates here.
 */
suspend fun FoodRecordQuery(recordId: String?): FoodRecord? =
    runOperation(FoodRecordQuery(recordId, null))

suspend fun FoodShopLikeQuery(likeId: String?, userId: String?): GetFoodShopLikeResult? =
    runOperation(FoodShopLikeQuery(likeId, userId, null))

suspend fun GetIMUserChatCoroutine(chatId: String?): GetIMUserResult? =
    runOperation(GetIMUserChatCoroutine(chatId, null))

suspend fun GetPostCoroutine(id: String?): GetPostResult? =
    runOperation(GetPostCoroutine(id, null))

/**
 * Also takes userId and returns the generated Post, whereas GetPostCoroutine above returns the
 * GetPostResult wrapper for the same kind of id.
 */
suspend fun GetPostCoroutine2(id: String?, userId: String?): Post? =
    runOperation(GetPostCoroutine2(id, userId, null))

/**
 * sortDirection comes first and userId last, unlike most entry points here, where the id leads.
 */
suspend fun GetPostsByUserCoroutine(sortDirection: String?, limit: Int, nextToken: String?, userId: String?): PostsByUser? =
    runOperation(GetPostsByUserCoroutine(sortDirection, limit, nextToken, userId, null))

/**
 * filter is a Map<String, *> passed on unchanged; paging is by limit and nextToken.
 */
suspend fun GetPostsFoodShopCoroutine(userId: String?, filter: Map<String, *>, limit: Int, nextToken: String?): SearchPostsResult? =
    runOperation(GetPostsFoodShopCoroutine(userId, filter, limit, nextToken, null))

/**
 * Like ModelQueryRestaurant below, this takes a shop id and returns the generated FoodShop, but it
 * runs a different class.
 */
suspend fun GetSearchRestDetailsCoroutine(shopId: String?): FoodShop? =
    runOperation(GetSearchRestDetailsCoroutine(shopId, null))

suspend fun GetUserBookMarkedCoroutine(bookmarkId: String?, userId: String?): GetUserBookMarkedResult? =
    runOperation(GetUserBookMarkedCoroutine(bookmarkId, userId, null))

/**
 * Takes userId before the id, the reverse of GetUserBookMarkedCoroutine, and returns the
 * restaurant-bookmark result instead.
 */
suspend fun GetUserBookMarkedCoroutine2(userId: String?, bookId: String?): GetUserBookMarkedRestaurantResult? =
    runOperation(GetUserBookMarkedCoroutine2(userId, bookId, null))

/**
 * Takes nullable ids, unlike NetworkQuery's follow create and delete calls, whose fromId and toId
 * are non-null.
 */
suspend fun GetUserFollowCoroutine(fromId: String?, toId: String?): UserFollow2? =
    runOperation(GetUserFollowCoroutine(fromId, toId, null))

suspend fun GetUserUserInfoCoroutine(userId: String?): UserByUserinfoResult? =
    runOperation(GetUserUserInfoCoroutine(userId, null))

/**
 * Also keyed by userId, like GetUserUserInfoCoroutine, but it runs a different class and returns
 * UserByUserSubResult rather than UserByUserinfoResult.
 */
suspend fun GetUserUserSubAction(userId: String?): UserByUserSubResult? =
    runOperation(GetUserUserSubAction(userId, null))

/**
 * map is forwarded unchanged next to imChatId.
 */
suspend fun GroupImChatQuery(imChatId: String?, map: Map<String, Any?>): GetGroupIMChatResult? =
    runOperation(GroupImChatQuery(imChatId, map, null))

suspend fun IMReceiveMessagesQuery(userId: String?): SearchIMReceiveMessagesModel? =
    runOperation(IMReceiveMessagesQuery(userId, null))

/**
 * Takes whole User and Post models instead of ids, unlike the other like entry points here.
 */
suspend fun ModelMutationPostLikeQuery(user: User, post: Post): CreatePostLikeResult2? =
    runOperation(ModelMutationPostLikeQuery(user, post, null))

suspend fun ModelQueryGetProductCoroutine(productId: String?): CampaignProduct? =
    runOperation(ModelQueryGetProductCoroutine(productId, null))

suspend fun ModelQueryRestaurant(shopId: String?): FoodShop? =
    runOperation(ModelQueryRestaurant(shopId, null))

/** The record by id (FoodRecordQuery), as the search list refreshes it. */
suspend fun ModelQueryFoodRecord(recordId: String?): FoodRecord? = FoodRecordQuery(recordId)

/**
 * Carries a media list, which CreatePostCoroutine above does not take, and returns
 * CreatePostResult rather than CreatePostModelResult.
 */
suspend fun NewGetCreatePostQuery(userId: String?, content: String?, media: List<String>): CreatePostResult? =
    runOperation(NewGetCreatePostQuery(userId, content, media, null))

suspend fun PostLikesByPostIdQuery(postId: String?, from: Int, limit: Int): PostLikeListNew? =
    runOperation(PostLikesByPostIdQuery(postId, from, limit, null))

/**
 * The order here is filter, limit, from.
 */
suspend fun SearchFoodRecordsQuery(filter: Map<String, Any?>, limit: Int, from: Int): SearchFoodRecordsResult? =
    runOperation(SearchFoodRecordsQuery(filter, limit, from, null))

/**
 * from and limit swap places compared with SearchFoodRecordsQuery. Passing the numbers 10 and 0 in
 * that order means limit 10, from 0 there, but from 10, limit 0 here.
 */
suspend fun SearchFoodShopCommentsCoroutine(userId: String?, filter: Map<String, Any?>, from: Int, limit: Int): SearchFoodShopComments? =
    runOperation(SearchFoodShopCommentsCoroutine(userId, filter, from, limit, null))

/**
 * from comes first and there is no limit parameter; filters is forwarded as given.
 */
suspend fun SearchIMChatsJob(from: Int, filters: Map<String, Any?>): SearchIMChatsResult? =
    runOperation(SearchIMChatsJob(from, filters, null))

/**
 * Takes userId alone and returns SearchIMUserChatsModelResult. SearchImUserChatsOp below also
 * takes chatId and runs the class that NetworkQuery.searchImUserChats uses.
 */
suspend fun SearchIMUserChatsQuery(userId: String?): SearchIMUserChatsModelResult? =
    runOperation(SearchIMUserChatsQuery(userId, null))

/**
 * Paged by limit and nextToken, with userId last, after the filter and sort maps.
 */
suspend fun SearchImChatsCoroutine(filter: Map<String, *>, sort: Map<String, *>, limit: Int, nextToken: String?, userId: String?): SearchImChats? =
    runOperation(SearchImChatsCoroutine(filter, sort, limit, nextToken, userId, null))

suspend fun SearchImUserChatsOp(chatId: String?, userId: String?): SearchIMUserChatsResult? =
    runOperation(SearchImUserChatsOp(chatId, userId, null))

/**
 * The order is filter, limit, userId, from, so userId sits between the two numbers.
 */
suspend fun SearchRecordFoodQuery(filter: Map<String, Any?>, limit: Int, userId: String?, from: Int): SearchFoodRecords? =
    runOperation(SearchRecordFoodQuery(filter, limit, userId, from, null))

/**
 * The order is filter, limit, from, matching SearchFoodRecordsQuery rather than
 * SearchRecordFoodQuery above.
 */
suspend fun SearchRestaurantCoroutine(filter: Map<String, Any?>, limit: Int, from: Int): SearchFoodShops? =
    runOperation(SearchRestaurantCoroutine(filter, limit, from, null))

suspend fun SearchUserBookMarkedsCoroutine(userId: String?, bookmarkType: Int): UserBookMarkedsResult? =
    runOperation(SearchUserBookMarkedsCoroutine(userId, bookmarkType, null))

/**
 * from and limit come first here and filter comes last.
 */
suspend fun SearchUserNoticesCoroutine(from: Int, limit: Int, filter: Map<String, Any?>): SearchUserNoticesResult? =
    runOperation(SearchUserNoticesCoroutine(from, limit, filter, null))

/**
 * The update entry points from here to UpdatePostReplyMutation each take an id and the new value
 * (content, image, or title with introduction) and forward them unchanged.
 */
suspend fun UpdateFoodRecordCommentCoroutine(recordId: String?, content: String?): UpdateFoodRecordCommentModel? =
    runOperation(UpdateFoodRecordCommentCoroutine(recordId, content, null))

suspend fun UpdateFoodRecordReplyAction(id: String?, content: String?): UpdateFoodRecordReplyModel? =
    runOperation(UpdateFoodRecordReplyAction(id, content, null))

suspend fun UpdateFoodShopCommentJob(itemId: String?, content: String?): UpdateFoodShopCommentModel? =
    runOperation(UpdateFoodShopCommentJob(itemId, content, null))

suspend fun UpdateFoodShopReplyJob(replyId: String?, content: String?): UpdateFoodShopReplyModel? =
    runOperation(UpdateFoodShopReplyJob(replyId, content, null))

suspend fun UpdateIMChatImageCoroutine(id: String?, image: String?): UpdateIMChatResult? =
    runOperation(UpdateIMChatImageCoroutine(id, image, null))

/**
 * isPro is sent as a Boolean alongside title and introduction.
 */
suspend fun UpdateIMChatSuspend(id: String?, title: String?, introduction: String?, isPro: Boolean): UpdateIMChatResult? =
    runOperation(UpdateIMChatSuspend(id, title, introduction, isPro, null))

suspend fun UpdatePostCommentCoroutine(commentId: String?, content: String?): UpdatePostCommentModel? =
    runOperation(UpdatePostCommentCoroutine(commentId, content, null))

suspend fun UpdatePostReplyMutation(postReplyId: String?, content: String?): UpdatePostReply? =
    runOperation(UpdatePostReplyMutation(postReplyId, content, null))

/**
 * Forwards a null userSub as it is. queryUser, further down, skips the call and returns null in
 * that case.
 */
suspend fun UserQuery(userSub: String?): User? =
    runOperation(UserQuery(userSub, null))

// Callers send chat messages under this name; the operation class is CreateImSendMessageCoroutine.
suspend fun CreateIMSendMessageCoroutine(userId: String?, chatId: String?, message: String?, sendTimes: String?, type: Int): SendIMMessageResult? =
    runOperation(CreateImSendMessageCoroutine(userId, chatId, message, sendTimes, type, null))

// true: the answer to the username check said the name (or e-mail) exists.
suspend fun CheckEmailExist(context: Context, username: String): Boolean =
    runOperation(CheckEmailExist(context, username, null))

/**
 * Lower-case alias of CheckEmailExist, with the same arguments and result.
 */
suspend fun checkEmailExist(context: Context, username: String): Boolean = CheckEmailExist(context, username)

// use true starts the user-notice subscription, false cancels it.
suspend fun UserNoticeGroupCoroutine(userId: String, use: Boolean): Any? =
    runOperation(UserNoticeGroupCoroutine(userId, use, null))

/** The signed-in user's id (the user pool sub), the key User records are stored under; null when signed out. */
fun currentUserId(): String? = Amplify.Auth.currentUser?.userId

/** The User whose userSub is the given one, or null (also when signed out). */
suspend fun queryUser(userSub: String?): User? = userSub?.let { UserQuery(it) }

/**
 * Delegates to UserFetcher.fetch directly, not through runOperation, so no switch to
 * Dispatchers.IO happens here.
 */
suspend fun userFetcher(): User? = UserFetcher.fetch()

/**
 * Neither suspend nor routed through runOperation, so ResetPasswordEmailAction is called on the
 * caller's thread, which waits until it returns.
 */
fun resetPasswordEmailAction(email: String): Boolean = ResetPasswordEmailAction(email)

/** This package's Java callbacks implement the raw Consumer; Amplify's Kotlin call sites take them typed. */
@Suppress("UNCHECKED_CAST")
internal fun <T> com.amplifyframework.core.Consumer<*>.typed(): com.amplifyframework.core.Consumer<T> =
    this as com.amplifyframework.core.Consumer<T>

/*
 * The same operations under the other names their callers use.
 */

suspend fun CreateFoodRecordMarkLikesCoroutine(likeId: String?, likeType: Int, likeToUserId: String?, userId: String?, recordId: String?): CreateFoodRecordLikesResult? =
    CreateFoodRecordLikesCoroutine(likeId, likeType, likeToUserId, userId, recordId)

/**
 * Plain alias: same argument and result as DeleteFoodShopCommentCoroutine.
 */
suspend fun DeleteFoodShopCommentQuery(commentId: String?): DeleteFoodShopCommentResult? = DeleteFoodShopCommentCoroutine(commentId)

/**
 * Plain alias of DeleteFoodShopReplyCoroutine.
 */
suspend fun DeleteFoodShopReplyQuery(replyId: String?): DeleteFoodShopReplyResult? = DeleteFoodShopReplyCoroutine(replyId)

/**
 * Swaps the order: DeleteFoodShopLikeCoroutine2 takes userId first, so this caller's (likeId,
 * userId) arrives there as (userId, likeId).
 */
suspend fun DeleteFoodShopLikeQuery(likeId: String?, userId: String?): DeleteFoodShopLike? = DeleteFoodShopLikeCoroutine2(userId, likeId)

/** A like on a shop comment (choice "1") or reply ("2"): item is the liked id, type its author's id. */
suspend fun CreateFoodShopLikeQuery(item: String?, type: String?, choice: String?, foodShopId: String?, userId: String?): CreateFoodShopLikeResult? =
    CreateFoodShopLikeCoroutine2(item, type, choice, foodShopId, userId)

/**
 * Keeps NetworkQuery's non-null String parameters and non-null result, unlike the nullable entry
 * points above.
 */
suspend fun DeleteUserFollowCoroutine(fromId: String, toId: String): DeleteUserFollowResult = NetworkQuery.deleteUserFollow(fromId, toId)

/**
 * Plain alias of DeleteUserNoticeCoroutine, same order.
 */
suspend fun DeleteUserNoticeRequest(userId: String?, noticeId: String?): DeleteUserNoticeResult? = DeleteUserNoticeCoroutine(userId, noticeId)

/**
 * Paged by nextToken rather than the from offset of SearchFoodRecordsQuery. It runs the
 * SearchRecordCoroutine class, whose name differs from this function's.
 */
suspend fun SearchRecordsCoroutine(filter: Map<String, Any?>, limit: Int, nextToken: String?): SearchFoodRecordsResult2? =
    runOperation(SearchRecordCoroutine(filter, limit, nextToken, null))

/**
 * Takes the same arguments as CreateIMSendMessageCoroutine, plus replyId and replyStr, which come
 * last before the null.
 */
suspend fun createIMSendHuiFuMessage(userId: String?, chatId: String?, message: String?, sendTimes: String?, type: Int, replyId: String?, replyStr: String?): SendIMMessageResult? =
    runOperation(CreateIMSendHuiFuMessageCoroutine(userId, chatId, message, sendTimes, type, replyId, replyStr, null))

/**
 * Has no type parameter: the photo operation takes only the user, chat, message and sendTimes.
 */
suspend fun createImSendPhoto(userId: String?, chatId: String?, message: String?, sendTimes: String?): SendIMMessageResult? =
    runOperation(CreateImSendPhotoCoroutine(userId, chatId, message, sendTimes, null))

/**
 * sendTimes is a Long here, while the other send entry points take a String, and image comes after
 * chatId.
 */
suspend fun getGroupSendMessageQuery(userId: String?, sendTimes: Long, message: String?, chatId: String?, image: String?): GroupImSendMessage? =
    runOperation(GetGroupSendMessageQuery(userId, sendTimes, message, chatId, image, null))

/**
 * Plain alias of GetUserUserInfoCoroutine.
 */
suspend fun getUserUserInfo(userId: String?): UserByUserinfoResult? = GetUserUserInfoCoroutine(userId)

/**
 * Extension form: someId.getUserUserInfoCoroutine() is the same as
 * GetUserUserInfoCoroutine(someId).
 */
suspend fun String.getUserUserInfoCoroutine(): UserByUserinfoResult? = GetUserUserInfoCoroutine(this)

/** The Post with this id (ModelQuery.list by id), or null; a failed query also gives null. */
suspend fun ModelQueryPostCoroutine(postId: String): Post? = withContext(Dispatchers.IO) {
    // One mutable slot shared between this block and ModelQueryGetPostCallback, which is given it
    // to write into.
    val result = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
    // Both callbacks receive this latch; the wait below ends once its count of 1 reaches zero.
    val latch = java.util.concurrent.CountDownLatch(1)
    // A list query filtered on Post.ID equal to postId, not a get by id. typed() only casts the
    // raw consumers to the Consumer types the query call expects.
    Amplify.API.query(ModelQuery.list(Post::class.java, Post.ID.eq(postId)),
        ModelQueryGetPostCallback(result, latch).typed(), ErrorReleaseConsumer("modelQueryGetPost", latch).typed())
    // Blocks this IO thread with no timeout, so the coroutine finishes only after a callback
    // counts the latch down. Cancelling the coroutine does not interrupt this wait.
    latch.await()
    // The cast needs the holder to contain a Post or null; any other value throws
    // ClassCastException here.
    result.element as Post?
}
