/*
 * Runs the discovery feed screen by binding its list, tab indicator, swipe refresh and app bar to
 * DiscoveryViewModel. Taps in DiscoveryAdapter's listener either call the view model or open
 * action sheets. The view model answers through LiveData such as navigationEvent, chatExists and
 * feedItems, which the fragment turns into list updates, dialogs and launches of activity-result
 * launchers. Those launchers mostly pass the returned postId to refreshPostAndCreator. Fields such
 * as moreActionPost, sharePost, shareInfo and the selected* strings carry the tapped post from a
 * gesture to later callbacks, and EventBus delivers events between onViewCreated and onDestroy.
 */
package app.discovery

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.comment.CommentContract
import app.comment.source.CommentFrom
import app.base.AppPreferences
import app.base.BaseFragment
import app.base.ErrorMessage
import app.base.Event
import app.base.TabEntry
import app.base.TabSelectListener
import app.base.createMediaItem
import app.base.setGroupVisible as visibleIf
import app.discovery.model.DiscoveryModel
import app.discovery.model.MediaList
import app.discovery.model.PostAction
import app.discovery.dialog.DiscoveryMoreDialogFragment
import app.post.detail.PostDetailContract
import app.post.create.CreatePostParam
import app.profile2.ProfileMoreDialogFragment
import app.profile2.ProfileResultContract
import app.post.state.PostState
import app.report.ReportDialogFragment
import app.chat.search.ChatGroupUserContract
import app.chat.search.ChatMessageContract
import app.chat.search.EditPostContract
import app.chat.search.EditeForwardPostContract
import app.chat.search.ForwardPostContract
import app.chat.search.MyAttentionContract
import app.chat.search.ShareDialogCreateChatContract
import app.chat.endpoint.RecordEndPoint
import app.chat.entity.SearchEntity
import app.core.common.ui.model.BookMarkAdapter
import app.ui.bottommenu.ActionSheet
import app.ui.bottommenu.MenuItem
import com.google.android.material.appbar.AppBarLayout
import com.seltanex.app.R
import com.seltanex.app.comment.CommentActivity
import com.seltanex.app.discovery.DiscoveryMediaActivity
import com.seltanex.app.general.MvmTabIndicator
import com.seltanex.app.like.PostLikeActivity
import com.seltanex.app.post.detail.PostDetailActivity
import com.seltanex.app.profile.ProfileActivity
import com.seltanex.app.ui.act.ChatGroupUserActivity
import com.seltanex.app.ui.act.ChatMessageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Every launcher below is a property initializer, so it is registered while the fragment is being
 * constructed, which the Activity Result API requires (registration before the fragment is
 * created).
 */
class DiscoveryFragment : BaseFragment() {

    /**
     * Built empty in init and replaced in onShareClick only when the post belongs to another user,
     * so for the user's own posts it keeps whatever it last held.
     */
    lateinit var shareInfo: BookMarkAdapter
    /**
     * Set on every share tap before the sheet opens. It picks between the two-item sheet with
     * ShareMenuCallback and the one-item sheet with ShareMenuCallback2.
     */
    var isOtherUsersPost = true//是否是其他用户的帖子
    @JvmField
    var moreActionPost: DiscoveryModel? = null
    @JvmField
    var sharePost: DiscoveryModel? = null
    /**
     * selectedPostId, selectedChatId, selectedPostTitle and selectedPostContent are filled by
     * onSharePostClick before searchImChats runs. The chatExists observer reads them when it
     * launches a chat screen, so they must be set first. onSharePostClick always resets the chat
     * id and content to empty strings.
     */
    var selectedPostId = ""
    var selectedChatId = ""
    var selectedPostTitle = ""
    var selectedPostContent = ""

    /**
     * Fragment-scoped and created lazily on first read, which happens in onViewCreated.
     * DiscoveryViewModelFactory2 receives the fragment itself.
     */
    val viewModel: DiscoveryViewModel by viewModels { DiscoveryViewModelFactory2(this) }

