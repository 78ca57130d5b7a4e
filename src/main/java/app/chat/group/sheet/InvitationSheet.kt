/*
 * Builds the invitation member sheet. bindViews looks up its views, and bindBean wires the member
 * list, invite row, search toggle, cancel and search input. Both search listeners feed the typed
 * text into filter, which either shows the full member list or builds a fresh adapter over the
 * matching picker items and swaps it into the bean and the search list. collectIds turns allUsers
 * into the userNames string list. Every view field stays null until bindViews runs, so bindBean
 * and filter must be called after it.
 */
package app.chat.group.sheet

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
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

class InvitationSheet(context: Context?, val multiSelect: Boolean, userSub: User) :
    DialogHolder(context) {
    var chatList: RecyclerView? = null
    var searchList: RecyclerView? = null
    var createLayout: RelativeLayout? = null
    var searchLayout: RelativeLayout? = null
    @JvmField
    var searchInput: EditText? = null
    @JvmField
    var searchIcon: ImageView? = null
    @JvmField
    var cancelView: TextView? = null
    var emptyView: TextView? = null
    @JvmField
    var titleView: TextView? = null
    /**
     * Only read here, in collectIds; the list object itself is never replaced, unlike userNames.
     */
    @JvmField
    val allUsers = ArrayList<SelectedItem>()
    /**
     * Reassigned to a fresh list by collectIds and by an empty filter, so any code holding an
     * older reference keeps the stale contents.
     */
    @JvmField
    var userNames = ArrayList<String>()

    override fun getLayoutId(): Int {
        return R.layout.dialogui_holder_sheet_invitation
    }

    /**
     * Each cast throws if the layout's view under that id has a different type.
     */
    @SuppressLint("WrongViewCast")
    override fun bindViews() {
        chatList = view.findViewById<View>(R.id.rlvChat) as RecyclerView
        searchList = view.findViewById<View>(R.id.searchCityLv) as RecyclerView
        createLayout = view.findViewById<View>(R.id.reCreate) as RelativeLayout
        searchLayout = view.findViewById<View>(R.id.reSearch) as RelativeLayout
        searchInput = view.findViewById<View>(R.id.searchContentEt) as EditText
        titleView = view.findViewById<View>(R.id.tvTitle) as TextView
        emptyView = view.findViewById<View>(R.id.noSearchDataTv) as TextView
        searchIcon = view.findViewById<View>(R.id.ivsousou) as ImageView
        cancelView = view.findViewById<View>(R.id.tvCencal) as TextView
    }

    fun filter(searchId: String?, bean: SheetBean) {
        // Null and empty both count as empty here. The listeners trim first, so input of only
        // spaces lands in this branch, brings back the chat list and hides the search results and
        // the no-result message.
        if (TextUtils.isEmpty(searchId)) {
            chatList!!.visibility = View.VISIBLE
            userNames = ArrayList()
            emptyView!!.visibility = View.GONE
            searchList!!.visibility = View.GONE
        } else {
            val searchWorld: MutableList<FollowModel> = ArrayList()
            chatList!!.visibility = View.GONE
            // matches() needs the whole query to be one ASCII letter, so only a single-letter
            // query such as "a" takes this branch; "ab" or "é" goes to the plain contains branch.
            val pattern: Pattern = Pattern.compile("[a-zA-Z]")
            val matcher: Matcher = pattern.matcher(searchId?:"")
            if (matcher.matches()) {
                // Index i runs from 1 to max and reads item i-1, so every picker item is visited
                // once in order; an empty pickerItems list gives no results.
                var i = 1
                val max = bean.pickerItems.size
                while (i <= max) {
                    val follow = bean.pickerItems[i - 1]
                    val displayname: String = follow.user.displayname
                    // Both letter cases are tried because contains is case-sensitive: for "a",
                    // "Anna" matches through "A" and "Dana" through "a".
                    if (displayname.contains(searchId?.uppercase(Locale.getDefault())?:"") || displayname.contains(searchId?.lowercase(Locale.getDefault())?:"")) {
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
                    // This check is case-sensitive against the lowercased query, so "an" is found
                    // in "Dana" but not in "ANNA".
                    if (displayname.contains(searchId?:"")) {
                        searchWorld.add(follow)
                    }
                    i++
                }
            }
            // The search list is rebuilt below even when nothing matches, so its adapter always
            // reflects the latest query.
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
            // Replaces bean.adapter with the search adapter on every non-empty query. The chat
            // list keeps the adapter it got in bindBean, but bean.adapter no longer points to it
            // afterwards.
            bean.adapter = FollowAdapter(bean.context, searchWorld, multiSelect)
            searchList!!.adapter = (bean.adapter)
            // The result listener gets this query's searchWorld, the same list the new adapter
            // displays.
            bean.adapter.onFollowClickListener = InvitationResultListener(searchWorld, this)
        }
    }

    /**
     * Rebuilds userNames from scratch as the string form of each allUsers id, in list order; an
     * empty allUsers leaves it empty.
     */
    fun collectIds() {
        userNames = ArrayList()
        if (allUsers.size>0) {
            var xIdx = 0
            while (xIdx < allUsers.size) {
                userNames.add(
                    allUsers[xIdx].id.toString()
                ); xIdx += 1; }
        }
    }

    /**
     * Binds the bean (BaseDialogBuilder, for a member sheet shown with showSub): the member list
     * with its adapter, each pick recorded by BeanSelectListener; reCreate invites the picked
     * members; the search row toggles the search input, which filters; the cancel clears it.
     */
    fun bindBean(context: Context, bean: SheetBean) {
        titleView!!.text = bean.titleText
        chatList!!.layoutManager = LinearLayoutManager(context)
        // With a null bean.adapter, no selection listener is set and the chat list gets no
        // adapter.
        bean.adapter?.listener = BeanSelectListener(bean, this)
        chatList!!.adapter = bean.adapter
        createLayout!!.setOnClickListener(InviteClickListener(this, context, bean))
        // One mutable flag, starting true, is shared by reference with the toggle listener, so its
        // state persists across clicks.
        val searchHidden = kotlin.jvm.internal.Ref.BooleanRef()
        searchHidden.element = true
        searchLayout!!.setOnClickListener(PasswordToggleListener(searchHidden, this))
        cancelView!!.setOnClickListener(ClearTextListener(this))
        // Both listeners call filter, so pressing search repeats the filter already applied by the
        // last edit.
        searchInput!!.addTextChangedListener(InvitationSearchWatcher(this, bean))
        searchInput!!.setOnEditorActionListener(InvitationSearchActionListener(this, bean))
    }
}
