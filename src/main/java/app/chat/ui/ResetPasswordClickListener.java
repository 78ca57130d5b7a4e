/*
 * Opens the reset password screen on click, building the intent from the stored Context and
 * starting it through the fragment.
 */
package app.chat.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.seltanex.app.resetpassword.ResetPasswordActivity;

public final class ResetPasswordClickListener implements View.OnClickListener {
    public final Context context;
    public final ModelHostFragment fragment;

    public ResetPasswordClickListener(Context context , ModelHostFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(context , ResetPasswordActivity.class);
        fragment.startActivity(intent);
    }
}
