/*
 * Hosts a CommentFragment in the base activity's container. A lazy delegate reads a serializable
 * Input from the intent extra KEY_INPUT, and its CommentFrom is handed on to the fragment as
 * KEY_COMMENT_FROM. Input and Output each wrap a single CommentFrom, with equality, hash and text
 * built from that one field. onCreate fetches the value by passing delegatedProperties[0] to
 * inputDelegate.getValue, so that array must be filled before any instance is created, which the
 * static initializer ensures.
 */
package com.seltanex.app.comment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.activity.BaseActivity;
import app.base.AppUtilsKt;
import app.base.LazyValue;
import app.comment.CommentFragment;
import app.comment.source.CommentFrom;

import com.seltanex.app.R;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class CommentActivity extends BaseActivity {

    /**
     * hashCode calls commentFrom.hashCode directly, so it needs a non-null commentFrom, while
     * equals tolerates null.
     */
    public static final class Input implements Serializable {
        public final CommentFrom commentFrom;

        public Input(CommentFrom commentFrom) {
            this.commentFrom = commentFrom;
        }

        @Override
        public boolean equals(Object o) {
            if(this == o) {
                return true;
            }
            if(!(o instanceof Input)) {
                return false;
            }
            // areEqual treats two nulls as equal and a null against a non-null as unequal.
            return Intrinsics.areEqual(this.commentFrom, ((Input)o).commentFrom);
        }

        @Override
        public int hashCode() {
            return this.commentFrom.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Input(commentFrom=");
            builder.append(this.commentFrom);
            builder.append(')');
            return builder.toString();
        }
    }

    public static final class Output implements Serializable {
        public final CommentFrom commentFrom;

        public Output(CommentFrom commentFrom) {
            this.commentFrom = commentFrom;
        }

        @Override
        public boolean equals(Object o) {
            if(this == o) {
                return true;
            }
            if(!(o instanceof Output)) {
                return false;
            }
            return Intrinsics.areEqual(this.commentFrom, ((Output)o).commentFrom);
        }

        @Override
        public int hashCode() {
            return this.commentFrom.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Output(commentFrom=");
            builder.append(this.commentFrom);
            builder.append(')');
            return builder.toString();
        }
    }

    // Reads the Input passed to this activity under KEY_INPUT.
    public final LazyValue inputDelegate = AppUtilsKt.intentExtra(this, "KEY_INPUT", null);
    public static final KProperty<Object>[] delegatedProperties;

    static {
        // A reference to the property "input" of type Input, passed as the property argument to
        // inputDelegate.getValue in onCreate.
        delegatedProperties = new KProperty[]{new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CommentActivity.class), "input", "getInput()Lcom/seltanex/app/comment/CommentActivity$Input;")};
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // On recreation the restored fragment keeps its own arguments, so nothing is rebuilt.
        if(bundle == null) {
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Input input = (Input) this.inputDelegate.getValue(CommentActivity.delegatedProperties[0]);
            // A missing extra gives a null Input and so a null commentFrom; the key is then left
            // out, and the fragment receives an empty Bundle.
            CommentFrom commentFrom = input == null ? null : input.commentFrom;
            Fragment fragment = new CommentFragment();
            Bundle arguments = new Bundle();
            if(commentFrom != null) {
                arguments.putSerializable("KEY_COMMENT_FROM", commentFrom);
            }
            fragment.setArguments(arguments);
            transaction.replace(R.id.vBaseActivityContainer, fragment);
            transaction.commit();
        }
    }
}
