/*
 * Opens the report flow: with an owner and postId present, it emits a PostUserPairAction
 * navigation event carrying both ids; otherwise it shows an error.
 */
package app.post.detail

import app.base.Event
import app.post.action.PostAction.PostUserPairAction

suspend fun PostDetailViewModel.clickMoreMenuReport(): Unit {
    val user = fetchOwner()
    if (user != null) {
        val postId = this.postId
        if (postId != null) {
            navigationEvents.value = Event(
                PostUserPairAction(
                    postId,
                    user.id
                )
            )
            return
        }
    }

    showError()
}
