/*
 * Opens a chat conversation by hosting a ChatMessageFragment and forwarding a large launch Input
 * that can also carry shared content. Input holds the chat identity (type, id, name, picture, chat
 * id), a shared picture, text and name, five postShareRe strings, and optional post, record, shop,
 * user, group and chat-list values. Two extra constructors fill defaults, one by bit mask and one
 * by position. On a fresh start onCreate reads every value through getInput and copies the
 * non-null ones into the fragment's argument Bundle under POST_* keys. It also sets the fragment's
 * postPic field and places the fragment in the base container.
 */
package com.seltanex.app.ui.act;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.seltanex.app.R;

import app.activity.BaseActivity;
import app.base.AppUtilsKt;
import app.base.LazyValue;
import app.core.common.ui.model.ChatRecordInput;
import app.core.common.ui.model.ChatShopInput;
import app.core.common.ui.model.ChatUserInput;
import app.core.common.ui.model.GroupInfo;
import app.core.common.ui.model.PostInfo;
import app.chat.ui.ChatMessageFragment;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Chat Message Activity
 */
public final class ChatMessageActivity extends BaseActivity {

    /**
     * Activity input parameters.
     */
    public static final class Input implements Serializable {
        /**
         * A plain int, so it has no null state inside Input; onCreate boxes it to Integer so that
         * it can be null when there is no Input.
         */
        public final int postType;
        @NonNull public final String postId;
        @NonNull public final String postName;
        @NonNull public final String postPic;
        @NonNull public final String postChatId;

        /**
         * Null-checks the eleven required strings before assigning anything; postSharePic, the
         * five model objects and listChat may be null and are stored unchecked.
         */
        public Input(int postType, @NonNull final String postId, @NonNull final String postName,
                     @NonNull final String postPic, @NonNull final String postchatid,
                     @Nullable final String postSharePic, @NonNull final String postshareText, @NonNull final String postshareName,
                     @NonNull final String postshareReName, @NonNull final String postshareReiv, @NonNull final String postshareReCuisine,
                     @NonNull final String postshareReConsumption, @NonNull final String postshartReAddreess, @Nullable final PostInfo postPost,
                     @Nullable final ChatRecordInput postRecord, @Nullable final ChatShopInput postRestaurant, @Nullable final ChatUserInput postUser,
                     @Nullable GroupInfo postGroup, @Nullable ArrayList<String> listChat) {

            Intrinsics.checkNotNullParameter(postId, "postId");
            Intrinsics.checkNotNullParameter(postName, "postName");
            Intrinsics.checkNotNullParameter(postPic, "postPic");
            Intrinsics.checkNotNullParameter(postchatid, "postchatid");
            Intrinsics.checkNotNullParameter(postshareText, "postshareText");
            Intrinsics.checkNotNullParameter(postshareName, "postshareName");
            Intrinsics.checkNotNullParameter(postshareReName, "postshareReName");
            Intrinsics.checkNotNullParameter(postshareReiv, "postshareReiv");
            Intrinsics.checkNotNullParameter(postshareReCuisine, "postshareReCuisine");
            Intrinsics.checkNotNullParameter(postshareReConsumption, "postshareReConsumption");
            Intrinsics.checkNotNullParameter(postshartReAddreess, "postshartReAddreess");

            this.postType = postType;
            this.postId = postId;
            this.postName = postName;
            this.postPic = postPic;
            this.postChatId = postchatid;
            this.postSharePic = postSharePic;
            this.postShareText = postshareText;
            this.postShareName = postshareName;
            this.postShareReName = postshareReName;
            this.postShareReIv = postshareReiv;
            this.postShareReCuisine = postshareReCuisine;
            this.postShareReConsumption = postshareReConsumption;
            this.postShareReAddress = postshartReAddreess;
            this.postPost = postPost;
            this.postRecord = postRecord;
            this.postRestaurant = postRestaurant;
            this.postUser = postUser;
            this.postGroup = postGroup;
            this.listChat = listChat;
        }

