package app.collect.model

import android.util.Log
import app.base.Event
import app.network.query.DeleteUserCoroutine
import app.restaurant.model.RestaurantEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteBookMarkTask(private val model: BookMarkModel, private val position: Int) {
    suspend fun run() {
        val item = model.listItems.value?.get((position)) as? RestaurantEntity
        val user = model.getUserOrNull()
        model.loadingViewModel.setLoading(true)
        Log.e(model.TAG, "item==$item")
        // With no item, this returns before finishEvent and setLoading(false), so loading stays
        // set.
        if(null == item) return else {
            // The record id is used as the bookmark id; a null record or user throws here.
            val bookMarkId = item.record!!.id
            val userId = user!!.id
            withContext(Dispatchers.IO) {
                DeleteUserCoroutine(
                    userId = userId,
                    bookMarkId = bookMarkId
                )
            }
        }
        model.finishEvent.setValue(Event(true))
        model.loadingViewModel.setLoading(false)
    }
}
