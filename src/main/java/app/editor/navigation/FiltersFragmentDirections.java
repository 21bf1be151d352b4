/*
 * Builds the navigation action that leaves the filters screen for the main edit screen. The static
 * factory wraps the image in an action object, and the navigation controller then asks that object
 * for its action id and its argument bundle.
 */
package app.editor.navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.android.demoeditor.data.parcelData.CommonParcelData;

import app.resources.ViewIds;

/** Navigation actions leaving the filters screen. */
public class FiltersFragmentDirections {
  private FiltersFragmentDirections() {
  }

  @NonNull
  public static FiltersFragmentToMainEditScreenFragment filtersFragmentToMainEditScreenFragment(
      @NonNull CommonParcelData imgData) {
    return new FiltersFragmentToMainEditScreenFragment(imgData);
  }

  /** Back to the edit screen with the filtered image, under "imgData" as EditScreenFragmentArgs reads it. */
  public static class FiltersFragmentToMainEditScreenFragment implements NavDirections {
    private final CommonParcelData imgData;

    private FiltersFragmentToMainEditScreenFragment(@NonNull CommonParcelData imgData) {
      // The @NonNull annotation is only a hint to tools, so Java callers can still pass null. This
      // check turns that into an immediate error at construction, rather than letting a null end
      // up in the bundle.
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
      Bundle result = new Bundle();
      result.putParcelable("imgData", imgData);
      return result;
    }

    @Override
    public int getActionId() {
      return ViewIds.filtersFragment_to_mainEditScreenFragment;
    }
  }
}
