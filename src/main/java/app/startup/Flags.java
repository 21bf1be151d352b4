package app.startup;

/**
 * A class which contains flags for startup.
 */
public final class Flags {

    /**
     * A static flag used for disabled.
     */
    public static final Boolean DISABLED = false;
}
