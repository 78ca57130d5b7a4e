/*
 * Registers an admin entry for a chat with the createIMChatAdmin GraphQL mutation through Amplify
 * and returns the parsed id result. create copies the five captured values into a new instance,
 * invoke runs it, and invokeSuspend converts times to an integer, sends the request and blocks on
 * a latch until either callback fires. A recorded error is thrown; otherwise the result element is
 * returned.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import app.social.model.CreateImChatAdmin;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$GetIMChatAdmin$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class CreateImChatAdminOp extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String adminId;
    public final String chatId;
    // Held as text but sent as an integer, so it must parse with Integer.parseInt.
    public final String times;
    public final int type;
    public final String userId;

    // Argument order is adminId, chatId, times, userId, type, which differs from the field
    // declaration order.
    public CreateImChatAdminOp(String str, String str2, String str3, String str4, int i, Continuation<? super CreateImChatAdminOp> continuation) {
        super(2, (Continuation) continuation);
        this.adminId = str;
        this.chatId = str2;
        this.times = str3;
        this.userId = str4;
        this.type = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CreateImChatAdminOp(this.adminId, this.chatId, this.times, this.userId, this.type, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((CreateImChatAdminOp) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            // times "3" becomes 3; "three", "" or "3000000000", which exceeds int range, throw
            // NumberFormatException here before any request goes out, and that exception reaches
            // the caller through rethrow.
            Map variables = kotlin.collections.MapsKt.toMap(kotlin.collections.MapsKt.mutableMapOf(new Pair("input", kotlin.collections.MapsKt.mapOf(new Pair("adminId", this.adminId), new Pair("chatId", this.chatId), new Pair("times", new Integer(Integer.parseInt(this.times))), new Pair("userId", this.userId), new Pair("type", new Integer(this.type))))));
            SimpleGraphQLRequest simpleGraphQLRequest = new SimpleGraphQLRequest("mutation list ($input:CreateIMChatAdminInput!){\n  createIMChatAdmin(input:$input){\n    id\n  }\n}\n", variables, CreateImChatAdmin.class, new GsonVariablesSerializer());
            ObjectRef result = new ObjectRef();
            ObjectRef error = new ObjectRef();
            // Blocks the current thread, not just the coroutine, until one of the two callbacks
            // that hold this latch counts it down.
            CountDownLatch countDownLatch = new CountDownLatch(1);
            Amplify.API.query(simpleGraphQLRequest, (com.amplifyframework.core.Consumer) new SearchFoodResponseConsumer14(result, countDownLatch), new PostsByDateErrorConsumer9(error, countDownLatch));
            countDownLatch.await();
            Object t = error.element;
            // The error is checked first, so it is thrown even when a result element is also
            // present.
            if (t != null) {
                Intrinsics.checkNotNull(t);
                throw (Throwable) t;
            }
            return result.element;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Always throws; the return type exists only so the catch block can write throw.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
