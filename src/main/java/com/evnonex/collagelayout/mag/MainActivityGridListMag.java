/*
 * Shows a sectioned grid of magazine-style collage templates, takes photos from the system picker
 * and opens the editor that matches the tapped template. onCreate applies the saved language,
 * flattens six template groups into lists, wraps them in a sectioned adapter, and starts loading
 * banner and interstitial ads according to preference switches. A tap stores the item id, follows
 * a permission path chosen by API level, and launches the picker. The picked URIs reach
 * onImagesPicked, which maps the stored id to a group number and an offset inside the group
 * through resolveEditorType. The number of picked photos must equal the group number before
 * openEditor starts the matching editor and finishes this screen.
 */
package com.evnonex.collagelayout.mag;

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
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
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

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.evnonex.collagelayout.MainActivityGridList;
import com.evnonex.collagelayout.view.CacheActivity;
import com.evnonex.stickygridheader.SimpleSectionedGridAdapter;
import com.evnonex.stickygridheader.ui.PinnedSectionGridView;
import com.android.demoeditor.EditorApplication;
import com.valvatix.android.R;

import ads.AdCounter;
import app.core.AdRevenueTracker;
import adunits.AdUnitIds;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * All screen state sits in public fields shared by lifecycle methods, ad callbacks and the picker
 * result, so the order in which onCreate fills them matters.
 */
public class MainActivityGridListMag extends CacheActivity {

    /**
     * Receives paid-impression events from every ad loaded here; onCreate creates it before any ad
     * load starts, so paid callbacks find it set.
     */
    public AdRevenueTracker adTracker;
    public ImageView backButton;
    /**
     * Set to this activity in onCreate and cast back to Activity when the permission result needs
     * to show the settings dialog.
     */
    public Context activityContext;
    /**
     * Filled by loadPickInterstitial and shown right after openEditor when the pick count matches;
     * null until loaded, after dismissal, and after a load failure.
     */
    public InterstitialAd interstitialAd;
    /**
     * Filled by loadSelectionInterstitial and reset to null on dismissal, on a failure to show, or
     * on a load failure.
     */
    public InterstitialAd selectionAd;
    /**
     * Filled by setAdmodAds1 and shown from onBackPressed; reset to null when dismissed or when it
     * fails to show or load.
     */
    public InterstitialAd backPressAd;
    public View decorView;
    /**
     * Ad callbacks dismiss it only when it is not null.
     */
    public Dialog progressDialog;
    /**
     * Holds the ad switches read in onCreate, onResume and onBackPressed; the string "1" enables
     * an ad, and a true "dialog_flag_custom" stops every ad load in onCreate and onResume.
     */
    public SharedPreferences prefs;

    /**
     * Order matters: index 0 (write) and index 1 (read) are the entries the pre-API-29 path checks
     * through getRequiredPermissions; CAMERA at index 2 is not read in this class.
     */
    public static String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    public static String[] getRequiredPermissions() {
        return PERMISSIONS;
    }

    /**
     * Registered in onCreate with a limit of nine images, since a result launcher has to be
     * registered before the activity is started rather than at tap time.
     */
    public ActivityResultLauncher<PickVisualMediaRequest> imagePickerLauncher;
    /**
     * Picked image URIs as strings, replaced on every non-empty pick and passed to the editor
     * under "imagePathList".
     */
    public ArrayList<String> selectedImages;
    /**
     * Group number from resolveEditorType, 1 to 6 or 0 for an unknown position; it is also the
     * exact number of photos the chosen template needs.
     */
    public int gridNumber;
    /**
     * Zero-based offset of the tapped template inside its group, written as a side effect of
     * resolveEditorType and sent to the editor as "positionOfImageInGrid".
     */
    public int positionInGrid;
    /**
     * Item id from the last grid tap, kept so the picker result, which arrives later, can still
     * tell which template was chosen.
     */
    public long selectedItemId;
    public PinnedSectionGridView gridView;
    public ImageGridAdapter imageAdapter;

