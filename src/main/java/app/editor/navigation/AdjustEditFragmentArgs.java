/*
 * Reads the adjust screen's image from a navigation bundle into a raw map and returns it typed
 * through getImgData.
 */
package app.editor.navigation;

import android.os.Bundle;

import com.android.demoeditor.data.parcelData.CommonParcelData;

import java.util.HashMap;

import androidx.navigation.NavArgs;

/**
 * Arguments for the adjust screen. A built instance holds exactly one key, "imgData".
 */
public class AdjustEditFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  /**
   * An instance made here starts with an empty map, so getImgData returns null until "imgData" is
   * put.
   */
  public AdjustEditFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static AdjustEditFragmentArgs fromBundle(Bundle bundle) {
    AdjustEditFragmentArgs __result = new AdjustEditFragmentArgs();
    // The app class loader lets the bundle unparcel CommonParcelData.
    bundle.setClassLoader(AdjustEditFragmentArgs.class.getClassLoader());
    // A missing key and a key holding null both throw IllegalArgumentException, so fromBundle
    // never returns an instance without a non-null image.
    if (bundle.containsKey("imgData")) {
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
    return (CommonParcelData) arguments.get("imgData");
  }
}
