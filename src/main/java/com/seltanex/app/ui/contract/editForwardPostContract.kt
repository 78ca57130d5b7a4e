package com.seltanex.app.ui.contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.seltanex.app.ui.act.EditeForwardPostActivity

/**
 * Opens the forwarded post editor (EditeForwardPostActivity); Input travels as KEY_INPUT, Output comes back as KEY_OUTPUT.
 * Any result other than RESULT_OK, or a missing Output, gives null.
 */
class editForwardPostContract : ActivityResultContract<EditeForwardPostActivity.Input, EditeForwardPostActivity.Output?>() {
    override fun createIntent(context: Context, input: EditeForwardPostActivity.Input): Intent =
        Intent(context, EditeForwardPostActivity::class.java).putExtra("KEY_INPUT", input)

    override fun parseResult(resultCode: Int, intent: Intent?): EditeForwardPostActivity.Output? =
        if (resultCode != -1) null else intent?.getSerializableExtra("KEY_OUTPUT") as? EditeForwardPostActivity.Output
}
