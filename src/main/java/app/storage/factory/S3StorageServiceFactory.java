/*
 * Implements StorageService.Factory. Each create call builds a new AWSS3StorageService from the
 * given context, region and string, and every service it builds shares the one CognitoAuthProvider
 * fixed at construction.
 */
package app.storage.factory;

import android.content.Context;

import com.amazonaws.regions.Region;
import com.amplifyframework.storage.s3.CognitoAuthProvider;
import com.amplifyframework.storage.s3.service.AWSS3StorageService;
import com.amplifyframework.storage.s3.service.StorageService;

public final class S3StorageServiceFactory implements StorageService.Factory {
    public final CognitoAuthProvider authProvider;

    public S3StorageServiceFactory(CognitoAuthProvider cognitoAuthProvider) {
        this.authProvider = cognitoAuthProvider;
    }

    @Override // com.amplifyframework.storage.s3.service.StorageService.Factory
    public final StorageService create(Context context, Region region, String str) {
        // The stored provider is passed on without a null check, and the last argument is false
        // for every service this factory builds.
        return new AWSS3StorageService(context, region, str, this.authProvider, false);
    }
}
