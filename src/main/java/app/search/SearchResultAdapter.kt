/*
 * Shows a mixed list of search results in a RecyclerView through a ListAdapter: users, food
 * records, restaurants, recent searches, chat groups, a load-more row and a title row.
 * getItemViewType maps each item's class to a view type. onCreateViewHolder picks a holder for
 * that type, and for type 0 also for the constructor's type. onBindViewHolder hands the position
 * to the holder's onItemsChanged, which reads the item back with itemAt. Every holder must extend
 * BaseHolder, because bind and recycle cast to it. Images come from the backend_base_url string
 * resource plus "public/" plus the stored path, and user actions go out through the shared
 * listener field.
 */
package app.search

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.base.ListListener
import app.base.TabCounter
import app.base.loadFoodieImage
import app.base.loadImage
import app.base.loadRoundedImage
import app.discovery.model.Defaults
import app.restaurant.detail.DiningCatalog
import app.ui.restaurant.detail.adapter.DishImageAdapter
import app.search.model.ImChatSearchModel
import app.search.model.RecentSearchModel
import app.search.model.SearchDefaults
import app.search.model.SearchUserModel
import app.social.model.FoodShopPage
import e.a.a.view.NoSpacingDecoration
import com.amplifyframework.datastore.generated.model.CampaignProduct
import com.amplifyframework.datastore.generated.model.FoodRecord
import com.amplifyframework.datastore.generated.model.FoodRecords
import com.amplifyframework.datastore.generated.model.FoodShop
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.seltanex.app.R
import app.ui.dialog.RoundedBitmapTransform as GlideRoundTransform
import com.seltanex.app.ui.viewutils.RoundAngleImageView

/**
 * The type argument only matters for view type 0: 0 gives RestaurantHolder, 3 gives
 * FoodRecordsHolder, and any other value gives RestaurantSearchHolder. Items are typed Any, so a
 * submitted list may mix model classes.
 */
class SearchResultAdapter(val type: Int = 0) : ListAdapter<Any, RecyclerView.ViewHolder>(SearchDiffCallback()) {

    /** The Java callers' form of the default argument: bit 1 of defaultsMask gives type 0. */
    constructor(type: Int, defaultsMask: Int) : this(if (defaultsMask and 1 != 0) 0 else type)

    /**
     * Exposed as a plain field for Java callers; while it is null, the load-more row notifies
     * nobody.
     */
    @JvmField
    var listener: SearchListener? = null

