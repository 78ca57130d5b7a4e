/*
 * Filters the group-creation user list when the keyboard's search action fires. It takes the query
 * from the fragment's search field and matches it against allUsers.
 */
package app.chat.ui

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.seltanex.app.R
import java.util.Locale

class SearchEditorActionListener(private val fragment: ChatCreateGroupFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The query is trimmed and lowercased with the device locale, so "  Ann" becomes
            // "ann".
            val query = (fragment.view?.findViewById<View>(R.id.searchContentEt)!! as EditText).text.toString().trim { it <= ' ' }.lowercase(Locale.getDefault())
            fragment.filterSearchResults(query, fragment.allUsers) // Filter all users for search query
            // Returning true marks the search action as handled.
            return true
        }
        // Any other action is left to the editor's default handling.
        return false
    }
}
