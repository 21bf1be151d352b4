/*
 * Shows a sectioned grid of template previews for the poster or picture-in-picture mode chosen by
 * the launching intent, lets the user pick photos, and passes them to the matching editor screen.
 * onCreate picks five preview arrays from the intent extras. buildSections flattens them into
 * imageIds with section start offsets and titles, and setupGridView wraps GridAdapter in a
 * SimpleSectionedGridAdapter. A tap stores the item id, gets storage permission where the SDK
 * level calls for it, and opens the photo picker; onImagesPicked maps the stored id to a section
 * number with resolveGridCategory and opens an editor only when the pick count equals that number.
 * Banner and interstitial ads load according to shared-preference flags, and a 30-second timer
 * gates the back-press interstitial.
 */
package com.evnonex.collagelayout;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.OnApplyWindowInsetsListener;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.evnonex.collagelayout.view.CacheActivity;
import com.evnonex.stickygridheader.SimpleSectionedGridAdapter;
import com.evnonex.stickygridheader.ui.PinnedSectionGridView;
import com.android.demoeditor.EditorApplication;
import com.valvatix.android.R;

import app.core.AdRevenueTracker;

import java.util.ArrayList;
import java.util.List;

public class MainActivityGridList extends CacheActivity {
    /**
     * Default shared preferences, assigned in onCreate. The ad flags read in onBackPressed,
     * onResume and onImagesPicked all come from here, so those paths rely on onCreate having run
     * first.
     */
    public SharedPreferences prefs;
    /**
     * Created in onCreate and shared by every paid-event listener in this class; each listener
     * passes the ad value to both logPaidImpression and trackAdRevenue.
     */
    public AdRevenueTracker adRevenueTracker;

    /**
     * Full-screen "Loading ad" dialog built by showLoadingAdDialog. It stays null until a back
     * press creates it, which is why the ad callbacks check it for null before dismissing.
     */
    public Dialog loadingDialog;

