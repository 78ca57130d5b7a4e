/*
 * Handles the keyboard search action for ChatMessageFragment2: it reads searchContentEt, trims
 * leading and trailing characters up to space, lowercases with the default locale and passes the
 * result to filterItems.
 */
package app.chat.ui

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.seltanex.app.R
import java.util.Locale

class SearchEditorActionListener4(private val fragment: app.chat.ui.ChatMessageFragment2) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, action: Int, event: KeyEvent?): Boolean {
        var result = false
        if (action == EditorInfo.IME_ACTION_SEARCH) {
            val content =
                fragment.requireView().findViewById<EditText>(R.id.searchContentEt)!!.text.toString()
                    .trim { it <= ' ' }
            fragment.filterItems(content.lowercase(Locale.getDefault()))
            // Returning true marks the search action consumed; any other action returns false, so
            // default handling proceeds.
            result = true
        }
        return result
    }
}
