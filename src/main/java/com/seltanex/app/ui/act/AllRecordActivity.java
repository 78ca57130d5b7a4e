/*
 * Hosts an AllFoodRecordFragment: on first creation it reads the toshopid extra, turns it into a
 * string and passes it to the fragment under POST_ID.
 */
package com.seltanex.app.ui.act;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.seltanex.app.R;
import app.chat.ui.AllFoodRecordFragment;
import app.activity.BaseActivity;

import java.util.Objects;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class AllRecordActivity extends BaseActivity {


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (savedInstanceState == null) {

            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            // Throws NullPointerException when the activity is started with no extras.
            Objects.requireNonNull(extras);
            // String.valueOf accepts any type: an int 42 becomes "42", and a missing key gives the
            // text "null".
            String toShopId = String.valueOf(extras.get("toshopid"));
            Fragment fragment = new AllFoodRecordFragment();
            Bundle arguments = new Bundle();
            arguments.putSerializable("POST_ID", toShopId);
            fragment.setArguments(arguments);
            transaction.replace(R.id.vBaseActivityContainer, fragment);
            transaction.commit();

        }
    }
}
