/*
 * Sends one GraphQL mutation that creates a chat for a list of users, and blocks the running
 * thread until the API replies. invoke makes a fresh instance through create, carrying the
 * captured values, and runs invokeSuspend on it. invokeSuspend nests type, title, state and
 * createUserId under input and puts userIds beside input. It then hands the request to Amplify
 * with two callbacks that share a result holder, an error holder and a one-count latch with it.
 * After the latch opens, a stored error is thrown; otherwise the stored result is returned.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import app.social.model.IMChatRequest;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$lambdaCreateIMChat$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class CreateIMChatSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $createUserId;
    public final int $state;
    public final String $title;
    public final int $type;
    // Sent as its own top-level variable beside input, matching the non-null string list that the
    // mutation declares for userIds.
    public final ArrayList<String> $userIds;

    public CreateIMChatSuspend( ArrayList<String> arrayList, int i2, String str, int i3, String str2, Continuation<? super CreateIMChatSuspend> continuation) {
        // Arity 2 matches invoke, which takes a receiver and a continuation.
        super(2, (Continuation) continuation);
        this.$userIds = arrayList;
        this.$type = i2;
        this.$title = str;
        this.$state = i3;
        this.$createUserId = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // The receiver obj is ignored; only the captured chat values and the new continuation
        // reach the copy.
        return new CreateIMChatSuspend(this.$userIds, this.$type, this.$title, this.$state, this.$createUserId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CreateIMChatSuspend) create(obj, (Continuation<?>) (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

            // Throws the held exception if the resumed value is a failed Result; invoke passes
            // Unit, so a run started there goes on.
            kotlin.ResultKt.throwOnFailure(obj);



            Map<String, Object> input = MapsKt.mapOf(
                    new Pair("type", Integer.valueOf(this.$type)),
                    new Pair("title", this.$title),
                    new Pair("state", Integer.valueOf(this.$state)),
                    new Pair("createUserId", this.$createUserId)
            );

            Map<String, Object> v = MapsKt.mutableMapOf(
                    new Pair("userIds", this.$userIds),
                    new Pair("input", input)
            );

            String query = "mutation list($input:IMChatInput!,$userIds:[String]!){\n" +
                    "  lambdaCreateIMChat(input: $input, userIds:$userIds){\n" +
                    "     id\n" +
                    "    image\n" +
                    "    state\n" +
                    "    title\n" +
                    "    type\n" +
                    "    createdAt\n" +
                    "    createUserId\n" +
                    "    updatedAt\n" +
                    "  }\n" +
                    "}";

            SimpleGraphQLRequest request = new SimpleGraphQLRequest(
                    query,
                    MapsKt.toMap(v),
                    IMChatRequest.class,
                    new GsonVariablesSerializer()
            );

            Ref.ObjectRef result = new Ref.ObjectRef<IMChatRequest>();
            Ref.ObjectRef error = new Ref.ObjectRef<ApiException>();
            // One count, so whichever callback counts down first opens the latch.
            CountDownLatch latch = new CountDownLatch(1);

            Amplify.API.query(
                    request,
                    new PostsByDateResponseCallback(result, latch),
                    new PostsByDateErrorConsumer32(error, latch)
            );

            // Blocks the thread with no timeout instead of suspending, so it returns only once the
            // latch reaches zero; an interrupt raises InterruptedException, which leaves through
            // the catch below.
            latch.await();
            Throwable th = (Throwable) error.element;
            // The error holder is checked first, so an error wins over any result that was also
            // stored.
            if (th != null) {
                throw th;
            }
            return result.element;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
