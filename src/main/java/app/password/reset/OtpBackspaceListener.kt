/*
 * Sends focus back to the first OTP input, found in the fragment's view, when backspace is pressed
 * on a field that is already empty.
 */
package app.password.reset

import android.view.KeyEvent
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.seltanex.app.R

// Force focus to first OTP field when current field empty and backspace pressed
class OtpBackspaceListener(
    private val fragment: ResetPasswordConfirmFragment
) : View.OnKeyListener {
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
            val current = v as TextInputEditText
            if (current.length() == 0) {
                (fragment.view?.findViewById<View>(R.id.vOtpInput1) as TextInputEditText)
                    .requestFocus()
            }
        }
        // Returning false leaves the event unconsumed, so the field still processes the delete key
        // itself.
        return false
    }
}
