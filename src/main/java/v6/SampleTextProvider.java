package v6;

/**
 * Flags the photo editor's screens leave for each other: where the edit screen was opened from,
 * whether a collage piece is being edited, and which piece. isEnabled() tells the edit screen that
 * Done hands the edited picture back to the collage instead of opening the share screen.
 */
public class SampleTextProvider {
    /** True when the whole collage goes to the edit screen (the FAB), false for one piece. */
    public static boolean isNew = false;
    /** Set when a piece goes to the edit screen; cleared when its edited picture comes back. */
    public static boolean isEdited = false;
    /** True while the picture in the edit screen is a selected collage piece. */
    public static boolean isImageSelected = false;
    public static int selectedImageIndex = -1;
    public static boolean isFromMainTab = false;
    public static boolean isFromWhichActivity = false;
    public static boolean resumed = false;
    /** Titles of the filters, in the order of app.filters.FilterProvider's list. */
    public static String[] titles = {"Original", "Struck", "Clarendon", "OldMan", "Mars", "Rise",
            "April", "Amazon", "Starlit", "Whisper", "Lime", "Haan", "Bluemess", "Adele", "Cruz",
            "Metropolis", "Audrey"};

    /** A collage piece is in the edit screen: Done returns it to the collage. */
    public static boolean isEnabled() {
        return isEdited && isImageSelected;
    }
}
