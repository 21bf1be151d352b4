package app.editor.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.android.demoeditor.data.parcelData.CommonParcelData;

import java.io.Serializable;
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
      if (Parcelable.class.isAssignableFrom(CommonParcelData.class) || Serializable.class.isAssignableFrom(CommonParcelData.class)) {
        CommonParcelData imgData = (CommonParcelData) bundle.get("imgData");
        // A missing key and a null value both throw, so a returned instance always holds a
        // non-null imgData.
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
    PaintingFragmentArgs that = (PaintingFragmentArgs) object;
    if (arguments.containsKey("imgData") != that.arguments.containsKey("imgData")) {
      return false;
    }
    // Equality and hash depend only on imgData. The hash is 31 + imgData.hashCode().
    if (getImgData() != null ? !getImgData().equals(that.getImgData()) : that.getImgData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getImgData() != null ? getImgData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PaintingFragmentArgs{"
        + "imgData=" + getImgData()
        + "}";
  }
}
