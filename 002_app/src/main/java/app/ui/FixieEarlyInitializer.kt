/*
 * Sets up the AppInitCache singleton on every call, then stops unless EndToEnd.A09() or the
 * FIXIE_ENABLED flag is true. Otherwise it wires a callback wrapper and holder into a ContextSetup
 * and gets or creates the IgFixieInitializer singleton under its lock. It then creates
 * FixieRuntime once, registers startup tasks and attaches a surface-destroyed listener.
 */
package app.ui

import com.facebook.endtoend.EndToEnd

/**
 * AppInitializer that sets up Fixie when end-to-end testing or the Fixie flag is enabled.
 */
class FixieEarlyInitializer(initContext: InitializerContext?) : AppInitializer() {
  override val name: String = "IgFixieEarlyInitializer"

  constructor() : this(null)

  override fun initialize() {
    val loggerConfig = ConfigScope2.loggerConfig
    // fallbackContext is used only when appContext is null.
    val context = loggerConfig.appContext ?: loggerConfig.fallbackContext

    // Initialize AppInitCache singleton
    val cache =
        AppInitCache.instance
            ?: (if (AppInstallChecker.isInstalled(context)) {
                  InstalledAppInitCache(context)
                } else {
                  AppInitCache(context)
                })
                .also { AppInitCache.instance = it }

    // The cache setup above still takes effect when this returns early.
    if (!EndToEnd.A09() && !ConfigReader.isEnabled(FeatureFlag.FIXIE_ENABLED)) {
      return
    }

    val callbackWrapper = CallbackWrapper(CallbackSource())
    val callbackHolder = CallbackHolder()
    callbackHolder.callback = { callback -> callbackWrapper.invoke(callback) }
    val contextSetup = ContextSetup(callbackWrapper, callbackHolder)

    // Get or create the IgFixieInitializer instance
    val initializerContext = InitializerContext(0)
    val initializer =
        synchronized(IgFixieInitializer.LOCK) {
          IgFixieInitializer.instance
              ?: IgFixieInitializer().also {
                it.cache = cache
                it.initContext = initializerContext
                IgFixieInitializer.instance = it
              }
        }
    initializer.contextSetup = contextSetup

    // The context comes from the initializer's cache, which may differ from the local cache. The
    // cast throws if that cache is not an AppInitCacheBase.
    val runtimeContext = (initializer.cache as AppInitCacheBase).context
    synchronized(FixieRuntime::class.java) {
      // FixieRuntime is created only once, so later calls keep the first contextSetup's
      // lazyProvider.
      if (FixieRuntime.instance == null) {
        FixieRuntime.instance = FixieRuntime(runtimeContext, contextSetup.lazyProvider)
      }
    }

    // Register all Fixie-related tasks

    initializer.register(CacheWarmup(cache))

    if (ConfigReader.isEnabled(FeatureFlag.FIXIE_TRACING)) {
      initializer.register(TracingInitTask(cache))
    }

    val aiAgentsCacheProvider = AiAgentsCacheProvider.instance ?: AiAgentsCacheProvider.createDefault()
    aiAgentsCacheProvider.onSurfaceDestroyed(SurfaceDestroyedListener(initializer))
  }
}
