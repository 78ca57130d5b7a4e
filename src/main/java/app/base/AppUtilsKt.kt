/*
 * Collects Android UI helpers used across the app's screens: Glide loaders that fill an ImageView
 * from a Uri or String with rounded corners and fallback images, quota and sale checks for
 * campaign products, relative-time labels, Uri-to-path resolution, lazy argument delegates, and
 * builders that fill SheetBean dialog settings. The helpers keep no top-level state.
 * isAlmostSoldOut and isOnSale both build on getQuotaStats, and getFilePath hands its content
 * queries to getDataColumn. The one-line functions at the end forward to these helpers under the
 * names other callers use. The JvmName annotation fixes AppUtilsKt as the Java class through which
 * Java callers reach these top-level functions.
 */
@file:JvmName("AppUtilsKt")

package app.base

import android.app.Activity
import android.app.Dialog
import android.content.ContentUris
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import app.chat.db.ChatMessage
import app.chat.util.Selection2
import app.discovery.model.MediaType
import app.search.model.FollowModel
import app.ui.dialog.listeners.BaseLoadTask
import app.ui.dialog.listeners.ChatActionHandler
import app.ui.dialog.listeners.DialogFactory
import app.ui.dialog.model.SheetBean

import com.amplifyframework.datastore.generated.model.CampaignProduct
import com.amplifyframework.datastore.generated.model.OrderStatus
import com.amplifyframework.datastore.generated.model.Post
import com.amplifyframework.datastore.generated.model.ProductCategory

import com.seltanex.app.R

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.URLConnection
import java.util.regex.Pattern

import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.FragmentActivity

/**
 * Loads a Uri or String into the view with corners rounded by the padding_8dp dimension, showing
 * the foodie icon while loading or on failure; any other value, null included, shows temp_image
 * instead, so callers may pass null when there is no picture.
 */
fun loadFoodieImage(
    imageView: ImageView,
    imgPathOrUrl: Any?
) {
    val context = imageView.context ?: return
    val radius = context.resources.getDimensionPixelOffset(R.dimen.padding_8dp)
    // Only Uri and String count as sources; a resource id or a File falls to the else branch.
    val requestBuilder = when (imgPathOrUrl) {
        is Uri, is String -> {
            // override(1000) asks Glide for at most 1000 px per side before the corner transform
            // runs.
            Glide.with(context).load(imgPathOrUrl)
                .centerInside()
                .placeholder(R.mipmap.icon_foodie)
                .error(R.mipmap.icon_foodie)
                .transform(RoundedCorners(radius))
                .apply(RequestOptions().override(1000))
        }
        else ->
            Glide.with(context).load(R.drawable.temp_image)
                .centerInside()
                .error(R.drawable.temp_image)
                .transform(RoundedCorners(radius))
    }
    requestBuilder.into(imageView)
}

/**
 * Same pattern as loadFoodieImage, but it crops to fill and takes its corner radius from the
 * dp_200 dimension; a non-Uri, non-String value shows temp_profile and sets no error image.
 */
fun loadRoundedImage(
    imageView: ImageView,
    imgPathOrUrl: Any?
) {
    val context = imageView.context ?: return
    val radius = context.resources.getDimensionPixelOffset(R.dimen.dp_200)
    val requestBuilder = when (imgPathOrUrl) {
        is Uri, is String -> {
            Glide.with(context).load(imgPathOrUrl)
                .centerCrop()
                .placeholder(R.mipmap.icon_group_message_logo)
                .error(R.mipmap.icon_group_message_logo)
                .transform(CenterCrop(), RoundedCorners(radius))
        }
        else ->
            Glide.with(context).load(R.drawable.temp_profile)
                .centerCrop()
                .transform(CenterCrop(), RoundedCorners(radius))
    }
    requestBuilder.into(imageView)
}

/**
 * General loader: a Uri or String gets temp_image as both placeholder and error image, is cropped
 * to fill and rounded by padding_8dp; any other value loads temp_image itself.
 */
