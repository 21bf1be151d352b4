/*
 * Shows the device's MediaStore images grouped into albums, one list row per album, and opens an
 * album's grid when a row is tapped. onCreateView starts LoadImagesTask, which queries images
 * newest first on a background thread and fills allImages and folders. Back on the main thread,
 * the result goes to buildFolders, which installs a FolderAdapter on folderList. The folders list
 * is shared by the task, findFolder, the adapter and the click listener, so rows and clicks use
 * the same order. Tapping a row replaces the fragment holder with a GalleryFragment for that album
 * and adds the change to the back stack.
 */
package gallery;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evnonex.collagelayout.model.Image;
import com.valvatix.android.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class FolderFragment extends Fragment {

    /**
     * Null until LoadImagesTask reaches its query, where it is replaced by a new list before
     * findFolder is first called.
     */
    public List<ImageFolder> folders;
    /**
     * First image of each distinct non-null folder name, rebuilt on every call to buildFolders.
     */
    public List<Image> images;
    /**
     * Every image whose file exists, newest first; it is also the value the task returns.
     */
    public ArrayList<Image> allImages = null;
    public ListView folderList;
    public Context context;
    public ProgressDialog progressDialog;
    public android.app.Activity activity;

    /**
     * Matches only an all-lowercase or all-uppercase .gif suffix, so a path ending in .Gif counts
     * as not a GIF.
     */
    public boolean isGif(String imgPath){
        if (imgPath.endsWith(".GIF") || imgPath.endsWith(".gif"))
            return true;
        return false;
    }

    /**
     * Linear search by exact name over folders. A null name returns null, so in the load loop each
     * image with no bucket name starts its own folder.
     */
    public ImageFolder findFolder(String name) {
        if (name != null) {
            for (ImageFolder f : folders) {
                if (f.getName() != null && f.getName().equals(name))
                    return f;
            }
        }
        return null;
    }

    // Collects the first image of every folder and counts how often each folder name occurs.
    public final void buildFolders(List<Image> images) {
        // nameFolder records names already seen, so each name adds only one thumbnail; foldersName
        // holds the count for each name.
        ArrayList<String> nameFolder = new ArrayList<>();
        this.images = new ArrayList<>();
        Hashtable<String, Integer> foldersName = new Hashtable<>();
        // Folders whose name is null are skipped, so they add no thumbnail and no count.
        for (int i = 0; i < folders.size(); i++) {
            String folderName = folders.get(i).getName();
            if (folderName != null) {
                if (nameFolder.contains(folderName)) {
                    // A name already seen has its stored count incremented, so a name met three
                    // times ends at 3.
                    int number = foldersName.get(folderName);
                    number++;
                    foldersName.remove(folderName);
                    foldersName.put(folderName, number);
                } else {
                    nameFolder.add(folderName);
                    // get(0) is the folder's newest image because the query sorts by date added,
                    // descending. The task adds an image right after creating each folder, so this
                    // index is present.
                    this.images.add(folders.get(i).getImages().get(0));
                    foldersName.put(folderName, 1);
                }
            }
        }
        // The adapter gets the shared folders list itself, so its rows follow the same order that
        // the click listener indexes.
        FolderAdapter adapter1 = new FolderAdapter(folders, this.images, foldersName);
        folderList.setAdapter(adapter1);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.galary_folder_fragment, container, false);
        folderList = (ListView) v.findViewById(R.id.listViewImageFolders);
        context = getActivity();

        // The host (SelectImagesActivityMag or the frames picker) must have titleActionBar, or
        // this throws.
        activity = getActivity();
        final TextView titleTV = (TextView) getActivity().findViewById(R.id.titleActionBar);
        titleTV.setText("Album");

        // Loading is asynchronous, so the list has no adapter until onPostExecute calls
        // buildFolders.
        new LoadImagesTask().execute();

        folderList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes folders directly, matching FolderAdapter, whose row count is
                // folders.size(); the album's image list and name go to the grid.
                GalleryFragment fragment = new GalleryFragment(folders.get(position).getImages(), folders.get(position).getName());
                // Replacing fragHolder and adding the change to the back stack lets Back return to
                // this album list.
                activity.getFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragHolder, fragment)
                        .addToBackStack("")
                        .commit();
            }
        });

        return v;
    }

    public class LoadImagesTask extends AsyncTask<Void, Void, List<Image>> {

        @Override
        public void onPreExecute() {
            // The dialog uses the fragment's activity as context and cannot be cancelled by the
            // user; only onPostExecute dismisses it.
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Loading Gallery Images...");
            progressDialog.show();
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }

        @Override
        public List<Image> doInBackground(Void... voids) {
            List<Uri> listOfAllImages = new ArrayList<>();
            Cursor cursor = null;
            try {
                // Newest images come first, which sets the folder order (by each folder's newest
                // image) and which image comes first in each folder.
                String orderBy = MediaStore.Images.Media.DATE_ADDED;
                String[] projection = new String[]{
                        MediaStore.Images.Media._ID,
                        MediaStore.Images.ImageColumns.DISPLAY_NAME,
                        MediaStore.Images.ImageColumns.DATA,
                        MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                        MediaStore.Images.ImageColumns.ORIENTATION,
                };
                cursor = context.getApplicationContext().getContentResolver()
                        .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                                null, null, orderBy + " DESC");
                // If the query returns null, getCount throws; the catch prints it and allImages
                // keeps its earlier value, which is null on a first load.
                allImages = new ArrayList<>(cursor.getCount());
                folders = new ArrayList<>();
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(cursor
                            .getColumnIndex(projection[0]));
                    String name = cursor.getString(cursor
                            .getColumnIndex(projection[1]));
                    String path = cursor.getString(cursor
                            .getColumnIndex(projection[2]));
                    // dateTaken holds the bucket display name column, projection[3], and is the
                    // key used to group images into folders.
                    String dateTaken = cursor.getString(cursor
                            .getColumnIndex(projection[3]));
                    // Rows with no path, or whose file no longer exists on disk, are left out of
                    // allImages and folders.
                    if (path != null && new File(path).exists()) {
                        Image image = new Image(id, name, path, false);
                        allImages.add(image);
                        // The first image seen for a bucket name creates that folder; later images
                        // with the same name join it.
                        ImageFolder folder = findFolder(dateTaken);
                        if (folder == null) {
                            folder = new ImageFolder(dateTaken);
                            folders.add(folder);
                        }
                        folder.getImages().add(image);
                    }
                    if (path != null && !isGif(path)) {
                        listOfAllImages.add(
                                ContentUris.withAppendedId(
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id));
                    }
                }

            } catch (Exception e) {
                // A failure partway through the loop is only printed, so the images read so far
                // are still returned.
                e.printStackTrace();
            } finally {
                // The cursor is closed on both the normal path and the failure path.
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }
            return allImages;
        }

        @Override
        public void onPostExecute(List<Image> result) {
            super.onPostExecute(result);
            // The dialog is dismissed first; a null or empty result leaves the list without an
            // adapter.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            if (result != null && result.size() > 0)
                buildFolders(result);
        }
    }

    /**
     * Supplies one row per folder, labelled with the folder's name and image count and showing its
     * first image as a thumbnail.
     */
    public class FolderAdapter extends BaseAdapter {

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

        @Override
        public Object getItem(int position) {
            // Returns the position rather than the folder, so the click listener looks up folders
            // by index instead.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FolderViewHolder holder;
            if (convertView == null) {
                // A row is inflated only when no recycled view is passed in; the holder caches the
                // two child views on the row's tag.
                convertView = LayoutInflater.from(context).inflate(R.layout.galary_list_items, null);
                holder = new FolderViewHolder();
                holder.thumbnail = (ImageView) convertView.findViewById(R.id.imageViewThumbnail);
                holder.folderName = (TextView) convertView.findViewById(R.id.textViewFolderName);
                convertView.setTag(holder);
            } else {
                holder = (FolderViewHolder) convertView.getTag();
            }

            // An out-of-range position or an empty folder falls back to a placeholder label and
            // image.
            if (position >= 0 && position < folders.size() && !folders.get(position).getImages().isEmpty()) {
                // The label is the name followed by the count; for example, a folder named Camera
                // with 12 images reads Camera(12).
                holder.folderName.setText(folders.get(position).getName() + "(" + folders.get(position).getImages().size() + ")");
                // The thumbnail is the folder's first and newest image, loaded through a content
                // URI built from its MediaStore id.
                android.net.Uri imagesUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, folders.get(position).getImages().get(0).getId());
                final int itemHeight = (int) (getResources().getDimension(R.dimen.ted_picker_selected_image_height));
                // Glide loads a square of itemHeight pixels, centre-cropped and without animation,
                // and shows no_image if the load fails.
                Glide.with(context.getApplicationContext()).load(imagesUri).override(itemHeight, itemHeight).dontAnimate().centerCrop().error(R.drawable.no_image).into(holder.thumbnail);
            }else{
                holder.folderName.setText("No images found");
                holder.thumbnail.setImageResource(R.drawable.no_image);
            }
            return convertView;
        }

        public class FolderViewHolder {
            public ImageView thumbnail;
            public TextView folderName;
        }
    }

}