    /** The activity's loading view model (DiscoveryViewModelFactory2 builds the view model with it). */
    fun getLoadingViewModel(): app.base.LoadingViewModel =
        androidx.lifecycle.ViewModelProvider(requireActivity())[app.base.LoadingViewModel::class.java]

    /** The activity's error messages (ErrorViewModel), where a failed create-post result is reported. */
    fun messageDispatcher(): app.base.ErrorViewModel =
        androidx.lifecycle.ViewModelProvider(requireActivity())[app.base.ErrorViewModel::class.java]

    /**
     * The result may be null, so it?.postId can pass null to refreshPostAndCreator. This launcher
     * serves both the ReportUser and Dismiss actions.
     */
    val profileLauncher =
        registerForActivityResult(ProfileResultContract()) {
            viewModel.refreshPostAndCreator(it?.postId)
        }

    /**
     * Launched from the Hide navigation action and from onPostDetailClick, so both paths share
     * this refresh.
     */
    val postDetailLauncher =
        registerForActivityResult(PostDetailContract()) {
            // refresh post is not necessary becoz refresh user will refresh post
            viewModel.refreshPostAndCreator(it?.postId)
        }

    @JvmField
    val editForwardPostLauncher =
        registerForActivityResult(EditeForwardPostContract()) {
            // refresh post is not necessary becoz refresh user will refresh post
            viewModel.refreshPostAndCreator(it?.postId)
        }

    /**
     * Like editForwardPostLauncher, it is exposed as a field and not launched here, and its result
     * refreshes the returned post.
     */
    @JvmField
    val editHomePostLauncher =
        registerForActivityResult(EditPostContract()) {
            // refresh post is not necessary becoz refresh user will refresh post
            viewModel.refreshPostAndCreator(it?.postId)
        }

    /**
     * Exposed as a field for outside callers. Its result path is the same postId refresh as the
     * other edit launchers.
     */
    @JvmField
    val forwardPostLauncher =
        registerForActivityResult(ForwardPostContract()) {
            // refresh post is not necessary becoz refresh user will refresh post
            viewModel.refreshPostAndCreator(it?.postId)
        }

    /**
     * Only comments opened from a post trigger a refresh. Product comments and a null result do
     * nothing.
     */
    val commentLauncher =
        registerForActivityResult(CommentContract()) {
            // A null result makes from null, which falls to the else branch.
            when (val from = it?.commentFrom) {
                is CommentFrom.CommentFromPost -> {
                    viewModel.refreshPostAndCreator(from.postId)
                }

                is CommentFrom.CommentFromProduct -> {
                    // possible?
                }

                else -> {}
            }
        }

    /**
     * Launched by the chatExists observer when no chat exists. Its result is ignored.
     */
    val chatGroupUserLauncher =
        registerForActivityResult(ChatGroupUserContract()) {
        }

    /**
     * Launched by the chatExists observer when a chat exists. Nothing is refreshed on return.
     */
    val chatMessageLauncher =
        registerForActivityResult(ChatMessageContract()) {
            // refresh post is not necessary becoz refresh user will refresh post
        }

    @JvmField
    val shareChatLauncher =
        registerForActivityResult(ShareDialogCreateChatContract()) {
        }

    /**
     * Copied from selectedPostId in onSharePostClick and passed as the fifth argument of
     * ChatMessageActivity.Input.
     */
    var lastSelectedId = ""

    private val MyAttentionLauncher =
        registerForActivityResult(MyAttentionContract()) {
        }

    /**
     * Requests every entry of PERMISSIONS in one dialog. isGranted is true only when no value in
     * the result map is false, so an empty map also counts as granted.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { isGrantedMap ->
            val isGranted = !isGrantedMap.containsValue(false)
            if (isGranted) {
            } else {
            }
        }


    companion object {
        /**
         * Read by hasAllPermissions and requested in onViewCreated. The order does not matter
         * because every entry is checked.
         */
        val PERMISSIONS = listOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    init {
        // Assigning here means the lateinit property is never read before it is set.
        shareInfo = BookMarkAdapter()
    }

