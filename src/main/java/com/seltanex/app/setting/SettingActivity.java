/*
 * Hosts a SettingFragment in the base activity's container and relays activity results to
 * fragments. onCreate adds the fragment once, with the launching intent's extras as arguments.
 * onActivityResult first runs the base handling, then passes the same request code, result code
 * and data to each fragment the support FragmentManager holds.
 */
package com.seltanex.app.setting;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.seltanex.app.R;
import app.profile.SettingFragment;
import app.activity.BaseActivity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class SettingActivity extends BaseActivity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Skipped on recreation, when the FragmentManager has already restored the fragment.
        if (savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            Fragment fragment = new SettingFragment();
            fragment.setArguments(getIntent().getExtras());
            transaction.replace(R.id.vBaseActivityContainer, fragment);
            transaction.commit();

        }

    }

    @Override public void onActivityResult(int requestCode, int resultCode,
                                           Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        getSupportFragmentManager().getFragments();
        if (getSupportFragmentManager().getFragments().size() > 0) {
            // Each fragment gets the call whether or not it started the request, so a fragment
            // must check requestCode itself.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
