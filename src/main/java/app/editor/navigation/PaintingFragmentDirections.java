/*
 * Builds the navigation action from the painting screen back to the main edit screen. The factory
 * method wraps the painted image, and the navigation controller later reads the action id and a
 * bundle from getArguments.
 */
package app.editor.navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.android.demoeditor.data.parcelData.CommonParcelData;

import app.resources.ViewIds;

/** Navigation actions leaving the painting screen. */
public class PaintingFragmentDirections {
  private PaintingFragmentDirections() {
  }

  @NonNull
  public static PaintingFragmentToMainEditScreenFragment paintingFragmentToMainEditScreenFragment(
      @NonNull CommonParcelData imgData) {
    return new PaintingFragmentToMainEditScreenFragment(imgData);
  }

  /** Back to the edit screen with the painted image, under "imgData" as EditScreenFragmentArgs reads it. */
  public static class PaintingFragmentToMainEditScreenFragment implements NavDirections {
    private final CommonParcelData imgData;

    private PaintingFragmentToMainEditScreenFragment(@NonNull CommonParcelData imgData) {
      if (imgData == null) {
        throw new IllegalArgumentException("Argument \"imgData\" is marked as non-null but was passed a null value.");
      }
      this.imgData = imgData;
    }

    @NonNull
    public CommonParcelData getImgData() {
      return imgData;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Each call builds a new Bundle, so changes a caller makes to one result do not show up in
      // the next.
      Bundle result = new Bundle();
      result.putParcelable("imgData", imgData);
      return result;
    }

    @Override
    public int getActionId() {
      // This is the id of the navigation-graph action, which also decides the destination the
      // controller moves to.
      return ViewIds.paintingFragment_to_mainEditScreenFragment;
    }
  }
}
