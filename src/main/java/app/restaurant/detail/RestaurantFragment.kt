/*
 * Runs a restaurant post's detail screen with a two-level comment list. onViewCreated connects the
 * fragment-scoped RestaurantDetailsViewModel's LiveData to observer classes, and its widgets to
 * click listeners, passing this fragment so they can read and write its public fields. Comment
 * groups are kept in datas. flattenComments turns them into flatItems, the one row list given to
 * CommentAdapter: each group, up to four replies or all of them, and an expand or collapse row.
 * Adapter callbacks come back here, where a check on whether the current user owns a comment picks
 * its ActionSheet menu, and likes and replies go to the view model. Positions saved before a
 * view-model call, such as replyCommentPosition or lastItemPosition, stay in fields instead of
 * being passed along.
 */
package app.restaurant.detail

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.createViewModelLazy
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.seltanex.app.R
import app.base.AppPreferences
import app.base.BaseFragment
import app.base.fragmentArgument
import app.restaurant.model.RestaurantDetailsViewModel
import app.foodrecord.detail.RecordActivityContract
import app.ui.bottommenu.ActionSheet
import app.ui.bottommenu.MenuItem
import app.ui.comment.CommentAdapter
import app.ui.bean.CommentBean
import app.ui.bean.CommentGroupBean
import app.ui.bean.CommentGroupData
import app.ui.bean.SecondLevelBean
import app.chat.search.ChangeToGoogleMapContract
import app.chat.search.ChatMessageContract
import app.chat.search.ShareDialogCreateChatContract
import java.util.ArrayList

class RestaurantFragment: BaseFragment(),CommentAdapter.CommentActionListener {

    companion object {
        /**
         * Array holding a single reflective reference, to postId.
         */
        @JvmField
        val delegatedProperties = arrayOf<kotlin.reflect.KProperty<*>>(RestaurantFragment::postId)
        /** The Java helpers read the companion under this name too. */
        @JvmField
        val companion: Companion = this
    }

    /**
     * Indexed by group position: flattenComments, onActionClick and onMoreClick all read it
     * through datas, so any position they get must be below its size.
     */
    @JvmField var firstLevelBeans = ArrayList<CommentGroupBean>()
    /** The comment groups; the Java observers replace them as firstLevelBeans. */
    var datas: ArrayList<CommentGroupBean>
        get() = firstLevelBeans
        set(value) { firstLevelBeans = value }
    /**
     * Rows the adapter shows: group beans, their replies, CommentGroupData toggle rows, or the
     * GridSpanProvider placeholder when there are no groups. flattenComments only clears and
     * appends to it, so the object given to CommentAdapter in onViewCreated stays the one being
     * filled.
     */
    @JvmField
    var flatItems = ArrayList<MultiItemEntity>()
    var commentDraft: String = ""
    /**
     * lookup below starts as this same object, so later reassigning either field does not change
     * the other.
     */
    var diningCatalog = DiningCatalog()
    /**
     * Created lazily on first access. The store comes from ViewModelStoreProvider over
     * FragmentProvider(this), which is this fragment's own viewModelStore, so the model lives as
     * long as the fragment. RecordViewModelFactory(this) builds it when the store has none.
     */
    val restaurantDetailsViewModel: RestaurantDetailsViewModel by createViewModelLazy(
        RestaurantDetailsViewModel::class,
        ViewModelStoreProvider(FragmentProvider(this)),
        factoryProducer = { RecordViewModelFactory(this) }
    )

    @JvmField
    var mapLatitude: Double = 0.0
    @JvmField
    var mapLongitude: Double = 0.0


    /**
     * Activity-result launchers have to be registered before the fragment is created, and as field
     * initialisers these are registered during construction. The callback is empty, so nothing
     * here uses what the share screen returns.
     */
    @JvmField
    val shareChatLauncher =
        registerForActivityResult(ShareDialogCreateChatContract()) { }

    private val changeMapLauncher = registerForActivityResult(ChangeToGoogleMapContract(), {})

