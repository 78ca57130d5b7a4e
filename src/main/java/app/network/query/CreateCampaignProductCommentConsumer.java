/*
 * Passes the result of a create request for a CampaignProductComment to a thread that is waiting
 * on the latch: the data goes into the shared result holder, and then the latch is released.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;
import com.amplifyframework.datastore.generated.model.CampaignProductComment;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class CreateCampaignProductCommentConsumer implements Consumer<GraphQLResponse<CampaignProductComment>> {
    public final ObjectRef result;
    public final CountDownLatch latch;

    public CreateCampaignProductCommentConsumer(ObjectRef result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(GraphQLResponse<CampaignProductComment> graphQLResponse) {
        Intrinsics.stringPlus("Create response ", graphQLResponse);
        Object data = graphQLResponse.getData();
        // Data of any other type, including null, is stored as null, so the waiter never gets an
        // object of the wrong type.
        this.result.element = data instanceof CampaignProductComment ? (CampaignProductComment) data : null;
        // The count goes down only after the store, so a thread returning from await sees the
        // value.
        this.latch.countDown();
    }
}
