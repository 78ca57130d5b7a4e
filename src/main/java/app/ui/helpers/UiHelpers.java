/*
 * Static helpers that look up resource strings through a fragment's activity and walk
 * ReceiveMessageResult, Post and User models. They also assemble strings and StringBuilders, set
 * up Glide requests, inflate views, toggle view state and do small arithmetic. None of them keep
 * state, and the block at the end only forwards to earlier methods under other names. Many methods
 * take a String that serves only as the message for a Kotlin Intrinsics null check; that check
 * throws when the value is null instead of returning.
 */
package app.ui.helpers;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.datastore.generated.model.Post;
import com.amplifyframework.datastore.generated.model.User;
import com.amplifyframework.datastore.generated.model.UserNotice;
import com.amplifyframework.storage.StorageException;

import app.social.model.ActionResult;
import app.social.model.ReceiveMessageResult;
import app.ui.dialog.RoundedBitmapTransform;
import app.util.CoroutineUtils;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;


import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.xmlpull.v1.XmlPullParser;

public class UiHelpers {

    /**
     * Walks data, then sendMessage, then its user; a null at any link throws NullPointerException.
     * This reads the id from the nested User, whereas getSendMessageUserId reads the userId field
     * on the message itself.
     */
    public static String getSendMessageSenderId(ReceiveMessageResult receiveMessageResult) {
        return receiveMessageResult.getData().getSendMessage().getUser().getId();
    }

    public static String getSendMessageSenderProfilePic(ReceiveMessageResult receiveMessageResult) {
        return receiveMessageResult.getData().getSendMessage().getUser().getProfilePic();
    }

    /**
     * getActivity returns null once the fragment is detached, and checkNotNull then throws
     * NullPointerException instead of returning. Otherwise the string comes from that activity's
     * resources for the given id.
     */
    public static String getFragmentResourceString(Fragment postDetailFragment, int id) {
        Activity fragmentActivity = postDetailFragment.getActivity();
        Intrinsics.checkNotNull(fragmentActivity);
        return fragmentActivity.getResources().getString(id);
    }

    /**
     * Identical to getFragmentResourceString, as are getProfileResourceString,
     * getCommentResourceString, getRecordDetailResourceString, getRestaurantResourceString and
     * getActivityResourceString. The parameter name does not restrict which fragment is passed.
     */
    public static String getBookMarkResourceString(Fragment bookMarkFragment, int id) {
        Activity fragmentActivity = bookMarkFragment.getActivity();
        Intrinsics.checkNotNull(fragmentActivity);
        return fragmentActivity.getResources().getString(id);
    }

    public static String getProfileResourceString(Fragment profileFragment, int id) {
        Activity fragmentActivity = profileFragment.getActivity();
        Intrinsics.checkNotNull(fragmentActivity);
        return fragmentActivity.getResources().getString(id);
    }

    /**
     * Appends onto the caller's builder, so the result also holds whatever header already
     * contained, and the builder stays changed. Example: header "Cast ", String.class, " as ", "."
     * gives "Cast String as String.".
     */
    public static String appendSimpleNameTwice(Class clazz, StringBuilder header, String separator, String suffix) {
        return header.append(clazz.getSimpleName())
                .append(separator)
                .append(clazz.getSimpleName())
                .append(suffix)
                .toString();
    }

    /**
     * The argument is only the expression text used in the null-check message. The return value is
     * a new random UUID string in the 36-character 8-4-4-4-12 form on each call.
     */
    public static String generateUuid(String uuid) {
        String thumbnailUri = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(thumbnailUri, uuid);
        return thumbnailUri;
    }

    /**
     * Plain + concatenation: a null String or object becomes "null", and ints and longs print in
     * decimal. Example: concatStringIntStringInt("w", 3, "h", 4) gives "w3h4".
     */
    public static String concatStringInt(String s, int i) {
        return s + i;
    }

    public static String concatStringIntString(String s, int i, String s2){
        return s + i + s2;
    }

    public static String concatStringIntStringInt(String s, int i, String s2, int i2) {
        return s + i + s2 + i2;
    }

    public static String concatStringLong(String s, long l) {
        return s + l;
    }
    public static String concatStringUri(String s, Uri uri) {
        return s + uri;
    }
    /**
     * The fragment contributes its toString, or "null" when it is null.
     */
    public static String concatStringFragmentString(String s, Fragment fragment, String s2) {
        return s + fragment + s2;
    }

