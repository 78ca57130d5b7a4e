/*
 * Handles a tap on a shorter action sheet for one reply, given by its group and child positions,
 * by working on the owning CommentFragment. Index 0 copies the reply content to the clipboard and
 * shows a short toast. Index 1 opens the report dialog, and any other index is ignored.
 */
package app.comment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import android.widget.Toast
import app.ui.bottommenu.ActionSheet.CommentMenuCallback

class CopyCommentClickListener(
    private val fragment: CommentFragment, private val groupPosition: Int,
    private val childPosition: Int
) : CommentMenuCallback {
    override fun onItemClick(view: TextView, index: Int) {
        fragment.apply {
            when (index) {
                0 -> {
                    // Throws if the fragment has no activity, or if cachedItems is null or lacks
                    // these positions.
                    val clipboardManager =
                        activity!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val data = ClipData.newPlainText(
                        "Label", cachedItems!![groupPosition].replies[childPosition].content
                    )
                    clipboardManager.setPrimaryClip(data)
                    Toast.makeText(activity!!, "复制评论文本成功", Toast.LENGTH_SHORT).show()
                }
                1 -> {
                    showReportDialog()
                }
            }
        }
    }
}
