/*
 * Function0 that returns its stored object as a Fragment. ReportDialogFragment passes itself with
 * kind 0 or 1 to feed ViewModelStoreLookup.
 */
package app.report;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentLookup extends Lambda implements Function0 {
    public final int kind;
    public final Object fragment;

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Kinds 0 and 1 return the same object. Any other kind reaches throw null, which raises
        // NullPointerException.
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            return (Fragment) fragment;
        }
        return (Fragment) fragment;
    }

    public FragmentLookup(int kind, Object fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }
}
