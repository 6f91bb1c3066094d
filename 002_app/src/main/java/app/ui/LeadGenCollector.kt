/*
 * Turns values from many Kotlin flows into UI and state changes through one FlowCollector class:
 * the integer tag picks the handling branch in emit, and target is the object that branch works
 * on, cast to the type that branch expects. Tag 26 hands a list to submitList, which builds the
 * multi-submit ad list on a thank-you screen and then collects the selected-ads flow with a new
 * collector tagged 25. Tags 2, 42 and 44, and every tag without its own branch, emit a mapped or
 * unchanged value to a downstream FlowCollector held in target, so instances chain into pipelines.
 * An instance holds only target and tag. A target of the wrong type for its tag fails with
 * ClassCastException at that branch's cast.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStateAtLeast
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.browser.lite.extensions.autofill.base.actionhandler.vault.VaultActionHandler
import com.facebook.oxygen.sdk.app.installapi.contract.common.ErrorType
import com.dalnera.avatars.unlockables.ui.AvatarQuestsViewModel
import com.dalnera.barcelona.R
import com.dalnera.barcelona.hatch.BcnMuseEntryActivity
import com.dalnera.barcelona.messaging.wellbeing.actorx.featurelimits.loader.BCNGraphQLFeatureLimitLoader
import com.dalnera.basel.text.composer.ui.compose.FindReplaceFeedback
import com.dalnera.direct.fragment.stickertray.DirectStickerTabFragment
import com.dalnera.leadads.activity.LeadAdsActivity
import com.dalnera.leadads.model.LeadGenProfileContentInfo
import com.dalnera.shortdrama.seriespage.ShortDramaSeriesPageFragment
import com.dalnera.tagging.activity.TaggingActivity
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

/**
 * Both fields are fixed at construction and exposed as plain JVM fields. The tag alone decides how
 * a value is handled, and target must match the cast in that tag's branch. For example, tag 26
 * needs a MultiAdFragment, tag 25 a GatedFragment, and tags 2, 42, 44 and every tag without its
 * own branch need a downstream FlowCollector.
 */
class LeadGenCollector(@JvmField val target: Any, @JvmField val tag: Int) : FlowCollector<Any?> {

    /**
     * Handles the submitted-ads list for a MultiAdFragment target. A null list returns without
     * touching anything. An empty list switches the screen to the plain thank-you state. A
     * non-empty list shows the multi-submit section, installs an adapter, logs an impression, may
     * show a tooltip, sets the primary button and then collects selectedAds. That final collect
     * does not return until the selectedAds collection ends, so the caller's collection of the
     * list flow stays inside this call while selections are observed.
     */
    suspend fun submitList(list: List<*>?) {
        if (list == null) {
            return
        }
        val isNotEmpty = list.isNotEmpty()
        val fragment = target as MultiAdFragment
        // Empty list: the multi-submit views are hidden. If thank-you content is already present,
        // the subtitle and primary button are rebuilt from it; with no content nothing else
        // changes.
        if (!isNotEmpty) {
            MultiAdFragment.hideMultiSubmitViews(fragment)
            val formViewModel = fragment.formViewModel
            val content = formViewModel.value.thankYouContent.value as ThankYouContent?
            if (content != null) {
                fragment.subtitleView?.text = fragment.formatSubtitle(content)
                val ctaHidden = formViewModel.value.ctaHidden
                val primaryButton = fragment.primaryButton
                // When the form hides its CTA, the primary button is removed from layout with
                // setGone and gets no action. Otherwise its loading state is cleared first, then
                // it gets the label resolved from content.buttonText and a SwitchClickListener of
                // kind 38.
                if (ctaHidden) {
                    if (primaryButton != null) {
                        ViewInstrumentation.setGone(primaryButton, 1571620771)
                    }
                } else {
                    primaryButton?.setPrimaryActionIsLoading(false)
                    fragment.primaryButton?.setPrimaryAction(
                        TextResolver.resolve(fragment, content.buttonText),
                        SwitchClickListener(fragment, 38)
                    )
                }
            }
            return
        }
        // Non-empty list: the title, subtitle, divider and list are made visible (0 is
        // View.VISIBLE) before any adapter is attached.
        fragment.multiSubmitTitle?.let { ViewInstrumentation.setVisibility(it, 0, -107184843) }
        fragment.multiSubmitSubtitle?.let { ViewInstrumentation.setVisibility(it, 0, 1015275036) }
        fragment.multiSubmitDivider?.let { ViewInstrumentation.setVisibility(it, 0, 2068855436) }
        fragment.multiSubmitList?.let { ViewInstrumentation.setVisibility(it, 0, 1158689402) }
        // The adapter receives a new ArrayList built from the emitted list, not the emitted list
        // object itself.
        val ads = ArrayList(list)
        val recyclerView = fragment.multiSubmitList
        if (recyclerView != null) {
            val sessionLazy = fragment.sessionLazy
            // A ViewpointTracker for list items is created only when this config check passes;
            // otherwise the adapter receives null.
            val viewpointTracker: ViewpointTracker? =
                if (CommonUtils.isEnabled(sessionLazy.value, 36314794596438284L)) {
                    val viewpointManager = fragment.viewpointManager
                    val callback = ViewpointCallback(fragment, 27)
                    ViewpointTracker(viewpointManager, callback)
                } else {
                    null
                }
            val formViewModel = fragment.formViewModel
            val forceVerticalList = formViewModel.value.forceVerticalList
            val newDesignRequested = formViewModel.value.newDesignRequested
            val session = sessionLazy.value
            // Layout choice: forceVerticalList always wins and gives the vertical list. Otherwise
            // a requested new design defers to a second config check, and with neither flag the
            // carousel is used. Example: forceVerticalList false, newDesignRequested true and the
            // check false give useCarousel false, so VerticalAdsAdapter is installed.
            val useCarousel = if (forceVerticalList) {
                false
            } else if (newDesignRequested) {
                CommonUtils.isEnabled(MobileConfigs.get(session, false), 36330269363759573L)
            } else {
                true
            }
            val activity = fragment.requireActivity()
            val module = fragment.analyticsModule
            val viewModel = formViewModel.value
            if (useCarousel) {
                val adapter = CarouselAdsAdapter(activity, module, viewpointTracker, fragment, viewModel, ads)
                recyclerView.adapter = adapter
                val context = fragment.requireContext()
                // Orientation 0 is LinearLayoutManager.HORIZONTAL and the layout is not reversed,
                // which gives a side-scrolling carousel.
                recyclerView.layoutManager = LinearLayoutManager(context, 0, false)
                // The snap helper is attached only while the RecyclerView has no fling listener,
                // so a later emission that reuses the same RecyclerView does not attach another
                // one.
                if (recyclerView.onFlingListener == null) {
                    CarouselSnapHelper(0).attachToRecyclerView(recyclerView)
                }
                // The carousel starts at the view model's stored selectedPosition rather than at
                // the first item.
                recyclerView.layoutManager?.scrollToPosition(formViewModel.value.selectedPosition)
            } else {
                // The vertical path sets only the adapter. The RecyclerView keeps whatever layout
                // manager it already has.
                val adapter = VerticalAdsAdapter(activity, module, viewpointTracker, fragment, viewModel, ads)
                recyclerView.adapter = adapter
            }
        }
        // The impression below is logged whether or not the RecyclerView exists. The extra
        // combines the form's own adId with the submitted ad ids joined by commas; ads with ids 11
        // and 12 give "11,12" for the second part. Each list element is cast to SubmittedAd, so an
        // element of any other type throws here.
        val formViewModel = fragment.formViewModel
        val loggingContext = LeadAdsStateHelpers.getLoggingContext(formViewModel)
        val adId = formViewModel.value.adId
        val adIds = list.map { (it as SubmittedAd).adId }
        val logger = loggingContext.logger
        val sessionId = loggingContext.sessionId
        val extra = StringUtil.concat(adId, adIds.joinToString(","))
        logger.logWithExtra(
            LeadAdsLoggingContext.baseExtras(loggingContext),
            sessionId,
            "lead_gen_thank_you_screen_with_multi_submit",
            "multi_submit_ads_impression",
            extra
        )
        val forceVerticalList = formViewModel.value.forceVerticalList
        val newDesignRequested = formViewModel.value.newDesignRequested
        val sessionLazy = fragment.sessionLazy
        val session = sessionLazy.value
        // The tooltip condition matches the vertical-list choice above: it holds when the list was
        // forced vertical, or when the new design was requested and the config check fails.
        if (forceVerticalList ||
            newDesignRequested && !CommonUtils.isEnabled(MobileConfigs.getDefault(session), 36330269363759573L)
        ) {
            val anchor: View? = fragment.multiSubmitList
            if (anchor != null) {
                val preferences = UserPreferences.getInstance(sessionLazy.value)
                // The swipe tooltip is only shown until it has been seen once
                if (!PreferenceHelpers.readBoolean(
                        preferences, TooltipPrefs.delegate, TooltipPrefs.properties, 0
                    )
                ) {
                    val activity = fragment.requireActivity()
                    val text = fragment.getString(2131964201)
                    val tooltipText = TooltipText(text)
                    val builder = TooltipBuilder(activity, tooltipText)
                    builder.setAnchorView(anchor)
                    builder.setPosition(IntConstants.TWO)
                    val tooltip = builder.build()
                    // Posting to the anchor puts the tooltip display on the view's message queue
                    // instead of running it during this emission. TooltipRunnable also receives
                    // the preferences object.
                    anchor.post(TooltipRunnable(tooltip, fragment, preferences))
                }
            }
        }
        // In the non-empty case the primary button gets the label from string resource 2131964192
        // and a SwitchClickListener of kind 39.
        fragment.primaryButton?.setPrimaryActionIsLoading(false)
        fragment.primaryButton?.setPrimaryAction(
            fragment.getString(2131964192),
            SwitchClickListener(fragment, 39)
        )
        // Last step, and it suspends. Every selectedAds value goes to a tag-25 collector, which
        // enables the primary button only while at least one ad is selected.
        formViewModel.value.selectedAds.collect(LeadGenCollector(fragment, 25))
    }

