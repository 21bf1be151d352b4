/*
 * Builds the one action from the crop screen back to the edit screen with the image attached, in
 * the same shape as the adjust screen's action but with its own action id.
 */
package app.editor.navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.android.demoeditor.data.parcelData.CommonParcelData;

import app.resources.ViewIds;

/** Navigation actions leaving the crop screen. */
public class CropFragmentDirections {
  private CropFragmentDirections() {
  }

  @NonNull
  public static CropFragmentToMainEditScreenFragment cropFragmentToMainEditScreenFragment(
      @NonNull CommonParcelData imgData) {
    return new CropFragmentToMainEditScreenFragment(imgData);
  }

  /** Back to the edit screen with the cropped image, under "imgData" as EditScreenFragmentArgs reads it. */
  public static class CropFragmentToMainEditScreenFragment implements NavDirections {
    private final CommonParcelData imgData;

    private CropFragmentToMainEditScreenFragment(@NonNull CommonParcelData imgData) {
      // Checked at run time because @NonNull is only an annotation; a null image throws
      // IllegalArgumentException before any action exists.
      if (imgData == null) {
        throw new IllegalArgumentException("Argument \"imgData\" is marked as non-null but was passed a null value.");
      }
      this.imgData = imgData;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle on each call, holding only "imgData".
      Bundle result = new Bundle();
      result.putParcelable("imgData", imgData);
      return result;
    }

    @Override
    public int getActionId() {
      // This id selects the crop-to-edit action in the navigation graph.
      return ViewIds.cropFragment_to_mainEditScreenFragment;
    }
  }
}
