/*
 * Lists the members of a group chat and lets the user search them by display name. onViewCreated
 * wires up the search box, the header buttons and three observers on the fragment-scoped
 * ChatGroupViewModel. filterMembers switches between the main recycler and a search recycler,
 * building a new GroupMembersAdapter over the matches it finds in memberList. Each row shows the
 * avatar and name and marks the chat creator; other members get bottom actions only while the
 * companion flag canManageMembers is set. One member listener is shared by every search adapter
 * and sends admin requests through the view model.
 */
package app.chat.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ContainerFragment
import app.base.fragmentArgument
import app.chat.search.ChatGroupMembersContract
import app.chat.entity.ChatGroupEntity
import app.ui.dialog.RoundedBitmapTransform
import app.ui.helpers.UiHelpers
import app.ui.viewmodel.ChatGroupViewModel
import com.bumptech.glide.Glide
import com.seltanex.app.R
import com.seltanex.app.ui.widget.SwipeItemLayout
import com.seltanex.app.ui.widget.SwipeMenuRecyclerView
import java.util.Locale
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import kotlin.reflect.KProperty

class GroupMembersFragment() : ContainerFragment() {

    /**
     * Delegates are keyed by argument name; postchatid is the chat id that onMemberClicked passes
     * to setChatAdmin.
     */
    private val postId: String by fragmentArgument("POST_ID")
    private val postName: String by fragmentArgument("POST_Name")
    private var postPic: String by fragmentArgument("POST_Pic")
    private val postchatid: String by fragmentArgument("POST_Chatid")

    /**
     * onMemberClicked reads only its size and sends one admin request per entry, so an empty list
     * sends none.
     */
    @JvmField
    val selectedUserIds = ArrayList<String>()
    private val postcreateUserId: String by fragmentArgument("POST_CreateUserId")

    /** The POST_CreateUserId argument's delegate, as the member-list observer reads it (with postProperties[4]). */
    @JvmField
    val postCreateUserId = fragmentArgument<String>("POST_CreateUserId")

    /** The POST_Chatid argument's delegate, as the view-model factory reads it (with postProperties[3]). */
    @JvmField
    val stringArgument = fragmentArgument<String>("POST_Chatid")

    /**
     * Created on first access by ViewModelFactory6, which receives this fragment, and scoped to
     * this fragment.
     */
    val viewModel: ChatGroupViewModel by viewModels { ViewModelFactory6(this) }

    /** The same view model, as the member-list observer reads it. */
    fun getMembersViewModel() = viewModel
    /**
     * registerForActivityResult must be called before the fragment is started, so it runs as a
     * field initializer.
     */
    private val membersLauncher = registerForActivityResult(ChatGroupMembersContract()) {

    }
    @JvmField
    val memberList = ArrayList<ChatGroupEntity>()
    /**
     * Replaced by a new adapter over the filtered results on every non-empty query.
     */
    @JvmField var adapter: GroupMembersAdapter? = null

    /**
     * Handed to every search adapter; onQueryChanged does nothing and onMemberNamed only logs.
     */
    @JvmField var memberActionListener: MemberActionListener? = object : MemberActionListener {
        override fun onQueryChanged(query: String?) {}

        override fun onMemberClicked(chat: ChatGroupEntity?) {
            // The same request is sent once per selected user id
            for (entry in selectedUserIds.withIndex()) {
                // Each call sends the creator id's current value as a string ("null" when unset),
                // the chat id argument, the clicked member's user id and 1. chat!! throws on a
                // null member.
                viewModel.setChatAdmin(
                    viewModel.chatCreatorId.value.toString(),
                    postchatid,
                    chat!!.userNotice.user.id,
                    1
                )
            }
        }

        override fun onMemberNamed(chat: ChatGroupEntity?, name: String) {
            Log.e("ChatMessageFragment", "chat==$chat")
        }
    }

    /**
     * Member callbacks held by the adapter and passed on to its row click listeners.
     */
    interface MemberActionListener {

        fun onQueryChanged(query: String?)
        fun onMemberClicked(chat: ChatGroupEntity?)
        fun onMemberNamed(chat: ChatGroupEntity?, name: String)

    }

