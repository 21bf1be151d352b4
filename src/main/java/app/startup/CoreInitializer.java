package app.startup;

import android.content.Context;

import core.AnalyticsInitializer;
import core.EventTracker;
import core.NetworkInitializer;
import core.SettingsLoader;

import support.DatabaseSetup;
import support.ImageLoaderSetup;
import support.Preconditions;
import support.ServiceSetup;

/**
 * A class with one responsibility: to initialize the core.
 */
public class CoreInitializer {

    /**
     * Initialized.
     */
    public boolean initialized;

    /**
     * A method used to initialize the core.
     *
     * @param context from the application.
     */
    public void initialize(final Context context) {
        // The null check runs before the flag test, so a null context throws even when the core is
        // already initialized.
        checkContext(context);
        if (!isInitialized()) {
            // The flag is set before any setup step runs. A repeated call during setup does
            // nothing, and if a step throws, the flag stays true and later calls never retry.
            setInitialized(true);
            // The steps run in this fixed order: settings first, network last.
            SettingsLoader.getInstance()
                    .initialize(context);
            AnalyticsInitializer.getInstance()
                    .initialize(context);
            ImageLoaderSetup.initialize(context);
            DatabaseSetup.initialize(context);
            ServiceSetup.initialize(context);
            EventTracker.getInstance()
                    .initialize(context);

            NetworkInitializer.getInstance()
                    .initialize(context);
        }
    }

    /**
     * Use to check if the core is initialized.
     *
     * @return  flag indicating if the core is initialized.
     */
    public boolean isInitialized() {
        return this.initialized;
    }

    /**
     * Use to set if the core is initialized.
     *
     * @param newInitialized new value for the initialized flag.
     */
    public void setInitialized(final boolean newInitialized) {
        this.initialized = newInitialized;
    }

    public final void checkContext(final Context context) {
        Preconditions.checkNotNull(context, "Application Context cannot be null");
    }

}
