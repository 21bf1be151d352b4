/*
 * Lets the user pick a fixed number of gallery images and returns their content URI strings to the
 * activity that started this one. onCreate reads the target count and any earlier selection from
 * the intent, then shows a folder browser in fragHolder, holding it back until the read permission
 * is granted where the platform asks at runtime. addImage and the thumbnails' close buttons,
 * through removeImage, keep the string list selectedImages and the child views of
 * selectedContainer in the same order, and both refresh the count label. The tick or done control
 * returns RESULT_OK only when the list size equals requiredImageCount, while backing out of the
 * folder view returns RESULT_CANCELED with the current list.
 */
package com.evnonex.instapicframe;

import android.Manifest;
import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.evnonex.collagelayout.model.Image;
import com.valvatix.android.R;

import app.core.ui.ViewUtils;
import gallery.FolderFragment;
import gallery.GalleryFragment;

import java.util.ArrayList;

public class SelectImagesActivity extends Activity implements View.OnClickListener {
    /**
     * Number of images the user must pick; addImage never grows the list past it, and a result is
     * only returned when the list size equals it. It is 4 when the intent has no extras, and 0
     * when extras exist without frame_number.
     */
    public int requiredImageCount;
    /**
     * When above zero, thumbnails built by addSelectedThumbnail for a pre-filled selection show no
     * close button.
     */
    public int frameCount;
    public LinearLayout selectedContainer;
    public TextView imageCountView;
    public LinearLayout doneLayout;
    /**
     * Transaction begun in onCreate and kept so onRequestPermissionsResult can commit the folder
     * fragment after a runtime grant.
     */
    public FragmentTransaction pendingTransaction;
    /**
     * Content URI strings of the picked images, in the same order as the thumbnail views in
     * selectedContainer; the replace path in addImage relies on that order.
     */
    public ArrayList<String> selectedImages;
    public LinearLayout tickButton;
    /**
     * Passed through untouched and sent back under the framenumber extra on both the OK and the
     * cancel result.
     */
    public int picFrameCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_images_activity);
        Intent intent = getIntent();

        // Missing int extras read as 0; a null selected_images_list becomes an empty list so the
        // later size checks never see null.
        if (intent.getExtras() != null) {
            requiredImageCount = intent.getExtras().getInt("frame_number");
            picFrameCount = intent.getExtras().getInt("pic_frame_count",0);

            selectedImages = intent.getStringArrayListExtra("selected_images_list");
            if (selectedImages == null){
                selectedImages = new ArrayList<>();
            }

            frameCount = intent.getExtras().getInt("frame_count");

        } else {
            // Without extras the picker asks for 4 images, and frameCount and picFrameCount keep
            // their default of 0.
            requiredImageCount = 4;
            selectedImages = new ArrayList<>();
        }
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        pendingTransaction = transaction;

        // Runtime permission checks exist only from API 23; below that the read grant comes at
        // install, so the folder list is shown at once.
        if (Build.VERSION.SDK_INT >= 23){
            // From API 33 the gallery read grant is READ_MEDIA_IMAGES.
            String readPermission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;

            if (ContextCompat.checkSelfPermission(this, readPermission) != PackageManager.PERMISSION_GRANTED) {

                // request code 1 is handled in onRequestPermissionsResult
                ActivityCompat.requestPermissions(this,
                        new String[]{readPermission},
                        1);
            }
            else {
                // The folder fragment is tagged so onBackPressed can find it by that tag.
                transaction.replace(R.id.fragHolder, new FolderFragment(), "FOLDER_FRAGMENT");
                pendingTransaction.addToBackStack("");
                pendingTransaction.commit();
            }

        }
        else {
            transaction.replace(R.id.fragHolder, new FolderFragment(), "FOLDER_FRAGMENT");
            pendingTransaction.addToBackStack("");
            pendingTransaction.commit();
        }

        selectedContainer = (LinearLayout) findViewById(R.id.selected_photos_container);
        imageCountView = (TextView) findViewById(R.id.tvImageCount);

        //set image count
        updateCountText();

        tickButton = (LinearLayout)findViewById(R.id.buttonTick);
        tickButton.setOnClickListener(this);

        doneLayout = (LinearLayout)findViewById(R.id.doneLayout);
        doneLayout.setOnClickListener(this);

        // Rebuilds thumbnails for a selection passed in by the caller, in list order, so view
        // index i matches selectedImages.get(i).
        if (selectedImages.size() > 0){
            for(int i=0; i<selectedImages.size(); i++){
                Uri imageuri = Uri.parse(selectedImages.get(i));
                addSelectedThumbnail(imageuri);
            }
        }

    }

    /**
     * Builds one thumbnail for a URI that is already in selectedImages; unlike addImage it does
     * not touch the list, which is why onCreate uses it to restore a passed-in selection.
     */
    public final void addSelectedThumbnail(final Uri uri) {
        View selectedThumbnail = LayoutInflater.from(this).inflate(R.layout.list_item_selected_thumbnail, null);
        ImageView imageThumbnail = (ImageView) selectedThumbnail.findViewById(R.id.selected_photo);
        ImageView closeThumbnail = (ImageView) selectedThumbnail.findViewById(R.id.iv_close);
        selectedThumbnail.setTag(uri);

        selectedContainer.addView(selectedThumbnail);

        // Glide decodes at the thumbnail dimension and center-crops, falling back to no_image when
        // the URI cannot be loaded.
        int size = (int) getResources().getDimension(R.dimen.ted_picker_selected_image_height);

        Glide.with(getApplicationContext())
                .load(uri.toString())
                .override(size, size)
                .dontAnimate()
                .centerCrop()
                .error(R.drawable.no_image)
                .into(imageThumbnail);

        if (frameCount > 0){
            closeThumbnail.setVisibility(View.GONE);
        }

        closeThumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeImage(uri);
            }
        });

        updateCountText();

        // The strip becomes visible once it holds anything; removeImage hides it again when the
        // list empties.
        if (selectedImages.size() >= 1){
            selectedContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns true when the image was taken, choosing by list size: below the target it appends a
     * new thumbnail, at the target it replaces the last pick, above it refuses. Example with
     * requiredImageCount 4 and 4 picks: the fourth URI string is dropped, the new one appended,
     * and the child view at index 3 gets the new picture, tag and close handler, so the label
     * stays DONE.
     */
    public boolean addImage(final Image image) {
        // The Image id becomes a MediaStore content URI, and its string form is what the list
        // stores and returns.
        final Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image.getId());

        if (selectedImages.size() == requiredImageCount){

            View selectedThumbnail = LayoutInflater.from(this).inflate(R.layout.list_item_selected_thumbnail, null);
            // Reuses the existing last thumbnail view rather than adding one, which needs the
            // container to hold exactly requiredImageCount children at this point.
            View imagethumbnailView = selectedContainer.getChildAt(requiredImageCount - 1);
            ImageView imageThumbnail = (ImageView) imagethumbnailView.findViewById(R.id.selected_photo);

            int size = (int) getResources().getDimension(R.dimen.ted_picker_selected_image_height);

            Glide.with(getApplicationContext())
                    .load(uri)
                    .override(size, size)
                    .dontAnimate()
                    .centerCrop()
                    .error(R.drawable.no_image)
                    .into(imageThumbnail);

            //remove last one
            selectedImages.remove(selectedImages.size() - 1);
            //add this image
            selectedImages.add(uri.toString());
            // The tag must be the new URI so the tag search in removeImage finds this view.
            imagethumbnailView.setTag(uri);

            ImageView closeThumbnail = (ImageView) imagethumbnailView.findViewById(R.id.iv_close);
            closeThumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    removeImage(uri);
                }
            });

            return true;

        }else if (selectedImages.size() < requiredImageCount){

            // ArrayList allows duplicates, so the same image picked twice gets two entries and two
            // thumbnails.
            if (selectedImages.add(uri.toString())) {
                View selectedThumbnail = LayoutInflater.from(this).inflate(R.layout.list_item_selected_thumbnail, null);
                ImageView imageThumbnail = (ImageView) selectedThumbnail.findViewById(R.id.selected_photo);
                ImageView closeThumbnail = (ImageView) selectedThumbnail.findViewById(R.id.iv_close);
                selectedThumbnail.setTag(uri);

                selectedContainer.addView(selectedThumbnail);

                int size = (int) getResources().getDimension(R.dimen.ted_picker_selected_image_height);

                Glide.with(getApplicationContext())
                        .load(uri)
                        .override(size, size)
                        .dontAnimate()
                        .centerCrop()
                        .error(R.drawable.no_image)
                        .into(imageThumbnail);

                closeThumbnail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        removeImage(uri);
                    }
                });

                updateCountText();

                if (selectedImages.size() >= 1){
                    selectedContainer.setVisibility(View.VISIBLE);
                }

                return true;
            } else {
                return false;
            }

        }else{
            return false;
        }

    }

    /**
     * Removes the first list entry equal to the URI's string and, only if one was found, the first
     * thumbnail whose tag equals the URI; returns whether anything was removed. With duplicates,
     * one call removes one copy. The gallery's shared adapter, when set, is told to redraw after
     * the count label changes.
     */
    public boolean removeImage(final Uri uri) {
        boolean result = selectedImages.remove(uri.toString());
        if (result) {
            updateCountText();
            if (GalleryFragment.adapter != null){
                GalleryFragment.adapter.notifyDataSetChanged();
            }
            for (int i = 0; i < selectedContainer.getChildCount(); i++) {
                View imageThumbnail = selectedContainer.getChildAt(i);

                if (imageThumbnail.getTag().equals(uri)) {
                    selectedContainer.removeViewAt(i);
                    break;
                }
            }
            if (selectedImages.size() == 0){
                selectedContainer.setVisibility(View.GONE);
            }

        }

        return result;
    }

    /**
     * Shows DONE at the target, otherwise picked/required; for example 2 picks of 4 give 2/4.
     */
    public final void updateCountText() {
        if (selectedImages.size() == requiredImageCount){
            imageCountView.setText("DONE");
        }else{
            imageCountView.setText(selectedImages.size()+ "/" +requiredImageCount);
        }

    }
    public final void returnResult(int frameNumber) {
        // The tick button is disabled first so it cannot trigger again while the activity
        // finishes.
        tickButton.setEnabled(false);
        // setResult hands this intent back to the activity that started this one. The "framenumber" extra carries
        // picFrameCount.
        Intent intent = new Intent();
        intent.putExtra("framenumber",picFrameCount);
        intent.putStringArrayListExtra("imagePathList",selectedImages);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Only while the folder list is on screen does back end the picker, handing the current
        // selection back with RESULT_CANCELED; the default back handling runs afterwards in every
        // case.
        FolderFragment fragment = (FolderFragment) getFragmentManager().findFragmentByTag("FOLDER_FRAGMENT");
        if (fragment != null && fragment.isVisible()) {
            Intent intent = new Intent();
            intent.putExtra("framenumber",picFrameCount);
            intent.putStringArrayListExtra("imagePathList",selectedImages);
            setResult(RESULT_CANCELED,intent);
            finish();
        }
        super.onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant commits the transaction begun in onCreate, which was left uncommitted while the
        // request was pending.
        if (requestCode == 1) {

            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                pendingTransaction.replace(R.id.fragHolder, new FolderFragment(), "FOLDER_FRAGMENT");
                pendingTransaction.addToBackStack("");
                pendingTransaction.commit();

            } else {
                // permission denied, close the picker
                finish();
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Both controls apply the same rule: return only with exactly requiredImageCount picks,
        // disabling the tapped control first, otherwise show a toast naming the count.
        if (id == R.id.doneLayout) {
            if (requiredImageCount == selectedImages.size()){
                ViewUtils.setEnabled(doneLayout, false);
                returnResult(requiredImageCount);
            }else{
                Toast.makeText(this, "Please select "+requiredImageCount+" images", Toast.LENGTH_LONG).show();
            }
        } else if (id == R.id.buttonTick) {
            if (requiredImageCount == selectedImages.size()){
                ViewUtils.setEnabled(tickButton, false);
                returnResult(requiredImageCount);
            }else{
                Toast.makeText(this, "Please select "+requiredImageCount+" images", Toast.LENGTH_LONG).show();
            }
        }
    }
}
