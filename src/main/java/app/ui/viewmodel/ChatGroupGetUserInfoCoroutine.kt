/*
 * Loads user info for userId with GetUserUserInfoCoroutine on the IO dispatcher and stores the
 * result in adminUser.
 */
package app.ui.viewmodel

import app.network.query.GetUserUserInfoCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ChatGroupGetUserInfoCoroutine(
    private val viewModel: ChatGroupViewModel,
    private val userId: String
) : suspend (CoroutineScope) -> Unit {
    // Java launches this with new ChatGroupGetUserInfoCoroutine(..., null) as a coroutine body (CoroutineUtils.launch).
    constructor(viewModel: ChatGroupViewModel, userId: String, completion: Continuation<*>?) : this(viewModel, userId)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // The assignment runs after withContext returns, back on the launching context rather than
        // on IO.
        viewModel.adminUser.value =  withContext(Dispatchers.IO) {
            GetUserUserInfoCoroutine(userId = userId)
        }

    }
}
