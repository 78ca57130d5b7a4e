/*
 * Acts on the chosen entry of a comment's action menu. Index 0 opens the reply dialog for the
 * comment, 1 copies the comment text to the clipboard, and 2 deletes the comment in the view
 * model's scope; any other index is ignored.
 */
package app.comment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import android.widget.Toast
import app.ui.bean.CommentGroupBean
import app.ui.bottommenu.ActionSheet.CommentMenuCallback
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class CommentMenuClickListener(
    private val fragment: CommentFragment,
    private val position: Int,
    private val data: CommentGroupBean
) : CommentMenuCallback {
    override fun onItemClick(menuView: TextView, index: Int) {
        when (index) {
            0 -> {
                fragment.listState = position
                fragment.showCommentDialog(data.commentId, data.content, 1)
            }
            1 -> {
                val clipboard = fragment.activity!!.getSystemService(Context.CLIPBOARD_SERVICE)!! as ClipboardManager
                // The copied text comes from cachedItems at this row position, not from data, so
                // both must describe the same comment.
                val clip = ClipData.newPlainText("Label", fragment.cachedItems!![position].content)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(fragment.activity!!, "复制评论文本成功", Toast.LENGTH_SHORT).show()
            }
            2 -> {
                fragment.scrollOffset = position
                val viewModel = fragment.viewModel
                // deletePostComment shows loading, runs the mutation on the IO dispatcher, then
                // sets isEditable to true.
                viewModel.viewModelScope.launch { deletePostComment(viewModel, data.commentId) }
            }
        }
    }
}