    /**
     * Silences lint about the activity!! calls below, which assume the fragment is attached while
     * its view exists.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with unregister in onDestroy. Between the two calls, RecordEnd and vFoodShop
        // receive events on the main thread.
        EventBus.getDefault().register(this)
        // If the fragment has no context, none of the observers, adapter or listeners below are
        // set up.
        val context = context ?: return
        AppPreferences.getUnreadCount(context)
        // hasPermissions is true only when every entry in PERMISSIONS is already granted.
        // Otherwise the framework request is sent with request code 60000 and the value is false.
        val hasPermissions = if (!hasAllPermissions(activity!!, PERMISSIONS)) {
            requestPermissions(
                PERMISSIONS.toTypedArray(),
                60000
            )
            false
        } else {
            true
        }
        if (!hasPermissions) {
            if (!hasAllPermissions(activity!!, PERMISSIONS)) {
                permissionLauncher.launch(PERMISSIONS.toTypedArray())
            }
        }

        // A local copy of the lazy property, so the lambdas below all capture one instance and the
        // factory runs here at the latest.
        val viewModel = viewModel

        // Loads the current user asynchronously. onPostClick, onShareClick and the chatExists
        // observer read currentUser.value!! and expect it to hold a user by the time they run.
        lifecycleScope.launch { viewModel.fetchCurrentUser() }
        // The user's blocked-users record (feed filter "pas"; the block menu toggles it).
        lifecycleScope.launch { SearchBlockedUsersCoroutine(viewModel) }

        // Any emission, whatever its value, reloads the feed.
        viewModel.needRefresh.observe(viewLifecycleOwner, Observer {
            viewModel.refresh()
        })

        viewModel.postCreateState.observe(viewLifecycleOwner, Observer {
        })

        // Saves the user id on every emission. Observers bound to viewLifecycleOwner only fire
        // while the view exists, when activity is attached.
        viewModel.currentUser.observe(viewLifecycleOwner, Observer { user ->
            AppPreferences.saveUserId(activity!!.applicationContext, user.id)
        })

        // Hands the new list to the adapter only if it is a DiscoveryAdapter.
        viewModel.feedItems.observe(viewLifecycleOwner, Observer { list ->
            (view.findViewById<RecyclerView>(R.id.vDiscovery)?.adapter as? DiscoveryAdapter)?.submitList(list)
            // The empty view shows only for a non-null empty list. A null list gives false, which
            // keeps it hidden.
            view.findViewById<ViewGroup>(R.id.vEmptyContainer).visibleIf(list?.isEmpty() ?: false)
        })

        // Redraws every row whenever dataChanged emits, whatever it holds. It is skipped while the
        // RecyclerView has no adapter.
        viewModel.dataChanged.observe(viewLifecycleOwner, Observer {
            if (view.findViewById<RecyclerView>(R.id.vDiscovery)?.adapter != null) {
                view.findViewById<RecyclerView>(R.id.vDiscovery)?.adapter!!.notifyDataSetChanged()
            }
        })

        viewModel.isError.observe(viewLifecycleOwner, Observer { isError ->
            view.findViewById<ViewGroup>(R.id.vErrorContainer).visibleIf(isError)
        })

        // An unhandled Event(true) is answered by setting Event(false). The observer then receives
        // that false, does nothing, and the loop stops after one round. An already handled event
        // returns null and is ignored.
        viewModel.resetEvent.observe(viewLifecycleOwner, Observer { event ->
            if (event.getContentIfNotHandled() == true) {
                viewModel.resetEvent.value = Event(false)
            }
        })

        // Keeps the pull-to-refresh spinner in step with the view model.
        viewModel.isRefreshing.observe(viewLifecycleOwner, Observer { isRefreshing ->
            view.findViewById<SwipeRefreshLayout>(R.id.vSwipeRefreshLayout).isRefreshing = isRefreshing
        })

        viewModel.tabDataRequest.observe(viewLifecycleOwner, Observer { request ->
            view.findViewById<MvmTabIndicator>(R.id.vTabIndicator).setTabDataRequest(request)
        })

        // A null count is sent as 0.
        AppPreferences.unreadCount.observe(viewLifecycleOwner, Observer { count ->
            viewModel.updateUnreadCount(count ?: 0)
        })

        // first: tab index, second: badge count (0 hides the badge)
        viewModel.tabBadge.observe(viewLifecycleOwner, Observer { badge ->
            if (badge.second == 0) {
                // For example, the pair (1, 0) hides the badge on tab 1, while (1, 3) shows 3 on
                // that tab.
                view.findViewById<MvmTabIndicator>(R.id.vTabIndicator).hideBadge(badge.first)
            } else {
                view.findViewById<MvmTabIndicator>(R.id.vTabIndicator)
                    .showBadge(badge.first, badge.second)
            }
        })

        // getContentIfNotHandled returns null for an event already consumed, for example when a
        // new view re-observes after recreation, so that event falls to the empty else branch.
        viewModel.navigationEvent.observe(viewLifecycleOwner, Observer { event ->
            when (val action = event.getContentIfNotHandled()) {
                // The view model sends a post tap as Hide, a tap on the like text as Delete, a tap
                // on another user's picture or name as ReportUser and the report menu as Follow.
                is PostAction.Hide -> {
                    // The result comes back through postDetailLauncher, which refreshes the
                    // returned post.
                    postDetailLauncher.launch(PostDetailActivity.Input(action.postId))
                }
                is PostAction.Delete -> {
                    // Uses the non-null context captured at the top of onViewCreated.
                    val intent = PostLikeActivity.newIntent(context, action.postId)
                    startActivity(intent)
                }
                is PostAction.ShowMedia -> {
                    // This action is produced by onMediaItemClick below. The position is the media
                    // index to open first.
                    val intent =
                        DiscoveryMediaActivity.newIntent(
                            context, action.mediaList,
                            action.position
                        )
                    startActivity(intent)
                }
                is PostAction.ShowComments -> {
                    // The result is handled by commentLauncher, which refreshes only post
                    // comments.
                    commentLauncher.launch(CommentActivity.Input(action.comment))
                }
                is PostAction.ReportUser -> {
                    // Opens the profile for the user and post. Its result refreshes that post and
                    // its creator.
                    profileLauncher.launch(ProfileActivity.Input(action.userSub, action.postId))
                }
                is PostAction.Dismiss -> {
                    // Launches the profile contract with null input. What a null input opens is
                    // decided by ProfileResultContract.
                    profileLauncher.launch(null)
                }
                is PostAction.ShowProfileMore -> {
                    // With no activity the dialog is not shown and the observer returns.
                    val fragmentActivity = activity ?: return@Observer
                    val supportFragmentManager = fragmentActivity.supportFragmentManager
                    // Always created with 0. The listener keyed "ProfileMoreDialogFragment" below
                    // reads POST_POSITION_KEY from the result.
                    ProfileMoreDialogFragment.newInstance(0)
                        .show(supportFragmentManager, "ProfileMoreDialogFragment")
                }
                is PostAction.ShowDiscoveryMore -> {
                    val fragmentActivity = activity ?: return@Observer
                    val supportFragmentManager = fragmentActivity.supportFragmentManager
                    // Created with 0 and null. The matching listener below dispatches on
                    // CLICK_ACTION.
                    DiscoveryMoreDialogFragment.newInstance(0, null)
                        .show(supportFragmentManager, "DiscoveryMoreDialogFragment")
                }
                is PostAction.Follow -> {
                    val fragmentActivity = activity ?: return@Observer
                    val supportFragmentManager = fragmentActivity.supportFragmentManager
                    // When a result is posted under "ReportDialogFragment", the listener below
                    // shows a confirmation alert.
                    ReportDialogFragment.newInstance(action.postId, action.userId)
                        .show(supportFragmentManager, "ReportDialogFragment")
                }
                else -> {
                }
            }
        })

        // Both branches read the selection that onSharePostClick stored before calling
        // searchImChats. A true value opens the existing chat, where selectedChatId is the empty
        // string that method set. A false value opens the group-user screen with the current
        // user's id, name and picture plus selectedPostId.
        viewModel.chatExists.observe(viewLifecycleOwner, Observer { exists ->
            if (exists) {
                chatMessageLauncher.launch(
                    ChatMessageActivity.Input(
                        7,
                        selectedChatId,
                        selectedPostTitle,
                        selectedPostContent,
                        lastSelectedId,
                        "",
                        "",
                        "",
                        ""
                    )
                )
            } else {
                // Requires currentUser to hold a value, or the !! reads throw.
                chatGroupUserLauncher.launch(
                    ChatGroupUserActivity.Input(
                        viewModel.currentUser.value!!.id,
                        viewModel.currentUser.value!!.displayname,
                        viewModel.currentUser.value!!.profilePic,
                        selectedPostId
                    )
                )
            }
        })

        // The feed reloads only on true.
        viewModel.blockSuccess.observe(viewLifecycleOwner, Observer { success ->
            if (success) {
                viewModel.refresh()
            }
        })

        // The toast appears only on true. The message is a fixed string.
        viewModel.collectSuccess.observe(viewLifecycleOwner, Observer { success ->
            if (success) {
                Toast.makeText(activity, "\u6536\u85cf\u6210\u529f", Toast.LENGTH_SHORT).show()
            }
        })

        // Any non-null deleteResult leads to a feed refresh. Null is ignored.
        viewModel.deleteResult.observe(viewLifecycleOwner, Observer { result ->
            if (result != null) {
                Thread.sleep(2000L)
                viewModel.refresh()
            }
        })


        // A null outline provider makes the app bar cast no elevation shadow.
        view.findViewById<AppBarLayout>(R.id.vAppBarLayout).setOutlineProvider(null)
        // The listener is given the fragment, so it can reach its views and state.
        view.findViewById<AppBarLayout>(R.id.vAppBarLayout)
            .addOnOffsetChangedListener(AppBarOffsetChangedListener(this))
        // Only the index goes to the view model. tabData is not used.
        view.findViewById<MvmTabIndicator>(R.id.vTabIndicator)
            .setListener(object : TabSelectListener {
                override fun onTabSelected(index: Int, tabData: TabEntry) {
                    viewModel.selectTab(index)
                }
            })

        // If the layout has no vDiscovery view, no adapter or listener is attached. The observers
        // above use safe calls for the same case.
        view.findViewById<RecyclerView>(R.id.vDiscovery)?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            itemAnimator = DefaultItemAnimator()
            // The adapter gets the view model and activity. All row gestures come back through the
            // listener set on it.
            adapter =
                DiscoveryAdapter(viewModel, activity!!)
                    .also { adapter ->
                        adapter.listener = object : DiscoveryAdapter.OnItemActionListener {
                            // The position is ignored, and the view model decides which page comes
                            // next.
                            override fun onLoadMore(position: Int) {
                                viewModel.fetchNextPage()
                            }

                            override fun onAvatarClick(view: View, position: Int) {
                                // Runs in the fragment's lifecycleScope, so it is cancelled when
                                // the fragment is destroyed rather than when its view is.
                                lifecycleScope.launch { viewModel.clickProPicOrName(position) }
                            }

                            override fun onPostClick(
                                view: View,
                                position: Int,
                                model: DiscoveryModel
                            ) {
                                // Stored before the sheet opens, because the menu callbacks only
                                // receive the fragment.
                                moreActionPost = model

                                // The user owns the post when its author id matches the current
                                // user id. Own posts get edit and delete, while other posts get
                                // collect, block and report.
                                if (viewModel.currentUser.value!!.id == model.post.user.id) {
                                    val content = ActionSheet(activity)
                                    content.items.add(
                                        MenuItem(
                                            getString(R.string.edit_post),
                                            R.mipmap.icon_dialog_edit,
                                            MenuItem.ItemStyle.COMMON
                                        )
                                    )
                                    content.items.add(
                                        MenuItem(
                                            getString(R.string.delete_post),
                                            R.mipmap.icon_dialog_delete,
                                            MenuItem.ItemStyle.STRESS
                                        )
                                    )

                                    // The callback is given the fragment and reads moreActionPost
                                    // from it.
                                    content.callback = ClickMenuCallback(this@DiscoveryFragment)
                                    content.show()
                                } else {
                                    val content = ActionSheet(activity)
                                    content.items.add(
                                        MenuItem(
                                            getString(R.string.post_home_collect_posts),
                                            R.mipmap.icon_dialog_shoucan,
                                            MenuItem.ItemStyle.COMMON
                                        )
                                    )
                                    content.items.add(
                                        MenuItem(
                                            getString(R.string.post_home_lahei),
                                            R.mipmap.icon_dialog_fengshou,
                                            MenuItem.ItemStyle.STRESS
                                        )
                                    )
                                    content.items.add(
                                        MenuItem(
                                            getString(R.string.post_home_jubao),
                                            R.mipmap.icon_dialog_jubao,
                                            MenuItem.ItemStyle.STRESS
                                        )
                                    )

                                    // A separate callback handles the three-item sheet for other
                                    // users' posts.
                                    content.callback = ClickMenuCallback2(this@DiscoveryFragment)
                                    content.show()
                                }
                            }

                            override fun onLikeClick(view: View, position: Int) {
                                viewModel.clickLike(position)
                            }

                            // Stores the selection first, because the chatExists answer to
                            // searchImChats is handled later by an observer that reads these
                            // fields.
                            override fun onSharePostClick(view: View, search: SearchEntity) {
                                this@DiscoveryFragment.selectedPostId = search.post.id
                                this@DiscoveryFragment.selectedChatId = ""
                                this@DiscoveryFragment.selectedPostTitle = search.post.title
                                this@DiscoveryFragment.selectedPostContent = ""
                                this@DiscoveryFragment.lastSelectedId = selectedPostId
                                // The answer arrives through the chatExists LiveData observed
                                // above.
                                viewModel.searchImChats(activity!!, selectedPostId)
                            }

                            override fun onCommentClick(view: View, position: Int) {
                                viewModel.clickCommentDetail(position)
                            }

                            // For example, a post with media keys [a, b] tapped at mediaIndex 1
                            // yields two media items, and ShowMedia opens the viewer at the second
                            // one.
                            override fun onMediaItemClick(
                                view: View,
                                position: Int,
                                mediaIndex: Int
                            ) {
                                val list = viewModel.feedItems.value
                                val item = list?.get(position) as? DiscoveryModel
                                val post = item?.post
                                if (item != null && post != null) {
                                    try {
                                        // Each media key is appended to a fixed base path before
                                        // createMediaItem turns it into an item.
                                        val mediaList = post.media.map {
                                            "https://media.app.example/public/$it".createMediaItem()
                                        }
                                        // Setting the value directly sends the action through the
                                        // same navigationEvent observer as the view model's own
                                        // events. LiveData.setValue must run on the main thread,
                                        // which is where click callbacks run.
                                        viewModel.navigationEvent.value =
                                            Event(
                                                PostAction.ShowMedia(
                                                    MediaList(mediaList.toList()), mediaIndex
                                                )
                                            )
                                        // Returning here keeps onMediaClickFailed from running
                                        // after a successful dispatch.
                                        return
                                    } catch (e: Exception) {
                                        "clickMedia: e: ${e}"
                                    }
                                }
                                // Reached when the item is missing or not a DiscoveryModel, when
                                // the post is null, or when building the media list threw.
                                viewModel.onMediaClickFailed()
                            }

                            override fun onContentClick(id: String, position: Int) {
                                viewModel.clickContentDetail(id, position)
                            }

                            override fun onFollowClick(view: View, position: Int) {
                                // Follow, like and comment taps all pass only the row position,
                                // and the view model resolves the post.
                                viewModel.clickFollow(position)
                            }

                            override fun onPostDetailClick(view: View, position: Int, postId: String) {
                                // Uses the same launcher as the Hide action, so the returned post
                                // is refreshed.
                                postDetailLauncher.launch(PostDetailActivity.Input(postId))
                            }

                            override fun onMoreClick(view: View, position: Int) {
                                viewModel.clickMore(position)
                            }

                            // Other users' posts get forward and send-as-message options plus a
                            // fresh shareInfo. Own posts get only send-as-message, and shareInfo
                            // is left unchanged.
                            override fun onShareClick(view: View, item: DiscoveryModel, time: String) {
                                sharePost = item
                                if (viewModel.currentUser.value!!.id == item.post.user.id) {
                                    isOtherUsersPost = false
                                } else {
                                    isOtherUsersPost = true
                                    // Uses the first media key, or the empty string when media is
                                    // null or empty.
                                    val media =
                                        if (item.post.media == null || item.post.media.size == 0) {
                                            ""
                                        } else {
                                            item.post.media[0]
                                        }
                                    shareInfo = BookMarkAdapter(
                                        item.post.id,
                                        item.post.user.profilePic,
                                        item.post.user.displayname,
                                        time,
                                        item.post.content,
                                        media
                                    )
                                }
                                // The sheet is built after isOtherUsersPost is set, because that
                                // flag picks its items and callback.
                                val content = ActionSheet(activity)
                                if (isOtherUsersPost) {
                                    content.items.add(
                                        MenuItem(
                                            getString(R.string.transmit),
                                            R.mipmap.icon_home_share,
                                            MenuItem.ItemStyle.COMMON
                                        )
                                    )
                                    content.items.add(
                                        MenuItem(
                                            getString(R.string.Sharemessage),
                                            R.mipmap.icon_pelican_share_press,
                                            MenuItem.ItemStyle.STRESS
                                        )
                                    )
                                    // ShareMenuCallback receives the fragment, where sharePost and
                                    // shareInfo are already set.
                                    content.callback = ShareMenuCallback(this@DiscoveryFragment)
                                } else {
                                    content.items.add(
                                        MenuItem(
                                            getString(R.string.Sharemessage),
                                            R.mipmap.icon_pelican_share_press,
                                            MenuItem.ItemStyle.STRESS
                                        )
                                    )
                                    content.callback = ShareMenuCallback2(this@DiscoveryFragment)
                                }
                                content.show()
                            }

                            override fun onPostItemClick(view: View, item: DiscoveryModel) {
                            }

                            override fun onCardClick(view: View, position: Int) {
                            }

                            override fun onItemClick(view: View, position: Int) {
                            }

                            override fun onProfileLikeClick(view: View, position: Int) {
                            }

                            override fun onProfilePostClick(
                                view: View,
                                position: Int,
                                model: PostState
                            ) {
                            }

                            override fun onProfileShareClick(view: View, position: Int) {
                            }

                            override fun onProfileCommentClick(view: View, position: Int) {
                            }

                            override fun onProfileCardClick(view: View, item: PostState) {
                            }

                            // Delegates, so post-item taps open the same action sheet as
                            // onPostClick.
                            override fun onPostItemClick(view: View, position: Int, model: DiscoveryModel) =
                                onPostClick(view, position, model)

                            override fun onShareClick(view: View, model: DiscoveryModel) {
                            }

                            // Delegates, so search-item taps go through the same chat lookup as
                            // onSharePostClick.
                            override fun onSearchItemClick(view: View, model: SearchEntity) =
                                onSharePostClick(view, model)

                            override fun onLikesTextClick(view: View, position: Int) {
                            }

                            override fun onArticleClick(view: View, position: Int) {
                            }

                            override fun onFollowerClick(view: View, position: Int) {
                            }

                            override fun onFollowingClick(view: View, position: Int) {
                            }

                            override fun onBookmarkClick(view: View, position: Int) {
                            }

                            override fun onViewForwardClick(view: View, position: Int, postInfo: String) {
                            }

                            override fun onPostTagClick(view: View, model: DiscoveryModel, tag: String) {
                            }

                        }
                    }
        }
        // The listener is given the fragment. A pull gesture reaches the view model through it.
        view.findViewById<SwipeRefreshLayout>(R.id.vSwipeRefreshLayout)
            .setOnRefreshListener(RefreshListener(this))

        //我的帖子MoreDialog的点击回调监听
        setFragmentResultListener("ProfileMoreDialogFragment") { requestKey: String, result: Bundle ->
            if (requestKey == "ProfileMoreDialogFragment") {
                // Bundle.getInt returns 0 when the key is missing.
                val postPosition = result.getInt("POST_POSITION_KEY")
                viewModel.clickMoreMenuDelete(postPosition)
            }
        }
        //别人的帖子MoreDialog的点击回调监听
        setFragmentResultListener("DiscoveryMoreDialogFragment") { requestKey: String, result: Bundle ->
            if (requestKey == "DiscoveryMoreDialogFragment") {
                // A missing POST_POSITION_KEY reads as 0. A missing CLICK_ACTION also reads as 0,
                // which selects the report branch.
                val postPosition: Int = result.getInt("POST_POSITION_KEY")
                val action = result.getInt("CLICK_ACTION")
                // 0 reports and 2 unblocks, both inside coroutines. 1 blocks with a direct call.
                // Any other value is ignored.
                when (action) {
                    0 -> {
                        lifecycleScope.launch { viewModel.clickMoreMenuReport(postPosition) }
                    }
                    1 -> {
                        viewModel.clickMoreMenuBlock(postPosition)
                    }
                    2 -> {
                        lifecycleScope.launch { viewModel.clickMoreMenuUnblock(postPosition) }
                    }
                }
            }
        }

        //ReportDialog的点击回调监听
        setFragmentResultListener("ReportDialogFragment") { requestKey: String, _: Bundle ->
            if (requestKey == "ReportDialogFragment") {
                // The result bundle is ignored. The positive button's empty handler only lets the
                // dialog close.
                AlertDialog.Builder(context)
                    .setTitle(getString(R.string.report_post_success))
                    .setPositiveButton(getString(R.string.confirm)) { _: DialogInterface, _: Int ->
                    }
                    .show()
            }
        }

        // Runs only after the whole setup above, because the early return on a null context skips
        // it.
        AppPreferences.saveDiscoveryFlag(context, "true")
    }

    /**
     * EventBus calls this on the main thread for each RecordEndPoint. The event's contents are not
     * read, and the feed simply reloads.
     */
    @Suppress("UNUSED_PARAMETER")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun RecordEnd(event: RecordEndPoint) {
        viewModel.refresh()
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.discovery_fragment, container, false)

