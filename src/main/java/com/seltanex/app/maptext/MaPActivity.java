/*
 * Shows a map centred on a coordinate passed in the launching intent, with a marker at that point.
 * onCreate binds the layout and reads the "maplat", "maplon" and "title" extras. It forwards
 * lifecycle calls to the map view and requests the map asynchronously, but only when Google Play
 * services report success. onMapReady then moves the camera, points the shared LocationHelper at
 * this activity, adds the marker and installs a camera-idle listener. onCreate also observes
 * address results from an AddressViewModel, which ViewModelLazy creates from the store and factory
 * providers set up in the constructor.
 */
package com.seltanex.app.maptext;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.location.LocationHelper;
import app.databinding.search.MapBindingBase;
import app.maptext.CameraIdleListener;
import app.maptext.CloseClickListener;
import app.maptext.MapLocationListener;
import app.maptext.PlaceSelectionHandler;
import app.maptext.ThrowableHandler;
import app.result.ResultBase;
import app.result.ResultHandler;
import app.viewmodel.AddressViewModel;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.seltanex.app.R;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.CameraUpdateFactory;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class MaPActivity extends ResultBase implements OnMapReadyCallback {

    /**
     * Resolved on the first getValue in onCreate and holds this activity's AddressViewModel.
     */
    public final Lazy viewModel;

    /**
     * Assigned in onMapReady. It stays unset unless Play services were available and the
     * asynchronous map load finished.
     */
    public GoogleMap googleMap;

    /**
     * Set in onCreate from setContentView; each reader below throws
     * UninitializedPropertyAccessException if it is still unset.
     */
    public MapBindingBase mainBinding;

    /**
     * This and longitude are read in onCreate before getMapAsync is called, so onMapReady sees the
     * intent values. A missing extra reads as 0.0, which puts the map at 0,0.
     */
    public double latitude;

    public double longitude;

    public static final int DEFAULT_CODE = 0;

    /**
     * Replaced in onCreate by the "title" extra, which must be present; after that it is only
     * written to the log in onMapReady.
     */
    public String title = "";

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        LatLng latlng = new LatLng(latitude, longitude);
        GoogleMap googleMap2 = this.googleMap;
        // The field was assigned just above, so this throws only if the map passed in was null;
        // the throw after it is never reached.
        if (googleMap2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleMap");
            throw null;
        }
        // Zoom level 16 on the Google Maps scale, centred on the intent coordinates.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latlng, 16.0F);
        googleMap2.moveCamera(cameraUpdate);
        // Lazily creates the shared location helper.
        if (LocationHelper.instance == null) {
            synchronized (LocationHelper.class) {
                if (LocationHelper.instance == null) {
                    new ArrayList<>();
                    LocationHelper.instance = new LocationHelper(this);
                }
            }
        }
        // The instance survives across activities, so whichever activity created it first is the
        // one passed to its constructor; later calls only reuse it.
        LocationHelper locationHelper = LocationHelper.instance;
        // Plain field assignment, so any callback set by an earlier caller is replaced by one
        // bound to this activity.
        locationHelper.callback = new MapLocationListener(this);
        // If the flag is already set, a location request is made right away; otherwise this call
        // only sets the flag.
        if (locationHelper.locating) {
            locationHelper.requestLocation();
        } else {
            locationHelper.locating = true;
        }
        Log.e("TAG", "Title==" + title);
        GoogleMap googleMap4 = this.googleMap;
        if (googleMap4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleMap");
            throw null;
        }
        MarkerOptions markerOptions = new MarkerOptions();
        // The marker goes on the same coordinates the camera was just centred on.
        markerOptions.position(new LatLng(latitude, longitude));
        markerOptions.title("9999");
        googleMap4.addMarker(markerOptions);
        GoogleMap googleMap5 = this.googleMap;
        if (googleMap5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleMap");
            throw null;
        }
        CameraIdleListener cameraIdleListener = 
                new CameraIdleListener(this);
        // The camera-idle callback is bound to this activity and replaces any earlier listener on
        // this map.
        googleMap5.setOnCameraIdleListener(cameraIdleListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.map_activity_main);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.layout.map_activity_main)");
        // The cast holds because map_activity_main generates this binding type;
        // checkNotNullExpressionValue above has already rejected a null result.
        MapBindingBase mapBinding = (MapBindingBase) contentView;
        mainBinding = mapBinding;
        if (mainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
            throw null;
        }
        mapBinding.setLifecycleOwner(this);
        Bundle bundle = getIntent().getExtras();
        // An intent without extras throws NullPointerException here, before any field is set.
        Intrinsics.checkNotNull(bundle);
        latitude = bundle.getDouble("maplat");
        longitude = bundle.getDouble("maplon");
        String string = bundle.getString("title");
        // A missing "title" extra throws here, so callers must always send it even though it is
        // only logged.
        Intrinsics.checkNotNull(string);
        Intrinsics.checkNotNullExpressionValue(string, "bundle.getString(\"title\")!!");
        title = string;
        MapBindingBase mapBindingBase = mainBinding;
        if (mapBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
            throw null;
        }
        // The map view needs the activity's lifecycle calls passed on to it; onResume below does
        // the same for resume.
        mapBindingBase.map.onCreate(savedInstanceState);
        try {
            // A failure here is only printed, and startup continues to the availability check.
            MapsInitializer.initialize(this);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // 0 is ConnectionResult.SUCCESS; any other value is an error code the dialog below can
        // explain.
        int availability = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
        // Shows the Play services error dialog, or loads the map when the services are available.
        if (availability != 0) {
            int errorCode = availability;
            // Request code 0 and no cancel listener. In this branch getMapAsync is never called,
            // so onMapReady does not run.
            GoogleApiAvailability.getInstance().getErrorDialog(this, errorCode, 0, null).show();
        } else {
            MapBindingBase mapBindingBase2 = mainBinding;
            if (mapBindingBase2 != null) {
                mapBindingBase2.map.getMapAsync(this);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
                throw null;
            }
        }


        // The first getValue builds the view model with the store and factory providers made in
        // the constructor; later calls return the same instance.
        AddressViewModel viewModel = (AddressViewModel) this.viewModel.getValue();


        LiveData liveData = viewModel.addressLiveData;
        PlaceSelectionHandler success = PlaceSelectionHandler.instance;
        ThrowableHandler error = ThrowableHandler.instance;
        Intrinsics.checkNotNullParameter(liveData, "liveData");
        Intrinsics.checkNotNullParameter(success, "success");
        Intrinsics.checkNotNullParameter(error, "error");
        // The observer is tied to this activity's lifecycle and wraps the shared success and error
        // handler instances in a ResultHandler.
        liveData.observe(this, new ResultHandler(success, error));
        MapBindingBase mapBindingBase2 = mainBinding;
        if (mapBindingBase2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
            throw null;
        }
        // The title view lives inside the included header layout itItle, so it is looked up there
        // rather than on the binding.
        TextView mTitle = mapBindingBase2.itTitle.findViewById(R.id.inTitleTvName);
        mTitle.setText(getResources().getString(R.string.guge));

        MapBindingBase mapBindingBase3 = mainBinding;
        if (mapBindingBase3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
            throw null;
        }
        ImageView backView = mapBindingBase3.itTitle.findViewById(R.id.ivLeft);
        // The header's left icon gets a click listener bound to this activity.
        backView.setOnClickListener(new CloseClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // mainBinding is set in onCreate, which always runs before onResume, so the else branch is
        // not expected to run.
        MapBindingBase mapBindingBase = mainBinding;
        if (mapBindingBase != null) {
            mapBindingBase.map.onResume();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
            throw null;
        }
    }

    public MaPActivity() {
        ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider(this);
        // ViewModelLazy only stores the two producers here; neither the view model store nor the
        // factory is touched until the first getValue.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AddressViewModel.class),new ViewModelStoreProvider(this),viewModelFactoryProvider);
    }

}