    public static String concatThreeStrings(String s, String s2, String s3) {
        return s + s2 + s3;
    }
    /**
     * Calling toString on the first String throws NullPointerException when it is null, unlike the
     * other appends here, which write "null". That string and str5 go after sb's existing content.
     */
    public static String appendStringAndSuffix(String BUILD_FEEDBACK_TITLE_BODY, StringBuilder sb, String str5) {
        return sb.append(BUILD_FEEDBACK_TITLE_BODY.toString()).append(str5).toString();
    }

    /**
     * The type contributes its toString; a Class, for example, gives "class java.lang.String".
     */
    public static String concatStringType(String s, Type type) {
        return s + type;
    }
    public static String concatTwoStrings(String s, String s2) {
        return  s + s2;
    }
    /**
     * Appends the int in decimal and then the single char to the given builder, which stays
     * changed. Example: a builder holding "v", with 12 and ';', returns "v12;".
     */
    public static String appendIntChar(StringBuilder themeStable, int isStable, char optionD) {
        return themeStable.append(isStable).append(optionD).toString();
    }

    /**
     * String.valueOf turns null into "null", so a null s counts as length 4. Example: ("abc", 2)
     * gives 5.
     */
    public static int getStringLengthPlus(String s, int i) {
        return String.valueOf(s).length() + i;
    }

    /**
     * The ActionResult goes in through its toString, or "null" when it is null, followed by the
     * char. The builder keeps the added text.
     */
    public static String appendActionResultChar(StringBuilder dpToPx, ActionResult actionResult, char suffix) {
        return dpToPx.append(actionResult).append(suffix).toString();
    }
    public static String appendStringChar(StringBuilder sb, String str, char optionD) {
        return sb.append(str).append(optionD).toString();
    }



    public static String appendThreeStrings(StringBuilder sb, String str, String middle, String str2) {
        return sb.append(str).append(middle).append(str2).toString();
    }
    public static String appendTwoStrings(StringBuilder sb, String str, String str2) {
        return sb.append(str).append(str2).toString();
    }

    /**
     * The boolean is written as "true" or "false" before the char.
     */
    public static String appendBooleanChar(StringBuilder themeStable, boolean b, char optionD) {
        return themeStable.append(b).append(optionD).toString();
    }
    /**
     * A null message appends the four letters "null"; a null Throwable throws
     * NullPointerException.
     */
    public static String appendExceptionMessage(Throwable e, StringBuilder message) {
        return message.append(e.getMessage()).toString();
    }
    /**
     * Computes (a - b) * f + f2 in float arithmetic. Example: a = 10, b = 4, f = 0.5, f2 = 1 gives
     * 6 * 0.5 + 1 = 4.
     */
    public static float lerp(float a, float b, float f, float  f2) {
        return (a - b) * f + f2;
    }

    /**
     * getPositionDescription supplies the parser's own text for its current place in the input.
     * That text sits between the builder's prior content and instanceFormData.
     */
    public static String appendParserPosition(XmlPullParser parser, StringBuilder eventName, String instanceFormData) {
        return eventName.append(parser.getPositionDescription()).append(instanceFormData).toString();
    }

    /**
     * Divides as longs, truncating toward zero, then round-trips through a String to get an int.
     * Example: 2500 and 1000 give "2", so 2. A zero divisor throws ArithmeticException, and a
     * quotient outside the int range makes parseInt throw NumberFormatException. The null check
     * always passes, since String.valueOf of a long never returns null.
     */
    public static int divideToInt(long duration, long thumbUploadFrame, String intValue) {
        String quotient = String.valueOf(duration / thumbUploadFrame);
        Intrinsics.checkNotNullExpressionValue(quotient, intValue);
        return Integer.parseInt(quotient);
    }

    /**
     * The first int goes to the StringBuilder(int) constructor, so it only sets the starting
     * capacity and never appears in the text; a negative value throws NegativeArraySizeException.
     * Example: (16, "a", 2, "b", 3) gives a builder holding "a2b3".
     */
    public static StringBuilder buildStringBuilderFive(int filename, String boxSdkApkFilename, int apkVersion, String boxSdkNativeApkVersion, int boxSdkNativeVersionCode) {
        return new StringBuilder(filename).append(boxSdkApkFilename)
                .append(apkVersion)
                .append(boxSdkNativeApkVersion)
                .append(boxSdkNativeVersionCode);
    }

