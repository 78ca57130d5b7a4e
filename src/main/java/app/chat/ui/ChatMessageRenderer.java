/*
 * Turns a list of chat records into items in a ChatFragment's chat list, then scrolls that list to
 * its newest entry. The fragment's lastPosition field gates the work: records are rendered only
 * while it is 0, and it is incremented afterward, so a later run on the same fragment only scrolls
 * unless lastPosition returns to 0. For each record, the sender and chat ids are compared with the
 * current user and the fragment's chat ids. That comparison either picks a right or left side or
 * drops the record. The current user comes from the view model or from AppPreferences, depending
 * on layoutMode. Records whose text contains the word type become card items chosen by the
 * character after a "type": marker, and the rest become plain text items. Each built ChatItem is
 * appended to the fragment's chatAdapter in list order.
 */
package app.chat.ui;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.AppPreferences;
import app.chat.model.ChatItem;
import app.chat.model.ChatMessage;
import app.ui.bean.MessageType;
import app.emperor.detail.EmperorDetail;
import com.amplifyframework.datastore.generated.model.User;
import com.seltanex.app.R;

import java.util.List;
import kotlin.text.StringsKt;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Runnable that holds a fragment and a list of records until run turns them into chat list items.
 * It keeps no state of its own beyond these two references, and all counters and adapters it
 * changes belong to the fragment.
 */
