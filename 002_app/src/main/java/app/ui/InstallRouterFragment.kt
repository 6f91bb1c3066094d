/*
 * Hosts an install routing screen whose arguments bundle, built by newInstance, carries
 * attribution strings, a destination app, an entry point and a sheet variant that later steps read
 * back. onCreate restores the hasRouted flag and launches one routing job per view model in its
 * viewModelScope. onViewCreated reads the sheet variant again: the two title variants dim the
 * activity window, clear the bar colors and, until routing has happened, size the sheet and add a
 * spinner. Every view setup ends by observing the view model's routeState with the view lifecycle,
 * and onSaveInstanceState writes hasRouted so a recreated fragment skips the loading sheet.
 */
package app.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import com.dalnera.barcelona.R
import com.dalnera.ui.widget.spinner.SpinnerImageView

class InstallRouterFragment : Fragment() {

    @JvmField
    val scopedState = ViewModelFactory2.createLazyState(this)

    /**
     * Resolved lazily on first access, which in this class happens in onCreate; its
     * hasStartedRouting flag and routeState flow are the only members used here.
     */
    @JvmField
    val routerViewModel = ViewModelLazies.createViewModelLazy(
        this,
        ViewModelLazies.storeOwnerProducer(this, 129),
        FragmentValueSupplier(this, 41),
        InstallRouterViewState::class,
        130,
    )

    @JvmField
    val lazyHolder = Lazies.createLazy(FragmentValueSupplier(this, 40))

    @JvmField
    val installViewModel = ViewModelLazies.createViewModelLazy(
        this,
        ViewModelLazies.storeOwnerProducer(this, 131),
        FragmentFactorySupplier(this, 11),
        InstallLoggingViewModel::class,
        132,
    )

    companion object {
        // Reads the stored variant string and returns the first AvatarStyle entry that
        // VariantMatcher accepts, or null when none does; callers compare the result with two
        // variants, so null falls through to the full-screen layout.
        fun getSheetVariant(fragment: InstallRouterFragment): AvatarStyle? {
            val value = fragment.arguments?.getString("install_sheet_variant")
            return AvatarStyle.entries.find { VariantMatcher.matches(it, value) }
        }

        // The false argument registers the callbacks for fragments of this manager only, not for
        // nested child managers.
        fun routeWhenReady(
            sourceFragment: Fragment,
            fragmentManager: FragmentManager,
            childFragment: InstallRouterFragment
        ) {
            fragmentManager.registerFragmentLifecycleCallbacks(
                SwipeEdgeSource(2, sourceFragment, ProvisionFunction(childFragment, 15)),
                false
            )
        }

        // For example, "destination_app" set to a string that names no PrewarmCallback constant
        // makes valueOf throw, runCatching turns that into null, and META_AI is returned; missing
        // arguments or a missing key give META_AI too.
        fun getDestinationApp(installRouterFragment: InstallRouterFragment): PrewarmCallback {
            val bundle = installRouterFragment.arguments
            if (bundle == null) {
                return PrewarmCallback.META_AI
            }
            val destinationString = bundle.getString("destination_app")
            if (destinationString != null) {
                // Unknown values fall back to META_AI.
                val destination = runCatching { PrewarmCallback.valueOf(destinationString) }.getOrNull()
                if (destination != null) {
                    return destination
                }
            }
            return PrewarmCallback.META_AI
        }

        // Enums go in by name, so the destination round-trips through valueOf in
        // getDestinationApp, while the sheet variant is written through keyOf and matched back by
        // VariantMatcher in getSheetVariant; nullable strings are stored as they are.
        fun newInstance(
            entryPoint: EntryPoint2,
            installSheetVariant: AvatarStyle,
            destinationApp: PrewarmCallback,
            loggerUtmSource: String?,
            loggerUtmCampaign: String?,
            loggerUtmMedium: String?,
            loggerCustomData: String?,
            avatarImageCdnUrl: String?,
            museIdleVideoUrl: String?,
            loggerSessionId: String?,
            loggerAcquisitionReason: String?,
            loggerAcquisitionDecisionId: String?,
            sheetTitle: String?,
            musePersonalizedAvatarInstall: Boolean,
        ): InstallRouterFragment {
            val fragment = InstallRouterFragment()
            val args = arrayOf(
                CollectionUtils4.newPair("destination_app", destinationApp.name),
                CollectionUtils4.newPair("acquisition_session_id", loggerSessionId),
                CollectionUtils4.newPair("acquisition_reason", loggerAcquisitionReason),
                CollectionUtils4.newPair("acquisition_decision_id", loggerAcquisitionDecisionId),
                CollectionUtils4.newPair("utm_source", loggerUtmSource),
                CollectionUtils4.newPair("utm_campaign", loggerUtmCampaign),
                CollectionUtils4.newPair("utm_medium", loggerUtmMedium),
                CollectionUtils4.newPair("custom_data", loggerCustomData),
                CollectionUtils4.newPair("avatar_image_cdn_url", avatarImageCdnUrl),
                CollectionUtils4.newPair("muse_idle_video_url", museIdleVideoUrl),
                CollectionUtils4.newPair("entrypoint", entryPoint.name),
                StringResolver2.getFunctionValue(
                    "muse_personalized_avatar_install",
                    musePersonalizedAvatarInstall
                ),
                CollectionUtils4.newPair("install_sheet_variant", ActivityLifecycleDispatcher.keyOf(
                    installSheetVariant
                )),
                CollectionUtils4.newPair("sheet_title", sheetTitle),
            )
            FragmentHelpers.putArguments(fragment, *args)
            return fragment
        }
    }

