/*
 * Download callback whose only work is on failure, where it reports and logs the throwable.
 */
package app.map.loader;

import android.text.TextUtils;

import app.storage.DownloadTask;
import app.storage.ErrorReporter;
import app.storage.Logger;

public class MapLoadCallback implements DownloadTask.DownloadCallback {
    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onException(Throwable e1) {
        // Pulls the integer after the network-error status-code label out of the message; a null
        // message or non-numeric suffix throws and is swallowed, so the reporting below is still
        // reached.
        try {
            String str;
            str = new String(e1.getMessage().getBytes("UTF-8"), "UTF-8");
            if (!TextUtils.isEmpty(str)) {
                String i = "网络异常状态码：";
                int np = str.indexOf(i);
                if (np != -1) {
                    int sp  = np + i.length();
                    String errorStr = str.substring(sp);
                    int error = Integer.parseInt(errorStr);

                }
            }

        } catch (Throwable ignored) {

        }

        ErrorReporter.report(e1, "AMapLoader", "download onException");
        // A null message is logged as the text null.
        Logger.log("[map][network]", "map loader exception " + e1.getMessage());
    }

    @Override
    public void onProgress(byte[] bytes, long l) {

    }
}
