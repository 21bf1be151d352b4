/*
 * Wraps the sticker screen's image argument: fromBundle pulls the parcel out of the navigation
 * bundle and refuses to build a holder without it.
 */
package app.editor.navigation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.android.demoeditor.data.parcelData.CommonParcelData;

/** Reads the required "imgData" argument of the sticker screen. */
public class StickerFragmentArgs implements NavArgs {
    private CommonParcelData imgData;

    public static StickerFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(StickerFragmentArgs.class.getClassLoader());
        // There is no containsKey check, so a missing key and a stored null both come back as null
        // here and share one exception.
        CommonParcelData imgData = (CommonParcelData) bundle.getParcelable("imgData");
        if (imgData == null) {
            throw new IllegalArgumentException("Required argument \"imgData\" is missing or null.");
        }
        StickerFragmentArgs result = new StickerFragmentArgs();
        result.imgData = imgData;
        return result;
    }

    public CommonParcelData getImgData() {
        return imgData;
    }
}
