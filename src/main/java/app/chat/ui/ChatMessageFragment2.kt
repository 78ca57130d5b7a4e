/*
 * Runs a share-to-chat screen: the fragment takes the content to share from its arguments, lists
 * the current tab's chats, followed users or notices in one recycler, and shows search hits in a
 * second. Observers on ShareChatViewModel's LiveData get the fragment itself and hand the tab's
 * list back through setItems. filterItems then matches typed text against that list and swaps
 * which recycler and index are visible. Java callers reach the share arguments through the
 * companion getters and delegate arrays. When the fragment is destroyed, the shared text is posted
 * on the default EventBus.
 */
package app.chat.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ContainerFragment
import app.base.fragmentArgument
import app.chat.adapter.DiscoveryAdapter
import app.core.common.ui.model.PostInfo as ChatSharePostBean
import app.core.common.ui.model.GroupInfo as ChatShareGroup
import app.core.common.ui.model.ChatRecordInput as ChatShareRecordBean
import app.core.common.ui.model.ChatShopInput as ChatShareRestaurant
import app.core.common.ui.model.ChatUserInput as ChatShareUser
import app.core.common.ui.model.CommentScrollListener as NewSharePostBean
import app.core.common.ui.model.NewChatInfo as NewShareChatBean
import app.core.common.ui.model.NewProfileInfo as NewShareProfileBean
import app.core.common.ui.model.NewRecordInfo as NewShareRecordBean
import app.core.common.ui.model.ShareDetailInfo as NewShareRestaurantBean
import app.chat.db.ChatMessage
import app.dialog.DialogParam
import app.chat.notice.UserNoticeItem
import app.chat.search.ChatMessageContract
import app.ui.viewmodel.ShareChatViewModel
import app.search.model.FollowModel
import e.a.a.view.NoSpacingDecoration
import com.seltanex.app.R
import com.seltanex.app.general.MvmTabBookMarkLayout
import com.seltanex.app.ui.widget.LetterListView
import java.util.Locale
import java.util.regex.Pattern
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlin.reflect.KProperty

class ChatMessageFragment2 : ContainerFragment(){
    val NewChat by fragmentArgument<NewShareChatBean?>(
        argumentKey = "POST_NEWSHARECHATBEAN"
    )  // 聊天分享
    val chat by fragmentArgument<ChatShareGroup?>(
        argumentKey = "POST_CHATSHAREGROUP"
    )  // 分享 群聊内容
    val NewProfile by fragmentArgument<NewShareProfileBean?>(
        argumentKey = "POST_NEWSHAREPROFILEBEAN"
    )  // 分享 用户内容
    val profile by fragmentArgument<ChatShareUser?>(
        argumentKey = "POST_CHATSHAREUSER"
    )  // 分享 用户内容
    val NewRestaurant by fragmentArgument<NewShareRestaurantBean?>(
        argumentKey = "POST_NEWSHARERESTAURANTBEAN"
    )  // 分享 Restaurant内容
    val restaurant by fragmentArgument<ChatShareRestaurant?>(
        argumentKey = "POST_CHATSHARERESTAURANT"
    )  // 分享 Restaurant内容
    val postpost by fragmentArgument<NewSharePostBean?>(
        argumentKey = "POST_DISCOVERYMODEL"
    )  // 分享discovery内容
    val sharePost by fragmentArgument<ChatSharePostBean?>(
        argumentKey = "POST_SHAREPOSTBEAN"
    )  // 分享discovery内容
    val NewRecord by fragmentArgument<NewShareRecordBean?>(
        argumentKey = "POST_NEWSHARERECORDBEAN"
    )  // 分享record内容
    val record by fragmentArgument<ChatShareRecordBean?>(
        argumentKey = "POST_CHATSHARERECORDBEAN"
    )  // 分享record内容
    val POST_CONTENT by fragmentArgument<String?>(argumentKey = "POST_INTENTCONTENT")  // 分享的内容

    /**
     * Created lazily on first access and scoped to this fragment, so every observer and listener
     * reading viewModel through the fragment shares one instance; PostViewModelFactory is given
     * the fragment to build it.
     */
    val viewModel: ShareChatViewModel by viewModels { PostViewModelFactory(this) }

