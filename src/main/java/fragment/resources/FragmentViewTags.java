/*
 * Three integer identifier constants, named as view tags, in the 0x7f0a block.
 */
package fragment.resources;

public final class FragmentViewTags {
	public static final int fragment_container_view_tag = 0x7f0a0274;
	public static final int special_effects_controller_view_tag = 0x7f0a04db;
	public static final int visible_removing_fragment_view_tag = 0x7f0a05d4;
}
