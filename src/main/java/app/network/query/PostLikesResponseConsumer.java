/*
 * Success consumer for an Amplify GraphQL call: it stores the response data, typed as
 * PostLikeListNew, into a shared ObjectRef and then opens a one-count latch so the waiting caller
 * can read it.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import app.social.model.PostLikeListNew;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class PostLikesResponseConsumer implements Consumer {

    public final ObjectRef result;

    public final CountDownLatch latch;

    public PostLikesResponseConsumer(ObjectRef result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(Object value) {
        ObjectRef objectRef = this.result;
        CountDownLatch countDownLatch = this.latch;
        GraphQLResponse value2 = (GraphQLResponse) value;
        Intrinsics.stringPlus("getPostLikesByPostId response: ", value2);
        // A null response leaves element null; a non-null one whose data is not a PostLikeListNew
        // throws ClassCastException here.
        objectRef.element = value2 == null ? null : (PostLikeListNew) value2.getData();
        countDownLatch.countDown();
    }
}
