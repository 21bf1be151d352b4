package gallery;

import com.evnonex.collagelayout.model.Image;

import java.util.ArrayList;
import java.util.List;

/**
 * An album (MediaStore bucket): its name and the images found in it, in the order they were
 * added.
 */
public class ImageFolder {

    private final String name;
    private final List<Image> images = new ArrayList<>();

    public ImageFolder(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The folder's own list: the album scan adds each image of the bucket to it. */
    public List<Image> getImages() {
        return images;
    }
}
