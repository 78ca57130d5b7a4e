/*
 * Runs a comment screen: it observes the view model's LiveData, wires up the input bar and action
 * bar, routes back navigation, and answers the comment adapter's clicks. Three back routes (the
 * back icon, the action bar chevron and the system back button) each post the same OpenComment
 * event. The groups in firstLevelItems are what the menus read and change, by adapter position.
 * rebuildFlatList turns those groups into the flat adapterItems list of groups, replies and expand
 * or collapse footers. Local edits and deletes change firstLevelItems and rebuild that list from
 * group 0, while the observers redraw through callbacks when the view model reports back.
 */
package app.comment

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.seltanex.app.R
import app.comment.source.CommentFrom
import androidx.lifecycle.Observer
import app.comment.source.CommentState
import app.social.model.UpdatePostCommentModel
import com.seltanex.app.general.MvmActionBar
import app.base.AppPreferences
import app.base.ContainerFragment
import app.base.Event
import app.base.fragmentArgument
import app.chat.util.CommentInputHelper
import app.ui.bean.CommentBean
import app.ui.bean.CommentGroupBean
import app.ui.bean.CommentGroupData
import app.comment.source.CommentEvent
import app.profile2.ProfileResultContract
import app.ui.bottommenu.ActionSheet
import app.ui.bottommenu.ActionSheetCallback
import app.ui.bottommenu.MenuItem
import app.ui.comment.CommentAdapter
import app.ui.helpers.UiHelpers
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Acts as the adapter's action listener, so each click callback below receives group and reply
 * positions that index firstLevelItems and its secondLevelBeans directly; a position outside those
 * lists throws IndexOutOfBoundsException.
 */
class CommentFragment : ContainerFragment(), CommentAdapter.CommentActionListener {

    companion object {
    }

    /**
     * Log tag, used only when a profile result comes back.
     */
    private val TAG = "CommentFragment"

    /**
     * The view model is scoped to this fragment itself (ownerProducer returns this), so it lives
     * and dies with the fragment rather than the activity, and its factory is handed the fragment.
     */
    val viewModel by viewModels<CommentViewModel>(
        ownerProducer = { this },
        factoryProducer = { CommentViewModelFactory(this) }
    )

    /**
     * Read from the fragment arguments under "KEY_COMMENT_FROM"; the back routes below pass
     * viewModel.commentFrom instead of this property.
     */
    private val commentFrom by fragmentArgument<CommentFrom>("KEY_COMMENT_FROM")

    /**
     * Replaced by a new dialog on every showCommentDialog call and dismissed after a non-empty
     * edit is committed.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null

    var index = 0
    /**
     * The comment groups, indexed by the positions the adapter reports; the menus remove from it
     * and edit it, then rebuild adapterItems from it.
     */
    @JvmField
    var firstLevelItems: ArrayList<CommentGroupBean> = ArrayList()
    @JvmField var cachedItems: ArrayList<CommentBean>? = null
    var groupIndex = 0
    var childIndex = 0
    /**
     * Set to the group position of the last comment submitted through onCommentSubmit.
     */
    @JvmField
    var selectedIndex = 0
    /**
     * The adapter the observers redraw; every call goes through ?. so a redraw is skipped while it
     * is null.
     */
    @JvmField
    var callbacks: CommentAdapter? = null
    var state = 0
    var pos = 0
    var pendingCount = 0
    var lastPosition = 0
    /**
     * Flat list built by rebuildFlatList: a group, then its shown replies, then at most one
     * footer, for each group in order.
     */
    @JvmField
    var adapterItems: ArrayList<MultiItemEntity> = ArrayList()
    // Reply and group positions the comment menus record before an edit or delete.
    var lastOffset = 0
    var listState = 0
    var scrollOffset = 0

    /** The confirmation dialog the delete menus build. */
    fun getAlertDialog(): AlertDialog.Builder = AlertDialog.Builder(requireContext())

