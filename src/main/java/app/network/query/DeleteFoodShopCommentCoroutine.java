/*
 * Deletes a food-shop comment by id through the deleteFoodShopComment mutation, blocking the
 * thread until Amplify calls back. invoke and invokeSuspend each build and send the same request
 * on their own, and invoke does not go through create. Any change to the query or its variables
 * therefore has to be made in both methods. Each method waits on a latch of count 1 that it shares
 * with the two callbacks. It then throws the stored error if one exists, or else returns the
 * stored response value.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import app.social.model.DeleteFoodShopCommentResult;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.example.app.network.NetworkQuery$GetdeleteFoodShopComment$2",
        f = "NetworkQuery.kt",
        l = {},
        m = "invokeSuspend")
public final class DeleteFoodShopCommentCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String commentId;

    // Only the comment id is captured. The arity 2 passed to SuspendLambda matches the scope and
    // continuation that Function2 takes.
    public DeleteFoodShopCommentCoroutine(String commentId, kotlin.coroutines.Continuation<? super DeleteFoodShopCommentCoroutine> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.commentId = commentId;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation<?> completion) {
        // This builds a fresh instance holding the same commentId and bound to the given
        // continuation. invokeSuspend runs through this path, but invoke does not.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) (new DeleteFoodShopCommentCoroutine(this.commentId, (kotlin.coroutines.Continuation) completion));
    }

    // Unlike the other lambdas in this package, invoke sends the request itself instead of calling
    // create and invokeSuspend. Here throwOnFailure receives Unit, which is never a failed Result,
    // so that check cannot throw.
    @Override
    public Object invoke(Object scope, Object continuation) {
        try {
            kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
            String commentId = this.commentId;
            if (completion != null) {
                completion.getContext();
            }
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(unit);
            kotlin.Pair[] variables = new kotlin.Pair[1];
            // For example, commentId "c1" gives the variables {"input": {"id": "c1"}}, the only
            // field this code sends for DeleteFoodShopCommentInput.
            Map input = kotlin.collections.MapsKt.mapOf(new kotlin.Pair("id", commentId));
            variables[0] = new kotlin.Pair("input", input);
            Map variableMap = kotlin.collections.MapsKt.mutableMapOf(variables);
            SimpleGraphQLRequest request = new SimpleGraphQLRequest("mutation update($input:DeleteFoodShopCommentInput!) {\n  deleteFoodShopComment(input:$input){\n    id\n  }\n}\n", kotlin.collections.MapsKt.toMap(variableMap), DeleteFoodShopCommentResult.class, new GsonVariablesSerializer());
            kotlin.jvm.internal.Ref.ObjectRef response = new kotlin.jvm.internal.Ref.ObjectRef();
            kotlin.jvm.internal.Ref.ObjectRef error = new kotlin.jvm.internal.Ref.ObjectRef();
            CountDownLatch latch = new CountDownLatch(1);
            // Both callbacks share the response ref, the error ref and the latch created just
            // above.
            Amplify.API.query(request, new PostsByDateResponseHandler(response, latch), new PostsByDateErrorConsumer18(error, latch));
            // await() blocks this thread until the latch count of 1 drops to zero.
            latch.await();
            if (error.element != null) {
                kotlin.jvm.internal.Intrinsics.checkNotNull(error.element);
                throw (Throwable) error.element;
            } else {
                return response.element;
            }
        } catch (Throwable thrown) {
            // The same object is rethrown unchanged, whether it is the stored error or an
            // InterruptedException from await().
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            // Unlike invoke, this method receives its result from the caller. If that result is a
            // failed Kotlin Result, its exception is thrown before the request is built.
            kotlin.ResultKt.throwOnFailure(result);
            kotlin.Pair[] variables = new kotlin.Pair[1];
            String commentId = this.commentId;
            Map input = kotlin.collections.MapsKt.mapOf(new kotlin.Pair("id", commentId));
            variables[0] = new kotlin.Pair("input", input);
            Map variableMap = kotlin.collections.MapsKt.mutableMapOf(variables);
            SimpleGraphQLRequest request = new SimpleGraphQLRequest("mutation update($input:DeleteFoodShopCommentInput!) {\n  deleteFoodShopComment(input:$input){\n    id\n  }\n}\n", kotlin.collections.MapsKt.toMap(variableMap), DeleteFoodShopCommentResult.class, new GsonVariablesSerializer());
            kotlin.jvm.internal.Ref.ObjectRef response = new kotlin.jvm.internal.Ref.ObjectRef();
            kotlin.jvm.internal.Ref.ObjectRef error = new kotlin.jvm.internal.Ref.ObjectRef();
            CountDownLatch latch = new CountDownLatch(1);
            Amplify.API.query(request, new PostsByDateResponseHandler(response, latch), new PostsByDateErrorConsumer18(error, latch));
            latch.await();
            // The error ref takes priority, so when it is set the response ref is not read.
            if (error.element != null) {
                kotlin.jvm.internal.Intrinsics.checkNotNull(error.element);
                throw (Throwable) error.element;
            } else {
                return response.element;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
