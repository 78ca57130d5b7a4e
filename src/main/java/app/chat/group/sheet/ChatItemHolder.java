/*
 * Fills one chat row in a dialog list: bind runs after the adapter sets item, writes a display
 * name and loads a rounded avatar with Glide. The name is the message title when it has text, else
 * chatToName; the picture path is groupPic when non-empty, else chatToPic, appended to a fixed
 * media base URL.
 */
package app.chat.group.sheet;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.seltanex.app.R;

import app.chat.db.ChatMessage;
import app.ui.dialog.RoundedBitmapTransform;
import app.ui.dialog.listeners.ItemSelectCallback;
import app.ui.helpers.UiHelpers;

public class ChatItemHolder extends BaseItemHolder<ChatMessage> {
    public TextView nameView;
    public ImageView iconView;

    @Override
    public void bind() {
        ChatMessage chatMessage = this.item;
        String title = chatMessage.title;
        TextView textView;
        String str2;
        // A null or empty title falls back to chatToName.
        if (title != null && title != "" && title.length() != 0) {
            textView = this.nameView;
            str2 = chatMessage.title;
        } else {
            textView = this.nameView;
            str2 = chatMessage.chatToName;
        }
        textView.setText(str2);
        String groupPic = chatMessage.groupPic;
        RequestOptions options;
        RequestManager requestManager;
        StringBuilder urlBuilder;
        String picPath;
        // Both branches build the same request options and request manager and differ only in
        // picPath, so a group picture takes precedence over the peer's picture.
        if (groupPic != null && groupPic.length() != 0) {
            // Shows the account placeholder while loading and the account drawable on failure,
            // loads at high priority, stores nothing in the disk cache and rounds the image with a
            // radius argument of 20.
            options = (RequestOptions) ((RequestOptions) ((RequestOptions) UiHelpers.createDefaultOptions()).placeholder(R.mipmap.ic_account_circle)
                    .error(R.drawable.ic_account_circle).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.NONE)).transform(new RoundedBitmapTransform(20));
            requestManager = Glide.with(this.context);
            urlBuilder = UiHelpers.newStringBuilderFrom("https://media.host.example/public/");
            picPath = chatMessage.groupPic;
        } else {
            options = (RequestOptions) ((RequestOptions) ((RequestOptions) UiHelpers.createDefaultOptions()).placeholder(R.mipmap.ic_account_circle)
                    .error(R.drawable.ic_account_circle).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.NONE)).transform(new RoundedBitmapTransform(20));
            requestManager = Glide.with(this.context);
            urlBuilder = UiHelpers.newStringBuilderFrom("https://media.host.example/public/");
            picPath = chatMessage.chatToPic;
        }
        // StringBuilder.append writes the text null for a null reference, so a row with neither
        // picture requests the base URL followed by that text.
        requestManager.load(urlBuilder.append(picPath).toString()).apply(options).into(this.iconView);
    }

    /**
     * Looks up the name and icon views once per inflated row so every later bind reuses them.
     */
    public ChatItemHolder(Context context, ItemSelectCallback itemSelectCallback, View view) {
        super(context, itemSelectCallback, view);
        this.nameView = (TextView) view.findViewById(R.id.tvName);
        this.iconView = (ImageView) view.findViewById(R.id.vIcon);
    }
}
