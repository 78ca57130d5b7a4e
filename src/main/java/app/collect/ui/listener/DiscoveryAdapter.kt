/*
 * Shows a list of untyped items as cards in a RecyclerView, using one of three card layouts chosen
 * by the constructor's mode rather than by each item. ListAdapter diffs new lists with the
 * callback passed to the superclass. onBindViewHolder hands each row to its holder's
 * onItemsChanged. The holders wire click listener classes from this package, passing them the
 * adapter and the holder, and those listeners call back through the public listener field.
 * ItemActionListener answers the generic ActionListener callbacks by forwarding each one to one of
 * its own methods.
 */
package app.collect.ui.listener

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.base.DateDiffCalculator
import app.base.ListListener
import app.base.TabCounter
import app.base.loadFoodieImage
import app.base.loadImage
import app.base.loadRoundedImage
import app.base.setLikesText
import app.base.setSmileFace
import app.discovery.MediaAdapter
import app.discovery.model.DiscoveryMedia
import app.food.post.FoodRecordEntity
import app.restaurant.detail.DiningCatalog
import app.restaurant.model.RestaurantEntity
import com.amplifyframework.datastore.generated.model.FoodRecord
import com.amplifyframework.datastore.generated.model.User
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.seltanex.app.R
import com.seltanex.app.ui.viewutils.RoundAngleImageView
import com.seltanex.app.view.ShowMoreTextView

/**
 * Prefix prepended to the stored file names that this adapter loads itself: profile pictures, the
 * first food-record image, the shop main image and the forwarded post's first media file.
 */
private const val AWS_URL = "https://assets.example/public/"

/**
 * mode fixes the view type for every row. mContext is used for string resources in bindLikes.
 */