    // Set by ShopDetailObserver to the loaded shop's id (the view model gets the argument itself).
    @JvmField var postId: String? = null
    @JvmField val postIdArgument = fragmentArgument<String>("POST_ID")

    /**
     * Rebuilds flatItems from datas starting at group startIndex. Zero or less clears the list
     * first, and a larger value appends groups from that index onward. In "展开" mode every reply of
     * a group is added, and in any other mode replies 0 to 3 only. Each added reply gets its child
     * index, its group index, and its group's flatIndex as flatPosition.
     */
    fun flattenComments(startIndex: Int, operation: String) {
        // 如果没有数据处理
        if (datas.isNullOrEmpty()) {
            // With no groups, the single GridSpanProvider.instance row is appended and the method
            // returns before the clearing step.
            val data = GridSpanProvider.instance
            flatItems.add(data)
            return
        }
        // 清空数据
        if (startIndex <= 0) flatItems.clear()
        // Starts from the current list size and grows by 2 per group plus its reply count.
        // Example, starting empty: a group with 3 replies gets 0 + 2 + 3 = 5 for itself and its
        // replies, and a following group with no replies gets 5 + 2 = 7.
        var flatIndex = flatItems.size
        for (i in datas.indices) {
            if (i >= startIndex) {
                // A null entry is skipped and adds no row and no index.
                val firstLevelBean = datas[i] ?: continue
                // Records the group's own index in datas on the bean.
                firstLevelBean.groupIndex = i
                // 去掉评论以及添加/收起
                flatIndex += 2
                val secondLevelBeans: List<SecondLevelBean> = firstLevelBean.secondLevelBeans
                // 没有二级评论
                if (secondLevelBeans.isEmpty()) {
                    firstLevelBean.flatIndex = flatIndex// 分组的起始
                    flatItems.add(firstLevelBean)
                    continue
                }
                // 二级评论
                val size = secondLevelBeans.size
                flatIndex += size
                firstLevelBean.flatIndex = flatIndex// 分组的起始
                flatItems.add(firstLevelBean)
                for (j in secondLevelBeans.indices) {
                    // j <= 3 keeps indices 0 to 3, so outside "展开" mode at most four replies of a
                    // group are added.
                    if (operation == "展开" || j <= 3) {
                        val secondLevelBean = secondLevelBeans[j]
                        secondLevelBean.childPosition = j
                        secondLevelBean.groupPosition = i// 分组位置
                        secondLevelBean.flatPosition = flatIndex// 分组的起始
                        flatItems.add(secondLevelBean)
                    }
                }
                // 执行展开/收起逻辑
                if (size > 100) {
                    continue
                }
                if (operation != "展开") {
                    // Number of replies left hidden. Example: with 6 replies, 4 are shown and the
                    // "展开" row carries remainingCount 6 - 4 = 2. With fewer than 4 replies temp is
                    // negative and no row is added.
                    val temp = size - 4
                    if (temp >= 0) {
                        // 展开
                        val groupData = CommentGroupData()
                        groupData.groupPosition = i
                        groupData.label = "展开"
                        groupData.remainingCount = temp
                        flatItems.add(groupData)
                    }
                } else {
                    // 收起
                    val groupData = CommentGroupData()
                    groupData.groupPosition = i
                    groupData.label = "收起"
                    groupData.remainingCount = 0
                    flatItems.add(groupData)
                }
            }
        }
    }

    @JvmField
    var commentDialog: BottomSheetDialog? = null
    /**
     * The result may be null, so postId is read with a safe call and a null id is passed on as it
     * is.
     */
    @JvmField
    val recordLauncher = registerForActivityResult(RecordActivityContract()) {
        restaurantDetailsViewModel.refreshPostAndCreator(it?.postId)
    }

