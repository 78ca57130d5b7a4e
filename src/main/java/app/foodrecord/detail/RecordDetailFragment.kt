/*
 * Shows one food record with its comments and replies, and routes every click and view-model
 * update through small listener and observer objects. onViewCreated finds the views, gives each a
 * listener built around this fragment, starts a blocked-user load, and subscribes observers to the
 * view model's LiveData under viewLifecycleOwner, so they detach when the view is destroyed.
 * Comment and reply events from CommentAdapter either open an action sheet or start a like
 * coroutine, and the touched indices are saved in fields first. buildDisplayList flattens the
 * comment groups and their replies into one list with computed display positions, and most state
 * is kept in public @JvmField fields.
 */
package app.foodrecord.detail

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.base.AppPreferences
import app.base.BaseFragment
import app.base.fragmentArgument
import app.chat.search.ChatMessageContract
import app.chat.search.ShareDialogCreateChatContract
import app.chat.util.CommentInputHelper
import app.res.data.model.RecordSummary
import app.restaurant.detail.RestaurantDetailsContract
import app.ui.bean.CommentBean
import app.ui.bean.CommentGroupBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlin.reflect.KProperty
import app.ui.bottommenu.ActionSheet
import app.ui.bottommenu.MenuItem
import app.ui.comment.CommentAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.seltanex.app.R
import com.seltanex.app.general.MvmActionBar
import com.seltanex.app.ui.widget.RecordButton
import kotlinx.coroutines.launch

/**
 * Also acts as CommentAdapter.CommentActionListener for comment and reply events; onClick and
 * onExpandClick are empty, so those callbacks do nothing.
 */
@SuppressLint("UseCompatLoadingForDrawables")
class RecordDetailFragment : BaseFragment(), View.OnClickListener,CommentAdapter.CommentActionListener{
    @JvmField var commentListener: CommentAdapter?=null
    /**
     * First-level comment groups, each holding its replies in secondLevelBeans; the comment
     * handlers index into this list by groupPosition.
     */
    @JvmField var groupItems: ArrayList<CommentGroupBean> = ArrayList()
    /**
     * Flattened groups and replies built by buildDisplayList; the same list object is kept and is
     * cleared or appended to, never replaced here.
     */
    @JvmField var dispalyItems: ArrayList<MultiItemEntity> = ArrayList()
    @JvmField var adapter: RecordSummary?=null
    /**
     * Alias getter for groupItems that returns the same list instance, so a change made through
     * either name is seen through both.
     */
    private val datas get() = groupItems
    /**
     * Alias getter for dispalyItems, in the same way as datas.
     */
    private val displayList get() = dispalyItems
    /** Replaced with an empty list when the comments are reloaded (ResetListsObserver). */
    @JvmField var groupList: ArrayList<MultiItemEntity> = ArrayList()
    /**
     * Registered during construction, which satisfies the Activity Result API's rule that
     * launchers are registered before the fragment is started; the result callback ignores the
     * result.
     */
    @JvmField
    val shareLauncher = registerForActivityResult(
        ShareDialogCreateChatContract()
    ) { }
    @JvmField var groups:ArrayList<CommentBean>? = null
    /**
     * Created lazily by viewModels and scoped to this fragment, with RecordViewModelFactory(this)
     * building it on first access.
     */
    val recordViewModel by viewModels<RecordDetailsViewModel> { RecordViewModelFactory(this) }
    val chatMessageSender = registerForActivityResult(ChatMessageContract()) { }
    @JvmField var sheetDialog:BottomSheetDialog?=null
    /**
     * Reads the "POST_ID" fragment argument through the fragmentArgument delegate; postIdDelegate
     * below is a second delegate instance for the same key.
     */
    private val postId by fragmentArgument<String>("POST_ID")
    @JvmField val postIdDelegate = fragmentArgument<String>("POST_ID")
    /**
     * When the restaurant screen returns, passes the result's postId to the view model, or null
     * when there is no result, because of the safe call.
     */
    @JvmField val restaurantLauncher =
        registerForActivityResult(RestaurantDetailsContract()) {
            recordViewModel.refreshRestaurantPostAndCreator(it?.postId)
        }
    /**
     * The group and reply index of the last reply like, written by onChildLikeClick just before it
     * launches its coroutine.
     */
    @JvmField var selectedGroup=0
    @JvmField var selectedChild=0
    /**
     * Group index of the last first-level comment replied to, set only by onCommentSubmit.
     */
    @JvmField var replyGroupIndex = 0
    @JvmField var sortMode=0
    @JvmField var pageNumber=0
    @JvmField var totalCount=0
    @JvmField var loadedCount=0
    @JvmField var replyCount=0
    /**
     * The most recent comment sheet from showCommentDialog; each call replaces this reference with
     * a new dialog.
     */
    @JvmField var dialog:BottomSheetDialog?=null
    /**
     * Item position of the last comment like, set by onLikeClick.
     */
    @JvmField var selectedPosition=0
    @JvmField var emotionIndex=0
    @JvmField var hasMore=false
    @JvmField var isRefreshing = false
    @JvmField var isCommentMode=false
    @JvmField var isReplyMode=false
    @JvmField var canReply=true
    @JvmField var lastComment=""
    @JvmField var userName=""
    @JvmField var avatarUrl=""
    @JvmField var dateText=""
    @JvmField var recordId=""
    @JvmField var replyToUserId=""
    @JvmField var replyToCommentId=""
    @JvmField var commentDraft=""
    @JvmField var replyDraft=""
    /** The liked state of the record and its like id (LikeClickListener). */
    @JvmField var isLiked = false
    @JvmField var likeId = ""
    /** The record's author, whom the follow icon follows (FabulousClickListener). */
    @JvmField var recordUserId = ""
    @JvmField var userId = ""
    @JvmField var isFabulous = false
    @JvmField var fabulousToggled = false

