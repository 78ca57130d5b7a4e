/*
 * Reacts to the map camera coming to rest by reading the camera's target coordinates and starting
 * an address lookup for them. The listener holds the map activity and reads its map and address
 * view model. It then launches an AddressLookupCoroutine in that view model's coroutine scope, so
 * the lookup is cancelled along with the view model. It must fire only after the activity's map
 * has been set.
 */
package app.maptext;

import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.seltanex.app.maptext.MaPActivity;
import app.viewmodel.AddressLookupCoroutine;
import app.viewmodel.AddressViewModel;


import java.util.Objects;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

public final class CameraIdleListener implements GoogleMap.OnCameraIdleListener {
    public final MaPActivity activity;

    public CameraIdleListener(MaPActivity maPActivity) {
        this.activity = maPActivity;
    }

    @Override
    public final void onCameraIdle() {
        MaPActivity activity = this.activity;
        int defaultCode = MaPActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        GoogleMap googleMap = activity.googleMap;
        // If the activity's map has not been set yet, this throws the uninitialized-property
        // exception rather than going on with a null map.
        if (googleMap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleMap");
            throw null;
        }
        CameraPosition position = googleMap.getCameraPosition();
        LatLng target = position.target;
        // Gets the view model through the activity's holder; the requireNonNull below makes a null
        // result fail with a NullPointerException before any coroutine starts.
        AddressViewModel addressViewModel = (AddressViewModel) activity.viewModel.getValue();
        double latitude = target.latitude;
        double longitude = target.longitude;
        Objects.requireNonNull(addressViewModel);
        // Starts a coroutine in the view model's scope for the camera target.
        app.util.CoroutineUtils.launch(ViewModelKt.getViewModelScope(addressViewModel), null, null, new AddressLookupCoroutine(latitude, longitude, addressViewModel, null), 3, null);
    }
}
