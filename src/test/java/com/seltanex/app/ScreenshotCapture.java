package com.seltanex.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import stubs.backend.BackendStandIn;

/**
 * Starts the app's launcher activity (as named in AndroidManifest.xml) under
 * Robolectric with real (native) graphics and saves what it draws as a PNG.
 * Not a *Test, so surefire leaves it alone; {@link RunApp} runs it after starting the backend
 * stand-in (started here too when it is not running, before the app's Amplify.configure).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-port-xxhdpi")
public class ScreenshotCapture {

    @Test
    public void captureLauncherActivity() throws Exception {
        BackendStandIn.start();
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null) {
            throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
        }
        // asSubclass throws ClassCastException if the launcher class is not an Activity.
        Class<? extends Activity> activityClass =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);

        Activity activity = Robolectric.buildActivity(activityClass, launch).setup().get();
        // Runs the work the activity posted while starting, so the drawing reflects it.
        ShadowLooper.idleMainLooper();

        View root = activity.getWindow().getDecorView();
        // The display size follows from the qualifiers: 411 by 731 dp at the xxhdpi scale of 3.
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int height = context.getResources().getDisplayMetrics().heightPixels;
        // Measured and laid out by hand with EXACTLY specs, so the view tree fills the whole
        // bitmap when drawn.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));

        File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
        // The result of mkdirs is ignored; a directory that already exists is fine.
        dir.mkdirs();
        File out = new File(dir, activityClass.getSimpleName() + ".png");
        try (OutputStream stream = new FileOutputStream(out)) {
            // compress returns false on failure; PNG is lossless, so the quality of 100 has no
            // effect.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                throw new IllegalStateException("PNG compression failed");
            }
        }
        System.out.println("screenshot: " + out.getAbsolutePath() + " (" + width + "x" + height + ")");
    }
}
