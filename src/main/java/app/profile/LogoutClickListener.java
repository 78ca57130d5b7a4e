/*
 * Asks for confirmation before logging out: a click opens an alert dialog titled with the logout
 * string, with confirm and cancel buttons.
 */
package app.profile;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class LogoutClickListener implements View.OnClickListener {

    public final Context context;
    public final SettingFragment fragment;

    public LogoutClickListener(Context context, SettingFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int INITIAL_VALUE = SettingFragment.INITIAL_VALUE;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "\u0024context");
        SettingFragment fragment = this.fragment;
        // Only the confirm button acts, through a LogoutDialogListener bound to this fragment;
        // cancel has no listener, so the dialog just closes.
        Intrinsics.checkNotNullParameter(fragment, "");
        (new AlertDialog.Builder(context)).setTitle(context.getString(R.string.logout))
                .setPositiveButton(fragment.getString(R.string.confirm), new LogoutDialogListener(fragment))
                .setNegativeButton(fragment.getString(R.string.cancel), null).show();
    }
}
