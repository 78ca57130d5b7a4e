/*
 * Holds the state of one group chat screen as LiveData. On creation it loads the members, title,
 * introduction and pro flag for the chat id it was given, and starts the user and image loaders.
 * Each action launches in viewModelScope, turns the shared loading flag on, makes its network call
 * on Dispatchers.IO, then writes the result into a LiveData field and turns loading off.
 * getUserOrNull keeps the fetched user in currentUser so that later actions reuse it.
 */
package app.ui.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.base.Event
import app.base.LoadingViewModel
import app.network.query.DeleteIMUserChatCoroutine
import app.network.query.GetIMUserChatCoroutine
import app.network.query.NetworkQuery
import app.network.query.UpdateIMChatSuspend
import app.network.query.UserFetcher
import app.social.model.CreateImUserChat
import app.social.model.GetIMChatResult
import app.social.model.UpdateIMChatResult
import app.social.model.UserByUserinfoResult
import app.post.create.CreatePostAction
import app.post.create.CreatePostMedia
import app.search.model.FollowModel
import app.chat.entity.ChatGroupEntity
import com.amplifyframework.datastore.generated.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChatGroupViewModel(
        val loadingViewModel: LoadingViewModel ,
        private val postchatid: String,
        ) : ViewModel() {
    val tag = "ChatGroupViewModel"
    @JvmField
    var chatId: String = ""
     @JvmField
     val user = MutableLiveData<User>()
    @JvmField val currentUser = MutableLiveData<User>()
    val userLoaded = MutableLiveData<Boolean>()
    init{
        // chatId must be set before loadIMUserChats runs, because that query reads chatId.
        chatId = postchatid
        viewModelScope.launch { FetchUserContinuation(this@ChatGroupViewModel).invoke() }
        loadIMUserChats()

        viewModelScope.launch {GetIMChatImageCoroutine(this@ChatGroupViewModel).invoke()}
    }

    @JvmField
    val chatList = MutableLiveData<List<Any>>()
    @JvmField
    val chatCreatorId = MutableLiveData<String>()
    /** The creator's id under the names the members / new-members buttons read it (their Input's createUserId). */
    @JvmField
    val groupInfo = chatCreatorId
    /**
     * This is the same LiveData object as chatCreatorId, so a write through either name is seen
     * through both.
     */
    @JvmField
    val propertyRefs = chatCreatorId
    /**
     * This is also the chatCreatorId object under another name.
     */
    @JvmField
    val liveData = chatCreatorId
    @JvmField
    val chatTitle = MutableLiveData<String>()
    @JvmField
    val chatIntroduction = MutableLiveData<String>()
    @JvmField
    val isPro = MutableLiveData<Boolean>()
    @JvmField
    val isLoaded = MutableLiveData<Boolean>()

    @JvmField
    val followList = MutableLiveData<List<Any>?>(null)

    @JvmField
    val isAdminChanged = MutableLiveData<Boolean>()
    @JvmField
    val chatUpdate = MutableLiveData<UpdateIMChatResult>()


    @JvmField
    val flagSuccess: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    @JvmField
    val mediaList: MutableLiveData<List<CreatePostMedia>> = MutableLiveData(emptyList())
    private val mediaState = MutableLiveData<Any>()
    @JvmField
    val resultUnit: MutableLiveData<Event<Unit>> = MutableLiveData()

    @JvmField
    val imChatResult: MutableLiveData<Event<CreatePostAction>> = MutableLiveData()
    @JvmField
    val imChat = MutableLiveData<UpdateIMChatResult>()
    @JvmField
    val deleteResult = MutableLiveData<GetIMChatResult>()
    @JvmField
    val userSelected = MutableLiveData<Boolean>()
    @JvmField
    val deleted = MutableLiveData<Boolean>()

    @JvmField
    val userChatResponse = MutableLiveData<CreateImUserChat>()

    @JvmField
    val adminUser = MutableLiveData<UserByUserinfoResult>()

    @JvmField
    val followed = MutableLiveData<Boolean>()

    @JvmField
    val postChatId = postchatid

    // Cached user, else fetched once; null when the fetch fails
    suspend fun getUserOrNull(): User? {
        // When a user is already cached it is returned and no fetch is made. Otherwise UserFetcher
        // runs on IO, its result is stored in currentUser back on the caller's dispatcher, and
        // that stored value is returned. Any exception thrown by the fetch becomes null.
        return currentUser.value?.let { return@let it }
                ?: runCatching {
                    withContext(Dispatchers.IO) { UserFetcher() }.also { currentUser.value = it }
                            .let { return@runCatching currentUser.value }
                }.getOrNull()
    }
    fun Follow() = viewModelScope.launch {
        loadingViewModel.setLoading( true)
        // Each follow edge is mapped to the other party from this user's side. An edge from me to
        // X gives FollowModel(me, X, true), and an edge from Y to me gives FollowModel(me, Y,
        // true). An edge missing either end maps to Unit.
        val user = getUserOrNull() !!
        val userId = user.id
        val followList1 = user.following.toMutableList()
        val followersList = user.followers.toMutableList()

        followList.postValue(followList1.map {
            when {
                it.to != null && it.from != null -> {
                    if (it.from.id == userId)
                        FollowModel(userId, it.to, true)
                    else FollowModel(userId, it.from, true)
                }

                else -> {

                }
            }


        })

        loadingViewModel.setLoading( false)
        // The list is posted first and then the field is cleared, so observers treat followList as
        // a one-shot delivery.
        followList.value = null
    }

    /** The invite button (RefreshClickListener) loads the follow list the invite sheet offers (Follow). */
    fun refresh() = Follow()

    fun setChatAdmin(adminId: String, chatId: String, userId: String, isAdmin: Int) = viewModelScope.launch {
        getUserOrNull()?:return@launch
        loadingViewModel.setLoading( true)
        withContext(Dispatchers.IO) {
            // The timestamp is sent in whole seconds, for example 12345678 ms becomes "12345".
            NetworkQuery.createImChatAdmin(adminId, chatId, (System.currentTimeMillis() / 1000).toString(), userId, isAdmin )
        }
        // Only granting admin (isAdmin == 1) notifies observers. Other values make the call but
        // leave isAdminChanged untouched.
        if(isAdmin == 1){
            isAdminChanged.value = true
        }
        loadingViewModel.setLoading( false)
    }
    /** Leaving the group (the exit dialog's confirm): this user's membership is deleted. */
    fun exitGroup() = deleteIMUserChat()

    fun deleteIMUserChat() = viewModelScope.launch {
        // This returns without showing loading when no user can be obtained.
        getUserOrNull()?:return@launch
        loadingViewModel.setLoading( true)
        val userId = getUserOrNull()!!.id
        withContext(Dispatchers.IO) {
            DeleteIMUserChatCoroutine( chatId, userId )
        }
        // deleted is set only after the delete call returns normally. A thrown exception cancels
        // the coroutine before this line, and the loading flag stays on.
        deleted.value = true
        loadingViewModel.setLoading( false)
    }

    /**
     * The first line of the coroutine returns early without any update when no user is available.
     * When a user exists, the server's reply is exposed unchanged through chatUpdate.
     */
    fun updateIMChat(id: String, title: String, introduction: String, isPro: Boolean) = viewModelScope.launch {
        getUserOrNull()?:return@launch
        loadingViewModel.setLoading( true)
        var result = withContext(Dispatchers.IO) {
            UpdateIMChatSuspend( id, title, introduction, isPro )
        }
        chatUpdate.value = result
        loadingViewModel.setLoading( false)
    }
    fun loadIMUserChats() = viewModelScope.launch {
        loadingViewModel.setLoading( true)

        var result = withContext(Dispatchers.IO) {
            GetIMUserChatCoroutine( chatId)
        }
        val chatLi = result!!.imUserChatByChatId.items.map {
            // These fields are overwritten for every item, so they end up holding the values from
            // the last membership in the list.
            chatCreatorId.value = it.chat.createUserId
            chatIntroduction.value = it.chat.introduction
            chatTitle.value = it.chat.title
            isPro.value = it.chat.isPro ?: false
            // The creator's entry gets an empty key, and every other member gets their display
            // name. The split below relies on this empty key to tell the creator apart.
            return@map if(it.chat.createUserId == it.user.id){
                ChatGroupEntity(null, it, "", 1)
            }else{
                ChatGroupEntity(null, it, it.user.displayname, 1)
            }
        }
        // The chat creator (empty key) comes first, then the other members
        val adminList = mutableListOf<ChatGroupEntity>()
        val userList = mutableListOf<ChatGroupEntity>()
        // This is a stable partition. For example, items [A member, B creator, C member] become
        // [B, A, C].
        for(i in chatLi){
            if(i.key == ""){
                adminList.add(i)
            }else{
                userList.add(i)
            }
        }
        adminList.addAll(userList)


        chatList.value = adminList
        loadingViewModel.setLoading( false)
    }

    fun addMedia(newMediaPairList: List<Pair<Uri, String>>) {
        // The first selected pair is skipped. Only the rest are added.
        val newMedia = newMediaPairList.drop(1)

    viewModelScope.launch {
            val filteredList = newMedia.map { mediaUri ->
                val (uri, mime) = mediaUri
                // The mime string from each pair is stored in realPath.
                CreatePostMedia(uri = uri, realPath = mime)
            }
            val currentList = mediaList.value ?: emptyList()
            // New media is appended after what is already selected, and the old list is kept as it
            // was.
            mediaList.value = currentList + filteredList
        }
    }

}
