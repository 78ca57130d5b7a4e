/*
 * Opens the sign-up screen for a result when the pre-logon sign-up button is tapped.
 */
package app.obdazo;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.seltanex.app.signup.SignUpActivity;

import app.signup.SignUpEvent;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpClickListener implements View.OnClickListener {
    public final Context context;

    public final ObdaZoFragment fragment;

    public SignUpClickListener(Context context, ObdaZoFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        Context context2 = context;
        Fragment owner = fragment;
        int index = ObdaZoFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(context2, "$context");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The intent comes from SignUpActivity's companion with an idle event. Request code 10001
        // makes ObdaZoFragment.onActivityResult decide whether to go on to sign-in.
        owner.startActivityForResult(SignUpActivity.Companion.createIntent(context2,
            SignUpEvent.IdleEvent.INSTANCE), 10001);
    }
}
