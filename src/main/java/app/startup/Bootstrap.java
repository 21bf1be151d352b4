package app.startup;

import android.content.Context;

/**
 * A class whose sole purpose is to bootstrap the core components.
 */
public final class Bootstrap {

    /**
     * Both init and isInitialized go through this instance, so replacing it changes what
     * isInitialized reports.
     */
    public static CoreInitializer initializer = new CoreInitializer();

    /**
     * Use to initialize the core.
     *
     * @param applicationContext the context
     */
    public static void init(Context applicationContext) {
        // The application context is passed on instead of the given one, so an activity passed
        // here is not what the core receives.
        initializer.initialize(applicationContext.getApplicationContext());
    }

    /**
     * Returns whether the core has been initialized.
     *
     * @return true if the core is initialized
     */
    public static boolean isInitialized() {
        return initializer.isInitialized();
    }
}
