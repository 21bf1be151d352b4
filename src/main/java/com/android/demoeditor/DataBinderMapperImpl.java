/*
 * Resolves layout resource ids and root-view tags to binding objects for the app's data-binding
 * layouts, and names the binding-variable ids. When the class loads, a static block fills
 * INTERNAL_LAYOUT_ID_LOOKUP, which maps each resource id to a private case number from 1 to 49.
 * getDataBinder switches on that number, checks the root view's tag against the string
 * "layout/<layout name>_0" and constructs the binding class paired with that case. getLayoutId
 * goes the other way, from such a tag string to the resource id, through InnerLayoutIdLookup.
 * convertBrIdToString reads names from InnerBrLookup, and collectDependencies returns two further
 * mappers from library packages.
 */
package com.android.demoeditor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AlbumSpinnerBindingImpl;
import app.databinding.AnimalListBindingImpl;
import app.databinding.AnimalViewPagerBindingImpl;
import app.databinding.BorderEditorBinding;
import app.databinding.BorderSliderBindingImpl;
import app.databinding.BottomNavBinding;
import app.databinding.CardBindingImpl;
import app.databinding.CardItemBinding2;
import app.databinding.CircleItemBindingImpl;
import app.databinding.ClickableCardItemBinding;
import app.databinding.ClickableItemBinding;
import app.databinding.CollageActivityBindingImpl;
import app.databinding.CollageEditBinding;
import app.databinding.ColorCardBinding;
import app.databinding.ColorPickerItemBindingImpl;
import app.databinding.ColorViewPagerBinding;
import app.databinding.ConfirmDialogBindingImpl;
import app.databinding.CropFragmentBinding;
import app.databinding.EditorBindingImpl;
import app.databinding.EmojiListBindingImpl;
import app.databinding.FacialListBindingImpl;
import app.databinding.FilterNavBindingImpl;
import app.databinding.FilterNavItemBindingImpl;
import app.databinding.FiltersFragmentBindingImpl;
import app.databinding.FontPagerBindingImpl;
import app.databinding.FontItemBindingImpl;
import app.databinding.FoodListBindingImpl;
import app.databinding.FunRecyclerBinding;
import app.databinding.HomeBindingImpl;
import app.databinding.ImageCardBinding;
import app.databinding.ImageListBindingImpl;
import app.databinding.LayoutSelectorBinding;
import app.databinding.LoadingBindingImpl;
import app.databinding.MainEditBinding;
import app.databinding.MainScreenBinding;
import app.databinding.NativeAdListBinding;
import app.databinding.SliderItemBinding;
import app.databinding.PhotoEditorBinding;
import app.databinding.PuzzleBinding;
import app.databinding.RecentPhotoItemBinding;
import app.databinding.RotateCropBinding;
import app.databinding.SaveImageBinding;
import app.databinding.SliderFragmentBinding;
import app.databinding.StickerFragmentBindingImpl;
import app.databinding.ImageButtonBinding;
import app.databinding.TextInputDialogBinding;
import app.databinding.TextStickerBindingImpl;
import app.databinding.ViewpagerRecyclerBinding;
import app.databinding.TextToolBindingImpl;
import app.databinding.WordsListBindingImpl;

