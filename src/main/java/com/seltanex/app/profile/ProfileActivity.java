/*
 * Opens a profile screen from an Input read from the KEY_INPUT extra. In onCreate the activity
 * takes the userSub and postId from that Input. It passes them, with KEY_START_FROM_ACTIVITY set
 * to true, as arguments of a new ProfileFragment in vBaseActivityContainer. The Input is read
 * through a delegate keyed by the single Kotlin property reference in delegatedProperties. Input
 * and Output both hold a userSub and a postId and compare both fields for equality.
 */
package com.seltanex.app.profile;

import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.seltanex.app.R;

import app.activity.BaseActivity;
import app.base.AppUtilsKt;
import app.base.LazyValue;
import com.seltanex.app.ui.main.fragment.ProfileFragment;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ProfileActivity extends BaseActivity {
    /**
     * Holds the single reference to the input property; both reads in onCreate pass index 0 to the
     * delegate.
     */
    public static final KProperty<Object>[] delegatedProperties;
    /**
     * Bound to the KEY_INPUT extra when the activity is constructed; it is first read in onCreate.
     */
    public final LazyValue inputDelegate;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl property = 
                new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProfileActivity.class), "input", "getInput()Lcom/seltanex/app/profile/ProfileActivity$Input;");
        properties[0] = property;
        delegatedProperties = properties;
    }

    public ProfileActivity() {
        String key = "KEY_INPUT";
        this.inputDelegate = AppUtilsKt.activityExtra(this, key, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation; after recreation the FragmentManager restores the
        // ProfileFragment with its arguments.
        if (savedInstanceState == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
            // The delegate is read twice with the same property, once here for userSub and once
            // below for postId; a null result gives null for either field.
            Input input = (Input) this.inputDelegate.getValue(delegatedProperties[0]);
            String postId = null;
            String userSub = input != null ? input.userSub : null;
            Input inputForPost = (Input) this.inputDelegate.getValue(delegatedProperties[0]);
            if (inputForPost != null) {
                postId = inputForPost.postId;
            }
            Fragment fragment = new ProfileFragment();
            Bundle arguments = new Bundle();
            // Always true for fragments started by this activity.
            arguments.putBoolean("KEY_START_FROM_ACTIVITY", true);
            // Both keys are written even when their values are null, unlike PostDetailActivity,
            // which omits a missing post id.
            arguments.putString("KEY_USER_SUB", userSub);
            arguments.putString("KEY_POST_ID", postId);
            fragment.setArguments(arguments);
            beginTransaction.replace(R.id.vBaseActivityContainer, fragment);
            beginTransaction.commit();
        }
    }

    /**
     * Serializable input under KEY_INPUT; the constructor takes userSub first and postId second.
     */
    public static final class Input implements Serializable {
        public final String postId;
        public final String userSub;

        public Input(String userSub, String postId) {
            this.userSub = userSub;
            this.postId = postId;
        }

        // The post id is always left empty by this constructor.
        public Input(String userSub, String postId, int mask) {
            this(userSub, null);
        }

        /**
         * Equal to itself, or to another Input whose userSub and postId both match under
         * null-aware comparison.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof Input) && Intrinsics.areEqual(this.userSub, ((Input) obj).userSub) && Intrinsics.areEqual(this.postId, ((Input) obj).postId);
            }
            return true;
        }

        /**
         * Computed as the userSub hash times 31 plus the postId hash, with 0 for a null postId;
         * userSub "a" and postId null give 97*31 + 0 = 3007.
         */
        public int hashCode() {
            int postIdHash = 0;
            int hashCode = this.userSub.hashCode() * 31;
            String postIdValue = this.postId;
            if (postIdValue != null) {
                postIdHash = postIdValue.hashCode();
            }
            return hashCode + postIdHash;
        }

        /**
         * For userSub "a" and postId null this yields Input(userSub=a, postId=null).
         */
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Input(userSub=");
            sb.append(this.userSub);
            sb.append(", postId=");
            sb.append(this.postId);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Serializable pair with the same fields as Input; its equality and hashing accept null in
     * either field.
     */
    public static final class Output implements Serializable {
        public final String postId;
        public final String userSub;

        public Output(String userSub, String postId) {
            this.userSub = userSub;
            this.postId = postId;
        }

        /**
         * True for the same object, or for another Output whose userSub and postId both match.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof Output) && Intrinsics.areEqual(this.userSub, ((Output) obj).userSub) && Intrinsics.areEqual(this.postId, ((Output) obj).postId);
            }
            return true;
        }

        /**
         * A null userSub counts as 0; userSub null and postId "b" give 0*31 + 98 = 98.
         */
        public int hashCode() {
            String userSubValue = this.userSub;
            int postIdHash = 0;
            int hashCode = (userSubValue != null ? userSubValue.hashCode() : 0) * 31;
            String postIdValue = this.postId;
            if (postIdValue != null) {
                postIdHash = postIdValue.hashCode();
            }
            return hashCode + postIdHash;
        }

        /**
         * Prints userSub before postId, for example Output(userSub=a, postId=b).
         */
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Output(userSub=");
            sb.append(this.userSub);
            sb.append(", postId=");
            sb.append(this.postId);
            sb.append(')');
            return sb.toString();
        }
    }
}
