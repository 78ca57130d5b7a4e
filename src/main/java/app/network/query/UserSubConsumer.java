package app.network.query;

import com.amplifyframework.auth.cognito.AWSCognitoAuthSession;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

/**
 * Only an identity id whose type is the first enum constant stores a sub. Any other type leaves
 * result.element untouched but still releases the latch.
 */
public final class UserSubConsumer
        implements Consumer {
    public final kotlin.jvm.internal.Ref.ObjectRef result;

    public final CountDownLatch latch;

    public UserSubConsumer(kotlin.jvm.internal.Ref.ObjectRef result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(Object value) {
        kotlin.jvm.internal.Ref.ObjectRef result = this.result;
        CountDownLatch latch = this.latch;
        AWSCognitoAuthSession session = (AWSCognitoAuthSession) value;
        kotlin.jvm.internal.Intrinsics.stringPlus("authRetrieveUserSub: ", session);

        if (session.getIdentityId().getType().ordinal() == 0) {
            String userSub = (String) session.getUserSub().getValue();
            // A missing sub is stored as an empty string, so result.element is never null after this
            // branch.
            if (userSub == null) {
                userSub = "";
            }

            result.element = userSub;
            kotlin.jvm.internal.Intrinsics.stringPlus("retrieve userSub: ", userSub);
        }

        latch.countDown();
    }
}