    private val chatLauncher = registerForActivityResult(ChatMessageContract()){ }
    var childCommentDialog: BottomSheetDialog? = null
    /**
     * Null until onViewCreated, and onExpandClick dereferences it with !!, so it must not run
     * before the view exists.
     */
    @JvmField
    var adapter: CommentAdapter? = null
    /**
     * Child position from the last onLikeClick, because the like request itself carries only the
     * group position.
     */
    @JvmField
    var lastItemPosition: Int = 0
    var isFirstLoad: Boolean = false
    var isPostLoaded: Boolean = false
    /**
     * lateinit and first assigned in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pendingItems: ArrayList<CommentBean>
    /**
     * latitude and longitude hold the group and child positions of the last reply liked through
     * onChildLikeClick.
     */
    var latitude: Int = 0
    var longitude: Int = 0
    /**
     * Group position of the last reply sent through onCommentSubmit; onReplySubmit leaves it
     * unchanged.
     */
    @JvmField
    var replyCommentPosition: Int = 0
    /**
     * Post id sent with every reply request from both submit callbacks; it starts empty.
     */
    var currentPostId: String = ""

    /** The view model as the Java helpers and the comment menus ask for it. */
    val viewModel: RestaurantDetailsViewModel
        get() = restaurantDetailsViewModel
    /** Whether the current user has liked / bookmarked the shop (the click listeners toggle on them). */
    @JvmField var isLiked: Boolean = false
    @JvmField var isBookmarked: Boolean = false
    @JvmField var likeState: Boolean = false
    /** The shop's main image path, shared with the shop card. */
    @JvmField var mainImageUrl: String? = null
    /** The district / price / cuisine / payment names ShopDetailObserver shows. */
    @JvmField var lookup: DiningCatalog = diningCatalog
    /** The same launcher as shareChatLauncher, under the name ShareButtonClickListener reads. */
    @JvmField val shareLauncher = shareChatLauncher
    /** The comment being edited (RatingObserver writes the new text there). */
    @JvmField var commentPosition: Int = 0
    /** The reply being edited (ContentUpdateObserver writes the new text there). */
    var replyGroupPosition: Int = 0
    var replyChildPosition: Int = 0
    /** The comment being deleted; ReplyClearObserver removes it as replyPlaceholder. */
    @JvmField var replyPlaceholder: Int = 0
    /**
     * Alias with no storage of its own: reads and writes go straight to replyPlaceholder.
     */
    var deleteCommentPosition: Int
        get() = replyPlaceholder
        set(value) { replyPlaceholder = value }
    /** The reply being deleted (RemoveItemObserver removes groupPosition / childPosition). */
    @JvmField var groupPosition: Int = 0
    @JvmField var childPosition: Int = 0
    /**
     * Alias for childPosition; groupPosition has no such alias and is used directly.
     */
    var deleteChildPosition: Int
        get() = childPosition
        set(value) { childPosition = value }

