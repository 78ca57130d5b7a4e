package app.ui.viewmodel

internal class CreateIMChatCoroutine(
    val viewModel: ChatCreateGroupViewModel,
    val userIds: java.util.ArrayList<String>,
    val chatName: String,
    val chatDescription: String,
    val groupKind: Int
) {
    /**
     * Requires a signed-in user, because getUserOrNull() is dereferenced with !!.
     */
    suspend fun invokeSuspend() {
        this.viewModel.loadingViewModel.setLoading(true)
        // With no uploaded image, the chat is still created, passing an empty string as the image.
        this.viewModel.userProfile.value = if (this.viewModel._UploadImage.value != null)
            app.network.query.NetworkQuery.createIMChat(this.userIds, this.viewModel.getUserOrNull()!!.id, this.chatName, this.chatDescription, this.groupKind, this.viewModel._UploadImage.getValue()!!)
        else
            app.network.query.NetworkQuery.createIMChat(this.userIds, this.viewModel.getUserOrNull()!!.id, this.chatName, this.chatDescription, this.groupKind, "")
        this.viewModel.loadingViewModel.setLoading(false)
    }
}
