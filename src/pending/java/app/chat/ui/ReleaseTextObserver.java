package app.chat.ui;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.seltanex.app.R;

public final class ReleaseTextObserver implements k.p.v {
    public final MediaPickerFragment fragment;

    public ReleaseTextObserver(MediaPickerFragment mediaPickerFragment) {
        this.fragment = mediaPickerFragment;
    }

    @Override
    public final void a(Object obj) {
        Fragment fragment = this.fragment;
        Boolean bool = (Boolean) obj;
        kotlin.reflect.KProperty<Object>[] properties = MediaPickerFragment.properties;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "");
        View view = fragment.getView();
        TextView textView = null;
        if (view != null) {
            textView = (TextView) view.findViewById(R.id.tvRelease);
        }
        e.e.a.a.a.q0(bool, "", textView);
    }
}
