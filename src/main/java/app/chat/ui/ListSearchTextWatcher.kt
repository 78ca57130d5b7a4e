/*
 * Re-filters the group creation fragment's user list after every edit, so results update while the
 * user types. The query is read again from searchContentEt rather than from the Editable passed
 * in.
 */
package app.chat.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.seltanex.app.R
import java.util.Locale

/**
 * 列表搜索文本监听器
 * 处理聊天列表搜索框的文本变化
 */
class ListSearchTextWatcher(
    private val fragment: ChatCreateGroupFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        val searchContent = fragment.view?.findViewById<EditText>(R.id.searchContentEt)!!.text.toString()
        // Trims characters up to the space and lowercases with the default locale, so " Bob "
        // becomes "bob" before it is matched against fragment.allUsers.
        val trimmedSearch = searchContent.trim { it <= ' ' }.lowercase(Locale.getDefault())
        fragment.filterSearchResults(trimmedSearch, fragment.allUsers)
    }
}