    /**
     * Works like buildStringBuilderFive, but every appended part is a String, and each null is
     * written as "null".
     */
    public static StringBuilder buildStringBuilderFour(int filename, String boxSdkApkFilename, String apkVersion, String boxSdkNativeApkVersion, String boxSdkNativeVersionCode) {
        return new StringBuilder(filename).append(boxSdkApkFilename)
                .append(apkVersion)
                .append(boxSdkNativeApkVersion)
                .append(boxSdkNativeVersionCode);
    }
    /**
     * Intrinsics.stringPlus joins the two strings, writing "null" for a null part, so Glide is
     * asked to load str followed by URL. The options are applied and the builder is returned for
     * the caller to complete.
     */
    public static RequestBuilder executeRequest(String str, String URL, RequestManager requestManager, RequestOptions apply365Requests) {
        return requestManager.load(Intrinsics.stringPlus(str, URL))
                .apply(apply365Requests);
    }
    /**
     * Builds new RequestOptions on each call, so one caller changing its result does not affect
     * another. The only setting is centerCrop.
     */
    public static BaseRequestOptions createDefaultOptions() {
        return new RequestOptions()
                .centerCrop();
    }
    public static StringBuilder newStringBuilderFrom(String moduleId) {
        return new StringBuilder()
                .append(moduleId);
    }
    /**
     * index is passed to the RoundedBitmapTransform constructor and the transform is set on the
     * given options. The returned options must be non-null, or the check labelled by message
     * throws.
     */
    public static BaseRequestOptions fetchDefaultByIndex(int index, RequestOptions builder,  String message) {
        BaseRequestOptions invoke = builder.transform(new RoundedBitmapTransform(index));
        Intrinsics.checkNotNullExpressionValue(invoke, message);
        return invoke;
    }

    /**
     * Returns the builder unfinished, holding prefix, the int in decimal and key, so callers can
     * keep appending. newStringBuilderFrom, newStringBuilderTwo, newStringBuilderThree and
     * newStringBuilderFive do the same with their own parts.
     */
    public static StringBuilder newStringBuilderWithParts(String prefix, int itemUid, String key) {
        return new StringBuilder()
                .append(prefix)
                .append(itemUid)
                .append(key);
    }

    /**
     * Adds i to the string's hash code and multiplies, with int overflow wrapping silently.
     * Example: "a" hashes to 97, so ("a", 3, 2) gives (97 + 3) * 2 = 200. A null string throws
     * NullPointerException.
     */
    public static int hashCodeScaled(String UTF8, int i, int BASE_HEX_RADIX_BIT_SHIFT_SIZE) {
        return (UTF8.hashCode() + i) * BASE_HEX_RADIX_BIT_SHIFT_SIZE;
    }

    public static StringBuilder newStringBuilderFive(String first, int i, String second, int minuteOfHour, String third) {
        return new StringBuilder().append(first).append(i).append(second).append(minuteOfHour).append(third);
    }

    public static String concatIntString(int i, String suffix) {
        return i + suffix;
    }
    public static StringBuilder newStringBuilderTwo(String path, String suffix)
    {
        return new StringBuilder().append(path).append(suffix);
    }

    /**
     * The first int only sizes the builder and is not part of the text. Example: (1024, "size=",
     * 200) gives "size=200".
     */
    public static String buildStringWithCapacity(int ONE_KIBIBYTE_INT,  String size, int responseCode) {
        return new StringBuilder(ONE_KIBIBYTE_INT)
                .append(size)
                .append(responseCode)
                .toString();
    }

    public static StringBuilder newStringBuilderThree(String first, String second, String message) {
        return new StringBuilder().append(first).append(second).append(message);
    }

    public static String buildStringFiveParts(int capacity, String p1, int responseCode, String p2, int errorLine) {
        return new StringBuilder(capacity)
                .append(p1)
                .append(responseCode)
                .append(p2)
                .append(errorLine)
                .toString();
    }

    /**
     * Pairs the key with the value and passes that one Pair to CoroutineUtils.mapOf, returning
     * whatever map that call builds.
     */
    public static Map createSingletonMap(String MEDIA_UPDATE__UPDATE_ATTACHMENT, String value) {
        return CoroutineUtils.mapOf(new Pair<>(MEDIA_UPDATE__UPDATE_ATTACHMENT, value));
    }

