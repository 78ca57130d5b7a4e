/*
 * Hosts a BookMarkFragment in the base activity's container and passes the launching intent's
 * extras through unchanged as its arguments; the fragment is created only on a first start,
 * because a restored state brings it back itself.
 */
package com.seltanex.app.collect;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.activity.BaseActivity;
import app.chat.ui.BookMarkFragment;

import com.seltanex.app.R;

public final class BookMarkActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if(bundle == null) {
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment fragment = new BookMarkFragment();
            // getExtras returns null when the intent has no extras, and then the fragment gets no
            // arguments.
            fragment.setArguments(this.getIntent().getExtras());
            transaction.replace(R.id.vBaseActivityContainer, fragment);
            transaction.commit();
        }
    }
}
