/*
 * Runs the same user search as the text watcher, but only when the keyboard's search action is
 * pressed. The query is trimmed and lowercased with the device locale.
 */
package app.chat.ui

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.seltanex.app.R
import java.util.Locale

class SubmitSearchListener(private val fragment: CreatePrivateChatFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Other IME actions fall through and return false, so the editor handles them.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val query = (fragment.view?.findViewById<View>(R.id.searchContentEt) as EditText).text.toString().trim { it <= ' ' }.lowercase(Locale.getDefault())
            fragment.searchUsers(query)
            return true
        }
        return false
    }

}
