/*
 * Hosts a CreatePrivateChatFragment and gives it the user id held by an Input. onCreate fetches
 * the Input from a LazyValue delegate keyed KEY_INPUT, passing the property reference kept in
 * inputProperties, and stores userId in the fragment arguments under POST_USERID. Input is a
 * Serializable value type keyed on userId; Output is a Serializable type with no fields.
 */
package com.seltanex.app.ui.act;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.seltanex.app.R;
import app.base.AppUtilsKt;
import app.base.LazyValue;
import app.chat.ui.CreatePrivateChatFragment;
import app.activity.BaseActivity;

import java.io.Serializable;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ChatCreatePrivateActivity extends BaseActivity {

    /**
     * One property reference, set in the static block and passed to the delegate's getValue in
     * onCreate.
     */
    public static final  KProperty<Object>[] inputProperties;

    /**
     * The delegate's value is cast to Input; a null value means no user id is passed on.
     */
    public final LazyValue inputDelegate = AppUtilsKt.activityExtra(this, "KEY_INPUT", null);

    @Override   public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {

            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            final Input input = (Input) inputDelegate.getValue(inputProperties[0]);
            final String userId = (input != null) ? input.userId : null;
            Fragment fragment = new CreatePrivateChatFragment();
            Bundle arguments = new Bundle();
            // Example: Input("u3") gives POST_USERID="u3"; with no input the fragment gets an
            // empty, non-null bundle.
            if (userId != null) {
                arguments.putSerializable("POST_USERID", userId);
            }
            fragment.setArguments(arguments);
            transaction.replace(R.id.vBaseActivityContainer, fragment);
             transaction.commit();

        }
    }

    public static final class Input implements Serializable {
        public final String userId;

        /**
         * A null userId throws here, so equals and hashCode can rely on a non-null field.
         */
        public Input(final String userId) {
            Intrinsics.checkNotNullParameter(userId, "UserId");
            this.userId = userId;
        }
        /**
         * Builds an input whose user id is "", which onCreate still passes on as POST_USERID.
         */
        public Input() {
            this("");
        }

        @Override public boolean equals(final Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Input)) {
                return false;
            } else {
                final Input that = (Input) other;
                if (!Intrinsics.areEqual(this.userId, that.userId)) {
                    return false;
                }
                return true;
            }
        }

        /**
         * Uses only userId, matching the single field that equals compares.
         */
        @Override public int hashCode() {
            return this.userId.hashCode();
        }

        @Override public String toString() {
            return "Input(UserId=" + this.userId + ')';
        }
    }

    public static final class Output implements Serializable {
        // Output holds no values, so all instances are equal
        @Override public boolean equals(final Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Output)) {
                return false;
            } else {
                return true;
            }
        }

        @Override public int hashCode() {
            // Constant 0 agrees with equals, under which every Output equals every other.
            return 0;
        }

        @Override public String toString() {
            return "Output(postId=null, userId=null)";
        }
    }

    static {
        // Executed once when the class loads, so index 0 exists before any onCreate runs.
        KProperty<Object>[] properties = new KProperty[1];
        properties[0] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ChatCreatePrivateActivity.class), "input", "getInput()Lcom/seltanex/app/ui/act/ChatCreatePrivateActivity$Input;");
        inputProperties = properties;
    }

}
