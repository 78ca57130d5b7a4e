package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import app.social.model.CreateFoodRecordLikesResult;

/**
 * Sends the createFoodRecordLikes mutation built from five like fields and blocks until Amplify
 * calls one of the consumers.
 */
@n.o.j.a.e_2(c = "com.example.app.network.NetworkQuery$createFoodRecordLikes$4",
        f = "NetworkQuery.kt",
        l = {},
        m = "invokeSuspend")
public final class CreateFoodRecordLikesCoroutine2 extends n.o.j.a.h
        implements n.q.b.p_2 {
    public final String likeId;

    public final String likeToUserId;

    public final String likeType;

    public final String recordId;

    public final String userId;

    public CreateFoodRecordLikesCoroutine2(String likeId, String likeToUserId, String likeType, String recordId, String userId, n.o.d<? super CreateFoodRecordLikesCoroutine2> completion) {
        super(2, (n.o.d) completion);
        this.likeId = likeId;
        this.likeToUserId = likeToUserId;
        this.likeType = likeType;
        this.recordId = recordId;
        this.userId = userId;
    }

    @Override
    public final n.o.d<n.l_2> b(Object value, n.o.d<?> completion) {
        return (n.o.d<n.l_2>) (n.o.d) (new CreateFoodRecordLikesCoroutine2(this.likeId, this.likeToUserId, this.likeType, this.recordId, this.userId, (n.o.d) completion));
    }

    // Delegates to a fresh copy made by b(), which then runs o().
    @Override
    public Object k(Object scope, Object continuation) {
        return ((CreateFoodRecordLikesCoroutine2) this.b(scope, (n.o.d) continuation)).o(n.l_2.a);
    }

    @Override
    public final Object o(Object result) {
        try {
            n.o.i.a suspended = n.o.i.a.COROUTINE_SUSPENDED;
            e.p.a.h.E0(result);
            n.g[] variables = new n.g[1];
            // Keys must match the CreateFoodRecordLikesInput field names. Values are taken from
            // the fields unchanged.
            n.g[] input = new n.g[5];
            input[0] = new n.g("likeId", this.likeId);
            input[1] = new n.g("likeToUserId", this.likeToUserId);
            input[2] = new n.g("likeType", this.likeType);
            input[3] = new n.g("recordId", this.recordId);
            input[4] = new n.g("userId", this.userId);
            // Resulting shape: {input: {likeId, likeToUserId, likeType, recordId, userId}}.
            variables[0] = new n.g("input", n.m.e_2.u(input));
            Map variableMap = n.m.e_2.v(variables);
            SimpleGraphQLRequest request = new SimpleGraphQLRequest("mutation list($input:CreateFoodRecordLikesInput!){\n  createFoodRecordLikes(input:$input){\n    id\n  }\n}", n.m.e_2.G(variableMap), CreateFoodRecordLikesResult.class, new GsonVariablesSerializer());
            n.q.c.v response = new n.q.c.v();
            n.q.c.v error = new n.q.c.v();
            // Count 1: whichever consumer fires releases the await() below.
            CountDownLatch latch = new CountDownLatch(1);
            Amplify.API.query(request, new CreateFoodRecordLikesResponseConsumer(response, latch), new CreateFoodRecordLikesErrorConsumer(error, latch));
            latch.await();
            // An error stored by the failure consumer takes precedence over any response and is
            // rethrown unchanged.
            if (error.g != null) {
                n.q.c.j_2.c(error.g);
                throw (Throwable) error.g;
            } else {
                return response.g;
            }
        } catch (Throwable thrown) {
            // Lets checked exceptions such as InterruptedException from await() escape undeclared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
