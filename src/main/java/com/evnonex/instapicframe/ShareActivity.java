/*
 * Lets the user place text and sticker overlays on an incoming picture, save the composed result
 * and open a share screen, while showing native and interstitial ads. onCreate reads the image
 * from the launching intent into frameImageView and removes the source media entry. It then starts
 * both ad loads. Each overlay becomes a ClipArt child of finalImageLayout, and that layout's
 * drawing cache is written as a JPEG, through MediaStore on Android Q and later or to a file on
 * older releases. The popupVisible flag is shared by the popup button, back handling, touch
 * handling and the toolbar click handler, and blocks editing while the native ad popup is open.
 * Coming back from the share screen with request code 30 shows the interstitial, which loads a new
 * one once it is dismissed.
 */
package com.evnonex.instapicframe;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.veldevia.multitouch.ClipArt;
import com.bramerel.sharekit.Photoshare;

import com.valvatix.android.R;

import common.image.ImageLoader;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;
import java.util.UUID;

/**
 * Implements the sticker listener so StickerFragment can hand back the chosen drawable, and
 * OnTouchListener so touches on the frame layout can clear the overlay selection.
 */
public class ShareActivity extends Activity implements StickerFragment.OnStickerSelectedListener, OnTouchListener {

    /**
     * These three values are compared with the integer parsed from the clicked view's tag in
     * shreStkrTxtClick.
     */
    private static final int TEXT_STICKER = 600;
    private static final int OVERLAY_STICKER = 601;
    private static final int SHARE_IMAGE = 602;
    /**
     * Request code for TextActivity; onActivityResult turns a RESULT_OK reply into a text overlay.
     */
    private static final int REQUEST_ADD_CAPTION = 1;
    /**
     * Set in onCreate from the default display metrics; addClipArt passes them to each new ClipArt
     * on API 17 and later.
     */
    public int screenWidth;
    public int screenHeight;
    public DisplayMetrics displayMetrics;
    public FrameLayout finalImageLayout;
    /**
     * Holds the bitmap taken in cacheDrawing; releaseDrawingCache drops it after a file save, and
     * onDestroy recycles it if it is still held.
     */
    public Bitmap drawingCache = null;
    public Bitmap sourceBitmap = null;
    /**
     * Only the bitmap from the latest renderText call is kept here, and onDestroy recycles that
     * one.
     */
    public Bitmap textBitmap = null;
    public TextView btnTextView;
    public TextView stickerTextView;
    public TextView shareTextView;
    public ImageView frameImageView;
    public ImageLoader imageLoader;
    public int sdkVersion;
    public TextView sharePicTextView;
    /**
     * True while the native ad popup is open; onTouch, clip-art clicks and shreStkrTxtClick do
     * nothing while it is set.
     */
    public boolean popupVisible = false;
    public ImageView popUpImageView;
    public Animation scaleAnimation;
    public LinearLayout popupButton;
    /**
     * Hosts the inflated native ad view while the popup is open; it starts INVISIBLE and is set to
     * GONE when the popup closes.
     */
    public LinearLayout layoutContainer;

    /**
     * Set to true by the first successful native ad load and not cleared anywhere in this class;
     * the popup button only inflates an ad view once it is true.
     */
    public boolean nativeAdLoaded;
    /**
     * Assigned in onCreate before any ad request, because loadNativeAd and populateNativeAdView
     * read it.
     */
    public Context context;



    /**
     * The ad currently bound to the popup; a newly loaded ad destroys the previous one before
     * taking its place, and onDestroy destroys the last one.
     */
    public NativeAd nativeAd;

    /**
     * Null until a load completes, and set back to null after the ad is dismissed or fails to
     * show, so callers must check it before showing.
     */
    public InterstitialAd interstitialAd;


    /**
     * Decodes the chosen drawable and hands it to addClipArt, which ignores a null result from the
     * decoder.
     */
    @Override
    public void onStickerSelected(int resId) {
        Bitmap stickerImage = BitmapFactory.decodeResource(getResources(), resId);
        addClipArt((Context) this, stickerImage);
    }


