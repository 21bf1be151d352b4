/*
 * Offers one static factory per destination reachable from the home screen, each returning a small
 * NavDirections object that pairs a fixed action id from ViewIds with one required argument. Six
 * destinations take image data under the key "imgData", and the collage selector takes
 * CollageSelectorData under "data". Each object checks its argument for null in the constructor
 * and keeps it in a public map. It turns the argument into a new Bundle only when getArguments is
 * called, choosing putParcelable or putSerializable from the argument's declared type. equals and
 * hashCode combine the argument with the action id.
 */
package app.editor.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.android.demoeditor.data.parcelData.CollageSelectorData;
import com.android.demoeditor.data.parcelData.CommonParcelData;

import java.io.Serializable;
import java.util.HashMap;

import app.resources.ViewIds;

import androidx.navigation.NavDirections;

public class HomeFragmentDirections {
    /**
     * Each factory below only forwards to its class's constructor, so a null argument fails there
     * with IllegalArgumentException rather than here.
     */
    public static HomeFragmentToMainEditScreenFragment actionToMainEditScreenFragment(
            CommonParcelData data) {
        return new HomeFragmentToMainEditScreenFragment(data);
    }

    public static HomeFragmentToCropFragment actionToCropFragment(
            CommonParcelData data) {
        return new HomeFragmentToCropFragment(data);
    }

    public static HomeFragmentToAdjustEditFragment actionToAdjustEditFragment(
            CommonParcelData data) {
        return new HomeFragmentToAdjustEditFragment(data);
    }

    public static HomeFragmentToFiltersFragment actionToFiltersFragment(
            CommonParcelData data) {
        return new HomeFragmentToFiltersFragment(data);
    }

    public static HomeFragmentToRotationFragment actionToRotationFragment(
            CommonParcelData data) {
        return new HomeFragmentToRotationFragment(data);
    }

    /**
     * Unlike its siblings, this factory takes CollageSelectorData and stores it under "data", the
     * key CollageSelectorFragmentArgs.fromBundle reads.
     */
    public static HomeFragmentToCollageSelectorFragment actionToCollageSelectorFragment(
            CollageSelectorData data) {
        return new HomeFragmentToCollageSelectorFragment(data);
    }

    public static HomeFragmentToNewStickerFragment actionToNewStickerFragment(
            CommonParcelData data) {
        return new HomeFragmentToNewStickerFragment(data);
    }

    /**
     * Request for the home-to-main-edit action. Its single argument is fixed at construction and
     * read back through getImgData.
     */
    public static class HomeFragmentToMainEditScreenFragment implements NavDirections {
        /**
         * Public raw map, so entries come back as Object and every read casts to CommonParcelData.
         */
        public final HashMap arguments = new HashMap();

