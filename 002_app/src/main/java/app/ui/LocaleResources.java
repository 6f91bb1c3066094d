/*
 * Resources subclass that, once built, sets its class loader by reflection and then, depending on
 * config gates, either swaps in state from the application Resources, shares their ResourcesImpl,
 * or leaves itself as constructed. Swaps requested off the main thread are posted to it. Later,
 * locale reads go through appResources, and setLocale writes the locale into appResources, the JVM
 * default and this instance.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import java.lang.reflect.Field;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

/**
 * Resources that keep their locale and configuration in step with the
 * application Resources they were created from.
 */
public abstract class LocaleResources extends CachedResources {
  
  /**
   * Application Resources whose configuration supplies the locale that getLocale reads and
   * setLocale writes.
   */
  public Resources appResources;

  /**
   * Assigned by synchronizeOnInit on the follow path; volatile so a value written there is visible
   * to other threads.
   */
  public volatile Resources syncedResources;

  public LocaleResources(
      Context context,
      Resources appResources,
      Function0 loadConstants,
      Function0 loadIgCache,
      Function0 loadHandlesParser
  ) {
    super(
        context.getAssets(),
        appResources.getConfiguration(),
        appResources.getDisplayMetrics(),
        loadConstants,
        loadIgCache,
        loadHandlesParser
    );
    this.appResources = appResources;
    // Runs once during construction; only a class-loader failure escapes, as a RuntimeException,
    // while sync failures are just logged.
    synchronizeOnInit(context, appResources);
  }

  private void synchronizeOnInit(
      Context context,
      Resources fallback
  ) {
    try {
      Field field = Resources.class.getDeclaredField("mClassLoader");
      field.setAccessible(true);
      field.set(this, LocaleResources.class.getClassLoader());
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
    // The source Resources come from the ResourcesProvider when the context is
    // one, otherwise from the context itself.
    try { 
      Resources source;
      if (context instanceof ResourcesProvider) {
        source = ((ResourcesProvider) context).getAppResources();
      } else {
        source = context.getResources();
        if (source == null) {
          Logger.warn(LocaleResources.class, "No Application resources to synchronize IgResources with");
          return;
        }
      }
      // Both sync gates on swaps from the source whatever its origin; the primary gate alone swaps
      // only when the source is the same object as appResources; otherwise the follow gate shares
      // ResourcesImpl for that same object, and if none applies nothing is synchronized.
      boolean syncPrimary = ConfigReader.isEnabled(GateKeys.syncFlagPrimary);
      if (syncPrimary && ConfigReader.isEnabled(GateKeys.syncFlagSecondary)) {
        synchronizeResources(source);
      } else if (fallback == source && syncPrimary) {
        synchronizeResources(fallback);
      } else if (fallback == source && ConfigReader.isEnabled(GateKeys.followFlag)) {
        syncedResources = source;
        followApplicationImpl(source);
      }
    } catch (Exception e) {
      Logger.error(LocaleResources.class, "Failed to synchronize IgResources", e);
    }
  }

  private void followApplicationImpl(Resources source) {
    // Points this instance at the application's ResourcesImpl and reapplies
    // the configuration and metrics it had before.
    try {
      // Configuration and metrics are copied before setImpl, since afterwards the getters would
      // return the application's values.
      Configuration configuration = getConfiguration();
      Configuration copy = new Configuration(configuration);
      DisplayMetrics metrics = new DisplayMetrics();
      metrics.setTo(getDisplayMetrics());
      ResourcesRefresher refresher = ResourcesRefresher.getInstance();
      Object sourceImpl = refresher.getImplMethod.invoke(source);
      Object targetImpl = refresher.getImplMethod.invoke(this);
      // When both already share one impl, nothing is changed.
      if (targetImpl != sourceImpl) {
        refresher.setImplMethod.invoke(this, sourceImpl);
        updateConfiguration(copy, metrics);
      }
    } catch (Exception e) {
      Logger.error(LocaleResources.class, "Failed to follow the Application ResourcesImpl", e);
    }
  }

  private void synchronizeResources(Resources source) {
    // Synchronization runs on the main thread; other threads post it there.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      // Invoked right after the swap; if swapResources throws, it is skipped and the error is
      // logged.
      Function0 fallback = new PostSyncAction(9);
      try {
        ResourcesRefresher.getInstance().swapResources(source, this);
        fallback.invoke();
      } catch (Exception e) {
        Logger.error(LocaleResources.class, "Failed to synchronize IgResources", e);
      }
    } else {
      // Off the main thread the swap is deferred, so the constructor returns before
      // synchronization happens.
      Looper mainLooper = Looper.getMainLooper();
      (new Handler(mainLooper)).post(new SyncResourcesRunnable(source, this));
    }
  }

  public final Locale getLocale() {
    // Reads appResources rather than this instance, so it reflects setLocale even if this object's
    // configuration lags.
    Locale locale = appResources.getConfiguration().locale;
    return locale;
  }

  public final void applyConfiguration(Configuration config) {
    // Applies a differing configuration while keeping the current locale.
    boolean different = !config.equals(getConfiguration());
    if (different) {
      config.setLocale(getConfiguration().locale);
      updateConfiguration(config, getDisplayMetrics());
    }
  }

  public void setLocale(Locale locale) {
    Configuration update = appResources.getConfiguration();
    // The application configuration is updated only when the locale differs; layout direction and
    // default locale are set on every call.
    if (!locale.equals(update.locale)) {
      update.locale = locale;
      appResources.updateConfiguration(update, appResources.getDisplayMetrics());
    }
    update.setLayoutDirection(locale);
    Locale.setDefault(locale);
    Configuration configuration = appResources.getConfiguration();
    DisplayMetrics metrics = appResources.getDisplayMetrics();
    Configuration synced = appResources.getConfiguration();
    DisplayMetrics refreshed = appResources.getDisplayMetrics();
    if (!configuration.equals(synced)) {
      configuration.setLocale(synced.locale);
    } else {
      configuration = synced;
    }
    // The refreshed appResources metrics are used when the earlier read equals this instance's
    // metrics; otherwise the earlier read is kept.
    if (metrics.equals(getDisplayMetrics())) {
      metrics = refreshed;
    }
    // Pushes the application's locale and metrics into this instance so its lookups match
    // appResources.
    updateConfiguration(configuration, metrics);
  }

}
