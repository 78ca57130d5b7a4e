/*
 * Re-filters an invitation sheet after every edit of its search input, using the same trimmed,
 * default-locale lowercased text as the search action. Results follow typing, and clearing the
 * field brings back the full chat list.
 */
package app.chat.group.sheet

import android.text.Editable
import android.text.TextWatcher
import app.ui.dialog.model.SheetBean
import java.util.Locale

class InvitationSearchWatcher(val sheet: InvitationSheet, val bean: SheetBean) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable) {
        val searchId: String = sheet.searchInput!!.text.toString().trim {
            it <= ' '
        }
        sheet.filter(searchId.lowercase(Locale.getDefault()), bean)
    }
}
