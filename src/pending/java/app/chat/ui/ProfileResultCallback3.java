package app.chat.ui;

import com.seltanex.app.profile.ProfileActivity;

/**
 * Result callback for ProfileActivity that does nothing with the output. It holds no state, so one
 * shared INSTANCE serves every caller.
 */
public final class ProfileResultCallback3 implements k.a.f.b {
    public static final ProfileResultCallback3 INSTANCE = new ProfileResultCallback3();

    @Override
    public final void a(Object o) {
        ProfileActivity.Output output = (ProfileActivity.Output) o;
        PrivateMessageFragment.Companion companion = PrivateMessageFragment.Companion;
    }
}