        /**
         * Takes the default for every argument whose bit is set in {@code defaultsMask};
         * the chat list always starts out as null.
         */
        public Input(int postType, String postId, String postName, String postPic, String postchatid,
                     String postSharePic, String postshareText, String postshareName, String postshareReName,
                     String postshareReiv, String postshareReCuisine, String postshareReConsumption, String postshartReAddreess,
                     PostInfo postPost, ChatRecordInput postRecord, ChatShopInput postRestaurant, ChatUserInput postUser,
                     GroupInfo postGroup, ArrayList<String> listChat, int defaultsMask) {

            // Bit mapping: 0x20 is postSharePic; 0x100 to 0x1000 are the five postshareRe strings,
            // which default to empty; 0x2000 to 0x20000 are postPost, postRecord, postRestaurant,
            // postUser and postGroup, which default to null. postType, the four identity strings,
            // postshareText and postshareName are always taken as passed, so a null there still
            // reaches the null checks. Example: mask 0x2120 gives postSharePic null,
            // postShareReName empty and postPost null, keeping every other argument.
            this(postType, postId, postName, postPic, postchatid, (defaultsMask & 0x20) != 0 ? null : postSharePic,
                    postshareText, postshareName, (defaultsMask & 0x100) != 0 ? "" : postshareReName,
                    (defaultsMask & 0x200) != 0 ? "" : postshareReiv, (defaultsMask & 0x400) != 0 ? "" : postshareReCuisine,
                    (defaultsMask & 0x800) != 0 ? "" : postshareReConsumption, (defaultsMask & 0x1000) != 0 ? "" : postshartReAddreess,
                    (defaultsMask & 0x2000) != 0 ? null : postPost, (defaultsMask & 0x4000) != 0 ? null : postRecord,
                    (0x8000 & defaultsMask) != 0 ? null : postRestaurant, (0x10000 & defaultsMask) != 0 ? null : postUser,
                    (0x20000 & defaultsMask) != 0 ? null : postGroup, null);
        }

        /** The first nine arguments, the rest at their defaults ("" and null), as DiscoveryFragment passes them. */
        public Input(int postType, String postId, String postName, String postPic, String postchatid,
                     String postSharePic, String postshareText, String postshareName, String postshareReName) {
            // Same result as the mask constructor with bits 0x200 through 0x20000 set;
            // postShareReName is still taken as given, so it must not be null.
            this(postType, postId, postName, postPic, postchatid, postSharePic, postshareText, postshareName,
                    postshareReName, "", "", "", "", null, null, null, null, null, null);
        }

        /**
         * The only nullable share string; the mask constructor sets it to null when bit 0x20 is
         * set.
         */
        @Nullable public final String postSharePic;
        @NonNull public final String postShareText;
        @NonNull public final String postShareName;

        /**
         * Each of the five postShareRe strings becomes a separate fragment argument in onCreate;
         * any left at their defaults are passed along as empty strings, not omitted.
         */
        @NonNull public final String postShareReName;
        @NonNull public final String postShareReIv;
        @NonNull public final String postShareReCuisine;
        @NonNull public final String postShareReConsumption;
        @NonNull public final String postShareReAddress;

        /**
         * Optional objects, each forwarded under its own key only when non-null.
         */
        @Nullable public final PostInfo postPost;
        @Nullable public final ChatRecordInput postRecord;
        @Nullable public final ChatShopInput postRestaurant;
        @Nullable public final ChatUserInput postUser;
        /**
         * postGroup and listChat are not final, so code holding an Input can reassign them; since
         * equals and hashCode read both, changing them while the Input is a key in a hash-based
         * collection would make it unfindable.
         */
        @Nullable public GroupInfo postGroup;

        /**
         * An ArrayList so that putSerializable accepts it; the shorter constructors always leave
         * it null.
         */
        @Nullable public ArrayList<String> listChat;

