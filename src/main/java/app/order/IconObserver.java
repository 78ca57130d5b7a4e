/*
 * Passes each new string, together with the vIcon view, to AppUtilsKt.loadImage.
 */
package app.order;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.seltanex.app.R;

import app.base.AppUtilsKt;

public final class IconObserver implements Observer<String> {
    public final OrderFragment fragment;

    public IconObserver(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(String it) {
        View view = fragment.getView();
        View iconView;
        // With no fragment view a null ImageView is handed on, and loadImage decides how to treat
        // it.
        if (view == null) {
            iconView = null;
        } else {
            iconView = view.findViewById(R.id.vIcon);
        }
        AppUtilsKt.loadImage((ImageView) iconView, it);
    }
}
