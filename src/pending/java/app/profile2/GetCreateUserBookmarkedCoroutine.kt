package app.profile2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetCreateUserBookmarkedCoroutine(
    private val userId: String,
    private val postId: String,
    private val bookmarked: Int,
    private val viewModel: ProfileViewModel
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            bookmarkUserPost(
                userId = userId,
                postId = postId,
                bookmarked = bookmarked
            )
        }
        // The loading flag is set only after the bookmark request returns.
        viewModel.showLoading.value = true
    }
}