fun loadImage(
        imageView: ImageView,
        imgPathOrUrl: Any?
) {
    val context = imageView.context ?: return
    val radius = context.resources.getDimensionPixelOffset(R.dimen.padding_8dp)
        val requestBuilder =   when (imgPathOrUrl) {
            is Uri, is String -> {
                Glide.with(context).load(imgPathOrUrl)
                        .centerInside()
                        .placeholder(R.drawable.temp_image)
                        .error(R.drawable.temp_image)
                        .transform(CenterCrop(), RoundedCorners(radius))
                        .apply(RequestOptions().override(1000))
            }
            else ->
                Glide.with(context).load(R.drawable.temp_image)
                        .fitCenter()
                        .error(R.drawable.temp_image)
                        .transform(CenterCrop(), RoundedCorners(radius))

        }

    requestBuilder.into(imageView)
}

/**
 * Sums qty over orders that are neither FAILED nor CANCELLED and have a qty, then weighs that
 * against quota; e.g. quota 50 with live orders of 20 and 40 plus a cancelled 10 gives claimed 60
 * and remaining 0 rather than -10.
 */
fun CampaignProduct.getQuotaStats(): ProgressBarData {
    // A null quota counts as 100.
    val total = quota ?: 100
    var claimedCount = 0
    // A null orders list leaves the claimed count at 0.
    orders?.let { orders ->
        orders.filterNotNull().filter {
            it.status != OrderStatus.FAILED && it.status != OrderStatus.CANCELLED
        }.filter {
            it.qty != null
        }.forEach {
            claimedCount += it.qty.toInt()
        }
    }
    // The values are passed as total, claimed, remaining, and over-claiming clamps the third to 0.
    return ProgressBarData(total, claimedCount, (total - claimedCount).let {
        if (it > 0) it else 0
    })
}

/**
 * Compares in floating point against a tenth of max; a max of 100 gives true for remain 10 and
 * below.
 */
fun isAlmostSoldOut(product: CampaignProduct): Boolean {
    val stats = product.getQuotaStats()
    return stats.remain <= stats.max * 0.1
}

/**
 * True once nothing remains or the end date's diff reports it as past. Because of the
 * short-circuit, a null endDate throws only while stock remains, and that or any other exception
 * yields false.
 */
fun CampaignProduct.isOnSale(): Boolean {
    return runCatching {
        getQuotaStats().remain <= 0 || DateDiffCalculator.instance.toDateDiff(
                endDate!!
        ).isPast()
    }.getOrDefault(false)
}

/**
 * Sizes the view from the drawable's pixel dimensions before showing it: the long side is capped
 * at 400 px and a short side under 150 px is raised to 150, keeping the ratio where the cap
 * allows. The layout params must be RelativeLayout.LayoutParams and the resource a BitmapDrawable,
 * or the casts throw.
 */
