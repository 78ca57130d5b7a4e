/*
 * Handles the keyboard's search action for an invitation sheet. It reads the sheet's search input,
 * trims it, lowercases it in the default locale and passes it with the bean to the sheet's filter.
 */
package app.chat.group.sheet

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.ui.dialog.model.SheetBean
import java.util.Locale

class InvitationSearchActionListener(
    val sheet: InvitationSheet,
    val bean: SheetBean
) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                val searchId: String = sheet.searchInput!!.text.toString().trim {
                    it <= ' '
                }
                sheet.filter(searchId.lowercase(Locale.getDefault()), bean)
                return true
            }
            else -> {}
        }
        // Returning false for any other action leaves it to the editor's default handling.
        return false
    }
}
