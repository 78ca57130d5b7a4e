package app.chat.ui;

import app.ui.viewmodel.PrivateChatViewModel;

public final class TalkViewModelFactory implements k.p.f0 {
    public final MapFragment fragment;

    public TalkViewModelFactory(MapFragment mapFragment) {
        this.fragment = mapFragment;
    }

    @Override
    public <T extends k.p.c0> T a(Class<T> cls) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cls, "modelClass");
        return (T) new PrivateChatViewModel(this.fragment.getRepository());
    }
}
