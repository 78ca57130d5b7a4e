/*
 * Opens a PostLikeFragment for one post. newIntent puts the post id into a Bundle under
 * "LIKE_POST_ID" and attaches it as intent extras. onCreate passes those same extras to the
 * fragment as its arguments, so the fragment reads the id from there.
 */
package com.seltanex.app.like;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.activity.BaseActivity;
import app.client.core.postlike.PostLikeFragment;

import com.seltanex.app.R;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PostLikeActivity extends BaseActivity {

    public static final Intent newIntent(Context context, String postId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intent intent = new Intent(context, PostLikeActivity.class);
        Objects.requireNonNull(PostLikeFragment.Companion);
        Intrinsics.checkNotNullParameter(postId, "postId");
        Bundle bundle = new Bundle();
        // The key is what ties the two sides together: the whole extras bundle reaches the
        // fragment unchanged, so the fragment must look up this same key.
        bundle.putSerializable("LIKE_POST_ID", postId);
        intent.putExtras(bundle);
        return intent;
    }

    
    @Override
    public void onCreate(
            Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on first creation. After recreation the fragment manager restores the existing
        // fragment, and replacing again would build a second one.
        if (savedInstanceState == null) {
            FragmentManager supportFragmentManager = this.getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            Fragment fragment = new PostLikeFragment();
            fragment.setArguments(getIntent().getExtras());
            transaction.replace(R.id.vBaseActivityContainer, fragment);
            transaction.commit();
        }
    }
}