fun loadResizedImage(context: Context, urlPath: String?, imageView: ImageView) {
    val requestOptions: BaseRequestOptions<RequestOptions> = RequestOptions().placeholder(R.mipmap.default_img_failed).error(R.mipmap.default_img_failed)
    val originalBitmapRequestBuilder =
            Glide.with(context).load(null as String?)
                    .apply(requestOptions)
    originalBitmapRequestBuilder
            .into(object : SimpleTarget<Drawable>(Int.MIN_VALUE, Int.MIN_VALUE) {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    val bitmap = (resource as BitmapDrawable).bitmap

                    // A missing or recycled bitmap gives a null size, and the return below then
                    // skips both the resize and the second load.
                    val size = if (bitmap == null || bitmap.isRecycled) {
                        null
                    } else {
                        // 写入流
                        val baos = ByteArrayOutputStream()
                        // Re-encodes as JPEG at quality 100 so that the bounds-only decode below
                        // can read the width and height from bytes.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                        val buffer = baos.toByteArray()
                        try {
                            baos.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        // 获取尺寸
                        val options: BitmapFactory.Options
                        options = BitmapFactory.Options()
                        // With inJustDecodeBounds set, decodeByteArray fills only outWidth and
                        // outHeight and allocates no pixels.
                        options.inJustDecodeBounds = true
                        BitmapFactory.decodeByteArray(buffer, 0, buffer.size, options)
                        val outWidth = options.outWidth // 获得图片的宽，高
                        val outHeight = options.outHeight
                        // 保证最短边不低于150px
                        val shortLength = 150
                        val maxLength = 400
                        // selectionStart ends up as the width and selectionEnd as the height, and
                        // the layout code below reads them in that order.
                        Selection2().apply {
                            // This uses integer division by 400: when both sides are under 400
                            // both quotients are 0 and this branch runs, so a 300x120 image stays
                            // 300x120, because only its width is checked against 150.
                            if (outWidth / maxLength <= outHeight / maxLength) {
                                // 以长边为边，直接缩放
                                if (outHeight >= maxLength) {
                                    // Portrait example: 300x1200 gives width 300*400/1200 = 100
                                    // and height 400; the short-side check below tests the source
                                    // width 300, so 100 stays.
                                    selectionStart =
                                            outWidth * maxLength / outHeight
                                    selectionEnd = maxLength
                                } else {
                                    selectionStart = outWidth
                                    selectionEnd = outHeight
                                }
                                // 短边太短，放大到最短边长
                                if (outWidth < shortLength) {
                                    selectionStart =shortLength
                                    // 长边等比缩放，不超过最大边长
                                    val scaledLength = shortLength * outHeight / outWidth
                                    selectionEnd = if (scaledLength > maxLength) maxLength else scaledLength
                                }
                            } else {
                                // 以长边为边，直接缩放
                                if (outWidth >= maxLength) {
                                    selectionStart = maxLength
                                    selectionEnd = outHeight * maxLength / outWidth
                                } else {
                                    selectionStart = outWidth
                                    selectionEnd = outHeight
                                }
                                // 短边太短，放大到最短边长
                                if (outHeight < shortLength) {
                                    selectionEnd =shortLength
                                    // 长边等比缩放，不超过最大边长
                                    val scaledLength = shortLength * outWidth / outHeight
                                    selectionStart = if (scaledLength > maxLength) maxLength else scaledLength
                                }
                            }
                        }
                    }
                    val layoutParams = imageView.layoutParams as RelativeLayout.LayoutParams
                    // The elvis return leaves the view untouched when no size was computed.
                    layoutParams.width = size?.selectionStart ?: return
                    layoutParams.height = size.selectionEnd
                    imageView.layoutParams = layoutParams
                    // Loads the already decoded drawable into the resized view with the same
                    // placeholder and error options.
                    Glide.with(context).load(resource).apply(requestOptions).into(imageView)
                }
            })
}

/**
 * true shows the selected smile icon, false the plain one.
 */
fun ImageView.setSmileFace(isPositive: Boolean) {
    val drawable = when (isPositive) {
        true -> R.mipmap.icon_smile_face_selected
        false -> R.mipmap.icon_smile_face
    }
    this@setSmileFace.setImageDrawable(
        ContextCompat.getDrawable(
            context,
            drawable
        )
    )
}

/**
 * Matches enum constant names exactly and case-sensitively; any other text, lowercase "pets"
 * included, maps to TRENDS.
 */
fun String.toProductCategory(): ProductCategory {
    return when (this) {
        "TRENDS" -> ProductCategory.TRENDS
        "FOOD_AND_BEVERAGE" -> ProductCategory.FOOD_AND_BEVERAGE
        "TRAVELLING" -> ProductCategory.TRAVELLING
        "BEAUTY_MAKE_UP_AND_FASHIONS" -> ProductCategory.BEAUTY_MAKE_UP_AND_FASHIONS
        "HEALTHCARE" -> ProductCategory.HEALTHCARE
        "HOME_APPLIANCES" -> ProductCategory.HOME_APPLIANCES
        "MOTHER_AND_BABY" -> ProductCategory.MOTHER_AND_BABY
        "LIFESTYLE" -> ProductCategory.LIFESTYLE
        "PETS" -> ProductCategory.PETS
        "IT_ACCESSORIES" -> ProductCategory.IT_ACCESSORIES
        else -> ProductCategory.TRENDS
    }
}

/**
 * Builds a Chinese relative-time label from a millisecond timestamp up to now; each count is
 * floored and then lifted to at least 1. A future timestamp gives a negative diff and lands in the
 * first branch.
 */
