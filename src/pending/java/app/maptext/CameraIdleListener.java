package app.maptext;

import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.seltanex.app.maptext.MaPActivity;

import e.p.a.h;

import java.util.Objects;

import k.i.b.f;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sends the map's current camera target to the address view model as latitude and longitude.
 */
public final class CameraIdleListener implements e.j.a.c.g.b.a {
    public final MaPActivity activity;

    public CameraIdleListener(MaPActivity maPActivity) {
        this.activity = maPActivity;
    }

    @Override
    public final void f() {
        MaPActivity activity = this.activity;
        int defaultCode = MaPActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        e.j.a.c.g.b googleMap = activity.googleMap;
        // googleMap must be assigned before this runs; otherwise an uninitialised-property
        // exception is thrown.
        if (googleMap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleMap");
            throw null;
        }
        CameraPosition position;
        try {
            position = googleMap.a.c();
        } catch (RemoteException exception) {
            // The checked RemoteException is rethrown wrapped in an unchecked type.
            throw new e.j.a.c.g.g.c(exception);
        }
        LatLng target = position.g;
        e.k.a.c.b addressViewModel = (e.k.a.c.b) activity.viewModel.getValue();
        double latitude = target.g;
        double longitude = target.h;
        Objects.requireNonNull(addressViewModel);
        // Starts a coroutine in the view model's scope for the camera target.
        h.a0(f.w(addressViewModel), null, null, new e.k.a.c.a(latitude, longitude, addressViewModel, null), 3, null);
    }
}
