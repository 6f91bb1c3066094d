/*
 * Drives the document-capture overlay: it inflates the layout, wires the back, help and shutter
 * buttons and the motion-sensor progress animation, and turns capture callbacks into contour
 * updates and on-screen messages. Callbacks that may arrive off the main thread are forwarded by
 * posting runnables to the contour view or to the activity's UI thread. Views are looked up in
 * onViewCreated, and onDocumentBounds and onPause dereference contourView with !!, so they need
 * that step to have run first. onPause and onDestroyView stop the progress animator, while
 * onResume and onDestroyView remove the guide overlay and empty the handler queue.
 */
package app.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.PorterDuff
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.facebook.smartcapture.components.ContourView
import com.facebook.smartcapture.docauth.CaptureState
import com.facebook.smartcapture.ui.PhotoRequirementsView
import com.dalnera.barcelona.R

import redex.`$StoreFenceHelper`

/**
 * Open for subclassing; the is-checks against CaptureOverlayFragment below send several paths to
 * that type's own overlay and message rendering instead of the contour view.
 */
open class CaptureOverlayFragment2 : DocumentCaptureBase() {
    /**
     * Created in onViewCreated to fill motionSensorBar from 0 to 100; onPause only cancels it, and
     * only onDestroyView drops the reference.
     */
    var progressAnimator: ObjectAnimator? = null
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var helpButton: View
    var shutterButton: ImageButton? = null
    var backButton: ImageView? = null
    var shutterLoadingBar: ProgressBar? = null
    var motionSensorBar: ProgressBar? = null
    var creditCardResultsText: TextView? = null
    var contourView: ContourView? = null
    var captureSides: CaptureSides? = null
    var captureState: CaptureState? = null
    var previewOverlay: AnimationScope? = null
    var guideOverlay: GuideOverlayView? = null
    var requirementsView: PhotoRequirementsView? = null
    /**
     * Reset to false in onResume together with the handler queue, so nothing queued before a pause
     * carries over.
     */
    var hasPendingUpdate = false
    /**
     * Both onResume and onDestroyView call removeCallbacksAndMessages(null) on this handler, which
     * drops every pending callback and message at once.
     */
    val handler: Handler = StringResolver2.createHandler()
    var defaultTextRes = 2131951872
    /**
     * Built once per instance; onViewCreated binds exactly one of these two listeners to
     * helpButton, chosen by isMrz.
     */
    val helpClickListener: View.OnClickListener = ClickBinder2(this, 23)
    val mrzHelpClickListener: View.OnClickListener = ClickBinder2(this, 24)
    val animatorListener: Animator.AnimatorListener = CornerAnimatorListener(this, 1)

    /**
     * Posts the updated document bounds and capture state to the [ContourView].
     */
    override fun onDocumentBounds(rect: Rect, state: CaptureState, z: Boolean) {
        // Throws NullPointerException if it runs before onViewCreated sets contourView; post
        // defers the update to the view's UI thread.
        val contour: ContourView = contourView!!
        contour.post(DocumentBoundsRunnable(rect, contour, state, z))
    }

    /**
     * While loading, this forwards the state to the UI thread and returns without a message, and
     * it drops the result if there is no activity. Otherwise it needs a context and returns
     * silently when detached. It then posts a color update and picks a message by state ordinal,
     * so the mapping depends on the declaration order of CaptureState constants. Ordinals with no
     * branch return without showing anything.
     */
    public override fun onCaptureResult(side: CaptureSide, state: CaptureState) {
        if (loading) {
            val activityVar = activity
            if (activityVar != null) {
                activityVar.runOnUiThread(CaptureStateUpdater(state, this))
            }
            return
        }

        val ctx = context ?: return
        // The negative color is resolved here, on the calling thread, and handed to the runnable.
        val color: Int = ThemeColors.resolveAttr(ctx, R.attr.sc_negative)

        val contour: ContourView? = contourView
        if (contour != null) {
            contour.post(CaptureColorUpdater(state, this, color))
        }
        // Example: state ordinal 4, not MRZ, flow TWO_SIDES and side ordinal 1 gives 2131951949;
        // the same state with a single-side flow gives 2131951951.
        val messageId: Int =
            when (state.ordinal) {
                3, 4, 10 -> {
                    if (showTips) {
                        throw SharedHelpers.newException("Required value was null.")
                    }
                    if (isMrz) {
                        2131951952
                    } else {
                        val flowVar: CaptureMode? = captureFlow
                        if (flowVar == CaptureMode.TWO_SIDES || flowVar == CaptureMode.FLASHLIGHT_VIDEO_TWO_SIDES) {
                            when (side.ordinal) {
                                0 -> 2131951950
                                1 -> 2131951949
                                else -> 2131951951
                            }
                        } else {
                            2131951951
                        }
                    }
                }
                6 -> 2131951954
                7 -> 2131951953
                8 -> 2131951902
                9 -> 2131951903
                11 -> 2131951955
                12, 13 -> throw SharedHelpers.newException("Required value was null.")
                14, 15 -> 2131951956
                else -> return
            }
        // The message only appears if the fragment is still added; see showStringResource.
        showStringResource(this, messageId)
    }

