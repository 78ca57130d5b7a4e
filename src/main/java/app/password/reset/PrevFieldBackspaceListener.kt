package app.password.reset

import android.view.KeyEvent
import android.view.View
import com.google.android.material.textfield.TextInputEditText

// Listener to handle backspace: when current field is empty and user hits backspace,
// move focus to the previous OTP input to mimic natural OTP UX.
class PrevFieldBackspaceListener(
    private val prevView: View
) : View.OnKeyListener {
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
            // Assumes the listener is attached only to TextInputEditText fields.
            val current = v as TextInputEditText
            // If current field cleared, shift focus backwards
            if (current.length() == 0) {
                prevView.requestFocus()
            }
        }
        // Returning false leaves the key to the field's normal delete handling.
        return false
    }
}
