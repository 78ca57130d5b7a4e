package com.seltanex.app.search;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.seltanex.app.R;
import app.activity.BaseActivity;

import k.n.b.a0;
import k.n.b.l0;

public final class SearchActivity extends BaseActivity {


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only on first creation; after a recreation the fragment state is restored from the saved
        // bundle, so no second SearchFragment is built.
        if (savedInstanceState == null) {
            a0 fm = getSupportFragmentManager();
            l0 transaction = new k.n.b.a(fm);
            Fragment fragment = new SearchFragment();
            fragment.setArguments(getIntent().getExtras());
            transaction.i(R.id.vBaseActivityContainer, fragment);
            transaction.e();

        }
    }

}
