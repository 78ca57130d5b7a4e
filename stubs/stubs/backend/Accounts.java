// Backend stand-in (not app code): the user pool that the sign-in stand-in
// (com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin) keeps its accounts in, as Cognito would:
// sign-up with a confirmation code (written to the stand-in's log), confirmation, sign-in by
// username, email or preferred_username, tokens (JWT-shaped; the id token is the REST Bearer),
// sign-out, password reset with a code, user attributes. Errors carry Cognito's exception names.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

final class Accounts {
    /** A failed user-pool call: Cognito's exception name and message. */
    static final class PoolError extends RuntimeException {
        final String type;

        PoolError(String type, String message) {
            super(message);
            this.type = type;
        }
    }

    static final class Account {
        String username;
        String password;
        final String sub = UUID.randomUUID().toString();
        final String identityId = "us-east-1:" + UUID.randomUUID();
        boolean confirmed;
        String code;
        String resetCode;
        int failedCodes;
        final JsonObject attributes = new JsonObject();
    }

    private static final int MAX_CODE_ATTEMPTS = 5;

    private final Map<String, Account> byUsername = new LinkedHashMap<>();
    /** token -> account, for the access, id and refresh tokens handed out */
    private final Map<String, Account> tokens = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final GraphQlEngine log;

    Accounts(GraphQlEngine log) {
        this.log = log;
    }

    synchronized void reset() {
        byUsername.clear();
        tokens.clear();
    }

    /** The account a sign-in name stands for: its username, email or preferred_username. */
    synchronized Account find(String name) {
        if (name == null) {
            return null;
        }
        Account a = byUsername.get(name);
        if (a != null) {
            return a;
        }
        for (Account x : byUsername.values()) {
            if (name.equalsIgnoreCase(attr(x, "email")) || name.equals(attr(x, "preferred_username"))) {
                return x;
            }
        }
        return null;
    }

    /**
     * Tokens here are never checked against their exp claim, so a token stays accepted until
     * signOut, delete or reset drops it. Cognito rejects an access token once it has expired.
     */
    synchronized Account byToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    private static String attr(Account a, String name) {
        JsonElement v = a.attributes.get(name);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    private Account require(String name) {
        Account a = find(name);
        if (a == null) {
            throw new PoolError("UserNotFoundException", "User does not exist.");
        }
        return a;
    }

    /**
     * Only a length of at least 8 is checked. Cognito's default password policy also requires an
     * uppercase letter, a lowercase letter, a number and a symbol.
     */
    private static void checkPassword(String password) {
        if (password == null || password.length() < 8) {
            throw new PoolError("InvalidPasswordException",
                "Password did not conform with policy: Password not long enough");
        }
    }

    private String newCode() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    synchronized JsonObject signUp(String username, String password, JsonObject attributes) {
        if (username == null || username.isEmpty()) {
            throw new PoolError("InvalidParameterException", "Username cannot be empty");
        }
        if (find(username) != null) {
            throw new PoolError("UsernameExistsException", "An account with the given email already exists.");
        }
        String email = attributes != null && attributes.has("email") ? attributes.get("email").getAsString() : null;
        if (email != null && find(email) != null) {
            throw new PoolError("AliasExistsException", "An account with the given email already exists.");
        }
        checkPassword(password);
        Account a = new Account();
        a.username = username;
        a.password = password;
        if (attributes != null) {
            attributes.entrySet().forEach(e -> a.attributes.add(e.getKey(), e.getValue()));
        }
        a.attributes.addProperty("sub", a.sub);
        a.attributes.addProperty("email_verified", "false");
        a.code = newCode();
        byUsername.put(username, a);
        log.log("confirmation code for " + username + ": " + a.code);
        JsonObject out = new JsonObject();
        out.addProperty("userSub", a.sub);
        out.addProperty("destination", email);
        return out;
    }

    /** Adds a confirmed (or unconfirmed) account directly, for tests. */
    synchronized JsonObject add(String username, String password, JsonObject attributes, boolean confirmed) {
        JsonObject out = signUp(username, password, attributes);
        Account a = byUsername.get(username);
        if (confirmed) {
            a.confirmed = true;
            a.code = null;
            a.attributes.addProperty("email_verified", "true");
        }
        out.addProperty("identityId", a.identityId);
        return out;
    }

    synchronized void confirmSignUp(String username, String code) {
        Account a = require(username);
        if (a.confirmed) {
            throw new PoolError("NotAuthorizedException", "User cannot be confirmed. Current status is CONFIRMED");
        }
        checkCode(a, a.code, code);
        a.confirmed = true;
        a.code = null;
        a.attributes.addProperty("email_verified", "true");
    }

    private void checkCode(Account a, String expected, String given) {
        if (a.failedCodes >= MAX_CODE_ATTEMPTS) {
            throw new PoolError("LimitExceededException", "Attempt limit exceeded, please try after some time.");
        }
        if (expected == null) {
            throw new PoolError("ExpiredCodeException", "Invalid code provided, please request a code again.");
        }
        if (!expected.equals(given)) {
            a.failedCodes++;
            throw new PoolError("CodeMismatchException", "Invalid verification code provided, please try again.");
        }
        a.failedCodes = 0;
    }

    synchronized JsonObject resendSignUpCode(String username) {
        Account a = require(username);
        if (a.confirmed) {
            throw new PoolError("InvalidParameterException", "User is already confirmed.");
        }
        a.code = newCode();
        log.log("confirmation code for " + a.username + ": " + a.code);
        JsonObject out = new JsonObject();
        out.addProperty("destination", attr(a, "email"));
        return out;
    }

    synchronized JsonObject signIn(String name, String password) {
        Account a = find(name);
        if (a == null) {
            throw new PoolError("UserNotFoundException", "User does not exist.");
        }
        if (!a.password.equals(password)) {
            throw new PoolError("NotAuthorizedException", "Incorrect username or password.");
        }
        if (!a.confirmed) {
            throw new PoolError("UserNotConfirmedException", "User is not confirmed.");
        }
        return session(a, true);
    }

    /** The session of a signed-in account: ids and the three tokens. */
    synchronized JsonObject session(Account a, boolean newTokens) {
        JsonObject out = new JsonObject();
        out.addProperty("username", a.username);
        out.addProperty("sub", a.sub);
        out.addProperty("identityId", a.identityId);
        if (newTokens) {
            String id = jwt(a, "id");
            String access = jwt(a, "access");
            // The refresh token is a plain random string here, whereas Cognito's refresh tokens
            // are encrypted JWE tokens.
            String refresh = "refresh-" + UUID.randomUUID();
            tokens.put(id, a);
            tokens.put(access, a);
            tokens.put(refresh, a);
            out.addProperty("idToken", id);
            out.addProperty("accessToken", access);
            out.addProperty("refreshToken", refresh);
        }
        return out;
    }

    /**
     * The header says alg none and the signature part stays empty, so nothing can verify these
     * tokens. Cognito signs its tokens with RS256 using keys it publishes per user pool.
     */
    private static String jwt(Account a, String use) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        JsonObject header = new JsonObject();
        header.addProperty("alg", "none");
        header.addProperty("kid", "backend-standin");
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", a.sub);
        claims.addProperty("token_use", use);
        claims.addProperty("cognito:username", a.username);
        if (a.attributes.has("email")) {
            claims.add("email", a.attributes.get("email"));
        }
        claims.addProperty("iat", System.currentTimeMillis() / 1000);
        claims.addProperty("exp", System.currentTimeMillis() / 1000 + 3600);
        claims.addProperty("jti", UUID.randomUUID().toString());
        return b64.encodeToString(header.toString().getBytes(StandardCharsets.UTF_8)) + "."
            + b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".";
    }

