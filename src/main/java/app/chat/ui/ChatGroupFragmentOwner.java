/*
 * Zero-argument Kotlin function that returns the fragment it was built with; the group screen
 * passes it to ViewModelStoreProvider when it creates its view model.
 */
package app.chat.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChatGroupFragmentOwner extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment;
    }

    public ChatGroupFragmentOwner(Fragment fragment) {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
        super(0);
        this.fragment = fragment;
    }
}
