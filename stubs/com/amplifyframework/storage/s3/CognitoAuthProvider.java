// Stand-in (not app code) for aws-storage-s3's CognitoAuthProvider, which is not served: who the
// storage stand-in stores protected and private files for (the signed-in identity id).
package com.amplifyframework.storage.s3;

import com.amplifyframework.storage.StorageException;

public interface CognitoAuthProvider {
    /** The identity id of the signed-in user. */
    String getIdentityId() throws StorageException;
}
