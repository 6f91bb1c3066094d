/*
 * Builds and drives an app install sheet that appears either as a full-screen dialog or as a half
 * sheet, showing an illustration, avatar media or a social proof hero together with the install
 * call to action. onAttach picks the layout from argument flags, and onCreate seeds
 * socialProofState. onViewCreated starts the view models, observes install info and social proof,
 * and for the social variants posts deferredBind while it waits for a state. applyState keeps the
 * first state it receives and rebinds through runSafely, where bindSheetContent and bindSubtitle
 * branch on null, DefaultHatchState or PreviewState. bindHatchImage writes usesAvatarImage, which
 * bindLoadingContent reads afterwards for the overlay, scrim and title, so that call order
 * matters; updateBottomSheetState switches heights, background and sheet behavior between modes,
 * and onDestroyView undoes the listeners, callbacks and posted work.
 */
package app.ui

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.updateLayoutParams
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.facebook.oxygen.preloads.integration.install.ig4a.largefacepile.ScalingFacepileLayout
import com.dalnera.barcelona.R
import com.dalnera.common.session.UserSession
import com.dalnera.igds.components.button.IgdsButton
import com.dalnera.igds.components.facepile.IgdsFacepile
import java.util.Locale
import kotlin.jvm.functions.Function0

/**
 * Hatch install sheet, shown full screen or as a half sheet depending on the install sheet variant.
 */
public class HatchFullScreenInstallFragment : BaseFullScreenFragment() {

    /**
     * Cancelled in onDestroyView, and cancelled by updateBottomSheetState before it rewrites the
     * view heights.
     */
    @JvmField
    var animator: ValueAnimator? = null

    /**
     * The layout listener installed by bindHeroContent. It is paired with layoutListenedViews so
     * that clearLayoutListeners can detach it from exactly the views it was added to.
     */
    @JvmField
    var layoutListener: View.OnLayoutChangeListener? = null

    /**
     * Install sheet description built in onAttach from the dialog, host, error, details, main and
     * progress layout specs.
     */
    @JvmField
    var installSheet: InstallLayoutConfig? = null

    /**
     * Whether exposure has been logged. onSaveInstanceState writes it to the saved-state bundle
     * and onCreate reads it back, so the flag survives recreation.
     */
    @JvmField
    var exposureLogged = false

    /**
     * Marks the half sheet opening as done. onCreateDialog derives it from the saved bundle, and
     * updateBottomSheetState sets it just before posting OpenHalfSheetRunnable. While it is true,
     * neither the opening height nor that runnable is applied again.
     */
    @JvmField
    var openingApplied = false

    /**
     * The half mode that updateBottomSheetState last applied. It is compared with halfSheetMode to
     * detect a mode switch and to decide whether savedBackground must be restored.
     */
    @JvmField
    var halfSheetApplied = false

    /**
     * Written by bindHatchImage: true when avatar video or a static avatar image was bound in
     * place of the standard illustration. bindLoadingContent then hides the scrim and overlay and
     * uses the fixed avatar title.
     */
    @JvmField
    var usesAvatarImage = false

    /**
     * Background of the fragment view, saved on the first entry into half mode (where the
     * background is cleared) and put back when the sheet returns to full screen.
     */
    @JvmField
    var savedBackground: Drawable? = null

    /**
     * Sheet state: null while waiting, DefaultHatchState or a PreviewState. applyState leaves it
     * unchanged once it is non-null.
     */
    @JvmField
    var socialProofState: HatchState? = null

    @JvmField
    val facepileState: ObjectPool = RecyclerPool(3)

    @JvmField
    val logTag: String = "IG4A_IgHatchFullScreenInstallFragment"

    /** Session supplier argument; this is not the session data itself. */
    @JvmField
    val userSessionProvider = SessionLazies.of(this)

    /**
     * Mode requested of updateBottomSheetState: true gives a half sheet with wrapping heights,
     * false a full screen sheet with matching heights. It starts as half.
     */
    @JvmField
    var halfSheetMode = true

    /**
     * Views that currently carry layoutListener; the list is emptied together with that field.
     */
    @JvmField
    val layoutListenedViews: MutableList<View> = ArrayList()

    /**
     * Posted from onViewCreated after a configurable delay when no state is set yet. Both
     * applyState and onDestroyView remove it.
     */
    @JvmField
    val deferredBind: Runnable = DeferredBindRunnable(this)

    /**
     * Lazily created view model. In bindInstallCta, whether its current state has a cta decides if
     * the compose CTA replaces the install button.
     */
    @JvmField
    val zariViewModel = ViewModelLazies.create(
        this,
        ViewModelLazies.storeProducer(this, 0),
        ZariViewModelFactory(this, 1),
        ZariViewModel::class,
        1
    )

    /**
     * Supplies the event logger handed to the compose CTA and used by applyState to log the social
     * proof user count.
     */
    @JvmField
    val installEventsViewModel = ViewModelLazies.create(
        this,
        ViewModelLazies.storeProducer(this, 2),
        InstallEventsViewModelFactory(this, 0),
        InstallEventsViewModel::class,
        3
    )

    @JvmField
    val stateListener: HatchStateListener = HatchStateCallback(this, 2)

    /**
     * Social proof view model, resolved through an owner lazy. onViewCreated launches its load
     * once and observes socialProof, which bindSubtitle reads as a current value.
     */
    @JvmField
    val socialProofViewModel = run {
        val factory = OwnerViewModelFactory(this, 1)
        val owner = StringResolver.ownerLazy(PaintFactory.ownerProducer(this, 1), 62)
        StringResolver.viewModelLazy(owner, StoreProducers.fromOwner(owner, 0), factory, SocialProofViewModel::class, 1)
    }

    /**
     * Avatar video view model. onViewCreated refreshes its request unless the install is
     * personalized, and bindHatchImage reads its current video URL.
     */
    @JvmField
    val avatarVideoViewModel = run {
        val factory = OwnerViewModelFactory(this, 0)
        val owner = StringResolver.ownerLazy(PaintFactory.ownerProducer(this, 2), 63)
        StringResolver.viewModelLazy(owner, StoreProducers.fromOwner(owner, 2), factory, AvatarVideoViewModel::class, 3)
    }

    /**
     * Registered on the child fragment manager in onViewCreated and unregistered in onDestroyView.
     */
    @JvmField
    val fragmentCallback = ChildFragmentCallbacks(this, 0)

    /**
     * Lazily read flag. bindSubtitle turns the facepile on only when this flag is set, the name
     * list is non-empty and there are at least two picture URLs.
     */
    @JvmField
    val isFacepileEnabled = Lazies.create(FragmentLambdas(this, 44))

    /**
     * Lazily read flag. When it is set, bindEstimatedSize hides the details button and updates the
     * mobile data checkbox label instead of filling estimated_size.
     */
    @JvmField
    val isDetailsEnabled = Lazies.create(FragmentLambdas(this, 43))

