/*
 * Opens the sign-in screen for a result when the pre-logon sign-in button is tapped.
 */
package app.obdazo;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.seltanex.app.ui.act.SignInActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SignInClickListener implements View.OnClickListener {
    public final Context context;

    public final ObdaZoFragment fragment;

    public SignInClickListener(Context context, ObdaZoFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        Context context2 = context;
        Fragment owner = fragment;
        int index = ObdaZoFragment.defaultIndex;
        // These checks throw with the given names if the stored context or fragment is null.
        // Neither field is reassigned after construction.
        Intrinsics.checkNotNullParameter(context2, "$context");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Request code 10002 must match the sign-in branch of ObdaZoFragment.onActivityResult,
        // which finishes the host activity on result -1.
        owner.startActivityForResult(new Intent(context2, SignInActivity.class),
            10002);
    }
}
