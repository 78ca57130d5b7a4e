/*
 * Binds chat rows of several kinds (text, image, video, file, audio, shared cards and
 * recommendation cards) into a RecyclerView through a multi-type BaseQuickAdapter.
 * ItemTypeResolver turns each item's type and side into a view-type number, and init maps each
 * number to a send or receive layout, so those two tables must stay in step. For each row, convert
 * casts the body to the class its type implies, parses card payloads from JSON with Gson, and
 * loads pictures with Glide from a fixed public media prefix. It then attaches click listeners
 * that are built with the adapter itself. The delegate must be installed in init before any type
 * is registered.
 */
package app.chat.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import app.base.formatTimeAgo
import app.base.loadResizedImage
import app.chat.message.AudioContent as AudioMsgBody
import app.chat.model.ChatItem as ChatMessage2
import app.ui.bean.FileMsgBody
import app.ui.bean.MessageType
import app.chat.model.ChatMessage as TextMsgBody
import app.ui.bean.VideoMsgBody
import app.ui.dialog.RoundedBitmapTransform as GlideRoundTransform
import com.amplifyframework.datastore.generated.model.JSONShareGroupBean
import com.amplifyframework.datastore.generated.model.JSONShareImageBean
import com.amplifyframework.datastore.generated.model.JSONSharePostBean
import com.amplifyframework.datastore.generated.model.JSONShareRecordBean
import com.amplifyframework.datastore.generated.model.JSONShareRestaurantBean
import com.amplifyframework.datastore.generated.model.JSONShareUserBean
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.seltanex.app.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.util.MultiTypeDelegate
import java.io.File

/**
 * Passes layout id 0 to the base class because each row's layout comes from the numbers registered
 * in init, not from a single layout. The context argument must be non-null, since init
 * dereferences it with !!.
 */
