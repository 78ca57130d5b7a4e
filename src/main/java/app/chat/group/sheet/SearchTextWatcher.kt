/*
 * Re-runs the member search after every edit of the holder's search field, trimming and
 * lowercasing the text before calling filterMembers.
 */
package app.chat.group.sheet

import android.text.Editable
import android.text.TextWatcher
import app.ui.dialog.model.SheetBean

class SearchTextWatcher(private val holder: GroupSheetHolder, private val bean: SheetBean): TextWatcher {
    override fun afterTextChanged(s: Editable) {
        // Reads the field itself rather than s; the trim below turns "\tab\n" into "ab" and an
        // all-blank text into "", which restores the full list.
        var s1 = holder.searchEdit.text.toString()
        var st = 0
        var end = s1.length - 1
        var startEmpty = false
        while(st <= end) {
            val index = if(!startEmpty) st else end
            val blank = s1[index].code <= 32
            if(!startEmpty) {
                if(!blank) startEmpty = true else { st++ }
            } else {
                if(!blank) break else end--
            }
        }
        s1 = s1.subSequence(st, end + 1).toString()
        holder.filterMembers(s1.lowercase(), bean)
    }

    /**
     * Only afterTextChanged filters; this callback and onTextChanged do nothing.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }
}
