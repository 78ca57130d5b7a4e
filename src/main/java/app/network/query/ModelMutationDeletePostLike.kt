/*
 * Deletes a post like by sending a hand-written DeletePostLike GraphQL mutation through
 * Amplify.API.query, with the input serialized by Gson. It returns the response data after
 * blocking on a latch.
 */
package app.network.query

import app.social.model.DeletePostLike
import app.social.model.DeleteLikeResponse
import app.social.model.DeletePostLikeInput
import com.amplifyframework.api.ApiException
import com.amplifyframework.api.aws.GsonVariablesSerializer
import com.amplifyframework.api.graphql.SimpleGraphQLRequest
import com.amplifyframework.core.Amplify
import java.util.concurrent.CountDownLatch

suspend fun ModelMutationDeletePostLike(likeId: String, postId: String): Any? {
        // Only the input variable is supplied, so the optional condition is left out.
        val variables = mapOf("input" to DeletePostLikeInput(likeId, postId))
        // Only the deleted like's id is selected, and DeleteLikeResponse is parsed from it.
        val request = SimpleGraphQLRequest<DeleteLikeResponse>(
            """mutation DeletePostLike(
    ${'$'}input: DeletePostLikeInput!
    ${'$'}condition: ModelPostLikeConditionInput
  ) {
    deletePostLike(input: ${'$'}input, condition: ${'$'}condition) {
      id
    }
}
""",
            variables,
            DeleteLikeResponse::class.java,
            GsonVariablesSerializer()
        )
        var responselog: Any? = null
        var error: ApiException? = null
        val latch = CountDownLatch(1)
        Amplify.API.query(
            request,
            { responselog = it.data; latch.countDown() },
            { error = it; latch.countDown() }
        )
        latch.await()
        if (error != null) throw error!!
        return responselog
    }