    /**
     * Registered as a field initializer so registration happens while the fragment is constructed;
     * AndroidX throws if registerForActivityResult is called once the fragment has moved past
     * creation, so this cannot move into a click handler.
     */
    @JvmField
    val chatLauncher =
        registerForActivityResult(ChatMessageContract(),ChatMessageObserver.INSTANCE)

    /**
     * The full list for the current tab, replaced through setItems; filterItems casts its elements
     * to ChatMessage on tab 0, FollowModel on tab 1 and UserNoticeItem otherwise, so its contents
     * must match viewModel.tabIndex when a query is typed.
     */
    @JvmField
    var items: MutableList<Any> = mutableListOf<Any>()
    @JvmField
    var selectedItem: FollowModel? =null
    /**
     * Only 0 is tested, in updateListVisibility, where it hides totalCityLvss; the default 99 and
     * any other value leave that list visible.
     */
    @JvmField
    var visibilityMode: Int = 99

    companion object {
        @JvmField
        var isEnabled: Boolean = true

        /** Whether a share may still be sent; ShareDialogChatCoroutine clears and reads it. */
        @JvmField
        var enabled: Boolean = true

        /**
         * The argument delegates in declaration order (NewChat, chat, NewProfile, profile,
         * NewRestaurant, restaurant, postpost, sharePost, NewRecord, record, POST_CONTENT), as the
         * share row listener passes them to the *Event delegates.
         */
        @JvmField
        val propertyDelegates: Array<KProperty<*>> = arrayOf(
            ChatMessageFragment2::NewChat, ChatMessageFragment2::chat, ChatMessageFragment2::NewProfile,
            ChatMessageFragment2::profile, ChatMessageFragment2::NewRestaurant, ChatMessageFragment2::restaurant,
            ChatMessageFragment2::postpost, ChatMessageFragment2::sharePost, ChatMessageFragment2::NewRecord,
            ChatMessageFragment2::record, ChatMessageFragment2::POST_CONTENT
        )

        /** propertyDelegates, under the name the chat-created observer reads them by. */
        @JvmField
        val delegatedProperties = propertyDelegates

        /* The share arguments, as the Java share row listener reads them. */
        @JvmStatic
        fun getNewChat2(host: ChatMessageFragment2) = host.NewChat

        @JvmStatic
        fun getNewProfile2(host: ChatMessageFragment2) = host.NewProfile

        @JvmStatic
        fun getNewRestaurant2(host: ChatMessageFragment2) = host.NewRestaurant

        @JvmStatic
        fun getNewRecord2(host: ChatMessageFragment2) = host.NewRecord

        @JvmStatic
        fun getSharePost2(host: ChatMessageFragment2) = host.sharePost

        @JvmStatic
        fun getPostContent(host: ChatMessageFragment2) = host.POST_CONTENT
    }

    /** The shared post's bean, as the share row listener reads it. */
    fun getPostpost2() = postpost

    /* The delegates of chat, profile, restaurant and record (same argument keys), read from Java. */
    @JvmField
    val chatEvent = fragmentArgument<ChatShareGroup?>(argumentKey = "POST_CHATSHAREGROUP")

    @JvmField
    val profileEvent = fragmentArgument<ChatShareUser?>(argumentKey = "POST_CHATSHAREUSER")

    @JvmField
    val restaurantEvent = fragmentArgument<ChatShareRestaurant?>(argumentKey = "POST_CHATSHARERESTAURANT")

    @JvmField
    val recordEvent = fragmentArgument<ChatShareRecordBean?>(argumentKey = "POST_CHATSHARERECORDBEAN")

    @JvmField
    val sharePostEvent = fragmentArgument<ChatSharePostBean?>(argumentKey = "POST_SHAREPOSTBEAN")

    /** chatLauncher, as the chat-created observer names it (the same launcher). */
    @JvmField
    val chatMessageLauncher = chatLauncher

    /** items, as the image-list observer sets it. */
    fun setItems(list: MutableList<Any>) {
        // Only swaps the reference and refreshes no adapter, so the new list matters from the next
        // filterItems call.
        items = list
    }

