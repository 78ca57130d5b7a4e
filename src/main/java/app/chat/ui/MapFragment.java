package app.chat.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.base.ContainerFragment;
import app.ui.viewmodel.PrivateChatViewModel;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.seltanex.app.R;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import androidx.fragment.app.FragmentViewModelLazyKt;
import org.greenrobot.eventbus.Subscribe;
import com.amap.api.maps.AMap;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;

public final class MapFragment extends ContainerFragment implements View.OnClickListener, AMap.OnCameraChangeListener, OnMapReadyCallback, GoogleMap.OnCameraIdleListener,
        CompoundButton.OnCheckedChangeListener {
    public static LinearLayout.LayoutParams layoutParams;
    public static com.amap.api.maps.MapView mapContainer;
    public static MapView mapView;
    public static float zoomLevel = 10.0f;
    public static AlphaAnimation fadeInAnimation;
    public static AlphaAnimation fadeOutAnimation;
    public static IntentFilter networkFilter;
    public final Lazy viewModel;

    public final Handler handler;
    public final BroadcastReceiver networkReceiver;

    @Override
    @Subscribe
    @SuppressLint({"UseRequireInsteadOfGet", "UseCompatLoadingForDrawables", ""})
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        mapContainer = new com.amap.api.maps.MapView(getActivity());
        layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View view2 = getView();
        View containerLayout;
        if (view2 == null) {
            containerLayout = null;
        } else {
            containerLayout = view2.findViewById(R.id.mContainerLayout);
        }
        Intrinsics.checkNotNull(containerLayout);
        ((LinearLayout) containerLayout).addView(mapContainer, layoutParams);

        com.amap.api.maps.MapView mapContainer1 = mapContainer;
        Intrinsics.checkNotNull(mapContainer1);
        AMap map = mapContainer1.getMap();
        Objects.requireNonNull(map);
        try {
            map.setOnCameraChangeListener(this);
        } catch (Throwable th) {
            th.printStackTrace();
        }

        fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
        fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
        AlphaAnimation alphaAnimation = fadeInAnimation;
        Intrinsics.checkNotNull(alphaAnimation);
        alphaAnimation.setDuration(5000);
        AlphaAnimation alphaAnimation2 = fadeOutAnimation;
        Intrinsics.checkNotNull(alphaAnimation2);
        alphaAnimation2.setDuration(5000);


        networkFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        IntentFilter intentFilter = networkFilter;
        Intrinsics.checkNotNull(intentFilter);
        intentFilter.addAction("android.intent.action.PACKAGE_ADDED");
        IntentFilter intentFilter2 = networkFilter;
        Intrinsics.checkNotNull(intentFilter2);
        intentFilter2.addAction("android.intent.action.PACKAGE_REPLACED");
        IntentFilter intentFilter3 = networkFilter;
        Intrinsics.checkNotNull(intentFilter3);
        intentFilter3.addDataScheme("package");
        Activity activity = getActivity();
        Intrinsics.checkNotNull(activity);
        activity.registerReceiver(networkReceiver, networkFilter);
        com.amap.api.maps.MapView mapContainer2 = mapContainer;
        Intrinsics.checkNotNull(mapContainer2);
        try {
            mapContainer2.onCreate(savedInstanceState);
        } catch (Throwable th2) {
            th2.printStackTrace();
        }
        View view3 = getView();
        ((ImageView) (view3 != null ? view3.findViewById(R.id.ivFish) : null)).setOnClickListener(new BackClickListener(this));
        loadMap();
    }

    public final void loadMap() {
        int result = MapsInitializer.initialize(getActivity());
        int available = 1;
        View view = null;
        if (result != 0) {
            if (result != 1) {
                if (result == 2) {
                    Toast.makeText(getActivity(), "SERVICE_VERSION_UPDATE_REQUIRED", 0).show();
                    FragmentActivity activity = getActivity();
                    int versionCode = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
                    int errorCode = GooglePlayServicesUtilLight.isPlayServicesPossiblyUpdating(activity, 2) ? 18 : 2;
                    GoogleApiAvailability.getInstance().getErrorDialog(activity, errorCode, 0, null).show();
                } else if (result == 9) {
                    new AlertDialog.Builder(getActivity()).setMessage("使用谷歌地图，需要安装谷歌相关服务").setPositiveButton("", new GooglePlayDialogListener(this)).show();
                }
            } else {
                new AlertDialog.Builder(getActivity()).setMessage("使用谷歌地图，需要安装谷歌相关服务").setPositiveButton("", new GooglePlayServicesInstallListener(this)).show();
            }
            available = 0;
        }
        if (available == 0) {
            return;
        }
        com.amap.api.maps.MapView mapContainer2 = mapContainer;
        Intrinsics.checkNotNull(mapContainer2);
        zoomLevel = mapContainer2.getMap().getCameraPosition().zoom;
        mapContainer2 = mapContainer;
        Intrinsics.checkNotNull(mapContainer2);
        double latitude = mapContainer2.getMap().getCameraPosition().target.latitude;
        mapContainer2 = mapContainer;
        Intrinsics.checkNotNull(mapContainer2);
        double longitude = mapContainer2.getMap().getCameraPosition().target.longitude;
        FragmentActivity activity = getActivity();
        GoogleMapOptions googleMapOptions = new GoogleMapOptions();
        googleMapOptions.camera(new CameraPosition(new LatLng(22.320906d, 114.18962d), zoomLevel, 0.0f, 0.0f));
        MapView newMapView = new MapView(activity, googleMapOptions);
        MapFragment.mapView = newMapView;
        Intrinsics.checkNotNull(newMapView);
        newMapView.onCreate(null);
        MapView currentMapView = MapFragment.mapView;
        Intrinsics.checkNotNull(currentMapView);
        currentMapView.onResume();
        View view2 = getView();
        if (view2 != null) {
            view = view2.findViewById(R.id.mContainerLayout);
        }
        Intrinsics.checkNotNull(view);
        ((LinearLayout) view).addView(MapFragment.mapView, layoutParams);
        MapView readyMapView = MapFragment.mapView;
        Intrinsics.checkNotNull(readyMapView);
        readyMapView.getMapAsync(this);
        handler.sendEmptyMessageDelayed(0, 500);
    }

    @Override
    public void onMapReady(GoogleMap map) {

    }

    @Override
    public void onCheckedChanged(CompoundButton b, boolean isChecked) {

    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragemtn_chang_google, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layout.fragemtn_chang_google, null)");
        return inflate;
    }

    @Override
    public void onCameraIdle() {

    }

    @Override
    public void onClick(View view) {
    }

    // Copies the named APK from the assets to external storage and opens the package installer for it
    @SuppressLint({"UseRequireInsteadOfGet"})
    public final void downloadAndInstallApk(String str) {
        try {
            Activity activity = getActivity();
            Intrinsics.checkNotNull(activity);
            InputStream open = activity.getAssets().open(str);
            Intrinsics.checkNotNullExpressionValue(open, "activity!!.getAssets().open(apkName)");
            File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + '/' + str);
            file.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            byte[] bArr = new byte[1024];
            while (true) {
                int read = open.read(bArr);
                if (read <= 0) {
                    break;
                }
                fileOutputStream.write(bArr, 0, read);
            }
            fileOutputStream.close();
            open.close();
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.addFlags(268435456);
            intent.setDataAndType(Uri.parse("file://" + Environment.getExternalStorageDirectory().getAbsolutePath() + '/' + str), "application/vnd.android.package-archive");
            Activity activity2 = getActivity();
            Intrinsics.checkNotNull(activity2);
            activity2.startActivity(intent);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCameraChange(com.amap.api.maps.model.CameraPosition item) {
    }

    @Override
    public void onCameraChangeFinish(com.amap.api.maps.model.CameraPosition item) {
    }

    public MapFragment() {
        Function0 factoryProvider = () -> new TalkViewModelFactory(MapFragment.this);
        Function0<Object> ownerProvider = () -> MapFragment.this;
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PrivateChatViewModel.class), new Function0<ViewModelStore>() {
            @Override
            public ViewModelStore invoke() {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProvider.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
                return viewModelStore;
            }
        }, this::getDefaultViewModelCreationExtras, factoryProvider);
        this.handler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                Intrinsics.checkNotNullParameter(message, "message");
                com.amap.api.maps.MapView mapContainer = MapFragment.mapContainer;
                Intrinsics.checkNotNull(mapContainer);
                mapContainer.setVisibility(View.GONE);
                View view = MapFragment.this.getView();
                View containerLayout;
                if (view == null) {
                    containerLayout = null;
                } else {
                    containerLayout = view.findViewById(R.id.mContainerLayout);
                }
                Intrinsics.checkNotNull(containerLayout);
                ((LinearLayout) containerLayout).removeView(MapFragment.mapContainer);
                com.amap.api.maps.MapView mapContainer2 = MapFragment.mapContainer;
                if (mapContainer2 != null) {
                    Intrinsics.checkNotNull(mapContainer2);
                    try {
                        mapContainer2.onDestroy();
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                }
            }
        };
        this.networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.PACKAGE_ADDED") || Intrinsics.areEqual(intent.getAction(), "android.intent.action.PACKAGE_REPLACED")) {
                    String dataString = intent.getDataString();
                    if (Intrinsics.areEqual(dataString, "package:com.google.android.gms")) {
                        MapFragment.this.downloadAndInstallApk("Google Play.apk");
                    } else if (Intrinsics.areEqual(dataString, "package:com.android.vending")) {
                        MapFragment.this.loadMap();
                    }
                }
            }
        };
    }
}
