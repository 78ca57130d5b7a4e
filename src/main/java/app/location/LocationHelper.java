/*
 * Finds the device's position and turns it into an address for a registered callback. The
 * constructor stores the context and calls requestLocation at once. That method checks permission,
 * picks GPS before network among the enabled providers, reads the last known fix into the static
 * lastLocation and, when one exists, hands off to resolveAddress. resolveAddress reports latitude
 * and longitude, then geocodes the fix into one Address or reports failure. Location updates are
 * also registered on the chosen provider with the 5 s and 10 m thresholds.
 */
package app.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

import java.util.List;
import java.util.Locale;
import androidx.core.content.ContextCompat;

public class LocationHelper {

    @SuppressLint("StaticFieldLeak")
    public volatile static LocationHelper instance;
    public boolean locating = false;
    private final static long MIN_TIME = 5000L;//最小的位置监听的时间间隔，单位毫秒，此处设置为5秒
    private final static float MIN_DISTANCE = 10;//最小的位置监听的距离间隔,单位为米,此处设置为10米

    public LocationManager locationManager;//位置管理类
    public Context context;//上下文
    public LocationHelper.LocationCallback callback;//回调接口
    /**
     * Static, so every LocationHelper reads and overwrites the same last fix.
     */
    public static Location lastLocation;


    /**
     * 定位监听,主要监听当前位置变化
     */
    public LocationListener locationListener = new LocationListener() {

        // Only prints a marker; the new location is neither stored in lastLocation nor passed to
        // the callback, so registered updates never lead to resolveAddress.
        @Override
        public void onLocationChanged(Location location) {
            System.out.println("==onLocationChanged==");
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    };//定位监听


    /**
     * 获取定位信息
     */
    @SuppressLint("MissingPermission")
    public final void requestLocation() {

        //获取位置管理服务
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        //检查定位权限
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Returns when neither fine nor coarse permission is granted, and no callback method
            // runs in that case.
            return;
        }

        //获取所有可用的位置提供器
        List<String> providers = locationManager.getProviders(true);

        // Every branch that continues assigns a provider; the else branch returns before this
        // value is used.
        String locationProvider = "";
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            //如果是GPS
            locationProvider = LocationManager.GPS_PROVIDER;
            System.out.println("=====GPS_PROVIDER=====");
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            //如果是Network
            locationProvider = LocationManager.NETWORK_PROVIDER;
            System.out.println("=====NETWORK_PROVIDER=====");
        } else {
            System.out.println("=====NO_PROVIDER=====");
            //提示用户打开定位设置
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // Opens the system location settings screen and stops; no location or callback results
            // from this call.
            context.startActivity(intent);
            return;
        }


        // Null when the chosen provider holds no cached fix.
        lastLocation = locationManager.getLastKnownLocation(locationProvider);
        if(lastLocation != null) {
            System.out.println("==显示当前设备的位置信息==");
            resolveAddress();
        } else {
            System.out.println("==Google服务被墙的解决办法==");
            if(ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                LocationManager networkManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
                // Asks the network provider for updates every 5 s or 10 m, then reads its cached
                // fix, which can still be null.
                networkManager.requestLocationUpdates("network", MIN_TIME, MIN_DISTANCE, locationListener);
                lastLocation = networkManager.getLastKnownLocation("network");
                // resolving a missing location would call back into requestLocation without end
                if (lastLocation != null) {
                    resolveAddress();
                }
            }
        }

        //开启定位
        locationManager.requestLocationUpdates(locationProvider, MIN_TIME, MIN_DISTANCE, locationListener);

    }


    /**
     * Works from the static lastLocation; when it is null, control goes back to requestLocation
     * instead of reporting anything.
     */
    public final void resolveAddress() {
        if (lastLocation == null) {
            requestLocation();
        } else {
            double latitude = lastLocation.getLatitude();
            double longitude = lastLocation.getLongitude();
            if (callback != null) {
                // onLocation comes first, so a caller can receive onLocation followed by onFailure
                // when geocoding fails.
                callback.onLocation(latitude, longitude);//回调经纬度
            }
        //得到一个Geocoder实例
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        List<Address> addressList = null;
        // getFromLocation runs synchronously on the calling thread and may throw, for example
        // IOException without a network; any exception becomes onFailure.
        try {
            //解析经纬度，获取当前位置信息
            addressList = geocoder.getFromLocation(
                    latitude, longitude, 1);

            // At most one result was requested, so only index 0 is used; a null or empty list
            // means no address was found and leads to onFailure.
            if (addressList != null && addressList.size() > 0) {
                Address address = addressList.get(0);
                String countryName = address.getCountryName();//国家
                String countryCode = address.getCountryCode();//国家编码
                String adminArea = address.getAdminArea();//省
                String locality = address.getLocality();//市
                String subAdminArea = address.getSubAdminArea();//区
                String featureName = address.getFeatureName();//街道
                for (int i = 0; address.getAddressLine(i) != null; i++) {
                    String addressLine = address.getAddressLine(i);
                    System.out.println("addressLine=====" + addressLine);
                }
                //省Province(直辖市)-->地级市City-->县级市City-->乡镇级
                String showInfo = "latitude is " + latitude + "\n" +
                        "longitude is " + longitude + "\n" +
                        "countryName is " + countryName + "\n" +
                        "countryCode is " + countryCode + "\n" +
                        "adminArea is " + adminArea + "\n" +
                        "locality is " + locality + "\n" +
                        "subAdminArea is " + subAdminArea + "\n" +
                        "featureName is " + featureName;
                System.out.println(showInfo);
                // onAddress gets the whole Address object; the printed summary is only logged.
                if (callback != null) {
                    callback.onAddress(address);//回调地址
                }
            } else {
                if (callback != null) {
                    callback.onFailure();
                }
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onFailure();
            }
            e.printStackTrace();
        }
    }

    }

    /**
     * callback is still null during this first requestLocation, so any location resolved here
     * reaches no callback; resolveAddress must be called after callback is assigned to report to
     * it.
     */
    public LocationHelper(Context context) {
        this.context = context;
        requestLocation();
    }

    /**
     * 获取经纬度信息的回调
     */
    public interface LocationCallback {

        /**
         * 获取到经纬度回调
         */
        void onLocation(double latitude, double longitude);

        void onAddress(Address address);

        /**
         * 获取经纬度失败
         */
        void onFailure();
    }

}
