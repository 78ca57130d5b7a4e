/*
 * Handles the two-entry action sheet for a top-level comment: entry 0 copies the comment text at
 * the row given to the constructor to the clipboard and shows a short toast, and entry 1 opens the
 * fragment's report dialog.
 */
package app.restaurant.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import android.widget.Toast
import app.ui.bottommenu.ActionSheet

class CommentCopyListener(
    private val fragment: RestaurantFragment,
    private val position: Int
) : ActionSheet.CommentMenuCallback {
    /**
     * The parameter position is the tapped menu entry, while this.position is the comment row
     * fixed at construction; any other entry does nothing.
     */
    override fun onItemClick(textView: TextView, position: Int) {
        when (position) {
            0 -> {
                val cmb =
                    fragment.activity!!
                        .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cmb.setPrimaryClip(
                    ClipData.newPlainText(
                        "Label",
                        fragment.pendingItems!![this.position].content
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
