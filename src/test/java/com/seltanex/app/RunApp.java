package com.seltanex.app;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.backend.BackendStandIn;

/**
 * The start command (mvn -B test-compile exec:exec@run-app): starts the backend stand-in at the
 * app's setting backend_base_url, then the launcher activity (ScreenshotCapture), which is saved as
 * target/screenshots/&lt;Activity&gt;.png.
 */
public final class RunApp {
    private RunApp() {
    }

    public static void main(String[] args) throws Exception {
        // Set only when absent, so a value given on the command line wins.
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        System.out.println("backend stand-in: " + BackendStandIn.start(backendBaseUrl()));
        Result result = new JUnitCore().run(ScreenshotCapture.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // System.exit ends the JVM at once, with status 0 only when every test passed, whatever
        // threads are still running.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The setting backend_base_url of src/main/res/values/strings.xml. */
    private static String backendBaseUrl() throws Exception {
        // The path is relative to the working directory, so it must be run from the project root;
        // elsewhere the file is not found and the default is used.
        Path strings = Paths.get("src", "main", "res", "values", "strings.xml");
        if (Files.exists(strings)) {
            // Takes the text of the first backend_base_url entry up to the next '<', then trims
            // it; no file or no match falls back to DEFAULT_BASE_URL.
            Matcher m = Pattern.compile("<string name=\"backend_base_url\">([^<]+)</string>")
                .matcher(new String(Files.readAllBytes(strings), StandardCharsets.UTF_8));
            if (m.find()) {
                return m.group(1).trim();
            }
        }
        return BackendStandIn.DEFAULT_BASE_URL;
    }
}
