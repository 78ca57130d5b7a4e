/*
 * Implements StorageService.Factory exactly as S3StorageServiceFactory does. Each create call
 * builds a new AWSS3StorageService from the context, region and string, with the stored
 * CognitoAuthProvider and a fixed false.
 */
package app.storage.factory;

import android.content.Context;

import com.amazonaws.regions.Region;
import com.amplifyframework.storage.s3.CognitoAuthProvider;
import com.amplifyframework.storage.s3.service.AWSS3StorageService;
import com.amplifyframework.storage.s3.service.StorageService;

public final class S3StorageServiceFactoryAlt implements StorageService.Factory {
    public final CognitoAuthProvider authProvider;

    public S3StorageServiceFactoryAlt(CognitoAuthProvider cognitoAuthProvider) {
        this.authProvider = cognitoAuthProvider;
    }

    @Override // com.amplifyframework.storage.s3.service.StorageService.Factory
    public final StorageService create(Context context, Region region, String str) {
        // Copying the field into a local changes nothing: the field is final, so every created
        // service receives the same provider.
        CognitoAuthProvider cognitoAuthProvider = this.authProvider;
        return new AWSS3StorageService(context, region, str, cognitoAuthProvider, false);
    }
}
