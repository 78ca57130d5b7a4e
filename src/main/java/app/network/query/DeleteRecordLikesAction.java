/*
 * Suspend body that deletes a food record like through a GraphQL mutation, passing the like id and
 * user id as input. It sends the request with Amplify and blocks on a one-count latch until a
 * callback has filled the shared result or exception ref. It then rethrows the stored error or
 * returns the stored DeleteFoodRecordLikesModel value.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import app.social.model.DeleteFoodRecordLikesModel;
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

@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$DeleteRecordLikes$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class DeleteRecordLikesAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $likeId;
    public final String $userId;

    // str becomes likeId and str2 becomes userId; both are strings, so swapping them at a call
    // site compiles.
    public DeleteRecordLikesAction(String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.$likeId = str;
        this.$userId = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Copies the two captured ids into a new instance bound to the given continuation; obj is
        // ignored.
        DeleteRecordLikesAction deleteRecordLikesAction = new DeleteRecordLikesAction(this.$likeId, this.$userId, continuation);
        return (Continuation<Unit>) (Continuation) deleteRecordLikesAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteRecordLikesAction) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineUtils.throwOnFailure(obj);
            // Produces {input: {likeId: L, userId: U}} for the $input: DeleteFoodRecordLikesInput!
            // variable.
            Map variables = kotlin.collections.MapsKt.mutableMapOf(
                    new Pair("input", kotlin.collections.MapsKt.mapOf(
                            new Pair<>("likeId", $likeId),
                            new Pair<>("userId", $userId))));

            // The selection asks only for the id of the deleted record.
            SimpleGraphQLRequest request = new SimpleGraphQLRequest<DeleteFoodRecordLikesModel>(
                    "mutation listdete($input:DeleteFoodRecordLikesInput!){\n" +
                            "  deleteFoodRecordLikes(input:$input){\n" +
                            "    id\n" +
                            "  }\n" +
                            "}", kotlin.collections.MapsKt.toMap(variables),
                    DeleteFoodRecordLikesModel.class,
                    new GsonVariablesSerializer());

            Ref.ObjectRef result = new Ref.ObjectRef();
            Ref.ObjectRef exception = new Ref.ObjectRef();
            CountDownLatch latch = new CountDownLatch(1);

            // The data consumer shares result and latch, and the error consumer shares exception
            // and latch. Both share the same single-count latch.
            Amplify.API.query(
                    request,
                    new SearchFoodDataConsumer2(result, latch),
                    new SearchFoodErrorConsumer5(exception, latch));

            // Block until the response or the error callback has run
            latch.await();
            // An error takes precedence over any result; with neither set, null is returned.
            if (exception.element != null) {
                throw (Throwable) exception.element;
            }
            return result.element;
        } catch (Throwable thrown) {
            // Rethrows unchanged, including an InterruptedException raised by await.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erased cast: the throwable leaves as its own type while the signature declares no
        // checked exception.
        throw (T) thrown;
    }
}
