package app.base;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import app.ui.dialog.listeners.BaseLoadTask;
import app.ui.dialog.model.SheetBean;

/** AppUtilsKt's dialog and file-path helpers under the names some callers use. */
public final class CommonUtils {

    private CommonUtils() {
    }

    public static SheetBean createDialog(Activity context, CharSequence titleText, CharSequence content,
            CharSequence neutralText, CharSequence positiveText, CharSequence otherText,
            CharSequence otherText2, boolean cancelable, boolean canceledOnTouchOutside,
            boolean cancelableByBack, BaseLoadTask loadTaskListener) {
        return AppUtilsKt.createDialog(context, titleText, content, neutralText, positiveText, otherText,
                otherText2, cancelable, canceledOnTouchOutside, cancelableByBack, loadTaskListener);
    }

    /** The file path behind a content or file uri, or null. */
    public static String resolveUri(Context context, Uri uri) {
        return AppUtilsKt.getFilePath(context, uri);
    }
}
