/*
 * Custom tab view inflated from view_nav_tab. It shows a drawable resource or a remote image in
 * vImage, and it can show or hide a vCircular marker. Each setter stores its value and then calls
 * refresh. refresh reapplies every non-null field, so a field left null keeps whatever the view
 * last showed.
 */
package app.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.seltanex.app.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import kotlin.jvm.internal.Intrinsics;

public final class NavTabView extends LinearLayout {
    public final View view;

    public String imageUrl;
    public Integer imageRes;
    public Boolean circular;
    public int num;

    public final void refresh() {
        Number iconRes;

        // The resource image is applied first, so when a URL is also set the Glide load below
        // replaces it, placeholder included.
        if ((iconRes = this.imageRes) != null) {
            Drawable drawable = androidx.core.content.ContextCompat.getDrawable(this.view.getContext(), iconRes.intValue());
            ((ImageView) this.findViewById(R.id.vImage)).setImageDrawable(drawable);

        }
        String url;
        if ((url = this.imageUrl) != null) {

            ImageView vImage = (ImageView) this.findViewById(R.id.vImage);
            Intrinsics.checkNotNullExpressionValue(vImage, "vImage");
            Intrinsics.checkNotNullParameter(vImage, "<this>");

            Context context = vImage.getContext();
            if (context != null) {

                // padding_8dp, as whole pixels, is the RoundedCorners radius. The Glide request
                // loads asynchronously, shows temp_profile while loading and on failure, and
                // applies the three transformations in the order listed.
                int iDv = context.getResources().getDimensionPixelOffset(R.dimen.padding_8dp);

                boolean isUri = (Object) url instanceof Uri;

                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(url).centerCrop())
                        .placeholder(R.drawable.temp_profile)).error(R.drawable.temp_profile))
                        .transform(new CircleCrop(), new CenterCrop(), new RoundedCorners(iDv))).into(vImage);

            }
        }

        Boolean circular;
        // A null flag leaves vCircular's visibility as it was.
        if ((circular = this.circular) != null) {
            if (circular) {
                View vCircular = this.findViewById(R.id.vCircular);
                Intrinsics.checkNotNullExpressionValue(vCircular, "vCircular");
                AppUtilsKt.setVisible(vCircular, true);
            }
            else {
                View vCircular = this.findViewById(R.id.vCircular);
                Intrinsics.checkNotNullExpressionValue(vCircular, "vCircular");
                AppUtilsKt.setVisible(vCircular, false);
            }
        }
    }


    /**
     * num is only stored for callers; refresh never reads it.
     */
    public final int getNum() {
        return this.num;
    }

    public final void setNum(int i) {
        this.num = i;
    }

    public final Boolean getCircular() {
        return this.circular;
    }

    public final void setCircular(Boolean b) {
        this.circular = b;
        this.refresh();
    }

    public final Integer getImageRes() {
        return this.imageRes;
    }

    public final void setImageRes(Integer num) {
        this.imageRes = num;
        this.refresh();
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final void setImageUrl(String str) {
        this.imageUrl = str;
        this.refresh();
    }

    public NavTabView(Context context, AttributeSet attr, int def_style, int custom_selector) {
        // custom_selector is a defaults mask: bit 4 means def_style was not given
        super(context, null, (custom_selector & 4) != 0 ? 0 : def_style);
        Intrinsics.checkNotNullParameter(context, "context");
        // With this view as root, inflate attaches the layout and returns this view, so the view
        // field refers to the tab itself.
        View view = LayoutInflater.from(context).inflate(R.layout.view_nav_tab, this);

        Intrinsics.checkNotNullExpressionValue(view, "from(context).inflate(R.layout.view_nav_tab, this)");
        this.view = view;
    }

}
