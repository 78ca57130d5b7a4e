// Stand-in (not app code) for aws-auth-cognito's AWSCognitoAuthSession, which is not on the class
// path: the session that fetchAuthSession answers, with the identity id, AWS credentials, user sub
// and user-pool tokens, each a success or a failure.
package com.amplifyframework.auth.cognito;

import com.amazonaws.auth.AWSCredentials;
import com.amplifyframework.auth.AuthSession;
import com.amplifyframework.auth.result.AuthSessionResult;

import java.util.Objects;

public final class AWSCognitoAuthSession extends AuthSession {
    private final AuthSessionResult<String> identityId;
    private final AuthSessionResult<AWSCredentials> awsCredentials;
    private final AuthSessionResult<String> userSub;
    private final AuthSessionResult<AWSCognitoUserPoolTokens> userPoolTokens;

    public AWSCognitoAuthSession(boolean isSignedIn, AuthSessionResult<String> identityId,
                                 AuthSessionResult<AWSCredentials> awsCredentials, AuthSessionResult<String> userSub,
                                 AuthSessionResult<AWSCognitoUserPoolTokens> userPoolTokens) {
        super(isSignedIn);
        this.identityId = identityId;
        this.awsCredentials = awsCredentials;
        this.userSub = userSub;
        this.userPoolTokens = userPoolTokens;
    }

    public AuthSessionResult<String> getIdentityId() {
        return identityId;
    }

    public AuthSessionResult<AWSCredentials> getAWSCredentials() {
        return awsCredentials;
    }

    public AuthSessionResult<String> getUserSub() {
        return userSub;
    }

    public AuthSessionResult<AWSCognitoUserPoolTokens> getUserPoolTokens() {
        return userPoolTokens;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AWSCognitoAuthSession)) {
            return false;
        }
        AWSCognitoAuthSession s = (AWSCognitoAuthSession) o;
        return isSignedIn() == s.isSignedIn() && Objects.equals(identityId, s.identityId)
            && Objects.equals(awsCredentials, s.awsCredentials) && Objects.equals(userSub, s.userSub)
            && Objects.equals(userPoolTokens, s.userPoolTokens);
    }

    @Override
    public int hashCode() {
        return Objects.hash(isSignedIn(), identityId, awsCredentials, userSub, userPoolTokens);
    }

    @Override
    public String toString() {
        return "AWSCognitoAuthSession{isSignedIn=" + isSignedIn() + ", identityId=" + identityId
            + ", awsCredentials=" + awsCredentials + ", userSub='" + userSub + "', userPoolTokens='"
            + userPoolTokens + "'}";
    }
}
