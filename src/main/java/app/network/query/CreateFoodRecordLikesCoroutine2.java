/*
 * Runs a createFoodRecordLikes GraphQL mutation built from five captured strings and blocks the
 * running thread until Amplify answers. The constructor stores the strings. create copies them
 * into a new instance bound to a fresh continuation. invoke calls create and then invokeSuspend.
 * invokeSuspend builds the request, passes it to Amplify.API.query together with a response ref,
 * an error ref and a shared latch, waits on the latch, and then either returns the response value
 * or throws the stored error.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import app.social.model.CreateFoodRecordLikesResult;

/**
 * The body never returns COROUTINE_SUSPENDED, so a call finishes in one invokeSuspend pass and
 * holds its thread the whole time the request is in flight.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.example.app.network.NetworkQuery$createFoodRecordLikes$4",
        f = "NetworkQuery.kt",
        l = {},
        m = "invokeSuspend")
public final class CreateFoodRecordLikesCoroutine2 extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String likeId;

    public final String likeToUserId;

    public final String likeType;

    public final String recordId;

    public final String userId;

    // The arity 2 given to SuspendLambda matches the two arguments of Function2, which are the
    // scope and the continuation.
    public CreateFoodRecordLikesCoroutine2(String likeId, String likeToUserId, String likeType, String recordId, String userId, kotlin.coroutines.Continuation<? super CreateFoodRecordLikesCoroutine2> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.likeId = likeId;
        this.likeToUserId = likeToUserId;
        this.likeType = likeType;
        this.recordId = recordId;
        this.userId = userId;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) (new CreateFoodRecordLikesCoroutine2(this.likeId, this.likeToUserId, this.likeType, this.recordId, this.userId, (kotlin.coroutines.Continuation) completion));
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((CreateFoodRecordLikesCoroutine2) this.create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            // If the incoming value is a failed Kotlin Result, its exception is thrown here,
            // before any request is built.
            kotlin.ResultKt.throwOnFailure(result);
            kotlin.Pair[] variables = new kotlin.Pair[1];
            kotlin.Pair[] input = new kotlin.Pair[5];
            input[0] = new kotlin.Pair("likeId", this.likeId);
            input[1] = new kotlin.Pair("likeToUserId", this.likeToUserId);
            input[2] = new kotlin.Pair("likeType", this.likeType);
            input[3] = new kotlin.Pair("recordId", this.recordId);
            input[4] = new kotlin.Pair("userId", this.userId);
            // The result is {"input": {"likeId": likeId, "likeToUserId": likeToUserId, "likeType":
            // likeType, "recordId": recordId, "userId": userId}}, which fills the single $input
            // variable that the mutation declares.
            variables[0] = new kotlin.Pair("input", kotlin.collections.MapsKt.mapOf(input));
            Map variableMap = kotlin.collections.MapsKt.mutableMapOf(variables);
            // The mutation asks for nothing back except the new record's id.
            SimpleGraphQLRequest request = new SimpleGraphQLRequest("mutation list($input:CreateFoodRecordLikesInput!){\n  createFoodRecordLikes(input:$input){\n    id\n  }\n}", kotlin.collections.MapsKt.toMap(variableMap), CreateFoodRecordLikesResult.class, new GsonVariablesSerializer());
            kotlin.jvm.internal.Ref.ObjectRef response = new kotlin.jvm.internal.Ref.ObjectRef();
            kotlin.jvm.internal.Ref.ObjectRef error = new kotlin.jvm.internal.Ref.ObjectRef();
            // The latch starts at a count of 1. await() below returns once the count reaches zero,
            // and only the two callbacks were given the latch and the refs.
            CountDownLatch latch = new CountDownLatch(1);
            Amplify.API.query(request, new PostsByDateConsumer(response, latch), new PostsByDateErrorCaptureConsumer(error, latch));
            latch.await();
            // The error ref is checked first, so once it is set the response ref is not read.
            if (error.element != null) {
                kotlin.jvm.internal.Intrinsics.checkNotNull(error.element);
                throw (Throwable) error.element;
            } else {
                return response.element;
            }
        } catch (Throwable thrown) {
            // This also catches an InterruptedException from await() and the error thrown above.
            // sneakyThrow passes the same object on unchanged, so the caller sees the original
            // exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
