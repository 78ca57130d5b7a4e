/*
 * Enables the bound view only while the watched text is non-empty and re-checks it on every
 * change; the before and after callbacks do nothing.
 */
package app.restaurant.detail

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.TextView

class CommentTextWatcher(private val view: TextView) : TextWatcher {

    override fun afterTextChanged(editable: Editable) = Unit


    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        view.isEnabled = !TextUtils.isEmpty(charSequence) && charSequence.length > 0
    }
}
