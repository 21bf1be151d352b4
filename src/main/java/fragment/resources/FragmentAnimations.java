/*
 * Six integer identifier constants for fragment open, close and fade transitions, each with an
 * enter and an exit value.
 */
package fragment.resources;

public final class FragmentAnimations {
	public static final int fragment_close_enter = 0x7f020003;
	public static final int fragment_close_exit = 0x7f020004;
	public static final int fragment_fade_enter = 0x7f020005;
	public static final int fragment_fade_exit = 0x7f020006;
	public static final int fragment_open_enter = 0x7f020007;
	public static final int fragment_open_exit = 0x7f020008;
}
