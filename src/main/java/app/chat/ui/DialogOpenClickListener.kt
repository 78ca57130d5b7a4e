/*
 * Shows a popup list to the left of the fragment's group-add icon when a view is clicked, then
 * wires up its two entries. The shown dialog is stored in the fragment's tabState. The letter and
 * room entries each get a listener that holds the fragment.
 */
package app.chat.ui

import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.widget.ImageView
import android.widget.TextView
import app.ui.dialog.AnchorPopupDialog
import app.ui.dialog.AnchorPopupDialog.AnchorSide
import com.seltanex.app.R

class DialogOpenClickListener(private val fragment: GroupFragment) : OnClickListener {
    override fun onClick(v: View) {
        val contentView: View =
            LayoutInflater.from(fragment.activity).inflate(R.layout.dialog_test_list, null)
        val letterTv = contentView.findViewById<TextView>(R.id.tvLetter)
        val roomTv = contentView.findViewById<TextView>(R.id.tvRoom)
        val side: AnchorSide = AnchorSide.LEFT
        val activity = fragment.activity
        val phoneClearEdit = fragment.view?.findViewById<ImageView>(R.id.ivGroupAdd)
        val dialog = AnchorPopupDialog(activity)
        dialog.contentView = contentView
        dialog.anchorView = phoneClearEdit
        // getLocationOnScreen writes the anchor's screen coordinates into dialog.location. The !!
        // throws if the fragment has no view or the layout has no ivGroupAdd.
        phoneClearEdit!!.getLocationOnScreen(dialog.location)
        dialog.side = side
        dialog.isOutsideTouchable = true
        dialog.isFocusable = true
        dialog.show()
        fragment.tabState = dialog
        letterTv.setOnClickListener(CreatePrivateChatClickListener(fragment))
        roomTv.setOnClickListener(DismissDialogClickListener2(fragment))
    }
}
