package app.chat.ui;

import com.seltanex.app.deliciousfood.foodrecord.RecordActivity;

public final class RecordResultCallback2 implements k.a.f.b {
    public static final RecordResultCallback2 instance = new RecordResultCallback2();

    @Override
    public final void a(Object obj) {
        RecordActivity.Output output = (RecordActivity.Output) obj;
        ChatFragment.Companion companion = ChatFragment.Companion;
    }
}
