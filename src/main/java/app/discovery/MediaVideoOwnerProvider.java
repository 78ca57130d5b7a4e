/*
 * Supplies the video fragment itself as the owner whose ViewModelStore
 * MediaVideoViewModelStoreProvider reads, returning the same captured fragment on every call.
 */
package app.discovery;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MediaVideoOwnerProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    public MediaVideoOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Fragment invoke() {
        return this.fragment;
    }
}
