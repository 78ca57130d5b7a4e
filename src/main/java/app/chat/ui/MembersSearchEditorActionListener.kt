/*
 * Filters the group members fragment when the keyboard's search action is pressed, reading
 * searchContentEt and trimming and lowercasing it first. Only IME_ACTION_SEARCH is consumed; other
 * actions return false and keep their default behaviour.
 */
package app.chat.ui

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.seltanex.app.R
import java.util.Locale

/**
 * 搜索编辑器动作监听器
 * 处理搜索框的按键事件
 */
class MembersSearchEditorActionListener(
    private val fragment: GroupMembersFragment
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val searchContent = fragment.view?.findViewById<EditText>(R.id.searchContentEt)!!.text.toString()
            // " Li " becomes "li": trimming removes characters up to the space at both ends, and
            // then the text is lowercased.
            val searchText = searchContent.trim { it <= ' ' }.lowercase(Locale.getDefault())
            fragment.filterMembers(searchText)
            return true
        }
        return false
    }
}
