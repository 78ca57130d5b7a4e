/*
 * Defines the user status check response; @Keep stops code shrinking from removing or renaming it.
 */
package com.seltanex.app.network

import androidx.annotation.Keep

class NetworkAuthHelper {

    @Keep
    data class CheckUserStatusResponse (
        val username: String?,
        val isEmailVerified: Boolean,
        val userStatus: String?,
        val enabled: Boolean,
    )

}
