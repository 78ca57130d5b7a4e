/*
 * Dialog button handler for MapFragment that starts downloadAndInstallApk with the file name
 * "Google Play services.apk"; the dialog and the button index are ignored.
 */
package app.chat.ui;

import android.content.DialogInterface;

public final class GooglePlayServicesInstallListener implements DialogInterface.OnClickListener {
    public final MapFragment fragment;

    public GooglePlayServicesInstallListener(MapFragment mapFragment) {
        this.fragment = mapFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.fragment.downloadAndInstallApk("Google Play services.apk");
    }
}
