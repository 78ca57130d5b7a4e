/*
 * Wires up a dialog for forming a group chat: a FollowAdapter list of SheetBean.pickerItems, two
 * length-limited title fields, a switch, cancel and create buttons, and a search box that narrows
 * the list by display name. bindViews must run first, because it fills the lateinit view fields
 * and registers with EventBus. bindBean then attaches the adapter and listeners, most of which
 * receive this holder. Search input goes through SearchTextWatcher or SearchEditorListener, which
 * trim it and call filterMembers, and that swaps between the full list and a freshly built result
 * list.
 */
package app.chat.group.sheet

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.endpoint.SilentEndPoint
import app.chat.model.SelectedItem
import app.search.model.FollowModel
import app.ui.dialog.adapter.FollowAdapter
import app.ui.dialog.model.SheetBean
import android.text.InputFilter.LengthFilter as MaxLengthFilter
import com.amplifyframework.datastore.generated.model.User
import com.seltanex.app.R
import com.seltanex.app.ui.widget.CircleImageView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.regex.Pattern

/**
 * selectable is handed to every FollowAdapter this holder builds, and user's id is always the
 * first entry that collectSelectedIds produces.
 */
class GroupSheetHolder(context: Context, val selectable: Boolean, val user: User) : DialogHolder(context) {
    @JvmField
    var sheetState = 0
    private val tag = "SheetHolder"

    lateinit var chatList: RecyclerView
    lateinit var groupLogo: CircleImageView
    lateinit var titleFirstLayout: LinearLayout
    lateinit var titleSecondLayout: LinearLayout
    lateinit var titleThirdLayout: RelativeLayout
    lateinit var groupSwitch: ImageView
    lateinit var titleEdit1: EditText
    lateinit var titleEdit2: EditText
    lateinit var createLayout: RelativeLayout  //创建
    lateinit var regroupLayout: RelativeLayout //取消
    lateinit var searchResultList: RecyclerView
    lateinit var searchEdit: EditText
    lateinit var noDataText: TextView

    @JvmField
    var initial = true

    /**
     * Picked members; only their ids are read here, turned into strings by collectSelectedIds.
     */
    @JvmField
    val members = ArrayList<SelectedItem>()
    /**
     * Rebuilt as a new list rather than cleared, so a reference taken earlier keeps its old
     * contents; filterMembers also replaces it with an empty list when the query is cleared.
     */
    @JvmField
    var selectedIds = ArrayList<String>()

    /**
     * Produces the owner's id followed by each member's id in list order, without removing
     * duplicates; for user id "u1" and members with ids 7 and 9 the result is ["u1", "7", "9"].
     */
    fun collectSelectedIds() {
        selectedIds = ArrayList()
        selectedIds.add(user.id)
        for(member in members) {
            selectedIds.add(member.id.toString())
        }
    }

    @SuppressLint("WrongViewCast")
    override fun bindViews() {
        // Registration lets the @Subscribe method below receive SilentEndPoint events from the
        // default bus; EventBus throws if the same object is registered twice, so bindViews must
        // not run twice on one holder.
        EventBus.getDefault().register(this)
        groupLogo = view.findViewById(R.id.ivcreateGroupLogo)
        titleFirstLayout = view.findViewById(R.id.llTitle)
        titleSecondLayout = view.findViewById(R.id.llTitle1)
        titleThirdLayout = view.findViewById(R.id.llTitle2)
        groupSwitch = view.findViewById(R.id.ivGroupSwitch)
        chatList = view.findViewById(R.id.rlvChat)
        var titleText: TextView = view.findViewById(R.id.tvTitle)
        titleEdit1 = view.findViewById(R.id.edTitle1) //群名
        titleEdit2 = view.findViewById(R.id.edTitle2) // 群昵称
        var cancelText: TextView = view.findViewById(R.id.tvCencal)  //取消文字
        createLayout = view.findViewById(R.id.reCreate)
        regroupLayout = view.findViewById(R.id.regroup)

        // 搜索界面
        searchResultList = view.findViewById(R.id.searchCityLv)
        var searchSheetLayout: RelativeLayout = view.findViewById(R.id.reSearchSheet)
        var searchIcon: ImageView = view.findViewById(R.id.ivsousou)
        searchEdit = view.findViewById(R.id.searchContentEt)
        noDataText = view.findViewById(R.id.noSearchDataTv)


    }



    override fun getLayoutId(): Int = R.layout.dialogui_holder_sheet

    /**
     * Expects bindViews to have run, or the lateinit fields throw
     * UninitializedPropertyAccessException; context goes only to CreateChatClickListener, while
     * both lists use bean.context.
     */
    @SuppressLint("ResourceAsColor")
    fun bindBean(context: Context, bean: SheetBean) {

        //限制内容长度
        titleEdit1.filters = arrayOf<InputFilter>(MaxLengthFilter(45))
        // The filters drop input beyond 45 characters in the first field and 450 in the second,
        // pasted text included.
        titleEdit2.filters = arrayOf<InputFilter>(MaxLengthFilter(450))

        // 调好项目
        chatList.layoutManager = LinearLayoutManager(bean.context)// 线性布局
        chatList.setHasFixedSize(true)
        // 设置itemAnimator
        chatList.itemAnimator = DefaultItemAnimator()
        // 设置adapter
        if(bean.adapter == null) bean.adapter = FollowAdapter(bean.context, bean.pickerItems, selectable)
        // An adapter already on bean is reused; since filterMembers stores its result adapter in
        // bean.adapter, a bindBean call after a search puts that filtered adapter on chatList, and
        // the cast below throws ClassCastException for any non-FollowAdapter.
        chatList.adapter = bean.adapter
        (bean.adapter as FollowAdapter).listener = ChoiceToggleListener(bean, this)

        //创建群名称 注意可键盘
        titleFirstLayout.setOnClickListener(SelectFirstTabAltClickListener(this))
        titleSecondLayout.setOnClickListener(SelectSecondTabAltClickListener(this))
        titleThirdLayout.setOnClickListener(SelectThirdTabClickListener(this))
        titleEdit1.setOnClickListener(SelectFirstTabClickListener(this))
        // All three callbacks set the same backgrounds, so any edit to this field, even a deleted
        // character, gives the first layout the 10b6ff shape and the other two the 707070 shape.
        titleEdit1.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                titleFirstLayout.setBackgroundResource(R.drawable.shape_corners_7_solid_10b6ff)
                titleSecondLayout.setBackgroundResource(R.drawable.shape_corners_7_solid_707070)
                titleThirdLayout.setBackgroundResource(R.drawable.shape_corners_7_solid_707070)

            }

