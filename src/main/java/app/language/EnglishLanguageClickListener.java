/*
 * Handles a tap on the English option of the language dialog. If English is already current, the
 * dialog just closes. Otherwise the English tag is saved, the default locale and a fresh
 * configuration are set to English, and the dialog's listener is told the new language. That
 * branch does not dismiss the dialog itself.
 */
package app.language;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;
import android.view.View;

import app.base.AppLanguage;
import app.base.AppPreferences;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class EnglishLanguageClickListener implements View.OnClickListener {
    public final AppLanguage language;
    public final LanguageDialogFragment dialog;
    public final Context context;

    public EnglishLanguageClickListener(AppLanguage appLanguage, LanguageDialogFragment languageDialogFragment, Context context) {
        this.language = appLanguage;
        this.dialog = languageDialogFragment;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        AppLanguage language = this.language;
        LanguageDialogFragment dialog = this.dialog;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(language, "$currentAppLanguage");
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        AppLanguage newLanguage = AppLanguage.EnglishLanguage.instance;
        // The language compared here is the one captured when the dialog wired this listener, not
        // a fresh read from preferences.
        if (Intrinsics.areEqual(language, newLanguage)) {
            dialog.dismiss();
        } else {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(newLanguage, "newAppLanguage");
            AppPreferences preferences = AppPreferences.instance;
            // The tag is written before the locale change and written again with the same value
            // after it.
            AppPreferences.setAppLanguage(context, newLanguage.tag);
            Locale locale = newLanguage.locale;
            Configuration configuration = new Configuration();
            // The layout direction follows the new locale, so a right-to-left locale would mirror
            // layouts.
            configuration.setLayoutDirection(locale);
            int sdkInt = Build.VERSION.SDK_INT;
            // API 24 introduced locale lists and per-category defaults; older versions set a
            // single default locale instead.
            if (sdkInt >= 24) {
                Locale.setDefault(Locale.Category.DISPLAY, locale);
                LocaleList list = new LocaleList(locale);
                LocaleList.setDefault(list);
                configuration.setLocales(list);
            } else {
                Locale.setDefault(locale);
                configuration.setLocale(locale);
            }
            if (sdkInt >= 24) {
                Intrinsics.checkNotNullExpressionValue(context.createConfigurationContext(configuration), "context.createConfigurationContext(config)");
            } else {
                // Before API 24 the context's existing resources are updated in place, keeping the
                // current display metrics.
                context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
            }
            AppPreferences.setAppLanguage(context, newLanguage.tag);
            // The listener is optional; without one the change is still saved, but no one is
            // notified.
            LanguageDialogFragment.LanguageSelectedListener listener = dialog.listener;
            if (listener != null) {
                listener.onLanguageSelected(newLanguage);
            }
        }
    }
}
