/*
 * Integer identifier constants in the 0x7f0f block, one per named menu, consecutive from
 * 0x7f0f0000 to 0x7f0f000d except that 0x7f0f0009 is not used by this class.
 */
package app.resources;

public final class MenuResources {
    public static final int adjust_bottom_nav_menu_item = 0x7f0f0000;
    public static final int common_tick_menu = 0x7f0f0001;
    public static final int creative_debugger_displayed_ad_activity_menu = 0x7f0f0002;
    public static final int crop_nav_item = 0x7f0f0003;
    public static final int home_bottom_nav_menu = 0x7f0f0004;
    public static final int img_selector_menu = 0x7f0f0005;
    /**
     * main and menu_main are distinct constants, 0x7f0f0006 and 0x7f0f0008.
     */
    public static final int main = 0x7f0f0006;
    public static final int mediation_debugger_activity_menu = 0x7f0f0007;
    public static final int menu_main = 0x7f0f0008;
    public static final int paint_bottom_nav_menu = 0x7f0f000a;
    public static final int save_img_menu = 0x7f0f000b;
    public static final int save_menu = 0x7f0f000c;
    public static final int save_menu_edit = 0x7f0f000d;
}
