package app.search;

public final class ChatResultCallback implements k.a.f.b {
    public static final ChatResultCallback instance = new ChatResultCallback();

    @Override
    public final void a(Object result) {
    }
}
