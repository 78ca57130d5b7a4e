/*
 * Shows a user's profile screen by inflating profile_fragment, wiring its header rows, tab
 * indicator, list, swipe refresh and follow/chat labels to ProfileViewModel, and mirroring that
 * view model's LiveData back into those views. Arguments come from fragmentExtra delegates, which
 * HomeViewModelFactory reads when the viewModels delegate first builds the view model. Every
 * activity-result launcher is registered in a field initializer, so it exists before the fragment
 * is created, as the Activity Result API requires. Starting a chat writes a local ChatMessage row,
 * opens the chat screen and posts an EventBus event. Results from the more-menu and report dialogs
 * feed back into the view model or show a dialog.
 */
package com.seltanex.app.ui.main.fragment

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.seltanex.app.R
import app.base.AppPreferences
import app.base.ContainerFragment
import app.base.DateDiffCalculator
import app.base.ErrorMessage
import app.base.fragmentExtra
import app.comment.CommentContract
import app.comment.source.CommentFrom
import app.foodrecord.detail.RecordActivityContract as RecordDetailContract
import com.seltanex.app.general.ProfileMvmTabIndicator
import app.notice.ui.HomeViewModelFactory
import app.profile2.clickFollow
import app.profile2.clickMoreMenuBlock
import app.base.Event
import app.post.state.PostEvent
import app.foodrecord.detail.PostEvent as FoodRecordPostEvent
import com.seltanex.app.deliciousfood.foodrecord.RecordActivity
import kotlin.reflect.KProperty
import unnamed.ActionObserver
import unnamed.ProfileObserver
import app.post.create.CreatePostParam
import app.post.detail.PostDetailContract
import app.profile2.ProfileViewModel
import app.social.model.IMChatRequest
import com.seltanex.app.ui.act.ChatMessageActivity
import app.chat.search.ChatMessageContract
import app.chat.search.ForwardPostContract
import app.chat.search.ShareDialogCreateChatContract
import com.seltanex.app.ui.contract.editForwardPostContract
import com.seltanex.app.ui.contract.edithomePostContract
import app.chat.endpoint.CreaChatEndPoint
import app.chat.db.ChatMessage
import com.seltanex.app.ui.room.chatnews.chatemperor.MyDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.util.Calendar

/**
 * Implements View.OnClickListener so the follow and chat labels share one onClick, which branches
 * on the view id.
 */
class ProfileFragment : ContainerFragment(),View.OnClickListener {

    companion object{
        const val TAG = "ProfileFragment"

        /**
         * Lives in the companion, so every ProfileFragment instance shares it. The isFollowed
         * observer sets it to the inverse of the follow state, and onClick passes it to
         * clickFollow; it is true while the shown user is not followed.
         */
        @JvmField
        var followEnabled = true

        private val permissions = listOf(
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.CAMERA",
            "android.permission.WRITE_EXTERNAL_STORAGE"
        )

        // The argument properties in the order HomeViewModelFactory (Java) reads them.
        @JvmField
        val delegatedProperties: Array<KProperty<Any?>> = arrayOf(
            ProfileFragment::viewModel, ProfileFragment::userSub, ProfileFragment::postId, ProfileFragment::startFromActivity
        )
    }

    @JvmField var shouldRefresh = true
    /**
     * Set by the cachedUser observer: true once the cached user is non-null, back to false
     * whenever it becomes null.
     */
    @JvmField var isLoaded = false


