/*
 * Success callback for the products-by-category GraphQL call that stores the CampaignProductList
 * payload and releases the waiting thread.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import app.social.model.CampaignProductList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.concurrent.CountDownLatch;

public final class ProductsByCategoryResponseConsumer implements Consumer<GraphQLResponse<CampaignProductList>> {
    public final Ref.ObjectRef<Object> result;
    public final CountDownLatch latch;

    public ProductsByCategoryResponseConsumer(Ref.ObjectRef<Object> result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(GraphQLResponse<CampaignProductList> response) {
        Intrinsics.stringPlus("getProductsByCategory response: ", response);
        // A null response is tolerated here: the holder gets null and the latch is still counted
        // down, so the waiter is released either way.
        result.element = response == null ? null : response.getData();
        latch.countDown();
    }
}
