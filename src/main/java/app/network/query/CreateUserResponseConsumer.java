/*
 * Handles a successful create-user response by storing its data in dataResult. When the response
 * carries GraphQL errors, it also stores a wrapped ApiException in errorResult. It then opens the
 * latch so a waiting caller can read both slots.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class CreateUserResponseConsumer implements Consumer {

    /**
     * This slot and dataResult are shared with the code that waits on the latch.
     */
    public final Ref.ObjectRef errorResult;
    public final Ref.ObjectRef dataResult;
    public final CountDownLatch latch;

    public CreateUserResponseConsumer(Ref.ObjectRef errorResult, Ref.ObjectRef dataResult, CountDownLatch countDownLatch) {
        this.errorResult = errorResult;
        this.dataResult = dataResult;
        this.latch = countDownLatch;
    }

    @Override
    public final void accept(Object value) {
        Ref.ObjectRef errorResult = this.errorResult;
        Ref.ObjectRef dataResult = this.dataResult;
        CountDownLatch countDownLatch = this.latch;
        GraphQLResponse graphQLResponse = (GraphQLResponse) value;
        Intrinsics.stringPlus("createUser response: ", graphQLResponse);
        if (graphQLResponse.hasErrors()) {
            List errors = graphQLResponse.getErrors();
            // Takes the first listed error. If that error or its message is null, the whole error
            // list's string form is used as the inner exception's message instead.
            GraphQLResponse.Error firstError = (GraphQLResponse.Error) kotlin.collections.CollectionsKt.first(errors);
            String message = firstError == null ? null : firstError.getMessage();
            // The real message sits in the inner ApiException's cause chain, not in the outer
            // exception's own message.
            errorResult.element = new ApiException("", new ApiException(message == null ? graphQLResponse.getErrors().toString() : message, ""), "");
        }
        // Data is stored even when errors were recorded, so a waiter must check errorResult before
        // trusting dataResult.
        dataResult.element = graphQLResponse.getData();
        // The latch is counted down last, so both slots are written before the waiting thread
        // wakes.
        countDownLatch.countDown();
    }
}
