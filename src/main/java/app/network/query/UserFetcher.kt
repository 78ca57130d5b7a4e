/*
 * Resolves the current user id, then queries that user, both on IO; query failures give null,
 * while a failure resolving the id propagates.
 */
package app.network.query

import com.amplifyframework.datastore.generated.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object UserFetcher {
    suspend operator fun invoke(): User? = fetch()

    suspend fun fetch(): User? = withContext(Dispatchers.IO) { currentUserId() }.let {
        try{ withContext(Dispatchers.IO) { queryUser(it) } }
        catch(t: Throwable){ null }
    }
}
