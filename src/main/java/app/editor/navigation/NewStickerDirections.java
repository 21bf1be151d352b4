package app.editor.navigation;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.android.demoeditor.data.parcelData.CommonParcelData;

import app.resources.ViewIds;

/** The sticker screen's way back to the edit screen, carrying the stickered picture. */
public class NewStickerDirections {
    private NewStickerDirections() {
    }

    @NonNull
    public static NavDirections newStickerFragmentToMainEditScreenFragment(@NonNull CommonParcelData imgData) {
        return new EditScreenDirections.ToolAction(ViewIds.newStickerFragment_to_mainEditScreenFragment, imgData);
    }
}
