/*
 * Success callback for a paginated product query. It keeps only the first returned item in the
 * shared holder, and the latch is counted down on every path, including responses that carry only
 * errors.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.api.graphql.PaginatedResult;
import com.amplifyframework.core.Consumer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.concurrent.CountDownLatch;

public final class ProductQueryConsumer implements Consumer {
    public ProductQueryConsumer(Ref.ObjectRef objectRef, CountDownLatch countDownLatch) {
        this.$result = objectRef;
        this.$latch = countDownLatch;
    }
    public final Ref.ObjectRef $result;
    public final CountDownLatch $latch;
    @Override
    public final void accept(Object obj) {
        Ref.ObjectRef objectRef = this.$result;
        CountDownLatch countDownLatch = this.$latch;
        GraphQLResponse response = (GraphQLResponse) obj;
        // Only a response with data touches the holder. An errors-only response leaves element as
        // it was, null for a new holder.
        if (response.hasData()) {
            Intrinsics.stringPlus("modelQueryGetProduct response.hasData: ", response.getData());
            // The data is read as a PaginatedResult. With items [p1, p2] the holder gets p1; with
            // no items it gets null.
            objectRef.element = kotlin.collections.CollectionsKt.firstOrNull((Iterable) ((PaginatedResult) response.getData()).getItems());
        }
        // Both flags are checked independently, so a response with both data and errors still
        // keeps its first item.
        if (response.hasErrors()) {
            Intrinsics.stringPlus("modelQueryGetProduct response.hasErrors: ", response.getErrors());
        }
        // The countDown sits outside both branches so the waiting thread is released in every
        // case.
        countDownLatch.countDown();
    }
}