    public static String buildStringWithLong(int readBufferSizeConfig, String fileSdkCardPath, long clientRequestId, String fileSdkCardPathSuffix) {
        return new StringBuilder(readBufferSizeConfig)
                .append(fileSdkCardPath)
                .append(clientRequestId)
                .append(fileSdkCardPathSuffix)
                .toString();
    }

    /**
     * The int is an ARGB color for a new ColorDrawable, which is set as the window background; 0
     * gives a fully transparent background.
     */
    public static void setWindowBackgroundColor(int transparent, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(transparent));
    }

    public static String buildStringFourParts(int channelCapacity, String newPathname, String pathnameSuffix, String currentPathname) {
        return new StringBuilder(channelCapacity)
                .append(newPathname)
                .append(pathnameSuffix)
                .append(currentPathname)
                .toString();
    }

    /**
     * hash sets only the builder's capacity, so the warning logged under TAG is needScaling_1
     * followed by sourceWidth_1.
     */
    public static void logWarning(int hash, String needScaling_1, int sourceWidth_1, String TAG) {
        Log.w(TAG, new StringBuilder(hash)
                .append(needScaling_1)
                .append(sourceWidth_1)
                .toString());
    }

    /**
     * Text that is empty, padded with spaces, or not a base-10 int in range throws
     * NumberFormatException.
     */
    public static int parseTextInt(TextView otherNumbersTextview) {
        return Integer.parseInt(otherNumbersTextview.getText()
                .toString());
    }
    /**
     * Boxes each int and stores value under key, chunkSize under key2, chunkSize2 under key3 and
     * actualChunkSize under key4. A repeated key keeps only the later value, and entries under
     * other keys stay.
     */
    public static void putAllIntoMap(int value, HashMap eventMetadata, String key, int chunkSize, String key2, int chunkSize2, String key3, int actualChunkSize, String key4) {
        eventMetadata.put(key, value);
        eventMetadata.put(key2, chunkSize);
        eventMetadata.put(key3, chunkSize2);
        eventMetadata.put(key4, actualChunkSize);
    }


    /**
     * stringPlus puts the sender's display name first and userName after it, writing "null" for a
     * missing name. A null fromUser throws NullPointerException.
     */
    public static void setUserDisplayName(UserNotice UserNotice, String userName, TextView userNameTextView) {
        userNameTextView.setText(Intrinsics.stringPlus(UserNotice.getFromUser().getDisplayname(), userName));
    }

    /**
     * Throws NullPointerException for a null post, and again if the post has no user.
     */
    public static String getPostUserDisplayName(Post RestaurantList) {
        Intrinsics.checkNotNull(RestaurantList);
        return RestaurantList.getUser().getDisplayname();
    }

    /**
     * A null Boolean throws in the labelled check before unboxing. true shows the group, while
     * false uses GONE, so the hidden group also gives up its layout space.
     */
    public static void setViewGroupVisibility(Boolean isLoading, String message, ViewGroup viewGroup) {
        Intrinsics.checkNotNullExpressionValue(isLoading, message);
        viewGroup.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }
    public static String getPostUserProfilePic(Post RestaurantList) {
        Intrinsics.checkNotNull(RestaurantList);
        return RestaurantList.getUser().getProfilePic();
    }

    /**
     * The inflater comes from the parent's context, so inflated views use that context's theme. A
     * null parent throws in the parameter check, which names parameterName.
     */
    public static LayoutInflater getLayoutInflater(ViewGroup parent, String parameterName) {
        Intrinsics.checkNotNullParameter(parent, parameterName);
        LayoutInflater layoutInflater4 = LayoutInflater.from(parent.getContext());
        return layoutInflater4;
    }
    /**
     * Checks the user first, then the id it returns, with message labelling the second check.
     */
    public static String getUserId2(User user, String message) {
        Intrinsics.checkNotNull(user);
        String id2 = user.getId();
        Intrinsics.checkNotNullExpressionValue(id2, message);
        return id2;
    }


    /**
     * Same null check as setViewGroupVisibility, then the Boolean's value is copied into the
     * TextView's enabled state.
     */
    public static void setTextViewEnabled(Boolean isLoading, String message, TextView messageText) {
        Intrinsics.checkNotNullExpressionValue(isLoading, message);
        messageText.setEnabled(isLoading.booleanValue());
    }

    public static String getCommentResourceString(Fragment commentFragment, int id) {
        Activity activity7 = commentFragment.getActivity();
        Intrinsics.checkNotNull(activity7);
        return activity7.getResources().getString(id);
    }
    /**
     * The Boolean drives the swipe-to-refresh indicator: true shows it and false hides it.
     */
    public static void setRefreshing(Boolean isLoading, String message, SwipeRefreshLayout swipeRefreshLayout) {
        Intrinsics.checkNotNullExpressionValue(isLoading, message);
        swipeRefreshLayout.setRefreshing(isLoading.booleanValue());
    }
    public static String getRecordDetailResourceString(Fragment recordDetailFragment, int id) {
        Activity activity = recordDetailFragment.getActivity();
        Intrinsics.checkNotNull(activity);
        return activity.getResources().getString(id);
    }

    /**
     * Builds a StorageException from key, e and intValue in that order and hands it to
     * consumer.accept rather than throwing it.
     */
    public static void notifyStorageError(String key, Exception e, String intValue, Consumer consumer) {
        consumer.accept(new StorageException(key, e, intValue));
    }
    public static String getRestaurantResourceString(Fragment restaurantFragment, int id) {
        Activity fragmentActivity3 = restaurantFragment.getActivity();
        Intrinsics.checkNotNull(fragmentActivity3);
        return fragmentActivity3.getResources().getString(id);
    }

    /**
     * Appends prefix, the char and s3 to the caller's builder and returns nothing, so the caller
     * reads the builder afterwards.
     */
    public static void appendStringCharString(StringBuilder exerciseQualitative, String prefix, char exerciseIndType, String s3) {
        exerciseQualitative.append(prefix)
                .append(exerciseIndType)
                .append(s3);
    }



    public static String getActivityResourceString(Fragment discoveryFragment, int id) {
        Activity requireActivity9 = discoveryFragment.getActivity();
        Intrinsics.checkNotNull(requireActivity9);
        return requireActivity9.getResources().getString(id);
    }




    public static void appendFourStrings(StringBuilder builder, String idType, String s2, String serviceType, String AM_PM)
    {
        builder.append(idType)
                .append(s2)
                .append(serviceType)
                .append(AM_PM);
    }

    /**
     * Reads the message's own id through the same data and sendMessage chain, throwing
     * NullPointerException at the first null link.
     */
    public static String getSendMessageId(ReceiveMessageResult receiveMessageResult) {
        return receiveMessageResult.getData().getSendMessage().getId();
    }

    public static String getSendMessageUserDisplayName(ReceiveMessageResult receiveMessageResult) {
        return receiveMessageResult.getData().getSendMessage().getUser().getDisplayname();
    }

    /**
     * userId is read from the message itself, not from its nested User as in
     * getSendMessageSenderId.
     */
    public static String getSendMessageUserId(ReceiveMessageResult receiveMessageResult) {
        return receiveMessageResult.getData().getSendMessage().getUserId();
    }

    /**
     * str4 is the log tag and is not appended. The logged text also includes whatever sb held
     * before, and sb keeps the three added strings.
     */
    public static void logAppendedStrings(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str).append(str2).append(str3);
        Log.w(str4, sb.toString());
    }

    public static String getSendMessageText(ReceiveMessageResult receiveMessageResult) {
        return receiveMessageResult.getData().getSendMessage().getMessage();
    }

    /**
     * restaurantFragment is used only in the Intrinsics.e call; the result equals hasPermission's value.
     */
    public static boolean requireTrue(Fragment restaurantFragment, String parameterName, Boolean hasPermission, String message) {
        // Each check throws for a null value, so a null fragment or a null hasPermission fails
        // before the result is read.
        Intrinsics.checkNotNullParameter(restaurantFragment, parameterName);
        Intrinsics.checkNotNullExpressionValue(hasPermission, message);
        if (hasPermission.booleanValue()) {
            return true;
        }
        return false;
    }





    /**
     * Counts the post's media list; a post whose media list is null throws NullPointerException
     * from size.
     */
    public static  int getPostMediaCount(Post RestaurantList) {
        Intrinsics.checkNotNull(RestaurantList);
        return RestaurantList.getMedia().size();


    }



    /**
     * With attachToRoot true and a non-null root, inflate returns the root rather than the new
     * view. Otherwise it returns the inflated layout's top view, and root supplies only its layout
     * parameters.
     */
    public static View inflateView(LayoutInflater layoutInflater, String parameterName, int getRestaurant, ViewGroup AddRestaurantsFragment, boolean attachToRoot, String valueOf4) {
        Intrinsics.checkNotNullParameter(layoutInflater, parameterName);
        View firstMovableView = layoutInflater.inflate(getRestaurant, AddRestaurantsFragment, attachToRoot);
        Intrinsics.checkNotNullExpressionValue(firstMovableView, valueOf4);
        return firstMovableView;
    }
    /**
     * The inflater is built from parent's context, but the view is inflated into root, which can
     * be a different group; the same attachToRoot rules as inflateView apply.
     */
    public static View inflateChildView(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot, String childView) {
        View viewGroup71 = LayoutInflater.from(parent.getContext()).inflate(
            layoutId,
            root,
            attachToRoot
        );
        Intrinsics.checkNotNullExpressionValue(viewGroup71, childView);
        return viewGroup71;
    }

    // The same helpers under the other names their callers use.

    public static String getResourceString(Fragment fragment, int id) {
        return getFragmentResourceString(fragment, id);
    }

    public static String getFragmentString(Fragment fragment, int id) {
        return getFragmentResourceString(fragment, id);
    }

    public static String getDcResourceString(Fragment fragment, int id) {
        return getFragmentResourceString(fragment, id);
    }

    public static StringBuilder newStringBuilder(String start) {
        return newStringBuilderFrom(start);
    }

    public static StringBuilder stringBuilderOf(String start) {
        return newStringBuilderFrom(start);
    }

    public static StringBuilder newBuilder(String start) {
        return newStringBuilderFrom(start);
    }

    /**
     * capacity only sizes the builder, as in buildStringBuilderFour; the four strings form the
     * text.
     */
    public static StringBuilder newBuilder(int capacity, String s1, String s2, String s3, String s4) {
        return buildStringBuilderFour(capacity, s1, s2, s3, s4);
    }

    public static View inflate(LayoutInflater layoutInflater, String parameterName, int layoutId, ViewGroup root, boolean attachToRoot, String message) {
        return inflateView(layoutInflater, parameterName, layoutId, root, attachToRoot, message);
    }

    public static View inflateChecked(LayoutInflater layoutInflater, String parameterName, int layoutId, ViewGroup root, boolean attachToRoot, String message) {
        return inflateView(layoutInflater, parameterName, layoutId, root, attachToRoot, message);
    }

    public static LayoutInflater inflaterOf(ViewGroup parent, String parameterName) {
        return getLayoutInflater(parent, parameterName);
    }

    public static int addLength(String s, int i) {
        return getStringLengthPlus(s, i);
    }

    public static String randomUuid(String message) {
        return generateUuid(message);
    }

    public static int quotientOf(long dividend, long divisor, String message) {
        return divideToInt(dividend, divisor, message);
    }

    public static int divide(long dividend, long divisor, String message) {
        return divideToInt(dividend, divisor, message);
    }

    /**
     * Plain divideToInt with whatever divisor is given. Example: 5120 and 1024 give 5.
     */
    public static int kilobytesOf(long dividend, long divisor, String message) {
        return divideToInt(dividend, divisor, message);
    }

    public static String getPostUserPicture(Post post) {
        return getPostUserProfilePic(post);
    }

    public static String getPostUserName(Post post) {
        return getPostUserDisplayName(post);
    }

    public static String concat(String s, String s2) {
        return concatTwoStrings(s, s2);
    }

    public static void bindErrorView(Boolean visible, String message, ViewGroup viewGroup) {
        setViewGroupVisibility(visible, message, viewGroup);
    }

    public static void applyVisibility(Boolean visible, String message, ViewGroup viewGroup) {
        setViewGroupVisibility(visible, message, viewGroup);
    }

    public static void applyWindowStyle(int color, Window window) {
        setWindowBackgroundColor(color, window);
    }

    public static BaseRequestOptions applyRoundedTransform(int radius, RequestOptions builder, String message) {
        return fetchDefaultByIndex(radius, builder, message);
    }

    public static String appendAndBuild(StringBuilder builder, boolean b, char c) {
        return appendBooleanChar(builder, b, c);
    }

    public static void appendAll(StringBuilder builder, String s1, String s2, String s3, String s4) {
        appendFourStrings(builder, s1, s2, s3, s4);
    }

    public static int addHashCode(String s, int i, int factor) {
        return hashCodeScaled(s, i, factor);
    }
}
