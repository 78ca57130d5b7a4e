// Stand-in (not app code) for aws-auth-cognito's AWSCognitoUserPoolTokens, which is not on the
// class path: the user-pool tokens of a signed-in session (the id token is the REST Bearer).
package com.amplifyframework.auth.cognito;

import java.util.Objects;

public final class AWSCognitoUserPoolTokens {
    private final String accessToken;
    private final String idToken;
    private final String refreshToken;

    public AWSCognitoUserPoolTokens(String accessToken, String idToken, String refreshToken) {
        this.accessToken = accessToken;
        this.idToken = idToken;
        this.refreshToken = refreshToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AWSCognitoUserPoolTokens)) {
            return false;
        }
        AWSCognitoUserPoolTokens t = (AWSCognitoUserPoolTokens) o;
        return Objects.equals(accessToken, t.accessToken) && Objects.equals(idToken, t.idToken)
            && Objects.equals(refreshToken, t.refreshToken);
    }

    @Override
    public int hashCode() {
        return Objects.hash(accessToken, idToken, refreshToken);
    }

    @Override
    public String toString() {
        return "AWSCognitoUserPoolTokens{accessToken='" + accessToken + "', idToken='" + idToken
            + "', refreshToken='" + refreshToken + "'}";
    }
}
