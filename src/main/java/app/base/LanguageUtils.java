/*
 * Switches the app's display language and maps a stored tag back to a language. applyLanguage
 * saves the tag, sets the JVM default locale and returns a context whose resources use the new
 * locale. findLanguage turns a tag read from AppPreferences.getAppLanguage into one of the two
 * AppLanguage objects.
 */
package app.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageUtils {

    public static final Context applyLanguage(Context context, AppLanguage newAppLanguage) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(newAppLanguage, "newAppLanguage");
        AppPreferences.setAppLanguage(context, newAppLanguage.tag);
        Locale locale = newAppLanguage.locale;
        // A new, empty Configuration is filled with just the locale and the layout direction that
        // follows from it.
        Configuration config = new Configuration();
        config.setLayoutDirection(locale);
        if (Build.VERSION.SDK_INT >= 24) {
            Locale.setDefault(Locale.Category.DISPLAY, locale);
            LocaleList localeList = new LocaleList(locale);
            LocaleList.setDefault(localeList);
            config.setLocales(localeList);
        } else {
            Locale.setDefault(locale);
            config.setLocale(locale);
        }
        Context context2;
        // From API 24 the caller must use the returned context for resources to show the new
        // locale; older versions update the given context's resources in place and return that
        // context.
        if (Build.VERSION.SDK_INT >= 24) {
            context2 = context.createConfigurationContext(config);
            Intrinsics.checkNotNullExpressionValue(context2, "context.createConfigurationContext(config)");
        } else {
            context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
            context2 = context;
        }
        return context2;
    }

    /**
     * Only the exact tag "zh-rHK" gives Traditional Chinese; any other key, including the ""
     * default, gives English.
     */
    public static final AppLanguage findLanguage(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        AppLanguage language = AppLanguage.TraditionalChineseLanguage.instance;
        if (!Intrinsics.areEqual(key, language.tag)) {
            language = AppLanguage.EnglishLanguage.instance;
            // the result is not used: every other key maps to English
            Intrinsics.areEqual(key, language.tag);
        }
        return language;
    }
}
