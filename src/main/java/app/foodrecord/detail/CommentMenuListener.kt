/*
 * Handles a pick from a comment's action menu. Item 0 copies the text of the comment at
 * commentPosition in the fragment's groups list to the clipboard and shows a toast. Item 1 opens
 * the report dialog, and any other value does nothing.
 */
package app.foodrecord.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import android.widget.Toast
import app.ui.bottommenu.ActionSheet

class CommentMenuListener(
    private val fragment: RecordDetailFragment,
    private val commentPosition: Int,
) : ActionSheet.CommentMenuCallback {
    override fun onItemClick(view: TextView?, extra: Int) {
        when (extra) {
            0 -> {
                val manager =
                    fragment.activity!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData: ClipData =
                    ClipData.newPlainText("Label", fragment.groups!![commentPosition].content)
                manager.setPrimaryClip(clipData)
                Toast.makeText(fragment.activity!!, "复制评论文本成功", Toast.LENGTH_SHORT).show()
            }
            1 -> fragment.showReportDialog()
        }
    }

}
