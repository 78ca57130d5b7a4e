// Stand-in (not app code) for aws-storage-s3's StorageService, which is not served: the object
// store behind the storage stand-in (AWSS3StoragePlugin), keyed by full service keys such as
// public/images/<uuid>.jpg.
package com.amplifyframework.storage.s3.service;

import android.content.Context;

import com.amazonaws.regions.Region;
import com.amplifyframework.storage.StorageException;
import com.amplifyframework.storage.StorageItem;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

public interface StorageService {
    /** Stores the bytes of a stream under a key; progress gets (bytes sent, total). */
    void upload(String serviceKey, InputStream in, long length, String contentType, ProgressListener progress)
        throws StorageException;

    /** Writes the object of a key into a file. */
    void downloadToFile(String serviceKey, File file) throws StorageException;

    /** The URL the object of a key loads from. */
    URL generatePresignedUrl(String serviceKey, int expires) throws StorageException;

    /** The objects whose keys start with a prefix. */
    List<StorageItem> listFiles(String prefix) throws StorageException;

    void deleteObject(String serviceKey) throws StorageException;

    /** Bytes sent so far of a transfer. */
    interface ProgressListener {
        void onProgress(long current, long total);
    }

    /** Builds the service for a bucket of a region. */
    interface Factory {
        StorageService create(Context context, Region region, String bucket);
    }
}
