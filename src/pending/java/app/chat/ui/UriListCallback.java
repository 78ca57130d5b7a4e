package app.chat.ui;

import android.content.Context;
import android.net.Uri;
import app.base.AppUtilsKt;
import app.ui.viewmodel.ChatAddMedia;
import app.ui.viewmodel.ChatViewModel;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class UriListCallback implements k.a.f.b {

    public final ChatFragment fragment;

    public UriListCallback(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public final void a(Object obj) {
        ChatFragment fragment = this.fragment;
        List<Uri> list = (List) obj;
        ChatFragment.Companion companion = ChatFragment.Companion;
        n.q.c.j_2.e(fragment, "");
        n.q.c.j_2.e(list, "uris");
        ArrayList arrayList = new ArrayList<>(e.p.a.h.w(list, 10));
        for (Uri uri : list) {
            Object path = null;
            Object result;
            try {
                Context context = fragment.requireContext();
                n.q.c.j_2.d(context, "requireContext()");
                result = AppUtilsKt.getFilePath(context, uri);
            } catch (Throwable throwable) {
                result = e.p.a.h.B(throwable);
            }
            // A failed lookup is stored as a null path
            if (!(result instanceof n.h.a)) {
                path = result;
            }
            arrayList.add(new n.g(uri, path));
        }
        ChatViewModel viewModel = fragment.getViewModel();
        Objects.requireNonNull(viewModel);
        n.q.c.j_2.e(arrayList, "newMediaPairList");
        e.p.a.h.a0(k.i.b.f.w(viewModel), null, null, new ChatAddMedia(arrayList, viewModel, null), 3, null);
    }
}