    /**
     * Dispatches one value by tag. Most branches cast target and value to the types they expect
     * and act directly on views or view models. Tags 2, 42 and 44 map the value and emit it to a
     * downstream collector. Tags with no branch fall into the default, which checks for
     * cancellation and forwards the value unchanged.
     */
    override suspend fun emit(value: Any?) {
        when (tag) {
            0 -> throw NullPointerException("onFoldingFeatureChangeListener")

            1 -> {
                val result = value as VaultFetchResult
                // Only a successful result whose data is exactly true counts as a vault hit: the
                // handler is told first, then the dispatcher, and the branch ends. A success with
                // false or null data falls through to the error check.
                if (VaultFetchResult.isSuccess(result) && result.data == true) {
                    val state = target as VaultActionState
                    VaultActionHandler.onVaultResult(state)
                    VaultResultDispatcher.onSuccess(state)
                    return
                }
                if (VaultFetchResult.isError(result)) {
                    VaultResultDispatcher.onError(target as VaultActionState, result.error)
                }
            }

            2 -> {
                val downstream = target as FlowCollector<Any?>
                val result = value as InstallResult
                // Install results become a three-way Boolean for the downstream collector: true
                // when done, false when failed, null while still undecided.
                if (result is InstallFailure) {
                    val errorType: ErrorType = result.getErrorType()
                    // Failures map by ErrorType ordinal. Ordinals 0 and 2 emit false, 1 emits
                    // true, 3 to 5 emit null, and any other ordinal throws
                    // NoWhenBranchMatchedException. Example: an error with ordinal 4 sends null
                    // downstream.
                    val mapped: Boolean? = when (errorType.ordinal) {
                        0, 2 -> false
                        1 -> true
                        3, 4, 5 -> null
                        else -> throw NoWhenBranchMatchedException()
                    }
                    downstream.emit(mapped)
                    return
                }
                // Non-failure results: pending or in-progress give null, succeeded or already-done
                // give true, and any other result type gives false.
                val mapped: Boolean? = when (result) {
                    is InstallPending -> null
                    is InstallSucceeded, is InstallAlreadyDone -> true
                    is InstallInProgress -> null
                    else -> false
                }
                downstream.emit(mapped)
            }

            3 -> {
                val fragment = target as AvatarUnlockablesFeedLinkFragment
                val viewModel = fragment.viewModelLazy.value as AvatarQuestsViewModel
                // Both tab impressions are logged only once the quests UI state reports isLoaded;
                // an emission before that does nothing. Each event is built, given a
                // raw_referrer_surface taken from the fragment's referral, and logged only if it
                // is sampled.
                if ((viewModel.uiState.value as AvatarQuestsState).isLoaded) {
                    val userSession = fragment.getSession()
                    val referral = fragment.referral
                    val eventData: EventDataMap = ForYouTabEventData(0)
                    eventData.putString("raw_referrer_surface", ReferrerSurfaces.from(referral).surfaceName)
                    val event = SharedUtils.createEvent(
                        AnalyticsLoggers.get(userSession)
                            .createEvent("avatars_core_experience_unlockables_for_you_tab_impression"),
                        30
                    )
                    if (SharedUtils.isSampled(event)) {
                        event.putMap(eventData, "event_data")
                        event.log()
                    }
                    val userSession2 = fragment.getSession()
                    val referral2 = fragment.referral
                    val eventData2: EventDataMap = CollectionTabEventData(0)
                    eventData2.putString("raw_referrer_surface", ReferrerSurfaces.from(referral2).surfaceName)
                    val event2 = SharedUtils.createEvent(
                        AnalyticsLoggers.get(userSession2)
                            .createEvent("avatars_core_experience_unlockables_collection_tab_impression"),
                        27
                    )
                    if (SharedUtils.isSampled(event2)) {
                        event2.putMap(eventData2, "event_data")
                        event2.log()
                    }
                }
            }

            4 -> {
                val state = (value as OnboardingEvent).state
                val controller = target as IGTVFeedListener
                // The cleanup timer is cancelled when onboarding ended in ACCOUNT_LOST or
                // CANCELLED, or when the onboarding check fails. The timer keeps running only for
                // a state other than those two together with a passing check.
                if (state != OnboardingState.ACCOUNT_LOST && state != OnboardingState.CANCELLED &&
                    controller.onboarding.check()
                ) {
                    return
                }
                controller.cleanupTimer.cancel()
            }

            5 -> {
                val event = value as MuseEvent
                if (event is AuthFailureEvent) {
                    val controller = target as IGTVFeedListener
                    val error = event.error
                    // A failure to show the sign-in screen is reported as a soft error and does
                    // not end the flow. CancellationException is rethrown first so coroutine
                    // cancellation still propagates. signInShown is set to true even when showing
                    // failed.
                    try {
                        IGTVFeedListener.showMuseSignIn(error, controller)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        SoftErrors.report(
                            StringPool.get(212),
                            "Showing Muse sign-in after authentication failure failed",
                            e
                        )
                    }
                    controller.signInShown.value = true
                }
            }

            6 -> {
                if (value is SignInRequiredEvent) {
                    val registry = MuseEntryTracker.registry
                    val launchRequest = (target as BcnMuseEntryActivity).launchRequest
                    // Looks up the entry tracker by the activity's request id and finishes it with
                    // reason sign_in_required. With no tracker registered for that id nothing
                    // happens, and other event types are ignored.
                    val tracker = registry.find(launchRequest.requestId)
                    tracker?.finish("sign_in_required")
                }
            }

            7 -> {
                val stateFlow = (target as BCNGraphQLFeatureLimitLoader).stateFlow
                // compareAndSet against the value just read is retried until no other writer
                // intervened, so the state flow ends up holding the emitted value. The loop body
                // is empty because the CAS itself does the write.
                while (!stateFlow.compareAndSet(stateFlow.value, value)) {
                }
            }

            8 -> {
                value as Long
                val feedback = target as FindReplaceFeedback
                // The emitted Long is only type-checked; the decision uses the feedback's own
                // state. A shown result is cleared when its requestId differs from
                // latestRequestId. With no result, or with matching ids, nothing changes.
                val result = feedback.currentResult.value as FindReplaceResult?
                if (result != null && result.requestId != feedback.latestRequestId.value as Long) {
                    feedback.clear()
                }
            }

            // Tags 9 to 11 each observe SchedulingState for the scheduling sheet. Tag 9 refreshes
            // the date and time labels, tag 10 the time slots, and tag 11 passes the state to
            // handleScreenStateChange with true.
            9 -> {
                val schedulingState = value as SchedulingState
                val sheetFragment = target as AdvancedContentSchedulingSheetFragment
                AdvancedContentSchedulingSheetFragment.updateDateText(sheetFragment, schedulingState)
                AdvancedContentSchedulingSheetFragment.updateTimeText(sheetFragment, schedulingState)
            }

            10 -> {
                val schedulingState = value as SchedulingState
                AdvancedContentSchedulingSheetFragment.updateTimeSlots(
                    target as AdvancedContentSchedulingSheetFragment,
                    schedulingState
                )
            }

            11 -> {
                val schedulingState = value as SchedulingState
                AdvancedContentSchedulingSheetFragment.handleScreenStateChange(
                    target as AdvancedContentSchedulingSheetFragment,
                    schedulingState,
                    true
                )
            }

            12 -> {
                // When tracking is enabled, the time-slots layout and the header layout are each
                // built once, using null infoLayout and footerLayout as the not-built signal, and
                // both start hidden. The slots are then refreshed from the view model's current
                // value on every emission that has tracking on.
                if ((value as SchedulingState).trackingEnabled) {
                    val sheetFragment = target as AdvancedContentSchedulingSheetFragment
                    if (sheetFragment.infoLayout == null) {
                        val contentContainer = sheetFragment.contentContainer
                        if (contentContainer != null) {
                            val viewContext = contentContainer.context
                            val timeSlotsLayout =
                                AdvancedContentSchedulingSheetFragment.createTimeSlotsLayout(viewContext, sheetFragment)
                            ViewInstrumentation.setGone(timeSlotsLayout, -1662603329)
                            val scheduleRow = sheetFragment.scheduleRow
                            // The slots layout is inserted at scheduleRow's index, which places it
                            // directly before that row. If scheduleRow is missing or not a child,
                            // indexOfChild gives -1 and the layout is appended at the end.
                            // Example: with scheduleRow at index 2, the new layout goes to 2 and
                            // the row shifts to 3.
                            val indexOfChild = if (scheduleRow != null) contentContainer.indexOfChild(scheduleRow) else -1
                            if (scheduleRow != null && indexOfChild >= 0) {
                                contentContainer.addView(timeSlotsLayout, indexOfChild)
                            } else {
                                contentContainer.addView(timeSlotsLayout)
                            }
                            sheetFragment.infoLayout = timeSlotsLayout
                            if (sheetFragment.footerLayout == null) {
                                val headerLayout =
                                    AdvancedContentSchedulingSheetFragment.createHeaderLayout(viewContext, sheetFragment)
                                ViewInstrumentation.setGone(headerLayout, -527675204)
                                sheetFragment.footerLayout = headerLayout
                                // The header layout goes into the container's parent, not the
                                // container, and only when that parent is a ViewGroup. Otherwise
                                // it is still stored in footerLayout but is never attached.
                                val parent = contentContainer.parent
                                if (parent is ViewGroup) {
                                    parent.addView(headerLayout)
                                }
                            }
                        }
                    }
                    AdvancedContentSchedulingSheetFragment.updateTimeSlots(
                        sheetFragment,
                        sheetFragment.viewModel.value
                    )
                }
            }

            13 -> {
                val stickers = value as List<*>
                val stickerController = (target as DirectStickerTabFragment).stickerController
                if (stickerController != null) {
                    // Builds a new sticker tray state that carries only the current settings and
                    // the emitted sticker list, with the other fields null and the fixed constant
                    // and flags shown, then applies it with true. With no controller yet, the
                    // emission is dropped.
                    StickerTrayController.applyState(
                        stickerController,
                        StickerTrayState.create(
                            null, null, null, stickerController.settings, null, null, null, null, null, null, null,
                            null, null, stickers, null, null, 4177919, false, false, false, false, false
                        ),
                        true
                    )
                }
            }

            // Tag 14 ignores every value.
            14 -> {}

            15 -> {
                // A chain with at least one ad turns multi-submit mode on and copies the chain's
                // position, source name and tracking token to the analytics logger. A null or
                // empty chain turns the mode off and clears the pending chain, the pending ad and
                // those logger fields, with -1 as the no-position value.
                val chain = value as MultiSubmitChain?
                if (chain != null && !chain.ads.isEmpty()) {
                    val activity = target as LeadAdsActivity
                    activity.isMultiSubmit = true
                    val logger = activity.analyticsLogger
                    if (logger != null) {
                        logger.position = chain.currentIndex
                        logger.sourceName = SourceTypes.nameOf(chain.sourceType)
                    }
                    val logger2 = activity.analyticsLogger
                    if (logger2 != null) {
                        logger2.trackingToken = chain.trackingToken
                    }
                    val state = activity.stateHolder.value as LeadAdsActivityState
                    // The chain counter is bumped only for the chain that the state already holds
                    // as current, compared by identity, and only once per chain through
                    // chainLogged. Example: chainCount 2 with an unlogged current chain becomes 3
                    // and updateState receives 3; a second emission of the same chain changes
                    // nothing.
                    if (state.currentChain === chain && !state.chainLogged) {
                        state.chainLogged = true
                        state.chainCount += 1L
                        LeadAdsActivity.updateState(activity, chain, state.chainCount)
                    }
                    return
                }
                val activity = target as LeadAdsActivity
                activity.isMultiSubmit = false
                activity.pendingChain = null
                activity.pendingAd = null
                val logger = activity.analyticsLogger
                if (logger != null) {
                    logger.position = -1
                    logger.sourceName = null
                    logger.trackingToken = null
                }
            }

            16 -> {
                // Binds a context card from the content: image, title, avatar, name, count, and a
                // description that may be truncated and tinted. It then starts a background image
                // download if the card view model holds no image file yet. Null content does
                // nothing.
                val content = value as ContextCardContent?
                if (content != null) {
                    val fragment = target as ContextCardFragment
                    val imageUrl = content.imageUrl
                    if (imageUrl != null) {
                        val imageView = fragment.imageView
                        if (imageView != null) {
                            ImageHelpers.loadInto(fragment.imageSource, imageUrl, imageView)
                        }
                    }
                    fragment.titleView?.text = TextResolver.resolve(fragment, content.title)
                    val avatarUrl = content.avatarUrl
                    if (avatarUrl != null) {
                        val avatarView = fragment.avatarView
                        if (avatarView != null) {
                            ImageHelpers.loadInto(fragment.imageSource, avatarUrl, avatarView)
                        }
                    }
                    fragment.nameView?.text = content.name
                    val count = content.count
                    // The count text is always set, but the view is shown only for a positive
                    // count (8 is View.GONE). Example: count 0 leaves the formatted text in place
                    // but hidden.
                    val formattedCount = CountFormatter.format(fragment.resources, count)
                    fragment.countView?.text = fragment.getString(2131964289, formattedCount)
                    fragment.countView?.let {
                        ViewInstrumentation.setVisibility(it, if (count > 0) 0 else 8, 621152186)
                    }
                    val bullet = fragment.getString(2131960818)
                    // For a non-zero layoutType, each description line is prefixed with the bullet
                    // string; otherwise the lines are joined plainly. Example: lines a and b with
                    // bullet B give "Ba", newline, "Bb"; with layoutType 0 they give "a", newline,
                    // "b".
                    val description = if (content.layoutType != 0) {
                        content.descriptionLines.joinToString("\n" + bullet, bullet, "")
                    } else {
                        content.descriptionLines.joinToString("\n")
                    }
                    fragment.descriptionView?.let {
                        ViewInstrumentation.setVisibility(it, if (description.isBlank()) 8 else 0, -1211438431)
                    }
                    // The suffix is the lowercase label appended to another string. The label is
                    // the tail that gets tinted later, which is why the tint range is measured
                    // with moreLabel's length.
                    val moreLabel = fragment.getString(2131965202).lowercase(Locales.current())
                    val suffix = CommonHelpers.appendText(fragment.getString(2131960982), moreLabel)
                    // The available width is the screen width minus twice a dimension offset, one
                    // for each side. TextTruncator fits the description into 3 lines at that width
                    // with the given paint, and adds the suffix when it cuts. If descriptionView
                    // is null, a default TextPaint is used.
                    val maxWidth = DisplayHelpers.screenWidth(fragment.requireContext()) -
                        fragment.resources.getDimensionPixelOffset(R.dimen.abc_floating_window_z) * 2
                    val alignment = Layout.Alignment.ALIGN_NORMAL
                    val textPaint: TextPaint = fragment.descriptionView?.paint ?: TextPaint()
                    val truncated = TextTruncator.truncate(
                        TextLayoutSpec(alignment, textPaint, 0.0f, 1.0f, maxWidth, false),
                        description,
                        suffix,
                        3
                    )
                    // Tint the trailing "more" label when the description was cut
                    val displayed: CharSequence = if (truncated != description) {
                        val builder = SpannableStringBuilder(truncated)
                        val length = truncated.length
                        val labelLength = moreLabel.length
                        val color = fragment.requireContext().getColor(
                            ThemeHelpers.resolveColorRes(
                                fragment.requireContext(),
                                R.attr.igds_color_secondary_text_on_media
                            )
                        )
                        // The span covers the last moreLabel.length characters and uses flag 17,
                        // which is Spanned.SPAN_INCLUSIVE_EXCLUSIVE. This relies on the truncated
                        // text ending with the label. Example: a 120-character truncated text with
                        // a 4-character label is tinted from 116 to 120.
                        builder.setSpan(ForegroundColorSpan(color), length - labelLength, length, 17)
                        builder
                    } else {
                        truncated
                    }
                    fragment.descriptionView?.text = displayed
                    // Only a cut description gets the long-description impression and the click
                    // listener. The impression is sent only while the view is visible (0) and
                    // longDescriptionLogged is not true. The listener receives the full,
                    // untruncated description.
                    if (displayed != description) {
                        val cardViewModel = fragment.contextCardViewModel
                        if (!FlowValues.isTrue(cardViewModel.value.longDescriptionLogged)) {
                            val descriptionView = fragment.descriptionView
                            if (descriptionView != null && descriptionView.visibility == 0) {
                                val loggingInfo = cardViewModel.value.loggingInfo
                                LeadAdsLogger.logImpressionEvent(
                                    mapOf("form_id" to loggingInfo.formId),
                                    loggingInfo.logger,
                                    loggingInfo.sessionId,
                                    "lead_gen_full_page_context_card",
                                    "full_page_context_card_long_description_impression"
                                )
                            }
                        }
                        val descriptionView = fragment.descriptionView
                        if (descriptionView != null) {
                            ClickHelpers.setOnClickListener(
                                TextActionClickListener(description, fragment, 1),
                                descriptionView
                            )
                        }
                    }
                    fragment.titleView2?.text = fragment.getString(2131964273, content.name)
                    val url = content.imageUrl
                    if (url != null) {
                        val cardViewModel = fragment.contextCardViewModel.value
                        val context = fragment.requireContext()
                        val color = fragment.requireContext()
                            .getColor(ThemeHelpers.placeholderColorRes(fragment.requireContext()))
                        // A download is queued on a background executor only while the card view
                        // model has no imageFile yet. Each task gets a new cache key, the image
                        // URL and the placeholder color, and its callback is bound to the card
                        // view model.
                        if (cardViewModel.imageFile.value == null) {
                            val cacheKey = CacheKeys.newKey()
                            val callback = ImageDownloadCallback(cardViewModel)
                            BackgroundExecutors.get().execute(ImageDownloadTask(context, url, callback, cacheKey, color))
                        }
                    }
                }
            }

            17 -> {
                val file = value as File?
                val fragment = target as ContextCardFragment
                // A drawable that is already decoded is reused and the file is ignored. Otherwise
                // a non-null file is decoded and the result is kept in fragment.drawable, so later
                // emissions skip decoding once one decode has succeeded. A null file with no
                // drawable does nothing.
                val drawable = fragment.drawable
                if (drawable != null) {
                    val imageView = fragment.imageView
                    if (imageView != null) {
                        ViewInstrumentation.setImageDrawable(drawable, imageView, -1655534998)
                    }
                    return
                }
                if (file != null) {
                    try {
                        val context = fragment.context
                        val bitmap = MediaStore.Images.Media.getBitmap(
                            context?.contentResolver,
                            Uri.fromFile(file)
                        )
                        val bitmapDrawable = BitmapDrawable(fragment.resources, bitmap)
                        fragment.drawable = bitmapDrawable
                        val imageView = fragment.imageView
                        if (imageView != null) {
                            ViewInstrumentation.setImageDrawable(bitmapDrawable, imageView, -1062344350)
                        }
                    } catch (e: IOException) {
                        val imageView = fragment.imageView ?: return
                        val color = fragment.requireContext()
                            .getColor(ThemeHelpers.placeholderColorRes(fragment.requireContext()))
                        ViewInstrumentation.setColorFilter(imageView, color, -279603421)
                    }
                }
            }

            18 -> {
                // Submits the items when the adapter is a RichCreativeAdapter, then adds a
                // DividerDecoration whenever the divider drawable resolves. This happens on every
                // emission; tag 19 does the same submission without adding a decoration.
                val items = value as List<*>
                val fragment = target as LazyHolderFragment
                val adapter = fragment.recyclerView?.adapter
                if (adapter is RichCreativeAdapter) {
                    (adapter as BackgroundListAdapter).submitList(items)
                }
                val divider = fragment.requireContext().getDrawable(R.drawable.rich_creative_divider)
                if (divider != null) {
                    val decoration = DividerDecoration(divider)
                    fragment.recyclerView?.addItemDecoration(decoration)
                }
            }

            19 -> {
                val items = value as List<*>
                val adapter = (target as LazyHolderFragment).recyclerView?.adapter
                if (adapter is RichCreativeAdapter) {
                    (adapter as BackgroundListAdapter).submitList(items)
                }
            }

            20 -> {
                val loading = value as Boolean
                val fragment = target as LeadAdsMultiStepFormFragment
                // The emitted loading flag is applied only while the view model is not already
                // loading.
                if (!fragment.viewModel.isLoading()) {
                    fragment.viewModel.setLoading(loading)
                }
                if (!fragment.viewModel.formLoaded) {
                    fragment.viewModel
                }
            }

            21 -> {
                // Delivers a non-null navigation result once. The pending callback is invoked and
                // then cleared, so the same callback cannot run again, and the results channel is
                // reset by publishing null.
                if (value != null) {
                    val fragment = target as LeadAdsMultiStepFormFragment
                    val callback = fragment.pendingCallback
                    callback?.invoke(value)
                    fragment.pendingCallback = null
                    (fragment.stateFlow.value as FormNavigationViewModel).results.publish(null)
                }
            }

            22 -> {
                val info = value as LeadGenProfileContentInfo?
                val fragment = target as LeadAdsMultiStepFormFragment
                // The static header is updated on every emission, even for null info. The
                // trust-signal work below runs only for non-null info whose payload type equals
                // IntConstants.ZERO.
                LeadAdsMultiStepFormFragment.updateStaticHeader(fragment, info)
                if (info != null) {
                    fragment.viewModel
                    val payload = info.leadGenTrustSignalUserProfilePayload
                    if (payload != null && payload.type == IntConstants.ZERO) {
                        // Compact trust signals apply only outside bottom sheets and only when the
                        // payload is valid. This flag later drives header binding, the touch
                        // listener and the click listener.
                        val compactTrustSignals = if (!fragment.viewModel.isBottomSheet) payload.isValid() else false
                        val headerView = fragment.staticHeaderView
                        if (headerView != null) {
                            val headerImage = fragment.viewModel.headerImage
                            val allowCompact = !fragment.viewModel.isBottomSheet
                            val headerContainer = headerView.headerContainer
                            var compact = true
                            headerContainer.visibility = ViewHelpers.visibilityOf(headerImage != null)
                            val headerImageView = headerView.headerImageView
                            headerImageView.visibility = if (headerImage != null) 0 else 8
                            // The header is compact only with a header image, outside bottom
                            // sheets, and on screens shorter than 800dp. Example: a 760dp-tall
                            // screen with an image in a full-screen form gives compact true; an
                            // 820dp screen gives false.
                            if (headerImage == null || !allowCompact ||
                                headerView.resources.configuration.screenHeightDp >= 800
                            ) {
                                compact = false
                            }
                            headerView.compact = compact
                            if (headerImage != null) {
                                // Compact mode keeps the container's current layout size.
                                // Non-compact mode uses a square ring size for non-wide images, or
                                // a width and gradient-height pair for wide ones. The image view's
                                // layout params are then overwritten with that size, and missing
                                // LayoutParams throw NullPointerException.
                                val size: Pair<Int, Int> = if (compact) {
                                    Pair(headerContainer.layoutParams.width, headerContainer.layoutParams.height)
                                } else {
                                    val isWide = headerImage.isWide
                                    val resources = headerView.resources
                                    if (!isWide) {
                                        val ringSize =
                                            resources.getDimensionPixelSize(R.dimen.avatar_custom_group_photo_ring_size)
                                        Pair(ringSize, ringSize)
                                    } else {
                                        Pair(
                                            resources.getDimensionPixelSize(R.dimen.avatar_size_ridiculously_xlarge_plus),
                                            resources.getDimensionPixelSize(R.dimen.feed_row_header_background_gradient_height)
                                        )
                                    }
                                }
                                val width = size.first
                                val height = size.second
                                val layoutParams = headerImageView.layoutParams
                                    ?: throw NullPointerException(
                                        "null cannot be cast to non-null type android.view.ViewGroup.LayoutParams"
                                    )
                                layoutParams.width = width
                                layoutParams.height = height
                                headerImageView.layoutParams = layoutParams
                                val url = headerImage.imageUrl
                                val module = SharedUtils.moduleNamed("consumer_form_image_module")
                                val source = ImageSource.UNIDENTIFIED
                                headerImageView.setUrl(
                                    ImageRequestConfig(null, null, module, null, url, source, null, 1, false, false, false)
                                )
                            }
                        }
                        val headerView2 = fragment.staticHeaderView
                        // The small-header event is logged at most once per view model, guarded by
                        // smallHeaderLogged.
                        if (headerView2 != null && headerView2.compact) {
                            val viewModel = fragment.viewModel
                            if (!viewModel.smallHeaderLogged) {
                                viewModel.smallHeaderLogged = true
                                FormEventLogger.log(viewModel.formLogger, "media_header_small_size_shown", null, null)
                            }
                        }
                        val headerView3 = fragment.staticHeaderView
                        if (headerView3 != null) {
                            val viewModel = fragment.viewModel
                            val flag = viewModel.headerFlag
                            headerView3.bind(info, compactTrustSignals, FormDesign.headerStyle(viewModel.headerConfig, flag))
                        }
                        // Compact trust signals also get a shared touch listener. The click
                        // listener is installed on every pass and carries the same flag.
                        if (compactTrustSignals) {
                            fragment.staticHeaderView?.setOnTouchListener(HeaderTouchListener.INSTANCE)
                        }
                        val headerView4 = fragment.staticHeaderView
                        if (headerView4 != null) {
                            ClickHelpers.setOnClickListener(
                                HeaderClickListener(info, fragment, 0, compactTrustSignals),
                                headerView4
                            )
                        }
                    }
                }
            }

            23 -> {
                val fragment = target as LeadAdsMultiStepFormFragment
                // Bottom-sheet mode only: compact header mode is on exactly when the sheet reports
                // EXPANDED. The static header is then rebuilt from the current profile content.
                if (fragment.viewModel.isBottomSheet) {
                    fragment.staticHeaderView?.setCompactHeader(value == SheetState.EXPANDED)
                    LeadAdsMultiStepFormFragment.updateStaticHeader(
                        fragment,
                        fragment.viewModel.profileContent.value as LeadGenProfileContentInfo?
                    )
                }
            }

            24 -> {
                // Builds the whole thank-you screen from content for a GatedFragment, which is
                // treated as MultiAdFragment when it is one and is otherwise cast to
                // SingleAdFragment. The steps run in order: texts, auto-message footer, contact
                // details, illustration, primary CTA, multi-submit header, secondary action or
                // disclaimer, visibility refresh, the one-time post-submit action, and a final
                // launch when there is no url. Null content does nothing.
                val content = value as ThankYouContent?
                if (content != null) {
                    val fragment = target as GatedFragment
                    fragment.titleView?.text = TextResolver.resolve(fragment, content.buttonTitleOrTitle())
                    fragment.subtitleView?.text = fragment.formatSubtitle(content)
                    val advertiserName = content.advertiserName
                    val isMulti = fragment is MultiAdFragment
                    if (isMulti) {
                        val multi = fragment as MultiAdFragment
                        val formViewModel = multi.formViewModel
                        // The confirmation footer needs auto-message enabled and a non-zero type.
                        // Type 0 gives null, types 1 and 2 pick different strings, and other types
                        // throw. On this multi path, the impression is logged whenever the enabled
                        // check passes, even if no footer was shown because the message target was
                        // null.
                        if (formViewModel.value.autoMessageEnabled &&
                            formViewModel.value.autoMessageType != IntConstants.ZERO
                        ) {
                            val confirmation: String? = when (formViewModel.value.autoMessageType.toInt()) {
                                0 -> null
                                1 -> multi.getString(2131964230)
                                2 -> multi.getString(2131964231)
                                else -> throw NoWhenBranchMatchedException()
                            }
                            val messageTarget = multi.stateFlowHolder()
                            if (messageTarget != null && confirmation != null) {
                                val text = CommonHelpers.appendText(
                                    multi.getString(2131964237, advertiserName),
                                    confirmation
                                )
                                val color = multi.requireActivity()
                                    .getColor(ThemeHelpers.linkColorRes(multi.requireContext()))
                                val span = AutoMessageLinkSpan(multi, messageTarget, color)
                                multi.footerText?.let { FragmentHelpers.enableLinkClicks(it) }
                                multi.footerText?.let { ViewInstrumentation.setVisibility(it, 0, -1179519930) }
                                val footerText = multi.footerText
                                if (footerText != null) {
                                    val builder = SpannableStringBuilder(text)
                                    // The span is applied with the confirmation string as its
                                    // anchor, and the span's color comes from the theme's link
                                    // color resource.
                                    SpanHelpers.setSpanOn(builder, span, confirmation)
                                    footerText.text = builder
                                }
                            }
                            val loggingContext = LeadAdsStateHelpers.getLoggingContext(formViewModel)
                            LeadAdsLogger.logEvent(
                                LeadAdsLoggingContext.baseExtras(loggingContext),
                                loggingContext.logger,
                                loggingContext.sessionId,
                                "lead_gen_thank_you_screen_with_multi_submit",
                                "auto_message_confirmation_text_impression"
                            )
                        }
                    } else {
                        val single = fragment as SingleAdFragment
                        val formViewModel = single.formViewModel
                        if (formViewModel.value.autoMessageEnabled &&
                            formViewModel.value.autoMessageType != IntConstants.ZERO
                        ) {
                            val confirmation: String? = when (formViewModel.value.autoMessageType.toInt()) {
                                0 -> null
                                1 -> single.getString(2131964230)
                                2 -> single.getString(2131964231)
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // The single-ad path needs a non-null activity and a non-null message
                            // target before it logs, and it also shows secondaryView together with
                            // the footer.
                            val activity = single.activity
                            if (activity != null) {
                                val messageTarget = single.stateFlowHolder()
                                if (messageTarget != null) {
                                    if (confirmation != null) {
                                        val text = CommonHelpers.appendText(
                                            single.getString(2131964237, advertiserName),
                                            confirmation
                                        )
                                        val color = activity.getColor(ThemeHelpers.linkColorRes(single.requireContext()))
                                        val span = AutoMessageLinkSpan(single, messageTarget, color)
                                        single.footerText?.let { FragmentHelpers.enableLinkClicks(it) }
                                        single.footerText?.let { ViewInstrumentation.setVisibility(it, 0, 1251244354) }
                                        single.secondaryView?.let { ViewInstrumentation.setVisibility(it, 0, -101847037) }
                                        val footerText = single.footerText
                                        if (footerText != null) {
                                            val builder = SpannableStringBuilder(text)
                                            SpanHelpers.setSpanOn(builder, span, confirmation)
                                            footerText.text = builder
                                        }
                                    }
                                    val loggingContext = LeadAdsStateHelpers.getLoggingContext(formViewModel)
                                    LeadAdsLogger.logEvent(
                                        LeadAdsLoggingContext.baseExtras(loggingContext),
                                        loggingContext.logger,
                                        loggingContext.sessionId,
                                        "lead_gen_thank_you_screen_with_multi_submit",
                                        "auto_message_confirmation_text_impression"
                                    )
                                }
                            }
                        }
                    }
                    val contactValue = content.contactValue
                    // Contact details are shown only for a non-empty contactValue. The redesign
                    // renders them in a ComposeView. The older layout fills a list cell with a
                    // bold label-plus-value title, an optional subtitle, and an action button
                    // whose click listener receives contactValue.
                    if (contactValue != null && contactValue.length > 0) {
                        fragment.bodyView?.let { ViewInstrumentation.setVisibility(it, 0, -2057000619) }
                        val newDesignRequested = CommonHelpers.getFormViewModel(fragment).newDesignRequested
                        if (FormDesign.useRedesign(LeadAdsStateHelpers.sessionOf(fragment), newDesignRequested)) {
                            val composeView = fragment.composeView
                            if (composeView != null) {
                                ViewInstrumentation.setVisibility(composeView, 0, 2059019582)
                                composeView.setViewCompositionStrategy(CompositionStrategies.DEFAULT)
                                composeView.setContent(
                                    ComposableLambdas.create(ContactCardContent(fragment, contactValue, 10), -1185281232, true)
                                )
                            }
                        } else {
                            fragment.listCell?.let { ViewInstrumentation.setVisibility(it, 0, 1846235754) }
                            val listCell = fragment.listCell
                            if (listCell != null) {
                                val builder = SpannableStringBuilder()
                                builder.append(fragment.getString(2131961751) + " ")
                                val span = StyleSpan(1)
                                val start = builder.length
                                builder.append(contactValue)
                                // StyleSpan(1) is Typeface.BOLD. The span starts after the label
                                // and its trailing space, so only contactValue is bold. Example:
                                // if the label plus space is 6 characters, a 10-character value is
                                // bolded from 6 to 16.
                                builder.setSpan(span, start, builder.length, 17)
                                listCell.titleView.text = SpannedString(builder)
                            }
                            val listCell2 = fragment.listCell
                            if (listCell2 != null) {
                                val subtitle = fragment.getString(2131961750)
                                var visibility = 0
                                val subtitleView = listCell2.subtitleView
                                // An empty subtitle string hides the subtitle view (8 is
                                // View.GONE) instead of showing blank text.
                                if (subtitle.length > 0) {
                                    subtitleView.text = subtitle
                                } else {
                                    visibility = 8
                                }
                                subtitleView.visibility = visibility
                            }
                            val listCell3 = fragment.listCell
                            if (listCell3 != null) {
                                val actionText = fragment.getString(2131961748)
                                listCell3.actionView.text = actionText
                            }
                            val listCell4 = fragment.listCell
                            if (listCell4 != null) {
                                val listener = TextActionClickListener(contactValue, fragment, 2)
                                val actionView: View = listCell4.actionView
                                actionView.visibility = 0
                                actionView.setOnClickListener(listener)
                            }
                        }
                    }
                    val useUnlockIllustration = CommonHelpers.getFormViewModel(fragment).useUnlockIllustration
                    var illustration = R.drawable.ig_illustrations_qp_survey_confirm_refresh
                    if (useUnlockIllustration) {
                        illustration = R.drawable.ig_illustrations_illo_unlock_refresh
                    }
                    val illustrationView = fragment.imageView
                    if (illustrationView != null) {
                        FragmentHelpers.setImageResource(fragment.requireActivity(), illustrationView, illustration)
                    }
                    val actionType = ButtonTypes.toActionType(content.buttonType)
                    val noneType = IntConstants.ZERO
                    // Chooses the primary CTA. With no action type (ZERO), a multi fragment
                    // relabels its primary button unless the CTA is hidden. A single fragment
                    // hides its primary button and, unless the CTA is hidden, logs an impression
                    // and shows the content button with a CtaClickAction. With an action type, the
                    // primary button is always relabeled, and a single fragment with
                    // whatsAppCtaEnabled also gets a share button. Every early return skips the
                    // listener line at the end of the block.
                    run cta@{
                        val onClick: Any
                        val buttonLayout: LeadGenButtonLayout?
                        val listenerType: Int
                        if (actionType == noneType) {
                            if (isMulti) {
                                val multi = fragment as MultiAdFragment
                                if (!multi.formViewModel.value.ctaHidden) {
                                    multi.primaryButton?.setPrimaryAction(
                                        TextResolver.resolve(multi, content.buttonText),
                                        SwitchClickListener(multi, 40)
                                    )
                                }
                                return@cta
                            }
                            val single = fragment as SingleAdFragment
                            single.primaryButton?.let { ViewInstrumentation.setGone(it, -1222517307) }
                            val formViewModel = single.formViewModel
                            if (formViewModel.value.ctaHidden) {
                                return@cta
                            }
                            val loggingContext = LeadAdsStateHelpers.getLoggingContext(formViewModel)
                            LeadAdsLogger.logImpressionEvent(
                                LeadAdsLoggingContext.baseExtras(loggingContext),
                                loggingContext.logger,
                                loggingContext.sessionId,
                                "lead_gen_thank_you_screen",
                                "consumer_thank_you_screen_ctwa_cta_impression"
                            )
                            val isWhatsApp = LeadAdsStateHelpers.isWhatsAppDestination(formViewModel)
                            onClick = CtaClickAction(content, single, 46, isWhatsApp)
                            val icon: Int? = if (isWhatsApp) R.drawable.whatsapp_share_icon else null
                            val newDesignRequested = formViewModel.value.newDesignRequested
                            // The redesign shows the button through showActionButton and returns.
                            // The older layout instead makes buttonLayout visible, sets its text
                            // and an optional start icon with padding 8, and wires the listener
                            // after the branch with kind 37.
                            if (FormDesign.useRedesign(LeadAdsStateHelpers.sessionFromLazy(formViewModel), newDesignRequested)) {
                                SingleAdFragment.showActionButton(content.buttonText, single, icon, onClick, true)
                                return@cta
                            }
                            single.buttonLayout?.let { ViewInstrumentation.setVisible(it, 2101607480) }
                            single.buttonLayout?.setButtonText(TextResolver.resolve(single, content.buttonText))
                            if (icon != null) {
                                val iconRes = icon.toInt()
                                val layout = single.buttonLayout
                                if (layout != null) {
                                    val button = layout.button
                                    button.setIcon(IconPosition.START, iconRes)
                                    button.setIconPadding(8)
                                }
                            }
                            buttonLayout = single.buttonLayout
                            if (buttonLayout == null) {
                                return@cta
                            }
                            listenerType = 37
                        } else {
                            fragment.primaryButton?.setPrimaryAction(
                                TextResolver.resolve(fragment, content.buttonText),
                                SwitchClickListener(fragment, 35)
                            )
                            if (!content.whatsAppCtaEnabled || isMulti) {
                                return@cta
                            }
                            val single = fragment as SingleAdFragment
                            val formViewModel = single.formViewModel
                            val loggingContext = LeadAdsStateHelpers.getLoggingContext(formViewModel)
                            LeadAdsLogger.logImpressionEvent(
                                LeadAdsLoggingContext.baseExtras(loggingContext),
                                loggingContext.logger,
                                loggingContext.sessionId,
                                "lead_gen_thank_you_screen",
                                "consumer_thank_you_screen_ctwa_cta_impression"
                            )
                            // On the older layout, the share path hides the button's label,
                            // removes the button's top margin when it has margin params, sets the
                            // icon, and wires the listener with kind 36.
                            onClick = WhatsAppShareAction(64, content, single)
                            val newDesignRequested = formViewModel.value.newDesignRequested
                            if (FormDesign.useRedesign(LeadAdsStateHelpers.sessionFromLazy(formViewModel), newDesignRequested)) {
                                SingleAdFragment.showActionButton(
                                    TextResource(2131964241, arrayOf()),
                                    single,
                                    R.drawable.whatsapp_share_icon,
                                    onClick,
                                    false
                                )
                                return@cta
                            }
                            single.buttonLayout?.let { ViewInstrumentation.setVisibility(it, 0, 1760280963) }
                            single.buttonLayout?.labelView?.visibility = 8
                            val layout = single.buttonLayout
                            if (layout != null) {
                                val layoutParams = layout.button.layoutParams
                                if (layoutParams is ViewGroup.MarginLayoutParams) {
                                    layoutParams.topMargin = 0
                                }
                            }
                            single.buttonLayout?.setButtonText(single.getString(2131964241))
                            val layout2 = single.buttonLayout
                            if (layout2 != null) {
                                val button = layout2.button
                                button.setIcon(IconPosition.START, R.drawable.whatsapp_share_icon)
                                button.setIconPadding(8)
                            }
                            buttonLayout = single.buttonLayout
                            if (buttonLayout == null) {
                                return@cta
                            }
                            listenerType = 36
                        }
                        // Shared tail of both older-layout paths: onClick is wrapped in a
                        // SwitchClickListener whose kind, 37 or 36, was chosen above.
                        buttonLayout.setButtonClickListener(SwitchClickListener(onClick, listenerType))
                    }
                    run multiSubmit@{
                        // Multi-submit header. With no chain yet, the advertiser from content
                        // fills the title and avatar and the primary button shows loading. With a
                        // chain, the impression is logged once, and the header depends on whether
                        // another ad follows the current one.
                        if (isMulti) {
                            val multi = fragment as MultiAdFragment
                            val chain = multi.chainState.value as MultiSubmitChain?
                            var calendarType: CalendarType? = null
                            val currentAd: SubmittedAd? = if (chain != null) {
                                chain.ads.getOrNull(chain.currentIndex) as SubmittedAd?
                            } else {
                                null
                            }
                            val formViewModel = multi.formViewModel
                            // If a chain is expected but the current index does not point to an
                            // ad, the state is logged as invalid_chain_state and the code carries
                            // on.
                            if (formViewModel.value.chainExpected && currentAd == null) {
                                MultiAdFragment.logFailure(multi, "invalid_chain_state", "fail")
                            }
                            if (chain == null) {
                                MultiAdFragment.bindTitle(multi, content, content.advertiserName)
                                multi.titleView?.let { FragmentHelpers.setTextResource(it, multi, 2131964221) }
                                val avatarUrl = content.advertiserAvatarUrl
                                if (avatarUrl != null) {
                                    val avatarView = multi.avatarView
                                    if (avatarView != null) {
                                        ImageHelpers.loadInto(multi.imageSource, avatarUrl, avatarView)
                                    }
                                }
                                multi.primaryButton?.setPrimaryActionIsLoading(true)
                            } else {
                                if (!formViewModel.value.multiSubmitImpressionLogged && currentAd != null) {
                                    val loggingContext = LeadAdsStateHelpers.getLoggingContext(formViewModel)
                                    val buttonType = content.buttonType
                                    val appointmentData = formViewModel.value.appointmentData
                                    if (appointmentData != null) {
                                        calendarType = appointmentData.calendarType
                                    }
                                    val adId = currentAd.adId
                                    val position = chain.currentIndex
                                    val size = chain.ads.size
                                    // The once-only impression uses a 1-based position. Example:
                                    // currentIndex 1 in a 3-ad chain gives position "2", count 3
                                    // and reached_end "false"; currentIndex 2 gives reached_end
                                    // "true". Button type, calendar type and ad id are added only
                                    // when present.
                                    val positionPair = "multi_submit_ad_position" to (position + 1).toString()
                                    val countPair = "multi_submit_ad_count" to size
                                    val extras = mutableMapOf<String, Any>(
                                        "multi_submit_reached_end" to (position == size - 1).toString(),
                                        positionPair,
                                        countPair
                                    )
                                    if (buttonType != null) {
                                        extras["thank_you_button_type"] = buttonType
                                    }
                                    if (calendarType != null) {
                                        extras["calendar_type"] = calendarType.toString()
                                    }
                                    if (adId != null) {
                                        extras["multi_submit_ad_id"] = adId
                                    }
                                    loggingContext.logger.logWithProperties(
                                        LeadAdsLoggingContext.baseExtras(loggingContext),
                                        loggingContext.sessionId,
                                        "lead_gen_thank_you_screen_with_multi_submit",
                                        "consumer_thank_you_screen_with_multi_submit_impression",
                                        "impression",
                                        extras
                                    )
                                    formViewModel.value.multiSubmitImpressionLogged = true
                                }
                                // When another ad follows, the button moves on to it. Example:
                                // currentIndex 0 of 3 gives next 1, a NextAdClickListener for 1 of
                                // 3, and footer text formatted with 1 and 3. The title and avatar
                                // come from the ad at the current index.
                                var index = chain.currentIndex
                                if (index >= 0) {
                                    val next = index + 1
                                    val ads = chain.ads
                                    if (next < ads.size) {
                                        val size = ads.size
                                        val layout = multi.primaryButton
                                        if (layout != null) {
                                            layout.setPrimaryAction(
                                                multi.getString(2131964193),
                                                NextAdClickListener(multi, next, size)
                                            )
                                            layout.setFooterText(multi.getString(2131964194, next, size))
                                        }
                                        MultiAdFragment.bindTitle(multi, content, GatedFragment.getItemTitle(ads, index))
                                        multi.titleView?.let { FragmentHelpers.setTextResource(it, multi, 2131964221) }
                                        val avatarUrl = (ads[index] as SubmittedAd).avatarUrl
                                        if (avatarUrl != null) {
                                            val avatarView = multi.avatarView
                                            if (avatarView != null) {
                                                ImageHelpers.loadInto(multi.imageSource, avatarUrl, avatarView)
                                            }
                                        }
                                        return@multiSubmit
                                    }
                                }
                                // Reached when the current index is negative or has no next ad.
                                // After the increment, the index is compared with the size.
                                // Example: for the last index of a 3-ad chain, 2 becomes 3 and the
                                // summary is shown; -1 becomes 0, which matches only an empty
                                // list. Any other index shows nothing here.
                                index++
                                val ads = chain.ads
                                if (index == ads.size) {
                                    // A one-ad chain swaps the avatar for the illustration. Longer
                                    // chains get a finish button, a subtitle naming each ad for 2
                                    // to 4 ads or the generic subtitle from 5 ads up, a facepile
                                    // set from every ad's avatar URL with 4 passed, and an adapter
                                    // over all submitted ads.
                                    if (ads.size == 1) {
                                        multi.avatarView?.let { ViewInstrumentation.setGone(it, 591769944) }
                                        multi.imageView?.let { ViewInstrumentation.setVisibility(it, 0, 1850000522) }
                                    } else {
                                        multi.primaryButton?.setPrimaryAction(
                                            multi.getString(2131964200),
                                            SwitchClickListener(multi, 41)
                                        )
                                        val subtitle: CharSequence = when (ads.size) {
                                            2 -> multi.getString(
                                                2131964195,
                                                GatedFragment.getItemTitle(ads, 0),
                                                GatedFragment.getItemTitle(ads, 1)
                                            )
                                            3 -> multi.getString(
                                                2131964196,
                                                GatedFragment.getItemTitle(ads, 0),
                                                GatedFragment.getItemTitle(ads, 1),
                                                GatedFragment.getItemTitle(ads, 2)
                                            )
                                            4 -> multi.getString(
                                                2131964197,
                                                GatedFragment.getItemTitle(ads, 0),
                                                GatedFragment.getItemTitle(ads, 1),
                                                GatedFragment.getItemTitle(ads, 2),
                                                GatedFragment.getItemTitle(ads, 3)
                                            )
                                            else -> multi.formatSubtitle(content)
                                        }
                                        multi.subtitleView?.text = subtitle
                                        val avatarUrls = ads.map { (it as SubmittedAd).avatarUrl }
                                        val facepile = multi.facepile
                                        if (facepile != null) {
                                            facepile.setImageUris(avatarUrls, 4, multi.facepileModule)
                                            ViewInstrumentation.setVisibility(facepile, 0, 1032758156)
                                        }
                                        multi.avatarView?.let { ViewInstrumentation.setGone(it, -2049596521) }
                                        multi.submittedAdsList?.let { ViewInstrumentation.setVisibility(it, 0, 1803159016) }
                                        val submittedAdsList = multi.submittedAdsList
                                        if (submittedAdsList != null) {
                                            val onAdClick = CommonHelpers.adClickHandler(multi, 68)
                                            val adapter = SubmittedAdsAdapter(ads, onAdClick)
                                            submittedAdsList.adapter = adapter
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Multi fragments get a secondary button only when the secondary action has a
                    // URL, and its click listener receives that URL.
                    if (isMulti) {
                        val multi = fragment as MultiAdFragment
                        val secondaryAction = ThankYouViewModel.secondaryActionOf(multi.formViewModel.value)
                        val actionUrl = secondaryAction.url
                        if (actionUrl != null) {
                            multi.primaryButton?.setSecondaryAction(
                                secondaryAction.label,
                                TextActionClickListener(actionUrl, multi, 3)
                            )
                        }
                    }
                    if (!isMulti) {
                        val single = fragment as SingleAdFragment
                        val formViewModel = single.formViewModel
                        // Single fragments show the disclaimer link only when the secondary action
                        // has a disclaimer and the config check passes.
                        if (ThankYouViewModel.secondaryActionOf(formViewModel.value).disclaimer != null &&
                            CommonUtils.isEnabled(
                                CommonUtils.getConfig(LeadAdsStateHelpers.sessionFromLazy(formViewModel), false),
                                36319145398251357L
                            )
                        ) {
                            single.linkView?.let { ViewInstrumentation.setVisibility(it, 0, -546252406) }
                            single.linkView?.let { FragmentHelpers.setTextResource(it, single, 2131964307) }
                        }
                    }
                    fragment.refreshVisibility()
                    run postSubmit@{
                        // Post-submit runs once per form view model, because postSubmitHandled is
                        // set before any action and a later content emission skips the whole
                        // block. Priority order: an auto-open calendar appointment, then an
                        // auto-opened thread with a pending message, then auto-open to
                        // whatsAppUrl, then the generic redirect.
                        if (!CommonHelpers.getFormViewModel(fragment).postSubmitHandled) {
                            CommonHelpers.getFormViewModel(fragment).postSubmitHandled = true
                            val appointmentData = CommonHelpers.getFormViewModel(fragment).appointmentData
                            val calendarType = appointmentData?.calendarType
                            if (GatedFragment.AUTO_OPEN_CALENDAR_TYPES.contains(calendarType) &&
                                appointmentData != null && appointmentData.autoOpen
                            ) {
                                if (fragment.activity != null) {
                                    ThankYouLaunchers.launch(fragment, FragmentHelpers.lifecycleScope(fragment), 50)
                                }
                            } else if (CommonHelpers.getFormViewModel(fragment).autoOpenThread &&
                                CommonHelpers.getFormViewModel(fragment).autoMessageType != noneType
                            ) {
                                val threadId = CommonHelpers.getFormViewModel(fragment).threadId
                                // The thread path sends the pending message only when the thread
                                // id, the stored thread and its pending message all exist.
                                // Otherwise nothing is sent, and the block is not retried since it
                                // is already marked handled.
                                if (threadId != null) {
                                    val thread = DirectThreadStore.getInstance(LeadAdsStateHelpers.sessionOf(fragment))
                                        .getThread(threadId)
                                    if (thread != null) {
                                        val pendingMessage = thread.summary.pendingMessage
                                        if (pendingMessage != null) {
                                            val scope = FragmentHelpers.lifecycleScope(fragment)
                                            CommonUtils.launch(SendPendingMessageBlock(pendingMessage, fragment, null, 18), scope)
                                        }
                                    }
                                }
                            } else if (CommonHelpers.getFormViewModel(fragment).autoOpenWhatsApp) {
                                val loggingContext = CommonHelpers.getFormViewModel(fragment).loggingContext
                                LeadAdsLogger.logEvent(
                                    LeadAdsLoggingContext.baseExtras(loggingContext),
                                    loggingContext.logger,
                                    loggingContext.sessionId,
                                    "lead_gen_thank_you_screen",
                                    "click_to_whatsapp_auto_open_redirect"
                                )
                                fragment.openRedirect(CommonHelpers.getFormViewModel(fragment).whatsAppUrl)
                            } else {
                                val redirectUrl = fragment.url
                                if (redirectUrl != null) {
                                    val session = LeadAdsStateHelpers.sessionOf(fragment)
                                    val config = CommonUtils.getConfig(session, false)
                                    // cooldownHours comes from config, and a value of 0 or less
                                    // turns the cooldown off. Example: 24 hours is 86,400,000 ms,
                                    // so a redirect stored 10 hours ago blocks this one, while one
                                    // stored 25 hours ago lets it go ahead.
                                    val cooldownHours = CommonHelpers.getLong(ConfigOptions.DEFAULT, config, 36610361360981555L)
                                    // Skip the redirect while the cooldown since the last one is running
                                    if (cooldownHours > 0L) {
                                        val preferences = UserPreferences.getInstance(session)
                                        val lastRedirect = RedirectPrefs.delegate.getValue(
                                            preferences,
                                            RedirectPrefs.properties[0]
                                        ) as Long
                                        if (System.currentTimeMillis() - lastRedirect <
                                            TimeUnit.HOURS.toMillis(cooldownHours)
                                        ) {
                                            return@postSubmit
                                        }
                                    }
                                    // The redirect coroutine is launched in the fragment's
                                    // lifecycle scope only while the fragment is attached to an
                                    // activity.
                                    if (fragment.activity != null) {
                                        val scope = FragmentHelpers.lifecycleScope(fragment)
                                        CommonUtils.launch(RedirectBlock(fragment, redirectUrl, null, 3), scope)
                                    }
                                }
                            }
                        }
                    }
                    // Outside the one-time block: every content emission with a null fragment url
                    // starts a ThankYouLaunchers launch of kind 52.
                    if (fragment.url == null) {
                        ThankYouLaunchers.launch(fragment, FragmentHelpers.lifecycleScope(fragment), 52)
                    }
                }
            }

            25 -> {
                val selected = value as List<*>
                val primaryButton = (target as GatedFragment).primaryButton
                // With no primary button the selection is ignored; otherwise the button is enabled
                // exactly while the selection list is non-empty.
                primaryButton?.setPrimaryButtonEnabled(selected.isNotEmpty())
            }

            // Hands the list to submitList, which returns early when it is null.
            26 -> submitList(value as List<*>?)

            27 -> {
                // Tags 27 to 29 pass a Boolean, a Long and a MediaState to the matching setter on
                // the MediaStateController target.
                val flag = value as Boolean
                (target as MediaStateController).setFlag(flag)
            }

            28 -> {
                val longValue = value as Long
                (target as MediaStateController).setLong(longValue)
            }

            29 -> {
                val state = value as MediaState
                (target as MediaStateController).setValue(state)
            }

            30 -> {
                val references = value as Iterable<*>
                // Walks the direct children of the target ViewGroup. A child whose tag is in the
                // emitted references gets its custom disclaimer error group set from flag 1
                // through VisibilityFlags.toVisibility, and the others from flag 0. Children
                // without that error group are skipped. contains on an Iterable scans the elements
                // again for each child.
                val iterator = (target as ViewGroup).children.iterator()
                while (iterator.hasNext()) {
                    val child = iterator.next() as View
                    val errorGroup = child.findViewById<View>(R.id.custom_disclaimer_error_group)
                    if (errorGroup != null) {
                        ViewInstrumentation.setVisibility(
                            errorGroup,
                            VisibilityFlags.toVisibility(if (references.contains(child.tag)) 1 else 0),
                            -1815413863
                        )
                    }
                }
            }

            31 -> {
                val fragment = target as Fragment
                // The value is not applied at once: whenStateAtLeast suspends this emission until
                // the fragment is at least STARTED and then runs the block, so upstream collection
                // waits in the meantime.
                val block = FragmentStartedBlock(fragment, value, null, 19)
                fragment.lifecycle.whenStateAtLeast(Lifecycle.State.STARTED, block)
            }

            32 -> {
                val sortResult = value as SortResult
                val mode = sortResult.mode
                val items = sortResult.items
                // Sort state 0 clears the list with an empty submission of kind ZERO. State 2
                // submits the items with kind TWO. State 1 submits with kind ONE only when items
                // is empty. Any other state throws.
                when (sortResult.state.toInt()) {
                    0 -> (target as ProductListFragment).submit(IntConstants.ZERO, emptyList<Any>())
                    1 -> if (items.isEmpty()) {
                        (target as ProductListFragment).submit(IntConstants.ONE, items)
                    }
                    2 -> (target as ProductListFragment).submit(IntConstants.TWO, items)
                    else -> throw NoWhenBranchMatchedException()
                }
                val fragment = target as ProductSortFragment
                // After submitting, the sort fragment is reset and the whole adapter is
                // invalidated. A 200 ms fade transition then begins on the root view, so the
                // header changes below animate.
                ProductSortFragment.reset(fragment)
                val listAdapter = (fragment as ProductListFragment).listAdapter
                listAdapter.notifyDataSetChanged()
                val root = fragment.requireView() as ViewGroup
                val transition: SortTransition = FadeTransition()
                transition.setDuration(200L)
                Transitions.beginDelayedTransition(root, transition)
                // Mode ordinal 0 hides the header layout; ordinal 1 shows it and disables both
                // header buttons; any other ordinal throws. The action bar is refreshed last, when
                // an activity exists.
                when (mode.ordinal) {
                    0 -> {
                        val layout = fragment.header?.layout
                        if (layout != null) {
                            ViewInstrumentation.setGone(layout, -821469456)
                        }
                    }
                    1 -> {
                        val layout = fragment.header?.layout
                        if (layout != null) {
                            ViewInstrumentation.setVisibility(layout, 0, 1889348162)
                        }
                        val button = fragment.header?.button
                        if (button != null) {
                            ViewInstrumentation.setEnabled(button, -1980970685, false)
                        }
                        val secondaryButton = fragment.header?.secondaryButton
                        if (secondaryButton != null) {
                            ViewInstrumentation.setEnabled(secondaryButton, 1983232805, false)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                val activity = fragment.activity
                if (activity != null) {
                    ActionBarController.from(activity)?.refresh()
                }
            }

            33 -> {
                val saveResult = value as SeriesSaveResult? ?: throw NoWhenBranchMatchedException()
                val fragment = target as SeriesResultFragment
                // Acts only while the fragment is added. It disables its own back callback first,
                // so the back press below is not caught by that callback. It then sets RESULT_OK
                // (-1) for a changed save or RESULT_CANCELED (0) otherwise.
                if (fragment.isAdded) {
                    fragment.backPressedCallback.isEnabled = false
                    var resultCode = 0
                    if (saveResult.changed) {
                        resultCode = -1
                    }
                    fragment.requireActivity().setResult(resultCode)
                    fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }

            34 -> {
                val event = value as ReelsSelectionEvent
                if (event is ReelsAdded) {
                    val fragment = target as SelectReelsFragment
                    if (fragment.isAdded) {
                        fragment.backPressedCallback.isEnabled = false
                        // ReelsAdded closes the screen with RESULT_CANCELED when nothing was
                        // added, or with RESULT_OK and the select_reels_added_count extra.
                        // Example: 3 added sets -1 with extra 3, and 0 sets 0. OpenReelsPicker
                        // launches the picker, and any other event throws.
                        val addedCount = event.addedCount
                        if (addedCount <= 0) {
                            fragment.requireActivity().setResult(0)
                            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                        } else {
                            fragment.requireActivity()
                                .setResult(-1, Intent().putExtra("select_reels_added_count", addedCount))
                            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                        }
                    }
                    return
                }
                if (event !is OpenReelsPicker) {
                    throw NoWhenBranchMatchedException()
                }
                val fragment = target as SelectReelsFragment
                if (fragment.isAdded) {
                    val session = fragment.getSession()
                    fragment.viewModelLazy.value
                    ReelsPickerLauncher.run(fragment, session)
                }
            }

            35 -> {
                val event = value as SeriesFormEvent
                // SeriesFormCompleted posts a completion event for created series that have a
                // playlist id, sets an activity result by result type, and always ends with a back
                // press. OpenReorderEpisodes opens the reorder screen with 702 when the fragment
                // is added. Any other event throws.
                if (event is SeriesFormCompleted) {
                    val fragment = target as SeriesFormFragment
                    fragment.backPressedCallback.isEnabled = false
                    val result = event.result
                    if (result is SeriesCreated) {
                        if (result.playlistId != null) {
                            val arguments = checkNotNull(fragment.arguments)
                            val entryPointName = checkNotNull(arguments.getString("series_form_entry_point"))
                            val entryPoint = SeriesFormEntryPoint.valueOf(entryPointName)
                            val userId = fragment.getSession().userId
                            val seriesId = result.seriesId
                            val completedEvent = SeriesFormCompletedEvent()
                            // The new event is stored in SeriesFormCompletedEvent.lastEvent before
                            // it is posted on the fragment's event bus.
                            SeriesFormCompletedEvent.lastEvent = completedEvent
                            EventBusProvider.get(fragment).post(completedEvent)
                        }
                    }
                    if (result is SeriesReordered) {
                        // A reorder returns RESULT_OK with the playlist id only when the order
                        // changed and the form is in edit mode; every other reorder case returns
                        // RESULT_CANCELED. In edit mode, a null mode value throws
                        // NullPointerException.
                        if (fragment.orderChanged) {
                            val formMode = fragment.formMode
                            if (formMode.value is EditSeriesFormMode) {
                                val activity = fragment.requireActivity()
                                val intent = Intent().putExtra("series_form_result_type", "reordered")
                                val mode = formMode.value ?: throw NullPointerException(
                                    "null cannot be cast to non-null type com.dalnera.shortdrama.seriesform.SeriesFormMode.Edit"
                                )
                                val playlistId = (mode as EditSeriesFormMode).playlistId
                                activity.setResult(-1, intent.putExtra("series_form_playlist_id_result", playlistId))
                            } else {
                                fragment.requireActivity().setResult(0)
                            }
                        } else {
                            fragment.requireActivity().setResult(0)
                        }
                    } else {
                        val activity: Activity
                        val intent: Intent
                        val playlistId: String?
                        if (result is SeriesCreated) {
                            activity = fragment.requireActivity()
                            intent = Intent().putExtra("series_form_result_type", StringTable.get(518))
                            playlistId = result.playlistId
                        } else if (result is SeriesUpdated) {
                            activity = fragment.requireActivity()
                            intent = Intent().putExtra("series_form_result_type", "updated")
                            playlistId = result.playlistId
                        } else {
                            if (result !is SeriesDeleted) {
                                throw NoWhenBranchMatchedException()
                            }
                            activity = fragment.requireActivity()
                            intent = Intent().putExtra("series_form_result_type", "deleted")
                            playlistId = result.playlistId
                        }
                        activity.setResult(-1, intent.putExtra("series_form_playlist_id_result", playlistId))
                    }
                    fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                    return
                }
                if (event !is OpenReorderEpisodes) {
                    throw NoWhenBranchMatchedException()
                }
                val fragment = target as UserSessionFragment
                if (fragment.isAdded) {
                    val session = fragment.getSession()
                    val source = event.source
                    SeriesNavigator.openReorderEpisodes(fragment, session, event.position, source, 702, event.key)
                }
            }

            36 -> {
                val fragment = target as ShortDramaSeriesPageFragment
                val loadTracker = fragment.loadTracker
                // On a successful load, the episode count update is queued on the tracker's
                // pendingActions, or run at once when there is no queue. A missing or disabled
                // tracker, or any other value, skips it.
                if (loadTracker != null && !fragment.trackerDisabled && value is EpisodesLoaded) {
                    val size = ShortDramaSeriesPageFragment.getViewModel(fragment).episodes.toList().size
                    val update = EpisodeCountUpdate(loadTracker, size, 56)
                    val pendingActions = loadTracker.pendingActions
                    if (pendingActions != null) {
                        pendingActions.add(update)
                    } else {
                        update.invoke()
                    }
                }
                try {
                    // The entry-episode launch happens only for a fragment that is added, not
                    // launching, and not already launched. A failed load clears the pending entry
                    // id and resets the launch state to ZERO. A successful load searches the
                    // repository for the entry id.
                    if (fragment.isAdded && !fragment.isLaunching && !fragment.entryLaunched) {
                        if (value is EpisodesLoadFailed) {
                            val viewModel = ShortDramaSeriesPageFragment.getViewModel(fragment)
                            if (viewModel.entryEpisodeId != null) {
                                viewModel.entryEpisodeId = null
                                viewModel.entryLaunchState = IntConstants.ZERO
                                viewModel.notifyEntryStateChanged()
                            }
                        } else if (value is EpisodesLoaded) {
                            val viewModel = ShortDramaSeriesPageFragment.getViewModel(fragment)
                            val entryEpisodeId = viewModel.entryEpisodeId
                            if (entryEpisodeId != null) {
                                var match: Any? = null
                                // Ids are compared after trimming both sides, so an entry id with
                                // stray spaces still matches. Example: " 42 " matches an episode
                                // whose id is "42".
                                val normalizedId = entryEpisodeId.trim()
                                val iterator = viewModel.repository.episodes.iterator()
                                while (iterator.hasNext()) {
                                    val candidate = iterator.next()
                                    val candidateId = (candidate as EpisodeInfo).id
                                    if (candidateId.trim() == normalizedId) {
                                        match = candidate
                                        break
                                    }
                                }
                                val episode = match as EpisodeInfo?
                                if (episode != null) {
                                    val index = episode.index
                                    if (index != null) {
                                        val episodeIndex = index.toInt()
                                        val number = episode.number
                                        if (number != null) {
                                            val episodeNumber = number.toInt()
                                            // Launching needs a found episode with an index and a
                                            // positive number. Then the entry id is cleared, the
                                            // state is set to TWO, entryLaunched is set before
                                            // launchEpisode, and the branch returns without
                                            // calling finishLoad. If any piece is missing, the
                                            // entry is reset to ZERO instead.
                                            if (episodeNumber > 0) {
                                                viewModel.entryEpisodeId = null
                                                viewModel.entryLaunchState = IntConstants.TWO
                                                val episodeId = episode.id
                                                val title = episode.title
                                                fragment.entryLaunched = true
                                                ShortDramaSeriesPageFragment.launchEpisode(
                                                    fragment, episodeNumber, episodeId, title, episodeIndex, 0, false
                                                )
                                                return
                                            }
                                        }
                                    }
                                }
                                viewModel.entryEpisodeId = null
                                viewModel.entryLaunchState = IntConstants.ZERO
                                viewModel.notifyEntryStateChanged()
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Cancellation is rethrown. Other failures undo the launch flags, reset any
                    // non-idle entry state, and are reported; finishLoad still runs after a
                    // reported failure.
                    if (e is CancellationException) {
                        throw e
                    }
                    fragment.entryLaunched = false
                    fragment.launchJob = null
                    val viewModel = ShortDramaSeriesPageFragment.getViewModel(fragment)
                    val launchState = viewModel.entryLaunchState
                    val idle = IntConstants.ZERO
                    if (launchState != idle) {
                        viewModel.entryEpisodeId = null
                        viewModel.entryLaunchState = idle
                        viewModel.notifyEntryStateChanged()
                    }
                    ErrorReporter.INSTANCE.report(
                        IntConstants.TWO,
                        "ShortDramaSeriesPageFragment.entryEpisodeLaunch",
                        e,
                        ErrorHelpers.emptyExtras()
                    )
                }
                ShortDramaSeriesPageFragment.finishLoad(fragment)
            }

            37 -> {
                val change = value as FollowStatusChange
                try {
                    val userId = change.userId
                    val viewModel = target as SeriesPageViewModel
                    val series = SeriesPageViewModel.getCurrentSeries(viewModel)
                    // Only status changes for the current series owner matter, and only while no
                    // follow job is active. Any exception in this branch is reported instead of
                    // ending the flow.
                    if (userId == series?.ownerId) {
                        val status = change.status
                        val followJob = viewModel.followJob
                        if (followJob == null || !followJob.isActive) {
                            val currentSeries = SeriesPageViewModel.getCurrentSeries(viewModel)
                            if (currentSeries != null) {
                                val followState = currentSeries.followState
                                val ownerId = currentSeries.ownerId
                                // canFollow needs a non-empty owner id that is not the session's
                                // own user id, and an enabled CreatorFollowGate.
                                val canFollow = if (ownerId != null && ownerId.length != 0) {
                                    val session = viewModel.session
                                    if (ownerId != session.userId) {
                                        CreatorFollowGate.INSTANCE.isEnabled(session)
                                    } else {
                                        false
                                    }
                                } else {
                                    false
                                }
                                val followPending = viewModel.followPending
                                val ordinal = status.ordinal
                                // Status ordinals 0, 1 and 5 change nothing. Ordinal 3 moves to
                                // ONE only when following is allowed. Ordinals 2 and 4 move to TWO
                                // unless the state is ZERO with no follow pending. The update is
                                // posted to the main thread only when the state actually changes,
                                // and followPending is set exactly when the new state is TWO.
                                if (ordinal != 0 && ordinal != 1) {
                                    val newState: Int = when (ordinal) {
                                        3 -> if (canFollow) IntConstants.ONE else return
                                        2, 4 -> {
                                            if (followState == IntConstants.ZERO && !followPending) {
                                                return
                                            }
                                            IntConstants.TWO
                                        }
                                        5 -> return
                                        else -> throw NoWhenBranchMatchedException()
                                    }
                                    if (followState != newState) {
                                        viewModel.pendingFollow = null
                                        viewModel.followPending = newState == IntConstants.TWO
                                        val repository = viewModel.repository
                                        MainThread.post(FollowStateUpdate(repository, newState))
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    SeriesPageViewModel.reportError(
                        e,
                        "creatorFollowStatusChanges",
                        "Exception handling creator follow status change"
                    )
                }
            }

            38 -> {
                val status = (value as LoadStatus).status.toInt()
                // Status 2 hands off to the store with false; status 5 finishes the activity;
                // every other status is ignored.
                if (status != 2) {
                    if (status == 5) {
                        ImageLoadFragment.finishActivity(target as ImageLoadFragment)
                    }
                    return
                }
                ImageLoadFragment.launchStoreHandoff(target as ImageLoadFragment, false)
            }

            39 -> {
                val count = (value as TagCountChange).count
                // A zero count does nothing. Otherwise the tag list scrolls using the count, when
                // both the helper and its list exist.
                if (count != 0) {
                    val taggingHelper = (target as TaggingActivity).taggingHelper
                    taggingHelper?.tagList?.scrollToTag(count)
                }
            }

            // Any value dismisses the prompt; the value itself is not read.
            40 -> (target as SignInPromptController).dismiss()

            41 -> {
                val controller = target as ReloadController
                // The reload runs later on the main thread through a posted runnable, not inside
                // this emission.
                MainThread.post(ReloadRunnable(controller))
            }

            42 -> {
                val downstream = target as FlowCollector<Any?>
                val state = value as LoadState
                // A LoadedState is unwrapped to its data, and every other load state emits null
                // downstream, so the next collector cannot tell those states apart.
                var data: Any? = null
                if (state is LoadedState) {
                    data = state.data
                }
                downstream.emit(data)
            }

            43 -> {
                val fetcher = target as DataSaverSettingsFetcher
                // Resets the fetcher: an active sync job is cancelled, the settings are copied
                // from the current state, the retry counter returns to 0, and the syncing flag is
                // cleared.
                JobHelpers.cancelIfActive(fetcher.syncJob)
                fetcher.settings = (fetcher.stateFlow.value as DataSaverState).settings
                fetcher.retryCount = 0
                fetcher.isSyncing.value = false
            }

            44 -> {
                val downstream = target as FlowCollector<Any?>
                // Forwards only the payload of each caption side effect.
                downstream.emit((value as CaptionSideEffect).payload)
            }

            else -> {
                // ensureActive throws CancellationException if the collecting coroutine was
                // cancelled, so a cancelled pipeline stops here instead of forwarding one more
                // value.
                currentCoroutineContext().ensureActive()
                val downstream = target as FlowCollector<Any?>
                downstream.emit(value)
            }
        }
    }
}
