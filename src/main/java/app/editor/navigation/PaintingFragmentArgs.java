/*
 * Reads the painting screen's navigation bundle into a map-backed holder: fromBundle validates the
 * image entry and stores it under its key, and getImgData casts it back out.
 */
package app.editor.navigation;

import android.os.Bundle;

import com.android.demoeditor.data.parcelData.CommonParcelData;

import java.util.HashMap;

import androidx.navigation.NavArgs;

/**
 * Arguments for the painting screen. A built instance holds exactly one key, "imgData".
 */
public class PaintingFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  public PaintingFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static PaintingFragmentArgs fromBundle(Bundle bundle) {
    PaintingFragmentArgs __result = new PaintingFragmentArgs();
    // The app class loader lets the bundle unparcel CommonParcelData.
    bundle.setClassLoader(PaintingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("imgData")) {
      // The value is read with the untyped get and then cast, so a value of another type under
      // this key fails here with ClassCastException.
      CommonParcelData imgData = (CommonParcelData) bundle.get("imgData");
      if (imgData == null) {
        throw new IllegalArgumentException("Argument \"imgData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("imgData", imgData);
    } else {
      throw new IllegalArgumentException("Required argument \"imgData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public CommonParcelData getImgData() {
    // An instance made with the public constructor instead of fromBundle has an empty map, so this
    // returns null.
    return (CommonParcelData) arguments.get("imgData");
  }
}