    /**
     * Registered as a field initializer, because an activity result launcher has to be registered
     * before the fragment reaches CREATED; the result is only logged.
     */
    @JvmField
    val profileLauncher = registerForActivityResult(ProfileResultContract()) {
        Log.d(TAG, "onActivityResult: ${it?.toString()}")
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // With no context attached, nothing is observed or wired.
        context ?: return
        // Each LiveData gets a freshly built observer from the factory methods below, bound to
        // this fragment.
        with(viewModel) {
            isReported.observe(viewLifecycleOwner, itemLikeObserver())
            isMuted.observe(viewLifecycleOwner, cancelLikeObserver())
            isDeleting.observe(viewLifecycleOwner, deletingObserver())
            draftResult.observe(viewLifecycleOwner, secondLevelCommentObserver())
            isEditable.observe(viewLifecycleOwner, editButtonObserver())
            followResult.observe(viewLifecycleOwner, followActionObserver())
            isLiked.observe(viewLifecycleOwner, likeRemovalObserver())
            isFollowing.observe(viewLifecycleOwner, followingObserver())
            items.observe(viewLifecycleOwner, commentItemsObserver())
            comments.observe(viewLifecycleOwner, emptyListObserver())
            isError.observe(viewLifecycleOwner, errorObserver())
            canSubmit.observe(viewLifecycleOwner, postButtonObserver())
            commentResult.observe(viewLifecycleOwner, commentResultObserver())
            productCommentResult.observe(viewLifecycleOwner, commentNavigationObserver())
            replyResult.observe(viewLifecycleOwner, replyObserver())
        }

        val backButton: ImageView = requireView().findViewById(R.id.vBackPost)
        // Back icon: posts an OpenComment event carrying the view model's commentFrom, the same
        // event as the chevron and the system back button.
        backButton.setOnClickListener { viewModel.productCommentResult.setValue(Event(CommentEvent.OpenComment(viewModel.commentFrom))) }

        // The same view is handed to the input helper below as its emotion button.
        val ivBiaoQing: ImageView = requireView().findViewById(R.id.ivBiaoQing)
        ivBiaoQing.setOnClickListener {
        }

        // Every layout and button is assigned to the helper before setup() is called, so setup
        // runs with all of them in place.
        val mEditTextHelper = CommentInputHelper.create(activity)
        mEditTextHelper.contentLayout = requireView().findViewById(R.id.llContentComment)
        mEditTextHelper.setEditText(requireView().findViewById(R.id.vCommentEditText))
        mEditTextHelper.bottomLayout = requireView().findViewById(R.id.CommentbottomLayout)
        mEditTextHelper.emotionLayout = requireView().findViewById(R.id.rlEmotionComment)
        mEditTextHelper.addCommentLayout = requireView().findViewById(R.id.llAddComment)
        mEditTextHelper.setAddCommentButton(requireView().findViewById(R.id.ivAddComment))
        mEditTextHelper.setEmotionButton(requireView().findViewById(R.id.ivBiaoQing))
        mEditTextHelper.recordButton = requireView().findViewById(R.id.btnAudioComment) // 语音按钮

        mEditTextHelper.setAudioButton(requireView().findViewById(R.id.ivAudioComment))
        mEditTextHelper.setup()

        val vActionbar = requireView().findViewById<MvmActionBar>(R.id.vActionbar)
        // The left chevron posts the same OpenComment event as the back icon; the middle title has
        // a click handler that does nothing.
        vActionbar.setLeftComponentList(
            listOf(
                MvmActionBar.Component.IconResComponent(
                    R.drawable.ic_chevron_left,
                    R.color.color_white
                ) {
                    viewModel.productCommentResult.setValue(Event(CommentEvent.OpenComment(viewModel.commentFrom)))
                }
            )
        )
        vActionbar.setMiddleComponentList(
            listOf(
                MvmActionBar.Component.TextResComponent(
                    R.string.write_a_comment,
                    R.dimen.font_18,
                    R.color.color_white,
                    R.font.poppins_semibold
                ) {}
            )
        )

        val commentEditText: TextView = requireView().findViewById(R.id.vCommentEditText)
        // Every keystroke pushes the whole current text into viewModel.content; a null sequence
        // becomes the string "null" through toString().
        commentEditText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.content.setValue(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
        val textView: TextView = requireView().findViewById(R.id.vPostButton)
        textView.setOnClickListener {
        }

        val onBackPressedDispatcher: OnBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        // Passing this as the LifecycleOwner makes the callback active only while the fragment is
        // started and removes it on destroy; while active it replaces the default back behaviour
        // with the OpenComment event.
        onBackPressedDispatcher.addCallback(this) {
            viewModel.productCommentResult.setValue(Event(CommentEvent.OpenComment(viewModel.commentFrom)))
        }
    }

    /**
     * Flattens the comment groups into the adapter list, starting at [fromGroup].
     * Replies beyond the fourth are only listed when [alertName] is "展开".
     */
    fun rebuildFlatList(fromGroup: Int, alertName: String) {
        // With no groups, only the LoadingItem placeholder is appended and nothing is cleared, so
        // callers that clear first end up with just the placeholder.
        val groups = this.firstLevelItems
        if (groups.isEmpty()) {
            this.adapterItems.add(LoadingItem.instance)
            return
        }

        // A start of 0 or below rebuilds from scratch; a positive start appends the later groups
        // after whatever adapterItems already holds.
        if (fromGroup <= 0) {
            this.adapterItems.clear()
        }
        // Running counter stored on groups and replies. For example, with an empty list, group 0
        // holding 3 replies and group 1 holding none: group 0 gets 0+2+3 = 5, its replies get 5
        // too, and group 1 gets 5+2 = 7.
        var flatPosition = this.adapterItems.size

        groups.indices.forEach { groupIndex ->
            if (groupIndex < fromGroup) return@forEach
            // Null entries are skipped without moving the counter.
            val group = groups[groupIndex] ?: return@forEach

            group.groupIndex = groupIndex
            flatPosition += 2

            val children = group.secondLevelBeans
            // A group with no replies gets no footer.
            if (children.isEmpty()) {
                group.flatPosition = flatPosition
                this.adapterItems.add(group)
            } else {
                flatPosition += children.size
                group.flatPosition = flatPosition

                this.adapterItems.add(group)

                // Collapsed ("展开" not passed) lists only replies 0 to 3. For example, 6 replies
                // show 4 here and leave 2 for the footer.
                children.indices.forEach { childIndex ->
                    if (!(alertName == "展开" || childIndex <= 3)) return@forEach
                    val child = children[childIndex]
                    child.childIndex = childIndex
                    child.groupIndex = groupIndex
                    child.flatPosition = flatPosition
                    this.adapterItems.add(child)
                }

                // Groups with more than 100 replies get no footer in either mode.
                if (children.size > 100) return@forEach
                // Collapsed groups with 4 or more replies get a "展开" footer counting the hidden
                // ones, so exactly 4 replies gives a footer with hiddenCount 0, and 3 replies
                // gives no footer.
                if (alertName != "展开") {
                    val hiddenCount = children.size - 4
                    if (hiddenCount >= 0) {
                        val data = CommentGroupData()
                        data.groupIndex = groupIndex
                        data.text = "展开"
                        data.hiddenCount = hiddenCount
                        this.adapterItems.add(data)
                    }
                } else {
                    // Expanded groups always get a "收起" footer with hiddenCount 0.
                    val collapse = CommentGroupData()
                    collapse.groupIndex = groupIndex
                    collapse.text = "收起"
                    collapse.hiddenCount = 0
                    this.adapterItems.add(collapse)
                }
            }
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    fun showReportDialog() {
        // Six menu items, the first COMMON and the rest STRESS; whichever is picked, the sheet
        // only shows the "举报成功" toast, and title and cancel do nothing.
        val actionSheet = ActionSheet(activity)
        actionSheet.title = activity!!.resources.getString(R.string.jubaonei)

        actionSheet.items.add(MenuItem(UiHelpers.getResourceString(this, R.string.jubaonei1), MenuItem.ItemStyle.COMMON))
        actionSheet.items.add(MenuItem(UiHelpers.getResourceString(this, R.string.jubaonei2), MenuItem.ItemStyle.STRESS))
        actionSheet.items.add(MenuItem(UiHelpers.getResourceString(this, R.string.jubaonei3), MenuItem.ItemStyle.STRESS))
        actionSheet.items.add(MenuItem(UiHelpers.getResourceString(this, R.string.jubaonei4), MenuItem.ItemStyle.STRESS))
        actionSheet.items.add(MenuItem(UiHelpers.getResourceString(this, R.string.jubaonei5), MenuItem.ItemStyle.STRESS))
        actionSheet.items.add(MenuItem(UiHelpers.getResourceString(this, R.string.jubaonei2), MenuItem.ItemStyle.STRESS))

        actionSheet.callback = object : ActionSheetCallback {
            override fun onItemSelected(item: MenuItem?) {
                Toast.makeText(requireContext(), "举报成功", Toast.LENGTH_SHORT).show()
            }

            override fun onTitleSelected(title: String?) {
            }

            override fun onCancelSelected() {
            }
        }
        actionSheet.show()
    }


    /**
     * Group-level menu: for another user's comment it offers copy and report, and for the current
     * user's own comment it offers edit, copy and delete. Ownership is decided by comparing userId
     * with AppPreferences.getUserId.
     */
    override fun onActionClick(view: View?, position: Int) {
        if (firstLevelItems[position].userId != AppPreferences.getUserId(activity!!)) {
            val actionSheet = ActionSheet(activity)
            actionSheet.items.add(
                MenuItem(
                    UiHelpers.getResourceString(this, R.string.fuzhi),
                    R.mipmap.icon_dialog_fuzhi, MenuItem.ItemStyle.STRESS
                )
            )
            actionSheet.items.add(
                MenuItem(
                    UiHelpers.getResourceString(this, R.string.jubao),
                    R.mipmap.icon_dialog_jubao, MenuItem.ItemStyle.STRESS
                )
            )

            actionSheet.callback = object : ActionSheetCallback {
                override fun onItemSelected(item: MenuItem?) {
                    // The picked item is matched by comparing its text with the same resource
                    // strings used to build the menu; a text that matches none does nothing.
                    when (item!!.text) {
                        UiHelpers.getResourceString(this@CommentFragment, R.string.fuzhi) -> {
                            // The toast is shown before the clip is set; the clip label is the
                            // fuzhi string and its text is the group's commentContent.
                            Toast.makeText(requireContext(), "复制成功", Toast.LENGTH_SHORT).show()
                            val clipboardManager = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            clipboardManager.setPrimaryClip(
                                ClipData.newPlainText(
                                    UiHelpers.getResourceString(
                                        this@CommentFragment,
                                        R.string.fuzhi
                                    ), firstLevelItems[position].commentContent
                                )
                            )
                        }
                        UiHelpers.getResourceString(this@CommentFragment, R.string.jubao) -> {
                            showReportDialog()
                        }
                    }


                }

                override fun onTitleSelected(title: String?) {

                }

                override fun onCancelSelected() {

                }
            }
            actionSheet.show()
        } else {
            // Captured once here, so the edit and copy actions use this group object even if the
            // list changes while the sheet is open.
            val group = firstLevelItems[position]
            val actionSheet = ActionSheet(activity)
            actionSheet.items.add(MenuItem(UiHelpers.getResourceString(this, R.string.bjdelete), R.mipmap.icon_dialog_edit, MenuItem.ItemStyle.COMMON))
            actionSheet.items.add(MenuItem(UiHelpers.getResourceString(this, R.string.fuzhi), R.mipmap.icon_dialog_fuzhi, MenuItem.ItemStyle.STRESS))
            actionSheet.items.add(MenuItem(UiHelpers.getResourceString(this, R.string.delete), R.mipmap.icon_dialog_delete, MenuItem.ItemStyle.STRESS))
            actionSheet.callback = object : ActionSheetCallback {
                override fun onItemSelected(item: MenuItem?) {
                    when (item!!.text) {
                        UiHelpers.getResourceString(this@CommentFragment, R.string.bjdelete) -> {
                            // Opens the edit sheet with the group's id and text; the position lets
                            // that sheet write the new text back into firstLevelItems.
                            showCommentDialog(group.id, group.commentContent, position)

                        }
                        UiHelpers.getResourceString(this@CommentFragment, R.string.fuzhi) -> {
                            Toast.makeText(requireContext(), "复制成功", Toast.LENGTH_SHORT).show()
                            val clipboardManager = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            clipboardManager.setPrimaryClip(ClipData.newPlainText(UiHelpers.getResourceString(this@CommentFragment, R.string.fuzhi), group.commentContent))
                        }
                        UiHelpers.getResourceString(this@CommentFragment, R.string.delete) -> {
                            // Deletion happens only after the confirmation dialog's positive
                            // button.
                            val dialog = getAlertDialog()
                                .setMessage(getString(R.string.jubaowen))
                                .setPositiveButton(R.string.delete) { _, _ ->
                                    if (position == 0 && firstLevelItems.size == 1 || position == firstLevelItems.size - 2) {

                                        // Either branch removes the group locally and rebuilds
                                        // from 0 with an empty alertName, so every group comes
                                        // back collapsed to four replies.
                                        firstLevelItems.removeAt(position)
                                        adapterItems.clear()
                                        rebuildFlatList(0, "")

                                    } else {

                                        firstLevelItems.removeAt(position)
                                        adapterItems.clear()
                                        rebuildFlatList(0, "")

                                    }

                                }
                                .setNegativeButton(R.string.cancel) { _, _ ->
                                }

                            dialog.show()
                        }
                    }


                }

                override fun onTitleSelected(title: String?) {

                }

                override fun onCancelSelected() {

                }
            }
            actionSheet.show()
        }


    }

    /**
     * Only the group position is forwarded; childPosition is ignored.
     */
    override fun onLikeClick(view: View?, position: Int, childPosition: Int) {
        viewModel.createPostLike(position)
    }

    /**
     * Reply-level menu: the reply's userId decides between edit, copy and delete, and copy and
     * report, the same way as for groups.
     */
    override fun onMoreClick(view: View?, position: Int, childPosition: Int) {


        if (firstLevelItems[position].secondLevelBeans[childPosition].userId == AppPreferences.getUserId(activity!!)) {

            val secondLevelBeans = firstLevelItems[position].secondLevelBeans

            val actionSheet = ActionSheet(activity)
            actionSheet.items.add(MenuItem(UiHelpers.getResourceString(this, R.string.bjdelete), R.mipmap.icon_dialog_edit, MenuItem.ItemStyle.COMMON))
            actionSheet.items.add(MenuItem(UiHelpers.getResourceString(this, R.string.fuzhi), R.mipmap.icon_dialog_fuzhi, MenuItem.ItemStyle.STRESS))
            actionSheet.items.add(MenuItem(UiHelpers.getResourceString(this, R.string.delete), R.mipmap.icon_dialog_delete, MenuItem.ItemStyle.STRESS))
            actionSheet.callback = object : ActionSheetCallback {
                override fun onItemSelected(item: MenuItem?) {
                    when (item!!.text) {
                        UiHelpers.getResourceString(this@CommentFragment, R.string.bjdelete) -> {
                            // Passes the reply's id and text, but the group position as
                            // selectedPosition.
                            showCommentDialog(secondLevelBeans!![childPosition].id, secondLevelBeans[childPosition].commentContent, position)

                        }
                        UiHelpers.getResourceString(this@CommentFragment, R.string.fuzhi) -> {
                            Toast.makeText(requireContext(), "复制成功", Toast.LENGTH_SHORT).show()
                            val clipboardManager = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            clipboardManager.setPrimaryClip(ClipData.newPlainText(UiHelpers.getResourceString(this@CommentFragment, R.string.fuzhi), secondLevelBeans!![childPosition].commentContent))
                        }
                        UiHelpers.getResourceString(this@CommentFragment, R.string.delete) -> {
                            val dialog = getAlertDialog()
                                .setMessage(getString(R.string.jubaowen))
                                .setPositiveButton(R.string.delete) { _, _ ->
                                    firstLevelItems[position].secondLevelBeans!!.removeAt(childPosition)
                                    adapterItems.clear()
                                    rebuildFlatList(0, "展开")
                                }.setNegativeButton(R.string.cancel) { _, _ ->

                                }

                            dialog.show()
                        }
                    }
                }

                override fun onTitleSelected(title: String?) {

                }

                override fun onCancelSelected() {

                }
            }
            actionSheet.show()

        } else {
            // The same reply list is read again here for the copy action of the non-owner menu.
            val secondLevelBeans = firstLevelItems[position].secondLevelBeans

            val actionSheet = ActionSheet(activity)
            actionSheet.items.add(MenuItem(UiHelpers.getResourceString(this, R.string.fuzhi), R.mipmap.icon_dialog_fuzhi, MenuItem.ItemStyle.STRESS))
            actionSheet.items.add(MenuItem(UiHelpers.getResourceString(this, R.string.jubao), R.mipmap.icon_dialog_jubao, MenuItem.ItemStyle.STRESS))
            actionSheet.callback = object : ActionSheetCallback {
                override fun onItemSelected(item: MenuItem?) {
                    when (item!!.text) {
                        UiHelpers.getResourceString(this@CommentFragment, R.string.fuzhi) -> {

                            Toast.makeText(requireContext(), "复制成功", Toast.LENGTH_SHORT).show()
                            val clipboardManager = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            clipboardManager.setPrimaryClip(
                                ClipData.newPlainText(
                                    UiHelpers.getResourceString(
                                        this@CommentFragment,
                                        R.string.fuzhi
                                    ), secondLevelBeans!![childPosition].commentContent
                                )
                            )
                        }
                        UiHelpers.getResourceString(this@CommentFragment, R.string.jubao) -> {
                            showReportDialog()
                        }
                    }

                }

                override fun onTitleSelected(title: String?) {

                }

                override fun onCancelSelected() {

                }
            }
            actionSheet.show()

        }

    }

    override fun onChildLikeClick(position: Int, childPosition: Int) {
        // The tapped reply's indices are kept in groupIndex and childIndex before the like is
        // sent.
        groupIndex = position
        childIndex = childPosition
        viewModel.createPostLikeReply(position, childPosition)
    }

    override fun onCommentSubmit(position: Int, id: String?, id2: String?, position2: Int, content: String?) {
        selectedIndex = position
        // Any of content, id or id2 being null throws NullPointerException before the view model
        // is called.
        viewModel.createPostReply(content!!, id!!, id2!!, position2)
    }

    override fun onReplySubmit(position: Int, childPosition: Int, id: String?, id2: String?, replayId: Int, content: String?) {
        // The group and child positions are not used; replayId is passed as the reply's last
        // argument.
        viewModel.createPostReply(content!!, id!!, id2!!, replayId)
    }

    override fun onExpandClick(v: View?, adapterPosition: Long, name: String?) {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching to the container; the views inside are looked up later in
        // onActivityCreated.
        return inflater.inflate(R.layout.comment_fragment, container, false)
    }

    @SuppressLint("UseRequireInsteadOfGet")
    fun showCommentDialog(targetCommentId: String, content: String, selectedPosition: Int) {
        // A new dialog is built on every call, replacing the reference to the previous one.
        bottomSheetDialog = BottomSheetDialog(activity!!, R.style.BottomSheetEdit)

        val view = LayoutInflater.from(activity).inflate(R.layout.comment_dialog_layout, null)
        val commentEditText = view.findViewById<EditText>(R.id.dialog_comment_et)
        val commitTextView = view.findViewById<TextView>(R.id.dialog_comment_bt)

        // The content view is set before BottomSheetBehavior.from, because view.parent exists only
        // once the dialog has wrapped the view.
        bottomSheetDialog!!.setContentView(view)
        // The prefill happens before the text watcher is added, so it does not change the commit
        // button's enabled state; the button keeps its layout state until the first edit.
        commentEditText.setText(content)

        val behavior = BottomSheetBehavior.from(view.parent as View)
        // MeasureSpec value 0 is UNSPECIFIED in both dimensions, so measuredHeight is the
        // content's natural height and the sheet peeks at its full height.
        view.measure(0, 0)
        behavior.setPeekHeight(view.measuredHeight)

        commitTextView.setOnClickListener {
            // Blank input is ignored and the sheet stays open; non-empty text is sent to editPost
            // and written into the group at selectedPosition, then the list is rebuilt collapsed
            // before the sheet is dismissed.
            val commentContent = (commentEditText?.text)?.toString()
            if (commentContent.orEmpty().isNotEmpty()) {
                viewModel.editPost(commentContent.orEmpty(), targetCommentId)
                firstLevelItems[selectedPosition]?.commentContent = commentContent
                adapterItems.clear()
                rebuildFlatList(0, "")

                bottomSheetDialog?.dismiss()
            }
        }

        commentEditText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The button is enabled only while the field has at least one character.
                commitTextView.isEnabled = !TextUtils.isEmpty(s) && s.isNotEmpty()
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        // Returning false leaves editor actions to the default handling.
        commentEditText.setOnEditorActionListener { _, _, _ -> false }

        bottomSheetDialog!!.show()
    }


    // The observers onActivityCreated hands to the view model's LiveData.
    private fun itemLikeObserver() = ItemLikeObserver(this)
    private fun cancelLikeObserver() = CancelLikeObserver(this)
    private fun secondLevelCommentObserver() = SecondLevelUpdateObserver(this)
    private fun commentItemsObserver() = CommentListObserver(this)
    /**
     * A single shared instance, unlike the other observers, which are built with this fragment.
     */
    private fun emptyListObserver() = EmptyListObserver.INSTANCE
    private fun postButtonObserver() = PostButtonObserver(this)
    private fun commentNavigationObserver() = NavigationResultObserver(this)
    private fun replyObserver() = NewReplyObserver(this)
    private fun likeRemovalObserver() = ReplyCountObserver(this)

    /** A reply or comment was deleted on the server: the list, already updated here, is redrawn. */
    private fun deletingObserver() = Observer<Boolean> { deleted ->
        if (deleted == true) callbacks?.notifyDataSetChanged()
    }

    /**
     * isEditable turning true redraws the list; false or null does nothing.
     */
    private fun editButtonObserver() = Observer<Boolean> { deleted ->
        if (deleted == true) callbacks?.notifyDataSetChanged()
    }

    /** An edited comment came back from the server: the list shows its text. */
    private fun followActionObserver() = Observer<UpdatePostCommentModel> {
        // Redraws on every emission, whatever the model holds, including null.
        callbacks?.notifyDataSetChanged()
    }

    /** A like was removed: the list is redrawn with the counts the view model keeps. */
    private fun followingObserver() = Observer<Boolean> { removed ->
        if (removed == true) callbacks?.notifyDataSetChanged()
    }

    /**
     * A null value hides the error container, and after the view is gone the lookup yields null
     * and nothing changes.
     */
    private fun errorObserver() = Observer<Boolean> { isError ->
        view?.findViewById<View>(R.id.vErrorContainer)?.visibility = if (isError == true) View.VISIBLE else View.GONE
    }

    /** A comment was posted: the input is cleared for the next one. */
    private fun commentResultObserver() = Observer<Event<CommentState>> { event ->
        if (event.getContentIfNotHandled() is CommentState.Empty) {
            // The event is read through getContentIfNotHandled; only a CommentState.Empty payload
            // clears the main input, and any other state leaves the text.
            view?.findViewById<TextView>(R.id.vCommentEditText)?.text = ""
        }
    }
}
