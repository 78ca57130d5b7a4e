/*
 * Member row holder for the group sheet: the constructor resolves the name, avatar and check-icon
 * views and hooks the check icon to ItemCheckClickListener, and bind() fills them from the
 * FollowModel in item. Taps on the icon toggle the selection through the listener, while taps
 * elsewhere on the row go through BaseItemHolder.onClick.
 */
package app.chat.group.sheet;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.seltanex.app.R;

import app.ui.dialog.RoundedBitmapTransform;
import app.ui.dialog.listeners.ItemSelectCallback;
import app.search.model.FollowModel;
import app.ui.helpers.UiHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class MemberItemHolder extends BaseItemHolder<FollowModel>{

        public TextView nameView;
        public ImageView avatarView;
        public ImageView checkView;

        /**
         * Starts true on every new holder and is flipped only by ItemCheckClickListener; bind()
         * resets neither it nor the icon.
         */
        public boolean checked = true;


        public MemberItemHolder(Context context, ItemSelectCallback listener, View itemView) {
        super(context, listener, itemView);
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // Each lookup is null-checked, so a layout missing one of these ids fails here rather than
        // at bind time.
        View found = itemView.findViewById(R.id.tvName);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.tvName)");
        this.nameView = (TextView)found;
        found = itemView.findViewById(R.id.vIcon);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.vIcon)");
        this.avatarView = (ImageView)found;
        found = itemView.findViewById(R.id.cb);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.cb)");
        CheckBox cb = (CheckBox)found;
        found = itemView.findViewById(R.id.iv);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.iv)");
        this.checkView = (ImageView)found;
        this.checkView.setOnClickListener(new ItemCheckClickListener(this, listener));
        }

        @Override
        public void bind() {
        FollowModel std = item;

        nameView.setText(Intrinsics.stringPlus("", std.user.getDisplayname()));

        // The avatar URL is a fixed base prefix followed by the user's profile picture path.
        String path = std.user.getProfilePic();
        String url = "https://media.host.example/public/";
        String urls = Intrinsics.stringPlus(url,path);

        // Glide shows the group logo placeholder while loading and the logo drawable on error, and
        // applies RoundedBitmapTransform(200) before drawing into the avatar view.
        Glide.with(context).load(urls).apply((RequestOptions) ((RequestOptions) ((RequestOptions) UiHelpers.createDefaultOptions()).placeholder(R.mipmap.icon_group_message_logo)
                .error(R.drawable.icon_group_message_logo)).transform(new RoundedBitmapTransform(200))).into(avatarView);
        }


        }
