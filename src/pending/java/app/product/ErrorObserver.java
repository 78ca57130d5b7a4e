package app.product;

import android.view.View;
import android.view.ViewGroup;

import com.seltanex.app.R;

import app.ui.helpers.UiHelpers;
import n.q.c.j_2;

public final class ErrorObserver implements k.p.v {

    public final ProductDetailFragment fragment;

    public ErrorObserver(ProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object obj) {
        ProductDetailFragment fragment = this.fragment;
        Boolean it = (Boolean) obj;
        j_2.e(fragment, "");
        View view = fragment.getView();
        View vErrorContainer = view == null ? null : view.findViewById(R.id.vErrorContainer);
        j_2.d(vErrorContainer, "vErrorContainer");
        UiHelpers.bindErrorView(it, "", (ViewGroup) vErrorContainer);
    }
}
