/*
 * Handles the three-entry action sheet for a reply: edit, copy and delete. Edit and delete look
 * the reply up in fragment.firstLevelBeans by group and child index, while copy reads the same
 * indices from pendingItems, so both lists must share the group order. Before edit or delete
 * starts, the indices are stored on the fragment so the result observers can find the reply again.
 */
package app.restaurant.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.ui.bean.CommentBean
import app.ui.bottommenu.ActionSheet
import app.restaurant.model.DeleteFoodShopReplyCoroutine
import kotlinx.coroutines.launch

class SubCommentMenuListener(
    private val fragment: RestaurantFragment,
    private val groupPosition: Int,
    private val childPosition: Int,
) : ActionSheet.CommentMenuCallback {
    override fun onItemClick(textView: TextView, position: Int) {
        when (position) {
            0 -> {
                // ContentUpdateObserver reads these two fields to write the edited text back into
                // the tree.
                fragment.replyGroupPosition = groupPosition
                fragment.replyChildPosition = childPosition
                // Mode 0 is used here, against 1 for top-level comments in CommentMenuListener.
                // The dialog receives the reply's subId and its current text.
                fragment.showCommentDialog(
                    fragment.firstLevelBeans!![groupPosition].secondLevelBeans[childPosition].subId,
                    fragment.firstLevelBeans!![groupPosition].secondLevelBeans[childPosition].content,
                    0
                )
            }

            1 -> {
                val cmb =
                    fragment.activity!!
                        .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cmb.setPrimaryClip(
                    ClipData.newPlainText(
                        "Label",
                        (fragment.pendingItems!![groupPosition] as CommentBean).children[childPosition].content
                    )
                )
                Toast.makeText(fragment.activity!!, "复制评论文本成功", Toast.LENGTH_SHORT)
                    .show()
            }

            2 -> {
                // The child and group index are recorded for RemoveItemObserver, while the deletion
                // itself is keyed by the reply's subId.
                fragment.deleteChildPosition = childPosition
                fragment.groupPosition = groupPosition
                val viewModel = fragment.viewModel
                // The subId is read inside the coroutine body, so it reflects firstLevelBeans at
                // the moment the coroutine runs.
                viewModel.viewModelScope.launch(
                    block = { DeleteFoodShopReplyCoroutine(
                        viewModel,
                        fragment.firstLevelBeans[groupPosition].secondLevelBeans[childPosition].subId
                    ).invoke() }
                )
            }
        }
    }
}
