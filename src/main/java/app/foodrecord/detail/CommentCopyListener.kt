/*
 * Handles the comment action sheet for one reply. Menu position 0 copies that reply's text to the
 * clipboard and shows a short toast, position 1 opens the fragment's report dialog, and other
 * positions do nothing.
 */
package app.foodrecord.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import android.widget.Toast
import app.ui.bottommenu.ActionSheet
import app.ui.bean.CommentBean

class CommentCopyListener(
    private val fragment: RecordDetailFragment,
    private val groupIndex: Int,
    private val commentIndex: Int
) : ActionSheet.CommentMenuCallback {
    override fun onItemClick(text: TextView, index: Int) {
        when (index) {
            0 -> {
                val activity = fragment.activity!!
                val cmb =
                    activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cmb.setPrimaryClip(
                    ClipData.newPlainText(
                        "Label",
                        (fragment.groups!![groupIndex] as CommentBean).replies[commentIndex].content
                    )
                )
                Toast.makeText(fragment.activity!!, "复制评论文本成功", Toast.LENGTH_SHORT).show()
            }
            1 -> fragment.showReportDialog()
            else -> {
            }
        }
    }
}
