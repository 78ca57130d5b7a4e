/*
 * Hosts a LikeFragment in the base container and passes the launching intent's extras straight
 * through as its arguments; the fragment is added only when there is no saved state, since
 * recreation restores it.
 */
package com.seltanex.app.follow;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.seltanex.app.R;

import app.follow.LikeFragment;
import app.activity.BaseActivity;

import androidx.fragment.app.FragmentTransaction;

public final class FollowerActivity extends BaseActivity {
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState == null) {
			final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			final Fragment fragment = new LikeFragment();
			final Bundle extras = getIntent().getExtras();
			fragment.setArguments(extras);
			transaction.replace(R.id.vBaseActivityContainer, fragment);
			transaction.commit();
		}
	}
}
