/*
 * Copies the text between a message's first and second colon to the clipboard on click, e.g.
 * "Ann:hi:there" gives "hi", then dismisses the fragment's input panel.
 */
package app.chat.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context.CLIPBOARD_SERVICE
import android.view.View

class ClipboardCopyListener(private val message: String, private val fragment: ChatFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val messageArr = message.split(":")
        val clipboard = fragment.activity!!.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Label", messageArr[1])
        clipboard.setPrimaryClip(clip)
        fragment.inputPanel!!.dismiss()
    }
}
