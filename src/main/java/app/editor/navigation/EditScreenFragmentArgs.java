/*
 * Reads the required "imgData" value out of a navigation Bundle into a typed argument holder for
 * the edit screen. fromBundle checks that the key is present, that the value is not null and that
 * its class can travel in a Bundle, then stores it in the arguments map under "imgData".
 * getImgData reads it back from that map, and equals, hashCode and toString all go through that
 * getter.
 */
package app.editor.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.android.demoeditor.data.parcelData.CommonParcelData;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class EditScreenFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; after fromBundle it holds exactly one entry, "imgData", whose value is
   * never null.
   */
  public final HashMap arguments = new HashMap();

  public EditScreenFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static EditScreenFragmentArgs fromBundle(Bundle bundle) {
    EditScreenFragmentArgs __result = new EditScreenFragmentArgs();
    // Lets the Bundle unparcel the app's CommonParcelData class, which the framework's default
    // class loader may not be able to find.
    bundle.setClassLoader(EditScreenFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("imgData")) {
      // The result depends only on the class, not the value, so the same branch is taken on every
      // call.
      if (Parcelable.class.isAssignableFrom(CommonParcelData.class) || Serializable.class.isAssignableFrom(CommonParcelData.class)) {
        CommonParcelData imgData = (CommonParcelData) bundle.get("imgData");
        if (imgData == null) {
          throw new IllegalArgumentException("Argument \"imgData\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("imgData", imgData);
      } else {
        throw new UnsupportedOperationException(CommonParcelData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"imgData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public CommonParcelData getImgData() {
    // Returns null for an instance made with the no-argument constructor, since its map starts
    // empty.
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
    EditScreenFragmentArgs that = (EditScreenFragmentArgs) object;
    if (arguments.containsKey("imgData") != that.arguments.containsKey("imgData")) {
      return false;
    }
    if (getImgData() != null ? !getImgData().equals(that.getImgData()) : that.getImgData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a value whose hash is h this gives 31 + h; with no value it gives 31.
    result = 31 * result + (getImgData() != null ? getImgData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EditScreenFragmentArgs{"
        + "imgData=" + getImgData()
        + "}";
  }
}
