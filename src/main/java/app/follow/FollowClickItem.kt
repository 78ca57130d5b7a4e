/*
 * Handles a tap on a follow-list row by loading the signed-in user, saving the tapped user's id
 * and a self-or-other flag to preferences, then posting a selection event. FollowClickItem lets
 * Java launch this as a coroutine body.
 */
package app.follow

import app.search.model.FollowModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import android.content.Context
import app.base.AppPreferences
import app.base.Event
import app.like.state.SelectionState
import com.amplifyframework.datastore.generated.model.User

/**
 * Event triggered when an following in the list is clicked.
 */
suspend fun FollowViewModel.clickItem(position: Int,context: Context) {
    val user = loadCurrentUser()
    // If the list is null, nothing happens. Without a signed-in user, the list is cleared and
    // loading is shown instead.
    followItems.value?.let {
        if(user != null) {
            // A row that is not a FollowModel holding a User ends the tap with nothing saved.
            val targetUser = (it[position] as? FollowModel)?.user
            if (targetUser !is User) {
                return
            }
            val sub =targetUser.userSub
            context.getSharedPreferences("KEY_USER_MEMBER_ID", Context.MODE_PRIVATE)
                ?.edit()?.putString("KEY_USER_MEMBER_SEARCH", targetUser.id)?.apply()
            AppPreferences.setUserId(context, user.id)

            if(targetUser.id== user.id){
                AppPreferences.setUserBoolean(context,"true")
            }
            else{
                AppPreferences.setUserBoolean(context,"false")
            }
            // A tap on one's own row posts Unselected. Any other row posts that user's userSub.
            if (user.userSub == sub) {
                events.value = Event(SelectionState.Unselected.INSTANCE)
            } else {
                events.value = Event(SelectionState.UserSelected(targetUser.userSub))
            }
        } else {
            followItems.value = null
            loading.value = true
        }
    }
}

/**
 * The coroutine body a row tap launches from Java: runs clickItem.
 */
class FollowClickItem(
    private val viewModel: FollowViewModel,
    private val position: Int,
    private val context: Context,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.clickItem(position, context)
}