    /**
     * Builds a titled ActionSheet of six report options, the first COMMON and the rest STRESS, and
     * passes the choice to ReportSuccessListener. activity!! throws if the fragment is not
     * attached, so it may only be called while it is.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    fun showReportDialog() {
        ActionSheet(activity).apply {
            this.setTitle(this@RestaurantFragment.activity!!.resources.getString(R.string.jubaonei))
            items.add(
                MenuItem(
                    resources.getString(R.string.jubaonei1),
                    MenuItem.ItemStyle.COMMON
                )
            )
            items.add(
                MenuItem(
                    resources.getString(R.string.jubaonei2),
                    MenuItem.ItemStyle.STRESS
                )
            )
            items.add(
                MenuItem(
                    resources.getString(R.string.jubaonei3),
                    MenuItem.ItemStyle.STRESS
                )
            )
            items.add(
                MenuItem(
                    resources.getString(R.string.jubaonei4),
                    MenuItem.ItemStyle.STRESS
                )
            )
            items.add(
                MenuItem(
                    resources.getString(R.string.jubaonei5),
                    MenuItem.ItemStyle.STRESS
                )
            )
            items.add(
                MenuItem(
                    resources.getString(R.string.jubaonei2),
                    MenuItem.ItemStyle.STRESS
                )
            )
            callback = ReportSuccessListener(this@RestaurantFragment)
            show()
        }
    }

    /**
     * Runs after onCreateView, so this.view is the inflated layout the casts search. Every
     * LiveData is observed with viewLifecycleOwner, so its observers are dropped when the view is
     * destroyed and added fresh on the next view creation instead of piling up.
     */
    @SuppressLint("UseRequireInsteadOfGet", "UseCompatLoadingForDrawables")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // pendingItems and the adapter are created again on each view creation, and the new
        // adapter wraps the same flatItems object, so rows built earlier by flattenComments are
        // kept.
        pendingItems = ArrayList()
        adapter = CommentAdapter(flatItems, this)
        val etComment = this.view?.findViewById<View>(R.id.EdContent) as EditText
        etComment.setOnEditorActionListener(EditorActionListener(this))
        // The icons are loaded once here and handed to the observers below.
        val smile_face_norl = resources.getDrawable(R.mipmap.icon_smile_face_norl)
        val smile_face_pass = resources.getDrawable(R.mipmap.icon_smile_face_pass)
        val collect_norl = resources.getDrawable(R.mipmap.icon_collect_norl)
        val collect = resources.getDrawable(R.mipmap.icon_collect)
        val viewModel = restaurantDetailsViewModel
        viewModel.bookmarkResult.observe(viewLifecycleOwner, RatingObserver(this))
        viewModel.likeResult.observe(viewLifecycleOwner, ContentUpdateObserver(this))
        viewModel.replyResult.observe(viewLifecycleOwner, ReplyCreatedObserver(this, viewModel))
        viewModel.foodShop.observe(viewLifecycleOwner, ShopDetailObserver(viewModel, this))
        // 返回键
        val toolbar = this.view?.findViewById<View>(R.id.toolbar) as Toolbar
        toolbar.setNavigationOnClickListener(BackClickListener(this))
        viewModel.isFollowing.observe(viewLifecycleOwner, LikeIconObserver(this, smile_face_norl, smile_face_pass))
        viewModel.isLiked.observe(viewLifecycleOwner, LikeAddedObserver(this, smile_face_norl))
        viewModel.isSubmitting.observe(viewLifecycleOwner, LikeRemovedObserver(this, smile_face_pass))
        viewModel.isDeleting.observe(viewLifecycleOwner, BookmarkStateObserver(this, collect_norl, collect))
        viewModel.isRefreshing.observe(viewLifecycleOwner, BookmarkIconObserver(this, collect_norl))
        viewModel.isLoadingMore.observe(viewLifecycleOwner, BookmarkRemovedObserver(this, collect))
        viewModel.comments.observe(viewLifecycleOwner, ShopListObserver(this))
        viewModel.isDeletingComment.observe(viewLifecycleOwner, RemoveItemObserver(this))
        viewModel.deleteResult.observe(viewLifecycleOwner, ReplyClearObserver(this))
        // comments and replies both go to a ShopListObserver, and the second one is also given the
        // view model.
        viewModel.replies.observe(viewLifecycleOwner, ShopListObserver(this, viewModel))
        viewModel.isBookmarked.observe(viewLifecycleOwner, LikeToggleObserver(this, viewModel))
        viewModel.isDisliked.observe(viewLifecycleOwner, ErrorToastObserver(this))
        viewModel.commentPosted.observe(
            viewLifecycleOwner,
            ClearListObserver(this, viewModel)
        )
        viewModel.isUpdating.observe(viewLifecycleOwner, UnlikeStateObserver(this, viewModel))
        viewModel.isSending.observe(viewLifecycleOwner, LikeStateObserver(this, viewModel))
        // A comment like taken back (CreateFoodShopLikeCoroutine2) lowers its count.
        viewModel.hasMoreComments.observe(viewLifecycleOwner, UnlikeObserver(this, viewModel))
        (this.view?.findViewById<View>(R.id.tvRestaurantAddreess) as TextView).setOnClickListener(OpenMapClickListener(this))
        (this.view?.findViewById<View>(R.id.tvLikeRecord) as TextView).setOnClickListener(LikeClickListener(this))
        (this.view?.findViewById<View>(R.id.tvBookmark) as TextView).setOnClickListener(BookmarkClickListener(this))
        (this.view?.findViewById<View>(R.id.tvMore) as TextView).setOnClickListener(OpenAllRecordListener(this))
        (this.view?.findViewById<View>(R.id.iv) as RelativeLayout).setOnClickListener(CloseFragmentListener(this))
        (this.view?.findViewById<View>(R.id.ivblack) as ImageView).setOnClickListener(CloseActivityListener(this))
        (this.view?.findViewById<View>(R.id.shareright) as RelativeLayout).setOnClickListener(ShareButtonClickListener(this))
        (this.view?.findViewById<View>(R.id.share_black) as ImageView).setOnClickListener(ShareShopClickListener(this))
        // !! throws if the layout has no mView.
        this.view?.findViewById<View>(R.id.mView)!!.setOnClickListener(CommentDialogClickListener(this))
    }

    // 点击评论时执行
    override fun onActionClick(v: View, groupPosition: Int) {
        // Compares the group author's userId with the id AppPreferences returns. The author gets a
        // three-item sheet handled by CommentMenuListener with the position and bean, and anyone
        // else a two-item sheet handled by CommentCopyListener. groupPosition must be a valid
        // index into datas.
        val commentBean = datas[groupPosition]
        val finalUserId = datas[groupPosition].userId
        // 判断是否为当前用户
        val userId = AppPreferences.getUserId(activity!!)
        if (finalUserId.equals(userId)) {
            ActionSheet(activity).apply {
                items.add(
                    MenuItem(
                        resources.getString(R.string.bjdelete),
                        R.mipmap.icon_dialog_edit,
                        MenuItem.ItemStyle.COMMON
                    )
                )
                items.add(
                    MenuItem(
                        resources.getString(R.string.fuzhi),
                        R.mipmap.icon_dialog_fuzhi,
                        MenuItem.ItemStyle.STRESS
                    )
                )
                items.add(
                    MenuItem(
                        resources.getString(R.string.delete),
                        R.mipmap.icon_dialog_delete,
                        MenuItem.ItemStyle.STRESS
                    )
                )
                callback = CommentMenuListener(this@RestaurantFragment,groupPosition,commentBean)
                show()
            }
            // Returning here keeps the author's menu from being followed by the second sheet.
            return
        }
        // 复制和举报
        ActionSheet(activity).apply {
            items.add(
                MenuItem(
                    resources.getString(R.string.fuzhi),
                    R.mipmap.icon_dialog_fuzhi,
                    MenuItem.ItemStyle.STRESS
                )
            )
            items.add(
                MenuItem(
                    resources.getString(R.string.jubao),
                    R.mipmap.icon_dialog_jubao,
                    MenuItem.ItemStyle.STRESS
                )
            )
            callback = CommentCopyListener(this@RestaurantFragment,groupPosition)
            show()
        }
    }

    override fun onLikeClick(view: View, groupPosition: Int, childPosition: Int) {
        restaurantDetailsViewModel.createFoodShopLike(groupPosition)
        lastItemPosition = childPosition
    }

    /**
     * Rebuilds the whole flat list from group 0 in the mode given by text, then refreshes every
     * row, since any position may shift; position is not used. Example: with "展开", a group of 6
     * replies goes from 4 shown plus a toggle row to all 6 plus a "收起" row. A null text throws at
     * !!.
     */
    override fun onExpandClick(view: View?, position: Long, text: String?) {
        flattenComments(0, text!!)
        adapter!!.notifyDataSetChanged()
    }

    /**
     * Same owner check as onActionClick, but for reply childPosition in group groupPosition, so
     * both indices must be valid. The author's menu goes to SubCommentMenuListener and anyone
     * else's to SubCommentCopyListener.
     */
    override fun onMoreClick(view: View?, groupPosition: Int, childPosition: Int) {
        val finalUserId = datas[groupPosition].secondLevelBeans[childPosition].userId
        // 判断是否为当前用户
        val userId = AppPreferences.getUserId(activity!!)
        if (finalUserId == userId) {
            ActionSheet(activity).apply {
                items.add(
                    MenuItem(
                        resources.getString(R.string.bjdelete),
                        R.mipmap.icon_dialog_edit,
                        MenuItem.ItemStyle.COMMON
                    )
                )
                items.add(
                    MenuItem(
                        resources.getString(R.string.fuzhi),
                        R.mipmap.icon_dialog_fuzhi,
                        MenuItem.ItemStyle.STRESS
                    )
                )
                items.add(
                    MenuItem(
                        resources.getString(R.string.delete),
                        R.mipmap.icon_dialog_delete,
                        MenuItem.ItemStyle.STRESS
                    )
                )
                callback = SubCommentMenuListener(this@RestaurantFragment,groupPosition,childPosition)
                show()
            }
            return
        }
        // 复制和举报
        ActionSheet(activity).apply {
            items.add(
                MenuItem(
                    resources.getString(R.string.fuzhi),
                    R.mipmap.icon_dialog_fuzhi,
                    MenuItem.ItemStyle.STRESS
                )
            )
            items.add(
                MenuItem(
                    resources.getString(R.string.jubao),
                    R.mipmap.icon_dialog_jubao,
                    MenuItem.ItemStyle.STRESS
                )
            )
            callback = SubCommentCopyListener(this@RestaurantFragment,groupPosition,childPosition)
            show()
        }
    }

    /**
     * Stores the group position, then asks the view model to create a reply under commentId,
     * addressed to toUserId, on currentPostId.
     */
    override fun onCommentSubmit(
        position: Int,
        commentId: String,
        toUserId: String,
        userId: Int,
        content: String
    ) {
        replyCommentPosition = position
        restaurantDetailsViewModel.createFoodShopReply(currentPostId, content, commentId, toUserId, userId)
    }

    /**
     * Sends the same request as onCommentSubmit but stores neither position.
     */
    override fun onReplySubmit(
        groupPosition: Int,
        childPosition: Int,
        commentId: String,
        toUserId: String,
        userId: Int,
        content: String
    ) {
        restaurantDetailsViewModel.createFoodShopReply(currentPostId, content, commentId, toUserId, userId)
    }

    override fun onChildLikeClick(groupPosition: Int, childPosition: Int) {
        latitude = groupPosition
        longitude = childPosition
        restaurantDetailsViewModel.createFoodShopLikeReply(groupPosition,childPosition)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with a null root, so the layout root's own layout_ attributes are not applied
        // from here.
        val view = inflater.inflate(R.layout.restaurant_fragment,null)
        return view
    }

    /**
     * Creates a new bottom-sheet dialog on each call and replaces the previous commentDialog
     * reference. The send button's CommentSubmitListener is given the input, channelId, this
     * fragment and authorId.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    fun showCommentDialog(authorId: String,hint:String ,channelId:Int) {
        commentDialog = BottomSheetDialog(activity!!, R.style.BottomSheetEdit)
        val contentView = LayoutInflater.from(activity).inflate(R.layout.comment_dialog_layout,null)
        val subInput = contentView.findViewById<View>(R.id.dialog_comment_et) as EditText
        val subBtn = contentView.findViewById<View>(R.id.dialog_comment_bt) as TextView
        commentDialog!!.setContentView(contentView)
        // hint is put into the input as its text. This runs before the CommentTextWatcher is added
        // below, so it does not trigger the watcher, and the button keeps its layout state until
        // the first edit.
        subInput.setText(hint)
        // setContentView must come first, because only then does contentView sit in the sheet
        // container that BottomSheetBehavior.from is given.
        val parent = contentView.parent as View
        val behavior = BottomSheetBehavior.from(parent)
        // measure(0, 0) is an UNSPECIFIED measure, which gives the content's natural height, so
        // the sheet peeks at the full height of the content.
        contentView.measure(0,0)
        behavior.peekHeight = contentView.measuredHeight
        subBtn.setOnClickListener(CommentSubmitListener(subInput,channelId,this,authorId))
        // 监听输入进行是否可点击状态更改
        subInput.addTextChangedListener(CommentTextWatcher(subBtn))
        subInput.setOnEditorActionListener(NoOpEditorListener.instance)
        commentDialog!!.show()
    }

}
