package com.seltanex.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.amplifyframework.core.Amplify;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubs.backend.BackendStandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * Tests' driver of the app under Robolectric: starts it from the manifest's launcher as Android does,
 * follows the activities it starts, waits for its background work (network calls answer on other
 * threads and post to the main looper), and prepares accounts on the backend stand-in.
 */
public final class AppDriver {
    private static final long TIMEOUT_MS = 20_000;

    private AppDriver() {
    }

    /** Empties the backend stand-in and signs out, so that each test starts from a fresh install. */
    public static void reset() {
        BackendStandIn.reset();
        signOut();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        while (app.getNextStartedActivity() != null) {
            // drop what an earlier test left
        }
    }

    /**
     * A confirmed account with its User record (as sign-up leaves it), signed in.
     * @return the User record's id
     */
    public static String signedInUser(String username, String password) {
        JsonObject account = BackendStandIn.addAccount(username, password,
                "{\"email\":\"" + username + "@mail.test\"}", true);
        String userSub = account.get("userSub").getAsString();
        String id = "user-" + username;
        BackendStandIn.put("User", "{\"id\":\"" + id + "\",\"userSub\":\"" + userSub + "\",\"username\":\""
                + username + "\",\"displayname\":\"" + username + "\",\"email\":\"" + username + "@mail.test\"}");
        CountDownLatch done = new CountDownLatch(1);
        Amplify.Auth.signIn(username, password, result -> done.countDown(), error -> {
            throw new IllegalStateException("sign-in failed", error);
        });
        await(done);
        return id;
    }

    public static void signOut() {
        CountDownLatch done = new CountDownLatch(1);
        Amplify.Auth.signOut(done::countDown, error -> done.countDown());
        await(done);
    }

    /** Starts the app as the launcher does and returns its first activity, set up and resumed. */
    public static Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits until the app starts an activity of the given type, then creates and resumes it. */
    public static <T extends Activity> T next(Class<T> type) {
        return Robolectric.buildActivity(type, nextIntent(type)).setup().get();
    }

    /** Waits until the app starts an activity of the given type and returns the intent it started it with. */
    public static Intent nextIntent(Class<? extends Activity> type) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent[] started = new Intent[1];
        waitUntil(() -> {
            Intent intent;
            while ((intent = app.getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                    started[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return started[0];
    }

    /** Types text into the activity's EditText with the given id, as the keyboard does. */
    public static void type(Activity activity, int id, String text) {
        android.widget.EditText field = activity.findViewById(id);
        field.requestFocus();
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the activity's view with the given id. */
    public static void click(Activity activity, int id) {
        activity.<android.view.View>findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (background work posts its results there). */
    public static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    private static void await(CountDownLatch latch) {
        long deadline = System.currentTimeMillis() + TIMEOUT_MS;
        try {
            while (!latch.await(20, TimeUnit.MILLISECONDS)) {
                shadowOf(Looper.getMainLooper()).idle();
                if (System.currentTimeMillis() > deadline) {
                    throw new AssertionError("timed out waiting for sign-in");
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new AssertionError(e);
        }
    }
}