        public HomeFragmentToMainEditScreenFragment(CommonParcelData imgData) {
            // Refusing null here means getArguments finds a real value under "imgData", as long as
            // the public map is not altered afterwards.
            if (imgData == null) {
                throw new IllegalArgumentException("Argument \"imgData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("imgData", imgData);
        }

        // Navigation action id.
        @Override
        public int getActionId() {
            return ViewIds.homeFragment_to_mainEditScreenFragment;
        }

        // Bundle holding the action's arguments.
        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            // Built anew on each call with nothing cached, so each call reflects the map as it is
            // at that moment.
            Bundle __result = new Bundle();
            if (arguments.containsKey("imgData")) {
                CommonParcelData imgData = (CommonParcelData) arguments.get("imgData");
                // The branch is picked by the declared class, not by the instance. If
                // CommonParcelData is Parcelable, every value uses putParcelable, and a null value
                // also lands there because casting null succeeds for any reference type.
                if (Parcelable.class.isAssignableFrom(CommonParcelData.class) || imgData == null) {
                    __result.putParcelable("imgData", Parcelable.class.cast(imgData));
                } else if (Serializable.class.isAssignableFrom(CommonParcelData.class)) {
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
            HomeFragmentToMainEditScreenFragment that = (HomeFragmentToMainEditScreenFragment) object;
            // Key presence is compared before values, so an absent entry and an entry holding null
            // are not treated as equal, even though both make getImgData return null.
            if (arguments.containsKey("imgData") != that.arguments.containsKey("imgData")) {
                return false;
            }
            if (getImgData() != null ? !getImgData().equals(that.getImgData()) : that.getImgData() != null) {
                return false;
            }
            // getClass has already matched, so both sides return the same constant id here. The
            // check keeps equals consistent with hashCode, which mixes the id in.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // For an image hash of 4 and an action id of 9: 31*1+4 = 35, then 35*31+9 = 1094.
            result = 31 * result + (getImgData() != null ? getImgData().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Produces text like
            // HomeFragmentToMainEditScreenFragment(actionId=<id>){imgData=<value>}, using the
            // value's own toString.
            return "HomeFragmentToMainEditScreenFragment(actionId=" + getActionId() + "){"
                    + "imgData=" + getImgData()
                    + "}";
        }
    }

    /**
     * Same layout as the main-edit request but bound to the crop action id. Since equals requires
     * the same class, a crop request never equals a main-edit request carrying the same image.
     */
    public static class HomeFragmentToCropFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        public HomeFragmentToCropFragment(CommonParcelData imgData) {
            // Throws before the map is touched, so no object is returned with an empty map.
            if (imgData == null) {
                throw new IllegalArgumentException("Argument \"imgData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("imgData", imgData);
        }

        // Navigation action id.
        @Override
        public int getActionId() {
            // Constant for this class; NavController.navigate(NavDirections) uses it to find the
            // action.
            return ViewIds.homeFragment_to_cropFragment;
        }

        // Bundle holding the action's arguments.
        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The key is always present after construction, so this test fails only if a caller
            // removed the entry from the public map. In that case an empty Bundle is returned.
            if (arguments.containsKey("imgData")) {
                CommonParcelData imgData = (CommonParcelData) arguments.get("imgData");
                if (Parcelable.class.isAssignableFrom(CommonParcelData.class) || imgData == null) {
                    __result.putParcelable("imgData", Parcelable.class.cast(imgData));
                } else if (Serializable.class.isAssignableFrom(CommonParcelData.class)) {
                    // Serializable fallback, reached only for a type that is Serializable but not
                    // Parcelable.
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
            HomeFragmentToCropFragment that = (HomeFragmentToCropFragment) object;
            if (arguments.containsKey("imgData") != that.arguments.containsKey("imgData")) {
                return false;
            }
            // Null-safe value check: the values are equal when both are null; otherwise
            // CommonParcelData.equals on this side's value decides.
            if (getImgData() != null ? !getImgData().equals(that.getImgData()) : that.getImgData() != null) {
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
            // A null value contributes 0, so with an action id of 12 the result is 31*(31+0)+12 =
            // 973.
            result = 31 * result + (getImgData() != null ? getImgData().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Debug text with the action id and the image value's toString; a null value prints as
            // "null".
            return "HomeFragmentToCropFragment(actionId=" + getActionId() + "){"
                    + "imgData=" + getImgData()
                    + "}";
        }
    }

    /**
     * Request for the home-to-adjust action, carrying the same kind of image argument as the other
     * CommonParcelData requests in this file.
     */
    public static class HomeFragmentToAdjustEditFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        public HomeFragmentToAdjustEditFragment(CommonParcelData imgData) {
            // Only null is rejected. Any non-null CommonParcelData is stored by reference as
            // given.
            if (imgData == null) {
                throw new IllegalArgumentException("Argument \"imgData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("imgData", imgData);
        }

        // Navigation action id.
        @Override
        public int getActionId() {
            // equals and hashCode both depend on this constant, so it must stay the same for the
            // object's whole lifetime.
            return ViewIds.homeFragment_to_adjustEditFragment;
        }

        // Bundle holding the action's arguments.
        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("imgData")) {
                // The entry is read untyped and then cast. The cast cannot fail for values put by
                // the constructor, since the constructor accepts only CommonParcelData.
                CommonParcelData imgData = (CommonParcelData) arguments.get("imgData");
                if (Parcelable.class.isAssignableFrom(CommonParcelData.class) || imgData == null) {
                    __result.putParcelable("imgData", Parcelable.class.cast(imgData));
                } else if (Serializable.class.isAssignableFrom(CommonParcelData.class)) {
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
            HomeFragmentToAdjustEditFragment that = (HomeFragmentToAdjustEditFragment) object;
            // Returns false when only one side still has the "imgData" key, before any value
            // comparison runs.
            if (arguments.containsKey("imgData") != that.arguments.containsKey("imgData")) {
                return false;
            }
            if (getImgData() != null ? !getImgData().equals(that.getImgData()) : that.getImgData() != null) {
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
            // The value is mixed in first and the id second: a value hash of 1 and an id of 2 give
            // (31+1)*31+2 = 994.
            result = 31 * result + (getImgData() != null ? getImgData().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "HomeFragmentToAdjustEditFragment(actionId=" + getActionId() + "){"
                    + "imgData=" + getImgData()
                    + "}";
        }
    }

    /**
     * Request for the home-to-filters action. Its only state is the public map, so anything that
     * writes to that map changes what getArguments, equals and hashCode see.
     */
    public static class HomeFragmentToFiltersFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        public HomeFragmentToFiltersFragment(CommonParcelData imgData) {
            // Rejects null with an IllegalArgumentException naming the argument, before anything
            // is stored.
            if (imgData == null) {
                throw new IllegalArgumentException("Argument \"imgData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("imgData", imgData);
        }

        // Navigation action id.
        @Override
        public int getActionId() {
            return ViewIds.homeFragment_to_filtersFragment;
        }

        // Bundle holding the action's arguments.
        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            // Assembled on demand when navigation asks for the arguments, not kept in the object.
            Bundle __result = new Bundle();
            if (arguments.containsKey("imgData")) {
                CommonParcelData imgData = (CommonParcelData) arguments.get("imgData");
                // If CommonParcelData implements Parcelable, this branch is taken on every call
                // and the Serializable branch below is never used for this type.
                if (Parcelable.class.isAssignableFrom(CommonParcelData.class) || imgData == null) {
                    __result.putParcelable("imgData", Parcelable.class.cast(imgData));
                } else if (Serializable.class.isAssignableFrom(CommonParcelData.class)) {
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
            HomeFragmentToFiltersFragment that = (HomeFragmentToFiltersFragment) object;
            if (arguments.containsKey("imgData") != that.arguments.containsKey("imgData")) {
                return false;
            }
            // Images are compared with CommonParcelData.equals, so whether two requests match
            // depends on how that class defines equality.
            if (getImgData() != null ? !getImgData().equals(that.getImgData()) : that.getImgData() != null) {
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
            // Starts at 1, then folds in the image hash: an image hash of 0 and an id of 1 give
            // 31*31+1 = 962.
            result = 31 * result + (getImgData() != null ? getImgData().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "HomeFragmentToFiltersFragment(actionId=" + getActionId() + "){"
                    + "imgData=" + getImgData()
                    + "}";
        }
    }

    /**
     * Request for the home-to-rotation action, carrying one non-null image under "imgData".
     */
    public static class HomeFragmentToRotationFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        public HomeFragmentToRotationFragment(CommonParcelData imgData) {
            if (imgData == null) {
                throw new IllegalArgumentException("Argument \"imgData\" is marked as non-null but was passed a null value.");
            }
            // Stored by reference under the same key that getImgData, getArguments and equals look
            // up, so the key string must match in all of them.
            this.arguments.put("imgData", imgData);
        }

        // Navigation action id.
        @Override
        public int getActionId() {
            return ViewIds.homeFragment_to_rotationFragment;
        }

        // Bundle holding the action's arguments.
        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // If the key is absent, no entry is written and an empty Bundle is returned.
            if (arguments.containsKey("imgData")) {
                CommonParcelData imgData = (CommonParcelData) arguments.get("imgData");
                if (Parcelable.class.isAssignableFrom(CommonParcelData.class) || imgData == null) {
                    __result.putParcelable("imgData", Parcelable.class.cast(imgData));
                } else if (Serializable.class.isAssignableFrom(CommonParcelData.class)) {
                    __result.putSerializable("imgData", Serializable.class.cast(imgData));
                } else {
                    // Fails when the arguments are requested, not at construction, when
                    // CommonParcelData supports neither interface.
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
            HomeFragmentToRotationFragment that = (HomeFragmentToRotationFragment) object;
            if (arguments.containsKey("imgData") != that.arguments.containsKey("imgData")) {
                return false;
            }
            if (getImgData() != null ? !getImgData().equals(that.getImgData()) : that.getImgData() != null) {
                return false;
            }
            // Both sides are the same class at this point, so this compares one constant with
            // itself.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getImgData() != null ? getImgData().hashCode() : 0);
            // With an image hash of -1 and an action id of 3: 31-1 = 30, then 30*31+3 = 933.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "HomeFragmentToRotationFragment(actionId=" + getActionId() + "){"
                    + "imgData=" + getImgData()
                    + "}";
        }
    }

    /**
     * Request for the home-to-collage-selector action. It differs from its siblings by carrying
     * CollageSelectorData under the key "data".
     */
    public static class HomeFragmentToCollageSelectorFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        public HomeFragmentToCollageSelectorFragment(CollageSelectorData data) {
            // A null collage argument is refused here, matching the non-null check that
            // CollageSelectorFragmentArgs.fromBundle applies when reading it back.
            if (data == null) {
                throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("data", data);
        }

        // Navigation action id.
        @Override
        public int getActionId() {
            return ViewIds.homeFragment_to_collageSelectorFragment;
        }

        // Bundle holding the action's arguments.
        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Uses the "data" key that CollageSelectorFragmentArgs.fromBundle looks for. Renaming
            // it on one side alone would make that method throw for a missing argument.
            if (arguments.containsKey("data")) {
                CollageSelectorData data = (CollageSelectorData) arguments.get("data");
                // Same type-based choice as in the image requests, but tested against
                // CollageSelectorData.
                if (Parcelable.class.isAssignableFrom(CollageSelectorData.class) || data == null) {
                    __result.putParcelable("data", Parcelable.class.cast(data));
                } else if (Serializable.class.isAssignableFrom(CollageSelectorData.class)) {
                    __result.putSerializable("data", Serializable.class.cast(data));
                } else {
                    throw new UnsupportedOperationException(CollageSelectorData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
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
            HomeFragmentToCollageSelectorFragment that = (HomeFragmentToCollageSelectorFragment) object;
            if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
                return false;
            }
            // Equality of the collage argument rests on CollageSelectorData.equals, and two nulls
            // count as equal.
            if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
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
            // A data hash of 3 with an action id of 4 gives (31+3)*31+4 = 1058.
            result = 31 * result + (getData() != null ? getData().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the argument under the label data, unlike the imgData label used by the other
            // requests.
            return "HomeFragmentToCollageSelectorFragment(actionId=" + getActionId() + "){"
                    + "data=" + getData()
                    + "}";
        }
    }

    /**
     * Request for the home-to-new-sticker action, with one image argument under "imgData".
     */
    public static class HomeFragmentToNewStickerFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        public HomeFragmentToNewStickerFragment(CommonParcelData imgData) {
            // Null is caught here, so the factory actionToNewStickerFragment also throws
            // IllegalArgumentException for a null argument.
            if (imgData == null) {
                throw new IllegalArgumentException("Argument \"imgData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("imgData", imgData);
        }

        // Navigation action id.
        @Override
        public int getActionId() {
            return ViewIds.homeFragment_to_newStickerFragment;
        }

        // Bundle holding the action's arguments.
        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // After construction this is true unless the entry was removed through the public map.
            if (arguments.containsKey("imgData")) {
                CommonParcelData imgData = (CommonParcelData) arguments.get("imgData");
                // The null clause only matters if CommonParcelData is not Parcelable. A null value
                // still picks putParcelable, since Parcelable.class.cast(null) returns null.
                if (Parcelable.class.isAssignableFrom(CommonParcelData.class) || imgData == null) {
                    __result.putParcelable("imgData", Parcelable.class.cast(imgData));
                } else if (Serializable.class.isAssignableFrom(CommonParcelData.class)) {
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
            HomeFragmentToNewStickerFragment that = (HomeFragmentToNewStickerFragment) object;
            // Guards against an absent key matching a key that maps to null.
            if (arguments.containsKey("imgData") != that.arguments.containsKey("imgData")) {
                return false;
            }
            if (getImgData() != null ? !getImgData().equals(that.getImgData()) : that.getImgData() != null) {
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
            // An image hash of 5 and an action id of 6 give (31+5)*31+6 = 1122.
            result = 31 * result + (getImgData() != null ? getImgData().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // String form for logs; it calls toString on the image value.
            return "HomeFragmentToNewStickerFragment(actionId=" + getActionId() + "){"
                    + "imgData=" + getImgData()
                    + "}";
        }
    }
}