    /**
     * The static helpers take the fragment as a parameter and read or write its fields, so they
     * always work on that fragment's current view, arguments and state.
     */
    companion object {
        // Illustration used when none of the image config values are set.
        @JvmField
        val DEFAULT_IMAGE = ImageSpec("hatch-image-installsheet-workingjolly2", "project_hatch", "png")

        // A personalized avatar install ignores the install_sheet_variant argument and reports no
        // variant, which also makes isHalfSheet false for it. Otherwise the result is the first
        // entry of InstallSheetVariant.ALL that KeyMatcher matches against the argument, or null
        // when no entry matches.
        @JvmStatic
        fun getInstallSheetVariant(fragment: HatchFullScreenInstallFragment): InstallSheetVariant? {
            if (hasPersonalizedAvatar(fragment)) {
                return null
            }
            val str = fragment.mArguments?.getString("install_sheet_variant")
            return InstallSheetVariant.ALL.firstOrNull { KeyMatcher.matches(it, str) }
        }

        /**
         * Resolves the illustration URL: configured values when all are set, the default image when
         * none are set, and no image when only some are set.
         */
        @JvmStatic
        fun getHatchImageUrl(session: UserSession): String? {
            val context = CommonUtils.mobileConfig(session) as MobileConfigUnsafeContext
            val image_selector = UiUtils.readString(context, 36893889331988221L)
            val default_value = UiUtils.readString(context, 36893889332053758L)
            val extension = UiUtils.readString(context, 36893889331922684L)

            val values = listOf(image_selector, default_value, extension)

            // Example: if image_selector and extension are set but default_value is empty, the
            // values are mixed and the method returns null, so bindHatchImage binds no
            // illustration. If all three are empty, DEFAULT_IMAGE is used. The chosen spec then
            // goes to the resolver fetched from ExperimentLauncher.
            val spec = if (values.all { it.length > 0 }) {
                ImageSpec(image_selector, default_value, extension)
            } else if (values.all { it.length == 0 }) {
                DEFAULT_IMAGE
            } else {
                return null
            }

            return (ExperimentLauncher.get(163855) as HatchImageUrlResolver).resolveUrl(spec)
        }

        /** Applies window insets to the back button and the social proof hero. */
        @JvmStatic
        fun applyHeroInsets(view: View) {
            val backButton = view.findViewById<View>(R.id.back_image_button)
            val resources = view.resources
            // The 10 dp top margin becomes 30 px at density 3.0. The grip height comes from a
            // dimension resource, and both values go to the insets listener together with the back
            // button and the hero.
            val topMargin = (10f * PaintFactory.density(resources)).toInt()
            val hero = view.findViewById<View>(R.id.hatch_social_proof_hero)
            val gripVisibleHeight = resources.getDimensionPixelSize(R.dimen.account_group_management_clickable_width)
            InsetsHelper.setListener(view, ViewMarginInsetsListener(backButton, hero, gripVisibleHeight, topMargin))
            // Requests a new insets pass so that the listener just set runs now, instead of on the
            // next system inset change.
            view.requestApplyInsets()
        }

        // Sets title/subtitle visibility (used to hide title/subtitle during loading).
        @JvmStatic
        fun setTitleVisibility(view: View, visibility: Int) {
            // A layout without a title or subtitle view simply skips that view.
            view.findViewById<View>(R.id.title)?.let { ViewTracking.setVisibility(it, visibility, 556644047) }
            view.findViewById<View>(R.id.subtitle)?.let { ViewTracking.setVisibility(it, visibility, -1742832397) }
        }

        @JvmStatic
        fun bindSocialProof(view: View, socialProofState: PreviewState) {
            // Returns before changing anything when the layout has no subtitle; otherwise the
            // small facepile is hidden, because this path shows names only.
            val subtitle = view.findViewById<TextView>(R.id.subtitle) ?: return
            view.findViewById<View>(R.id.hatch_social_facepile)?.let { ViewTracking.hide(it, -1209014053) }
            // Only users with a non-null label count toward the total and get highlighted.
            val avatarNames = socialProofState.users.mapNotNull { it.label }
            // The count passed is the larger of totalCount (null reads as 0) and the number of
            // labels: 3 labels with totalCount 12 gives 12, and with a null totalCount gives 3.
            // The trailing 5 is passed to the formatter as given. A null result falls back to
            // fallbackSubtitle.
            val socialProofText = SocialProofFormatter.formatSubtitle(
                UiUtils.resourcesOf(subtitle),
                avatarNames,
                Math.max(NumberUtils.orZero(socialProofState.totalCount), avatarNames.size),
                5
            )
            val avatarSubtitle = socialProofText ?: socialProofState.fallbackSubtitle
            subtitle.text = NameHighlighter.highlight(avatarSubtitle, avatarNames)
            // Gravity 1 is Gravity.CENTER_HORIZONTAL.
            subtitle.gravity = 1
            ViewTracking.show(subtitle, -1236660239)
        }

        /**
         * Binds the mobile data checkbox and, when a Zari CTA is available, shows it in place of the
         * install button.
         */
        @JvmStatic
        fun bindInstallCta(view: View, fragment: HatchFullScreenInstallFragment) {
            // Half sheet: the details button gets 8 (View.GONE) when the CTA button is present and
            // 0 (View.VISIBLE) otherwise, and without the CTA button only the checkbox is bound.
            // Full screen without the CTA button binds the checkbox only for personalized avatar
            // installs. Every path that continues past this block has hasZariButton true.
            if (isHalfSheet(fragment)) {
                view.findViewById<View>(R.id.details_text_button)?.let {
                    ViewTracking.setVisibility(it, if (hasZariButton(fragment)) 8 else 0, 1763714922)
                }
                if (!hasZariButton(fragment)) {
                    bindCheckBox(view, fragment)
                    return
                }
            } else if (!hasZariButton(fragment)) {
                if (hasPersonalizedAvatar(fragment)) {
                    bindCheckBox(view, fragment)
                }
                return
            }

            bindCheckBox(view, fragment)
            // Without the compose view the checkbox stays bound and the install button keeps its
            // current visibility.
            val composeView = view.findViewById<ComposeView>(R.id.hatch_zari_cta_compose_view) ?: return

            val installButton = view.findViewById<View>(R.id.install_button)
            if (hasPersonalizedAvatar(fragment)) {
                // In personalized avatar layouts the checkbox is moved to sit directly after the
                // install button. This happens only when both are direct children of
                // muse_install_cta_block; any other arrangement is left untouched.
                val muse_install_cta_block = view.findViewById<ViewGroup>(R.id.muse_install_cta_block)
                if (muse_install_cta_block != null) {
                    val mobile_data_check_box = view.findViewById<View>(R.id.mobile_data_check_box)
                    if (mobile_data_check_box != null) {
                        val install_button = view.findViewById<View>(R.id.install_button)
                        if (install_button != null) {
                            val mobile_data_check_box_parent = mobile_data_check_box.parent
                            if (mobile_data_check_box_parent === muse_install_cta_block) {
                                val install_button_parent = install_button.parent
                                if (install_button_parent === muse_install_cta_block) {
                                    // The checkbox is removed before the index lookup, so the
                                    // index is measured without it. For example, children
                                    // [checkbox, button] become [button], the button's index is 0,
                                    // and the checkbox is reinserted at 1.
                                    muse_install_cta_block.removeView(mobile_data_check_box)
                                    val button_index = muse_install_cta_block.indexOfChild(install_button)
                                    muse_install_cta_block.addView(mobile_data_check_box, button_index + 1)
                                    val marginLayoutParams =
                                        mobile_data_check_box.layoutParams as ViewGroup.MarginLayoutParams
                                    // Top margin of 16 dp (48 px at density 3.0) and no bottom
                                    // margin. Reassigning layoutParams applies the change.
                                    marginLayoutParams.topMargin = (16f * ParcelBoolReader.density(view)).toInt()
                                    marginLayoutParams.bottomMargin = 0
                                    mobile_data_check_box.layoutParams = marginLayoutParams
                                }
                            }
                        }
                    }
                }
            }

            val viewModelLazy = fragment.zariViewModel
            // The view model state is read once, at bind time; a missing state counts as no CTA.
            val zariState = (viewModelLazy.value as ZariViewModel).state.currentValue() as ZariState?
            val shouldShowCta = zariState?.cta != null
            // The compose CTA and the install button are mutually exclusive: 0 is View.VISIBLE and
            // 8 is View.GONE.
            ViewTracking.setVisibility(composeView, if (shouldShowCta) 0 else 8, 2114397489)
            installButton?.let { ViewTracking.setVisibility(it, if (shouldShowCta) 8 else 0, 1557305240) }
            // Compose content is set only when a CTA exists. The click handler receives the
            // install button, which can be null here.
            if (shouldShowCta) {
                val viewModel = viewModelLazy.value
                val eventLogger = FragmentLookups.eventLoggerOf(fragment.installEventsViewModel)
                val clickHandler = ViewActionInvoker(0, installButton, fragment)
                val callback = PaintFactory.callbackFor(fragment, 24)
                val actionListener = UploadListener(fragment, 1)
                composeView.setViewCompositionStrategy(CtaCompositionStrategy)
                composeView.setContent(
                    ComposableLambdaFactory.create(
                        ZariCtaContent(viewModel, eventLogger, clickHandler, actionListener, callback, 2131963079, 2),
                        -173654621,
                        true
                    )
                )
            }
        }

        // Observes install info against viewLifecycleOwner, so the checkbox binding ends with the
        // fragment's view. Nothing happens when the layout has no checkbox.
        private fun bindCheckBox(
            view: View,
            fragment: HatchFullScreenInstallFragment
        ) {
            val mobile_data_check_box = view.findViewById<View>(R.id.mobile_data_check_box)
            if (mobile_data_check_box != null) {
                val installInfo = (FragmentLookups.installViewModelOf(fragment) as InstallViewModel).installInfo
                ViewObservers.observe(fragment.viewLifecycleOwner, installInfo, mobile_data_check_box, fragment, 6)
            }
        }

        // Binds the hero, title and image for the current social proof state.
        @JvmStatic
        fun bindSheetContent(view: View, fragment: HatchFullScreenInstallFragment) {
            // A null state keeps the title and subtitle INVISIBLE, so they still reserve their
            // space while waiting. DefaultHatchState draws the standard content and PreviewState
            // the social proof hero; any other HatchState throws.
            when (fragment.socialProofState) {
                null -> {
                    view.findViewById<ImageView>(R.id.back_image_button)
                        ?.setColorFilter(ThemeColors.iconColor(ContextResolver.contextOf(view)))
                    bindInstallButtonText(view, fragment)
                    setTitleVisibility(view, View.INVISIBLE)
                }
                DefaultHatchState ->
                    bindLoadingContent(view, fragment)
                is PreviewState ->
                    bindPreviewContent(view, fragment)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        // Social proof hero: large facepile, label or wordmark, and the social proof subtitle.
        private fun bindHeroContent(
            fragment: HatchFullScreenInstallFragment,
            view: View,
            socialProofState: PreviewState,
            heroRoot: View,
        ) {
            // The illustration, its scrim and the overlay are hidden so that the hero takes their
            // place.
            view.findViewById<View>(R.id.hatch_image)?.let { ViewTracking.hide(it, -574471877) }
            view.findViewById<View>(R.id.hatch_image_scrim)?.let { ViewTracking.hide(it, 218801674) }
            view.findViewById<View>(R.id.hatch_jollybot_overlay)?.let { ViewTracking.hide(it, -1822244498) }
            ViewTracking.setVisibility(heroRoot, View.VISIBLE, 852885531)
            // SOCIAL_AVATAR shows the avatar container and the label; every other variant shows
            // the wordmark instead.
            val isSocialAvatar = CommonUtils.isEqual(socialProofState.variant, InstallSheetVariant.SOCIAL_AVATAR)
            val socialProofContainer = view.findViewById<View>(R.id.hatch_social_proof_avatar)
            socialProofContainer?.let {
                ViewTracking.setVisibility(it, ParcelBoolReader.visibleIf(isSocialAvatar), -476504884)
            }
            val labelView = view.findViewById<View>(R.id.hatch_social_proof_label)
            if (labelView != null) {
                ViewTracking.setVisibility(labelView, ParcelBoolReader.visibleIf(isSocialAvatar), -799123790)
                // The label gets a rounded background in the theme background color.
                val drawable = PaintFactory.newGradientDrawable()
                drawable.setCornerRadius(ResultFactory.cornerRadius(labelView.resources))
                drawable.setColor(ThemeColors.backgroundColor(ContextResolver.contextOf(labelView)))
                ViewTracking.setBackground(drawable, labelView, 1822502086)
            }
            view.findViewById<View>(R.id.hatch_social_proof_wordmark)?.let {
                ViewTracking.setVisibility(it, if (!isSocialAvatar) View.VISIBLE else View.GONE, -623684693)
            }
            val facepileView = view.findViewById<ScalingFacepileLayout>(R.id.hatch_large_facepile_container)
            if (facepileView != null) {
                // The large facepile uses each user's value, not the label that bindSocialProof
                // uses.
                val facepileNames = socialProofState.users.map { it.value }
                HatchLargeFacepile.applyFacepile(
                    HatchFullScreenInstallConstants.CALLER_CONTEXT,
                    facepileView,
                    0,
                    facepileNames,
                    true
                )
            }

            val facepileFrame = view.findViewById<View>(R.id.hatch_large_facepile_frame)
            val copyBlock = view.findViewById<View>(R.id.copy_block)
            // Previous hero listeners are removed before new ones are added, so repeated binds do
            // not stack listeners on these views.
            fragment.clearLayoutListeners()
            if (facepileFrame != null && facepileView != null && copyBlock != null) {
                // One listener instance watches both the frame and the facepile. Both views are
                // recorded so that clearLayoutListeners and onDestroyView can detach it.
                val heroLayoutListener = FacepileLayoutListener(1, facepileView, copyBlock, facepileFrame)
                facepileFrame.addOnLayoutChangeListener(heroLayoutListener)
                facepileView.addOnLayoutChangeListener(heroLayoutListener)
                fragment.layoutListener = heroLayoutListener
                fragment.layoutListenedViews.addAll(listOf(facepileFrame, facepileView))
            }

            // A fixed title string is set, the back icon is tinted with the theme icon color, and
            // bindSocialProof fills the subtitle.
            view.findViewById<TextView>(R.id.title)?.setText(2131963889)
            view.findViewById<ImageView>(R.id.back_image_button)
                ?.setColorFilter(ThemeColors.iconColor(ContextResolver.contextOf(view)))
            bindSocialProof(view, socialProofState)
        }

        // Standard content: sheet title header or hatch illustration, overlay, scrim and title.
        private fun bindLoadingContent(view: View, fragment: HatchFullScreenInstallFragment) {
            val backButton = view.findViewById<ImageView>(R.id.back_image_button)
            // Clears any tint that the null-state, hero or avatar bindings may have applied to the
            // back icon.
            backButton?.clearColorFilter()
            val sheetTitle = fragment.mArguments?.getString("sheet_title")
            // titleArg is non-null only for the SHEET_TITLE variant with a non-blank sheet_title
            // argument. For example, a sheet_title made only of spaces falls through to
            // bindHatchImage.
            val titleArg = if (
                sheetTitle != null &&
                getInstallSheetVariant(fragment) == InstallSheetVariant.SHEET_TITLE &&
                !sheetTitle.isBlank()
            ) sheetTitle else null
            if (titleArg != null) {
                val titleHeader = view.findViewById<View>(R.id.hatch_sheet_title_header)
                if (titleHeader != null) {
                    // The header takes the illustration's place. bindHatchImage is not called on
                    // this path, so usesAvatarImage keeps its previous value (false unless an
                    // earlier bind set it).
                    view.findViewById<View>(R.id.hatch_image)?.let { ViewTracking.hide(it, -1261837666) }
                    ViewTracking.setVisibility(titleHeader, View.VISIBLE, -1528267146)
                    val context = UiUtils.contextOf(titleHeader)
                    // The elevated background color becomes the stroke color of the reaction badge
                    // below.
                    val borderColor = StringResolver.resolveColor(context, R.attr.igds_color_background_elevated)
                    // The label, bubble and reaction each get their own rounded GradientDrawable.
                    // They differ in corner dimension and fill color, and only the reaction also
                    // gets a border.
                    view.findViewById<View>(R.id.hatch_sheet_title_label)?.let { bubbleContainer ->
                        val labelColor = ThemeColors.backgroundColor(context)
                        val drawable = PaintFactory.newGradientDrawable()
                        drawable.setCornerRadius(
                            PaintFactory.dimension(ContextResolver.resourcesOf(fragment), R.dimen.abc_floating_window_z)
                        )
                        drawable.setColor(labelColor)
                        ViewTracking.setBackground(drawable, bubbleContainer, -178860234)
                    }
                    view.findViewById<TextView>(R.id.hatch_sheet_title_bubble)?.let { bubble ->
                        bubble.text = titleArg
                        val bubbleColor = context.getColor(R.color.hatch_sheet_title_bubble_background)
                        val drawable = PaintFactory.newGradientDrawable()
                        drawable.setCornerRadius(
                            PaintFactory.dimension(
                                ContextResolver.resourcesOf(fragment),
                                R.dimen.ai_agent_share_profile_sticker_padding
                            )
                        )
                        drawable.setColor(bubbleColor)
                        ViewTracking.setBackground(drawable, bubble, 515684723)
                    }
                    view.findViewById<View>(R.id.hatch_sheet_title_reaction)?.let { reaction ->
                        val reactionColor = StringResolver.resolveColor(context, R.attr.igds_color_highlight_background)
                        val drawable = PaintFactory.newGradientDrawable()
                        drawable.setCornerRadius(
                            PaintFactory.dimension(
                                ContextResolver.resourcesOf(fragment),
                                R.dimen.abc_select_dialog_padding_start_material
                            )
                        )
                        drawable.setColor(reactionColor)
                        drawable.setStroke(
                            ContextResolver.resourcesOf(fragment).getDimensionPixelSize(R.dimen.abc_control_corner_material),
                            borderColor
                        )
                        ViewTracking.setBackground(drawable, reaction, -1945402676)
                    }
                }
            } else {
                bindHatchImage(view, fragment)
            }
            // The overlay is VISIBLE only when the standard illustration is in use and the config
            // flag is set. When visible, it is raised above its siblings.
            view.findViewById<View>(R.id.hatch_jollybot_overlay)?.let { overlay ->
                val overlayVisibility = if (!fragment.usesAvatarImage) {
                    if (CommonUtils.getBoolean(
                            FragmentLookups.mobileConfigOf(fragment.userSessionProvider),
                            36330939379838383L
                        )
                    ) View.VISIBLE else View.GONE
                } else {
                    View.GONE
                }
                ViewTracking.setVisibility(overlay, overlayVisibility, -1802095405)
                if (overlay.visibility == View.VISIBLE) {
                    overlay.bringToFront()
                }
            }

            // The gradient runs bottom to top: from the opaque theme background, through the same
            // color at alpha 0x40, to fully transparent. A white background 0xFFFFFFFF gives
            // 0xFFFFFFFF, 0x40FFFFFF and 0x00FFFFFF. Dithering softens banding across the fade.
            view.findViewById<View>(R.id.hatch_image_scrim)?.let { scrim ->
                if (fragment.usesAvatarImage) {
                    ViewTracking.hide(scrim, -2144144443)
                } else {
                    val backgroundColor = ThemeColors.backgroundColor(ContextResolver.contextOf(scrim))
                    // Masking keeps the RGB bytes and zeroes the alpha byte.
                    val transparentColor = 0x00FFFFFF and backgroundColor
                    val drawable = GradientDrawable(
                        GradientDrawable.Orientation.BOTTOM_TOP,
                        intArrayOf(
                            backgroundColor,
                            0x40000000 or transparentColor,
                            transparentColor,
                        )
                    )
                    drawable.setDither(true)
                    ViewTracking.setBackground(drawable, scrim, -1139756655)
                }
            }
            // The signature font applies only to full screen sheets.
            val applySignatureFont = !isHalfSheet(fragment)
            val mobileConfig = FragmentLookups.mobileConfigOf(fragment.userSessionProvider)
            view.findViewById<TextView>(R.id.title)?.let { title ->
                if (fragment.usesAvatarImage) {
                    title.setText(2131963884)
                } else {
                    val context = mobileConfig as MobileConfigUnsafeContext
                    // A non-empty configured title replaces the layout text; an empty one keeps
                    // the layout text.
                    val configuredTitle = context.CjB(36893889332578051L)
                    if (ContextResolver.lengthOf(configuredTitle) > 0) {
                        title.text = configuredTitle
                    }
                    if (applySignatureFont) {
                        val locale = LocaleHelpers.localesOf(title.resources.configuration).get(0)
                        // Only the first locale of the configuration is checked. It must be
                        // English and the config flag must be set.
                        if (locale?.language == Locale.ENGLISH.language && context.As7(36330939379641773L)) {
                            // A font loading failure yields null and leaves the title as already
                            // set.
                            val typeface = runCatching {
                                FontLoader.load(title.context, R.font.instagram_signature)
                            }.getOrNull()
                            if (typeface != null) {
                                val titleText = title.context.getString(2131963888)
                                // The signature font starts on the line after the first line break.
                                val spanStart = titleText.indexOf('\n') + 1
                                // For example, text "Join\nnow" has its break at index 4, so the
                                // span starts at 5 and runs to the end. Text without a break gives
                                // indexOf -1, spanStart 0, and no span.
                                if (spanStart > 0) {
                                    TextSizes.lock(title, title.textSize.toInt())
                                    val builder = SpannableStringBuilder(titleText)
                                    val span = SignatureTypefaceSpan()
                                    span.typeface = typeface
                                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. On this path
                                    // the string resource replaces any configured title.
                                    builder.setSpan(span, spanStart, builder.length, 33)
                                    title.text = builder
                                }
                            }
                        }
                    }
                }
            }
            bindInstallButtonText(view, fragment)
            // Title and subtitle are made visible first, and then the title alone is hidden again
            // when the sheet title header is shown.
            setTitleVisibility(view, View.VISIBLE)
            if (titleArg != null) {
                view.findViewById<View>(R.id.title)?.let { ViewTracking.hide(it, -1366353193) }
            }
        }

        // Social proof content and install button text.
        private fun bindPreviewContent(view: View, fragment: HatchFullScreenInstallFragment) {
            // Without the hero view, only the button text and the title visibility are updated.
            bindInstallButtonText(view, fragment)
            val socialProofState = fragment.socialProofState as PreviewState
            val heroRoot = view.findViewById<View>(R.id.hatch_social_proof_hero)
            if (heroRoot != null) {
                bindHeroContent(fragment, view, socialProofState, heroRoot)
            }
            setTitleVisibility(view, View.VISIBLE)
        }

        // Hatch image view routing: avatar video, static avatar image or the standard illustration.
        private fun bindHatchImage(view: View, fragment: HatchFullScreenInstallFragment) {
            val container = view.findViewById<View>(R.id.hatch_image) ?: return
            var usesAvatarMedia = false
            // Avatar media is considered only for full screen sheets whose entrypoint argument is
            // in AVATAR_ENTRYPOINTS. Every other case goes straight to the standard illustration.
            if (!isHalfSheet(fragment) && HatchFullScreenInstallConstants.AVATAR_ENTRYPOINTS.contains(
                    HatchEntrypoint.fromValue(fragment.mArguments?.getString("entrypoint"))
                )
            ) {
                val usesMuseStaticAvatar = HatchEntrypoint.fromValue(
                    fragment.mArguments?.getString("entrypoint")
                ) == HatchEntrypoint.HATCH_PROFILE_BANNER
                // Idle video comes from the arguments on the profile banner entrypoint, otherwise from
                // the avatar video view model; the static avatar image comes from the arguments.
                val videoUrl = if (usesMuseStaticAvatar) {
                    // The argument URL counts only with the CTA button or a personalized avatar
                    // install; a missing or blank value gives null.
                    val url = fragment.mArguments?.getString("muse_idle_video_url")
                    if (
                        url == null ||
                        (!hasZariButton(fragment) && !hasPersonalizedAvatar(fragment)) ||
                        url.isBlank()
                    ) null else url
                } else {
                    val avatarVideo = (fragment.avatarVideoViewModel.value as AvatarVideoViewModel)
                        .videoState.currentValue() as AvatarVideo?
                    avatarVideo?.url
                }
                // A URL whose parsing throws SecurityException or UnsupportedOperationException is
                // treated as no media, the same as a blank URL.
                val museVideo = if (videoUrl != null && !videoUrl.isBlank()) {
                    try {
                        UriParser.parse(videoUrl)
                    } catch (e: SecurityException) {
                        null
                    } catch (e: UnsupportedOperationException) {
                        null
                    }
                } else {
                    null
                }
                // The static avatar image follows the same rule as the banner video: it needs the
                // CTA button or a personalized install, and a non-blank URL.
                val avatarUrl = fragment.mArguments?.getString("avatar_image_cdn_url")
                val museStatic = if (
                    avatarUrl != null &&
                    (hasZariButton(fragment) || hasPersonalizedAvatar(fragment)) &&
                    !avatarUrl.isBlank()
                ) {
                    try {
                        UriParser.parse(avatarUrl)
                    } catch (e: SecurityException) {
                        null
                    } catch (e: UnsupportedOperationException) {
                        null
                    }
                } else {
                    null
                }
                // Video also needs the config flag. With the flag off, a static avatar image can
                // still be shown.
                val videoToShow = if (
                    museVideo != null &&
                    CommonUtils.getBoolean(
                        FragmentLookups.mobileConfigOf(fragment.userSessionProvider),
                        36330574307159024L
                    )
                ) museVideo else null
                if (videoToShow != null || museStatic != null) {
                    val resources = view.resources
                    // The container becomes a 176 dp square anchored by gravity 81 (Gravity.BOTTOM
                    // | CENTER_HORIZONTAL) with a 48 dp bottom margin. At density 2.0 that is 352
                    // px with a 96 px margin.
                    val avatarSize = (176f * PaintFactory.density(resources)).toInt()
                    val params = container.layoutParams as FrameLayout.LayoutParams
                    params.width = avatarSize
                    params.height = avatarSize
                    params.gravity = 81
                    params.bottomMargin = (48f * PaintFactory.density(resources)).toInt()
                    container.layoutParams = params
                    container.contentDescription = fragment.getString(2131962126)
                    view.findViewById<ImageView>(R.id.back_image_button)
                        ?.setColorFilter(ThemeColors.iconColor(ContextResolver.contextOf(view)))
                    // Video takes precedence when both media are available. Each path logs its own
                    // view event name under the CTA or standard surface.
                    if (videoToShow != null) {
                        val userSession = ViewUtils.userSession(fragment.userSessionProvider)
                        ComposerLogger.logImageView(
                            if (hasZariButton(fragment)) HatchInstallSurface.ZARI else HatchInstallSurface.STANDARD,
                            HatchFullScreenInstallConstants.LOGGING_MODULE,
                            userSession,
                            null,
                            "avatar_video_view"
                        )
                        val imageContainer = view.findViewById<ViewGroup>(R.id.hatch_image_container)
                        if (imageContainer != null) {
                            // Scans the container's children and adds a video view only when none
                            // of them is already an AvatarVideoView, so rebinding does not add a
                            // second one.
                            val children = ViewChildIterator(imageContainer, 1)
                            while (true) {
                                if (!children.hasNext()) {
                                    // No video view yet: add one on top of the image.
                                    val imageParams = container.layoutParams
                                    if (imageParams is FrameLayout.LayoutParams) {
                                        val context = fragment.requireContext()
                                        // The video view copies the image's FrameLayout params, so
                                        // it occupies the same 176 dp box; the overlay is then
                                        // raised above it.
                                        imageContainer.addView(
                                            AvatarVideoView(context, videoToShow),
                                            FrameLayout.LayoutParams(imageParams)
                                        )
                                        imageContainer.findViewById<View>(R.id.hatch_jollybot_overlay)?.bringToFront()
                                    }
                                    break
                                }
                                if (children.next() is AvatarVideoView) {
                                    break
                                }
                            }
                        }
                    } else if (museStatic != null) {
                        val userSession = ViewUtils.userSession(fragment.userSessionProvider)
                        ComposerLogger.logImageView(
                            if (hasZariButton(fragment)) HatchInstallSurface.ZARI else HatchInstallSurface.STANDARD,
                            HatchFullScreenInstallConstants.LOGGING_MODULE,
                            userSession,
                            null,
                            "avatar_image_view"
                        )
                        val imageUrl = ImageUrls.fromUri(museStatic, null)
                        ArgumentBinder.bindImage(
                            container,
                            null,
                            HatchFullScreenInstallConstants.AVATAR_IMAGE_OPTIONS,
                            imageUrl,
                            HatchFullScreenInstallConstants.CALLER_CONTEXT
                        )
                    }
                    usesAvatarMedia = true
                }
            }
            // Recorded here so that bindLoadingContent sees it afterwards when it chooses the
            // overlay, scrim and title.
            fragment.usesAvatarImage = usesAvatarMedia
            if (!usesAvatarMedia) {
                val userSession = ViewUtils.userSession(fragment.userSessionProvider)
                ComposerLogger.logImageView(
                    if (hasZariButton(fragment)) HatchInstallSurface.ZARI else HatchInstallSurface.STANDARD,
                    HatchFullScreenInstallConstants.LOGGING_MODULE,
                    userSession,
                    null,
                    "standard_image_view"
                )
                // Standard illustration: a null URL (mixed config values) binds nothing, and a URL
                // that fails to parse is reported as an error. Half and full screen sheets use
                // different image options.
                val url = getHatchImageUrl(ViewUtils.userSession(fragment.userSessionProvider))
                if (url != null) {
                    val src = try {
                        UriParser.parse(url)
                    } catch (e: SecurityException) {
                        null
                    } catch (e: UnsupportedOperationException) {
                        null
                    }
                    if (src == null) {
                        fragment.errorReporter.reportError(
                            "OxygenInstallSDK_Error",
                            "Failed to parse Hatch install illustration URL"
                        )
                    } else {
                        val imageUrl = ImageUrls.fromUri(src, null)
                        val options = if (isHalfSheet(fragment)) {
                            HatchFullScreenInstallConstants.HALF_SHEET_IMAGE_OPTIONS
                        } else {
                            HatchFullScreenInstallConstants.FULL_SCREEN_IMAGE_OPTIONS
                        }
                        ArgumentBinder.bindImage(
                            container,
                            null,
                            options,
                            imageUrl,
                            HatchFullScreenInstallConstants.CALLER_CONTEXT
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun bindEstimatedSize(view: View, fragment: HatchFullScreenInstallFragment) {
            // The size is shown only on full screen, non-personalized sheets, and only when
            // install info is ReadyInstallInfo; any other state leaves the views untouched.
            if (isHalfSheet(fragment) || hasPersonalizedAvatar(fragment)) {
                return
            }
            val installViewModel = FragmentLookups.installViewModelOf(fragment) as InstallViewModel
            val installInfo = installViewModel.installInfo.currentValue() as InstallInfo?
            if (installInfo is ReadyInstallInfo) {
                val fileSizeLabel = FileSizeLabel(fragment.requireContext(), installInfo)
                // With details disabled, the size text appears only for a positive sizeBytes; a
                // size of 0 leaves estimated_size as it was.
                if (!CommonUtils.lazyBoolean(fragment.isDetailsEnabled)) {
                    if (installInfo.sizeBytes > 0L) {
                        val estimated_size = view.findViewById<TextView>(R.id.estimated_size)
                        if (estimated_size != null) {
                            estimated_size.text = StringResolver.formatString(
                                fragment,
                                fileSizeLabel.label,
                                R.string.hatch_full_screen_install_estimated_size
                            )
                            ViewTracking.setVisibility(estimated_size, 0, -129513334)
                        }
                    }
                } else {
                    // With details enabled, the details button is hidden. The checkbox label is
                    // updated by a runnable posted to the checkbox, which runs later on that
                    // view's message queue.
                    view.findViewById<View>(R.id.details_text_button)?.let { ViewTracking.hide(it, 1382194675) }
                    val checkBox = view.findViewById<TextView>(R.id.mobile_data_check_box)
                    checkBox?.post(MobileDataLabelUpdater(checkBox, fragment, fileSizeLabel))
                }
            }
        }

        @JvmStatic
        fun bindInstallButtonText(view: View, fragment: HatchFullScreenInstallFragment) {
            val button = view.findViewById<IgdsButton>(R.id.install_button)
            if (button != null) {
                // An empty config string leaves the layout's button text in place.
                val text = ViewUtils.readConfigString(
                    SessionConfigs.of(fragment.userSessionProvider),
                    36893889332643588L
                )
                if (ContextResolver.lengthOf(text) > 0) {
                    button.setText(text)
                }
            }
        }

        @JvmStatic
        fun bindSubtitle(view: View, fragment: HatchFullScreenInstallFragment) {
            // The three vals are assigned only on the paths that reach the final setVisibility: a
            // null state, and a pending, unavailable or missing result. PreviewState and a loaded
            // result return early after binding.
            val subtitleView: View
            val visibility: Int
            val trackingId: Int
            when (val state = fragment.socialProofState) {
                // A null state hides the facepile and keeps the subtitle INVISIBLE, so its space
                // is kept.
                null -> {
                    view.findViewById<View>(R.id.hatch_social_facepile)?.let { ViewTracking.hide(it, 787203371) }
                    subtitleView = view.findViewById(R.id.subtitle) ?: return
                    visibility = View.INVISIBLE
                    trackingId = -1159028937
                }
                is PreviewState -> {
                    bindSocialProof(view, state)
                    return
                }
                DefaultHatchState -> {
                    val subtitle = view.findViewById<TextView>(R.id.subtitle) ?: return
                    subtitleView = subtitle
                    val facepile = view.findViewById<IgdsFacepile>(R.id.hatch_social_facepile)
                    val result = (fragment.socialProofViewModel.value as SocialProofViewModel)
                        .socialProof.currentValue() as SocialProofResult?
                    visibility = View.VISIBLE
                    if (result is SocialProofLoaded) {
                        val profilePictureUrls = result.profilePictureUrls
                        val names = result.names
                        // Each name yields one display name, which is copied through
                        // addNextIfPresent into presentNames. shownNames starts as the first three
                        // of those.
                        val displayNames = ListHelpers.newListFor(names)
                        val nameIterator = names.iterator()
                        while (nameIterator.hasNext()) {
                            displayNames.add(NameReaders.nextDisplayName(nameIterator))
                        }
                        val presentNames = ArrayList<Any?>()
                        val displayIterator = displayNames.iterator()
                        while (displayIterator.hasNext()) {
                            CollectionAdders.addNextIfPresent(presentNames, displayIterator)
                        }
                        var shownNames: List<Any?> = presentNames.take(3)
                        // The facepile needs a non-empty name list, the facepile flag and at least
                        // two picture URLs. With only one URL, the centered fallbackSubtitle is
                        // shown with every name highlighted.
                        val showFacepile: Boolean
                        var text: String?
                        if (names.isNotEmpty() &&
                            CommonUtils.lazyBoolean(fragment.isFacepileEnabled) &&
                            profilePictureUrls.size >= 2
                        ) {
                            showFacepile = true
                            val totalCount = result.totalCount
                            if (totalCount != null) {
                                // With a known totalCount, the formatter gets up to three names
                                // and the limit 3. A null result, or a null totalCount, falls back
                                // to fallbackSubtitle with every name highlighted.
                                text = SocialProofFormatter.formatSubtitle(
                                    ResultFactory.resourcesOf(subtitle.context),
                                    shownNames,
                                    totalCount,
                                    3
                                )
                                if (text == null) {
                                    text = result.fallbackSubtitle
                                    shownNames = names
                                }
                            } else {
                                text = result.fallbackSubtitle
                                shownNames = names
                            }
                        } else {
                            showFacepile = false
                            text = result.fallbackSubtitle
                            shownNames = names
                        }
                        subtitle.text = NameHighlighter.highlight(text, shownNames)
                        // Gravity 8388611 is Gravity.START, used next to the facepile; 1 is
                        // CENTER_HORIZONTAL, used otherwise.
                        subtitle.gravity = if (showFacepile) 8388611 else 1
                        ViewTracking.setVisibility(subtitle, 0, -712230115)
                        if (showFacepile) {
                            if (facepile != null) {
                                val totalCount = result.totalCount
                                val resources = facepile.resources
                                val avatarSize = resources.getDimensionPixelSize(R.dimen.abc_dialog_padding_material)
                                val strokeWidth =
                                    resources.getDimensionPixelSize(R.dimen.add_account_icon_circle_stroke_width)
                                // At most three picture URLs are passed through addImageUrl into
                                // facepileUris.
                                val shownUrls = profilePictureUrls.take(3)
                                val facepileUris = ListHelpers.newListFor(shownUrls)
                                for (url in shownUrls) {
                                    UiUtils.addImageUrl(url, facepileUris)
                                }
                                // Examples: 3 URIs with totalCount 10 give 10 > 3 and a bubble;
                                // totalCount null with 5 URLs gives 5 > 3 and a bubble; 3 URLs
                                // with totalCount 3 give no bubble. Fewer than 3 URIs never get a
                                // bubble.
                                var overflowDrawable: LayerDrawable? = null
                                // A "more" bubble is added when there are more people than shown avatars.
                                if (facepileUris.size == 3 &&
                                    Math.max(NumberUtils.orZero(totalCount), profilePictureUrls.size) > facepileUris.size
                                ) {
                                    val context = facepile.context
                                    val moreIcon = context.getDrawable(R.drawable.instagram_more_horizontal_pano_outline_12)
                                    if (moreIcon != null) {
                                        val background = PaintFactory.newGradientDrawable()
                                        // Shape 1 is GradientDrawable.OVAL. The icon is mutated
                                        // before it is tinted white (-1 is 0xFFFFFFFF), so the
                                        // tint does not reach other users of the same drawable.
                                        background.setShape(1)
                                        background.setColor(context.getColor(R.color.bds_black_50_transparent))
                                        val icon = moreIcon.mutate()
                                        icon.setTint(-1)
                                        val layers = LayerDrawable(arrayOf<Drawable>(background, icon))
                                        // Layer 0 is inset by the stroke width on every side, and
                                        // layer 1 is centered. With a 40 px avatar and a 24 px
                                        // icon, (40 - 24) / 2 = 8 px on each side.
                                        layers.setLayerInset(0, strokeWidth, strokeWidth, strokeWidth, strokeWidth)
                                        val iconInset = (avatarSize - ResultFactory.iconSize(resources)) / 2
                                        layers.setLayerInset(1, iconInset, iconInset, iconInset, iconInset)
                                        overflowDrawable = layers
                                    }
                                }
                                facepile.setImageUris(
                                    facepileUris,
                                    3,
                                    HatchFullScreenInstallConstants.LOGGING_MODULE.moduleName,
                                    R.dimen.abc_dialog_padding_material,
                                    R.dimen.add_account_icon_circle_stroke_width,
                                    ThemeColors.backgroundColor(ContextResolver.contextOf(facepile)),
                                    0.21875F,
                                    overflowDrawable
                                )
                                ViewTracking.setVisibility(facepile, 0, -1812464786)
                            }
                            return
                        }
                        facepile?.let { ViewTracking.hide(it, -787349332) }
                        return
                    }
                    // A pending result keeps the layout's subtitle text, centered; an unavailable
                    // or missing result shows a fixed string. Both then reach the final
                    // setVisibility with VISIBLE.
                    trackingId = when (result) {
                        SocialProofPending -> {
                            facepile?.let { ViewTracking.hide(it, -582083641) }
                            subtitle.gravity = 1
                            527246364
                        }
                        SocialProofUnavailable, null -> {
                            facepile?.let { ViewTracking.hide(it, 1614674160) }
                            subtitle.setText(2131963886)
                            subtitle.gravity = 1
                            -1879805720
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
            ViewTracking.setVisibility(subtitleView, visibility, trackingId)
        }

        // Only the first state is accepted; later calls return without rebinding. When no view
        // exists yet, the state is stored and nothing is bound or logged. Otherwise the pending
        // deferredBind is removed before the rebind, and a PreviewState logs its user count.
        @JvmStatic
        fun applyState(pa: HatchState, fragment: HatchFullScreenInstallFragment) {
            if (fragment.socialProofState != null) {
                return
            }
            fragment.socialProofState = pa
            val view = fragment.mView
            if (view != null) {
                view.removeCallbacks(fragment.deferredBind)
                runSafely(fragment, BindStateAction(3, view, fragment))
                if (pa is PreviewState) {
                    FragmentLookups.eventLoggerOf(fragment.installEventsViewModel)
                        .logSocialProofUserCount(pa.users.size)
                }
            }
        }

        @JvmStatic
        fun updateBottomSheetState(fragment: HatchFullScreenInstallFragment, cb: BottomSheetDialogHost) {
            // Needs the fragment view, its parent and fragment_container; half_sheet_root may be
            // missing.
            val view = fragment.mView ?: return
            val container = view.parent as? View ?: return
            val fragmentContainer = view.findViewById<View>(R.id.fragment_container) ?: return
            val halfSheetRoot = fragmentContainer.findViewById<View>(R.id.hatch_half_sheet_root)
            val isHalf = fragment.halfSheetMode
            val wasHalf = fragment.halfSheetApplied
            // The layout block runs whenever half mode has not been applied or the mode changed.
            // For (isHalf, wasHalf): (true, false) applies half mode; (false, false) and (false,
            // true) apply full screen and return; (true, true) skips straight to the one-time
            // opening step.
            if (isHalf != wasHalf || !wasHalf) {
                // Any running animator is cancelled before the heights are rewritten.
                fragment.animator?.cancel()
                // Each target whose height differs is set to WRAP_CONTENT in half mode or
                // MATCH_PARENT in full screen; targets already at that height are left alone.
                val heightMode = if (isHalf) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
                for (target in listOfNotNull(container, view, fragmentContainer, halfSheetRoot)) {
                    if (target.layoutParams != null && target.layoutParams.height != heightMode) {
                        target.updateLayoutParams { height = heightMode }
                    }
                }

                if (isHalf) {
                    // The background is saved only on the first entry into half mode, so a repeat
                    // call cannot overwrite it with the null that was just set.
                    if (!fragment.halfSheetApplied) {
                        fragment.savedBackground = view.background
                    }
                    ViewTracking.setBackground(null, view, -1193058927)
                    if (!fragment.openingApplied) {
                        val arguments = fragment.mArguments
                        // When the opening has not been applied, a positive opening height
                        // argument becomes the container's height.
                        if (arguments != null && arguments.getInt("half_sheet_opening_height_px") > 0) {
                            container.updateLayoutParams {
                                height = fragment.mArguments?.getInt("half_sheet_opening_height_px") ?: 0
                            }
                        }
                    }
                } else if (fragment.halfSheetApplied) {
                    ViewTracking.setBackground(fragment.savedBackground, view, -1659687182)
                    fragment.savedBackground = null
                }

                fragment.halfSheetApplied = isHalf

                // The !! throws NullPointerException when the host returns no behavior; the flags
                // that follow are set from isHalf.
                val behavior = cb.behavior()!!
                behavior.A0M(isHalf)
                behavior.A0Q = isHalf
                behavior.A0N(isHalf)
                behavior.A0a = true
                behavior.A05 = 0
                behavior.A0H(3)
                if (!isHalf) {
                    return
                }
            }

            // The opening runnable is posted at most once, and only while the dialog is showing. A
            // call made before the dialog shows leaves openingApplied false, so a later call can
            // still post it.
            if (!fragment.openingApplied) {
                val dialog = fragment.mDialog
                if (dialog != null && dialog.isShowing) {
                    fragment.openingApplied = true
                    container.post(OpenHalfSheetRunnable(container, view, fragment))
                }
            }
        }

        // Catches every Throwable from the block, logs it and reports it, so a failing bind leaves
        // partial decoration instead of propagating.
        @JvmStatic
        fun runSafely(fragment: HatchFullScreenInstallFragment, fn: Function0<*>) {
            try {
                fn.invoke()
            } catch (t: Throwable) {
                ProductFilter.logError("IgHatchFullScreenInstallFragment", "Failed to bind Hatch sheet decoration", t)
                fragment.errorReporter.reportException(
                    "OxygenInstallSDK_UnexpectedException",
                    "Failed to bind Hatch sheet decoration",
                    t
                )
            }
        }

        // Missing arguments or a missing key read as false.
        @JvmStatic
        fun hasPersonalizedAvatar(fragment: HatchFullScreenInstallFragment): Boolean {
            val bundle = fragment.mArguments
            return bundle?.getBoolean("muse_personalized_avatar_install") ?: false
        }

        // Half sheet means SHEET_TITLE or DEFAULT_TITLE. No variant, which includes every
        // personalized avatar install, means full screen.
        @JvmStatic
        fun isHalfSheet(fragment: HatchFullScreenInstallFragment): Boolean {
            val installSheetVariant = getInstallSheetVariant(fragment)
            return installSheetVariant != null &&
                (installSheetVariant == InstallSheetVariant.SHEET_TITLE ||
                    installSheetVariant == InstallSheetVariant.DEFAULT_TITLE)
        }

        // Missing arguments or a missing key read as false.
        @JvmStatic
        fun hasZariButton(fragment: HatchFullScreenInstallFragment): Boolean {
            val bundle = fragment.mArguments
            return bundle?.getBoolean("show_zari_button") ?: false
        }
    }

    /**
     * Detaches the hero listener from each recorded view, then forgets both. With no listener set,
     * it only empties the list.
     */
    private fun clearLayoutListeners() {
        val listener = layoutListener
        if (listener != null) {
            for (view in layoutListenedViews) {
                view.removeOnLayoutChangeListener(listener)
            }
        }
        layoutListener = null
        layoutListenedViews.clear()
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        val dialog = super.onCreateDialog(bundle)
        // A saved bundle marks the opening as already applied, so a recreated dialog skips the
        // opening height and OpenHalfSheetRunnable. Half sheets also get transparent status and
        // navigation bars.
        openingApplied = CommonUtils.isNotNull(bundle)
        if (isHalfSheet(this)) {
            val window = dialog.window
            if (window != null) {
                val color = window.context.getColor(android.R.color.transparent)
                window.statusBarColor = color
                window.navigationBarColor = color
            }
        }
        BaseFullScreenFragment.configureDialog(dialog)
        val window = dialog.window
        if (window != null) {
            WindowDecor.setDecorFitsSystemWindows(window, false)
        }
        dialog.setOnShowListener(DialogShowListener(0, dialog, this))
        return dialog
    }

    override fun onAttach(context: Context) {
        val hostLayout = HostLayoutSpec(
            R.layout.xav_install_full_screen_host_layout,
            R.style.AppBottomSheetDialogFullScreenTheme
        )
        // Layout precedence: personalized avatar, then half sheet, then the CTA button, then the
        // standard full screen layout. Personalized installs have no variant, so the first two
        // cases never overlap.
        val layoutId = if (hasPersonalizedAvatar(this)) {
            R.layout.ig_hatch_muse_personalized_avatar_install_layout
        } else if (isHalfSheet(this)) {
            R.layout.ig_hatch_half_sheet_install_layout
        } else if (hasZariButton(this)) {
            R.layout.ig_hatch_full_screen_zari_install_layout
        } else {
            R.layout.ig_hatch_full_screen_install_layout
        }
        val mainLayout = MainLayoutSpec(R.id.back_image_button, null, 2131962115, layoutId, 160)
        val progressLayout = ProgressLayoutSpec(R.layout.ig_hatch_full_screen_progress_layout)
        val detailsClass = InstallDetailsFragment::class
        val detailsFragment = DetailsFragmentSpec(0)
        detailsFragment.fragmentClass = detailsClass
        detailsFragment.className = detailsClass.java.name
        val detailsLayout = DetailsLayoutSpec()
        detailsLayout.layoutId = R.layout.ig_hatch_full_screen_details_layout
        detailsLayout.versionValueId = R.id.version_value
        detailsLayout.apkSizeValueId = R.id.apk_size_value
        detailsLayout.backButtonId = R.id.back_image_button
        detailsLayout.fragmentSpec = detailsFragment
        val dialogLayout = DialogLayoutSpec(R.layout.xav_install_dialog_layout, R.style.Theme_InstallDialog)
        val errorColor = context.getColor(R.color.igds_error_or_destructive)
        val errorStyle = ErrorColorSpec()
        errorStyle.color = errorColor
        val errorMessage = ErrorMessageSpec(0)
        errorMessage.messageRes = 2131957670
        installSheet = InstallLayoutConfig(
            dialogLayout,
            hostLayout,
            errorMessage,
            detailsLayout,
            errorStyle,
            null,
            mainLayout,
            progressLayout
        )
        super.onAttach(context)
    }

    override fun onCreate(bundle: Bundle?) {
        val traceToken = LifecycleTrace.start(-1493225039)
        super.onCreate(bundle)
        // Restores exposureLogged from the key that onSaveInstanceState writes; a fresh start
        // gives false.
        exposureLogged = if (bundle != null) {
            BooleanUtils.fromFlag(if (bundle.getBoolean("install_sheet_exposure_logged")) 1 else 0, false)
        } else {
            false
        }
        // Non-social variants, including no variant, start with DefaultHatchState, so applyState
        // ignores later states for them. SOCIAL_AVATAR and SOCIAL_WORDMARK stay null until
        // applyState runs.
        if (socialProofState == null) {
            val variant = getInstallSheetVariant(this)
            if (variant == null ||
                variant != InstallSheetVariant.SOCIAL_AVATAR && variant != InstallSheetVariant.SOCIAL_WORDMARK
            ) {
                socialProofState = DefaultHatchState
            }
        }
        LifecycleTrace.end(-750594414, traceToken)
    }

    override fun onDestroyView() {
        val traceToken = LifecycleTrace.start(1886365674)
        // Undoes what the view lifetime set up: the animator, the posted deferredBind, the hero
        // layout listeners and the child fragment callbacks.
        animator?.cancel()
        animator = null
        mView?.removeCallbacks(deferredBind)
        clearLayoutListeners()
        childFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentCallback)
        super.onDestroyView()
        LifecycleTrace.end(-982065307, traceToken)
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        bundle.putBoolean("install_sheet_exposure_logged", exposureLogged)
    }

    override fun onStart() {
        val traceToken = LifecycleTrace.start(-1811883162)
        if (isHalfSheet(this)) {
            // Half sheets set the window animation resource to 0 (none) before the dialog starts.
            mDialog?.window?.setWindowAnimations(0)
        }
        super.onStart()
        LifecycleTrace.end(498760910, traceToken)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // The avatar video request is refreshed from its factory for every non-personalized sheet.
        if (!hasPersonalizedAvatar(this)) {
            val videoViewModel = avatarVideoViewModel.value as AvatarVideoViewModel
            videoViewModel.request.update(videoViewModel.requestFactory.invoke())
        }
        super.onViewCreated(view, bundle)
        val fragmentManager = childFragmentManager
        fragmentManager.registerFragmentLifecycleCallbacks(fragmentCallback, false)
        val installViewModelLazy = installViewModel
        val uiEvents = (PaintFactory.valueOf(installViewModelLazy) as InstallViewModel).uiEvents
        FragmentObservers.observe(viewLifecycleOwner, uiEvents, this, 3)
        // Child fragments that already have views get the CTA bound now.
        for (child in childFragmentManager.fragments) {
            val childView = child.mView
            if (childView != null) {
                bindInstallCta(childView, this)
            }
        }
        if (!hasPersonalizedAvatar(this)) {
            // Among non-personalized sheets, only the social variants reach here with a null
            // state. An initial bind runs now, and deferredBind is posted after the configured
            // delay, with negative values clamped to 0 (for example, -5 becomes 0).
            if (socialProofState == null) {
                runSafely(this, InitialBindAction(this, 6))
                val delay = PaintFactory.getLong(
                    ConfigOptions.DEFAULT,
                    FragmentLookups.mobileConfigOf(userSessionProvider),
                    36612049284243507L
                )
                view.postDelayed(deferredBind, if (delay < 0L) 0L else delay)
            }
            val viewModel = socialProofViewModel.value as SocialProofViewModel
            val variant = getInstallSheetVariant(this)
            // loadFacepile is true for the social variants and follows the config flag otherwise.
            val loadFacepile = if (variant == null ||
                variant != InstallSheetVariant.SOCIAL_AVATAR && variant != InstallSheetVariant.SOCIAL_WORDMARK
            ) {
                ViewUtils.getBoolean(
                    ConfigOptions.DEFAULT,
                    FragmentLookups.mobileConfigOf(userSessionProvider),
                    36330939379707310L
                )
            } else {
                true
            }
            // The started flag lives on the view model, so a recreated view reuses the load
            // already launched instead of starting another.
            if (!viewModel.started) {
                viewModel.started = true
                val scope = ViewModelScopes.of(viewModel)
                CommonUtils.launch(SocialProofLoadBlock(viewModel, null, 0, loadFacepile), scope)
            }
        }
        if (!hasPersonalizedAvatar(this)) {
            val socialProof = (socialProofViewModel.value as SocialProofViewModel).socialProof
            // Observations are tied to viewLifecycleOwner, so they stop with the view. Install
            // info is observed for every sheet, social proof only for non-personalized ones.
            ViewObservers.observe(viewLifecycleOwner, socialProof, view, this, 7)
        }
        val installInfo = (PaintFactory.valueOf(installViewModelLazy) as InstallViewModel).installInfo
        ViewObservers.observe(viewLifecycleOwner, installInfo, view, this, 8)
    }
}