    @SuppressLint("UseRequireInsteadOfGet", "UseCompatLoadingForDrawables", "SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<EditText>(R.id.searchContentEt).addTextChangedListener(MembersSearchTextWatcher(this))
        requireView().findViewById<EditText>(R.id.searchContentEt).setOnEditorActionListener(MembersSearchEditorActionListener(this))
        // Mutable flag, starting true, given only to the search-sheet listener so it can keep
        // state between clicks.
        val iseixt = Ref.BooleanRef()
        iseixt.element = true
        requireView().findViewById<TextView>(R.id.tvAdd).setOnClickListener(RefreshClickListener2(this))
        requireView().findViewById<ImageView>(R.id.ivFishNew).setOnClickListener(CloseClickListener3(this))
        requireView().findViewById<RelativeLayout>(R.id.reSearchSheet).setOnClickListener(SearchSheetClickListener(iseixt, this))
        requireView().findViewById<TextView>(R.id.tvCencal).setOnClickListener(SearchClearClickListener2(this))
        val viewModel = viewModel
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again on each onViewCreated.
        viewModel.chatList.observe(viewLifecycleOwner, GroupMembersObserver(this))
        viewModel.isAdminChanged.observe(viewLifecycleOwner, RefreshViewModelObserver(viewModel))
        viewModel.followList.observe(viewLifecycleOwner, MemberListObserver(this, viewModel))

    }