    /**
     * Adds one movable overlay for a non-null bitmap, so a null from renderText or a failed decode
     * adds nothing. Two size values are chosen and passed to the ClipArt constructor. The view is
     * added to finalImageLayout, so it is part of the drawing cache that shareImage saves.
     */
    public void addClipArt(Context context, Bitmap sticker) {
        if (sticker != null) {
            int stickerWidth = 0;
            int stickerHeight = 0;
            try {
                // On API 17 and later the screen width goes into stickerHeight and the height into
                // stickerWidth, the same pairing the reflection branch uses with getRawWidth and
                // getRawHeight.
                if (Build.VERSION.SDK_INT >= 17) {
                    stickerHeight = screenWidth;
                    stickerWidth = screenHeight;
                } else {
                    // Older platforms expose the raw display size only through hidden methods
                    Method mGetRawH = Display.class.getMethod("getRawHeight");
                    Method mGetRawW = Display.class.getMethod("getRawWidth");
                    // If the reflective call fails, both sizes stay at 0 and the ClipArt is still
                    // created with them.
                    try {
                        stickerHeight = (Integer) mGetRawW.invoke(getWindowManager().getDefaultDisplay());
                        stickerWidth = (Integer) mGetRawH.invoke(getWindowManager().getDefaultDisplay());
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    }
                }
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
            ClipArt imageView = new ClipArt(context, sticker, stickerHeight, stickerWidth);
            finalImageLayout.addView(imageView);

            // Clicking an overlay clears the selection of every overlay, unless the ad popup is
            // open.
            imageView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    if (isPopupVisible(ShareActivity.this)) {
                        return;
                    }
                    disableAllClipArts();
                }
            });
        }
    }

    /**
     * Does nothing when drawingCache is already null; otherwise it drops the reference and frees
     * the layout's own cache so the next share captures a fresh render.
     */
    public final void releaseDrawingCache() {
        if (drawingCache != null) {
            drawingCache = null;
            finalImageLayout.clearDisappearingChildren();
            finalImageLayout.destroyDrawingCache();
            System.gc();
        }
    }

    /**
     * Removes the MediaStore row whose _data column matches the file. It tries the canonical path
     * first, and only if that deletes no rows does it retry with the absolute path. For example, a
     * file reached through a symbolic link has two different paths, and either one may be the one
     * stored.
     */
    public final void deleteMediaEntry(ContentResolver resolver, File file) {
        String path;
        try {
            path = file.getCanonicalPath();
        } catch (IOException ex) {
            // When canonicalisation fails, path already equals the absolute path, so the second
            // delete below is skipped.
            path = file.getAbsolutePath();
        }
        Uri uri = MediaStore.Files.getContentUri("external");
        if (resolver.delete(uri, "_data=?", new String[]{path}) == 0) {
            String absolutePath = file.getAbsolutePath();
            if (!absolutePath.equals(path)) {
                resolver.delete(uri, "_data=?", new String[]{absolutePath});
            }
        }
    }


    /**
     * Calls disableAll on every ClipArt child and skips any other child of the layout.
     */
    public void disableAllClipArts() {
        for (int i = 0; i < finalImageLayout.getChildCount(); i++) {
            if (finalImageLayout.getChildAt(i) instanceof ClipArt) {
                ((ClipArt) finalImageLayout.getChildAt(i)).disableAll();
            }
        }
    }

    /**
     * Reads the image URI from the intent's data, decodes it into sourceBitmap through
     * imageLoader, and then removes the source. Removal happens even when decoding returned null.
     * Every exception is swallowed, so on any failure sourceBitmap may stay null and onCreate
     * leaves the frame empty.
     */
    public final void loadIncomingImage() {
        try {
            Intent intent = getIntent();
            Uri imageUri = intent.getData();
            if (imageUri != null) {
                if ((sourceBitmap = imageLoader.loadBitmap(imageUri)) == null) {
                    Toast.makeText(getApplicationContext(), "in sufficient Memory", Toast.LENGTH_SHORT).show();
                }
                // From Android Q on, the content URI itself is deleted through the resolver; on
                // earlier releases the URI path is treated as a file path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    getContentResolver().delete(imageUri, null, null);
                } else {
                    try {
                        File file = new File(imageUri.getPath());
                        if (file.exists()) {
                            // sdkVersion is set in onCreate before this method runs. From API 11
                            // on, only the matching MediaStore row is removed; below that, the
                            // file is deleted directly.
                            if (sdkVersion >= 11) {
                                deleteMediaEntry(getApplicationContext().getContentResolver(), file);
                            } else
                                file.delete();
                        }
                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled caption screen returns a result other than RESULT_OK, so no overlay is
        // added.
        if (requestCode == REQUEST_ADD_CAPTION) {
            if (resultCode == Activity.RESULT_OK) {
                addTextOverlay(data);
            }
        }
        // Returning from the share screen shows the interstitial
        if (requestCode == 30) {
            // Null while the interstitial is still loading or after it was used, and in that case
            // nothing is shown.
            if (interstitialAd != null) {
                interstitialAd.show(this);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // When the ad popup is open, back closes it and asks for a fresh native ad instead of
        // leaving. The container starts INVISIBLE, so this check fails until the popup has been
        // opened once.
        if (layoutContainer.getVisibility() == View.VISIBLE) {
            loadNativeAd();
            layoutContainer.removeAllViews();
            layoutContainer.setVisibility(View.GONE);
            popupVisible = false;
            return;
        }
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);

        // Must come before loadNativeAd at the end of this method, which builds its AdLoader with
        // this context.
        this.context = this;
        // The completion callback is empty, and the ad loads below do not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        popupButton = (LinearLayout) findViewById(R.id.popupButton);
        layoutContainer = (LinearLayout) findViewById(R.id.layoutContainer);

        scaleAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);

        popUpImageView = (ImageView) findViewById(R.id.popUpImageView);
        frameImageView = (ImageView) findViewById(R.id.frameImageview);
        finalImageLayout = (FrameLayout) findViewById(R.id.finalImageLayout);
        RelativeLayout.LayoutParams finalImageParams = (RelativeLayout.LayoutParams) finalImageLayout.getLayoutParams();
        sdkVersion = android.os.Build.VERSION.SDK_INT;
        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;

        // A touch on the layout itself clears the selection of all overlays (see onTouch).
        finalImageLayout.setOnTouchListener(this);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/roboto_light.ttf");
        btnTextView = (TextView) findViewById(R.id.text_txt_btn);
        stickerTextView = (TextView) findViewById(R.id.text_stickertxt);
        shareTextView = (TextView) findViewById(R.id.text_sharetxt);
        sharePicTextView = (TextView) findViewById(R.id.txt_sharestikerpic);

        btnTextView.setTypeface(typeface);
        stickerTextView.setTypeface(typeface);
        shareTextView.setTypeface(typeface);
        sharePicTextView.setTypeface(typeface);

        // imageLoader has to exist before loadIncomingImage runs, and so does sdkVersion, which is
        // set above.
        imageLoader = new ImageLoader(this, (Activity) this);

        loadIncomingImage();

        if (sourceBitmap != null) {
            frameImageView.setImageBitmap(sourceBitmap);
        }
        loadInterstitialAd();
        // Only the width of this drawable is used, and it is scaled by 1.1 for both sides, so a
        // 100 px wide image gives a 110 x 110 popup icon.
        Bitmap btnBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.next_btn_insta);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        double scale = btnBitmap.getWidth();
        buttonParams.width = (int) (1.1 * scale);
        buttonParams.height = (int) (1.1 * scale);

        popUpImageView.setLayoutParams(buttonParams);
        layoutContainer.setVisibility(View.INVISIBLE);

        // Ignored while the sticker fragment is visible. Otherwise the pulsing button is stopped,
        // hidden and disabled, the ad container is shown and the popup is marked open. An ad view
        // is inflated only after a native ad has loaded; if none has, the container opens with its
        // current contents.
        popupButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (getFragmentManager().findFragmentByTag("stickerFragment") != null)
                    if (getFragmentManager().findFragmentByTag("stickerFragment").isVisible()) {
                        return;
                    }
                scaleAnimation.cancel();
                scaleAnimation.reset();
                getPopupButton(ShareActivity.this).clearAnimation();
                getPopupButton(ShareActivity.this).setVisibility(View.INVISIBLE);
                getPopupButton(ShareActivity.this).setEnabled(false);
                layoutContainer.setVisibility(View.VISIBLE);
                setPopupVisible(ShareActivity.this, true);
                if (layoutContainer.getVisibility() == View.VISIBLE) {
                    if (nativeAdLoaded == true) {
                        // The view is inflated without a parent and added to layoutContainer after
                        // populateNativeAdView has bound the current ad to it.
                        NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
                        populateNativeAdView(getNativeAd(ShareActivity.this), adView);
                        layoutContainer.removeAllViews();
                        layoutContainer.addView(adView);
                    }
                }
            }
        });
        // Set before loadNativeAd can start the animation, so once a native ad loads the button
        // pulses until it is clicked.
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        loadNativeAd();
    }

    /**
     * Static accessors let the anonymous callbacks below read and write this activity's fields
     * through ShareActivity.this.
     */
    public static LinearLayout getPopupButton(ShareActivity shareActivity) {
        return shareActivity.popupButton;
    }

    public static boolean isPopupVisible(ShareActivity shareActivity) {
        return shareActivity.popupVisible;
    }

    public static boolean setPopupVisible(ShareActivity shareActivity, boolean b) {
        return shareActivity.popupVisible = b;
    }

    public static NativeAd getNativeAd(ShareActivity shareActivity) {
        return shareActivity.nativeAd;
    }

    public static NativeAd setNativeAd(ShareActivity shareActivity, NativeAd nativeAd) {
        return shareActivity.nativeAd = nativeAd;
    }

    public static InterstitialAd getInterstitialAd(ShareActivity shareActivity) {
        return shareActivity.interstitialAd;

    }  public static InterstitialAd setInterstitialAd(ShareActivity shareActivity,InterstitialAd interstitialAd) {
         return shareActivity.interstitialAd = interstitialAd;
    }

    /**
     * Wrappers used by the ad callbacks to start another load of the same kind.
     */
    public static void reloadInterstitialAd(ShareActivity shareActivity) {
        shareActivity.loadInterstitialAd();
    }

    public static void refreshNativeAd(ShareActivity shareActivity) {
        shareActivity.loadNativeAd();
    }


    @Override
    public void onDestroy() {
        // Each bitmap is recycled only if it is still held and not already recycled. Setting the
        // field to null afterwards keeps later code from touching a recycled bitmap.
        if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
            sourceBitmap.recycle();
            sourceBitmap = null;
            System.gc();
        }
        if (drawingCache != null && !drawingCache.isRecycled()) {
            drawingCache.recycle();
            drawingCache = null;
            System.gc();
        }
        if (textBitmap != null && !textBitmap.isRecycled()) {
            textBitmap.recycle();
            textBitmap = null;
            System.gc();
        }
        // Destroys the ad that is bound last; earlier ads were already destroyed when they were
        // replaced in onNativeAdLoaded.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        super.onDestroy();
    }


    /**
     * Consumes every touch on the frame layout; while the popup is open the touch is swallowed
     * without changing the selection.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (popupVisible) {
            return true;
        }
        disableAllClipArts();
        return true;
    }


    /**
     * Builds a text overlay from the extras TextActivity returns. A missing typeface extra falls
     * back to Typeface.DEFAULT; otherwise the string is loaded as an asset path.
     */
    public final void addTextOverlay(Intent data) {
        String text = null;
        Typeface tf = null;
        float textSize = 0;
        int textColor = 0;
        if (data != null) {
            text = data.getExtras().getString("text");
            tf = data.getExtras().getString("typeface") == null ? Typeface.DEFAULT : Typeface
                    .createFromAsset(getAssets(), data.getExtras().getString("typeface"));
            textSize = data.getExtras().getFloat("textsize");
            textColor = data.getExtras().getInt("textcolor");
            // getInt returns 0 when the key is absent, and 0 is also fully transparent black, so
            // either case is drawn in opaque black.
            if (textColor == 0) {
                textColor = Color.BLACK;
            }
        }
        // renderText returns null for zero measured width, and addClipArt then adds nothing.
        Bitmap textBitmap = renderText(text, textSize, textColor, tf);
        addClipArt((Context) this, textBitmap);
    }

    /**
     * Returns true as soon as any network reports CONNECTED. A missing service, a null array or
     * any exception gives false, and that stops loadNativeAd from making a request.
     */
    public final boolean isNetworkConnected() {
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo[] allNetworkInfo = cm.getAllNetworkInfo();
                if (allNetworkInfo != null) {
                    for (NetworkInfo networkInfo : allNetworkInfo) {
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

    /**
     * Binds the ad's assets to the views of the ad_unified layout. The media view is set to one
     * third of the screen height, so a 1920 px tall screen gives a 640 px media area.
     */
    public void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        VideoController vc = nativeAd.getMediaContent().getVideoController();
        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;

        MediaView mediaView = (MediaView) adView.findViewById(R.id.popup_appinstall_image);
        ViewGroup.LayoutParams lp = mediaView.getLayoutParams();
        lp.height = (int) ((float) screenHeight / 3);
        mediaView.setLayoutParams(lp);
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(R.id.popup_appinstall_headline));
        adView.setBodyView(adView.findViewById(R.id.popup_appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.popup_appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.popup_appinstall_app_icon));

        // The close button shuts the popup the same way back does: it empties and hides the
        // container, clears popupVisible and requests a new native ad.
        adView.findViewById(R.id.close_ad_popup).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                layoutContainer.removeAllViews();
                layoutContainer.setVisibility(View.GONE);
                setPopupVisible(ShareActivity.this, false);
                refreshNativeAd(ShareActivity.this);
            }
        });

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // Without an icon the icon view is hidden, so the layout does not show a stale or empty
        // image.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }


        // Registers the ad with the view only after every asset view has been assigned and filled.
        adView.setNativeAd(nativeAd);

    }

    /**
     * Requests one native ad only when a network is connected. On success it chooses a bitmap for
     * the popup button, destroys the ad it replaces, stores the new one, and shows, enables and
     * pulses the button.
     */
    public final void loadNativeAd() {
        if (isNetworkConnected()) {
            AdLoader.Builder builder = new AdLoader.Builder(context, "YOUR_NATIVE_AD_UNIT_ID");
            builder.forNativeAd(
                    new NativeAd.OnNativeAdLoadedListener() {


                        @Override
                        public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                            nativeAdLoaded = true;
                            Bitmap profileBitmap = null;

                            try {
                                // An icon whose drawable is null leaves profileBitmap null, which
                                // clears the popup image. A drawable that is not a BitmapDrawable
                                // fails the cast, and the catch falls back to the default icon.
                                if (unifiedNativeAd.getIcon() != null) {
                                    if (unifiedNativeAd.getIcon().getDrawable() != null) {
                                        profileBitmap = ((BitmapDrawable) unifiedNativeAd.getIcon().getDrawable()).getBitmap();
                                    }
                                } else {
                                    profileBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_action_ads);
                                }

                            } catch (Exception e) {
                                profileBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_action_ads);
                            }


                            popUpImageView.setImageBitmap(profileBitmap);
                            if (getNativeAd(ShareActivity.this) != null) {
                                getNativeAd(ShareActivity.this).destroy();
                            }
                            setNativeAd(ShareActivity.this, unifiedNativeAd);
                            getPopupButton(ShareActivity.this).setVisibility(View.VISIBLE);
                            getPopupButton(ShareActivity.this).setEnabled(true);
                            getPopupButton(ShareActivity.this).startAnimation(scaleAnimation);
                        }
                    });


            // Video ads start muted.
            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true)
                    .build();

            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build();

            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader = builder.withAdListener(
                    new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {

                            // A failed load starts another request right away, and that request
                            // goes out only while isNetworkConnected still returns true.
                            refreshNativeAd(ShareActivity.this);
                        }
                    }).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }


    /**
     * Dispatches on the clicked view's tag, which must parse as an integer; otherwise
     * Integer.parseInt throws NumberFormatException. Clicks are ignored while the sticker fragment
     * is visible or the ad popup is open, and a tag matching no case does nothing.
     */
    public void shreStkrTxtClick(View v) {

        Intent intent;
        if (getFragmentManager().findFragmentByTag("stickerFragment") != null)
            if (getFragmentManager().findFragmentByTag("stickerFragment").isVisible()) {
                return;
            }
        if (popupVisible) {
            return;
        }
        switch (Integer.parseInt(v.getTag().toString())) {

            case TEXT_STICKER:
                disableAllClipArts();
                intent = new Intent(ShareActivity.this, TextActivity.class);
                startActivityForResult(intent, REQUEST_ADD_CAPTION);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;

            case OVERLAY_STICKER:
                disableAllClipArts();

                // The fragment replaces whatever is in stickerFragmentHolder under the tag
                // "stickerFragment", which is the tag the visibility checks here and in the popup
                // button look up.
                StickerFragment stickerDialog = new StickerFragment();
                stickerDialog.setListener(this);
                getFragmentManager().beginTransaction()
                        .replace(R.id.stickerFragmentHolder, stickerDialog, "stickerFragment").commit();
                break;

            case SHARE_IMAGE:
                disableAllClipArts();
                cacheDrawing();
                break;
        }
    }

    /**
     * Stores the layout's cached render in drawingCache before sharing; that stored bitmap is what
     * releaseDrawingCache later clears after a file save.
     */
    public final void cacheDrawing() {

        finalImageLayout.setDrawingCacheEnabled(true);
        drawingCache = finalImageLayout.getDrawingCache();
        shareImage();
    }

    /**
     * Writes the bitmap as a JPEG at the given quality into the named folder under the external
     * storage root. Each call uses a new random UUID file name. The file is then passed to the
     * media scanner and the drawing cache is released. The return value is the chosen full path.
     */
    public final String saveBitmapToFile(String folder, int quality, Bitmap drawingCache) {
        String rootPath = String.valueOf(Environment.getExternalStorageDirectory());
        String newPicFolder = folder;
        File sdcard = new File(rootPath + File.separator + newPicFolder + File.separator);
        sdcard.mkdirs();
        String lastPath = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 5;
            // A random UUID name makes an existing file with the same name unlikely, so the
            // delete-and-recreate branch below is rarely taken.
            lastPath = rootPath + File.separator + newPicFolder + File.separator + UUID.randomUUID().toString() + ".jpg";

            File file = new File(lastPath);

            if (file.exists()) {
                file.delete();
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            FileOutputStream fos = new FileOutputStream(file);
            BufferedOutputStream out = new BufferedOutputStream(fos);
            try {
                drawingCache.compress(Bitmap.CompressFormat.JPEG, quality, out);
                out.flush();
            } catch (NullPointerException npe) {

            }

            out.close();
            // The media scanner indexes the new file so gallery apps can list it; the completion
            // callback is empty.
            MediaScannerConnection.scanFile(ShareActivity.this, new String[]{file.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {
                }
            });
            releaseDrawingCache();
        } catch (IOException e) {

        }
        return lastPath;
    }

    /**
     * Saves through MediaStore on Android Q and later: it inserts a row under Pictures/<picFolder>
     * named <uuid>.jpg, then writes a quality 100 JPEG into the stream for that row. Below Q it
     * writes nothing and returns null. On any exception it returns whatever insUri holds at that
     * point.
     */
    public final Uri saveBitmapToMediaStore(String picFolder, Bitmap drawingCache, String uuid) {
        Uri insUri = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                final ContentResolver resolver = getContentResolver();

                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, uuid + ".jpg");
                contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/*");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + picFolder);

                insUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

                // If insert returned null, requireNonNull throws here, and the outer catch returns
                // null.
                FileOutputStream fos = (FileOutputStream) resolver.openOutputStream(Objects.requireNonNull(insUri));
                try {
                    drawingCache.compress(Bitmap.CompressFormat.JPEG, 100, fos);

                    Objects.requireNonNull(fos);
                } finally {
                    if (fos != null) {
                        fos.close();
                    }
                }

                return insUri;

            }
        } catch (Exception e) {
            return insUri;

        }
        return insUri;
    }


    /**
     * Starts loading one interstitial. When it loads, it is stored together with a callback that
     * clears it and loads the next one after it is dismissed or fails to show. A failed load is
     * logged, the field is cleared and a new load starts right away.
     */
    public final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(getApplicationContext(), "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                new InterstitialAdLoadCallback() {

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        super.onAdLoaded(ad);
                        setInterstitialAd(ShareActivity.this,ad);
                        getInterstitialAd(ShareActivity.this).setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                setInterstitialAd(ShareActivity.this,null);
                                reloadInterstitialAd(ShareActivity.this);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                setInterstitialAd(ShareActivity.this,null);
                                reloadInterstitialAd(ShareActivity.this);
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                            }
                        });
                    }


                    @Override
                    public void onAdFailedToLoad(LoadAdError i) {
                        super.onAdFailedToLoad(i);
                        Log.e("TAG", i.getMessage());
                        setInterstitialAd(ShareActivity.this,null);
                        reloadInterstitialAd(ShareActivity.this);
                    }


                });

    }

    /**
     * Clears the overlay selection and saves the current render of finalImageLayout. It then
     * starts the share screen with the resulting URI using request code 30, which onActivityResult
     * answers by showing the interstitial.
     */
    public final void shareImage() {
        disableAllClipArts();
        finalImageLayout.setDrawingCacheEnabled(true);
        String lastPath;
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String uuid = UUID.randomUUID().toString();
            uri = saveBitmapToMediaStore("Valvatix", finalImageLayout.getDrawingCache(), uuid);
        } else {
            lastPath = saveBitmapToFile("Valvatix", 100, finalImageLayout.getDrawingCache());
            File file = new File(lastPath);
            uri = Uri.fromFile(file);
        }
        // Frees the cache after saving, so the next share renders the layout again with any later
        // overlays.
        finalImageLayout.destroyDrawingCache();
        Intent intent = new Intent(ShareActivity.this, Photoshare.class);
        intent.setData(uri);
        intent.putExtra("NativeAdId", "");
        startActivityForResult(intent, 30);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        System.gc();
    }


    /**
     * Renders one line of text into a bitmap sized to fit it. The width is the measured width
     * rounded to the nearest pixel, and an empty string gives 0, so the method returns null. The
     * baseline is placed at the absolute ascent so glyph tops start at y = 0. For example, ascent
     * -28 and descent 7 give baseline 28 and height (int)(28 + 7 + 0.5) = 35.
     */
    public Bitmap renderText(String text, float textSize, int textColor, Typeface tf) {
        Paint textPaint = new Paint();
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textPaint.setTypeface(tf);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        float baseline = Math.abs(textPaint.ascent());
        int width = (int) (textPaint.measureText(text) + 0.5f);
        int height = (int) (baseline + textPaint.descent() + 0.5f);
        if (width == 0) {
            return null;
        }
        // The result is also kept in the textBitmap field, which onDestroy recycles.
        textBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(textBitmap);
        canvas.drawText(text, 0, baseline, textPaint);
        return textBitmap;
    }
}
