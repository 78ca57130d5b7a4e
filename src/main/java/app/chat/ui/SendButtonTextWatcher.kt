/*
 * Makes the send button clickable only while the message box holds text. The check runs after
 * every edit.
 */
package app.chat.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.seltanex.app.R
import java.util.Locale

/**
 * 发送按钮文本监听器
 * 处理消息输入框的文本变化，控制发送按钮状态
 */
class SendButtonTextWatcher(
    private val fragment: ChatMessageFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        val query = fragment.view?.findViewById<EditText>(R.id.etContent)!!.text.toString()
            .trim { it <= ' ' }.lowercase(Locale.getDefault())
        // The raw Editable is tested, not a trimmed copy, so input of only spaces such as "  "
        // still makes ivSend clickable.
        if (s.toString().isNotEmpty()) {
            (fragment.view?.findViewById<View>(R.id.ivSend) as ImageView).isClickable = true
        } else {
            (fragment.view?.findViewById<View>(R.id.ivSend) as ImageView).isClickable = false
        }
    }
}
