/*
 * Calls CreateUserBlockedCoroutine with the current user's id on IO, then starts
 * SearchUserBlockedsLoader in viewModelScope; returns early with no user.
 */
package app.foodrecord.detail

import androidx.lifecycle.viewModelScope
import app.network.query.CreateUserBlockedCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GetCreateUserBlockedsContinuation(private val viewModel: RecordDetailsViewModel) {

    suspend operator fun invoke() {
        //first user is null then stop
        viewModel.getUserOrNull() ?: return
        val userId = viewModel.getUserOrNull()!!.id
        withContext(Dispatchers.IO) { CreateUserBlockedCoroutine(userId!!) }

        // Launched rather than awaited, so invoke returns before the loader finishes.
        viewModel.viewModelScope.launch {
            SearchUserBlockedsLoader(viewModel)()
        }
    }
}
