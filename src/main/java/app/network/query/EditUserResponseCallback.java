/*
 * Handles the response to an editUser GraphQL call and reports back through shared refs and a
 * latch. On an error response it stores a wrapped ApiException in resultRef, and in every case it
 * records in successRef whether data came back before releasing the waiting thread.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class EditUserResponseCallback implements Consumer {
    public final String $userId;
    public final kotlin.jvm.internal.Ref.ObjectRef<Object> $resultRef;
    public final kotlin.jvm.internal.Ref.BooleanRef $successRef;
    public final CountDownLatch $latch;

    @Override
    public final void accept(Object value) {
        kotlin.jvm.internal.Ref.ObjectRef<Object> resultRef = this.$resultRef;
        kotlin.jvm.internal.Ref.BooleanRef successRef = this.$successRef;
        CountDownLatch latch = this.$latch;
        GraphQLResponse response = (GraphQLResponse) value;
        kotlin.jvm.internal.Intrinsics.stringPlus("editUser response: ", response);
        if (response.hasErrors()) {
            List errors = response.getErrors();
            GraphQLResponse.Error firstError = (GraphQLResponse.Error) kotlin.collections.CollectionsKt.first(errors);
            // A null first entry gives a null message, which triggers the list fallback below.
            String message = firstError == null ? null : firstError.getMessage();
            // Fall back to the full error list when the first error has no message
            resultRef.element = new ApiException("",
                    new ApiException(message == null ? response.getErrors().toString() : message, ""), "");
        }
        // Set independently of the error branch, so a response carrying both data and errors
        // leaves an exception in resultRef and successRef true.
        successRef.element = response.hasData();
        // Reached on both branches, so the waiter is released whether or not errors were present.
        latch.countDown();
    }

    public EditUserResponseCallback(String userId, kotlin.jvm.internal.Ref.ObjectRef<Object> resultRef, kotlin.jvm.internal.Ref.BooleanRef successRef, CountDownLatch latch) {
        this.$userId = userId;
        this.$resultRef = resultRef;
        this.$successRef = successRef;
        this.$latch = latch;
    }
}
