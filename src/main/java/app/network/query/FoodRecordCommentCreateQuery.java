/*
 * Creates a comment on a food record through an Amplify GraphQL mutation and hands back the
 * decoded result. invokeSuspend nests the five captured values under a single input variable,
 * sends the request, and blocks on a latch shared with a response consumer and an error consumer,
 * each of which writes its own ObjectRef. After the latch opens, a stored error is thrown
 * unchanged; otherwise the stored data is returned. create copies all five fields, in constructor
 * order, into the instance that invoke runs.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import app.social.model.CreateFoodRecordCommentResult;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$createFoodRecordComment$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class FoodRecordCommentCreateQuery extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String content;
    public final String recordId;
    public final int state;
    public final String commentToUserId;
    public final String userId;

    // Parameter order differs from field declaration order; create passes arguments in this order,
    // so keep both in step when adding a field.
    public FoodRecordCommentCreateQuery(String userId, String recordId, String content,
                                        int state, String commentToUserId, Continuation<? super FoodRecordCommentCreateQuery> continuation) {
        super(2, (Continuation) continuation);
        this.userId = userId;
        this.recordId = recordId;
        this.content = content;
        this.state = state;
        this.commentToUserId = commentToUserId;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        try {
            kotlin.ResultKt.throwOnFailure(value);
            // Produces {input: {userId, recordId, content, state, commentToUserId}}, matching the
            // single CreateFoodRecordCommentInput! argument; state is boxed so Gson writes it as a
            // number, for example state 1 becomes "state":1.
            Map variables = kotlin.collections.MapsKt.mutableMapOf(new Pair[]{
                    new Pair<>("input", kotlin.collections.MapsKt.mapOf(new Pair[]{
                            new Pair<>("userId", this.userId),
                            new Pair<>("recordId", this.recordId),
                            new Pair<>("content", this.content),
                            new Pair<>("state", Integer.valueOf(this.state)),
                            new Pair<>("commentToUserId", this.commentToUserId)}))});
            final SimpleGraphQLRequest request = new SimpleGraphQLRequest<>(
                    "mutation list($input:CreateFoodRecordCommentInput!) {\n  createFoodRecordComment(input: $input){\n    id\n  }\n}\n",
                    kotlin.collections.MapsKt.toMap(variables),
                    CreateFoodRecordCommentResult.class, new GsonVariablesSerializer());
            final ObjectRef result = new ObjectRef();
            final ObjectRef error = new ObjectRef();
            final CountDownLatch latch = new CountDownLatch(1);
            // The mutation document goes through query; SearchFoodResponseConsumer22 stores
            // response.getData() into result and then counts the latch down.
            Amplify.API.query(request,
                    new SearchFoodResponseConsumer22(result, latch),
                    new SearchFoodErrorConsumer20(error, latch));
            latch.await();
            // Checked before result, so a failure surfaces as the consumer's exception rather than
            // as a null return.
            if (error.element != null) {
                throw ((Throwable) error.element);
            }
            return result.element;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new FoodRecordCommentCreateQuery(this.userId, this.recordId, this.content, this.state, this.commentToUserId, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object value, Object value2) {
        return ((FoodRecordCommentCreateQuery) create(value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
