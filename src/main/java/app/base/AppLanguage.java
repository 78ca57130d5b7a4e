package app.base;

import com.seltanex.app.R;

import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AppLanguage {

    public final String tag;

    public final Locale locale;

    public final int nameRes;

    /** The tag under the name the start screen reads. */
    public final String key;

    /**
     * marker is accepted but never stored or read.
     */
    public AppLanguage(String tag, Locale locale, int nameRes, DefaultConstructorMarker marker) {
        this.tag = tag;
        this.locale = locale;
        this.nameRes = nameRes;
        this.key = tag;
    }

    /** The tag under its other name (MessagingService compares the stored key with it). */
    public final String getKey() {
        return tag;
    }

    /**
     * tag is what applyLanguage saves and what findLanguage compares against. The Chinese tag is
     * "zh-rHK".
     */
    public static final class EnglishLanguage extends AppLanguage { public static final EnglishLanguage instance = new EnglishLanguage(); public static final EnglishLanguage INSTANCE = instance; public EnglishLanguage() { super("en", Locale.ENGLISH, R.string.language_en, null); } }

    public static final class TraditionalChineseLanguage extends AppLanguage { public static final TraditionalChineseLanguage instance = new TraditionalChineseLanguage(); public static final TraditionalChineseLanguage INSTANCE = instance; public TraditionalChineseLanguage() { super("zh-rHK", Locale.TRADITIONAL_CHINESE, R.string.language_tc, null); } }

    /** The language other than Traditional Chinese (English), under the name the start screen uses. */
    public static final class AlternateLanguage {
        public static final EnglishLanguage INSTANCE = EnglishLanguage.instance;

        private AlternateLanguage() {
        }
    }
}
