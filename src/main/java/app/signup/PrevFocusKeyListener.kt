/*
 * Moves focus to the given view when Delete is pressed down in an empty text field. This links OTP
 * boxes so that backspacing steps back through them.
 */
package app.signup

import android.view.KeyEvent
import android.view.View
import com.google.android.material.textfield.TextInputEditText

class PrevFocusKeyListener(private val prevView: View) : View.OnKeyListener{

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN) {
            val length = (v as TextInputEditText).text?.length
            if (length == 0) {
                prevView.requestFocus()
            }
        }
        // Returning false leaves the Delete event unconsumed.
        return false
    }
}
