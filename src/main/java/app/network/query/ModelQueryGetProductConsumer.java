/*
 * Response callback for a paginated model query that keeps only the first item. It stores that
 * item, or null for an empty page, in the shared ObjectRef and then releases the latch.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.api.graphql.PaginatedResult;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

public final class ModelQueryGetProductConsumer implements Consumer {
    public final CountDownLatch latch;
    public final kotlin.jvm.internal.Ref.ObjectRef result;

    public ModelQueryGetProductConsumer(final kotlin.jvm.internal.Ref.ObjectRef result, final CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(Object response) {
        kotlin.jvm.internal.Ref.ObjectRef result = this.result;
        CountDownLatch countDownLatch = this.latch;
        GraphQLResponse graphQLResponse = (GraphQLResponse) response;
        // Without data the holder is left untouched, so the waiter reads whatever it held before.
        if (graphQLResponse.hasData()) {
            kotlin.jvm.internal.Intrinsics.stringPlus("modelQueryGetProduct response.hasData: ", graphQLResponse.getData());
            Iterable iterable = ((PaginatedResult) graphQLResponse.getData()).getItems();
            // Throws if the page's item list is null, and in that case countDown below is not
            // reached.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(iterable, "response.data.items");
            result.element = kotlin.collections.CollectionsKt.firstOrNull(iterable);
        }

        // Errors are not stored, so a response with both data and errors still yields its first
        // item.
        if (graphQLResponse.hasErrors()) {
            kotlin.jvm.internal.Intrinsics.stringPlus("modelQueryGetProduct response.hasErrors: ", graphQLResponse.getErrors());
        }

        // Reached after both data and error-only responses, so the waiter is woken in either case.
        countDownLatch.countDown();
    }
}
