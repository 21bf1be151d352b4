package app.resources;

import com.valvatix.android.R;

/** Layout ids the code passes to Android, taken from the app's R. */
public final class LayoutIds {
    public static final int loading_ad = R.layout.loading_ad;
    public static final int small_native_ad = R.layout.small_native_ad;
    public static final int activity_main = R.layout.activity_main;
    public static final int bottom_sheet_discard_edits = R.layout.bottom_sheet_discard_edits;
    public static final int collage_color_picker_item = R.layout.collage_color_picker_item;
    public static final int collage_edit_screen_nav_item = R.layout.collage_edit_screen_nav_item;
    public static final int collage_navbar_item = R.layout.collage_navbar_item;
    public static final int custom_toast_layout = R.layout.custom_toast_layout;
    public static final int editor_navigation_bar = R.layout.editor_navigation_bar;
    public static final int fragment_collage_background_color_view_pager = R.layout.fragment_collage_background_color_view_pager;
    public static final int fragment_collage_edit_view_pager = R.layout.fragment_collage_edit_view_pager;
    public static final int fragment_collage_layout_view_pager = R.layout.fragment_collage_layout_view_pager;
    public static final int fragment_collage_resize_view_pager = R.layout.fragment_collage_resize_view_pager;
    public static final int fragment_edit_screen = R.layout.fragment_edit_screen;
    public static final int fragment_first_viewpager_of_home = R.layout.fragment_first_viewpager_of_home;
    public static final int fragment_home = R.layout.fragment_home;
    public static final int fragment_home_recent_edit_view_pager = R.layout.fragment_home_recent_edit_view_pager;
    public static final int recent_photo_item = R.layout.recent_photo_item;

    private LayoutIds() {
    }
}
