/*
 * Routes one three-argument call to one of many unrelated behaviours, chosen by the integer kind
 * fixed at construction and applied to the single captured object. Most branches cast and
 * null-check the three arguments, call into the captured object, and return Unit or a computed
 * value straight away. Three branches (1, 2 and 20) instead produce a cleanup function, which
 * invoke wraps in a DisposableAction as its result. Several branches are composable bodies that
 * follow the Compose changed-flag protocol. Others retry compare-and-set updates on shared state
 * holders, or load members by reflection. Kind and captured never change after construction, so
 * one instance always takes the same branch.
 */
package app.ui

import android.app.Activity
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import com.facebook.primitive.video.ViewOwnerTracker
import com.dalnera.barcelona.messaging.chat.data.ChatRepository
import com.dalnera.base.activity.BaseFragmentActivity
import com.dalnera.commercepage.fragment.ProductPivotListFragment
import com.dalnera.common.session.UserSession
import com.dalnera.common.typedurl.ImageUrl
import com.dalnera.creation.sharesheet.eventtag.EventTagEditor
import com.dalnera.ui.emoji.Emoji
import com.meta.hatch.ui.chat.view.HatchFilePreviewCache
import com.meta.hatch.ui.chat.view.toPreviewData
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Three-argument callback shared by many call sites; [kind] selects the behaviour
 * and [captured] holds the object the callback works on.
 */
