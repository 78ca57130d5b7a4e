/*
 * Hosts a SearchFragment in the base activity's container: on first creation it makes the
 * fragment, gives it the launching intent's extras as arguments and commits a replace transaction.
 */
package com.seltanex.app.search;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.seltanex.app.R;
import app.activity.BaseActivity;
import app.search.SearchFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class SearchActivity extends BaseActivity {


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only on a fresh start; after recreation the FragmentManager restores the fragment it
        // already holds, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            Fragment fragment = new SearchFragment();
            fragment.setArguments(getIntent().getExtras());
            transaction.replace(R.id.vBaseActivityContainer, fragment);
            transaction.commit();

        }
    }

}
