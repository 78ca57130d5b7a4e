/*
 * Reads the user pool access token from an auth session and sends it into a coroutine producer
 * channel. Any session that is not a Cognito session, or that has no tokens, sends null instead.
 * Each call to accept makes one offer to the channel.
 */
package app.network.query;

import com.amplifyframework.auth.AuthSession;
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession;
import com.amplifyframework.auth.cognito.AWSCognitoUserPoolTokens;
import com.amplifyframework.auth.result.AuthSessionResult;
import com.amplifyframework.core.Consumer;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

public final class AccessTokenConsumer implements Consumer {
    /**
     * Target channel for the token. As a ProducerScope it is also a SendChannel, which is what
     * accept uses.
     */
    public final ProducerScope $tokenChannel;

    public AccessTokenConsumer(ProducerScope tokenChannel) {
        this.$tokenChannel = tokenChannel;
    }

    @Override
    public final void accept(Object obj) {
        AWSCognitoAuthSession cognitoSession;
        AuthSessionResult userPoolTokens;
        SendChannel channel = this.$tokenChannel;
        AuthSession authSession = (AuthSession) obj;
        String str = null;
        if (authSession instanceof AWSCognitoAuthSession) {
            cognitoSession = (AWSCognitoAuthSession) authSession;
        } else {
            cognitoSession = null;
        }
        // If the cast gave null or the session has no token result, str stays null, so null is
        // what gets offered.
        if (!(cognitoSession == null || (userPoolTokens = cognitoSession.getUserPoolTokens()) == null)) {
            AWSCognitoUserPoolTokens value = (AWSCognitoUserPoolTokens) userPoolTokens.getValue();
            if (value != null) {
                str = value.getAccessToken();
            }
        }
        // offer does not suspend, so the callback never waits for room in the channel.
        channel.offer(str);
    }
}
