/*
 * Creates a Post through an Amplify API create mutation, blocking the calling thread on a latch
 * until a callback fires. It then rethrows any ApiException or returns the response's data.
 */
package app.network.query

import com.amplifyframework.api.ApiException
import com.amplifyframework.api.graphql.model.ModelMutation
import com.amplifyframework.core.Amplify
import com.amplifyframework.datastore.generated.model.Post
import java.util.concurrent.CountDownLatch

suspend fun ModelMutationPost(post: Post): Any? {
        var responselog: Any? = null
        var error: ApiException? = null
        val latch = CountDownLatch(1)
        Amplify.API.mutate(
            ModelMutation.create(post),
            { responselog = it.data; latch.countDown() },
            { error = it; latch.countDown() }
        )
        latch.await()
        if (error != null) throw error!!
        return responselog

    }
