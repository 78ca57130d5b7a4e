/*
 * Sends one createFoodRecord GraphQL mutation through Amplify and hands back its parsed result,
 * blocking the running thread until the API reports success or failure. create copies the captured
 * fields into a fresh instance, invoke runs that instance, and invokeSuspend builds the variables,
 * fires the request and waits on a latch shared with the two callbacks. A stored error is thrown
 * instead of returning; otherwise the result holder's element is returned.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import app.social.model.CreateFoodRecordResult;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$createFoodRecord$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class CreateFoodRecordOp extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<String> images;
    // Chooses the input shape: true sends only the first image under "media", false sends the
    // whole list under "images".
    public final boolean singleMedia;
    public final String toshopId;
    public final String userId;
    public final String score;
    public final String title;
    public final String content;

    // Arity 2 matches the Function2 contract; the continuation is what resumes the caller when the
    // block finishes.
    public CreateFoodRecordOp(boolean z, String str, String str2, String str3, String str4, String str5, List<String> list, Continuation<? super CreateFoodRecordOp> continuation) {
        super(2, (Continuation) continuation);
        this.singleMedia = z;
        this.userId = str;
        this.title = str2;
        this.content = str3;
        this.toshopId = str4;
        this.score = str5;
        this.images = list;
    }

    // The first argument is ignored; only the continuation differs, so every run works on the same
    // captured values.
    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CreateFoodRecordOp(this.singleMedia, this.userId, this.title, this.content, this.toshopId, this.score, this.images, (Continuation) continuation);
    }

    // Makes a fresh copy for the given continuation and runs it to the end at once, because the
    // body never returns the suspended marker.
    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((CreateFoodRecordOp) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the coroutine was resumed with a failure, before any request is built.
            kotlin.ResultKt.throwOnFailure(obj);
            // With singleMedia true and images ["a.jpg","b.jpg"], input gets media "a.jpg" and
            // "b.jpg" is dropped; an empty list in that case throws IndexOutOfBoundsException
            // here.
            Map variables = kotlin.collections.MapsKt.toMap(kotlin.collections.MapsKt.mutableMapOf(this.singleMedia ? new Pair("input", kotlin.collections.MapsKt.mapOf(new Pair("baseType", "FoodFecordCMS"), new Pair("userId", this.userId), new Pair("title", this.title), new Pair("content", this.content), new Pair("toshopId", this.toshopId), new Pair("score", this.score), new Pair("media", this.images.get(0)))) : new Pair("input", kotlin.collections.MapsKt.mapOf(new Pair("baseType", "FoodFecordCMS"), new Pair("userId", this.userId), new Pair("title", this.title), new Pair("content", this.content), new Pair("toshopId", this.toshopId), new Pair("score", this.score), new Pair("images", this.images)))));
            SimpleGraphQLRequest simpleGraphQLRequest = new SimpleGraphQLRequest("mutation list($input: CreateFoodRecordInput!) {\n  createFoodRecord(input: $input) {\n    id\n  }\n}\n", variables, CreateFoodRecordResult.class, new GsonVariablesSerializer());
            ObjectRef result = new ObjectRef();
            ObjectRef error = new ObjectRef();
            // Count of one: the latch is handed only to the two callbacks, so await returns once
            // either of them counts it down.
            CountDownLatch countDownLatch = new CountDownLatch(1);
            Amplify.API.query(simpleGraphQLRequest, new SearchFoodResultConsumer2(result, countDownLatch), new SearchFoodErrorConsumer32(error, countDownLatch));
            countDownLatch.await();
            Object t = error.element;
            // The error is checked before the result, so a failure wins even if a result element
            // was also set.
            if (t != null) {
                Intrinsics.checkNotNull(t);
                throw (Throwable) t;
            }
            return result.element;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // The unchecked cast lets checked exceptions such as InterruptedException from await leave
    // invokeSuspend undeclared; it always throws, and the return type only lets callers write
    // throw.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
