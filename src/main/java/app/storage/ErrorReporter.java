package app.storage;

import android.util.Log;

/**
 * Reports a caught failure with the class and method it came from.
 */
public final class ErrorReporter {

    private ErrorReporter() {
    }

    public static void report(Throwable throwable, String className, String methodName) {
        Log.e("ErrorReporter", className + "." + methodName, throwable);
    }
}