fun formatTimeAgo(timestampMillis: Long): String {
    val now = System.currentTimeMillis()
    val diff = now - timestampMillis

    return when {
        // Anything under a minute reads as one minute ago.
        diff < 60_000L -> "1分钟前"
        diff < 45 * 60_000L -> {
            val minutes = (diff / 1000 / 60).let { if (it > 0) it else 1 }
            "${minutes}分钟前"
        }
        // From 45 minutes on, hours are shown instead, so 50 minutes floors to 0 hours and is
        // lifted to 1.
        diff < 24 * 60 * 60_000L -> {
            val hours = (diff / 1000 / 60 / 60).let { if (it > 0) it else 1 }
            "${hours}小时前"
        }
        // From 24 up to 48 hours the fixed yesterday label is used.
        diff < 48 * 60 * 60_000L -> "昨天"
        diff < 30 * 24 * 60 * 60_000L -> {
            val days = (diff / 1000 / 60 / 60 / 24).let { if (it > 0) it else 1 }
            "${days}天前"
        }
        // Months are 30-day blocks up to 336 days, so 100 days gives 3.
        diff < 336 * 24 * 60 * 60_000L -> {
            val months = (diff / 1000 / 60 / 60 / 24 / 30).let { if (it > 0) it else 1 }
            "${months}月前"
        }
        else -> {
            // Years are 365-day blocks, so 336 to 364 days floor to 0 and show as 1.
            val years = (diff / 1000 / 60 / 60 / 24 / 365).let { if (it > 0) it else 1 }
            "${years}年前"
        }
    }
}

/**
 * Prepends a plus sign to non-empty text, so "123" becomes "+123", while empty text is returned
 * unchanged.
 */
fun String.prefixPlus(): String {
    return if (isNotEmpty()) "+$this" else this
}

/** categoryName under the name the product screens call it by from Java. */
fun getCategoryName(category: ProductCategory, context: Context): String = category.categoryName(context)

/**
 * The when is exhaustive over the enum with no else, so a new constant will not compile here until
 * it gets a string.
 */
fun ProductCategory.categoryName(context: Context): String =
    when (this) {
        ProductCategory.TRENDS -> context.getString(R.string.trends)
        ProductCategory.FOOD_AND_BEVERAGE -> context.getString(R.string.food_and_beverage)
        ProductCategory.TRAVELLING -> context.getString(R.string.travelling)
        ProductCategory.BEAUTY_MAKE_UP_AND_FASHIONS -> context.getString(R.string.beauty_make_up_and_fashions)
        ProductCategory.HEALTHCARE -> context.getString(R.string.healthcare)
        ProductCategory.HOME_APPLIANCES -> context.getString(R.string.home_appliances)
        ProductCategory.MOTHER_AND_BABY -> context.getString(R.string.mother_and_baby)
        ProductCategory.LIFESTYLE -> context.getString(R.string.lifestyle)
        ProductCategory.PETS -> context.getString(R.string.pets)
        ProductCategory.IT_ACCESSORIES -> context.getString(R.string.it_accessories)
    }

/**
 * Reads the internal status_bar_height resource id through reflection and resolves it on the
 * application context; any failure prints the stack trace and returns -1, which callers must treat
 * as unknown.
 */
