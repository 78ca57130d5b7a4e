/*
 * Builds the media preview view model from a MediaPreviewFragment's state, so the view model
 * starts on the same media list and selected position that fragment holds.
 */
package app.discovery;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.discovery.model.MediaList;

import kotlin.jvm.internal.Intrinsics;

public final class DiscoveryViewModelFactory implements ViewModelProvider.Factory {
    public final MediaPreviewFragment owner;

    public DiscoveryViewModelFactory(MediaPreviewFragment mediaPreviewFragment) {
        this.owner = mediaPreviewFragment;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Both delegated properties are read only when the provider asks for a new instance; a
        // selected position of 2, for example, starts the view model at index 2, whatever class
        // was requested.
        return (T) new DiscoveryMediaViewModel((MediaList) this.owner.mediaList.getValue(MediaPreviewFragment.propertyRefs[0]), ((Number) this.owner.selectedMediaPosition.getValue(MediaPreviewFragment.propertyRefs[1])).intValue());
    }
}
