package com.valvatix.android;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What a device does for the app before its first screen and Robolectric leaves to the test: it
 * creates the content providers the manifest declares (the Facebook SDK's, Picasso's and
 * androidx.startup's, which starts the process lifecycle) in a fresh process.
 */
public final class Host {
    private Host() {
    }

    @SuppressWarnings("unchecked")
    public static void installProviders() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            freshProcess();
            ProviderInfo[] providers = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo info : providers) {
                Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(info.name)).create(info);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Robolectric keeps one process for many tests: what androidx.startup has started, and the
     * process lifecycle's counts of started and resumed activities, start over as a device's would.
     */
    private static void freshProcess() throws ReflectiveOperationException {
        set(AppInitializer.class, null, "sInstance", null);
        Object owner = ProcessLifecycleOwner.get();
        set(ProcessLifecycleOwner.class, owner, "startedCounter", 0);
        set(ProcessLifecycleOwner.class, owner, "resumedCounter", 0);
        set(ProcessLifecycleOwner.class, owner, "pauseSent", true);
        set(ProcessLifecycleOwner.class, owner, "stopSent", true);
    }

    private static void set(Class<?> type, Object target, String field, Object value)
            throws ReflectiveOperationException {
        java.lang.reflect.Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(target, value);
    }
}