class DispatchLambda30 : LambdaBase, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Branch selector read by invoke; kinds 5 and 6 and any value above 32 fall to the else
     * branch, which treats captured as a callback.
     */
    @JvmField
    val kind: Int

    /**
     * The single object every branch casts to its own expected type, so it must match the kind or
     * invoke throws a ClassCastException.
     */
    @JvmField
    val captured: Any?

    constructor(function: Function1<*, *>, i: Int) : super(3) {
        // Both constructors pass arity 3 to the base, matching the three parameters of invoke.
        kind = i
        captured = function
    }

    /**
     * Used when captured is not a Function1, for example a repository, controller or view model.
     */
    constructor(obj: Any?, i: Int) : super(3) {
        kind = i
        captured = obj
    }

    /**
     * Branches that finish their work return directly; only branches that assign cleanup reach the
     * DisposableAction wrap at the end.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(projection: Any?, projection2: Any?, obj: Any?): Any? {
        val cleanup: Function0<*> = when (kind) {
            0 -> {
                // The cast runs before the null check, so a non-String first argument fails with
                // ClassCastException before checkAllNotNull runs.
                val url = projection as String
                ObjectHelpers.checkAllNotNull(url, projection2, obj)
                // The query executor is built around the client of the service registered under
                // this id for the captured session.
                val executor = QueryExecutors.forClient(
                    (ServiceRegistry.getService(captured as ServiceSession, 180226) as GraphClientHolder).client
                )
                val builder: ConsentCookieNamesQueryBuilder
                try {
                    // The builder is created by reflection, so loading or construction failures
                    // show up as checked reflection exceptions.
                    val instance = ReflectionUtils.newInstance(ConsentCookieNamesQueryBuilderForUrl::class.java)
                    Preconditions.checkNotNull(
                        instance,
                        "null cannot be cast to non-null type com.facebook.browser.common.webgraph.shared.IABBrowserConsentCookieNamesQuery.BuilderForUrl"
                    )
                    builder = instance as ConsentCookieNamesQueryBuilder
                } catch (e: Exception) {
                    // Only the five reflection exception types are wrapped; any other exception,
                    // including runtime ones, is rethrown unchanged.
                    if (e !is ClassNotFoundException && e !is IllegalAccessException
                        && e !is InstantiationException && e !is InvocationTargetException
                        && e !is NoSuchMethodException
                    ) {
                        throw e
                    }
                    throw ExceptionUtils.wrapReflectionException(e)
                }
                // The url is the only query parameter, and the request is flagged as consented
                // before build.
                builder.params.putString("url", url)
                builder.isConsented = true
                val query = builder.build()
                val onSuccess = SuccessCallbackAdapter(projection2, 0)
                // The second and third arguments are adapted into the failure and success
                // callbacks, so results are delivered asynchronously and this branch returns Unit
                // at once.
                executor.execute(FailureCallbackAdapter(obj, 1), onSuccess, query, DefaultQueryOptions.INSTANCE)
                return Unit
            }
            1 -> {
                val drawableHolder = projection2 as DrawableHolder
                val layoutResult = obj as LayoutResult
                ObjectHelpers.checkAllNotNull(projection, drawableHolder, layoutResult)
                // Binds the captured spec's source with the layout state before sizing, so the
                // drawable read below reflects the new binding.
                drawableHolder.bind((captured as DrawableSpec).source, layoutResult.state)
                val width = layoutResult.width
                val height = layoutResult.height
                val drawable = drawableHolder.drawable
                if (drawable != null) {
                    // Bounds span the laid-out size from the origin; for example, a 120 by 80
                    // layout gives the rect (0, 0, 120, 80), and nothing is sized when the holder
                    // has no drawable.
                    drawable.setBounds(0, 0, width, height)
                }
                // Becomes the cleanup function that invoke wraps in a DisposableAction.
                LazyFactory2(drawableHolder, 4)
            }
            2 -> {
                val group = projection2 as ViewGroup
                Preconditions.checkFirstParam(projection)
                Preconditions.checkSecondParam(group)
                val contextBinder2 = captured as ContextBinder2
                // When the group is already attached, the attach callback would not fire, so the
                // binder is attached and its owner tracked here right away.
                if (group.isAttachedToWindow) {
                    ContextBinder2.attach(group, contextBinder2)
                    contextBinder2.owner = ViewOwnerTracker.track(group, contextBinder2)
                }
                // Registering the listener keeps later attach and detach events flowing to the
                // same binder.
                group.addOnAttachStateChangeListener(contextBinder2)
                // The returned action receives both the binder and the group, so cleanup can reach
                // the listener registered above.
                ActionDispatcher12(1, contextBinder2, group)
            }
            3 -> {
                // A null state or null second argument skips the callback entirely.
                val number = obj as Number?
                if (projection2 != null && number != null) {
                    // Only state 0 (idle) and state 4 (settled) are forwarded; any other value,
                    // such as 1, returns before the callback runs.
                    val event: Any = when (number.toInt()) {
                        0 -> IdleEvent.INSTANCE
                        4 -> SettledEvent.INSTANCE
                        else -> return Unit
                    }
                    (captured as SelectionHandler).callback.invoke(event)
                }
                return Unit
            }
            4 -> {
                Preconditions.checkSecondParam(projection2)
                Preconditions.checkThirdParam(obj)
                // Curried call: captured is applied to the second argument, and the function it
                // returns is applied to the third, whose result is returned.
                val factory = captured as (Any?) -> Any?
                return (factory(projection2) as (Any?) -> Any?)(obj)
            }
            7 -> {
                (captured as () -> Any?).invoke()
                return Unit
            }
            8 -> {
                val iterable = projection as Iterable<*>
                val composer = projection2 as RecomposeHost
                // The third argument carries the composer's changed bitmask for this call.
                var changed = ObjectHelpers.unboxInt(obj)
                Preconditions.checkParameterNotNull(iterable, 0)
                // When bits 1 and 2 are both clear, the caller did not say whether the list
                // changed, so the composer is asked and the answer is merged into the mask.
                if ((changed and 6) == 0) {
                    changed = changed or ChangedFlags.fromChanged(if (ComposeChanges.changedParam(composer, iterable, changed)) 1 else 0)
                }
                // When shouldCompose is false, the group is skipped and the indicator is not
                // recomposed.
                if (ObjectHelpers.shouldCompose(composer, changed, CommonChecks.hasChanges(changed))) {
                    if (ComposeTracing.isEnabled()) {
                        ComposeTracing.beginSection(413360348)
                    }
                    val items = ImmutableList2.copyOf(iterable)
                    val pagerHolder = captured as PagerHolder
                    val pagerState: PagerState = pagerHolder.pagerState
                    val first = pagerState.A07()
                    val second = pagerState.A07()
                    val holderChanged = composer.changed(pagerHolder)
                    // The remembered action is rebuilt only when the holder changed or nothing has
                    // been stored yet, so the same action survives recompositions.
                    var remembered = composer.rememberedValue()
                    if (holderChanged || remembered === ComposeSentinels.EMPTY) {
                        remembered = PagerAction(pagerHolder, 21)
                        composer.updateRememberedValue(remembered)
                    }
                    // The list is copied first, so the indicator receives an immutable snapshot of
                    // the iterable.
                    IndicatorComposables.pagerIndicator(composer, remembered as () -> Any?, items, first, second, 0)
                    if (ComposeTracing.isEnabled()) {
                        ComposeTracing.endSection(-1784819163)
                    }
                    return Unit
                }
                composer.skipToGroupEnd()
                return Unit
            }
            9 -> {
                val targetId = projection as String
                val entryPoint = projection2 as String
                val adTapSource = obj as AdTapSource
                // Kinds 9 and 13 do the same tap handling, but here the repository is taken from a
                // TrayController rather than captured directly.
                ObjectHelpers.checkAllNotNull(targetId, entryPoint, adTapSource)
                val roomListRepository = (captured as TrayController).repository
                roomListRepository.handleTap(adTapSource, targetId, entryPoint)
                return Unit
            }
            10 -> {
                val first = projection as String
                val second = projection2 as String
                val third = obj as String
                // Kinds 10 and 14 pair the same way for event handling: three required strings
                // passed in order.
                ObjectHelpers.checkAllNotNull(first, second, third)
                val roomListRepository = (captured as TrayController).repository
                roomListRepository.handleEvent(first, second, third)
                return Unit
            }
            11 -> {
                val iterable = projection as Iterable<*>
                val text = projection2 as String?
                val challengeType = obj as ChallengeType
                // The text may be null and is passed as is; the list and the challenge type are
                // required.
                Preconditions.checkFirstParam(iterable)
                Preconditions.checkThirdParam(challengeType)
                val roomListRepository = (captured as ChallengeSender).repository
                val items = ImmutableList2.copyOf(iterable)
                // The request is built from the challenge type, optional text and copied items,
                // and the other two fields are null.
                roomListRepository.post(ChallengeRequest(challengeType, null, text, null, items))
                return Unit
            }
            12 -> {
                val inboxThread = projection as InboxThread?
                val isLoading = ObjectHelpers.unboxBoolean(projection2)
                val hasMore = ObjectHelpers.unboxBoolean(obj)
                if (inboxThread != null) {
                    val chatRepository = captured as ChatRepository
                    // Copies the thread with its items normalised into an immutable list before it
                    // is published.
                    val updatedThread = InboxThread.withItems(
                        inboxThread,
                        ImmutableList2.copyOf(MessageListUtils.normalize(inboxThread.items))
                    )
                    val uiState = chatRepository.uiState
                    // Compare-and-set loop: if another writer changes uiState between the read and
                    // the set, the copy is rebuilt from the newer value and retried until it
                    // succeeds.
                    while (true) {
                        val value = uiState.value
                        if (uiState.compareAndSet(
                                value,
                                ChatUiState.copy(
                                    value as ChatUiState, updatedThread, null, null, null, null, null, null,
                                    65150, isLoading, hasMore, false, false, false, false, false, false
                                )
                            )
                        ) {
                            break
                        }
                    }
                }
                return Unit
            }
            13 -> {
                val targetId = projection as String
                val entryPoint = projection2 as String
                val adTapSource = obj as AdTapSource
                ObjectHelpers.checkAllNotNull(targetId, entryPoint, adTapSource)
                val roomListRepository = captured as RoomListRepository
                roomListRepository.handleTap(adTapSource, targetId, entryPoint)
                return Unit
            }
            14 -> {
                val first = projection as String
                val second = projection2 as String
                val third = obj as String
                ObjectHelpers.checkAllNotNull(first, second, third)
                val roomListRepository = captured as RoomListRepository
                roomListRepository.handleEvent(first, second, third)
                return Unit
            }
            15 -> {
                val iterable = projection as Iterable<*>
                val composer = projection2 as RecomposeHost
                var changed = ObjectHelpers.unboxInt(obj)
                Preconditions.checkParameterNotNull(iterable, 0)
                if ((changed and 6) == 0) {
                    changed = changed or ChangedFlags.fromChanged(if (ComposeChanges.changedParam(composer, iterable, changed)) 1 else 0)
                }
                // Composition is skipped only when shouldCompose is false for the mask and the
                // masked-bits check, which compares changed and 0x13 with 18.
                if (ObjectHelpers.shouldCompose(composer, changed, ObjectHelpers.notEqual(changed and 0x13, 18))) {
                    if (ComposeTracing.isEnabled()) {
                        ComposeTracing.beginSection(-875999921)
                    }
                    var invalid = true
                    // The remembered list is rebuilt when the mask bits under 0xe equal 4, or when
                    // bit 8 is set and the composer reports the iterable changed; for example,
                    // changed = 4 forces a rebuild, while changed = 0 rebuilds only if nothing is
                    // remembered yet.
                    if ((changed and 0xe) != 4 && ((changed and 8) == 0 || !composer.changed(iterable))) {
                        invalid = false
                    }
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === ComposeSentinels.EMPTY) {
                        remembered = ImmutableList2.copyOf(iterable)
                        composer.updateRememberedValue(remembered)
                    }
                    // The captured LazyListState drives the indicator, and the remembered snapshot
                    // supplies its items.
                    IndicatorComposables.listIndicator(captured as LazyListState, composer, remembered as ItemList2, 0)
                    if (ComposeTracing.isEnabled()) {
                        ComposeTracing.endSection(316908976)
                    }
                    return Unit
                }
                composer.skipToGroupEnd()
                return Unit
            }
            16 -> {
                val iterable = projection as Iterable<*>
                val composer = projection2 as RecomposeHost
                var changed = ObjectHelpers.unboxInt(obj)
                Preconditions.checkParameterNotNull(iterable, 0)
                if ((changed and 6) == 0) {
                    changed = changed or ChangedFlags.fromChanged(if (ComposeChanges.changedParam(composer, iterable, changed)) 1 else 0)
                }
                // Same steps as kind 8, differing only in the tracing ids and the PagerAction kind
                // (39 instead of 21).
                if (ObjectHelpers.shouldCompose(composer, changed, CommonChecks.hasChanges(changed))) {
                    if (ComposeTracing.isEnabled()) {
                        ComposeTracing.beginSection(-484546892)
                    }
                    val items = ImmutableList2.copyOf(iterable)
                    val pagerHolder = captured as PagerHolder
                    val pagerState: PagerState = pagerHolder.pagerState
                    val first = pagerState.A07()
                    val second = pagerState.A07()
                    val holderChanged = composer.changed(pagerHolder)
                    var remembered = composer.rememberedValue()
                    if (holderChanged || remembered === ComposeSentinels.EMPTY) {
                        remembered = PagerAction(pagerHolder, 39)
                        composer.updateRememberedValue(remembered)
                    }
                    IndicatorComposables.pagerIndicator(composer, remembered as () -> Any?, items, first, second, 0)
                    if (ComposeTracing.isEnabled()) {
                        ComposeTracing.endSection(-1500385147)
                    }
                    return Unit
                }
                composer.skipToGroupEnd()
                return Unit
            }
            17 -> {
                // The variant id arrives as text in the third argument and is parsed further down.
                val variantIdText = obj as String?
                val commerceHolder = captured as CommerceHolder
                val logger = commerceHolder.logger
                if (logger != null) {
                    // Null selections are logged as an empty string, so the event always carries
                    // both values.
                    val selected: Any = projection ?: ""
                    val previous: Any = projection2 ?: ""
                    // The interaction flag is set before the event is logged, and only when a
                    // logger exists.
                    logger.hasInteracted = true
                    val interaction = InteractionType.SELECTION_CHANGED
                    val section = ProductSection.VARIANT_SELECTOR
                    val selectedPair = ObjectHelpers.pairOf(LogField.SELECTED_VALUE, selected)
                    ProductDetailsLogger.logEvent(
                        interaction, section, logger,
                        MapBuilders.mapWith(LogField.PREVIOUS_VALUE, previous, selectedPair)
                    )
                }
                if (variantIdText != null) {
                    // Parsed in base 10; text that does not parse leaves the logger's variant id
                    // unchanged. For example, "123" sets 123, while "abc" sets nothing.
                    val variantId = StringParsing.toLongOrNull(variantIdText, 10)
                    if (variantId != null) {
                        val currentLogger = commerceHolder.logger
                        if (currentLogger != null) {
                            currentLogger.variantId = variantId
                        }
                    }
                }
                return Unit
            }
            18 -> {
                // Both indices are unboxed, so neither may be null.
                val previousIndex = ObjectHelpers.unboxInt(projection)
                val index = ObjectHelpers.unboxInt(projection2)
                val list = obj as List<*>
                Preconditions.checkThirdParam(list)
                val logger = (captured as CommerceHolder).logger
                if (logger != null) {
                    val size = list.size
                    // A null from the lookup leaves mediaKind null, and the swipe is still logged.
                    val mediaItem9 = ListUtils5.getOrNull(list, index) as MediaItem9?
                    val mediaKind = if (mediaItem9 != null) {
                        // Media type 1 maps to VIDEO, and every other value maps to IMAGE.
                        if (mediaItem9.mediaType.toInt() != 1) MediaKind.IMAGE else MediaKind.VIDEO
                    } else {
                        null
                    }
                    // The swipe is logged with the section, the media kind, both indices and the
                    // list size, and only when a logger exists.
                    logger.logCarouselSwipe(ProductSection.PRODUCT_MEDIA_CAROUSEL, mediaKind, previousIndex, index, size)
                }
                return Unit
            }
            19 -> {
                // The index comes from the third argument, and the second argument is also
                // forwarded to the click callback.
                val index = ArgumentUtils.unboxIntChecked(obj, projection2)
                val fragment = captured as ProductPivotListFragment
                // Nothing happens when no item is found at the index or when the fragment has no
                // click callback.
                val item = ListUtils5.getOrNull(fragment.items, index)
                if (item != null) {
                    val onItemClick = fragment.onItemClick
                    if (onItemClick != null) {
                        onItemClick.invoke(item, projection2, index)
                    }
                }
                return Unit
            }
            20 -> {
                val mountInputHost = projection2 as MountInputHost
                val mountRequest = obj as MountRequest
                ObjectHelpers.checkAllNotNull(projection, mountInputHost, mountRequest)
                val listener = (captured as MountController).listener
                if (listener != null) {
                    // The listener sees the request before the host's mount input is replaced.
                    listener.onMount(mountRequest)
                }
                // After setting the input, an empty runnable is posted to the host's queue.
                mountInputHost.setMountInput(mountRequest.mountInput)
                mountInputHost.post(NoOpRunnable.INSTANCE)
                // The cleanup returned for this kind comes from a shared factory rather than from
                // anything built in this branch.
                CommonFactories.placeholderAction(1362)
            }
            21 -> {
                UnitUtils.checkNotNullArg(projection)
                val timeoutController = captured as TimeoutController
                // The failed flag must be set before updateLayers, so the layers reflect the
                // failure.
                timeoutController.failed = true
                TimeoutController.updateLayers(timeoutController)
                val listener = timeoutController.listener
                if (listener != null) {
                    listener.onFailure(timeoutController.request)
                }
                // Invalidates last, so the redraw sees the updated layers after listeners have
                // run.
                timeoutController.invalidateSelf()
                return Unit
            }
            22 -> {
                val source = ObjectHelpers.unboxInt(projection)
                // The first argument is the load source code, which is forwarded to onLoaded
                // unchanged.
                val loadedImage = projection2 as LoadedImage?
                val drawable = obj as Drawable?
                val timeoutController = captured as TimeoutController
                timeoutController.loaded = true
                val config = timeoutController.placeholderConfig
                // A crossfade is shown only with a placeholder configured and a non-null,
                // non-animated drawable.
                timeoutController.showCrossfade = config != null && config.placeholder != null &&
                    drawable != null && drawable !is AnimatedFrameDrawable
                TimeoutController.updateLayers(timeoutController)
                // A pending timeout is cancelled once the image has arrived, so it cannot fire
                // after a successful load.
                if (timeoutController.timeoutScheduled) {
                    ViewUtils.handlerFor(timeoutController.view).removeCallbacks(timeoutController.timeoutRunnable)
                }
                // Without a placeholder config, listeners are told immediately; with one, they are
                // told after the crossfade setup below.
                if (config == null) {
                    val listener = timeoutController.listener
                    if (listener != null) {
                        listener.onLoaded(loadedImage, timeoutController.request, source)
                    }
                }
                val isAnimated = drawable is AnimatedFrameDrawable
                if (isAnimated) {
                    // With a config, a running animation is started, and a paused one is stopped;
                    // either way the loop check is skipped. Without a config, a paused animation
                    // is left alone, and the loop limit is considered in both cases.
                    run animation@{
                        val animated = drawable as AnimatedFrameDrawable
                        if (config != null) {
                            TimeoutController.attachAnimation(animated, timeoutController)
                        }
                        if (!timeoutController.paused) {
                            animated.start()
                            if (config != null) {
                                return@animation
                            }
                        } else if (config != null) {
                            animated.stop()
                            return@animation
                        }
                        if (timeoutController.limitLoops) {
                            val animationInfo = animated.animationInfo
                            // A loop-end listener is installed only when loop limiting is on and
                            // the animation reports a nonzero loop count.
                            if (animationInfo != null && animationInfo.getLoopCount() != 0) {
                                animated.animationListener = LoopEndListener(timeoutController)
                            }
                        }
                    }
                }
                val previous = timeoutController.previousDrawable
                // Without a config, the old drawable is detached by clearing its callback and then
                // dropped; with one, it is kept so a crossfade can run from it.
                if (config == null) {
                    if (previous != null) {
                        previous.setCallback(null)
                    }
                    timeoutController.previousDrawable = null
                } else {
                    if (previous is CrossfadeDrawable) {
                        TimeoutController.startCrossfade(previous, timeoutController)
                    }
                    // A successful load clears any earlier failure when a placeholder config
                    // exists.
                    timeoutController.failed = false
                }
                timeoutController.invalidateSelf()
                if (config != null) {
                    val listener = timeoutController.listener
                    if (listener != null) {
                        listener.onLoaded(loadedImage, timeoutController.request, source)
                    }
                    // Reports the animated drawable, or null for a still image, once the listeners
                    // have been notified.
                    TimeoutController.onAnimationReady(
                        if (isAnimated) drawable as AnimatedFrameDrawable else null,
                        timeoutController
                    )
                }
                return Unit
            }
            23 -> {
                val requestedStart = ObjectHelpers.unboxLong(projection)
                val timeZoneId = obj as String?
                val eventTagEditor: EventTagEditor = (captured as EventTagParams).editor
                // Clamps the requested start to the editor's minimum start time.
                val max = Math.max(requestedStart, eventTagEditor.minStartTimeMs())
                val state = eventTagEditor.state
                val eventTagState = state.value as EventTagState
                val previousStart = eventTagState.startTimeMs
                var endMs: Long? =
                    if (!Preconditions.areEqual(timeZoneId, eventTagState.timeZoneId) && previousStart != null) {
                        val previousEnd = eventTagState.endTimeMs
                        if (previousEnd != null) {
                            max + (previousEnd.toLong() - previousStart.toLong())
                        } else {
                            null
                        }
                    } else {
                        // An unchanged zone, or no previous start, keeps the existing end time as
                        // is.
                        eventTagState.endTimeMs
                    }
                val newStart: Long = max
                // The end time is kept only between 5 minutes and 30 days after the start
                if (endMs != null) {
                    val duration = endMs - max
                    // The limits are in milliseconds: 2592000000 for the upper bound and 300000
                    // for the lower.
                    if (duration > 2592000000L || 300000L > duration) {
                        endMs = null
                    }
                }
                val metadata = eventTagState.metadata
                val title = eventTagState.title
                val subtitle = eventTagState.subtitle
                val reminderTimeMs = eventTagState.reminderTimeMs
                val linkUrl = eventTagState.linkUrl
                val isOnline = eventTagState.isOnline
                val isPrivate = eventTagState.isPrivate
                val isRecurring = eventTagState.isRecurring
                val latitude = eventTagState.latitude
                val longitude = eventTagState.longitude
                val venue = eventTagState.venue
                // Publishes a new state with every other field copied from the old one, and sets
                // the time zone to the argument even when it is null.
                state.publish(
                    EventTagState(
                        title, subtitle, venue, metadata, latitude, longitude, newStart, endMs,
                        reminderTimeMs, linkUrl, timeZoneId, isOnline, isPrivate, isRecurring
                    )
                )
                // Validation runs against the value just published, after the publish.
                eventTagEditor.validator.onFieldChanged(EventField.START_TIME_FIELD, state.value as EventTagState)
                return Unit
            }
            24 -> {
                val emoji = projection as Emoji
                val anchor = obj as View?
                Preconditions.checkParameterNotNull(emoji, 0)
                val host = (captured as EmojiPickerController).host
                val activity: Activity = host.activity
                val isFragmentActivity = activity is BaseFragmentActivity
                var rect: Rect? = null
                val fragmentActivity = if (isFragmentActivity) activity else null
                if (anchor != null) {
                    val visibleRect = Rects.newRect()
                    // The anchor rect is used only when the view is attached to a window and has a
                    // visible area; otherwise it stays null.
                    rect = if (anchor.windowToken == null || !anchor.getGlobalVisibleRect(visibleRect)) null else visibleRect
                }
                val reactionGate = host.gate
                val emojiId = emoji.id
                val launcher = EmojiAnimationLauncher(12, activity, rect, fragmentActivity, emoji)
                // The gate admits one run at a time: it runs only when it is idle and has a
                // target, and it is marked in progress first.
                if (!reactionGate.inProgress && CommonChecks.isPresent(reactionGate.target)) {
                    reactionGate.inProgress = true
                    // When the emoji matches the gate's target id, the launcher runs with a reset
                    // action and the completion callback fires; otherwise the in-progress flag is
                    // cleared again.
                    if (CommonChecks.sameValue(emojiId, reactionGate.targetId)) {
                        launcher.invoke(GateResetAction(reactionGate, 89))
                        reactionGate.onComplete.invoke()
                    } else {
                        reactionGate.inProgress = false
                    }
                }
                return Unit
            }
            25 -> {
                val itemId = projection2 as String
                Preconditions.checkSecondParam(itemId)
                try {
                    val controller = captured as SendQueueController
                    val queue = controller.queue
                    if (queue != null) {
                        val state = queue.state
                        // Prepends the pending item with a retried compare-and-set, so concurrent
                        // writers cannot drop each other's items.
                        while (true) {
                            val value = state.value
                            val queueState = value as QueueState
                            val pendingItem = PendingItem()
                            pendingItem.id = itemId
                            val items = ListUtils5.appended(pendingItem, queueState.items)
                            if (state.compareAndSet(value, QueueState(queueState.status, queueState.previousStatus, items))) {
                                break
                            }
                        }
                    }
                    // The timeout is cancelled even when the controller has no queue.
                    controller.handler.removeCallbacks(controller.timeoutRunnable)
                } catch (e: Exception) {
                    // Failures while updating the queue are ignored
                }
                return Unit
            }
            26 -> {
                val composer = projection2 as RecomposeHost
                val changed = ObjectHelpers.unboxInt(obj)
                // Recomposition is skipped only when shouldCompose is false for the mask and the
                // masked-bits check, which compares changed and 0x11 with 16.
                if (ObjectHelpers.shouldCompose(composer, changed, ObjectHelpers.notEqual(changed and 0x11, 16))) {
                    if (ComposeTracing.isEnabled()) {
                        ComposeTracing.beginSection(-2018431687)
                    }
                    // Renders an avatar for the captured image URL, and the first argument is not
                    // used.
                    AvatarComposables.Avatar(composer, null, captured as ImageUrl, 0, 2)
                    if (ComposeTracing.isEnabled()) {
                        ComposeTracing.endSection(-207717980)
                    }
                    return Unit
                }
                composer.skipToGroupEnd()
                return Unit
            }
            27 -> {
                val leadAdItem = projection as LeadAdItem
                val position = ObjectHelpers.unboxInt(projection2)
                val count = ObjectHelpers.unboxInt(obj)
                Preconditions.checkParameterNotNull(leadAdItem, 0)
                val multiSubmitView = captured as MultiSubmitView
                val session = multiSubmitView.session
                val store = ViewUtils.leadGenStore(session)
                // The same captured view is also read as a LeadGenViewBase for its ad state, which
                // must be non-null.
                val adState = (multiSubmitView as LeadGenViewBase).adState
                Preconditions.checkParameterNotNull(adState, 1)
                LeadGenTracker.record(store.submissions, adState, leadAdItem)
                val leadGenLogger = LeadGenLoggers.forSession(session)
                // Falls back to the ad metadata id when the item has no ad id of its own.
                val adId = leadAdItem.adId ?: leadAdItem.ad.metadata.id
                // Position is zero-based, and the logged value is one-based: position 2 of count 3
                // logs "3", with reached_end "true".
                val positionPair = ObjectHelpers.pairOf("multi_submit_ad_position", (position + 1).toString())
                val countPair = Pairs.ofInt("multi_submit_ad_count", count)
                val extras = MapUtils.hashMapOf(
                    ArrayBuilders.pairsOf("multi_submit_reached_end", (position == count - 1).toString(), positionPair, countPair)
                )
                extras.put("multi_submit_ad_id", adId)
                val eventLogger = leadGenLogger.eventLogger
                val module = leadGenLogger.module
                eventLogger.logEvent(
                    LeadGenLogger.loggingContext(leadGenLogger), module, "lead_gen_thank_you_screen_with_multi_submit",
                    "multi_submit_ad_real_impression", "impression", extras
                )
                return Unit
            }
            28 -> {
                val userSession = projection as UserSession
                val beginTime = ObjectHelpers.unboxLong(projection2)
                val endTime = ObjectHelpers.unboxLong(obj)
                Preconditions.checkParameterNotNull(userSession, 0)
                try {
                    val usageStatsManager = SessionContexts.appContext(userSession)
                        .getSystemService("usagestats") as UsageStatsManager? ?: return null
                    val records = ObjectHelpers.newArrayList()
                    // The captured Method is called reflectively on the manager with the time
                    // range, and a null result fails the cast check and is caught below.
                    val result = (captured as Method).invoke(usageStatsManager, beginTime, endTime)
                    Preconditions.checkNotNull(result, "null cannot be cast to non-null type android.app.usage.UsageEvents")
                    val usageEvents = result as UsageEvents
                    val event = UsageEvents.Event()
                    // One reusable Event object is refilled on each step, so each record copies
                    // its fields instead of keeping the event.
                    while (usageEvents.getNextEvent(event)) {
                        val timestamp = TimeUtils.normalizeTimestamp(event.timeStamp)
                        val eventType = event.eventType.toString()
                        val record = UsageEventRecord()
                        record.timestamp = timestamp
                        record.eventType = eventType
                        records.add(record)
                    }
                    return records
                } catch (e: Exception) {
                    // Any failure is reported as a soft error and yields null rather than a
                    // partial list.
                    ErrorReporter.softError("IGScreenTimeOsUsageStats", e, "Failed to invoke queryEventsForSelf")
                    return null
                }
            }
            29 -> {
                val path = projection as String
                val content = projection2 as String
                val timestamp = ObjectHelpers.unboxLong(obj)
                Preconditions.checkFirstParam(path)
                Preconditions.checkSecondParam(content)
                val hatchFilePreviewCache = captured as HatchFilePreviewCache
                // Caches a preview only when the content is non-empty and the lower-cased file
                // extension, defaulting to empty, is in the previewable set.
                if (content.length > 0 && PreviewableExtensions.EXTENSIONS.contains(
                        CommonUtils.toLowerCase(StringUtils.withDefault(StringUtils.fileExtension(path, path), ""))
                    )
                ) {
                    val previewData = toPreviewData(content)
                    // The preview is saved to the path's file before listeners are notified of the
                    // update.
                    hatchFilePreviewCache.save(hatchFilePreviewCache.fileFor(path), path, previewData, timestamp)
                    HatchFilePreviewCache.notifyUpdated(hatchFilePreviewCache, path, previewData)
                }
                return Unit
            }
            30 -> {
                val layers = projection as List<*>
                val drawable = projection2 as Drawable
                val stickerConfig = obj as StickerConfig
                ObjectHelpers.checkAllNotNull(layers, drawable, stickerConfig)
                // The captured view model renders the drawable with the layers and config; the
                // remaining options are null, and a fixed flag value is passed last.
                StickerRenderer.render(
                    drawable, null, stickerConfig, captured as LauncherViewModel,
                    null, null, null, null, layers, 4088
                )
                return Unit
            }
            31 -> {
                val stickerModel6 = projection as StickerModel6
                val timestamp = projection2 as Long?
                val drawable = obj as Drawable?
                Preconditions.checkFirstParam(stickerModel6)
                // The drawable and timestamp may be null and are forwarded as is.
                LauncherViewModel.onStickerLoaded(drawable, stickerModel6, captured as LauncherViewModel, timestamp)
                return Unit
            }
            32 -> {
                Preconditions.checkSecondParam(projection2)
                Preconditions.checkThirdParam(obj)
                // The capture is reset before the exception built by lateinitNotInitialized is
                // thrown, so this branch never returns.
                LauncherViewModel.resetCapture(captured as LauncherViewModel)
                throw CommonFactories.lateinitNotInitialized("captureDelegateProvider")
            }
            else -> {
                UnitUtils.checkNotNullArg(projection2)
                Preconditions.checkFirstParam(projection)
                // Default branch: captured is invoked as a callback with the first argument, and
                // the second must be non-null.
                CommonUtils.invokeCallback(captured, projection)
                return Unit
            }
        }
        // Only reached by kinds 1, 2 and 20, whose cleanup function becomes the disposable result.
        return DisposableAction(cleanup)
    }
}
