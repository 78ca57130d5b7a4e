/*
 * Dialog click handler that, for whichever button is pressed, asks the held MapFragment to
 * download and install an APK under one fixed file name; the button index is not consulted.
 */
package app.chat.ui;

import android.content.DialogInterface;
import android.widget.LinearLayout;

public final class GooglePlayDialogListener implements DialogInterface.OnClickListener {
    public final MapFragment host;

    public GooglePlayDialogListener(MapFragment playServicesFragment) {
        this.host = playServicesFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MapFragment playServicesFragment = this.host;
        LinearLayout.LayoutParams layoutParams = MapFragment.layoutParams;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playServicesFragment, "this$0");
        playServicesFragment.downloadAndInstallApk("Google Play services.apk");
    }
}
