package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import app.social.model.DeleteFoodShopCommentResult;

/**
 * Sends the deleteFoodShopComment mutation for one comment id and blocks the running thread until
 * one of the two consumers counts down the latch.
 */
@n.o.j.a.e_2(c = "com.example.app.network.NetworkQuery$GetdeleteFoodShopComment$2",
        f = "NetworkQuery.kt",
        l = {},
        m = "invokeSuspend")
public final class DeleteFoodShopCommentCoroutine extends n.o.j.a.h
        implements n.q.b.p_2 {
    public final String commentId;

    public DeleteFoodShopCommentCoroutine(String commentId, n.o.d<? super DeleteFoodShopCommentCoroutine> completion) {
        super(2, (n.o.d) completion);
        this.commentId = commentId;
    }

    // Returns a new instance bound to the given completion. Only commentId carries over.
    @Override
    public final n.o.d<n.l_2> b(Object value, n.o.d<?> completion) {
        return (n.o.d<n.l_2>) (n.o.d) (new DeleteFoodShopCommentCoroutine(this.commentId, (n.o.d) completion));
    }

    // Repeats o()'s request inline rather than delegating to it, so any change to the mutation
    // text or variables must be made in both methods.
    @Override
    public Object k(Object scope, Object continuation) {
        try {
            n.o.d completion = (n.o.d) continuation;
            String commentId = this.commentId;
            if (completion != null) {
                completion.c();
            }
            n.l_2 unit = n.l_2.a;
            n.o.i.a suspended = n.o.i.a.COROUTINE_SUSPENDED;
            e.p.a.h.E0(unit);
            n.g[] variables = new n.g[1];
            // Variables nest as {input: {id: commentId}}, matching
            // $input:DeleteFoodShopCommentInput! in the mutation text.
            Map input = e.e.a.a.a.j0("id", commentId);
            variables[0] = new n.g("input", input);
            Map variableMap = n.m.e_2.v(variables);
            SimpleGraphQLRequest request = new SimpleGraphQLRequest("mutation update($input:DeleteFoodShopCommentInput!) {\n  deleteFoodShopComment(input:$input){\n    id\n  }\n}\n", n.m.e_2.G(variableMap), DeleteFoodShopCommentResult.class, new GsonVariablesSerializer());
            n.q.c.v response = new n.q.c.v();
            n.q.c.v error = new n.q.c.v();
            // Count 1: a single countDown from either consumer releases await().
            CountDownLatch latch = new CountDownLatch(1);
            Amplify.API.query(request, new DeleteFoodShopCommentResponseConsumer(response, latch), new DeleteFoodShopCommentErrorConsumer(error, latch));
            latch.await();
            // A stored error takes precedence and is rethrown unchanged. Otherwise the response
            // consumer's value is returned.
            if (error.g != null) {
                n.q.c.j_2.c(error.g);
                throw (Throwable) error.g;
            } else {
                return response.g;
            }
        } catch (Throwable thrown) {
            // Lets checked exceptions, including InterruptedException from await(), escape without
            // being declared or wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object o(Object result) {
        try {
            n.o.i.a suspended = n.o.i.a.COROUTINE_SUSPENDED;
            e.p.a.h.E0(result);
            n.g[] variables = new n.g[1];
            String commentId = this.commentId;
            Map input = e.p.a.h.e0(new n.g("id", commentId));
            variables[0] = new n.g("input", input);
            Map variableMap = n.m.e_2.v(variables);
            SimpleGraphQLRequest request = new SimpleGraphQLRequest("mutation update($input:DeleteFoodShopCommentInput!) {\n  deleteFoodShopComment(input:$input){\n    id\n  }\n}\n", n.m.e_2.G(variableMap), DeleteFoodShopCommentResult.class, new GsonVariablesSerializer());
            n.q.c.v response = new n.q.c.v();
            n.q.c.v error = new n.q.c.v();
            CountDownLatch latch = new CountDownLatch(1);
            Amplify.API.query(request, new DeleteFoodShopCommentResponseConsumer(response, latch), new DeleteFoodShopCommentErrorConsumer(error, latch));
            latch.await();
            if (error.g != null) {
                n.q.c.j_2.c(error.g);
                throw (Throwable) error.g;
            } else {
                return response.g;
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
