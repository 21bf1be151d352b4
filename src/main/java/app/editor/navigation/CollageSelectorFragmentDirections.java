/*
 * Builds the request that leaves the collage selector screen for the main edit screen, carrying
 * one image argument. The static factory only forwards to the constructor, which rejects null and
 * stores the value under "imgData". getActionId supplies a fixed id from ViewIds, and getArguments
 * copies the stored value into a new Bundle each time it is called. equals and hashCode both
 * combine the argument with the action id, so equal requests hash alike.
 */
package app.editor.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.android.demoeditor.data.parcelData.CommonParcelData;

import java.io.Serializable;
import java.util.HashMap;

import app.resources.ViewIds;

import androidx.navigation.NavDirections;

public class CollageSelectorFragmentDirections {
    public static CollageSelectorFragmentToMainEditScreenFragment actionToMainEditScreenFragment(
            CommonParcelData data) {
        return new CollageSelectorFragmentToMainEditScreenFragment(data);
    }

    public static class CollageSelectorFragmentToMainEditScreenFragment implements NavDirections {
        /**
         * Raw-typed map whose single entry, "imgData", is written only by the constructor; the
         * getters cast entries back to CommonParcelData.
         */
        public final HashMap arguments = new HashMap();

        public CollageSelectorFragmentToMainEditScreenFragment(CommonParcelData imgData) {
            if (imgData == null) {
                throw new IllegalArgumentException("Argument \"imgData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("imgData", imgData);
        }

        // Navigation action id.
        @Override
        public int getActionId() {
            return ViewIds.collageSelectorFragment_to_mainEditScreenFragment;
        }

        // Bundle holding the action's arguments.
        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            // A fresh Bundle is made on each call, so editing a returned Bundle never touches this
            // object's map.
            Bundle __result = new Bundle();
            if (arguments.containsKey("imgData")) {
                CommonParcelData imgData = (CommonParcelData) arguments.get("imgData");
                // The class test is constant, so when CommonParcelData is Parcelable every value
                // goes through putParcelable. The null clause sends a null value there too, since
                // Parcelable.class.cast(null) returns null.
                if (Parcelable.class.isAssignableFrom(CommonParcelData.class) || imgData == null) {
                    __result.putParcelable("imgData", Parcelable.class.cast(imgData));
                } else if (Serializable.class.isAssignableFrom(CommonParcelData.class)) {
                    // Taken only when CommonParcelData is Serializable and not Parcelable.
                    __result.putSerializable("imgData", Serializable.class.cast(imgData));
                } else {
                    throw new UnsupportedOperationException(CommonParcelData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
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
            CollageSelectorFragmentToMainEditScreenFragment that =
                    (CollageSelectorFragmentToMainEditScreenFragment) object;
            if (arguments.containsKey("imgData") != that.arguments.containsKey("imgData")) {
                return false;
            }
            // Null-aware comparison: two nulls match, and null against non-null does not.
            // Otherwise CommonParcelData.equals decides.
            if (getImgData() != null ? !getImgData().equals(that.getImgData())
                    : that.getImgData() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getImgData() != null ? getImgData().hashCode() : 0);
            // With an image hash of 2 and an action id of 5: 31*1+2 = 33, then 33*31+5 = 1028.
            // Overflow wraps silently in int arithmetic.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "CollageSelectorFragmentToMainEditScreenFragment(actionId=" + getActionId() + ")" +
                    "{"
                    + "imgData=" + getImgData()
                    + "}";
        }
    }
}
