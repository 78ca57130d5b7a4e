/*
 * Runs the chat record search when the keyboard's search action fires. It reads the activity's
 * searchContentEt rather than the passed view, trims, lowercases, and calls filterMessages.
 */
package app.chat.search

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.seltanex.app.R
import com.seltanex.app.ui.act.ChatSearchRecordActivity

class SearchEditorActionListener(val context: ChatSearchRecordActivity) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val s = context.findViewById<EditText>(R.id.searchContentEt).text.toString()
            val filter = s.trim { it <= ' ' }.lowercase()
            context.filterMessages(filter)
            return true
        }
        // Other actions return false, so the editor's default handling runs.
        return false
    }
}
