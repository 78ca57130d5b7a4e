/*
 * Creates a new DiscoveryMediaVideoViewModel for any requested class, after rejecting a null class
 * argument.
 */
package app.discovery;

public final class DiscoveryMediaVideoViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
    @Override
    public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return (T) new DiscoveryMediaVideoViewModel();
    }
}
