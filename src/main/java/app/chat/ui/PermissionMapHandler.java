/*
 * Shared callback for a multiple-permission request result. It null-checks the
 * permission-to-granted map and tests whether any entry was denied, without acting on that
 * outcome.
 */
package app.chat.ui;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class PermissionMapHandler implements ActivityResultCallback {
  public static final PermissionMapHandler INSTANCE = new PermissionMapHandler();

  @Override
  public final void onActivityResult(Object obj) {
    Map map = (Map) obj;
    KProperty[] kPropertyArr = ReleaseFoodFragment.properties;
    Intrinsics.checkNotNullParameter(map, "isGrantedMap");
    map.containsValue(Boolean.FALSE);
  }
}
