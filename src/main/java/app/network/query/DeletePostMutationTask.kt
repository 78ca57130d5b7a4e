/*
 * Deletes a Post through the Amplify GraphQL API from the IO dispatcher, blocking on a one-count
 * latch until either callback fills its holder.
 */
package app.network.query

import com.amplifyframework.api.ApiException
import com.amplifyframework.api.graphql.model.ModelMutation
import com.amplifyframework.core.Amplify
import com.amplifyframework.datastore.generated.model.Post
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * API to delete a Post object.
 */
suspend fun DeletePostMutationTask(post: Post): Any? = withContext(Dispatchers.IO) {
    val dataResponse = ObjectRef<Any?>()
    val errorResponse = ObjectRef<Any?>()
    val latch = CountDownLatch(1)

    Amplify.API.mutate(ModelMutation.delete(post),
        UserQueryDataConsumer("modelMutationDeletePost", dataResponse, latch).typed(),
        QueryErrorConsumer("modelMutationDeletePost", errorResponse, latch).typed())
    latch.await()

    // The error holder is typed loosely, so it is cast to ApiException before being rethrown; a
    // null error returns whatever the data holder received.
    if (errorResponse.element == null) {
        return@withContext dataResponse.element
    } else throw errorResponse.element as ApiException
}
