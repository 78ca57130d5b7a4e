package app.ui.viewmodel

import androidx.lifecycle.viewModelScope
import app.network.query.uploadMediaFile
import kotlinx.coroutines.launch

/**
 * Uploads a finished voice recording (stored as videos/<uuid>.mp3) and sends it into the chat as
 * a voice message. The recording's length in seconds is not part of the message.
 */
fun sendVoiceMessage(viewModel: ChatViewModel, path: String, seconds: Int, chatId: String) {
    viewModel.viewModelScope.launch {
        val url = uploadMediaFile(path, "videos", "voice")
        viewModel.sendVideoMessage(url, chatId)
    }
}
