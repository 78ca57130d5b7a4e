package app.network.query

import app.social.model.CreatePostCommentResult
import app.social.model.DeletePostCommentResult
import com.amplifyframework.api.aws.GsonVariablesSerializer
import com.amplifyframework.api.graphql.SimpleGraphQLRequest
import com.amplifyframework.api.graphql.model.ModelMutation
import com.amplifyframework.core.Amplify
import com.amplifyframework.datastore.generated.model.CampaignProduct
import com.amplifyframework.datastore.generated.model.CampaignProductComment
import com.amplifyframework.datastore.generated.model.Post
import com.amplifyframework.datastore.generated.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CountDownLatch

/*
 * The comment operations app.comment calls under these names (no operation class of the package
 * served them): create a post comment, create a product comment, delete a post comment.
 */

/** Creates a comment by [user] on [post] (createPostComment; the comment's replyToID is the post). */
suspend fun PostCommentCoroutine(user: User, content: String, post: Post): CreatePostCommentResult? =
    withContext(Dispatchers.IO) {
        val input = mutableMapOf<String, Any?>(
            "content" to content,
            "userID" to user.id,
            "replyToID" to post.id,
            "likeCount" to 0
        )
        post.user?.id?.let { input["commentToUserId"] = it }
        val request = SimpleGraphQLRequest<CreatePostCommentResult>(
            "mutation create(\$input: CreatePostCommentInput!) {\n  createPostComment(input: \$input) {\n" +
                "    id\n    content\n    createdAt\n    likeCount\n    replyToID\n    userID\n" +
                "    user {\n      id\n      displayname\n      profilePic\n      username\n    }\n  }\n}",
            mapOf("input" to input),
            CreatePostCommentResult::class.java,
            GsonVariablesSerializer()
        )
        var data: CreatePostCommentResult? = null
        var error: Throwable? = null
        val latch = CountDownLatch(1)
        Amplify.API.mutate(request, { response ->
            data = response.data
            latch.countDown()
        }, { failure ->
            error = failure
            latch.countDown()
        })
        latch.await()
        error?.let { throw it }
        data
    }

/** Creates a comment by [user] on [product] (ModelMutation.create of a CampaignProductComment). */
suspend fun CreateProductCommentCoroutine(content: String, product: CampaignProduct, user: User): CampaignProductComment? =
    withContext(Dispatchers.IO) {
        val comment = CampaignProductComment.builder()
            .content(content)
            .createdAt(com.amplifyframework.core.model.temporal.Temporal.DateTime(java.util.Date(), 0))
            .product(product)
            .user(user)
            .build()
        val result = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
        val latch = CountDownLatch(1)
        Amplify.API.mutate(ModelMutation.create(comment),
            CreateCampaignProductCommentConsumer(result, latch),
            ErrorReleaseConsumer("createProductComment", latch).typed())
        latch.await()
        result.element as CampaignProductComment?
    }

/** `DeletePostCommentMutation(id).execute()`: deletes the post comment [commentId]. */
class DeletePostCommentMutation(private val commentId: String) {
    suspend fun execute(): DeletePostCommentResult? = runOperation(DeletePostCommentCoroutine(commentId, null))
}

/** CreatePostCoroutine (a post with its base type, share type and share id) under the name app.post calls it by. */
suspend fun CreatePostMutation(userId: String?, content: String?, baseType: String?, shareType: Int, shareId: String?) =
    CreatePostCoroutine(userId, content, baseType, shareType, shareId)
