/*
 * Lets the user place one styled text sticker over the image whose URI arrives as the intent's
 * data, then hands the rendered sticker layer back to the caller. onCreate loads that image into
 * the StickerView and a preview, adds a placeholder sticker, and wires a color list, a font style
 * list, a size slider and the buttons. Each color, font or text change clears the StickerView and
 * adds a fresh sticker from createStyledSticker, built from the shared stickerText, colorIndex and
 * defaultTypeface. Done returns the snapshot as PNG bytes, while back deletes the source image
 * first. A banner ad with a shimmer placeholder is set up unless a preference flag is set.
 */
package com.evnonex.collagelayout;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.Layout;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ColorAdapter;
import adapter.StickerStyleAdapter;

import app.core.AdRevenueTracker;
import app.core.BitmapViewModel;

import stickerlib.DeleteIconEvent;
import stickerlib.PickerState;
import stickerlib.StickerIcon;
import stickerlib.TextSticker;

import com.android.demoeditor.customView.stickerPackage.StickerView;
import com.android.demoeditor.customView.stickerPackage.ZoomIconEvent;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.material.slider.Slider;
import com.valvatix.android.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import listener.StickerListener;

import sticker.AdViewModel;

import yuku.ambilwarna.AmbilWarnaDialog;

public class TextActivity extends AppCompatActivity implements View.OnClickListener, ColorAdapter.OnColorSelectedListener, StickerListener {
    /**
     * Static, so the text outlives this activity and is seen by the next instance; it is reset
     * when Done is pressed and when the sticker is deleted.
     */
    public static String stickerText="Enter your text ";
    public AdViewModel bitmapViewModel;
    public EditText textEditText=null;
    public String fontFileName=null;
    public Typeface defaultTypeface;
    /**
     * Index into colorHexes, used by every styled sticker rebuild, so it must stay within 0 to 8.
     */
    public int colorIndex=0;
    /**
     * Static font last picked in the style list; onCreate applies it to the edit text, so a new
     * instance starts with the font chosen by an earlier one.
     */
    public static Typeface currentTypeface;
    /**
     * Applied with the one-argument setTextSize, which treats the value as scaled pixels.
     */
    public float textSize=25;
    public boolean cancelled = false;
    public ShimmerFrameLayout shimmerLayout;
    public String[]colorHexes={
            "#000000", // Black
            "#FF0000", // Red
            "#00FF00", // Green
            "#0000FF", // Blue
            "#FFFF00", // Yellow
            "#00FFFF", // Cyan
            "#FF00FF", // Magenta
            "#FFA500", // Orange
            "#800080"  // Purple
    };
    public static String lastText;
    public RecyclerView fontStyleRecycler;
    public StickerView stickerView;
    public EditText inputEditText;
    /**
     * Static color from the picker; onCreate resets it to black on every launch.
     */
    public static int textColor;
    public View decorView;
    /**
     * Preview images handed to StickerStyleAdapter for the font style list.
     */
    public Integer[] styleIcons = {R.drawable.f2, R.drawable.f3, R.drawable.f4, R.drawable.f5,R.drawable.f6,R.drawable.f7};
    public Integer[] textPreviewIcons = {
            R.drawable.text_22, R.drawable.text_26, R.drawable.text_30, R.drawable.text_34,
            R.drawable.text_38, R.drawable.text_42, R.drawable.text_46, R.drawable.text_50,
            R.drawable.text_54, R.drawable.text_58, R.drawable.text_62, R.drawable.text_66,
            R.drawable.text_70, R.drawable.text_74, R.drawable.text_78, R.drawable.text_82,
            R.drawable.text_86, R.drawable.text_90, R.drawable.text_94, R.drawable.text_98
    };
    public LinearLayout fontsButton, colorButton, sizeButton, doneButton;
 /**
  * Created in onCreate before setupAds runs, so the paid event callback can rely on it.
  */
 public AdRevenueTracker adAnalytics;
    public ImageView backImage;
    public ImageView previewImage;
    public BitmapViewModel viewModel;
    public AdView adView;
    public SharedPreferences preferences;
    public FrameLayout adContainer;
    public com.google.android.material.slider.Slider borderSlider;

