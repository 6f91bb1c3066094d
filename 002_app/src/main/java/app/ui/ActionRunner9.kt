/*
 * Packs many small callbacks into one Function0. The integer mode picks a branch of invoke, and
 * the three untyped references hold whatever that branch casts them to, so each mode sets its own
 * meaning for ownerRef, stateRef and sourceRef. Simple branches run inline in invoke. The rest go
 * to companion functions that take the runner itself and read the same three fields. A field of
 * the wrong type for the chosen mode fails with a ClassCastException when invoke runs, not when
 * the runner is built. Modes outside 0 to 25 return null.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import androidx.compose.foundation.lazy.LazyListState
import com.dalnera.barcelona.creation.animatedmedia.scrollToSelected
import com.dalnera.barcelona.mainactivity.IgStorySharingToaster
import com.dalnera.barcelona.teenwarninglabel.controller.TeenWarningLabelUseCase
import com.meta.timetools.core.reminder.ReminderFSM

class ActionRunner9(
    val mode: Int,
    val ownerRef: Any?,
    val stateRef: Any?,
    val sourceRef: Any?,
) : LambdaBase(0), Function0<Any?> {

    /**
     * Places the request in ownerRef, the module in stateRef and the toaster in sourceRef, which
     * is the layout that modes 5 and 6 cast them back from.
     */
    constructor(toaster: IgStorySharingToaster, request: MessageRequest, module: ModuleInfo, mode: Int) :
        this(mode = mode, ownerRef = request, stateRef = module, sourceRef = toaster)

    /**
     * The result type depends on the mode: Unit for side-effect branches, a Boolean, Float or
     * built object for the others, and null for an unknown mode.
     */
    override fun invoke(): Any? = when (mode) {
        0 -> dispatchOnceCallback(this)
        1 -> {
            // Both the list and the selection callback are read at invoke time, so the scroll uses
            // the holder's current value and not the one held at construction.
            scrollToSelected(
                sourceRef as LazyListState,
                (stateRef as StateHolder31).value as List<*>,
                ownerRef as Function1<Any?, Any?>,
            )
        }
        2 -> showSharePanel(this)
        3 -> computeDelayedTimestamp(this)
        4 -> isVisibleInViewport(this)
        5 -> shareStoryByType(this)
        6 -> {
            val toaster = sourceRef as IgStorySharingToaster
            val session = toaster.session
            ShareLogger2.logExternalSharePreviewSuccessViewTap(
                stateRef as ModuleInfo, session, (ownerRef as MessageRequest).id, "add_to_your_story",
            )
            // Logs the tap only; the session is read from the toaster on each call.
            Unit
        }
        7 -> dispatchActionResult(this)
        8 -> {
            // The measured size is floored at the minimum held in sourceRef, and the inset
            // supplier is called anew on each invoke.
            val size = MeasuredLayout.measuredSize(ownerRef as MeasuredLayout)
            val minValue = (sourceRef as StateHolder31).value as Number
            val inset = ((stateRef as StateHolder31).value as Function0<*>).invoke() as Number
            // A negative inset counts as zero, so it can only shrink the result. For example, size
            // 40, minimum 48 and inset 5 give 43, while inset -3 gives 48.
            Math.max(size, minValue.toFloat()) - if (inset.toFloat() < 0f) 0f else inset.toFloat()
        }
        9 -> computeSelectedOffset(this)
        10 -> {
            val flag = ownerRef as FlagHolder20
            // The flag is cleared before the callback runs, so the callback and the listener
            // already see it as false; the listener always gets result code 2.
            flag.flag = false
            (stateRef as Function0<*>).invoke()
            (sourceRef as ResultListener).onResult(2)
            Unit
        }
        11 -> {
            val useCase = (stateRef as Function0<*>).invoke() as TeenWarningLabelUseCase
            // The lifecycle owner may be null, but the use case supplier and the scope must be
            // present.
            val lifecycleOwner = ownerRef as LifecycleOwner2?
            val coroutineScope = sourceRef as TaskScope
            TeenWarningLabelController(lifecycleOwner, useCase, coroutineScope)
        }
        12 -> attachLifecycleObserver(this)
        13 -> {
            val flag = stateRef as FlagHolder20
            // The flag is set before either supplier runs, and sourceRef's supplier runs before
            // ownerRef's.
            flag.flag = true
            (sourceRef as Function0<*>).invoke()
            (ownerRef as Function0<*>).invoke()
            Unit
        }
        14 -> captureAndFlag(this)
        15 -> {
            val flag = stateRef as FlagHolder20
            flag.flag = true
            val value = (sourceRef as ValueHolder30).value
            // The flag is set even when there is no value; the consumer is skipped only for a null
            // value.
            if (value != null) (ownerRef as Function1<Any?, Any?>).invoke(value)
            Unit
        }
        16 -> buildActionFlow(this)
        17 -> {
            NavigationHelper.dismiss(ownerRef as Activity, sourceRef as Int?)
            (stateRef as DismissListener?)?.onDismissed()
            Unit
        }
        18 -> {
            val key = EventBusKey.DEFAULT
            if (key != key) throw UnmatchedBranchError(0)
            Pair2(null, null)
        }
        19 -> showStatusToast(this)
        20 -> {
            val navigation = stateRef as ClipsNavigation
            val layoutContext = navigation.context
            // Builds a fresh text layout builder from the navigation's context and fills it from
            // the options and the style; the builder itself is the result.
            val builder = TextLayouts.create(layoutContext.builder)
            val options = sourceRef as TextOptions
            val maxLines = options.lines
            // Zero or fewer lines leaves the builder's line limit and ellipsizing untouched.
            if (maxLines > 0) {
                builder.maxLines = maxLines
                builder.ellipsize = TextUtils.TruncateAt.END
            }
            builder.letterSpacing = options.spacing
            builder.includeFontPadding = false
            val shadow = options.shadow
            if (shadow is ShadowOffset) {
                builder.shadowDx = navigation.dpToPx(shadow.dx)
                builder.shadowDy = navigation.dpToPx(shadow.dy)
            }
            val style = ownerRef as TextStyleSpec
            // Alpha starts at 0 and text at null, so the builder comes back invisible and with no
            // text.
            builder.alpha = 0f
            builder.textColor = style.color
            builder.text = null
            builder.textStyle = style.style
            val optionsSize = options.size
            // A positive options size wins, otherwise the style's fallback size is used, and
            // either one is converted through dpToPx.
            val textSize = navigation.dpToPx(TextUnits.of(if (optionsSize > 0) optionsSize else style.fallbackSize))
            builder.textSize = textSize
            val brush = style.brush
            // Together the two checks accept only a SolidColorBrush, which sets line spacing, or a
            // ShaderSpec, which sets the shader. Any other brush throws.
            when (brush) {
                is SolidColorBrush -> builder.lineSpacing = navigation.dpToPx(TextUnits.of(brush.value))
                !is ShaderSpec -> throw UnmatchedBranchError(0)
                else -> {}
            }
            when (brush) {
                is SolidColorBrush -> {}
                is ShaderSpec -> builder.shader = brush.value
                else -> throw UnmatchedBranchError(0)
            }
            // Divides the style scale by the text size in scaled-density units. For example, a 32
            // px size at scaledDensity 2 is 16, so a scale of 1 becomes 1/16.
            builder.scale = style.scale / (textSize / layoutContext.androidContext.resources.displayMetrics.scaledDensity)
            builder.gravity = options.align
            // The hint is set only when the options carry text.
            options.text?.let { builder.hint = it }
            builder
        }
        21 -> buildRoundedBackground(this)
        22 -> {
            val value = (stateRef as ReminderTime).value
            val fsm = sourceRef as ReminderFSM
            // Both the FSM id and scope must be non-null, or this throws before any state is
            // chosen.
            val interruptReminderV4 = fsm.id!!
            val messageHintId = fsm.scope!!
            // The message-carrying states require their message to be set
            val state: ReminderState = when (value) {
                is ReminderMessageHolder -> {
                    value.message!!
                    ReminderStateId2(interruptReminderV4, messageHintId)
                }
                is ReminderMessageHolder2 -> ReminderStateId3(interruptReminderV4, messageHintId)
                is ReminderMessageHolder3 -> {
                    value.message!!
                    ReminderStateId4(interruptReminderV4, messageHintId)
                }
                is ReminderMessageHolder4 -> ReminderStateId5(interruptReminderV4, messageHintId)
                is PresenterMarker -> ReminderStateId6(interruptReminderV4, messageHintId)
                is ReminderMessageHolder5 -> {
                    value.message!!
                    ReminderStateId7(interruptReminderV4, messageHintId)
                }
                is ReminderMessageHolder6 -> {
                    value.message!!
                    ReminderStateId8(interruptReminderV4, messageHintId)
                }
                else -> throw UnmatchedBranchError(0)
            }
            // The transition pairs the chosen state with the event from ownerRef.
            val event = ownerRef as ReminderEvent
            val transition = ReminderTransition()
            transition.state = state
            transition.event = event
            transition
        }
        23 -> resetAndDismiss(this)
        24 -> markOnceAndRun(this)
        25 -> {
            (stateRef as LifecycleOwner2?)?.removeObserver(sourceRef as ObserverHandle)
            val overlay = ownerRef as OverlayController
            overlay.flag = false
            OverlayController.update(overlay)
            Unit
        }
        else -> null
    }

    companion object {
        @JvmStatic
        fun buildActionFlow(runner: ActionRunner9): Any {
            // The holder starts empty and is filled only when a callback gets attached below.
            val holder = ValueHolders.create()
            val controller = runner.sourceRef as SectionController
            val section = controller.feedSection
            val type = section.type.toInt()
            // Types 2, 3 and 4 attach nothing, and any type above 4 throws.
            when (type) {
                2 -> {}
                3, 4 -> {}
                // Type 0 always attaches; type 1 only while its flag is unset
                0, 1 -> if (type == 0 || !section.flag) {
                    val action = controller.action
                    // With no action, nothing is attached and the holder stays empty.
                    if (action != null) {
                        val navigation = runner.stateRef as ClipsNavigation
                        val connection = runner.ownerRef as ConnectionManager
                        val callback = SectionCallback(navigation, connection, controller)
                        holder.value = callback
                        // The callback is stored in the holder before attach, so the holder
                        // already references it while attach runs.
                        action.attach(callback, null, false)
                    }
                }
                else -> throw CollectionUtils4.unsupported()
            }
            // The wrapper is returned on every accepted type, whether or not a callback was
            // attached.
            return ResultWrapper5(MultiModeFunction(45, holder, controller))
        }

        @JvmStatic
        fun attachLifecycleObserver(runner: ActionRunner9): Any {
            val host = runner.ownerRef as LifecycleHost?
            if (host != null) {
                val observerHolder = runner.stateRef as LifecycleObserverHolder
                // Detaching first keeps one observer holder from being registered on two
                // lifecycles at once.
                if (observerHolder.attached) observerHolder.detach()
                observerHolder.lifecycle = host
                host.lifecycle.addObserver(observerHolder.observer)
                observerHolder.attached = true
            }
            return ResultWrapper5(MultiModeAction(15, runner.sourceRef, runner.stateRef))
        }

        @JvmStatic
        fun buildRoundedBackground(runner: ActionRunner9): Any? {
            val values = runner.ownerRef as TextBadgeStyleValues
            // A null value ends the call with null, so no drawable is built.
            val textBadgeBackgroundColor = values.textBottomMarginDp ?: return null
            val container = runner.stateRef as ClipsNavigation
            // The numeric value is truncated to an Int and used as the fill color.
            val backgroundColor = textBadgeBackgroundColor.toInt()
            val textBadgeCornerRadiusDp = values.textAlignment
            return GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(backgroundColor)
                // The corner radius is the value from textAlignment, turned into pixels through
                // dpToPx.
                cornerRadius = container.dpToPx(TextUnits.of(textBadgeCornerRadiusDp)).toFloat()
            }
        }

        @JvmStatic
        fun computeSelectedOffset(runner: ActionRunner9): Any {
            val source = runner.sourceRef as FlowSource3
            val defaultOffset = SelectionDefaults.offset
            // Returns ownerRef's value as a float only when the source's current value equals
            // stateRef's current value. Otherwise it returns 0.
            return if (source.current() == LambdaHelpers.currentValue(runner.stateRef)) {
                ApiParamsBuilder.getValueAsFloat(runner.ownerRef)
            } else 0f
        }

        @JvmStatic
        fun isVisibleInViewport(runner: ActionRunner9): Any {
            // Any non-null stateRef skips the geometry check and returns sourceRef's flag instead.
            if (runner.stateRef != null) {
                return (runner.sourceRef as FlagHolder20).flag
            }
            val ownerView = (runner.ownerRef as ViewNodeHolder).view
            // A detached or missing view, or empty bounds, counts as not visible.
            if (ownerView != null && ownerView.isAttached) {
                val bounds = InsetsFactory.boundsOf(ownerView, true)
                if (!bounds.isEmpty()) {
                    val value = NodePositions.positionOf(ownerView)
                    val offset = Math.abs(HashUtils3.highBits(value))
                    var visible = false
                    // This test fails for NaN and for infinity, so a position that is not finite
                    // is never visible.
                    if (offset <= Float.MAX_VALUE) {
                        val top = HashUtils3.lowBits(value)
                        // The top must lie in the range from start minus 1 up to, but not
                        // including, end. With bounds 100 to 500, a top of 99.5 is visible and 500
                        // is not.
                        if (Math.abs(top) <= Float.MAX_VALUE && top >= bounds.start - 1.0f) {
                            visible = top < bounds.end
                        }
                    }
                    return visible
                }
            }
            return false
        }

        @JvmStatic
        fun captureAndFlag(runner: ActionRunner9): Any {
            (runner.ownerRef as FlagHolder20).flag = true
            val value = LambdaHelpers.invokeProvider(runner.stateRef)
            (runner.sourceRef as ValueHolder30).value = value
            // True when a value was captured, false when the provider gave null; the null is still
            // written to the holder.
            return value != null
        }

        @JvmStatic
        fun showStatusToast(runner: ActionRunner9): Any {
            val context = runner.ownerRef as Context
            val kind = runner.stateRef as StatusKind
            // Only the first three ordinals have a message, and any further kind throws.
            val stringResId = when (kind.ordinal) {
                0 -> 2131970843
                1 -> 2131970800
                2 -> 2131970823
                else -> throw CollectionUtils4.unsupported()
            }
            val string = context.getString(stringResId)
            val event = ToastEvent()
            event.message = string
            // The toast is posted to the shared bus, not shown directly, so display is left to
            // whatever handles ToastEvent.
            EventBus6.shared.post(event)
            return Unit
        }

        @JvmStatic
        fun showSharePanel(runner: ActionRunner9): Any {
            // The pending-items check is made on stateRef's request, then made again on the
            // controller's current state before submitting.
            if ((CollectionUtils4.requireValue(runner.stateRef) as LaunchRequest).transition is PendingItemsState) {
                val controller = runner.sourceRef as ItemsPanelController
                // The owner must be set here as well
                runner.ownerRef!!
                val transition = (controller.state.value as LaunchRequest).transition
                if (transition is PendingItemsState) {
                    // Pending items must be non-null, or this throws.
                    val list = transition.items!!
                    val selection = ItemsSelection()
                    selection.items = list
                    ItemsPanelController.submit(selection, controller)
                }
            } else {
                val context = runner.ownerRef as Context
                // Outside the pending state, ownerRef must be an Activity.
                NavigationHelper.openShare(context as Activity, DebugInfoScreens.getSdkVersionMessageRes())
            }
            return Unit
        }

        @JvmStatic
        fun resetAndDismiss(runner: ActionRunner9): Any {
            val controller = runner.sourceRef as PendingStateController
            // The pending value is cleared both before and after the flag reset, and refresh runs
            // only after both.
            controller.pending = null
            controller.state.value
            controller.flag = false
            controller.pending = null
            PendingStateController.refresh(controller)
            (runner.ownerRef as LifecycleOwner2?)?.removeObserver(runner.stateRef as ObserverHandle)
            return Unit
        }

        @JvmStatic
        fun shareStoryByType(runner: ActionRunner9): Any {
            val request = runner.ownerRef as MessageRequest
            val session = (runner.sourceRef as IgStorySharingToaster).session
            // Types 0, 1 and 2 log loading, success and failure in that order, and any other type
            // throws.
            when (request.type.toInt()) {
                0 -> ShareLogger2.logExternalSharePreviewLoading(runner.stateRef as ModuleInfo, session, request.id, "add_to_your_story")
                1 -> ShareLogger2.logExternalSharePreviewSuccess(runner.stateRef as ModuleInfo, session, request.id, "add_to_your_story")
                2 -> ShareLogger2.logExternalSharePreviewFailure(runner.stateRef as ModuleInfo, session, request.id, "add_to_your_story")
                else -> throw CollectionUtils4.unsupported()
            }
            return Unit
        }

        @JvmStatic
        fun computeDelayedTimestamp(runner: ActionRunner9): Any {
            val offsetState = runner.stateRef as OffsetState
            // Keeps x as it is and shifts y by the combination of sourceRef's and ownerRef's float
            // values, then packs both into one long.
            val packLong = HashUtils3.packLong(
                offsetState.x,
                offsetState.y + FloatOps.combine(
                    ApiParamsBuilder.getValueAsFloat(runner.sourceRef),
                    ApiParamsBuilder.getValueAsFloat(runner.ownerRef),
                ),
            )
            return PackedValue(packLong)
        }

        @JvmStatic
        fun markOnceAndRun(runner: ActionRunner9): Any {
            val once = runner.ownerRef as FlagHolder20
            // Only the first call gets past this; every later call returns false without touching
            // the task.
            if (once.flag) return false
            once.flag = true
            val task = runner.sourceRef as TaskHandle
            // The task runs only when its id is the very same object as stateRef, but the flag is
            // set either way.
            if (task.id === runner.stateRef) task.run()
            return true
        }

        @JvmStatic
        fun dispatchOnceCallback(runner: ActionRunner9): Any {
            val once = runner.sourceRef as FlagHolder20
            // Runs at most once per flag holder; a repeated call returns Unit and does nothing.
            if (!once.flag) {
                once.flag = true
                val config = (runner.stateRef as ConfigHolder).config
                val defaultDelay = RetryConfig.defaultDelay
                // The holder must already hold a value, or this throws after the flag was set, so
                // a retry will not dispatch.
                val value = config.holder.get()!!
                (value as MainThreadDispatcher).dispatch(config.retryCount, ComposeFactory.create())
                config.refresh()
                (runner.ownerRef as InspectorState).renderer = null
            }
            return Unit
        }

        @JvmStatic
        fun dispatchActionResult(runner: ActionRunner9): Any {
            val result = runner.sourceRef as ActionResult
            val kind = result.kind
            // Ordinal 0 passes the first value and the kind to the handler, ordinal 1 does
            // nothing, ordinal 2 passes the fourth value to stateRef's function, and any other
            // ordinal throws.
            when (kind.ordinal) {
                0 -> (runner.ownerRef as ActionResultHandler).invoke(result.first, kind)
                1 -> {}
                2 -> (runner.stateRef as Function1<Any?, Any?>).invoke(result.fourth)
                else -> throw CollectionUtils4.unsupported()
            }
            return Unit
        }
    }
}