    /**
     * Built lazily on first access by HomeViewModelFactory given this fragment, and scoped to this
     * fragment. The first access comes from onActivityCreated or a launcher callback, both after
     * the arguments are attached.
     */
    val viewModel: ProfileViewModel by viewModels {
        HomeViewModelFactory(this)
    }
    /**
     * Falls back to null, the default passed to fragmentExtra, when the key is absent.
     */
    val userSub: String? by fragmentExtra("KEY_USER_SUB", null)
    val postId: String? by fragmentExtra("KEY_POST_ID", null)
    val startFromActivity: Boolean by fragmentExtra("KEY_START_FROM_ACTIVITY", false)
    // The same arguments as the delegates HomeViewModelFactory (Java) reads.
    @JvmField
    val userSubArg = fragmentExtra<String?>("KEY_USER_SUB", null)
    @JvmField
    val postIdArg = fragmentExtra<String?>("KEY_POST_ID", null)
    @JvmField
    val startFromActivityArg = fragmentExtra("KEY_START_FROM_ACTIVITY", false)
    /**
     * Guards the one-time searchMessages call in onActivityCreated. As an instance field it stays
     * false when the view is recreated for the same fragment instance, so returning to the screen
     * does not search again; a new instance starts at true.
     */
    private var isFirstLoad = true

    /**
     * These four are filled by startChatWithUser from the page user and the created chat, then
     * sent in the chat screen input; they stay empty until a chat is started.
     */
    @JvmField var currentUserId = ""
    @JvmField var currentUserName = ""
    @JvmField var currentUserPic = ""
    @JvmField var createdChatId = ""


    @JvmField
    var initialTab: Int = 3


    // define launchers


    @JvmField
    val postDetailLauncher = registerForActivityResult(PostDetailContract()) {
        // Only the post whose id the detail screen returns is refreshed, not the whole list.
        viewModel.refreshPost(it.postId)
    }

    @JvmField
    val shareDialogLauncher =
        registerForActivityResult(ShareDialogCreateChatContract()) {
        }

    // Refreshing the user already refreshes the post.
    private val chatRefreshLauncher = registerForActivityResult(ChatMessageContract()) {
    }

    @JvmField
    val commentLauncher = registerForActivityResult(CommentContract()) {
        // A null result gives a null from, which matches neither branch, so nothing is refreshed;
        // comments on a product are ignored here.
        when (val from = it?.commentFrom) {
            is CommentFrom.CommentFromPost -> {
                viewModel.refreshPost(from.postId)
            }
            is CommentFrom.CommentFromProduct -> {
            }
        }
    }

    @JvmField val recordLauncher = registerForActivityResult(RecordDetailContract()) {
    }

    @JvmField val chatMessageLauncher = registerForActivityResult(ChatMessageContract()) {
    }

    private val forwardPostLauncher = registerForActivityResult(ForwardPostContract()) {
    }

    @JvmField val editForwardPostLauncher = registerForActivityResult(
        editForwardPostContract()
    ) {
    }

