/*
 * Removes one user bookmark entry, keyed by user id and bookmark id, through an Amplify GraphQL
 * mutation, wrapped as a Kotlin suspend lambda. invoke builds a fresh instance with create and
 * runs invokeSuspend, which hands off to o. o sends the request and blocks its thread on a
 * one-count latch until a callback counts it down. The callbacks share two ObjectRef holders with
 * o: a stored error is thrown, and otherwise the response data is returned.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import java.util.concurrent.CountDownLatch;

import app.social.model.DeleteUser;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$deleteUser$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class DeleteUserCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String userId;
    public final String bookmarkId;

    // Both ids are kept as given, and create copies them into every new instance.
    public DeleteUserCoroutine(final String userId, final String bookmarkId, final kotlin.coroutines.Continuation<? super DeleteUserCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.userId = userId;
        this.bookmarkId = bookmarkId;
    }

    @Override
    public Object invoke(final Object coroutineScope, final Object continuation) {
        try {
            // The body runs to completion inside this call, so the result or the exception comes
            // straight back.
            return ((DeleteUserCoroutine) this.create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new DeleteUserCoroutine(this.userId, this.bookmarkId, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        try {
            return o(value);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final Object o(final Object value) throws Throwable {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resume value that is a failure is rethrown here before any request is made.
        kotlin.ResultKt.throwOnFailure(value);
        final kotlin.jvm.internal.Ref.ObjectRef result = new kotlin.jvm.internal.Ref.ObjectRef();
        final kotlin.jvm.internal.Ref.ObjectRef result2 = new kotlin.jvm.internal.Ref.ObjectRef();
        final CountDownLatch latch = new CountDownLatch(1);
        // The input map has two keys. For example, userId "u1" and bookmarkId "b2" give
        // {"input":{"userId":"u1","bookmarkId":"b2"}}. The reply is decoded as DeleteUser, and
        // only id is requested.
        Amplify.API.query(new SimpleGraphQLRequest<>("mutation list($input:DeleteUserBookMarkedInput!){\n" +
                        "  deleteUserBookMarked(input:$input){\n" +
                        "    id\n" +
                        "  }\n" +
                        "}", kotlin.collections.MapsKt.toMap(kotlin.collections.MapsKt.mutableMapOf(new kotlin.Pair[] {
                        new kotlin.Pair<>("input", kotlin.collections.MapsKt.mapOf(new kotlin.Pair[] {
                                new kotlin.Pair<>("userId", userId),
                                new kotlin.Pair<>("bookmarkId", bookmarkId)}))})), DeleteUser.class, new GsonVariablesSerializer()),
                new SearchFoodResponseListener(result, latch), new SearchFoodErrorThirdConsumer(result2, latch));
        // Blocks until a callback counts down; there is no timeout.
        latch.await();
        // An error in the second holder wins even if data also arrived.
        if (result2.element != null) {
            final Throwable t = (Throwable) result2.element;
            kotlin.jvm.internal.Intrinsics.checkNotNull(t);
            throw t;
        }
        // Returns the value the response callback stored, as is, with no type check.
        return result.element;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
