/*
 * Lets the user pick exactly requiredCount images for a magazine grid, then opens the editor that
 * matches that count. onCreate reads the count and grid position from the intent, sets up an
 * optional banner, and shows FolderFragment only once read access to images is granted. A denial
 * leads to a dialog that sends the user to settings, and returning from there with request code
 * 105 checks again. addImageThumbnail and removeImage keep selectedPaths and the thumbnail strip
 * in selectedContainer in step, and each thumbnail is tagged with its Uri.
 */
package com.evnonex.collagelayout.mag;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.evnonex.collagelayout.model.Image;
import app.core.AdRevenueTracker;
import com.valvatix.android.R;

import gallery.FolderFragment;

import java.util.ArrayList;

public class SelectImagesActivityMag extends Activity implements View.OnClickListener {

    public LinearLayout doneLayout;
    public String bannerFlag;
    public View decorView;
    public TextView imageCountText;
    public LinearLayout selectedContainer;
    public ArrayList<String> selectedPaths;
    /**
     * Both come from the launching intent's extras and stay 0 when there are none; requiredCount
     * is the exact number of images to pick, and positionInGrid is passed on to the editor
     * unchanged.
     */
    public int requiredCount, positionInGrid;

    public AdView adView;
    public FrameLayout adContainer;
    public ShimmerFrameLayout bannerShimmer;