    override fun onDestroy() {
        super.onDestroy()
        // Stops event delivery once the fragment is destroyed, matching the register call in
        // onViewCreated.
        EventBus.getDefault().unregister(this)
    }


    /**
     * Returns true when no permission in the list is ungranted. For example, with CAMERA denied it
     * returns false, and an empty list gives true.
     */
    fun hasAllPermissions(context: Context, list: List<String>): Boolean {
        return list.none {
            ContextCompat.checkSelfPermission(
                context,
                it
            ) != PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Only request code 10000 with RESULT_OK is handled here. Other results for 10000 are dropped,
     * and every other code goes to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            10000 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The as? cast gives null when the extra is missing or is not a
                    // CreatePostParam.
                    val param =
                        data?.getSerializableExtra("KEY_CREATE_POST_PARAM") as? CreatePostParam
                    "onActivityResult: ${param}"
                    if (param != null) {
                        viewModel.prepareCreatePost(param)
                    } else {
                        // The error goes to the activity's ErrorViewModel, launched on
                        // Dispatchers.Main.
                        lifecycleScope.launch(Dispatchers.Main) {
                            messageDispatcher().show(ErrorMessage.ContentString("uploadFileKey is null"))
                        }
                    }
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * EventBus subscriber for CreatePostParam on the main thread. It takes the same path as a
     * successful result from onActivityResult.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun vFoodShop(param: CreatePostParam) {
        viewModel.prepareCreatePost(param)
    }
}
