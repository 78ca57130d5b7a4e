/*
 * Moves the map to the device location that the location helper's callback reports. Only
 * coordinate results are used: address results and failures are accepted and ignored, which leaves
 * the camera where it was.
 */
package app.maptext;

import android.location.Address;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.model.LatLng;
import com.seltanex.app.maptext.MaPActivity;

import app.location.LocationHelper;

import kotlin.jvm.internal.Intrinsics;

public final class MapLocationListener implements LocationHelper.LocationCallback {
    public final MaPActivity activity;

    public MapLocationListener(MaPActivity maPActivity) {
        this.activity = maPActivity;
    }

    @Override
    public void onAddress(Address address) {
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onLocation(double latitude, double longitude) {
        LatLng latLng = new LatLng(latitude, longitude);
        GoogleMap googleMap = this.activity.googleMap;
        // A location reported before the activity's map is set throws the uninitialized-property
        // exception instead of moving anything.
        if (googleMap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleMap");
            throw null;
        }
        // Zoom 16 frames the reported point at street level, and moveCamera applies it at once,
        // without animation.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 16.0f);
        googleMap.moveCamera(cameraUpdate);
    }
}