    @JvmField val editHomePostLauncher = registerForActivityResult(edithomePostContract()){
    }

    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGranted ->
        }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Returns before any wiring if the fragment has no context. Later callbacks reuse this
        // non-null context, namely ActionObserver and the report dialog.
        val context = context ?: return

        // Uses the same clickTab as the tab indicator listener, so header rows 0, 1 and 2 and the
        // indicator's positions select the same tabs.
        requireView().findViewById<LinearLayout>(R.id.lyArticle).setOnClickListener {
            viewModel.clickTab(0)
        }

        requireView().findViewById<LinearLayout>(R.id.lyFollower).setOnClickListener {
            viewModel.clickTab(1)
        }

        requireView().findViewById<LinearLayout>(R.id.lyFollowing).setOnClickListener {
            viewModel.clickTab(2)
        }

        requireView().findViewById<LinearLayout>(R.id.lyBookmark).setOnClickListener {
            viewModel.clickBookmark()
        }

        // Every observer is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed and re-added on the next onActivityCreated, without duplicates.
        viewModel.showEmptyState.observe(viewLifecycleOwner, Observer {
        })

        viewModel.postsState.observe(viewLifecycleOwner, Observer {
        })

        viewModel.postItems.observe(viewLifecycleOwner, Observer {
            // A new ProfileObserver is built for each emission, with a selector and this fragment,
            // and the value is handed to it.
            ProfileObserver<Any?>(6, this).onChanged(it)
        })

        viewModel.tabs.observe(viewLifecycleOwner, Observer { list ->
            view?.findViewById<ProfileMvmTabIndicator>(R.id.vprofileTabIndicator)?.setTabs(list)
        })


        viewModel.cachedUser.observe(viewLifecycleOwner, Observer {
            isLoaded = it != null
        })

        viewModel.startActions.observe(viewLifecycleOwner, Observer {
            ProfileObserver<Any?>(9, this).onChanged(it)
        })

        viewModel.endActions.observe(viewLifecycleOwner, Observer {
            ProfileObserver<Any?>(10, this).onChanged(it)
        })


        viewModel.isError.observe(viewLifecycleOwner, Observer {
            // Shows the toast only for true; a false emission does nothing.
            if (it) Toast.makeText(requireContext(), "無法使用", Toast.LENGTH_SHORT).show()
        })


        viewModel.scrollToTopEvent.observe(viewLifecycleOwner, Observer {
            view?.findViewById<RecyclerView>(R.id.vFood)?.scrollToPosition(0)
        })


        viewModel.foodRecords.observe(viewLifecycleOwner, Observer {
            ProfileObserver<Any?>(0, this).onChanged(it)
        })


        viewModel.feedItems.observe(viewLifecycleOwner, Observer {
            ProfileObserver<Any?>(1, this).onChanged(it)
        })

        viewModel.isRefreshing.observe(viewLifecycleOwner, Observer {
            // Keeps the spinner in step with the view model, covering both swipe refreshes and
            // refreshes it starts itself.
            view?.findViewById<SwipeRefreshLayout>(R.id.vSwipeRefreshLayout)?.isRefreshing = it
        })

        viewModel.uiState.observe(viewLifecycleOwner, Observer {
        })


        // post detail page
        viewModel.navigationEvents.observe(viewLifecycleOwner, Observer {
            openRecord(it)
        })


        // show action result
        viewModel.actionEvents.observe(viewLifecycleOwner, Observer { message ->
            ActionObserver<Event<PostEvent>>(0, this, context).onChanged(message)
        })


        viewModel.isLoadingMore.observe(viewLifecycleOwner, Observer {
            // This observer and the app-bar offset listener both write isEnabled, so whichever
            // runs last decides. For example, the bar returning to offset 0 during a load-more
            // enables pull-to-refresh again.
            view?.findViewById<SwipeRefreshLayout>(R.id.vSwipeRefreshLayout)?.isEnabled = !it
        })


        viewModel.isOtherUser.observe(viewLifecycleOwner, Observer {
            // The chat label is shown only on another user's profile.
            view?.findViewById<TextView>(R.id.TvChat)?.visibility = if (it) View.VISIBLE else View.GONE
        })


        viewModel.isFollowed.observe(viewLifecycleOwner, Observer {
            // Picks one of two labels by follow state. Storing the inverse in followEnabled
            // decides what the next follow tap sends.
            requireView().findViewById<TextView>(R.id.TvFollow).text = if (it) "追蹤中" else "追蹤"
            followEnabled = !it
        })


        viewModel.profileHeader.observe(viewLifecycleOwner, Observer {
            // Follow stays disabled until a profile header is present.
            view?.findViewById<TextView>(R.id.TvFollow)?.isEnabled = it != null
            // The created chat opens (or reuses the local chat row) through the screen's observer.
            ProfileObserver<Any?>(5, this).onChanged(it)
        })


        viewModel.listItems.observe(viewLifecycleOwner, Observer {
            // The emitted list itself is not read; the whole adapter is told to rebind.
            view?.findViewById<RecyclerView>(R.id.vFood)?.adapter?.notifyDataSetChanged()
        })

        requireView().findViewById<SwipeRefreshLayout>(R.id.vSwipeRefreshLayout).setOnRefreshListener {
            viewModel.swipeRefresh()
        }

        requireView().findViewById<ProfileMvmTabIndicator>(R.id.vprofileTabIndicator).setListener(object : ProfileMvmTabIndicator.Listener{
            override fun onTabClicked(position: Int) {
                viewModel.clickTab(position)
            }

        })

        // Load the next page once the list reaches its end
        view?.findViewById<RecyclerView>(R.id.vFood)?.setOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once the list is at its bottom. onScrolled fires
                // for each scroll step and after layout passes, so nextPage can be called more
                // than once for a single arrival at the bottom.
                if (!recyclerView.canScrollVertically(1)) {
                    viewModel.nextPage()
                }
            }

        })

        // A null outline provider removes the app bar's elevation shadow.
        requireView().findViewById<AppBarLayout>(R.id.vAppBarLayout).outlineProvider = null


        requireView().findViewById<AppBarLayout>(R.id.vAppBarLayout).addOnOffsetChangedListener(object: AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout> {


            // verticalOffset is 0 when fully expanded and negative as the bar collapses, e.g. -40
            // disables the refresh.
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                // Pull-to-refresh only while the app bar is fully expanded
                view?.findViewById<SwipeRefreshLayout>(R.id.vSwipeRefreshLayout)?.isEnabled = verticalOffset == 0
            }
        })


        if (isFirstLoad){
            isFirstLoad = false
            viewModel.searchMessages()
        }

        // Bound to this fragment's lifecycle. While the fragment is at least started, back presses
        // go to clickBack instead of the activity's default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.clickBack()
        }

        setFragmentResultListener("ProfileMoreDialogFragment"){
            requestKey, bundle ->
            if (requestKey == "ProfileMoreDialogFragment"){
                val result = bundle.getInt("POST_POSITION_KEY")
            }
        }

        // CLICK_ACTION selects report, block or unblock for the post at POST_POSITION_KEY. getInt
        // returns 0 for a missing key, so a bundle without CLICK_ACTION is treated as report;
        // other values are ignored.
        setFragmentResultListener("DiscoveryMoreDialogFragment"){
                requestKey, bundle ->
            if (requestKey == "DiscoveryMoreDialogFragment"){
                val result = bundle.getInt("POST_POSITION_KEY")
                val clickAction = bundle.getInt("CLICK_ACTION")

                when(clickAction){

                    0 -> {
                        viewModel.clickMoreMenuReport(result)
                    }
                    1 -> {
                        viewModel.clickMoreMenuBlock(result)
                    }
                    2 ->{
                        viewModel.clickMoreMenuUnblock(result)
                    }
                }

            }
        }


        setFragmentResultListener("ReportDialogFragment"){
                requestKey, _ ->

            if (requestKey == "ReportDialogFragment"){
                // Built with the context captured at the top of this method, so it does not depend
                // on the fragment still being attached.
                val reportReveiveDialogBuilder = AlertDialog.Builder(context)

                reportReveiveDialogBuilder.setTitle(getString(R.string.report_post_success))
                reportReveiveDialogBuilder.setPositiveButton(getString(R.string.confirm)) { dialog, _ ->
                    dialog.dismiss()
                }

                reportReveiveDialogBuilder.show()


            }
        }


        // Both labels route to this fragment's onClick.
        requireView().findViewById<TextView>(R.id.TvFollow).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.TvChat).setOnClickListener(this)

    }


    /**
     * Requires CurrentPageUser and, for the row insert, cachedUser to hold values; each !! throws
     * a NullPointerException otherwise. Order: it copies the page user and chat id into the
     * fields, inserts the local chat row, opens the chat screen, and then posts CreaChatEndPoint.
     */
    fun startChatWithUser(output: IMChatRequest) {


        currentUserId = viewModel.CurrentPageUser.value!!.id
        currentUserName = viewModel.CurrentPageUser.value!!.displayname
        currentUserPic = viewModel.CurrentPageUser.value!!.profilePic ?: ""
        createdChatId = output.lambdaCreateIMChat.id


        // The context passed here is the fragment's current context, so the call needs the
        // fragment to be attached.
        val chatDao = MyDatabase.getDatabaseInstance(context).getEmperorDao()
        // The row's sender is the cached user and its receiver is the page user. sendTime is
        // createdAt formatted as a relative date, and sendTimeStamp is the current time in whole
        // seconds, e.g. 12345678 ms gives "12345".
        chatDao.insert(
            ChatMessage(
                position = 1,
                chatRoomId = output.lambdaCreateIMChat.id,
                senderId =  viewModel.cachedUser.value!!.id ,
                receiverId = viewModel.CurrentPageUser.value!!.id,
                receiverName = viewModel.CurrentPageUser.value!!.displayname,
                receiverPic = currentUserPic,
                sendTime = DateDiffCalculator.INSTANCE.toDateDiff(output.lambdaCreateIMChat.createdAt)
                    .toDateTimeString(requireActivity().applicationContext),
                sendTimeStamp = (Calendar.getInstance().timeInMillis / 1000).toString(),
                lastMsg = "聊天",
                isRead = false,
                msgRead = 0,
                senderDisplayName = "",
                senderProfilePic = "",
                isMuted = false,
                senderLastMsgTimestamp = "",
                lastMsgTimeStamp = output.lambdaCreateIMChat.createdAt.toString()
            )

        )

        // The page user's id, name and picture travel in the post fields together with the new
        // chat id; all share fields are empty.
        chatMessageLauncher.launch(
            chatMessageInput(
                postType = 5,
                postId =  currentUserId,
                postName =  currentUserName,
                postPic =  currentUserPic,
                postChatId =  createdChatId,

                postSharePic = "",
                postShareText = "",
                postShareName = "",
                postShareReName = ""
            )
        )
        // Posted after the launch call, with isSwipe set to true.
        EventBus.getDefault().post(CreaChatEndPoint(isSwipe =  true))
    }



    /**
     * Handles two request codes itself and passes every other code to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            10000 -> {


                if (resultCode == Activity.RESULT_OK) {
                    // The as? cast yields null when the extra is missing or of another type, which
                    // leads to the error branch.
                    val createPostParam =
                        data?.getSerializableExtra("KEY_CREATE_POST_PARAM") as? CreatePostParam
                    "onActivityResult: $createPostParam".also {
                    }
                    if (createPostParam != null) {
                        viewModel.prepareCreatePost(createPostParam)
                    } else {
                        // The error is reported through listViewModel's errorMessages, wrapped in
                        // an Event and set on the main dispatcher.
                        lifecycleScope.launch(Dispatchers.Main) {
                            listViewModel.errorMessages.value = Event(ErrorMessage.ContentString("uploadFileKey is null"))
                        }
                    }


                }

            }

            10003 -> {
                // Refreshes the profile first and then reloads the food records; the result code
                // is not checked.
                viewModel.refresh()

                viewModel.reloadFoodRecord()


            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }

    }





    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.profile_fragment, container, false)
    }

    override fun onClick(v: View) {

        when (v.id) {

            R.id.TvFollow -> {

                // Sends the shared followEnabled value that the isFollowed observer last set.
                viewModel.clickFollow(followEnabled)

            }
            R.id.TvChat ->{

                // Only asks the view model to create the chat; opening it happens when the view
                // model reports the created chat.
                viewModel.createImChat()

            }

        }
    }

    /** Opens the food record a navigation event names. */
    private fun openRecord(event: Event<FoodRecordPostEvent>) {
        // Reads the content through getContentIfNotHandled, and anything other than PostOpened is
        // ignored.
        val postEvent = event.getContentIfNotHandled()
        if (postEvent is FoodRecordPostEvent.PostOpened) {
            recordLauncher.launch(RecordActivity.Input(postEvent.postId))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Writes the string "true" each time the fragment is destroyed, configuration changes
        // included. activity!! throws if the fragment is already detached.
        AppPreferences.setUserBoolean(activity!!, "true")
    }
}
