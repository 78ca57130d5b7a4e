package app.product

import app.base.Event
import app.network.query.AuthRetrieveUserSub
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Nothing is sent when there is no product or the launcher has no userSub.
 */
suspend fun ClickLauncherUserCoroutine(viewModel: ProductDetailViewModel) {
    val product = viewModel.product.value ?: return
    val launchUserSub = product.user?.userSub ?: return
    val userSub = withContext(Dispatchers.IO) { AuthRetrieveUserSub() }
    // Tapping your own launcher dismisses instead of opening a profile.
    if (userSub != launchUserSub) { viewModel.messages.value =
        Event(ProductDetailEvent.OpenProfileEvent(launchUserSub))
    } else { viewModel.messages.value =
        Event(ProductDetailEvent.DismissEvent)
    }
}
