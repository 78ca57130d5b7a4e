/*
 * Holds video playback state as observable values: the position, whether to play when ready, which
 * starts as true, and the window index, which starts with no value like the position.
 */
package app.discovery;

public final class DiscoveryMediaVideoViewModel extends androidx.lifecycle.ViewModel {
    public final androidx.lifecycle.MutableLiveData<Long> videoPosition = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Boolean> playWhenReady = new androidx.lifecycle.MutableLiveData<>(Boolean.TRUE);
    public final androidx.lifecycle.MutableLiveData<Integer> currentWindowIndex = new androidx.lifecycle.MutableLiveData<>();
}