    /**
     * Shows a color wheel dialog; OK stores the color in the static textColor and tints the edit
     * text only, leaving the sticker unchanged, and cancel does nothing.
     */
    public void pickColor() {
        AmbilWarnaDialog colorDialog = new AmbilWarnaDialog(TextActivity.this, -16711936, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {
                TextActivity.textColor = color;
                TextActivity.this.textEditText.setTextColor(color);
            }

            public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
            }
        });
        colorDialog.show();
    }
    /**
     * Builds the placeholder sticker shown at launch: transparent backing drawable, centered text
     * sized by resizeText, and a color from resources rather than from colorHexes.
     */
    public TextSticker createTextSticker(String text) {


        TextSticker sticker = new TextSticker(this);
        sticker.setDrawable(getDrawable(R.drawable.sticker_emoji_transparent_background));
        sticker.setText(text);
        sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
        sticker.resizeText();
        sticker.setTextColor(getColor(R.color.filer_item_selector_color));

        return sticker;
    }
    /**
     * Builds the sticker used after every edit; the text color is looked up by index, so
     * styleIndex 1 gives Color.parseColor("#FF0000"), and an index outside 0 to 8 throws.
     */
    public TextSticker createStyledSticker(String text, int styleIndex, Typeface font) {
        TextSticker styledSticker = new TextSticker(this);
        String f="Hello";

        Log.d("TextStickerKai", text+styleIndex+font);
        styledSticker.setDrawable(getDrawable(R.drawable.sticker_emoji_transparent_background));

        styledSticker.setText(text);
        styledSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
        styledSticker.resizeText();
        styledSticker.setTypeface(font, f);
        styledSticker.setTextColor(Color.parseColor(colorHexes[styleIndex]));

        return styledSticker;
    }

    /**
     * Removes the MediaStore row whose DATA column matches the file, trying the canonical path
     * first and falling back to the absolute path when canonicalization throws.
     */
    public final void deleteFromMediaStore(final ContentResolver resolver, final File file) {
        String canonicalPath;
        try {
            canonicalPath = file.getCanonicalPath();
        } catch (IOException e) {
            canonicalPath = file.getAbsolutePath();
        }
        final Uri uri = MediaStore.Files.getContentUri("external");
        final int result = resolver.delete(uri,
                MediaStore.MediaColumns.DATA + "=?", new String[]{canonicalPath});
        // No row matched the canonical path; a second delete with the absolute path is tried only
        // when the two strings differ, for example when the file was reached through a symbolic
        // link.
        if (result == 0) {
            final String absolutePath = file.getAbsolutePath();
            if (!absolutePath.equals(canonicalPath)) {
                resolver.delete(uri,
                        MediaStore.MediaColumns.DATA + "=?", new String[]{absolutePath});
            }
        }
    }

    /**
     * Called from onBackPressed so that backing out of the editor removes the image it was given.
     */
    public final void deleteSourceFile() {
        // Delete the input picture
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android 10 the intent's content URI is deleted directly through the resolver.
            getContentResolver().delete(getIntent().getData(), null, null);
        } else {
            // Before Android 10 the URI path is treated as a file path, and only an existing file
            // is removed from the MediaStore.
            final String scheme = getIntent().getData().getPath();
            if (scheme != null) {
                try {
                    File file = new File(scheme);
                    if (file.exists()) {
                        Context context = getApplicationContext();
                        ContentResolver resolver = context.getContentResolver();
                        deleteFromMediaStore(resolver, file);
                    }
                } catch (final Exception e) {
                    Log.e("TAG", "Error deleting file.");
                }
            } else {
                Log.e("TAG", "Error deleting file.");
            }
        }
    }

    /**
     * A BitmapDrawable yields its own bitmap; any other drawable is stretched over a new 1500 by
     * 1500 ARGB_8888 bitmap.
     */
    public Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        Bitmap bitmap = Bitmap.createBitmap(1500, 1500, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }
    /**
     * Computes the banner width in density-independent pixels for an anchored adaptive banner.
     */
    public final AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adView.getWidth();

        // The AdView reports zero width before layout, so the full screen width is used instead.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Pixels divided by density give dp; a 1080 pixel width at density 2.75 becomes 392 after
        // the int cast.
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    public final void loadBannerAd() {
        // The size is set before loadAd, which AdView requires before a request can be made.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);


        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The shimmer is hidden only once an ad actually loads; if loading fails it keeps
                // shimmering.
                shimmerLayout.stopShimmer();
                shimmerLayout.setVisibility(View.GONE); // Hide the shimmer layout

            }
        });
    }



    /**
     * Shows the shimmer only while some network is connected, builds the AdView in code inside the
     * ad container, sets its unit id, then loads it.
     */
    public final void setupAds() {
        shimmerLayout = findViewById(R.id.banner_shimmer_select);

        if (isConnectedToInternet()) {
            shimmerLayout.setVisibility(View.VISIBLE);
            shimmerLayout.startShimmer();
        } else {
            shimmerLayout.setVisibility(View.GONE);
        }
        adView = new AdView(this);
        adContainer = findViewById(R.id.adView);
        adContainer.addView(adView);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        loadBannerAd();


        // Each paid impression is both logged with the unit id and counted as revenue by the
        // tracker.
        adView.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(@NonNull AdValue adValue) {
                // You can get income data from the AdValue object.
                // Once an ad is paid, call the AdRevenueTracker to log an impression ad event.

                adAnalytics.logPaidImpression(adValue, "ca-app-pub-0000000000000000/0000000000");
                adAnalytics.trackAdRevenue(adValue);
            }
        });
    }
    /**
     * Registers three corner icons on the StickerView; delete and resize get event handlers here,
     * while the edit icon has none.
     */
    public final void setupStickerIcons() {


        StickerIcon helloIcon = new StickerIcon(getDrawable(R.drawable.sticker_view_edit_icon_12), 0);

        StickerIcon deleteIcon = new StickerIcon(getDrawable(R.drawable.sticker_view_close_icon_12), 1);

        StickerIcon resizeIcon = new StickerIcon(getDrawable(R.drawable.sticker_view_resize_12), 3);


        deleteIcon.setIconEvent(new DeleteIconEvent());
        resizeIcon.setIconEvent(new ZoomIconEvent());

        stickerView.setIcons(Arrays.asList(helloIcon,  deleteIcon,resizeIcon));
    }
    /**
     * Opens a dialog for new sticker text; empty input shows a toast and leaves the dialog open.
     */
    public void showTextDialog(Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.custom_edit_text);

        final EditText editText = dialog.findViewById(R.id.edit_text);
        Button okButton = dialog.findViewById(R.id.ok_btn);
        Button cancelButton = dialog.findViewById(R.id.cancel_btn);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = editText.getText().toString();
                if (text == null || text.isEmpty()) {
                    Toast.makeText(context, "Text Can't Empty", Toast.LENGTH_SHORT).show();

                } else {
                    // The accepted text replaces the single sticker, keeping the current color
                    // index and font.
                    stickerText=text;
                    stickerView.removeAllStickers();
                    stickerView.addSticker(createStyledSticker(stickerText,colorIndex,defaultTypeface));


                    dialog.dismiss();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }
    @Override
    public void onStickerClick(Drawable drawable) {
    }
    /**
     * Rebuilds the sticker from the parameter before storing it, so the new sticker and later
     * rebuilds use the same index.
     */
    @Override
    public void onColorSelected(int colorIndex) {
        stickerView.removeAllStickers();


        stickerView.addSticker(createStyledSticker(stickerText,colorIndex,defaultTypeface));

        this.colorIndex=colorIndex;



    }
    /**
     * Returns true on the first network reported as CONNECTED; a missing service, a null list or
     * any exception gives false.
     */
    public final boolean isConnectedToInternet() {
        try {
            ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

            if (manager != null) {
                NetworkInfo[] info = manager.getAllNetworkInfo();

                if (info != null) {
                    for (NetworkInfo networkInfo : info) {
                        if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                            return true;
                        }
                    }

                }
            }
        } catch (Exception e) {
        }

        return false;
    }
    @Override
    public void onBackPressed() {
        // The source image is deleted before the default handling finishes the activity.
        deleteSourceFile();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Fonts and size need no action here; their lists and slider are always visible.
        if(v.getId() == R.id.btnFonts || v.getId()==R.id.btnSize){

        } else if (v.getId() == R.id.btnColor) {
            pickColor();
        } else if (v.getId() == R.id.btnDoneText) {
            // Captures the typed text into the static lastText before finishing.
            lastText = textEditText.getText().toString();
            ImageView imageView2 = new ImageView(this);
            imageView2.setImageDrawable(getResources().getDrawable(R.drawable.drwable_transparent));
            Drawable d_transparent = getResources().getDrawable(R.drawable.drwable_transparent);

            // The preview is swapped to a transparent bitmap just before the StickerView is
            // snapshotted, then pointed back at the source URI.
            previewImage.setImageBitmap(drawableToBitmap(d_transparent));
            Bitmap stickerViewedBitmap = stickerView.createBitmap();
            Uri mainImageUri = getIntent().getData();
            previewImage.setImageURI(mainImageUri);
    byte[] byteArrayStick;
    ByteArrayOutputStream streamStick = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 20 has no effect on the output bytes.
        stickerViewedBitmap.compress(Bitmap.CompressFormat.PNG, 20, streamStick);
        byteArrayStick = streamStick.toByteArray();
            Intent intent = new Intent();
            // The caller reads the sticker layer from the "stickerBitmap" extra as compressed PNG
            // bytes.
            intent.putExtra("stickerBitmap", byteArrayStick);
            // Resets the shared static text so the next instance does not start with this one's
            // text.
            stickerText = " Enter you Text";

            // The result code depends on the cancelled flag, while the intent with the bytes is
            // attached either way.
            if (cancelled) {
        setResult(RESULT_CANCELED, intent);
    } else {
        setResult(RESULT_OK, intent);
    }            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        RelativeLayout relativeLayout=findViewById(R.id.RelativeLayout1);
        // Its selected-sticker LiveData is observed for the activity lifecycle, but the observer
        // does nothing.
        bitmapViewModel = new ViewModelProvider(this).get(AdViewModel.class);

        Observer<Drawable> drawableObserver = new Observer<Drawable>() {
            @Override
            public void onChanged(final Drawable drawable) {

            }
        };
        bitmapViewModel.getSelectedSticker().observe(this,drawableObserver);
        // Pads the root by the system bar insets and consumes them, so child views do not apply
        // the same insets a second time.
        ViewCompat.setOnApplyWindowInsetsListener(relativeLayout, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull final View v, @NonNull final WindowInsetsCompat insets) {
                final Insets systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                v.setPadding(systemInsets.left, systemInsets.top,systemInsets.right,
                        systemInsets.bottom);
                return WindowInsetsCompat.CONSUMED;
            }
        });
        MainActivityGridList.makeStatusBarTransparent(this,true);
          // Loaded before any sticker rebuild, because createStyledSticker uses defaultTypeface
          // for the font.
          defaultTypeface = Typeface.createFromAsset(getAssets(), "Gangnam.ttf");
         decorView = getWindow().getDecorView();
        adAnalytics = new AdRevenueTracker(this);
        textColor=Color.BLACK;
        textEditText=findViewById(R.id.text_edt);
        RecyclerView recyclerView;
        recyclerView=findViewById(R.id.color_recyclerView);
         stickerView=findViewById(R.id.text_sticker_view);
