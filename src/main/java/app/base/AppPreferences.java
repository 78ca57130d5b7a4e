/*
 * Stores small app settings in private SharedPreferences and reads them back. Most values are
 * strings; the unread count is an int and the recent searches are a Gson JSON list. Language and
 * recent searches share the "KEY_APP_NAME" file, while the user flag, user id, unread count and
 * block value each have their own file. Getters return the stored value or a default. Setters
 * finish with apply(), which updates the in-memory copy at once and writes to disk later. Both the
 * unread-count getter and setter also push the count into the shared unreadCount LiveData.
 */
package app.base;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Type;
import java.util.List;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

public final class AppPreferences {

    public static final AppPreferences instance = null;
    public static final AppPreferences INSTANCE = null;

    /**
     * Observers get the unread count each time it is read or written through this class; postValue
     * delivers on the main thread, so a value replaced by another post before dispatch may never
     * reach them.
     */
    public static final MutableLiveData<Integer> unreadCount = new MutableLiveData<>();

    public static final List<String> getRecentSearches(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is Context.MODE_PRIVATE; the list shares this file with the language setting but
        // has its own key.
        SharedPreferences sharedPreferences = context.getSharedPreferences("KEY_APP_NAME", 0);
        Type type = new com.google.gson.reflect.TypeToken<List<? extends String>>() {}.getType();
        Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<List<String>?>() {}.type");
        // The stored JSON string is parsed back into a list of strings; when nothing was saved,
        // Gson returns null for the empty-string default, so callers must handle null as well as
        // an empty list.
        return (List) new com.google.gson.Gson().fromJson(sharedPreferences == null ? null : sharedPreferences.getString("KEY_RECENT_SEARCH", ""), type);
    }

    public static final String getAppLanguage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("KEY_APP_NAME", 0);
        // Gives "" when no language was ever saved, which LanguageUtils.findLanguage maps to
        // English.
        return sharedPreferences == null ? null : sharedPreferences.getString("KEY_APP_LANGUAGE", "");
    }

    /**
     * The flag is kept as a string, not a boolean, and reads as "" until setUserBoolean first
     * writes it.
     */
    public static final String getUserBoolean(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("KEY_USER_BOOLEAN", 0);
        return sharedPreferences == null ? null : sharedPreferences.getString("KEY_USER_BOOLEAN_SEARCH", "");
    }

    /**
     * getUserBoolean under the name the profile header reads it by: "false" hides its bookmark
     * entry (the same flag the follow list and the bookmark long-press listeners read).
     */
    public static final String getBookmarkSetting(Context context) {
        return getUserBoolean(context);
    }

    /**
     * Reads the stored count, -1 when none was ever saved, and posts that same value to
     * unreadCount, so a plain read also notifies observers; before any setUnreadCount call both
     * the result and the posted value are -1.
     */
    public static final Integer getUnreadCount(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("KEY_UNREAD_COUNT", 0);
        Integer num = null;
        if (sharedPreferences != null) {
            num = Integer.valueOf(sharedPreferences.getInt("KEY_UNREAD_COUNT", -1));
        }
        MutableLiveData<Integer> liveData = unreadCount;
        liveData.postValue(num);
        return num;
    }

    public static final String getUserId(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("KEY_USER_ID", 0);
        return sharedPreferences == null ? null : sharedPreferences.getString("KEY_USER_SEARCH", "");
    }

    /**
     * Saves the tag that getAppLanguage returns; LanguageUtils.applyLanguage passes the chosen
     * language's tag here, for example "zh-rHK".
     */
    public static final void setAppLanguage(Context context, String key) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences sharedPreferences = context.getSharedPreferences("KEY_APP_NAME", 0);
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (editor != null) {
                SharedPreferences.Editor it = editor.putString("KEY_APP_LANGUAGE", key);
                if (it != null) {
                    // apply() writes to disk in the background, but a getAppLanguage call right
                    // after already sees the new value from memory.
                    it.apply();
                }
            }
        }
    }

    public static final void setUserBoolean(Context context, String key) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences sharedPreferences = context.getSharedPreferences("KEY_USER_BOOLEAN", 0);
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (editor != null) {
                SharedPreferences.Editor it = editor.putString("KEY_USER_BOOLEAN_SEARCH", key);
                if (it != null) {
                    it.apply();
                }
            }
        }
    }

    /**
     * Replaces the whole saved list; for example ["cat","dog"] is stored as that JSON text, and
     * getRecentSearches turns it back into a two-element list.
     */
    public static final void setRecentSearches(Context context, List<String> searchContentList) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(searchContentList, "searchContentList");
        SharedPreferences sharedPreferences = context.getSharedPreferences("KEY_APP_NAME", 0);
        String json = new com.google.gson.Gson().toJson(searchContentList);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(searchContentList)");
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (editor != null) {
                SharedPreferences.Editor it = editor.putString("KEY_RECENT_SEARCH", json);
                if (it != null) {
                    it.apply();
                }
            }
        }
    }

    /**
     * Saves the count, then posts it to unreadCount even when no preference file was obtained, so
     * observers still update.
     */
    public static final void setUnreadCount(Context context, int count) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("KEY_UNREAD_COUNT", 0);
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (editor != null) {
                SharedPreferences.Editor it = editor.putInt("KEY_UNREAD_COUNT", count);
                if (it != null) {
                    it.apply();
                }
            }
        }
        // The write is already in memory when observers run, so an observer that calls
        // getUnreadCount in response sees the new count.
        unreadCount.postValue(count);
    }

    /**
     * Stores the value in its own file and under its own key; this class has no getter that reads
     * it.
     */
    public static final void setUserBlockeds(Context context, String key) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences sharedPreferences = context.getSharedPreferences("KEY_USER_USERBLOCKEDS", 0);
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (editor != null) {
                SharedPreferences.Editor it = editor.putString("KEY_USER_USERBLOCKEDS_SEARCH", key);
                if (it != null) {
                    it.apply();
                }
            }
        }
    }

    /**
     * Saves the id that getUserId returns; getUserId reads "" until this runs, and saveUserId
     * forwards here.
     */
    public static final void setUserId(Context context, String key) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences sharedPreferences = context.getSharedPreferences("KEY_USER_ID", 0);
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (editor != null) {
                SharedPreferences.Editor it = editor.putString("KEY_USER_SEARCH", key);
                if (it != null) {
                    it.apply();
                }
            }
        }
    }

    /** setUserId under the name DiscoveryFragment and ProfileObserver call it by. */
    public static final void saveUserId(Context context, String key) {
        setUserId(context, key);
    }

    /** setUserBoolean under the name DiscoveryFragment calls it by (the flag DiscoveryAdapter reads). */
    public static final void saveDiscoveryFlag(Context context, String key) {
        setUserBoolean(context, key);
    }
}
