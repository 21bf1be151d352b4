/*
 * Gathers R.layout ids as int constants under one class. Each field copies the R field of the same
 * name, and that name is the layout file's name: fragment_crop here is R.layout.fragment_crop,
 * backed by res/layout/fragment_crop.xml. The class only holds values.
 */
package app.resources;

import com.valvatix.android.R;

/** Layout ids the code passes to Android, taken from the app's R. */
public final class LayoutIds {
    /**
     * The resource build assigns these values, so they can differ from one build to the next;
     * compare them only with ids from the same build and never store them.
     */
    public static final int loading_ad = R.layout.loading_ad;
    public static final int small_native_ad = R.layout.small_native_ad;
    /**
     * Each field reads R when the class is initialised, so deleting or renaming a layout file
     * makes its line here fail to compile and needs a matching edit.
     */
    public static final int activity_main = R.layout.activity_main;
    public static final int activity_edit_single = R.layout.activity_edit_single;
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
    public static final int font_recycler_view_item = R.layout.font_recycler_view_item;
    public static final int fragment_color_view_pager = R.layout.fragment_color_view_pager;
    public static final int fragment_text_sticker = R.layout.fragment_text_sticker;
    public static final int album_spinner_item = R.layout.album_spinner_item;
    public static final int bottom_view_text_sticker = R.layout.bottom_view_text_sticker;
    public static final int collage_color_picker_item_rect_round = R.layout.collage_color_picker_item_rect_round;
    public static final int color_picker_item = R.layout.color_picker_item;
    /**
     * edit_text_dialog.xml is the layout behind the generated EditTextDialogBinding;
     * TextInputDialogFragment inflates it through that binding, not through this id.
     */
    public static final int edit_text_dialog = R.layout.edit_text_dialog;
    public static final int filter_bottom_navbar = R.layout.filter_bottom_navbar;
    public static final int filters_navbar_item = R.layout.filters_navbar_item;
    public static final int fragment_adjust = R.layout.fragment_adjust;
    public static final int fragment_animal_view_pager = R.layout.fragment_animal_view_pager;
    public static final int fragment_birthday_view_pager = R.layout.fragment_birthday_view_pager;
    public static final int fragment_collage_selector = R.layout.fragment_collage_selector;
    public static final int fragment_crop = R.layout.fragment_crop;
    public static final int fragment_emoji_view_pager = R.layout.fragment_emoji_view_pager;
    public static final int fragment_facial_view_pager = R.layout.fragment_facial_view_pager;
    public static final int fragment_filters = R.layout.fragment_filters;
    public static final int fragment_font_view_pager = R.layout.fragment_font_view_pager;
    public static final int fragment_food_view_pager = R.layout.fragment_food_view_pager;
    public static final int fragment_fun_view_pager = R.layout.fragment_fun_view_pager;
    public static final int fragment_img_selector = R.layout.fragment_img_selector;
    public static final int fragment_painting = R.layout.fragment_painting;
    public static final int fragment_rotation = R.layout.fragment_rotation;
    public static final int fragment_save_image = R.layout.fragment_save_image;
    public static final int fragment_sticker = R.layout.fragment_sticker;
    public static final int fragment_words_view_pager = R.layout.fragment_words_view_pager;
    public static final int img_shower_item = R.layout.img_shower_item;
    public static final int loading_dialog = R.layout.loading_dialog;
    public static final int main_screen_navbar_item = R.layout.main_screen_navbar_item;
    public static final int painting_brush_tool = R.layout.painting_brush_tool;
    public static final int painting_eraser_tool = R.layout.painting_eraser_tool;
    public static final int share_item = R.layout.share_item;
    public static final int sticker_recycler_view_item = R.layout.sticker_recycler_view_item;
    /**
     * Any int compiles where a layout id is expected, so a wrong constant here still builds but
     * inflates a different layout.
     */
    public static final int view_pager_emoji_item = R.layout.view_pager_emoji_item;

    /**
     * Private, so nothing can make an instance.
     */
    private LayoutIds() {
    }
}