import app.resources.LayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup tables are static and filled once in static initializers, so every instance shares
 * them. The tables must stay in step. A layout added to LayoutIds needs a case constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case and an InnerLayoutIdLookup key that uses the same
 * tag string. If any of these is missing, getDataBinder returns null or throws for that layout, or
 * getLayoutId returns 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats 0 as "not one of these layouts". A constant set to 0 would make its
   * layout unreachable.
   */
  private static final int LAYOUT_ALBUMSPINNERITEM = 1;

  /**
   * Each constant is used twice: as a value in INTERNAL_LAYOUT_ID_LOOKUP and as a case label in
   * getDataBinder. The values must therefore stay distinct, and two equal values would not compile
   * as case labels.
   */
  private static final int LAYOUT_BOTTOMSHEETDISCARDEDITS = 2;

  private static final int LAYOUT_BOTTOMVIEWTEXTSTICKER = 3;

  private static final int LAYOUT_COLLAGECOLORPICKERITEM = 4;

  private static final int LAYOUT_COLLAGECOLORPICKERITEMRECTROUND = 5;

  private static final int LAYOUT_COLLAGEEDITSCREENNAVITEM = 6;

  private static final int LAYOUT_COLLAGENAVBARITEM = 7;

  private static final int LAYOUT_COLORPICKERITEM = 8;

  private static final int LAYOUT_EDITTEXTDIALOG = 9;

  private static final int LAYOUT_EDITORNAVIGATIONBAR = 10;

  private static final int LAYOUT_FILTERBOTTOMNAVBAR = 11;

  private static final int LAYOUT_FILTERSNAVBARITEM = 12;

  private static final int LAYOUT_FONTRECYCLERVIEWITEM = 13;

  private static final int LAYOUT_FRAGMENTADJUST = 14;

  private static final int LAYOUT_FRAGMENTANIMALVIEWPAGER = 15;

  /**
   * The switch case chooses the binding class, not a match of names. This constant's case
   * constructs AnimalListBindingImpl, and LAYOUT_FRAGMENTADJUST's case constructs
   * EditorBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTBIRTHDAYVIEWPAGER = 16;

  private static final int LAYOUT_FRAGMENTCOLLAGEBACKGROUNDCOLORVIEWPAGER = 17;

  private static final int LAYOUT_FRAGMENTCOLLAGEEDITVIEWPAGER = 18;

  private static final int LAYOUT_FRAGMENTCOLLAGELAYOUTVIEWPAGER = 19;

  private static final int LAYOUT_FRAGMENTCOLLAGERESIZEVIEWPAGER = 20;

  private static final int LAYOUT_FRAGMENTCOLLAGESELECTOR = 21;

  private static final int LAYOUT_FRAGMENTCOLORVIEWPAGER = 22;

  private static final int LAYOUT_FRAGMENTCROP = 23;

  private static final int LAYOUT_FRAGMENTEDITSCREEN = 24;

  private static final int LAYOUT_FRAGMENTEMOJIVIEWPAGER = 25;

  private static final int LAYOUT_FRAGMENTFACIALVIEWPAGER = 26;

  private static final int LAYOUT_FRAGMENTFILTERS = 27;

  private static final int LAYOUT_FRAGMENTFIRSTVIEWPAGEROFHOME = 28;

  private static final int LAYOUT_FRAGMENTFONTVIEWPAGER = 29;

  private static final int LAYOUT_FRAGMENTFOODVIEWPAGER = 30;

  private static final int LAYOUT_FRAGMENTFUNVIEWPAGER = 31;

  private static final int LAYOUT_FRAGMENTHOME = 32;

  private static final int LAYOUT_FRAGMENTHOMERECENTEDITVIEWPAGER = 33;

  private static final int LAYOUT_FRAGMENTIMGSELECTOR = 34;

  private static final int LAYOUT_FRAGMENTPAINTING = 35;

  private static final int LAYOUT_FRAGMENTROTATION = 36;

  private static final int LAYOUT_FRAGMENTSAVEIMAGE = 37;

  private static final int LAYOUT_FRAGMENTSTICKER = 38;

  private static final int LAYOUT_FRAGMENTTEXTSTICKER = 39;

  private static final int LAYOUT_FRAGMENTWORDSVIEWPAGER = 40;

  private static final int LAYOUT_IMGSHOWERITEM = 41;

  private static final int LAYOUT_LOADINGDIALOG = 42;

  private static final int LAYOUT_MAINSCREENNAVBARITEM = 43;

  private static final int LAYOUT_PAINTINGBRUSHTOOL = 44;

  private static final int LAYOUT_PAINTINGERASERTOOL = 45;

  private static final int LAYOUT_RECENTPHOTOITEM = 46;

  private static final int LAYOUT_SHAREITEM = 47;

  private static final int LAYOUT_STICKERRECYCLERVIEWITEM = 48;

  /**
   * The highest value, 49, equals the number of layouts and the initial capacity given to both
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. A new layout would take 50.
   */
  private static final int LAYOUT_VIEWPAGEREMOJIITEM = 49;

  // Maps layout resource ids to the case numbers used in getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // This block runs once when the class is initialized, before any method can read the table.
    // Keys are fields of LayoutIds. If two of those fields shared a value, the later put would
    // overwrite the earlier one, and only the later case would be reachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.album_spinner_item, LAYOUT_ALBUMSPINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.bottom_sheet_discard_edits, LAYOUT_BOTTOMSHEETDISCARDEDITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.bottom_view_text_sticker, LAYOUT_BOTTOMVIEWTEXTSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.collage_color_picker_item, LAYOUT_COLLAGECOLORPICKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.collage_color_picker_item_rect_round, LAYOUT_COLLAGECOLORPICKERITEMRECTROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.collage_edit_screen_nav_item, LAYOUT_COLLAGEEDITSCREENNAVITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.collage_navbar_item, LAYOUT_COLLAGENAVBARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.color_picker_item, LAYOUT_COLORPICKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.edit_text_dialog, LAYOUT_EDITTEXTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.editor_navigation_bar, LAYOUT_EDITORNAVIGATIONBAR);
    // filter_bottom_navbar and filters_navbar_item are separate keys with cases 11 and 12. They
    // are built as FilterNavBindingImpl and FilterNavItemBindingImpl respectively.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.filter_bottom_navbar, LAYOUT_FILTERBOTTOMNAVBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.filters_navbar_item, LAYOUT_FILTERSNAVBARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.font_recycler_view_item, LAYOUT_FONTRECYCLERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_adjust, LAYOUT_FRAGMENTADJUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_animal_view_pager, LAYOUT_FRAGMENTANIMALVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_birthday_view_pager, LAYOUT_FRAGMENTBIRTHDAYVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_collage_background_color_view_pager, LAYOUT_FRAGMENTCOLLAGEBACKGROUNDCOLORVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_collage_edit_view_pager, LAYOUT_FRAGMENTCOLLAGEEDITVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_collage_layout_view_pager, LAYOUT_FRAGMENTCOLLAGELAYOUTVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_collage_resize_view_pager, LAYOUT_FRAGMENTCOLLAGERESIZEVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_collage_selector, LAYOUT_FRAGMENTCOLLAGESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_color_view_pager, LAYOUT_FRAGMENTCOLORVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_crop, LAYOUT_FRAGMENTCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_edit_screen, LAYOUT_FRAGMENTEDITSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_emoji_view_pager, LAYOUT_FRAGMENTEMOJIVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_facial_view_pager, LAYOUT_FRAGMENTFACIALVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_filters, LAYOUT_FRAGMENTFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_first_viewpager_of_home, LAYOUT_FRAGMENTFIRSTVIEWPAGEROFHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_font_view_pager, LAYOUT_FRAGMENTFONTVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_food_view_pager, LAYOUT_FRAGMENTFOODVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_fun_view_pager, LAYOUT_FRAGMENTFUNVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_home_recent_edit_view_pager, LAYOUT_FRAGMENTHOMERECENTEDITVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_img_selector, LAYOUT_FRAGMENTIMGSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_painting, LAYOUT_FRAGMENTPAINTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_rotation, LAYOUT_FRAGMENTROTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_save_image, LAYOUT_FRAGMENTSAVEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_sticker, LAYOUT_FRAGMENTSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_text_sticker, LAYOUT_FRAGMENTTEXTSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_words_view_pager, LAYOUT_FRAGMENTWORDSVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.img_shower_item, LAYOUT_IMGSHOWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.loading_dialog, LAYOUT_LOADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.main_screen_navbar_item, LAYOUT_MAINSCREENNAVBARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.painting_brush_tool, LAYOUT_PAINTINGBRUSHTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.painting_eraser_tool, LAYOUT_PAINTINGERASERTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recent_photo_item, LAYOUT_RECENTPHOTOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.share_item, LAYOUT_SHAREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.sticker_recycler_view_item, LAYOUT_STICKERRECYCLERVIEWITEM);
    // This is the last of 49 puts. They are listed in alphabetical order of layout name, but
    // SparseIntArray keeps its keys sorted by itself, so the order of these calls does not affect
    // lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_pager_emoji_item, LAYOUT_VIEWPAGEREMOJIITEM);
  }

  /**
   * Builds a fresh two-element list on every call, so a caller may keep or change it without
   * affecting later calls. The first entry is the base adapters mapper from the data binding
   * library, and the second comes from the image picker package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new gun0912.tedimagepicker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps layoutId to a case number, then checks the root view's tag before building a binding.
   * There are three outcomes besides success. An id absent from INTERNAL_LAYOUT_ID_LOOKUP returns
   * null. A known id with a null tag throws RuntimeException. A known id whose tag differs from
   * the expected string throws IllegalArgumentException. Example: LayoutIds.fragment_crop gives
   * case 23, and a view tagged "layout/fragment_crop_0" yields a new
   * CropFragmentBinding(component, view).
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An absent key reads as 0, which the next check uses as the not-found marker because no case
    // number is 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so views of layouts outside this table are
      // never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A tagless root of a known layout is treated as an error that throws. An unknown layout
        // id only yields null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on a fixed string literal with the tag as argument. A tag that is
      // not a String therefore fails the match and reaches the throw, instead of causing a cast
      // error.
      switch(localizedLayoutId) {
        case  LAYOUT_ALBUMSPINNERITEM: {
          // The expected string is the same key that InnerLayoutIdLookup maps back to
          // LayoutIds.album_spinner_item, so getLayoutId(tag) and this check agree for this
          // layout.
          if ("layout/album_spinner_item_0".equals(tag)) {
            return new AlbumSpinnerBindingImpl(component, view);
          }
          // The message includes the received tag. For example, a view tagged
          // "layout/fragment_home_0" passed with this layout id reports that tag, which shows that
          // the id and the view belong to different layouts.
          throw new IllegalArgumentException("The tag for album_spinner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDISCARDEDITS: {
          if ("layout/bottom_sheet_discard_edits_0".equals(tag)) {
            return new ConfirmDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_discard_edits is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMVIEWTEXTSTICKER: {
          if ("layout/bottom_view_text_sticker_0".equals(tag)) {
            return new TextToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_view_text_sticker is invalid. Received: " + tag);
        }
        case  LAYOUT_COLLAGECOLORPICKERITEM: {
          if ("layout/collage_color_picker_item_0".equals(tag)) {
            return new ColorCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for collage_color_picker_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COLLAGECOLORPICKERITEMRECTROUND: {
          // collage_color_picker_item and collage_color_picker_item_rect_round have tags that
          // differ only by the "_rect_round" part. The exact equals check keeps them apart,
          // building ColorCardBinding for one and ClickableCardItemBinding for the other.
          if ("layout/collage_color_picker_item_rect_round_0".equals(tag)) {
            return new ClickableCardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for collage_color_picker_item_rect_round is invalid. Received: " + tag);
        }
        case  LAYOUT_COLLAGEEDITSCREENNAVITEM: {
          if ("layout/collage_edit_screen_nav_item_0".equals(tag)) {
            return new CardItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for collage_edit_screen_nav_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COLLAGENAVBARITEM: {
          if ("layout/collage_navbar_item_0".equals(tag)) {
            return new PuzzleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for collage_navbar_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COLORPICKERITEM: {
          if ("layout/color_picker_item_0".equals(tag)) {
            return new ColorPickerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for color_picker_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITTEXTDIALOG: {
          if ("layout/edit_text_dialog_0".equals(tag)) {
            return new TextInputDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_text_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITORNAVIGATIONBAR: {
          if ("layout/editor_navigation_bar_0".equals(tag)) {
            return new BottomNavBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for editor_navigation_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERBOTTOMNAVBAR: {
          if ("layout/filter_bottom_navbar_0".equals(tag)) {
            return new FilterNavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_bottom_navbar is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERSNAVBARITEM: {
          if ("layout/filters_navbar_item_0".equals(tag)) {
            return new FilterNavItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filters_navbar_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FONTRECYCLERVIEWITEM: {
          if ("layout/font_recycler_view_item_0".equals(tag)) {
            return new FontItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for font_recycler_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADJUST: {
          if ("layout/fragment_adjust_0".equals(tag)) {
            return new EditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adjust is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANIMALVIEWPAGER: {
          if ("layout/fragment_animal_view_pager_0".equals(tag)) {
            return new AnimalViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_animal_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIRTHDAYVIEWPAGER: {
          if ("layout/fragment_birthday_view_pager_0".equals(tag)) {
            return new AnimalListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_birthday_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLAGEBACKGROUNDCOLORVIEWPAGER: {
          if ("layout/fragment_collage_background_color_view_pager_0".equals(tag)) {
            return new BorderSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collage_background_color_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLAGEEDITVIEWPAGER: {
          if ("layout/fragment_collage_edit_view_pager_0".equals(tag)) {
            return new CollageEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collage_edit_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLAGELAYOUTVIEWPAGER: {
          if ("layout/fragment_collage_layout_view_pager_0".equals(tag)) {
            return new LayoutSelectorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collage_layout_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLAGERESIZEVIEWPAGER: {
          if ("layout/fragment_collage_resize_view_pager_0".equals(tag)) {
            return new BorderEditorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collage_resize_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLAGESELECTOR: {
          if ("layout/fragment_collage_selector_0".equals(tag)) {
            return new CollageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collage_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLORVIEWPAGER: {
          if ("layout/fragment_color_view_pager_0".equals(tag)) {
            return new ViewpagerRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_color_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCROP: {
          if ("layout/fragment_crop_0".equals(tag)) {
            return new CropFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITSCREEN: {
          if ("layout/fragment_edit_screen_0".equals(tag)) {
            return new MainEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMOJIVIEWPAGER: {
          if ("layout/fragment_emoji_view_pager_0".equals(tag)) {
            return new EmojiListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emoji_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFACIALVIEWPAGER: {
          if ("layout/fragment_facial_view_pager_0".equals(tag)) {
            return new FacialListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_facial_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERS: {
          if ("layout/fragment_filters_0".equals(tag)) {
            return new FiltersFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filters is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIRSTVIEWPAGEROFHOME: {
          if ("layout/fragment_first_viewpager_of_home_0".equals(tag)) {
            return new HomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_first_viewpager_of_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFONTVIEWPAGER: {
          if ("layout/fragment_font_view_pager_0".equals(tag)) {
            return new FontPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_font_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOODVIEWPAGER: {
          if ("layout/fragment_food_view_pager_0".equals(tag)) {
            return new FoodListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_food_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFUNVIEWPAGER: {
          if ("layout/fragment_fun_view_pager_0".equals(tag)) {
            return new FunRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fun_view_pager is invalid. Received: " + tag);
        }
        // fragment_home (case 32) and fragment_first_viewpager_of_home (case 28) are separate
        // layouts. A view tagged for one but passed with the other's id throws.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new MainScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMERECENTEDITVIEWPAGER: {
          if ("layout/fragment_home_recent_edit_view_pager_0".equals(tag)) {
            return new NativeAdListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_recent_edit_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMGSELECTOR: {
          if ("layout/fragment_img_selector_0".equals(tag)) {
            return new ImageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_img_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAINTING: {
          if ("layout/fragment_painting_0".equals(tag)) {
            return new PhotoEditorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_painting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROTATION: {
          if ("layout/fragment_rotation_0".equals(tag)) {
            return new RotateCropBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rotation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVEIMAGE: {
          if ("layout/fragment_save_image_0".equals(tag)) {
            return new SaveImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_save_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTICKER: {
          if ("layout/fragment_sticker_0".equals(tag)) {
            return new StickerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sticker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEXTSTICKER: {
          if ("layout/fragment_text_sticker_0".equals(tag)) {
            return new TextStickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_text_sticker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORDSVIEWPAGER: {
          if ("layout/fragment_words_view_pager_0".equals(tag)) {
            return new WordsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_words_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_IMGSHOWERITEM: {
          if ("layout/img_shower_item_0".equals(tag)) {
            return new CardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for img_shower_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGDIALOG: {
          if ("layout/loading_dialog_0".equals(tag)) {
            return new LoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINSCREENNAVBARITEM: {
          if ("layout/main_screen_navbar_item_0".equals(tag)) {
            return new ImageCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for main_screen_navbar_item is invalid. Received: " + tag);
        }
        // The brush tool and eraser tool layouts get different binding classes,
        // SliderFragmentBinding here and SliderItemBinding in the next case.
        case  LAYOUT_PAINTINGBRUSHTOOL: {
          if ("layout/painting_brush_tool_0".equals(tag)) {
            return new SliderFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for painting_brush_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_PAINTINGERASERTOOL: {
          if ("layout/painting_eraser_tool_0".equals(tag)) {
            return new SliderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for painting_eraser_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_RECENTPHOTOITEM: {
          if ("layout/recent_photo_item_0".equals(tag)) {
            return new RecentPhotoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recent_photo_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREITEM: {
          if ("layout/share_item_0".equals(tag)) {
            return new CircleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STICKERRECYCLERVIEWITEM: {
          if ("layout/sticker_recycler_view_item_0".equals(tag)) {
            return new ImageButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sticker_recycler_view_item is invalid. Received: " + tag);
        }
        // This is the last case. Every one of the 49 cases either returns or throws, so no value
        // stored in INTERNAL_LAYOUT_ID_LOOKUP falls out of the switch.
        case  LAYOUT_VIEWPAGEREMOJIITEM: {
          if ("layout/view_pager_emoji_item_0".equals(tag)) {
            return new ClickableItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pager_emoji_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not a key of INTERNAL_LAYOUT_ID_LOOKUP, because every case
    // above returns or throws.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to a resource id. A null tag and a tag not in
   * InnerLayoutIdLookup both give 0, so callers cannot tell the two apart. Example:
   * "layout/fragment_crop_0" gives LayoutIds.fragment_crop.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag short-circuits to the same 0 that an unknown tag produces.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, since unboxing null would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant that takes an array of root views and reads the tag from views[0] only. A null or
   * empty array returns null before any lookup. For a known layout id the switch has no cases, so
   * after the tag check every path returns null. An unknown id also returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      // Returning here before the lookup means views[0] below is never read from an empty array.
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; views past index 0 are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, a known layout whose first view has no tag throws instead
        // of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Also reached for unknown ids, matching the single-view method's null for layouts outside
    // this table.
    return null;
  }

  /**
   * Looks up the name of a binding-variable id in InnerBrLookup. SparseArray.get returns null for
   * keys it lacks, so ids outside 0 to 44 yield null, and id 0 yields "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Static table of 45 binding-variable names keyed 0 to 44, listed in alphabetical order of name.
   * It is filled when this nested class is first used, so the first call to convertBrIdToString
   * triggers the load.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 45 matches the 45 puts below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(45);

    static {
      // Id 0 maps to "_all", so 0 is a real key in this table. In INTERNAL_LAYOUT_ID_LOOKUP, by
      // contrast, 0 means not found.
      sKeys.put(0, "_all");
      sKeys.put(1, "adjustViewModel");
      sKeys.put(2, "album");
      sKeys.put(3, "background");
      sKeys.put(4, "bottomNavigationListener");
      sKeys.put(5, "buttonBackground");
      sKeys.put(6, "buttonDrawableOnly");
      sKeys.put(7, "buttonGravity");
      sKeys.put(8, "buttonText");
      sKeys.put(9, "buttonTextColor");
      sKeys.put(10, "clickListener");
      sKeys.put(11, "clickListner");
      sKeys.put(12, "collageNavbarItemData");
      sKeys.put(13, "colorPickerItemData");
      sKeys.put(14, "cropViewModel");
      sKeys.put(15, "data");
      sKeys.put(16, "duration");
      sKeys.put(17, "emojiItemData");
      sKeys.put(18, "filtersNavItem");
      sKeys.put(19, "fontItemData");
      sKeys.put(20, "homeGridListener");
      sKeys.put(21, "imageCountFormat");
      sKeys.put(22, "imgItemData");
      sKeys.put(23, "isAlbumOpened");
      sKeys.put(24, "isOpened");
      sKeys.put(25, "isSelected");
      sKeys.put(26, "items");
      sKeys.put(27, "layoutInfoData");
      sKeys.put(28, "media");
      sKeys.put(29, "mediaCountText");
      sKeys.put(30, "paintViewModel");
      sKeys.put(31, "position");
      sKeys.put(32, "selectType");
      sKeys.put(33, "selectedAlbum");
      sKeys.put(34, "selectedNumber");
      sKeys.put(35, "shareItemData");
      sKeys.put(36, "showButton");
      sKeys.put(37, "showZoom");
      sKeys.put(38, "stickerData");
      sKeys.put(39, "stickerViewModel");
      sKeys.put(40, "text");
      sKeys.put(41, "textColor");
      sKeys.put(42, "textViewModel");
      sKeys.put(43, "uri");
      sKeys.put(44, "viewModel");
    }
  }

  /**
   * Maps each root tag string of the form "layout/<layout name>_0" to its LayoutIds resource id.
   * The 49 keys are the same strings getDataBinder compares against, so a tag accepted there maps
   * back here to the id that selected its case. The class loads on the first call to getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are exact strings, so lookups are case-sensitive. A tag that differs in any character,
     * such as one missing the "_0" suffix, misses, and getLayoutId returns 0.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      // Values are the same LayoutIds fields used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so the two
      // tables must change together.
      sKeys.put("layout/album_spinner_item_0", LayoutIds.album_spinner_item);
      sKeys.put("layout/bottom_sheet_discard_edits_0", LayoutIds.bottom_sheet_discard_edits);
      sKeys.put("layout/bottom_view_text_sticker_0", LayoutIds.bottom_view_text_sticker);
      sKeys.put("layout/collage_color_picker_item_0", LayoutIds.collage_color_picker_item);
      sKeys.put("layout/collage_color_picker_item_rect_round_0", LayoutIds.collage_color_picker_item_rect_round);
      sKeys.put("layout/collage_edit_screen_nav_item_0", LayoutIds.collage_edit_screen_nav_item);
      sKeys.put("layout/collage_navbar_item_0", LayoutIds.collage_navbar_item);
      sKeys.put("layout/color_picker_item_0", LayoutIds.color_picker_item);
      sKeys.put("layout/edit_text_dialog_0", LayoutIds.edit_text_dialog);
      sKeys.put("layout/editor_navigation_bar_0", LayoutIds.editor_navigation_bar);
      sKeys.put("layout/filter_bottom_navbar_0", LayoutIds.filter_bottom_navbar);
      sKeys.put("layout/filters_navbar_item_0", LayoutIds.filters_navbar_item);
      sKeys.put("layout/font_recycler_view_item_0", LayoutIds.font_recycler_view_item);
      sKeys.put("layout/fragment_adjust_0", LayoutIds.fragment_adjust);
      sKeys.put("layout/fragment_animal_view_pager_0", LayoutIds.fragment_animal_view_pager);
      sKeys.put("layout/fragment_birthday_view_pager_0", LayoutIds.fragment_birthday_view_pager);
      sKeys.put("layout/fragment_collage_background_color_view_pager_0", LayoutIds.fragment_collage_background_color_view_pager);
      sKeys.put("layout/fragment_collage_edit_view_pager_0", LayoutIds.fragment_collage_edit_view_pager);
      sKeys.put("layout/fragment_collage_layout_view_pager_0", LayoutIds.fragment_collage_layout_view_pager);
      sKeys.put("layout/fragment_collage_resize_view_pager_0", LayoutIds.fragment_collage_resize_view_pager);
      sKeys.put("layout/fragment_collage_selector_0", LayoutIds.fragment_collage_selector);
      sKeys.put("layout/fragment_color_view_pager_0", LayoutIds.fragment_color_view_pager);
      sKeys.put("layout/fragment_crop_0", LayoutIds.fragment_crop);
      sKeys.put("layout/fragment_edit_screen_0", LayoutIds.fragment_edit_screen);
      sKeys.put("layout/fragment_emoji_view_pager_0", LayoutIds.fragment_emoji_view_pager);
      sKeys.put("layout/fragment_facial_view_pager_0", LayoutIds.fragment_facial_view_pager);
      sKeys.put("layout/fragment_filters_0", LayoutIds.fragment_filters);
      sKeys.put("layout/fragment_first_viewpager_of_home_0", LayoutIds.fragment_first_viewpager_of_home);
      sKeys.put("layout/fragment_font_view_pager_0", LayoutIds.fragment_font_view_pager);
      sKeys.put("layout/fragment_food_view_pager_0", LayoutIds.fragment_food_view_pager);
      sKeys.put("layout/fragment_fun_view_pager_0", LayoutIds.fragment_fun_view_pager);
      sKeys.put("layout/fragment_home_0", LayoutIds.fragment_home);
      sKeys.put("layout/fragment_home_recent_edit_view_pager_0", LayoutIds.fragment_home_recent_edit_view_pager);
      sKeys.put("layout/fragment_img_selector_0", LayoutIds.fragment_img_selector);
      sKeys.put("layout/fragment_painting_0", LayoutIds.fragment_painting);
      sKeys.put("layout/fragment_rotation_0", LayoutIds.fragment_rotation);
      sKeys.put("layout/fragment_save_image_0", LayoutIds.fragment_save_image);
      sKeys.put("layout/fragment_sticker_0", LayoutIds.fragment_sticker);
      sKeys.put("layout/fragment_text_sticker_0", LayoutIds.fragment_text_sticker);
      sKeys.put("layout/fragment_words_view_pager_0", LayoutIds.fragment_words_view_pager);
      sKeys.put("layout/img_shower_item_0", LayoutIds.img_shower_item);
      sKeys.put("layout/loading_dialog_0", LayoutIds.loading_dialog);
      sKeys.put("layout/main_screen_navbar_item_0", LayoutIds.main_screen_navbar_item);
      sKeys.put("layout/painting_brush_tool_0", LayoutIds.painting_brush_tool);
      sKeys.put("layout/painting_eraser_tool_0", LayoutIds.painting_eraser_tool);
      sKeys.put("layout/recent_photo_item_0", LayoutIds.recent_photo_item);
      sKeys.put("layout/share_item_0", LayoutIds.share_item);
      sKeys.put("layout/sticker_recycler_view_item_0", LayoutIds.sticker_recycler_view_item);
      sKeys.put("layout/view_pager_emoji_item_0", LayoutIds.view_pager_emoji_item);
    }
  }
}
