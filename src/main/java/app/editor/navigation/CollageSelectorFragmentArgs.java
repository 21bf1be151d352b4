/*
 * Reads the collage selector screen's one required argument out of a Bundle and keeps it in a map
 * under the key "data". fromBundle is the only code that fills the map, and getData, equals,
 * hashCode and toString all read back through that key.
 */
package app.editor.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.android.demoeditor.data.parcelData.CollageSelectorData;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class CollageSelectorFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value. An instance made with the implicit no-argument
     * constructor stays empty, so getData then returns null.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static CollageSelectorFragmentArgs fromBundle(Bundle bundle) {
        CollageSelectorFragmentArgs __result = new CollageSelectorFragmentArgs();
        // Set before any read so the Bundle can rebuild the stored object with this class's
        // loader, which can see the app's own classes.
        bundle.setClassLoader(CollageSelectorFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("data")) {
            // Decided by the declared class alone, so for a given build this check either always
            // passes or always throws.
            if (!Parcelable.class.isAssignableFrom(CollageSelectorData.class) && !Serializable.class.isAssignableFrom(CollageSelectorData.class)) {
                throw new UnsupportedOperationException(CollageSelectorData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A value of another type stored under "data" fails this cast with ClassCastException.
            CollageSelectorData data = (CollageSelectorData) bundle.get("data");
            if (data == null) {
                throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("data", data);
        } else {
            throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public CollageSelectorData getData() {
        return (CollageSelectorData) arguments.get("data");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CollageSelectorFragmentArgs that = (CollageSelectorFragmentArgs) object;
        if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
            return false;
        }
        if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // One value is folded into a start of 1: a null value gives 31, and a value hashing to 7
        // gives 31 + 7 = 38.
        result = 31 * result + (getData() != null ? getData().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CollageSelectorFragmentArgs{"
                + "data=" + getData()
                + "}";
    }
}
