/*
 * Integer identifier constants in the 0x7f03 block, named for photo groups, font lists, speed
 * tables and certificate sets, which callers pass around instead of names.
 */
package app.resources;

public final class MediaResources {
    public static final int al_exo_playback_speeds = 0x7f030000;
    public static final int al_exo_speed_multiplied_by_100 = 0x7f030001;
    public static final int animal_photo = 0x7f030002;
    public static final int baby_photo = 0x7f030003;
    /**
     * 0x7f030004 is skipped here, so the entries do not form a contiguous range.
     */
    public static final int birds_photo = 0x7f030005;
    public static final int birthday_photo = 0x7f030006;
    public static final int colors = 0x7f030007;
    public static final int com_google_android_gms_fonts_certs = 0x7f030008;
    public static final int com_google_android_gms_fonts_certs_dev = 0x7f030009;
    public static final int com_google_android_gms_fonts_certs_prod = 0x7f03000a;
    public static final int cute_dogs = 0x7f03000b;
    public static final int emoji_photo = 0x7f03000c;
    public static final int facial_photo = 0x7f03000d;
    public static final int filterArray = 0x7f03000e;
    public static final int flower_photo = 0x7f03000f;
    public static final int foods_photo = 0x7f030010;
    public static final int fun_photo = 0x7f030011;
    /**
     * From here the values jump: 0x7f030012 and 0x7f030013 are skipped, and the next entries sit
     * at 0x7f030049 and 0x7f03006a, so no index can be derived from declaration order.
     */
    public static final int list_of_fonts = 0x7f030014;
    public static final int love_photo = 0x7f030015;
    public static final int photo_editor_emoji = 0x7f030049;
    public static final int preloaded_fonts = 0x7f03006a;
    public static final int text_photo = 0x7f03006b;
    public static final int words_photo = 0x7f03006c;
}
