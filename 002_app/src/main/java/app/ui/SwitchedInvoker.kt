/*
 * One function object stands in for many small no-argument actions used by text field, anchored
 * drag and node layout code. caseId chooses the action, and receiver is cast to whatever type that
 * case needs. invoke is the only entry point. Each case reads a value from the receiver's state,
 * computes a derived value, or runs a side effect and returns Unit or true. Both fields are fixed
 * in init, so a receiver of the wrong type fails with a ClassCastException when invoked, not at
 * construction. Case ids with no branch of their own, such as 39 and 40, fall into the last
 * branch.
 */
package app.ui

import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.animation.core.SuspendAnimationKt
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.ImeAction

class SwitchedInvoker(
    receiver: Any,
    caseId: Int,
) : BinaryInvoker, () -> Any? {
    @JvmField
    val receiver: Any
    @JvmField
    val caseId: Int

    init {
        this.receiver = receiver
        this.caseId = caseId
    }

    /**
     * Nothing is cached. Each call rereads the receiver's current state, so one instance can
     * return different values over time.
     */
    override operator fun invoke(): Any? {
        val receiver: Any = this.receiver
        when (caseId) {
            0 -> return (receiver as AnimatedTarget).valueState.getValue()
            1 -> return (receiver as AnimatedTarget).currentValue()
            2 -> return SuspendAnimationKt.A00((receiver as TaskScope).scopeContext())
            3 -> {
                OffsetValue.refresh(receiver as OffsetValue)
                return Unit
            }
            4 -> return PackedOffset((receiver as OffsetValue).offset)
            5 -> {
                // Without coordinates the result is the packed unknown offset rather than null, so
                // the caller always gets a PackedOffset.
                val measurable: Measurable2? = (receiver as OffsetValue).coordinatesState.getValue() as Measurable2?
                // 9205357640488583168L packs two NaN coordinates (no offset known)
                return PackedOffset(
                    if (measurable != null) measurable.toRootOffset(0L) else 9205357640488583168L
                )
            }
            // Cases 6 and 7 turn the current and maximum int values into Float.
            6 -> return (receiver as ViewBounds).source.value.intValue().toFloat()
            7 -> return (receiver as ViewBounds).source.maxValue.intValue().toFloat()
            8 -> {
                val density2: Density2 = receiver as Density2
                var left: Boolean = true
                // Case 8 is true only while value is strictly below maxValue. For example, value 3
                // with maxValue 3 gives false.
                if (!(density2.value.intValue() < density2.maxValue.intValue())) {
                    left = false
                }
                return left
            }
            // Case 9 is true for any positive value, so 0 and negative values give false.
            9 -> return (receiver as Density2).value.intValue() > 0
            10 -> {
                return (receiver as DensityScope).toPx(125.0f)
            }
            11 -> {
                val anchoredDraggableState: AnchoredDraggableState<*> = receiver as AnchoredDraggableState<*>
                // Case 11 resolves the anchor in three steps. A value already in A0B wins.
                // Otherwise, if the offset in A08 is a number and differs from the position of
                // A0A's anchor, the anchor closest to that offset is used. In every other case
                // A0A's value is returned as it is.
                val nativeAnchors: Any? = anchoredDraggableState.A0B.getValue()
                if (nativeAnchors != null) {
                    return nativeAnchors
                }
                val newOffset: Float = anchoredDraggableState.A08.floatValue()
                if (!java.lang.Float.isNaN(newOffset)) {
                    val anchorsState: MutableState<*> = anchoredDraggableState.A09
                    val minAnchor: Float = (anchorsState.value as AnchoredDraggableAnchorsThresholds)
                        .positionOf(anchoredDraggableState.A0A.getValue())
                    // When A0A's anchor has a NaN position, or the offset already sits on it, no
                    // closest anchor is searched for.
                    if (!java.lang.Float.isNaN(minAnchor) && newOffset != minAnchor) {
                        val anchor: Any? = (anchorsState.value as AnchoredDraggableAnchorsThresholds).closestAnchor(newOffset)
                        if (anchor != null) {
                            return anchor
                        }
                    }
                }
                return anchoredDraggableState.A0A.getValue()
            }
            12 -> {
                val anchoredDraggableState2: AnchoredDraggableState<*> = receiver as AnchoredDraggableState<*>
                val anchorsState2: MutableState<*> = anchoredDraggableState2.A09
                // Case 12 returns progress from the A0C anchor to the A0D anchor, clamped to 0..1.
                // For example, positions 0 and 200 with A02() at 50 give 50 / 200 = 0.25.
                val minAnchor2: Float = (anchorsState2.value as AnchoredDraggableAnchorsThresholds)
                    .positionOf(anchoredDraggableState2.A0C.getValue())
                val maxAnchor2: Float = (anchorsState2.value as AnchoredDraggableAnchorsThresholds)
                    .positionOf(anchoredDraggableState2.A0D.getValue()) - minAnchor2
                // A span that is NaN or within 1e-6 of zero would break the division, so progress
                // counts as 1 in that case.
                val distance = if (java.lang.Float.isNaN(maxAnchor2) || kotlin.math.abs(maxAnchor2) <= 1.0E-6f) 1.0f else (anchoredDraggableState2.A02() - minAnchor2) / maxAnchor2
                // Progress below 1e-6, including any negative value, becomes exactly 0. Progress
                // above 0.999999 becomes exactly 1.
                return if (distance < 1.0E-6f) 0.0f else if (distance > 0.999999f) 1.0f else distance
            }
            // The function is wrapped anew on each call, so callers never share a wrapper.
            13 -> return FunctionWrapper2((receiver as StateHolder31).getValue() as Function1<Any?, Any?>)
            14 -> return receiver
            15 -> {
                val triggerException = receiver as ToggleCallback
                // The negated flag goes to onToggle. This code never writes checked itself.
                triggerException.onToggle.invoke(!triggerException.checked)
                return Unit
            }
            16 -> {
                return (receiver as TextFieldSelectionState).A0E(true, false)
            }
            17 -> {
                return (receiver as TextFieldSelectionState).A0E(false, false)
            }
            18 -> {
                return (receiver as TextFieldSelectionState).A0D(false).A04
            }
            19 -> return DraggableRange(receiver as DraggableNode, 0.0f)
            20 -> return (receiver as StateHolder31).getValue()
            21 -> return (receiver as DraggableRange).position.floatValue() < (receiver as DraggableRange).maxPosition.floatValue()
            22 -> return (receiver as DraggableRange).position.floatValue() > 0.0f
            23 -> {
                // Cases 23 and 24 both unwrap the state value and throw IllegalStateException if
                // it is null, instead of returning null.
                return (receiver as MutableState<*>).value
                    ?: throw IllegalStateException("Required value was null.")
            }
            24 -> {
                return (receiver as MutableState<*>).value
                    ?: throw IllegalStateException("Required value was null.")
            }
            25 -> {
                val self: BaseNode = receiver as BaseNode
                // A detached node yields EmptyState3.EMPTY rather than a snapshot.
                return if (self.attached) NodeSnapshot.of(self) else EmptyState3.EMPTY
            }
            26 -> {
                LayoutStyles.update(receiver as BaseNode)
                return Unit
            }
            27 -> {
                val manager: TextFieldSelectionManager = (receiver as TextFieldSelectionCallbacks).manager
                manager.A0G(true)
                return true
            }
            28 -> {
                val manager: TextFieldSelectionManager = (receiver as TextFieldSelectionCallbacks).manager
                manager.A0F(true)
                return true
            }
            29 -> {
                (receiver as TextFieldSelectionCallbacks).manager.A09()
                return true
            }
            30 -> {
                LayoutStyles.update(receiver as BaseNode)
                return Unit
            }
            31 -> {
                (receiver as TextFieldSelectionCallbacks).manager.A0B()
                return true
            }
            32 -> {
                val callbacks2 = receiver as TextFieldSelectionCallbacks
                (callbacks2.fieldState.onImeAction as Function1<ImeAction, Unit>).invoke(ImeAction(callbacks2.imeConfig.action))
                return true
            }
            33 -> {
                val callbacks3 = receiver as TextFieldSelectionCallbacks
                val fieldState: LegacyFieldState = callbacks3.fieldState
                val textToolbarState: TextToolbarState = callbacks3.toolbarState
                val shouldShow: Boolean = !callbacks3.readOnly
                // Without focus, case 33 only requests the toolbar state. With focus it shows the
                // keyboard unless the field is read-only, and skips this quietly if there is no
                // keyboard.
                if (!fieldState.hasFocus()) {
                    textToolbarState.request()
                } else if (shouldShow) {
                    fieldState.keyboard?.show()
                }
                return true
            }
            34 -> {
                // The platform input method service is looked up from the view's context on every
                // call.
                val inputMethodManager: InputMethodManager = (receiver as
                    InputViewRef)
                    .view.getContext().getSystemService(
                        "input_method"
                    ) as InputMethodManager
                return inputMethodManager
            }
            // Passing false for fullEditor creates a connection without full editor behaviour.
            35 -> return BaseInputConnection(
                (receiver as InputViewHolder).view, false
            )
            36 -> {
                val parentsLocked: BaseNode = receiver as BaseNode
                // Cases 36, 37 and 44 launch ScopeCallback on the node's scope with tags 2, 3 and
                // 4. They return true without waiting for that work.
                CoroutineLauncher.launch(
                    DispatchersHolder.DEFAULT,
                    ScopeCallback(parentsLocked, null, 2),
                    parentsLocked.nodeScope()
                )
                return true
            }
            37 -> {
                val parentsLocked2: BaseNode = receiver as BaseNode
                CoroutineLauncher.launch(
                    DispatchersHolder.DEFAULT,
                    ScopeCallback(parentsLocked2, null, 3),
                    parentsLocked2.nodeScope()
                )
                return true
            }
            38 -> {
                val controller: TextFieldController = receiver as TextFieldController
                // Case 38 refreshes colors from the node locals, copies the focus state into the
                // selection state, then keeps a job only while focused.
                controller.colors = NodeLocals.currentValueOf(LocalKeys.COLORS, controller) as ColorProvider
                controller.selectionState.A0B = TextFieldController.hasFocus(controller)
                // The null check stops repeated calls from starting a second job while focus
                // holds. Losing focus cancels the job and clears it, so the next focus starts a
                // fresh one.
                if (TextFieldController.hasFocus(controller) && controller.job == null) {
                    controller.job = CoroutineLauncher.launchJob(
                        DispatchersHolder.DEFAULT,
                        ScopeCallback(controller, null, 5),
                        controller.nodeScope()
                    )
                } else if (!TextFieldController.hasFocus(controller)) {
                    val job: JobHandle? = controller.job
                    if (job != null) job.cancel(null)
                    controller.job = null
                }
                return Unit
            }
            41 -> return SelectionHandle.resolve(receiver as TextFieldController)
            42 -> {
                val controller2: TextFieldController = receiver as TextFieldController
                return if (SelectionHandle.resolve(controller2) != null)
                    // Case 42 reduces the resolved handle to a present or absent marker.
                    ResultMarker.PRESENT
                else
                    ResultMarker.ABSENT
            }
            43 -> {
                val controller3: TextFieldController = receiver as TextFieldController
                // An action of -1 is sent as 1. Every other action code, 0 included, passes
                // through unchanged.
                val selectionId: Int = controller3.imeConfig.action
                return TextFieldController.performImeAction(
                    controller3,
                    if (selectionId == -1) 1 else selectionId
                )
            }
            44 -> {
                val parentsLocked3: BaseNode = receiver as BaseNode
                CoroutineLauncher.launch(
                    DispatchersHolder.DEFAULT,
                    ScopeCallback(parentsLocked3, null, 4),
                    parentsLocked3.nodeScope()
                )
                return true
            }
            45 -> {
                val controller4: TextFieldController = receiver as TextFieldController
                // When unfocused, case 45 sends message 7 to the undo handler if undo is enabled.
                // When focused and editable, it shows the keyboard instead.
                if (!TextFieldController.hasFocus(controller4)) {
                    val undoManager: UndoManager = controller4.undoManager
                    if (undoManager.enabled) {
                        undoManager.handler.send(7)
                    }
                } else if (!controller4.readOnly) {
                    TextFieldController.keyboardOf(controller4).show()
                }
                return true
            }
            46 -> {
                val controller5: TextFieldController = receiver as TextFieldController
                if (!TextFieldController.hasFocus(controller5)) {
                    val undoManager2: UndoManager = controller5.undoManager
                    if (undoManager2.enabled) {
                        undoManager2.handler.send(7)
                    }
                }
                // Unlike case 45, case 46 never shows the keyboard. It always switches the
                // selection state to Selection afterwards, whether focused or not.
                controller5.selectionState.A0S(SelectionMode2.Selection)
                return true
            }
            47 -> {
                val provider: InputLayoutProvider = (receiver as InputSessionHolder).layoutProvider
                // The result is non-null only when both the input state and the layout are
                // present.
                val inputState: InputState2? = provider.stateRef.getValue() as InputState2?
                return if (inputState != null) {
                    val inputLayout: InputLayout? = provider.layoutRef.getValue() as InputLayout?
                    if (inputLayout != null) {
                        InputLayoutProvider.build(inputLayout, inputState, provider)
                    } else null
                } else null
            }
            48 -> {
                val state: TextFieldSelectionState = receiver as TextFieldSelectionState
                // Case 48 returns the part of the handle bounds that lies inside the text layout's
                // bounds, or null. The current mode must match the selection: Cursor when it is
                // collapsed, Selection otherwise.
                val contains: Boolean = ComposeFontSize.isCollapsed(
                    state.A0G.A08().A00
                )
                val currentSelection = state.A0P.getValue()
                val matches = if (contains)
                    currentSelection == SelectionMode2.Cursor
                else
                    currentSelection == SelectionMode2.Selection
                var visibleBounds: LayoutRect? = null
                // A0J must also be empty and A0K true. A missing text layout, or rects that don't
                // overlap, also leave the result null.
                if (matches && state.A0J.getValue() == null && state.A0K.getValue() as Boolean) {
                    val textLayout: Measurable2? = TextFieldSelectionState.A04(state)
                    if (textLayout != null) {
                        val rect: LayoutRect = RangeExtractor.boundsOf(textLayout)
                        // The layout bounds are moved to root coordinates before the overlap test
                        // against the handle bounds.
                        val rootRect: LayoutRect =
                            OffsetCalculator.rectOf(textLayout.toRootOffset(rect.topLeft()), rect.size())
                        val handleBounds: LayoutRect =
                            TextFieldSelectionState.A03(state)
                        if (handleBounds.overlaps(rootRect)) {
                            visibleBounds = handleBounds.intersect(rootRect)
                        }
                    }
                }
                return visibleBounds
            }
            // Each call allocates a new 11-slot array, so results are never shared.
            49 -> return arrayOfNulls<Any>(11)
            else -> {
                LayoutStyles.update(receiver as BaseNode)
                return Unit
            }
        }
    }
}
