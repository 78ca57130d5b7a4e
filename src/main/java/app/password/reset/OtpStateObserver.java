/*
 * Observer that renders each password-reset result on a ResetPasswordConfirmFragment. It unwraps
 * the Event, branches on the PasswordState subtype, and writes errors into the new-password
 * layout, the confirm-password layout or the vOtpError text. OtpError also wipes the OTP digit
 * inputs held in the list given at construction. This observer leaves a field alone unless the
 * branch that runs writes to it, so an error set by an earlier branch can remain on screen.
 */
package app.password.reset;

import android.view.View;
import kotlin.collections.CollectionsKt;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seltanex.app.R;

import app.base.Event;
import app.password.reset.result.PasswordState;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.lifecycle.Observer;
import app.util.CoroutineUtils;

public final class OtpStateObserver implements Observer {
    public final ResetPasswordConfirmFragment fragment;
    /**
     * The OTP input fields in order, each cast to TextInputEditText. The first element is where
     * focus returns after a failed code.
     */
    public final List otpEditTextList;

    public OtpStateObserver(ResetPasswordConfirmFragment resetPasswordConfirmFragment, List list) {
        this.fragment = resetPasswordConfirmFragment;
        this.otpEditTextList = list;
    }

    @Override
    public final void onChanged(Object o) {
        ResetPasswordConfirmFragment resetPasswordConfirmFragment = this.fragment;
        List list = this.otpEditTextList;
        int i = ResetPasswordConfirmFragment.zero;
        Intrinsics.checkNotNullParameter(resetPasswordConfirmFragment, "this$0");
        Intrinsics.checkNotNullParameter(list, "$otpEditTextList");
        // A null content or an unlisted subtype matches no branch and changes nothing on screen.
        PasswordState contentIfNotHandled = (PasswordState) ((Event) o).getContentIfNotHandled();
        // These locals are shared across branches. Only one branch runs per call, so whichever
        // ones it uses start out null.
        View view = null;
        View view2 = null;
        View view3 = null;
        View view4 = null;
        View view5 = null;
        View view6 = null;
        View view7 = null;
        View view8 = null;
        // Empty sets an empty string on both password layouts and hides the OTP error with
        // visibility 8, which is View.GONE, so the error takes no space.
        if (contentIfNotHandled instanceof PasswordState.Empty) {
            // Each lookup goes through getView again, and the cast assumes the view is present.
            View view9 = resetPasswordConfirmFragment.getView();
            if (view9 != null) {
                view = view9.findViewById(R.id.vNewPasswordLayout);
            }
            ((TextInputLayout) view).setError("");
            View view10 = resetPasswordConfirmFragment.getView();
            if (view10 != null) {
                view2 = view10.findViewById(R.id.vConfirmNewPasswordLayout);
            }
            ((TextInputLayout) view2).setError("");
            View view11 = resetPasswordConfirmFragment.getView();
            if (view11 != null) {
                view8 = view11.findViewById(R.id.vOtpError);
            }
            ((TextView) view8).setVisibility(8);
        } else if (contentIfNotHandled instanceof PasswordState.InvalidFormat) {
            // InvalidFormat puts its resolved message on the new-password layout only.
            View view12 = resetPasswordConfirmFragment.getView();
            if (view12 != null) {
                view6 = view12.findViewById(R.id.vNewPasswordLayout);
            }
            ((TextInputLayout) view6).setError(resetPasswordConfirmFragment.getString(((PasswordState.InvalidFormat) contentIfNotHandled).messageRes));
        } else if (contentIfNotHandled instanceof PasswordState.Error) {
            // Error targets the same layout as InvalidFormat; the two differ only in the subtype
            // checked.
            View view13 = resetPasswordConfirmFragment.getView();
            if (view13 != null) {
                view5 = view13.findViewById(R.id.vNewPasswordLayout);
            }
            ((TextInputLayout) view5).setError(resetPasswordConfirmFragment.getString(((PasswordState.Error) contentIfNotHandled).messageRes));
        } else if (contentIfNotHandled instanceof PasswordState.Message) {
            // Message shows its raw text on the confirm-password layout, not on the new-password
            // one.
            View view14 = resetPasswordConfirmFragment.getView();
            if (view14 != null) {
                view7 = view14.findViewById(R.id.vConfirmNewPasswordLayout);
            }
            ((TextInputLayout) view7).setError(((PasswordState.Message) contentIfNotHandled).text);
        } else if (contentIfNotHandled instanceof PasswordState.NewPasswordError) {
            // NewPasswordError shows one resolved message on both password layouts.
            View view15 = resetPasswordConfirmFragment.getView();
            if (view15 != null) {
                view4 = view15.findViewById(R.id.vNewPasswordLayout);
            }
            ((TextInputLayout) view4).setError(resetPasswordConfirmFragment.getString(((PasswordState.NewPasswordError) contentIfNotHandled).messageRes));
            View view16 = resetPasswordConfirmFragment.getView();
            if (view16 != null) {
                view3 = view16.findViewById(R.id.vConfirmNewPasswordLayout);
            }
            ((TextInputLayout) view3).setError(resetPasswordConfirmFragment.getString(((PasswordState.NewPasswordError) contentIfNotHandled).messageRes));
        } else if (contentIfNotHandled instanceof PasswordState.OtpError) {
            // OtpError makes vOtpError visible with value 0, which is View.VISIBLE, before filling
            // in the message.
            View view17 = resetPasswordConfirmFragment.getView();
            if (view17 != null) {
                view5 = view17.findViewById(R.id.vOtpError);
            }
            ((TextView) view5).setVisibility(0);
            View view18 = resetPasswordConfirmFragment.getView();
            if (view18 != null) {
                view = view18.findViewById(R.id.vOtpError);
            }
            ((TextView) view).setText(resetPasswordConfirmFragment.getString(((PasswordState.OtpError) contentIfNotHandled).messageRes));
            // Clear every OTP digit and put the focus back on the first one
            ArrayList arrayList = new ArrayList(CoroutineUtils.collectionSizeOrDefault(list, 10));
            // Every digit field is emptied in list order. With an empty list the loop is skipped,
            // firstOrNull then yields null, and no focus is requested.
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((TextInputEditText) it.next()).setText("");
                arrayList.add(kotlin.Unit.INSTANCE);
            }
            // Focus moves to the first digit so the code can be entered again from the start.
            TextInputEditText textInputEditText = (TextInputEditText) CollectionsKt.firstOrNull(list);
            if (textInputEditText != null) {
                textInputEditText.requestFocus();
            }
        } else if (contentIfNotHandled instanceof PasswordState.LimitExceeded) {
            // LimitExceeded shows its message in vOtpError as OtpError does, but keeps the entered
            // digits.
            View view19 = resetPasswordConfirmFragment.getView();
            if (view19 != null) {
                view5 = view19.findViewById(R.id.vOtpError);
            }
            ((TextView) view5).setVisibility(0);
            View view20 = resetPasswordConfirmFragment.getView();
            if (view20 != null) {
                view = view20.findViewById(R.id.vOtpError);
            }
            ((TextView) view).setText(resetPasswordConfirmFragment.getString(((PasswordState.LimitExceeded) contentIfNotHandled).messageRes));
        }
    }
}
