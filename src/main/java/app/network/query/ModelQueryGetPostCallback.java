/*
 * Handles a post lookup whose data is a paginated list. It keeps only the first item, or null when
 * the page is empty, in resultRef, then opens the shared latch.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.api.graphql.PaginatedResult;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

public final class ModelQueryGetPostCallback implements Consumer {
    public final kotlin.jvm.internal.Ref.ObjectRef $resultRef;
    public final CountDownLatch $latch;

    @Override
    public final void accept(Object value) {
        kotlin.jvm.internal.Ref.ObjectRef resultRef = this.$resultRef;
        CountDownLatch latch = this.$latch;
        GraphQLResponse response = (GraphQLResponse) value;
        if (response.hasData()) {
            kotlin.jvm.internal.Intrinsics.stringPlus("modelQueryGetPost response.hasData: ", response.getData());
            Iterable items = ((PaginatedResult) response.getData()).getItems();
            // With no data, resultRef keeps whatever it held before, so a fresh ref stays null.
            resultRef.element = kotlin.collections.CollectionsKt.firstOrNull(items);
        }
        // Errors are not stored in any ref, so a caller sees only the first item or null.
        if (response.hasErrors()) {
            kotlin.jvm.internal.Intrinsics.stringPlus("modelQueryGetPost response.hasErrors: ", response.getErrors());
        }
        // Runs whether or not data or errors were present, so the waiter is released.
        latch.countDown();
    }

    public ModelQueryGetPostCallback(kotlin.jvm.internal.Ref.ObjectRef resultRef, CountDownLatch latch) {
        this.$resultRef = resultRef;
        this.$latch = latch;
    }
}