    /**
     * Grows in setupGrid and is never cleared, so calling setupGrid a second time would add every
     * header again.
     */
    public ArrayList<SimpleSectionedGridAdapter.Section> sections = new ArrayList<>();
    /**
     * Every preview drawable in display order, filled by buildSections and read by
     * ImageGridAdapter for count and binding.
     */
    public ArrayList<Integer> imageIds;
    /**
     * Header titles, index-aligned with sectionStarts: sectionTitles[i] is shown above the flat
     * position sectionStarts[i].
     */
    public ArrayList<String> sectionTitles;
    /**
     * Flat index where each non-empty group begins, added together with its title so both lists
     * keep the same length.
     */
    public ArrayList<Integer> sectionStarts;

    /**
     * Set by the banner click listener and checked in onResume to load a fresh banner once, then
     * reset.
     */
    public boolean bannerClicked = false;
    public LinearLayout bannerContainer;

    /**
     * Template previews for group 1; each array's length fixes how many flat grid positions its
     * group takes, so resizing one shifts the ranges used by both buildSections and
     * resolveEditorType. Group 1 covers positions 0 to 8.
     */
    public int[] previewOne = {
            R.drawable.prev_one1,
            R.drawable.prev_one2,
            R.drawable.prev_one3,
            R.drawable.prev_one4,
            R.drawable.prev_one5,
            R.drawable.prev_one6,
            R.drawable.prev_one7,
            R.drawable.prev_one8,
            R.drawable.prev_one9
    };

    /**
     * Group 2 previews, covering flat positions 9 to 17 with the current sizes.
     */
    public int[] previewTwo = {
            R.drawable.prev_two1,
            R.drawable.prev_two2,
            R.drawable.prev_two3,
            R.drawable.prev_two4,
            R.drawable.prev_two5,
            R.drawable.prev_two6,
            R.drawable.prev_two7,
            R.drawable.prev_two8,
            R.drawable.prev_two9
    };

    /**
     * Group 3 previews, covering flat positions 18 to 23.
     */
    public int[] previewThree = {
            R.drawable.prev_three1,
            R.drawable.prev_three2,
            R.drawable.prev_three3,
            R.drawable.prev_three4,
            R.drawable.prev_three5,
            R.drawable.prev_three6
    };

    /**
     * Group 4 previews, covering flat positions 24 to 29.
     */
    public int[] previewFour = {
            R.drawable.prev_four1,
            R.drawable.prev_four2,
            R.drawable.prev_four3,
            R.drawable.prev_four4,
            R.drawable.prev_four5,
            R.drawable.prev_four6
    };

    /**
     * Group 5 previews, covering flat positions 30 to 35.
     */
    public int[] previewFive = {
            R.drawable.prev_five1,
            R.drawable.prev_five2,
            R.drawable.prev_five3,
            R.drawable.prev_five4,
            R.drawable.prev_five5,
            R.drawable.prev_five6
    };

    /**
     * Group 6 previews, covering flat positions 36 to 40; with these sizes 40 is the last position
     * that maps to a group.
     */
    public int[] previewSix = {
            R.drawable.prev_six1,
            R.drawable.prev_six2,
            R.drawable.prev_six3,
            R.drawable.prev_six4,
            R.drawable.prev_six5
    };

    // Handle selected images from PhotoPicker


