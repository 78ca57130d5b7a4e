/*
 * Shows main_activity and, on a first start only, places a MainFragment in its container.
 */
package com.seltanex.app;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.activity.BaseActivity;
import app.main.MainFragment;

public final class MainActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.main_activity);
        // After recreation the fragment manager restores the existing fragment, so replacing it
        // again here would build a second MainFragment.
        if(bundle == null) {
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container, new MainFragment());
            transaction.commit();
        }
    }
}
