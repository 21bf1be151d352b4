/*
 * Shows one album's images as a grid of thumbnails and hands a tapped image to the host activity
 * once it proves decodable. The image list and title come from the constructor. onCreateView
 * builds an ImageAdapter over that list, sets the action bar title and installs a click listener.
 * On a tap, canDecode opens and decodes the image through its MediaStore content URI. Only if that
 * succeeds does the image go to SelectImagesActivityMag.addImageThumbnail or, for any other host,
 * SelectImagesActivity.addImage; otherwise a toast is shown.
 */
package gallery;

import android.app.Fragment;
import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.evnonex.collagelayout.mag.SelectImagesActivityMag;
import com.evnonex.collagelayout.model.Image;
import com.valvatix.android.R;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class GalleryFragment extends Fragment {


    /**
     * Static, so it holds the adapter of the most recently created GalleryFragment; the click
     * handler reads the item from the clicked grid instead.
     */
    public static ImageAdapter adapter;
    public GridView gridView;
    public List<Image> images;
    public String title;
    public android.app.Activity activity;

    /** The system recreates a fragment through this one: it then shows an empty grid. */
    public GalleryFragment() {
        this(new ArrayList<>(), null);
    }

    /**
     * Stores the caller's list reference, not a copy; onCreateView builds the grid adapter over
     * that same list.
     */
    public GalleryFragment(List<Image> images, String title) {
        this.title = title;
        this.images = images;
    }

    // Returns whether the image can be decoded into a bitmap.
    public final boolean canDecode(Image selectedImage) {
        // The URI is built from the image's MediaStore id, not from its file path.
        android.net.Uri imagesUri = ContentUris.withAppendedId(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selectedImage.getId());
        InputStream in = null;
        try {
            in = getActivity().getContentResolver().openInputStream(imagesUri);
        } catch (FileNotFoundException e) {
            // If the stream cannot be opened, in stays null, and decoding it below returns null.
            e.printStackTrace();
        }
        // Decodes the whole image only to test it; a null result means the data could not be read
        // or decoded.
        Bitmap bitmap = BitmapFactory.decodeStream(in);
        if (in != null) {
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        BitmapFactory.Options new_opts = new BitmapFactory.Options();
        new_opts.inJustDecodeBounds = true;
        Log.i("imagePath: " + selectedImage.getPath(), "Slideshow");
        try {
            // A null bitmap makes getWidth throw, and the catch turns that into false; a bitmap's
            // width and height are never negative, so any decoded bitmap gives true.
            if (bitmap.getWidth() >= 0 && bitmap.getHeight() >= 0) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.gallery_fragment, container, false);
        gridView = (GridView) v.findViewById(R.id.gallery_grid);
        activity = getActivity();
        adapter = new ImageAdapter(getActivity(), images);
        gridView.setAdapter(adapter);
        // The host must contain titleActionBar, or this lookup leaves null and setText throws.
        final TextView titleTV = (TextView) getActivity().findViewById(R.id.titleActionBar);
        titleTV.setText(title);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the item from the clicked grid, which uses this fragment's adapter.
                Image image = (Image) parent.getItemAtPosition(position);
                // The decode test runs inside the click handler, before the image is handed to the
                // host.
                if (canDecode(image)) {
                    // Any host other than SelectImagesActivityMag is cast to SelectImagesActivity,
                    // so a host of another type makes the cast throw ClassCastException.
                    if (activity instanceof SelectImagesActivityMag) {
                        ((SelectImagesActivityMag) activity).addImageThumbnail(image);
                    } else {
                        ((com.evnonex.instapicframe.SelectImagesActivity) activity).addImage(image);
                    }
                } else {
                    Toast.makeText(getActivity(), "Image format not supported.Please select other image 2", Toast.LENGTH_SHORT).show();
                }
            }
        });

        return v;
    }

    /**
     * The superclass never inflates resource id 0, because getView is overridden and inflates its
     * own layout.
     */
    public class ImageAdapter extends ArrayAdapter<Image>{

        public Context context;
        public ImageAdapter(Context context, List<Image> objects) {
            super(context, 0, objects);
            this.context = context;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ThumbnailViewHolder holder;
            if(convertView == null){
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.gallery_fragment_thumbnail,null);
                holder = new ThumbnailViewHolder(convertView);
                convertView.setTag(holder);
            }else{
                holder = (ThumbnailViewHolder) convertView.getTag();
            }

            Image image = getItem(position);

            // images is the same list the adapter was built over, so images.get(position) is the
            // item at getItem(position).
            android.net.Uri imagesUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, images.get(position).getId());
            // thumbnail(0.1f) first shows a tenth-size version while the full image loads; the
            // placeholder covers the wait and no_image replaces a failed load.
            Glide.with(context).load(imagesUri).thumbnail(0.1f).dontAnimate().centerCrop().placeholder(R.drawable.place_holder_gallery).error(R.drawable.no_image).into(holder.thumbnail);

            return convertView;
        }
    }

    /**
     * Caches a cell's child views on its tag so that recycled cells skip findViewById.
     */
    public class ThumbnailViewHolder{
        public FrameLayout root;
        public ImageView thumbnail;
        public ThumbnailViewHolder(View view){
            root = (FrameLayout) view.findViewById(R.id.root);
            thumbnail = (ImageView)view.findViewById(R.id.thumbnail_image);

        }
    }
}
