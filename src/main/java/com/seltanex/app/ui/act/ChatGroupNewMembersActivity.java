/*
 * Opens a group-member screen by hosting a GroupMembersFragment. The activity holds its launch
 * data as an Input, read lazily through a LazyValue delegate. On a fresh start it copies the five
 * Input strings into a fragment argument Bundle and places the fragment in the base container.
 * getInput reads the delegate, passing the property reference stored in propertyDelegates. Input
 * compares and hashes by value over its strings, while Output carries nothing.
 */
package com.seltanex.app.ui.act;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.seltanex.app.R;

import app.activity.BaseActivity;
import app.base.AppUtilsKt;
import app.base.LazyValue;
import app.chat.ui.GroupMembersFragment;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Group Members Activity Activity
 */
public final class ChatGroupNewMembersActivity extends BaseActivity {

    /**
     * Activity input parameters.
     */
    public static final class Input implements Serializable {
        /**
         * The five strings are never null once built, since the constructor rejects null
         * arguments; an absent value is an empty string, as the no-argument constructor shows.
         */
        @NonNull public final String postId;
        @NonNull public final String postName;
        @NonNull public final String postPic;
        @NonNull public final String postChatId;
        @NonNull public final String createUserId;

        /**
         * Delegates to the full constructor with an empty string in each of the five positions.
         */
        public Input() {
            this("" , "" , "" , "" , "");
        }

        /**
         * Every argument is checked before any field is assigned, so a null anywhere throws a
         * NullPointerException naming that parameter; the fourth argument becomes postChatId.
         */
        public Input(@NonNull final String postId, @NonNull final String postName,
                     @NonNull final String postPic, @NonNull final String postchatic, @NonNull final String createUserId) {

            Intrinsics.checkNotNullParameter(postId, "postId");
            Intrinsics.checkNotNullParameter(postName, "postName");
            Intrinsics.checkNotNullParameter(postPic, "postPic");
            Intrinsics.checkNotNullParameter(postchatic, "postchatic");
            Intrinsics.checkNotNullParameter(createUserId, "createUserId");

            this.postId = postId;
            this.postName = postName;
            this.postPic = postPic;
            this.postChatId = postchatic;
            this.createUserId = createUserId;
        }

        /**
         * Two Inputs are equal only when all five strings match by equals; an object of any other
         * type, or null, gives false.
         */
        @Override
        public boolean equals(java.lang.Object other) {
            if (this == other) return true;
            if (!(other instanceof Input)) return false;

            Input otherInput = (Input) other;
            if (!Intrinsics.areEqual(postId, otherInput.postId)) return false;
            if (!Intrinsics.areEqual(postName, otherInput.postName)) return false;
            if (!Intrinsics.areEqual(postPic, otherInput.postPic)) return false;
            if (!Intrinsics.areEqual(postChatId, otherInput.postChatId)) return false;
            if (!Intrinsics.areEqual(createUserId, otherInput.createUserId)) return false;

            return true;
        }

        /**
         * Folds the five string hashes in field order with the multiply-by-31 scheme, consistent
         * with equals, and overflow wraps silently: with field hashes a to e the result is
         * (((a*31+b)*31+c)*31+d)*31+e.
         */
        @Override
        public int hashCode() {
            int result = postId.hashCode();
            result = result * 31 + postName.hashCode();
            result = result * 31 + postPic.hashCode();
            result = result * 31 + postChatId.hashCode();
            result = result * 31 + createUserId.hashCode();
            return result;
        }

        /**
         * Lists fields in declaration order; postChatId appears under the label postchatic.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Input(");
            sb.append("postId=").append(postId);
            sb.append(", postName=").append(postName);
            sb.append(", postPic=").append(postPic);
            sb.append(", postchatic=").append(postChatId);
            sb.append(", createUserId=").append(createUserId);
            sb.append(')');
            return sb.toString();
        }

    }

    /**
     * Activity result parameters.
     */
    public static final class Output implements Serializable {
        /**
         * Has no fields, so every Output equals every other Output and every hash is 0.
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
     * Lazy holder for the launch Input, set in the constructor and read through getInput.
     */
    public final LazyValue input;

    public ChatGroupNewMembersActivity() {
        // Binds the delegate to this activity with the extra key KEY_INPUT and a null third
        // argument.
        this.input = AppUtilsKt.activityExtra(this, "KEY_INPUT", null);
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs only on a fresh start; after recreation the FragmentManager restores the fragment
        // it already had, and replacing it again would discard that restored state.
        if (savedInstanceState == null) {
            final FragmentManager fm = getSupportFragmentManager();
            final FragmentTransaction ft = fm.beginTransaction();

            // Each value comes from its own getInput call; when no Input is available every local
            // stays null and the fragment receives an empty Bundle.
            Input currentInput = getInput();
            final String postId = currentInput == null ? null : currentInput.postId;
            currentInput = getInput();
            final String postName = currentInput == null ? null : currentInput.postName;
            currentInput = getInput();
            final String postPic = currentInput == null ? null : currentInput.postPic;
            currentInput = getInput();
            final String postChatId = currentInput == null ? null : currentInput.postChatId;
            currentInput = getInput();
            final String createUserId = currentInput == null ? null : currentInput.createUserId;

            Fragment fragment = new GroupMembersFragment();
            Bundle args = new Bundle();
            // Since Input fields are never null, these tests skip keys only when there is no Input
            // at all.
            if (postId != null) {
                args.putSerializable("POST_ID", postId);
            }
            if (postName != null) {
                args.putSerializable("POST_Name", postName);
            }
            if (postPic != null) {
                args.putSerializable("POST_Pic", postPic);
            }
            if (postChatId != null) {
                args.putSerializable("POST_Chatid", postChatId);
            }
            if (createUserId != null) {
                args.putSerializable("POST_CreateUserId", createUserId);
            }
            fragment.setArguments(args);
            // replace removes whatever fragment sits in vBaseActivityContainer before adding this
            // one; commit schedules the transaction rather than running it at once.
            ft.replace(R.id.vBaseActivityContainer, fragment);

            ft.commit();
        }
    }

    /**
     * Returns activity input data.
     *
     * @return the input data, or `null` if not specified
     */
    public final @Nullable Input getInput() {
        // Casts the delegate's value to Input; null passes through as null, and any other type
        // would throw ClassCastException.
        return (Input) input.getValue(propertyDelegates[0]);
    }

    /**
     * One Kotlin property reference, for input, built once per class; it is the metadata handed to
     * the delegate's getValue.
     */
    public static final KProperty<Object>[] propertyDelegates;
    static {
        KProperty[] res = new KProperty[1];
        res[0] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ChatGroupNewMembersActivity.class)
                , "input", "getInput()Lcom/seltanex/app/ui/act/ChatGroupNewMembersActivity$Input;"));
        propertyDelegates = res;
    }

}
