/*
 * Handles the three-entry action sheet for a top-level comment: entry 0 opens the edit dialog,
 * entry 1 copies the text, and entry 2 starts a delete through the ViewModel. The row index and
 * the comment bean are fixed at construction. Before edit or delete begins, the row is recorded on
 * the fragment.
 */
package app.restaurant.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.ui.bean.CommentGroupBean
import app.ui.bottommenu.ActionSheet
import app.restaurant.model.DeleteFoodShopCommentCoroutine
import kotlinx.coroutines.launch

class CommentMenuListener(
    private val fragment: RestaurantFragment,
    private val position: Int,
    private val comment: CommentGroupBean
) : ActionSheet.CommentMenuCallback {
    override fun onItemClick(textView: TextView, position: Int) {
        when (position) {
            0 -> {
                fragment.commentPosition = this.position
                // Edit passes the comment id, its current text and mode 1, while the reply-edit
                // path in SubCommentMenuListener passes 0.
                fragment.showCommentDialog(comment.commentId, comment.content, 1)
            }

            1 -> {
                val cmb =
                    fragment.activity!!
                        .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The copied text comes from pendingItems at this row, not from the comment bean,
                // so the two must describe the same comment.
                cmb.setPrimaryClip(
                    ClipData.newPlainText(
                        "Label",
                        fragment.pendingItems!![this.position].content
                    )
                )
                Toast.makeText(fragment.activity!!, "复制评论文本成功", Toast.LENGTH_SHORT)
                    .show()
            }

            2 -> {
                fragment.deleteCommentPosition = this.position
                val viewModel = fragment.viewModel
                // The delete is keyed by commentId and runs in viewModelScope, so it is cancelled
                // only when the ViewModel is cleared.
                viewModel.viewModelScope.launch(
                    block = { DeleteFoodShopCommentCoroutine(viewModel, comment.commentId).invoke() }
                )
            }
        }
    }
}
