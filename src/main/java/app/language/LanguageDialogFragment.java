/*
 * Shows a dialog for choosing the app language. Once the activity is created, it reads the saved
 * language tag, resolves it to Traditional Chinese or English, and shows that language's name with
 * a tick beside it. It then wires four click listeners: the rest container and cancel close the
 * dialog, and each language option gets the current language and context so it can save and apply
 * a change. The host sets listener to hear about a newly chosen language. On start the window is
 * stretched to fill the screen and its background set through a helper with 0.
 */
package app.language;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.seltanex.app.R;

import app.base.AppLanguage;
import app.base.AppPreferences;
import app.base.AppUtilsKt;

import app.ui.helpers.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageDialogFragment extends DialogFragment {
    public static final int defaultValue;
    /**
     * The host sets this; both language option listeners call it after a change and skip it when
     * null.
     */
    public LanguageSelectedListener listener;

    public interface LanguageSelectedListener {
        void onLanguageSelected(AppLanguage appLanguage);
    }

    static {
        defaultValue = 0;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        Context context = getContext();
        // A null context means the dialog is detached, so none of the views are set up.
        if (context == null) {
            return;
        }
        AppPreferences appPreferences = AppPreferences.instance;
        String str = AppPreferences.getAppLanguage(context);
        if (str == null) {
            // With no saved tag, the Traditional Chinese tag is used, so on first use that
            // language shows as current.
            str = ((AppLanguage.TraditionalChineseLanguage) null).instance.tag;
        }
        Intrinsics.checkNotNullParameter(str, "key");
        AppLanguage appLanguage = AppLanguage.TraditionalChineseLanguage.instance;
        // Any tag other than the Traditional Chinese one, including an unknown tag, resolves to
        // English; the comparison inside does not change that.
        if (!Intrinsics.areEqual(str, appLanguage.tag)) {
            appLanguage = AppLanguage.EnglishLanguage.instance;
            Intrinsics.areEqual(str, appLanguage.tag);
        }
        // The name resource of the resolved language fills the current-language label.
        int i = appLanguage.nameRes;
        ((TextView) (getView() == null ? null : getView().findViewById(R.id.vLanguageCurrent))).setText(getString(i));
        // Only the tick matching the resolved language is made visible; the other keeps the
        // visibility set in the layout.
        if (Intrinsics.areEqual(appLanguage, AppLanguage.TraditionalChineseLanguage.instance)) {
            View tcTick = getView() == null ? null : getView().findViewById(R.id.vLanguageTcTick);
            Intrinsics.checkNotNullExpressionValue(tcTick, "vLanguageTcTick");
            AppUtilsKt.setVisible(tcTick, true);
        } else if (Intrinsics.areEqual(appLanguage, AppLanguage.EnglishLanguage.instance)) {
            View enTick = getView() == null ? null : getView().findViewById(R.id.vLanguageEnTick);
            Intrinsics.checkNotNullExpressionValue(enTick, "vLanguageEnTick");
            AppUtilsKt.setVisible(enTick, true);
        }
        ((ConstraintLayout) (getView() == null ? null : getView().findViewById(R.id.vRestContainer))).setOnClickListener(new RestContainerClickListener(this));
        ((TextView) (getView() == null ? null : getView().findViewById(R.id.vLanguageCancel))).setOnClickListener(new CancelClickListener(this));
        ((TextView) (getView() == null ? null : getView().findViewById(R.id.vLanguageTc))).setOnClickListener(new TcLanguageClickListener(appLanguage, this, context));
        ((TextView) (getView() == null ? null : getView().findViewById(R.id.vLanguageEn))).setOnClickListener(new EnglishLanguageClickListener(appLanguage, this, context));
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT, so the dialog window fills the screen in both width and
                // height.
                window.setLayout(-1, -1);
            }
            Window window2 = dialog.getWindow();
            if (window2 != null) {
                UiHelpers.setWindowBackgroundColor(0, window2);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.language_dialog_fragment, viewGroup, false);
    }
}
