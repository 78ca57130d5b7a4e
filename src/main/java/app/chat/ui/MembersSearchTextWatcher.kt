/*
 * Filters the group members fragment on every text change, the live counterpart of the
 * search-action listener, and passes the same kind of trimmed, lowercased query to filterMembers.
 */
package app.chat.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.seltanex.app.R
import java.util.Locale

/**
 * 搜索文本变化监听器
 * 处理搜索框文本输入变化
 */
class MembersSearchTextWatcher(
    private val searchFragment: GroupMembersFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        // The text is read from the fragment's searchContentEt by its ID, so it reflects that
        // field even if the watcher sits on another view.
        val searchContent = searchFragment.view?.findViewById<EditText>(R.id.searchContentEt)!!.text.toString()
        val searchText = searchContent.trim { it <= ' ' }.lowercase(Locale.getDefault())
        searchFragment.filterMembers(searchText)
    }
}
