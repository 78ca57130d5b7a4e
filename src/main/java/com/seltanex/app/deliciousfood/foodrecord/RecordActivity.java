/*
 * Hosts a RecordDetailFragment in the base activity's container. A lazy delegate reads a
 * serializable Input from the intent extra KEY_INPUT, and its postId is handed on to the fragment
 * under POST_ID. Input wraps a postId, and Output wraps a postId with a userId. Each has value
 * equality, a hash and a text form built from its fields. onCreate fetches the Input by passing
 * delegatedProperties[0] to inputDelegate.getValue.
 */
package com.seltanex.app.deliciousfood.foodrecord;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.activity.BaseActivity;
import app.base.AppUtilsKt;
import app.base.LazyValue;
import app.foodrecord.detail.RecordDetailFragment;

import com.seltanex.app.R;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class RecordActivity extends BaseActivity {

    public static final class Input implements Serializable {
        public final String postId;

        public Input(String postId) {
            this.postId = postId;
        }

        @Override
        public boolean equals(Object o) {
            if(this == o) {
                return true;
            }
            if(!(o instanceof Input)) {
                return false;
            }
            return Intrinsics.areEqual(this.postId, ((Input)o).postId);
        }

        @Override
        public int hashCode() {
            // postId.hashCode is called directly, so unlike Output's hash this needs a non-null
            // postId.
            return this.postId.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Input(postId=");
            builder.append(this.postId);
            builder.append(')');
            return builder.toString();
        }
    }

    public static final class Output implements Serializable {
        public final String postId;
        public final String userId;

        public Output(String postId, String userId) {
            this.postId = postId;
            this.userId = userId;
        }

        public String getPostId() {
            return postId;
        }

        @Override
        public boolean equals(Object o) {
            if(this == o) {
                return true;
            }
            if(!(o instanceof Output)) {
                return false;
            }
            // postId is compared first, and userId is checked only when the postIds are equal;
            // areEqual accepts nulls on either side.
            return Intrinsics.areEqual(this.postId, ((Output)o).postId) ? Intrinsics.areEqual(this.userId, ((Output)o).userId) : false;
        }

        @Override
        public int hashCode() {
            int userHash = 0;
            // 0x1F is 31, so with a postId hash of 10 and a userId hash of 3 the result is 10 * 31
            // + 3 = 313; a null field counts as 0.
            int result = (this.postId == null ? 0 : this.postId.hashCode()) * 0x1F;
            if(this.userId != null) {
                userHash = this.userId.hashCode();
            }
            return result + userHash;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Output(postId=");
            builder.append(this.postId);
            builder.append(", userId=");
            builder.append(this.userId);
            builder.append(')');
            return builder.toString();
        }
    }

    // Reads the Input passed to this activity under KEY_INPUT.
    public final LazyValue inputDelegate = AppUtilsKt.intentExtra(this, "KEY_INPUT", null);
    public static final KProperty<Object>[] delegatedProperties;

    static {
        // A reference to the property "input" of type Input, used as the property argument to
        // inputDelegate.getValue in onCreate.
        delegatedProperties = new KProperty[]{new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RecordActivity.class), "input", "getInput()Lcom/seltanex/app/deliciousfood/foodrecord/RecordActivity$Input;")};
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only on a first start; after recreation the restored fragment keeps its arguments.
        if(bundle == null) {
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Input input = (Input) this.inputDelegate.getValue(RecordActivity.delegatedProperties[0]);
            // A missing extra yields a null postId, and then POST_ID is left out and the fragment
            // gets an empty Bundle.
            String postId = input == null ? null : input.postId;
            Fragment fragment = new RecordDetailFragment();
            Bundle arguments = new Bundle();
            if(postId != null) {
                // A String is Serializable, so putSerializable accepts it.
                arguments.putSerializable("POST_ID", postId);
            }
            fragment.setArguments(arguments);
            transaction.replace(R.id.vBaseActivityContainer, fragment);
            transaction.commit();
        }
    }
}
