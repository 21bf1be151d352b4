/*
 * Holds the integer ids that data binding uses for variable and property names, one public
 * constant per name, numbered in alphabetical order within two runs, 0 to 44 and 45 to 60. The run
 * 0 to 44 matches the InnerBrLookup table in DataBinderMapperImpl, which turns an id back into its
 * name. Ids 45 to 60 have no entry there, so convertBrIdToString returns null for them. Ids are
 * compared as plain ints, so each must stay unique across both runs.
 */
package com.valvatix.android;

public class BR {
    /**
     * Id 0 is the data binding value for all properties, so notifying it refreshes every bound
     * expression rather than a single name.
     */
    public static final int _all = 0;

    public static final int adjustViewModel = 1;

    public static final int album = 2;

    public static final int background = 3;

    public static final int bottomNavigationListener = 4;

    public static final int buttonBackground = 5;

    public static final int buttonDrawableOnly = 6;

    public static final int buttonGravity = 7;

    public static final int buttonText = 8;

    public static final int buttonTextColor = 9;

    public static final int clickListener = 10;

    /**
     * A separate id from clickListener at 10; a layout that binds one of these names is not
     * updated through the other.
     */
    public static final int clickListner = 11;

    public static final int collageNavbarItemData = 12;

    public static final int colorPickerItemData = 13;

    public static final int cropViewModel = 14;

    public static final int data = 15;

    public static final int duration = 16;

    public static final int emojiItemData = 17;

    public static final int filtersNavItem = 18;

    public static final int fontItemData = 19;

    public static final int homeGridListener = 20;

    public static final int imageCountFormat = 21;

    public static final int imgItemData = 22;

    public static final int isAlbumOpened = 23;

    public static final int isOpened = 24;

    public static final int isSelected = 25;

    public static final int items = 26;

    public static final int layoutInfoData = 27;

    public static final int media = 28;

    public static final int mediaCountText = 29;

    public static final int paintViewModel = 30;

    public static final int position = 31;

    public static final int selectType = 32;

    public static final int selectedAlbum = 33;

    public static final int selectedNumber = 34;

    public static final int shareItemData = 35;

    public static final int showButton = 36;

    public static final int showZoom = 37;

    public static final int stickerData = 38;

    public static final int stickerViewModel = 39;

    public static final int text = 40;

    public static final int textColor = 41;

    public static final int textViewModel = 42;

    public static final int uri = 43;

    /**
     * Last id that InnerBrLookup knows; its table has capacity 45 for ids 0 through 44.
     */
    public static final int viewModel = 44;

    /** Variable ids of the photo editor's layouts, after the ids of the mappers' table. */
    public static final int adapter = 45;

    public static final int bitmapModel = 46;

    public static final int callback = 47;

    public static final int cardItem = 48;

    public static final int colorItem = 49;

    public static final int filterModel = 50;

    public static final int filtersViewModel = 51;

    public static final int fontViewModel = 52;

    public static final int handler = 53;

    public static final int homeActions = 54;

    public static final int imageClickListener = 55;

    public static final int item = 56;

    public static final int listener = 57;

    public static final int navigator = 58;

    public static final int sliderModel = 59;

    /**
     * Highest id in use; a new name needs a number no other constant here holds.
     */
    public static final int stickerItem = 60;
}
