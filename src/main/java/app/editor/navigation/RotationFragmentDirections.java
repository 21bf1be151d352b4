/*
 * Describes the one navigation step out of the rotation screen, back to the main edit screen,
 * carrying the image data. The static toMainEditScreen factory builds a ToMainEditScreenAction,
 * whose constructor rejects null and stores the value in a map. The navigation component then
 * calls getActionId for the destination and getArguments to turn the map into a Bundle, which the
 * receiving screen reads back under the same "imgData" key.
 */
package app.editor.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.android.demoeditor.data.parcelData.CommonParcelData;

import java.io.Serializable;
import java.util.HashMap;

import app.resources.ViewIds;

import androidx.navigation.NavDirections;

public class RotationFragmentDirections {
  public RotationFragmentDirections() {
  }

  @NonNull
  public static ToMainEditScreenAction toMainEditScreen(@NonNull CommonParcelData imgData) {
    return new ToMainEditScreenAction(imgData);
  }

  public static class ToMainEditScreenAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ToMainEditScreenAction(@NonNull CommonParcelData imgData) {
      // @NonNull is not enforced at runtime, so a null argument is rejected here with
      // IllegalArgumentException.
      if (imgData == null) {
        throw new IllegalArgumentException("Argument \"imgData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("imgData", imgData);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present after construction; if the public map is changed so that it is
      // absent, an empty Bundle is returned.
      if (arguments.containsKey("imgData")) {
        CommonParcelData imgData = (CommonParcelData) arguments.get("imgData");
        // The Parcelable path is also taken for a null value, since a null can be stored as a
        // Parcelable without any type check.
        if (Parcelable.class.isAssignableFrom(CommonParcelData.class) || imgData == null) {
          // The key must match the "imgData" key that the destination's args class reads in
          // fromBundle.
          __result.putParcelable("imgData", (Parcelable) Parcelable.class.cast(imgData));
        } else if (Serializable.class.isAssignableFrom(CommonParcelData.class)) {
          // Used only when the class is Serializable but not Parcelable.
          __result.putSerializable("imgData", (Serializable) Serializable.class.cast(imgData));
        } else {
          throw new UnsupportedOperationException(CommonParcelData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CommonParcelData getImgData() {
      return (CommonParcelData) arguments.get("imgData");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToMainEditScreenAction that = (ToMainEditScreenAction) object;
      if (arguments.containsKey("imgData") != that.arguments.containsKey("imgData")) {
        return false;
      }
      if (getImgData() != null ? !getImgData().equals(that.getImgData()) : that.getImgData() != null) {
        return false;
      }
      // Both objects are this class, and each returns the same constant, so this check cannot fail
      // here.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getImgData() != null ? getImgData().hashCode() : 0);
      // Mixes the fixed action id into the hash, so equal image data still gives equal hashes.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "RotationFragmentToMainEditScreenFragment(actionId=" + getActionId() + "){"
          + "imgData=" + getImgData()
          + "}";
    }

    @Override
    public int getActionId() {
      // The destination that the navigation component resolves for this action.
      return ViewIds.rotationFragment_to_mainEditScreenFragment;
    }
  }
}
