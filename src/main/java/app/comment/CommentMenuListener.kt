/*
 * Handles a choice from the comment action sheet for the comment at a fixed position. Item 0
 * copies that comment's content from the owner's cachedItems to the clipboard and shows a toast,
 * item 1 asks the owner to show its report dialog, and any other id does nothing.
 */
package app.comment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import android.widget.Toast
import app.ui.bottommenu.ActionSheet

/**
 * Intercepts the item chosen in the comment menu and directs it back to the CommentFragment
 */
// 使用自定义的CommentMenuCallback回调接口
class CommentMenuListener(
    private val owner: CommentFragment,
    private val position: Int
) : ActionSheet.CommentMenuCallback {

    override fun onItemClick(view: TextView?, itemId: Int) {
        // 在这里根据itemId来处理选择的菜单项
        when (itemId) {
            0 -> {
                // 复制评论文本
                val clipboard =
                    owner.activity!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // position must index a loaded entry in cachedItems; a null list or an
                // out-of-range position throws here.
                val clip = ClipData.newPlainText("Label", owner.cachedItems!![position].content)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(owner.activity!!, "复制评论文本成功", Toast.LENGTH_SHORT).show()
            }

            1 -> {
                // 显示举报对话框
                owner.showReportDialog()
            }
        }

    }
}
