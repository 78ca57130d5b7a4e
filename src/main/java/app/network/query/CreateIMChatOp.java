/*
 * Creates a chat by sending the lambdaCreateIMChat GraphQL mutation through Amplify and returns
 * the parsed chat fields, blocking until a callback reports. create copies the six captured values
 * into a new instance, invoke runs it, and invokeSuspend builds the variables, starts the request
 * and waits on a one-count latch shared with the success and error callbacks. An error set by the
 * callback is thrown; otherwise the result element is returned.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import app.social.model.CreateIMChatResult;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$getlambdaCreateIMChat$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class CreateIMChatOp extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String createUserId;
    public final String image;
    public final String introduction;
    // Sent twice: as the raw state and, through the test state != 0, as the isPro flag.
    public final int state;
    public final String title;
    // Sent at the top level of the variables beside input, matching the mutation's $userIds list
    // argument.
    public final ArrayList<String> userIds;

    public CreateIMChatOp(int i, ArrayList<String> arrayList, String str, String str2, String str3, String str4, Continuation<? super CreateIMChatOp> continuation) {
        super(2, (Continuation) continuation);
        this.state = i;
        this.userIds = arrayList;
        this.createUserId = str;
        this.introduction = str2;
        this.title = str3;
        this.image = str4;
    }

    // Rebuilds the block with the same captured values so each coroutine start gets its own
    // continuation.
    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CreateIMChatOp(this.state, this.userIds, this.createUserId, this.introduction, this.title, this.image, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((CreateIMChatOp) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            // type is always 0. For state 2 the input carries isPro true and state 2; for state 0
            // it carries isPro false and state 0.
            Map variables = kotlin.collections.MapsKt.toMap(kotlin.collections.MapsKt.mutableMapOf(new Pair("userIds", this.userIds), new Pair("input", kotlin.collections.MapsKt.mapOf(new Pair("createUserId", this.createUserId), new Pair("introduction", this.introduction), new Pair("title", this.title), new Pair("type", new Integer(0)), new Pair("isPro", Boolean.valueOf(this.state != 0)), new Pair("state", new Integer(this.state)), new Pair("image", this.image)))));
            SimpleGraphQLRequest simpleGraphQLRequest = new SimpleGraphQLRequest("mutation list($input:IMChatInput!,$userIds:[String]!\n) {\n  lambdaCreateIMChat(input:$input,userIds:$userIds){\n    createUserId\n    createdAt\n    id\n    image\n    state\n    title\n    type\n    updatedAt\n  }\n}\n", variables, CreateIMChatResult.class, new GsonVariablesSerializer());
            ObjectRef result = new ObjectRef();
            ObjectRef error = new ObjectRef();
            // await returns only after one of the two callbacks it is passed to counts it down,
            // and it blocks the thread meanwhile.
            CountDownLatch countDownLatch = new CountDownLatch(1);
            Amplify.API.query(simpleGraphQLRequest, new GetPostsByDateResponseConsumer23(result, countDownLatch), new GetPostsByDateErrorCallback(error, countDownLatch));
            countDownLatch.await();
            Object t = error.element;
            // A non-null error takes precedence over any result and is thrown as is.
            if (t != null) {
                Intrinsics.checkNotNull(t);
                throw (Throwable) t;
            }
            return result.element;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Always throws; the generic cast lets checked exceptions pass through without a throws
    // clause.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
