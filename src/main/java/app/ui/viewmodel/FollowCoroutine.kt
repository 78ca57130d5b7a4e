/*
 * Builds the list of people the current user follows and publishes it to feedItems. For each
 * follow, the entry holds the party that is not the current user. When there is no current user,
 * it clears items and sets loading to true instead.
 */
package app.ui.viewmodel

import app.search.model.FollowModel

internal class FollowCoroutine(val viewModel: ChatCreateGroupViewModel) {
    suspend fun invokeSuspend() {
        this.viewModel.loadingViewModel.setLoading(true)
        val currentUser = this.viewModel.getUserOrNull()
        if (currentUser == null) {
            this.viewModel.items.value = null
            this.viewModel.loading.value = true
        } else {
            val toList = currentUser.following.toList()
            currentUser.followers.toList()
            val userId = currentUser.id
            val arrayList = ArrayList<Any>(toList.size)
            for (follow in toList) {
                // A follow missing either end adds Unit, so the list keeps one slot per follow.
                // When from.id equals the user id, the model holds to; otherwise it holds from.
                arrayList.add(if (follow.to != null && follow.from != null) {
                    if (follow.from.id == userId) {
                        FollowModel(userId, follow.to, true)
                    } else {
                        FollowModel(userId, follow.from, true)
                    }
                } else {
                    Unit
                })
            }
            // postValue delivers the list to observers later, on the main thread. The assignment
            // to null below takes effect at once.
            this.viewModel.feedItems.postValue(arrayList)
            this.viewModel.loadingViewModel.setLoading(false)
            this.viewModel.feedItems.value = null
        }
    }
}
