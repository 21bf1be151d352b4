/*
 * Lets the user pick one image from the device's external MediaStore in two screens, an album list
 * and then a grid of that album's images. GalleryFolderFragment queries every image newest first,
 * keeps those whose file still exists, groups them into ImageFolder objects by bucket name, and
 * stores the images and folders in static fields of the activity. Tapping an album replaces the
 * list with a GalleryFragment for its images, added to the back stack so Back returns to the
 * albums. Tapping a decodable image finishes the activity with RESULT_OK and the image's content
 * URI as a string under "NewImagePath".
 */
package com.evnonex.collagelayout.util;

import android.app.Activity;
import android.app.Fragment;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.evnonex.collagelayout.model.Image;
import com.valvatix.android.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import gallery.ImageFolder;

public class MyImagePickerActivity extends Activity {

    /**
     * Shared by both fragments: loadImages rebuilds it on each load, and FolderAdapter displays
     * this same list, so a list position indexes it directly.
     */
    static public List<ImageFolder> folders;
    static public ArrayList<Image> images;
    static public TextView titleBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_image_picker_activity);

        // commit() only schedules the transaction, so the fragment's onCreateView, which writes to
        // titleBar, runs after the assignment below.
        getFragmentManager().beginTransaction().replace(R.id.fragmentHolder,new GalleryFolderFragment()).commit();

         titleBar = (TextView)findViewById(R.id.titleBar);

    }

    @Override
    protected void onDestroy() {
        // The static field is cleared only when it still holds this activity's view, so destroying
        // an old instance does not drop a newer instance's title bar, and this destroyed
        // activity's view stops being reachable from the static field.
        if (titleBar != null && titleBar.getContext() == this) {
            titleBar = null;
        }
        super.onDestroy();
    }
    static public TextView getTitleBar(){
        return titleBar;
    }
   static public List getFolders(){
       return folders;
   }
   /**
    * Stores the list and returns that same list.
    */
   static public List setFolders(List folderList){
       return folders = folderList;
   }

    static public class GalleryFragment extends Fragment{

        public List<Image> images;
        public ImageAdapter adapter;

        /**
         * Starts with an empty list, so a fragment created this way shows an empty grid.
         */
        public GalleryFragment() {
            this.images = new ArrayList<Image>();
        }

        public GalleryFragment(List<Image> images) {
            this.images = images;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

           View rootView = inflater.inflate(R.layout.gallery_fragment, container, false);
            GridView gridView = (GridView)rootView.findViewById(R.id.gallery_grid) ;
            // The adapter wraps this fragment's images list, so grid positions and indexes into
            // images line up.
            adapter = new ImageAdapter(getActivity(),images);
            gridView.setAdapter(adapter);

            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Image image = (Image) adapter.getItem(position);

                    boolean isSupported = isImageSupported(image);
                    if(isSupported){
                        Intent data = new Intent();
                        // The result URI is built from the MediaStore id rather than the file
                        // path, e.g. id 42 gives EXTERNAL_CONTENT_URI followed by "/42".
                        data.putExtra("NewImagePath", ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image.getId()).toString());
                        getActivity().setResult(RESULT_OK, data);
                        getActivity().finish();
                    }else {
                        Toast.makeText(getActivity(),"Image format not supported.Please select other image",Toast.LENGTH_SHORT).show();
                    }

                }
            });
           return rootView;
        }
        /**
         * Decodes the whole image through the content resolver to test it. If the stream cannot be
         * opened the exception is only printed; if no bitmap comes back, the getWidth call throws
         * and the catch returns false. A decoded bitmap has no negative dimension, so the result
         * is true whenever decoding produced a bitmap.
         */
        public final boolean isImageSupported(Image image) {
            Uri imageUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,image.getId());
            InputStream fos = null;
            try {
                fos = getActivity().getContentResolver().openInputStream(imageUri);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // The stream is closed right after decoding; a null stream is skipped so close is not
            // called on it.
            Bitmap bitmap = BitmapFactory.decodeStream(fos);
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            boolean supported = false;
            try {
                if(bitmap.getWidth()<0 || bitmap.getHeight()<0){
                    supported =false;
                }else {
                    supported =true;
                }
            }catch (Exception e){
                return supported;
            }
            return supported;
        }

        /**
         * Thumbnail adapter; views are recycled through a ThumbnailViewHolder kept in each view's
         * tag.
         */
        public class ImageAdapter extends ArrayAdapter<Image> {
             public Context context;

            public ImageAdapter(Context context, List<Image> images) {
                super(context,0,images);
                this.context = context;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ThumbnailViewHolder thumbnailViewHolder;
                if(convertView==null){
                    // A new cell is inflated only when no recycled view is offered; the holder
                    // caches the lookups so findViewById runs once per cell.
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.gallery_fragment_thumbnail,null);
                    thumbnailViewHolder = new ThumbnailViewHolder(convertView);
                    convertView.setTag(thumbnailViewHolder);
                }else {
                    thumbnailViewHolder = (ThumbnailViewHolder)convertView.getTag();
                }

                Image image = (Image) getItem(position);
                Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, images.get(position).getId());

                // Glide loads the content URI into the recycled ImageView, showing a tenth-size
                // thumbnail first, a placeholder while loading and no_image on failure.
                com.bumptech.glide.Glide.with(context)
                        .load(uri.toString())
                        .thumbnail(0.1f)
                        .dontAnimate()
                        .centerCrop()
                        .placeholder(R.drawable.place_holder_gallery)
                        .error(R.drawable.no_image)
                        .into(thumbnailViewHolder.thumbnail);
                return convertView;
            }
        }

        public class ThumbnailViewHolder {
            public ImageView thumbnail;
            public FrameLayout root;


            public ThumbnailViewHolder(View view) {
                root = (FrameLayout) view.findViewById(R.id.root);
                thumbnail = (ImageView) view.findViewById(R.id.thumbnail_image);
            }

         }
    }


    /**
     * Album list shown first; it loads all images, builds the folders and wires taps to open a
     * GalleryFragment.
     */
    static public class GalleryFolderFragment extends Fragment {
        public ListView listView;
        public Context context;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            View rootView =  inflater.inflate(R.layout.galary_folder_fragment,container,false);
            listView = (ListView) rootView.findViewById(R.id.listViewImageFolders);
            context  =(Context) getActivity();
            // Sets the shared title every time this view is created, including when Back returns
            // from a grid.
            titleBar.setText("Album");

            // listView must be assigned before this call, because loadImages ends in buildFolders,
            // which sets the adapter on it.
            loadImages(context);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                  // Folders are looked up in getFolders() by position because FolderAdapter shows
                  // that same list and its getItem returns only the position.
                  List<Image> folderImages = ((ImageFolder) getFolders().get(position)).getImages();

                  GalleryFragment galleryFragment = new GalleryFragment(folderImages);
                  // addToBackStack lets Back pop the grid and show the album list again.
                  getFragmentManager().beginTransaction().replace(R.id.fragmentHolder,galleryFragment).addToBackStack("").commit();
                }
            });
            return rootView;
        }


        /**
         * Album rows: each shows the folder name, its image count and a square cover thumbnail.
         */
        public class FolderAdapter extends BaseAdapter{
             public List<ImageFolder> folders;
             public List<Image> images;
             public Hashtable<String, Integer> counts;

            public FolderAdapter(List<ImageFolder> folders, List<Image> images, Hashtable<String, Integer> counts) {
                this.folders = folders;
                this.images = images;
                this.counts = counts;
            }

            @Override
            public int getCount() {
                return folders.size();
            }

            /**
             * Returns the position itself, not the folder.
             */
            @Override
            public Object getItem(int position) {
                return position;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                FolderViewHolder holder;
                if(convertView==null){
                    convertView= LayoutInflater.from(context).inflate(R.layout.galary_list_items,null);
                    holder = new FolderViewHolder();
                    holder.thumbnail = (ImageView)convertView.findViewById(R.id.imageViewThumbnail);
                    holder.folderName = (TextView)convertView.findViewById(R.id.textViewFolderName);
                    convertView.setTag(holder);
                }else {
                    holder = (FolderViewHolder) convertView.getTag();
                }

                // The label is the name followed by the count in parentheses, e.g. a folder
                // "Camera" with 12 images shows "Camera(12)".
                holder.folderName.setText(folders.get(position).getName()+"("+folders.get(position).getImages().size() + ")");

                // One dimension is used for both sides, so Glide resizes the cover to a square
                // before center-cropping. The get(0) below cannot fail, since loadImages creates a
                // folder only while adding an image to it.
                int width = (int) getResources().getDimension(R.dimen.ted_picker_selected_image_height);
                // The cover is the folder's first, newest image.
                Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ((Image) folders.get(position).getImages().get(0)).getId());

                com.bumptech.glide.Glide.with(context.getApplicationContext())
                        .load(uri)
                        .override(width,width)
                        .dontAnimate()
                        .centerCrop()
                        .error(R.drawable.no_image)
                        .into(holder.thumbnail);

                return convertView;
            }

            public class FolderViewHolder{
                public ImageView thumbnail;
                public TextView folderName;
            }
        }



        /**
         * The check matches only ".gif" and ".GIF"; mixed case such as ".Gif" does not match.
         */
        public boolean isGif(String path){
           return path.endsWith(".GIF") || path.endsWith(".gif");
        }

        /**
         * Linear search by exact name over getFolders(). A null name never matches, so in
         * loadImages each image with a null bucket name gets a folder of its own.
         */
        public ImageFolder findFolder(String name) {
            if(name!=null){
                for (ImageFolder f : (List<ImageFolder>) getFolders()) {
                    if (f.getName()!=null && f.getName().equals(name)) {
                        return f;
                    }
                }
            }
            return null;
        }

        /**
         * Queries all external images with no selection, newest DATE_ADDED first, and rebuilds
         * both static lists from scratch, so reloading does not duplicate folders. Rows whose file
         * no longer exists are left out of images and folders but still reach the URI list unless
         * they are GIFs. Any exception, such as a null cursor, is printed and the method returns
         * whatever images then holds.
         */
        public List<Image> loadImages(Context context) {

            List<Uri> allImageURI = new ArrayList<Uri>();

            Cursor cursor = null;

            try {

                String[] columnIds = {MediaStore.Images.Media._ID,
                        MediaStore.Images.Media.DISPLAY_NAME,
                        MediaStore.Images.Media.DATA,
                        MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                        MediaStore.Images.Media.ORIENTATION};
                String selection = null;
                String[] selectionArgs = null;

                cursor = context.getApplicationContext().
                        getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columnIds, selection, selectionArgs, MediaStore.Images.Media.DATE_ADDED + " DESC");
                // Presized to the row count, since at most one Image is added per row.
                MyImagePickerActivity.images = new ArrayList<Image>(cursor.getCount());
                folders = new ArrayList<>();
                while (cursor.moveToNext()) {

                    // Columns are looked up through the same projection array used in the query,
                    // so indexes 0 to 3 mean id, display name, data path and bucket name.
                    long id = cursor.getLong(cursor.getColumnIndex(columnIds[0]));
                    String displayName = cursor.getString(cursor.getColumnIndex(columnIds[1]));
                    String path = cursor.getString(cursor.getColumnIndex(columnIds[2]));
                    String folder = cursor.getString(cursor.getColumnIndex(columnIds[3]));

                    File imageFile = new File(path);

                    if (imageFile.exists()) {
                        Image image = new Image(id, displayName, path, false);
                        MyImagePickerActivity.images.add(image);

                        // Rows arrive newest first, so folders appear in the order their newest
                        // image is met.
                        ImageFolder folderObj = findFolder(folder);
                        if (folderObj == null) {
                            folderObj = new ImageFolder(folder);
                            getFolders().add(folderObj);
                        }
                        folderObj.getImages().add(image);

                    }
                    if(!isGif(path)){
                        allImageURI.add(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id));
                    }
                }
                buildFolders(allImageURI);

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closing in finally releases the cursor on both success and failure.
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }
            return MyImagePickerActivity.images;
        }

        /**
         * Holds the first image of each distinct folder name, rebuilt by buildFolders.
         */
        public List<Image> images;
        /**
         * One pass over getFolders(): the first folder with a given non-null name records its name
         * and first image with a count of 1, and each later folder with that name raises the
         * count. Folders with a null name are skipped here but still reach the adapter, which
         * replaces listView's adapter.
         */
        public final void buildFolders(List<Uri> uriList) {

            List<String> folderNames = new ArrayList<String>();
            images = new ArrayList<>();
            Hashtable<String, Integer> counts = new Hashtable<String, Integer>();

            for (int i=0 ; i<getFolders().size() ; i++) {
                String name = ((ImageFolder) getFolders().get(i)).getName();

                if (name != null) {
                    if (folderNames.contains(name)) {
                        int counter = counts.get(name);
                        counter++;
                        counts.remove(name);
                        counts.put(name, counter);
                    } else {
                        folderNames.add(name);
                        images.add((Image) ((ImageFolder) getFolders().get(i)).getImages().get(0));
                        counts.put(name, 1);
                    }
                }
            }
           Log.i("","");

            FolderAdapter adapter = new FolderAdapter(getFolders(),images,counts);
            listView.setAdapter(adapter);
        }
    }

}