// Runs after the StickerView lookup, since the icons are installed on that view.
setupStickerIcons();

        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));

        // The adapter gets both the edit text and this activity, and reports picks through
        // onColorSelected.
        ColorAdapter systemColorAdapter = new ColorAdapter(textEditText,this);
        recyclerView.setAdapter(systemColorAdapter);



        viewModel = new ViewModelProvider(this).get(BitmapViewModel.class);
        // Seeds the view with a placeholder sticker; it is replaced on the first color, font or
        // text change.
        stickerView.addSticker(createTextSticker("Enter Text Here"));

        textEditText.setTypeface(currentTypeface);
        textEditText.setTextColor(textColor);
        textEditText.setTextSize(textSize);
        textEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(textEditText, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(PickerState newh) {
            }

            @Override
            public void onStickerDeleted(PickerState stickerPack) {
                // Deleting the sticker ends the activity without setResult, so the caller receives
                // the default RESULT_CANCELED with no data.
                stickerText="Enter your Text";
              finish();

            }

            @Override
            public void onStickerClicked(PickerState stickerPack) {


            }

            @Override
            public void onStickerEditRequested(PickerState stickerPack) {
                // The edit request reopens the text dialog rather than editing the sticker in
                // place.
                showTextDialog(TextActivity.this);
            }

            @Override
            public void onStickerDragFinished(PickerState stickerPack) {


            }

            @Override
            public void onStickerZoomFinished(PickerState stickerPack) {


            }

            @Override
            public void onStickerTouchedDown(PickerState stickerPack) {


            }
        });


        fontsButton = findViewById(R.id.btnFonts);
        fontsButton.setOnClickListener(this);

        colorButton = findViewById(R.id.btnColor);
        colorButton.setOnClickListener(this);

        sizeButton = findViewById(R.id.btnSize);
        sizeButton.setOnClickListener(this);

        doneButton = findViewById(R.id.btnDoneText);
        doneButton.setOnClickListener(this);
        fontStyleRecycler = findViewById(R.id.font_style_recycler);

        // Each handled position loads its font from assets, records the file name, makes it the
        // default and rebuilds the sticker with the current color; position 3, for example, loads
        // Calcula.ttf.
        StickerStyleAdapter stickerStyleAdapter = new StickerStyleAdapter(this, styleIcons, new StickerStyleAdapter.OnStyleSelectedListener() {
            @Override
            public void onStyleSelected(int position) {

                if(position==0){

                    currentTypeface = Typeface.createFromAsset(getAssets(), "Creator_Campotype_smcp.otf");

                    setFontFileName(TextActivity.this, "Creator_Campotype_smcp.otf");
                    defaultTypeface=currentTypeface;
                    stickerView.removeAllStickers();
                    stickerView.addSticker(createStyledSticker(stickerText, colorIndex,defaultTypeface));

                } else if (position==1) {
                    currentTypeface = Typeface.createFromAsset(getAssets(), "Gangnam.ttf");
                    setFontFileName(TextActivity.this, "Gangnam.ttf");
                    defaultTypeface=currentTypeface;
                    stickerView.removeAllStickers();
                    stickerView.addSticker(createStyledSticker(stickerText,colorIndex,defaultTypeface));
                }else if (position==2) {
                    currentTypeface = Typeface.createFromAsset(getAssets(), "GREEB___.ttf");
                    setFontFileName(TextActivity.this, "GREEB___.ttf"); // Store the file name in the class variable
                    defaultTypeface=currentTypeface;
                    stickerView.removeAllStickers();
                    stickerView.addSticker(createStyledSticker(stickerText,colorIndex,defaultTypeface));
                }else if (position==3) {
                    currentTypeface = Typeface.createFromAsset(getAssets(), "Calcula.ttf");
                    setFontFileName(TextActivity.this, "Calcula.ttf");
                    defaultTypeface=currentTypeface;
                    stickerView.removeAllStickers();
                    stickerView.addSticker(createStyledSticker(stickerText,colorIndex,defaultTypeface));
                }else if (position==4){
                    currentTypeface = Typeface.createFromAsset(getAssets(), "Little Snorlax.ttf");
                    setFontFileName(TextActivity.this, "Little Snorlax.ttf");
                    defaultTypeface=currentTypeface;
                    stickerView.removeAllStickers();
                    stickerView.addSticker(createStyledSticker(stickerText,colorIndex,defaultTypeface));
                }else if (position==5){
                    currentTypeface = Typeface.createFromAsset(getAssets(), "Miss Smarty Pants Skinny.ttf");
                    setFontFileName(TextActivity.this, "Miss Smarty Pants Skinny.ttf");
                    defaultTypeface=currentTypeface;
                    stickerView.removeAllStickers();
                    stickerView.addSticker(createStyledSticker(stickerText,colorIndex,defaultTypeface));
                }else  if (position==6){
                    currentTypeface = Typeface.createFromAsset(getAssets(), "Miss Smarty Pants.ttf");
                    setFontFileName(TextActivity.this, "Miss Smarty Pants.ttf");
                    defaultTypeface=currentTypeface;
                    stickerView.removeAllStickers();
                    stickerView.addSticker(createStyledSticker(stickerText,colorIndex,defaultTypeface));
                }else if(position==7){
                    currentTypeface = Typeface.createFromAsset(getAssets(), "POSTOFFICE.ttf");
                    setFontFileName(TextActivity.this, "POSTOFFICE.ttf");
                    defaultTypeface=currentTypeface;
                    stickerView.removeAllStickers();
                    stickerView.addSticker(createStyledSticker(stickerText,colorIndex,defaultTypeface));
                }else if(position==8){
                    currentTypeface = Typeface.createFromAsset(getAssets(), "riesling.ttf");
                    setFontFileName(TextActivity.this, "riesling.ttf");
                    defaultTypeface=currentTypeface;
                    stickerView.removeAllStickers();
                    stickerView.addSticker(createStyledSticker(stickerText,colorIndex,defaultTypeface));
                }
                else if (position==9) {
                    currentTypeface = Typeface.createFromAsset(getAssets(), "beacon.ttf");
                    setFontFileName(TextActivity.this, "beacon.ttf");
                    defaultTypeface=currentTypeface;
                    stickerView.removeAllStickers();
                    stickerView.addSticker(createStyledSticker(stickerText,position,defaultTypeface));
                }




                // Runs for every position, so an unhandled position reapplies the previous font to
                // the edit text.
                textEditText.setTypeface(currentTypeface);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        fontStyleRecycler.setLayoutManager(linearLayoutManager);
        fontStyleRecycler.setAdapter(stickerStyleAdapter);


              backImage=findViewById(R.id.iv_back);
        borderSlider=findViewById(R.id.border_slider);
        // The slider resizes only the edit text and the stored size; the sticker keeps its own
        // size.
        borderSlider.addOnChangeListener(new Slider.OnChangeListener() {
            @Override
            public void onValueChange(@NonNull Slider slider, float v, boolean b) {
                textEditText.setTextSize(v);

                textSize=v;
            }
        });
        previewImage = findViewById(R.id.preview_image);
        // Ads are set up only while this preference flag is false; otherwise adView stays null.
        boolean isCustomDialogShown = preferences.getBoolean("dialog_flag_custom", false);

        if (!isCustomDialogShown) {
            setupAds();

        }
        // Retrieve the main image URI from the intent
        Uri mainImageUri = getIntent().getData();
        Bitmap stickerViewImage;

        try {
            // Loads the full image from the intent URI; an IOException is rethrown unchecked, so
            // creation fails when the image cannot be read.
            Bitmap mainBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), mainImageUri);
            stickerView.getCurrentSticker();
            stickerViewImage=mainBitmap;
            // Set the main image to the preview image
            previewImage.setImageBitmap(mainBitmap);
            // The StickerView is given both the preview view and the decoded bitmap as its main
            // image.
            stickerView.setMainImage(previewImage);
            Log.d("stickerViewImage set", "onCreate: "+stickerViewImage.toString());

            // Set the main bitmap to the StickerView
            stickerView.setMainBitmap(mainBitmap);

        } catch (IOException e) {
            throw new RuntimeException(e);
        }

backImage.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        onBackPressed();
    }
});

    }
    @Override
    public void onStart() {
        super.onStart();


    }
    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, so the transparent status bar is restored whenever the screen
        // returns.
        MainActivityGridList.makeStatusBarTransparent(this,true);
    }
    @Override
    public void onDestroy() {
        // adView is null when ads were skipped in onCreate, hence the check before destroy.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Stores the font file name on the given activity and returns it unchanged.
     */
    public static String setFontFileName(TextActivity activity, String fileName) {
        activity.fontFileName = fileName;
        return fileName;
    }

    public static EditText getTextEditText(TextActivity activity) {
        return activity.textEditText;
    }

    /**
     * Stores the size on the given activity and returns it unchanged.
     */
    public static float updateTextSize(TextActivity activity, float size) {
        activity.textSize = size;
        return size;
    }

    public static EditText getInputEditText(TextActivity activity) {
        return activity.inputEditText;
    }
}
