/*
 * Runs a user search after each edit of the private-chat search field. The query is read back from
 * the fragment's view, trimmed of chars up to space, and lowercased with the device locale.
 */
package app.chat.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.seltanex.app.R
import java.util.Locale

class SearchTextWatcher(private val fragment: CreatePrivateChatFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable) {
        // " Eve " becomes "eve" before searchUsers gets it.
        val query = (fragment.view?.findViewById<View>(R.id.searchContentEt) as EditText).text.toString().trim { it <= ' ' }.lowercase(Locale.getDefault())
        fragment.searchUsers(query)
    }
}
