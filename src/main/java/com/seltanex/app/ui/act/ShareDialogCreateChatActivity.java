/*
 * Opens a ChatMessageFragment2 for sharing into a chat and turns the screen's Input into that
 * fragment's argument Bundle. On first creation, onCreate reads each of the twelve Input fields
 * through getInput, which goes through the KEY_INPUT delegate; a missing Input is treated as all
 * fields null. Every non-null value is then stored under its own POST_* key. Input is the
 * Serializable carrier with two required strings and ten optional parts, plus a mask-driven
 * constructor that fills in defaults. Output carries no data, and all its instances are equal.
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
import app.chat.ui.ChatMessageFragment2;
import app.core.common.ui.model.ChatRecordInput;
import app.core.common.ui.model.ChatShopInput;
import app.core.common.ui.model.ChatUserInput;
import app.core.common.ui.model.CommentScrollListener;
import app.core.common.ui.model.GroupInfo;
import app.core.common.ui.model.NewChatInfo;
import app.core.common.ui.model.NewProfileInfo;
import app.core.common.ui.model.NewRecordInfo;
import app.core.common.ui.model.PostInfo;
import app.core.common.ui.model.ShareDetailInfo;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ShareDialogCreateChatActivity extends BaseActivity {
   public static final KProperty<Object>[] $$delegatedProperties;
   /**
    * This delegate uses key KEY_INPUT and a null last argument, and it is read only through
    * getInput with the reference set in the static block.
    */
   public final LazyValue inputDelegate = AppUtilsKt.activityExtra(this, "KEY_INPUT", null);

   static {
      // Reference to the delegated "input" property, passed to the delegate on each read.
      KProperty[] properties = new KProperty[]{new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ShareDialogCreateChatActivity.class), "input", "getInput()Lcom/seltanex/app/ui/act/ShareDialogCreateChatActivity$Input;")};
      $$delegatedProperties = properties;
   }

   public final ShareDialogCreateChatActivity.Input getInput() {
      // This may return null, so every caller in onCreate guards each field read with a null
      // check.
      return (ShareDialogCreateChatActivity.Input)this.inputDelegate.getValue($$delegatedProperties[0]);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // This runs only on a fresh start; after recreation the FragmentManager restores
      // ChatMessageFragment2 with the arguments it was first given.
      if(savedInstanceState == null) {
         FragmentManager supportFragmentManager = this.getSupportFragmentManager();
         FragmentTransaction transaction = supportFragmentManager.beginTransaction();
         // Each field is fetched through a fresh getInput call behind the same null guard, so a
         // missing Input leaves all twelve locals null and the fragment gets an empty Bundle.
         ShareDialogCreateChatActivity.Input input = this.getInput();
         String userId;
         if(input == null) {
            userId = null;
         } else {
            // The constructors reject a null UserId, so a null here normally means the Input
            // itself was absent.
            userId = input.UserId;
         }

         input = this.getInput();
         String intentContent;
         if(input == null) {
            intentContent = null;
         } else {
            // IntentContent is not final, so this reads whatever value the Input holds when
            // onCreate runs.
            intentContent = input.IntentContent;
         }

         input = this.getInput();
         CommentScrollListener item;
         if(input == null) {
            item = null;
         } else {
            item = input.item;
         }

         input = this.getInput();
         PostInfo share;
         if(input == null) {
            share = null;
         } else {
            share = input.Share;
         }

         input = this.getInput();
         NewRecordInfo newRecord;
         if(input == null) {
            newRecord = null;
         } else {
            newRecord = input.NewRecord;
         }

         input = this.getInput();
         ChatRecordInput record;
         if(input == null) {
            record = null;
         } else {
            record = input.record;
         }

         input = this.getInput();
         ShareDetailInfo newRestaurant;
         if(input == null) {
            newRestaurant = null;
         } else {
            newRestaurant = input.NewRestaurant;
         }

         input = this.getInput();
         ChatShopInput restaurant;
         if(input == null) {
            restaurant = null;
         } else {
            restaurant = input.restaurant;
         }

         input = this.getInput();
         NewProfileInfo newProfile;
         if(input == null) {
            newProfile = null;
         } else {
            newProfile = input.NewProfile;
         }

         input = this.getInput();
         ChatUserInput profile;
         if(input == null) {
            profile = null;
         } else {
            profile = input.profile;
         }

         input = this.getInput();
         NewChatInfo newChat;
         if(input == null) {
            newChat = null;
         } else {
            newChat = input.NewChat;
         }

         input = this.getInput();
         GroupInfo chat;
         if(input == null) {
            chat = null;
         } else {
            chat = input.chat;
         }

         Fragment fragment = new ChatMessageFragment2();
         // Each non-null value goes under its own key, so an absent part leaves no key at all
         // rather than a null entry. Because all twelve keys differ, the order of the puts has no
         // effect.
         Bundle arguments = new Bundle();
         if(newChat != null) {
            arguments.putSerializable("POST_NEWSHARECHATBEAN", newChat);
         }
         if(chat != null) {
            arguments.putSerializable("POST_CHATSHAREGROUP", chat);
         }
         if(profile != null) {
            arguments.putSerializable("POST_CHATSHAREUSER", profile);
         }
         if(newProfile != null) {
            arguments.putSerializable("POST_NEWSHAREPROFILEBEAN", newProfile);
         }
         if(restaurant != null) {
            arguments.putSerializable("POST_CHATSHARERESTAURANT", restaurant);
         }
         if(newRestaurant != null) {
            arguments.putSerializable("POST_NEWSHARERESTAURANTBEAN", newRestaurant);
         }
         if(userId != null) {
            // The two strings are stored with putSerializable, which accepts them because String
            // implements Serializable.
            arguments.putSerializable("POST_USERID", userId);
         }
         if(intentContent != null) {
            arguments.putSerializable("POST_INTENTCONTENT", intentContent);
         }
         if(item != null) {
            arguments.putSerializable("POST_DISCOVERYMODEL", item);
         }
         if(share != null) {
            arguments.putSerializable("POST_SHAREPOSTBEAN", share);
         }
         if(newRecord != null) {
            arguments.putSerializable("POST_NEWSHARERECORDBEAN", newRecord);
         }
         if(record != null) {
            arguments.putSerializable("POST_CHATSHARERECORDBEAN", record);
         }
         // Arguments have to be set before the fragment is added; setArguments throws once the
         // fragment's state has been saved.
         fragment.setArguments(arguments);
         transaction.replace(R.id.vBaseActivityContainer, fragment);
         transaction.commit();
      }

   }

   /**
    * Serializable carrier of one share request. UserId and IntentContent must be non-null, the
    * other ten references may be null, and onCreate copies each one into the Bundle under a
    * matching POST_* key.
    */
   public static final class Input implements Serializable {
      public final PostInfo Share;
      public final ChatRecordInput record;
      public final ShareDetailInfo NewRestaurant;
      public final ChatShopInput restaurant;
      public final NewProfileInfo NewProfile;
      public final ChatUserInput profile;
      public final NewChatInfo NewChat;
      public final GroupInfo chat;
      public final String UserId;
      /**
       * This is the only mutable field, so the value checked non-null in the constructor can be
       * replaced afterwards.
       */
      public String IntentContent;
      public final CommentScrollListener item;
      public final NewRecordInfo NewRecord;

      /**
       * Mask 4095 is 0xFFF, with all twelve low bits set, so every argument takes its default:
       * UserId and IntentContent become empty strings and the other ten parts become null.
       */
      public Input() {
         this((String)null, (String)null, (CommentScrollListener)null, (PostInfo)null, (NewRecordInfo)null, (ChatRecordInput)null, (ShareDetailInfo)null, (ChatShopInput)null, (NewProfileInfo)null, (ChatUserInput)null, (NewChatInfo)null, (GroupInfo)null, 4095);
      }

      public Input(String UserId, String IntentContent, CommentScrollListener item, PostInfo Share, NewRecordInfo NewRecord, ChatRecordInput record, ShareDetailInfo NewRestaurant, ChatShopInput restaurant, NewProfileInfo NewProfile, ChatUserInput profile, NewChatInfo NewChat, GroupInfo chat) {
         // Both strings are checked before any field is assigned, so a null for either one throws
         // and no Input is built.
         Intrinsics.checkNotNullParameter(UserId, "UserId");
         Intrinsics.checkNotNullParameter(IntentContent, "IntentContent");
         this.UserId = UserId;
         this.IntentContent = IntentContent;
         this.item = item;
         this.Share = Share;
         this.NewRecord = NewRecord;
         this.record = record;
         this.NewRestaurant = NewRestaurant;
         this.restaurant = restaurant;
         this.NewProfile = NewProfile;
         this.profile = profile;
         this.NewChat = NewChat;
         this.chat = chat;
      }

      // Arguments flagged in the mask take their default values; NewChat and chat are always left unset.
      public Input(String UserId, String IntentContent, CommentScrollListener item, PostInfo Share, NewRecordInfo NewRecord, ChatRecordInput record, ShareDetailInfo NewRestaurant, ChatShopInput restaurant, NewProfileInfo NewProfile, ChatUserInput profile, NewChatInfo NewChat, GroupInfo chat, int mask) {
         // Bit 0x1 turns UserId into "" and bit 0x2 turns IntentContent into "" (written with the
         // test inverted, but the meaning is the same). Bits 0x4 through 0x200 null out item,
         // Share, NewRecord, record, NewRestaurant, restaurant, NewProfile and profile in that
         // order. For example, mask 0x3 keeps item through profile from the arguments but replaces
         // both strings with "".
         this((mask & 1) != 0 ? "" : UserId, (mask & 2) == 0 ? IntentContent : "", (mask & 4) != 0 ? null : item, (mask & 8) != 0 ? null : Share,
                 (mask & 0x10) != 0 ? null : NewRecord, (mask & 0x20) != 0 ? null : record, (mask & 0x40) != 0 ? null : NewRestaurant,
                 (mask & 0x80) != 0 ? null : restaurant, (mask & 0x100) != 0 ? null : NewProfile, (mask & 0x200) == 0 ? profile : null, null, null);
         int newChatFlag = mask & 0x400;
         int chatFlag = mask & 0x800;
      }

      @Override
      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof ShareDialogCreateChatActivity.Input)) {
            return false;
         } else {
            ShareDialogCreateChatActivity.Input input = (ShareDialogCreateChatActivity.Input)other;
            // Fields are compared in constructor order with the null-safe areEqual, and the first
            // difference returns false. The same twelve fields feed hashCode, so equal Inputs hash
            // alike.
            if(!Intrinsics.areEqual(this.UserId, input.UserId)) {
               return false;
            } else if(!Intrinsics.areEqual(this.IntentContent, input.IntentContent)) {
               return false;
            } else if(!Intrinsics.areEqual(this.item, input.item)) {
               return false;
            } else if(!Intrinsics.areEqual(this.Share, input.Share)) {
               return false;
            } else if(!Intrinsics.areEqual(this.NewRecord, input.NewRecord)) {
               return false;
            } else if(!Intrinsics.areEqual(this.record, input.record)) {
               return false;
            } else if(!Intrinsics.areEqual(this.NewRestaurant, input.NewRestaurant)) {
               return false;
            } else if(!Intrinsics.areEqual(this.restaurant, input.restaurant)) {
               return false;
            } else if(!Intrinsics.areEqual(this.NewProfile, input.NewProfile)) {
               return false;
            } else if(!Intrinsics.areEqual(this.profile, input.profile)) {
               return false;
            } else if(!Intrinsics.areEqual(this.NewChat, input.NewChat)) {
               return false;
            } else {
               return !Intrinsics.areEqual(this.chat, input.chat)?false:true;
            }
         }
      }

      @Override
      public int hashCode() {
         // The two strings are hashed without a null guard because the constructor rejects null,
         // and each nullable part contributes 0 when absent.
         int userIdHash = this.UserId.hashCode();
         int intentContentHash = this.IntentContent.hashCode();
         int itemHash = this.item == null ? 0 : this.item.hashCode();
         int shareHash = this.Share == null ? 0 : this.Share.hashCode();
         int newRecordHash = this.NewRecord == null ? 0 : this.NewRecord.hashCode();
         int recordHash = this.record == null ? 0 : this.record.hashCode();
         int newRestaurantHash = this.NewRestaurant == null ? 0 : this.NewRestaurant.hashCode();
         int restaurantHash = this.restaurant == null ? 0 : this.restaurant.hashCode();
         int newProfileHash = this.NewProfile == null ? 0 : this.NewProfile.hashCode();
         int profileHash = this.profile == null ? 0 : this.profile.hashCode();
         int newChatHash = this.NewChat == null ? 0 : this.NewChat.hashCode();
         int chatHash = this.chat == null ? 0 : this.chat.hashCode();
         // The twelve hashes are folded left to right as h = h*31 + next, starting from UserId.
         // For new Input(), both strings are "" (hash 0) and the rest are null (0), so the result
         // is 0.
         return ((((((((((intentContentHash + userIdHash * 31) * 31 + itemHash) * 31 + shareHash) * 31 + newRecordHash) * 31 + recordHash) * 31 + newRestaurantHash) * 31 + restaurantHash) * 31 + newProfileHash) * 31 + profileHash) * 31 + newChatHash) * 31 + chatHash;
      }

      @Override
      public String toString() {
         // All twelve fields are listed in constructor order, and absent parts print as "null"
         // through string concatenation.
         return "Input(UserId=" + this.UserId + ", IntentContent=" + this.IntentContent + ", item=" + this.item + ", Share=" + this.Share + ", NewRecord=" + this.NewRecord + ", record=" + this.record + ", NewRestaurant=" + this.NewRestaurant + ", restaurant=" + this.restaurant + ", NewProfile=" + this.NewProfile + ", profile=" + this.profile + ", NewChat=" + this.NewChat + ", chat=" + this.chat + ')';
      }
   }

   public static final class Output implements Serializable {
      @Override
      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof ShareDialogCreateChatActivity.Output)) {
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
