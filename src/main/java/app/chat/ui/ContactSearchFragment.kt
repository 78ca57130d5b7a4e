/*
 * Lists the entries of a chat group and narrows them by display name as the user types, swapping
 * the full list (totalCityLv with its letter index) for a second list of matches (searchCityLv).
 * Screen arguments come through fragmentArgument delegates, and the view model is built by
 * ViewModelFactory4. Each edit passes through TrimTextWatcher, which trims and lowercases the text
 * before calling filterContacts. filterContacts reads allContactList, which starts as the same
 * list object as chatGroups. selectedMembers holds the current picks, and updateRemoveButtonText
 * shows how many there are on the remove button.
 */
package app.chat.ui

import android.annotation.SuppressLint
import android.os.Bundle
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
import app.base.AppPreferences
import app.base.ContainerFragment
import app.base.fragmentArgument
import app.chat.adapter.CityListAdapter
import app.chat.entity.ChatGroupEntity
import app.chat.entity.ChatGroupEntity as SelectedItem
import app.ui.viewmodel.ChatGroupViewModel
import e.a.a.view.NoSpacingDecoration
import com.seltanex.app.R
import com.seltanex.app.ui.widget.LetterListView
import java.util.Locale
import java.util.regex.Pattern
import kotlin.reflect.KProperty

class ContactSearchFragment : ContainerFragment() {
  /**
   * 传递群聊id
   */
  private val postId: String by fragmentArgument("POST_ID")
  private val postName: String by fragmentArgument("POST_Name")
  private var postPic: String by fragmentArgument("POST_Pic")
  private val postchatid: String by fragmentArgument("POST_Chatid")
  private val postcreateUserId: String by fragmentArgument("POST_CreateUserId")

  /**
   * ownerProducer returns this fragment, so the view model is scoped to the fragment rather than
   * to its activity.
   */
  val viewModel: ChatGroupViewModel by viewModels(
    ownerProducer = { this },
    factoryProducer = { ViewModelFactory4(this) },
  )


  /**
   * 当前选中的成员集合
   */
  @JvmField
  val selectedMembers = ArrayList<app.chat.model.SelectedItem>()

  /** The group's members as the member-list observer collects them (allContactList reads the same list). */
  @JvmField
  val chatGroups = ArrayList<ChatGroupEntity>()

  /** The POST_Chatid argument's delegate, as the admin listener reads it (with delegatedProperties[3]). */
  @JvmField
  val postChatIdProp = fragmentArgument<String>("POST_Chatid")

  /** The same delegate, as ViewModelFactory4 reads it. */
  @JvmField
  val argumentDelegate = postChatIdProp

  /** The activity's LoadingViewModel, as ViewModelFactory4 builds the group view model with it. */
  fun getContactItems() = tabViewModel

  /**
   * 全部成员，供搜索过滤
   */
  var allContactList: List<Any?> = chatGroups

  @SuppressLint("UseRequireInsteadOfGet", "UseCompatLoadingForDrawables", "SetTextI18n")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The search field gets both a TrimTextWatcher, which reruns filterContacts on every edit, and
    // an editor-action listener.
    requireView().findViewById<EditText>(R.id.searchContentEt)
      .addTextChangedListener(TrimTextWatcher(this))
    requireView().findViewById<EditText>(R.id.searchContentEt)
      .setOnEditorActionListener(ChatSearchActionListener(this))
    requireView().findViewById<TextView>(R.id.tvRemove)
      .setOnClickListener(MemberBroadcastClickListener(this))
    requireView().findViewById<TextView>(R.id.tvInvitation)
      .setOnClickListener(RefreshClickListener(this))
    requireView().findViewById<ImageView>(R.id.ivFile)
      .setOnClickListener(FinishFragmentClickListener(this))

    // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
    // are added again with each new view; MembersObserver and RemoveTitleObserver also receive the
    // view model.
    viewModel.followed.observe(viewLifecycleOwner, RemoveVisibilityObserver(this))
    viewModel.chatList.observe(viewLifecycleOwner, UserChatListObserver(this))
    viewModel.followList.observe(viewLifecycleOwner, MembersObserver(this, viewModel))
    viewModel.isAdminChanged.observe(viewLifecycleOwner, RemoveTitleObserver(viewModel, this))


