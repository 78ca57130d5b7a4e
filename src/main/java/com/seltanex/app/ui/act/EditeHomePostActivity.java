/*
 * Hosts the screen that edits a home post. On first creation it requires the Input extra under
 * "KEY_INPUT" and passes its EditHomePostData to a new CreatePostFragment as the "POSTUSER"
 * argument, placed in the base container. The LazyValue delegate resolves that extra using the
 * property reference in delegatedProperties. When saved state exists, no fragment is added and the
 * restored one stays. Input wraps the post for transport, and Output holds nothing but constant
 * nulls.
 */
package com.seltanex.app.ui.act;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.seltanex.app.R;

import app.activity.BaseActivity;
import app.base.AppUtilsKt;
import app.base.LazyValue;
import app.main.core.feature.model.EditHomePostData;
import app.chat.ui.CreatePostFragment;

import java.io.Serializable;
import java.util.Objects;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class EditeHomePostActivity extends BaseActivity {
    public static final KProperty<Object>[] delegatedProperties;
    /**
     * Resolves the intent extra stored under "KEY_INPUT" through the reference at
     * delegatedProperties[0].
     */
    public final LazyValue inputDelegate = AppUtilsKt.intentExtra(this, "KEY_INPUT", null);

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl inputProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EditeHomePostActivity.class), "input", "getInput()Lcom/seltanex/app/ui/act/EditeHomePostActivity$Input;");
        properties[0] = inputProperty;
        delegatedProperties = properties;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Adds the fragment only on a first creation. Adding it again on recreation would replace
        // the fragment the manager restored.
        if (bundle == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();

            FragmentTransaction transaction = supportFragmentManager.beginTransaction();

            Input input = (Input) this.inputDelegate.getValue(delegatedProperties[0]);
            // Throws when the intent carries no usable "KEY_INPUT" extra, so the screen cannot
            // open without a post.
            Intrinsics.checkNotNull(input);
            EditHomePostData postUser = input.postUser;


            CreatePostFragment.ChatSearchState chatSearchState = CreatePostFragment.companion;


            Fragment fragment;

            // Throws only if CreatePostFragment exposes no companion instance. Otherwise the
            // fragment is built directly.
            Objects.requireNonNull(chatSearchState);


            fragment = new CreatePostFragment();
            Bundle bundle2 = new Bundle();

            // The post travels as a Serializable argument under "POSTUSER", the name the fragment
            // receives it by.
            if (postUser != null)
                bundle2.putSerializable("POSTUSER", postUser);
            fragment.setArguments(bundle2);

            transaction.replace(R.id.vBaseActivityContainer, fragment);
            transaction.commit();

        }
    }

    /**
     * Serializable wrapper for one EditHomePostData. The constructor refuses null, so postUser is
     * always set.
     */
    public static final class Input implements Serializable {

        public final EditHomePostData postUser ;
        public Input(EditHomePostData postUser ) {
            Intrinsics.checkNotNullParameter(postUser, "postuser");
            this.postUser = postUser;
        }
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Input)) return false;
            Input input = (Input) other;
            if (!Intrinsics.areEqual(postUser, input.postUser)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // The fold over one field leaves just the post's hash: a post hash of 42 gives 0*31+42
            // = 42, so equal posts give equal Input hashes.
            int result = 0;
            result = result * 31 + postUser.hashCode();
            return result;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Input(postuser=");
            sb.append(this.postUser).append(')');
            return sb.toString();
        }
    }

    /**
     * Its fields are fixed at null, so every Output equals every other, hashes to 0, and prints
     * the same text.
     */
    public static final class Output implements Serializable {
        // The result the launching feed reads (always null: the screen returns no post or user).
        public final String postId = null;
        public final String userId = null;

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Output)) return false;
            Objects.requireNonNull((Output) other);
            if (!Intrinsics.areEqual((Object) null, (Object) null)) return false;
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
