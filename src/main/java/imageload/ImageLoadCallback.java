package imageload;

import java.util.ArrayList;

/**
 * Receives the file Uri strings of several images, in their input order, after ImageCamPicker has
 * rotated and compressed them.
 */
public interface ImageLoadCallback {
    void onImagesLoaded(ArrayList<String> paths);
}
