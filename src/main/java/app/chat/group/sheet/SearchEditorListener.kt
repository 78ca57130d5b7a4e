/*
 * Handles the keyboard's search action on the holder's search field by trimming its text and
 * passing it, lowercased, to filterMembers.
 */
package app.chat.group.sheet

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.ui.dialog.model.SheetBean

class SearchEditorListener(private val holder: GroupSheetHolder, private val bean: SheetBean): TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if(actionId == EditorInfo.IME_ACTION_SEARCH){
            var s = holder.searchEdit.text.toString()
            var st = 0
            // The loop trims characters with code 32 or below from both ends: "  Ab " stops with
            // st 2 and end 3, giving "Ab"; all-blank text leaves st past end and gives "".
            var end = s.length - 1
            var startEmpty = false
            while(st <= end) {
                val index = if(!startEmpty) st else end
                val blank = s[index].code <= 32
                if(!startEmpty) {
                    if(!blank) startEmpty = true else st++
                } else {
                    if(!blank) break else end--
                }
            }
            s = s.subSequence(st, end + 1).toString()
            holder.filterMembers(s.lowercase(), bean)
            // Returning true consumes the search action; any other action returns false and is
            // left to default handling.
            return true
        }
        return false
    }
}
