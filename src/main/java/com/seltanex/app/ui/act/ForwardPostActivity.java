/*
 * Hosts a PermissionFragment in the base activity's container and feeds it the post model from
 * this screen's Input. onCreate reads the Input once through a lazily bound delegate keyed
 * KEY_INPUT, and it does so only on first creation, so a recreated activity keeps the fragment
 * that the FragmentManager restores. Output carries no data, and all its instances compare equal.
 */
package com.seltanex.app.ui.act;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.seltanex.app.R;

import app.activity.BaseActivity;
import app.base.AppUtilsKt;
import app.base.LazyValue;
import app.chat.ui.PermissionFragment;
import app.core.common.ui.model.BookMarkAdapter;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ForwardPostActivity extends BaseActivity {
   public static final KProperty<Object>[] $$delegatedProperties;
   /**
    * The delegate is read only via getValue with $$delegatedProperties[0], and the static block
    * sets that array before any instance exists.
    */
   public final LazyValue inputDelegate = AppUtilsKt.activityExtra(this, "KEY_INPUT", null);

   static {
      // Reference to the delegated "input" property, passed to the delegate on each read.
      KProperty[] properties = new KProperty[]{new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ForwardPostActivity.class), "input", "getInput()Lcom/seltanex/app/ui/act/ForwardPostActivity$Input;")};
      $$delegatedProperties = properties;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The fragment is added only when there is no saved state, so recreation does not stack a
      // second copy on top of the restored one.
      if(savedInstanceState == null) {
         FragmentManager supportFragmentManager = this.getSupportFragmentManager();
         FragmentTransaction transaction = supportFragmentManager.beginTransaction();
         ForwardPostActivity.Input input = (ForwardPostActivity.Input)this.inputDelegate.getValue($$delegatedProperties[0]);
         // A missing Input stops creation here with an exception instead of reaching the fragment
         // without a post.
         Intrinsics.checkNotNull(input);
         BookMarkAdapter postModel = input.post_model;
         Fragment fragment = new PermissionFragment();
         Bundle arguments = new Bundle();
         // With a null post the fragment still gets arguments, just an empty Bundle with no
         // POST_MODEL entry.
         if(postModel != null) {
            arguments.putSerializable("POST_MODEL", postModel);
         }
         fragment.setArguments(arguments);
         transaction.replace(R.id.vBaseActivityContainer, fragment);
         transaction.commit();
      }

   }

   public static final class Output implements Serializable {
      // The result the launching feed reads (always null: the screen returns no post or user).
      public final String postId = null;
      public final String userId = null;
      /**
       * Both compared values are constant null, so every Output equals every other Output, and the
       * constant hashCode of 0 agrees with that.
       */
      @Override
      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof ForwardPostActivity.Output)) {
            return false;
         } else {
            if(!Intrinsics.areEqual((Object)null, (Object)null)) {
               return false;
            } else {
               return !Intrinsics.areEqual((Object)null, (Object)null)?false:true;
            }
         }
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

   public static final class Input implements Serializable {
      public final BookMarkAdapter post_model;

      public Input(BookMarkAdapter post_model) {
         // A null post is rejected at construction, which is why hashCode below calls
         // post_model.hashCode() with no null guard.
         Intrinsics.checkNotNullParameter(post_model, "post_model");
         this.post_model = post_model;
      }

      @Override
      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof ForwardPostActivity.Input)) {
            return false;
         } else {
            ForwardPostActivity.Input input = (ForwardPostActivity.Input)other;
            // Two Inputs are equal when their posts are equal by areEqual, which also treats two
            // nulls as equal.
            return !Intrinsics.areEqual(this.post_model, input.post_model)?false:true;
         }
      }

      @Override
      public int hashCode() {
         return this.post_model.hashCode();
      }

      @Override
      public String toString() {
         return "Input(post_model=" + this.post_model + ')';
      }
   }
}
