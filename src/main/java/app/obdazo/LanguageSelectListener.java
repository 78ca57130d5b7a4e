/*
 * Reacts to a language pick in the language dialog by starting the splash screen, whichever
 * language was chosen. ObdaZoFragment creates it when its language button is tapped.
 */
package app.obdazo;

import android.content.Intent;

import com.seltanex.app.splash.SplashActivity;

import app.base.AppLanguage;
import app.language.LanguageDialogFragment;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageSelectListener implements LanguageDialogFragment.LanguageSelectedListener {

    public final FragmentActivity activity;

    public final ObdaZoFragment fragment;

    public LanguageSelectListener(FragmentActivity activity, ObdaZoFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void onLanguageSelected(AppLanguage appLanguage) {
        // A null language fails here with an exception that names the parameter, before any
        // activity is started.
        Intrinsics.checkNotNullParameter(appLanguage, "appLanguage");
        Intent intent = new Intent(activity, SplashActivity.class);
        intent.setFlags(268468224);
        // The intent is started through the fragment, so the fragment has to still be attached to
        // its host when the language is picked.
        fragment.startActivity(intent);
    }
}
