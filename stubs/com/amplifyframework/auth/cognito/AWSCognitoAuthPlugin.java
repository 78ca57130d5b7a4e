// Stand-in (not app code) for aws-auth-cognito's AWSCognitoAuthPlugin, which is not on the class
// path: a plain AuthPlugin with the same key (awsCognitoAuthPlugin) that keeps its accounts in the
// backend stand-in's user pool (POST <CognitoUserPool.Default.Endpoint> of its configuration:
// signUp, confirmSignUp, resendSignUpCode, signIn, signOut, fetchAuthSession with user-pool
// tokens, getCurrentUser, resetPassword, confirmResetPassword, attributes, password change,
// deleteUser) and hands back Cognito's errors as AuthException subclasses. Sign-up and reset codes
// are written to the backend stand-in's log (BackendStandIn.confirmationCode reads them).
// Constructing it (MvmApplication does, before Amplify.configure) starts the backend stand-in, so
// that the API plugin's clients are built with the stand-in's realtime proxy and trust store.
package com.amplifyframework.auth.cognito;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.amazonaws.auth.AWSCredentials;
import com.amplifyframework.auth.AuthCategoryBehavior;
import com.amplifyframework.auth.AuthChannelEventName;
import com.amplifyframework.auth.AuthCodeDeliveryDetails;
import com.amplifyframework.auth.AuthDevice;
import com.amplifyframework.auth.AuthException;
import com.amplifyframework.auth.AuthPlugin;
import com.amplifyframework.auth.AuthProvider;
import com.amplifyframework.auth.AuthSession;
import com.amplifyframework.auth.AuthUser;
import com.amplifyframework.auth.AuthUserAttribute;
import com.amplifyframework.auth.AuthUserAttributeKey;
import com.amplifyframework.auth.options.AuthConfirmResetPasswordOptions;
import com.amplifyframework.auth.options.AuthConfirmSignInOptions;
import com.amplifyframework.auth.options.AuthConfirmSignUpOptions;
import com.amplifyframework.auth.options.AuthResendSignUpCodeOptions;
import com.amplifyframework.auth.options.AuthResendUserAttributeConfirmationCodeOptions;
import com.amplifyframework.auth.options.AuthResetPasswordOptions;
import com.amplifyframework.auth.options.AuthSignInOptions;
import com.amplifyframework.auth.options.AuthSignOutOptions;
import com.amplifyframework.auth.options.AuthSignUpOptions;
import com.amplifyframework.auth.options.AuthUpdateUserAttributeOptions;
import com.amplifyframework.auth.options.AuthUpdateUserAttributesOptions;
import com.amplifyframework.auth.options.AuthWebUISignInOptions;
import com.amplifyframework.auth.result.AuthResetPasswordResult;
import com.amplifyframework.auth.result.AuthSessionResult;
import com.amplifyframework.auth.result.AuthSignInResult;
import com.amplifyframework.auth.result.AuthSignUpResult;
import com.amplifyframework.auth.result.AuthUpdateAttributeResult;
import com.amplifyframework.auth.result.step.AuthNextResetPasswordStep;
import com.amplifyframework.auth.result.step.AuthNextSignInStep;
import com.amplifyframework.auth.result.step.AuthNextSignUpStep;
import com.amplifyframework.auth.result.step.AuthNextUpdateAttributeStep;
import com.amplifyframework.auth.result.step.AuthResetPasswordStep;
import com.amplifyframework.auth.result.step.AuthSignInStep;
import com.amplifyframework.auth.result.step.AuthSignUpStep;
import com.amplifyframework.auth.result.step.AuthUpdateAttributeStep;
import com.amplifyframework.core.Action;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.core.Consumer;
import com.amplifyframework.hub.HubChannel;
import com.amplifyframework.hub.HubEvent;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stubs.backend.BackendStandIn;

