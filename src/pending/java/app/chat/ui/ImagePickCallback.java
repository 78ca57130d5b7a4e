package app.chat.ui;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import app.base.CommonUtils;

public final class ImagePickCallback implements k.a.f.b {
    public final CreatePostFragment fragment;

    public ImagePickCallback(CreatePostFragment createPostFragment) {
        this.fragment = createPostFragment;
    }

    @Override
    public final void a(Object obj) {
        CreatePostFragment createPostFragment = this.fragment;
        List<Uri> list = (List) obj;
        CreatePostFragment.Companion companion = CreatePostFragment.Companion;
        n.q.c.j_2.e(createPostFragment, "");
        n.q.c.j_2.e(list, "uris");
        ArrayList arrayList = new ArrayList(e.p.a.h.w(list, 10));
        for (Uri uri : list) {
            Object result;
            try {
                Context requireContext = createPostFragment.requireContext();
                n.q.c.j_2.d(requireContext, "requireContext()");
                result = CommonUtils.resolveUri(requireContext, uri);
            } catch (Throwable error) {
                result = e.p.a.h.B(error);
            }
            // a failed lookup is stored as null
            if (result instanceof n.h.a) {
                result = null;
            }
            arrayList.add(new n.g(uri, result));
        }
        createPostFragment.getViewModel().addImages(arrayList);
    }
}