    private void onImagesPicked(List<Uri> uris) {
        // An empty result, such as the user leaving the picker without choosing, only logs and
        // leaves the earlier selection and fields untouched.
        if (!uris.isEmpty()) {
            for (Uri uri : uris) {
                // Grants this app's own package read access to each picked URI before the strings
                // are handed to the editor.
                grantUriPermission(
                        activityContext.getPackageName(),
                        uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                );
            }
            // Clearing first makes a second pick replace the earlier list instead of appending to
            // it.
            selectedImages.clear();
            selectedImages.addAll(MainActivityGridList.uriListToStrings(uris));
            // Has to run before openEditor because it also sets positionInGrid. Example: id 20
            // gives group 3 with positionInGrid 2, so exactly three photos are needed.
            gridNumber = resolveEditorType((int) selectedItemId);
            Log.d("TAG", "GridNo" + gridNumber);
            Log.d("TAG", "mSelectedImages" + selectedImages);
            // The count must match exactly: for group 3, picking two or four images shows the
            // limit dialog, whose OK button reopens the picker. A 0 result never equals the size
            // of a non-empty pick, so an unknown id also ends in the dialog.
            if (gridNumber == selectedImages.size()) {
                // With a loaded pick interstitial the editor is started first and the ad is then
                // shown on this activity; without one the editor opens alone.
                if (interstitialAd != null) {
                    openEditor(gridNumber);
                    interstitialAd.show(this);
                } else {
                    openEditor(gridNumber);
                }

            } else {
                showSelectLimitDialog(this, gridNumber);
            }
        } else {
            Log.d("PhotoPicker", "No media selected");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language has to be applied before setContentView so the layout inflates with that
        // locale's resources; "en" is used when nothing was saved.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        String lang = pref.getString("languageToLoad", "en");
        setLocale(lang);
        setContentView(R.layout.main_activity);
        ConstraintLayout mainLayout = findViewById(R.id.main_layout);
        // Pads the root layout by the system bar insets and consumes them, keeping content clear
        // of the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, (view, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
        makeStatusBarTransparent(MainActivityGridListMag.this, true);
        // buildSections must run before setupGrid, since setupGrid reads sectionStarts and
        // sectionTitles and the adapter reads imageIds.
        buildSections();
        setupGrid();
        decorView = getWindow().getDecorView();

        // Created ahead of every ad load below, so no paid-event callback meets a null tracker.
        adTracker = new AdRevenueTracker(this);
        backButton = findViewById(R.id.back_button_temp);
        activityContext = MainActivityGridListMag.this;
        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        //LOAD SELECTION AD
        if (prefs.getString("inter_gridpostermag_select", "1").equals("1") && isEven(AdCounter.counter) && !prefs.getBoolean("dialog_flag_custom", false)) {
            // Loaded only when its switch is "1", AdCounter.counter is even and the custom dialog
            // flag is off; with a counter of 3 the load is skipped.
            loadSelectionInterstitial();
        }

        //LOAD BACK PRESS AD
        if (prefs.getString("inter_gridpostermag_backpress", "1").equals("1") && !prefs.getBoolean("dialog_flag_custom", false)) {
            // Loaded when the back-press switch is "1" and the custom dialog flag is off;
            // onBackPressed checks the same switch before showing.
            setAdmodAds1();
        }

        //LOAD PICK AD
        if (prefs.getString("inter_gallery_pick_images", "1").equals("1") && !prefs.getBoolean("dialog_flag_custom", false)) {
            // Loaded when the gallery pick switch is "1" and the custom dialog flag is off;
            // onImagesPicked shows it only if it finished loading.
            loadPickInterstitial();
        }

        //LOAD BANNER AD
        Log.d("BANNER", "onCreate:" + prefs.getString("banner_mag", "1"));
        // The banner follows the same pattern with the "banner_mag" switch; onResume repeats this
        // check before reloading.
        if (prefs.getString("banner_mag", "1").equals("1") && !prefs.getBoolean("dialog_flag_custom", false)) {
            loadBannerAd();
        }
        // Initialize ActivityResultLauncher for PhotoPicker
        selectedImages = new ArrayList<>();
        // PickMultipleVisualMedia(9) caps the picker at nine images; any count that differs from
        // the group number is caught in onImagesPicked.
        imagePickerLauncher = registerForActivityResult(
                new ActivityResultContracts.PickMultipleVisualMedia(9),
                uris -> {
                    onImagesPicked(uris);
                }
        );

        // Replaces the logging listener set in setupGrid, since a grid view keeps only one item
        // click listener.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stored before any permission prompt so the id is still available when the picker
                // result arrives.
                selectedItemId = id;
                // API 30 and above go straight to the photo picker, which does not need a storage
                // permission.
                if (Build.VERSION.SDK_INT > 29) {
                    // Launch PhotoPicker
                    launchImagePicker();
                } else {
                    // API 29 asks for read access through Dexter, whose grant callback launches
                    // the picker.
                    if (Build.VERSION.SDK_INT >= 29) {
                        requestPermission(MainActivityGridListMag.this, Manifest.permission.READ_EXTERNAL_STORAGE);
                    } else {
                        // Below API 29 both storage permissions must already be held; otherwise
                        // the system request uses code 100, which onRequestPermissionsResult
                        // answers.
                        if (hasPermissionGranted(getRequiredPermissions()[0]) && hasPermissionGranted(getRequiredPermissions()[1])) {
                            // Launch PhotoPicker
                            launchImagePicker();
                        } else {
                            ActivityCompat.requestPermissions(MainActivityGridListMag.this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 100);
                        }
                    }
                }
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    // Launch PhotoPicker
    public final void launchImagePicker() {
        // Restricts the picker to images; the result goes through imagePickerLauncher to
        // onImagesPicked.
        PickVisualMediaRequest request = new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build();
        imagePickerLauncher.launch(request);
    }

    /**
     * Maps a flat grid index to a group number by walking the six groups with a running start
     * offset, skipping null or empty arrays, and records the offset within the group in
     * positionInGrid. With the current sizes the starts are 0, 9, 18, 24, 30 and 36, so 27 returns
     * 4 with positionInGrid 3, while 41 or a negative index returns 0 and leaves positionInGrid
     * unchanged.
     */
    public final int resolveEditorType(int position) {
        int startOne = 0;
        int total1 = 0;
        // ---- Group One ----
        if (previewOne != null && previewOne.length > 0) {
            startOne = 0;
            total1 = previewOne.length;

            if (position >= startOne && position < startOne + total1) {
                positionInGrid = position - startOne;
                return 1;
            }
        }

        // Each start is the previous start plus the previous group's size, which stays 0 for a
        // skipped group, mirroring how buildSections advances its index.
        int startTwo = startOne + total1;
        int total2 = 0;
        // ---- Group Two ----
        if (previewTwo != null && previewTwo.length > 0) {
            total2 = previewTwo.length;

            if (position >= startTwo && position < startTwo + total2) {
                positionInGrid = position - startTwo;
                return 2;
            }
        }

        int startThree = startTwo + total2;
        int total3 = 0;
        // ---- Group Three ----
        if (previewThree != null && previewThree.length > 0) {
            total3 = previewThree.length;

            if (position >= startThree && position < startThree + total3) {
                positionInGrid = position - startThree;
                return 3;
            }
        }

        int startFour = startThree + total3;
        int total4 = 0;
        // ---- Group Four ----
        if (previewFour != null && previewFour.length > 0) {
            total4 = previewFour.length;

            if (position >= startFour && position < startFour + total4) {
                positionInGrid = position - startFour;
                return 4;
            }
        }

        int startFive = startFour + total4;
        int total5 = 0;
        // ---- Group Five ----
        if (previewFive != null && previewFive.length > 0) {
            total5 = previewFive.length;

            if (position >= startFive && position < startFive + total5) {
                positionInGrid = position - startFive;
                return 5;
            }
        }

        int startSix = startFive + total5;
        int total6 = 0;
        // ---- Group Six ----
        if (previewSix != null && previewSix.length > 0) {
            total6 = previewSix.length;

            if (position >= startSix && position < startSix + total6) {
                positionInGrid = position - startSix;
                return 6;
            }
        }

        // ---- Invalid position ----
        return 0;
    }

    /**
     * Starts the editor class for groups 1 to 6 with the picked paths and positionInGrid, then
     * finishes this activity after the switch in every case, including 0 where no editor is
     * started.
     */
    public final void openEditor(int gridNo) {
        Intent intent;

        switch (gridNo) {
            case 1:
                intent = new Intent(
                        MainActivityGridListMag.this,
                        EditorActivity_1GridMag.class
                );
                intent.putStringArrayListExtra(
                        "imagePathList",
                        selectedImages
                );
                intent.putExtra(
                        "positionOfImageInGrid",
                        positionInGrid
                );
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;

            case 2:
                intent = new Intent(
                        MainActivityGridListMag.this,
                        EditorActivity_2GridMag.class
                );
                intent.putStringArrayListExtra(
                        "imagePathList",
                        selectedImages
                );
                intent.putExtra(
                        "positionOfImageInGrid",
                        positionInGrid
                );
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;

            case 3:
                intent = new Intent(
                        MainActivityGridListMag.this,
                        EditorActivity_3GridMag.class
                );
                intent.putStringArrayListExtra(
                        "imagePathList",
                        selectedImages
                );
                intent.putExtra(
                        "positionOfImageInGrid",
                        positionInGrid
                );
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;

            case 4:
                intent = new Intent(
                        MainActivityGridListMag.this,
                        EditorActivity_4GridMag.class
                );
                intent.putStringArrayListExtra(
                        "imagePathList",
                        selectedImages
                );
                intent.putExtra(
                        "positionOfImageInGrid",
                        positionInGrid
                );
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;

            case 5:
                intent = new Intent(
                        MainActivityGridListMag.this,
                        EditorActivity_5GridMag.class
                );
                intent.putStringArrayListExtra(
                        "imagePathList",
                        selectedImages
                );
                intent.putExtra(
                        "positionOfImageInGrid",
                        positionInGrid
                );
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;

            case 6:
                intent = new Intent(
                        MainActivityGridListMag.this,
                        EditorActivity_6GridMag.class
                );
                intent.putStringArrayListExtra(
                        "imagePathList",
                        selectedImages
                );
                intent.putExtra(
                        "positionOfImageInGrid",
                        positionInGrid
                );
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;

            case 0:
            default:
                // Invalid / unsupported selection
                break;
        }
        // Runs after every branch, directly before finish.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();
    }


    /**
     * Uses the remainder by 2, so 4 and -4 count as even while 3 and -3 (remainder -1) do not.
     */
    public static boolean isEven(int num) {
        return (num % 2 == 0);
    }

    /**
     * Builds an adaptive banner, forwards its paid events to adTracker and puts it in the
     * container; removeAllViews keeps only this banner when onResume calls this method again.
     */
    public final void loadBannerAd() {
        bannerContainer = (LinearLayout) findViewById(R.id.bannerAdContainer);
        BaseAdView mAdView = new AdView(this);
        mAdView.setAdSize(getBannerAdSize());
        mAdView.setAdUnitId(AdUnitIds.bannerId);
        AdRequest adRequest =
                new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                // Recorded so onResume loads a new banner when the user comes back to this screen.
                bannerClicked = true;
                super.onAdClicked();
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
        mAdView.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(@NonNull AdValue adValue) {
                adTracker.logPaidImpression(adValue, AdUnitIds.bannerId);
                adTracker.trackAdRevenue(adValue);
            }
        });
        mAdView.loadAd(adRequest);
        bannerContainer.removeAllViews();
        bannerContainer.addView(mAdView);
    }

