/*
 * Shows the outcome of the one-time-code step on the vOtpError text under the code boxes. Each
 * posted AliasValidationResult is unwrapped from its Event and mapped to that view. For a wrong
 * code or an alias that already exists, it also empties every box in otpEditTexts and focuses the
 * first so the user can type again. Null content and other result types change nothing.
 */
package app.signup;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputEditText;
import com.seltanex.app.R;

import app.base.Event;
import e.a.a.signup.validation.AliasValidationResult;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class OtpErrorObserver implements Observer {
    /**
     * The code boxes in input order; each element is cast to TextInputEditText, and the first one
     * gets focus after a reset.
     */
    public final List otpEditTexts;
    public final SignUpOtpFragment fragment;

    public OtpErrorObserver(SignUpOtpFragment fragment, List otpEditTextList) {
        this.fragment = fragment;
        this.otpEditTexts = otpEditTextList;
    }

    @Override
    public final void onChanged(Object obj) {
        SignUpOtpFragment fragment = this.fragment;
        List otpEditTexts = this.otpEditTexts;
        Event event = (Event) obj;
        SignUpOtpFragment.Companion companion = SignUpOtpFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(otpEditTexts, "$otpEditTextList");
        AliasValidationResult aliasValidationResult = (AliasValidationResult) event.getContentIfNotHandled();
        // Visibility 4 is View.INVISIBLE: the error line is hidden but keeps its height, so the
        // boxes do not shift.
        if (aliasValidationResult instanceof AliasValidationResult.AliasValid) {
            View view = fragment.getView();
            ((TextView) (view == null ? null : view.findViewById(R.id.vOtpError))).setVisibility(4);
        } else if (aliasValidationResult instanceof AliasValidationResult.OtpError) {
            // Visibility 0 is View.VISIBLE; the text comes from the result's string resource id.
            View view2 = fragment.getView();
            ((TextView) (view2 == null ? null : view2.findViewById(R.id.vOtpError))).setVisibility(0);
            View view3 = fragment.getView();
            ((TextView) (view3 == null ? null : view3.findViewById(R.id.vOtpError))).setText(fragment.getString(((AliasValidationResult.OtpError) aliasValidationResult).getMessageRes()));
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(otpEditTexts, 10));
            // Every box is emptied before focus moves, so the next attempt starts from a blank
            // code.
            for (Object otpEditText : otpEditTexts) {
                ((TextInputEditText) otpEditText).setText("");
                list.add(Unit.INSTANCE);
            }
            TextInputEditText textInputEditText = (TextInputEditText) CollectionsKt.firstOrNull(otpEditTexts);
            // With an empty list there is no box to focus, and the method stops here.
            if (textInputEditText == null) return;
            textInputEditText.requestFocus();
        } else {
            View view4;
            TextView textView;
            // An AliasMessage carries ready text rather than a resource id, so it is shown as is
            // without getString, and the boxes keep their contents.
            if (aliasValidationResult instanceof AliasValidationResult.AliasMessage) {
                view4 = fragment.getView();
                ((TextView) (view4 == null ? null : view4.findViewById(R.id.vOtpError))).setVisibility(0);
                view4 = fragment.getView();
                textView = (TextView) (view4 != null ? view4.findViewById(R.id.vOtpError) : null);
                textView.setText(((AliasValidationResult.AliasMessage) aliasValidationResult).getMessage());
            } else if (aliasValidationResult instanceof AliasValidationResult.AliasAlreadyExists) {
                // An existing alias is reported like a wrong code: the message comes from its
                // resource id, all boxes are cleared and the first is focused.
                view4 = fragment.getView();
                ((TextView) (view4 == null ? null : view4.findViewById(R.id.vOtpError))).setVisibility(0);
                view4 = fragment.getView();
                ((TextView) (view4 == null ? null : view4.findViewById(R.id.vOtpError))).setText(fragment.getString(((AliasValidationResult.AliasAlreadyExists) aliasValidationResult).getMessageRes()));
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(otpEditTexts, 10));
                for (Object textInputEditText : otpEditTexts) {
                    ((TextInputEditText) textInputEditText).setText("");
                    list.add(Unit.INSTANCE);
                }
                TextInputEditText textInputEditText2 = (TextInputEditText) CollectionsKt.firstOrNull(otpEditTexts);
                if (textInputEditText2 == null) return;
                textInputEditText2.requestFocus();
            }
        }
    }
}
