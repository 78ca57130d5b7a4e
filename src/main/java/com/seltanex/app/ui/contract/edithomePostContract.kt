package com.seltanex.app.ui.contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.seltanex.app.ui.act.EditeHomePostActivity

/**
 * Opens the post editor (EditeHomePostActivity); Input travels as KEY_INPUT, Output comes back as KEY_OUTPUT.
 * Any result other than RESULT_OK, or a missing Output, gives null.
 */
class edithomePostContract : ActivityResultContract<EditeHomePostActivity.Input, EditeHomePostActivity.Output?>() {
    override fun createIntent(context: Context, input: EditeHomePostActivity.Input): Intent =
        Intent(context, EditeHomePostActivity::class.java).putExtra("KEY_INPUT", input)

    override fun parseResult(resultCode: Int, intent: Intent?): EditeHomePostActivity.Output? =
        if (resultCode != -1) null else intent?.getSerializableExtra("KEY_OUTPUT") as? EditeHomePostActivity.Output
}
