/*
 * Updates the text of a food record comment through a GraphQL mutation sent with the Amplify API
 * and returns the parsed UpdateFoodRecordCommentModel. The record id and new content form the
 * input map. The request goes out with a result holder, an error holder and a shared one-count
 * latch, and invokeSuspend blocks until the latch opens. It then throws the stored error or
 * returns the stored data.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;
import app.social.model.UpdateFoodRecordCommentModel;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$GetupdateFoodRecordComment$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class UpdateFoodRecordCommentCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super UpdateFoodRecordCommentModel>, Object> {
    public final String $content;
    public final String $recordId;

    // The first argument is the comment record id and the second is the new content.
    public UpdateFoodRecordCommentCoroutine(String str, String str2, Continuation<? super UpdateFoodRecordCommentCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$recordId = str;
        this.$content = str2;
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super UpdateFoodRecordCommentModel> continuation) {
        // Each call builds a fresh instance carrying the captured values and the caller's
        // continuation, then runs it at once.
        return new UpdateFoodRecordCommentCoroutine(this.$recordId, this.$content, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Returns an unstarted copy; the first argument is ignored.
        return (Continuation<Unit>) (Continuation) new UpdateFoodRecordCommentCoroutine(this.$recordId, this.$content, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Stops with the failure if the coroutine was resumed with one.
            kotlin.ResultKt.throwOnFailure(obj);
            // Builds {input: {id, content}}. For example, id "r1" and content "ok" give {input:
            // {id: "r1", content: "ok"}}.
            Map variables = kotlin.collections.MapsKt.mutableMapOf(new Pair("input", kotlin.collections.MapsKt.mapOf(new Pair("id", this.$recordId), new Pair("content", this.$content))));
            SimpleGraphQLRequest simpleGraphQLRequest = new SimpleGraphQLRequest("mutation update($input:UpdateFoodRecordCommentInput!) {\n        updateFoodRecordComment(input:$input){\n            id\n            content\n        }\n }", kotlin.collections.MapsKt.toMap(variables), UpdateFoodRecordCommentModel.class, new GsonVariablesSerializer());
            ObjectRef objectRef = new ObjectRef();
            ObjectRef objectRef2 = new ObjectRef();
            CountDownLatch countDownLatch = new CountDownLatch(1);
            // Each consumer gets its own holder and both share the latch. Whether the error holder
            // is filled decides the branch below.
            Amplify.API.query(simpleGraphQLRequest, (com.amplifyframework.core.Consumer) new PostsByDateResponseConsumer6(objectRef, countDownLatch), new PostsByDateErrorCallback(objectRef2, countDownLatch));
            // Waits, with no timeout, for the single countDown.
            countDownLatch.await();
            // Success when no error was stored; the data holder is returned even if it is null.
            if (objectRef2.element == null) {
                return objectRef.element;
            }
            throw ((Throwable) objectRef2.element);
        } catch (Throwable th) {
            // Any throwable, the stored error included, is rethrown as is.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
