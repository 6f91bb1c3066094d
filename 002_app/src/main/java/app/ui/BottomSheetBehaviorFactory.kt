/*
 * Builds the behavior object for a bottom-sheet fragment and caches it. createBehavior reads the
 * fragment, host and fullScreenEnabled a caller set on the factory, and builds either a
 * GarvoriaBehavior or a NativeBehavior from the type's name. It registers the result on a fresh
 * BehaviorHolder's lifecycle and stores the (behavior, holder) pair in behaviors under the type.
 * The first kind reads a screen config and navigation data from the arguments bundle and may load
 * a screen; the second builds a container handler named in the bundle.
 */
package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dalnera.garvoria.hosting.IgGarvoriaScreenConfig
import com.dalnera.common.garvoria.GarvoriaParseResult
import java.util.concurrent.CopyOnWriteArrayList

class BottomSheetBehaviorFactory {
    var fragment: Fragment? = null
    var lifecycleRegistry: SheetLifecycleState? = null
    var contentProvider: SheetContentProvider? = null
    var eventListener: SheetEventListener? = null
    var host: SheetHost? = null
    var behaviorType: BehaviorType? = null
    /**
     * Must be non-null before createBehavior runs, which writes to it through !!.
     */
    var behaviors: MutableMap<Any?, Any?>? = null
    /**
     * Read only by the "Native" branch.
     */
    var fullScreenEnabled: Boolean = false

