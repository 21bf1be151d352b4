/*
 * Pulls a set of string settings from Firebase Remote Config and copies them into the app's
 * default SharedPreferences, so they can be read synchronously later. The constructor sets up the
 * Firebase app, the preferences editor and the config client. fetchRemoteConfig must then be
 * called to start the asynchronous fetch. When the fetch finishes, whether it succeeded or not,
 * the completion callback reads every key from the config client, stages each value under the same
 * key in the shared editor, logs some of them and applies the batch.
 */
package com.bramerel.sharekit;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class FirebaseRemote {

    /**
     * Log tag for fetch results and a few values; the per-key dumps further down use a separate
     * "ConfigValue" tag.
     */
    private String TAG = "ADS_CH";

    private Activity activity;

    /**
     * One editor is created in the constructor and reused for every fetch; staged edits reach the
     * preferences only when apply runs at the end of the callback.
     */
    private SharedPreferences.Editor mEditor;
    private SharedPreferences mSharedPreferences;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;

    /**
     * Takes an Activity rather than a plain Context because the fetch listener is bound to its
     * lifecycle; the same object also supplies the default preferences.
     */
    public FirebaseRemote(Activity activity) {
        this.activity = activity;
        // Initialize Firebase
        FirebaseApp.initializeApp(this.activity);

        // This is the default preferences store of the app, the same one any caller of
        // getDefaultSharedPreferences reads the copied values from.
        mSharedPreferences =  PreferenceManager.getDefaultSharedPreferences(activity);
        mEditor = mSharedPreferences.edit();
        // Must come after initializeApp above, so the singleton binds to the default app that call
        // registers; getInstance throws if no default app exists.
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
    }


    /**
     * Starts one fetch-and-activate round and returns at once with nothing; results arrive later
     * on the main thread through the listener below.
     */
    public void fetchRemoteConfig() {


        // A zero minimum interval lets every call reach the backend instead of being served from a
        // cached fetch, so each call to this method asks for fresh values.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0L).build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        // getString returns these XML defaults for any key the backend has not supplied, or when
        // nothing has ever been activated.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        // Passing the Activity scopes the listener to it: if the activity stops before the fetch
        // completes, the callback is dropped and nothing is written to preferences.
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(activity, new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> task) {

                if (task.isSuccessful()) {

                    // True only when newly fetched values were activated; false means the active
                    // set was already current, which still counts as success.
                    boolean updated = task.getResult();
                    Log.d(TAG, "oncomplete remote config: " + updated);

                } else {
                    // There is no early return here, so on failure the code below still runs and
                    // stores the previously activated values, or the XML defaults if none were
                    // ever activated.
                    Log.e(TAG, "failed");
                }

                // Every value is read as a string, including rateus_interval, so readers of the
                // stored preference must convert it themselves.
                String loadingad = mFirebaseRemoteConfig.getString("loadingad");
                String inter_gridpip_select = mFirebaseRemoteConfig.getString("inter_gridpip_select");
                String inter_gridpagepip_backpress = mFirebaseRemoteConfig.getString("inter_gridpagepip_backpress");
                String inter_selectpip_backpress = mFirebaseRemoteConfig.getString("inter_selectpip_backpress");
                String inter_gridpostermag_backpress = mFirebaseRemoteConfig.getString("inter_gridpostermag_backpress");
                String inter_gridpostermag_select = mFirebaseRemoteConfig.getString("inter_gridpostermag_select");
                String inter_gridpage_backpress = mFirebaseRemoteConfig.getString("inter_gridpage_backpress");
                String inter_grid_select = mFirebaseRemoteConfig.getString("inter_grid_select");
                String inter_splash = mFirebaseRemoteConfig.getString("inter_splash");
                String language_selection = mFirebaseRemoteConfig.getString("language_selection");
                String native_home = mFirebaseRemoteConfig.getString("native_home");
                String native_exit_dialog = mFirebaseRemoteConfig.getString("native_exit_dialog");
                String native_share = mFirebaseRemoteConfig.getString("native_share");
                String banner_edit_grid_pip = mFirebaseRemoteConfig.getString("banner_edit_grid_pip");
                String inter_gallery_pick_images = mFirebaseRemoteConfig.getString("inter_gallery_pick_images");
                String crosspromotion_home = mFirebaseRemoteConfig.getString("crosspromotion_home");
                String crosspromotion_share = mFirebaseRemoteConfig.getString("crosspromotion_share");
                String banner_poster_select_img= mFirebaseRemoteConfig.getString("banner_poster_select_img");
                String rateus_interval = mFirebaseRemoteConfig.getString("rateus_interval");
                String rewarded_save= mFirebaseRemoteConfig.getString("rewarded_save");
                String inter_grid_frame = mFirebaseRemoteConfig.getString("inter_grid_frame");
                String banner_frame = mFirebaseRemoteConfig.getString("banner_frame");
                String banner_poster= mFirebaseRemoteConfig.getString("banner_poster");
                String inter_home = mFirebaseRemoteConfig.getString("inter_home");
                String banner_mag = mFirebaseRemoteConfig.getString("banner_mag");
                String native_category = mFirebaseRemoteConfig.getString("native_category");
                String banner_mag_select_img = mFirebaseRemoteConfig.getString("banner_mag_select_img");
                String banner_editor_mag = mFirebaseRemoteConfig.getString("banner_editor_mag");
                String inter_backpress_share = mFirebaseRemoteConfig.getString("inter_backpress_share");
                String inter_backpress_grid_share = mFirebaseRemoteConfig.getString("inter_backpress_grid_share");
                String inter_backpress_poster = mFirebaseRemoteConfig.getString("inter_backpress_poster");
                String inter_poster_save = mFirebaseRemoteConfig.getString("inter_poster_save");
                String inter_pip_save = mFirebaseRemoteConfig.getString("inter_pip_save");
                String inter_magzine_save = mFirebaseRemoteConfig.getString("inter_magzine_save");
                String splash_banner = mFirebaseRemoteConfig.getString("splash_banner");
                String inter_mag = mFirebaseRemoteConfig.getString("inter_mag");
                String banner_frames=mFirebaseRemoteConfig.getString("banner_frames");

                // Each key read above is written under the identical key name. The grouping and
                // order here do not matter, because nothing is committed until apply.
                mEditor.putString("banner_frames",banner_frames);
                mEditor.putString("banner_mag_select_img",banner_mag_select_img);
                mEditor.putString("native_share",native_share);
                mEditor.putString("banner_editor_mag",banner_editor_mag);
                mEditor.putString("banner_poster_select_img",banner_poster_select_img);
                mEditor.putString("banner_edit_grid_pip",banner_edit_grid_pip);
                mEditor.putString("inter_gallery_pick_images",inter_gallery_pick_images);
                mEditor.putString("inter_mag",inter_mag);
                mEditor.putString("inter_grid_frame",inter_grid_frame);

                mEditor.putString("loadingad",loadingad);
                mEditor.putString("inter_gridpip_select",inter_gridpip_select);
                mEditor.putString("inter_gridpagepip_backpress",inter_gridpagepip_backpress);
                mEditor.putString("inter_selectpip_backpress",inter_selectpip_backpress);
                mEditor.putString("inter_gridpostermag_backpress",inter_gridpostermag_backpress);
                mEditor.putString("inter_gridpostermag_select",inter_gridpostermag_select);
                mEditor.putString("inter_gridpage_backpress",inter_gridpage_backpress);
                mEditor.putString("inter_grid_select",inter_grid_select);
                mEditor.putString("inter_splash",inter_splash);
                mEditor.putString("language_selection",language_selection);
                mEditor.putString("native_home",native_home);
                mEditor.putString("rateus_interval",rateus_interval);
                mEditor.putString("crosspromotion_home",crosspromotion_home);
                mEditor.putString("crosspromotion_share",crosspromotion_share);
                mEditor.putString("native_exit_dialog",native_exit_dialog);
                mEditor.putString("native_category",native_category);
                mEditor.putString("banner_frame",banner_frame);
                mEditor.putString("banner_poster",banner_poster);
                mEditor.putString("inter_home",inter_home);
                mEditor.putString("banner_mag",banner_mag);
                mEditor.putString("inter_backpress_share",inter_backpress_share);
                mEditor.putString("inter_backpress_grid_share",inter_backpress_grid_share);
                mEditor.putString("inter_backpress_poster",inter_backpress_poster);
                mEditor.putString("inter_poster_save",inter_poster_save);
                mEditor.putString("inter_pip_save",inter_pip_save);
                mEditor.putString("inter_magzine_save",inter_magzine_save);
                mEditor.putString("rewarded_save",rewarded_save);
                mEditor.putString("splash_banner",splash_banner);

                // Only part of the values are logged; the rest are stored without being printed.
                Log.d("ConfigValue", "crosspromotion_home: " + crosspromotion_home);
                Log.d("ConfigValue", "crosspromotion_share: " + crosspromotion_share);
                Log.d("ConfigValue", "banner_poster_select_img: " + banner_poster_select_img);
                Log.d("ConfigValue", "rateus_interval: " + rateus_interval);
                Log.d("ConfigValue", "rewarded_save: " + rewarded_save);
                Log.d("ConfigValue", "inter_grid_frame: " + inter_grid_frame);
                Log.d("ConfigValue", "banner_frame: " + banner_frame);
                Log.d("ConfigValue", "banner_poster: " + banner_poster);
                Log.d("ConfigValue", "inter_home: " + inter_home);
                Log.d("ConfigValue", "banner_mag: " + banner_mag);
                Log.d("ConfigValue", "native_category: " + native_category);
                Log.d("ConfigValue", "banner_mag_select_img: " + banner_mag_select_img);
                Log.d("ConfigValue", "banner_editor_mag: " + banner_editor_mag);
                Log.d("ConfigValue", "inter_backpress_share: " + inter_backpress_share);
                Log.d("ConfigValue", "inter_backpress_grid_share: " + inter_backpress_grid_share);
                Log.d("ConfigValue", "inter_backpress_poster: " + inter_backpress_poster);
                Log.d("ConfigValue", "inter_poster_save: " + inter_poster_save);
                Log.d("ConfigValue", "inter_pip_save: " + inter_pip_save);
                Log.d("ConfigValue", "inter_magzine_save: " + inter_magzine_save);
                Log.d("ConfigValue", "splash_banner: " + splash_banner);
                Log.d("ConfigValue", "inter_mag: " + inter_mag);
                Log.d("ConfigValue", "inter_gridpagepip_backpress: " + inter_gridpagepip_backpress);


                // apply updates the in-memory preferences at once and writes the file in the
                // background, so readers in this process see the new values right away, but no
                // success or failure is reported.
                mEditor.apply();

                // These labels differ from the keys: "loadinghome" and "loadingadshare" print
                // crosspromotion_home and crosspromotion_share.
                Log.d(TAG, "loadinghome: " + crosspromotion_home);

                Log.d(TAG, "loadingadshare: " + crosspromotion_share);
                Log.d(TAG, "native_exit_dialog" + native_exit_dialog);



            }
        });

    }

}
