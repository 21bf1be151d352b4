package com.valvatix.android;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What a device does for the app before its first screen and Robolectric leaves to the test: it
 * creates the content providers the manifest declares (the Facebook SDK's and Picasso's start-up).
 */
public final class Host {
    private Host() {
    }

    @SuppressWarnings("unchecked")
    public static void installProviders() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            ProviderInfo[] providers = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo info : providers) {
                Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(info.name)).create(info);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