    /**
     * Set from the saved bundle in onCreate and written back in onSaveInstanceState; when true,
     * the sheet and the install arm spinner are hidden.
     */
    @JvmField
    var hasRouted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        val traceToken = TraceLogger.begin(-1667811247)
        super.onCreate(savedInstanceState)

        // On first creation there is no saved bundle, so the flag starts false.
        hasRouted = savedInstanceState?.getBoolean("has_routed") ?: false

        // After a restore, attach the routing action to the first install arm
        // fragment still present; without one, run it right away.
        if (hasRouted) {
            val parentManager = parentFragmentManager
            // The child manager is searched before the parent, and the first one holding a
            // "c50_install_arm" fragment gets the callbacks.
            val fragmentManagers = listOf(FragmentHelpers.getChildFragmentManager(this), parentManager)
            val routeAction = ProvisionFunction(this, 16)
            var attached = false
            for (fragmentManager in fragmentManagers) {
                val c50ArmFragment = fragmentManager.findFragmentByTag("c50_install_arm") ?: continue
                fragmentManager.registerFragmentLifecycleCallbacks(
                    SwipeEdgeSource(2, c50ArmFragment, routeAction),
                    false
                )
                attached = true
                break
            }
            if (!attached) {
                // No arm fragment exists in either manager, so the action runs synchronously
                // inside onCreate.
                routeAction()
            }
        }

        val viewModel = routerViewModel.value
        val destinationApp = getDestinationApp(this)
        val sessionId = installViewModel.value.getSessionId()
        val loadParams = LoadParams(viewModel, destinationApp, sessionId, null, 0)
        // Routing is started only once per view model.
        if (!viewModel.hasStartedRouting) {
            viewModel.hasStartedRouting = true
            val scope = viewModel.viewModelScope
            // Launching in viewModelScope ties the job to the view model, not to this fragment
            // instance.
            CollectionUtils4.launch(RouterMountJob(viewModel, loadParams, null, 1), scope)
        }
        TraceLogger.end(40220174, traceToken)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val event = TraceLogger.begin(-1140207533)
        val installSheetVariant: AvatarStyle? = getSheetVariant(this)

