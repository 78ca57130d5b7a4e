/*
 * Serves as the base screen that other activities extend. Before the activity attaches, it applies
 * the saved app language to the context, and it inflates a shared layout whose frame container
 * subclasses fill. On each resume it rechecks the Amplify auth session, handing the result to
 * AuthSessionListener or AuthErrorListener, and either may send the user to the splash screen. It
 * also records the screen width in a process-wide counter and offers a one-button error dialog.
 */
package app.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.base.AppPreferences;
import app.base.LanguageUtils;
import app.base.TabCounter;
import app.ui.helpers.UiHelpers;

import com.amplifyframework.auth.AuthCategory;
import com.amplifyframework.core.Amplify;
import com.seltanex.app.R;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public class BaseActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAGS;
    public final String TAG = "BaseActivity";

    static {
        DEFAULT_FLAGS = 0;
    }

    @Override
    public void attachBaseContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "base");
        AppPreferences appPreferences = AppPreferences.instance;
        String appLanguage = AppPreferences.getAppLanguage(context);
        // A stored language code is resolved by LanguageUtils.findLanguage and applied to a
        // wrapped context, which becomes the activity's base context.
        super.attachBaseContext(appLanguage == null ? null : LanguageUtils.applyLanguage(context, LanguageUtils.findLanguage(appLanguage)));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.base_activity);
        Intrinsics.checkNotNullParameter(this, "activity");
        // Screen width is measured once and cached
        if (TabCounter.counter == 0) {
            // TabCounter.counter is a class-level field, so the width in pixels measured here is
            // shared by every activity in the process.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int i = displayMetrics.widthPixels;
            TabCounter.counter = i;
        }
    }

    /**
     * Returns the FrameLayout in base_activity where subclasses place their content. It only works
     * after onCreate has set the content view; before that findViewById returns null and the null
     * check throws.
     */
    public ViewGroup getContainerView() {
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.vBaseActivityContainer);
        Intrinsics.checkNotNullExpressionValue(frameLayout, "vBaseActivityContainer");
        return frameLayout;
    }

    public final void showErrorDialog(String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        // The dialog's single neutral button uses the shared DismissDialogListener, which only
        // closes the dialog.
        new AlertDialog.Builder(this).setTitle("Sorry").setMessage(content).setNeutralButton(R.string.confirm, DismissDialogListener.instance).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        StringBuilder stringBuilder = UiHelpers.newStringBuilderFrom("onResume: Amplify.Auth.currentUser: ");
        AuthCategory category = Amplify.Auth;
        stringBuilder.append(category.getCurrentUser()).append(')').toString();
        // The session check runs only when Amplify reports a current user. With no user, nothing
        // is fetched and no redirect happens on resume.
        if (category.getCurrentUser() != null) {
            category.fetchAuthSession(new AuthSessionListener(this), new AuthErrorListener(this));
        }
    }
}
