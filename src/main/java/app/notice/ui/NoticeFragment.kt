/*
 * Shows the notice screen: once the view exists it wires widgets to listener objects and binds
 * NoticeViewModel LiveData and the app-wide unread count to observer objects. Notice clicks and
 * row actions start view-model coroutines or open the group-user screen, depending on tabType. The
 * nested NoticeAdapter binds UserByUserinfoResult items into NoticeViewHolder rows and sends
 * right-menu clicks through ChatItemClickListener. Results from the group-user and profile screens
 * go to callbacks registered while the fragment is constructed.
 */
package app.notice.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.AppPreferences
import app.base.ContainerFragment
import app.base.loadRoundedImage
import app.chat.adapter.NoticeAdapter as NoticeListAdapter
import app.chat.search.ChatGroupUserContract
import app.chat.entity.NoticeEntity
import app.ui.viewmodel.DeleteUserNoticeCoroutine
import app.ui.viewmodel.NoticeViewModel
import app.ui.viewmodel.UpdateBlockedUsersCoroutine
import app.profile2.ProfileResultContract
import app.social.model.UserByUserinfoResult
import app.social.model.UserInfo
import androidx.activity.result.ActivityResultCallback
import com.seltanex.app.R
import com.seltanex.app.general.MvmNoticeTabIndicator
import com.seltanex.app.ui.act.ChatGroupUserActivity
import com.seltanex.app.ui.widget.SwipeItemLayout
import com.seltanex.app.ui.widget.SwipeMenuRecyclerView
import kotlinx.coroutines.launch
import app.notice.ui.NoticeTabListener as NoticeTabSelectListener

class NoticeFragment : ContainerFragment(), NoticeListAdapter.Listener {

    companion object {
        const val defaultPosition = 0
    }

