package app.social.model;

import com.seltanex.app.R;

public abstract class FormState {

   public FormState() {
   }

   public static final class EmptyState extends FormState {

      /**
       * EmptyState keeps identity equality, so a new EmptyState() does not equal this instance.
       */
      public static final EmptyState instance = new EmptyState();

      public EmptyState() {
      }
   }

   /** The order form's name passed its check. */
   public static final class Valid extends FormState {
      public static final Valid INSTANCE = new Valid();
   }

   /** The order form's name failed its check; errorRes is the message shown under the field. */
   public static final class Invalid extends FormState {
      public final int errorRes;

      // Bit 0 of mask selects the default name error message instead of errorRes.
      public Invalid(int errorRes, int mask) {
         this.errorRes = (mask & 1) != 0 ? R.string.name_invalid : errorRes;
      }
   }

   public static final class ErrorState extends FormState {

      public final int messageRes;

      public ErrorState() {
         // Mask 1 sets bit 0, so the 0 is ignored and the e-mail error message is used.
         this(0, 1);
      }

      // Bit 0 of mask selects the default e-mail error message instead of messageRes.
      public ErrorState(int messageRes, int mask) {
         this.messageRes = (mask & 1) != 0 ? R.string.email_address_error : messageRes;
      }
   }

}
