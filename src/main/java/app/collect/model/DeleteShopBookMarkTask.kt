/*
 * Deletes the bookmark of the shop in the list row at position by calling DeleteUserCoroutine on
 * the IO dispatcher. It then raises finishEvent and clears the loading flag. Because the class is
 * a suspend function of CoroutineScope, an instance can be launched as a coroutine body.
 */
package app.collect.model

import app.base.Event
import app.network.query.DeleteUserCoroutine
import app.restaurant.model.RestaurantEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteShopBookMarkTask(private val model: BookMarkModel, private val position: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** Java launches it as new DeleteShopBookMarkTask(model, position, null) through CoroutineUtils.launch. */
    constructor(model: BookMarkModel, position: Int, completion: kotlin.coroutines.Continuation<*>?) : this(model, position)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val item = model.listItems.value?.get((position)) as? RestaurantEntity
        val user = model.getUserOrNull()
        model.loadingViewModel.setLoading(true)
        // The shop's id is sent as bookMarkId, unlike the record and post variants.
        val bookMarkId = item!!.shop!!.id
        val userId = user!!.id
        withContext(Dispatchers.IO) {
            DeleteUserCoroutine(
                userId = userId,
                bookMarkId = bookMarkId
            )
        }
        model.finishEvent.setValue(Event(true))
        model.loadingViewModel.setLoading(false)
    }
}
