/*
 * Creates a post with text and media through the createPost GraphQL mutation and returns the
 * created post parsed as CreatePostResult. The author id, text and media list are captured at
 * construction, and invoke and create copy them into a fresh instance tied to the given
 * continuation. invokeSuspend builds the input, starts Amplify.API.query with a response callback
 * and an error callback that share one latch, and blocks until one of them fires. It then throws
 * the stored error or returns the stored result.
 */
package app.network.query;

import app.social.model.CreatePostResult;
import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$NewGetCreatePost$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class NewGetCreatePostQuery extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final String userId;
    public final String content;
    // The list is stored as given, not copied, and goes into the input map by that same reference.
    public final List<String> media;

    public NewGetCreatePostQuery(String userId, String content,List<String> media, Continuation<? super NewGetCreatePostQuery> continuation) {
        super(2, (Continuation) continuation);
        this.userId = userId;
        this.content = content;
        this.media = media;

    }

    @Override
    public final Object invokeSuspend(Object $result)
    {
        try {
            // Throws only if the resumed Result is a failure; invoke passes Unit.INSTANCE, which
            // is not.
            kotlin.ResultKt.throwOnFailure($result);

                Map variables = kotlin.collections.MapsKt.mutableMapOf(new Pair[]{
                        new Pair<>("input", kotlin.collections.MapsKt.mapOf(
                                new Pair<>("userID", userId),
                                new Pair<>("content", content),
                                new Pair<>("baseType", "post"),
                                new Pair<>("media", media)
                        ))
                });

            // The selection returns id, the author's displayname and profilePic, content,
            // createdAt, media, commentCount and likeCount.
            SimpleGraphQLRequest request = new SimpleGraphQLRequest<>(
                    " mutation Post($input:CreatePostInput!){\n" +
                            " createPost(input:$input){\n" +
                            "   id\n" +
                            "   user{\n" +
                            "     displayname\n" +
                            "     profilePic\n" +
                            "   }\n" +
                            "   content\n" +
                            "   createdAt\n" +
                            "   media\n" +
                            "   commentCount\n" +
                            "   likeCount\n" +
                            "  }\n" +
                            "}",
                    kotlin.collections.MapsKt.toMap(variables),
                    CreatePostResult.class,
                    new GsonVariablesSerializer());
            Ref.ObjectRef resultRef = new Ref.ObjectRef();
            Ref.ObjectRef errorRef = new Ref.ObjectRef();
            // A count of one lets the first callback to count down release the await below.
            CountDownLatch latch = new CountDownLatch(1);
            Amplify.API.query(request, (com.amplifyframework.core.Consumer) new PostsByDateResponseConsumer5(resultRef, latch), new GetPostsByDateErrorConsumer4(errorRef, latch));
            // Block until either the response or the error callback has fired.
            latch.await();
            // Error before result: a stored error is thrown and the result holder is not read.
            if (errorRef.element != null) {
                throw (Throwable) errorRef.element;
            }
            return resultRef.element;
        } catch (Throwable thrown) {
            // InterruptedException from await and the API error leave unwrapped, with no throws
            // clause.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion)
    {
        return (Continuation<Unit>) (Continuation) (new NewGetCreatePostQuery(this.userId, this.content,this.media, (Continuation) completion));
    }


    @Override
    public Object invoke(Object scope, Object continuation) {
        try {
            // Runs the body directly on the calling thread, so this call returns only after the
            // latch opens.
            return new NewGetCreatePostQuery(this.userId, this.content, this.media, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        // The cast is erased, so the same throwable is thrown unchanged.
        throw (T) exception;
    }
}
