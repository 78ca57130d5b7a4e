/*
 * Moves focus to the first OTP box when Delete is pressed down in an empty OTP field. It returns
 * false, so the key event still gets its default handling.
 */
package app.signup

import android.view.KeyEvent
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.seltanex.app.R

class OtpBackKeyListener(private val fragment: SignUpOtpFragment) : View.OnKeyListener{
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN) {
            val length = (v as TextInputEditText).text?.length
            if (length == 0) {
                (fragment.view?.findViewById<View>(R.id.vOtpInput1) as TextInputEditText).requestFocus()

            }
        }
        return false
    }
}
