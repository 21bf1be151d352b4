/*
 * Validates the crop screen's navigation bundle and keeps the image in a final field, read back
 * through getImgData; no map is involved.
 */
package app.editor.navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.android.demoeditor.data.parcelData.CommonParcelData;

/** The crop screen's argument: the image, under "imgData" (required). */
public class CropFragmentArgs implements NavArgs {
  private final CommonParcelData imgData;

  public CropFragmentArgs(@NonNull CommonParcelData imgData) {
    this.imgData = imgData;
  }

  @NonNull
  public static CropFragmentArgs fromBundle(@NonNull Bundle bundle) {
    bundle.setClassLoader(CropFragmentArgs.class.getClassLoader());
    // A missing key and a stored null both throw IllegalArgumentException, so fromBundle only
    // returns a holder with an image.
    if (!bundle.containsKey("imgData")) {
      throw new IllegalArgumentException("Required argument \"imgData\" is missing and does not have an android:defaultValue");
    }
    CommonParcelData imgData = bundle.getParcelable("imgData");
    if (imgData == null) {
      throw new IllegalArgumentException("Argument \"imgData\" is marked as non-null but was passed a null value.");
    }
    return new CropFragmentArgs(imgData);
  }

  @NonNull
  public CommonParcelData getImgData() {
    return imgData;
  }
}
