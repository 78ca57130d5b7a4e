/*
 * Filters the fragment's members again on every change to the search box, passing the text trimmed
 * and lowercased.
 */
package app.chat.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.seltanex.app.R
import java.util.Locale

internal class TrimmingTextWatcher(private val fragment: MyAttentionFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable) {
        // Reads the EditText rather than s. The trim drops leading and trailing characters at or
        // below a space, so " Ab " becomes "ab" after lowercasing. view!! throws once the view is
        // gone.
        val name = fragment.view!!.findViewById<EditText>(R.id.searchContentEt)!!.getText().toString()
            .trim { it <= ' ' }
        fragment.filterMembers(name.lowercase(Locale.getDefault()))
    }
}
