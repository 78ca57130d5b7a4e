/*
 * Answers whether any network is connected and turns a connectivity-change broadcast subscription
 * on or off. setListening() lazily builds a receiver that holds the current listener weakly and
 * forwards each broadcast to it, so mListener must be set before the first registration.
 */
package app.map.loader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.lang.ref.WeakReference;

public class NetworkMonitor {
    public ConnectivityReceiver mConnectivityReceiver = null;
    public ConnectionListener mListener;
    /**
     * Holds the last register argument passed to setListening.
     */
    public boolean bRegister = false;

    public  interface ConnectionListener {
       public void onNetworkChanged(Context context);
    }

    /**
     * Prefers the active network; if it is missing or disconnected, takes the first connected
     * entry from the full list. Any exception is printed and the answer uses whatever was found so
     * far, false if nothing.
     */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = null;

        try {
            ConnectivityManager connectivityManager;
            // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
            if ((connectivityManager = (ConnectivityManager)context.getSystemService("connectivity")) != null) {
                info = connectivityManager.getActiveNetworkInfo();
                if (info == null || !info.isConnected()) {
                    NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
                    if (allNetworkInfo != null) {
                        int i = 0;

                        while(true) {
                            if (i >= allNetworkInfo.length) {
                                break;
                            }

                            if (allNetworkInfo[i] != null && allNetworkInfo[i].isConnected()) {
                                info = allNetworkInfo[i];
                                break;
                            }

                            ++i;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (info != null && info.isConnected()) {
            return true;
        } else {
            return false;
        }
    }

    public void setListening(Context context, boolean register) {
        boolean registered = bRegister;

        // Registering twice does nothing; unregistering when not registered or with no receiver
        // also does nothing.
        if (register) {
            if (!registered) {
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                // The receiver is reused across registrations and captures mListener only when
                // created, so a later listener change needs an unregister first.
                if (this.mConnectivityReceiver == null) {
                    this.mConnectivityReceiver = new ConnectivityReceiver(this.mListener);
                }

                context.registerReceiver(this.mConnectivityReceiver, filter);
            }
        } else if (registered && this.mConnectivityReceiver != null) {
            context.unregisterReceiver(this.mConnectivityReceiver);
            // Dropping the receiver lets the next registration pick up the current mListener.
            this.mConnectivityReceiver = null;
        }

        bRegister = register;
    }

    public static class ConnectivityReceiver extends BroadcastReceiver {
        public WeakReference<ConnectionListener> listenerRef = null;

        public ConnectivityReceiver(ConnectionListener listener) {
            this.listenerRef = new WeakReference<>(listener);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Through the weak reference, a collected listener stops receiving events without
            // error.
            if (this.listenerRef != null && this.listenerRef.get() != null) {
                this.listenerRef.get().onNetworkChanged(context);
            }

        }
    }
}
