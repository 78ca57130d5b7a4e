package app.discovery;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.discovery.model.MediaType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * There is one page per entry of mediaTypes. The list is stored as passed, so changes to it change
 * getItemCount.
 */
public final class MediaPagerAdapter extends FragmentStateAdapter {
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
}
