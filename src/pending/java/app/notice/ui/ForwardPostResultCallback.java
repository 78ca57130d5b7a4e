package app.notice.ui;

import com.seltanex.app.ui.act.ForwardPostActivity;

public final class ForwardPostResultCallback implements k.a.f.b {
    public static final ForwardPostResultCallback INSTANCE = new ForwardPostResultCallback();

    @Override
    public final void a(Object obj) {
        ForwardPostActivity.Output output = (ForwardPostActivity.Output) obj;
        ProfileFragment.Companion companion = ProfileFragment.Companion;
    }
}
