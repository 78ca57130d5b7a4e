/*
 * Handles the three entries of a top-level comment's action sheet for the comment at group index
 * i. Action 0 opens the comment dialog, 1 copies the text to the clipboard, and 2 deletes the
 * comment through a coroutine in the view model's scope. Positions are written into
 * RecordDetailFragment fields for later steps to read, and any other action value does nothing.
 */
package app.foodrecord.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.ui.bean.CommentGroupBean
import app.ui.bottommenu.ActionSheet.CommentMenuCallback
import kotlinx.coroutines.launch

class CommentActionListener(
    private val fragment: RecordDetailFragment,
    private val i: Int,
    private val datas: CommentGroupBean,
) : CommentMenuCallback {
    override fun onItemClick(
        view: TextView?,
        action: Int,
    ) {
        when (action) {
            0 -> {
                // Remembers the group being answered. The final dialog argument is 1 here, while
                // ReplyActionListener passes 0 for replies.
                fragment.emotionIndex = i
                fragment.showCommentDialog(
                    datas.commentId,
                    datas.content,
                    1,
                )
            }

            1 -> {
                val cm =
                    fragment.activity!!
                        .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The text is read from fragment.groups at index i, not from datas, so both must
                // refer to the same comment.
                val clipData = ClipData.newPlainText("Label", fragment.groups!![i].content)
                cm!!.setPrimaryClip(clipData) // 将内容放入粘贴管理器
                Toast.makeText(fragment.activity!!, "复制评论文本成功", Toast.LENGTH_SHORT).show()
            }

            2 -> {
                fragment.sortMode = fragment.loadedCount
                val viewModel = fragment.getViewModel()
                val commentId = datas.commentId
                viewModel.viewModelScope.launch {
                    DeleteCommentCoroutine(
                        viewModel,
                        commentId,
                    )
                }
            }
        }
    }
}
