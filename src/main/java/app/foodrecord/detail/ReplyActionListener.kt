/*
 * Handles a reply's action sheet, where pos is the group and section the reply inside it. Action 0
 * opens the comment dialog, 1 copies the reply text, and 2 deletes the reply through a
 * view-model-scoped coroutine. Positions are stored in fragment fields so that code running after
 * the network call can find the same reply.
 */
package app.foodrecord.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.ui.bottommenu.ActionSheet.CommentMenuCallback
import kotlinx.coroutines.launch

class ReplyActionListener(
    private val fragment: RecordDetailFragment,
    private val pos: Int,
    private val section: Int,
) : CommentMenuCallback {
    override fun onItemClick(
        view: TextView?,
        action: Int,
    ) {
        when (action) {
            0 -> {
                // SecondLevelUpdateObserver reads pageNumber and totalCount back as group and
                // reply index when the update arrives, so they must be set before the dialog
                // opens.
                fragment.pageNumber = pos
                fragment.totalCount = section
                fragment.showCommentDialog(
                    fragment.groupItems[pos].secondLevelBeans[section].subId,
                    fragment.groupItems[pos].secondLevelBeans[section].content,
                    0,
                )
            }
            1 -> {
                val cm =
                    fragment.activity!!
                        .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newPlainText(
                    "Label",
                    fragment.groups!![pos].secondLevelBeans[section].content,
                )
                cm!!.setPrimaryClip(clipData)
                Toast.makeText(fragment.activity!!, "复制评论文本成功", Toast.LENGTH_SHORT).show()
            }

            2 -> {
                // Keeps the position of the reply being deleted. The delete action of
                // CommentActionListener copies loadedCount into sortMode.
                fragment.loadedCount = pos
                fragment.replyCount = section
                val viewModel = fragment.getViewModel()
                // The id is read now, so the coroutine uses it even if the list changes before it
                // runs.
                val subId = fragment.groupItems[pos].secondLevelBeans[section].subId
                viewModel.viewModelScope.launch {
                    DeleteReplyCoroutine(
                        viewModel,
                        subId,
                    )
                }
            }
        }
    }
}