            @SuppressLint("ResourceAsColor")
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                titleFirstLayout.setBackgroundResource(R.drawable.shape_corners_7_solid_10b6ff)
                titleSecondLayout.setBackgroundResource(R.drawable.shape_corners_7_solid_707070)
                titleThirdLayout.setBackgroundResource(R.drawable.shape_corners_7_solid_707070)
                }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                titleFirstLayout.setBackgroundResource(R.drawable.shape_corners_7_solid_10b6ff)
                titleSecondLayout.setBackgroundResource(R.drawable.shape_corners_7_solid_707070)
                titleThirdLayout.setBackgroundResource(R.drawable.shape_corners_7_solid_707070)
            }

        })

        //备注昵称 注意可键盘
        titleEdit2.setOnClickListener(SelectSecondTabClickListener(this))
        // Mirror of the watcher above for the second field: the second layout takes the 10b6ff
        // shape and the first and third take 707070.
        titleEdit2.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                titleFirstLayout.setBackgroundResource(R.drawable.shape_corners_7_solid_707070)
                titleSecondLayout.setBackgroundResource(R.drawable.shape_corners_7_solid_10b6ff)
                titleThirdLayout.setBackgroundResource(R.drawable.shape_corners_7_solid_707070)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                titleFirstLayout.setBackgroundResource(R.drawable.shape_corners_7_solid_707070)
                titleSecondLayout.setBackgroundResource(R.drawable.shape_corners_7_solid_10b6ff)
                titleThirdLayout.setBackgroundResource(R.drawable.shape_corners_7_solid_707070)
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                titleFirstLayout.setBackgroundResource(R.drawable.shape_corners_7_solid_707070)
                titleSecondLayout.setBackgroundResource(R.drawable.shape_corners_7_solid_10b6ff)
                titleThirdLayout.setBackgroundResource(R.drawable.shape_corners_7_solid_707070)
            }

        })

        //开关
        groupSwitch.setOnClickListener(SwitchClickListener(this))
        //取消按钮
        regroupLayout.setOnClickListener(DetailClickListener(bean))
        //创建
        createLayout.setOnClickListener(CreateChatClickListener(this, context, bean))

        // 监控搜索框输入
        searchEdit.addTextChangedListener(SearchTextWatcher(this, bean))

        // 响应键盘输入完成搜索事件
        searchEdit.setOnEditorActionListener(SearchEditorListener(this, bean))

    }

    /**
     * Callers pass an already trimmed, lowercased query. An empty one restores chatList and hides
     * both search views; anything else hides chatList and rebuilds the result list on each call,
     * with a new layout manager, animator and adapter.
     */
    fun filterMembers(s1: String, bean: SheetBean) {
        if (TextUtils.isEmpty(s1)) {
            chatList.visibility = View.VISIBLE
            selectedIds = ArrayList()
            noDataText.visibility = View.GONE
            searchResultList.visibility = View.GONE
            return
        }
        val filtered = ArrayList<FollowModel>()
        chatList.visibility = View.GONE
        // matches() must cover the whole query, so only a single letter such as "a" takes the
        // first branch and is tested as both "A" and "a"; "ab" falls to the case-sensitive
        // contains test below.
        val pattern = Pattern.compile("[a-zA-Z]")
        val matcher = pattern.matcher(s1)

        if (matcher.matches()) {
            for(item in bean.pickerItems) {
                if (item.user.displayname.contains(s1.uppercase()) || item.user.displayname.contains(s1.lowercase())) {
                    filtered.add(item)
                }
            }
        } else {
            for(item in bean.pickerItems) {
                if (item.user.displayname.contains(s1)) {
                    filtered.add(item)
                }
            }
        }

        // Exactly one of the no-data text and the result list is shown; the adapter is still set
        // when the list is empty.
        if (filtered.size != 0) {
            noDataText.visibility = View.GONE
            searchResultList.visibility = View.VISIBLE
        } else {
            noDataText.visibility = View.VISIBLE
            searchResultList.visibility = View.GONE
        }
        searchResultList.layoutManager = LinearLayoutManager(bean.context)
        searchResultList.setHasFixedSize(true)
        // 设置itemAnimator
        searchResultList.itemAnimator = DefaultItemAnimator()
        // 设置adapter
        val adapter = FollowAdapter(bean.context, filtered, selectable)
        // This overwrites the adapter that bindBean may reuse, and MemberSelectListener is given
        // the same filtered list the adapter shows.
        bean.adapter = adapter
        searchResultList.adapter = adapter
        adapter.listener = MemberSelectListener(filtered, this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventTimeEndPoint(event: SilentEndPoint) {
        throw NullPointerException()
    }
}
