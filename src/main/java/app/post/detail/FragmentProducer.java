/*
 * Zero-argument function that returns the fragment given at construction; the fragment's
 * constructor passes it to ViewModelStoreProducer as the store owner.
 */
package app.post.detail;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return fragment;
    }

    public FragmentProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
