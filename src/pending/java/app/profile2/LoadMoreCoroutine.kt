package app.profile2

class LoadMoreCoroutine(
    private val viewModel: ProfileViewModel
) {
    suspend operator fun invoke() {
        // Loading more reloads the posts through the view model; no paging state is kept here.
        viewModel.reloadPosts()
    }
}