public final class ChatMessageRenderer
implements Runnable {
    /**
     * Fragment whose members drive rendering: lastPosition, layoutMode, isFirstLoad(), the chat
     * ids from getPostchatid2() and getPostId3(), the view model, chatAdapter and the view that
     * holds the list.
     */
    public final ChatFragment fragment;
    /**
     * Raw List; every element that reaches a branch below is cast to EmperorDetail, so an element
     * of any other type fails with ClassCastException once it is rendered.
     */
    public final List messages;

    /**
     * Only stores the two references. The list is kept as given rather than copied, so changes
     * made to it before run executes are what run sees.
     */
    public ChatMessageRenderer(ChatFragment chatFragment, List list) {
        this.fragment = chatFragment;
        this.messages = list;
    }

    /**
     * Renders only when fragment.lastPosition is 0. In that case each element of messages is
     * considered once, in index order, and each one that passes the side and type checks becomes
     * exactly one ChatItem appended to chatAdapter. Scrolling to the last adapter item happens on
     * every call, whether or not anything was rendered. Because it changes an adapter and a
     * RecyclerView, Android requires this to execute on the main thread.
     */
    @Override
    public final void run() {
        ChatFragment chatFragment = this.fragment;
        List messages = this.messages;
        ChatFragment.Companion companion = ChatFragment.Companion;
        // Fails fast with a Kotlin null-check error if the renderer was built with a null
        // fragment, before any member of it is used.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatFragment, "this$0");
        // lastPosition works as a once-only latch. With three records and lastPosition 0, all
        // three are considered and lastPosition ends as 1. A second run then sees 1 and goes
        // straight to the scroll. Any non-zero value, negative included, skips rendering.
        if (chatFragment.lastPosition == 0) {
            // last is the highest valid index. An empty list gives -1, so the loop body never
            // runs, but lastPosition is still incremented after the loop.
            int last = messages.size() - 1;
            for (int index = 0; index <= last; index++) {
                // isFirstLoad() is asked again for every element rather than once before the loop.
                // An element is therefore rendered only if the fragment reports true at that
                // moment, and a false answer skips it without adding anything.
                if (chatFragment.isFirstLoad()) {
                    // A fresh ChatMessage for this element. Only the plain-text branches fill it,
                    // while the card branches create their own contentMessage, so no values carry
                    // over from one element to the next.
                    ChatMessage chatMessage = new ChatMessage();
                    // Logs the index and the element's toString at error level. This happens for
                    // every considered element and before any cast, so it also fires for elements
                    // that are later skipped.
                    Log.e("ChatMessageFragment", "\u804a\u5929\u4fe1\u606f=" + index + "==" + messages.get(index));
                    ChatItem chatItem;
                    // layoutMode picks where the current user's id comes from. Any non-zero value
                    // reads the User held by the fragment's view model, and 0 reads the id stored
                    // by AppPreferences. The two branches also use different rules for what goes
                    // on the left, as noted below.
                    if (chatFragment.layoutMode != 0) {
                        String chatFromId = ((EmperorDetail) messages.get(index)).chatFromId;
                        // getValue() returns whatever the view model holds right now. The
                        // checkNotNull below requires a current user to be present when this runs,
                        // and the cast requires it to be the generated User model.
                        Object user = chatFragment.getViewModel().getCurrentUser().getValue();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(user);
                        // The right side needs two things: the sender id equals the current user's
                        // id, and the record's chatId equals getPostchatid2(). Intrinsics.areEqual
                        // tolerates nulls, so two null ids count as equal instead of throwing.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(chatFromId, ((User) user).getId())
                                && kotlin.jvm.internal.Intrinsics.areEqual(((EmperorDetail) messages.get(index)).chatId, chatFragment.getPostchatid2())) {
                            // Own message in this chat: shown on the right
                            String message = ((EmperorDetail) messages.get(index)).messageText;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "it[i].message");
                            // Case-sensitive search for the word type anywhere in the text. A hit
                            // sends the record down the card path, and no hit makes it a plain
                            // TEXT item.
                            if (StringsKt.contains(message, "type", false)) {
                                String text = ((EmperorDetail) messages.get(index)).messageText;
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "it[i].message");
                                String source = ((EmperorDetail) messages.get(index)).messageText;
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(source, "it[i].message");
                                // tail begins at the first occurrence of the 7-character marker
                                // "type": (quote, t, y, p, e, quote, colon). For messageText
                                // {"url":"a.png","type":1} the tail is "type":1} .
                                String tail = text.substring(StringsKt.indexOf(source, "\"type\":", 0, false));
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tail, "(this as java.lang.String).substring(startIndex)");
                                // The character right after "type": selects the card kind
                                String type = tail.substring(7, 8);
                                // Index 7 is the first character after the 7-character marker, so
                                // the tail "type":1} yields "1". Only one character is read: a
                                // value of 12 yields "1", and a quoted value such as "4" yields a
                                // quote character and reaches default.
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(type, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                                // Mapping shared by all four switches in run. 1 gives IMAGE with
                                // no card type, 4 gives RECOMMEND with card type 1, 5 gives SHAR
                                // with card type 3, 6 gives SHAR with card type 2, 7 gives
                                // RESTAURANT with card type 1, and 8 gives RECOMMEND with card
                                // type 2. Any other character skips the record.
                                switch (type) {
                                    // Image records set neither content nor imageUrl, so the raw
                                    // messageText passed to setMessage is the only payload the
                                    // item carries. On this side the avatar comes from userPic
                                    // rather than chatFromPic.
                                    case "1": {
                                        // Logs the full message text of image records at error
                                        // level before the item is built.
                                        Log.e("ChatMessageFragment", kotlin.jvm.internal.Intrinsics.stringPlus("\u56fe\u7247==", ((EmperorDetail) messages.get(index)).messageText));
                                        // buildMessage supplies a ChatItem for the chosen view
                                        // type. Its side and message are filled in below, before
                                        // the item reaches addData at the end of the loop body.
                                        chatItem = chatFragment.buildMessage(MessageType.IMAGE);
                                        ChatMessage contentMessage = new ChatMessage();
                                        contentMessage.setAvatar(((EmperorDetail) messages.get(index)).userPic);
                                        contentMessage.setMessage(((EmperorDetail) messages.get(index)).messageText);
                                        contentMessage.setName(((EmperorDetail) messages.get(index)).chatFromName);
                                        contentMessage.setChatId(((EmperorDetail) messages.get(index)).chatId);
                                        contentMessage.setUpdatedAt(((EmperorDetail) messages.get(index)).updatedAt);
                                        contentMessage.setChatId(((EmperorDetail) messages.get(index)).chatId);
                                        Long sendTimes = ((EmperorDetail) messages.get(index)).sendTimes;
                                        chatItem.setSide("right");
                                        chatItem.setMessage(contentMessage);
                                        break;
                                    }
                                    // Recommendation card: content and image come from
                                    // recommendContent and recommendImg, while avatar, name,
                                    // chatId and timestamp still describe the sender of the chat
                                    // record.
                                    case "4": {
                                        chatItem = chatFragment.buildMessage(MessageType.RECOMMEND);
                                        ChatMessage contentMessage = new ChatMessage();
                                        contentMessage.setContent(((EmperorDetail) messages.get(index)).recommendContent);
                                        contentMessage.setImageUrl(((EmperorDetail) messages.get(index)).recommendImg);
                                        String recommendName = ((EmperorDetail) messages.get(index)).recommendName;
                                        contentMessage.setAvatar(((EmperorDetail) messages.get(index)).chatFromPic);
                                        contentMessage.setName(((EmperorDetail) messages.get(index)).chatFromName);
                                        contentMessage.setChatId(((EmperorDetail) messages.get(index)).chatId);
                                        contentMessage.setUpdatedAt(((EmperorDetail) messages.get(index)).updatedAt);
                                        Long sendTimes = ((EmperorDetail) messages.get(index)).sendTimes;
                                        contentMessage.setMessage(((EmperorDetail) messages.get(index)).messageText);
                                        // Card type 1 tells this recommendation apart from the
                                        // type-8 recommendation, which shares
                                        // MessageType.RECOMMEND but is marked with card type 2.
                                        contentMessage.setCardType(1);
                                        chatItem.setSide("right");
                                        chatItem.setMessage(contentMessage);
                                        break;
                                    }
                                    // Share card filled from postInfo and postImg. Card type 3
                                    // tells it apart from type 6, which uses the same SHAR view
                                    // type with card type 2.
                                    case "5": {
                                        chatItem = chatFragment.buildMessage(MessageType.SHAR);
                                        ChatMessage contentMessage = new ChatMessage();
                                        contentMessage.setContent(((EmperorDetail) messages.get(index)).postInfo);
                                        contentMessage.setImageUrl(((EmperorDetail) messages.get(index)).postImg);
                                        contentMessage.setName(((EmperorDetail) messages.get(index)).chatFromName);
                                        contentMessage.setUpdatedAt(((EmperorDetail) messages.get(index)).updatedAt);
                                        Long sendTimes = ((EmperorDetail) messages.get(index)).sendTimes;
                                        contentMessage.setChatId(((EmperorDetail) messages.get(index)).chatId);
                                        String postUserName = ((EmperorDetail) messages.get(index)).postUserName;
                                        contentMessage.setCardType(3);
                                        contentMessage.setAvatar(((EmperorDetail) messages.get(index)).chatFromPic);
                                        contentMessage.setMessage(((EmperorDetail) messages.get(index)).messageText);
                                        chatItem.setSide("right");
                                        chatItem.setMessage(contentMessage);
                                        break;
                                    }
                                    // Sets the same fields as case 5 from the same sources
                                    // (postInfo, postImg, sender name, avatar, chatId, timestamp,
                                    // messageText). The only value that differs between a type-5
                                    // and a type-6 item is the card type, 2 here.
                                    case "6": {
                                        chatItem = chatFragment.buildMessage(MessageType.SHAR);
                                        ChatMessage contentMessage = new ChatMessage();
                                        contentMessage.setContent(((EmperorDetail) messages.get(index)).postInfo);
                                        contentMessage.setImageUrl(((EmperorDetail) messages.get(index)).postImg);
                                        String recordName = ((EmperorDetail) messages.get(index)).recordName;
                                        contentMessage.setName(((EmperorDetail) messages.get(index)).chatFromName);
                                        contentMessage.setUpdatedAt(((EmperorDetail) messages.get(index)).updatedAt);
                                        contentMessage.setChatId(((EmperorDetail) messages.get(index)).chatId);
                                        Long sendTimes = ((EmperorDetail) messages.get(index)).sendTimes;
                                        contentMessage.setAvatar(((EmperorDetail) messages.get(index)).chatFromPic);
                                        contentMessage.setMessage(((EmperorDetail) messages.get(index)).messageText);
                                        contentMessage.setCardType(2);
                                        chatItem.setSide("right");
                                        chatItem.setMessage(contentMessage);
                                        break;
                                    }
                                    // RESTAURANT item: the message carries the sender's avatar,
                                    // name, chatId and timestamp, the raw messageText, and card
                                    // type 1.
                                    case "7": {
                                        chatItem = chatFragment.buildMessage(MessageType.RESTAURANT);
                                        ChatMessage contentMessage = new ChatMessage();
                                        String postContent = ((EmperorDetail) messages.get(index)).postContent;
                                        String postTitle = ((EmperorDetail) messages.get(index)).postTitle;
                                        contentMessage.setAvatar(((EmperorDetail) messages.get(index)).chatFromPic);
                                        contentMessage.setMessage(((EmperorDetail) messages.get(index)).messageText);
                                        contentMessage.setChatId(((EmperorDetail) messages.get(index)).chatId);
                                        String postSource = ((EmperorDetail) messages.get(index)).postSource;
                                        String postTags = ((EmperorDetail) messages.get(index)).postTags;
                                        String postDate = ((EmperorDetail) messages.get(index)).postDate;
                                        contentMessage.setCardType(1);
                                        contentMessage.setName(((EmperorDetail) messages.get(index)).chatFromName);
                                        contentMessage.setUpdatedAt(((EmperorDetail) messages.get(index)).updatedAt);
                                        Long sendTimes = ((EmperorDetail) messages.get(index)).sendTimes;
                                        chatItem.setSide("right");
                                        chatItem.setMessage(contentMessage);
                                        break;
                                    }
                                    // Second recommendation variant. It takes content and image
                                    // from recommendPostContent and recommendPostImg and is marked
                                    // with card type 2.
                                    case "8": {
                                        chatItem = chatFragment.buildMessage(MessageType.RECOMMEND);
                                        ChatMessage contentMessage = new ChatMessage();
                                        contentMessage.setContent(((EmperorDetail) messages.get(index)).recommendPostContent);
                                        contentMessage.setImageUrl(((EmperorDetail) messages.get(index)).recommendPostImg);
                                        String recommendPostName = ((EmperorDetail) messages.get(index)).recommendPostName;
                                        contentMessage.setAvatar(((EmperorDetail) messages.get(index)).chatFromPic);
                                        contentMessage.setMessage(((EmperorDetail) messages.get(index)).messageText);
                                        contentMessage.setChatId(((EmperorDetail) messages.get(index)).chatId);
                                        contentMessage.setCardType(2);
                                        contentMessage.setName(((EmperorDetail) messages.get(index)).chatFromName);
                                        contentMessage.setUpdatedAt(((EmperorDetail) messages.get(index)).updatedAt);
                                        Long sendTimes = ((EmperorDetail) messages.get(index)).sendTimes;
                                        chatItem.setSide("right");
                                        chatItem.setMessage(contentMessage);
                                        break;
                                    }
                                    // Any other type character drops the record: continue moves to
                                    // the next index, so neither a ChatItem nor an adapter entry
                                    // is produced for it.
                                    default:
                                        continue;
                                }
                            } else {
                                // Plain text from the current user. messageText goes into content,
                                // text and message alike, and name, title, timestamp and chatId
                                // are copied from the record.
                                Log.e("ChatMessageFragment", kotlin.jvm.internal.Intrinsics.stringPlus("\u804a\u5929\u6587\u672c=", messages.get(index)));
                                chatItem = chatFragment.buildMessage(MessageType.TEXT);
                                chatMessage.setContent(((EmperorDetail) messages.get(index)).messageText);
                                chatMessage.setText(((EmperorDetail) messages.get(index)).messageText);
                                chatMessage.setAvatar(((EmperorDetail) messages.get(index)).chatFromPic);
                                chatMessage.setName(((EmperorDetail) messages.get(index)).chatFromName);
                                // imageUrl is the backend base URL string resource, then public/,
                                // then the sender's picture; with base B and chatFromPic a.jpg the
                                // result is B followed by public/a.jpg. stringPlus turns a null
                                // picture into the text null.
                                chatMessage.setImageUrl(kotlin.jvm.internal.Intrinsics.stringPlus(chatFragment.getString(R.string.backend_base_url) + "public/", ((EmperorDetail) messages.get(index)).chatFromPic));
                                chatMessage.setMessage(((EmperorDetail) messages.get(index)).messageText);
                                chatMessage.updatedAt = ((EmperorDetail) messages.get(index)).updatedAt;
                                chatMessage.setChatId(((EmperorDetail) messages.get(index)).chatId);
                                chatMessage.setTitle(((EmperorDetail) messages.get(index)).chatFromTitle);
                                chatItem.setSide("right");
                                chatItem.setMessage(chatMessage);
                            }
                        } else if (kotlin.jvm.internal.Intrinsics.areEqual(((EmperorDetail) messages.get(index)).chatToId, chatFragment.getPostId3())) {
                            // Message from the other side: shown on the left
                            String message = ((EmperorDetail) messages.get(index)).messageText;
                            // The left test here checks only chatToId against getPostId3(), not
                            // chatId or the sender. A record from the current user in another chat
                            // still lands on the left if its chatToId matches.
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "it[i].message");
                            // cardType is declared per element and starts at 2. Only cases 4 and 7
                            // change it to 1, so cases 6 and 8 keep 2, which gives the same
                            // mapping as the right-side switch.
                            int cardType = 2;
                            if (StringsKt.contains(message, "type", false)) {
                                String text = ((EmperorDetail) messages.get(index)).messageText;
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "it[i].message");
                                String source = ((EmperorDetail) messages.get(index)).messageText;
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(source, "it[i].message");
                                String tail = text.substring(StringsKt.indexOf(source, "\"type\":", 0, false));
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tail, "(this as java.lang.String).substring(startIndex)");
                                // Same single-character read after the "type": marker as the
                                // right-side branch; for example {"type":5,...} yields "5" and a
                                // SHAR item with card type 3.
                                String type = tail.substring(7, 8);
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(type, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                                switch (type) {
                                    case "1": {
                                        // Left-side image items in this layoutMode also take the
                                        // avatar from userPic. The layoutMode 0 left branch uses
                                        // chatFromPic instead.
                                        chatItem = chatFragment.buildMessage(MessageType.IMAGE);
                                        ChatMessage contentMessage = new ChatMessage();
                                        contentMessage.setAvatar(((EmperorDetail) messages.get(index)).userPic);
                                        contentMessage.setMessage(((EmperorDetail) messages.get(index)).messageText);
                                        // Setting the side before the message fields are filled is
                                        // harmless here, because the item is added to the adapter
                                        // only after the switch.
                                        chatItem.setSide("left");
                                        contentMessage.setName(((EmperorDetail) messages.get(index)).chatFromName);
                                        contentMessage.setUpdatedAt(((EmperorDetail) messages.get(index)).updatedAt);
                                        contentMessage.setChatId(((EmperorDetail) messages.get(index)).chatId);
                                        Long sendTimes = ((EmperorDetail) messages.get(index)).sendTimes;
                                        chatItem.setMessage(contentMessage);
                                        break;
                                    }
                                    case "4": {
                                        chatItem = chatFragment.buildMessage(MessageType.RECOMMEND);
                                        ChatMessage contentMessage = new ChatMessage();
                                        contentMessage.setContent(((EmperorDetail) messages.get(index)).recommendContent);
                                        contentMessage.setImageUrl(((EmperorDetail) messages.get(index)).recommendImg);
                                        String recommendName = ((EmperorDetail) messages.get(index)).recommendName;
                                        contentMessage.setName(((EmperorDetail) messages.get(index)).chatFromName);
                                        contentMessage.setUpdatedAt(((EmperorDetail) messages.get(index)).updatedAt);
                                        Long sendTimes = ((EmperorDetail) messages.get(index)).sendTimes;
                                        contentMessage.setChatId(((EmperorDetail) messages.get(index)).chatId);
                                        contentMessage.setAvatar(((EmperorDetail) messages.get(index)).chatFromPic);
                                        contentMessage.setMessage(((EmperorDetail) messages.get(index)).messageText);
                                        cardType = 1;
                                        contentMessage.setCardType(cardType);
                                        chatItem.setSide("left");
                                        chatItem.setMessage(contentMessage);
                                        break;
                                    }
                                    case "5": {
                                        chatItem = chatFragment.buildMessage(MessageType.SHAR);
                                        ChatMessage contentMessage = new ChatMessage();
                                        contentMessage.setContent(((EmperorDetail) messages.get(index)).postInfo);
                                        contentMessage.setImageUrl(((EmperorDetail) messages.get(index)).postImg);
                                        String postUserName = ((EmperorDetail) messages.get(index)).postUserName;
                                        contentMessage.setCardType(3);
                                        contentMessage.setMessage(((EmperorDetail) messages.get(index)).messageText);
                                        contentMessage.setName(((EmperorDetail) messages.get(index)).chatFromName);
                                        contentMessage.setUpdatedAt(((EmperorDetail) messages.get(index)).updatedAt);
                                        contentMessage.setChatId(((EmperorDetail) messages.get(index)).chatId);
                                        Long sendTimes = ((EmperorDetail) messages.get(index)).sendTimes;
                                        contentMessage.setAvatar(((EmperorDetail) messages.get(index)).chatFromPic);
                                        chatItem.setSide("left");
                                        chatItem.setMessage(contentMessage);
                                        break;
                                    }
                                    case "6": {
                                        chatItem = chatFragment.buildMessage(MessageType.SHAR);
                                        ChatMessage contentMessage = new ChatMessage();
                                        contentMessage.setAvatar(((EmperorDetail) messages.get(index)).chatFromPic);
                                        contentMessage.setContent(((EmperorDetail) messages.get(index)).postInfo);
                                        contentMessage.setImageUrl(((EmperorDetail) messages.get(index)).postImg);
                                        String recordName = ((EmperorDetail) messages.get(index)).recordName;
                                        contentMessage.setMessage(((EmperorDetail) messages.get(index)).messageText);
                                        contentMessage.setName(((EmperorDetail) messages.get(index)).chatFromName);
                                        contentMessage.setChatId(((EmperorDetail) messages.get(index)).chatId);
                                        contentMessage.setUpdatedAt(((EmperorDetail) messages.get(index)).updatedAt);
                                        Long sendTimes = ((EmperorDetail) messages.get(index)).sendTimes;
                                        // cardType still holds its starting value 2 here, because
                                        // only cases 4 and 7 assign 1.
                                        contentMessage.setCardType(cardType);
                                        chatItem.setSide("left");
                                        chatItem.setMessage(contentMessage);
                                        break;
                                    }
                                    case "7": {
                                        chatItem = chatFragment.buildMessage(MessageType.RESTAURANT);
                                        ChatMessage contentMessage = new ChatMessage();
                                        String postContent = ((EmperorDetail) messages.get(index)).postContent;
                                        String postTitle = ((EmperorDetail) messages.get(index)).postTitle;
                                        contentMessage.setAvatar(((EmperorDetail) messages.get(index)).chatFromPic);
                                        contentMessage.setMessage(((EmperorDetail) messages.get(index)).messageText);
                                        String postSource = ((EmperorDetail) messages.get(index)).postSource;
                                        contentMessage.setChatId(((EmperorDetail) messages.get(index)).chatId);
                                        String postTags = ((EmperorDetail) messages.get(index)).postTags;
                                        String postDate = ((EmperorDetail) messages.get(index)).postDate;
                                        contentMessage.setName(((EmperorDetail) messages.get(index)).chatFromName);
                                        contentMessage.setUpdatedAt(((EmperorDetail) messages.get(index)).updatedAt);
                                        Long sendTimes = ((EmperorDetail) messages.get(index)).sendTimes;
                                        cardType = 1;
                                        contentMessage.setCardType(cardType);
                                        chatItem.setSide("left");
                                        chatItem.setMessage(contentMessage);
                                        break;
                                    }
                                    case "8": {
                                        chatItem = chatFragment.buildMessage(MessageType.RECOMMEND);
                                        ChatMessage contentMessage = new ChatMessage();
                                        contentMessage.setContent(((EmperorDetail) messages.get(index)).recommendPostContent);
                                        contentMessage.setImageUrl(((EmperorDetail) messages.get(index)).recommendPostImg);
                                        String recommendPostName = ((EmperorDetail) messages.get(index)).recommendPostName;
                                        contentMessage.setName(((EmperorDetail) messages.get(index)).chatFromName);
                                        contentMessage.setUpdatedAt(((EmperorDetail) messages.get(index)).updatedAt);
                                        Long sendTimes = ((EmperorDetail) messages.get(index)).sendTimes;
                                        contentMessage.setChatId(((EmperorDetail) messages.get(index)).chatId);
                                        contentMessage.setAvatar(((EmperorDetail) messages.get(index)).chatFromPic);
                                        contentMessage.setMessage(((EmperorDetail) messages.get(index)).messageText);
                                        // Also uses the starting value 2, so type-8
                                        // recommendations stay distinct from type-4 ones.
                                        contentMessage.setCardType(cardType);
                                        chatItem.setSide("left");
                                        chatItem.setMessage(contentMessage);
                                        break;
                                    }
                                    default:
                                        // Unknown type characters skip the record here as well,
                                        // before any adapter call.
                                        continue;
                                }
                            } else {
                                // Text from the other side of the conversation. Unlike the
                                // right-side text branch, the body goes to setReceivedText instead
                                // of setText.
                                Log.e("ChatMessageFragment", kotlin.jvm.internal.Intrinsics.stringPlus("\u804a\u5929\u6587\u672c=", messages.get(index)));
                                chatItem = chatFragment.buildMessage(MessageType.TEXT);
                                chatMessage.setContent(((EmperorDetail) messages.get(index)).messageText);
                                chatMessage.setReceivedText(((EmperorDetail) messages.get(index)).messageText);
                                chatMessage.setAvatar(((EmperorDetail) messages.get(index)).chatFromPic);
                                chatMessage.setName(((EmperorDetail) messages.get(index)).chatFromName);
                                chatMessage.setMessage(((EmperorDetail) messages.get(index)).messageText);
                                chatMessage.setChatId(((EmperorDetail) messages.get(index)).chatId);
                                // This picture URL is built from chatToPic, while the avatar above
                                // uses chatFromPic.
                                chatMessage.setImageUrl(kotlin.jvm.internal.Intrinsics.stringPlus(chatFragment.getString(R.string.backend_base_url) + "public/", ((EmperorDetail) messages.get(index)).chatToPic));
                                chatMessage.updatedAt = ((EmperorDetail) messages.get(index)).updatedAt;
                                // This second setChatId call passes messageId, after chatId was
                                // passed a few lines above.
                                chatMessage.setChatId(((EmperorDetail) messages.get(index)).messageId);
                                chatMessage.setTitle(((EmperorDetail) messages.get(index)).chatFromTitle);
                                chatItem.setSide("left");
                                chatItem.setMessage(chatMessage);
                            }
                        } else {
                            // Records that are neither the current user's message in this chat nor
                            // addressed to getPostId3() produce no adapter entry.
                            continue;
                        }
                    } else {
                        // layoutMode 0 path: the sender is compared with the id that
                        // AppPreferences returns for the fragment's Context instead of the view
                        // model's user.
                        String chatFromId = ((EmperorDetail) messages.get(index)).chatFromId;
                        AppPreferences preferences = AppPreferences.instance;
                        // getContext() is null when the fragment is not attached. The checkNotNull
                        // below then fails fast, so this path needs an attached fragment.
                        Context context = chatFragment.getContext();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(context);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context!!");
                        // Negated test: it is true when the record is not the current user's own
                        // message in this chat. Own messages therefore go to the final else branch
                        // on the right, and everything else goes to the left-or-skip test below.
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(chatFromId, AppPreferences.getUserId(context))
                                || !kotlin.jvm.internal.Intrinsics.areEqual(((EmperorDetail) messages.get(index)).chatId, chatFragment.getPostchatid2())) {
                            // Only chatId is checked here. Since own messages in this chat were
                            // already routed away, this shows other users' records from this chat
                            // on the left and drops records from any other chat.
                            if (kotlin.jvm.internal.Intrinsics.areEqual(((EmperorDetail) messages.get(index)).chatId, chatFragment.getPostchatid2())) {
                                // Someone else's message in this chat: shown on the left
                                String message = ((EmperorDetail) messages.get(index)).messageText;
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "it[i].message");
                                if (StringsKt.contains(message, "type", false)) {
                                    String text = ((EmperorDetail) messages.get(index)).messageText;
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "it[i].message");
                                    String source = ((EmperorDetail) messages.get(index)).messageText;
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(source, "it[i].message");
                                    String tail = text.substring(StringsKt.indexOf(source, "\"type\":", 0, false));
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tail, "(this as java.lang.String).substring(startIndex)");
                                    String type = tail.substring(7, 8);
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(type, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                                    // Declared before the switch so the shared setSide and
                                    // setMessage calls after it can use it. Every case assigns it
                                    // and default leaves through continue, which satisfies Java's
                                    // definite-assignment rule.
                                    ChatMessage contentMessage;
                                    switch (type) {
                                        case "1": {
                                            Log.e("ChatMessageFragment", kotlin.jvm.internal.Intrinsics.stringPlus("\u56fe\u7247==", ((EmperorDetail) messages.get(index)).messageText));
                                            chatItem = chatFragment.buildMessage(MessageType.IMAGE);
                                            contentMessage = new ChatMessage();
                                            // In this branch the image avatar comes from
                                            // chatFromPic, the sender's picture.
                                            contentMessage.setAvatar(((EmperorDetail) messages.get(index)).chatFromPic);
                                            contentMessage.setName(((EmperorDetail) messages.get(index)).chatFromName);
                                            contentMessage.setUpdatedAt(((EmperorDetail) messages.get(index)).updatedAt);
                                            Long sendTimes = ((EmperorDetail) messages.get(index)).sendTimes;
                                            contentMessage.setChatId(((EmperorDetail) messages.get(index)).chatId);
                                            contentMessage.setMessage(((EmperorDetail) messages.get(index)).messageText);
                                            break;
                                        }
                                        case "4": {
                                            chatItem = chatFragment.buildMessage(MessageType.RECOMMEND);
                                            contentMessage = new ChatMessage();
                                            contentMessage.setContent(((EmperorDetail) messages.get(index)).recommendContent);
                                            contentMessage.setImageUrl(((EmperorDetail) messages.get(index)).recommendImg);
                                            String recommendName = ((EmperorDetail) messages.get(index)).recommendName;
                                            contentMessage.setChatId(((EmperorDetail) messages.get(index)).chatId);
                                            contentMessage.setAvatar(((EmperorDetail) messages.get(index)).chatFromPic);
                                            contentMessage.setMessage(((EmperorDetail) messages.get(index)).messageText);
                                            contentMessage.setName(((EmperorDetail) messages.get(index)).chatFromName);
                                            contentMessage.setUpdatedAt(((EmperorDetail) messages.get(index)).updatedAt);
                                            Long sendTimes = ((EmperorDetail) messages.get(index)).sendTimes;
                                            contentMessage.setCardType(1);
                                            break;
                                        }
                                        case "5": {
                                            chatItem = chatFragment.buildMessage(MessageType.SHAR);
                                            contentMessage = new ChatMessage();
                                            contentMessage.setContent(((EmperorDetail) messages.get(index)).postInfo);
                                            contentMessage.setImageUrl(((EmperorDetail) messages.get(index)).postImg);
                                            String postUserName = ((EmperorDetail) messages.get(index)).postUserName;
                                            contentMessage.setAvatar(((EmperorDetail) messages.get(index)).chatFromPic);
                                            contentMessage.setMessage(((EmperorDetail) messages.get(index)).messageText);
                                            contentMessage.setChatId(((EmperorDetail) messages.get(index)).chatId);
                                            contentMessage.setCardType(3);
                                            contentMessage.setName(((EmperorDetail) messages.get(index)).chatFromName);
                                            contentMessage.setUpdatedAt(((EmperorDetail) messages.get(index)).updatedAt);
                                            Long sendTimes = ((EmperorDetail) messages.get(index)).sendTimes;
                                            break;
                                        }
                                        case "6": {
                                            chatItem = chatFragment.buildMessage(MessageType.SHAR);
                                            contentMessage = new ChatMessage();
                                            contentMessage.setAvatar(((EmperorDetail) messages.get(index)).chatFromPic);
                                            contentMessage.setContent(((EmperorDetail) messages.get(index)).postInfo);
                                            contentMessage.setImageUrl(((EmperorDetail) messages.get(index)).postImg);
                                            String recordName = ((EmperorDetail) messages.get(index)).recordName;
                                            contentMessage.setMessage(((EmperorDetail) messages.get(index)).messageText);
                                            contentMessage.setChatId(((EmperorDetail) messages.get(index)).chatId);
                                            contentMessage.setName(((EmperorDetail) messages.get(index)).chatFromName);
                                            contentMessage.setUpdatedAt(((EmperorDetail) messages.get(index)).updatedAt);
                                            Long sendTimes = ((EmperorDetail) messages.get(index)).sendTimes;
                                            contentMessage.setCardType(2);
                                            break;
                                        }
                                        case "7": {
                                            chatItem = chatFragment.buildMessage(MessageType.RESTAURANT);
                                            contentMessage = new ChatMessage();
                                            String postContent = ((EmperorDetail) messages.get(index)).postContent;
                                            String postTitle = ((EmperorDetail) messages.get(index)).postTitle;
                                            contentMessage.setAvatar(((EmperorDetail) messages.get(index)).chatFromPic);
                                            contentMessage.setMessage(((EmperorDetail) messages.get(index)).messageText);
                                            contentMessage.setChatId(((EmperorDetail) messages.get(index)).chatId);
                                            String postSource = ((EmperorDetail) messages.get(index)).postSource;
                                            String postTags = ((EmperorDetail) messages.get(index)).postTags;
                                            String postDate = ((EmperorDetail) messages.get(index)).postDate;
                                            contentMessage.setName(((EmperorDetail) messages.get(index)).chatFromName);
                                            contentMessage.setUpdatedAt(((EmperorDetail) messages.get(index)).updatedAt);
                                            Long sendTimes = ((EmperorDetail) messages.get(index)).sendTimes;
                                            contentMessage.setCardType(1);
                                            break;
                                        }
                                        case "8": {
                                            chatItem = chatFragment.buildMessage(MessageType.RECOMMEND);
                                            contentMessage = new ChatMessage();
                                            contentMessage.setContent(((EmperorDetail) messages.get(index)).recommendPostContent);
                                            contentMessage.setImageUrl(((EmperorDetail) messages.get(index)).recommendPostImg);
                                            String recommendPostName = ((EmperorDetail) messages.get(index)).recommendPostName;
                                            contentMessage.setChatId(((EmperorDetail) messages.get(index)).chatId);
                                            contentMessage.setAvatar(((EmperorDetail) messages.get(index)).chatFromPic);
                                            contentMessage.setMessage(((EmperorDetail) messages.get(index)).messageText);
                                            contentMessage.setName(((EmperorDetail) messages.get(index)).chatFromName);
                                            contentMessage.setUpdatedAt(((EmperorDetail) messages.get(index)).updatedAt);
                                            Long sendTimes = ((EmperorDetail) messages.get(index)).sendTimes;
                                            contentMessage.setCardType(2);
                                            break;
                                        }
                                        default:
                                            // Unknown type characters leave before the shared side
                                            // and message assignment below runs.
                                            continue;
                                    }
                                    // Reached only after a case broke out of the switch, so
                                    // chatItem and contentMessage both hold the values built by
                                    // the matching case.
                                    chatItem.setSide("left");
                                    chatItem.setMessage(contentMessage);
                                } else {
                                    // Plain text from another user in this chat. Like the right
                                    // side it fills setText rather than setReceivedText, and its
                                    // picture URL is built from chatFromPic.
                                    Log.e("ChatMessageFragment", kotlin.jvm.internal.Intrinsics.stringPlus("\u804a\u5929\u6587\u672c=", messages.get(index)));
                                    chatItem = chatFragment.buildMessage(MessageType.TEXT);
                                    chatMessage.setContent(((EmperorDetail) messages.get(index)).messageText);
                                    chatMessage.setText(((EmperorDetail) messages.get(index)).messageText);
                                    chatMessage.setAvatar(((EmperorDetail) messages.get(index)).chatFromPic);
                                    chatMessage.setMessage(((EmperorDetail) messages.get(index)).messageText);
                                    chatMessage.setName(((EmperorDetail) messages.get(index)).chatFromName);
                                    chatMessage.setChatId(((EmperorDetail) messages.get(index)).chatId);
                                    chatMessage.setTitle(((EmperorDetail) messages.get(index)).chatFromTitle);
                                    chatMessage.setUpdatedAt(((EmperorDetail) messages.get(index)).updatedAt);
                                    chatMessage.setImageUrl(kotlin.jvm.internal.Intrinsics.stringPlus(chatFragment.getString(R.string.backend_base_url) + "public/", ((EmperorDetail) messages.get(index)).chatFromPic));
                                    Long sendTimes = ((EmperorDetail) messages.get(index)).sendTimes;
                                    chatItem.setSide("left");
                                    chatItem.setMessage(chatMessage);
                                }
                            } else {
                                // In layoutMode 0, records whose chatId differs from
                                // getPostchatid2() produce nothing.
                                continue;
                            }
                        } else {
                            // Own message in this chat: shown on the right
                            String message = ((EmperorDetail) messages.get(index)).messageText;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "it[i].message");
                            // Negated test: text without the word type is handled first as a plain
                            // bubble, and the card path follows in the else.
                            if (!StringsKt.contains(message, "type", false)) {
                                Log.e("ChatMessageFragment", kotlin.jvm.internal.Intrinsics.stringPlus("\u804a\u5929\u6587\u672c=", messages.get(index)));
                                String updatedAt = ((EmperorDetail) messages.get(index)).updatedAt;
                                chatItem = chatFragment.buildMessage(MessageType.TEXT);
                                chatMessage.setContent(((EmperorDetail) messages.get(index)).messageText);
                                chatMessage.setText(((EmperorDetail) messages.get(index)).messageText);
                                // Own messages in layoutMode 0 take the avatar from userPic, while
                                // the picture URL below is still built from chatFromPic.
                                chatMessage.setAvatar(((EmperorDetail) messages.get(index)).userPic);
                                chatMessage.setMessage(((EmperorDetail) messages.get(index)).messageText);
                                chatMessage.setChatId(((EmperorDetail) messages.get(index)).chatId);
                                chatMessage.setTitle(((EmperorDetail) messages.get(index)).chatFromTitle);
                                chatMessage.setName(((EmperorDetail) messages.get(index)).chatFromName);
                                chatMessage.setUpdatedAt(((EmperorDetail) messages.get(index)).updatedAt);
                                Long sendTimes = ((EmperorDetail) messages.get(index)).sendTimes;
                                chatMessage.setImageUrl(kotlin.jvm.internal.Intrinsics.stringPlus(chatFragment.getString(R.string.backend_base_url) + "public/", ((EmperorDetail) messages.get(index)).chatFromPic));
                                chatItem.setSide("right");
                                chatItem.setMessage(chatMessage);
                            } else {
                                String text = ((EmperorDetail) messages.get(index)).messageText;
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "it[i].message");
                                String source = ((EmperorDetail) messages.get(index)).messageText;
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(source, "it[i].message");
                                String tail = text.substring(StringsKt.indexOf(source, "\"type\":", 0, false));
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tail, "(this as java.lang.String).substring(startIndex)");
                                // Same lookup after the marker; for example {"type":7,...} yields
                                // "7" and becomes a RESTAURANT item with card type 1.
                                String type = tail.substring(7, 8);
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(type, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                                ChatMessage contentMessage;
                                switch (type) {
                                    case "1": {
                                        Log.e("ChatMessageFragment", kotlin.jvm.internal.Intrinsics.stringPlus("\u56fe\u7247==", messages.get(index)));
                                        chatItem = chatFragment.buildMessage(MessageType.IMAGE);
                                        contentMessage = new ChatMessage();
                                        // Every card case in this switch takes the avatar from
                                        // userPic, matching the own-text branch above.
                                        contentMessage.setAvatar(((EmperorDetail) messages.get(index)).userPic);
                                        contentMessage.setMessage(((EmperorDetail) messages.get(index)).messageText);
                                        contentMessage.setName(((EmperorDetail) messages.get(index)).chatFromName);
                                        contentMessage.setUpdatedAt(((EmperorDetail) messages.get(index)).updatedAt);
                                        contentMessage.setChatId(((EmperorDetail) messages.get(index)).chatId);
                                        contentMessage.setChatId(((EmperorDetail) messages.get(index)).chatId);
                                        Long sendTimes = ((EmperorDetail) messages.get(index)).sendTimes;
                                        break;
                                    }
                                    case "4": {
                                        chatItem = chatFragment.buildMessage(MessageType.RECOMMEND);
                                        contentMessage = new ChatMessage();
                                        contentMessage.setContent(((EmperorDetail) messages.get(index)).recommendContent);
                                        contentMessage.setImageUrl(((EmperorDetail) messages.get(index)).recommendImg);
                                        String recommendName = ((EmperorDetail) messages.get(index)).recommendName;
                                        contentMessage.setAvatar(((EmperorDetail) messages.get(index)).userPic);
                                        contentMessage.setMessage(((EmperorDetail) messages.get(index)).messageText);
                                        contentMessage.setName(((EmperorDetail) messages.get(index)).chatFromName);
                                        contentMessage.setUpdatedAt(((EmperorDetail) messages.get(index)).updatedAt);
                                        contentMessage.setChatId(((EmperorDetail) messages.get(index)).chatId);
                                        Long sendTimes = ((EmperorDetail) messages.get(index)).sendTimes;
                                        contentMessage.setCardType(1);
                                        break;
                                    }
                                    case "5": {
                                        chatItem = chatFragment.buildMessage(MessageType.SHAR);
                                        contentMessage = new ChatMessage();
                                        contentMessage.setContent(((EmperorDetail) messages.get(index)).postInfo);
                                        contentMessage.setImageUrl(((EmperorDetail) messages.get(index)).postImg);
                                        String postUserName = ((EmperorDetail) messages.get(index)).postUserName;
                                        contentMessage.setMessage(((EmperorDetail) messages.get(index)).messageText);
                                        contentMessage.setCardType(3);
                                        contentMessage.setAvatar(((EmperorDetail) messages.get(index)).userPic);
                                        contentMessage.setName(((EmperorDetail) messages.get(index)).chatFromName);
                                        contentMessage.setUpdatedAt(((EmperorDetail) messages.get(index)).updatedAt);
                                        contentMessage.setChatId(((EmperorDetail) messages.get(index)).chatId);
                                        Long sendTimes = ((EmperorDetail) messages.get(index)).sendTimes;
                                        break;
                                    }
                                    case "6": {
                                        chatItem = chatFragment.buildMessage(MessageType.SHAR);
                                        contentMessage = new ChatMessage();
                                        contentMessage.setContent(((EmperorDetail) messages.get(index)).postInfo);
                                        contentMessage.setImageUrl(((EmperorDetail) messages.get(index)).postImg);
                                        String recordName = ((EmperorDetail) messages.get(index)).recordName;
                                        contentMessage.setAvatar(((EmperorDetail) messages.get(index)).userPic);
                                        contentMessage.setMessage(((EmperorDetail) messages.get(index)).messageText);
                                        contentMessage.setName(((EmperorDetail) messages.get(index)).chatFromName);
                                        contentMessage.setChatId(((EmperorDetail) messages.get(index)).chatId);
                                        contentMessage.setUpdatedAt(((EmperorDetail) messages.get(index)).updatedAt);
                                        Long sendTimes = ((EmperorDetail) messages.get(index)).sendTimes;
                                        contentMessage.setCardType(2);
                                        break;
                                    }
                                    case "7": {
                                        chatItem = chatFragment.buildMessage(MessageType.RESTAURANT);
                                        contentMessage = new ChatMessage();
                                        String postContent = ((EmperorDetail) messages.get(index)).postContent;
                                        String postTitle = ((EmperorDetail) messages.get(index)).postTitle;
                                        contentMessage.setAvatar(((EmperorDetail) messages.get(index)).userPic);
                                        contentMessage.setMessage(((EmperorDetail) messages.get(index)).messageText);
                                        contentMessage.setName(((EmperorDetail) messages.get(index)).chatFromName);
                                        contentMessage.setChatId(((EmperorDetail) messages.get(index)).chatId);
                                        contentMessage.setUpdatedAt(((EmperorDetail) messages.get(index)).updatedAt);
                                        Long sendTimes = ((EmperorDetail) messages.get(index)).sendTimes;
                                        String postSource = ((EmperorDetail) messages.get(index)).postSource;
                                        String postTags = ((EmperorDetail) messages.get(index)).postTags;
                                        String postDate = ((EmperorDetail) messages.get(index)).postDate;
                                        contentMessage.setCardType(1);
                                        break;
                                    }
                                    case "8": {
                                        chatItem = chatFragment.buildMessage(MessageType.RECOMMEND);
                                        contentMessage = new ChatMessage();
                                        contentMessage.setContent(((EmperorDetail) messages.get(index)).recommendPostContent);
                                        contentMessage.setImageUrl(((EmperorDetail) messages.get(index)).recommendPostImg);
                                        String recommendPostName = ((EmperorDetail) messages.get(index)).recommendPostName;
                                        contentMessage.setAvatar(((EmperorDetail) messages.get(index)).userPic);
                                        contentMessage.setMessage(((EmperorDetail) messages.get(index)).messageText);
                                        contentMessage.setName(((EmperorDetail) messages.get(index)).chatFromName);
                                        contentMessage.setChatId(((EmperorDetail) messages.get(index)).chatId);
                                        contentMessage.setUpdatedAt(((EmperorDetail) messages.get(index)).updatedAt);
                                        Long sendTimes = ((EmperorDetail) messages.get(index)).sendTimes;
                                        contentMessage.setCardType(2);
                                        break;
                                    }
                                    default:
                                        // Unknown type characters drop the record before the
                                        // shared right-side assignment.
                                        continue;
                                }
                                // Runs only after a matching case, so the right side is applied to
                                // the card just built.
                                chatItem.setSide("right");
                                chatItem.setMessage(contentMessage);
                            }
                        }
                    }
                    // Every path that did not assign chatItem ended in continue. So chatAdapter.addData
                    // receives exactly one chatItem per rendered element, in list order.
                    BaseQuickAdapter chatAdapter = chatFragment.chatAdapter;
                    // chatAdapter must already exist on the fragment. A null adapter fails here
                    // before this element's item is added.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(chatAdapter);
                    // Appends the item to the adapter's data. Items arrive in the same order as
                    // messages, so the adapter's last item is the last rendered record.
                    chatAdapter.addData(chatItem);
                }
            }
            // Incremented once per rendering pass, outside the loop, so 0 becomes 1 whether the
            // list held zero, one or many records.
            chatFragment.lastPosition++;
        }
        // getView() is null before the fragment's view is created or after it is destroyed, and
        // recyclerView below is then null as well.
        View view = chatFragment.getView();
        // Looks up the chat list RecyclerView by its id on every run; no reference is cached.
        RecyclerView recyclerView = (RecyclerView) (view == null ? null : view.findViewById(R.id.rvChatList));
        BaseQuickAdapter chatAdapter = chatFragment.chatAdapter;
        kotlin.jvm.internal.Intrinsics.checkNotNull(chatAdapter);
        // Scrolls so the newest entry is visible: with 12 items the target position is 11. This
        // runs on every call, including calls that rendered nothing because lastPosition was not
        // 0.
        recyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);
    }
}
