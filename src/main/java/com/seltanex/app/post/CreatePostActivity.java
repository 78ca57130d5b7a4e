/*
 * Shows a new CreatePostFragment in vBaseActivityContainer on first creation; no Intent data is
 * handed to the fragment.
 */
package com.seltanex.app.post;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.seltanex.app.R;

import app.activity.BaseActivity;
import app.post.CreatePostFragment;

public final class CreatePostActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored activity already has its fragment back from the FragmentManager, so the
        // transaction runs only when savedInstanceState is null.
        if (savedInstanceState == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
            beginTransaction.replace(R.id.vBaseActivityContainer, new CreatePostFragment());
            beginTransaction.commit();
        }
    }
}
