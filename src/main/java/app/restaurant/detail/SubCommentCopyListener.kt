/*
 * Handles the two-entry action sheet for a reply: entry 0 copies the reply text to the clipboard
 * and shows a toast, and entry 1 opens the report dialog.
 */
package app.restaurant.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import android.widget.Toast
import app.ui.bean.CommentBean
import app.ui.bottommenu.ActionSheet

class SubCommentCopyListener(
    private val fragment: RestaurantFragment,
    private val position: Int,
    private val childPosition: Int,
) : ActionSheet.CommentMenuCallback {
    /**
     * clickPosition is the menu entry, while position and childPosition locate the reply.
     */
    override fun onItemClick(textView: TextView, clickPosition: Int) {
        when (clickPosition) {
            0 -> {
                val cmb =
                    fragment.activity!!
                        .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The group row in pendingItems must be a CommentBean, otherwise the cast throws,
                // and childPosition indexes its children list.
                cmb.setPrimaryClip(
                    ClipData.newPlainText(
                        "Label",
                        (fragment.pendingItems!![position] as CommentBean).children[childPosition].content
                    )
                )
                Toast.makeText(fragment.activity!!, "复制评论文本成功", Toast.LENGTH_SHORT)
                    .show()
            }

            1 -> {
                fragment.showReportDialog()
            }
        }
    }
}
