/*
 * Resolves one value for a fragment by key, as a no-argument function that can back a lazily read
 * property. invoke checks the fragment's arguments first, then the hosting activity's launch
 * intent extras, and falls back to the default given at construction. Nothing is cached, so each
 * call repeats the whole lookup.
 */
package app.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentLookup extends Lambda implements Function0 {
    public final Object defaultValue;
    public final Fragment fragment;
    public final String key;

    public ArgumentLookup(Fragment fragment, String key, Object obj) {
        super(0);
        this.fragment = fragment;
        this.key = key;
        this.defaultValue = obj;
    }

    @Override
    public final Object invoke() {
        Object obj;
        Object obj2 = null;
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            obj = arguments.get(this.key);
        } else {
            obj = null;
        }
        // A key stored with a null value counts as missing here, so it falls through to the intent
        // extras and then to the default.
        if (obj == null) {
            Activity activity = this.fragment.getActivity();
            if (activity != null) {
                Intent intent = activity.getIntent();
                if (intent != null) {
                    Bundle extras = intent.getExtras();
                    if (extras != null) {
                        obj2 = extras.get(this.key);
                    }
                }
            }
            obj = obj2;
            if (obj == null) {
                return this.defaultValue;
            }
        }
        return obj;
    }
}
