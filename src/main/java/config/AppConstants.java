package config;

/** Ad units and the push-promo keys of the splash screen. */
public final class AppConstants {
    public static final String NATIVE_HOME_AD_UNIT_ID = "YOUR_NATIVE_HOME_AD_UNIT_ID";
    public static final String BANNER_AD_UNIT_ID = "YOUR_SPLASH_BANNER_AD_UNIT_ID";
    /** Extras of a promo push: the promoted app's package and the image to show for it. */
    public static final String FCM_PACKAGE_NAME_KEY = "package_name";
    public static final String FCM_IMAGE_URL_KEY = "image_url";
    public static final String FCM_PREFS_NAME = "fcm_prefs";

    private AppConstants() {
    }
}
