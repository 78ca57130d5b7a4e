/*
 * Sends a GraphQL mutation that creates a food shop comment and blocks the running thread until
 * Amplify answers. invoke makes a fresh copy through create and runs its invokeSuspend. That
 * method builds the request from the four captured fields and passes it to Amplify.API.query with
 * a response handler and an error consumer that share one latch. It then waits, throws the stored
 * error if there is one, and otherwise returns the stored response.
 */
package app.network.query;

import app.social.model.CreateFoodShopCommentResult;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import java.util.concurrent.CountDownLatch;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

@DebugMetadata(
        f = "NetworkQuery.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.seltanex.app.network.NetworkQuery$createFoodShopComment$2"
)

public final class CreateFoodShopCommentMutation extends SuspendLambda implements Function2<Object, Object, Object> {
    // The four fields are fixed at construction, and create copies them, so every copy sends the
    // same mutation.
    public final String userId;
    public final String shopId;
    public final String content;
    public final int state;

    @Override
    public Object invoke(Object p1, Object p2) {
        Continuation continuation = (Continuation) p2;
        // create ignores p1, so only the captured fields shape the request; the Unit passed to
        // invokeSuspend is likewise not read.
        return ((CreateFoodShopCommentMutation) this.create(p1, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        try {
            // The shop id is sent under the key toshopId; with userId "u1", shopId "s9", content
            // "hi" and state 1 the variables become {input: {userId: u1, toshopId: s9, content:
            // hi, state: 1}}.
            SimpleGraphQLRequest request = new SimpleGraphQLRequest("mutation list($input:CreateFoodShopCommentInput!) {\n" +
                    "  createFoodShopComment(input:$input){\n" +
                    "    id\n" +
                    "  }\n" +
                    "}\n", MapsKt.toMap(MapsKt.mutableMapOf(new Pair[]{new Pair("input", MapsKt.mapOf(new Pair("userId", userId), new Pair("toshopId", shopId), new Pair("content", content), new Pair("state", state)))})),
                    CreateFoodShopCommentResult.class, new GsonVariablesSerializer());
            final Ref.ObjectRef response = new Ref.ObjectRef();
            final Ref.ObjectRef error = new Ref.ObjectRef();
            // A count of 1 means a single countDown from either callback is enough to release the
            // wait below.
            final CountDownLatch latch = new CountDownLatch(1);

            Amplify.API.query(request, new SearchFoodResponseHandler(response, latch), new SearchFoodErrorSecondConsumer(error, latch));
            // Blocks until a callback counts down; if the thread is interrupted first, the
            // InterruptedException is passed on through rethrow.
            latch.await();
            // The error is checked first, so a recorded failure is thrown even if a response was
            // also stored.
            if (error.element != null) {
                throw (Throwable) error.element;
            } else {
                return response.element;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // Builds a new instance with the same captured values bound to the given completion.
        return (Continuation<Unit>) (Continuation) (new CreateFoodShopCommentMutation(userId, shopId, content, state, completion));
    }

    public CreateFoodShopCommentMutation(String userId, String shopId, String content, int state, Continuation completion) {
        super(2, completion);
        this.userId = userId;
        this.shopId = shopId;
        this.content = content;
        this.state = state;
    }

    // Rethrows checked exceptions without declaring them, since invokeSuspend declares none.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
