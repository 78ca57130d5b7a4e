/*
 * Sign-in callback that turns the Amplify result into a Boolean on a coroutine channel: each call
 * offers isSignInComplete to the producer scope.
 */
package app.network.query;

import com.amplifyframework.auth.result.AuthSignInResult;
import com.amplifyframework.core.Consumer;

public final class SignInResultConsumer implements Consumer {
    public final kotlinx.coroutines.channels.ProducerScope channel;

    public SignInResultConsumer(final kotlinx.coroutines.channels.ProducerScope channel) {
        this.channel = channel;
    }

    @Override
    public final void accept(Object result) {
        final kotlinx.coroutines.channels.SendChannel channel = this.channel;
        final AuthSignInResult authSignInResult = (AuthSignInResult) result;

        kotlin.jvm.internal.Intrinsics.stringPlus("signIn: ", authSignInResult.isSignInComplete());
        // offer does not suspend. If the channel cannot take the value right now, offer returns
        // false and the value is not sent. The channel is not closed here.
        channel.offer(authSignInResult.isSignInComplete());
    }
}
