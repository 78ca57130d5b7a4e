/*
 * Opens a GroupNoticeFragment, with no arguments, in the base activity's container the first time
 * the activity is created.
 */
package com.seltanex.app.ui.act;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.seltanex.app.R;

import app.activity.BaseActivity;
import app.chat.ui.GroupNoticeFragment;

public final class GroupActivity extends BaseActivity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // This is skipped on recreation, where the FragmentManager brings back the fragment it
      // already holds.
      if(savedInstanceState == null) {
         FragmentManager supportFragmentManager = this.getSupportFragmentManager();
         FragmentTransaction transaction = supportFragmentManager.beginTransaction();
         transaction.replace(R.id.vBaseActivityContainer, new GroupNoticeFragment());
         transaction.commit();
      }

   }
}