        /**
         * postType is compared as an int, every other field through Intrinsics.areEqual, which
         * counts two nulls as equal; listChat compares element by element through
         * ArrayList.equals.
         */
        @Override
        public boolean equals(java.lang.Object other) {
            if (this == other) return true;
            if (!(other instanceof Input)) return false;

            Input otherInput = (Input) other;
            if (postType != otherInput.postType) return false;

            if (!Intrinsics.areEqual(postId, otherInput.postId)) return false;
            if (!Intrinsics.areEqual(postName, otherInput.postName)) return false;
            if (!Intrinsics.areEqual(postPic, otherInput.postPic)) return false;
            if (!Intrinsics.areEqual(postChatId, otherInput.postChatId)) return false;

            if (!Intrinsics.areEqual(postSharePic, otherInput.postSharePic)) return false;
            if (!Intrinsics.areEqual(postShareText, otherInput.postShareText)) return false;
            if (!Intrinsics.areEqual(postShareName, otherInput.postShareName)) return false;

            if (!Intrinsics.areEqual(postShareReName, otherInput.postShareReName)) return false;
            if (!Intrinsics.areEqual(postShareReIv, otherInput.postShareReIv)) return false;
            if (!Intrinsics.areEqual(postShareReCuisine, otherInput.postShareReCuisine)) return false;
            if (!Intrinsics.areEqual(postShareReConsumption, otherInput.postShareReConsumption)) return false;
            if (!Intrinsics.areEqual(postShareReAddress, otherInput.postShareReAddress)) return false;

            if (!Intrinsics.areEqual(postPost, otherInput.postPost)) return false;
            if (!Intrinsics.areEqual(postRecord, otherInput.postRecord)) return false;
            if (!Intrinsics.areEqual(postRestaurant, otherInput.postRestaurant)) return false;
            if (!Intrinsics.areEqual(postUser, otherInput.postUser)) return false;

            if (!Intrinsics.areEqual(postGroup, otherInput.postGroup)) return false;
            if (!Intrinsics.areEqual(listChat, otherInput.listChat)) return false;

            return true;
        }

        /**
         * Starts from postType and folds in all eighteen other fields by multiply-by-31, with a
         * null field contributing 0, so equal Inputs hash alike.
         */
        @Override
        public int hashCode() {
            int result = postType;
            result = result * 31 + postId.hashCode();
            result = result * 31 + postName.hashCode();
            result = result * 31 + postPic.hashCode();
            result = result * 31 + postChatId.hashCode();

            result = result * 31 + (postSharePic == null ? 0 : postSharePic.hashCode());
            result = result * 31 + postShareText.hashCode();
            result = result * 31 + postShareName.hashCode();

            result = result * 31 + postShareReName.hashCode();
            result = result * 31 + postShareReIv.hashCode();
            result = result * 31 + postShareReCuisine.hashCode();
            result = result * 31 + postShareReConsumption.hashCode();
            result = result * 31 + postShareReAddress.hashCode();

            result = result * 31 + (postPost == null ? 0 : postPost.hashCode());
            result = result * 31 + (postRecord == null ? 0 : postRecord.hashCode());
            result = result * 31 + (postRestaurant == null ? 0 : postRestaurant.hashCode());
            result = result * 31 + (postUser == null ? 0 : postUser.hashCode());

            result = result * 31 + (postGroup == null ? 0 : postGroup.hashCode());
            result = result * 31 + (listChat == null ? 0 : listChat.hashCode());

            return result;
        }

