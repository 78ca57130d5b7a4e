/*
 * On the keyboard's search action, trims and lowercases the search field's text and passes it to
 * the fragment's filterCities.
 */
package app.chat.ui

import android.view.KeyEvent
import android.widget.EditText
import android.widget.TextView
import android.view.inputmethod.EditorInfo
import com.seltanex.app.R
import java.util.Locale

class SearchEditorActionListener2(private val fragment: MyAttentionFragment) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // trim { it <= ' ' } strips spaces and control characters at both ends, so "  Ann "
            // becomes "ann".
            fragment.filterCities(fragment
                .requireView()
                .findViewById<EditText>(R.id.searchContentEt)!!
                .text
                .toString()
                .trim { it <= ' ' }.lowercase(Locale.getDefault())
            )
            true
        } else {
            // Other actions are not consumed.
            false
        }
    }
}
