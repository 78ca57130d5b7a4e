/*
 * Suspend body that posts a reply to a post comment through a GraphQL mutation and returns the
 * decoded result. invokeSuspend builds the input variables from the six captured fields and sends
 * the request. It then blocks its thread on a one-count latch until a callback fills the shared
 * result or exception ref. A stored exception is rethrown unchanged; otherwise the stored result
 * is returned.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import app.social.model.CreatePostReplyResult;
import app.util.CoroutineUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$createPostReply$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class CreatePostReplyAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $commentId;
    public final String $content;
    public final String $fromUserId;
    public final String $postId;
    public final int $replyType;
    public final String $toUserId;

    // Arguments map by position: str to postId, str2 to commentId, str3 to content, str4 to
    // fromUserId, str5 to toUserId and i to replyType. Swapping two strings at a call site still
    // compiles but sends the wrong ids.
    public CreatePostReplyAction(
            String str,
            String str2,
            String str3,
            String str4,
            String str5,
            int i,
            Continuation continuation) {
        super(2, continuation);
        this.$postId = str;
        this.$commentId = str2;
        this.$content = str3;
        this.$fromUserId = str4;
        this.$toUserId = str5;
        this.$replyType = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Each run gets a new instance carrying the same captured values and the given
        // continuation; obj is ignored.
        CreatePostReplyAction createPostReply = new CreatePostReplyAction(this.$postId, this.$commentId, this.$content, this.$fromUserId, this.$toUserId, this.$replyType, continuation);
        return (Continuation<Unit>) (Continuation) createPostReply;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Passes Unit as the resume value, so the body starts with no prior result.
        return ((CreatePostReplyAction) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineUtils.throwOnFailure(obj);
            // Variables nest under a single input key, matching the $input: CreatePostReplyInput!
            // declaration, e.g. {input: {postId: p1, commentId: c1, content: hi, fromUserId: u1,
            // toUserId: u2, replyType: 1}}, with replyType boxed to Integer.
            Map variables = kotlin.collections.MapsKt.mutableMapOf(
                    new Pair("input", kotlin.collections.MapsKt.mapOf(
                            new Pair("postId", $postId),
                            new Pair("commentId", $commentId),
                            new Pair("content", $content),
                            new Pair("fromUserId", $fromUserId),
                            new Pair("toUserId", $toUserId),
                            new Pair("replyType", Integer.valueOf($replyType))
                    )));

            // The response is parsed into CreatePostReplyResult. The selection returns the reply
            // fields plus id, displayname and profilePic for both fromUser and toUser.
            SimpleGraphQLRequest request = new SimpleGraphQLRequest<CreatePostReplyResult>(
                    "mutation PostReply($input: CreatePostReplyInput!){\n" +
                            "  createPostReply(input: $input){\n" +
                            "    id\n" +
                            "    commentId\n" +
                            "    content\n" +
                            "    createdAt\n" +
                            "    postId\n" +
                            "    replyType\n" +
                            "    updatedAt\n" +
                            " fromUser {\n" +
                            "      id\n" +
                            "      displayname\n" +
                            "      profilePic\n" +
                            "    }\n" +
                            "    toUser{\n" +
                            "      id\n" +
                            "      displayname\n" +
                            "      profilePic\n" +
                            "    }\n" +
                            "  }\n" +
                            "}",
                    kotlin.collections.MapsKt.toMap(variables),
                    CreatePostReplyResult.class,
                    new GsonVariablesSerializer());

            Ref.ObjectRef result = new Ref.ObjectRef();
            Ref.ObjectRef exception = new Ref.ObjectRef();
            // Count 1: the first countDown from either callback releases await, and await has no
            // timeout.
            CountDownLatch latch = new CountDownLatch(1);

            // The success consumer is handed result and latch, and the error consumer is handed
            // exception and latch.
            Amplify.API.query(
                    request,
                    (com.amplifyframework.core.Consumer) new SearchFoodResponseConsumer4(result, latch),
                    new SearchFoodErrorConsumer6(exception, latch));

            // Block until the response or the error callback has run
            latch.await();
            // The exception is checked first, so if both refs were set the error wins; with no
            // error, a null result is returned as null.
            if (exception.element != null) {
                throw (Throwable) exception.element;
            }
            return result.element;
        } catch (Throwable thrown) {
            // Everything thrown, including InterruptedException from await, leaves unwrapped
            // through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked exceptions need no throws
        // clause. The cast is erased at run time and the original throwable propagates.
        throw (T) thrown;
    }
}