        // The same two-variant check is repeated in onViewCreated, so a new sheet variant must be
        // added to both places.
        val layoutId =
            if (installSheetVariant == AvatarStyle.SHEET_TITLE ||
                installSheetVariant == AvatarStyle.DEFAULT_TITLE
            ) {
                R.layout.ig_hatch_zari_router_sheet_layout
            } else {
                R.layout.ig_silverstone_zari_router_layout
            }
        val view = inflater.inflate(layoutId, container, false)
        TraceLogger.end(1333420438, event)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val installSheetVariant: AvatarStyle? = getSheetVariant(this)

        if (
            installSheetVariant == AvatarStyle.SHEET_TITLE ||
            installSheetVariant == AvatarStyle.DEFAULT_TITLE
        ) {
            // Nothing here runs when the fragment has no activity.
            activity?.window?.let { activityWindow ->
                activityWindow.addFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                activityWindow.setDimAmount(0.4f)

                val sheetColor = activityWindow.context.getColor(android.R.color.transparent)
                WindowStyleHelper.setLightStatusBar(activityWindow, false)
                activityWindow.setStatusBarColor(sheetColor)
                activityWindow.setNavigationBarColor(sheetColor)

                // Insets need the view attached to the window; otherwise the listener applies them
                // once attachment happens.
                if (view.isAttachedToWindow) {
                    WindowInsetsHelper.apply(view, activityWindow.decorView)
                } else {
                    view.addOnAttachStateChangeListener(
                        AttachStateListener(4, view, activityWindow),
                    )
                }
            }

            // The lookup is nullable, so a layout without this id skips the sheet setup.
            val sheetView: ViewGroup? = view.findViewById(R.id.hatch_zari_router_sheet)
            sheetView?.let { sheet ->
                ViewAttachHelper.setInsetsListener(
                    sheet,
                    InsetsConsumeListener,
                )

                // After routing has already happened, the sheet is hidden instead of showing the
                // loading state again.
                if (hasRouted) {
                    ViewUtils4.hide(sheet, -800113064)
                } else {
                    // Sheet takes 55% of the screen height.
                    sheet.updateLayoutParams<ViewGroup.LayoutParams> {
                        // Multiplying before the integer division keeps precision; a 2400 px tall
                        // display gives 2400 * 55 / 100 = 1320 px.
                        height = DisplayUtils.getDisplayMetrics(requireContext()).heightPixels * 55 / 100
                    }

                    // Centered large spinner on top of the sheet.
                    val ctx = view.context
                    // The 32 dp size is converted with the current display density, for example 96
                    // px at density 3.
                    val spinnerSize = ClipsPositionLogger.dpToPx(32f, ctx).toInt()
                    val largeSpinner = SpinnerImageView(ctx).apply {
                        setImageResource(R.drawable.spinner_large)
                        scaleType = ImageView.ScaleType.FIT_CENTER
                    }
                    sheet.addView(
                        largeSpinner,
                        FrameLayout.LayoutParams(
                            spinnerSize,
                            spinnerSize,
                            Gravity.CENTER,
                        ),
                    )

                    val sheetParentFragmentManager = parentFragmentManager
                    val owner = viewLifecycleOwner
                    // Bound to viewLifecycleOwner, so the listener is removed when the view is
                    // destroyed and is registered again on each new view.
                    sheetParentFragmentManager.setFragmentResultListener(
                        "IG_HATCH_HALF_SHEET_SHOWN_REQUEST_KEY",
                        owner,
                        SheetShownListener(sheet, 3),
                    )
                }
            }
        }

        if (hasRouted) {
            // Runs for every variant, not only the sheet ones; a layout without this spinner id
            // simply skips the hide.
            this.view?.findViewById<View>(R.id.c50_install_arm_spinner)?.let {
                ViewUtils4.hide(it, -613074838)
            }
        }

        val routeState = routerViewModel.value.routeState
        // Observation is tied to the view lifecycle, so emissions stop while the view is destroyed
        // and start again when a new view is created.
        FlowObservers.observe(viewLifecycleOwner, routeState, this, 25)
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        // Saves the flag that onCreate reads back, so a recreated fragment restores its routed
        // state instead of showing the loading sheet again.
        savedInstanceState.putBoolean("has_routed", hasRouted)
    }
}
