/*
 * Handles a tap on a product's launcher row. It ends quietly when there is no product or the
 * product has no user. Otherwise it fetches the signed-in user's sub on the IO dispatcher and
 * posts an Event to messages. The class wraps the suspend function so callers can launch it as a
 * coroutine block.
 */
package app.product

import app.base.Event
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.network.query.AuthRetrieveUserSub
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ClickLauncherUserCoroutine(viewModel: ProductDetailViewModel) {
    val product = viewModel.product.value ?: return
    val launchUserSub = product.user?.userSub ?: return
    val userSub = withContext(Dispatchers.IO) { AuthRetrieveUserSub() }
    // If the subs differ, another user launched the product, so their profile opens; tapping your
    // own product only dismisses.
    if (userSub != launchUserSub) { viewModel.messages.value =
        Event(ProductDetailEvent.OpenProfileEvent(launchUserSub))
    } else { viewModel.messages.value =
        Event(ProductDetailEvent.DismissEvent.INSTANCE)
    }
}

/**
 * The coroutine body the launcher row launches from Java: runs ClickLauncherUserCoroutine(viewModel).
 */
class ClickLauncherUserCoroutine(
    private val viewModel: ProductDetailViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ClickLauncherUserCoroutine(viewModel)
}
