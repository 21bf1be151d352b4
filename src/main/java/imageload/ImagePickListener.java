package imageload;

import android.net.Uri;

/** Receives the file Uri of one picked image after ImageCamPicker has rotated and compressed it. */
public interface ImagePickListener {
    void onImagePicked(Uri uri);
}
