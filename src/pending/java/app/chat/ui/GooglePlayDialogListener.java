package app.chat.ui;

import android.content.DialogInterface;
import android.widget.LinearLayout;

/**
 * Dialog button handler that starts downloading and installing Google Play services.
 */
public final class GooglePlayDialogListener implements DialogInterface.OnClickListener {
    public final PlayServicesFragment host;

    public GooglePlayDialogListener(PlayServicesFragment playServicesFragment) {
        this.host = playServicesFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PlayServicesFragment playServicesFragment = this.host;
        LinearLayout.LayoutParams layoutParams = PlayServicesFragment.layoutParams;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playServicesFragment, "this$0");
        playServicesFragment.downloadAndInstallApk("Google Play services.apk");
    }
}