    public PinnedSectionGridView gridView;
    public GridAdapter gridAdapter;
    /**
     * Drawable ids of every cell in section order. GridAdapter reads it by flat position, so its
     * order has to agree with sectionStarts and with the walk in resolveGridCategory.
     */
    public ArrayList<Integer> imageIds;
    public Context activityContext;
    /**
     * Parallel to sectionStarts: entry i is the header text for the section whose first flat
     * position is entry i of sectionStarts.
     */
    public ArrayList<String> sectionTitles;
    /**
     * First flat position of each non-empty section; with ten featured and ten editor previews the
     * starts are 0 and 10.
     */
    public ArrayList<Integer> sectionStarts;
    /**
     * Header Section objects handed to the sectioned adapter; setupGridView appends one per entry
     * of sectionStarts.
     */
    public ArrayList<SimpleSectionedGridAdapter.Section> sections = new ArrayList();
    /**
     * Holder for the banner AdView; loadBannerAd looks it up and replaces its children on each
     * load.
     */
    public LinearLayout bannerContainer;
    /**
     * Each interstitial is set by its load callback and set back to null on load failure and on
     * dismissal, so a null value means no ad is ready to show.
     */
    public InterstitialAd galleryPickAd, backPressAd;
    public Boolean gridAdFlag = false;
    /**
     * Set when the banner is clicked, so onResume loads a fresh banner when the user comes back.
     */
    public Boolean bannerReloadNeeded = false;
    /**
     * Turns true only when the 30-second timer from startTimer finishes; until then onBackPressed
     * exits without the back-press interstitial.
     */
    public Boolean backPressAdReady = false;
    /**
     * Id of the last tapped grid cell, kept in a field because the picker result reaches
     * onImagesPicked in a later callback.
     */
    public long selectedItemId;
    /**
     * gridIndex is the section number (1-5) from resolveGridCategory and also the exact image
     * count required; positionInGrid is the offset inside that section and goes to the editor as
     * an extra.
     */
    public int gridIndex, positionInGrid;
    public CountDownTimer countDownTimer;
    /**
     * Picked image URIs as strings. Each non-empty pick clears and refills this list, which is
     * then passed as the imagePathList extra.
     */
    public ArrayList<String> selectedImages;
    /**
     * Registered in onCreate with a nine-item limit; launchPhotoPicker uses it, and results come
     * back through onImagesPicked.
     */
    public ActivityResultLauncher<PickVisualMediaRequest> pickImagesLauncher;
    public TextView headerText;
    public ImageView backButton;
    public View decorView;
    /**
     * Entries 0 and 1 are checked by the grid click listener on SDK levels below Q before the
     * picker opens.
     */
    public static String[] requiredPermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
    };

    /**
     * Converts each picked URI with Uri.toString so the list can travel in an intent as a string
     * ArrayList. An empty input gives an empty list.
     */
    public static ArrayList<String> uriListToStrings(List<Uri> uris) {
        ArrayList<String> result = new ArrayList<>();
        for (Uri uri : uris) {
            result.add(uri.toString());
        }
        return result;
    }

    /**
     * Photo picker callback. An empty list means the user backed out, so only a log line is
     * written and nothing else changes.
     */
    private void onImagesPicked(List<Uri> uris) {
        if (!uris.isEmpty()) {

            for (Uri i : uris) {
                // Each URI gets a read grant for this app's own package name before its string
                // form is stored.
                grantUriPermission(activityContext.getPackageName(), i, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            // The new pick replaces any earlier one rather than adding to it, so a retry after the
            // count dialog starts from an empty selection.
            selectedImages.clear();
            selectedImages.addAll(uriListToStrings(uris));
            // Example: with ten featured and fifteen editor previews, a stored id of 12 is past
            // the first section's ten cells, so gridIndex becomes 2 and positionInGrid 2, and
            // exactly two images are required.
            gridIndex = resolveGridCategory((int) selectedItemId);
            Log.d("TAG", "GridNo" + gridIndex);
            Log.d("TAG", "mSelectedImages" + selectedImages);
            // Only an exact count goes ahead. Picking three images for section 2 shows the count
            // dialog, whose OK button reopens the picker. An id outside every section gives 0,
            // which a non-empty pick can't match.
            if (gridIndex == selectedImages.size()) {
                // Both branches open the editor first. When the gallery interstitial is loaded and
                // dialog_flag_custom is false, the ad is then shown over this activity, which
                // openEditor has already asked to finish.
                if (galleryPickAd != null) {
                    openEditor(gridIndex);
                    if (galleryPickAd != null && !prefs.getBoolean("dialog_flag_custom", false)) {
                        galleryPickAd.show(this);
                    }
                } else {
                    openEditor(gridIndex);
                }
            } else {
                showSelectCountDialog(this, gridIndex);
            }
        } else {
            Log.d("PhotoPicker", "No media selected");
        }
    }

    /**
     * Set in onCreate from the intent extras. openEditor uses these flags to choose the Pip or
     * Poster editor class, and with neither set it starts no editor.
     */
    public boolean isPosterMode = false;
    public boolean isPipMode = false;

    /**
     * Picture-in-picture previews, one array per section. onCreate assigns arrays 1 to 5 to the
     * featured, editor, collage, colorful and most-used sections in that order, giving sections of
     * 15, 15, 13, 9 and 8 cells.
     */
    public int[] pipPreviews1 = {R.drawable.pipprev1, R.drawable.pipprev2, R.drawable.pipprev3, R.drawable.pipprev4, R.drawable.pipprev5, R.drawable.pipprev6,
            R.drawable.pipprev7, R.drawable.pipprev8, R.drawable.pipprev9, R.drawable.pipprev10, R.drawable.pipprev11, R.drawable.pipprev12, R.drawable.pipprev13, R.drawable.pipprev14, R.drawable.pipprev15};

    public int[] pipPreviews2 = {R.drawable.pipprev2_1, R.drawable.pipprev2_2, R.drawable.pipprev2_3, R.drawable.pipprev2_4, R.drawable.pipprev2_5, R.drawable.pipprev2_6,
            R.drawable.pipprev2_7, R.drawable.pipprev2_8, R.drawable.pipprev2_9, R.drawable.pipprev2_10, R.drawable.pipprev2_11, R.drawable.pipprev2_12, R.drawable.pipprev2_13, R.drawable.pipprev2_14, R.drawable.pipprev2_15};

    public int[] pipPreviews3 = {R.drawable.pipprev3_1, R.drawable.pipprev3_2, R.drawable.pipprev3_3, R.drawable.pipprev3_4, R.drawable.pipprev3_5,
            R.drawable.pipprev3_6, R.drawable.pipprev3_7, R.drawable.pipprev3_8, R.drawable.pipprev3_9, R.drawable.pipprev3_10, R.drawable.pipprev3_11,
            R.drawable.pipprev3_12, R.drawable.pipprev3_13};

    public int[] pipPreviews4 = {R.drawable.pipprev4_1, R.drawable.pipprev4_2, R.drawable.pipprev4_3, R.drawable.pipprev4_4, R.drawable.pipprev4_5,
            R.drawable.pipprev4_6, R.drawable.pipprev4_7, R.drawable.pipprev4_8, R.drawable.pipprev4_9};

    public int[] pipPreviews5 = {R.drawable.pipprev5_1, R.drawable.pipprev5_2, R.drawable.pipprev5_3, R.drawable.pipprev5_4, R.drawable.pipprev5_5,
            R.drawable.pipprev5_6, R.drawable.pipprev5_7, R.drawable.pipprev5_8};

    /**
     * Poster previews, assigned the same way as the pip arrays, giving sections of 10, 10, 10, 6
     * and 6 cells.
     */
    public int[] posterPreviews1 = {R.drawable.posterprev1, R.drawable.posterprev2, R.drawable.posterprev3, R.drawable.posterprev4, R.drawable.posterprev5,
            R.drawable.posterprev6, R.drawable.posterprev7, R.drawable.posterprev8, R.drawable.posterprev9, R.drawable.posterprev10};

    public int[] posterPreviews2 = {R.drawable.posterprev2_1, R.drawable.posterprev2_2, R.drawable.posterprev2_3, R.drawable.posterprev2_4, R.drawable.posterprev2_5,
            R.drawable.posterprev2_6, R.drawable.posterprev2_7, R.drawable.posterprev2_8, R.drawable.posterprev2_9, R.drawable.posterprev2_10};

    public int[] posterPreviews3 = {R.drawable.posterprev3_1, R.drawable.posterprev3_2, R.drawable.posterprev3_3, R.drawable.posterprev3_4, R.drawable.posterprev3_5,
            R.drawable.posterprev3_6, R.drawable.posterprev3_7, R.drawable.posterprev3_8, R.drawable.posterprev3_9, R.drawable.posterprev3_10};

    public int[] posterPreviews4 = {R.drawable.posterprev4_1, R.drawable.posterprev4_2, R.drawable.posterprev4_3, R.drawable.posterprev4_4, R.drawable.posterprev4_5,
            R.drawable.posterprev4_6};

    public int[] posterPreviews5 = {R.drawable.posterprev5_1, R.drawable.posterprev5_2, R.drawable.posterprev5_3, R.drawable.posterprev5_4, R.drawable.posterprev5_5,
            R.drawable.posterprev5_6};

    /**
     * Section arrays assigned in onCreate. buildSections and resolveGridCategory both skip any
     * that are null or empty and both visit them in the same order, which keeps flat positions and
     * section numbers in step.
     */
    public int[] collageImages;
    public int[] featuredImages;
    public int[] editorImages;
    public int[] colorfulImages;
    public int[] mostUsedImages;


    /**
     * Sets up the system bars from KitKat on: it clears translucent status and lets the window
     * draw bar backgrounds. On R and later it hides the navigation bar with swipe-to-reveal and
     * also sets the visibility flags, with dark choosing whether the layout extends under the
     * status bar. Below R it uses sticky immersive fullscreen. In each of these cases the status
     * bar color is then set to white.
     */
    @SuppressLint("ObsoleteSdkInt")
    public static void makeStatusBarTransparent(Activity activity, boolean dark) {
        int currentApiVersion = Build.VERSION.SDK_INT;
        if (currentApiVersion >= Build.VERSION_CODES.KITKAT) {

            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets the setStatusBarColor call at the end
            // take effect.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (currentApiVersion >= Build.VERSION_CODES.R) {
                WindowInsetsController windowInsetsController = activity.getWindow().getInsetsController();
                if (windowInsetsController != null) {
                    windowInsetsController.hide(WindowInsets.Type.navigationBars());
                    windowInsetsController.setSystemBarsBehavior(
                            WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                }
                if (dark) {
                    // Light status bar with dark icons, laid out fullscreen, navigation hidden
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                } else {
                    // Light status bar with dark icons, navigation hidden
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                }
            } else {
                // Sticky immersive fullscreen, navigation hidden
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                        View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
            activity.getWindow().setStatusBarColor(Color.WHITE);
        }
    }

    // Maps a flat grid position to its section (1-5) and stores the position within that section.
    public final int resolveGridCategory(int position) {
        // Walks the sections in the same order buildSections adds them, with currentIndex as the
        // flat position where the next section starts. Example: featured 10, editor 10, collage 10
        // cells; position 23 misses sections 1 and 2, currentIndex reaches 20, and section 3
        // matches with positionInGrid 3.
        int currentIndex = 0;

        if (featuredImages != null && featuredImages.length > 0) {
            // The featured section starts at 0, so its end is added before the range test. The
            // later sections test first and advance afterwards, which gives the same boundaries.
            currentIndex += featuredImages.length;
            if (position >= 0 && position < currentIndex) {
                positionInGrid = position;
                return 1;
            }
        }
        if (editorImages != null && editorImages.length > 0) {
            if (position >= currentIndex && position < (currentIndex + editorImages.length)) {
                positionInGrid = position - currentIndex;
                return 2;
            }
            currentIndex += editorImages.length;
        }
        if (collageImages != null && collageImages.length > 0) {
            if (position >= currentIndex && position < (currentIndex + collageImages.length)) {
                positionInGrid = position - currentIndex;
                return 3;
            }
            currentIndex += collageImages.length;
        }
        if (colorfulImages != null && colorfulImages.length > 0) {
            if (position >= currentIndex && position < (currentIndex + colorfulImages.length)) {
                positionInGrid = position - currentIndex;
                return 4;
            }
            currentIndex += colorfulImages.length;
        }
        if (mostUsedImages != null && mostUsedImages.length > 0) {
            if (position >= currentIndex && position < (currentIndex + mostUsedImages.length)) {
                positionInGrid = position - currentIndex;
                return 5;
            }
        }
        // Negative or past-the-end positions fall through to 0, and positionInGrid then keeps
        // whatever value it had before.
        return 0;

    }

    /**
     * Starts the editor for section number 1-5, picking the Pip or Poster class by mode, with the
     * picked image strings and positionInGrid as extras. finish is reached for every value, so
     * this screen closes whether or not an editor started.
     */
    public final void openEditor(int position) {
        switch (position) {
            case 1:
                if (isPipMode) {
                    Intent intent = new Intent(MainActivityGridList.this, EditorActivity_1GridPip.class);
                    // Every case here uses the same two extra keys, imagePathList and
                    // positionOfImageInGrid; renaming one means changing all ten intents.
                    intent.putStringArrayListExtra("imagePathList", selectedImages);
                    intent.putExtra("positionOfImageInGrid", positionInGrid);
                    startActivity(intent);

                } else if (isPosterMode) {
                    Intent intent = new Intent(MainActivityGridList.this, EditorActivity_1GridPoster.class);
                    intent.putStringArrayListExtra("imagePathList", selectedImages);
                    intent.putExtra("positionOfImageInGrid", positionInGrid);
                    startActivity(intent);
                }
                break;
            case 2:
                if (isPipMode) {
                    Intent intent = new Intent(MainActivityGridList.this, EditorActivity_2GridPip.class);
                    intent.putStringArrayListExtra("imagePathList", selectedImages);
                    intent.putExtra("positionOfImageInGrid", positionInGrid);
                    startActivity(intent);
                } else if (isPosterMode) {
                    Intent intent = new Intent(MainActivityGridList.this, EditorActivity_2GridPoster.class);
                    intent.putStringArrayListExtra("imagePathList", selectedImages);
                    intent.putExtra("positionOfImageInGrid", positionInGrid);
                    startActivity(intent);
                }
                break;
            case 3:

                if (isPipMode) {
                    Intent intent = new Intent(MainActivityGridList.this, EditorActivity_3GridPip.class);
                    intent.putStringArrayListExtra("imagePathList", selectedImages);
                    intent.putExtra("positionOfImageInGrid", positionInGrid);
                    startActivity(intent);
                } else if (isPosterMode) {
                    Intent intent = new Intent(MainActivityGridList.this, EditorActivity_3GridPoster.class);
                    intent.putStringArrayListExtra("imagePathList", selectedImages);
                    intent.putExtra("positionOfImageInGrid", positionInGrid);
                    startActivity(intent);
                }
                break;
            case 4:
                if (isPipMode) {
                    Intent intent = new Intent(MainActivityGridList.this, EditorActivity_4GridPip.class);
                    intent.putStringArrayListExtra("imagePathList", selectedImages);
                    intent.putExtra("positionOfImageInGrid", positionInGrid);
                    startActivity(intent);
                } else if (isPosterMode) {
                    Intent intent = new Intent(MainActivityGridList.this, EditorActivity_4GridPoster.class);
                    intent.putStringArrayListExtra("imagePathList", selectedImages);
                    intent.putExtra("positionOfImageInGrid", positionInGrid);
                    startActivity(intent);
                }
                break;
            case 5:
                if (isPipMode) {
                    Intent intent = new Intent(MainActivityGridList.this, EditorActivity_5GridPip.class);
                    intent.putStringArrayListExtra("imagePathList", selectedImages);
                    intent.putExtra("positionOfImageInGrid", positionInGrid);
                    startActivity(intent);
                } else if (isPosterMode) {
                    Intent intent = new Intent(MainActivityGridList.this, EditorActivity_5GridPoster.class);
                    intent.putStringArrayListExtra("imagePathList", selectedImages);
                    intent.putExtra("positionOfImageInGrid", positionInGrid);
                    startActivity(intent);
                }
                break;
        }
        finish();
    }

    /**
     * Builds an adaptive banner for the current screen width, attaches revenue logging and a click
     * listener, and puts it in the banner container.
     */
    public final void loadBannerAd() {
        bannerContainer = findViewById(R.id.bannerAdContainer);
        AdView adView = new AdView(this);
        AdSize adSize = getBannerAdSize();
        adView.setAdSize(adSize);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Every paid impression on the banner goes to the shared revenue tracker under the banner
        // unit id.
        adView.setOnPaidEventListener(adValue -> {
            adRevenueTracker.logPaidImpression(adValue, "YOUR_BANNER_AD_UNIT_ID");
            adRevenueTracker.trackAdRevenue(adValue);

        });
        // A click only marks the banner for reload; the reload itself happens in onResume when the
        // user returns.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                bannerReloadNeeded = true;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Log.d("Banner", "onAdLoaded: " + loadAdError.getMessage());

            }

            @Override
            public void onAdLoaded() {
                Log.d("Banner", "onAdLoaded: ");
            }
        });
        adView.loadAd(adRequest);
        // Clearing the container first keeps at most one banner in it across reloads.
        bannerContainer.removeAllViews();
        bannerContainer.addView(adView);
    }

    /**
     * The adaptive banner API takes its width in density-independent units, so the pixel width is
     * divided by the density and truncated. Example: 1080 px at density 2.75 gives 392.
     */
    public final AdSize getBannerAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Opens the system photo picker for images only. The launcher must already be registered by
     * onCreate, and the result arrives in onImagesPicked.
     */
    public final void launchPhotoPicker() {
        pickImagesLauncher.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
    }

    /**
     * GridAdapter supplies the image cells and SimpleSectionedGridAdapter inserts a header at each
     * start offset. buildSections must therefore run first, since sectionStarts and sectionTitles
     * are read here as parallel lists.
     */
    public final void setupGridView() {

        // Initialize GridView and Adapter
        gridView = findViewById(R.id.gridView);
        gridView.setShadowVisible(false);
        gridAdapter = new GridAdapter(this);

        for (int i = 0; i < sectionStarts.size(); i++) {
            sections.add(new SimpleSectionedGridAdapter.Section(sectionStarts.get(i), sectionTitles.get(i)));
        }
        SimpleSectionedGridAdapter simpleSectionedGridAdapter = new SimpleSectionedGridAdapter(this,
                gridAdapter, R.layout.grid_item_header, R.id.header_layout, R.id.header);
        simpleSectionedGridAdapter.setGridView(gridView);

        // The array is sized to the list, so toArray fills it in place rather than allocating a
        // new one.
        SimpleSectionedGridAdapter.Section[] sectionArray = new SimpleSectionedGridAdapter.Section[sections.size()];
        simpleSectionedGridAdapter.setSections(sections.toArray(sectionArray));
        gridView.setAdapter(simpleSectionedGridAdapter);
        // This listener only logs the id; onCreate replaces it right after this method returns
        // with the one that opens the picker.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Log.i("Sample", " clicked position : " + id);
            }
        });
    }

    /**
     * Flattens the five section arrays into imageIds and records a title and starting flat
     * position for each non-empty section. Example: poster mode has 10, 10, 10, 6 and 6 previews,
     * which gives starts 0, 10, 20, 30 and 36 and 42 cells in all.
     */
    public final void buildSections() {
        imageIds = new ArrayList<>();
        sectionTitles = new ArrayList<>();
        sectionStarts = new ArrayList<>();
        int currentPosition = 0;

        // A null or empty array adds no title, start or cells. The remaining titles keep their
        // fixed numbers, just as resolveGridCategory keeps returning fixed section numbers for
        // them.
        if (featuredImages != null && featuredImages.length > 0) {
            sectionTitles.add("1. Our featured template");
            sectionStarts.add(currentPosition);
            currentPosition += featuredImages.length;
            for (int resId : featuredImages) {
                imageIds.add(resId);
            }
        }

        if (editorImages != null && editorImages.length > 0) {
            sectionTitles.add("2. Picked from our App Editor");
            sectionStarts.add(currentPosition);
            currentPosition += editorImages.length;
            for (int resId : editorImages) {
                imageIds.add(resId);
            }
        }

        if (collageImages != null && collageImages.length > 0) {
            sectionTitles.add("3.Top Photo Collage ");
            sectionStarts.add(currentPosition);
            currentPosition += collageImages.length;
            for (int resId : collageImages) {
                imageIds.add(resId);
            }
        }

        if (colorfulImages != null && colorfulImages.length > 0) {
            sectionTitles.add("4. Colorful & Artistic");
            sectionStarts.add(currentPosition);
            currentPosition += colorfulImages.length;
            for (int resId : colorfulImages) {
                imageIds.add(resId);
            }
        }

        if (mostUsedImages != null && mostUsedImages.length > 0) {
            sectionTitles.add("5. Most used this month");
            sectionStarts.add(currentPosition);
            currentPosition += mostUsedImages.length;
            for (int resId : mostUsedImages) {
                imageIds.add(resId);
            }
        }
    }


    /**
     * Loads the interstitial shown after a successful pick. On load it attaches revenue logging
     * and full-screen callbacks that keep EditorApplication.INTER_AD_SHOWN true only while the ad
     * is on screen. On load failure or dismissal the field goes back to null, the flag to false,
     * and any loading dialog is dismissed.
     */
    public final void loadGalleryPickAd() {
        InterstitialAd.load(
                this,
                "YOUR_GALLERY_PICK_INTERSTITIAL_AD_UNIT_ID",
                new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        Log.e("TAG1", " onAdFailedToLoad" + loadAdError.getMessage());
                        Log.e("TAG", loadAdError.getMessage());
                        Log.d("onAdFailedToLoad", "primary: Error failed to load");
                        galleryPickAd = null;
                        Log.d("TAG", "onAdFailedToLoad: " + loadAdError.getMessage());
                        // The shared flag is reset here too, so a failed load doesn't leave other
                        // screens believing an interstitial is showing.
                        EditorApplication.INTER_AD_SHOWN = false;
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();

                        }

                    }

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);

                        galleryPickAd = interstitialAd;

                        Log.e("TAG1", "onAdLoaded");

                        galleryPickAd.setOnPaidEventListener(adValue -> {
                            adRevenueTracker.logPaidImpression(adValue, "YOUR_GALLERY_PICK_PAID_EVENT_AD_UNIT_ID");
                            adRevenueTracker.trackAdRevenue(adValue);
                        });
                        galleryPickAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.e("TAG1", "onAdDismissedFullScreenContent");
                                // Clearing the field after dismissal means the same ad object is
                                // not shown a second time from onImagesPicked.
                                galleryPickAd = null;
                                EditorApplication.INTER_AD_SHOWN = false;
                                if (loadingDialog != null) {
                                    loadingDialog.dismiss();
                                }

                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {

                                if (loadingDialog != null && loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                                EditorApplication.INTER_AD_SHOWN = false;
                                Log.e("TAG1", "onAdFailedToShowFullScreenContent" + adError.getMessage());
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Set only while the ad covers the screen; dismissal and show
                                // failure both set it back to false.
                                EditorApplication.INTER_AD_SHOWN = true;
                                Log.e("TAG1", "onAdShowedFullScreenContent");
                            }
                        });
                    }
                });
    }

    /**
     * True from API 23 up, where dangerous permissions are requested at run time.
     */
    public final boolean needsRuntimePermission() {
        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1);
    }

    /**
     * Short-circuits to granted on API 22 and below, where permissions are granted at install
     * time, so checkSelfPermission is consulted only from API 23.
     */
    public final boolean isPermissionGranted(final String permission) {
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1 || ContextCompat.checkSelfPermission(MainActivityGridList.this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Requests one permission through Dexter and handles the outcome in its callbacks. A grant
     * opens the photo picker at once, a permanent denial shows the settings dialog, and when a
     * rationale is due, showRationaleDialog decides whether the request goes on.
     */
    public boolean requestPermission(final Activity activity, final String permission) {
        final boolean[] result = {false};
        Dexter.withActivity(activity)
                .withPermission(permission)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        launchPhotoPicker();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        if (response.isPermanentlyDenied()) {
                            showSettingsDialog(activity);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission,
                                                                   PermissionToken token) {
                        showRationaleDialog(activity, token);
                    }
                }).check();
        return result[0];
    }

    /**
     * Tells the user the exact count needed, adding a plural s for counts above 1, for example
     * "Please select only 3 images". OK reopens the picker, and selectedItemId is still set, so
     * the user can retry without tapping the grid again.
     */
    public void showSelectCountDialog(Context context, int number) {
        String text = "Please select only " + number + " image" + (number > 1 ? "s" : "");
        new AlertDialog.Builder(context)
                .setTitle("")
                .setMessage(text)
                // Specifying a listener allows you to take an action before dismissing the dialog.
                // The dialog is automatically dismissed when a dialog button is clicked.
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        launchPhotoPicker();
                    }
                })
                .show();
    }

    /**
     * Explains the permission before Dexter asks again. The OK and Cancel buttons continue or
     * cancel the pending request through the token, and the dismiss listener also calls
     * cancelPermissionRequest on it.
     */
    @SuppressLint("ResourceType")
    public final void showRationaleDialog(final Activity activity,
                                          final PermissionToken token) {
        new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setMessage(com.bramerel.sharekit.R.string.MSG_ASK_PERMISSION)
                .setNegativeButton(android.R.string.cancel,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                token.cancelPermissionRequest();
                            }
                        })
                .setPositiveButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                token.continuePermissionRequest();
                            }
                        })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        token.cancelPermissionRequest();
                    }
                })
                .show();
    }

    /**
     * Records a screen_view event whose screen name is the given string and whose screen class is
     * this activity, through the shared FirebaseAnalytics instance held by EditorApplication.
     */
    public final void logEvent(String event) {
        Bundle bundle = new Bundle();

        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, event);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MainActivityGridList");
        EditorApplication.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    /**
     * Shown when access is refused for good. The message names Photos and Videos on Android 13
     * (TIRAMISU) and up, where media permissions took the place of storage access, and Storage
     * below that. Go To Settings opens this app's details page.
     */
    public final void showSettingsDialog(final Activity activity) {
        androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(activity);
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.show_settings_permission_dialog, null);
        TextView dialog_title = dialogView.findViewById(R.id.dialog_title);

        dialog_title.setText("Allow Valvatix  to access photos  on your device.");
        dialog.setCustomTitle(dialogView);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            dialog.setMessage("1. Open Settings\n2. Tap permissions\n3. Turn on Photos and Videos.");
        } else {
            dialog.setMessage("1. Open Settings\n2. Tap permissions\n3. Turn on Storage.");
        }
        dialog.setPositiveButton("Go To Settings", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
                openAppSettings(activity);
            }
        });
        dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * Builds a package-scheme URI from this app's package name, so the system settings screen
     * opens on this app's details.
     */
    public final void openAppSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivityForResult(intent, 101);
    }

    /**
     * Loads the interstitial for leaving this screen, using the application context. The field is
     * set back to null on dismissal, on failure to show and on failure to load, so onBackPressed
     * finds null and exits at once in those cases.
     */
    public final void loadBackPressAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(getApplicationContext(), "YOUR_BACK_PRESS_INTERSTITIAL_AD_UNIT_ID", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                backPressAd = interstitialAd;
                backPressAd.setOnPaidEventListener(adValue -> {
                    adRevenueTracker.logPaidImpression(adValue, "YOUR_BACK_PRESS_INTERSTITIAL_AD_UNIT_ID");
                    adRevenueTracker.trackAdRevenue(adValue);
                });

                backPressAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        backPressAd = null;
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        backPressAd = null;
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                    }
                });

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                Log.e("TAG", loadAdError.getMessage());
                backPressAd = null;
            }
        });
    }


    /**
     * Shows the back-press interstitial only when its preference is 1, the 30-second timer has
     * finished, dialog_flag_custom is false and an ad has loaded. Otherwise it finishes at once
     * with RESULT_OK and a slide-right transition.
     */
    @Override
    public void onBackPressed() {
        if (
                prefs.getString("inter_gridpagepip_backpress", "1").equals("1") &&
                        backPressAdReady &&
                        !(prefs.getBoolean("dialog_flag_custom", false)) &&
                        backPressAd != null
        ) {

            showLoadingAdDialog();
            // After a 2-second delay with the loading dialog on screen, the ad is shown, the
            // dialog is dismissed, and the activity finishes with the same result and transition
            // as the direct path.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.d("Timer", "run: BACK inter");
                    backPressAd.show(MainActivityGridList.this);
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    setResult(Activity.RESULT_OK);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
            }, 2000);
        } else {
            setResult(Activity.RESULT_OK);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    /**
     * Order matters here. The preview arrays must be chosen before buildSections and
     * setupGridView, and prefs must exist before the ad checks. pickImagesLauncher must be
     * registered during creation, because the Activity Result API rejects registration once the
     * activity has started.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.main_activity);

        ConstraintLayout constraintLayout = findViewById(R.id.main_layout);
        // Pads the root layout by the system bar insets so content stays inside the bars that
        // EdgeToEdge draws behind, then consumes the insets so child views don't apply them again.
        ViewCompat.setOnApplyWindowInsetsListener(constraintLayout, new OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                Insets systemBar = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                v.setPadding(systemBar.left, systemBar.top, systemBar.right, systemBar.bottom);
                return WindowInsetsCompat.CONSUMED;
            }
        });
        makeStatusBarTransparent(this, true);
        headerText = findViewById(R.id.header_tv);
        backButton = findViewById(R.id.back_button_temp);
        Log.d("ISOPEN_AD", "onCreate: " + (!EditorApplication.INTER_AD_SHOWN) + EditorApplication.SHOW_OPENAD);
        adRevenueTracker = new AdRevenueTracker(MainActivityGridList.this);
        decorView = getWindow().getDecorView();
        // A poster extra equal to 2 selects poster mode; failing that, a pip extra equal to 1
        // selects picture-in-picture. With neither, all section arrays stay null, the grid shows
        // no cells and both mode flags stay false.
        int posterCategory = 2;
        int pipCategory = 1;
        if (posterCategory == getIntent().getIntExtra("poster", 0)) {

            featuredImages = posterPreviews1;
            editorImages = posterPreviews2;
            collageImages = posterPreviews3;
            colorfulImages = posterPreviews4;
            mostUsedImages = posterPreviews5;
            headerText.setText(getResources().getString(com.bramerel.sharekit.R.string.poster_template));
            isPosterMode = true;
        } else if (pipCategory == getIntent().getIntExtra("pip", 0)) {
            featuredImages = pipPreviews1;
            editorImages = pipPreviews2;
            collageImages = pipPreviews3;
            colorfulImages = pipPreviews4;
            mostUsedImages = pipPreviews5;
            headerText.setText(getResources().getString(com.bramerel.sharekit.R.string.pip_template));
            isPipMode = true;
        }
        activityContext = this;

        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        // The timer starts here, so backPressAdReady depends on time since creation, not time
        // since the last resume.
        startTimer();
        // Each ad loads only when its preference string is "1" (also the default when the key is
        // absent) and dialog_flag_custom is false.
        if (prefs.getString("inter_gridpagepip_backpress", "1").equals("1") && !(prefs.getBoolean("dialog_flag_custom", false))) {

            loadBackPressAd();
        }

        if (prefs.getString("inter_gallery_pick_images", "1").equals("1") && !(prefs.getBoolean("dialog_flag_custom", false))) {
            loadGalleryPickAd();
        }

        if (prefs.getString("banner_poster", "1").equals("1") && !(prefs.getBoolean("dialog_flag_custom", false))) {
            loadBannerAd();
        }
        selectedImages = new ArrayList<>();
        // PickMultipleVisualMedia(9) allows up to nine items per pick; the largest count any
        // section requires is 5.
        pickImagesLauncher =
                registerForActivityResult(new ActivityResultContracts.PickMultipleVisualMedia(9),
                        this::onImagesPicked);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        buildSections();
        setupGridView();
        // Replaces the logging listener set in setupGridView. Above Android 10 the photo picker is
        // launched directly. On Android 10 read access is requested through Dexter. Below that
        // both storage permissions are checked and, if missing, requested with code 100.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stored before any permission flow starts, because the picker result may arrive
                // much later in onImagesPicked, which reads this field.
                selectedItemId = id;
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    launchPhotoPicker();
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        requestPermission(MainActivityGridList.this, Manifest.permission.READ_EXTERNAL_STORAGE);
                    } else if ((isPermissionGranted(requiredPermissions[0])) && (isPermissionGranted(requiredPermissions[1]))) {
                        launchPhotoPicker();
                    } else {
                        ActivityCompat.requestPermissions((Activity) activityContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
                    }
                }
            }
        });
    }

    /**
     * Handles request code 100 from the grid click listener. Index 1 matches READ_EXTERNAL_STORAGE
     * in the requested array; a grant opens the picker, anything else shows the settings dialog
     * and a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                launchPhotoPicker();
            } else {
                showSettingsDialog((Activity) activityContext);
                Toast.makeText(this, "To move forward please grant permissions. ", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Reapplies the system bar settings and logs the screen view each time the screen comes back.
     * A banner clicked earlier is reloaded if banner_poster is "1", and the click flag is cleared
     * in either case.
     */
    @Override
    public void onResume() {

        makeStatusBarTransparent(this, true);

        if (bannerReloadNeeded) {
            if (prefs.getString("banner_poster", "1").equals("1")) {
                loadBannerAd();
            }
            bannerReloadNeeded = false;
        }
        super.onResume();
        logEvent("select_poster_pip_screen");
    }

    /**
     * Builds a new full-screen dialog on each call and stores it in loadingDialog, where the ad
     * callbacks can dismiss it. The window is transparent and fills the screen, the navigation bar
     * is hidden with swipe-to-reveal, and on Android 9 and up content extends into the short-edge
     * cutout.
     */
    public void showLoadingAdDialog() {
        Log.e("TAG", "showLoadingAdDialog");

        loadingDialog = new Dialog(activityContext, R.style.FullScreenDialog);
        try {
            // If setting the background throws, the stack trace is printed and the dialog is still
            // built and shown.
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadingDialog.setContentView(R.layout.loading_ad);
        TextView textView = loadingDialog.findViewById(R.id.textloading);
        textView.setText("Loading ad");
        loadingDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        loadingDialog.setCancelable(true);

        // Use WindowInsetsControllerCompat to manage immersive mode
        WindowInsetsControllerCompat windowInsetsController = new WindowInsetsControllerCompat(loadingDialog.getWindow(), loadingDialog.getWindow().getDecorView());
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = loadingDialog.getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES; // For notch devices
        }

        // Consuming every inset on the dialog's decor view keeps its content from being padded by
        // the system bars, so the overlay covers the whole screen.
        ViewCompat.setOnApplyWindowInsetsListener(loadingDialog.getWindow().getDecorView(), (v, insets) -> WindowInsetsCompat.CONSUMED);

        loadingDialog.show();
    }


    /**
     * Supplies one image cell per entry of imageIds; the sectioned adapter wraps it and adds the
     * headers. getItem returns null and getItemId returns the flat position.
     */
    public class GridAdapter extends BaseAdapter {

        public LayoutInflater inflater;

        public GridAdapter(Context context) {
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v;
            // Recycled views are reused as they are; only the image is rebound, and ViewHolder
            // caches the ImageView lookup on the view's tag.
            if (convertView == null) {
                v = inflater.inflate(R.layout.gird_item, parent,
                        false);

            } else {
                v = convertView;
            }
            ImageView imageView = (ImageView) ViewHolder.findCachedView(v, R.id.imgTile);
            loadBitmap(imageIds.get(position), imageView);
            return v;
        }

        /**
         * The count comes from imageIds alone, so buildSections must fill it before the adapter is
         * attached.
         */
        @Override
        public int getCount() {
            return imageIds.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    /**
     * Counts down 30 seconds in 1-second ticks, logging the seconds left, and sets
     * backPressAdReady on finish. The division is integer division, so 29,500 ms left logs 29.
     */
    public final void startTimer() {
        // Initialize the timer for 30 seconds (in milliseconds)
        countDownTimer = new CountDownTimer(30000, 1000) {
            public void onTick(long millisUntilFinished) {
                Log.d("TimeRemaining", "onTick: " + millisUntilFinished / 1000);
            }

            public void onFinish() {
                backPressAdReady = true;
            }
        }.start();
    }

    /**
     * Caches child lookups in a SparseArray stored in the parent view's tag and keyed by view id,
     * so findViewById runs once per id for each recycled view. The tag must hold nothing else, or
     * the cast throws a ClassCastException.
     */
    public static class ViewHolder {
        @SuppressWarnings("unchecked")
        public static <T extends View> T findCachedView(View parentView, int id) {
            SparseArray<View> viewHolder = (SparseArray<View>) parentView.getTag();
            if (viewHolder == null) {
                viewHolder = new SparseArray<View>();
                parentView.setTag(viewHolder);
            }

            View childView = viewHolder.get(id);

            // A null result is stored as well, and since get returns null for it, a missing id is
            // looked up again on every call.
            if (childView == null) {
                childView = parentView.findViewById(id);
                viewHolder.put(id, childView);
            }
            return (T) childView;
        }
    }


}