    /**
     * Returns the lazy view model, so the first call creates it through the factory.
     */
    fun getViewModel() = recordViewModel

    companion object {
        /**
         * Holds the KProperty for postId, one entry in an array of delegated properties.
         */
        @JvmField
        val delegatedProperties = arrayOf<KProperty<*>>(RecordDetailFragment::postId)
    }
    /**
     * Compares the comment author's id with the stored user id from AppPreferences. The author
     * gets a three-item sheet handled by CommentActionListener, and anyone else gets a two-item
     * sheet handled by CommentMenuListener. groupPosition must be a valid index into datas, or get
     * throws, and activity!! throws if the fragment is detached.
     */
    override fun onActionClick(view: View?, groupPosition: Int) {
        // the click always carries its view
        view!!
        if(datas.get(groupPosition).userId.equals(AppPreferences.getUserId(activity!!))){
            val data=datas.get(groupPosition)
            val dialog = ActionSheet(activity)
            // Items appear in the order they are added, which is the order the sheet's callback
            // sees.
            dialog.items.add(
                MenuItem(
                    resources.getString(R.string.bjdelete),
                    R.mipmap.icon_dialog_edit,
                    MenuItem.ItemStyle.COMMON
                )
            )
            dialog.items.add(
                MenuItem(
                    resources.getString(R.string.fuzhi),
                    R.mipmap.icon_dialog_fuzhi,
                    MenuItem.ItemStyle.STRESS
                )
            )
            dialog.items.add(
                MenuItem(
                    resources.getString(R.string.delete),
                    R.mipmap.icon_dialog_delete,
                    MenuItem.ItemStyle.STRESS
                )
            )
            dialog.callback = CommentActionListener(this,groupPosition,data)
            dialog.show()
        }else {
            val dialog = ActionSheet(activity)
            val data=datas.get(groupPosition)
            dialog.items.add(
                MenuItem(
                    resources.getString(R.string.fuzhi),
                    R.mipmap.icon_dialog_fuzhi,
                    MenuItem.ItemStyle.STRESS
                )
            )
            dialog.items.add(
                MenuItem(
                    resources.getString(R.string.jubao),
                    R.mipmap.icon_dialog_jubao,
                    MenuItem.ItemStyle.STRESS
                )
            )
            dialog.callback = CommentMenuListener(this,groupPosition)
            dialog.show()
        }
    }
    /**
     * Stores the tapped position, then builds CreateFoodShopLikeCoroutine with the view model and
     * group index inside a coroutine in viewModelScope, which lives until the view model is
     * cleared rather than until the view is destroyed.
     */
    override fun onLikeClick(view: View?, groupPosition: Int, position: Int) {
        selectedPosition=position
        recordViewModel.viewModelScope.launch {
            CreateFoodShopLikeCoroutine(
                viewModel = recordViewModel,
                i = groupPosition
            )
        }
    }
    /**
     * Works like onActionClick, but for a reply at secondLevelBeans[childPosition], and both
     * indices must be in range. The == comparison is null-safe in Kotlin, so a missing userId on
     * either side just selects the non-author sheet: copy and the second item, handled by
     * CommentCopyListener.
     */
    override fun onMoreClick(view: View?, groupPosition: Int, childPosition: Int) {
        if( datas.get(groupPosition).secondLevelBeans.get(childPosition).userId==AppPreferences.getUserId(activity!!)){
            val dialog = ActionSheet(activity)
            dialog.items.add(
                MenuItem(
                    resources.getString(R.string.bjdelete),
                    R.mipmap.icon_dialog_edit,
                    MenuItem.ItemStyle.COMMON
                )
            )
            dialog.items.add(
                MenuItem(
                    resources.getString(R.string.fuzhi),
                    R.mipmap.icon_dialog_fuzhi,
                    MenuItem.ItemStyle.STRESS
                )
            )
            dialog.items.add(
                MenuItem(
                    resources.getString(R.string.delete),
                    R.mipmap.icon_dialog_delete,
                    MenuItem.ItemStyle.STRESS
                )
            )
            dialog.callback = ReplyActionListener(this,groupPosition,childPosition)
            dialog.show()
        }else{
            val dialog = ActionSheet(activity)
            dialog.items.add(
                MenuItem(
                    resources.getString(R.string.fuzhi),
                    R.mipmap.icon_dialog_fuzhi,
                    MenuItem.ItemStyle.STRESS
                )
            )
            dialog.items.add(
                MenuItem(
                    resources.getString(R.string.jubao),
                    R.mipmap.icon_dialog_jubao,
                    MenuItem.ItemStyle.STRESS
                )
            )
            dialog.callback = CommentCopyListener(this,groupPosition,childPosition)
            dialog.show()
        }
    }
    /**
     * Saves both indices in selectedGroup and selectedChild before building the reply-like
     * coroutine object, so they already hold this reply's position when it is created.
     */
    override fun onChildLikeClick(groupPosition: Int, childPosition: Int) {
        selectedGroup=groupPosition
        selectedChild=childPosition
        recordViewModel.viewModelScope.launch {
            CreateFoodShopReplyLikeCoroutine(
                viewModel = recordViewModel,
                i = groupPosition,
                index = childPosition
            )
        }
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables", "UseRequireInsteadOfGet")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stops before any lookup when the fragment has no context, which also keeps activity!!
        // below from being reached without a host.
        if (context == null)
            return
        val imgDialogMore: ImageView =
            requireView().findViewById(R.id.ivdialog)
        val imgFinishRecord: ImageView =
            requireView().findViewById(R.id.ivFishRecord)
        val tvCommit: TextView =
            requireView().findViewById(R.id.tvCommitRecord)
        val tvComment: View = requireView().findViewById(R.id.mView) as View
        val imgLike: ImageView =
            requireView().findViewById(R.id.imgFabulousRecordDetails)
        val tvLike: TextView =
            requireView().findViewById(R.id.tvLikeRecord)
        val tvCollection: TextView =
            requireView().findViewById(R.id.tvBookmark)
        val lineAddressInfo: LinearLayout =
            requireView().findViewById(R.id.lineAddressInfo)
        val ivShare: ImageView =
            requireView().findViewById(R.id.ivShare)
        val imm = activity!!
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imgDialogMore
            .setOnClickListener(MoreMenuClickListener(this))
        imgFinishRecord
            .setOnClickListener(FinishClickListener(this))
        tvCommit.setOnClickListener(NoOpClickListener.INSTANCE)
        tvComment.setOnClickListener(CommentDialogClickListener(this))
        imgLike
            .setOnClickListener(FabulousClickListener(this))
        tvLike.setOnClickListener(LikeClickListener(this))
        tvCollection.setOnClickListener(BookmarkClickListener(this))
        lineAddressInfo
            .setOnClickListener(RestaurantOpenListener(this))
        ivShare.setOnClickListener(ShareRecordClickListener(this))

        // The four drawables are loaded once and the same instances are shared by the like and
        // bookmark observers below.
        val iconLikeNormal = resources.getDrawable(R.mipmap.icon_smile_face_norl)
        val iconLikePass = resources.getDrawable(R.mipmap.icon_smile_face_pass)
        val iconShareNormal = resources.getDrawable(R.mipmap.icon_collect_norl)
        val iconSharePass = resources.getDrawable(R.mipmap.icon_collect)
        // The loader is built and then invoked with () inside viewModelScope, so the load carries
        // on across view recreation.
        recordViewModel.viewModelScope.launch {
            SearchUserBlockedsLoader(
                viewModel = recordViewModel
            )()
        }
        // LiveData sends its latest value to a newly active observer, so a record that was already
        // loaded is bound again after the view is recreated.
        recordViewModel.record.observe(
            viewLifecycleOwner,
            RecordDetailBinder(
                this,
                recordViewModel
            )
        )
        recordViewModel.commentAdded.observe(
            viewLifecycleOwner,
            ResetListsObserver(
                this,
                recordViewModel
            )
        )
        recordViewModel.comments.observe(
            viewLifecycleOwner,
            CommentsObserver(
                this
            )
        )
        recordViewModel.currentUser.observe(
            viewLifecycleOwner,
            OwnerVisibilityObserver(
                this
            )
        )
        recordViewModel.results.observe(
            viewLifecycleOwner,
            NavigationResultObserver(
                this

            )
        )
        // hasLikes, hasReplies and likeState all draw from the same like icons; the last of them
        // gets only the filled one.
        recordViewModel.hasLikes.observe(
            viewLifecycleOwner,
            LikeDrawableObserver(
                this,
                iconLikeNormal,
                iconLikePass
            )
        )
        recordViewModel.hasReplies.observe(
            viewLifecycleOwner,
            LikeButtonObserver(
                recordViewModel,
                this,
                iconLikeNormal,
                iconLikePass
            )
        )
        recordViewModel.likeState.observe(
            viewLifecycleOwner,
            LikeStateObserver(
                this,
                iconLikePass
            )
        )
        recordViewModel.ready.observe(
            viewLifecycleOwner,
            FabulousIconObserver(
                recordViewModel,
                this
            )
        )
        // Follow and unfollow results are handled by separate observers, and only the follow
        // observer also receives the view model.
        recordViewModel.followSucceeded.observe(
            viewLifecycleOwner,
            FabulousStateObserver2(
                recordViewModel,
                this
            )
        )
        recordViewModel.unfollowSucceeded.observe(
            viewLifecycleOwner,
            FabulousStateObserver(
                this

            )
        )
        // The toggle observer gets both bookmark icons, the added observer gets only
        // iconShareNormal, and the removed observer gets only iconSharePass.
        recordViewModel.bookmarkState.observe(
            viewLifecycleOwner,
            BookmarkToggleObserver(
                recordViewModel,
                this,
                iconShareNormal,
                iconSharePass
            )
        )
        recordViewModel.bookmarkAdded.observe(
            viewLifecycleOwner,
            BookmarkAddedObserver(
                this,
                iconShareNormal
            )
        )
        recordViewModel.bookmarkRemoved.observe(
            viewLifecycleOwner,
            BookmarkRemovedObserver(
                this,
                iconSharePass
            )
        )
        recordViewModel.likeSucceeded.observe(
            viewLifecycleOwner,
            LikeObserver(
                this,
                recordViewModel
            )
        )
        recordViewModel.unlikeSucceeded.observe(
            viewLifecycleOwner,
            UnlikeObserver(
                this,
                recordViewModel
            )
        )

        // The action bar gets one left icon, which runs RefreshRecordAction, and no middle
        // components.
        val actionBar = requireView().findViewById(R.id.vRecordDetailsActionbar) as MvmActionBar
        actionBar.setLeftComponentList(listOf(MvmActionBar.Component.IconResComponent(
            R.mipmap.icon_left_fish,
            R.color.color_dark,
            RefreshRecordAction(
                this
            )
        )))
        actionBar.setMiddleComponentList(emptyList())

        recordViewModel.followResult.observe(
            viewLifecycleOwner,
            CoverUpdateObserver(
                this
            )
        )
        recordViewModel.reportResult.observe(
            viewLifecycleOwner,
            SecondLevelUpdateObserver(
                fragment = this
            )
        )
        recordViewModel.selectedMediaRemoved.observe(
            viewLifecycleOwner,
            RemoveSelectedMediaObserver(
                this
            )
        )
        recordViewModel.currentMediaRemoved.observe(
            viewLifecycleOwner,
            RemoveCurrentMediaObserver(
                this
            )
        )
        // Reply creation started by onCommentSubmit and onReplySubmit reports back through
        // replyResult.
        recordViewModel.replyResult.observe(
            viewLifecycleOwner,
            CreateReplyObserver(
                this,
                recordViewModel
            )
        )
        recordViewModel.finishOnSuccess.observe(
            viewLifecycleOwner,
            FinishOnSuccessObserver(
                this
            )
        )
        recordViewModel.likeResult.observe(
            viewLifecycleOwner,
            LikeResultObserver(
                fragment = this,
                viewModel = recordViewModel
            )
        )
        recordViewModel.unfollowState.observe(
            viewLifecycleOwner,
            UnfollowStateObserver(
                owner = this,
                viewModel = recordViewModel
            )
        )
    }
    // flattens the comment groups and their replies into the adapter's list
    fun buildDisplayList(fromIndex: Int) {
        if (datas.isEmpty()) {
            displayList.add(SpanCountProvider.INSTANCE)
            return
        }
        if (fromIndex <= 0) {
            displayList.clear()
        }
        // Positions continue from the current list size, so appended pages carry on from earlier
        // entries.
        var absolutePosition: Int = displayList.size
        val totalGroups = datas.size
        if (totalGroups > 0) {
            var groupIndex = 0
            while (true) {
                val nextGroupIndex = groupIndex + 1
                // Groups before fromIndex are skipped entirely and keep their old groupPosition
                // and displayPosition.
                if (groupIndex >= fromIndex) {
                    val firstLevelBean = datas.get(groupIndex)
                    // A null group is skipped and adds nothing to absolutePosition.
                    if (firstLevelBean != null) {
                        firstLevelBean.groupPosition = groupIndex
                        absolutePosition += 2

                        val children = firstLevelBean.secondLevelBeans
                        val childCount = children.size
                        if (childCount == 0) {
                            firstLevelBean.displayPosition = absolutePosition
                            displayList.add(firstLevelBean)
                        } else {
                            // The whole reply count is added before the group is placed, so a
                            // group and each of its replies share one displayPosition.
                            absolutePosition += childCount
                            firstLevelBean.displayPosition = absolutePosition
                            displayList.add(firstLevelBean)
                            if (childCount > 0) {
                                var childIndex = 0
                                while (true) {
                                    val child = children.get(childIndex)
                                    // Each reply is stamped with its own index and its group's
                                    // index; the handlers later use these to look it up in datas.
                                    child.childPosition = childIndex
                                    child.groupPosition = groupIndex
                                    child.displayPosition = absolutePosition

                                    displayList.add(child)
                                    if (childIndex + 1 >= childCount) {
                                        break
                                    }

                                    childIndex++
                                }
                            }
                            Log.e(
                                "RecordFragment",
                                "评论条目==" + displayList.size
                            )
                        }
                    }
                }
                // This acts as a loop over 0 until totalGroups: it exits after the last group has
                // been handled.
                if (nextGroupIndex >= totalGroups) {
                    return
                }
                groupIndex = nextGroupIndex
            }
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated without a parent, and the returned view is what requireView()
        // yields from onViewCreated onward.
        val binding = inflater.inflate(R.layout.fragment_record_layout,null)
        return binding
    }
    @SuppressLint("UseRequireInsteadOfGet")
    fun showReportDialog(){
        val dialog = ActionSheet(activity)
        dialog.setTitle(activity!!.resources.getString(R.string.jubaonei))
        dialog.items.add(
            MenuItem(
                resources.getString(R.string.jubaonei1),
                MenuItem.ItemStyle.COMMON
            )
        )
        dialog.items.add(
            MenuItem(
                resources.getString(R.string.jubaonei2),

                MenuItem.ItemStyle.STRESS
            )
        )
        dialog.items.add(
            MenuItem(
                resources.getString(R.string.jubaonei3),

                MenuItem.ItemStyle.STRESS
            )
        )
        dialog.items.add(
            MenuItem(
                resources.getString(R.string.jubaonei4),
                MenuItem.ItemStyle.STRESS
            )
        )
        dialog.items.add(
            MenuItem(
                resources.getString(R.string.jubaonei5),
                MenuItem.ItemStyle.STRESS
            )
        )
        dialog.items.add(
            MenuItem(
                resources.getString(R.string.jubaonei2),
                MenuItem.ItemStyle.STRESS
            )
        )
        dialog.callback = ReportResultListener(this)
        dialog.show()
    }

    @SuppressLint("UseRequireInsteadOfGet")
    fun showCommentDialog(postId:String,toUserId:String,type:Int) {
        dialog = BottomSheetDialog(activity!!, R.style.BottomSheetEdit)
        val commentView = LayoutInflater.from(activity).inflate(R.layout.comment_dialog_layout, null)
        val commentEditText = commentView.findViewById(R.id.dialog_comment_et) as EditText
        val commentButton = commentView.findViewById(R.id.dialog_comment_bt) as TextView
        val llContentComment = commentView.findViewById(R.id.llContentComment) as LinearLayout
        val commentDialogEditText = commentView.findViewById(R.id.vCommentEditText) as EditText
        val bottomLayout = commentView.findViewById(R.id.CommentbottomLayout) as RelativeLayout
        val emotionLayout = commentView.findViewById(R.id.rlEmotionComment) as LinearLayout
        val bottomCT = commentView.findViewById(R.id.rlEmotionComment) as LinearLayout
        val btnface = commentView.findViewById(R.id.ivBiaoQing) as ImageView
        val btnmore = commentView.findViewById(R.id.ivAddComment) as ImageView
        val btnvoice = commentView.findViewById(R.id.btnAudioComment) as RecordButton
        val btnAudioComment = commentView.findViewById(R.id.ivAudioComment) as ImageView
        val btnSend = commentView.findViewById(R.id.reSend) as RelativeLayout
        // Must come before BottomSheetBehavior.from: only after setContentView is commentView's
        // parent the sheet container that carries the behavior, and from() throws on a view
        // without one.
        dialog!!.setContentView(commentView)
        commentEditText.setText(toUserId)
        val mDialogView = commentView.parent as View
        val mBehavior = BottomSheetBehavior.from(mDialogView)
        val inputHelper = CommentInputHelper.create(activity)
        inputHelper.setContentLayout(llContentComment)
        inputHelper.setEditText(commentDialogEditText)
        inputHelper.setBottomLayout(bottomLayout)
        inputHelper.setEmotionLayout(emotionLayout)
        inputHelper.setEmotionPanel(bottomCT)
        btnmore.setOnClickListener(CommentInputHelper.AddClickListener(inputHelper))
        inputHelper.setEmotionButton(btnface)
        btnface.setOnClickListener(CommentInputHelper.EmotionClickListener(inputHelper))
        inputHelper.setRecordButton(btnvoice)
        inputHelper.setAudioButton(btnAudioComment)
        btnAudioComment.setOnClickListener(CommentInputHelper.AudioClickListener(inputHelper))
        // bind() is called after all views and click listeners are given to the helper.
        inputHelper.bind()
        // Measuring with 0 for both specs means UNSPECIFIED, so measuredHeight is the layout's
        // full natural height. Using it as the peek height opens the sheet with the whole editor
        // showing.
        commentView.measure(0, 0)
        mBehavior.setPeekHeight(commentView.measuredHeight)
        btnSend.setOnClickListener(CommentSubmitClickListener(commentDialogEditText,type,this,postId))
        commentDialogEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Runs on every edit, so the send button is enabled exactly when the field holds
                // at least one character; for example, deleting the last character disables it.
                btnSend.isEnabled = !(TextUtils.isEmpty(s) || s.length <= 0)
            }
            override fun afterTextChanged(s: Editable) {}
        })
        commentDialogEditText.setOnEditorActionListener(NoOpEditorActionListener.INSTANCE)
        dialog!!.show()
    }
    /**
     * Records the group in replyGroupIndex, then asks the view model for a reply on recordId.
     * recordId is this fragment's field, not the POST_ID argument.
     */
    override fun onCommentSubmit(groupPosition: Int, commentId: String, toUserId: String, position: Int, content: String) {
        replyGroupIndex = groupPosition
        recordViewModel.createReply(recordId, content, commentId,toUserId,position)
    }

    /**
     * Sends the same request as onCommentSubmit but stores no index, so replyGroupIndex keeps its
     * previous value.
     */
    override fun onReplySubmit(groupPosition: Int, childPosition: Int, commentId: String, toUserId: String, position: Int, content: String) {
        recordViewModel.createReply(recordId, content, commentId,toUserId,position)
    }

    /**
     * Expand clicks from the adapter are accepted and ignored.
     */
    override fun onExpandClick(view: View?, itemId: Long, position: String?) {}

    /**
     * Clicks dispatched to the fragment as a View.OnClickListener do nothing; every view in
     * onViewCreated has its own listener instead.
     */
    override fun onClick(v: View?) {}

}
