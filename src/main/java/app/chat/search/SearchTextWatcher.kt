/*
 * Refilters chat records after every edit, with the same trim-and-lowercase step as the editor
 * action listener, so typing and pressing search give the same filter.
 */
package app.chat.search

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.seltanex.app.R
import com.seltanex.app.ui.act.ChatSearchRecordActivity

class SearchTextWatcher(val context:ChatSearchRecordActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        // The text is read again from the activity's searchContentEt, and this local s shadows the
        // Editable parameter.
        val s: String = context.findViewById<EditText>(R.id.searchContentEt).text.toString()
        val filter = s.trim { it <= ' ' }.lowercase()
        context.filterMessages(filter)
    }


}
