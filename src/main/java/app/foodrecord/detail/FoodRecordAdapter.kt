/*
 * Shows food-record posts or restaurants as rows in a RecyclerView, with the adapter's constructor
 * argument choosing one row layout for every row. List updates go through ListAdapter, whose
 * DiffUtil callback matches posts by postId and restaurants by id, and builds per-field change
 * flags. onCreateViewHolder inflates a holder for the row type, and onBindViewHolder hands each
 * position to that holder's onItemsChanged, which reads the item from currentList through
 * getItemAt. Row events leave through the listener and onItemClickListener fields. Load-more calls
 * use a null-safe call, so the listener must be set before rows are bound or those calls are
 * dropped.
 */
package app.foodrecord.detail

import android.annotation.SuppressLint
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
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.base.ListListener
import app.base.TabCounter
import app.base.loadFoodieImage
import app.base.loadImage
import app.base.loadRoundedImage
import app.discovery.model.DiscoveryMedia
import app.food.post.FoodRecordDraft
import app.food.post.FoodRecordEntity
import app.restaurant.detail.DiningCatalog
import app.restaurant.model.RestaurantEntity
import com.seltanex.app.R
import com.seltanex.app.ui.viewutils.RoundAngleImageView

class FoodRecordAdapter(  val viewType: Int) :
    ListAdapter<Any, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<Any>() {
        /**
         * Decides identity only. Two posts match on postId and two restaurants match on id. Any
         * other pair, including a post paired with a restaurant, falls back to equals on the whole
         * objects.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            // 判断数据是否同一个
            var oldItemValue: Any? = oldItem
            var newItemValue: Any? = newItem

            if (oldItem is FoodRecordEntity && newItem is FoodRecordEntity){
                oldItemValue = oldItem.postId
                newItemValue = newItem.postId
            }else if (oldItem is RestaurantEntity && newItem is RestaurantEntity){
                oldItemValue = oldItem.id
                newItemValue = newItem.id
            }
           return oldItemValue == newItemValue
                   }

        /**
         * DiffUtil calls this only for items judged the same whose contents differ. Each Boolean
         * records whether one compared field changed. A null result for other types means a full
         * rebind.
         */
        override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
            return when {
                oldItem is FoodRecordEntity && newItem is FoodRecordEntity -> {
                    val oldData = oldItem
                    val newData = newItem
                    FoodRecordEntity.Payload(
                        oldData.isBlocked != newData.isBlocked,
                        oldData.isBlocked != newData.isBlocked,
                        oldData.record != newData.record
                    )
                }
                oldItem is RestaurantEntity && newItem is RestaurantEntity -> {
                    val oldData = oldItem
                    val newData = newItem
                    RestaurantEntity.RestaurantEntityPayload(
                        oldData.isBlocked != newData.isBlocked,
                        oldData.shop != newData.shop,
                        oldData.shop != newData.shop,
                        oldData.record != newData.record,
                        oldData.post != newData.post,
                        oldData.post != newData.post
                    )
                }
                else -> null
            }
        }
        /**
         * Contents are compared with equals on Any; the suppression silences the lint warning
         * about that comparison.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }
    }) {
    // JvmField exposes this as a plain field to Java callers. It stays null until the owner
    // assigns it.
    @JvmField
    var listener: OnItemActionListener? = null

    /** A plain row click (ItemClickListener). */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    @JvmField
    var onItemClickListener: OnItemClickListener? = null

    // Every callback receives an adapter position. In this adapter, onLoadMore is invoked when a
    // load-more row is bound.
    interface OnItemActionListener {
        fun onTitleClick(position: Int)
        fun onAvatarClick(position: Int)
        fun onNameClick(position: Int)
        fun onLikeClick(position: Int)
        fun onLikeCountClick(position: Int)
        fun onRecordClick(position: Int)
        fun onLoadMore(position: Int)
    }
    // View-type codes: 0 is a food-record row, 1 a restaurant row, 10 a load-more row.
    val typeRestaurant =  1        // 餐厅 item 类型
    val typeLoadMore = 10          // 加载更多

    // Always forwards an empty payload list, so holders redraw the whole row on every bind.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val baseHolder = holder as BaseViewHolder
        baseHolder.onItemsChanged(position, emptyList())
    }

    // Codes 0, 1 and 10 each inflate their own layout. Any other code leaves baseViewHolder null,
    // and the !! below then throws NullPointerException.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val baseViewHolder: BaseViewHolder?
        when(viewType){
            0 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_food_record, parent, false)
                baseViewHolder = FoodRecordViewHolder(view)
            }

            typeRestaurant -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_restaurant_fragment, parent,
                        false)
                baseViewHolder = RestaurantViewHolder(view)
            }

            typeLoadMore -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.view_load_more,
                    parent,
                    false
                )
                baseViewHolder = LoadMoreViewHolder(view)
            }
            else -> {
                baseViewHolder = null
            }
        }
        return baseViewHolder!!
    }

    // The result depends only on the constructor's viewType, not on the position. With 1, every
    // row is a restaurant; with 0 or any other value, every row is a food record.
    override fun getItemViewType(position: Int): Int {
        return when (this.viewType){
            0 -> 0
            1 -> typeRestaurant

            else -> 0
        }
    }

    // Reads straight from currentList, so a position outside the list throws
    // IndexOutOfBoundsException.
    private fun getItemAt(adapter: FoodRecordAdapter, position: Int): Any = adapter.currentList[position]

    // Default binding does nothing. Subclasses override onItemsChanged to fill their views.
    open inner class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view),ListListener{
        override fun onItemsChanged(position: Int, payloads: List<Any>) {

        }
    }

    inner class FoodRecordViewHolder(view: View) : BaseViewHolder(view) {

        val vFoodiaError: LinearLayout = view.findViewById(R.id.vFoodiaError)
        val cimgbg: RelativeLayout= view.findViewById(R.id.cimgbg)
        val videoPlay: ImageView = view.findViewById(R.id.videoPlay)
        val flFoodRecord: FrameLayout = view.findViewById(R.id.flFoodRecord)
        val cimgRecord: RoundAngleImageView = view.findViewById(R.id.cimgRecord)
        val tvRecordTitle: TextView = view.findViewById(R.id.tvRecordTitle)
        val imgAvater: ImageView = view.findViewById(R.id.imgHeadPortrait)
        val tvRecordName: TextView = view.findViewById(R.id.tvRecordName)
        val imgFabulous: ImageView = view.findViewById(R.id.imgRecordFabulous)
        val tvFabulousNumber: TextView=view.findViewById(R.id.tvFabulousNumber)

        /**
         * Each clickable view gets its own listener object, built with this adapter and this
         * holder, so the listener can resolve the row when clicked.
         */
        init {
            view.setOnClickListener(FirstActionClickListener(this@FoodRecordAdapter, this))
            tvRecordTitle.setOnClickListener(RecordSecondActionListener(this@FoodRecordAdapter, this))
            imgAvater.setOnClickListener(RecordFirstActionListener(this@FoodRecordAdapter, this))
            tvRecordName.setOnClickListener(ThirdActionClickListener(this@FoodRecordAdapter, this))
            imgFabulous.setOnClickListener(FourthActionClickListener(this@FoodRecordAdapter, this))
            tvFabulousNumber.setOnClickListener(SecondActionClickListener(this@FoodRecordAdapter, this))

            //设置首页的图片大小
            var imageWidth = TabCounter.counter/2 -20
            // The random extra height is drawn once per holder, from 0 to 100 inclusive. A
            // recycled holder keeps the same height for every post it later shows.
            var imageheight = (0..100).random()

            val layoutParamsCardview = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, // 卡片的宽度
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            // Example: with TabCounter.counter = 1080 and a random value of 30, the card is 540 +
            // 150 + 60 = 750 high. The image below is 1080/2 − 20 = 520 wide and 540 + 60 = 600
            // high. When counter is 0, the card keeps WRAP_CONTENT with no margins.
            if(TabCounter.counter !=0){
                layoutParamsCardview.height = TabCounter.counter / 2 + 150 + (2*imageheight) // 卡片的高度
                layoutParamsCardview.marginStart = 10 // 左边距
                layoutParamsCardview.marginEnd = 10   // 右边距
                layoutParamsCardview.bottomMargin = 20 // 底部边距

            }
            flFoodRecord.layoutParams = layoutParamsCardview
            val layoutParamsImage = RelativeLayout.LayoutParams(
                imageWidth, // 图片的宽度
                TabCounter.counter / 2  +(2*imageheight) // 图片的高度
            )
            cimgRecord.layoutParams = layoutParamsImage
        }
        @SuppressLint("SetTextI18n")
        override fun onItemsChanged(position: Int, payloads: List<Any>) {
            // Logs every bound item at error level under the tag "TAG".
            Log.e("TAG", "get${getItemAt(this@FoodRecordAdapter, position)}")

            // Rows whose item is not a FoodRecordDraft return here and keep whatever the recycled
            // views last showed.
            val record = getItemAt(this@FoodRecordAdapter, position) as? FoodRecordDraft ?: return
            val item = getItemAt(this@FoodRecordAdapter, position) as? FoodRecordDraft?:  return
            bindRecordInfo(record)
            // A missing like count is shown as 0.
            val likeCount = record.record?.getLikeCount()?:0
            tvFabulousNumber.setText( likeCount.toString())

            val isLike  = record.record.getIsLike()
            imgFabulous.setImageResource(if (isLike) R.mipmap.icon_smile_face_norl else R.mipmap.icon_smile_face_pass)

            // A null image list marks a video post. The play icon is shown and the picture loads
            // from backend_base_url + "public/" + the media name.
            if(item.record.getImages() == null){
                videoPlay.visibility = View.VISIBLE
                val imgpath = videoPlay.context.getString(R.string.backend_base_url) + "public/" + item.record.getMedia()
                cimgRecord.loadImage(imgpath)
            }else{
                val imgs = item.record.getImages()
                videoPlay.visibility = View.GONE
                //判断食记是否有图片
                if(imgs.size != 0){
                    cimgbg.visibility = View.VISIBLE
                    vFoodiaError.visibility = View.GONE
                    if(imgs.size>0){
                        val imgpath = cimgRecord.context.getString(R.string.backend_base_url) + "public/" + imgs[0].toString()
                        cimgRecord.loadFoodieImage(imgpath)
                    }
                }else{
                    //判断食记是否有图片
                    cimgbg.visibility = View.GONE
                    vFoodiaError.visibility = View.VISIBLE
                }
            }
        }

        /**
         * Fills the poster's name and avatar and the row's text from the draft's record. Fields
         * that are null are skipped, so a recycled row keeps its earlier text for them.
         */
        fun bindRecordInfo(item: FoodRecordDraft) {
            val context = itemView.context

            val foodRecord = item.record

            //发帖人信息

            val user = foodRecord?.getUser()
            if (user != null) {

                //显示发帖人姓名，最长为10个字符
                val displayName = if ((foodRecord.getUser()?.getDisplayname()?.length ?: 0) <=10){
                    foodRecord.getUser()?.getDisplayname() ?:""
                } else {
                    foodRecord.getUser()?.getDisplayname()!!.substring(0, 10) + "..."
                }
                if (user.getDisplayname() != null) {
                    tvRecordName.setText(displayName)
                }
                //显示发帖人头像
                val imgPath = imgAvater.context.getString(R.string.backend_base_url) + "public/" + user.getProfilePic()
                imgAvater.loadRoundedImage(imgPath)
            }
            val title = foodRecord?.getTitle()

            //显示发帖人内容
            if (title != null) {
                tvRecordTitle.setText(title)
            }
            val description = foodRecord?.getContent()
            // The content replaces the title text only when the title is null or blank. A
            // non-blank title always wins.
            if (description != null && (title?.isBlank() ?: true)) {
                tvRecordTitle.setText(description)
            }


            // 当前绑定的数据对象（DiscoveryMedia）
            val currentPosition = layoutPosition
            val item = getItemAt(this@FoodRecordAdapter, currentPosition) as? DiscoveryMedia ?: return

        }
    }
    // Fills a restaurant card from a RestaurantEntity. Ids stored on the shop are turned into
    // display text through DiningCatalog lookups.
    inner class RestaurantViewHolder(view: View) : BaseViewHolder(view) {
        val imgRestaurant: ImageView = view.findViewById(R.id.imgRestaurant)
        val tvRestaurantName: TextView = view.findViewById(R.id.tvRestaurantName)
        val tvrestaurantLocation: TextView = view.findViewById(R.id.tvrestaurantLocation)
        val tvPriceSection:TextView = view.findViewById(R.id.tvPriceSection)
        val tvCuisine:TextView=view.findViewById(R.id.tvCuisine)
        val tvSpecialDishes1: TextView = view.findViewById(R.id.tvSpecialDishes1)
        val tvSpecialDishes2: TextView = view.findViewById(R.id.tvSpecialDishes2)
        val tvRecommendedReason: TextView = view.findViewById(R.id.tvRecommendedReason)
        val linRecommend = view.findViewById<LinearLayout>(R.id.linRecommend)
        val tvRegionalRrecommendation= view.findViewById<TextView>(R.id.tvRegionalRrecommendation)

        init {
            view.setOnClickListener(ItemClickListener(this@FoodRecordAdapter, this))
            // 创建餐厅分类数据
            DiningCatalog()

        }

        @SuppressLint("SetTextI18n")
        override fun onItemsChanged(position: Int, payloads: List<Any>) {
            Log.e("TAG", "get${getItemAt(this@FoodRecordAdapter, position)}")

            // The cast here is unchecked with as, so an item that is not a RestaurantEntity throws
            // ClassCastException.
            val data=getItemAt(this@FoodRecordAdapter, position) as RestaurantEntity
            // A new DiningCatalog is built on each bind.
            val dining = DiningCatalog()

            // The district name is found in two steps: region first, then mini-area. A missing
            // shop or key yields null.
            val area = dining.districtsByRegion?.get(data.shop?.getArea())?.get(data.shop?.getMiniArea())
            // A null price id falls back to key 0 in the price table.
            val price = dining.priceRanges?.get(data.shop?.getPrice()?:0)
            val childcuisine = dining.cuisineSubtypes?.get(data.shop?.getFoodstyleType())?.get(data.shop?.getFoodminiType())
            val categories = dining.categories[data.shop?.getFoodshopType()]

            // 1. 处理餐厅名称
            val name = if (data.shop?.getShopnamezh() == null || data.shop?.getShopnamezh() == "" || data.shop?.getShopnamezh() == "\n")
                data.shop?.getShopnameen() else data.shop?.getShopnamezh()

            tvRestaurantName.setText(name)

            // 2. 处理位置信息
            val location = area
            tvrestaurantLocation.setText(location)

            // 3. 处理价格
            tvPriceSection.setText(price)

            tvCuisine.setText(dining.cuisines[data.shop?.getFoodstyleType()])

            // 4. 处理推荐信息

            val isRecommended = data.shop?.getIsSponsored()

            // Only an explicit true shows the recommendation strip. Both false and null hide it.
            if (isRecommended ==true) {
                linRecommend.visibility = View.VISIBLE
                tvRecommendedReason.setText(itemView.resources.getString(R.string.Recommended_restaurants))
            } else {
                linRecommend.visibility = View.GONE
            }

            // 5. 加载图片
            val returnURL = data.shop?.getShopmainImage().let { imgRestaurant.context.getString(R.string.backend_base_url) + "public/" + it }
            imgRestaurant.loadImage(returnURL)
        }
    }

    // Binding this row is the load-more trigger. Each bind, including a rebind after scrolling,
    // calls onLoadMore once if a listener is set.
    inner class LoadMoreViewHolder(view: View) : BaseViewHolder(view) {
        override fun onItemsChanged(position: Int, payloads: List<Any>) {
            listener?.onLoadMore(position)
        }
    }
}
