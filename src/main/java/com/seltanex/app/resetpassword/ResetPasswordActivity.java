/*
 * Starts the password reset flow by placing a new ResetPasswordEmailFragment in
 * vBaseActivityContainer on first creation; no Intent extras are passed on.
 */
package com.seltanex.app.resetpassword;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.seltanex.app.R;

import app.activity.BaseActivity;
import app.password.reset.ResetPasswordEmailFragment;

public final class ResetPasswordActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped on recreation, because the FragmentManager has already restored the email
        // fragment.
        if (savedInstanceState == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
            beginTransaction.replace(R.id.vBaseActivityContainer, new ResetPasswordEmailFragment());
            beginTransaction.commit();
        }
    }
}
