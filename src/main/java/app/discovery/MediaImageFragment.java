/*
 * Shows one still image inside the discovery media pager. The URL comes from the KEY_MEDIA_URL
 * fragment argument through a lazy extra. onCreateView inflates the layout, and the image is
 * loaded in onActivityCreated, which runs after the view exists, so the image view can be found
 * there.
 */
package app.discovery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.base.AppUtilsKt;
import app.base.ContainerFragment;
import app.base.LazyValue;
import com.seltanex.app.R;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class MediaImageFragment extends ContainerFragment {
    /**
     * Property references used as keys when reading the lazy delegates; index 0 stands for
     * mediaUrl.
     */
    public static final KProperty<Object>[] propertyDelegates;
    public static final Companion Companion;
    /**
     * Null when the argument is absent, in which case the loader is handed a null URL.
     */
    public final LazyValue mediaUrl = AppUtilsKt.fragmentExtra(this, "KEY_MEDIA_URL", null);

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl mediaUrlProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MediaImageFragment.class), "mediaUrl", "getMediaUrl()Ljava/lang/String;");
        properties[0] = mediaUrlProperty;
        propertyDelegates = properties;
        Companion = new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Without a context the method returns early and no image is loaded.
        if (getContext() == null) {
            return;
        }
        View view;
        view = getView();
        AppUtilsKt.loadFoodieImage((ImageView) (view == null ? null : view.findViewById(R.id.vMediaImage)), (String) this.mediaUrl.getValue(propertyDelegates[0]));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.view_discovery_media_image, viewGroup, false);
    }
}
