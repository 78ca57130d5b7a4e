/*
 * Shared result callback that accepts and discards whatever an activity returns, for launches
 * whose outcome needs no handling; use INSTANCE.
 */
package app.chat.ui;

import androidx.activity.result.ActivityResultCallback;

public final class ProfileResultCallback5 implements ActivityResultCallback {
    public static final ProfileResultCallback5 INSTANCE = new ProfileResultCallback5();

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // The profile result is not used.
    }
}
