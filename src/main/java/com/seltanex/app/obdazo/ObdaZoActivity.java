/*
 * Starts the ObdaZo screen by inflating pre_logon_activity and, on first creation, placing a new
 * ObdaZoFragment in that layout's vObdaZoContainer view.
 */
package com.seltanex.app.obdazo;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.seltanex.app.R;

import app.activity.BaseActivity;
import app.obdazo.ObdaZoFragment;

/**
 * Hosts a ObdaZoFragment in its own layout rather than the shared container id.
 */
public final class ObdaZoActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the transaction is committed, because it supplies the
        // vObdaZoContainer view that the fragment is placed into.
        setContentView(R.layout.pre_logon_activity);
        // On recreation the FragmentManager restores the fragment it already holds, so replacing
        // again would build a second instance.
        if (savedInstanceState == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
            beginTransaction.replace(R.id.vObdaZoContainer, new ObdaZoFragment());
            beginTransaction.commit();
        }
    }
}
