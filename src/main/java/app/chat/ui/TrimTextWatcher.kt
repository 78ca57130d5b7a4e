/*
 * Feeds each edit of the search field into filterContacts, after stripping leading and trailing
 * characters at or below a space and lowercasing with the default locale.
 */
package app.chat.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.seltanex.app.R
import java.util.Locale

class TrimTextWatcher(private val fragment: ContactSearchFragment) : TextWatcher {
  override fun afterTextChanged(s: Editable?) {
    //去空格
    var content = fragment.requireView().findViewById<EditText>(R.id.searchContentEt)!!.text.toString()
    var st = 0
    var end = content.length - 1
    var start = true
    // st moves past leading blanks, then end moves back over trailing ones: "  Ab " stops at st=2,
    // end=3 and gives "ab". All-blank or empty text leaves st past end and gives "".
    while (st <= end) {
      val char = if (start) content[st] else content[end]
      if (start) {
        if (char <= ' ') {
          st++
        } else {
          start = false
        }
      } else if (char <= ' ') {
        end--
      } else {
        break
      }
    }
    content = content.substring(st, end + 1).lowercase(Locale.getDefault())

    fragment.filterContacts(content)
  }

  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
    Unit

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
    Unit
}
