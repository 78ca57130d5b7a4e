/*
 * Shows the signed-in user's chat and group list and keeps the local chat store in step with
 * incoming events. EventBus handlers, registered in onViewCreated, receive network, message, join
 * and group-notice events. They hand the work to coroutines or plain threads, which write rows
 * through the Room DAOs. For a received message, the do* wrappers copy the sender fields into the
 * names the four send* row writers read, run the writer, and then copy the preview label and
 * sender back. Row actions reach the GroupItemListener, which rewrites stored chats through
 * findChatById off the main thread and posts an EmperorViewModel refresh to the main looper.
 */
package app.chat.ui

import android.annotation.SuppressLint
import android.database.Cursor
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.amplifyframework.datastore.generated.model.JSONShareGroupBean
import com.amplifyframework.datastore.generated.model.JSONShareRecordBean
import com.amplifyframework.datastore.generated.model.JSONShareRestaurantBean
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.seltanex.app.R
import com.seltanex.app.general.MvmTabIndicator
import com.seltanex.app.ui.act.ChatMessageActivity
import com.seltanex.app.ui.room.chatnews.chatemperor.MyDatabase
import com.seltanex.app.ui.widget.SwipeItemLayout
import app.base.AppPreferences
import app.base.ContainerFragment
import app.base.TabEntry
import app.base.TabSelectListener
import app.chat.db.ChatDaoImpl
import app.chat.db.ChatMessage
import app.chat.db.EmperorViewModel
import app.chat.endpoint.CreaAddEndPoint
import app.chat.endpoint.NetWorkEndPoint
import app.chat.endpoint.ReceiveGroupEndPoint
import app.chat.endpoint.ReceiveMessageEndPoint
import app.ui.dialog.RoundedBitmapTransform as GlideRoundTransform
import app.chat.search.ChatCreateGroupContract
import app.chat.search.ChatCreatePrivateContract
import app.chat.search.ChatGroupUserContract
import app.chat.search.ChatMessageContract
import app.discovery.DiscoveryAdapter
import app.emperor.detail.EmperorDetail
import app.emperor.detail.EmperorDetailContract
import app.emperor.detail.SendMessageDaoImpl
import app.foodrecord.detail.RecordActivityContract
import app.profile2.ProfileResultContract
import app.restaurant.detail.RestaurantDetailsContract
import app.search.PaddingItemDecoration
import app.ui.dialog.AnchorPopupDialog
import app.ui.viewmodel.HomeGroupLoadMore
import app.ui.viewmodel.HomeGroupViewModel
import app.ui.viewmodel.SubscriptionCoroutine
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GroupFragment : ContainerFragment() {

    //聊天列表
    @JvmField
    val chatList = arrayListOf<EmperorDetail>()

    /**
     * Holds the shared zero constants and notifyViewModel, which any caller holding a
     * GroupFragment and a ReceiveMessageEndPoint can use to refresh the chat view model.
     */
    companion object {
        @JvmField
        val ZERO = 0

        /** ZERO, as the group-chat row writer reads it. */
        @JvmField
        val DEFAULT_INDEX = 0

        /** ZERO, as the unread-count observer reads it. */
        @JvmField
        val index = 0

        //聊天
        fun notifyViewModel(fragment: GroupFragment, event: ReceiveMessageEndPoint) {
            // The provider is keyed on the fragment, so repeated calls while the fragment lives
            // reuse one EmperorViewModel. activity!! throws if the fragment is no longer attached
            // to an activity.
            val emperorViewModel = ViewModelProvider(
                    fragment, ViewModelProvider.AndroidViewModelFactory.getInstance(fragment.activity!!.application)
            ).get(EmperorViewModel::class.java)
            // Posting puts onObserver on the main thread's queue, so notifyViewModel may be called
            // from a background thread. The observer then runs after the caller has returned, not
            // inside the call.
            Handler(Looper.getMainLooper()).post {
                emperorViewModel.onObserver(fragment, event)
            }

        }
    }

    // ------------------------------------------------------------------------
    // Properties
    // ------------------------------------------------------------------------

    val viewModel: HomeGroupViewModel by viewModels(factoryProducer = { PostViewModelFactory2(this) })

    @JvmField
    var chatTag = ""
    @JvmField
    var label = ""
    @JvmField
    var chatId = ""

    @JvmField
    var userName = ""
    @JvmField
    var userPic = ""
    @JvmField
    var groupName = ""

    /**
     * The launchers are created in field initialisers because the Activity Result API requires
     * registration before the fragment is created. Each result goes to the callback given with its
     * contract, and most of those callbacks hold this fragment.
     */
    @JvmField val recordLauncher = registerForActivityResult(
            RecordActivityContract(),
            RecordResultObserver(this)
    )
    @JvmField val restaurantLauncher = registerForActivityResult(
            RestaurantDetailsContract(),
            RestaurantDetailsResultCallback(this)
    )

    /**
     * Registers the profile contract in the same construction-time window as the fields around it.
     * Its callback receives this fragment.
     */
    init {
        registerForActivityResult(
                ProfileResultContract(),
                ProfileResultCallback2(this)
        )
    }

    @JvmField val chatGroupUserLauncher = registerForActivityResult(
            ChatGroupUserContract(),
            ChatGroupUserResultCallback.INSTANCE
    )

    /**
     * onChatOpen launches this launcher. Its result goes to the single
     * ChatMessageEventHandler.instance, not to a callback built for this fragment.
     */
    @JvmField val chatMessageLauncher = registerForActivityResult(
            ChatMessageContract(),
            ChatMessageEventHandler.instance
    )
    @JvmField
    val createGroupLauncher = registerForActivityResult(
            ChatCreateGroupContract(),

            CreateGroupCallback.INSTANCE
    )
    @JvmField
    val createPrivateLauncher = registerForActivityResult(
            ChatCreatePrivateContract(),
            CreatePrivateChatResultCallback.INSTANCE
    )
    @JvmField
    var logTag = "HomeGroupFragment"

    /**
     * Handler-side copy of the received sender, filled by toHandlerNames. In each row writer
     * recordPic, recordName and recordInfo fill the sender columns. When another user sent the
     * message, they also fill the author columns.
     */
    @JvmField
    var recordPic = ""
    @JvmField
    var recordName = ""
    @JvmField
    var recordInfo = ""
    /**
     * Room id of the received message. Each row writer stores it as the second EmperorDetail
     * argument.
     */
    @JvmField
    var sendId = ""
    /**
     * sendTime, sendType, sendSubtype and sendTag go into every EmperorDetail the writers insert,
     * exactly as they stand when the writer runs.
     */
    @JvmField
    var sendTime = ""
    @JvmField
    var sendType = ""
    @JvmField
    var sendSubtype = ""
    @JvmField
    var sendTag = ""
    @JvmField
    var lastMessage = ""
    @JvmField
    var adapter: GroupAdapter? = null
    /**
     * ReceiveMessage resets this to true for every event, including those it then drops because
     * the bean is null.
     */
    @JvmField
    var isFirstLoad = true
    /**
     * Sender of the last stored message. A writer sets it to the signed-in user's id for the
     * user's own messages, otherwise to recordPic.
     */
    @JvmField
    var currentUserId = ""
    /**
     * Set only through setChatRoomId and updateChat.
     */
    @JvmField
    var chatRoomId = ""
    /**
     * Preview text for the chat row. Each writer stores one fixed label for its message kind, the
     * same in both of its branches.
     */
    @JvmField
    var messageTypeLabel = ""
    /** The last joined group's row time (SaveEventRunnable writes it and stores it in the row). */
    @JvmField
    var timeText = ""
    /** Cleared when an incoming message is stored (SaveMessageTask). */
    @JvmField
    var isPagingNow = false

    @JvmField
    var enableTop = true
    @JvmField
    var enableDelete = true
    @JvmField
    var enableRefresh = true
    @JvmField
    var enableSwipe = true
    @JvmField
    var enableClick = true

    @JvmField
    var searchKey = ""
    @JvmField
    var isPageVisible = true

    @JvmField
    var position = 0

    @JvmField
    var tabState: AnchorPopupDialog? = null

    var selectedTab: Int = 0

    /**
     * Handles the row actions. Database work runs on new plain threads because Room rejects
     * queries on the main thread by default. View-model refreshes are posted to the main looper
     * because onObserver is given the fragment itself.
     */
    var listener = object : GroupItemListener {

        override fun onTopChange(chat: ChatMessage?, top: Boolean?) {
            // ChatUpdateRunnable receives the chat and the requested flag. The refresh below is
            // queued independently of that thread.
            Thread(ChatUpdateRunnable(this@GroupFragment, chat, top)).start()
            Handler(Looper.getMainLooper()).post {
                var emperorViewModel = ViewModelProvider(
                        this@GroupFragment, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
                ).get(EmperorViewModel::class.java)
                emperorViewModel.onObserver(this@GroupFragment, event = null)
            }
        }

        // chat!! throws if the row passes a null chat. The chat's chatToid, the given name, the
        // picture (empty when chatToPic is null) and chatId go into ChatMessageActivity.Input. The
        // four trailing fields are left empty.
        override fun onChatOpen(chat: ChatMessage?, name: String) {
            val chatPic = chat!!.chatToPic ?: ""
            chatMessageLauncher.launch(
                    ChatMessageActivity.Input(
                            8,
                            chat.chatToid, name,
                            chatPic, chat.chatId,
                            "", "", "", ""
                    )
            )

            // Clears the stored unread count off the main thread after the message screen is
            // launched. The lookup is forced non-null, so a chat with no stored row throws on this
            // thread rather than on the main thread.
            Thread(Runnable {
                val savedChat = findChatById(chat.chatId)!!
                // chatUnread is stored as true next to the zero count. The adapter's badge reads
                // only chatUnreadnum, so the badge hides on the next bind.
                savedChat.chatUnread = true
                savedChat.chatUnreadnum = 0
                val chatDao = MyDatabase.getInstance(requireContext()).chatDao()
                (chatDao as ChatDaoImpl).update(savedChat)

            }).start()
        }

        override fun onSearch(keyword: String?) {
        }

        override fun onMenuRight(chat: ChatMessage?, top: Boolean?) {
            Thread(Runnable {
                // top == true maps a null flag to false, so a missing value always un-tops the
                // chat. chat!! throws on this worker thread if the row passed null.
                setChatTop(chat!!.chatId, top == true)
            }).start()
        }

        override fun onItemDelete(chat: ChatMessage?) {
            // Deletion runs entirely in ChatDeleteRunnable, which receives the fragment and the
            // chat. This callback posts no refresh.
            Thread(ChatDeleteRunnable(this@GroupFragment, chat)).start()
        }
    }

    /**
     * Row callbacks. The chat parameter is nullable, but onChatOpen and onMenuRight force it
     * non-null, so rows must always pass their chat.
     */
    interface GroupItemListener {

        fun onSearch(keyword: String?)
        fun onChatOpen(chat: ChatMessage?, name: String)
        fun onMenuRight(chat: ChatMessage?, top: Boolean?)
        fun onItemDelete(chat: ChatMessage?)
        fun onTopChange(chat: ChatMessage?, top: Boolean?)
    }

    /**
     * A sticky subscriber: EventBus hands it the last posted NetWorkEndPoint as soon as the
     * fragment registers. Each delivery starts a new subscription in viewModelScope, so repeated
     * network events start repeated subscriptions.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun NetWork(event: NetWorkEndPoint) {
        viewModel.viewModelScope.launch { SubscriptionCoroutine(viewModel).subscribe() }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun ReceiveMessage(event: ReceiveMessageEndPoint) {
        // The flag is reset before the null check, so even an event with no bean marks the next
        // load as a first load.
        isFirstLoad = true
        if (event.bean == null) return

        Log.e(logTag, "聊天的数据==" + event)

        // GlobalScope gives the coroutine no lifecycle, so it keeps running after the view or the
        // fragment is destroyed. ReceiveEventCoroutine gets this fragment and the event, and
        // through the do* wrappers it reaches the row writers below.
        app.util.CoroutineUtils.launch(GlobalScope, null, null, ReceiveEventCoroutine(this@GroupFragment, event, null), 3, null)

    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
         // Registration replays the sticky NetWorkEndPoint and ReceiveMessageEndPoint events at
         // once. Their MAIN handlers therefore run during this call, before the observers below
         // are attached.
         EventBus.getDefault().register(this@GroupFragment)
        // The add button opens a dialog through DialogOpenClickListener, which is given this
        // fragment.
        view.findViewById<ImageView>(R.id.ivGroupAdd).setOnClickListener(DialogOpenClickListener(this@GroupFragment))
        // The list shows the view model's data through DiscoveryAdapter. GroupAdapter, declared
        // below, is not the adapter installed here. activity!! throws if the view is created while
        // detached.
        view.findViewById<RecyclerView>(R.id.recyclerViewgroup)?.let { rv ->
            rv.layoutManager = LinearLayoutManager(rv.context)
            rv.itemAnimator = DefaultItemAnimator()
            rv.addItemDecoration(PaddingItemDecoration())

            rv.adapter = DiscoveryAdapter(viewModel, activity!!).apply {
                listener = RecordListCallback(this@GroupFragment)
            }
        }

        // ViewModel integrations: observe LiveData exposed by viewModel
        viewModel.currentUser.observe(viewLifecycleOwner, CurrentUserObserver(this@GroupFragment))

        // Every observer is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed. A recreated view registers a fresh set instead of stacking duplicates.
        viewModel.searchResults.observe(viewLifecycleOwner, GroupListObserver(this@GroupFragment))

        viewModel.isLoading.observe(viewLifecycleOwner, ErrorVisibilityObserver3(this@GroupFragment))

        viewModel.subscriptionState.observe(viewLifecycleOwner, DelayedScrollObserver(this@GroupFragment))

        viewModel.isRefreshing.observe(viewLifecycleOwner, SwipeRefreshObserver3(this@GroupFragment))

        viewModel.chatOptions.observe(viewLifecycleOwner, FoodTabObserver(this@GroupFragment))

        AppPreferences.unreadCount.observe(viewLifecycleOwner, IntValueObserver(this@GroupFragment))

        viewModel.countRange.observe(viewLifecycleOwner, FoodTabIndicatorObserver(this@GroupFragment))

        viewModel.userListState.observe(viewLifecycleOwner, RestaurantNavObserver(this@GroupFragment))

        viewModel.searchResult.observe(viewLifecycleOwner, RecordOpenObserver(this@GroupFragment))

        viewModel.loadingFlag.observe(viewLifecycleOwner, ChatNavigationObserver(this@GroupFragment))

        // 滑到底部时加载更多
        view.findViewById<RecyclerView>(R.id.recyclerViewgroup)?.setOnScrollListener(object : RecyclerView.OnScrollListener(),
                View.OnScrollChangeListener {
            // Set by onScrolled and read when scrolling stops. It decides whether reaching the end
            // asks for another page.
            var scrollingDown: Boolean = false

            override fun onScrollChange(
                    v: View?,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int
            ) {
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so paging is checked only once the
                // list has settled. Any layout manager other than LinearLayoutManager skips the
                // check.
                if (newState == 0) {
                    val value: LinearLayoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return


                    val it = value.findLastVisibleItemPosition()
                    val s = ZERO
                    val f = value.itemCount
                    // Loads more only when the last item is visible and the last scroll moved
                    // toward the end. With 20 items and last visible position 19, 19 == 20 - 1, so
                    // HomeGroupLoadMore runs; position 18 does not trigger it.
                    if (it == f - 1 && scrollingDown) {
                        app.util.CoroutineUtils.launch(viewModel.viewModelScope, null, null, HomeGroupLoadMore(viewModel, null), 3, null)
                    }

                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrollingDown = dx > 0
                // The flag ends up following dy alone. A positive dy, meaning the user scrolled
                // toward the end, sets it; zero or a negative dy clears it.
                if (dy <= 0) {
                    scrollingDown = false
                } else {
                    scrollingDown = true
                }
            }
        })

        view.findViewById<MvmTabIndicator>(R.id.vFoodTabIndicator).listener = object : TabSelectListener {
            override fun onTabSelected(index: Int, tab: TabEntry) {
                val s: Int = ZERO
                // Every tab change queues an EmperorViewModel refresh on the main looper before
                // the panels are switched.
                Handler(Looper.getMainLooper()).post {
                    var emperorViewModel = ViewModelProvider(
                            this@GroupFragment, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
                    ).get(EmperorViewModel::class.java)
                    emperorViewModel.onObserver(this@GroupFragment, event = null)
                }

                // Tab 0 shows re_left and hides re_right, and tab 1 does the reverse. Any other
                // index leaves both panels as they were.
                when (index) {
                    0 -> {
                        this@GroupFragment.requireView().findViewById<RelativeLayout>(R.id.re_left).visibility = View.VISIBLE
                        this@GroupFragment.requireView().findViewById<RelativeLayout>(R.id.re_right).visibility = View.GONE
                    }
                    1 -> {

                        this@GroupFragment.requireView().findViewById<RelativeLayout>(R.id.re_left).visibility = View.GONE
                        this@GroupFragment.requireView().findViewById<RelativeLayout>(R.id.re_right).visibility = View.VISIBLE
                    }
                }
            }
        }

        // Setup SwipeRefreshLayout listener to trigger refresh
        view.findViewById<SwipeRefreshLayout>(R.id.swipeFoodRecord).setOnRefreshListener(SwipeRefreshListener(this@GroupFragment))

        // The first search starts after the list, the observers and the scroll, tab and refresh
        // listeners are all in place.
        viewModel.search()

    }

    /*
     * ReceiveEventCoroutine (the Java body ReceiveMessage launches) fills the received message's
     * sender and room under its own names; the handlers below and the chat-row writers read them
     * as recordPic/recordName/recordInfo (sender id, name, picture), sendId (room), lastMessage
     * (send times), messageTypeLabel (preview) and currentUserId (last sender). toHandlerNames()
     * copies one set into the other before a handler runs and at the end of a received message.
     */
    @JvmField
    var senderId = ""
    @JvmField
    var senderName = ""
    @JvmField
    var senderAvatar = ""
    @JvmField
    var chatRoomID = ""
    @JvmField
    var sendTimes = ""
    @JvmField
    var messageShare = ""
    /**
     * Sender of the last handled message. fromHandlerNames and updateSender write it, and
     * updateChat copies it into currentUserId.
     */
    @JvmField
    var reactionResult = ""
    /** Whether the received chat still needs its row (EmperorListObserver sets and reads it). */
    @JvmField
    var isVisible = true

    /**
     * One-way copy from the receive-side names into the names the writers read. It must run before
     * a writer, because the writers read only recordPic, recordName, recordInfo and sendId for the
     * sender and room.
     */
    private fun toHandlerNames() {
        recordPic = senderId
        recordName = senderName
        recordInfo = senderAvatar
        sendId = chatRoomID
        lastMessage = sendTimes
    }

    /**
     * Copies the writer's outputs back: the preview label into messageShare and the last sender
     * into reactionResult.
     */
    private fun fromHandlerNames() {
        messageShare = messageTypeLabel
        reactionResult = currentUserId
    }

    /**
     * Each do* wrapper runs copy, write, copy-back in this order. Calling a send* writer directly
     * skips both copies, so it writes the previous message's sender and room and leaves
     * messageShare and reactionResult unchanged.
     */
    fun doImeage(event: ReceiveMessageEndPoint, Senddao: EmperorDetailContract) {
        toHandlerNames(); sendImageMessage(event, Senddao); fromHandlerNames()
    }

    /**
     * Same wrapper order around the food-record share writer.
     */
    fun doRecord(event: ReceiveMessageEndPoint, Senddao: EmperorDetailContract) {
        toHandlerNames(); sendRecordShare(event, Senddao); fromHandlerNames()
    }

    /**
     * Same wrapper order around the restaurant share writer.
     */
    fun doRestaurant(event: ReceiveMessageEndPoint, Senddao: EmperorDetailContract) {
        toHandlerNames(); sendRestaurantShare(event, Senddao); fromHandlerNames()
    }

    /**
     * Same wrapper order around the group-invite share writer.
     */
    fun doGroupChat(event: ReceiveMessageEndPoint, Senddao: EmperorDetailContract) {
        toHandlerNames(); sendGroupShare(event, Senddao); fromHandlerNames()
    }

    /** The signed-in user's id, set under this name by CurrentUserObserver; the chat list shows this user's rows. */
    @JvmField
    var tag = ""
    /**
     * Read-only alias of tag, which CurrentUserObserver sets.
     */
    val userId get() = tag

    /** The activity's LoadingViewModel, as the view-model factory reads it. */
    fun getLoadingViewModel() = tabViewModel

    /** The room a stored chat row belongs to (the Java row writers set it). */
    fun setChatRoomId(id: String) {
        chatRoomId = id
    }

    /** The last message's sender. */
    fun updateSender(id: String) {
        reactionResult = id
    }

    /** End of a received message: the chat it came in is the current one, all names agree. */
    fun updateChat(chatId: String) {
        // toHandlerNames runs first, then the copy goes the reverse way of fromHandlerNames.
        // messageTypeLabel and currentUserId are overwritten from messageShare and reactionResult,
        // so both sets of names hold the same values afterwards.
        toHandlerNames()
        messageTypeLabel = messageShare
        currentUserId = reactionResult
        chatRoomId = chatId
    }

    @SuppressLint("UseRequireInsteadOfGet")
    fun sendGroupShare(event: ReceiveMessageEndPoint, Senddao: EmperorDetailContract) {

        // Gson parses the raw message text into the group share bean. Text that is not valid JSON
        // makes fromJson throw before any row is written.
        var jsonMsg: JSONShareGroupBean = Gson().fromJson(event.bean.payload().sendMessage.message, JSONShareGroupBean::class.java)
        // currentUser.value!! throws if the profile has not loaded yet. For example, with sender
        // "u1" and current user "u1", the own branch fills the author columns from the profile.
        // With sender "u2", the else branch fills them from recordPic/recordName/recordInfo and
        // sets currentUserId to recordPic.
        if (event.bean.payload().sendMessage.userId == viewModel.currentUser.value!!.id) {
            (Senddao as SendMessageDaoImpl).apply {
                insert(
                        EmperorDetail(
                                0,
                                sendId,
                                viewModel.currentUser.value!!.id,
                                sendTime, System.currentTimeMillis(),
                                sendType,
                                sendSubtype,
                                sendTag,
                                viewModel.currentUser.value!!.profilePic,
                                recordPic, recordName, recordInfo,
                                viewModel.currentUser.value!!.id,
                                viewModel.currentUser.value!!.displayname,
                                viewModel.currentUser.value!!.profilePic, false, "", "", "", "",
                                "", "", "",
                                "", jsonMsg.type.toString(), "", "",
                                "", "", "", "",
                                "", "", "", "",
                                "", jsonMsg.groupImg, jsonMsg.groupNum.toString(), jsonMsg.groupID, jsonMsg.groupName
                        )
                )
            }
            // The preview label is identical in both branches; only currentUserId differs.
            messageTypeLabel = "聊天室"
            currentUserId = viewModel.currentUser.value!!.id
        } else {
            (Senddao as SendMessageDaoImpl).apply {
                insert(
                        EmperorDetail(
                                0,
                                sendId,
                                viewModel.currentUser.value!!.id,
                                sendTime, System.currentTimeMillis(),
                                sendType, sendSubtype,
                                sendTag,
                                viewModel.currentUser.value!!.profilePic,
                                recordPic, recordName, recordInfo,
                                recordPic, recordName, recordInfo,
                                false, "", "", "", "",
                                "", "", "",
                                "", jsonMsg.type.toString(), "", "",
                                "", "", "", "",
                                "", "", "", "",
                                "", jsonMsg.groupImg, jsonMsg.groupNum.toString(), jsonMsg.groupID, jsonMsg.groupName
                        )
                )
            }
            messageTypeLabel = "聊天室"
            currentUserId = recordPic
        }
    }

    /**
     * Image messages are not parsed here, so every share-specific column stays empty. Only the
     * author columns depend on who sent the message.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    fun sendImageMessage(event: ReceiveMessageEndPoint, Senddao: EmperorDetailContract) {
        if (event.bean.payload().sendMessage.userId == viewModel.currentUser.value!!.id) {
            (Senddao as SendMessageDaoImpl).apply {
                insert(
                        EmperorDetail(
                                0,
                                sendId,
                                viewModel.currentUser.value!!.id,
                                sendTime, System.currentTimeMillis(),
                                sendType,
                                sendSubtype,
                                sendTag,
                                viewModel.currentUser.value!!.profilePic,
                                recordPic, recordName, recordInfo,
                                viewModel.currentUser.value!!.id,
                                viewModel.currentUser.value!!.displayname,
                                viewModel.currentUser.value!!.profilePic, false, "", "", "", "",
                                "", "", "",
                                "", "1", "", "",
                                "", "", "", "",
                                "", "", "", "",
                                "", "", "", "", ""
                        )
                )
            }
            // Image preview label. The else branch stores the same label.
            messageTypeLabel = "[图片]"
            currentUserId = viewModel.currentUser.value!!.id
        } else {
            (Senddao as SendMessageDaoImpl).apply {
                insert(
                        EmperorDetail(
                                0,
                                sendId,
                                viewModel.currentUser.value!!.id,
                                sendTime, System.currentTimeMillis(),
                                sendType, sendSubtype,
                                sendTag,
                                viewModel.currentUser.value!!.profilePic,
                                recordPic, recordName, recordInfo, recordPic,
                                recordName,
                                recordInfo,
                                false, "", "", "", "",
                                "", "", "",
                                "", "1", "", "",
                                "", "", "", "",
                                "", "", "", "",
                                "", "", "", "", ""
                        )
                )
            }
            messageTypeLabel = "[图片]"
            currentUserId = recordPic
        }
    }

    /**
     * The record writer, unlike the other three, compares the sender with the id kept in
     * AppPreferences, while the row still reads viewModel.currentUser. requireContext throws if
     * the fragment is no longer attached when the coroutine reaches this point.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    fun sendRecordShare(event: ReceiveMessageEndPoint, Senddao: EmperorDetailContract) {
        // The record bean must contain a user object, because both branches read jsonMsg.user's
        // image, id, type, follow flag and name.
        var jsonMsg: JSONShareRecordBean = Gson().fromJson(event.bean.payload().sendMessage.message, JSONShareRecordBean::class.java)
        if (event.bean.payload().sendMessage.userId == AppPreferences.getUserId(requireContext())) {
            (Senddao as SendMessageDaoImpl).apply {
                insert(
                        EmperorDetail(
                                0,
                                sendId,
                                viewModel.currentUser.value!!.id,
                                sendTime, System.currentTimeMillis(),
                                sendType,
                                sendSubtype,
                                sendTag,
                                viewModel.currentUser.value!!.profilePic,
                                recordPic, recordName, recordInfo,
                                viewModel.currentUser.value!!.id,
                                viewModel.currentUser.value!!.displayname,
                                viewModel.currentUser.value!!.profilePic, false,
                                jsonMsg.recordID,
                                jsonMsg.user.userImg, jsonMsg.user.userId, jsonMsg.user.type.toString(),
                                jsonMsg.user.follow.toString(), jsonMsg.user.userName, jsonMsg.recordImg, jsonMsg.recordInfo,
                                jsonMsg.type.toString(),
                                jsonMsg.recordName, "", "", "",
                                "", "", "",
                                "", "", "",
                                "", "", "", "", ""
                        )
                )
            }

            // Record preview label, the same in both branches.
            messageTypeLabel = "[食评]"
            currentUserId = viewModel.currentUser.value!!.id
        } else {
            (Senddao as SendMessageDaoImpl).apply {
                insert(
                        EmperorDetail(
                                0,
                                sendId,
                                viewModel.currentUser.value!!.id,
                                sendTime, System.currentTimeMillis(),
                                sendType, sendSubtype,
                                sendTag,
                                viewModel.currentUser.value!!.profilePic,
                                recordPic, recordName, recordInfo,
                                recordPic, recordName, recordInfo, false, jsonMsg.recordID,
                                jsonMsg.user.userImg, jsonMsg.user.userId, jsonMsg.user.type.toString(),
                                jsonMsg.user.follow.toString(), jsonMsg.user.userName, jsonMsg.recordImg, jsonMsg.recordInfo,
                                jsonMsg.type.toString(),
                                jsonMsg.recordName, "", "", "", "",
                                "", "",
                                "", "", "",
                                "", "", "", "", ""
                        )
                )
            }

            messageTypeLabel = "[食评]"
            currentUserId = recordPic
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    fun sendRestaurantShare(event: ReceiveMessageEndPoint, Senddao: EmperorDetailContract) {
        // Restaurant shares fill the shop image, name, address, id, price and food type columns
        // and leave the record and group columns empty.
        var jsonMsg: JSONShareRestaurantBean = Gson().fromJson(event.bean.payload().sendMessage.message, JSONShareRestaurantBean::class.java)
        if (event.bean.payload().sendMessage.userId == viewModel.currentUser.value!!.id) {
            (Senddao as SendMessageDaoImpl).apply {
                insert(
                        EmperorDetail(
                                0,
                                sendId,
                                viewModel.currentUser.value!!.id,
                                sendTime, System.currentTimeMillis(),
                                sendType,
                                sendSubtype,
                                sendTag,
                                viewModel.currentUser.value!!.profilePic,
                                recordPic, recordName, recordInfo,
                                viewModel.currentUser.value!!.id,
                                viewModel.currentUser.value!!.displayname,
                                viewModel.currentUser.value!!.profilePic, false, "", "", "", "",
                                "", "", "",
                                "", jsonMsg.type.toString(), "", jsonMsg.shopImg, jsonMsg.shopName, jsonMsg.shopAddress,
                                jsonMsg.shopID, jsonMsg.shopPrice,
                                jsonMsg.shopFoodType,
                                "", "", "",
                                "", "", "", "", ""
                        )
                )
            }
            // Restaurant preview label, the same in both branches.
            messageTypeLabel = "[餐厅]"
            currentUserId = viewModel.currentUser.value!!.id
        } else {
            (Senddao as SendMessageDaoImpl).apply {
                insert(
                        EmperorDetail(
                                0,
                                sendId,
                                viewModel.currentUser.value!!.id,
                                sendTime, System.currentTimeMillis(),
                                sendType, sendSubtype,
                                sendTag,
                                viewModel.currentUser.value!!.profilePic,
                                recordPic, recordName, recordInfo,
                                recordPic,
                                recordName,
                                recordInfo,
                                false, "", "", "", "",
                                "", "", "",
                                "", jsonMsg.type.toString(), "", jsonMsg.shopImg, jsonMsg.shopName, jsonMsg.shopAddress, jsonMsg.shopID,
                                jsonMsg.shopPrice,
                                jsonMsg.shopFoodType,
                                "", "", "",
                                "", "", "", "", ""
                        )
                )
            }
            messageTypeLabel = "[餐厅]"
            currentUserId = recordPic
        }
    }

    // 根据chatId查询本地会话，没有时返回null
    fun findChatById(chatid: String): ChatMessage? {
        // Runs a hand-built Room query against emperor_table. Room's query path checks the calling
        // thread, so the listener calls this only from its worker threads.
        val chatDao = MyDatabase.getInstance(context).chatDao()

        val _tmpsql: String = "SELECT * FROM emperor_table WHERE chatId = ?"
        // The statement is taken from Room's pool with one bind slot and is released in the
        // finally block, so every exit returns it.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_tmpsql, 1)
        var _argIndex: Int = 1
        // Bind indexes start at 1, so the single ? takes the chat id.
        _statement.bindString(_argIndex, chatid)
        (chatDao as ChatDaoImpl).__db.assertNotSuspendingTransaction()
        // false keeps the live cursor instead of copying it into memory, and the null argument
        // means the query cannot be cancelled.
        val _cursor: Cursor = query((chatDao as ChatDaoImpl).__db!!, _statement, false, null)
        try {
            // Columns are looked up by name, so the table's column order does not matter. A column
            // missing from the table makes getColumnIndexOrThrow throw before any row is read.
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfChatType: Int = getColumnIndexOrThrow(_cursor, "chatType")
            val _cursorIndexOfChatId: Int = getColumnIndexOrThrow(_cursor, "chatId")
            val _cursorIndexOfChatUserid: Int = getColumnIndexOrThrow(_cursor, "chatUserid")
            val _cursorIndexOfChatToid: Int = getColumnIndexOrThrow(_cursor, "chatToid")
            val _cursorIndexOfChatToName: Int = getColumnIndexOrThrow(_cursor, "chatToName")
            val _cursorIndexOfChatToPic: Int = getColumnIndexOrThrow(_cursor, "chatToPic")
            val _cursorIndexOfChatUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "chatUpdatedAt")
            val _cursorIndexOfSendTimes: Int = getColumnIndexOrThrow(_cursor, "sendTimes")
            val _cursorIndexOfChatContentText: Int = getColumnIndexOrThrow(_cursor, "chatContentText")
            val _cursorIndexOfChatUnread: Int = getColumnIndexOrThrow(_cursor, "chatUnread")
            val _cursorIndexOfChatUnreadnum: Int = getColumnIndexOrThrow(_cursor, "chatUnreadnum")
            val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
            val _cursorIndexOfGroupPic: Int = getColumnIndexOrThrow(_cursor, "groupPic")
            val _cursorIndexOfTop: Int = getColumnIndexOrThrow(_cursor, "Top")
            val _cursorIndexOfGroupnum: Int = getColumnIndexOrThrow(_cursor, "groupnum")
            val _cursorIndexOfDateTime: Int = getColumnIndexOrThrow(_cursor, "DateTime")
            val _result: ChatMessage?
            if (_cursor.moveToFirst()) {
                val _tmpId: Int = _cursor.getInt(_cursorIndexOfId)
                val _tmpChatType: Int = _cursor.getInt(_cursorIndexOfChatType)
                val _tmpChatId: String? = _cursor.getString(_cursorIndexOfChatId)
                val _tmpChatUserid: String? = _cursor.getString(_cursorIndexOfChatUserid)
                val _tmpChatToid: String? = _cursor.getString(_cursorIndexOfChatToid)
                val _tmpChatToName: String? = _cursor.getString(_cursorIndexOfChatToName)
                val _tmpChatToPic: String? = _cursor.getString(_cursorIndexOfChatToPic)
                val _tmpChatUpdatedAt: String? = _cursor.getString(_cursorIndexOfChatUpdatedAt)
                val _tmpSendTimes: String? = _cursor.getString(_cursorIndexOfSendTimes)
                val _tmpChatContentText: String? = _cursor.getString(_cursorIndexOfChatContentText)
                // chatUnread and Top are nullable integers: SQL NULL stays null, 0 becomes false
                // and any other value becomes true. A stored 2, for example, reads as true.
                val _tmp: Int?
                if (_cursor.isNull(_cursorIndexOfChatUnread)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfChatUnread)
                }
                val _tmpChatUnread: Boolean?
                if (_tmp == null) {
                    _tmpChatUnread = null
                } else {
                    _tmpChatUnread = _tmp != 0
                }
                val _tmpChatUnreadnum: Int = _cursor.getInt(_cursorIndexOfChatUnreadnum)
                val _tmpTitle: String? = _cursor.getString(_cursorIndexOfTitle)
                val _tmpGroupPic: String? = _cursor.getString(_cursorIndexOfGroupPic)
                val _tmp_1: Int?
                if (_cursor.isNull(_cursorIndexOfTop)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfTop)
                }
                val _tmpTop: Boolean?
                if (_tmp_1 == null) {
                    _tmpTop = null
                } else {
                    _tmpTop = _tmp_1 != 0
                }
                val _tmpGroupnum: String? = _cursor.getString(_cursorIndexOfGroupnum)
                val _tmpDateTime: String? = _cursor.getString(_cursorIndexOfDateTime)
                // Arguments are passed by position, so their order must match ChatMessage's
                // constructor parameters exactly.
                _result = ChatMessage(_tmpId,_tmpChatType,_tmpChatId,_tmpChatUserid,_tmpChatToid,_tmpChatToName,_tmpChatToPic,_tmpChatUpdatedAt,_tmpSendTimes,_tmpChatContentText,_tmpChatUnread,_tmpChatUnreadnum,_tmpTitle,_tmpGroupPic,_tmpTop,_tmpGroupnum,_tmpDateTime)
            } else {
                _result = null
            }
            return _result
        } finally {
            // The cursor is closed before the statement is released, on both normal return and
            // exception.
            _cursor.close()
            _statement.release()
        }
    }
    fun setChatTop(chatid: String, top: Boolean) {
        // Read-modify-write of the whole row: every column findChatById read is written back with
        // only top changed. A chat with no stored row throws here.
        var chat = findChatById(chatid)!!
        chat.top = top
        val chatDao = MyDatabase.getInstance(context).chatDao()
        (chatDao as ChatDaoImpl).update(chat)
    }

    fun setChatUnread(chatid: String, unread: Int) {
        var chat = findChatById(chatid)!!
        // Changes only the count. Unlike onChatOpen, it leaves chatUnread as stored.
        chat.chatUnreadnum = unread
        val chatDao = MyDatabase.getInstance(context).chatDao()
        (chatDao as ChatDaoImpl).update(chat)
    }
    // ------------------------------------------------------------------------
    // View lifecycle
    // ------------------------------------------------------------------------

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflating with a null root means the layout's root layout params are not resolved
        // against the container.
        return inflater.inflate(R.layout.group_fragment_layout, null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("UseRequireInsteadOfGet")
    fun onEventTimeEndPoint(event: CreaAddEndPoint) {
        // Not sticky, so only join events posted while the fragment is registered arrive. The
        // save, which also writes timeText, runs on its own thread.
        Log.e(logTag, "加入群聊成功==$event")
        Thread(SaveEventRunnable(this@GroupFragment, event)).start()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("UseRequireInsteadOfGet")
    fun onEventTimeEndPoint(event: ReceiveGroupEndPoint) {
        // EventBus dispatches by parameter type, so this overload receives only
        // ReceiveGroupEndPoint while the other receives CreaAddEndPoint.
        Thread(GroupNoticeInsertRunnable(event, this@GroupFragment)).start()
    }

    /**
     * Renders ChatMessage rows with swipe menus. It reads data by index on every bind, so the list
     * must only change together with a matching notify call.
     */
    class GroupAdapter(val data: List<ChatMessage>, @JvmField val itemTouchListener: GroupItemListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Called when RecyclerView needs a new {@link ViewHolder} of the given type to represent
         * an item.
         * <p>
         * This new ViewHolder should be constructed with a new View that can represent the items
         * of the given type. You can either create a new View manually or inflate it from an XML
         * layout file.
         * <p>
         * The new ViewHolder will be used to display items of the adapter using
         * {@link #onBindViewHolder(ViewHolder, int, List)}. Since it will be re-used to display
         * different items in the data set, it is a good idea to cache references to sub views of
         * the View to avoid unnecessary {@link View#findViewById(int)} calls.
         *
         * @param parent   The ViewGroup into which the new View will be added after it is bound to
         *                 an adapter position.
         * @param viewType The view type of the new View.
         * @return A new ViewHolder that holds a View of the given view type.
         * @see #getItemViewType(int)
         * @see #onBindViewHolder(ViewHolder, int)
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Inflating against parent without attaching gives the row its layout params from the
            // RecyclerView; the RecyclerView attaches the view itself.
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_right_menu, parent, false)
            return GroupViewHolder(itemView)
        }

        /**
         * Called by RecyclerView to display the data at the specified position. This method should
         * update the contents of the {@link ViewHolder#itemView} to reflect the item at the given
         * position.
         * <p>
         * Note that unlike {@link ListView}, RecyclerView will not call this method
         * again if the position of the item changes in the data set unless the item itself is
         * invalidated or the new position cannot be determined. For this reason, you should only
         * use the <code>position</code> parameter while acquiring the related data item inside
         * this method and should not keep a copy of it. If you need the position of an item later
         * on (e.g. in a click listener), use {@link ViewHolder#getAdapterPosition()} which will
         * have the updated adapter position.
         * <p>
         * Override {@link #onBindViewHolder(ViewHolder, int, List)} instead if Adapter can
         * handle efficient partial bind.
         *
         * @param holder   The ViewHolder which should be updated to represent the contents of the
         *                 item at the given position in the data set.
         * @param position The position of the item within the adapter's data set.
         */
        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only ever creates GroupViewHolder.
            val holder = viewHolder as GroupViewHolder
            val product = data[position]
            // The name falls back to title when chatToName is null or empty. For example,
            // chatToName "" with title "Team" shows "Team".
            if (product.chatToName != null && product.chatToName != "") {
                holder.nameView.text = product.chatToName
            } else {
                holder.nameView.text = product.title
            }

            // chatType 1 hides reLayout and any other type shows it. Both branches set visibility,
            // so a recycled holder never keeps the previous row's state.
            if (product.chatType == 1) {
                holder.reLayout.visibility = View.GONE
            } else {
                holder.reLayout.visibility = View.VISIBLE
            }

            // Top rows get the grey background, the pass icon and the cancel label; other rows get
            // white, the normal icon and the top label. All three views are reset on every bind
            // because holders are reused.
            if (product.top) {
                holder.groupBg.background = holder.itemView.resources.getDrawable(R.drawable.shape_corners_32_solid_f0f0f0)
                holder.topIcon.background = holder.itemView.resources.getDrawable(R.mipmap.icon_group_top_pass)
                holder.rightTopping.text = holder.itemView.resources.getString(R.string.cancel)
            } else {
                holder.groupBg.background = holder.itemView.resources.getDrawable(R.drawable.shape_corners_32_solid_ffffff)
                holder.topIcon.background = holder.itemView.resources.getDrawable(R.mipmap.icon_group_top_normal)
                holder.rightTopping.text = holder.itemView.resources.getString(R.string.top)
            }

            // The placeholder and the failure image are the same logo, and nothing is cached on
            // disk, so each image is fetched from the network or the memory cache.
            val options = RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.icon_group_message_logo) //预加载图片
                    .error(R.mipmap.icon_group_message_logo) //加载失败图片
                    .priority(Priority.HIGH) //优先级
                    .diskCacheStrategy(DiskCacheStrategy.NONE) //缓存
                    .transform(GlideRoundTransform(200))
            // A zero count hides the badge. A count of 3 shows "3".
            if (product.chatUnreadnum == 0) {
                holder.numStateView.visibility = View.GONE
            } else {
                holder.numStateView.text = product.chatUnreadnum.toString()
                holder.numStateView.visibility = View.VISIBLE
            }

            // groupPic wins when present, otherwise chatToPic is used. Both are appended to
            // backend_base_url plus "public/", so groupPic "g.png" loads base + "public/g.png".
            val url = if (product.groupPic.isNullOrEmpty()) {
                holder.itemView.context.getString(R.string.backend_base_url) + "public/" + product.chatToPic
            } else {
                holder.itemView.context.getString(R.string.backend_base_url) + "public/" + product.groupPic
            }

            Glide.with(holder.itemView)
                    .load(url)
                    .apply(options)
                    .into(holder.iconView)

            holder.contentName.text = product!!.chatContentText
            // The member count label is made visible on every row, including chatType 1 rows whose
            // reLayout is hidden.
            holder.userNum.text = product.groupnum + "人"
            holder.userNum.visibility = View.VISIBLE

            if (itemTouchListener != null) {
                // The click listeners share one Ref.ObjectRef holding this row's ChatMessage. They
                // are replaced on every bind, so a recycled holder never acts on the previous
                // row's item.
                val productRef = kotlin.jvm.internal.Ref.ObjectRef<ChatMessage>().also { it.element = product }
                holder.contentLayout?.setOnClickListener(SendMessageClickListener2(this,productRef,holder))
                holder.leftMenu?.setOnClickListener(LeftClickListener2(this,holder))
                holder.rightMenu?.setOnClickListener(GroupItemClickListener(this,productRef,holder))
                holder.rightTopping?.setOnClickListener(ItemClickListener(productRef,this,holder))
                holder.topIcon?.setOnClickListener(ItemToggleClickListener(productRef,this,holder))
            }
        }

        /**
         * Returns the total number of items in the data set held by the adapter.
         *
         * @return The total number of items in this adapter.
         */
        override fun getItemCount(): Int {
            // The count is read straight from data, so it always matches what onBindViewHolder can
            // index.
            return data.size
        }
    }

    /**
     * Looks up each row view once per holder, so binds do no further view searches.
     */
    class GroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField
        val nameView = itemView.findViewById<TextView>(R.id.tvName)
        val numStateView = itemView.findViewById<TextView>(R.id.tvNumState)
        val iconView = itemView.findViewById<ImageView>(R.id.vIcon)
        val contentLayout = itemView.findViewById<RelativeLayout>(R.id.llItem)
        val leftMenu = itemView.findViewById<View>(R.id.left_menu)
        val rightMenu = itemView.findViewById<View>(R.id.right_menu)
        @JvmField
        val swipeLayout = itemView.findViewById<View>(R.id.swipe_layout) as SwipeItemLayout
        val rightTopping = itemView.findViewById<TextView>(R.id.rightTopping)
        val contentName = itemView.findViewById<TextView>(R.id.tvContentName)
        val userNum = itemView.findViewById<TextView>(R.id.userNum)
        val reLayout = itemView.findViewById<RelativeLayout>(R.id.re)
        val groupBg = itemView.findViewById<RelativeLayout>(R.id.group_bg)
        val topIcon = itemView.findViewById<ImageView>(R.id.ivTop)
    }
}
