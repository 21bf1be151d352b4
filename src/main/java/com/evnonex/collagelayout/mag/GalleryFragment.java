/*
 * Shows device images as a grid of thumbnails and passes a tapped image to the hosting selection
 * activity, but only if the image can be decoded. onCreateView builds a GalleryAdapter over the
 * list given to the constructor, writes the title into the activity's titleActionBar view and
 * wires the item click. Each cell builds a media-store content URI from the image id and loads it
 * through Glide. A tap runs isImageSupported, then either calls addImageThumbnail on the activity
 * or shows a toast. The host must be a SelectImagesActivityMag that holds a titleActionBar view,
 * or the cast or setText in onCreateView throws.
 */
package com.evnonex.collagelayout.mag;

import android.app.Fragment;
import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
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
import com.bumptech.glide.RequestBuilder;
import com.evnonex.collagelayout.model.Image;
import com.valvatix.android.R;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class GalleryFragment extends Fragment {
    /**
     * The adapter is built on this same list object, so getView reads ids from it by the same
     * positions the adapter uses.
     */
    public List<Image> images;
    public GridView gridView;
    /**
     * Static, so it is overwritten each time any instance runs onCreateView, and it holds the most
     * recent adapter.
     */
    public static GalleryAdapter adapter;
    public SelectImagesActivityMag selectActivity;
    public String title;


    /** The system recreates a fragment through this one: it then shows an empty grid. */
    public GalleryFragment() {
        this(new ArrayList<>(), null);
    }

    /**
     * The list is kept as given, not copied, and becomes the adapter's backing list in
     * onCreateView.
     */
    public GalleryFragment(List<Image> images, String title) {
        this.title = title;
        this.images = images;
    }

    /**
     * Caches the two view lookups for a row; it is stored as the row's tag so recycled rows skip
     * findViewById.
     */
    public class ViewHolder {

        public ImageView thumbnail;
        public FrameLayout root;

        public ViewHolder(View view) {
            root = (FrameLayout) view.findViewById(R.id.root);
            thumbnail = (ImageView) view.findViewById(R.id.thumbnail_image);
        }

    }

    public class GalleryAdapter extends ArrayAdapter<Image> {
        public Context context;

        public GalleryAdapter(Context context, List<Image> items) {
            super(context, 0, items);
            this.context = context;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            View row = convertView;

            // A null convertView means no row is free to recycle, so a new one is inflated and
            // tagged; otherwise the holder saved in the tag is reused.
            if (row == null) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                row = inflater.inflate(R.layout.gallery_fragment_thumbnail, null);
                holder = new ViewHolder(row);
                row.setTag(holder);
            } else {
                holder = (ViewHolder) row.getTag();
            }

            Image image = getItem(position);
            // The id is appended as the last path segment of the external images URI, so id 42
            // addresses media-store row 42.
            Uri contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, images.get(position).getId());
            // thumbnail(0.1f) first shows a copy at a tenth of full size, the placeholder shows
            // until something loads, and the error drawable replaces it if loading fails.
            RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                    .load(contentUri).thumbnail(0.1f).dontAnimate().centerCrop()
                    .placeholder(R.drawable.place_holder_gallery)
                    .error(R.drawable.no_image);
            // Glide clears any earlier request on the same ImageView, so a recycled row does not
            // later show the old image.
            requestBuilder.into(holder.thumbnail);

            return row;

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gallery_fragment, container, false);
        gridView = (GridView) view.findViewById(R.id.gallery_grid);
        // Kept so the click handler can reach addImageThumbnail through getSelectActivity.
        selectActivity = (SelectImagesActivityMag) getActivity();

        adapter = new GalleryAdapter(getActivity(), this.images);
        gridView.setAdapter(adapter);
        TextView titleActionBar = (TextView) getActivity().findViewById(R.id.titleActionBar);
        titleActionBar.setText(title);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Image image = (Image) parent.getItemAtPosition(position);
                // The check decodes the full image on the main thread during the click.
                boolean supported = isSupported(GalleryFragment.this,image);
                if (supported) {
                    getSelectActivity(GalleryFragment.this).addImageThumbnail(image);
                } else {
                    Toast.makeText(getActivity(), "Image format not supported." +
                            "Please select other image", Toast.LENGTH_SHORT).show();
                }
            }
        });
        return view;
    }

    // Decodes the image to check that it can be read
    public final boolean isImageSupported(Image image) {
        InputStream fis = null;
        Uri contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image.getId());


        try {
            // If opening fails, fis stays null and decodeStream returns null, which sends the
            // method to the catch below and makes it return false.
            fis = getActivity().getContentResolver().openInputStream(contentUri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Decodes the whole image into memory, and returns null for data that is not a decodable
        // image.
        Bitmap bitmap = BitmapFactory.decodeStream(fis);
        if (fis != null) {
            try {
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        Log.i("imagePath: " + image.getPath(), "Slideshow");


        try {
            // A null bitmap throws here and is caught, so it returns false. A successfully decoded
            // bitmap never has negative sizes, so it returns true.
            if (bitmap.getWidth() < 0 || bitmap.getHeight() < 0) {
                return false;
            }

        } catch (Exception e) {
            return false;
        }
        return true;
    }


    /**
     * Static forwarders that let the anonymous click listener reach instance members through
     * GalleryFragment.this.
     */
    public static SelectImagesActivityMag getSelectActivity(GalleryFragment fragment) {
        return fragment.selectActivity;
    }

    public static boolean isSupported(GalleryFragment fragment, Image image) {
        return fragment.isImageSupported(image);
    }

}
