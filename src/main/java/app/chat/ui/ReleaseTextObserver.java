/*
 * Enables or disables the tvRelease text in ReleaseFoodFragment's layout to match each Boolean it
 * observes.
 */
package app.chat.ui;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.seltanex.app.R;
import androidx.lifecycle.Observer;

public final class ReleaseTextObserver implements Observer {
    public final ReleaseFoodFragment fragment;

    public ReleaseTextObserver(ReleaseFoodFragment mediaPickerFragment) {
        this.fragment = mediaPickerFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Fragment fragment = this.fragment;
        Boolean bool = (Boolean) obj;
        kotlin.reflect.KProperty<Object>[] properties = ReleaseFoodFragment.properties;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "");
        View view = fragment.getView();
        TextView textView = null;
        // The view is looked up on every change, so this must run while the fragment's view
        // exists.
        if (view != null) {
            textView = (TextView) view.findViewById(R.id.tvRelease);
        }
        // A null Boolean fails this check before the enabled state is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool, "");
        textView.setEnabled(bool.booleanValue());
    }
}
