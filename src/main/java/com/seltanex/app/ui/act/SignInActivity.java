/*
 * Places a ModelHostFragment, with no arguments, in the base activity's container when the
 * activity starts fresh.
 */
package com.seltanex.app.ui.act;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.seltanex.app.R;

import app.activity.BaseActivity;
import app.chat.ui.ModelHostFragment;

public final class SignInActivity extends BaseActivity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Restored instances skip this step and keep the fragment that the FragmentManager has
      // already recreated.
      if(savedInstanceState == null) {
         FragmentManager supportFragmentManager = this.getSupportFragmentManager();
         FragmentTransaction transaction = supportFragmentManager.beginTransaction();
         transaction.replace(R.id.vBaseActivityContainer, new ModelHostFragment());
         transaction.commit();
      }

   }
}
