/*
 * Bookmarks a record for the current user. It turns loading on, sends the request on the IO
 * dispatcher, then sets bookmarkCreated to whether the response holds a created bookmark.
 */
package app.foodrecord.detail

import app.network.query.CreateUserBookMarkedSuspend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//创建收藏
suspend fun RecordDetailsViewModel.createBookmarkCoroutine(recordId: String, bookmarkId: Int) {
    loading.setLoading(true)
    val currentUser = loadCurrentUser()
    val userId = currentUser!!.id//获取userId
    val mutationResult = withContext(Dispatchers.IO) {
        CreateUserBookMarkedSuspend(recordId, userId, bookmarkId)//收藏请求
    }
    //设置标记值
    bookmarkCreated.value = (mutationResult!!.createUserBookMarked != null)
    loading.setLoading(false)
}
