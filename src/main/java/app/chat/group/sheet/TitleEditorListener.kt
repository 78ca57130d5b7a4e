/*
 * When the keyboard's search action fires, trims a ShareSheet's search text and passes it,
 * lowercased, to that sheet's filter.
 */
package app.chat.group.sheet

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.ui.dialog.model.SheetBean

class TitleEditorListener(private val holder: ShareSheet, private val bean: SheetBean): TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if(actionId == EditorInfo.IME_ACTION_SEARCH){
            // The !! throws NullPointerException if searchInput is null when the action arrives.
            var s = holder.searchInput!!.text.toString()
            var st = 0
            // Trims characters with code 32 or below from both ends, so " Bo " becomes "Bo" and an
            // empty text stays "".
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
            holder.filter(s.lowercase(), bean)
            // True consumes the search action; other actions return false for default handling.
            return true
        }
        return false
    }
}
