/*
 * Callback that pushes a token string into channel. When task.l() is true, it offers task.h() as a
 * String, using an empty string for null; otherwise it offers an empty string.
 */
package app.firebase;

import e.j.a.c.i.c;
import e.j.a.c.i.h;

import kotlin.jvm.internal.Intrinsics;

import o.a.x1.p_2;
import o.a.x1.v;

public final class FcmTokenListener implements c {
    public final p_2 channel;

    @Override
    public final void a(h task) {
        String token;
        v tokenChannel = this.channel;
        if (task.l()) {
            token = (String) task.h();
            if (token == null) {
                token = "";
            }
        } else {
            // The message built here is discarded, so a failure reaches the channel only as an
            // empty string.
            Intrinsics.stringPlus("Fetching FCM registration token failed  ", task.g());
            token = "";
        }
        tokenChannel.offer(token);
    }

    public FcmTokenListener(p_2 channel) {
        this.channel = channel;
    }
}