class ChatMessageAdapter(
    context: Context?,
    data: List<ChatMessage2>?
) : BaseQuickAdapter<ChatMessage2, BaseViewHolder>(0, data) {

    /**
     * Exposed to Java as a plain field with no getter or setter. It holds the callback set
     * declared below and stays null until the owner assigns it.
     */
    @JvmField
    var listener: ChatItemClickListener? = null

    /**
     * Callbacks for taps on the different message kinds. The eight methods without bodies must be
     * implemented. The three with bodies forward to onMediaClick, onRecordClick and onGroupClick,
     * so an implementer gets working defaults for them.
     */
    interface ChatItemClickListener {
        fun onTextClick(view: View, message: String, type: String)
        fun onImageClick(view: View, message: JSONShareImageBean)
        fun onUserClick(view: View, message: JSONShareUserBean)
        fun onGroupClick(view: View, message: JSONShareGroupBean)
        fun onRestaurantClick(view: View, message: JSONShareRestaurantBean)
        fun onRecordClick(view: View, message: JSONShareRecordBean)
        fun onPostClick(view: View, message: JSONSharePostBean)
        fun onMediaClick(view: View, pagePosition: Int, url: String, name: String)

        /** A tap on a shared card's bubble: the same menu as onMediaClick. */
        fun onMessageClick(view: View, pagePosition: Int, url: String, name: String) =
            onMediaClick(view, pagePosition, url, name)

        /** The shared record or group behind a card (RecordClickListener, GroupClickListener). */
        fun onShareRecordClick(view: View, message: JSONShareRecordBean) = onRecordClick(view, message)

        /**
         * Forwards to onGroupClick in the same way that onShareRecordClick forwards to
         * onRecordClick. Override it only when a tap on the shared-group card must behave
         * differently from a plain group tap.
         */
        fun onShareGroupClick(view: View, message: JSONShareGroupBean) = onGroupClick(view, message)
    }

    init {
        // Must run before the registerItemType calls below, because they reach the delegate
        // through multiTypeDelegate. Without it there would be no delegate to register on.
        setMultiTypeDelegate(ItemTypeResolver())
        // A null context throws here, because of the !! on it.
        val manager = context!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        manager.defaultDisplay.getMetrics(metrics)

        // Each odd number is the layout for a message on the right side (sent), and the next even
        // number is the matching received layout. ItemTypeResolver must return exactly these
        // numbers. For example, TEXT with side "right" gives 1, which inflates item_text_send.
        multiTypeDelegate.registerItemType(1, R.layout.item_text_send)
        multiTypeDelegate.registerItemType(2, R.layout.item_text_receive)
        multiTypeDelegate.registerItemType(3, R.layout.item_image_send)
        multiTypeDelegate.registerItemType(4, R.layout.item_image_receive)
        multiTypeDelegate.registerItemType(5, R.layout.item_video_send)
        multiTypeDelegate.registerItemType(6, R.layout.item_video_receive)
        multiTypeDelegate.registerItemType(7, R.layout.item_file_send)
        multiTypeDelegate.registerItemType(8, R.layout.item_file_receive)
        multiTypeDelegate.registerItemType(9, R.layout.item_audio_send)
        multiTypeDelegate.registerItemType(10, R.layout.item_audio_receive)

        // These two numbers serve every SHAR subtype. The record card and the post card therefore
        // share one layout pair, and convert fills the same view ids for both.
        multiTypeDelegate.registerItemType(11, R.layout.item_shart_send)
        multiTypeDelegate.registerItemType(12, R.layout.item_receive_shart_send)

        // 13 and 14 serve both recommendation subtypes (user and group). 15 and 16 serve shared
        // restaurants.
        multiTypeDelegate.registerItemType(13, R.layout.item_shart_send_recommend)
        multiTypeDelegate.registerItemType(14, R.layout.item_receive_shart_send_recommend)
        multiTypeDelegate.registerItemType(15, R.layout.item_shart_restaurant_send)
        multiTypeDelegate.registerItemType(16, R.layout.item_receive_shart_restaurant_send)


    }

    /**
     * Called by the base adapter for each bound row, after the layout for getItemType's number has
     * been inflated. Every branch casts body to the class its type implies, so a body of another
     * class for that type throws ClassCastException.
     */
    override fun convert(helper: BaseViewHolder, item: ChatMessage2) {
        val entities = item
        when (entities.type) {
            MessageType.TEXT -> {
                val body = entities.body as TextMsgBody
                helper.setText(R.id.chat_item_content_text, body.text)
                val userName = body.userName
                // The name view is only written when userName is non-null and non-empty.
                if (userName != null && userName != "") {
                    helper.setText(R.id.tvName, body.userName + "")
                }

                // The reply string is split on ":". The first piece becomes the quoted name. The
                // second piece is cut at the literal marker "[<postInfo>]", and its head becomes
                // the quoted text. Example: "Ann:hi[<postInfo>]x" shows "Ann" and "hi". A string
                // with no colon yields one piece, so the quote views are left as they are.
                val replyStr = body.replyStr
                var message = ""
                if (replyStr != "" && replyStr != null) {
                    message = replyStr
                    val split = message.split(":")
                    Log.e(TAG, "split==" + split)
                    if (split.size > 1) {
                        val split2 = split[1].split("[<postInfo>]")
                        // In BaseViewHolder, setGone(id, true) makes the view VISIBLE and false
                        // makes it GONE, so these two lines show the quote block.
                        helper.setGone(R.id.llhuifu, true)
                        helper.setGone(R.id.ivhuifu, true)
                        helper.setText(R.id.tvHuifuName, split[0])
                        helper.setText(R.id.tvHuifuNameMessage, split2[0])
                    }
                } else {
                    // An empty or null replyStr hides both quote views.
                    helper.setGone(R.id.llhuifu, false)
                    helper.setGone(R.id.ivhuifu, false)

                }
                val headImg = body.headImg
                if (headImg != null) {
                    // DiskCacheStrategy.NONE keeps the avatar off the disk cache, so a miss in
                    // memory fetches it again. The rounded transform is applied only to this
                    // avatar load.
                    val options: RequestOptions = RequestOptions()
                        .centerCrop()
                        .placeholder(R.mipmap.icon_group_message_logo) //预加载图片
                        .error(R.drawable.icon_group_message_logo)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .transform(GlideRoundTransform(80))
                    val load: RequestBuilder<Drawable> =
                        Glide.with(mContext).load(headImg).apply(options)
                    load.into(helper.getView<View>(R.id.chatItemHeader) as ImageView)

                }
                // A tap on the content area goes to ShareTextClickListener, which receives both
                // the message body and this adapter.
                helper.setOnClickListener(
                    R.id.chat_item_layout_content,
                    ShareTextClickListener(body, this)
                )
                Log.e(TAG, "时间=" + body.dataTime)

                // dataTime is converted to Long and passed to formatTimeAgo. The time view is then
                // forced visible for this row.
                helper.setText(R.id.item_tv_time, formatTimeAgo(body.dataTime.toLong()))
                helper.setVisible(R.id.item_tv_time, true)
                val userName2 = body.userName
                if (userName2 != null && userName2 != "") {
                    helper.setText(R.id.tvName, body.userName + "")
                }


            }
            MessageType.IMAGE -> {
                val body = entities.body as TextMsgBody
                // content carries the image card as JSON, and Gson maps it onto
                // JSONShareImageBean. The image key from the card is appended to the public media
                // prefix to form the picture URL.
                val message = Gson().fromJson(body.content, JSONShareImageBean::class.java)
                Log.e(TAG, "图片" + message.getImg())
                val options: RequestOptions = RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.icon_foodie_error) //预加载图片
                    .error(R.mipmap.icon_foodie_error)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                val load: RequestBuilder<Drawable> =
                    Glide.with(mContext).load("https://media.example/public/${message.getImg()}")
                        .apply(options)
                load.into(helper.getView<View>(R.id.ivRightPhoto) as ImageView)


                // The sender's avatar comes from body.avatar under the same prefix. It uses its
                // own options: a larger rounding value, and no priority or disk-cache setting.
                val load2: RequestBuilder<Drawable> =
                    Glide.with(mContext).load(
                        """https://media.example/public/${body.avatar}"""
                    )
                        .apply(
                            RequestOptions()
                                .centerCrop()
                                .placeholder(R.mipmap.icon_group_message_logo)
                                .error(R.drawable.icon_group_message_logo)
                                .transform(GlideRoundTransform(200))
                        )
                load2.into(helper.getView<View>(R.id.chatItemHeaderLeft) as ImageView)




                // The image row has two tap targets. The content area goes to
                // ShareImageClickListener with the parsed card. reImage goes to
                // ImageMessageClickListener with the raw body.
                helper.setOnClickListener(
                    R.id.chat_item_layout_content,
                    ShareImageClickListener(this, message)
                )
                val userName = body.userName
                if (userName != null && userName != "") {
                    helper.setText(R.id.tvName, body.userName + "")


                }


                helper.setOnClickListener(
                    R.id.reImage,
                    ImageMessageClickListener(body, this)
                )
                helper.setText(R.id.item_tv_time, formatTimeAgo(body.dataTime.toLong()))
                helper.setVisible(R.id.item_tv_time, true)




            }
            MessageType.VIDEO -> {

                val body = entities.body as VideoMsgBody
                File(null as String?).exists()
                loadResizedImage(mContext, null, helper.getView<View>(R.id.bivPic) as ImageView)




            }
            MessageType.FILE -> {
                val body = entities.body as FileMsgBody
                helper.setText(R.id.msg_tv_file_name, null)
                helper.setText(R.id.msg_tv_file_size, "0B")

            }
            MessageType.AUDIO -> {
                val body = entities.body as AudioMsgBody

                Log.e("TAG", "语音有语音来了")
                // The duration is shown with a trailing double-quote mark. For example, a duration
                // of 12 shows as 12".
                helper.setText(R.id.tvDuration, body.duration.toString() + "\"")
                // rlVoice gets a direct listener here. For audio bodies, rlAudio is also
                // registered as a child click at the end of convert.
                helper.setOnClickListener(
                    R.id.rlVoice,
                    VoiceMessageClickListener(body, this)
                )

            }
            MessageType.SHAR -> {
                val body = entities.body as TextMsgBody

                // Only subType 2 (record) and 3 (post) bind anything. Any other subType leaves
                // this row's views untouched.
                when (body.subType) {
                    2 -> {
                        // Record card: recordInfo fills the body text, recordName fills the title,
                        // and a fixed label fills the right-hand title.
                        val message = Gson().fromJson(body.content, JSONShareRecordBean::class.java)

                        helper.setText(R.id.tvContentText, message.getRecordInfo())
                        helper.setText(R.id.tvShareName, message.getRecordName())
                        helper.setText(R.id.tvShareRightTitle, "食评")


                        // One options object serves both the record image and the sender avatar
                        // below, so both get the same placeholder, no disk cache and the same
                        // rounding.
                        val options: RequestOptions = RequestOptions()
                            .centerCrop()
                            .placeholder(R.mipmap.icon_group_message_logo) //预加载图片
                            .error(R.drawable.icon_group_message_logo)
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .transform(GlideRoundTransform(200))
                        val load: RequestBuilder<Drawable> =
                            Glide.with(mContext).load(
                                "https://media.example/public/${message.getRecordImg()}"

                            )
                                .apply(options)
                        load.into(helper.getView<View>(R.id.ivRightPhotoShartSendtiezi) as ImageView)


                        val load2: RequestBuilder<Drawable> =
                            Glide.with(mContext).load(
                                """https://media.example/public/${body.avatar}"""
                            )
                                .apply(options)
                        load2.into(helper.getView<View>(R.id.chatItemHeaderLeft) as ImageView)






                        // In the share layouts, rlAudio is the card container. A tap on it goes to
                        // RecordClickListener with the parsed record.
                        helper.setOnClickListener(
                            R.id.rlAudio,
                            RecordClickListener(this, message)
                        )

                        helper.setText(R.id.item_tv_time, formatTimeAgo(body.dataTime.toLong()))
                        helper.setVisible(R.id.item_tv_time, true)
                        val userName = body.userName
                        if (userName != null && userName != "") {
                            helper.setText(R.id.tvName, body.userName + "")


                        }


                        // reImage gets a different handler, which receives the raw body, this
                        // adapter and the parsed record.
                        helper.setOnClickListener(
                            R.id.reImage,
                            ShareRecordClickListener(body, this, message)
                        )
                    }
                    3 -> {
                        var content = ""
                        val message = Gson().fromJson(body.content, JSONSharePostBean::class.java)
                        // The title is a fixed prefix followed by the poster's user name, taken
                        // from the card's nested user object.
                        helper.setText(R.id.tvShareName, "用户  " + message.getUser().getUserName())
                        helper.setText(R.id.tvShareRightTitle, "帖子")


                        // postInfo is split on the literal marker "[<postInfo>]". Exactly two
                        // pieces show only the first, so "Great noodles[<postInfo>]meta" shows
                        // "Great noodles". With no marker, one piece comes back and the whole
                        // postInfo is shown. Three or more pieces also show the whole string.
                        val split = message.getPostInfo().split("[<postInfo>]")



                        if (split.size == 2) {
                            content = split[0]
                            helper.setText(R.id.tvContentText, split[0] + "")
                        } else {
                            val postInfo = message.getPostInfo()
                            content = postInfo
                            helper.setText(R.id.tvContentText, message.getPostInfo() + "")
                        }

                        // The same text also fills tvContentNoText, which belongs to the layout
                        // shown when the post has no image.
                        helper.setText(R.id.tvContentNoText, content + "")

                        val postImg = message.getPostImg()
                        // A non-empty postImg shows llImage and hides llNoImage; otherwise the
                        // reverse. Both are set on every bind, so a recycled row always ends up
                        // with exactly one of them visible.
                        if (postImg.isEmpty() || message.getPostImg() == "" || message.getPostImg() == null) {
                            helper.setGone(R.id.llImage, false)

                            helper.setGone(R.id.llNoImage, true)

                        } else {
                            helper.setGone(R.id.llImage, true)

                            helper.setGone(R.id.llNoImage, false)


                        }


                        // Shared by the post image and the sender avatar below.
                        val options: RequestOptions = RequestOptions()
                            .centerCrop()
                            .placeholder(R.mipmap.icon_group_message_logo) //预加载图片
                            .error(R.drawable.icon_group_message_logo)
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .transform(GlideRoundTransform(200))
                        val load: RequestBuilder<Drawable> =
                            Glide.with(mContext).load("https://media.example/public/${message.getPostImg()}")
                                .apply(options)
                        load.into(helper.getView<View>(R.id.ivRightPhotoShartSendtiezi) as ImageView)


                        val load2: RequestBuilder<Drawable> =
                            Glide.with(mContext).load(
                                """https://media.example/public/${body.avatar}"""
                            )
                                .apply(options)
                        load2.into(helper.getView<View>(R.id.chatItemHeaderLeft) as ImageView)






                        // A tap on the card container goes to SharePostClickListener with the
                        // parsed post.
                        helper.setOnClickListener(
                            R.id.rlAudio,
                            SharePostClickListener(this, message)
                        )
                        helper.setText(R.id.item_tv_time, formatTimeAgo(body.dataTime.toLong()))
                        helper.setVisible(R.id.item_tv_time, true)


                        val userName = body.userName
                        if (userName != null && userName != "") {
                            helper.setText(R.id.tvName, body.userName + "")


                        }


                        // The text resolved above (the head before the marker, or the whole
                        // postInfo) is handed to PostMessageClickListener together with the body.
                        helper.setOnClickListener(
                            R.id.reImage,
                            PostMessageClickListener(body, this, content)
                        )

                    }
                }

            }
            MessageType.RECOMMEND -> {
                val body = entities.body as TextMsgBody
                // Only subType 1 (user) and 2 (group) bind anything. Other values leave the row
                // untouched.
                when (body.subType) {
                    1 -> {
                        // Recommended user: content is parsed as JSONShareUserBean. Its user name
                        // and follower count are shown after fixed labels.
                        val message = Gson().fromJson(
                            body.content,
                            JSONShareUserBean::class.java
                        )

                        helper.setText(R.id.tvShareNameRecommend, "推荐联系人")
                        helper.setText(R.id.tvShareTitle, "用户" + message.getUserName())
                        helper.setText(R.id.tvShareNum, "粉丝数：" + message.getFollow())
                        // The rounding here (80) matches the restaurant and group cards, not the
                        // 200 used for records and posts. It applies to both loads below.
                        val options: RequestOptions = RequestOptions()
                            .centerCrop()
                            .placeholder(R.mipmap.icon_group_message_logo) //预加载图片
                            .error(R.drawable.icon_group_message_logo)
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .transform(GlideRoundTransform(80))
                        val load: RequestBuilder<Drawable> =
                            Glide.with(mContext).load(
                                "https://media.example/public/${message.getUserImg()}"
                            )
                                .apply(options)
                        load.into(helper.getView<View>(R.id.ivRightPhotoRecommend) as ImageView)


                        val load2: RequestBuilder<Drawable> =
                            Glide.with(mContext).load(
                                """https://media.example/public/${body.avatar}"""
                            )
                                .apply(options)
                        load2.into(helper.getView<View>(R.id.chatItemHeaderLeft) as ImageView)






                        // A tap on the card goes to ShareUserClickListener2 with the parsed user.
                        // A tap on reImage goes to ShareUserClickListener, which also gets the
                        // body.
                        helper.setOnClickListener(
                            R.id.rlAudio,
                            ShareUserClickListener2(this, message)
                        )
                        helper.setText(R.id.item_tv_time, formatTimeAgo(body.dataTime.toLong()))
                        helper.setVisible(R.id.item_tv_time, true)
                        val userName = body.userName
                        if (userName != null && userName != "") {
                            helper.setText(R.id.tvName, body.userName + "")


                        }


                        helper.setOnClickListener(
                            R.id.reImage,
                            ShareUserClickListener(body, this, message)
                        )
                    }
                    2 -> {
                        // Recommended group: content is parsed as JSONShareGroupBean. Its name
                        // goes to the title, and its member count is appended to a fixed label.
                        val message = Gson().fromJson(
                            body.content,
                            JSONShareGroupBean::class.java
                        )
                        Log.e(TAG, "群聊=" + message)
                        helper.setText(R.id.tvShareNameRecommend, "推荐群聊")
                        helper.setText(R.id.tvShareTitle, message.getGroupName())
                        helper.setText(R.id.tvShareNum, "群成员：" + message.getGroupNum())

                        val options: RequestOptions = RequestOptions()
                            .centerCrop()
                            .placeholder(R.mipmap.icon_group_message_logo) //预加载图片
                            .error(R.drawable.icon_group_message_logo)
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .transform(GlideRoundTransform(80))
                        val load: RequestBuilder<Drawable> =
                            Glide.with(mContext).load(
                                "https://media.example/public/${message.getGroupImg()}"
                            )
                                .apply(options)
                        // The group image and the sender avatar share one options object, so both
                        // get the same placeholder and rounding.
                        load.into(helper.getView<View>(R.id.ivRightPhotoRecommend) as ImageView)


                        val load2: RequestBuilder<Drawable> =
                            Glide.with(mContext).load(
                                """https://media.example/public/${body.avatar}"""
                            )
                                .apply(options)
                        load2.into(helper.getView<View>(R.id.chatItemHeaderLeft) as ImageView)






                        // A tap on the card goes to GroupClickListener with the parsed group. A
                        // tap on reImage goes to ShareGroupClickListener with the body as well.
                        helper.setOnClickListener(
                            R.id.rlAudio,
                            GroupClickListener(this, message)
                        )

                        helper.setText(R.id.item_tv_time, formatTimeAgo(body.dataTime.toLong()))
                        helper.setVisible(R.id.item_tv_time, true)
                        val userName = body.userName
                        if (userName != null && userName != "") {
                            helper.setText(R.id.tvName, body.userName + "")


                        }


                        helper.setOnClickListener(
                            R.id.reImage,
                            ShareGroupClickListener(body, this, message)
                        )


                    }
                }
            }
            MessageType.RESTAURANT -> {
                val body = entities.body as TextMsgBody
                // Restaurant card: content is parsed as JSONShareRestaurantBean. Its name, food
                // type, price and address fill the card.
                val message = Gson().fromJson(
                    body.content,
                    JSONShareRestaurantBean::class.java
                )

                helper.setText(R.id.tvShareName, message.getShopName())
                helper.setText(R.id.tvShareRightTitle, "餐厅")
                // Food type and price are joined by "|$". For example, "Sushi" and 30 show as
                // "Sushi|$30".
                helper.setText(R.id.tvContentText, message.getShopFoodType() + "|$" + message.getShopPrice())
                helper.setText(R.id.tvaddress, message.getShopAddress())

                val options: RequestOptions = RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.icon_group_message_logo) //预加载图片
                    .error(R.drawable.icon_group_message_logo)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .transform(GlideRoundTransform(80))
                // The shop image goes into ivRightPhotoShartSend, unlike the record and post
                // cards, which use ivRightPhotoShartSendtiezi.
                val load: RequestBuilder<Drawable> =
                    Glide.with(mContext).load(
                        "https://media.example/public/${message.getShopImg()}"

                    )
                        .apply(options)
                load.into(helper.getView<View>(R.id.ivRightPhotoShartSend) as ImageView)


                val load2: RequestBuilder<Drawable> =
                    Glide.with(mContext).load(
                        "https://media.example/public/${body.avatar}"
                    )
                        .apply(options)
                load2.into(helper.getView<View>(R.id.chatItemHeaderLeft) as ImageView)



                helper.setText(R.id.item_tv_time, formatTimeAgo(body.dataTime.toLong()))
                helper.setVisible(R.id.item_tv_time, true)
                // A tap on the card goes to ShareRestaurantClickListener2. A tap on reImage goes
                // to ShareRestaurantClickListener, which also receives the body.
                helper.setOnClickListener(
                    R.id.rlAudio,
                    ShareRestaurantClickListener2(this, message)
                )
                val userName = body.userName
                if (userName != null && userName != "") {
                    helper.setText(R.id.tvName, body.userName + "")


                }


                helper.setOnClickListener(
                    R.id.reImage,
                    ShareRestaurantClickListener(body, this, message)
                )
            }

        }


        when (entities.body) {
            is TextMsgBody -> {
                if (entities.side == "right") {

                }
            }
            is AudioMsgBody -> {
                if (entities.side == "right") {

                }
            }
            is VideoMsgBody -> {
                if (entities.side == "right") {

                }
            }
            is FileMsgBody -> {
                if (entities.side == "right") {

                }
            }
        }
        // Only audio bodies register rlAudio as a child click. Such taps reach whatever item-child
        // listener is set on the base adapter. For other types, rlAudio carries a direct listener
        // set inside their branch instead.
        if (entities.body is AudioMsgBody) { //语音
            helper.addOnClickListener(R.id.rlAudio)
        }
    }

    /**
     * Maps each item to the view-type number that init registered. Any change to this mapping must
     * be matched in init.
     */
    class ItemTypeResolver : MultiTypeDelegate<ChatMessage2>() {

        override fun getItemType(entity: ChatMessage2): Int {
            var result = 0

            // Only the exact string "right" counts as the sending side. Null or any other value
            // selects the receive layout.
            val ising = entity.side == "right"
            // Each type maps to an adjacent pair of numbers, the odd one for right and the even
            // one for the other side. For example, RESTAURANT with side "left" gives 16, which
            // inflates item_receive_shart_restaurant_send.
            when (entity.type) {
                MessageType.TEXT -> result = if (ising) {
                    1
                } else {
                    2
                }
                MessageType.IMAGE ->                     result = if (ising) {
                    3
                } else {
                    4
                }
                MessageType.VIDEO ->                         if (ising) {
                    result = 5
                } else {
                    result = 6
                }
                MessageType.FILE ->                          if (ising) {
                    result = 7
                } else {
                    result = 8
                }
                MessageType.AUDIO ->                          if (ising) {
                    result = 9
                } else {
                    result = 10
                }
                MessageType.SHAR ->                        if (ising) {
                    result = 11
                } else {
                    result = 12

                }
                MessageType.RECOMMEND ->                         if (ising) {
                    result = 13
                } else {
                    result = 14

                }
                MessageType.RESTAURANT ->                         if (ising) {
                    result = 15
                } else {
                    result = 16

                }
                MessageType.IMAGE ->                        if (ising) {
                    result = 3
                } else {
                    result = 4
                }
            }



            // Returns 0 for a type that matches none of the branches above.
            return result
        }
    }
}
