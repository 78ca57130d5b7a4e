/*
 * Removes the current user's like from a record. It runs the request on the IO dispatcher and sets
 * likesDeleted true only when the response has a deleteFoodRecordLikes result.
 */
package app.foodrecord.detail

import app.network.query.DeleteFoodRecordLikesCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//删除喜欢
suspend fun RecordDetailsViewModel.deleteLikesCoroutine(recordId: String) {
    loading.setLoading(true)
    val currentUser = loadCurrentUser()
    val userId = currentUser!!.id//获取userId
    val mutationResult = withContext(Dispatchers.IO) {
        //删除喜欢请求
        DeleteFoodRecordLikesCoroutine(recordId, userId)
    }
    likesDeleted.value = (mutationResult!!.deleteFoodRecordLikes != null)
    loading.setLoading(false)
}
