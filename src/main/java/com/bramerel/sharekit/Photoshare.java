package com.bramerel.sharekit;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.demoeditor.EditorApplication;
import com.bramerel.sharekit.smallnative.AdmobAds;
import com.google.android.material.card.MaterialCardView;

import app.adapters.ShareHandler;
import app.databinding.CircleItemBindingImpl;
import app.databinding.SaveImageBinding;
import app.model.SharePlatform;
import app.model.StickerItem;
import kotlin.Unit;

/**
 * The share screen every editor opens after a save. The saved image comes as the Intent data;
 * "NativeAdId" names the native ad unit of the ad slot. Back returns RESULT_OK to the caller.
 */
public class Photoshare extends AppCompatActivity implements AdListener {

    public SaveImageBinding binding;
    public Uri imageUri;
    public ShareHandler shareHandler;
    public AdmobAds nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new SaveImageBinding(null, getLayoutInflater().inflate(R.layout.fragment_save_image, null));
        setContentView(binding.getRoot());

        imageUri = getIntent().getData();
        binding.saveMainImg.setImageURI(imageUri);
        binding.saveToolbar.setNavigationOnClickListener(v -> onBackPressed());

        shareHandler = new ShareHandler();
        shareHandler.setShareHandler(platform -> {
            shareImage(platform);
            return Unit.INSTANCE;
        });
        addShareItem(binding.whatsapp, SharePlatform.WHATSAPP, R.drawable.share_whatsapp, R.string.share_whatsapp);
        addShareItem(binding.instagram, SharePlatform.INSTAGRAM, R.drawable.share_instagram, R.string.share_instagram);
        addShareItem(binding.twitter, SharePlatform.TWITTER, R.drawable.share_twitter, R.string.share_twitter);
        addShareItem(binding.other, SharePlatform.OTHER, R.drawable.share_other, R.string.share_other);

        // Subscribed users get no ad slot. Otherwise the shimmer holds the slot while the ad
        // loads; the container shows only when an ad fills it.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        if (prefs.getBoolean("dialog_flag_custom", false)) {
            binding.rlNative.setVisibility(View.GONE);
        } else {
            nativeAd = new AdmobAds(this, binding.nativeAdContainermain, getIntent().getStringExtra("NativeAdId"), this);
            nativeAd.refreshAd(4f, R.layout.small_native_ad, true, binding.shimmerLayout, false);
        }
    }

    @Override
    public void onAdClicked() {
        EditorApplication.SHOW_OPENAD = false;
    }

    /**
     * Fills a share card with its share_item row (icon and label). A tap on the row or the card
     * shares through the ShareHandler.
     */
    public void addShareItem(MaterialCardView card, SharePlatform platform, int icon, int label) {
        StickerItem item = new StickerItem(platform, ContextCompat.getDrawable(this, icon), getString(label));
        CircleItemBindingImpl row = new CircleItemBindingImpl(null,
                getLayoutInflater().inflate(R.layout.share_item, card, false));
        row.setItem(item);
        row.setListener(shareHandler);
        row.executePendingBindings();
        card.addView(row.getRoot());
        card.setOnClickListener(v -> shareHandler.share(item));
    }

    /**
     * Sends the image with ACTION_SEND to the platform's app. OTHER, or an app that is not
     * installed, goes through the system chooser instead.
     */
    public void shareImage(SharePlatform platform) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (platform.getPackageName() != null) {
            intent.setPackage(platform.getPackageName());
            try {
                startActivity(intent);
                return;
            } catch (ActivityNotFoundException anfe) {
                intent.setPackage(null);
            }
        }
        startActivity(Intent.createChooser(intent, getString(R.string.share_to)));
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }
}