public final class AWSCognitoAuthPlugin extends AuthPlugin<Void> {
    private static final String AWS_COGNITO_AUTH_PLUGIN_KEY = "awsCognitoAuthPlugin";

    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "cognito-auth-standin");
        t.setDaemon(true);
        return t;
    });
    private volatile String endpoint;
    /** the signed-in session: username, sub, identityId, idToken, accessToken, refreshToken (null: signed out) */
    private volatile JsonObject session;
    /** the username of the last resetPassword, which confirmResetPassword goes on with */
    private volatile String resettingUser;

    public AWSCognitoAuthPlugin() {
        BackendStandIn.start();
    }

    @Override
    public String getPluginKey() {
        return AWS_COGNITO_AUTH_PLUGIN_KEY;
    }

    @Override
    public void configure(JSONObject pluginConfiguration, Context context) {
        String url = null;
        try {
            url = pluginConfiguration.getJSONObject("CognitoUserPool").getJSONObject("Default").optString("Endpoint", null);
        } catch (Exception ignored) {
            // no user pool section: the backend stand-in's own
        }
        // Only the endpoint is read here; the pool id, app client id and region that Amplify's
        // plugin takes from this section are ignored.
        endpoint = url != null ? url : BackendStandIn.start(context) + "__cognito";
    }

    @Override
    public Void getEscapeHatch() {
        // Always null in this stub, unlike Amplify's plugin, which hands back its underlying
        // client.
        return null;
    }

    @Override
    public String getVersion() {
        // A fixed string here; Amplify's plugin reports its library's build version.
        return "1.35.1-standin";
    }

    // ---------------------------------------------------------------- the user pool

    /** One user-pool call; throws the Cognito error as an AuthException. */
    private JsonObject call(JsonObject request) throws AuthException {
        String url = endpoint != null ? endpoint : BackendStandIn.start() + "__cognito";
        JsonObject answer;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection(Proxy.NO_PROXY);
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setConnectTimeout(5000);
            c.setReadTimeout(30000);
            c.setRequestProperty("Content-Type", "application/x-amz-json-1.1");
            try (OutputStream o = c.getOutputStream()) {
                o.write(request.toString().getBytes(StandardCharsets.UTF_8));
            }
            InputStream in = c.getResponseCode() >= 400 ? c.getErrorStream() : c.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            answer = JsonParser.parseString(out.toString(StandardCharsets.UTF_8.name())).getAsJsonObject();
        } catch (IOException | RuntimeException e) {
            throw new AuthException("Could not reach the user pool", e, "Check the network connection and try again.");
        }
        if (answer.has("__type")) {
            throw error(answer.get("__type").getAsString(), answer.get("message").getAsString());
        }
        return answer;
    }

    private static AuthException error(String type, String message) {
        Exception cause = new Exception(type + ": " + message);
        // Cognito error types not listed fall to UnknownException, whereas Amplify's plugin maps
        // further types, such as code-delivery and MFA errors, to their own subclasses.
        switch (type) {
            case "UsernameExistsException":
                return new AuthException.UsernameExistsException(cause);
            case "AliasExistsException":
                return new AuthException.AliasExistsException(cause);
            case "CodeMismatchException":
                return new AuthException.CodeMismatchException(cause);
            case "ExpiredCodeException":
                return new AuthException.CodeExpiredException(cause);
            case "InvalidPasswordException":
                return new AuthException.InvalidPasswordException(cause);
            case "LimitExceededException":
                return new AuthException.LimitExceededException(cause);
            case "UserNotFoundException":
                return new AuthException.UserNotFoundException(cause);
            case "UserNotConfirmedException":
                return new AuthException.UserNotConfirmedException(cause);
            case "NotAuthorizedException":
                return new AuthException.NotAuthorizedException(cause);
            case "InvalidParameterException":
                return new AuthException.InvalidParameterException(cause);
            case "TooManyRequestsException":
                return new AuthException.TooManyRequestsException(cause);
            case "TooManyFailedAttemptsException":
                return new AuthException.FailedAttemptsLimitExceededException(cause);
            default:
                return new AuthException.UnknownException(cause);
        }
    }

    private static JsonObject request(String action) {
        JsonObject r = new JsonObject();
        r.addProperty("action", action);
        return r;
    }

    private interface Work<T> {
        T run() throws AuthException;
    }

    /** Runs a call off the caller's thread, as the real plugin does, and answers through the callbacks. */
    private <T> void async(Work<T> work, Consumer<T> onSuccess, Consumer<AuthException> onError) {
        executor.execute(() -> {
            T result;
            try {
                result = work.run();
            } catch (AuthException e) {
                onError.accept(e);
                return;
            }
            onSuccess.accept(result);
        });
    }

    private void async(Work<Void> work, Action onSuccess, Consumer<AuthException> onError) {
        async(work, ignored -> onSuccess.call(), onError);
    }

    private static void hub(AuthChannelEventName event) {
        try {
            Amplify.Hub.publish(HubChannel.AUTH, HubEvent.create(event));
        } catch (RuntimeException ignored) {
            // Hub not configured
        }
    }

    private static AuthCodeDeliveryDetails delivery(JsonObject answer) {
        JsonElement d = answer.get("destination");
        // The medium is always EMAIL with the email attribute here; Amplify's plugin reports the
        // medium Cognito actually used, such as SMS.
        return new AuthCodeDeliveryDetails(d == null || d.isJsonNull() ? "" : d.getAsString(),
            AuthCodeDeliveryDetails.DeliveryMedium.EMAIL, "email");
    }

    private JsonObject signedIn() throws AuthException {
        JsonObject s = session;
        if (s == null) {
            throw new AuthException.SignedOutException();
        }
        return s;
    }

    // ---------------------------------------------------------------- sign-up

    @Override
    public void signUp(String username, String password, AuthSignUpOptions options,
                       Consumer<AuthSignUpResult> onSuccess, Consumer<AuthException> onError) {
        async(() -> {
            JsonObject r = request("signUp");
            r.addProperty("username", username);
            r.addProperty("password", password);
            JsonObject attributes = new JsonObject();
            for (AuthUserAttribute a : options.getUserAttributes()) {
                attributes.addProperty(a.getKey().getKeyString(), a.getValue());
            }
            r.add("attributes", attributes);
            JsonObject answer = call(r);
            // The next step is always CONFIRM_SIGN_UP_STEP here; Amplify's plugin answers DONE
            // when the pool confirms the user at sign-up.
            return new AuthSignUpResult(true,
                new AuthNextSignUpStep(AuthSignUpStep.CONFIRM_SIGN_UP_STEP, Collections.emptyMap(), delivery(answer)),
                new AuthUser(answer.get("userSub").getAsString(), username));
        }, onSuccess, onError);
    }

    @Override
    public void confirmSignUp(String username, String confirmationCode, AuthConfirmSignUpOptions options,
                              Consumer<AuthSignUpResult> onSuccess, Consumer<AuthException> onError) {
        async(() -> {
            JsonObject r = request("confirmSignUp");
            r.addProperty("username", username);
            r.addProperty("code", confirmationCode);
            call(r);
            return new AuthSignUpResult(true, new AuthNextSignUpStep(AuthSignUpStep.DONE, Collections.emptyMap(), null),
                null);
        }, onSuccess, onError);
    }

    @Override
    public void confirmSignUp(String username, String confirmationCode, Consumer<AuthSignUpResult> onSuccess,
                              Consumer<AuthException> onError) {
        confirmSignUp(username, confirmationCode, AuthConfirmSignUpOptions.defaults(), onSuccess, onError);
    }

    @Override
    public void resendSignUpCode(String username, AuthResendSignUpCodeOptions options,
                                 Consumer<AuthSignUpResult> onSuccess, Consumer<AuthException> onError) {
        async(() -> {
            JsonObject r = request("resendSignUpCode");
            r.addProperty("username", username);
            JsonObject answer = call(r);
            return new AuthSignUpResult(false,
                new AuthNextSignUpStep(AuthSignUpStep.CONFIRM_SIGN_UP_STEP, Collections.emptyMap(), delivery(answer)),
                null);
        }, onSuccess, onError);
    }

    @Override
    public void resendSignUpCode(String username, Consumer<AuthSignUpResult> onSuccess, Consumer<AuthException> onError) {
        resendSignUpCode(username, AuthResendSignUpCodeOptions.defaults(), onSuccess, onError);
    }

    // ---------------------------------------------------------------- sign-in, session, sign-out

    @Override
    public void signIn(String username, String password, AuthSignInOptions options,
                       Consumer<AuthSignInResult> onSuccess, Consumer<AuthException> onError) {
        async(() -> {
            JsonObject r = request("signIn");
            r.addProperty("username", username);
            r.addProperty("password", password);
            session = call(r);
            hub(AuthChannelEventName.SIGNED_IN);
            // Sign-in always ends at DONE here; Amplify's plugin can stop at a challenge step,
            // such as an MFA code or a new password, with sign-in not complete.
            return new AuthSignInResult(true, new AuthNextSignInStep(AuthSignInStep.DONE, Collections.emptyMap(), null));
        }, onSuccess, onError);
    }

    @Override
    public void signIn(String username, String password, Consumer<AuthSignInResult> onSuccess,
                       Consumer<AuthException> onError) {
        signIn(username, password, AuthSignInOptions.defaults(), onSuccess, onError);
    }

    @Override
    public void confirmSignIn(String confirmationCode, AuthConfirmSignInOptions options,
                              Consumer<AuthSignInResult> onSuccess, Consumer<AuthException> onError) {
        // Always fails in this stub, since sign-in never leaves a challenge; in Amplify's plugin
        // this answers a pending challenge.
        onError.accept(new AuthException.InvalidParameterException(new Exception("No sign-in challenge is pending")));
    }

    @Override
    public void confirmSignIn(String confirmationCode, Consumer<AuthSignInResult> onSuccess,
                              Consumer<AuthException> onError) {
        confirmSignIn(confirmationCode, AuthConfirmSignInOptions.defaults(), onSuccess, onError);
    }

    @Override
    public void fetchAuthSession(Consumer<AuthSession> onSuccess, Consumer<AuthException> onError) {
        async(() -> {
            JsonObject s = session;
            if (s != null) {
                // a revoked or deleted account ends the session
                JsonObject r = request("getSession");
                r.addProperty("accessToken", s.get("accessToken").getAsString());
                try {
                    call(r);
                } catch (AuthException.NotAuthorizedException e) {
                    session = null;
                    s = null;
                }
            }
            AuthException signedOut = new AuthException.SignedOutException();
            // AWS credentials always fail here and the identity id comes from the user-pool
            // answer; Amplify's plugin gets both from an identity pool and refreshes expired
            // tokens.
            AuthSessionResult<AWSCredentials> credentials = AuthSessionResult.failure(
                new AuthException("AWS credentials are not served by the stand-in", "Use the user-pool tokens"));
            if (s == null) {
                return new AWSCognitoAuthSession(false, AuthSessionResult.failure(signedOut), credentials,
                    AuthSessionResult.failure(signedOut), AuthSessionResult.failure(signedOut));
            }
            return new AWSCognitoAuthSession(true,
                AuthSessionResult.success(s.get("identityId").getAsString()), credentials,
                AuthSessionResult.success(s.get("sub").getAsString()),
                AuthSessionResult.success(new AWSCognitoUserPoolTokens(s.get("accessToken").getAsString(),
                    s.get("idToken").getAsString(), s.get("refreshToken").getAsString())));
        }, onSuccess, onError);
    }

    @Override
    public AuthUser getCurrentUser() {
        JsonObject s = session;
        return s == null ? null : new AuthUser(s.get("sub").getAsString(), s.get("username").getAsString());
    }

    @Override
    public void signOut(AuthSignOutOptions options, Action onSuccess, Consumer<AuthException> onError) {
        // The options are ignored: a global sign-out, which Amplify's plugin sends when asked, is
        // never distinguished from a local one here.
        async(() -> {
            JsonObject s = session;
            session = null;
            if (s != null) {
                JsonObject r = request("signOut");
                r.addProperty("accessToken", s.get("accessToken").getAsString());
                try {
                    call(r);
                } catch (AuthException ignored) {
                    // signed out locally all the same
                }
            }
            hub(AuthChannelEventName.SIGNED_OUT);
            return null;
        }, onSuccess, onError);
    }

    @Override
    public void signOut(Action onSuccess, Consumer<AuthException> onError) {
        signOut(AuthSignOutOptions.builder().build(), onSuccess, onError);
    }

    @Override
    public void deleteUser(Action onSuccess, Consumer<AuthException> onError) {
        async(() -> {
            JsonObject r = request("deleteUser");
            r.addProperty("accessToken", signedIn().get("accessToken").getAsString());
            call(r);
            session = null;
            hub(AuthChannelEventName.USER_DELETED);
            return null;
        }, onSuccess, onError);
    }

    // ---------------------------------------------------------------- passwords

    @Override
    public void resetPassword(String username, AuthResetPasswordOptions options,
                              Consumer<AuthResetPasswordResult> onSuccess, Consumer<AuthException> onError) {
        async(() -> {
            JsonObject r = request("forgotPassword");
            r.addProperty("username", username);
            JsonObject answer = call(r);
            resettingUser = username;
            return new AuthResetPasswordResult(false, new AuthNextResetPasswordStep(
                AuthResetPasswordStep.CONFIRM_RESET_PASSWORD_WITH_CODE, Collections.emptyMap(), delivery(answer)));
        }, onSuccess, onError);
    }

    @Override
    public void resetPassword(String username, Consumer<AuthResetPasswordResult> onSuccess,
                              Consumer<AuthException> onError) {
        resetPassword(username, AuthResetPasswordOptions.defaults(), onSuccess, onError);
    }

    @Override
    public void confirmResetPassword(String newPassword, String confirmationCode, AuthConfirmResetPasswordOptions options,
                                     Action onSuccess, Consumer<AuthException> onError) {
        async(() -> {
            if (resettingUser == null) {
                throw new AuthException.InvalidParameterException(new Exception("Call resetPassword first"));
            }
            JsonObject r = request("confirmForgotPassword");
            r.addProperty("username", resettingUser);
            r.addProperty("code", confirmationCode);
            r.addProperty("password", newPassword);
            call(r);
            return null;
        }, onSuccess, onError);
    }

    @Override
    public void confirmResetPassword(String newPassword, String confirmationCode, Action onSuccess,
                                     Consumer<AuthException> onError) {
        confirmResetPassword(newPassword, confirmationCode, AuthConfirmResetPasswordOptions.defaults(), onSuccess, onError);
    }

    @Override
    public void updatePassword(String oldPassword, String newPassword, Action onSuccess, Consumer<AuthException> onError) {
        async(() -> {
            JsonObject r = request("changePassword");
            r.addProperty("accessToken", signedIn().get("accessToken").getAsString());
            r.addProperty("oldPassword", oldPassword);
            r.addProperty("newPassword", newPassword);
            call(r);
            return null;
        }, onSuccess, onError);
    }

    // ---------------------------------------------------------------- attributes

    @Override
    public void fetchUserAttributes(Consumer<List<AuthUserAttribute>> onSuccess, Consumer<AuthException> onError) {
        async(() -> {
            JsonObject r = request("getUserAttributes");
            r.addProperty("accessToken", signedIn().get("accessToken").getAsString());
            List<AuthUserAttribute> out = new ArrayList<>();
            for (Map.Entry<String, JsonElement> e : call(r).entrySet()) {
                out.add(new AuthUserAttribute(AuthUserAttributeKey.custom(e.getKey()), e.getValue().getAsString()));
            }
            return out;
        }, onSuccess, onError);
    }

    @Override
    public void updateUserAttribute(AuthUserAttribute attribute, AuthUpdateUserAttributeOptions options,
                                    Consumer<AuthUpdateAttributeResult> onSuccess, Consumer<AuthException> onError) {
        updateUserAttributes(Collections.singletonList(attribute), AuthUpdateUserAttributesOptions.defaults(),
            results -> onSuccess.accept(results.get(attribute.getKey())), onError);
    }

    @Override
    public void updateUserAttribute(AuthUserAttribute attribute, Consumer<AuthUpdateAttributeResult> onSuccess,
                                    Consumer<AuthException> onError) {
        updateUserAttribute(attribute, AuthUpdateUserAttributeOptions.defaults(), onSuccess, onError);
    }

    @Override
    public void updateUserAttributes(List<AuthUserAttribute> attributes, AuthUpdateUserAttributesOptions options,
                                     Consumer<Map<AuthUserAttributeKey, AuthUpdateAttributeResult>> onSuccess,
                                     Consumer<AuthException> onError) {
        async(() -> {
            JsonObject r = request("updateUserAttributes");
            r.addProperty("accessToken", signedIn().get("accessToken").getAsString());
            JsonObject values = new JsonObject();
            for (AuthUserAttribute a : attributes) {
                values.addProperty(a.getKey().getKeyString(), a.getValue());
            }
            r.add("attributes", values);
            call(r);
            Map<AuthUserAttributeKey, AuthUpdateAttributeResult> out = new HashMap<>();
            for (AuthUserAttribute a : attributes) {
                // Every attribute reports DONE here; Amplify's plugin returns a confirm-with-code
                // step for attributes that need verifying, such as an email.
                out.put(a.getKey(), new AuthUpdateAttributeResult(true, new AuthNextUpdateAttributeStep(
                    AuthUpdateAttributeStep.DONE, Collections.emptyMap(), null)));
            }
            return out;
        }, onSuccess, onError);
    }

    @Override
    public void updateUserAttributes(List<AuthUserAttribute> attributes,
                                     Consumer<Map<AuthUserAttributeKey, AuthUpdateAttributeResult>> onSuccess,
                                     Consumer<AuthException> onError) {
        updateUserAttributes(attributes, AuthUpdateUserAttributesOptions.defaults(), onSuccess, onError);
    }

    // ---------------------------------------------------------------- not served by the stand-in

    private static AuthException unsupported(String what) {
        // Each method that returns this error works in Amplify's plugin; here it fails at once, on
        // the caller's thread, and never calls the success callback.
        return new AuthException(what + " is not served by the sign-in stand-in",
            "Sign in with a username and password");
    }

    @Override
    public void resendUserAttributeConfirmationCode(AuthUserAttributeKey key, AuthResendUserAttributeConfirmationCodeOptions o,
                                                    Consumer<AuthCodeDeliveryDetails> s, Consumer<AuthException> e) {
        e.accept(unsupported("Attribute confirmation"));
    }

    @Override
    public void resendUserAttributeConfirmationCode(AuthUserAttributeKey key, Consumer<AuthCodeDeliveryDetails> s,
                                                    Consumer<AuthException> e) {
        e.accept(unsupported("Attribute confirmation"));
    }

    @Override
    public void confirmUserAttribute(AuthUserAttributeKey key, String code, Action s, Consumer<AuthException> e) {
        e.accept(unsupported("Attribute confirmation"));
    }

    @Override
    public void signInWithSocialWebUI(AuthProvider p, Activity a, Consumer<AuthSignInResult> s, Consumer<AuthException> e) {
        e.accept(unsupported("Social sign-in"));
    }

    @Override
    public void signInWithSocialWebUI(AuthProvider p, Activity a, AuthWebUISignInOptions o, Consumer<AuthSignInResult> s,
                                      Consumer<AuthException> e) {
        e.accept(unsupported("Social sign-in"));
    }

    @Override
    public void signInWithWebUI(Activity a, Consumer<AuthSignInResult> s, Consumer<AuthException> e) {
        e.accept(unsupported("Hosted UI sign-in"));
    }

    @Override
    public void signInWithWebUI(Activity a, AuthWebUISignInOptions o, Consumer<AuthSignInResult> s, Consumer<AuthException> e) {
        e.accept(unsupported("Hosted UI sign-in"));
    }

    /**
     * An empty body here, unlike Amplify's plugin, which completes a hosted-UI sign-in from the
     * redirect intent.
     */
    @Override
    public void handleWebUISignInResponse(Intent intent) {
    }

    @Override
    public void rememberDevice(Action s, Consumer<AuthException> e) {
        e.accept(unsupported("Device tracking"));
    }

    @Override
    public void forgetDevice(Action s, Consumer<AuthException> e) {
        e.accept(unsupported("Device tracking"));
    }

    @Override
    public void forgetDevice(AuthDevice d, Action s, Consumer<AuthException> e) {
        e.accept(unsupported("Device tracking"));
    }

    @Override
    public void fetchDevices(Consumer<List<AuthDevice>> s, Consumer<AuthException> e) {
        e.accept(unsupported("Device tracking"));
    }
}
