/*
 * Sends one GraphQL mutation that updates a chat's title, introduction and isPro flag by id, and
 * blocks the running thread until the API replies. invoke copies the four captured values into a
 * fresh instance through create and runs invokeSuspend. That method nests them under input and
 * passes the request and two callbacks to Amplify. It then waits on a one-count latch that the
 * callbacks share with it, along with a result holder and an error holder. After the latch opens,
 * a stored error is thrown; otherwise the stored UpdateIMChatResult is returned.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import app.social.model.UpdateIMChatResult;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$GetupdateIMChat$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class UpdateIMChatSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $id;
    public final String $introduction;
    public final boolean $isPro;
    public final String $title;

    // The three strings map to id, title and introduction in that order, and z becomes isPro.
    public UpdateIMChatSuspend( String str, String str2, String str3, boolean z, Continuation<? super UpdateIMChatSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.$id = str;
        this.$title = str2;
        this.$introduction = str3;
        this.$isPro = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new UpdateIMChatSuspend(this.$id, this.$title, this.$introduction, this.$isPro, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateIMChatSuspend) create(obj, (Continuation<?>) (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

            kotlin.ResultKt.throwOnFailure(obj);

            // isPro is boxed to a Boolean so the Gson serializer writes a JSON true or false in
            // the input.
            Map<String, Object> updateIMChatInput = MapsKt.mapOf(
                    new Pair("id", this.$id),
                    new Pair("title", this.$title),
                    new Pair("introduction", this.$introduction),
                    new Pair("isPro", Boolean.valueOf(this.$isPro))
            );

            Map<String, Object> variables = MapsKt.mutableMapOf(
                    new Pair("input", updateIMChatInput)
            );


            String query = "mutation list($input: UpdateIMChatInput!) {\n" +
                    "  updateIMChat(input:$input){\n" +
                    "    id\n" +
                    "  }\n" +
                    "}\n";

            SimpleGraphQLRequest request = new SimpleGraphQLRequest(
                    query,
                    MapsKt.toMap(variables),
                    UpdateIMChatResult.class,
                    new GsonVariablesSerializer()
            );
            Ref.ObjectRef result = new Ref.ObjectRef<UpdateIMChatResult>();
            Ref.ObjectRef error = new Ref.ObjectRef<ApiException>();
            // One count: the first callback to count down opens the latch for the await below.
            CountDownLatch latch = new CountDownLatch(1);

            Amplify.API.query(
                    request,
                    new PostsByDateResponseConsumer10(result, latch),
                    new GetPostsByDateErrorConsumer23(error, latch)
            );


            // Waits with no timeout; an interrupt raises InterruptedException, which the catch
            // rethrows unchanged.
            latch.await();
            Throwable th = (Throwable) error.element;
            if (th != null) {
                throw th;
            }
            return result.element;
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw is never reached; it only lets the block end in
            // a statement Java accepts.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