    @JvmField
    var tabType = 0
    @JvmField
    var adapter: NoticeAdapter? = null
    @JvmField
    var presenter: NoticeListAdapter? = null

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * which registerForActivityResult requires.
     */
    val chatGroupUserLauncher = registerForActivityResult(ChatGroupUserContract(), ChatGroupResultCallback.INSTANCE as ActivityResultCallback<ChatGroupUserActivity.Output>)
    /**
     * Owned by this fragment rather than its activity, so the view model is cleared together with
     * the fragment.
     */
    val viewModel: NoticeViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { NoticeViewModelFactory(this) }
    )
    @JvmField
    val profileLauncher = registerForActivityResult(ProfileResultContract(), ProfileResultListener(this))

    @JvmField
    var actionListener: NoticeActionListener? = object : NoticeActionListener {
        override fun onUserSelected(t: UserByUserinfoResult?) {
            // The item must not be null; the `!!` throws otherwise.
            val id = t!!.getGetUser().id
            // Runs in viewModelScope, so the update outlives the fragment's view and is cancelled
            // only when the view model is cleared.
            viewModel.viewModelScope.launch {
                UpdateBlockedUsersCoroutine(viewModel, id, null).invoke(this)
            }
        }
    }

    override fun onNoticeClick(notice: NoticeEntity?) {
        // Deletes by noticeId; a null notice throws here before any coroutine starts.
        val noticeId = notice!!.userNotice.noticeId
        viewModel.viewModelScope.launch {
            DeleteUserNoticeCoroutine(viewModel, noticeId)()
        }
    }

    override fun onNoticeAction(notice: NoticeEntity?, name: String) {
        // Tabs 0 and 3 hide by the sender (fromUser) id and userSub. Tab 4 instead reads the
        // notice's user and notMainId.
        if (tabType == 0) {
            viewModel.hideNotice(notice!!.userNotice.fromUser.id, notice.userNotice.fromUser.userSub)
        } else if (tabType == 3) {
            viewModel.hideNotice(notice!!.userNotice.fromUser.id, notice.userNotice.fromUser.userSub)
        } else if (tabType == 4) {
            val item = notice!!.userNotice
            val id = item.user.id
            val displayname = item.user.displayname
            val profilePic = item.user.profilePic
            val notMainId = notice.userNotice.notMainId
            // Each field comes from the user on the notice, so a notice in tab 4 opens that user's
            // group-user screen.
            chatGroupUserLauncher.launch(ChatGroupUserActivity.Input(id, displayname, profilePic, notMainId))
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the fragment is not attached, no listener or observer is set up for this view.
        if (context == null) {
            return
        }
        // Uses the nullable view chain, so a missing rvNotice skips the scroll listener instead of
        // throwing.
        this.view?.findViewById<SwipeMenuRecyclerView>(R.id.rvNotice)?.setOnScrollListener(NoticeScrollListener(this))
        requireView().findViewById<MvmNoticeTabIndicator>(R.id.vprofileTabIndicator).setListener(NoticeTabSelectListener(this))
        // Every observer is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed and not added twice when the view is created again.
        viewModel.isSubmitting.observe(viewLifecycleOwner, ParamSyncObserver(viewModel, this));
        viewModel.reportedItems.observe(viewLifecycleOwner, PostListObserver(this));
        viewModel.noticeItems.observe(viewLifecycleOwner, NoticeListObserver(this));
        viewModel.hasError.observe(viewLifecycleOwner, ErrorVisibilityObserver(this));
        viewModel.actionItems.observe(viewLifecycleOwner, ProductObserver(this));
        viewModel.toggleResult.observe(viewLifecycleOwner, ToggleResultObserver(this));
        viewModel.isLoading.observe(viewLifecycleOwner, RefreshObserver(this));
        // The unread count is an app-wide source, observed here with the same view lifetime.
        AppPreferences.unreadCount.observe(viewLifecycleOwner, UnreadCountObserver(this));
        viewModel.postClickEvent.observe(viewLifecycleOwner, ProfileNavigationObserver(this));
        viewModel.statusState.observe(viewLifecycleOwner, PostUpdateObserver(this))
        // Swipe-to-refresh is enabled before its refresh listener is attached.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeAllFoodRecord).isEnabled = true
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeAllFoodRecord).setOnRefreshListener(SwipeRefreshListener(this))
        requireView().findViewById<ImageView>(R.id.ivReturnNotice).setOnClickListener(CloseActivityClickListener(this))
        // `activity!!` relies on the attachment check above; a detached fragment would throw here.
        requireView().findViewById<TextView>(R.id.tvTitleNotice).setText(activity!!.resources.getText(R.string.notice_7))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_notice_layout, null)
    }

    /**
     * Every position is cast to UserByUserinfoResult, so any other element type in items throws
     * ClassCastException during binding.
     */
    class NoticeAdapter(val items: List<Any>, val listener: NoticeActionListener?) : RecyclerView.Adapter<NoticeViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoticeViewHolder {
            // Passing parent with attach set to false gives the row its layout params while
            // leaving RecyclerView to attach it.
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_notice, parent, false)
            return NoticeViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: NoticeViewHolder, position: Int) {
            val item = items[position] as UserByUserinfoResult
            val userInfo = item.getGetUser()
            holder.nameView!!.text = userInfo.displayName
            // The icon URL is the media address (backend_base_url + public/) followed by profilePic.
            val iconUrl = holder.itemView.context.getString(R.string.backend_base_url) + "public/${userInfo.profilePic}"
            val iconView = holder.iconView!!
            loadRoundedImage(iconView, iconUrl)
            // The state badge is hidden on every bound row.
            holder.stateView!!.visibility = View.GONE
            val rightMenu = holder.rightMenu
            // Click handling exists only with a listener. The row gets a no-op listener, and the
            // right menu gets ChatItemClickListener with this adapter, the item and the holder.
            if (listener != null) {
                holder.itemView.setOnClickListener(NoOpClickListener.INSTANCE)
                rightMenu?.setOnClickListener(
                    ChatItemClickListener(
                        this, item,
                        holder
                    )
                )
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }
    
    interface NoticeActionListener {
        fun onUserSelected(item: UserByUserinfoResult?)
    }

    /**
     * Each view is looked up once, when the holder is created. Binding dereferences nameView,
     * iconView and stateView with `!!`, so item_notice must contain those ids.
     */
    class NoticeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val swipeLayout: SwipeItemLayout = itemView.findViewById(R.id.swipe_layout)
        val leftMenu: View? = itemView.findViewById(R.id.left_menu)
        val rightMenu: View? = itemView.findViewById(R.id.right_menu)
        val rightMenuText: TextView? = itemView.findViewById(R.id.right_menu)
        val nameView: TextView? = itemView.findViewById(R.id.tvName)
        val iconView: ImageView? = itemView.findViewById(R.id.vIcon)
        val stateView: TextView? = itemView.findViewById(R.id.tvNumState)
        val contentView: TextView? = itemView.findViewById(R.id.tvContent)
        val timeView: TextView? = itemView.findViewById(R.id.tvUpdateTime)

    }
}

/** The user's display name under the name the notice rows read it by. */
val UserInfo.displayName: String?
    get() = displayname
