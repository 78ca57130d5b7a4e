/*
 * Robolectric tests that drive sign-in through AppDriver: launch the app, tap sign-in on
 * ObdaZoActivity, type the email and password, press next, then check which screen the answer
 * opens. Each test first seeds an account, either through signedInUser followed by signOut or
 * directly with BackendStandIn.addAccount. The outcomes checked are NavigationActivity with
 * RESULT_OK and the stored user id, a visible error with the screen kept open, or SignUpActivity
 * opened on its code step or its profile step.
 */
package com.seltanex.app.ui.act;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.seltanex.app.AppDriver;
import com.seltanex.app.R;
import com.seltanex.app.navigation.NavigationActivity;
import com.seltanex.app.obdazo.ObdaZoActivity;
import com.seltanex.app.signup.SignUpActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.base.AppPreferences;
import app.signup.SignUpFragment;
import app.signup.SignUpOtpFragment;
import stubs.backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign-in from the pre-login screen: the account's status, the sign-in, then the user's record. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @Before
    public void setUp() {
        AppDriver.reset();
    }

    /**
     * Walks from launch to a submitted sign-in form and returns the sign-in activity without
     * waiting for the answer, so callers see the outcome through nextIntent or waitUntil.
     */
    private static Activity signIn(String email, String password) {
        AppDriver.launch();
        AppDriver.click(AppDriver.next(ObdaZoActivity.class), R.id.vSignIn);
        Activity signIn = AppDriver.next(SignInActivity.class);
        AppDriver.type(signIn, R.id.vUsernameInput, email);
        AppDriver.type(signIn, R.id.vPasswordInput, password);
        AppDriver.click(signIn, R.id.vNext);
        return signIn;
    }

    /**
     * The fragment in the base container shows which sign-up step the activity opened on; the cast
     * needs a FragmentActivity.
     */
    private static Fragment step(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.vBaseActivityContainer);
    }

    @Test
    public void signInOpensHome() {
        // The account is created and then signed out, so sign-in starts signed out; the returned
        // id is compared with the stored user id at the end.
        String id = AppDriver.signedInUser("ann", "secret123");
        AppDriver.signOut();

        Activity signIn = signIn("ann@mail.test", "secret123");

        // Success needs all three: NavigationActivity started, the sign-in activity finishing with
        // RESULT_OK, and preferences holding the account's id.
        AppDriver.nextIntent(NavigationActivity.class);
        assertTrue(signIn.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(signIn).getResultCode());
        assertEquals(id, AppPreferences.getUserId(signIn));
    }

    @Test
    public void aWrongPasswordShowsTheError() {
        AppDriver.signedInUser("ann", "secret123");
        AppDriver.signOut();

        Activity signIn = signIn("ann@mail.test", "wrong-password");

        // A rejected password keeps the user on the sign-in screen: the error view turns visible
        // and the activity does not finish.
        AppDriver.waitUntil(() -> signIn.findViewById(R.id.vSignInError).getVisibility() == View.VISIBLE);
        assertFalse(signIn.isFinishing());
    }

    @Test
    public void anUnverifiedAccountGoesBackToTheCodeStep() {
        BackendStandIn.addAccount("uuid-ann", "secret123", "{\"email\":\"ann@mail.test\"}", false);

        signIn("ann@mail.test", "secret123");

        Intent intent = AppDriver.nextIntent(SignUpActivity.class);
        // Under Robolectric a started activity is only recorded as an intent, so SignUpActivity is
        // built from that intent here to see which step it shows.
        FragmentActivity signUp = org.robolectric.Robolectric.buildActivity(SignUpActivity.class, intent).setup().get();
        assertTrue(step(signUp) instanceof SignUpOtpFragment);
        // the code step sends a fresh code to the account it goes on with
        AppDriver.waitUntil(() -> BackendStandIn.confirmationCode("uuid-ann") != null);
    }

    @Test
    public void anAccountWithoutProfileGoesToTheProfileStep() {
        // Differs from the previous test only in the last argument of addAccount; with true,
        // sign-in leads to the profile step (SignUpFragment) rather than the code step.
        BackendStandIn.addAccount("uuid-ann", "secret123", "{\"email\":\"ann@mail.test\"}", true);

        Activity signIn = signIn("ann@mail.test", "secret123");

        Intent intent = AppDriver.nextIntent(SignUpActivity.class);
        assertTrue(signIn.isFinishing());
        FragmentActivity signUp = org.robolectric.Robolectric.buildActivity(SignUpActivity.class, intent).setup().get();
        assertTrue(step(signUp) instanceof SignUpFragment);
    }
}