fun getStatusBarHeight(context: Context): Int {
    var result = -1
    try {
        val clazz = Class.forName("com.android.internal.R\$dimen")
        val obj = clazz.newInstance()
        val height = clazz.getField("status_bar_height")[obj].toString().toInt()
        result = context.applicationContext.resources.getDimensionPixelSize(
            height
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return result
}

/**
 * Returns the default display's width and height in pixels, in that order; a null window service
 * throws at the !! below.
 */
fun getScreenSize(context: Context): IntArray {
    val size = IntArray(2)
    val wm = context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
    val mDisplayMetrics = DisplayMetrics()
    wm!!.defaultDisplay.getMetrics(mDisplayMetrics)
    size[0] = mDisplayMetrics.widthPixels
    size[1] = mDisplayMetrics.heightPixels
    return size
}

/**
 * colorResources is a resource id, resolved through Resources.getColor with no theme.
 */
fun getColorCompat(context: Context, colorResources: Int): Int {
    return context.resources.getColor(colorResources)
}

/**
 * false means GONE, so the view also gives up its layout space, unlike INVISIBLE.
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Applies the same VISIBLE or GONE rule as setVisible to view groups.
 */
fun ViewGroup.setGroupVisible(vis: Boolean) {
    visibility = if (vis) View.VISIBLE else View.GONE
}

/**
 * Classifies the string by the MIME type guessed from its file name: "a.jpg" gives Image and
 * "a.mp4" gives Video, while empty text, an unknown extension or any other type such as "a.txt"
 * gives null.
 */
fun String.createMediaItem(): MediaType? {
    if (isEmpty())
        return null

    val mimeType = URLConnection.guessContentTypeFromName(this) ?: return null

    return when {
        mimeType.contains("image") -> MediaType.Image(this)
        mimeType.contains("video") -> MediaType.Video(this)
        else -> null
    }
}

/**
 * Replaces punctuation and symbol characters with [replaceText].
 */
fun String.sanitizeFileName(replaceText: String = "_"): String {
    // = and ? are matched only as the pair =?, so a lone = or ? is kept; "a.b-c" becomes "a_b_c".
    val matcher = Pattern.compile("-|\\[|\\]|\\^|\\/|,|'|\\*|\\:|\\.|!|>|<|\\~|@|#|\\\$|%|\\+|=\\?|\\||\\\\|\\\\\\\\|\\)|\\(")
        .matcher(this)
    return matcher.replaceAll(replaceText)
}

/**
 * True when any like's user has the given id; null likes and likes with no user are skipped.
 */
fun Post.isLikedBy(currentUserId: String) = likes.filterNotNull().mapNotNull { it.user }
        .any { it.id == currentUserId }

/**
 * 判断邮箱格式是否有效
 */
fun CharSequence.isValidEmail(): Boolean {
    // Empty text is rejected before the platform email pattern is tried.
    return !isEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

/**
 * Multiplies by the screen density and adds 0.5 before truncating, so 10 dp at density 2.75 gives
 * 27.5 + 0.5 = 28 px.
 */
fun Context.dpToPx(value: Int): Int {
    val scale = resources.displayMetrics.density
    return (value * scale + 0.5f).toInt() // 0.5f for rounding
}
/**
 * Uses the same rounding as dpToPx for fractional dp, read from the application context's metrics.
 */
fun Context.dpFloatToPx(value: Float): Int {
    val scale = this.applicationContext.resources.displayMetrics.density
    return (value * scale + 0.5f).toInt()
}

/**
 * Colours each non-overlapping occurrence of keyword in input with spanColor and no underline; an
 * empty keyword or a missing match returns the text unstyled.
 */
fun highlightText(input: String, keyword: String, spanColor: Int): SpannableString {
    val spannableString = SpannableString(input)
    var testStr = input

    if (keyword.isNotEmpty() && input.contains(keyword)) {
        var testLen = 0
        while (testStr.contains(keyword)) {
            // The ClickableSpan has an empty onClick and serves only through updateDrawState,
            // where the colour and underline are set.
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {}

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = spanColor // 设置高亮文字颜色
                    ds.isUnderlineText = false // 去掉下划线
                }
            }
            // testLen is the offset of testStr inside input, so the local index plus that offset
            // gives the position in input; for "abab" and "b" the spans cover 1..2 and then 3..4.
            val start = testStr.indexOf(keyword) + testLen
            val end = testStr.indexOf(keyword) + testLen
            spannableString.setSpan(
                    clickableSpan,
                    start,
                    end + keyword.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // Moves the offset past this match and cuts testStr after it, so matches never
            // overlap: "aaa" with "aa" marks only 0..2.
            testLen += testStr.indexOf(keyword) + keyword.length
            testStr = testStr.substring(testStr.indexOf(keyword) + keyword.length)
        }
    }
    return spannableString
}

/**
 * Returns the DATA column of the first row the query finds, or null when there is no row, the
 * column is missing or the query throws; the cursor is closed in every case.
 */
fun Context.getDataColumn(uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {
    var cursor: Cursor? = null
    var path: String? = null
    try {
        val projection = arrayOf(MediaStore.Images.ImageColumns.DATA)
        // A null uri throws here and is caught below, so the result stays null.
        cursor = contentResolver.query(
                uri!!, projection, selection, selectionArgs,
                null
        )
        if (cursor != null && cursor.moveToFirst()) {
            val column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            path = cursor.getString(column_index)
        }
    } catch (e: Exception) {
        "getDataColumn: e: ${e.toString()}"
    } finally {
        cursor?.close()
    }
    return path
}

/**
 * statusColor is a colour resource id; translucency is cleared and the system-bar-background flag
 * set, because statusBarColor only takes effect under those two conditions.
 */
fun setStatusBarColor(activity: FragmentActivity, statusColor: Int) {
    val window: Window = activity.window
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = ContextCompat.getColor(activity, statusColor)
}

/**
 * Turns a Uri into a filesystem path where it can: documents are resolved by provider authority,
 * other content Uris through getDataColumn, and file Uris by their path; any other Uri gives null.
 */
fun Context.getFilePath(uri: Uri): String? {
    var filePath: String? = null
    if (DocumentsContract.isDocumentUri(
                    this,
                    uri
            )
    ) {
        // ExternalStorageProvider
        when {
            "com.android.externalstorage.documents" == uri.authority -> {
                // External storage ids look like "primary:DCIM/a.jpg", which maps to DCIM/a.jpg
                // under the external storage directory; any volume other than primary leaves the
                // path null.
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":").toTypedArray()
                val type = split[0]
                if ("primary".equals(type, ignoreCase = true)) {
                    filePath = Environment.getExternalStorageDirectory()
                            .toString() + "/" + split[1]
                }
            }
            "com.android.providers.downloads.documents" == uri.authority -> {
                // The downloads document id is parsed as a Long and appended to the public
                // downloads Uri; a non-numeric id throws NumberFormatException out of this method.
                val id = DocumentsContract.getDocumentId(uri)
                val contentUri =
                        ContentUris.withAppendedId(
                                Uri.parse("content://downloads/public_downloads"), java.lang.Long.valueOf(id)
                        )
                filePath = getDataColumn(contentUri, null, null)
            }
            "com.android.providers.media.documents" == uri.authority -> {
                // Media ids look like type:row id; the type picks the MediaStore table and the id
                // fills the _id selection.
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":").toTypedArray()
                val type = split[0]
                // Any other type gives a null Uri, which getDataColumn turns into a null path.
                val contentUri: Uri? = when (type) {
                    "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    else -> null
                }
                val selection = "_id=?"
                val selectionArgs = arrayOf(
                        split[1]
                )
                filePath = getDataColumn(
                        contentUri, selection,
                        selectionArgs
                )
            }
        }
    } else if ("content".equals(uri.scheme, ignoreCase = true)) {
        // For this authority the last path segment itself is returned as the path, with no query.
        filePath = if ("com.google.android.apps.photos.content" == uri.authority) {
            uri.lastPathSegment
        } else
            getDataColumn(uri, null, null)
    } else if ("file".equals(uri.scheme, ignoreCase = true)) {
        filePath = uri.path
    }
    return filePath
}

/**
 * The lambda reads the named Fragment argument and falls back to default when it is absent or not
 * a T; the outer cast is unchecked, so a missing argument with a null default yields null even for
 * a non-null T.
 */
fun <T> Fragment.fragmentArgument(name: String, default: T? = null): LazyDelegate<Fragment, T> =
    LazyDelegate {
        (arguments?.get(name) as? T ?: default) as T
    }

/** fragmentArgument as Java callers write it, with the default-argument mask of Kotlin's own call. */
fun <T> Fragment.fragmentArgument(name: String, default: T?, mask: Int): LazyDelegate<Fragment, T?> =
    fragmentArgument(name, default)

/**
 * Sets the label to the count followed by the likes string, whatever the two flags say.
 */
fun TextView.setLikesText(
    isCurrentUserLiked: Boolean,
    likeCount: Int,
    isUserInPostLikeList: Boolean
) {
    if (context == null) return
    // The name parts are loaded but only the like count is shown.
    val likeText = context.getString(R.string.like)
    val youText = context.getString(R.string.you)
    val andText = context.getString(R.string.and)
    val othersText = context.getString(R.string.others)
    val likes = likeCount
    // e.g. a likeCount of 3 gives "3 " followed by the likes string.
    text = "$likes ${context.getString(R.string.likes)}"
}

/**
 * The lambda reads the extra straight from the intent with an unchecked cast, so missing extras
 * give null.
 */
fun <T> Activity.activityExtra(field: String, default: T): LazyDelegate<Activity, T> = LazyDelegate {
    intent.extras?.get(field) as T
}

/** activityExtra under the name several activities' Java reads their input with. */
fun <T> Activity.intentExtra(field: String, default: T): LazyDelegate<Activity, T> = activityExtra(field, default)

/**
 * Like fragmentArgument: an absent or mistyped argument gives default.
 */
fun <T> Fragment.fragmentExtra(field: String, default: T): LazyDelegate<Fragment, T> = LazyDelegate {
    arguments?.get(field) as? T ?: default
}

/**
 * Fills a SheetBean for a list-picking sheet and returns it; isMultiChoice becomes cancelable,
 * highlightIndex becomes visibleItemCount, and maxItems 80 and gravity 20 are fixed.
 */
fun createSelectionDialog(
    context: Context,
    isMultiChoice: Boolean,
    titleStr: CharSequence,
    messageList: List<ChatMessage>?,
    highlightIndex: Int,
    listener: ChatActionHandler
): SheetBean {
    val factory: DialogFactory = DialogFactory.getInstance()
    val sheetBean = SheetBean()
    sheetBean.context = context
    sheetBean.titleText = titleStr
    sheetBean.cancelable = isMultiChoice
    // The unchecked cast stores the same list object as FollowModel items; its elements are not
    // converted.
    sheetBean.pickerItems = messageList as List<FollowModel>?
    sheetBean.neutralText = ""
    sheetBean.maxItems = 80
    sheetBean.canceledOnTouchOutside = true
    sheetBean.cancelableByBack = true
    sheetBean.choiceListener = listener
    sheetBean.visibleItemCount = highlightIndex
    sheetBean.gravity = 20
    return sheetBean
}

/**
 * Uses the same fixed settings as createSelectionDialog apart from gravity, which is 21 here.
 */
fun createOptionsDialog(
    context: Context,
    cancelable: Boolean,
    titleText: CharSequence,
    list: List<FollowModel>,
    index: Int,
    listener: ChatActionHandler
): SheetBean {
    val factory: DialogFactory = DialogFactory.getInstance()
    val sheetBean = SheetBean()
    sheetBean.context = context
    sheetBean.titleText = titleText
    sheetBean.cancelable = cancelable
    sheetBean.neutralText = ""
    sheetBean.maxItems = 80
    sheetBean.canceledOnTouchOutside = true
    sheetBean.cancelableByBack = true
    sheetBean.choiceListener = listener
    sheetBean.visibleItemCount = index
    sheetBean.gravity = 21
    return sheetBean
}

/**
 * Builds a message sheet: content becomes the message, otherText and otherText2 the positive and
 * negative labels, and loadTaskListener the confirm listener, with maxItems 17 and gravity 6
 * fixed.
 */
fun createDialog(
    context: Activity,
    titleText: CharSequence,
    content: CharSequence?,
    neutralText: CharSequence?,
    positiveText: CharSequence?,
    otherText: CharSequence?,
    otherText2: CharSequence?,
    cancelable: Boolean,
    canceledOnTouchOutside: Boolean,
    cancelableByBack: Boolean,
    loadTaskListener: BaseLoadTask?
): SheetBean {
    val builder: DialogFactory = DialogFactory.getInstance()
    val sheetBean = SheetBean()
    sheetBean.context = context
    sheetBean.messageText = content
    sheetBean.titleText = titleText
    sheetBean.positiveText = otherText
    sheetBean.negativeText = otherText2
    sheetBean.cancelable = cancelable
    sheetBean.maxItems = 17
    sheetBean.canceledOnTouchOutside = canceledOnTouchOutside
    sheetBean.cancelableByBack = cancelableByBack
    sheetBean.confirmListener = loadTaskListener
    sheetBean.gravity = 6
    return sheetBean
}

/**
 * color is a colour resource id, applied as a single-state tint.
 */
fun setImageTint(imageView: ImageView, color: Int) {
    val context = imageView.context
    imageView.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, color))
}

