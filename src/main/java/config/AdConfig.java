package config;

/** Ad unit of the onboarding native-ad pool. */
public final class AdConfig {
    public static String nativeAdUnitId = "YOUR_NATIVE_ONBOARDING_AD_UNIT_ID";

    private AdConfig() {
    }
}
