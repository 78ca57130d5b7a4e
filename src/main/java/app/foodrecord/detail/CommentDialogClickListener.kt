/*
 * Opens a bottom-sheet comment editor on the record detail screen when clicked. It stores the new
 * dialog on the fragment, so the fragment can reach it later. It inflates the comment layout and
 * wires the input field and send button to the submit, enable-toggle and editor-action listeners
 * before showing the sheet.
 */
package app.foodrecord.detail

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.seltanex.app.R

class CommentDialogClickListener(private val fragment: RecordDetailFragment) :View.OnClickListener {
    override fun onClick(v: View?) {
        val context = fragment.activity!!
        //创建底部弹框对话框
        fragment.sheetDialog = BottomSheetDialog(context, R.style.BottomSheetEdit)
        //布局引入
        val view: View = LayoutInflater.from(context).inflate(R.layout.comment_dialog_layout, null)
        val comment_et = view.findViewById<View>(R.id.dialog_comment_et) as EditText
        val comment_bt = view.findViewById<View>(R.id.dialog_comment_bt) as TextView
        //设置内容视图
        fragment.sheetDialog!!.setContentView(view)
        // The sheet's container only becomes the view's parent after setContentView, so this
        // lookup must come after that call.
        val parent: View = view.parent as View
        val behavior = BottomSheetBehavior.from(parent)
        //默认完全展开
        view.measure(0, 0)
        // Measuring with zero specs gives the content's natural height, so the peek height shows
        // the whole input row at once.
        behavior.setPeekHeight(view.measuredHeight)
        //发布评论按钮点击监听器
        comment_bt.setOnClickListener(CommentSubmitListener(comment_et, fragment))
        //输入监听框
        comment_et.addTextChangedListener(TextEnableWatcher(comment_bt))
        //发送事件监听器
        comment_et.setOnEditorActionListener(CommentEditorActionListener(fragment, comment_et))
        //显示弹框
        fragment.sheetDialog!!.show()
    }
}
