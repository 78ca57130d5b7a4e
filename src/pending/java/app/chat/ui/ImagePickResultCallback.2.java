package app.chat.ui;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import app.base.CommonUtils;

public final class ImagePickResultCallback implements k.a.f.b {
    public final AllFoodRecordFragment fragment;

    public ImagePickResultCallback(AllFoodRecordFragment allFoodRecordFragment) {
        this.fragment = allFoodRecordFragment;
    }

    @Override
    public final void a(Object obj) {
        AllFoodRecordFragment allFoodRecordFragment = this.fragment;
        List<Uri> list = (List) obj;
        AllFoodRecordFragment.Companion companion = AllFoodRecordFragment.Companion;
        n.q.c.j_2.e(allFoodRecordFragment, "");
        n.q.c.j_2.e(list, "uris");
        ArrayList arrayList = new ArrayList(e.p.a.h.w(list, 10));
        for (Uri uri : list) {
            Object result;
            try {
                Context requireContext = allFoodRecordFragment.requireContext();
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
        allFoodRecordFragment.getViewModel().addImages(arrayList);
    }
}
