package com.dalnera.common.ui.base

import X.ExperimentGroups
import X.ManagerInterface
import X.MobileConfigProvider
import X.MobileConfigUtil
import com.dalnera.common.session.UserSession

object IgViewExperimentUtil {
    /** Whether the Animator leak fix in SpinnerImageView is enabled. */
    @JvmStatic @Volatile var spinnerImageViewAnimatorLeakFixEnabled = false

    /** Same as above, but for PulsingMultiImageView. */
    @JvmStatic @Volatile var pulsingMultiImageViewAnimatorLeakFixEnabled = false

    /** Whether the Context leak fix in DrawingFillBuffer is enabled. */
    @JvmStatic @Volatile var drawingFillBufferContextLeakFixEnabled = false

    /** Whether feed image progress bars skip the platform style. */
    @JvmStatic
    @Volatile
    var skipFeedImageProgressBarPlatformStyle = false

    /**
     * Whether to build the Clips Viewer ActionBar children in code.
     */
    @JvmStatic
    @Volatile
    var buildClipsViewerActionBarChildrenInCode = false

    /** Whether the text measure view cache in IGDS components is enabled. */
    @JvmStatic @Volatile var igdsTextMeasureViewCacheEnabled = false

    /** Whether to use a pre-inflated profile ActionBar. */
    @JvmStatic
    @Volatile
    var usePreinflatedProfileActionBar = false

    /** Whether the multi-hide-bar option is enabled for the lazy explore ActionBar. */
    @JvmStatic
    @Volatile
    var lazyExploreActionBarMultiHideBar = false

    /** Initializes experiments from the user session. */
    @JvmStatic
    fun initialize(session: UserSession) {

        IgLinearLayout.skipUnneededAttrResolution =
            MobileConfigUtil.getForSession(session, false)
                .getBoolean(MC.slate_clinic.nav_latency_inflation_ig_linear_layout_fix)
        initializeSkipDimensionlessIncludeLayoutParams(session)

        IgProgressBar.skipUnneededAttrResolution =
            MobileConfigProvider.getForUser(session, false)
                .getBoolean(MC.slate_clinic.nav_latency_inflation_ig_progress_bar_fix)

        IgSimpleImageView.skipUnneededAttrResolution =
            MobileConfigProvider.getForUser(session, false)
                .getBoolean(MC.slate_clinic.nav_latency_inflation_ig_simple_image_view_fix)

        spinnerImageViewAnimatorLeakFixEnabled =
            MobileConfigProvider.getForUser(session, false)
                .getBoolean(
                    MC.ig4a_reliability_improvement_26h2
                        .spinner_imageview_animator_leak_fix_enabled
                )

        pulsingMultiImageViewAnimatorLeakFixEnabled =
            MobileConfigProvider.getForUser(session, false)
                .getBoolean(
                    MC.ig4a_reliability_improvement_26h2
                        .pulsing_multi_imageview_animator_leak_fix_enabled
                )

        drawingFillBufferContextLeakFixEnabled =
            MobileConfigProvider.getForUser(session, false)
                .getBoolean(
                    MC.ig4a_reliability_improvement_26h2
                        .drawing_fill_buffer_context_leak_fix_enabled
                )

        skipFeedImageProgressBarPlatformStyle =
            MobileConfigProvider.getForUser(session, false)
                .getBoolean(MC.ig4a_fads_solver.skip_feed_image_progress_bar_platform_style)

        buildClipsViewerActionBarChildrenInCode =
            MobileConfigProvider.getForUser(session, false)
                .getBoolean(
                    MC.slate_clinic
                        .nav_latency_inflation_clips_viewer_action_bar_code_children_fix
                )
        igdsTextMeasureViewCacheEnabled =
            MobileConfigProvider.getForUser(session, false)
                .getBoolean(MC.mobile_perf_ig4a.mobile_perf_2622012678261236)
    }

    /**
     * The value is read with getBooleanWithOptions now. The plain getBoolean on the same parameter
     * is deferred into a Runnable, which IgLinearLayout holds.
     */
    private fun initializeSkipDimensionlessIncludeLayoutParams(session: UserSession) {
        val mobileConfig = MobileConfigUtil.getForSession(session, false)
        IgLinearLayout.skipDimensionlessIncludeLayoutParams =
            mobileConfig.getBooleanWithOptions(
                MC.slate_clinic.skip_dimensionless_include_layout_params_throw,
                ExperimentGroups.AB6,
            )
        // The exposure is logged later by running this.
        val exposure = Runnable {
            mobileConfig.getBoolean(MC.slate_clinic.skip_dimensionless_include_layout_params_throw)
        }
        // The same Runnable instance is stored on the session-scoped holder and handed to
        // IgLinearLayout. That lets onSessionWillEnd clear exactly the instance that was
        // registered.
        DimensionlessIncludeExposureEnding.get(session).exposure = exposure
        IgLinearLayout.setDimensionlessIncludeExposure(exposure)
    }

    /**
     * Clears the dimensionless include exposure from [IgLinearLayout] when the session ends.
     */
    class DimensionlessIncludeExposureEnding : ManagerInterface {
        /**
         * Stays null when initialize never ran for this session. In that case nothing is cleared
         * at session end.
         */
        @Volatile var exposure: Runnable? = null

        override fun onSessionWillEnd() {
            // The field is copied to a local once, so a concurrent write cannot null it between
            // the check and the call.
            val exposure = this.exposure
            if (exposure != null) {
                IgLinearLayout.clearDimensionlessIncludeExposure(exposure)
            }
        }

        companion object {
            fun get(session: UserSession): DimensionlessIncludeExposureEnding {
                return session.getScopedClass(DimensionlessIncludeExposureEnding::class.java) {
                    DimensionlessIncludeExposureEnding()
                }
            }
        }
    }
}
