package app.discovery

/*
 * The feed loads under the names DiscoveryViewModel calls them by.
 */

/** The "for you" filter (posts of the users the signed-in user follows), or null for a guest. */
suspend fun getUploadedMediaAsMapFromDB(viewModel: DiscoveryViewModel): Map<String, Any>? =
    viewModel.retrieveForYouFilter()

/** The next page of the feed. */
suspend fun retrieveListContinuation(viewModel: DiscoveryViewModel) = viewModel.retrieveList()

/** The first page of the feed (refresh has just cleared the next-page token). */
suspend fun searchImChatsCoroutine(viewModel: DiscoveryViewModel) = viewModel.retrieveList()

/** PostLikePosition with the names DiscoveryViewModel passes (status: 0 liked, 1 unliked; the feed position). */
fun PostLikePosition(status: Int, position: Int): app.social.model.PostLikePosition =
    app.social.model.PostLikePosition(status, position)

/** Bookmarks post [postId] for [userId] ([bookmarkType] as BookMarkUserPostMutation takes it). */
suspend fun bookMarkUserPost(userId: String, postId: String, bookmarkType: Int) =
    app.network.query.BookMarkUserPostMutation(userId, postId, bookmarkType)

/** Deletes post [postId] (deletePost mutation). */
suspend fun deletePostMutation(postId: String): app.social.model.DeletePostResult? =
    kotlinx.coroutines.withContext(
        kotlinx.coroutines.Dispatchers.IO,
        app.network.query.DeletePostMutation(postId, null)
            as suspend kotlinx.coroutines.CoroutineScope.() -> app.social.model.DeletePostResult?
    )

/** The post [postId] (getPost query). */
suspend fun getPostQuery(postId: String?): app.social.model.GetPostResult? = app.network.query.GetPostCoroutine(postId)

/** Loads the user's blocked-user list into the view model (and the stored "pas" list). */
suspend fun SearchBlockedUsersCoroutine(viewModel: DiscoveryViewModel) = viewModel.searchBlockedUsersCoroutine()

/** Creates the user's blocked-user record, then loads it. */
suspend fun getCreateUserBlockeds(viewModel: DiscoveryViewModel) = viewModel.getCreateUserBlockeds()

/** Shows [message] through the error view model (DiscoveryFragment's messageDispatcher().show). */
suspend fun app.base.ErrorViewModel.show(message: app.base.ErrorMessage) = showErrorMessage(message)
