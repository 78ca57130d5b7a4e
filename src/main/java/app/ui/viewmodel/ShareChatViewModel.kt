/*
 * Holds the state of a share-to-chat screen: tab sections, the selected tab, the signed-in user,
 * the user's IM chats mapped to display entities, and a chat created for a chosen recipient.
 * getCurrentUser caches the fetched user, and both searchIMUserChats and createIMChat call it
 * before querying on the IO dispatcher. Progress goes through the injected LoadingViewModel,
 * switched on before each query and off after the result is stored.
 */
package app.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seltanex.app.R
import app.base.LoadingViewModel
import app.base.TabAction
import app.base.TabRequest
import app.network.query.CreateIMChatSuspend
import app.network.query.SearchIMUserChatsQuery
import app.network.query.UserFetcher
import app.social.model.IMChatRequest
import app.chat.entity.ChatShareLeftEntity
import app.chat.entity.ChatShareRightEntity
import com.amplifyframework.datastore.generated.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

class ShareChatViewModel(private val loadingViewModel: LoadingViewModel) : ViewModel() {
    private val tag = "TimelineViewModel"

    @JvmField
    val loading = MutableLiveData(false)

    @JvmField
    val chatItems: MutableLiveData<List<Any>?> = MutableLiveData(null)
    @JvmField
    val done: MutableLiveData<Boolean> = MutableLiveData()

    val sections: MutableLiveData<TabRequest> = MutableLiveData()
    @JvmField
    val tabIndex = MutableLiveData(0)



    @JvmField
    val userId: MutableLiveData<String?> = MutableLiveData(null)

    @JvmField
    val displayItems : MutableLiveData<List<Any>?> = MutableLiveData(null)

    /**
     * getCurrentUser fills this value. user below points to the same LiveData instance, so a write
     * through either name is seen by both.
     */
    val currentUser = MutableLiveData<User?>()
    /** currentUser, as the share coroutine reads it. */
    @JvmField
    val user: MutableLiveData<User?> = currentUser

    val chatDetail = MutableLiveData<IMChatRequest?>(null)

    /**
     * Returns the cached user without a request when one is set. Otherwise it fetches on IO,
     * caches the result and returns it. Any Throwable becomes null and leaves the cache empty, so
     * the next call fetches again.
     */
    suspend fun getCurrentUser(): User? {
        currentUser.value?.let { return it } // Return cached user if available

        // Fetch the current user if not cached; any failure yields null
        return try {
            // Use Dispatchers.IO for the request
            val user = withContext(Dispatchers.IO) {
                UserFetcher()
            }
            // The callers here run in viewModelScope on the main dispatcher, so a direct setValue
            // is allowed.
            currentUser.value = user
            return currentUser.value
        } catch (e: Throwable) {
            null
        }

    }

    init {
        // The sections are posted with index 0, which matches the initial tabIndex of 0.
        sections.postValue(
            TabRequest(
                listOf(
                    TabAction.IndexedTabAction(R.string.lately),
                    TabAction.IndexedTabAction(R.string.focu),
                    TabAction.IndexedTabAction(R.string.room),
                    ),
                0
            )
        )
    }


    fun selectTab(index: Int) {

        tabIndex.value = index

        // The cast lets ShareChatRefresh be invoked with this launch's scope as its receiver.
        viewModelScope.launch {
            (ShareChatRefresh(this@ShareChatViewModel, null) as suspend CoroutineScope.() -> Any?).invoke(this)
        }
    }

    fun searchIMUserChats(): Job {
        return viewModelScope.launch {
            // With no user, the launch ends before loading is turned on.
            val user = getCurrentUser() ?: return@launch
            loadingViewModel.setLoading(true)


            val searchIMUserChatsResult = withContext(Dispatchers.IO){
                SearchIMUserChatsQuery(user.id)
            }!!

            // Tab 0 maps each item to ChatShareLeftEntity and tab 2 to ChatShareRightEntity. Tab 1
            // or a null index leaves displayItems as it was, while loading is still switched off
            // below.
            when (tabIndex.value) {
                0 -> {

                    displayItems.value = searchIMUserChatsResult.searchIMUserChats.items.map {
                        ChatShareLeftEntity(null, it, 1)
                    }
                }
                2 ->{
                    displayItems.value = searchIMUserChatsResult.searchIMUserChats.items.map {
                        ChatShareRightEntity(null, it, 1)
                    }
                }
            }

            loadingViewModel.setLoading(false)
        }
    }

    fun createIMChat(toUserid: String): Job {
        return viewModelScope.launch {
            val currentUser = getCurrentUser()
            // currentUser!! throws when getCurrentUser returns null, before loading is turned on.
            val members = arrayListOf<String>(currentUser!!.id,toUserid)

            loadingViewModel.setLoading(true)

            val imChatRequest = withContext(Dispatchers.IO) {
                CreateIMChatSuspend(members, 1, "私聊",0, currentUser!!.id)
            }!!
            // Observers of chatDetail receive the created chat here. A null result has already
            // thrown through !! above.
            chatDetail.value = imChatRequest
            loadingViewModel.setLoading(false)

        }
    }
}