    companion object {
        /**
         * Returns the pair it stores in factory.behaviors, replacing any earlier pair for the same
         * type. factory.fragment and factory.host must be set, since both are read with !!.
         */
        fun createBehavior(arguments: Bundle?, factory: BottomSheetBehaviorFactory, behaviorType: BehaviorType): Pair2 {
            val behaviorHolder2 = BehaviorHolder()
            var behavior: SheetBehavior
            // Dispatch uses the enum constant's name. Only "Garvoria" and "Native" have branches;
            // any other type throws.
            when (behaviorType.name) {
                "Garvoria" -> {
                    val host = factory.host
                    val fragment = factory.fragment!!
                    val context = fragment.requireContext()
                    // The behavior, and in the first branch the callbacks too, observe this
                    // holder's lifecycle, so they follow the holder returned in the pair.
                    val lifecycle = behaviorHolder2.lifecycle
                    var screenId: String? = null
                    val garvoriaBehavior = GarvoriaBehavior()
                    garvoriaBehavior.host = host!!
                    garvoriaBehavior.fragment = fragment
                    val source = ViewUtils3.getSource(null)
                    garvoriaBehavior.source = source
                    // AdjustPan stays unless the full-screen path below finds a keyboard mode name
                    // in the bundle.
                    val defaultKeyboardMode = KeyboardMode.AdjustPan
                    garvoriaBehavior.keyboardMode = defaultKeyboardMode
                    lifecycle.addObserver(garvoriaBehavior)
                    // The Garvoria path requires the fragment to be a ConfirmationSheet, otherwise a
                    // ClassCastException is thrown.
                    val sheet = fragment as ConfirmationSheet
                    val callbacks = SheetCallbacks()
                    callbacks.lifecycle = lifecycle
                    callbacks.sheet = sheet
                    callbacks.listeners = CopyOnWriteArrayList()
                    callbacks.items = CopyOnWriteArrayList()
                    sheet.setCallbacks(callbacks)
                    lifecycle.addObserver(callbacks)
                    val binding = ObservedValueBinding.create(callbacks)
                    garvoriaBehavior.binding = binding
                    // A constant false, so the log below reports false for both fields.
                    val hasSavedState = false
                    // With arguments the behavior is configured from the bundle and marked
                    // initialized. Without them only the sheet's view is attached to the source,
                    // config is set to null and initialized stays unchanged.
                    if (arguments != null) {
                        // A logger and a screen config are both required; either one being null
                        // ends the call with an exception.
                        val logger = sheet.loggerConfig ?: throw CollectionUtils4.createException("Required value was null.")
                        garvoriaBehavior.logger = logger
                        val config = IgGarvoriaScreenConfig.fromBundle(arguments, logger) ?: throw CollectionUtils4.createException("Required value was null.")
                        garvoriaBehavior.config = config
                        var navData: NavigationData? = null
                        // Only "screen_query" and "legacy_screen" are converted. Any
                        // RuntimeException raised while reading or converting is swallowed and
                        // leaves navData null, so that case is handled like an absent type: no
                        // screenId, a log entry, and no screen load below.
                        try {
                            val navDataType = arguments.getString("__nav_data_type")
                            navData = if (navDataType != null) {
                                val isScreenQuery = navDataType == "screen_query"
                                if (!isScreenQuery && navDataType != "legacy_screen") {
                                    throw ErrorFactory.withValue("No bundler found to create navigation data of type: ", navDataType)
                                }
                                when (navDataType) {
                                    "screen_query" -> ScreenQueryBundler.fromBundle(arguments)
                                    "legacy_screen" -> LegacyScreenBundler.fromBundle(arguments)
                                    else -> throw ErrorFactory.formatted(StringPool.get(5), arrayOf<Any?>(navDataType))
                                }
                            } else {
                                null
                            }
                        } catch (_: RuntimeException) {
                        }
                        // screenId comes from the navigation data. Otherwise it stays null and
                        // only the diagnostic line is written.
                        if (navData != null) {
                            screenId = navData.name()
                        } else {
                            SheetLogger.log(
                                "IgCdsBottomSheetFragment",
                                String.format(
                                    "Has savedInstanceState: %s | From config changes: %s | Has navigationType: %s",
                                    hasSavedState,
                                    hasSavedState,
                                    CollectionUtils4.isPresent(arguments.getString("__nav_data_type"))
                                )
                            )
                        }
                        garvoriaBehavior.screenId = screenId
                        garvoriaBehavior.screenTag = config.screenTag
                        // This bundle is required on every call with arguments, full-screen or
                        // not.
                        val sheetConfig = arguments.getBundle("foa_bottom_sheet_config")
                            ?: throw CollectionUtils4.createException("Open sheet config must be provided with `foa_bottom_sheet_config` key.")
                        SheetConfigParser.parse(sheetConfig)
                        // The full-screen path requires a screen_id, checked by NullChecks.verify,
                        // and reads an optional keyboard mode and back-button override.
                        if (arguments.getBoolean("new_full_screen_activity", false)) {
                            val screenIdArg = arguments.getString("screen_id")
                            NullChecks.verify(screenIdArg)
                            val keyboardModeName = arguments.getString("initial_keyboard_mode")
                            // valueOf throws IllegalArgumentException for a name that is not a
                            // KeyboardMode constant; an absent key keeps AdjustPan.
                            garvoriaBehavior.keyboardMode = keyboardModeName?.let { KeyboardMode.valueOf(it) } ?: defaultKeyboardMode
                            garvoriaBehavior.backButtonOverride = ContainerUtils.decode(
                                BackButtonOverride::class.java,
                                ViewUtils3.bundleValue(arguments, "back_button_override")
                            ) as BackButtonOverride?
                            val currentConfig = garvoriaBehavior.config!!
                            val parseResult: GarvoriaParseResult = currentConfig.parseResult
                            // The navigation state and loaded screen are built only when
                            // navigation data was parsed above.
                            if (navData != null) {
                                garvoriaBehavior.navigationState = GarvoriaScreenLoader.createState(navData)
                                garvoriaBehavior.loadedScreen = GarvoriaScreenLoader.load(
                                    context, garvoriaBehavior, navData, parseResult, currentConfig.getScreenParams(), screenIdArg
                                )
                            }
                        }
                        garvoriaBehavior.initialized = true
                    } else {
                        source.attachView(sheet.view, binding)
                        garvoriaBehavior.config = null
                    }
                    behavior = garvoriaBehavior
                }
                "Native" -> {
                    val host = factory.host
                    val fragment = factory.fragment!!
                    val context = fragment.requireContext()
                    val lifecycle = behaviorHolder2.lifecycle
                    val nativeBehavior = NativeBehavior()
                    nativeBehavior.host = host!!
                    nativeBehavior.fragment = fragment
                    lifecycle.addObserver(nativeBehavior)
                    // Unlike the first branch, this one requires an arguments bundle and throws
                    // before building anything when it is null.
                    if (arguments == null) {
                        throw ExperimentReader.createIllegalState("Navigation from Garvoria to Native is not yet supported.")
                    }
                    val containerArgs = BundleUtils.get(arguments, CdsBottomSheetOpenContainerArgs::class.java, "containerArguments") as CdsBottomSheetOpenContainerArgs<*>
                    val darkModeConfigString = arguments.getString("dark_mode_config")
                        ?: throw CollectionUtils4.createException("Dark mode config is missing from the bundle. Please check that 'dark_mode_config' field is set.")
                    // valueOf throws IllegalArgumentException when the stored name is not a
                    // ThemeMode constant.
                    val themeMode = ThemeMode.valueOf(darkModeConfigString)
                    val darkMode = themeMode.resolve(context)
                    val containerType = arguments.getString("containerType")
                        ?: throw CollectionUtils4.createException("Container type is missing from the bundle. Please check that 'containerType' field is set.")
                    val serviceContext = containerArgs.serviceContext!!

                    // "FoaGenericContainer" uses the action handler directly, with its handler
                    // pointing at itself. "FoaCdsContainer" wraps it in a CdsContainer and points
                    // the action handler's handler back at that container, linking them both ways.
                    // Any other name throws.
                    val container: ContainerHandler = when (containerType) {
                        "FoaGenericContainer" -> {
                            ActionHandler5().apply {
                                this.context = context
                                this.serviceContext = serviceContext
                                this.host = host
                                this.darkMode = darkMode
                                handler = this
                            }
                        }
                        "FoaCdsContainer" -> {
                            val actionHandler = ActionHandler5().apply {
                                this.context = context
                                this.serviceContext = serviceContext
                                this.host = host
                                this.darkMode = darkMode
                                handler = this
                            }
                            CdsContainer().apply {
                                this.handler = actionHandler
                                actionHandler.handler = this
                            }
                        }
                        else -> {
                            throw UiHelpers.noImplementationError(containerType)
                        }
                    }
                    nativeBehavior.container = container
                    container.attachFragment(fragment)
                    // In full-screen mode the container is registered for a token, each entry on
                    // the host navigator's stack is told that token, and the token is then
                    // released. host must be a NavigatorHost here or the cast throws.
                    if (factory.fullScreenEnabled) {
                        val token = ContainerUtils.register(container)
                        val iterator = (host as NavigatorHost).navigator.stack.iterator()
                        while (iterator.hasNext()) {
                            ExperimentReader.nextEntry(iterator).handler.onChanged(token)
                        }
                        ContainerUtils.unregister(token)
                    }
                    nativeBehavior.args = containerArgs
                    nativeBehavior.fullScreen = factory.fullScreenEnabled
                    behavior = nativeBehavior
                }
                else -> {
                    // The extra text is used only for BehaviorType.Garvoria; for any other type
                    // the message just names the type.
                    val msg: Any = if (behaviorType == BehaviorType.Garvoria) {
                        "The fallback garvoria behavior was not used, because the fragment does not implement CDSGarvoriaBottomSheet"
                    } else {
                        ""
                    }
                    throw HashUtils3.createException(msg, CollectionUtils4.appendWith(behaviorType, "There is no corresponding behavior factory for type: ").append("."))
                }
            }
            // The same pair is cached under the type and returned.
            val pair = ViewUtils3.newPair(behavior, behaviorHolder2)
            factory.behaviors!![behaviorType] = pair
            return pair
        }
    }
}