    /**
     * All arguments pass unchanged to PreviewChangeRunnable on the UI thread; the call is dropped
     * when the fragment has no activity.
     */
    public override fun onPreviewChanged(
        sides: CaptureSides, otherSides: CaptureSides, d: Double, z: Boolean
    ) {
        val activityVar = activity
        if (activityVar != null) {
            activityVar.runOnUiThread(PreviewChangeRunnable(sides, otherSides, this, d, z))
        }
    }

    /**
     * Returns null when contourView or either corner handle is missing. Each successful call adds
     * a new view to contourView, so callers keep the result in guideOverlay so that
     * detachGuideOverlay can remove it later.
     */
    fun ensureGuideOverlay(): GuideOverlayView? {
        if (this is CaptureOverlayFragment) {
            return CaptureOverlayFragment.addViewfinderOverlay(this)
        }
        // Attach GuideOverlayView covering the same space as the corner handles
        val container = contourView ?: return null
        val handleTopLeft = container.findViewById<View>(R.id.iv_contour_top_left) ?: return null
        val handleBottomRight =
            container.findViewById<View>(R.id.iv_contour_bottom_right) ?: return null
        // Spans from the top-left handle's origin to the bottom-right handle's right edge; for
        // example, the top-left handle at (40, 100) and the bottom-right handle at x 600 with
        // width 60 give left 40, top 100 and right 660.
        val handleTopLeftCorner =
            PaintFactory.createRect(
                handleTopLeft.getX().toInt(),
                handleTopLeft.getY().toInt(),
                handleBottomRight.getX().toInt() + handleBottomRight.getWidth(),
                PaintFactory.adjustY(handleBottomRight, handleBottomRight.getY().toInt()),
            )
        val guideContext = requireContext()
        return GuideOverlayView(guideContext, null).apply {
            // The radius scales with density; at density 3 it becomes 69.
            cornerRadius = 23.0f * density
            `$StoreFenceHelper`.DUMMY_VOLATILE = 0
            container.addView(this, layoutParamsFromRect(handleTopLeftCorner))
        }
    }

    /**
     * Each step tolerates a null overlay or one with no parent, so onResume and onDestroyView can
     * call this unconditionally.
     */
    fun detachGuideOverlay() {
        val overlayView: GuideOverlayView? = guideOverlay
        if (overlayView != null) {
            overlayView.reset()
        }
        val guidePosition = guideOverlay?.getParent()
        if (guidePosition is ViewGroup) {
            guidePosition.removeView(guideOverlay)
        }
        guideOverlay = null
    }

    /**
     * On the base path this does nothing while contourView is null; otherwise the text update is
     * posted to run on the UI thread.
     */
    fun showMessage(sequence: CharSequence) {
        if (this is CaptureOverlayFragment) {
            val component = CodepointJoiner.create(
                ViewVariant.DEFAULT, TaggedFunction1(2, sequence, this))
            CaptureOverlayFragment.renderComponentWithCallback(
                component, this, ViewCleanupLambda(this, 29))
        } else {
            val container = contourView ?: return
            container.post(TipTextUpdater(this, sequence))
        }
    }

    /**
     * Does nothing while contourView is null.
     */
    fun setDarkened(z: Boolean) {
        val contour = contourView
        if (contour != null) {
            val frame = contour.A0F
            frame.A00(frame.A04, z)
        }
    }

