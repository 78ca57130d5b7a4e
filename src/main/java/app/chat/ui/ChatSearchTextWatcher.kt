/*
 * Re-filters the chat list after each edit of the search field; it reads the text back from the
 * fragment's view instead of using the Editable it is given.
 */
package app.chat.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.seltanex.app.R
import java.util.Locale

class ChatSearchTextWatcher(private val fragment: ChatMessageFragment2) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        // Trimming drops every char up to a space, control chars included, and lowercasing uses
        // the device locale, so "  Bob " becomes "bob".
        val searchQuery = (fragment.view?.findViewById<View>(R.id.searchContentEt) as EditText).text.toString().trim { it <= ' ' }.lowercase(Locale.getDefault())
        fragment.filterItems(searchQuery)
    }
}
