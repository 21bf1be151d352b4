/*
 * Maps font names to fixed integer identifiers in the 0x7f09 block, one constant per font face,
 * with no state and no methods. Because each is a static final int, the compiler copies its value
 * into every caller, so a changed number here takes effect only once those callers are rebuilt.
 */
package app.resources;

public final class FontResources {
    public static final int aclonica = 0x7f090000;
    public static final int acme = 0x7f090001;
    public static final int akronim = 0x7f090002;
    public static final int alex_brush = 0x7f090003;
    public static final int architects_daughter = 0x7f090004;
    public static final int atomic_age = 0x7f090005;
    public static final int biryani_extralight = 0x7f090006;
    public static final int chewy = 0x7f090007;
    public static final int comfortaabold = 0x7f090008;
    public static final int courgette = 0x7f090009;
    public static final int droid_sans = 0x7f09000a;
    public static final int emoji_font = 0x7f09000b;
    /**
     * gilroy_medium and gilroymedium below are separate constants with different values,
     * 0x7f09000c and 0x7f09000e, so swapping one name for the other selects a different entry.
     */
    public static final int gilroy_medium = 0x7f09000c;
    public static final int gilroybold = 0x7f09000d;
    public static final int gilroymedium = 0x7f09000e;
    public static final int gilroysemibold = 0x7f09000f;
    public static final int gotham_bold = 0x7f090010;
    public static final int gothic = 0x7f090011;
    public static final int jolly_lodger = 0x7f090012;
    public static final int kalam_light = 0x7f090013;
    public static final int lora_italic = 0x7f090014;
    public static final int lora_medium = 0x7f090015;
    public static final int lora_semibold = 0x7f090016;
    public static final int lora_semibolditalic = 0x7f090017;
    public static final int luckiest_guy = 0x7f090018;
    public static final int macondo_swash_caps = 0x7f090019;
    public static final int meie_script = 0x7f09001a;
    public static final int open_sans_bold = 0x7f09001b;
    public static final int open_sans_regular = 0x7f09001c;
    public static final int overlock_bold = 0x7f09001d;
    public static final int overlock_regular = 0x7f09001e;
    /**
     * Values skip 0x7f09001f between overlock_regular and poppins_light, so the identifiers are
     * not a dense range and must not be computed by adding an offset to a neighbour.
     */
    public static final int poppins_light = 0x7f090020;
    public static final int poppins_medium = 0x7f090021;
    public static final int poppins_semibold = 0x7f090022;
    public static final int proxima_soft_bold = 0x7f090023;
    public static final int roboto = 0x7f090024;
    /**
     * In the roboto group the trailing number repeats the style word, for example thin 100, light
     * 300, medium 500, bold 700, black 900, and each italic variant keeps the same number as its
     * upright form.
     */
    public static final int roboto_black_900 = 0x7f090025;
    public static final int roboto_black_italic_900 = 0x7f090026;
    public static final int roboto_bold_700 = 0x7f090027;
    public static final int roboto_bold_italic_700 = 0x7f090028;
    public static final int roboto_light_300 = 0x7f090029;
    public static final int roboto_light_italic_300 = 0x7f09002a;
    public static final int roboto_medium_500 = 0x7f09002b;
    public static final int roboto_medium_italic_500 = 0x7f09002c;
    public static final int roboto_medium_numbers = 0x7f09002d;
    public static final int roboto_mono = 0x7f09002e;
    public static final int roboto_mono_thin = 0x7f09002f;
    public static final int roboto_regular_400 = 0x7f090030;
    public static final int roboto_thin_100 = 0x7f090031;
    public static final int roboto_thin_italic_100 = 0x7f090032;
    public static final int rock_salt = 0x7f090033;
    /**
     * A second gap, 0x7f090034, falls just before this entry.
     */
    public static final int sfprodisplayblackitalic = 0x7f090035;
    public static final int sfprodisplaybold = 0x7f090036;
    public static final int sfprodisplayheavyitalic = 0x7f090037;
    public static final int sfprodisplaylightitalic = 0x7f090038;
    public static final int sfprodisplaymedium = 0x7f090039;
    public static final int sfprodisplayregular = 0x7f09003a;
    public static final int sfprodisplaysemibolditalic = 0x7f09003b;
    public static final int sfprodisplaythinitalic = 0x7f09003c;
    public static final int sfprodisplayultralightitalic = 0x7f09003d;
    public static final int smallfont = 0x7f09003e;
    public static final int spirax = 0x7f09003f;
    public static final int zeyada = 0x7f090040;
}
