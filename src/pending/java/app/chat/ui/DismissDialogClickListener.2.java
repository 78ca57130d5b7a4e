package app.chat.ui;

import android.content.DialogInterface;

import kotlin.reflect.KProperty;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
  public static final DismissDialogClickListener INSTANCE = new DismissDialogClickListener();

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    KProperty[] kPropertyArr = ReleaseFoodFragment.properties;
    // Every button only closes the dialog; the shared instance holds no state.
    dialogInterface.dismiss();
  }
}
