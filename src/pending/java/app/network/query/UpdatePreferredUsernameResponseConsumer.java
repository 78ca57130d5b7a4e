package app.network.query;

import com.amplifyframework.api.rest.RestResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import e.a.a.signup.validation.UpdatePreferredUsernameResponse;

/**
 * REST callback that parses the body text into UpdatePreferredUsernameResponse and stores it for
 * the waiting thread.
 */
public final class UpdatePreferredUsernameResponseConsumer implements Consumer {
    public final CountDownLatch latch;
    public final n.q.c.v result;

    public UpdatePreferredUsernameResponseConsumer(final n.q.c.v result, final CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(Object response) {
        n.q.c.v objectRef = this.result;
        CountDownLatch countDownLatch = this.latch;
        RestResponse restResponse = (RestResponse) response;
        n.q.c.j_2.j("updatePreferredUsername: ", restResponse);
        // If reading or parsing the body throws, the countDown below is not reached and the waiter
        // stays blocked.
        objectRef.g = (UpdatePreferredUsernameResponse) (new e.j.d.k_2()).c(restResponse.getData().asString(), UpdatePreferredUsernameResponse.class);
        n.q.c.j_2.j("updatePreferredUsername: response： ", (UpdatePreferredUsernameResponse) objectRef.g);
        countDownLatch.countDown();
    }
}