    @SuppressLint("UseRequireInsteadOfGet")
    fun filterMembers(query: String?) {
        // query!! throws on null before the empty check. An empty string shows the main list and
        // hides both search views.
        Log.e("ChatMessageFragment", "content==" + query!!.length)
        if (TextUtils.isEmpty(query)) {
            requireView().findViewById<SwipeMenuRecyclerView>(R.id.groupRecyclerView)!!.visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.noSearchDataTvNew)!!.visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.searchCityLvNew)!!.visibility = View.GONE
        } else {
            val filterList = ArrayList<ChatGroupEntity>()
            //首先隐藏主界面的界面
            requireView().findViewById<SwipeMenuRecyclerView>(R.id.groupRecyclerView)!!.visibility = View.GONE
            // 显示搜索界面
            requireView().findViewById<RecyclerView>(R.id.searchCityLvNew)!!.visibility = View.VISIBLE
            // matches() needs the whole query to be a single ASCII letter, so "a" takes the case
            // branch while "ab" uses the plain contains below.
            val matches = Pattern.compile("[a-zA-Z]").matcher(query).matches()
            if (matches) {
                for (contact in memberList) {
                    val name = contact.userNotice.user.displayname
                    // For "a", a name matches if it contains "A" or "a"; the else-if keeps a
                    // member from being added twice.
                    if (name.contains(query.uppercase(Locale.getDefault()))) {
                        // 英文的 需要匹配 大写和小写... 拼音的搜索没做处理
                        filterList.add(contact)
                    } else if (name.contains(query.lowercase(Locale.getDefault()))) {
                        // 英文的 需要匹配 大写和小写
                        filterList.add(contact)
                    }
                }
            } else {
                for (contact in memberList) {
                    val name = contact.userNotice.user.displayname
                    // Case-sensitive substring match on the display name.
                    if (name.contains(query)) {
                        filterList.add(contact)
                    }
                }
            }

            // An empty result shows the no-data text and hides the results list; otherwise the
            // reverse.
            if (filterList.size == 0) {
                requireView().findViewById<TextView>(R.id.noSearchDataTvNew)!!.visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.searchCityLvNew)!!.visibility = View.GONE

            } else {
                requireView().findViewById<TextView>(R.id.noSearchDataTvNew)!!.visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.searchCityLvNew)!!.visibility = View.VISIBLE

            }
            // A new layout manager and adapter are set on every filtering call, replacing the
            // previous results.
            val layoutManager = LinearLayoutManager(requireActivity().applicationContext)
            requireView().findViewById<RecyclerView>(R.id.searchCityLvNew).layoutManager = layoutManager
            adapter = GroupMembersAdapter(filterList, memberActionListener)
            requireView().findViewById<RecyclerView>(R.id.searchCityLvNew).adapter = adapter
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the layout root gets no LayoutParams from the container.
        val view: View = inflater.inflate(R.layout.fragemtn_chat_group_new_members, null)
        return view
    }

    companion object {
        /** The argument properties in declaration order: postId, postName, postPic, postchatid, postcreateUserId. */
        @JvmField
        val postProperties: Array<KProperty<*>> = arrayOf(
            GroupMembersFragment::postId, GroupMembersFragment::postName,
            GroupMembersFragment::postPic, GroupMembersFragment::postchatid,
            GroupMembersFragment::postcreateUserId
        )

        /**
         * Lives in the companion, so every instance shares it. When true, non-creator rows show
         * their bottom actions.
         */
        @JvmField
        var canManageMembers = false
    }

    /**
     * Binds a fixed member list; positions given to the row listeners index into members.
     */
    class GroupMembersAdapter(
        @JvmField
        val members: List<ChatGroupEntity>,
        @JvmField
        val listener: GroupMembersFragment.MemberActionListener?
    ) : RecyclerView.Adapter<GroupMembersFragment.MemberViewHolder>() {

        override fun onBindViewHolder(holder: GroupMembersFragment.MemberViewHolder, position: Int) {
            // The avatar URL is the backend_base_url string, then "public/", then the member's
            // profilePic. The placeholder shows while loading and the error drawable if loading
            // fails, and RoundedBitmapTransform is applied.
            Glide.with(holder.itemView)
                .load(holder.itemView.context.getString(R.string.backend_base_url) + "public/" + members[position].userNotice.user.profilePic)
                .apply(
                    UiHelpers.createDefaultOptions().placeholder(R.mipmap.icon_group_message_logo)
                        .error(R.drawable.icon_group_message_logo)
                        .transform(RoundedBitmapTransform(200))
                )
                .into(holder.avatarView!!)


            holder.nameView!!.text = members[position].userNotice.user.displayname
            // A row is the creator's when its user id equals its chat's createUserId. Creator rows
            // show the identity label and never the bottom actions.
            if (members[position].userNotice.user.id == members[position].userNotice.chat.createUserId) {
                holder.identityView!!.visibility = View.VISIBLE
                holder.bottomLayout!!.visibility = View.GONE
            } else {
                holder.identityView!!.visibility = View.GONE
                if (canManageMembers) holder.bottomLayout!!.visibility = View.VISIBLE
                else holder.bottomLayout!!.visibility = View.GONE
            }
            // Set before the null check, so the menu gets this listener even without a member
            // listener.
            holder.menuLayout!!.setOnClickListener(EmptyClickListener)
            // With no listener, this bind attaches no click listeners to the row or its left and
            // right menus.
            if (listener == null) return
            // position is captured at bind time and passed with the holder to the edit and remove
            // listeners.
            holder.itemView.setOnClickListener(ItemEditClickListener(this, position, holder))
            holder.leftMenu?.setOnClickListener(LeftClickListener(this, holder))
            holder.rightMenu?.setOnClickListener(ItemRemoveClickListener(this, position, holder))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMembersFragment.MemberViewHolder {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_group_menu, parent, false)
            return GroupMembersFragment.MemberViewHolder(view)
        }

        override fun getItemCount(): Int {
            // Returns members.size, which is 0 for an empty list.
            return if (members.isEmpty()) 0 else members.size
        }

    }

    /**
     * Looks up the row views once per holder. The swipe-layout cast throws if that view is missing
     * or of another type, while the other views may be null.
     */
    class MemberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField
        val swipeLayout = itemView.findViewById<View>(R.id.swipe_layout) as SwipeItemLayout
        val leftMenu = itemView.findViewById<View?>(R.id.left_menu)
        val rightMenu = itemView.findViewById<View?>(R.id.right_menu)
        val menuLayout = itemView.findViewById<LinearLayout?>(R.id.llmenu)
        @JvmField
        val nameView = itemView.findViewById<TextView?>(R.id.tvName)
        val identityView = itemView.findViewById<TextView?>(R.id.tvIdentity)
        val avatarView = itemView.findViewById<ImageView?>(R.id.vIcon)
        val bottomLayout = itemView.findViewById<LinearLayout?>(R.id.ll)
    }

}
