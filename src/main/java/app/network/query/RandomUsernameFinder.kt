/*
 * Builds usernames as the prefix plus four random characters, retrying while CheckEmailExist
 * reports true or throws, up to limitAttempts tries.
 */
package app.network.query

import android.content.Context
import app.base.RandomStrings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RandomUsernameFinder(
    limitAttempts: Int,
    prefix: String,
    context: Context
): String = withContext(Dispatchers.IO) {
    var randomUsername = ""
    var matchNotFound = true
    var count = 0
    while (matchNotFound && count != limitAttempts) {
        randomUsername = prefix + RandomStrings.randomString(4)
        // A failed lookup counts as a taken username
        matchNotFound = try {
            withContext(Dispatchers.IO) { CheckEmailExist(context, randomUsername) }
        } catch (e: Exception) {
            true
        }
        count ++
    }

    // The last candidate is returned even when every try was rejected; a limit of zero skips the
    // loop and returns an empty string.
    return@withContext randomUsername
}
