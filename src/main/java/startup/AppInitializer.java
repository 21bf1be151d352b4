package startup;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;

import androidx.startup.InitializationProvider;
import androidx.startup.Initializer;
import androidx.startup.StartupException;
import androidx.tracing.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Process-wide registry. It finds Initializer classes in the provider's manifest metadata and
 * creates each one once, creating its dependencies first.
 */
public final class AppInitializer {
	/**
	 * Volatile is needed for the double-checked locking in getInstance. Without it, another thread
	 * could see a half-built instance.
	 */
	public static volatile AppInitializer sInstance;
	public static final Object LOCK = new Object();
	public final Context mAppContext;
	public final Set<Class<? extends Initializer<?>>> mDiscovered;
	/**
	 * A key with a null value still counts as initialized, because initialize tests containsKey.
	 */
	public final Map<Class<?>, Object> mInitialized;

	public AppInitializer(Context context) {
		// Only the application context is kept, so the static instance never holds a shorter-lived
		// context.
		mAppContext = context.getApplicationContext();
		mDiscovered = new HashSet<>();
		mInitialized = new HashMap<>();
	}

	/**
	 * @param context The application context.
	 * @return The global {@link AppInitializer}.
	 */
	public static AppInitializer getInstance(Context context) {
		// Only the first caller's context is used; later contexts are ignored.
		if (sInstance == null) {
			synchronized (LOCK) {
				if (sInstance == null) {
					sInstance = new AppInitializer(context);
				}
			}
		}
		return sInstance;
	}

	/**
	 * Initializes components present in the manifest.
	 */
	public void discoverAndInitialize() {
		try {
				Trace.beginSection("Startup");
			ComponentName provider = new ComponentName(mAppContext.getPackageName(),
					InitializationProvider.class.getName());
			// Throws NameNotFoundException if the provider is not declared; that becomes a
			// StartupException.
			ProviderInfo providerInfo = mAppContext.getPackageManager().getProviderInfo(
					provider, PackageManager.GET_META_DATA);
			// This is null when the provider has no meta-data, and then discovery does nothing.
			Bundle metadata = providerInfo.metaData;
			discoverInitializers(metadata);
		} catch (PackageManager.NameNotFoundException exception) {
			throw new StartupException(exception);
		} finally {
                Trace.endSection();
		}
	}

	/**
	 * @param metadata The metadata to parse.
	 */
	@SuppressWarnings("unchecked")
	public void discoverInitializers(Bundle metadata) {
		Context appContext = mAppContext;
		// A metadata entry counts only when its value equals this string; the entry's key is the
		// class name.
		String startup = appContext.getString(StartupResources.androidx_startup);
		if (metadata != null) {
			try {
				// One set is shared across the whole pass, so cycles are caught across components.
				Set<Class<?>> initializing = new HashSet<>();
				Set<String> keys = metadata.keySet();
				for (String key : keys) {
					// A value that is not a string reads as null and never matches.
					String value = metadata.getString(key, null);
					if (startup.equals(value)) {
						// One missing class aborts the whole pass, including components not yet
						// created.
						Class<?> discovered = Class.forName(key);
						// Classes that do not implement Initializer are skipped silently.
						if (Initializer.class.isAssignableFrom(discovered)) {
							mDiscovered.add((Class<? extends Initializer<?>>) discovered);
						}
					}
				}
				// HashSet order is arbitrary, so only dependencies() fixes ordering. Entries from
				// earlier passes are visited again, but they come back cached.
				for (Class<? extends Initializer<?>> component : mDiscovered) {
					initialize(component, initializing);
				}
			} catch (ClassNotFoundException exception) {
				throw new StartupException(exception);
			}
		}
	}

	/**
	 * @param initializer The {@link Initializer} type.
	 * @param <T>         The return type for the {@link Initializer}.
	 * @return The initialized instance of the {@link Initializer}.
	 */
	@SuppressWarnings("unchecked")
	public <T> T getOrCreate(Class<? extends Initializer<?>> initializer) {
		// The lock is held for the whole creation, so two callers cannot create the same component
		// twice.
		synchronized (LOCK) {
			T actual = (T) mInitialized.get(initializer);
			if (actual == null) {
				// A fresh set means cycle checks cover only this call chain.
				actual = (T) initialize(initializer, new HashSet<>());
			}
			return actual;
		}
	}

	@SuppressWarnings("unchecked")
	public final <T> T initialize(
			Class<? extends Initializer<?>> component, Set<Class<?>> initializing) {
		boolean traceEnabled = Trace.isEnabled();
		try {
			if (traceEnabled) {
				Trace.beginSection(component.getSimpleName());
			}
			// The component is already on the current path. For example, if A depends on B and B
			// depends on A, A is still in the set when B asks for it.
			if (initializing.contains(component)) {
				String message = String.format("Cannot initialize %s. Cycle detected.",
						component.getName());
				throw new IllegalStateException(message);
			}

			Object result;
			if (!mInitialized.containsKey(component)) {
				// Mark this section as being initialized.
				initializing.add(component);
				try {

					// Requires an accessible no-argument constructor; if reflection fails, the
					// error is wrapped below.
					Object instance = component.getDeclaredConstructor().newInstance();
					Initializer<?> initializer = (Initializer<?>) instance;
					List<Class<? extends Initializer<?>>> dependencies =
							initializer.dependencies();

					// Initialize all dependencies.
					if (!dependencies.isEmpty()) {
						for (Class<? extends Initializer<?>> clazz : dependencies) {
							if (!mInitialized.containsKey(clazz)) {
								initialize(clazz, initializing);
							}
						}
					}

					// Initialize this component
					result = initializer.create(mAppContext);
					// Mark this section as being complete.
					initializing.remove(component);
					mInitialized.put(component, result);
				} catch (Throwable throwable) {
					throw new StartupException(throwable);
				}
			} else {
				result = mInitialized.get(component);
			}

			return (T) result;
		} finally {
				Trace.endSection();
		}
	}

	/**
	 * @param component The {@link Initializer} to get or instantiate.
	 * @param <T>       The return type for the {@link Initializer}.
	 * @return The initialized instance of the {@link Initializer}.
	 */
	public <T> T get(Class<? extends Initializer<T>> component) {
		// Typed form of getOrCreate; T follows the Initializer's type argument.
		return getOrCreate(component);
	}

	/**
	 * @param component The {@link Initializer} to check for.
	 * @return {@code true} if the {@link Initializer} is discovered.
	 * {@code false} otherwise.
	 */
	public boolean isDiscovered(Class<? extends Initializer<?>> component) {
		// Reflects metadata discovery only; components created through get are not added.
		return mDiscovered.contains(component);
	}
}
