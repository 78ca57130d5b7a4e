/*
 * Records one user's like on a post through the createPostLike GraphQL mutation, returning the new
 * like's id parsed as CreatePostLikeResult2. The user and post objects are captured whole, and
 * their ids are read only when invokeSuspend runs. invoke and create copy both objects into a
 * fresh instance for the given continuation. invokeSuspend then waits on a one-count latch shared
 * by the response and error callbacks before returning the result or throwing the error.
 */
package app.network.query;

import app.social.model.CreatePostLikeResult2;
import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.datastore.generated.model.Post;
import com.amplifyframework.datastore.generated.model.User;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$modelMutationPostLike$2",f = "NetworkQuery.kt",l = {},m = "invokeSuspend")
public final class ModelMutationPostLikeQuery extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final User user;
    public final Post post;

    public ModelMutationPostLikeQuery(User user, Post post, Continuation<? super ModelMutationPostLikeQuery> continuation)
    {
        super(2, (Continuation) continuation);
        this.user = user;
        this.post = post;
    }

    @Override
    public final Object invokeSuspend(Object $result)
    {
        try {
            kotlin.ResultKt.throwOnFailure($result);

                // post.getId() fills both messageID and postID, and likeType is always 0; a null
                // user or post throws NullPointerException here, which the catch below passes on
                // unchanged.
                Map variables = kotlin.collections.MapsKt.mutableMapOf(new Pair[]{
                        new Pair<>("input", kotlin.collections.MapsKt.mapOf(
                                new Pair<>("userID", user.getId()),
                                new Pair<>("likeType", 0),
                                new Pair<>("messageID", post.getId()),
                                new Pair<>("postID", post.getId())
                        ))
                });

            // Only the new like's id is selected.
            SimpleGraphQLRequest request = new SimpleGraphQLRequest<>("mutation list($input: CreatePostLikeInput!){\n" +
                    "createPostLike(input:$input){\n" +
                    "    id\n" +
                    "  } \n" +
                    "}",
                    kotlin.collections.MapsKt.toMap(variables),
                    CreatePostLikeResult2.class,
                    new GsonVariablesSerializer());

            Ref.ObjectRef resultRef = new Ref.ObjectRef();
            Ref.ObjectRef errorRef = new Ref.ObjectRef();
            // One count: the first countDown from either callback releases the blocked thread.
            CountDownLatch latch = new CountDownLatch(1);
            Amplify.API.query(request,
                    new GetPostsByDateResponseConsumer4(resultRef, latch),
                    new PostsByDateErrorConsumer12(errorRef, latch));
            // Block until either the response or the error callback has fired.
            latch.await();
            // The error holder is checked first, so an error is thrown even if a result was also
            // stored.
            if (errorRef.element != null) {
                throw (Throwable) errorRef.element;
            }
            return resultRef.element;
        } catch (Throwable thrown) {
            // Rethrows without wrapping, so callers see the ApiException or InterruptedException
            // itself.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion)
    {
        ModelMutationPostLikeQuery query = new ModelMutationPostLikeQuery(user, post, (Continuation) completion);
        return (Continuation<Unit>) (Continuation) query;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        try {
            // Builds a fresh instance bound to the continuation and runs its body immediately,
            // blocking the caller until the request finishes.
            return new ModelMutationPostLikeQuery(user, post, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        // Unchecked cast under erasure; the throwable escapes as is.
        throw (T) exception;
    }

}