    synchronized void signOut(String token) {
        Account a = tokens.get(token);
        if (a != null) {
            tokens.values().removeIf(x -> x == a);
        }
    }

    synchronized JsonObject forgotPassword(String name) {
        Account a = require(name);
        a.resetCode = newCode();
        log.log("password reset code for " + a.username + ": " + a.resetCode);
        JsonObject out = new JsonObject();
        out.addProperty("username", a.username);
        out.addProperty("destination", attr(a, "email"));
        return out;
    }

    synchronized void confirmForgotPassword(String name, String code, String password) {
        Account a = require(name);
        checkCode(a, a.resetCode, code);
        checkPassword(password);
        a.password = password;
        a.resetCode = null;
        a.confirmed = true;
    }

    synchronized void changePassword(Account a, String oldPassword, String newPassword) {
        if (!a.password.equals(oldPassword)) {
            throw new PoolError("NotAuthorizedException", "Incorrect username or password.");
        }
        checkPassword(newPassword);
        a.password = newPassword;
    }

    /**
     * Any attribute name is copied in unchecked, and email_verified stays as it was when email
     * changes. Cognito rejects attributes the pool does not define and marks a changed email
     * unverified.
     */
    synchronized void updateAttributes(Account a, JsonObject attributes) {
        attributes.entrySet().forEach(e -> a.attributes.add(e.getKey(), e.getValue()));
    }

    synchronized void delete(Account a) {
        byUsername.remove(a.username);
        tokens.values().removeIf(x -> x == a);
    }

    synchronized String code(String name) {
        Account a = find(name);
        if (a == null) {
            return null;
        }
        return a.code != null ? a.code : a.resetCode;
    }

    /** prod/admin/userStatus: the status of the account a sign-in name stands for. */
    synchronized JsonObject status(String name) {
        Account a = require(name);
        JsonObject out = new JsonObject();
        out.addProperty("username", a.username);
        out.addProperty("isEmailVerified", "true".equals(attr(a, "email_verified")));
        out.addProperty("userStatus", a.confirmed ? "CONFIRMED" : "UNCONFIRMED");
        out.addProperty("enabled", true);
        return out;
    }
}
