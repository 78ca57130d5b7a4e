// Stand-in (not app code) for aws-storage-s3's AWSS3StoragePlugin, which is not served: a
// StoragePlugin with the same key (awsS3StoragePlugin) that keeps files in the backend stand-in's
// media storage (StorageService / AWSS3StorageService) under "public/<key>" (protected and private
// files under "<level>/<identity id>/<key>"), so the URLs the app builds for public media load the
// uploaded bytes. It reads bucket, region and endpoint from its configuration section; operations
// run off the caller's thread and answer through the callbacks, as the real plugin does.
package com.amplifyframework.storage.s3;

import android.content.Context;

import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amplifyframework.auth.AuthSession;
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession;
import com.amplifyframework.auth.result.AuthSessionResult;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.StorageAccessLevel;
import com.amplifyframework.storage.StorageException;
import com.amplifyframework.storage.StorageItem;
import com.amplifyframework.storage.StoragePlugin;
import com.amplifyframework.storage.operation.StorageDownloadFileOperation;
import com.amplifyframework.storage.operation.StorageGetUrlOperation;
import com.amplifyframework.storage.operation.StorageListOperation;
import com.amplifyframework.storage.operation.StorageRemoveOperation;
import com.amplifyframework.storage.operation.StorageUploadFileOperation;
import com.amplifyframework.storage.operation.StorageUploadInputStreamOperation;
import com.amplifyframework.storage.options.StorageDownloadFileOptions;
import com.amplifyframework.storage.options.StorageGetUrlOptions;
import com.amplifyframework.storage.options.StorageListOptions;
import com.amplifyframework.storage.options.StorageRemoveOptions;
import com.amplifyframework.storage.options.StorageUploadFileOptions;
import com.amplifyframework.storage.options.StorageUploadInputStreamOptions;
import com.amplifyframework.storage.result.StorageDownloadFileResult;
import com.amplifyframework.storage.result.StorageGetUrlResult;
import com.amplifyframework.storage.result.StorageListResult;
import com.amplifyframework.storage.result.StorageRemoveResult;
import com.amplifyframework.storage.result.StorageTransferProgress;
import com.amplifyframework.storage.result.StorageUploadFileResult;
import com.amplifyframework.storage.result.StorageUploadInputStreamResult;
import com.amplifyframework.storage.s3.service.AWSS3StorageService;
import com.amplifyframework.storage.s3.service.StorageService;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps each call's key to a service key by access level: public/<key>, protected/<identity>/<key>
 * or private/<identity>/<key>. It then runs the call on a daemon thread pool against the
 * StorageService built in configure, and reports through onSuccess or onError. configure must run
 * first, or every call fails with "not configured". Identity ids for protected and private keys
 * come from the CognitoAuthProvider, which by default blocks on Amplify.Auth.fetchAuthSession
 * until the session answers.
 */
public final class AWSS3StoragePlugin extends StoragePlugin<Void> {
    private static final String AWS_S3_STORAGE_PLUGIN_KEY = "awsS3StoragePlugin";
    private static final int DEFAULT_URL_EXPIRATION = 18000;

