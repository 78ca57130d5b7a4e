/*
 * On first creation, places a ReleaseFoodFragment in the base activity's container with the
 * launching Intent's extras as its arguments.
 */
package com.seltanex.app.ui.act;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.seltanex.app.R;

import app.activity.BaseActivity;
import app.chat.ui.ReleaseFoodFragment;

public final class ReleaseFoodActivity extends BaseActivity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if(savedInstanceState == null) {
         FragmentManager supportFragmentManager = this.getSupportFragmentManager();
         FragmentTransaction transaction = supportFragmentManager.beginTransaction();
         Fragment fragment = new ReleaseFoodFragment();
         // The extras Bundle is handed over as is, so the fragment sees exactly the keys the
         // caller put on the Intent, or null if there were none.
         fragment.setArguments(this.getIntent().getExtras());
         transaction.replace(R.id.vBaseActivityContainer, fragment);
         transaction.commit();
      }

   }
}
