/*
 * Seven static factories, one per tool screen, each pair an action id with the image in a
 * ToolAction. As a NavDirections, a ToolAction carries both the id and the argument bundle to the
 * navigation library, so one class serves every tool.
 */
package app.editor.navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.android.demoeditor.data.parcelData.CommonParcelData;

import app.resources.ViewIds;

/**
 * Navigation actions leaving the edit screen for its tools; each carries the image as "imgData".
 */
public class EditScreenDirections {

  @NonNull
  public static NavDirections toAdjustEditAction(@NonNull CommonParcelData imgData) {
    return new ToolAction(ViewIds.editScreenFragment_to_adjustEditFragment, imgData);
  }

  @NonNull
  public static NavDirections toCropAction(@NonNull CommonParcelData imgData) {
    return new ToolAction(ViewIds.editScreenFragment_to_cropFragment, imgData);
  }

  @NonNull
  public static NavDirections toFiltersAction(@NonNull CommonParcelData imgData) {
    return new ToolAction(ViewIds.editScreenFragment_to_filtersFragment, imgData);
  }

  @NonNull
  public static NavDirections toPaintingAction(@NonNull CommonParcelData imgData) {
    return new ToolAction(ViewIds.editScreenFragment_to_paintingFragment, imgData);
  }

  @NonNull
  public static NavDirections toRotationAction(@NonNull CommonParcelData imgData) {
    return new ToolAction(ViewIds.editScreenFragment_to_rotationFragment, imgData);
  }

  @NonNull
  public static NavDirections toStickerAction(@NonNull CommonParcelData imgData) {
    return new ToolAction(ViewIds.editScreenFragment_to_stickerFragment, imgData);
  }

  @NonNull
  public static NavDirections toTextStickerAction(@NonNull CommonParcelData imgData) {
    return new ToolAction(ViewIds.editScreenFragment_to_textStickerFragment, imgData);
  }

  /** One action id with its required imgData argument. */
  public static class ToolAction implements NavDirections {
    private final int actionId;
    private final CommonParcelData imgData;

    /**
     * The constructor is public, so an action id without a factory can also be wrapped; the image
     * is still required.
     */
    public ToolAction(int actionId, @NonNull CommonParcelData imgData) {
      // A null image throws IllegalArgumentException here, so no ToolAction exists without one,
      // whichever factory made it.
      if (imgData == null) {
        throw new IllegalArgumentException("Argument \"imgData\" is marked as non-null but was passed a null value.");
      }
      this.actionId = actionId;
      this.imgData = imgData;
    }

    @Override
    public int getActionId() {
      return actionId;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      // Every action uses the same key, "imgData", so every tool receives its image under the same
      // name.
      Bundle bundle = new Bundle();
      bundle.putParcelable("imgData", imgData);
      return bundle;
    }

    /**
     * Gives callers the image without unparceling a bundle.
     */
    public CommonParcelData getImgData() {
      return imgData;
    }
  }
}
