/*
 * Creates a user bookmark through a GraphQL mutation and returns the response data typed as
 * UserBookMarkedInput, packaged as a Kotlin suspend lambda. The constructor captures the three
 * inputs, and create and invoke each build a fresh instance tied to a new continuation before
 * invokeSuspend does the work. invokeSuspend builds the nested variables map and starts the
 * request with two callbacks: a success callback holding dataRef and an error callback holding
 * errorRef, both sharing one latch. It then blocks the calling thread on that latch, throws
 * errorRef's value if one was set, and otherwise returns dataRef's value.
 */
package app.network.query;

import app.social.model.UserBookMarkedInput;
import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$GetUserBookMarkedPost$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class BookMarkUserPostMutation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super UserBookMarkedInput>, Object> {

    // These three values are copied unchanged into the mutation's input object under the keys
    // userId, bookmarkId and bookmarkType.
    public final String userId;
    public final String bookmarkId;
    public final int bookmarkType;

    public BookMarkUserPostMutation(String userId, String bookmarkId, int bookmarkType, Continuation<? super BookMarkUserPostMutation> continuation) {
        super(2, (Continuation) continuation);
        this.userId = userId;
        this.bookmarkId = bookmarkId;
        this.bookmarkType = bookmarkType;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BookMarkUserPostMutation(userId, bookmarkId, bookmarkType, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super UserBookMarkedInput> continuation) {
        // invoke never reuses this instance; it runs a copy bound to the caller's continuation at
        // once. The body has no suspension point, so the value or exception comes back directly
        // from this call.
        return new BookMarkUserPostMutation(userId, bookmarkId, bookmarkType, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows the failure if the coroutine was resumed with a failed Result. On a normal
            // start the argument is Unit, so this passes.
            kotlin.ResultKt.throwOnFailure(result);
            Pair[] variables = new Pair[1];
            Pair[] input = new Pair[3];
            String userId = this.userId;
            input[0] = new Pair<>("userId", userId);
            String bookmarkId = this.bookmarkId;
            input[1] = new Pair<>("bookmarkId", bookmarkId);
            int bookmarkType = this.bookmarkType;
            // bookmarkType is boxed so it can sit in the map. For example, userId "u1", bookmarkId
            // "p9" and type 2 give {input={userId=u1, bookmarkId=p9, bookmarkType=2}}, which fills
            // the single $input variable.
            Integer bookmarkTypeValue = new Integer(bookmarkType);
            input[2] = new Pair<>("bookmarkType", bookmarkTypeValue);
            Map inputMap = kotlin.collections.MapsKt.mapOf(input);
            variables[0] = new Pair<>("input", inputMap);
            Map variableMap = kotlin.collections.MapsKt.mutableMapOf(variables);
            GsonVariablesSerializer gsonVariablesSerializer = new GsonVariablesSerializer();
            // The document selects only id, and the response is parsed into UserBookMarkedInput.
            // The variables are passed as a read-only copy of the mutable map.
            SimpleGraphQLRequest simpleGraphQLRequest = new SimpleGraphQLRequest("mutation list($input: CreateUserBookMarkedInput!) {\ncreateUserBookMarked(input:$input){\n    id\n  }\n}\n", kotlin.collections.MapsKt.toMap(variableMap), UserBookMarkedInput.class, gsonVariablesSerializer);
            Ref.ObjectRef dataRef = new Ref.ObjectRef();
            Ref.ObjectRef errorRef = new Ref.ObjectRef();
            CountDownLatch countDownLatch = new CountDownLatch(1);
            // The mutation is sent through API.query, which takes any GraphQLRequest; the
            // operation kind comes from the document text.
            Amplify.API.query(simpleGraphQLRequest, new GetPostsByDateResponseRetryConsumer(dataRef, countDownLatch), new GetPostsByDateErrorConsumer22(errorRef, countDownLatch));
            // Blocks this thread until the latch reaches zero. An InterruptedException from the
            // wait leaves through the catch below unchanged.
            countDownLatch.await();
            Object error = errorRef.element;
            // The error slot is checked before the data slot, so a recorded error is thrown even
            // if data was also captured.
            if (error == null) {
                return dataRef.element;
            }
            throw (Throwable) error;
        } catch (Throwable thrown) {
            // sneakyThrow does not return; the throw keyword only gives the catch block a way to
            // end.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, so the original throwable propagates with its
        // own type, including checked ones.
        throw (T) thrown;
    }
}