class DiscoveryAdapter(public val mode: Int, val mContext: Context) : ListAdapter<Any, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<Any>() {
    /**
     * Two RestaurantEntity items are the same when their ids match. Two FoodRecordEntity items are
     * the same when their postIds match. Any other pair, including a mixed pair, falls through to
     * plain equality of the items themselves.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // The parameters are shadowed by vars so that each branch can swap in its key, and the
        // single == at the end then compares keys.
        var oldItem = oldItem
        var newItem = newItem
        if (oldItem is RestaurantEntity && newItem is RestaurantEntity) {
            oldItem = oldItem.id
            newItem = newItem.id
        } else if (oldItem is FoodRecordEntity && newItem is FoodRecordEntity) {
            oldItem = oldItem.postId
            newItem = newItem.postId
        }
        return oldItem == newItem
    }

    /**
     * Content equality is whole-item ==, so whether an edited item counts as changed depends
     * entirely on the item class's equals.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem == newItem
    }

    /**
     * Builds change flags by position in the payload constructors. The restaurant payload gets
     * isBlocked, shop, shop, record, post, post. The food-record payload gets isBlocked,
     * isBlocked, record. Other types get null.
     */
    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        return if (oldItem is RestaurantEntity && newItem is RestaurantEntity) {
            RestaurantEntity.RestaurantEntityPayload(
                oldItem.isBlocked != newItem.isBlocked,
                oldItem.shop != newItem.shop,
                oldItem.shop != newItem.shop,
                oldItem.record != newItem.record, oldItem.post != newItem.post,
                oldItem.post != newItem.post
            )
        } else if (oldItem is FoodRecordEntity && newItem is FoodRecordEntity) {
            FoodRecordEntity.Payload(
                oldItem.isBlocked != newItem.isBlocked,
                oldItem.isBlocked != newItem.isBlocked,
                oldItem.record != newItem.record
            )
        } else {
            null
        }
    }
}) {

    // View type ids returned by getItemViewType and matched in onCreateViewHolder. The restaurant
    // layout uses the literal 0.
    private val foodRecordViewType = 1

    private val postViewType = 3

    private val loadMoreViewType = 10

    // Always passes an empty payload list, and the payload overload of onBindViewHolder is not
    // overridden. Every bind therefore redraws the full row. The cast holds because
    // onCreateViewHolder only builds BaseViewHolder subclasses.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder).onItemsChanged(position, emptyList<Any>())
    }

    // Picks the layout and holder for the view type. A view type that matches no branch leaves
    // holder null, and the !! then throws NullPointerException.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: BaseViewHolder? = null
        if (viewType == postViewType) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.discovery_item_layout, parent, false)
            holder = PostViewHolder(view)
        } else if (viewType == 0) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_restaurant_fragment, parent, false)
            holder = RestaurantViewHolder(view)
        } else if (viewType == foodRecordViewType) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_food_record, parent, false)
            holder = FoodRecordViewHolder(view)
        } else if (viewType == loadMoreViewType) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.view_load_more, parent, false)
            holder = LoadMoreViewHolder(view)
        }
        return holder!!
    }

    // Depends on mode alone, so all rows share one type. For example, mode 3 makes every row a
    // PostViewHolder, mode 1 makes every row a FoodRecordViewHolder, and any other mode, such as 0
    // or 2, uses the restaurant layout.
    override fun getItemViewType(position: Int): Int {
        return when (mode) {
            3->postViewType
            1->foodRecordViewType
            else->0
        }
    }

    // Exposed as a field for the Java click listeners. The media and load-more callbacks skip a
    // null listener through ?., but the forward branch in PostViewHolder uses !!. The listener
    // must therefore be set before post rows bind.
    @JvmField
    var listener: ItemActionListener? = null

    /** mContext, as the bookmark screen's Java listeners read it (the signed-in user's id). */
    @JvmField
    val context: Context = mContext

    // Card for a food record, with a cover image, a title, the author's avatar and name, and a
    // like count.
    inner class FoodRecordViewHolder (view: View) : BaseViewHolder(view) {
        val container: FrameLayout = itemView.findViewById(R.id.flFoodRecord)
        val bookCancelLayout: LinearLayout = itemView.findViewById(R.id.ly_book_cancel)

        /**
         * Exposed to Java so that HideButtonClickListener and others can reach it.
         */
        @JvmField
        val background: RelativeLayout = itemView.findViewById(R.id.bgFoodRecord)
        val cmImage: RoundAngleImageView = itemView.findViewById(R.id.cimgRecord)
        val tvTitle: TextView = itemView.findViewById(R.id.tvRecordTitle)
        val tvHeadPortrait: ImageView = itemView.findViewById(R.id.imgHeadPortrait)
        val tvName: TextView = itemView.findViewById(R.id.tvRecordName)
        val tvLike: ImageView = itemView.findViewById(R.id.imgRecordFabulous)
        val tvFabNum: TextView = itemView.findViewById(R.id.tvFabulousNumber)
        val videoPlay: ImageView = itemView.findViewById(R.id.videoPlay)



        /**
         * Runs once per holder, not once per bind. The listeners are attached and the sizes fixed
         * here, so a recycled holder keeps its random height for every item it later shows.
         */
        init {
            itemView.setOnLongClickListener(ShowButtonLongClickListener(this))
            bookCancelLayout.setOnClickListener(PinClickListener(this@DiscoveryAdapter, this))
            itemView.setOnClickListener(LayoutClickListener(this@DiscoveryAdapter, this))
            tvTitle.setOnClickListener(ReportClickListener(this@DiscoveryAdapter, this))
            tvHeadPortrait.setOnClickListener(BlockClickListener(this@DiscoveryAdapter, this))
            tvName.setOnClickListener(CommentClickListener(this@DiscoveryAdapter, this))
            tvLike.setOnClickListener(HideClickListener(this@DiscoveryAdapter, this))
            tvFabNum.setOnClickListener(UnblockClickListener(this@DiscoveryAdapter, this))
            background.setOnClickListener(HideButtonClickListener(this, this@DiscoveryAdapter))
            // Base value for the card and image sizes.
            val counter = TabCounter.counter
            // The image width is half the base minus 20. For example, a base of 1000 gives 480.
            val cmImageWidth = counter/2-20
            // one random offset shared by the card and its image
            val randomOffset = (0..100).random()
            // The image height is half the base plus twice the offset. With a base of 1000 it
            // falls between 500 (offset 0) and 700 (offset 100).
            val cmImageHeight = counter/2+randomOffset*2
            val linearParams = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // When the base is 0, the container keeps WRAP_CONTENT height and no margins.
            if (counter!=0){
                // The container is 150 taller than the image. For example, 1000/2 + 40*2 + 150 =
                // 730.
                linearParams.height = counter/2+randomOffset*2+150
                linearParams.setMarginStart(10)
                linearParams.setMarginEnd(10)
                linearParams.bottomMargin = 20 //设置底部间距

            }


            container.setLayoutParams(linearParams)


            // The image gets the fixed width and height computed above.
            val linearParamsImage = RelativeLayout.LayoutParams(
                cmImageWidth,
                cmImageHeight
            )
            cmImage.setLayoutParams(linearParamsImage)

        }

        /**
         * Expects a RestaurantEntity carrying a record. Any other item, or a null record, leaves
         * the views showing whatever the holder last bound.
         */
        override fun onItemsChanged(position: Int, payloads: List<Any>) {
            val item = getItem(position)
            val restaurantEntity: RestaurantEntity? =
                if (item is RestaurantEntity) item as RestaurantEntity? else null
            if (restaurantEntity != null) {
                val foodRecord = restaurantEntity.record
                if (foodRecord != null) {
                    // The play icon is hidden for every bound record.
                    videoPlay.visibility = View.GONE
                    bindUser(foodRecord)
                    // A null likeCount is shown as "0".
                    val likeCount = foodRecord.likeCount ?: 0
                    tvFabNum.setText(likeCount.toString())
                    // Replaces the HideClickListener that init put on the like icon, so once a
                    // record binds, the icon uses MuteClickListener.
                    tvLike.setOnClickListener(MuteClickListener(this@DiscoveryAdapter, this))
                    bindImages(foodRecord)
                }
            }
        }

        /**
         * Fills the name and avatar from the record's user, then fills the title. A null user,
         * display name or title leaves that view unchanged.
         */
        fun bindUser(foodRecord: FoodRecord) {
            itemView.context
            val u: User? = foodRecord.user
            if (u != null) {

                //用戶姓名較長時限制字數
                if (u.displayname != null) {
                    val dispName: String
                    // Names of up to 10 characters are shown whole. A 14-character name becomes
                    // its first 10 characters plus "...".
                    if (u.displayname.length <= 10)
                        dispName = u.displayname ?: ""
                    else
                        dispName = u.displayname.substring(0, 10) + "..."
                    tvName.setText(dispName)
                }

                val userUri = AWS_URL + u.profilePic
                loadRoundedImage(tvHeadPortrait, userUri)
            }

            val foodTitle = foodRecord.title
            if (foodTitle != null)
                tvTitle.setText(foodTitle)
        }

        /**
         * Only the first image is loaded as the cover. A null or empty list leaves the previous
         * cover in place.
         */
        fun bindImages(foodRecord: FoodRecord) {
            val images: List<String>? = foodRecord.images

            if (images != null && images.size > 0) {
                val coverUri = AWS_URL + images[0].toString()
                loadFoodieImage(cmImage, coverUri)
            }
        }
    }

    // Restaurant card that turns the shop's numeric codes into text through DiningCatalog's lookup
    // tables.
    inner class RestaurantViewHolder (view: View) : BaseViewHolder(view) {
        @JvmField
        val background = view.findViewById(R.id.bgFoodRecord) as RelativeLayout

        val restaurantImage = view.findViewById(R.id.imgRestaurant) as ImageView
        val restaurantLocation = view.findViewById(R.id.tvrestaurantLocation) as TextView
        val restaurantLabelSection = view.findViewById(R.id.tvPriceSection) as TextView
        val restaurantName = view.findViewById(R.id.tvRestaurantName) as TextView
        val cuisine = view.findViewById(R.id.tvCuisine) as TextView
        val specialDishes1 = view.findViewById(R.id.tvSpecialDishes1) as TextView
        val specialDishes2 = view.findViewById(R.id.tvSpecialDishes2) as TextView
        val recommendedReason = view.findViewById(R.id.tvRecommendedReason) as TextView
        val linearRecommend = view.findViewById(R.id.linRecommend) as LinearLayout

        /**
         * Assigned in init, so each holder owns its own DiningCatalog instance.
         */
        lateinit var config: DiningCatalog

        /**
         * Attaches the grid long-click, click and background listeners once per holder.
         */
        init {
            val title = view.findViewById(R.id.tvRegionalRrecommendation) as TextView
            itemView.setOnLongClickListener(ShowButtonGridLongClickListener(this))
            itemView.setOnClickListener(ItemGridClickListener(this@DiscoveryAdapter, this))
            background.setOnClickListener(HideButtonGridClickListener(this, this@DiscoveryAdapter))
            config = DiningCatalog()
        }

        /**
         * Casts without checking, so an item that is not a RestaurantEntity throws
         * ClassCastException. Any missing key or null shop yields null text rather than an error.
         */
        override fun onItemsChanged(position: Int, payloads: List<Any>) {
            val item = getItem(position)
            val restaurant = item as RestaurantEntity
            val data = restaurant.shop
            val districtsByRegion: Map<Int, Map<Int, String>>? = config.districtsByRegion
            // Two-level lookup: the area selects a region's map, and miniArea selects the district
            // within it. For example, area 2 and miniArea 5 read districtsByRegion[2][5].
            val districtMap: Map<Int, String>? = districtsByRegion?.get(data?.area)
            val district = districtMap?.get(data?.miniArea)
            val priceRanges: List<String>? = config.priceRanges
            // A null price uses index 0. List.get throws IndexOutOfBoundsException for an index
            // past the end of priceRanges.
            val sGSignleton = priceRanges?.get(data?.price?:0)
            val cuisineSubtypes: Map<Int, Map<Int, String>>? = config.cuisineSubtypes
            // The cuisine name is found the same way as the district: foodstyleType selects the
            // map, then foodminiType selects the name.
            val subtypes: Map<Int, String>? = cuisineSubtypes?.get(data?.foodstyleType)
            val s = subtypes?.get(data?.foodminiType)
            // Only used below, to decide whether the recommendation reason is visible.
            val girdCategory = config.categories[data?.foodshopType]

            // Shows the Chinese name. Falls back to the English name when the Chinese name is null
            // or exactly "\n".
            restaurantName.text = data?.shopnamezh
            if (data?.shopnamezh != null) {
                if (data.shopnamezh =="\n")
                    restaurantName.setText(data.shopnameen)
            }else
                restaurantName.setText(data?.shopnameen)
            restaurantLocation.text = district
            restaurantLabelSection.text = sGSignleton
            cuisine.text = s

            // The first dish always goes to specialDishes1. The second is shown only when there
            // are exactly two. With three dishes, for example, only the first is shown and
            // specialDishes2 keeps its previous text. Each pass of the loop sets the same values,
            // so the result equals a single pass.
            var foodName = data?.foodName
            if (foodName != null && foodName.size > 0) {
                val length:Int = foodName!!.size
                if (length>0) {
                    var i = 0
                    do {
                        i++
                        specialDishes1.setText(foodName.get(0))
                        if (foodName.size == 2)
                            specialDishes2.setText(foodName.get(1))
                    } while (i<length)
                }
            }


            // A null isSponsored counts as false. Only the sponsored case touches linearRecommend
            // and recommendedReason.
            val isSponsor = data?.isSponsored?:false

            if (isSponsor){
                linearRecommend.visibility = View.VISIBLE
                recommendedReason.setText("推薦餐廳")
                recommendedReason.visibility = if (girdCategory == null) View.GONE else View.VISIBLE

            }

            // Loads the main shop image from the asset prefix plus shopmainImage.
            loadImage(restaurantImage, AWS_URL+data?.shopmainImage)
        }
    }

    // Post card showing the author, text, time, likes and comment count, a horizontal media list,
    // and an optional preview of a forwarded post.
    inner class PostViewHolder (view: View) : BaseViewHolder(view) {
        val vMore = view.findViewById<View>(R.id.vMore) as ImageView
        val ivForwardPostImage = view.findViewById<View>(R.id.ivforwardPostImg) as ImageView
        val vShare = view.findViewById<View>(R.id.vShare) as ImageView
        val vforwardPic = view.findViewById<View>(R.id.vforwardPic) as ImageView
        val vIcon = view.findViewById<View>(R.id.vIcon) as ImageView
        val vLike = view.findViewById<View>(R.id.vLike) as ImageView
        val ivForWardPost = view.findViewById<View>(R.id.ivForWardPost) as ImageView
        val vName = view.findViewById<View>(R.id.vName) as TextView
        val vTime = view.findViewById<View>(R.id.vTime) as TextView
        /** The post's time as shown (EditClickListener hands it to onEditClick). */
        @JvmField
        val contentText: TextView = vTime
        val vLikeTerms = view.findViewById<View>(R.id.vLikeTerms) as TextView
        /** The like button and likes text as LikeClickListener (ClickListener) names them. */
        @JvmField
        val likesIcon: ImageView = vLike
        @JvmField
        val likeView: TextView = vLikeTerms
        val vCommentNumber = view.findViewById<View>(R.id.vCommentNumber) as TextView
        val tvForward_name = view.findViewById<View>(R.id.tvforwardName) as TextView
        val tvforward_Time = view.findViewById<View>(R.id.tvforwardTime) as TextView
        val tvchakan = view.findViewById<View>(R.id.tvchakan) as TextView
        val vMediaList = view.findViewById<View>(R.id.vMediaList) as RecyclerView
        val vCommentContainer = view.findViewById<View>(R.id.vCommentContainer) as LinearLayout
        val llForward = view.findViewById<View>(R.id.llForward) as LinearLayout
        val llNoData = view.findViewById<View>(R.id.llNoData) as LinearLayout
        val tvNoData = view.findViewById<View>(R.id.tvNoData) as TextView
        val tvforward_content = view.findViewById<View>(R.id.tvforwardContent) as ShowMoreTextView
        val tv_folder = view.findViewById<View>(R.id.tv_folder_1) as ShowMoreTextView

        /**
         * Creates one MediaAdapter per holder. bindPost later submits lists to it.
         */
        init {
            val vComment = view.findViewById<View>(R.id.vComment) as ImageView
            val vDesc = view.findViewById<View>(R.id.vDesc) as TextView
            itemView.setOnClickListener(ItemClickListener(this@DiscoveryAdapter, this))
            vIcon.setOnClickListener(AvatarClickListener(this@DiscoveryAdapter, this))
            vName.setOnClickListener(NameClickListener(this@DiscoveryAdapter, this))
            vCommentContainer.setOnClickListener(ItemContainerClickListener(this@DiscoveryAdapter, this))
            vLikeTerms.setOnClickListener(LikeTermClickListener(this@DiscoveryAdapter, this))
            vMediaList.layoutManager = LinearLayoutManager(vMediaList.context, LinearLayoutManager.HORIZONTAL, false)
            val mediaAdapter = MediaAdapter()
            mediaAdapter.onMediaClickListener = object : MediaAdapter.OnMediaClickListener {
                override fun onItemClick(v: View, mediaPosition: Int) {
                    // adapterPosition is read at click time, so the row index stays current even
                    // after the list shifts. mediaPosition is the index inside this post's media
                    // list.
                    listener?.onMediaClick(v, adapterPosition, mediaPosition)
                }
            }
            vMediaList.adapter = mediaAdapter
        }

        /**
         * Binds a RestaurantEntity's post. Items of other types are left untouched.
         */
        override fun onItemsChanged(position: Int, payloads: List<Any>) {
            val current = getItem(position)
            val model: RestaurantEntity? = if (current is RestaurantEntity) current as RestaurantEntity? else null
            model?.let { restaurantEntity ->
                ivForWardPost.visibility = View.VISIBLE
                // The post and like views are bound only when the entity has a post.
                restaurantEntity.post?.let {
                    bindPost(restaurantEntity)
                    bindLikes(restaurantEntity)
                }
                // Rebuilt on each bind so that the share action carries the current entity.
                vShare.setOnClickListener(ShareClickListener(this@DiscoveryAdapter, restaurantEntity))
                val post = restaurantEntity.post
                // The forward preview is handled only for entities whose isState is false and
                // whose post has shareType 1.
                if (!restaurantEntity.isState) restaurantEntity.post?.let { mPost ->
                    if (post != null && mPost.shareType != null && post.shareType == 1) {

                        // Without a loaded forward, the content is split on the "[<postInfo>]"
                        // marker. For example, "hi[<postInfo>]xyz" gives ["hi", "xyz"]. With
                        // exactly two parts, numState true shows tvNoData, and otherwise the part
                        // after the marker goes to onForwardContentClick with this position.
                        if (restaurantEntity.forward==null){
                            val content = post.content
                            val strings = content.split("[<postInfo>]")
                            if (strings.size == 2){
                                if (restaurantEntity.numState){
                                    llNoData.visibility = View.GONE
                                    tvNoData.visibility = View.VISIBLE
                                }else{
                                    val afterStr = strings.get(1)
                                    listener!!.onForwardContentClick(afterStr,position)
                                }
                            }
                        }else{
                            // With a loaded forward, the preview shows its author, relative time
                            // and the text before any marker.
                            llNoData.visibility = View.VISIBLE
                            tvNoData.visibility = View.GONE
                            restaurantEntity.forward?.let { mForward ->
                                loadRoundedImage(vforwardPic, AWS_URL + mForward.user.profilePic)

                                tvForward_name.setText(mForward.user.displayname)

                                val time = DateDiffCalculator.instance.toDateDiff(mForward.createdAt)
                                tvforward_Time.setText(time.toDateTimeString(itemView.context))

                                val content = mForward.content
                                val strings = content.split("[<postInfo>]")
                                tvforward_content.setContent(strings.get(0))

                                // Loads the forward's first media file with Glide: center-cropped,
                                // at high priority, with no disk cache and with account
                                // placeholders. A null or empty media list hides the image.
                                if (mForward.media != null&& mForward.media.size!=0) {
                                    ivForwardPostImage.visibility = View.VISIBLE
                                    val options = RequestOptions()
                                        .centerCrop()
                                        .placeholder(R.mipmap.ic_account_circle)
                                        .error(R.drawable.ic_account_circle)
                                        .priority(Priority.HIGH)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    Glide.with(itemView.context)
                                        .load(AWS_URL + mForward.media[0])
                                        .apply(options)
                                        .into(ivForwardPostImage)

                                } else {
                                    ivForwardPostImage.visibility = View.GONE
                                }
                                // While a forward preview shows, this post's own media list is
                                // hidden.
                                llForward.visibility = View.VISIBLE
                                vMediaList.visibility = View.GONE
                            }
                        }

                    }
                }
                // These listeners are rebuilt on each bind with the entity and the bind-time
                // position.
                tvchakan.setOnClickListener(ForwardClickListener(restaurantEntity, this@DiscoveryAdapter, position))


                vMore.setOnClickListener(MoreClickListener(this@DiscoveryAdapter, position, restaurantEntity))
                // Runs after the forward block. When post.media is non-null, it shows the media
                // list only if the list is non-empty, and it hides llForward even if the block
                // above just showed it.
                restaurantEntity.post?.let { mPost ->
                    if (mPost.media != null) {
                        if (mPost.media.size!=0) {
                            vMediaList.visibility = View.VISIBLE
                        } else {
                            vMediaList.visibility = View.GONE
                        }
                        llForward.visibility = View.GONE
                    }
                }
            }

        }

        /**
         * Shows the like count followed by the likes string; a count of 12, for example, reads
         * "12" plus that string. It passes the count and the blocked state as bind-time values to
         * ClickListener. Precondition: the entity's post is non-null, because of the !! below.
         */
        @SuppressLint("SetTextI18n")
        fun bindLikes(restaurantEntity: RestaurantEntity) {
            val isBlocked = restaurantEntity.isBlocked
            val mPost = restaurantEntity.post
            val likeCount = mPost?.likeCount ?: 0
            vLikeTerms.text = likeCount.toString() + mContext.getString(R.string.likes)
            vLike.setOnClickListener(ClickListener(this@DiscoveryAdapter, this, restaurantEntity, likeCount, isBlocked))
            Log.e("TAG", "model==" + restaurantEntity.post.toString())

            // Counts as liked only when the likes list exists and holds exactly one entry.
            val liked = mPost!!.likes != null && mPost.likes!!.size == 1
            setSmileFace(vLike, liked)
            setLikesText(vLikeTerms, restaurantEntity.isBlocked, likeCount, isBlocked)
        }

        /**
         * Precondition: the entity's post is non-null, since the !! throws otherwise.
         * onItemsChanged only calls this inside post?.let.
         */
        fun bindPost(restaurantEntity: RestaurantEntity) {
            val context = itemView.context
            val mPost = restaurantEntity.post!!
            val user = mPost.user
            if (user != null) {
                if (user.displayname != null) {
                    vName.text = mPost.user.displayname
                }
                val userUri = AWS_URL + user.profilePic
                loadRoundedImage(vIcon, userUri)
            }

            val content = mPost.content
            // With exactly one marker, only the text before it is shown. Content with no marker,
            // or with two or more markers such as "a[<postInfo>]b[<postInfo>]c", is shown whole.
            if (content != null) {
                val strings = content.split("[<postInfo>]")
                if (strings.size != 2){
                    tv_folder.setContent(content)
                }else{
                    tv_folder.setContent(strings.get(0))
                }
            }

            val date = mPost.createdAt
            if (date != null) {
                // The creation time is shown as a relative time through DateDiffCalculator.
                val time = DateDiffCalculator.instance.toDateDiff(date)
                vTime.text = time.toDateTimeString(context)
            }

            val media = mPost.media
            if (media != null) {
                // Each file name is wrapped as DiscoveryMedia(null, fileName, 1) without the asset
                // prefix and submitted to the holder's MediaAdapter.
                val discoveryMedia = media.map { fileName -> DiscoveryMedia(null, fileName, 1) }
                val adapter = vMediaList.adapter
                if (adapter is MediaAdapter) {
                    adapter.submitList(discoveryMedia)
                }

            }


            // A null commentCount is shown as "0".
            val number = mPost.commentCount
            if (number != null) {
                vCommentNumber.text = number.toString()
            } else {
                vCommentNumber.text = "0"
            }
            // EditClickListener receives the entity and this holder, and reads contentText from
            // it.
            ivForWardPost.setOnClickListener(EditClickListener(this@DiscoveryAdapter, restaurantEntity, this))
        }
    }

    // Binding this row asks the listener for more data at its position, so the request fires when
    // the row is bound.
    inner class LoadMoreViewHolder (view: View) : BaseViewHolder(view) {
        override fun onItemsChanged(position: Int, payloads: List<Any>) {
            listener?.onLoadMore(position)
        }
    }

    // Common base that lets onBindViewHolder call onItemsChanged on any holder. Its default does
    // nothing.
    open inner class BaseViewHolder (view: View) : RecyclerView.ViewHolder(view), ListListener {
        override fun onItemsChanged(position: Int, payloads: List<Any>) {}
    }

    // Implementers write the methods declared here. Each ActionListener callback then reaches one
    // of them through the defaults below.
    interface ItemActionListener : ActionListener {

        fun onLoadMore(position: Int)

        fun onRestaurantClick(position: Int)

        fun onFoodRecordClick(position: Int)

        fun onFoodRecordLongClick(position: Int)

        fun onAvatarClick(v: View, position: Int)

        fun onTitleClick(v: View, position: Int)

        fun onLikeClick(position: Int)

        fun onCommentClick(position: Int)

        fun onShareClick(position: Int)

        fun onMoreClick(v: View, position: Int)

        fun onMediaClick(v: View, itemPosition: Int, mediaPosition: Int)

        fun onForwardContentClick(content: String, position: Int)

        fun onNameClick(v: View, position: Int)

        fun onTagClick(v: View, position: Int, tag: String)

        fun onForwardClick(v: View, position: Int)

        fun onPostClick(v: View, restaurantEntity: RestaurantEntity, content: String)

        fun onImageClick(v: View, position: Int, storyEntity: RestaurantEntity)

        fun onItemClick(v: View, restaurantEntity: RestaurantEntity)

        fun onDeleteClick(position: Int)

        /**
         * The only ActionListener callback given no default, so every implementer must supply it.
         */
        override fun onReportClick(position: Int)

        // The row listeners' names (ActionListener), answered by the methods above for the view
        // each listener sits on.
        override fun onPinClick(position: Int) = onDeleteClick(position)
        /**
         * Both pinning and saving end in onDeleteClick with the same position.
         */
        override fun onSaveClick(position: Int) = onDeleteClick(position)
        override fun onBlockClick(position: Int) = onFoodRecordClick(position)
        /**
         * Mute and unblock both end in onLikeClick(position).
         */
        override fun onMuteClick(position: Int) = onLikeClick(position)
        override fun onUnblockClick(position: Int) = onLikeClick(position)
        /**
         * Overloads are told apart by their parameters. The (View, Int) onItemClick goes to
         * onAvatarClick, not to the (View, RestaurantEntity) onItemClick declared above.
         */
        override fun onItemClick(v: View, position: Int) = onAvatarClick(v, position)
        override fun onProfileClick(v: View, position: Int) = onTitleClick(v, position)
        override fun onReplyClick(v: View, position: Int) = onNameClick(v, position)
        override fun onPostClick(v: View, position: Int) = onForwardClick(v, position)
        /**
         * The view-taking onLikeClick goes to onMoreClick, while the position-only onLikeClick
         * stays the method declared above.
         */
        override fun onLikeClick(v: View, position: Int) = onMoreClick(v, position)
        override fun onShareClick(v: View, restaurantEntity: RestaurantEntity) = onItemClick(v, restaurantEntity)
        /**
         * The postId is passed on as the tag argument.
         */
        override fun onForwardClick(v: View, position: Int, postId: String) = onTagClick(v, position, postId)
        override fun onMoreClick(v: View, position: Int, restaurantEntity: RestaurantEntity) =
            onImageClick(v, position, restaurantEntity)
        /**
         * The time string is passed on as the content argument of onPostClick.
         */
        override fun onEditClick(v: View, restaurantEntity: RestaurantEntity, time: String) =
            onPostClick(v, restaurantEntity, time)
    }

    /** The adapter's listener as its row listeners (the Java click listeners of this package) call it. */
    interface ActionListener {
        fun onPinClick(position: Int)
        fun onSaveClick(position: Int)
        fun onReportClick(position: Int)
        fun onBlockClick(position: Int)
        fun onMuteClick(position: Int)
        fun onUnblockClick(position: Int)
        fun onItemClick(v: View, position: Int)
        fun onProfileClick(v: View, position: Int)
        fun onReplyClick(v: View, position: Int)
        fun onPostClick(v: View, position: Int)
        fun onLikeClick(v: View, position: Int)
        fun onShareClick(v: View, restaurantEntity: RestaurantEntity)
        fun onForwardClick(v: View, position: Int, postId: String)
        fun onMoreClick(v: View, position: Int, restaurantEntity: RestaurantEntity)
        fun onEditClick(v: View, restaurantEntity: RestaurantEntity, time: String)
    }
}