    // The full list uses adapter mode 1 with UserSelectionListener, and the search list uses mode
    // 2 with MemberSelectionListener; both get the creator id and the stored user id, and the !!
    // throws if AppPreferences returns null for that id.
    requireView().findViewById<RecyclerView>(R.id.totalCityLv).run {
      layoutManager =
        LinearLayoutManager(context, RecyclerView.VERTICAL, false)
      addItemDecoration(NoSpacingDecoration())
      val cityAdapter = CityListAdapter(1, postcreateUserId, AppPreferences.getUserId(context)!!)
      cityAdapter.listener = UserSelectionListener(this@ContactSearchFragment)
      adapter = cityAdapter
    }
    requireView().findViewById<RecyclerView>(R.id.searchCityLv).run {
      layoutManager =
        LinearLayoutManager(context, RecyclerView.VERTICAL, false)
      addItemDecoration(NoSpacingDecoration())
      val cityAdapter = CityListAdapter(2, postcreateUserId, AppPreferences.getUserId(context)!!)
      cityAdapter.listener = MemberSelectionListener(this@ContactSearchFragment)
      adapter = cityAdapter
    }
  }

  /**
   * 动态筛选通讯录用户
   *
   * @param constraint 用户输入的关键词
   */
  fun filterContacts(constraint: String) {
    // Empty input, which includes all-blank text once TrimTextWatcher has trimmed it, brings back
    // the full list and letter index and hides the search list and the no-result text; the search
    // adapter keeps its last results.
    if (TextUtils.isEmpty(constraint)) {
      /**
       *  输入为空显示全部通许录
       */
      requireView().findViewById<RecyclerView>(R.id.totalCityLv).visibility = View.VISIBLE
      requireView().findViewById<LetterListView>(R.id.lettersLv).visibility = View.VISIBLE
      requireView().findViewById<RecyclerView>(R.id.searchCityLv).visibility = View.GONE
      requireView().findViewById<TextView>(R.id.noSearchDataTv).visibility = View.GONE
    } else {
      /**
       *  根据输入过滤通许录
       */
      //生成搜索结果集合
      val resultList: MutableList<Any> = ArrayList()
      requireView().findViewById<RecyclerView>(R.id.totalCityLv).visibility = View.GONE
      requireView().findViewById<LetterListView>(R.id.lettersLv).visibility = View.GONE
      // matches() needs the whole constraint to be one letter, so only single-letter input takes
      // the two-case branch: "a" finds names containing "A" or "a", while "ab" is compared
      // case-sensitively and, since the watcher lowercases it, finds "xaby" but not "ABY".
      val isLetter = Pattern.compile("[a-zA-Z]").matcher(constraint).matches()
      // A null entry returns from the method at once, leaving the result views and the search
      // adapter as they were before.
      for (contact in allContactList) {
        // 遇到空成员时直接结束筛选
        val item = contact as SelectedItem? ?: return
        //如果搜索的是字母，则判断用户名中是否包含该字母的大写或小写，包含则加入搜索结果中
        val displayname = item.userNotice.user.displayname
        if (isLetter) {
          if (item.userNotice.user.displayname.contains(constraint.uppercase(Locale.getDefault())) || displayname.contains(
              constraint.lowercase(Locale.getDefault())
            )
          ) {
            resultList.add(item)
            continue
          }
        } else {
          //不是字母，则直接判断用户名中是否包含搜索框中的内容，包含则加入搜索结果中
          if (displayname.contains(constraint)) {
            resultList.add(item)
          }
        }
      }

      //判断搜索结果是否为空，不为空显示搜索结果列表
      if (resultList.size != 0) {
        requireView().findViewById<TextView>(R.id.noSearchDataTv).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.searchCityLv).visibility = View.VISIBLE
      } else {
        requireView().findViewById<TextView>(R.id.noSearchDataTv).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.searchCityLv).visibility = View.GONE
      }
      val searchCityLv = requireView().findViewById<RecyclerView>(R.id.searchCityLv)
      // With as?, an adapter of another type skips submitList; the notify call still runs and
      // throws only when searchCityLv has no adapter, and onViewCreated always sets one.
      val adapter = searchCityLv.adapter as? CityListAdapter
      adapter?.submitList(resultList)
      requireView().findViewById<RecyclerView>(R.id.searchCityLv).adapter!!.notifyDataSetChanged()
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View? {
    // The view is inflated without a parent, so the layout's root layout parameters are not
    // resolved against container.
    val root = inflater.inflate(R.layout.fragemtn_chat_group_members, null)
    return root
  }

  /**
   * 更新移除按钮文本和选中数量
   */
  @SuppressLint("UseRequireInsteadOfGet", "SetTextI18n")
  fun updateRemoveButtonText() {
    // With three members selected, the title becomes the Remove_title_right string followed by
    // full-width parentheses around 3; with none, it is the bare string.
    val title = if (selectedMembers.isEmpty()) {
      getString(R.string.Remove_title_right)
    } else {
      getString(R.string.Remove_title_right) + "（${selectedMembers.size}）"
    }
    requireView().findViewById<TextView>(R.id.tvRemove).text = title
  }

  /** The screen's companion, as its Java listeners name it. */
  companion object {
    /**
     * Inside the companion object, this is the companion itself, so the field points back to it.
     */
    @JvmField
    val companion = this

    /** The argument properties in declaration order: postId, postName, postPic, postchatid, postcreateUserId. */
    @JvmField
    val delegatedProperties: Array<KProperty<*>> = arrayOf(
      ContactSearchFragment::postId, ContactSearchFragment::postName, ContactSearchFragment::postPic,
      ContactSearchFragment::postchatid, ContactSearchFragment::postcreateUserId
    )
  }
}
