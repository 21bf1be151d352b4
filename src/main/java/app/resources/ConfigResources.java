/*
 * Holds integer identifier constants, one per named configuration item, all in the 0x7f17 block;
 * callers refer to each item only by these names.
 */
package app.resources;

public final class ConfigResources {
    public static final int com_android_billingclient_phenotype = 0x7f170000;
    public static final int fragment_splash_screen_xml_motionlayout_scene = 0x7f170001;
    public static final int gma_ad_services_config = 0x7f170002;
    public static final int image_share_filepaths = 0x7f170003;
    public static final int preferences = 0x7f170005;
    public static final int provider_paths = 0x7f170006;
    public static final int remote_config_defaults = 0x7f170007;
}
