/*
 * Turns the current user's following relations into FollowModel cards for chatItems while the
 * loading flag is set; without a user it clears followItems and enables follow.
 */
package app.ui.viewmodel

import app.search.model.FollowModel

internal class ChatPrivateFollowCoroutine(private val viewModel: PrivateChatViewModel) {
    suspend operator fun invoke() {
        viewModel.loadingViewModel.setLoading(true)
        val cu = viewModel.fetchCurrentUser()
        if (cu == null) {
            viewModel.followItems.value = null
            viewModel.followEnabled.value = true
        } else {
            val from = cu.following.toList()
            val to = cu.followers.toList()
            val myId = cu.id

            // 将关注关系转为关注卡片（排除自己），缺少一方用户时为 Unit
            val follows = from.map { rel ->
                val fromUser = rel.from
                val toUser = rel.to
                if (toUser != null && fromUser != null) {
                    // The card shows the side that is not the current user: with myId "a", a→b
                    // gives b and c→a gives c. A relation missing either user stays in the list as
                    // Unit.
                    if (fromUser.id == myId) FollowModel(myId, toUser, true)
                    else FollowModel(myId, fromUser, true)
                } else Unit
            }
            viewModel.chatItems.postValue(follows)
            viewModel.loadingViewModel.setLoading(false)
            viewModel.chatItems.value = null
        }
    }
}
