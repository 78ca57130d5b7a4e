package app.profile2

import app.chat.entity.ReceiveMessageEntity
import app.food.post.FoodRecordDraft
import app.post.state.PostState
import app.post.state.ProfileUserModel
import app.social.model.FollowSummary
import app.social.model.IMChatRequest
import app.social.model.PostsByUser
import app.social.model.SearchIMReceiveMessagesModel
import com.amplifyframework.core.model.temporal.Temporal
import com.amplifyframework.datastore.generated.model.FoodRecords
import com.amplifyframework.datastore.generated.model.IMReceiveMessage
import com.amplifyframework.datastore.generated.model.Post
import com.amplifyframework.datastore.generated.model.User
import com.seltanex.app.general.MvmActionBar
import java.util.UUID
import kotlin.coroutines.CoroutineContext

// The profile view model and its steps build these Java types with Kotlin named arguments and
// defaults; these functions take the calls in that form and hand them to the Java constructors.

/** The action bar parts the profile screen shows, under the names its view model builds them by. */
object ActionBarComponents {
    /** The page title with an icon on its left. */
    fun Title(
        text: String,
        textSize: Int,
        textColor: Int,
        font: Int,
        leftIcon: Int,
        onLeftIconClick: () -> Unit
    ): MvmActionBar.Component =
        MvmActionBar.Component.TextStringNewComponent(text, textSize, textColor, font, leftIcon, onLeftIconClick)

    /** An icon button. */
    fun ActionBarButton(icon: Int, onClick: () -> Unit): MvmActionBar.Component =
        MvmActionBar.Component.IconResComponent(icon, null, onClick)

    /** The back arrow followed by the page's title. */
    fun BackButton(text: String, leftIcon: Int, onClick: () -> Unit): MvmActionBar.Component =
        MvmActionBar.Component.IconTextComponent(text, leftIcon, null, onClick, 0)
}

/** A feed row for a post; a fresh id, no forwarded post and numState false unless given. */
fun PostState(
    id: String = UUID.randomUUID().toString(),
    isLike: Boolean,
    isBlocked: Boolean,
    post: Post,
    forward: Post? = null,
    numState: Boolean = false
): PostState = PostState(id, isLike, isBlocked, post, forward, numState)

/** The Java field NumState under its Kotlin property name. */
var PostState.numState: Boolean
    get() = NumState
    set(value) {
        NumState = value
    }

/** The profile header row with a fresh id. */
fun ProfileUserModel(
    id: String = UUID.randomUUID().toString(),
    user: User,
    followSummary: FollowSummary?
): ProfileUserModel = ProfileUserModel(id, user, followSummary, 0)

/** A food record row; a null id gives it a fresh one. */
fun FoodRecordDraft(id: String?, isBlocked: Boolean, record: FoodRecords): FoodRecordDraft =
    FoodRecordDraft(id, isBlocked, record, if (id == null) 1 else 0)

/** A received message row with a fresh id. */
fun ReceiveMessageEntity(
    id: String = UUID.randomUUID().toString(),
    isBlocked: Boolean,
    message: IMReceiveMessage,
    msgCreatedAt: Temporal.DateTime?
): ReceiveMessageEntity = ReceiveMessageEntity(id, isBlocked, message, msgCreatedAt, 0)

/** A page of the user's posts, under the argument names RetrieveListCoroutine gives them. */
suspend fun GetPostsByUserCoroutine(
    sortDirection: String?,
    requestLimit: Int,
    requestNextToken: String?,
    userId: String?
): PostsByUser? = app.network.query.GetPostsByUserCoroutine(sortDirection, requestLimit, requestNextToken, userId)

// The operations of app.network.query run on Dispatchers.IO themselves and return their result;
// the steps here name that context around the result they already hold.
internal suspend fun withContext(context: CoroutineContext, result: IMChatRequest?): IMChatRequest? = result

internal suspend fun withContext(context: CoroutineContext, result: PostsByUser?): PostsByUser? = result

internal suspend fun withContext(context: CoroutineContext, result: SearchIMReceiveMessagesModel?): SearchIMReceiveMessagesModel? =
    result
