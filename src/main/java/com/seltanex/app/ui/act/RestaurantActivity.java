/*
 * Shows a RestaurantSearchFragment in the base activity's container on first creation, using the
 * launching Intent's extras as its arguments.
 */
package com.seltanex.app.ui.act;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.seltanex.app.R;

import app.activity.BaseActivity;
import app.chat.ui.RestaurantSearchFragment;

public final class RestaurantActivity extends BaseActivity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if(savedInstanceState == null) {
         FragmentManager supportFragmentManager = this.getSupportFragmentManager();
         FragmentTransaction transaction = supportFragmentManager.beginTransaction();
         Fragment fragment = new RestaurantSearchFragment();
         // When the Intent has no extras, getExtras() yields null and the fragment starts with
         // null arguments rather than an empty Bundle.
         fragment.setArguments(this.getIntent().getExtras());
         transaction.replace(R.id.vBaseActivityContainer, fragment);
         transaction.commit();
      }

   }
}
