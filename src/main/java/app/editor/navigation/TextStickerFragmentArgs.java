/*
 * Reads the text sticker screen's one required image argument from a Bundle into a map keyed by
 * "imgData". A missing key or a null value stops fromBundle with IllegalArgumentException. After
 * that, getImgData, equals, hashCode and toString work only from the map.
 */
package app.editor.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.android.demoeditor.data.parcelData.CommonParcelData;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class TextStickerFragmentArgs implements NavArgs {
    /**
     * Stays empty for instances built with the implicit public constructor; two such empty
     * instances compare equal and both hash to 31.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static TextStickerFragmentArgs fromBundle(Bundle bundle) {
        TextStickerFragmentArgs __result = new TextStickerFragmentArgs();
        // The class loader must be set before bundle.get, because rebuilding the stored object
        // needs a loader that can find CommonParcelData.
        bundle.setClassLoader(TextStickerFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("imgData")) {
            if (!Parcelable.class.isAssignableFrom(CommonParcelData.class) && !Serializable.class.isAssignableFrom(CommonParcelData.class)) {
                throw new UnsupportedOperationException(CommonParcelData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // bundle.get returns the stored object untyped, and the cast throws ClassCastException
            // if something other than CommonParcelData was put under this key.
            CommonParcelData imgData = (CommonParcelData) bundle.get("imgData");
            if (imgData == null) {
                throw new IllegalArgumentException("Argument \"imgData\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("imgData", imgData);
        } else {
            // Reached only when the key is absent. A key that is present with a null value is
            // handled by the check above instead.
            throw new IllegalArgumentException("Required argument \"imgData\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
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
        TextStickerFragmentArgs that = (TextStickerFragmentArgs) object;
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
        result = 31 * result + (getImgData() != null ? getImgData().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TextStickerFragmentArgs{"
                + "imgData=" + getImgData()
                + "}";
    }
}
