package com.seltanex.app.splash;

import com.seltanex.app.AppDriver;
import com.seltanex.app.obdazo.ObdaZoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Before
    public void setUp() {
        AppDriver.reset();
    }

    @Test
    public void signedOutLaunchOpensThePreLoginScreen() {
        AppDriver.launch();
        try { AppDriver.waitUntil(() -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null); System.out.println("DIALOG " + org.robolectric.Shadows.shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage()); } catch (AssertionError e) { System.out.println("NO DIALOG"); }
        assertNotNull(AppDriver.next(ObdaZoActivity.class));
    }
}
