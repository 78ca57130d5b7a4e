/*
 * Builds the share chat-picker sheet along the same lines as the invitation sheet. bindViews looks
 * up its views, and bindBean wires the chat list, search toggle, search input and new-chat entry.
 * filter switches between the full chat list and a freshly built list of matching picker items,
 * and collectIds turns allUsers into the userNames string list. Here one toggle listener instance
 * serves both the search row and cancel, and the editor action goes to TitleEditorListener. View
 * fields are null until bindViews runs, so bindBean and filter must follow it.
 */
package app.chat.group.sheet

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.search.model.FollowModel
import app.ui.dialog.adapter.FollowAdapter
import app.ui.dialog.model.SheetBean
import app.chat.model.SelectedItem
import com.amplifyframework.datastore.generated.model.User
import com.seltanex.app.R
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * @Description: 选项列表 Sheet 的具体布局
 */
class ShareSheet(context: Context?, val multiSelect: Boolean, userSub: User) : DialogHolder(context) {
    var chatList: RecyclerView? = null
    var searchList: RecyclerView? = null

    var searchLayout: RelativeLayout? = null
    @JvmField
    var searchInput: EditText? = null

    @JvmField
    var cancelView: TextView? = null
    var emptyView: TextView? = null
    var addView: TextView? = null
    var noUserLayout: RelativeLayout? = null
    @JvmField
    val allUsers = java.util.ArrayList<SelectedItem>()
    @JvmField
    var userNames = java.util.ArrayList<String>()

    override fun getLayoutId(): Int {
        return R.layout.dialogui_holder_sheet_share
    }

    /**
     * Looks up every view field; each cast throws if the layout's view under that id has a
     * different type.
     */
    @SuppressLint("WrongViewCast")
    override fun bindViews() {
        chatList = view.findViewById<View>(R.id.rlvChat) as RecyclerView
        searchList = view.findViewById<View>(R.id.searchCityLv) as RecyclerView
        searchLayout = view.findViewById<View>(R.id.reSearch) as RelativeLayout
        searchInput = view.findViewById<View>(R.id.searchContentEt) as EditText
        emptyView = view.findViewById<View>(R.id.noSearchDataTv) as TextView
        cancelView = view.findViewById<View>(R.id.tvCencal) as TextView
        addView = view.findViewById<View>(R.id.tvAdd) as TextView
        noUserLayout = view.findViewById<View>(R.id.reNo) as RelativeLayout
    }

    fun filter(searchId: String?, bean: SheetBean) {
        // Null or empty input, including input that was only whitespace before trimming, shows the
        // chat list, hides both search views and discards userNames.
        if (TextUtils.isEmpty(searchId)) {
            chatList!!.visibility = View.VISIBLE
            userNames = java.util.ArrayList()
            emptyView!!.visibility = View.GONE
            searchList!!.visibility = View.GONE
        } else {
            val searchWorld: MutableList<FollowModel> = ArrayList()
            chatList!!.visibility = View.GONE
            val pattern: Pattern = Pattern.compile("[a-zA-Z]")
            // searchId is non-empty here because the null case took the first branch, which the !!
            // uses below depend on.
            val matcher: Matcher = pattern.matcher(searchId)
            // Only a query that is exactly one ASCII letter matches, so "k" is tried as both "K"
            // and "k", while "ki" goes to the case-sensitive branch.
            if (matcher.matches()) {
                //是字母
                var i = 1
                val max = bean.pickerItems.size
                // Visits items 1 to max through index i-1, so each picker item is checked once; no
                // items gives an empty result.
                while (i <= max) {
                    val follow = bean.pickerItems[i - 1]
                    val displayname: String = follow.user.displayname
                    if (displayname.contains(searchId!!.uppercase(Locale.getDefault())) || displayname.contains(
                            searchId.lowercase(
                                Locale.getDefault()
                            )
                        )
                    ) {
                        searchWorld.add(follow)
                    }
                    i++
                }
            } else {
                //不是字母
                var i = 1
                val max = bean.pickerItems.size
                while (i <= max) {
                    val follow = bean.pickerItems[i - 1]
                    val displayname: String = follow.user.displayname
                    // The query arrives lowercased, so "ki" finds "Nikita" but not "KIM".
                    if (displayname.contains(searchId!!)) {
                        searchWorld.add(follow)
                    }
                    i++
                }
            }
            // After a non-empty query, exactly one of the no-result message and the search list is
            // visible.
            if (searchWorld.size != 0) {
                emptyView!!.visibility = View.GONE
                searchList!!.visibility = View.VISIBLE
            } else {
                emptyView!!.visibility = View.VISIBLE
                searchList!!.visibility = View.GONE
            }
            searchList!!.layoutManager = LinearLayoutManager(bean.context)
            searchList!!.setHasFixedSize(true)
            searchList!!.itemAnimator = DefaultItemAnimator()
            // A new adapter per query replaces bean.adapter; the chat list keeps its earlier
            // adapter, which bean.adapter no longer references.
            bean.adapter = FollowAdapter(bean.context, searchWorld, multiSelect)
            searchList!!.adapter = bean.adapter
            // SearchSelectListener receives this query's match list, the same one the adapter
            // displays.
            bean.adapter.onFollowClickListener =
                SearchSelectListener(
                    searchWorld,
                    this
                )
        }
    }

    /**
     * Replaces userNames with the ids of allUsers as strings, in order; an empty allUsers gives an
     * empty list.
     */
    fun collectIds() {
        userNames = java.util.ArrayList()
        if (allUsers.size > 0) {
            var xIdx = 0
            while (xIdx < allUsers.size) {
                userNames.add(
                    allUsers[xIdx].id.toString()
                )
                xIdx++
            }
        }
    }

    /**
     * Binds the bean (BaseDialogBuilder, for the chat picker sheet): the chat list with its
     * adapter, a picked chat confirmed through UserSelectListener; the search row and its cancel
     * toggle the search input, which filters; tvAdd is the new-chat entry.
     */
    fun bindBean(context: Context, bean: SheetBean) {
        chatList!!.layoutManager = LinearLayoutManager(context)
        bean.adapter?.listener = UserSelectListener(bean, this)
        chatList!!.adapter = bean.adapter
        // Shared mutable flag starting true; because one listener instance serves both the search
        // row and cancel, clicks on either act on the same state.
        val searchHidden = kotlin.jvm.internal.Ref.BooleanRef()
        searchHidden.element = true
        val toggle = VisibilityToggleListener(searchHidden, this)
        searchLayout!!.setOnClickListener(toggle)
        cancelView!!.setOnClickListener(toggle)
        searchInput!!.addTextChangedListener(ShareSearchWatcher(this, bean))
        searchInput!!.setOnEditorActionListener(TitleEditorListener(this, bean))
        // If the bean has no choiceListener, the tap does nothing.
        addView!!.setOnClickListener { bean.choiceListener?.onCreateChat() }
    }
}
