/*
 * Backs a group chat screen: it starts two loads on creation, then sends text replies and photo
 * messages. Photos are first uploaded in parallel, and only then is a message sent that refers to
 * the uploaded file. Every send gets its user from the cached currentUser. It turns the shared
 * loading indicator on and off around the request and posts the server reply to createResult.
 */
package app.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.base.Event
import app.base.LoadingViewModel
import app.network.query.createIMSendHuiFuMessage
import app.network.query.createImSendPhoto
import app.network.query.uploadImage
import app.network.query.uploadVideo
import app.network.query.userFetcher
import app.post.create.CreatePostAction
import app.post.create.CreatePostMedia
import app.post.create.CreatePostParam
import app.social.model.GetGroupIMChatResult
import app.social.model.SendIMMessageResult
import app.social.model.UserByUserSubResult
import com.amplifyframework.datastore.generated.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChatViewModel(val loadingViewModel: LoadingViewModel, id: String, postChatid: String) :
    ViewModel() {

    fun getUserLiveData(): LiveData<User?> {
        return userLiveData
    }

    /** A field for Java, so getUserLiveData() is only the function above (the getter made it ambiguous). */
    @JvmField
    val userLiveData = MutableLiveData<User?>()
    /**
     * This is the cache for fetchCurrentUser: once it is set, it is returned without another
     * fetch.
     */
    val currentUser: MutableLiveData<User?> = MutableLiveData<User?>()

    // Returns the cached user if present, otherwise fetches it; any failure yields null.
    suspend fun fetchCurrentUser(): User? {
        if (currentUser.value != null) {
            return currentUser.value
        }
        return try {
            // If userFetcher throws, the cache keeps its old null value and the function returns
            // null, so a later call tries again.
            currentUser.value = withContext(Dispatchers.IO) {
                userFetcher()
            }
            currentUser.value
        } catch (error: Throwable) {
            null
        }
    }

    var postChatId: String = ""

    // The two loads init starts: the current user, and the group's follower chats.
    suspend fun chatRetrievePost() = ChatRetrievePostCoroutine(this).run()

    suspend fun chatGroupMembers() = ChatGroupMembersCoroutine(this)()

    /**
     * postChatId is assigned before the two loads launch, and the two loads then run concurrently.
     */
    init {
        postChatId = postChatid

        viewModelScope.launch { chatRetrievePost() }
        viewModelScope.launch { chatGroupMembers() }
    }

    val createResult = MutableLiveData<SendIMMessageResult?>()
    val uploadState = MutableLiveData<GetGroupIMChatResult>()
    @JvmField
    val messageStatus = MutableLiveData<Event<CreatePostAction>>()
    @JvmField
    val chatMessages = MutableLiveData<List<CreatePostMedia>>(emptyList())
    @JvmField
    val noticeResult = MutableLiveData<Event<Unit>>()

    /** noticeResult as the chat screen observes it (ImagePermissionObserver takes any Event). */
    @Suppress("UNCHECKED_CAST")
    fun getNoticeResult(): LiveData<Event<Any>> = noticeResult as LiveData<Event<Any>>

    /** prepareCreatePost, as the chat screen's camera result (FileSendCallback) sends the taken picture. */
    fun createPost(createPostParam: CreatePostParam, sendTimes: Int, postchatid: String) =
        prepareCreatePost(createPostParam, sendTimes, postchatid)
    val chatGroupInfo: MutableLiveData<UserByUserSubResult?> = MutableLiveData()

    /**
     * Sends one photo message whose body is a JSON object holding the image URL with type 1, then
     * posts the reply to createResult.
     */
    fun lambdaCreateIMChatPhoto(postChatid: String, Photo: String): Job {
        return viewModelScope.launch {
            loadingViewModel.setLoading(true)

            val user = fetchCurrentUser()
            // Sent as whole seconds, e.g. 1700000000999 ms becomes "1700000000".
            val sendtime = System.currentTimeMillis();
            // A signed-in user is needed here, since fetchCurrentUser returns null on failure.
            val userId = user!!.id
            val result = withContext(Dispatchers.IO) {
                createImSendPhoto(userId, postChatid, "{\"img\":\"$Photo\",\"type\":1}", (sendtime / 1000).toString())
            }
            createResult.value = result!!
            loadingViewModel.setLoading(false)
        }
    }

    /**
     * Only a non-empty message is sent. The loading indicator is still switched on and off for an
     * empty message, and createResult is left unchanged.
     */
    fun createIMChatMessage(postChatid: String, message: String,replyId:String,Message:String, sendTimes: Int): Job {
        return viewModelScope.launch {

            loadingViewModel.setLoading(true)
            val user = fetchCurrentUser()
            val sendtime = System.currentTimeMillis();
            if (message.isNotEmpty()) {
                val userId = user!!.id
                val result = withContext(Dispatchers.IO) {
                    createIMSendHuiFuMessage(
                        userId,
                        postChatid,
                        message,
                        (sendtime / 1000).toString(),sendTimes,replyId,Message
                    )
                }
                createResult.value = result!!
            }
            loadingViewModel.setLoading(false)
        }
    }

    /**
     * Uploads every path at once and waits for all of them, but sends only the first URL. With
     * sendTimes 1 it goes through lambdaCreateIMChatPhoto, and otherwise through sendPhotoMessage
     * in a new coroutine.
     */
    fun prepareCreatePost(createPostParam: CreatePostParam,sendTimes: Int, postchatid: String): Job {
        return viewModelScope.launch {
            // mp4 files are uploaded as video, everything else as image
            val chunkUploadTasks = createPostParam.realPaths.toList().map { filePath ->
                async {
                    // Only the suffix is checked, so "clip.mp4" is uploaded as video and
                    // "clip.MP4" as an image.
                    if (filePath.endsWith("mp4")) uploadVideo(filePath) else uploadImage(
                        filePath
                    )
                }
            }
            // If any upload throws, awaitAll throws as well, and no message is sent.
            val uploadedUrls = chunkUploadTasks.awaitAll()
            // The list is empty only when realPaths was empty.
            if (uploadedUrls.isEmpty()) {
                return@launch
            }

            if (sendTimes == 1){
                // lambdaCreateIMChatPhoto starts its own coroutine, so this coroutine finishes
                // without waiting for the send.
                lambdaCreateIMChatPhoto(postchatid,uploadedUrls[0])
            }else {
                viewModelScope.launch {
                    sendPhotoMessage(uploadedUrls[0], postchatid)

                }
            }

        }
    }

}
