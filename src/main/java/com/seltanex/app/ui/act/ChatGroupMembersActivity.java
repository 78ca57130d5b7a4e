/*
 * Hosts a ContactSearchFragment and passes it five group fields from an Input: id, name, picture,
 * chat id and creator id. onCreate reads the Input through getInput, which asks a LazyValue
 * delegate keyed KEY_INPUT using the property reference in inputProperties, and copies each field
 * into the fragment arguments under its own key. Input is a Serializable value type whose equals
 * and hashCode cover all five fields; Output is an empty Serializable type.
 */
package com.seltanex.app.ui.act;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.seltanex.app.R;
import app.base.AppUtilsKt;
import app.base.LazyValue;
import app.chat.ui.ContactSearchFragment;
import app.activity.BaseActivity;

import java.io.Serializable;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ChatGroupMembersActivity extends BaseActivity {

    public static final  KProperty<Object>[] inputProperties;

    /**
     * Its value is cast to Input; null means no input and leads to an empty argument bundle.
     */
    public final LazyValue inputDelegate = AppUtilsKt.activityExtra(this, "KEY_INPUT", null);

    @Override   public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {

            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            Input input = getInput();
            final String postId = (input != null) ? input.postId : null;
            input = getInput();
            final String postName = (input != null) ? input.postName : null;
            input = getInput();
            final String postPic = (input != null) ? input.postPic : null;
            input = getInput();
            final String postchatic = (input != null) ? input.chatId : null;
            input = getInput();
            final String postcreateid = (input != null) ? input.createUserId :null ;
            Fragment fragment = new ContactSearchFragment();
            Bundle arguments = new Bundle();
            // Keys use mixed case such as POST_Name and POST_Chatid, and whatever reads these
            // arguments must use the same spelling. A constructed Input has no null fields, so
            // either all five keys are set or, with no input, none.
            if (postId != null) {
                arguments.putSerializable("POST_ID", postId);
            }
            if (postName != null) {
                arguments.putSerializable("POST_Name", postName);
            }
            if (postPic != null) {
                arguments.putSerializable("POST_Pic", postPic);
            }
            if (postchatic != null) {
                arguments.putSerializable("POST_Chatid", postchatic);
            }
            if (postcreateid != null) {
                arguments.putSerializable("POST_CreateUserId", postcreateid);
            }
            // setArguments gets the bundle even when it is empty, so the fragment never receives
            // null arguments from this activity.
            fragment.setArguments(arguments);
            transaction.replace(R.id.vBaseActivityContainer, fragment);
             transaction.commit();

        }
    }

    /**
     * Returns null when the delegate yields no input; onCreate checks each use.
     */
    public final Input getInput() {
        return (Input) this.inputDelegate.getValue(inputProperties[0]);
    }

    static {
        // Runs once at class load, so index 0 is ready before getInput is called.
        KProperty<Object>[] properties = new KProperty[1];
        properties[0] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ChatGroupMembersActivity.class), "input", "getInput()Lcom/seltanex/app/ui/act/ChatGroupMembersActivity$Input;");
        inputProperties = properties;
    }

    public static final class Input implements Serializable {
        public final String postId;
        public final String postName;
        public final String postPic;
        public final String chatId;
        public final String createUserId;


        /**
         * Every argument is checked and a null throws; the last is reported under the name
         * createUserId. Parameter postchatic is stored in chatId.
         */
        public Input(final String postId, final String postName, final String postPic, final String postchatic, final String postcreateid) {
            super();
            Intrinsics.checkNotNullParameter(postId, "postId");
            Intrinsics.checkNotNullParameter(postName, "postName");
            Intrinsics.checkNotNullParameter(postPic, "postPic");
            Intrinsics.checkNotNullParameter(postchatic, "postchatic");
            Intrinsics.checkNotNullParameter(postcreateid, "createUserId");
            this.postId = postId;
            this.postName = postName;
            this.postPic = postPic;
            this.chatId = postchatic;
            this.createUserId = postcreateid;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Input)) {
                return false;
            } else {
                // Fields are compared in declaration order, and the first mismatch returns false.
                final Input that = (Input) other;
                if (!Intrinsics.areEqual(this.postId, that.postId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.postName, that.postName)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.postPic, that.postPic)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.chatId, that.chatId)) {
                    return false;
                }else if (!Intrinsics.areEqual(this.createUserId, that.createUserId)) {
                    return false;
                }
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Folds the five hashes with multiplier 31 in the same field order as equals, wrapping
            // on int overflow. Example: all fields "a" (hash 97) give 97, 3104, 96321, 2986048,
            // then 92567585.
            int result = postId.hashCode();
            result = result * 31 + postName.hashCode();
            result = result * 31 + postPic.hashCode();
            result = result * 31 + chatId.hashCode();
            result = result * 31 + createUserId.hashCode();
            return result;
        }

        @Override
        public String toString() {
            // The chat id is printed under the label postchatic.
            return "Input(postId=" + this.postId + ", postName=" + this.postName + ", postPic=" + this.postPic + ", postchatic=" + this.chatId + ", createUserId=" + this.createUserId + ')';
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
            // Constant 0 agrees with equals, which treats every Output as equal.
            return 0;
        }

        @Override public String toString() {
            return "Output(postId=null, userId=null)";
        }
    }

}
