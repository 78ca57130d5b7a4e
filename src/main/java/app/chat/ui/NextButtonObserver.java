/*
 * Sets the background of ModelHostFragment's vNext button to the enabled or disabled drawable as
 * the observed Boolean changes. Nothing happens while the fragment has no context. Once it has
 * one, its view and the vNext TextView are expected to exist.
 */
package app.chat.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.seltanex.app.R;

import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.Observer;
import androidx.core.content.ContextCompat;

public final class NextButtonObserver implements Observer {

    public final ModelHostFragment fragment;

    public NextButtonObserver(ModelHostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ModelHostFragment fragment = this.fragment;
        Boolean isEnable = (Boolean) obj;
        int length = ModelHostFragment.FIRST_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        Context context = fragment.getContext();
        if (context == null) {

        } else {
            View view = fragment.getView();

            TextView nextBtn = ((TextView) (view == null ? null : view.findViewById(R.id.vNext)));
            int drawableRes;

            // TRUE picks the enabled drawable and FALSE the disabled one; a null value matches
            // neither branch and throws NoWhenBranchMatchedException.
            if (kotlin.jvm.internal.Intrinsics.areEqual(isEnable, Boolean.TRUE)) {
                drawableRes = R.drawable.button_background_enable;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(isEnable, Boolean.FALSE)) {
                drawableRes = R.drawable.button_background_disable;
            } else {
                throw new NoWhenBranchMatchedException();
            }

            // ContextCompat resolves the drawable with the fragment's context and theme.
            Drawable drawBg = ContextCompat.getDrawable(context, drawableRes);

            nextBtn.setBackground(drawBg);
        }
    }
}
