/*
 * Receives the result of a finished storage file upload. It writes the uploaded object's storage
 * key into the shared holder and counts down the latch, so the waiting caller reads a key String,
 * not the whole result object.
 */
package app.network.query;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.result.StorageUploadFileResult;
import com.amplifyframework.storage.result.StorageUploadResult;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.concurrent.CountDownLatch;

public final class FileUploadConsumer implements Consumer {
    public FileUploadConsumer(Ref.ObjectRef objectRef, CountDownLatch countDownLatch) {
        this.$result = objectRef;
        this.$latch = countDownLatch;
    }
    public final Ref.ObjectRef $result;
    public final CountDownLatch $latch;
    @Override
    public final void accept(Object obj) {
        Ref.ObjectRef objectRef = this.$result;
        CountDownLatch countDownLatch = this.$latch;
        // The argument is cast to the file-upload result type. Other result types fail with
        // ClassCastException here, before the latch is counted down.
        StorageUploadResult result = (StorageUploadFileResult) obj;
        Intrinsics.stringPlus("Successfully uploaded: ", result.getKey());
        String key = result.getKey();
        // The holder receives only the key, and only after this write is the waiter released.
        objectRef.element = key;
        countDownLatch.countDown();
    }
}
