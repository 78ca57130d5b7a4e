/*
 * Handles a tap on the action sheet for one reply, given by its group and child positions, by
 * working directly on the owning CommentFragment and its view model. Index 0 opens the edit
 * dialog, index 1 copies the reply text to the clipboard, and index 2 starts deletion; any other
 * index does nothing.
 */
package app.comment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.ui.bottommenu.ActionSheet.CommentMenuCallback
import kotlinx.coroutines.launch

class CommentItemClickListener(
    private val fragment: CommentFragment, private val groupPosition: Int,
    private val childPosition: Int
) : CommentMenuCallback {
    override fun onItemClick(view: TextView, index: Int) {
        fragment.apply {
            when (index) {
                0 -> {
                    // Records the group and child positions on the fragment before the dialog
                    // opens.
                    pendingCount = groupPosition
                    lastOffset = childPosition
                    // Throws if firstLevelItems is null or either position is out of range.
                    val commentBean =
                        firstLevelItems!![groupPosition].secondLevelBeans[childPosition]
                    val id = commentBean.subId
                    val content = commentBean.content
                    // Passes the reply's subId and its current text to the dialog, with 0 as the
                    // third argument.
                    showCommentDialog(id, content, 0)
                }
                1 -> {
                    val clipboardManager =
                        activity!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The text comes from cachedItems, not firstLevelItems, so cachedItems must
                    // also hold this reply at the same positions, or the !! or the index throws.
                    val data = ClipData.newPlainText(
                        "Label", cachedItems!![groupPosition].replies[childPosition].content
                    )
                    clipboardManager.setPrimaryClip(data)
                    Toast.makeText(activity!!, "复制评论文本成功", Toast.LENGTH_SHORT).show()
                }
                2 -> {
                    // Only the child position is stored here, unlike the edit branch, which stores
                    // both positions.
                    lastPosition = childPosition
                    viewModel.apply {
                        val id = firstLevelItems!![groupPosition].secondLevelBeans[childPosition].subId
                        // Starts the delete coroutine in the view model's scope, passing the view
                        // model and the reply's subId.
                        viewModelScope.launch(block = DeleteFoodShopReplyCoroutine(this,
                                id))
                    }
                }
            }
        }
    }

}
