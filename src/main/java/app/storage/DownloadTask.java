package app.storage;

/**
 * A download whose progress is reported to a {@link DownloadCallback}.
 */
public final class DownloadTask {

    private DownloadTask() {
    }

    public interface DownloadCallback {
        void onStart();

        void onFinish();

        void onException(Throwable throwable);

        void onProgress(byte[] bytes, long offset);
    }
}