    /**
     * Inflates without attaching, then adds a PhotoRequirementsView with the id
     * photo_requirements_view so that onViewCreated can find it; the cast throws if the layout
     * root is not a ViewGroup.
     */
    public override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?,
    ): View {
        val traceToken = TraceTokens.begin(753185334)
        val root =
            InflaterHelper.inflateView(
                layoutInflater, viewGroup, R.layout.default_capture_overlay_fragment, false)

        val appContext = requireContext()
        val photoRequirementsView = PhotoRequirementsView(appContext, null, 0)
        photoRequirementsView.setId(R.id.photo_requirements_view)
        val tipsParams = ConstraintLayoutParams(-1, -1)

        (root as ViewGroup).addView(photoRequirementsView, tipsParams)
        TraceTokens.end(36369608, traceToken)
        return root
    }

    /**
     * Listeners are removed before cancel because cancel calls onAnimationCancel and
     * onAnimationEnd on any listener still registered; this teardown runs before
     * super.onDestroyView.
     */
    override fun onDestroyView() {
        val traceToken = TraceTokens.begin(1538618525)
        progressAnimator?.apply {
            removeAllListeners()
            removeAllUpdateListeners()
            cancel()
        }
        progressAnimator = null
        motionSensorBar = null
        handler.removeCallbacksAndMessages(null)
        detachGuideOverlay()
        super.onDestroyView()
        TraceTokens.end(-430946089, traceToken)
    }

    override fun onPause() {
        val traceToken = TraceTokens.begin(1078982505)
        super.onPause()
        progressAnimator?.apply {
            removeAllListeners()
            removeAllUpdateListeners()
            cancel()
        }
        // Posts StopAnimationRunnable through the view in contour's A0G field; the !! requires
        // onViewCreated to have run.
        val contour: ContourView = contourView!!
        val alignmentView = contour.A0G
        alignmentView.post(StopAnimationRunnable(alignmentView))
        TraceTokens.end(-282832122, traceToken)
    }

    /**
     * Restores the idle overlay after super: it removes the preview and guide overlays, shows the
     * corner handles and re-shows the shutter when the state is enabled. Only the shutter returns;
     * the loading and motion bars hidden in onViewCreated stay hidden.
     */
    public override fun onResume() {
        val traceToken = TraceTokens.begin(-2052897385)
        super.onResume()
        detachPreviewOverlay(this)
        detachGuideOverlay()
        setCornerVisibility(this, true)
        if (resolveState().isEnabled()) {
            shutterButton?.let {
                ViewVisibilityHelper.setVisibilityWithTag(it, View.VISIBLE, 1242791689)
            }
        }
        hasPendingUpdate = false
        handler.removeCallbacksAndMessages(null)
        TraceTokens.end(-2008896361, traceToken)
    }

    public override fun onViewCreated(view: View, bundle: Bundle?) {
        backButton = ViewUtils.findImageView(view, R.id.iv_back_button)
        contourView = view.requireViewById(R.id.contour_view)

        // Runs right after contourView is set because it finds the corner handles inside it; any
        // earlier call would find nothing.
        setCornerVisibility(this, true)

        shutterButton = view.requireViewById(R.id.btn_shutter)
        shutterLoadingBar = view.requireViewById(R.id.pb_shutter_loading)
        motionSensorBar = view.requireViewById(R.id.pb_shutter_motion_sensor_guidance)

        helpButton = view.requireViewById(R.id.help_button)
        creditCardResultsText = ViewUtils.findTextView(view, R.id.tv_credit_card_results)

        // The subclass configures an existing requirementsView with the chameleon layouts and
        // skips it when that view is null. The base path uses the view added in onCreateView and
        // also passes isMrz. Both paths need pin to be non-null.
        if (this is CaptureOverlayFragment) {
            val tipsView = this.pin
            if (tipsView != null) {
                val requirements = requirementsView
                if (requirements != null) {
                    requirements.A01 = null
                    requirements.A00(tipsView, R.layout.chameleon_tips_view, R.layout.chameleon_tips_list_item,
                        showTips, false)
                }
            }
        } else {
            val requirements: PhotoRequirementsView = view.requireViewById(R.id.photo_requirements_view)
            requirementsView = requirements
            val tipsView = this.pin
            if (tipsView != null) {
                requirements.A01 = null
                requirements.A00(tipsView, R.layout.photo_requirements_view, R.layout.photo_requirements_item,
                    showTips, isMrz)
            }
        }

        val bottomActionsContainer =
            view.requireViewById<ConstraintLayout>(R.id.cl_bottom_actions_container)
        // The constraints are captured, edited and applied back; the help-button margin only
        // changes on screens with density below 2.0. At 1.5 the margin is set, and at 2.0 the
        // layout is left as inflated.
        val constraints = LayoutConstraints()
        constraints.capture(bottomActionsContainer)

        if (DisplayMetricsHelper.getDisplayDensity(requireContext()) < 2.0F) {
            val extraPadding =
                ViewUtils.getFragmentResources(this)
                    .getDimension(R.dimen.avatar_sticker_grid_height_offset)
                    .toInt()
            LayoutConstraints.getConstraint(constraints, R.id.help_button).layout.bottomMargin = extraPadding
        }

        constraints.applyTo(bottomActionsContainer)

        ClickBinder2.attach(backButton!!, this, 25)
        ClickBinder.bind(if (isMrz) mrzHelpClickListener else helpClickListener, helpButton)
        ClickBinder2.attach(shutterButton!!, this, 26)

        // Sets max to 100 to match the animator's 0-to-100 range. The animator drives setProgress
        // through the "progress" property name, and nothing here starts it.
        motionSensorBar!!.setProgress(0)
        motionSensorBar!!.setMax(100)

        progressAnimator =
            ObjectAnimator.ofInt(motionSensorBar!!, "progress", *intArrayOf(0, 100))
        progressAnimator!!.startDelay = 500L
        progressAnimator!!.duration = 2000L

        // The help-button text is replaced only when helpButton is a TextView.
        if (isMrz) {
            contourView?.setMRZMode(true)
            (helpButton as? TextView)?.let {
                ViewUtils.setTextFromResource(it, this, 2131951769)
            }
        }

        // When the state is disabled, all three shutter controls are hidden; onResume re-shows
        // only the shutter.
        if (!resolveState().isEnabled()) {
            ViewVisibilityHelper.hideWithTag(shutterButton!!, -1978116968)
            ViewVisibilityHelper.hideWithTag(shutterLoadingBar!!, 2142108747)
            ViewVisibilityHelper.hideWithTag(motionSensorBar!!, -1831016311)
        }

        val themeContext = requireContext()
        val loadingBar: ProgressBar = shutterLoadingBar!!
        // SRC_IN keeps the drawable's alpha and replaces its color with the accent color.
        loadingBar.indeterminateDrawable.setColorFilter(
            ThemeColors.resolveAttr(themeContext, R.attr.sc_accent),
            PorterDuff.Mode.SRC_IN)
        // If loading is already underway when the view is built, the message appears at once
        // rather than waiting for a callback.
        if (loading) {
            showStringResource(this, 2131951872)
        }
    }

    companion object {
        /**
         * Only the size and the left and top margins are set; for example, Rect(40, 100, 660, 900)
         * gives 620 by 800 with margins 40 and 100.
         */
        fun layoutParamsFromRect(rect: Rect): FrameLayout.LayoutParams {
            val width = rect.width()
            val height = rect.height()

            return FrameLayout.LayoutParams(width, height).apply {
                leftMargin = rect.left
                topMargin = rect.top
            }
        }

        /**
         * Does the same as detachGuideOverlay but without a reset; it also tolerates a null
         * overlay.
         */
        fun detachPreviewOverlay(b: CaptureOverlayFragment2) {
            val previewPosition = b.previewOverlay?.getParent()
            if (previewPosition is ViewGroup) {
                previewPosition.removeView(b.previewOverlay)
            }
            b.previewOverlay = null
        }

        /**
         * guideOverlay is stored before any layout check, so a later detach still removes a view
         * whose setup was deferred to the layout-change listener.
         */
        fun attachGuideOverlay(b: CaptureOverlayFragment2) {
            val overlay: GuideOverlayView = b.ensureGuideOverlay() ?: return
            b.guideOverlay = overlay
            if (!overlay.isLaidOut || overlay.isLayoutRequested()) {
                overlay.addOnLayoutChangeListener(ConfigurationDispatcher(overlay, 1))
                return
            }
            // Apply the target color immediately when the overlay is already laid out
            val color = overlay.targetColor
            // Snaps the overlay straight to its end state: fraction 1, with the current color set
            // to the target color.
            overlay.reset()
            overlay.fraction = 1.0f
            overlay.currentColor = color
            val paint = overlay.paint
            // A shader on a Paint overrides its color, so it is cleared for the solid color to
            // show.
            paint.setShader(null)
            paint.setColor(color)
            overlay.invalidate()
        }

        /**
         * Fragment.getText needs attached resources, so an unattached fragment skips the message
         * instead of throwing.
         */
        fun showStringResource(b: CaptureOverlayFragment2, i: Int) {
            if (b.isAdded) {
                b.showMessage(b.getText(i))
            }
        }

        fun setCornerVisibility(b: CaptureOverlayFragment2, visible: Boolean) {
            // The subclass always gets INVISIBLE. INVISIBLE rather than GONE keeps the handles
            // laid out, so ensureGuideOverlay can still read their positions.
            val visibility = if (visible && b !is CaptureOverlayFragment) View.VISIBLE else View.INVISIBLE
            b.contourView?.findViewById<View>(R.id.iv_contour_top_left)?.let {
                ViewVisibilityHelper.setVisibilityWithTag(it, visibility, -1281520661)
            }
            b.contourView?.findViewById<View>(R.id.iv_contour_top_right)?.let {
                ViewVisibilityHelper.setVisibilityWithTag(it, visibility, -1494040522)
            }
            b.contourView?.findViewById<View>(R.id.iv_contour_bottom_left)?.let {
                ViewVisibilityHelper.setVisibilityWithTag(it, visibility, -426327873)
            }
            b.contourView?.findViewById<View>(R.id.iv_contour_bottom_right)?.let {
                ViewVisibilityHelper.setVisibilityWithTag(it, visibility, 1761004094)
            }
        }
    }
}