    /**
     * An empty query restores the full list and letter index and hides both search views;
     * otherwise items is searched and the hits go to searchPrivaterv. The field matched depends on
     * viewModel.tabIndex: chat name or title on 0, the user's display name on 1, the notice chat's
     * title for any other value, null included.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun filterItems(query: String) {
        if (TextUtils.isEmpty(query)) {
            requireView().findViewById<RecyclerView>(R.id.totalCityLvss).visibility = View.VISIBLE
            requireView().findViewById<LetterListView>(R.id.lettersLv).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.searchPrivaterv).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.noSearchDataTv).visibility = View.GONE
        } else {
           val  itemsList=mutableListOf<Any>()
            requireView().findViewById<RecyclerView>(R.id.totalCityLvss).visibility = View.GONE
            requireView().findViewById<LetterListView>(R.id.lettersLv).visibility = View.GONE
            // matches() needs the whole query to be one ASCII letter. Query "a" tests
            // contains("A") and contains("a"), so title "Apple" is a hit; query "ap" fails the
            // pattern, takes the exact-case branch, and "Apple" is not a hit.
            val pattern = Pattern.compile("[a-zA-Z]")
            val matcher = pattern.matcher(query)
            if (viewModel.tabIndex.value==0){
                if (matcher.matches()) {
                    //字母
                    for (i in 1..items.size){
                        // The index runs 0 to size-1, and an empty list skips the loop, ending in
                        // the no-data message. A null element makes the whole method return with
                        // both full-list views already hidden and the result views unchanged.
                        val chat = items[i - 1] as ChatMessage? ?: return
                        if (chat.chatToName.contains(query.uppercase(Locale.getDefault())) ||
                            chat.chatToName.contains(query.lowercase(Locale.getDefault())) ||
                            chat.title.contains(query.uppercase(Locale.getDefault())) ||
                            chat.title.contains(query.lowercase(Locale.getDefault()))
                        ) {
                            itemsList.add(chat)
                        }
                    }
                }else{
                    // Queries that are not a single letter, longer ones included, use
                    // case-sensitive contains.
                    for (i in 1..items.size){
                        val chat = items[i - 1] as ChatMessage? ?: return
                        if (chat.chatToName.contains(query)||
                            chat.title.contains(query)){
                            itemsList.add(chat)
                        }
                    }
                }
            }else if (viewModel.tabIndex.value==1){
                if (matcher.matches()) {
                    //字母
                    for (i in 1..items.size){
                        // 不区分大小写查询包含
                        val user = items[i - 1] as FollowModel? ?: return
                        // The same single-letter rule as tab 0, applied only to the followed
                        // user's display name.
                        if (user.user.displayname.contains(query.uppercase(Locale.getDefault())) ||
                            user.user.displayname.contains(query.lowercase(Locale.getDefault()))
                        ) {
                            itemsList.add(user)
                        }
                    }
                }else{
                    for (i in 1..items.size){
                        val user = items[i - 1] as FollowModel? ?: return
                        if (user.user.displayname.contains(query)){
                            itemsList.add(user)
                        }
                    }
                }
            }else{
                // The notice tab matches only the title of the notice's chat.
                if (matcher.matches()) {
                    //字母
                    for (i in 1..items.size){
                        // 不区分大小写查询包含
                        val item = items[i - 1] as UserNoticeItem? ?: return
                        if (item.userNotice.chat.title.contains(query.uppercase(Locale.getDefault())) ||
                            item.userNotice.chat.title.contains(query.lowercase(Locale.getDefault()))
                        ) {
                            itemsList.add(item)
                        }
                    }
                }else{
                    for (i in 1..items.size){
                        val item = items[i - 1] as UserNoticeItem? ?: return
                        if (item.userNotice.chat.title.contains(query)){
                            itemsList.add(item)
                        }
                    }
                }
            }
            // With no hits, noSearchDataTv is shown instead of an empty recycler.
            if (itemsList.size==0){
                requireView().findViewById<TextView>(R.id.noSearchDataTv).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.searchPrivaterv).visibility = View.GONE
            }else{
                requireView().findViewById<TextView>(R.id.noSearchDataTv).visibility = View.GONE
                // The adapter is found by a safe cast, so without a DiscoveryAdapter on
                // searchPrivaterv nothing is submitted; after submitList, notifyDataSetChanged
                // forces a full rebind.
                requireView().findViewById<RecyclerView>(R.id.searchPrivaterv).visibility = View.VISIBLE
                (requireView().findViewById<RecyclerView>(R.id.searchPrivaterv).adapter as? DiscoveryAdapter)?.submitList(itemsList)
                (requireView().findViewById<RecyclerView>(R.id.searchPrivaterv).adapter as? DiscoveryAdapter)?.notifyDataSetChanged()
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Posts after the fragment's own teardown, so subscribers on the default EventBus receive
        // the shared text each time this screen is destroyed; the value is typed nullable.
        EventBus.getDefault().post(DialogParam(POST_CONTENT))
    }
    @SuppressLint("UseRequireInsteadOfGet", "UseCompatLoadingForDrawables", "SetTextI18n")
    @Subscribe
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // searchPrivaterv holds search hits and sends clicks to ChatEntityClickListener, while
        // totalCityLvss below shows the whole list with ChatShareListener, so a row's click
        // handling depends on which recycler holds it.
        val recyclerViewp = requireView().findViewById<RecyclerView>(R.id.searchPrivaterv)
        recyclerViewp.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        recyclerViewp.addItemDecoration(NoSpacingDecoration()) // 使用自定义的间距
        val recyodapter = DiscoveryAdapter(1)
        recyodapter.listener = ChatEntityClickListener(this@ChatMessageFragment2)
        recyclerViewp.adapter = recyodapter

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.totalCityLvss)
        recyclerView.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        recyclerView.addItemDecoration(NoSpacingDecoration()) // 使用自定义的间距
        val discoveryAdapter = DiscoveryAdapter(1)
        discoveryAdapter.listener = ChatShareListener(this@ChatMessageFragment2)
        recyclerView.adapter = discoveryAdapter


        val kountModel = viewModel
        // Bound to viewLifecycleOwner, so the observers stop with the view and are added fresh on
        // the next onViewCreated. displayItems feeds ChatImageListObserver, which also gets the
        // view model, chatDetail feeds ChatCreateObserver, and sections feeds TabRequestObserver.
        kountModel.displayItems.observe(viewLifecycleOwner,ChatImageListObserver(kountModel,this@ChatMessageFragment2))
        kountModel.chatDetail.observe(viewLifecycleOwner,ChatCreateObserver(this@ChatMessageFragment2))
        kountModel.sections.observe(viewLifecycleOwner,TabRequestObserver(this@ChatMessageFragment2))

        // Each listener is handed the fragment itself rather than a view.
        requireView().findViewById<ImageView>(R.id.ivFish).setOnClickListener(ActivityFinishListener(this@ChatMessageFragment2))
        requireView().findViewById<TextView>(R.id.tvCancel).setOnClickListener(ClearSearchClickListener(this@ChatMessageFragment2))

        requireView().findViewById<MvmTabBookMarkLayout>(R.id.vBookTabIndicator)
            .setListener(TabSelectionListener(this@ChatMessageFragment2))

        requireView().findViewById<EditText>(R.id.searchContentEt)
            .addTextChangedListener(ChatSearchTextWatcher(this@ChatMessageFragment2))

        requireView().findViewById<EditText>(R.id.searchContentEt)
            .setOnEditorActionListener(SearchEditorActionListener4(this@ChatMessageFragment2))

        // Called last, so both recyclers already have adapters and observers when visibility is
        // set.
        updateListVisibility()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent, and the returned view is attached by the fragment manager;
        // the layout must hold every id the other methods look up through requireView().
        val view = inflater.inflate(R.layout.fragment_chat_create, null)
        return view
    }

    @SuppressLint("UseRequireInsteadOfGet", "FragmentLiveDataObserve")
    fun updateListVisibility() {
        // requireView throws when no view exists, so this may only run between onCreateView and
        // view destruction.
        requireView().findViewById<RecyclerView>(R.id.totalCityLvss).visibility =
            if (visibilityMode == 0) View.GONE else View.VISIBLE

        // Posting to the main looper defers EmperorViewModelInitializer until the current
        // main-thread message, here onViewCreated, has finished, so it runs after all observers
        // and listeners are set.
        Handler(Looper.getMainLooper()).post(EmperorViewModelInitializer(this@ChatMessageFragment2))
    }
}
