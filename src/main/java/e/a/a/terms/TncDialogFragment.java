/*
 * Dialog that shows the terms page in a full-screen WebView. onCreateView inflates
 * tnc_dialog_fragment. onActivityCreated then finds views in that layout, wires the surrounding
 * container and the cancel button to dismiss the dialog, and loads the page. onStart sizes the
 * dialog window and clears its background, null-checking the dialog and window each time.
 */
package e.a.a.terms;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;

import com.seltanex.app.R;

public final class TncDialogFragment extends DialogFragment {

    @Override // androidx.fragment.app.Fragment
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Without a context the method returns before any wiring, leaving the page unloaded and
        // clicks unhandled.
        if (getContext() == null) {
            return;
        }
        View view = getView();
        View vRestContainer = view == null ? null : view.findViewById(R.id.vRestContainer);
        vRestContainer.setOnClickListener(new TncContainerClickListener(this));
        View view2 = getView();
        View vCancel = view2 == null ? null : view2.findViewById(R.id.vCancel);
        vCancel.setOnClickListener(new TncCancelClickListener(this));
        View view3 = getView();
        View vWebView = view3 == null ? null : view3.findViewById(R.id.vWebView);
        WebView webView = (WebView) vWebView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new TncWebViewClient());
        // The address is the backend_base_url string with terms.html appended directly, so a base
        // of B/ yields B/terms.html. No slash is inserted between them.
        webView.loadUrl(getString(R.string.backend_base_url) + "terms.html");
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.tnc_dialog_fragment, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        Window window;
        Window window2;
        super.onStart();
        // Full-screen dialog with a transparent background
        Dialog dialog = getDialog();
        if (dialog != null && (window2 = dialog.getWindow()) != null) {
            // -1 is MATCH_PARENT for both width and height.
            window2.setLayout(-1, -1);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null && (window = dialog2.getWindow()) != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }
}