        /**
         * Labels use the constructor-parameter spellings for some fields, for example postchatid
         * and postshartReAddreess, rather than the field names.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Input(");
            sb.append("postType=").append(postType);
            sb.append(", postId=").append(postId);
            sb.append(", postName=").append(postName);
            sb.append(", postPic=").append(postPic);
            sb.append(", postchatid=").append(postChatId);
            sb.append(", postsharePic=").append(postSharePic);
            sb.append(", postshareText=").append(postShareText);
            sb.append(", postshareName=").append(postShareName);

            sb.append(", postshareReName=").append(postShareReName);
            sb.append(", postshareReiv=").append(postShareReIv);
            sb.append(", postshareReCuisine=").append(postShareReCuisine);
            sb.append(", postshareReConsumption=").append(postShareReConsumption);
            sb.append(", postshartReAddreess=").append(postShareReAddress);

            sb.append(", PostPost=").append(postPost);
            sb.append(", PostRecord=").append(postRecord);
            sb.append(", PostRestaurant=").append(postRestaurant);
            sb.append(", PostUser=").append(postUser);

            sb.append(", PostGroup=").append(postGroup);
            sb.append(", ListChatString=").append(listChat);
            sb.append(')');
            return sb.toString();
        }

    }

    /**
     * Activity result parameters.
     */
    public static final class Output implements Serializable {
        /**
         * Empty result type: equals is true for any two Outputs and hashCode is 0.
         */
        public Output() {
        }

        @Override
        public boolean equals(java.lang.Object other) {
            if (this == other) return true;
            if (!(other instanceof Output)) return false;

            if (!Intrinsics.areEqual((Object) null, (Object) null)) return false;
            if (!Intrinsics.areEqual((Object) null, (Object) null)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            int result = 0;
            return result;
        }

        @Override
        public String toString() {
            return "Output(postId=null, userId=null)";
        }
    }

    /**
     * Lazy holder for the launch Input, read via getInput in this class.
     */
    public final LazyValue input;