    public SharedPreferences preferences;
    public FirebaseAnalytics analytics;
    public AlertDialog permissionDialog;
    /**
     * Request code for the runtime permission prompt, matched in onRequestPermissionsResult.
     */
    public int permissionRequestCode = 111;
    public AdRevenueTracker commonMethods;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.select_images_activity);
        if (getIntent().getExtras() != null) {
            requiredCount = getIntent().getExtras().getInt("NoOfSelectdImage");
            positionInGrid = getIntent().getExtras().getInt("positionOfImageInGrid");
        }
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        decorView = getWindow().getDecorView();
        analytics = FirebaseAnalytics.getInstance(this);
        hideSystemUi();
        // The banner is shown unless this preference holds something other than "1"; with no
        // stored value, the default "1" turns it on.
        bannerFlag = preferences.getString("banner_mag_select_img", "1");
        commonMethods = new AdRevenueTracker(this);
        if (bannerFlag.equals("1")) {
            initBannerAd();
        }



        // Three cases by API level. Above S_V2 the READ_MEDIA_IMAGES permission is checked. From M
        // through S_V2 the storage permissions are asked for at run time. Below M permissions are
        // granted at install, so the folder list is shown directly.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            if (ContextCompat.checkSelfPermission(SelectImagesActivityMag.this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                // Replacing rather than adding keeps a single folder list in fragHolder, even when
                // the grant path runs again later.
                getFragmentManager().beginTransaction().replace(R.id.fragHolder, new FolderFragment(), "folder_list").commit();
            } else {
                if (!shouldShowRequestPermissionRationale("112")) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, permissionRequestCode);
                }
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(SelectImagesActivityMag.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                //Ask for the permission
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
            } else {
                getFragmentManager().beginTransaction().replace(R.id.fragHolder, new FolderFragment(), "folder_list").commit();
            }
        } else {
            getFragmentManager().beginTransaction().replace(R.id.fragHolder, new FolderFragment(), "folder_list").commit();
        }

        // A fragment commit runs after onCreate returns, so these selection fields are set before
        // the folder list is attached.
        selectedContainer = (LinearLayout) findViewById(R.id.selected_photos_container);
        selectedPaths = new ArrayList();
        imageCountText = (TextView) findViewById(R.id.tvImageCount);
        // Shows "0/N" at the start, where N is requiredCount.
        updateCountText();
        LinearLayout btn = (LinearLayout) findViewById(R.id.buttonTick);
        btn.setOnClickListener(this);
        findViewById(R.id.buttonTick).setOnClickListener(this);
        doneLayout = (LinearLayout) findViewById(R.id.doneLayout);
        doneLayout.setOnClickListener(this);
    }

    /**
     * The done layout and the tick button do the same thing: they open the editor only when
     * exactly requiredCount images are chosen, and otherwise show a toast with the count.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.doneLayout) {
            if (requiredCount == selectedPaths.size()) {
                openEditor(requiredCount);
            } else {
                Toast.makeText(this, "Please select " + requiredCount + " images", Toast.LENGTH_LONG).show();
            }
        }
        if (v.getId() == R.id.buttonTick) {
            if (requiredCount == selectedPaths.size()) {
                openEditor(requiredCount);
            } else {
                Toast.makeText(this, "Please select " + requiredCount + " images", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Picks the editor activity by image count and hands it the selected URI strings and the grid
     * position. For example, a count of 3 starts EditorActivity_3GridMag with a list of three
     * URIs. A count outside 1 to 6 starts nothing but still closes this screen.
     */
    public final void openEditor(int requiredCount) {
        Intent intent;
        switch (requiredCount) {
            case 1:
                intent = new Intent(this, EditorActivity_1GridMag.class);
                intent.putStringArrayListExtra("imagePathList", selectedPaths);
                intent.putExtra("positionOfImageInGrid", positionInGrid);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case 2:
                intent = new Intent(this, EditorActivity_2GridMag.class);
                intent.putStringArrayListExtra("imagePathList", selectedPaths);
                intent.putExtra("positionOfImageInGrid", positionInGrid);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;

            case 3:
                intent = new Intent(this, EditorActivity_3GridMag.class);
                intent.putStringArrayListExtra("imagePathList", selectedPaths);
                intent.putExtra("positionOfImageInGrid", positionInGrid);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case 4:
                intent = new Intent(this, EditorActivity_4GridMag.class);
                intent.putStringArrayListExtra("imagePathList", selectedPaths);
                intent.putExtra("positionOfImageInGrid", positionInGrid);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case 5:
                intent = new Intent(this, EditorActivity_5GridMag.class);
                intent.putStringArrayListExtra("imagePathList", selectedPaths);
                intent.putExtra("positionOfImageInGrid", positionInGrid);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case 6:
                intent = new Intent(this, EditorActivity_6GridMag.class);
                intent.putStringArrayListExtra("imagePathList", selectedPaths);
                intent.putExtra("positionOfImageInGrid", positionInGrid);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;

            default:
                break;
        }
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        // Finishing removes the picker from the back stack, so backing out of the editor does not
        // land here again.
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Adds the chosen image to selectedPaths and to the thumbnail strip, keyed by its MediaStore
     * content URI built from the image id. Returns true when the image was added or swapped in,
     * and false when nothing changed.
     */
    public boolean addImageThumbnail(final Image photo) {
        final Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo.getId());
        // When the selection is already full, the new image takes over the last slot. For example,
        // with requiredCount 2 and two images chosen, a third pick replaces the second one and the
        // count stays 2/2.
        if (selectedPaths.size() == requiredCount) {
            // When the selection is full, the last thumbnail is replaced
            View selectedPhotoLayout = LayoutInflater.from(this).inflate(R.layout.list_item_selected_thumbnail, null);
            // Relies on the strip holding one child per entry of selectedPaths, in the same order,
            // so the last child belongs to the last path.
            View v = selectedContainer.getChildAt(requiredCount - 1);
            final ImageView iv = (ImageView) v.findViewById(R.id.selected_photo);
            int size = (int) getResources().getDimension(R.dimen.ted_picker_selected_image_height);
            RequestBuilder<Drawable> builder = Glide.with(getApplicationContext())
                    .load(uri);
            builder
                    .override(size, size)
                    .dontAnimate()
                    .centerCrop()
                    .error(R.drawable.no_image)
                    .into(iv);
            // Swapping the last list entry leaves the size unchanged, which is why the count text
            // is not updated in this branch.
            selectedPaths.remove(selectedPaths.size() - 1);
            selectedPaths.add(uri.toString());
            // The tag and the close listener must both move to the new URI, because removeImage
            // finds the view by comparing tags with the URI it is given.
            v.setTag(uri);
            ImageView ivClose = (ImageView) v.findViewById(R.id.iv_close);
            ivClose.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    removeImage(uri);
                }
            });
            return true;
        } else {
            // ArrayList.add always returns true, so only the size check decides here; the same
            // image picked twice is stored twice.
            if (selectedPaths.size() < requiredCount && selectedPaths.add(uri.toString())) {
                final View selectedPhotoLayout = LayoutInflater.from(this).inflate(R.layout.list_item_selected_thumbnail, null);
                ImageView iv = (ImageView) selectedPhotoLayout.findViewById(R.id.selected_photo);
                ImageView ivClose = (ImageView) selectedPhotoLayout.findViewById(R.id.iv_close);
                ivClose.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
                // The tag holds the Uri object so that removeImage can find this view later.
                selectedPhotoLayout.setTag(uri);
                selectedContainer.addView(selectedPhotoLayout);
                // The dimension is cut to whole pixels, and Glide decodes the thumbnail at that
                // square size, center-cropped, showing no_image if loading fails.
                int size = (int) getResources().getDimension(R.dimen.ted_picker_selected_image_height);
                RequestBuilder<Drawable> builder = Glide.with(getApplicationContext())
                        .load(uri);
                builder
                        .override(size, size)
                        .dontAnimate()
                        .centerCrop()
                        .error(R.drawable.no_image)
                        .into(iv);
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        removeImage(uri);
                    }
                });
                updateCountText();
                // The strip becomes visible with the first image; removeImage hides it again when
                // the list is empty.
                if (selectedPaths.size() >= 1) {
                    selectedContainer.setVisibility(View.VISIBLE);
                }
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs on every resume, so coming back from another screen or from the background counts
        // as another view.
        logScreenView("select_image_magzine_screen");
    }

    @Override
    public void onDestroy() {
        // adView exists only when initBannerAd ran, which is when the banner flag was "1".
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    public final void logScreenView(String screenName) {
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);
        bundle.putString("screen_class", "SelectImagesActivityMag");
        analytics.logEvent("screen_view", bundle);
    }

    public final void updateCountText() {
        imageCountText.setText(selectedPaths.size() + "/" + requiredCount);
    }

    /**
     * Undoes a pick by dropping the URI string from selectedPaths. Only if it was there does it
     * refresh the count, ask the gallery grid to redraw, remove the first strip view tagged with
     * that URI, and hide the strip once nothing is left. Returns whether anything was removed; a
     * URI not in the list changes nothing.
     */
    public boolean removeImage(Uri currentImage) {
        boolean isRemoved = selectedPaths.remove(currentImage.toString());
        if (isRemoved) {
            updateCountText();
            // The static adapter is used only when it is non-null; the removal itself does not
            // depend on it.
            if (GalleryFragment.adapter != null) {
                GalleryFragment.adapter.notifyDataSetChanged();
            }
            for (int i = 0; i < selectedContainer.getChildCount(); ++i) {
                // Only the first match is removed, in the same way that ArrayList.remove drops
                // just the first equal string.
                if (selectedContainer.getChildAt(i).getTag().equals(currentImage)) {
                    selectedContainer.removeViewAt(i);
                    break;
                }
            }
            if (selectedPaths.size() == 0) {
                selectedContainer.setVisibility(View.GONE);
            }
        }
        return isRemoved;
    }

    /**
     * Reapplies the immersive flags whenever the window gets focus back, for example after the
     * permission prompt or the settings dialog closes.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            decorView.setSystemUiVisibility(getSystemUiFlags());
        }
    }

    /**
     * Hides both the status bar and the navigation bar in sticky immersive mode, so a swipe shows
     * them only briefly, and lays out content as if the bars were absent.
     */
    public final int getSystemUiFlags() {
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }

    /**
     * A visibility of 0 means the bars have been shown again, so the listener hides them right
     * away; the local decorView is the same window view that the field holds.
     */
    public void hideSystemUi() {
        View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(
                new View.OnSystemUiVisibilityChangeListener() {
                    @Override
                    public void onSystemUiVisibilityChange(int visibility) {
                        if (visibility == 0) {
                            decorView.setSystemUiVisibility(getSystemUiFlags());
                        }
                    }
                });
    }

    /**
     * Returns true as soon as any network reports CONNECTED. Returns false when none does, when
     * the service or the list is missing, or when the lookup throws.
     */
    public final boolean isNetworkConnected() {
        try {
            ConnectivityManager connectivityManager
                    = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
                if (allNetworkInfo != null) {
                    for (NetworkInfo networkInfo : allNetworkInfo) {
                        if (networkInfo.getState() == NetworkInfo.State.CONNECTED)
                            return true;
                    }
                }
            }
        } catch (Exception e1) {
            return false;
        }
        return false;
    }

    /**
     * Builds the banner. The shimmer placeholder shows only while the device is online. The AdView
     * is created in code and placed in the adView container, and its unit id is set before
     * loadBannerAd because loading needs it. Each paid event goes to the tracker both as a logged
     * impression and as revenue.
     */
    public final void initBannerAd() {
        bannerShimmer = findViewById(R.id.banner_shimmer_select);
        if (isNetworkConnected()) {
            bannerShimmer.setVisibility(View.VISIBLE);
            bannerShimmer.startShimmer();
        } else {
            bannerShimmer.setVisibility(View.GONE);
        }
        adView = new AdView(this);
        adContainer = (FrameLayout) findViewById(R.id.adView);
        adContainer.addView(adView);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        loadBannerAd();

        adView.setOnPaidEventListener(adValue -> {
            commonMethods.logPaidImpression(adValue, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            commonMethods.trackAdRevenue(adValue);
        });

    }

    /**
     * Sets the size and loads the banner; once an ad arrives, the listener stops the shimmer and
     * hides it.
     */
    public final void loadBannerAd() {
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                bannerShimmer.stopShimmer();
                bannerShimmer.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Returns an anchored adaptive banner size for the current orientation, with the width given
     * in dp.
     */
    public final AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // A newly created AdView has width 0, so the screen width is used instead; for example,
        // 1080 pixels at density 2.625 gives 411 dp once the cast drops the fraction.
        int initialLayoutWidth = (int) adView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (initialLayoutWidth == 0) {
            initialLayoutWidth = outMetrics.widthPixels;
        }

        float adWidth = initialLayoutWidth / outMetrics.density;
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) adWidth);
    }

    /**
     * Only the first result is checked, and in both request forms that is the read permission. An
     * empty result, as when the prompt is interrupted, counts as a denial and opens the dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == permissionRequestCode) {

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //User has granted our permission. Do your task.
                getFragmentManager().beginTransaction().replace(R.id.fragHolder, new FolderFragment(), "folder_list").commit();
            } else {
                //User has denied our permission. Show a rationale.
                showPermissionDialog(this);
            }
        }
    }

    /**
     * Tells the user how to turn the permission on, naming Photos and Videos from TIRAMISU on and
     * Storage before it. The settings button opens the app details screen. Cancel, or dismissing
     * the dialog, closes this activity, since there is nothing to pick without access.
     */
    public final void showPermissionDialog(final Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Allow Valvatix to access photos, media on your device\n");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            builder.setMessage("1. Open Settings\n2. Tap permissions\n3. Turn on Photos and Videos.");
        } else {
            builder.setMessage("1. Open Settings\n2. Tap permissions\n3. Turn on Storage.");
        }

        builder.setPositiveButton("GOTO SETTINGS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                openSettingsFrom(activity);
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        permissionDialog = builder.create();
        permissionDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });

        permissionDialog.show();
    }

    public static void openSettingsFrom(Activity activity) {
        openAppSettings(activity);
    }

    /**
     * Opens this app's details page in system settings with request code 105, which
     * onActivityResult checks for.
     */
    public static void openAppSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivityForResult(intent, 105);
    }

    /**
     * The result code is not used. On 105 the real permission state is checked again with the same
     * three-way logic as onCreate, which either shows the folder list or asks once more.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 105) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                if (ContextCompat.checkSelfPermission(SelectImagesActivityMag.this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                    getFragmentManager().beginTransaction().replace(R.id.fragHolder, new FolderFragment(), "folder_list").commit();
                } else {
                    if (!shouldShowRequestPermissionRationale("112")) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, permissionRequestCode);
                    }
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(SelectImagesActivityMag.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    //Ask for the permission
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
                } else {
                    getFragmentManager().beginTransaction().replace(R.id.fragHolder, new FolderFragment(), "folder_list").commit();
                }
            } else {
                getFragmentManager().beginTransaction().replace(R.id.fragHolder, new FolderFragment(), "folder_list").commit();

            }
        }
    }
}
