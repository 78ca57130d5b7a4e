package app.network.query;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.StorageException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.concurrent.CountDownLatch;

/**
 * Upload failure callback that hands the StorageException to the waiting thread and then releases
 * the latch.
 */
public final class UploadFailedConsumer implements Consumer<StorageException> {
    public final Ref.ObjectRef $error;
    public final CountDownLatch $latch;

    public UploadFailedConsumer(Ref.ObjectRef error, CountDownLatch latch) {
        this.$error = error;
        this.$latch = latch;
    }

    @Override
    public final void accept(StorageException error) {
        Intrinsics.stringPlus("Upload failed: ", error);
        this.$error.element = error;
        this.$latch.countDown();
    }
}
