/*
 * Sends a deleteUserBookMarked GraphQL request for a bookmark id and user id pair from a Kotlin
 * suspend lambda, and blocks until Amplify calls back. The two ids travel through invoke and
 * create into new instances. invokeSuspend wraps them as the input variable, starts the request
 * with callbacks that share two holders and a latch of count 1, waits on the latch, then throws a
 * stored error or returns the stored data.
 */
package app.network.query;

import app.social.model.DeleteUserBook;
import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$deleteUserBookMarked$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
  public final class DeleteUserBookmarkedMutation extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The constructor takes the bookmark id first and the user id second. Passing them in the
        // other order would send each id under the other's key.
        return new DeleteUserBookmarkedMutation(this.$bookmarkId, this.$userId, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Gives the coroutine machinery a fresh copy with both ids bound to the supplied
        // continuation.
        return (Continuation<Unit>) (Continuation) new DeleteUserBookmarkedMutation(this.$bookmarkId, this.$userId,(Continuation) continuation);
    }

    // str becomes the bookmark id and str2 the user id. They are stored as given.
    public DeleteUserBookmarkedMutation(String str,String str2, Continuation<? super DeleteUserBookmarkedMutation> continuation) {
        super(2, (Continuation) continuation);
        this.$bookmarkId = str;
        this.$userId = str2;
    }
    public final String $bookmarkId;
    public final String $userId;
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failed incoming result is thrown here, before any request is built.
            kotlin.ResultKt.throwOnFailure(obj);
            //get graph query string
            Pair<String, Map<String, Object>>[] pairArr = new Pair[1];
            // With bookmarkId "b2" and userId "u9", the variables become {input={bookmarkId=b2,
            // userId=u9}}, matching the non-null DeleteUserBookMarkedInput! type.
            Map minOf = kotlin.collections.MapsKt.mapOf(
                    new Pair("bookmarkId", this.$bookmarkId),
                    new Pair("userId", this.$userId)
            );
            pairArr[0] = new Pair("input", minOf);
            Map<String, Object> inputJsonList = kotlin.collections.MapsKt.mutableMapOf(pairArr);
            String str =  "mutation list($input:DeleteUserBookMarkedInput!) {\n"+
                    "  deleteUserBookMarked(input:$input){\n"+
                    "    id\n"+
                    "  }\n"+
                    "}\n";

            // The response data is parsed into DeleteUserBook. GsonVariablesSerializer turns the
            // variables map into the JSON variables of the request.
            SimpleGraphQLRequest request = new SimpleGraphQLRequest<>(
                    str,
                    kotlin.collections.MapsKt.toMap(inputJsonList), // <-- variables as a json object
                    DeleteUserBook.class,
                    new GsonVariablesSerializer());

            // objectRef is meant for the success value and objectRef2 for an error. The latch
            // starts at 1, so a single countDown from either callback ends the wait below.
            final Ref.ObjectRef<Object> objectRef = new Ref.ObjectRef<>();
            final Ref.ObjectRef<Object> objectRef2 = new Ref.ObjectRef<>();
            CountDownLatch countDownLatch = new CountDownLatch(1);

            // 1. Make the async request using Amplify
            Amplify.API.query( request,
                    (com.amplifyframework.core.Consumer) new SearchFoodResponseConsumerB(objectRef, countDownLatch),
                    new SearchFoodErrorConsumerThree(objectRef2, countDownLatch));

            // 2. Wait for the async call to complete
            countDownLatch.await();

            // 3. Throw error or return response
            Object obj2 = objectRef2.element;
            // When an error was stored, it is thrown and the data holder is ignored.
            if (obj2 != null) {
                Intrinsics.checkNotNull(obj2);
                throw ((Throwable) obj2);
            }
            return objectRef.element;
        } catch (Throwable throwable) {
            // Whatever is thrown, including a checked ApiException or an InterruptedException from
            // await, passes through rethrow unchanged.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased, so the original throwable propagates as it is without being
        // declared.
        throw (T) thrown;
    }

}
