/*
 * Opens the discovery screen by inflating its own layout and, on first creation only, placing a
 * MainFragment into its container; after recreation the fragment manager brings back the existing
 * one.
 */
package com.seltanex.app.discovery;

import android.os.Bundle;

import com.seltanex.app.R;

import app.main.MainFragment;
import app.activity.BaseActivity;

public final class DiscoveryActivity extends BaseActivity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.discovery_activity);
        if (savedInstanceState == null) {
            final androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container, new MainFragment());
            transaction.commit();
        }
    }
}
