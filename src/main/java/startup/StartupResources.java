package startup;

/**
 * Holds only the ID; the text is read with getString on each discovery pass.
 */
public final class StartupResources {
	/**
	 * String resource compared against the manifest metadata values to find initializers.
	 */
	public static final int androidx_startup = 0x7f140080;
}
