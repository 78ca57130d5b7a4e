/*
 * Hosts a private-message screen. On first creation it reads an Input extra stored under
 * "KEY_INPUT", copies its four strings into an argument Bundle, and places a new
 * PrivateMessageFragment in the base container. The Input comes through inputDelegate, a LazyValue
 * that getInput resolves with the property reference held in delegatedProperties. When the
 * activity is recreated with saved state, no new fragment is added and the fragment manager keeps
 * the restored one. Output carries no data, so every Output equals every other.
 */
package com.seltanex.app.ui.act;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.seltanex.app.R;

import app.activity.BaseActivity;
import app.base.AppUtilsKt;
import app.base.LazyValue;
import app.chat.ui.PrivateMessageFragment;

import java.io.Serializable;
import java.util.Objects;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ChatPrivateActivity extends BaseActivity {
    /**
     * Holds the single KProperty for "input" at index 0, which getInput passes to the delegate as
     * a Kotlin delegated property would.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public final LazyValue inputDelegate;

    static {
        PropertyReference1Impl inputProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ChatPrivateActivity.class), "input", "getInput()Lcom/seltanex/app/ui/act/ChatPrivateActivity$Input;");
        delegatedProperties = new KProperty[]{inputProperty};
    }

    public ChatPrivateActivity() {
        // Binds the delegate to this activity's intent extra under "KEY_INPUT". getInput may still
        // return null, and onCreate handles that field by field.
        this.inputDelegate = AppUtilsKt.intentExtra(this, "KEY_INPUT", null);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A null bundle marks a first creation. On recreation the fragment manager restores the
        // earlier fragment, and replacing it again would discard that fragment's state.
        if (bundle == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();

            FragmentTransaction transaction = supportFragmentManager.beginTransaction();

            Fragment fragment;
            PrivateMessageFragment.Companion companion = PrivateMessageFragment.Companion;
            // Each field is read through its own getInput call and falls back to null when no
            // Input is present, so a missing extra yields a fragment whose argument Bundle is
            // empty.
            Input input7 = this.getInput();
            String postId = input7 == null ? null : input7.postId;
            Input input6 = getInput();
            String postName = input6 == null ? null : input6.postName;

            Input input5 = this.getInput();
            String toUrl = input5 == null ? null : input5.toUrl;

            Input input4 = this.getInput();
            String chatId = input4 == null ? null : input4.chatId;
            Objects.requireNonNull(companion);


            fragment = new PrivateMessageFragment();
            Bundle bundle2 = new Bundle();

            // Only non-null values are put, so the fragment sees an absent key rather than a null
            // value. "POST_ID", "POST_Name", "POST_Pic" and "POST_Chatid" are the names under
            // which it receives postId, postName, toUrl and chatId.
            if (postId != null)
                bundle2.putSerializable("POST_ID", postId);
            if (postName != null)
                bundle2.putSerializable("POST_Name", postName);
            if (toUrl != null)
                bundle2.putSerializable("POST_Pic", toUrl);
            if (chatId != null)
                bundle2.putSerializable("POST_Chatid", chatId);
            fragment.setArguments(bundle2);

            transaction.replace(R.id.vBaseActivityContainer, fragment);
            transaction.commit();
        }
    }

    public final ChatPrivateActivity.Input getInput() {
        // The cast assumes the stored extra is a ChatPrivateActivity.Input; null passes through
        // the cast unchanged.
        return (ChatPrivateActivity.Input) this.inputDelegate.getValue(delegatedProperties[0]);
    }

    /**
     * Serializable so it can travel as an intent extra. The constructor rejects null for any of
     * the four strings, so every built Input has all fields non-null, which hashCode relies on.
     */
    public static final class Input implements Serializable {

        public final String postId;
        public final String postName;
        public final String toUrl;
        public final String chatId;

        public Input(String postId, String postName, String toUrl, String chatId) {
            Intrinsics.checkNotNullParameter(postId, "postId");
            Intrinsics.checkNotNullParameter(postName, "postName");
            Intrinsics.checkNotNullParameter(toUrl, "toUrl");
            Intrinsics.checkNotNullParameter(chatId, "postchatic");

            this.postId = postId;
            this.postName = postName;
            this.toUrl = toUrl;
            this.chatId = chatId;


        }

        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof ChatPrivateActivity.Input))
                return false;
            Input input = (Input) other;
            if (!Intrinsics.areEqual(postId, input.postId))
                return false;
            if (!Intrinsics.areEqual(postName, input.postName))
                return false;
            if (!Intrinsics.areEqual(toUrl, input.toUrl))
                return false;
            return Intrinsics.areEqual(chatId, input.chatId);
        }

        @Override
        public int hashCode() {
            // Folds the four string hashes with multiplier 31. For hashes 97, 98, 99 and 100 the
            // result is ((97*31+98)*31+99)*31+100 = 2987074. Inputs that are equal have equal
            // fields and so equal hashes.
            int result = postId.hashCode();
            result = result * 31 + postName.hashCode();
            result = result * 31 + toUrl.hashCode();
            result = result * 31 + chatId.hashCode();
            return result;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Input(postId=");
            sb.append(this.postId).append(", postName=").append(this.postName).append(", toUrl=").append(this.toUrl).append(", postchatic=");
            return sb.append(this.chatId).append(')').toString();
        }

    }

    /**
     * Has no fields, so equals returns true for any other Output, hashCode is the constant 0, and
     * toString is fixed text.
     */
    public static final class Output implements Serializable {

        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof ChatPrivateActivity.Output))
                return false;
            Objects.requireNonNull((Output) other);
            if (!Intrinsics.areEqual((Object) null, (Object) null))
                return false;
            return Intrinsics.areEqual((Object) null, (Object) null);
        }

        @Override
        public int hashCode() {
            return 0;
        }

        @Override
        public String toString() {
            return "Output(postId=null, userId=null)";
        }

    }
}
