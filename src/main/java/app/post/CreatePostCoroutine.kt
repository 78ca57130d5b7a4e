/*
 * Creates a post for the current user by joining the title and body into one content string,
 * sending the mutation on the IO dispatcher, and then signalling completion.
 */
package app.post

import app.network.query.CreatePostMutation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreatePostCoroutine(
    private val viewModel: CreatePostViewModel,
    private val postTitle:String,
    private val postContent:String,
    private val postType:Int
) {
    suspend fun create() {
        // With no user, nothing is sent and loading is never switched on.
        val user = viewModel.fetchUser() ?: return
        viewModel.loading.setLoading(true)
        // For example, title "Hi" and body "there" give "Hi[<postInfo>]there".
        val content = "$postTitle[<postInfo>]$postContent"
        val userId: String = user.id
        val urls = postContent
        withContext(Dispatchers.IO){
            CreatePostMutation(userId, content,"post", postType, urls)
        }
        viewModel.loadingEvent.value = true
        viewModel.loading.setLoading(false)
    }
}