/**
 * Dismisses each argument that is a showing Dialog; nulls, hidden dialogs and other
 * DialogInterface types are left alone.
 */
fun dismissDialogs(vararg dialogs: DialogInterface?) {
    if (dialogs.isNotEmpty()) dialogs.forEach { dialog ->
        if (dialog is Dialog && dialog.isShowing) {
            dialog.dismiss()
        } else if (dialog is AppCompatDialog && dialog.isShowing) {
            dialog.dismiss()
        }
    }
}

// The same helpers under the names some Kotlin callers import.

fun Post.isLikedByLoginUser(currentUserId: String) = isLikedBy(currentUserId)

/**
 * Alias of prefixPlus.
 */
fun String.formatPhoneNumber(): String = prefixPlus()

/**
 * Alias of getFilePath that takes the context as a parameter.
 */
fun getPathFromUri(context: Context, uri: Uri): String? = context.getFilePath(uri)

/** loadImage as Kotlin callers write it, on the view (GroupNoticeAdapter, SearchResultAdapter, FoodRecordAdapter). */
@JvmName("loadImageInto")
fun ImageView.loadImage(imgPathOrUrl: Any?) = loadImage(this, imgPathOrUrl)

/** loadRoundedImage as Kotlin callers write it, on the view (CreatePostFragment, SearchResultAdapter, FoodRecordAdapter). */
@JvmName("loadRoundedImageInto")
fun ImageView.loadRoundedImage(imgPathOrUrl: Any?) = loadRoundedImage(this, imgPathOrUrl)