    /**
     * Converts the screen width from pixels to dp for the anchored adaptive size; 1080 pixels at
     * density 2.75 gives 392 dp after the int cast truncates 392.7.
     */
    public final AdSize getBannerAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Wraps ImageGridAdapter in SimpleSectionedGridAdapter so headers are placed at the stored
     * start indices.
     */
    public final void setupGrid() {
        gridView = findViewById(R.id.gridView);
        gridView.setShadowVisible(false);
        imageAdapter = new ImageGridAdapter(this);
        // Relies on sectionStarts and sectionTitles having equal length, which buildSections keeps
        // by adding to both together.
        for (int i = 0; i < sectionStarts.size(); i++) {
            sections.add(new SimpleSectionedGridAdapter.Section(
                    sectionStarts.get(i),
                    sectionTitles.get(i)
            ));
        }
        SimpleSectionedGridAdapter simpleSectionedGridAdapter = new SimpleSectionedGridAdapter(this, imageAdapter, R.layout.grid_item_header, R.id.header_layout, R.id.header);
        simpleSectionedGridAdapter.setGridView(gridView);
        // Sized to the list so toArray fills this array rather than allocating another.
        SimpleSectionedGridAdapter.Section[] dummy = new SimpleSectionedGridAdapter.Section[sections.size()];
        simpleSectionedGridAdapter.setSections(sections.toArray(dummy));
        gridView.setAdapter(simpleSectionedGridAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.i("Sample", " clicked position : " + id);
            }
        });
    }

    /**
     * Flattens the six preview arrays into imageIds and records each non-empty group's title and
     * start index, skipping null or empty arrays so no empty header appears. With the current
     * arrays imageIds holds 41 ids and the starts are 0, 9, 18, 24, 30 and 36.
     */
    public final void buildSections() {
        imageIds = new ArrayList<>();
        sectionTitles = new ArrayList<>();
        sectionStarts = new ArrayList<>();

        int index = 0;

        if (previewOne != null && previewOne.length > 0) {
            sectionTitles.add("1. Our featured template");
            sectionStarts.add(index);
            for (Integer imageId : previewOne) {
                imageIds.add(imageId);
            }
            index += previewOne.length;
        }
        if (previewTwo != null && previewTwo.length > 0) {
            sectionTitles.add("2. Picked from our App Editor");
            sectionStarts.add(index);
            for (Integer imageId : previewTwo) {
                imageIds.add(imageId);
            }
            index += previewTwo.length;
        }
        if (previewThree != null && previewThree.length > 0) {
            sectionTitles.add("3. Top Photo Collage ");
            sectionStarts.add(index);
            for (Integer imageId : previewThree) {
                imageIds.add(imageId);
            }
            index += previewThree.length;
        }
        if (previewFour != null && previewFour.length > 0) {
            sectionTitles.add("4. Colorful & Artistic");
            sectionStarts.add(index);
            for (Integer imageId : previewFour) {
                imageIds.add(imageId);
            }
            index += previewFour.length;
        }
        if (previewFive != null && previewFive.length > 0) {
            sectionTitles.add("5. Most used this month");
            sectionStarts.add(index);
            for (Integer imageId : previewFive) {
                imageIds.add(imageId);
            }
            index += previewFive.length;
        }
        // index is not advanced after the last group because nothing follows it.
        if (previewSix != null && previewSix.length > 0) {
            sectionTitles.add("6. Top picked Magizines");
            sectionStarts.add(index);
            for (Integer imageId : previewSix) {
                imageIds.add(imageId);
            }
        }
    }

    /**
     * Binds each flat position to its preview drawable from imageIds; getItemId returns the
     * position itself and getItem holds no object.
     */
    public class ImageGridAdapter extends BaseAdapter {
        public LayoutInflater inflater;

        public ImageGridAdapter(Context context) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a tile only when the grid offers no recycled view.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.gird_item, parent, false);
            }
            // The cached lookup spares a findViewById on each rebind of a recycled tile.
            ImageView imageView = ViewHolder.findCachedView(convertView, R.id.imgTile);
            // Unboxes the stored drawable id and hands it with the tile's ImageView to loadBitmap.
            loadBitmap((Integer) imageIds.get(position), imageView);
            return convertView;
        }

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
     * Keeps a SparseArray of child views in the row's tag, keyed by view id; rows using it must
     * not store anything else in their tag, or the cast fails.
     */
    public static class ViewHolder {
        public static <T extends View> T findCachedView(View view, int id) {
            SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
            if (viewHolder == null) {
                viewHolder = new SparseArray();
                view.setTag(viewHolder);
            }
            // A miss falls back to findViewById and caches whatever it returns, including null
            // when the id is absent.
            T childView = (T) viewHolder.get(id);
            if (childView == null) {
                childView = view.findViewById(id);
                viewHolder.put(id, childView);
            }
            return childView;
        }
    }

    /**
     * Loads the interstitial shown after a valid pick; an interstitial object can be shown only
     * once, so the callbacks drop the reference after dismissal or a load failure, and
     * EditorApplication.INTER_AD_SHOWN is true only between showing and dismissal or failure.
     */
    public final void loadPickInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, "YOUR_AD_UNIT_ID_1", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd1) {
                        super.onAdLoaded(interstitialAd1);
                        // Storing the loaded ad in the field is what lets onImagesPicked show it.
                        interstitialAd = interstitialAd1;
                        Log.e("TAG1", "onAdLoaded");
                        interstitialAd.setOnPaidEventListener(new OnPaidEventListener() {
                            @Override
                            public void onPaidEvent(@NonNull AdValue adValue) {
                                adTracker.logPaidImpression(adValue, "YOUR_AD_UNIT_ID_1");
                                adTracker.trackAdRevenue(adValue);
                            }
                        });
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.e("TAG1", "onAdDismissedFullScreenContent");
                                interstitialAd = null;
                                EditorApplication.INTER_AD_SHOWN = false;
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                EditorApplication.INTER_AD_SHOWN = false;
                                Log.e("TAG1", "onAdFailedToShowFullScreenContent" + adError.getMessage());
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                EditorApplication.INTER_AD_SHOWN = true;
                                Log.e("TAG1", "onAdShowedFullScreenContent");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        Log.e("TAG1", " onAdFailedToLoad" + loadAdError.getMessage());
                        Log.e("TAG", loadAdError.getMessage());
                        Log.d("onAdFailedToLoad", "primary: Error failed to load");
                        interstitialAd = null;
                        Log.d("TAG", "onAdFailedToLoad: " + loadAdError.getMessage());
                        EditorApplication.INTER_AD_SHOWN = false;
                        if (progressDialog != null) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }

                    }
                });
    }

    /**
     * Opens this package's system details screen, where permissions can be granted by hand, with
     * request code 101.
     */
    public final void openAppSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), (String) null);
        intent.setData(uri);
        activity.startActivityForResult(intent, 101);
    }

    /**
     * Asks for one permission through Dexter: a grant launches the picker, a permanent denial
     * opens the settings dialog, and a rationale request opens showRationaleDialog with the token
     * that resumes or cancels the request.
     */
    public boolean requestPermission(Activity activity, String permission) {
        final boolean[] permissionGranted = {false};
        Dexter.withActivity(activity)
                .withPermission(permission)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        launchImagePicker();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        if (response.isPermanentlyDenied()) {
                            // navigate user to app settings
                            showSettingsDialog(activity);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        showRationaleDialog(activity, token);
                    }
                }).check();
        return permissionGranted[0];
    }

    /**
     * Loads with the application context; readiness is kept in both selectionAd and
     * selectionAdReady, which the callbacks reset together on dismissal, on a failure to show and
     * on a load failure.
     */
    public final void loadSelectionInterstitial() {
        final AdRequest request = new AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(
                getApplicationContext(), "YOUR_AD_UNIT_ID_1", request, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);
                        selectionAd = interstitialAd;
                        selectionAdReady = true;
                        selectionAd.setOnPaidEventListener(new OnPaidEventListener() {
                            @Override
                            public void onPaidEvent(@NonNull AdValue adValue) {
                                adTracker.logPaidImpression(adValue, "YOUR_AD_UNIT_ID_1");
                                adTracker.trackAdRevenue(adValue);
                            }
                        });
                        selectionAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                selectionAd = null;
                                if (progressDialog != null) {
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                }

                                selectionAdReady = false;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                selectionAd = null;
                                selectionAdReady = false;
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        selectionAdReady = false;
                        if (progressDialog != null) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                        Log.e("TAG", loadAdError.getMessage());
                        selectionAd = null;
                    }
                });
    }

    /**
     * Boxed flag set to true alongside selectionAd when the selection ad loads.
     */
    public Boolean selectionAdReady = false;

    /**
     * Builds "Please select only N image", adding "s" when N is above 1, so 1 gives "image" and 3
     * gives "images"; OK reopens the picker for another attempt.
     */
    public void showSelectLimitDialog(Context mainActivityGridListMag, int gridNo) {
        String message = "Please select only " + gridNo + " image";
        if (gridNo > 1) {
            message += "s";
        }
        new AlertDialog.Builder(mainActivityGridListMag)
                .setTitle("")
                .setMessage(message)
                .setPositiveButton(
                        android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                launchImagePicker();
                            }
                        })
                .show();
    }

    /**
     * Shows the back-press interstitial when its switch is "1" and one is loaded, then returns
     * RESULT_OK and finishes with a left slide; super is not called, so finishing happens only
     * through this method.
     */
    @Override
    public void onBackPressed() {
        if (prefs.getString("inter_gridpostermag_backpress", "1").equals("1")) {
            if (backPressAd != null) {
                backPressAd.show(MainActivityGridListMag.this);
            }
        }

        setResult(Activity.RESULT_OK);
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Sends a screen_view event carrying the given screen name and this class name.
     */
    public final void logEvent(String screenName) {
        Bundle b = new Bundle();
        b.putString("screen_name", screenName);
        b.putString("screen_class", "MainActivityGridListMag");
        EditorApplication.analytics.logEvent("screen_view", b);
    }

    @SuppressLint("ObsoleteSdkInt")
    public static void makeStatusBarTransparent(Activity context, boolean isDark) {
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (currentapiVersion >= Build.VERSION_CODES.R) {
            WindowInsetsController insetsController = context.getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.navigationBars());
                insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
            if (isDark) {
                context.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            } else {
                context.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
        } else {
            context.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        context.getWindow().setStatusBarColor(Color.WHITE);
    }

    @SuppressLint("ResourceType")
    public final void showRationaleDialog(Activity activity, PermissionToken token) {
        new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setMessage(com.bramerel.sharekit.R.string.MSG_ASK_PERMISSION)
                .setNegativeButton(
                        android.R.string.cancel,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                token.cancelPermissionRequest();
                            }
                        })
                .setPositiveButton(
                        android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                token.continuePermissionRequest();
                            }
                        })
                .setOnDismissListener(
                        new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                token.cancelPermissionRequest();
                            }
                        })
                .show();
    }

    /**
     * Shows a custom title and numbered steps, with API 33 and above naming Photos and Videos and
     * older versions naming Storage; Go To Settings closes the dialog and opens the app details
     * screen.
     */
    public final void showSettingsDialog(Activity activity) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.show_settings_permission_dialog, null);
        TextView dialog_title = view.findViewById(R.id.dialog_title);
        dialog_title.setText("Allow ValvaTix to access photos  on your device.");
        builder.setCustomTitle(view);
        if (Build.VERSION.SDK_INT >= 33) {
            builder.setMessage("1. Open Settings\n2. Tap permissions\n3. Turn on Photos and Videos.");
        } else {
            builder.setMessage("1. Open Settings\n2. Tap permissions\n3. Turn on Storage.");
        }
        builder.setPositiveButton("Go To Settings", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                openAppSettings(activity);
            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        builder.show();
    }

    /**
     * Runtime permission checks apply only above API 22.
     */
    public final boolean requiresRuntimePermissions() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1;
    }


    /**
     * Replaces the locale in the resource configuration; onCreate calls it before inflating the
     * layout.
     */
    public final void setLocale(String lang) {
        Locale myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100:
                if (grantResults.length > 0 && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    launchImagePicker();
                } else {
                    showSettingsDialog((Activity) activityContext);
                    Toast.makeText(this, "To move forward please grant permissions. ", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns true on API 22 and below without a check, since permissions there are granted at
     * install time.
     */
    public final boolean hasPermissionGranted(String permission) {
        return !requiresRuntimePermissions() || ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }


    @Override
    public void onResume() {
        // Reloads the banner only after a recorded click and only if its switches still allow it;
        // the flag is reset either way.
        if (bannerClicked) {
            if (prefs.getString("banner_mag", "1").equals("1") && !prefs.getBoolean("dialog_flag_custom", false)) {
                loadBannerAd();
            }
            bannerClicked = false;
        }
        super.onResume();
        logEvent("select_magazine_screen");
    }

    /**
     * Loads the back-press interstitial into backPressAd; the reference is cleared when the ad is
     * dismissed, fails to show or fails to load, so onBackPressed only finds a loaded, unshown ad.
     */
    public final void setAdmodAds1() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(getApplicationContext(), "YOUR_AD_UNIT_ID_3", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd1) {
                        super.onAdLoaded(interstitialAd1);
                        backPressAd = interstitialAd1;
                        backPressAd.setOnPaidEventListener(new OnPaidEventListener() {
                            @Override
                            public void onPaidEvent(@NonNull AdValue adValue) {
                                adTracker.logPaidImpression(adValue, "YOUR_AD_UNIT_ID_3");
                                adTracker.trackAdRevenue(adValue);
                            }
                        });
                        backPressAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                backPressAd = null;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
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
                        Log.e("TAG", loadAdError.getMessage());
                        backPressAd = null;
                    }
                });
    }

}