    override fun getItemViewType(position: Int): Int {
        // -1 is RecyclerView.NO_POSITION; it is answered with type 0 rather than indexing into
        // currentList, which would throw.
        if (position == -1)
            return 0
        // FoodShop is not listed, so FoodShop items fall to else and get type 0, the same type as
        // FoodShopPage, which is the type the restaurant holders are created for.
        return when (currentList[position]) {
            is SearchUserModel -> {
                1
            }
            is FoodRecord -> {
                2
            }
            is FoodShopPage -> {
                0
            }
            is RecentSearchModel -> {
                3
            }
            is Defaults -> {
                4
            }
            is SearchDefaults -> {
                6
            }

            is ImChatSearchModel -> 8
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = parent.getLayoutInflater()
        // Each view type maps to one layout; only type 0 also depends on the adapter's type.
        val holder = when (viewType) {
            6 -> {
                RecentTitleHolder(inflater.inflate(R.layout.view_recent_search_title, parent, false))
            }
            0 -> {
                if (type == 0) {
                    RestaurantHolder(
                            inflater.inflate(
                                    R.layout.item_restaurant_fragment_new,
                                    parent,
                                    false
                            )
                    )
                } else if (type == 3) {
                    FoodRecordsHolder(inflater.inflate(R.layout.item_food_record, parent, false))
                } else {
                    RestaurantSearchHolder(
                            inflater.inflate(
                                    R.layout.view_search_restaurant,
                                    parent,
                                    false
                            )
                    )
                }
            }
            1 -> {
                UserHolder(inflater.inflate(R.layout.view_search_user, parent, false))
            }
            2 -> {
                FoodRecordHolder(inflater.inflate(R.layout.view_search_record, parent, false))
            }
            3 -> {
                RecentSearchHolder(inflater.inflate(R.layout.view_recent_search, parent, false))
            }
            8 -> {
                ChatHolder(inflater.inflate(R.layout.view_search_item, parent, false))
            }
            4 -> {
                LoadMoreHolder(inflater.inflate(R.layout.view_load_more, parent, false))
            }

            else -> {
                null
            }
        }
        // A view type not matched above leaves holder null and the !! throws NullPointerException,
        // so getItemViewType may only return 0, 1, 2, 3, 4, 6 or 8.
        return holder!!
    }

    /**
     * Every bind goes through onItemsChanged with an empty payload list, so rows are always
     * rebound in full, matching getChangePayload returning null.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseHolder).onItemsChanged(position, emptyList())
    }

    /**
     * Gives a holder a chance to drop what it shows when its view is reused; only UserHolder
     * clears anything, namely its icon.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as BaseHolder).recycle()
    }

    /**
     * The title row's layout is static, so binding it does nothing.
     */
    inner class RecentTitleHolder(view: View) : BaseHolder(view) {
        override fun onItemsChanged(position: Int, payloads: List<Any>) {
        }

    }

    open inner class RecentSearchHolder(view: View) : BaseHolder(view) {
        private val contentText: TextView = itemView.findViewById(R.id.vSearchContent)
        private val deleteButton: ImageView = itemView.findViewById(R.id.vDelete)

        init {
            // Both listeners are attached once at creation with the adapter and this holder rather
            // than a position, so rebinding the holder to another row needs no new listeners.
            itemView.setOnClickListener(SearchHolderDetailListener(this@SearchResultAdapter, this))
            deleteButton.setOnClickListener(SearchHolderShareListener(this@SearchResultAdapter, this))
        }

        override fun onItemsChanged(position: Int, payloads: List<Any>) {
            // Binding stops early if the view has no context.
            if (itemView.getContext() == null)
                return
            // The safe cast leaves the row unchanged when the item is not a RecentSearchModel; a
            // null searchText shows as empty text.
            val model = itemAt(position) as? RecentSearchModel?: return
            contentText.text = model.searchText?:""
        }

    }

    inner class LoadMoreHolder(view: View) : BaseHolder(view) {
        override fun onItemsChanged(position: Int, payloads: List<Any>) {
            // Binding this row is the load-more trigger: each time it is bound, onLoadMore is
            // called with its position, so the listener must cope with repeated calls for the same
            // row.
            listener?.onLoadMore(position)
        }
    }

    open inner class UserHolder(view: View) : BaseHolder(view) {
        private val iconView: ImageView = itemView.findViewById(R.id.vIcon)
        private val titleText: TextView = itemView.findViewById(R.id.vTitle)
        private val usernameText: TextView = itemView.findViewById(R.id.vUsername)
        private val followButton: TextView = itemView.findViewById(R.id.vFollowButton)

        init {
            // Each of the four views gets its own listener object built from the adapter and this
            // holder, created once per holder.
            iconView.setOnClickListener(SearchItemDeleteListener(this@SearchResultAdapter, this))
            titleText.setOnClickListener(SearchHolderMoreListener(this@SearchResultAdapter, this))
            usernameText.setOnClickListener(SearchItemLongPressListener(this@SearchResultAdapter, this))
            followButton.setOnClickListener(SearchItemTapListener(this@SearchResultAdapter, this))
        }

        @SuppressLint("SetTextI18n")
        override fun onItemsChanged(position: Int, payloads: List<Any>) {
            val context = itemView.getContext() ?: return
            val model = itemAt(position) as? SearchUserModel? ?: return
            // With profilePic "u1.png" the request goes to the backend base URL followed by
            // "public/u1.png". A null displayname leaves the earlier title in place.
            iconView.loadRoundedImage(itemView.context.getString(R.string.backend_base_url) + "public/" + model.user.profilePic)
            model.user.displayname?.let {
                titleText.text = it
            }
            // A null follower count shows as 0; for example, 12 followers gives "粉丝 12".
            usernameText.text = "粉丝 ${ model.user.followerCount ?: 0}"
            // The two branches cover both values of isFollowing, so every bind resets the button's
            // background, text color and label to either the grey following style or the blue
            // follow style.
            when {
                model.isFollowing -> {
                    followButton.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_corners_29_solid_d8d8d8))
                    followButton.setTextColor(ContextCompat.getColor(context, R.color.color_808080))
                    followButton.text = context.getString(R.string.following)
                }
                !model.isFollowing -> {
                    followButton.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_corners_29_solid_499ce2))
                    followButton.setTextColor(ContextCompat.getColor(context, R.color.color_499CE2))
                    followButton.text = context.getString(R.string.follow)
                }
            }
        }

        override fun recycle() {
            // Clears the avatar so a reused holder does not keep showing the previous user's
            // picture while a new one loads.
            iconView.setImageDrawable(null)
        }

    }

    /**
     * areItemsTheSame is true only for two CampaignProduct items with equal id. Every other pair
     * counts as different items, so DiffUtil handles changes to them as a removal plus an
     * insertion rather than a move or an in-place update.
     */
    class SearchDiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return when {
                oldItem is CampaignProduct && newItem is CampaignProduct ->
                    oldItem.id == newItem.id
                else ->
                    false
            }
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Contents match only when both references point to the same object instance.
            return oldItem === newItem
        }

        override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
            // No payload, so a changed row is rebound in full through onBindViewHolder.
            return null
        }

    }

    /**
     * Common base for all holders: the adapter's bind and recycle cast to it, and its no-op
     * defaults let a holder override only what it needs.
     */
    open inner class BaseHolder(view: View) : RecyclerView.ViewHolder(view), ListListener {
        open fun recycle() {}

        override fun onItemsChanged(position: Int, payloads: List<Any>) {
        }
    }

    /**
     * Returns the item at an adapter position in the current list; getItem throws for a position
     * outside it.
     */
    protected fun itemAt(position: Int): Any {
        return getItem(position)
    }

    open inner class FoodRecordHolder(view: View) : BaseHolder(view) {
        private val containerLayout = itemView.findViewById<ConstraintLayout>(R.id.clFoodRecord)
        private val imageView = itemView.findViewById<ImageView>(R.id.imgRecord)
        private val titleText = itemView.findViewById<TextView>(R.id.tvRecordTitle)
        private val avatarView = itemView.findViewById<ImageView>(R.id.imgHeadPortrait)
        private val nameText = itemView.findViewById<TextView>(R.id.tvRecordName)
        private val fabulousNumber = itemView.findViewById<TextView>(R.id.tvFabulousNumber)

        init {
            // The listener is created once per holder with the adapter and this holder.
            itemView.setOnClickListener(SearchHolderOpenListener(this@SearchResultAdapter, this))

            // Sizes come from the shared TabCounter.counter and a random 0..100 drawn once per
            // holder, so heights differ between holders but stay fixed across rebinds.
            val size = TabCounter.counter / 2
            val height = (0..100).random()
            val layout = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            // Example: counter 1000 and random 40 give a container 500 + 80 + 250 = 830 high with
            // start/end margins of 10 and a bottom margin of 20, in pixels. When counter is 0, the
            // container keeps WRAP_CONTENT with no margins.
            if (TabCounter.counter != 0) {
                layout.height = TabCounter.counter / 2 + height * 2 + 250
                layout.setMarginStart(10)
                layout.setMarginEnd(10)
                layout.bottomMargin = 20
            }
            containerLayout.layoutParams = layout

            // With counter 1000 and random 40, the image is 500 wide and 580 high; when counter is
            // 0, its width is 0 and its height is twice the random value.
            imageView.layoutParams =
                LinearLayout.LayoutParams(
                    size,
                    TabCounter.counter / 2 + height * 2
                )
        }

        override fun recycle() {
        }

        override fun onItemsChanged(position: Int, payloads: List<Any>) {
            if (itemView.getContext() == null)
                return
            val model = itemAt(position) as? FoodRecord ?: return
            // Only the first image path is used for the cover.
            val imgUri = itemView.context.getString(R.string.backend_base_url) + "public/" + model.images?.firstOrNull()
            imageView.loadFoodieImage(imgUri)
            // Names longer than ten characters are cut: "abcdefghijkl" shows as "abcdefghij...".
            model.user?.let { user ->
                user.displayname?.let { name ->
                    nameText.text = if (name.length <= 10) name else name.substring(0, 10) + "..."
                }
                val headImage = itemView.context.getString(R.string.backend_base_url) + "public/" + user.profilePic
                avatarView.loadRoundedImage(headImage)
            }
            model.title?.let {
                titleText.text = it
            }
            // Content replaces the title only when the title is null or blank; a title of "  "
            // with content "x" shows "x".
            model.content?.let { digest ->
                if (model.title.isNullOrBlank()) {
                    titleText.text = digest
                }
            }
            // A null like count shows as "0".
            fabulousNumber.text = (model.likeCount ?: 0).toString()
        }

    }

    /**
     * Binds FoodRecords items, the holder created for view type 0 when the adapter's type is 3.
     */
    open inner class FoodRecordsHolder(view: View) : BaseHolder(view) {
        private val imageView = itemView.findViewById<RoundAngleImageView>(R.id.cimgRecord)
        private val titleText = itemView.findViewById<TextView>(R.id.tvRecordTitle)
        private val avatarView = itemView.findViewById<ImageView>(R.id.imgHeadPortrait)
        private val nameText = itemView.findViewById<TextView>(R.id.tvRecordName)
        private val fabulousIcon = itemView.findViewById<ImageView>(R.id.imgRecordFabulous)
        private val fabulousNumber = itemView.findViewById<TextView>(R.id.tvFabulousNumber)

        override fun recycle() {

        }

        override fun onItemsChanged(position: Int, payloads: List<Any>) {
            // Logs the raw item at error level on every bind.
            Log.e("TAG","getItem=="+getItem(position))

            val entity = itemAt(position) as? FoodRecords?: return

            val model = itemAt(position) as? FoodRecords ?: return

            // User and title are bound first, then the like count and icon, then the cover image,
            // and last a click listener built for this entity, which replaces the old one on each
            // bind.
            bindUser(entity)
            fabulousNumber.text = (entity.likeCount ?: 0).toString()
            // The icon is always the unliked resource, whatever the record holds.
            fabulousIcon.setImageResource(R.mipmap.icon_foodrecord_unlike)

            bindImages(model)
            itemView.setOnClickListener(FoodRecordClickListener(this@SearchResultAdapter, entity))
        }

        /**
         * Empty names are skipped and keep the earlier text; names over ten characters are cut to
         * ten plus "...". The title text is set straight from entity.title, null included.
         */
        private fun bindUser(entity: FoodRecords) {
            itemView.context
            entity.user?.let { user ->

                user.displayname
                    ?.takeIf { it.isNotEmpty() }
                    ?.let {
                        if (it.length <= 10) {
                            nameText.text = it
                        } else {
                            nameText.text = it.substring(0, 10) + "..."
                        }
                    }

                val avatarUrl = itemView.context.getString(R.string.backend_base_url) + "public/" + user.profilePic
                avatarView.loadRoundedImage(avatarUrl)
            }

            titleText.text = entity.title
            entity.title
                ?.takeIf { it.isNotBlank() }
                ?: run {
                    titleText.text = entity.title

                }
        }


        /**
         * Loads only the first image, using its toString; nothing is requested when images is null
         * or empty.
         */
        private fun bindImages(model: FoodRecords) {
            itemView.context ?: return
            val images = model.images ?: return

            if (images.size > 0) {
                imageView.loadFoodieImage(itemView.context.getString(R.string.backend_base_url) + "public/" + images[0].toString())
            }
        }

    }

    /**
     * Each holder builds its own DiningCatalog once and resolves the shop's stored codes into
     * display text through its tables.
     */
    open inner class RestaurantHolder(view: View) : BaseHolder(view) {
        private val imageView: ImageView = itemView.findViewById(R.id.imgRestaurant)
        private val nameText: TextView = itemView.findViewById(R.id.tvRestaurantName)
        private val locationText: TextView = itemView.findViewById(R.id.tvrestaurantLocation)
        private val priceText: TextView = itemView.findViewById(R.id.tvPriceSection)
        private val cuisineText: TextView = itemView.findViewById(R.id.tvCuisine)
        private val dishText1: TextView = itemView.findViewById(R.id.tvSpecialDishes1)
        private val dishText2: TextView = itemView.findViewById(R.id.tvSpecialDishes2)
        private val reasonText:TextView = itemView.findViewById(R.id.tvRecommendedReason)
        private val recommendLayout:LinearLayout = itemView.findViewById(R.id.linRecommend)
        private val regionalText:TextView = itemView.findViewById(R.id.tvRegionalRrecommendation)

        lateinit var config: DiningCatalog

        init {
            itemView.setOnClickListener(SearchHolderClickListener(this@SearchResultAdapter, this))
            config = DiningCatalog()
        }

        override fun onItemsChanged(position: Int, payloads: List<Any>) {
            // The hard cast requires the item at this position to be a FoodShop; any other class
            // throws ClassCastException.
            val foodShop = itemAt(position) as FoodShop
            // District is looked up by area then miniArea, price by price with null treated as 0,
            // cuisine by foodstyleType then foodminiType, and category by foodshopType.
            val getSubDistrict:String?=config.districtsByRegion[foodShop.area]?.get(foodShop.miniArea)
            val listFloor = config.priceRanges[foodShop.price ?: 0]
            val listHorizon = config.cuisineSubtypes[foodShop.foodstyleType]?.get(foodShop.foodminiType)
            val listVertical = config.categories[foodShop.foodshopType]
            // The Chinese shop name is used when present; otherwise the English name is shown.
            nameText.text = foodShop.shopnamezh
            if (foodShop.shopnamezh==null){
                nameText.text = foodShop.shopnameen
            }
            locationText.text = getSubDistrict
            priceText.text = listFloor
            cuisineText.text = listHorizon
            val foodNameList = foodShop.foodName
            val size = foodNameList?.size ?: 0
            // Net result of the loop: the first dish name goes to dishText1, and dishText2 gets
            // the second name only when there are exactly two names. With three or more names,
            // only the first is shown.
            if (size>0){
                foodNameList.apply {
                    if (size>0){
                        var i=0
                        do {dishText1.text=foodNameList[0]
                            if (size==2){
                                dishText2.text=foodNameList[1]
                            }
                            i++
                        }while (i<size)

                    }
                }
            }
            // For a sponsored shop with category "X" and district "Y", the recommend block shows
            // "最优秀X" and "Y推荐"; a null category hides the reason text.
            if (foodShop.isSponsored==true){
                recommendLayout.visibility=VISIBLE
                reasonText.text = "最优秀$listVertical"
                if (listVertical==null){
                    reasonText.visibility= GONE
                }else{
                    reasonText.visibility= VISIBLE
                }
                regionalText.text="${getSubDistrict}推荐"
            }
            // The main image path is appended to the backend base URL and "public/".
            imageView.loadImage(itemView.context.getString(R.string.backend_base_url) + "public/" + foodShop.shopmainImage)

        }

    }


    /**
     * Binds FoodShop items in the search layout, the holder used for view type 0 when the
     * adapter's type is neither 0 nor 3.
     */
    open inner class RestaurantSearchHolder(view: View) : BaseHolder(view) {
        private val imageView: ImageView = itemView.findViewById(R.id.imgRestaurant)
        private val nameText: TextView = itemView.findViewById(R.id.tvRestaurantName)
        private val scoreText: TextView = itemView.findViewById(R.id.tvScore)
        private val star1: ImageView = itemView.findViewById(R.id.ivStar1)
        private val star2: ImageView = itemView.findViewById(R.id.ivStar2)
        private val star3: ImageView = itemView.findViewById(R.id.ivStar3)
        private val star4: ImageView = itemView.findViewById(R.id.ivStar4)
        private val star5: ImageView = itemView.findViewById(R.id.ivStar5)
        private val locationText: TextView = itemView.findViewById(R.id.tvrestaurantLocation)
        private val priceText: TextView = itemView.findViewById(R.id.tvPriceSection)
        private val cuisineText: TextView = itemView.findViewById(R.id.tvCuisine)
        private val addressText: TextView = itemView.findViewById(R.id.tvlocation)
        private val detailList: RecyclerView = itemView.findViewById(R.id.rvRestaurantDetails)


        init {
            // The listener is attached once with the adapter and this holder.
            itemView.setOnClickListener(SearchHolderRemoveListener(this@SearchResultAdapter, this))

        }

        override fun onItemsChanged(position: Int, payloads: List<Any>) {
            itemView.getContext() ?: return
            val store = itemAt(position) as? FoodShop ?: return
            imageView.loadFoodieImage(itemView.context.getString(R.string.backend_base_url) + "public/" + store.shopmainImage)
            store.shopnameen?.let {
                nameText.text = it
            }

            // A score of 4.5 shows "4.5分"; a null score shows "0.0分".
            scoreText.text = (store.score ?: 0.0).toString() + "分"
            // The stars do not scale with the score: all five use the filled drawable when any
            // score exists and the empty one when it is null.
            val imgId = if (store.score == null) {
                R.drawable.unstar
            } else {
                R.drawable.star
            }
            star1.setImageResource(imgId)
            star2.setImageResource(imgId)
            star3.setImageResource(imgId)
            star4.setImageResource(imgId)
            star5.setImageResource(imgId)

            // Each lookup builds a fresh DiningCatalog and resolves codes the same way
            // RestaurantHolder does.
            locationText.text = DiningCatalog().districtsByRegion?.get(store.area)?.get(store.miniArea)
            addressText.text = store.address
            priceText.text = DiningCatalog().priceRanges?.get(store.price ?: 0)
            cuisineText.text =
                    DiningCatalog().cuisineSubtypes?.get(store.foodstyleType)?.get(store.foodminiType)
            // The horizontal dish-image list is hidden when foodImages is empty. Its layout
            // manager and a new DishImageAdapter are set on every bind, so it always shows the
            // current shop's images.
            detailList.visibility = if (store.foodImages.isEmpty()) GONE else VISIBLE
            detailList.layoutManager =
                    LinearLayoutManager(
                            itemView.getContext(),
                            LinearLayoutManager.HORIZONTAL,
                            false
                    )
            detailList.addItemDecoration(NoSpacingDecoration())
            detailList.adapter = DishImageAdapter(store.foodImages)
        }
    }


    /**
     * Binds ImChatSearchModel items, reading the group data from their im field.
     */
    open inner class ChatHolder(view: View) : BaseHolder(view) {
        private val nameText: TextView = itemView.findViewById(R.id.tvName)
        private val numText: TextView = itemView.findViewById(R.id.userNum)
        private val stateText: TextView = itemView.findViewById(R.id.tvNumState)
        private val contentNameText: TextView = itemView.findViewById(R.id.tvContentName)
        private val iconView: ImageView = itemView.findViewById(R.id.vIcon)
        private val avatar1: ImageView = itemView.findViewById(R.id.iv1)
        private val avatar2: ImageView = itemView.findViewById(R.id.iv2)
        private val avatar3: ImageView = itemView.findViewById(R.id.iv3)

        override fun onItemsChanged(position: Int, payloads: List<Any>) {
            itemView.getContext()?:return
            val searchImEntity = itemAt(position) as? ImChatSearchModel?:return
            // The state text is always hidden in this row.
            stateText.visibility= GONE
            val model = searchImEntity.im
            nameText.text = model.title
            val sendMessage = model.sendMessage
            // The preview shows the first entry of sendMessage, or empty text when the list is
            // null or empty.
            if (sendMessage.isNullOrEmpty()) {
                contentNameText.text = ""
            } else {
                contentNameText.text = sendMessage[0].message
            }
            val image = model.image
            // The group icon is center-cropped, rounded by GlideRoundTransform(200), loaded at
            // high priority with no disk cache, and shows the group logo while loading and on
            // failure.
            val options: RequestOptions = RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.icon_group_message_logo) //预加载图片
                    .error(R.mipmap.icon_group_message_logo) //加载失败图片
                    .priority(Priority.HIGH) //优先级
                    .diskCacheStrategy(DiskCacheStrategy.NONE) //缓存
                    .transform(GlideRoundTransform(200))
            Glide.with(itemView)
                    .load(
                            itemView.context.getString(R.string.backend_base_url) + "public/" + image
                    ).apply(options).into(iconView)

            val userNum = model.userNum
            numText.visibility= VISIBLE
            // A null member count shows "0 人"; 7 shows "7人".
            if (userNum==null){
                numText.text = "0 人"
            }else{
                numText.text = "$userNum"+"人"
            }
            val imUserChat = model.userChat

            val optionsTwo: RequestOptions = RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.icon_group_message_logo) //预加载图片
                    .error(R.mipmap.icon_group_message_logo) //加载失败图片
                    .priority(Priority.HIGH) //优先级
                    .diskCacheStrategy(DiskCacheStrategy.NONE) //缓存
                    .transform(GlideRoundTransform(200))
            // Shows avatars for the first min(size, 3) members and hides the other avatar views;
            // for example, two members show avatar1 and avatar2 and hide avatar3.
            if (imUserChat.size >= 3) {
                avatar1.visibility = VISIBLE
                avatar2.visibility = VISIBLE
                avatar3.visibility = VISIBLE

                Glide.with(itemView).load(
                        itemView.context.getString(R.string.backend_base_url) + "public/" + imUserChat[0].user.profilePic
                ).apply(optionsTwo).into(avatar1)

                Glide.with(itemView).load(
                        itemView.context.getString(R.string.backend_base_url) + "public/" + imUserChat[1].user.profilePic
                ).apply(optionsTwo).into(avatar2)

                Glide.with(itemView).load(
                        itemView.context.getString(R.string.backend_base_url) + "public/" + imUserChat[2].user.profilePic
                ).apply(optionsTwo).into(avatar3)
            } else if (imUserChat.size == 2) {
                avatar1.visibility = VISIBLE
                avatar2.visibility = VISIBLE
                avatar3.visibility = GONE

                Glide.with(itemView).load(
                        itemView.context.getString(R.string.backend_base_url) + "public/" + imUserChat[0].user.profilePic
                ).apply(optionsTwo).into(avatar1)

                Glide.with(itemView).load(
                        itemView.context.getString(R.string.backend_base_url) + "public/" + imUserChat[1].user.profilePic
                ).apply(optionsTwo).into(avatar2)

            } else if (imUserChat.size == 1) {
                avatar1.visibility = VISIBLE
                avatar2.visibility = GONE
                avatar3.visibility = GONE

                Glide.with(itemView).load(
                        itemView.context.getString(R.string.backend_base_url) + "public/" + imUserChat[0].user.profilePic
                ).apply(optionsTwo).into(avatar1)
            } else {
                avatar1.visibility = GONE
                avatar2.visibility = GONE
                avatar3.visibility = GONE
            }

            // The click listener gets this holder and the search entity, and a new one replaces
            // the old on every bind.
            itemView.setOnClickListener(SearchItemClickListener(this@SearchResultAdapter, this, searchImEntity))
        }

    }


    /**
     * Callbacks to the code hosting the list, keyed by adapter position; onShopClick also carries
     * the chat model. In this class only LoadMoreHolder calls a method directly, while the other
     * holders pass clicks to their listener objects.
     */
    interface SearchListener {
        fun onLoadMore(position: Int)
        fun onItemClick(position: Int)
        fun onDeleteHistory(position: Int)


        fun onChatClick(position:Int )
        fun onKeywordSearch(keyword: String)
        fun onUserClick(position: Int)
        fun onRestaurantClick(position: Int)
        fun onRecordClick(position: Int)
        fun onShopClick(position: Int,chat:ImChatSearchModel)
        fun onFollowClick(position: Int)
    }

    /**
     * A member extension, so it is usable only inside the adapter; it inflates with the parent's
     * context so the inflated views use that context's theme.
     */
    fun ViewGroup.getLayoutInflater(): LayoutInflater {
        return LayoutInflater.from(context)
    }
}
