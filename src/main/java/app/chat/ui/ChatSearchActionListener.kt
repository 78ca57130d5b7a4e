/*
 * Filters the contact search fragment's list when the keyboard's search action is pressed, using
 * the text from searchContentEt after trimming and lowercasing it. Returning true consumes the
 * search action; any other action returns false, so default handling still runs.
 */
package app.chat.ui

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.seltanex.app.R
import java.util.Locale

/**
 * 聊天搜索编辑器动作监听器
 * 处理聊天联系人搜索框的按键事件
 */
class ChatSearchActionListener(
    private val fragment: ContactSearchFragment
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val searchContent = (fragment.view?.findViewById<View>(R.id.searchContentEt) as EditText).text.toString()
            // Trimming drops every leading and trailing character up to and including the space,
            // control characters too, so "  Anna\t" becomes "anna".
            val searchText = searchContent.trim { it <= ' ' }.lowercase(Locale.getDefault())
            fragment.filterContacts(searchText)
            return true
        }
        return false
    }
}
