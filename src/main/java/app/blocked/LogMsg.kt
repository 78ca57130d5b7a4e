package app.blocked

import android.util.Log

/** Logs the string under the tag of the blocked-user calls. */
internal fun String.logMsg() {
    Log.d("BlockedUserLogic", this)
}
