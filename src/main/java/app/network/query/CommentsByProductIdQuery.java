/*
 * Fetches one page of comments for a product through a GraphQL query and returns it typed as
 * CampaignProductCommentList, packaged as a Kotlin suspend lambda. The constructor captures the
 * product id, sort direction, page size and paging token, and create and invoke each build a fresh
 * instance tied to a new continuation. invokeSuspend puts those four values into a flat variables
 * map and starts the request with a data callback and an error callback that share one latch. It
 * then blocks the calling thread until the latch opens, throws any recorded error, and otherwise
 * returns the captured data.
 */
package app.network.query;

import app.social.model.CampaignProductCommentList;
import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import java.util.concurrent.CountDownLatch;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$getCommentsByProductId$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class CommentsByProductIdQuery extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super CampaignProductCommentList>, Object> {

    // These four fields map one-to-one onto the query variables $productID, $sortDirection, $limit
    // and $nextToken.
    public final String productId;
    public final String sortDirection;
    public final int limit;
    // The query selects nextToken next to items, so a caller pages forward by passing the previous
    // page's token here. The key is sent even when the value is null, such as for the first page.
    public final String nextToken;

    public CommentsByProductIdQuery(String productId, String sortDirection, int limit, String nextToken, Continuation<? super CommentsByProductIdQuery> continuation) {
        super(2, (Continuation) continuation);
        this.productId = productId;
        this.sortDirection = sortDirection;
        this.limit = limit;
        this.nextToken = nextToken;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CommentsByProductIdQuery(productId, sortDirection, limit, nextToken, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super CampaignProductCommentList> continuation) {
        return new CommentsByProductIdQuery(productId, sortDirection, limit, nextToken, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows the failure if the coroutine was resumed with a failed Result; a normal
            // start passes Unit.
            kotlin.ResultKt.throwOnFailure(result);
            Pair[] variables = new Pair[4];
            String productId = this.productId;
            // The key is spelled productID to match $productID in the document; renaming either
            // one alone breaks the binding.
            variables[0] = new Pair<>("productID", productId);
            String sortDirection = this.sortDirection;
            variables[1] = new Pair<>("sortDirection", sortDirection);
            int limit = this.limit;
            Integer limitValue = new Integer(limit);
            // limit is boxed for the map. For example, limit 20 with a null token sends
            // {productID=p1, sortDirection=DESC, limit=20, nextToken=null}.
            variables[2] = new Pair<>("limit", limitValue);
            String nextToken = this.nextToken;
            variables[3] = new Pair<>("nextToken", nextToken);
            GsonVariablesSerializer gsonVariablesSerializer = new GsonVariablesSerializer();
            // $createdAt and $filter are declared in the document, but no value is supplied for
            // them, so only the four keys above are sent. Here the variables map is built
            // read-only in one step rather than copied from a mutable map.
            SimpleGraphQLRequest simpleGraphQLRequest = new SimpleGraphQLRequest("query CommentsByProductId(\n    $productID: ID\n    $createdAt: ModelStringKeyConditionInput\n    $sortDirection: ModelSortDirection\n    $filter: ModelCampaignProductCommentFilterInput\n    $limit: Int\n    $nextToken: String\n  ) {\n    commentsByProductID(\n      productID: $productID\n      createdAt: $createdAt\n      sortDirection: $sortDirection\n      filter: $filter\n      limit: $limit\n      nextToken: $nextToken\n    ) {\n      items {\n        id\n        productID\n        product {\n          id\n          userID\n          title\n          content\n          productName\n          category\n          price\n          quota\n          baseType\n          endDate\n          createdAt\n          updatedAt\n        }\n        content\n        userID\n        user {\n          id\n          userSub\n          phone\n          email\n          username\n          displayname\n          profilePic\n          createdAt\n          updatedAt\n        }\n        createdAt\n        createdBy\n        updatedAt\n      }\n      nextToken\n    }\n  }", kotlin.collections.MapsKt.mapOf(variables), CampaignProductCommentList.class, gsonVariablesSerializer);
            Ref.ObjectRef dataRef = new Ref.ObjectRef();
            Ref.ObjectRef errorRef = new Ref.ObjectRef();
            CountDownLatch countDownLatch = new CountDownLatch(1);
            // The two callbacks receive the shared result slots and the latch that the wait below
            // depends on.
            Amplify.API.query(simpleGraphQLRequest, new CommentsByProductIdConsumer(dataRef, countDownLatch), new GetCommentsByProductIdErrorConsumer(errorRef, countDownLatch));
            // Blocks this thread until the latch reaches zero; an interruption is rethrown through
            // the catch.
            countDownLatch.await();
            Object error = errorRef.element;
            // A recorded error takes precedence, so data is returned only when errorRef stayed
            // null.
            if (error == null) {
                return dataRef.element;
            }
            throw (Throwable) error;
        } catch (Throwable thrown) {
            // sneakyThrow does not return; the throw keyword only ends the catch block.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
