/*
 * Feeds a ViewPager2 with one fragment per media item and picks a video or an image page by the
 * item's type. Pages are created on demand by position, and each receives its URL only through its
 * fragment arguments.
 */
package app.discovery;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.discovery.model.MediaType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MediaPagerAdapter extends FragmentStateAdapter {
    /**
     * Holds the same list object that was passed in, not a copy; its size is the page count.
     */
    public final List<MediaType> mediaTypes;

    @Override
    public int getItemCount() {
        return this.mediaTypes.size();
    }

    public MediaPagerAdapter(FragmentActivity fragmentActivity, List<? extends MediaType> mediaTypeList) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        Intrinsics.checkNotNullParameter(mediaTypeList, "mediaTypeList");
        this.mediaTypes = (List<MediaType>) mediaTypeList;
    }

    /**
     * A video page plays its url in a MediaVideoFragment, any other page shows its image in a
     * MediaImageFragment; the url travels as the KEY_MEDIA_URL argument.
     */
    @Override
    public Fragment createFragment(int position) {
        MediaType media = this.mediaTypes.get(position);
        Fragment fragment;
        String url;
        if (media instanceof MediaType.Video) {
            fragment = new MediaVideoFragment();
            url = ((MediaType.Video) media).url;
        } else {
            fragment = new MediaImageFragment();
            // An item that is neither Video nor Image still gets an image page, but its URL is
            // null.
            url = media instanceof MediaType.Image ? ((MediaType.Image) media).url : null;
        }
        Bundle arguments = new Bundle();
        arguments.putString("KEY_MEDIA_URL", url);
        fragment.setArguments(arguments);
        return fragment;
    }
}
