/*
 * Click listener with one shared, stateless INSTANCE. On each click it reads
 * DevMenuMainFragment.g_2, passes the clicked view to a.y0 and calls e on the result with
 * R.id.show_device_info.
 */
package app.devmenu.listeners;

import android.view.View;

import com.amplifyframework.core.R;
import com.amplifyframework.devmenu.DevMenuMainFragment;

import k.p.l0.a;

public final class ShowDeviceInfoClickListener implements View.OnClickListener {
    public static final ShowDeviceInfoClickListener INSTANCE = new ShowDeviceInfoClickListener();

    @Override
    public final void onClick(View view) {
        // Reads DevMenuMainFragment's static state before navigating.
        int unused = DevMenuMainFragment.g_2;
        a.y0(view).e(R.id.show_device_info);
    }
}