    public ChatMessageActivity() {
        // The delegate is keyed by KEY_INPUT, with null passed as the third argument.
        this.input = AppUtilsKt.activityExtra(this, "KEY_INPUT", null);
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Skipped on recreation, where the FragmentManager restores the existing fragment with its
        // saved arguments; replacing it would build a second fragment from the launch data and
        // drop that state.
        if (savedInstanceState == null) {
            final FragmentManager fm = getSupportFragmentManager();
            final FragmentTransaction ft = fm.beginTransaction();

            // Every field is fetched with a fresh getInput call; with no Input, all locals are
            // null and only POST_TYPE, holding null, goes into the Bundle.
            Input currentInput = getInput();
            final Integer postType = currentInput == null ? null : Integer.valueOf(currentInput.postType);
            currentInput = getInput();
            final String postId = currentInput == null ? null : currentInput.postId;
            currentInput = getInput();
            final String postName = currentInput == null ? null : currentInput.postName;
            currentInput = getInput();
            final String postPic = currentInput == null ? null : currentInput.postPic;
            currentInput = getInput();
            final String postChatId = currentInput == null ? null : currentInput.postChatId;

            currentInput = getInput();
            final String postSharePic = currentInput == null ? null : currentInput.postSharePic;
            currentInput = getInput();
            final String postShareText = currentInput == null ? null : currentInput.postShareText;
            currentInput = getInput();
            final String postShareName = currentInput == null ? null : currentInput.postShareName;

            currentInput = getInput();
            final String postShareReName = currentInput == null ? null : currentInput.postShareReName;
            currentInput = getInput();
            final String postShareReIv = currentInput == null ? null : currentInput.postShareReIv;
            currentInput = getInput();
            final String postShareReCuisine = currentInput == null ? null : currentInput.postShareReCuisine;
            currentInput = getInput();
            final String postShareReConsumption = currentInput == null ? null : currentInput.postShareReConsumption;
            currentInput = getInput();
            final String postShareReAddress = currentInput == null ? null : currentInput.postShareReAddress;

            currentInput = getInput();
            final PostInfo postPost = currentInput == null ? null : currentInput.postPost;
            currentInput = getInput();
            final ChatRecordInput postRecord = currentInput == null ? null : currentInput.postRecord;
            currentInput = getInput();
            final ChatShopInput postRestaurant = currentInput == null ? null : currentInput.postRestaurant;
            currentInput = getInput();
            final ChatUserInput postUser = currentInput == null ? null : currentInput.postUser;
            currentInput = getInput();
            final GroupInfo postGroup = currentInput == null ? null : currentInput.postGroup;
            currentInput = getInput();
            final ArrayList<String> listChat = currentInput == null ? null : currentInput.listChat;

            ChatMessageFragment chatFragment = new ChatMessageFragment();
            Bundle args = new Bundle();
            // Put without a null test: when there is no Input the key exists but holds null, while
            // with an Input it holds the boxed postType.
            args.putSerializable("POST_TYPE", postType);
            if (postId != null) {
                args.putSerializable("POST_ID", postId);
            }
            if (postName != null) {
                args.putSerializable("POST_Name", postName);
            }
            // The picture goes both into the public postPic field of the fragment and into the
            // POST_Pic argument.
            if (postPic != null) {
                chatFragment.postPic = postPic;
                args.putSerializable("POST_Pic", postPic);
            }
            // Empty default strings pass these null tests, so the keys are present with empty
            // values whenever an Input exists.
            if (postShareReCuisine != null) {
                args.putSerializable("POST_RECUISINE", postShareReCuisine);
            }
            if (postShareReConsumption != null) {
                args.putSerializable("POST_CONSUMPTION", postShareReConsumption);
            }
            if (postShareReAddress != null) {
                args.putSerializable("POST_ADDRESS", postShareReAddress);
            }
            if (postShareReIv != null) {
                args.putSerializable("POST_REIV", postShareReIv);
            }
            if (postChatId != null) {
                args.putSerializable("POST_Chatid", postChatId);
            }
            // Reuses the POST_Pic key: a non-null postSharePic replaces the postPic value put
            // above, so the argument then holds the share picture while the fragment's postPic
            // field still holds postPic. With postPic a and postSharePic b, POST_Pic ends as b;
            // with postSharePic null it stays a.
            if (postSharePic != null) {
                args.putSerializable("POST_Pic", postSharePic);
            }
            // The share text and name use their own keys, distinct from POST_Chatid.
            if (postShareText != null) {
                args.putSerializable("POST_Chatid_TEXT", postShareText);
            }
            if (postShareName != null) {
                args.putSerializable("POST_Chatid_NAME", postShareName);
            }
            if (postShareReName != null) {
                args.putSerializable("POST_SHARE", postShareReName);
            }
            // These compile only because PostInfo, ChatRecordInput, ChatShopInput, ChatUserInput
            // and GroupInfo implement Serializable, as putSerializable requires; each key is
            // absent when its object is null.
            if (postPost != null) {
                args.putSerializable("POST_POSTPOST", postPost);
            }
            if (postRecord != null) {
                args.putSerializable("POST_RECORD", postRecord);
            }
            if (postRestaurant != null) {
                args.putSerializable("POST_RESTAURANT", postRestaurant);
            }
            if (postUser != null) {
                args.putSerializable("POST_USER", postUser);
            }
            if (postGroup != null) {
                args.putSerializable("POST_GROUP", postGroup);
            }
            // Only the full constructor can set listChat at construction, so Inputs from the
            // shorter ones omit this key unless the field was assigned afterwards.
            if (listChat != null) {
                args.putSerializable("POST_ListChat", listChat);
            }
            chatFragment.setArguments(args);
            // Replaces any fragment in vBaseActivityContainer; commit schedules the transaction
            // asynchronously.
            ft.replace(R.id.vBaseActivityContainer, chatFragment);

            ft.commit();
        }
    }

    /**
     * Returns activity input data.
     *
     * @return the input data, or `null` if not specified
     */
    public final @Nullable Input getInput() {
        // Casts the delegate's value; null stays null and an object of another type throws
        // ClassCastException.
        return (Input) input.getValue(propertyDelegates[0]);
    }

    /**
     * Holds the single property reference for input, created in the static block and passed to
     * getValue; its signature names ChatMessageActivity$Input.
     */
    public static final KProperty<Object>[] propertyDelegates;
    static {
        KProperty[] res = new KProperty[1];
        res[0] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ChatMessageActivity.class)
                , "input", "getInput()Lcom/seltanex/app/ui/act/ChatMessageActivity$Input;"));
        propertyDelegates = res;
    }

}
