/*
 * Shares a post into a chat: it builds a JSON text describing the post (id, author fields, image,
 * info and a fixed type of 5), then sends it on the IO dispatcher to CreateIMSendMessageCoroutine.
 * That call also gets the current user's id, the target postId, a Unix time in seconds and
 * postType, and its result goes into createResult. The loading flag is raised before this work and
 * lowered after it.
 */
package app.ui.viewmodel

import app.core.common.ui.model.PostInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class CreateIMChatPostCoroutine(
    val viewModel: ChatViewModel,
    val postInfo: PostInfo,
    val postId: String,
    val postType: Int
) : suspend (CoroutineScope) -> Unit {
    // Java launches this with new CreateIMChatPostCoroutine(..., null) as a coroutine body (CoroutineUtils.launch).
    constructor(viewModel: ChatViewModel, postInfo: PostInfo, postId: String, postType: Int, completion: Continuation<*>?) : this(viewModel, postInfo, postId, postType)

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        this.viewModel.loadingViewModel.setLoading(true)
        val user = viewModel.fetchCurrentUser()
        // Milliseconds are turned into whole seconds by integer division, so 12_345_678 ms becomes
        // 12345, which is sent as the string "12345".
        val time = System.currentTimeMillis() / 1000
        // Every string field goes through escapeJson, so a quote or newline in the post info
        // cannot end the literal early; for example a"b is written as a\"b. The follow field is
        // inserted without quotes, so its toString output becomes the raw JSON value.
        val message = "{\"postID\":\"" + escapeJson(this.postInfo.postId) + "\",\n" +
                "\"user\":{\n" +
                "\"userImg\":\"" + escapeJson(this.postInfo.user.userImg) + "\"," +
                "\"userId\":\"" + escapeJson(this.postInfo.user.userId) + "\"," +
                "\"follow\":" + this.postInfo.user.follow + "," +
                "\"userName\":\"" + escapeJson(this.postInfo.user.userName) + "\"" +
                "},\"postImg\":\"" + escapeJson(this.postInfo.postImg) + "\"," +
                "\"postInfo\":\"" + escapeJson(this.postInfo.info) + "\"," +
                "\"type\":5" +
                "}"
        // The user!! and the trailing !! both throw on null, and either one stops this method
        // before createResult or the loading flag is updated.
        viewModel.createResult.value = withContext(Dispatchers.IO) {
            app.network.query.CreateIMSendMessageCoroutine(user!!.id, this@CreateIMChatPostCoroutine.postId, message, time.toString(), this@CreateIMChatPostCoroutine.postType)
        }!!
        viewModel.loadingViewModel.setLoading(false)
    }

    // Escapes a value for use inside a JSON string literal; null stays "null".
    private fun escapeJson(value: Any?): String =
        value.toString()
            .replace("\\", "\\\\")
            .replace("\"", "\\\"")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
            .replace("\t", "\\t")
}