    private final StorageService.Factory factory;
    private final CognitoAuthProvider authProvider;
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "s3-storage-standin");
        t.setDaemon(true);
        return t;
    });
    private volatile StorageService storageService;

    public AWSS3StoragePlugin() {
        this(null, new SessionIdentityProvider());
    }

    /** With the factory of the service the files are kept by (null: the backend stand-in's media storage). */
    public AWSS3StoragePlugin(StorageService.Factory factory, CognitoAuthProvider authProvider) {
        this.factory = factory;
        this.authProvider = authProvider;
    }

    @Override
    public String getPluginKey() {
        return AWS_S3_STORAGE_PLUGIN_KEY;
    }

    @Override
    public void configure(JSONObject pluginConfiguration, Context context) throws StorageException {
        String bucket = pluginConfiguration == null ? null : pluginConfiguration.optString("bucket", null);
        String region = pluginConfiguration == null ? null : pluginConfiguration.optString("region", null);
        String endpoint = pluginConfiguration == null ? null : pluginConfiguration.optString("endpoint", null);
        if (bucket == null || region == null) {
            throw new StorageException("Missing bucket or region in the storage configuration",
                "Check res/raw/amplifyconfiguration.json: storage.plugins.awsS3StoragePlugin");
        }
        if (factory != null) {
            storageService = factory.create(context, Region.getRegion(Regions.fromName(region)), bucket);
        } else if (endpoint != null) {
            storageService = new AWSS3StorageService(endpoint, bucket, authProvider);
        } else {
            storageService = new AWSS3StorageService(context, Region.getRegion(Regions.fromName(region)), bucket,
                authProvider, false);
        }
    }

    /**
     * The escape hatch is always null here, unlike the real plugin, which hands out its S3 client.
     */
    @Override
    public Void getEscapeHatch() {
        return null;
    }

    @Override
    public String getVersion() {
        return "1.35.1-standin";
    }

    // ---------------------------------------------------------------- keys

    private String serviceKey(String key, StorageAccessLevel accessLevel, String targetIdentityId)
        throws StorageException {
        StorageAccessLevel level = accessLevel == null ? StorageAccessLevel.PUBLIC : accessLevel;
        switch (level) {
            case PROTECTED:
                return "protected/" + (targetIdentityId != null ? targetIdentityId : authProvider.getIdentityId())
                    + "/" + key;
            case PRIVATE:
                return "private/" + authProvider.getIdentityId() + "/" + key;
            case PUBLIC:
            default:
                return "public/" + key;
        }
    }

    private StorageService service() throws StorageException {
        StorageService s = storageService;
        if (s == null) {
            throw new StorageException("The storage plugin is not configured", "Call Amplify.configure first");
        }
        return s;
    }

    private interface Work<T> {
        T run() throws StorageException;
    }

    private <T> void async(Work<T> work, Consumer<T> onSuccess, Consumer<StorageException> onError) {
        executor.execute(() -> {
            T result;
            try {
                result = work.run();
            } catch (StorageException e) {
                onError.accept(e);
                return;
            } catch (RuntimeException e) {
                onError.accept(new StorageException("Storage call failed", e, "See the cause"));
                return;
            }
            onSuccess.accept(result);
        });
    }

    /** A started operation: it runs at once and cannot be paused. */
    private static final class Running {
        /**
         * This operation and the others this class returns do nothing on start, pause, resume or
         * cancel, because the work has already been handed to the executor. A transfer here cannot
         * be paused or cancelled, unlike the real plugin, whose operations control the running
         * transfer.
         */
        static <R> StorageUploadFileOperation<R> upload(R request) {
            return new StorageUploadFileOperation<R>(request) {
                @Override
                public void start() {
                }

                @Override
                public void pause() {
                }

                @Override
                public void resume() {
                }

                @Override
                public void cancel() {
                }
            };
        }
    }

    // ---------------------------------------------------------------- uploads

    @Override
    public StorageUploadFileOperation<?> uploadFile(String key, File local, Consumer<StorageUploadFileResult> onSuccess,
                                                    Consumer<StorageException> onError) {
        return uploadFile(key, local, StorageUploadFileOptions.defaultInstance(), onSuccess, onError);
    }

    @Override
    public StorageUploadFileOperation<?> uploadFile(String key, File local, StorageUploadFileOptions options,
                                                    Consumer<StorageUploadFileResult> onSuccess,
                                                    Consumer<StorageException> onError) {
        return uploadFile(key, local, options, progress -> { }, onSuccess, onError);
    }

    @Override
    public StorageUploadFileOperation<?> uploadFile(String key, File local, StorageUploadFileOptions options,
                                                    Consumer<StorageTransferProgress> onProgress,
                                                    Consumer<StorageUploadFileResult> onSuccess,
                                                    Consumer<StorageException> onError) {
        async(() -> {
            try (InputStream in = new FileInputStream(local)) {
                service().upload(serviceKey(key, options.getAccessLevel(), options.getTargetIdentityId()), in, local.length(), options.getContentType(),
                    (current, total) -> onProgress.accept(new StorageTransferProgress(current, total)));
            } catch (IOException e) {
                throw new StorageException("Could not read " + local, e, "Check that the file exists and can be read");
            }
            return StorageUploadFileResult.fromKey(key);
        }, onSuccess, onError);
        return Running.upload(key);
    }

    @Override
    public StorageUploadInputStreamOperation<?> uploadInputStream(String key, InputStream local,
                                                                  Consumer<StorageUploadInputStreamResult> onSuccess,
                                                                  Consumer<StorageException> onError) {
        return uploadInputStream(key, local, StorageUploadInputStreamOptions.defaultInstance(), onSuccess, onError);
    }

    @Override
    public StorageUploadInputStreamOperation<?> uploadInputStream(String key, InputStream local,
                                                                  StorageUploadInputStreamOptions options,
                                                                  Consumer<StorageUploadInputStreamResult> onSuccess,
                                                                  Consumer<StorageException> onError) {
        return uploadInputStream(key, local, options, progress -> { }, onSuccess, onError);
    }

    @Override
    public StorageUploadInputStreamOperation<?> uploadInputStream(String key, InputStream local,
                                                                  StorageUploadInputStreamOptions options,
                                                                  Consumer<StorageTransferProgress> onProgress,
                                                                  Consumer<StorageUploadInputStreamResult> onSuccess,
                                                                  Consumer<StorageException> onError) {
        async(() -> {
            service().upload(serviceKey(key, options.getAccessLevel(), options.getTargetIdentityId()), local, -1, options.getContentType(),
                (current, total) -> onProgress.accept(new StorageTransferProgress(current, total)));
            return StorageUploadInputStreamResult.fromKey(key);
        }, onSuccess, onError);
        return new StorageUploadInputStreamOperation<String>(key) {
            @Override
            public void start() {
            }

            @Override
            public void pause() {
            }

            @Override
            public void resume() {
            }

            @Override
            public void cancel() {
            }
        };
    }

    // ---------------------------------------------------------------- the rest

    @Override
    public StorageGetUrlOperation<?> getUrl(String key, Consumer<StorageGetUrlResult> onSuccess,
                                            Consumer<StorageException> onError) {
        return getUrl(key, StorageGetUrlOptions.defaultInstance(), onSuccess, onError);
    }

    @Override
    public StorageGetUrlOperation<?> getUrl(String key, StorageGetUrlOptions options,
                                            Consumer<StorageGetUrlResult> onSuccess, Consumer<StorageException> onError) {
        // The expiry goes to the service, but AWSS3StorageService ignores it and returns an
        // unsigned URL, unlike the real plugin's presigned URL, which stops working after that
        // many seconds.
        async(() -> StorageGetUrlResult.fromUrl(service().generatePresignedUrl(serviceKey(key, options.getAccessLevel(), options.getTargetIdentityId()),
            options.getExpires() > 0 ? options.getExpires() : DEFAULT_URL_EXPIRATION)), onSuccess, onError);
        return new StorageGetUrlOperation<String>(key) {
            @Override
            public void start() {
            }
        };
    }

    @Override
    public StorageDownloadFileOperation<?> downloadFile(String key, File local,
                                                        Consumer<StorageDownloadFileResult> onSuccess,
                                                        Consumer<StorageException> onError) {
        return downloadFile(key, local, StorageDownloadFileOptions.defaultInstance(), onSuccess, onError);
    }

    @Override
    public StorageDownloadFileOperation<?> downloadFile(String key, File local, StorageDownloadFileOptions options,
                                                        Consumer<StorageDownloadFileResult> onSuccess,
                                                        Consumer<StorageException> onError) {
        return downloadFile(key, local, options, progress -> { }, onSuccess, onError);
    }

    @Override
    public StorageDownloadFileOperation<?> downloadFile(String key, File local, StorageDownloadFileOptions options,
                                                        Consumer<StorageTransferProgress> onProgress,
                                                        Consumer<StorageDownloadFileResult> onSuccess,
                                                        Consumer<StorageException> onError) {
        async(() -> {
            service().downloadToFile(serviceKey(key, options.getAccessLevel(), options.getTargetIdentityId()), local);
            // Progress is reported only once, after the whole file is written, with current equal
            // to total. The real plugin reports progress while the download runs.
            onProgress.accept(new StorageTransferProgress(local.length(), local.length()));
            return StorageDownloadFileResult.fromFile(local);
        }, onSuccess, onError);
        return new StorageDownloadFileOperation<String>(key) {
            @Override
            public void start() {
            }

            @Override
            public void pause() {
            }

            @Override
            public void resume() {
            }

            @Override
            public void cancel() {
            }
        };
    }

    @Override
    public StorageRemoveOperation<?> remove(String key, Consumer<StorageRemoveResult> onSuccess,
                                            Consumer<StorageException> onError) {
        return remove(key, StorageRemoveOptions.defaultInstance(), onSuccess, onError);
    }

    @Override
    public StorageRemoveOperation<?> remove(String key, StorageRemoveOptions options,
                                            Consumer<StorageRemoveResult> onSuccess, Consumer<StorageException> onError) {
        async(() -> {
            service().deleteObject(serviceKey(key, options.getAccessLevel(), options.getTargetIdentityId()));
            return StorageRemoveResult.fromKey(key);
        }, onSuccess, onError);
        return new StorageRemoveOperation<String>(key) {
            @Override
            public void start() {
            }
        };
    }

    @Override
    public StorageListOperation<?> list(String path, Consumer<StorageListResult> onSuccess,
                                        Consumer<StorageException> onError) {
        return list(path, StorageListOptions.defaultInstance(), onSuccess, onError);
    }

    @Override
    public StorageListOperation<?> list(String path, StorageListOptions options, Consumer<StorageListResult> onSuccess,
                                        Consumer<StorageException> onError) {
        async(() -> {
            String prefix = serviceKey("", options.getAccessLevel(), options.getTargetIdentityId());
            List<StorageItem> items = new ArrayList<>();
            for (StorageItem item : service().listFiles(prefix + path)) {
                items.add(new StorageItem(item.getKey().substring(prefix.length()), item.getSize(),
                    item.getLastModified(), item.getETag(), null));
            }
            return StorageListResult.fromItems(items);
        }, onSuccess, onError);
        return new StorageListOperation<String>(path) {
            @Override
            public void start() {
            }
        };
    }

    /** The identity id of the signed-in session (Amplify.Auth), for protected and private files. */
    private static final class SessionIdentityProvider implements CognitoAuthProvider {
        @Override
        public String getIdentityId() throws StorageException {
            CountDownLatch done = new CountDownLatch(1);
            AtomicReference<String> id = new AtomicReference<>();
            Amplify.Auth.fetchAuthSession(session -> {
                id.set(identityOf(session));
                done.countDown();
            }, error -> done.countDown());
            try {
                done.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            if (id.get() == null) {
                throw new StorageException("No signed-in identity", "Sign in before using protected or private files");
            }
            return id.get();
        }

        private static String identityOf(AuthSession session) {
            if (!(session instanceof AWSCognitoAuthSession)) {
                return null;
            }
            AuthSessionResult<String> id = ((AWSCognitoAuthSession) session).getIdentityId();
            return id == null ? null : id.getValue();
        }
    }
}
