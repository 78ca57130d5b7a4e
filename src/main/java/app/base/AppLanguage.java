package app.base;

import com.seltanex.app.R;

import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AppLanguage {

    public final String tag;

    public final Locale locale;

    public final int nameRes;

    /**
     * marker is accepted but never stored or read.
     */
    public AppLanguage(String tag, Locale locale, int nameRes, DefaultConstructorMarker marker) {
        this.tag = tag;
        this.locale = locale;
        this.nameRes = nameRes;
    }

    /** The tag under its other name (MessagingService compares the stored key with it). */
    public final String getKey() {
        return tag;
    }

    /**
     * tag is what applyLanguage saves and what findLanguage compares against. The Chinese tag is
     * "zh-rHK".
     */
    public static final class EnglishLanguage extends AppLanguage { public static final EnglishLanguage instance = new EnglishLanguage(); public EnglishLanguage() { super("en", Locale.ENGLISH, R.string.language_en, null); } }

    public static final class TraditionalChineseLanguage extends AppLanguage { public static final TraditionalChineseLanguage instance = new TraditionalChineseLanguage(); public TraditionalChineseLanguage() { super("zh-rHK", Locale.TRADITIONAL_CHINESE, R.string.language_tc, null); } }
}
