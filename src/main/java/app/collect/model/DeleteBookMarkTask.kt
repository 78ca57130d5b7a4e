/*
 * Deletes the bookmark in the list row at position, using the row's record id, and then signals
 * the model through finishEvent. The class is itself a suspend function of CoroutineScope, so an
 * instance can be launched directly; invoke only forwards to run.
 */
package app.collect.model

import android.util.Log
import app.base.Event
import app.network.query.DeleteUserCoroutine
import app.restaurant.model.RestaurantEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteBookMarkTask(private val model: BookMarkModel, private val position: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** Java launches it as new DeleteBookMarkTask(model, position, null) through CoroutineUtils.launch. */
    constructor(model: BookMarkModel, position: Int, completion: kotlin.coroutines.Continuation<*>?) : this(model, position)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val item = model.listItems.value?.get((position)) as? RestaurantEntity
        val user = model.getUserOrNull()
        model.loadingViewModel.setLoading(true)
        Log.e(model.TAG, "item==$item")
        // If the list is null, or the row is null or not a RestaurantEntity, the task returns
        // before any deletion or finish event.
        if(null == item) return else {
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
