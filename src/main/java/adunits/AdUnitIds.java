package adunits;

/** Ad unit ids the screens share. */
public class AdUnitIds {
    /** The magazine list's banner. */
    public static String bannerId = "YOUR_BANNER_AD_UNIT_ID";
}
