/*
 * Applies the language picked in the settings action sheet, then relaunches NavigationActivity.
 * Position 0 selects EnglishLanguage and position 1 selects TraditionalChineseLanguage. For the
 * chosen language it stores the tag in AppPreferences, sets the JVM default locale, and builds a
 * Configuration carrying that locale. Both branches run the same steps and differ only in the
 * language object.
 */
package app.profile;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;
import android.widget.TextView;

import app.base.AppLanguage;
import app.base.AppPreferences;
import app.ui.bottommenu.ActionSheet;

import com.seltanex.app.navigation.NavigationActivity;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageSelectListener
implements ActionSheet.CommentMenuCallback {
    public final SettingFragment fragment;

    public LanguageSelectListener(SettingFragment settingFragment) {
        this.fragment = settingFragment;
    }

    @Override
    public final void onItemClick(TextView view, int position) {
        Intent intent;
        SettingFragment this$0 = this.fragment;
        int initialValue = SettingFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Any position other than 0 or 1 returns here, before any preference or locale change.
        if (position != 0) {
            if (position != 1) {
                return;
            }
            // A detached fragment has no activity, so this check throws before anything is stored.
            Context context = this$0.getActivity();
            Intrinsics.checkNotNull(context);
            Intrinsics.checkNotNullExpressionValue(context, "activity!!");
            AppLanguage newAppLanguage = AppLanguage.TraditionalChineseLanguage.INSTANCE;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(newAppLanguage, "newAppLanguage");
            // The tag is written here and again after the locale work. Both writes store the same
            // value.
            AppPreferences.setAppLanguage(context, newAppLanguage.tag);
            Locale locale = newAppLanguage.locale;
            Configuration configuration = new Configuration();
            // Layout direction follows the locale, so a right-to-left locale would flip the layout
            // direction.
            configuration.setLayoutDirection(locale);
            int sdkInt = Build.VERSION.SDK_INT;
            // LocaleList and per-category defaults exist from API 24. Older versions take a single
            // locale through setDefault and setLocale.
            if (sdkInt >= 24) {
                Locale.setDefault(Locale.Category.DISPLAY, locale);
                LocaleList localeList = new LocaleList(locale);
                LocaleList.setDefault(localeList);
                configuration.setLocales(localeList);
            } else {
                Locale.setDefault(locale);
                configuration.setLocale(locale);
            }
            if (sdkInt >= 24) {
                // From API 24 the configuration goes to createConfigurationContext. Below that,
                // updateConfiguration changes the activity's resources in place.
                Intrinsics.checkNotNullExpressionValue(context.createConfigurationContext(configuration), "context.createConfigurationContext(config)");
            } else {
                context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
            }
            context = this$0.getActivity();
            Intrinsics.checkNotNull(context);
            Intrinsics.checkNotNullExpressionValue(context, "activity!!");
            AppPreferences.setAppLanguage(context, newAppLanguage.tag);
            // Both branches end with the same NavigationActivity intent, which is started after
            // the shared flags are set.
            intent = new Intent(this$0.getActivity(), NavigationActivity.class);
        } else {
            // The English branch repeats the steps above with EnglishLanguage.INSTANCE.
            Context context = this$0.getActivity();
            Intrinsics.checkNotNull(context);
            Intrinsics.checkNotNullExpressionValue(context, "activity!!");
            AppLanguage newAppLanguage = AppLanguage.EnglishLanguage.INSTANCE;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(newAppLanguage, "newAppLanguage");
            AppPreferences.setAppLanguage(context, newAppLanguage.tag);
            Locale locale = newAppLanguage.locale;
            Configuration configuration = new Configuration();
            configuration.setLayoutDirection(locale);
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 24) {
                Locale.setDefault(Locale.Category.DISPLAY, locale);
                LocaleList localeList = new LocaleList(locale);
                LocaleList.setDefault(localeList);
                configuration.setLocales(localeList);
            } else {
                Locale.setDefault(locale);
                configuration.setLocale(locale);
            }
            if (sdkInt >= 24) {
                Intrinsics.checkNotNullExpressionValue(context.createConfigurationContext(configuration), "context.createConfigurationContext(config)");
            } else {
                context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
            }
            context = this$0.getActivity();
            Intrinsics.checkNotNull(context);
            Intrinsics.checkNotNullExpressionValue(context, "activity!!");
            AppPreferences.setAppLanguage(context, newAppLanguage.tag);
            intent = new Intent(this$0.getActivity(), NavigationActivity.class);
        }
        // The flags are set once here for whichever branch ran. The fragment then starts the
        // activity itself.
        intent.setFlags(268468224);
        this$0.startActivity(intent);
    }
}
