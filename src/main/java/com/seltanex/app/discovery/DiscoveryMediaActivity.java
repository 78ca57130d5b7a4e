/*
 * Shows a media preview: newIntent packs a media list and the selected position into extras, and
 * onCreate passes those extras unchanged to a MediaPreviewFragment in the base container on first
 * creation.
 */
package com.seltanex.app.discovery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.seltanex.app.R;

import app.discovery.MediaPreviewFragment;
import app.discovery.model.MediaList;
import app.activity.BaseActivity;

import androidx.fragment.app.FragmentTransaction;

public final class DiscoveryMediaActivity extends BaseActivity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            final Fragment fragment = new MediaPreviewFragment();
            // The whole extras bundle becomes the fragment's arguments, so KEY_MEDIA_LIST and
            // KEY_SELECTED_MEDIA_POS reach it under the same keys.
            final Bundle extras = getIntent().getExtras();
            fragment.setArguments(extras);
            transaction.replace(R.id.vBaseActivityContainer, fragment);
            transaction.commit();
        }
    }

    /**
     * The position is stored as given, with no range check against the list size.
     */
    public static final Intent newIntent(final Context context, final MediaList mediaList, final int selectedMediaPos) {
        final Intent intent = new Intent(context, DiscoveryMediaActivity.class);
        final Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_MEDIA_LIST", mediaList);
        bundle.putInt("KEY_SELECTED_MEDIA_POS", selectedMediaPos);
        intent.putExtras(bundle);
        return intent;
    }
}
