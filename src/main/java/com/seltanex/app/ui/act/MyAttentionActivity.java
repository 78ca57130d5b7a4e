/*
 * Hosts a MyAttentionFragment with an empty argument Bundle and places it only on first creation.
 * The Input read through the KEY_INPUT delegate passes nothing into the fragment. Input and Output
 * are both field-less Serializable types, and their equals treats any two instances of the same
 * class as equal.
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
import app.chat.ui.MyAttentionFragment;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class MyAttentionActivity extends BaseActivity {
   public static final KProperty<Object>[] $$delegatedProperties;
   /**
    * This delegate is built with key KEY_INPUT and null as its last argument, and getInput reads
    * it through the property reference set up in the static block.
    */
   public final LazyValue inputDelegate = AppUtilsKt.activityExtra(this, "KEY_INPUT", null);

   static {
      // Reference to the delegated "input" property, passed to the delegate on each read.
      KProperty[] properties = new KProperty[]{new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MyAttentionActivity.class), "input", "getInput()Lcom/seltanex/app/ui/act/MyAttentionActivity$Input;")};
      $$delegatedProperties = properties;
   }

   public final MyAttentionActivity.Input getInput() {
      // This may return null, and the cast lets a null result through, but the callers here never
      // dereference it.
      return (MyAttentionActivity.Input)this.inputDelegate.getValue($$delegatedProperties[0]);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Only a fresh start adds the fragment; after recreation the FragmentManager brings back the
      // one already shown.
      if(savedInstanceState == null) {
         FragmentManager supportFragmentManager = this.getSupportFragmentManager();
         FragmentTransaction transaction = supportFragmentManager.beginTransaction();
         // The input is resolved several times; the results are not used.
         this.getInput();
         this.getInput();
         this.getInput();
         this.getInput();
         this.getInput();
         Fragment fragment = new MyAttentionFragment();
         // The fragment always gets an empty Bundle, so nothing from the Input or the launching
         // intent reaches it.
         fragment.setArguments(new Bundle());
         transaction.replace(R.id.vBaseActivityContainer, fragment);
         transaction.commit();
      }

   }

   public static final class Input implements Serializable {
      @Override
      public boolean equals(Object other) {
         // Identity or class alone decides the result, because the remaining checks compare null
         // with null and always pass, so any two Inputs are equal.
         if(this == other) {
            return true;
         } else if(!(other instanceof MyAttentionActivity.Input)) {
            return false;
         } else if(!Intrinsics.areEqual((Object)null, (Object)null)) {
            return false;
         } else if(!Intrinsics.areEqual((Object)null, (Object)null)) {
            return false;
         } else if(!Intrinsics.areEqual((Object)null, (Object)null)) {
            return false;
         } else if(!Intrinsics.areEqual((Object)null, (Object)null)) {
            return false;
         } else {
            return !Intrinsics.areEqual((Object)null, (Object)null)?false:true;
         }
      }

      @Override
      public int hashCode() {
         // Always throws a NullPointerException.
         throw null;
      }

      @Override
      public String toString() {
         // The text is a constant, so it is the same for every instance.
         return "Input(postId=null, postName=null, postPic=null, postchatic=null, createUserId=null)";
      }
   }

   public static final class Output implements Serializable {
      /**
       * As with Input, any two Outputs are equal, which matches the constant hashCode of 0.
       */
      @Override
      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof MyAttentionActivity.Output)) {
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
}
