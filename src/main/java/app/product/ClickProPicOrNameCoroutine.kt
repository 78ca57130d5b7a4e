/*
 * Handles a tap on a comment author's picture or name. It picks the comment at position and ends
 * quietly unless it is a CampaignProductComment with a user. It then compares that user's sub with
 * the signed-in sub, fetched on the IO dispatcher. It posts an open-profile or dismiss Event to
 * messages, and the class wraps this for launching as a coroutine block.
 */
package app.product

import app.base.Event
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.network.query.AuthRetrieveUserSub
import com.amplifyframework.datastore.generated.model.CampaignProductComment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ClickProPicOrNameCoroutine(viewModel: ProductDetailViewModel, position: Int) {
    val comments = viewModel.comments.value ?: return
    // position must be a valid index into comments; an out-of-range value throws
    // IndexOutOfBoundsException.
    val comment = comments[position]
    val launchUser = (comment as? CampaignProductComment)?.user ?: return
    val launchUserSub = launchUser.userSub
    val userSub = withContext(Dispatchers.IO) { AuthRetrieveUserSub() }
    // Your own comment dismisses instead of opening your own profile.
    if (userSub != launchUserSub) { viewModel.messages.value =
        Event(ProductDetailEvent.OpenProfileEvent(launchUser.userSub))
    } else { viewModel.messages.value =
        Event(ProductDetailEvent.DismissEvent.INSTANCE)
    }
}

/**
 * The coroutine body a comment's picture or name launches from Java: runs ClickProPicOrNameCoroutine.
 */
class ClickProPicOrNameAction(
    private val viewModel: ProductDetailViewModel,
    private val position: Int,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ClickProPicOrNameCoroutine(viewModel, position)
}
