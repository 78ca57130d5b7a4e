/*
 * Response callback for a REST call that updates the preferred username. It parses the response
 * body as JSON into UpdatePreferredUsernameResponse, stores the result in the shared ObjectRef and
 * then releases the latch.
 */
package app.network.query;

import com.amplifyframework.api.rest.RestResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import e.a.a.signup.validation.UpdatePreferredUsernameResponse;

public final class UpdatePreferredUsernameResponseConsumer implements Consumer {
    public final CountDownLatch latch;
    public final kotlin.jvm.internal.Ref.ObjectRef result;

    public UpdatePreferredUsernameResponseConsumer(final kotlin.jvm.internal.Ref.ObjectRef result, final CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(Object response) {
        kotlin.jvm.internal.Ref.ObjectRef objectRef = this.result;
        CountDownLatch countDownLatch = this.latch;
        RestResponse restResponse = (RestResponse) response;
        kotlin.jvm.internal.Intrinsics.stringPlus("updatePreferredUsername: ", restResponse);
        // A new Gson is built on every call. Malformed JSON makes fromJson throw, and then
        // countDown is skipped.
        objectRef.element = (UpdatePreferredUsernameResponse) (new com.google.gson.Gson()).fromJson(restResponse.getData().asString(), UpdatePreferredUsernameResponse.class);
        kotlin.jvm.internal.Intrinsics.stringPlus("updatePreferredUsername: response： ", (UpdatePreferredUsernameResponse) objectRef.element);
        // Runs after the parsed value is stored, so the waiter reads a complete object.
        countDownLatch.countDown();
    }
}
