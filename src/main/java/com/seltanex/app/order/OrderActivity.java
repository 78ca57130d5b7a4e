/*
 * Shows an OrderFragment as the activity's content in vBaseActivityContainer, handing it the
 * launching Intent's extras unchanged as its arguments.
 */
package com.seltanex.app.order;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.seltanex.app.R;

import app.activity.BaseActivity;
import app.order.OrderFragment;

public final class OrderActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when state is restored, because the FragmentManager brings the earlier fragment
        // back together with its arguments.
        if (savedInstanceState == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
            Fragment orderFragment = new OrderFragment();
            // getExtras returns null when the Intent carries no extras, and in that case the
            // fragment gets no arguments.
            orderFragment.setArguments(getIntent().getExtras());
            fragmentTransaction.replace(R.id.vBaseActivityContainer, orderFragment);
            fragmentTransaction.commit();
        }
    }
}
