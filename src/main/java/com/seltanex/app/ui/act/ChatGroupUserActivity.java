/*
 * Opens a group chat by hosting a ChatGroupMessageFragment. The launch data arrives as an Input
 * read lazily through a LazyValue delegate. On the first creation its four strings are copied into
 * a fragment argument Bundle before the fragment is placed in the base container. getInput reads
 * the delegate with the property reference kept in propertyDelegates. Input compares and hashes by
 * value, and Output holds no data.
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
import app.chat.ui.ChatGroupMessageFragment;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Group message Activity
 */
public final class ChatGroupUserActivity extends BaseActivity {

    /**
     * Activity input parameters.
     */
    public static final class Input implements Serializable {
        /**
         * All four strings are non-null after the constructor checks, and there is no no-argument
         * constructor here, so every value must be supplied.
         */
        @NonNull public final String postId;
        @NonNull public final String postName;
        @NonNull public final String postPic;
        @NonNull public final String postChatId;

        /**
         * Null checks run first, in parameter order, and throw on the first null before any field
         * is set; the parameter postchatic is stored as postChatId.
         */
        public Input(@NonNull final String postId, @NonNull final String postName,
                     @NonNull final String postPic, @NonNull final String postchatic) {

            Intrinsics.checkNotNullParameter(postId, "postId");
            Intrinsics.checkNotNullParameter(postName, "postName");
            Intrinsics.checkNotNullParameter(postPic, "postPic");
            Intrinsics.checkNotNullParameter(postchatic, "postchatic");

            this.postId = postId;
            this.postName = postName;
            this.postPic = postPic;
            this.postChatId = postchatic;
        }

        /**
         * True only for another Input whose four strings all match by equals.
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

            return true;
        }

        /**
         * Field hashes are combined in declaration order by multiply-by-31, with overflow
         * wrapping; for example, hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
         */
        @Override
        public int hashCode() {
            int result = postId.hashCode();
            result = result * 31 + postName.hashCode();
            result = result * 31 + postPic.hashCode();
            result = result * 31 + postChatId.hashCode();
            return result;
        }

        /**
         * Labels postChatId as postchatic in the printed form.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Input(");
            sb.append("postId=").append(postId);
            sb.append(", postName=").append(postName);
            sb.append(", postPic=").append(postPic);
            sb.append(", postchatic=").append(postChatId);
            sb.append(')');
            return sb.toString();
        }

    }

    /**
     * Activity result parameters.
     */
    public static final class Output implements Serializable {
        /**
         * No fields, so all Output instances are equal and hash to 0.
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
     * Lazy holder of the launch Input; getInput is how onCreate reaches it.
     */
    public final LazyValue input;

    public ChatGroupUserActivity() {
        // Keyed by KEY_INPUT, with null as the third argument to activityExtra.
        this.input = AppUtilsKt.activityExtra(this, "KEY_INPUT", null);
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Skipped when restoring state, because the FragmentManager brings back the existing
        // fragment itself; replacing it would lose its restored state.
        if (savedInstanceState == null) {
            final FragmentManager fm = getSupportFragmentManager();
            final FragmentTransaction ft = fm.beginTransaction();

            // getInput is called once per field; with no Input all four locals are null.
            Input currentInput = getInput();
            final String postId = currentInput == null ? null : currentInput.postId;
            currentInput = getInput();
            final String postName = currentInput == null ? null : currentInput.postName;
            currentInput = getInput();
            final String postPic = currentInput == null ? null : currentInput.postPic;
            currentInput = getInput();
            final String postChatId = currentInput == null ? null : currentInput.postChatId;

            Fragment fragment = new ChatGroupMessageFragment();
            Bundle args = new Bundle();
            // These checks only matter when Input is missing, since its fields cannot be null.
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
            fragment.setArguments(args);
            // Swaps out any fragment in vBaseActivityContainer; commit queues the change instead
            // of applying it immediately.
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
        // Null when the delegate yields null; a value of another type would raise
        // ClassCastException here.
        return (Input) input.getValue(propertyDelegates[0]);
    }

    /**
     * Property reference for input, passed to getValue; its signature string names
     * ChatGroupUserActivity$Input.
     */
    public static final KProperty<Object>[] propertyDelegates;
    static {
        KProperty[] res = new KProperty[1];
        res[0] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ChatGroupUserActivity.class)
                , "input", "getInput()Lcom/seltanex/app/ui/act/ChatGroupUserActivity$Input;"));
        propertyDelegates = res;
    }

}
