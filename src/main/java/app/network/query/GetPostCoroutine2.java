/*
 * Fetches one post by id through a GraphQL query. The nested likes are narrowed by a user id
 * condition, and the answer is parsed into a Post. invoke creates a fresh instance and runs
 * invokeSuspend, which sends the request with a response callback and an error callback. Both
 * callbacks share data and error holders plus a one-count latch. The calling thread blocks on the
 * latch, then throws the stored error or returns the stored data, without ever suspending.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.datastore.generated.model.Post;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;

/* compiled from: NetworkQuery.kt */
@DebugMetadata(c = "com.example.app.network.NetworkQuery$GetlistgetPost$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class GetPostCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    // id selects the post; userId becomes the eq condition that is passed to the nested likes
    // field.
    public final String id;
    public final String userId;

    public GetPostCoroutine2(String str, String str2, Continuation<? super GetPostCoroutine2> continuation) {
        super(2, (Continuation) continuation);
        this.id = str;
        this.userId = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        GetPostCoroutine2 getPostCoroutine2 = new GetPostCoroutine2(this.id, this.userId, (Continuation) completion);
        return (Continuation<Unit>) (Continuation) getPostCoroutine2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is unused; a new instance per call keeps runs apart while reusing the
        // two ids.
        return ((GetPostCoroutine2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            ResultKt.throwOnFailure($result);
            String str = this.id;
            String str2 = this.userId;
            // For id "P1" and userId "U1", this builds {id=P1, userID={eq=U1}}; the inner map has
            // the ModelIDKeyConditionInput shape that the query declares for $userID.
            Map variables = MapsKt.mapOf(TuplesKt.to("id", str), TuplesKt.to("userID", MapsKt.mapOf(TuplesKt.to("eq", str2))));
            final ObjectRef data = new ObjectRef();
            final ObjectRef exception = new ObjectRef();
            final CountDownLatch latch = new CountDownLatch(1);
            // The likes selection receives $userID, so only likes matching that condition come
            // back, while comments and user details come back in full.
            Amplify.API.query(new SimpleGraphQLRequest("query list($id: ID!,$userID:ModelIDKeyConditionInput)  {\n  getPost(id: $id) {\n    id\n    shareId\n    shareType\n    baseType\n    content\n    createdAt\n    likeCount\n    updatedAt\n    media\n    user {\n      displayname\n      profilePic\n      id\nfollowingCount\n    }\n    comments {\n      items {\n        commentToUserId\n        content\n        createdAt\n        id\n        likeCount\n        replyToID\n        updatedAt\n        userID\n        user {\n          displayname\n          profilePic\n          id\n        }\n      }\n    }\n    commentCount\n    likes (userID:$userID){\n      items {\n        id\n        likeToUserId\n        likeType\n        createdAt\n        messageID\n        postID\n        updatedAt\n        userID\n      }\n    }\n  }\n}\n", MapsKt.toMap(variables), Post.class, new GsonVariablesSerializer()), (com.amplifyframework.core.Consumer) new SearchFoodResponseConsumerTwo(data, latch), new SearchFoodErrorListener(exception, latch));
            // Blocks until one of the callbacks has fired.
            latch.await();
            Throwable pendingException = (Throwable) exception.element;
            // An error from the error callback wins over any data; with no error, the stored data
            // is returned as is, possibly null.
            if (pendingException == null) {
                return data.element;
            }
            throw pendingException;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the throwable passes through untouched; the
        // RuntimeException return type only lets the caller write throw rethrow(...).
        throw (T) thrown;
    }
}
