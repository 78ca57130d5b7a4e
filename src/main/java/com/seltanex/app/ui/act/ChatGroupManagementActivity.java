/*
 * Hosts a GroupManagementFragment and tells it whether an Input was supplied. The Input class
 * carries no fields; onCreate reads it through getInput, which asks the LazyValue delegate keyed
 * KEY_INPUT using the property reference in inputProperties, and turns its presence into a
 * POST_GROUPISPRO argument. Output is likewise an empty Serializable type.
 */
package com.seltanex.app.ui.act;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.seltanex.app.R;
import app.base.AppUtilsKt;
import app.base.LazyValue;
import app.chat.ui.GroupManagementFragment;
import app.activity.BaseActivity;

import java.io.Serializable;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ChatGroupManagementActivity extends BaseActivity {

    /**
     * Holds one property reference, built in the static block and passed to the delegate on each
     * getInput call.
     */
    public static final  KProperty<Object>[] inputProperties;

    public final LazyValue inputDelegate = AppUtilsKt.activityExtra(this, "KEY_INPUT", null);

    @Override   public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {

            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            // the input holds no group name, introduction or chat id; only its presence sets groupIsPro
            getInput();
            getInput();
            // Example: with an input present the arguments hold POST_GROUPISPRO=false; no path in
            // this code stores true.
            final Boolean groupIsPro = (getInput() != null) ? Boolean.FALSE : null;
            getInput();
            Fragment fragment = new GroupManagementFragment();
            Bundle arguments = new Bundle();
            // Without an input the fragment still gets a bundle, just an empty one.
            if (groupIsPro != null) {
                arguments.putSerializable("POST_GROUPISPRO", groupIsPro);
            }
            fragment.setArguments(arguments);
            transaction.replace(R.id.vBaseActivityContainer, fragment);
             transaction.commit();

        }
    }

    /**
     * Reads through the delegate on each call; the result may be null, which callers must check.
     */
    public final Input getInput() {
        return (Input) inputDelegate.getValue(inputProperties[0]);
    }

    public static final class Input implements Serializable {
        // Input holds no values, so all instances are equal
        @Override public boolean equals(final Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Input)) {
                return false;
            } else {
                return true;
            }
        }

        @Override public int hashCode() {
            // no hash is defined for this input
            throw new NullPointerException();
        }

        @Override public String toString() {
            // Fixed text that reflects no state, since Input has no fields.
            return "Input(groupName=null, groupIntroduction=null, groupIsPro=false, GroupChatId=null)";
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
            // Fixed 0 agrees with equals, under which all Output instances are equal.
            return 0;
        }

        @Override public String toString() {
            return "Output(postId=null, userId=null)";
        }
    }

    static {
        // Runs at class load, so inputProperties[0] is set before onCreate or getInput uses it.
        KProperty<Object>[] properties = new KProperty[1];
        properties[0] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ChatGroupManagementActivity.class), "input", "getInput()Lcom/seltanex/app/ui/act/ChatGroupManagementActivity$Input;");
        inputProperties = properties;
    }
}
