package com.seltanex.app.splash;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.seltanex.app.AppDriver;
import com.seltanex.app.R;
import com.seltanex.app.navigation.NavigationActivity;
import com.seltanex.app.obdazo.ObdaZoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The splash screen: the version check, then the route by the session. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Before
    public void setUp() {
        AppDriver.reset();
    }

    /**
     * Polled, because the dialog appears only after the version answer; a non-cancellable dialog
     * cannot be skipped with back or an outside touch.
     */
    private static AlertDialog dialog() {
        AppDriver.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        return dialog;
    }

    @Test
    public void signedOutLaunchOpensThePreLoginScreen() {
        // reset left the app signed out, so with no version rule set, the splash screen goes to
        // the pre-login screen.
        AppDriver.launch();
        assertNotNull(AppDriver.next(ObdaZoActivity.class));
    }

    @Test
    public void signedInLaunchOpensHome() {
        AppDriver.signedInUser("ann", "secret123");
        Activity splash = AppDriver.launch();
        AppDriver.nextIntent(NavigationActivity.class);
        // The splash activity has called finish after starting home.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void belowTheHardMinimumOrBrokenOnlyTheStoreIsLeft() {
        // Both answers must give the same forced dialog: one sets minimumHard, the other lists a
        // broken version.
        for (String versions : new String[]{"{\"minimumHard\":\"2.4.0\"}", "{\"broken\":[\"2.3.1\"]}"}) {
            // Cleared each pass, so getLatestAlertDialog returns only the dialog this launch
            // shows.
            ShadowAlertDialog.reset();
            BackendStandIn.setAppVersions(versions);
            Activity splash = AppDriver.launch();
            AlertDialog update = dialog();
            assertEquals(splash.getString(R.string.app_version_update_message), shadowOf(update).getMessage());
            // No negative button is shown, so updating is the only choice.
            assertFalse(update.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());

            update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The positive button starts an ACTION_VIEW intent for the store page of the app's
            // package, and the splash screen finishes.
            Intent store = shadowOf(splash).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("market://details?id=com.seltanex.app", store.getDataString());
            assertTrue(splash.isFinishing());
        }
    }

    @Test
    public void belowTheSoftMinimumLaterGoesOn() {
        BackendStandIn.setAppVersions("{\"minimumSoft\":\"2.4.0\"}");
        AppDriver.launch();
        AlertDialog update = dialog();
        // A soft minimum adds a later button as the negative choice; pressing it goes on to the
        // pre-login screen.
        assertEquals(org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.app_version_update_button_later),
            update.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        update.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertNotNull(AppDriver.next(ObdaZoActivity.class));
    }

    @Test
    public void noAnswerOffersRetry() {
        // The version answer is marked unavailable, so the splash screen shows general_error with
        // a positive button that leads on to the pre-login screen.
        BackendStandIn.setAppVersions("{\"unavailable\":true}");
        Activity splash = AppDriver.launch();
        AlertDialog retry = dialog();
        assertEquals(splash.getString(R.string.general_error), shadowOf(retry).getMessage());

        retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertNotNull(AppDriver.next(ObdaZoActivity.class));
    }

}
