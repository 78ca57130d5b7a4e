/*
 * Resets the driver's state, then checks that the application object created by the runner is
 * MvmApplication. It launches through AppDriver and checks that the first activity is
 * SplashActivity with its layout set.
 */
package com.seltanex.app;

import android.app.Activity;
import android.view.ViewGroup;

import com.seltanex.app.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

/** The app starts as Android starts it: MvmApplication, then the manifest's launcher. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        AppDriver.reset();
    }

    @Test
    public void launcherShowsTheSplashScreen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MvmApplication);

        Activity splash = AppDriver.launch();

        assertTrue(splash instanceof SplashActivity);
        ViewGroup content = splash.findViewById(android.R.id.content);
        // At least one child under the content frame means the activity set a layout.
        assertTrue(content.getChildCount() > 0);
    }
}
