package app.chat.group.sheet;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
        // A null or empty title falls back to chatToName; a non-empty title is shown as it is.
        if (title != null && title != "" && title.length() != 0) {
            textView = this.nameView;
            str2 = chatMessage.title;
        } else {
            textView = this.nameView;
            str2 = chatMessage.chatToName;
        }
        textView.setText(str2);
        String groupPic = chatMessage.groupPic;
        e.g.a.s.f options;
        e.g.a.k_2 requestManager;
        StringBuilder urlBuilder;
        String picPath;
        // A non-empty groupPic is used, otherwise chatToPic. Both branches build identical options
        // and the same base URL, differing only in the appended path.
        if (groupPic != null && groupPic.length() != 0) {
            options = (e.g.a.s.f) ((e.g.a.s.f) ((e.g.a.s.f) UiHelpers.createDefaultOptions()).y(R.mipmap.ic_account_circle)
                    .m(R.drawable.ic_account_circle).z(e.g.a.h.HIGH).j(e.g.a.o.t.k_2.b)).E(new RoundedBitmapTransform(20));
            requestManager = e.g.a.c.e(this.context);
            urlBuilder = UiHelpers.newStringBuilder("https://media.host.example/public/");
            picPath = chatMessage.groupPic;
        } else {
            options = (e.g.a.s.f) ((e.g.a.s.f) ((e.g.a.s.f) UiHelpers.createDefaultOptions()).y(R.mipmap.ic_account_circle)
                    .m(R.drawable.ic_account_circle).z(e.g.a.h.HIGH).j(e.g.a.o.t.k_2.b)).E(new RoundedBitmapTransform(20));
            requestManager = e.g.a.c.e(this.context);
            urlBuilder = UiHelpers.newStringBuilder("https://media.host.example/public/");
            picPath = chatMessage.chatToPic;
        }
        // A null path is appended by StringBuilder as the text "null".
        requestManager.u(urlBuilder.append(picPath).toString()).L_2(options).R(this.iconView);
    }

    public ChatItemHolder(Context context, ItemSelectCallback itemSelectCallback, View view) {
        super(context, itemSelectCallback, view);
        this.nameView = (TextView) view.findViewById(R.id.tvName);
        this.iconView = (ImageView) view.findViewById(R.id.vIcon);
    }
}
