package app.notice.ui;

import com.seltanex.app.ui.act.EditeHomePostActivity;

public final class EditHomePostResultCallback implements k.a.f.b {
    public static final EditHomePostResultCallback INSTANCE = new EditHomePostResultCallback();

    @Override
    public final void a(Object obj) {
        EditeHomePostActivity.Output output = (EditeHomePostActivity.Output) obj;
        ProfileFragment.Companion companion = ProfileFragment.Companion;
    }
}
