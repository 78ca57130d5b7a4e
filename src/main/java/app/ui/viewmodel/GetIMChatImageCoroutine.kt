package app.ui.viewmodel

import app.network.query.GetImChatImageCoroutine
import app.network.query.runOperation
import app.social.model.GetIMChatResult

/**
 * Loads the group chat's image and pro flag (getIMChat by chatId) into deleteResult, which
 * ChatGroupMessageFragment's GroupInfoObserver shows.
 */
class GetIMChatImageCoroutine(private val viewModel: ChatGroupViewModel) {
    suspend operator fun invoke() {
        viewModel.deleteResult.value = runOperation<GetIMChatResult?>(GetImChatImageCoroutine(viewModel.chatId, null))
    }
}
