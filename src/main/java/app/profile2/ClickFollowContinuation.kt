/*
 * Toggles whether the signed-in user follows the profile's page user, launched on the view model's
 * scope by clickFollow. isFollow picks which network call is tried first, and if that call yields
 * null, the opposite call is tried instead. The outcome is written to hasMore and isLoadingMore:
 * true after a create succeeds, false after a delete succeeds. The loading flag wraps all the
 * network work.
 */
package app.profile2

import app.network.query.NetworkQuery
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

private class ClickFollowContinuation(
   private val viewModel: ProfileViewModel,
   private val isFollow: Boolean
) {
   suspend fun invoke() {
      val pageUser = viewModel.pageUser.value
      val user = viewModel.getUserOrNull()
      // Both the page user and the signed-in user must be present; otherwise only showError runs
      // and the loading flag is never set.
      if (pageUser != null && user != null) {
         viewModel.loadingViewModel.setLoading(true)

         try {
            // For example, with isFollow true, a null deleteUserFollow result leads to
            // createUserFollow, and a non-null create result sets both flags to true.
            if (isFollow) {
               val result = NetworkQuery.deleteUserFollow(
                  viewModel.getUserOrNull()!!.id,
                  pageUser.id
               )
               if (result.deleteUserFollow == null) {
                  val result2 = NetworkQuery.createUserFollow(viewModel
                     .getUserOrNull()!!.id, pageUser.id)
                  if (result2.createUserFollow != null) {
                     viewModel.hasMore = true
                     viewModel.isLoadingMore.value = true
                  }
               } else {
                  viewModel.hasMore = false
                  viewModel.isLoadingMore.value = false
               }
            } else {
               val result = NetworkQuery.createUserFollow(viewModel
                  .getUserOrNull()!!.id, pageUser.id)
               if (result.createUserFollow == null) {
                  val result2 = NetworkQuery.deleteUserFollow(viewModel
                     .getUserOrNull()!!.id, pageUser.id)
                  if (result2.deleteUserFollow != null) {
                     viewModel.hasMore = false
                     viewModel.isLoadingMore.value = false
                  }
               } else {
                  viewModel.hasMore = true
                  viewModel.isLoadingMore.value = true
               }
            }
         } catch (e: Exception) {
            viewModel.logTag
            // Message is built but not logged.
            "clickFollow: e $e"
            viewModel.showError()
         } finally {
            // Runs after success and after any caught exception, so the loading flag is always
            // cleared once it was set.
            viewModel.loadingViewModel.setLoading(false)
         }

      } else {
         viewModel.showError()
      }
   }
}

/** The follow button: runs the toggle on the view model's scope. */
fun ProfileViewModel.clickFollow(isFollow: Boolean) = viewModelScope.launch {
   ClickFollowContinuation(this@clickFollow, isFollow).invoke()
}
