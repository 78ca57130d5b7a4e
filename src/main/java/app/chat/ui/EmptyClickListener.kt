package app.chat.ui

import android.view.View

/**
 * Swallows clicks on a member row's menu area, so they do not reach the row underneath.
 */
object EmptyClickListener : View.OnClickListener {
    override fun onClick(v: View?) {}
}