/** loadFoodieImage as Kotlin callers write it, on the view (SearchResultAdapter, FoodRecordAdapter). */
@JvmName("loadFoodieImageInto")
fun ImageView.loadFoodieImage(imgPathOrUrl: Any?) = loadFoodieImage(this, imgPathOrUrl)

// The same helpers under the names the feed screens' Java classes call them.

/** createMediaItem, as PostDetailFragment's media click calls it. */
fun toMedia(url: String): MediaType? = url.createMediaItem()

/** fragmentArgument with Kotlin's default-argument mask, as DiscoveryMoreDialogFragment reads its block status. */
fun <T> argument(fragment: Fragment, name: String, default: T?, mask: Int): LazyDelegate<Fragment, T?> =
    fragment.fragmentArgument(name, default, mask)

/** The same, as the release screen's Java reads its LIKE_POST_SUB argument. */
fun <T> argumentDelegate(fragment: Fragment, name: String, default: T?, mask: Int): LazyDelegate<Fragment, T?> =
    fragment.fragmentArgument(name, default, mask)

/** The picked file's path, paired with its Uri by CreatePost's UriListCallback. */
fun getUriInfo(context: Context, uri: Uri): String? = context.getFilePath(uri)

/** setSmileFace, as the discovery like button (LikeClickListener) calls it. */
fun updateLikeButton(view: ImageView, isLiked: Boolean) = view.setSmileFace(isLiked)

/** setLikesText, as the like listeners (discovery and bookmarks) call it. */
fun updateLikeButton(view: TextView, isCurrentUserLiked: Boolean, likeCount: Int, isUserInPostLikeList: Boolean) =
    view.setLikesText(isCurrentUserLiked, likeCount, isUserInPostLikeList)

/**
 * Does the same as the TextView overload of updateLikeButton, under another name.
 */
fun updateLikeLabel(view: TextView, isCurrentUserLiked: Boolean, likeCount: Int, isUserInPostLikeList: Boolean) =
    view.setLikesText(isCurrentUserLiked, likeCount, isUserInPostLikeList)

/** The order form's name check (ConfirmClickListener): its message (name_invalid) asks for a name, so any non-blank one passes. */
fun isValidName(name: String): Boolean = name.isNotBlank()

/** createMediaItem, as the profile post list's media click (PostListListener) calls it. */
fun resolveMediaUrl(url: String): MediaType? = url.createMediaItem()
