/*
 * Builds and shows the bottom-sheet comment editor each time the bound view is clicked. The new
 * dialog is stored in fragment.commentDialog, replacing any earlier one. Its inflated layout
 * supplies an input field and a send button, and both are wired to submit handlers before the
 * sheet is shown.
 */
package app.restaurant.detail

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.chat.util.click.ClickDebouncer
import com.seltanex.app.R

class CommentDialogClickListener(private val fragment: RestaurantFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.commentDialog =
            BottomSheetDialog(
                fragment.activity!!,
                R.style.BottomSheetEdit
            )
        val root = LayoutInflater.from(fragment.activity)
            .inflate(R.layout.comment_dialog_layout, null)
        val commentText = root.findViewById<View>(R.id.dialog_comment_et) as EditText
        val bt_comment = root.findViewById<View>(R.id.dialog_comment_bt) as TextView
        fragment.commentDialog!!.setContentView(root)
        // The sheet's container exists only after setContentView, so this parent lookup must come
        // after it.
        val parent = root.parent as View
        val behavior = BottomSheetBehavior.from(parent)
        // Passing 0 for both specs measures the layout without constraints, so the peek height
        // equals its full natural height and the whole editor is visible when the sheet opens.
        root.measure(0, 0)
        behavior.setPeekHeight(root.measuredHeight)
        // Taps on send are debounced with a 500 ms window, and the same submission can also come
        // from the keyboard's editor action.
        bt_comment.setOnClickListener(
            ClickDebouncer(
                CommentEditClickListener(commentText, fragment),
                bt_comment,
                500L
            )
        )
        commentText.addTextChangedListener(EnableOnTextChangeWatcher(bt_comment))
        commentText.setOnEditorActionListener(CommentSubmitListener2(fragment, commentText))
        fragment.commentDialog!!.show()
    }
}
