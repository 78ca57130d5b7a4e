/*
 * Opens a post detail screen. The caller supplies an Input under the KEY_INPUT extra, and the
 * activity reads it through a delegate. On first creation it hands the post id to a new
 * PostDetailFragment as the POST_ID argument. Input and Output are serializable value holders
 * whose equality compares their fields.
 */
package com.seltanex.app.post.detail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.seltanex.app.R;

import app.activity.BaseActivity;
import app.base.AppUtilsKt;
import app.base.LazyValue;
import app.post.detail.PostDetailFragment;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class PostDetailActivity extends BaseActivity {
    /**
     * Kotlin property reference for input, passed to the delegate's getValue; index 0 is the only
     * entry and is the input property.
     */
    public static final KProperty<Object>[] delegatedProperties;
    /**
     * Bound to the KEY_INPUT extra in the constructor; its value is first requested in onCreate.
     */
    public final LazyValue inputDelegate;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl property = 
                new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PostDetailActivity.class), "input", "getInput()Lcom/seltanex/app/post/detail/PostDetailActivity$Input;");
        properties[0] = property;
        delegatedProperties = properties;
    }

    public PostDetailActivity() {
        String key = "KEY_INPUT";
        this.inputDelegate = AppUtilsKt.activityExtra(this, key, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
            // The extra is cast to Input; a null result leaves postId null.
            Input input = (Input) this.inputDelegate.getValue(delegatedProperties[0]);
            String postId = null;
            if (input != null) {
                postId = input.postId;
            }
            Fragment fragment = new PostDetailFragment();
            Bundle arguments = new Bundle();
            // POST_ID is put only when a post id exists, so the fragment sees a missing key rather
            // than a null value; an empty Bundle is still attached in every case.
            if (postId != null) {
                arguments.putSerializable("POST_ID", postId);
            }
            fragment.setArguments(arguments);
            beginTransaction.replace(R.id.vBaseActivityContainer, fragment);
            beginTransaction.commit();
        }
    }

    /**
     * Value passed in under KEY_INPUT; it is Serializable so that it can travel as an Intent
     * extra.
     */
    public static final class Input implements Serializable {
        public final String postId;

        public Input(String postId) {
            this.postId = postId;
        }

        /**
         * Equal to itself, or to another Input whose postId matches; Intrinsics.areEqual compares
         * the ids and also handles null.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof Input) && Intrinsics.areEqual(this.postId, ((Input) obj).postId);
            }
            return true;
        }

        /**
         * Uses only postId's hash, matching equals, which compares only postId.
         */
        public int hashCode() {
            return this.postId.hashCode();
        }

        /**
         * For postId "42" this yields Input(postId=42).
         */
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Input(postId=");
            sb.append(this.postId);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Serializable pair of a post id and a user id; either may be null, and equals and hashCode
     * accept null fields.
     */
    public static final class Output implements Serializable {
        public final String postId;
        public final String userId;

        public Output(String postId, String userId) {
            this.postId = postId;
            this.userId = userId;
        }

        /**
         * True for the same object, or for another Output whose postId and userId both match under
         * null-aware comparison.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof Output) && Intrinsics.areEqual(this.postId, ((Output) obj).postId) && Intrinsics.areEqual(this.userId, ((Output) obj).userId);
            }
            return true;
        }

        /**
         * Computed as the postId hash times 31 plus the userId hash, with 0 for a null field;
         * postId null and userId "a" give 0*31 + 97 = 97.
         */
        public int hashCode() {
            String postIdValue = this.postId;
            int userIdHash = 0;
            int hashCode = (postIdValue != null ? postIdValue.hashCode() : 0) * 31;
            String userIdValue = this.userId;
            if (userIdValue != null) {
                userIdHash = userIdValue.hashCode();
            }
            return hashCode + userIdHash;
        }

        /**
         * For postId "p" and userId "u" this yields Output(postId=p, userId=u).
         */
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Output(postId=");
            sb.append(this.postId);
            sb.append(", userId=");
            sb.append(this.userId);
            sb.append(')');
            return sb.toString();
        }
    }
}
