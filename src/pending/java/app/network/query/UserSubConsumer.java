package app.network.query;

import com.amplifyframework.auth.cognito.AWSCognitoAuthSession;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

/**
 * Only an identity id whose type is the first enum constant stores a sub. Any other type leaves
 * result.g untouched but still releases the latch.
 */
public final class UserSubConsumer
        implements Consumer {
    public final n.q.c.v result;

    public final CountDownLatch latch;

    public UserSubConsumer(n.q.c.v result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(Object value) {
        n.q.c.v result = this.result;
        CountDownLatch latch = this.latch;
        AWSCognitoAuthSession session = (AWSCognitoAuthSession) value;
        n.q.c.j_2.j("authRetrieveUserSub: ", session);

        if (session.getIdentityId().getType().ordinal() == 0) {
            String userSub = (String) session.getUserSub().getValue();
            // A missing sub is stored as an empty string, so result.g is never null after this
            // branch.
            if (userSub == null) {
                userSub = "";
            }

            result.g = userSub;
            n.q.c.j_2.j("retrieve userSub: ", userSub);
        }

        latch.countDown();
    }
}
