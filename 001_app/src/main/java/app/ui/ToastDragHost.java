/*
 * Renders a draggable toast surface and hands the finished modifier to the content lambda
 * function3. A TdsToastDragState is remembered and rebuilt when density changes; it holds both
 * action callbacks, two pixel thresholds, top and bottom offsets, two derived animation flags and
 * two drag handles. The modifier chain reports layout to that state, adds a top and then a bottom
 * draggable, each enabled only while its animation flag reads false, and then applies a level2
 * shadow, a clip and a background that share one shape. A null colour falls back to the banner
 * surface colour and a null shape to TdsShape.large.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.dalnera.barcelona.tds.components.toast.TdsToastDragState;
import com.dalnera.barcelona.tds.tokens.TdsElevation;
import com.dalnera.barcelona.tds.tokens.TdsShape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public abstract class ToastDragHost {
    public static final void renderToastDrag(Composer composer, Modifier3 modifier3, ColorValue3 colorValue3, BackgroundColor backgroundColor, Function0 function0, Function0 function02, Function3 function3, int i, int i2) {
        Modifier3 modifier32 = modifier3;
        ColorValue3 colorValue32 = colorValue3;
        BackgroundColor backgroundColor2 = backgroundColor;
        // checked is 0 or 1 from requireBoth. It is reused below as an argument to checkParameter,
        // to both endReplaceGroup calls and to the top ToastDragAnimation.
        int checked = Outlined.requireBoth(function0, function02) ? 1 : 0;
        composer.startRestartGroup(-1290210951);
        int changed;
        // Slots are 0 function0, 1 function02, 2 modifier, 3 colour, 4 shape and 5 function3 (mask
        // 196608).
        if ((i & 6) == 0) {
            changed = SlotFlags.changedInstanceSlot0(composer, function0) | i;
        } else {
            changed = i;
        }
        if ((i & 48) == 0) {
            changed |= ParamFlags.changedSlot1(composer, function02);
        }
        // Bits 4, 8 and 16 of i2 default the modifier, colour and shape. The three lambdas have no
        // default.
        int defaultModifier = i2 & 4;
        if (defaultModifier != 0) {
            changed |= 384;
        } else if ((i & 384) == 0) {
            changed |= ParamFlags.changedSlot2(composer, modifier3);
        }
        int defaultColor = i2 & 8;
        if (defaultColor != 0) {
            changed |= 3072;
        } else if ((i & 3072) == 0) {
            changed |= ParamFlags.changedSlot3(composer, colorValue3);
        }
        int defaultShape = i2 & 16;
        if (defaultShape != 0) {
            changed |= 24576;
        } else if ((i & 24576) == 0) {
            changed |= ParamFlags.changedSlot4(composer, backgroundColor);
        }
        if ((196608 & i) == 0) {
            changed |= ParamFlags.changedInstanceSlot5(composer, function3);
        }
        if (Outlined.shouldExecute(composer, changed, ParamFlags.hasChangesSix(changed))) {
            if (defaultModifier != 0) {
                modifier32 = Modifier3.Companion;
            }
            if (defaultColor != 0) {
                // Colour and shape default to null here and are replaced only when used, so the
                // update block keeps the null.
                colorValue32 = null;
            }
            if (defaultShape != 0) {
                backgroundColor2 = null;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(2105674063);
            }
            // Both callbacks are wrapped in MutableState values, which a newly built drag state
            // stores.
            MutableState firstAction = BounceConfig.create(composer, function0);
            MutableState secondAction = BounceConfig.create(composer, function02);
            ScreenDensity density = (ScreenDensity) composer.consume(UiLocals.DENSITY);
            boolean densityChanged = composer.changed(density);
            Object remembered = composer.rememberedValue();
            // The state is rebuilt when the density object changes or nothing is remembered yet. A
            // rebuild starts both offsets at 0 again and creates new handles and flags.
            if (densityChanged || remembered == RememberSentinel.EMPTY) {
                ParamChecks.checkParameter(density, checked);
                TdsToastDragState newState = new TdsToastDragState();
                remembered = newState;
                newState.density = density;
                newState.firstActionState = firstAction;
                newState.secondActionState = secondAction;
                // The thresholds of 100 and 300 are converted to pixels with the density, which is
                // why the state is keyed on density.
                newState.nearThresholdPx = density.toPx(100.0F);
                newState.farThresholdPx = density.toPx(300.0F);
                Float zero = 0.0F;
                MutationPolicy policy = MutationPolicies.structural();
                newState.topOffset = new ParcelableSnapshotMutableState(policy, zero);
                newState.bottomOffset = new ParcelableSnapshotMutableState(policy, zero);
                ToastStateLambda endLambda = new ToastStateLambda(remembered, 69);
                // Both flags and both drag callbacks are built around the new state object itself.
                newState.endAnimation = new DerivedFlag(null, endLambda);
                ToastStateLambda startLambda = new ToastStateLambda(remembered, 70);
                newState.startAnimation = new DerivedFlag(null, startLambda);
                ToastDragCallback topCallback = ToastDragCallback.of(remembered, 26);
                Function3 defaultStart = DragModifiers.NO_OP;
                newState.topScroll = new CallbackDragHandle(topCallback);
                ToastDragCallback bottomCallback = ToastDragCallback.of(remembered, 27);
                newState.bottomScroll = new CallbackDragHandle(bottomCallback);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The state is stored only after every field is set.
                composer.updateRememberedValue(remembered);
            }
            TdsToastDragState dragState = (TdsToastDragState) remembered;
            long color;
            if (colorValue32 == null) {
                // Each branch opens and closes a replace group with its own key, so switching
                // between a given and a default colour changes the group instead of reusing its
                // slots. Only the null branch reads the banner config.
                composer.startReplaceGroup(1352842633);
                color = BannerTokens.getBannerConfig(composer).surfaceColor;
                GroupEnds.endReplaceGroup(composer, checked != 0);
            } else {
                composer.startReplaceGroup(1352841362);
                GroupEnds.endReplaceGroup(composer, checked != 0);
                color = colorValue32.color;
            }
            BackgroundColor shape;
            if (backgroundColor2 == null) {
                shape = TdsShape.large;
            } else {
                shape = backgroundColor2;
            }
            boolean layoutChanged = composer.changed(dragState);
            Object layoutCallback = composer.rememberedValue();
            // The layout callback is reused unless the drag state changed, in which case
            // createRemembered builds one bound to the current state.
            Modifier3 layoutModifier = LayoutModifiers.onLayout(modifier32, (Function1) (layoutChanged || layoutCallback == RememberSentinel.EMPTY ? ToastDragCallback.createRemembered(composer, dragState, 28) : layoutCallback));
            DragHandle topScroll = dragState.topScroll;
            // Top dragging is enabled only while startAnimation reads false.
            boolean topEnabled = !SlotFlags.readBoolean(dragState.startAnimation);
            boolean topChanged = composer.changed(dragState);
            Object topStopped = composer.rememberedValue();
            // The top stop handler is rebuilt whenever the drag state changes. It receives
            // checked, while the bottom handler always receives 1.
            if (topChanged || topStopped == RememberSentinel.EMPTY) {
                topStopped = new ToastDragAnimation(dragState, null, checked);
                composer.updateRememberedValue(topStopped);
            }
            Function3 onTopStopped = (Function3) topStopped;
            Function3 noOp = DragModifiers.NO_OP;
            // The top draggable wraps the layout modifier, uses NO_OP when dragging starts and
            // onTopStopped when it stops.
            Modifier3 topDraggable = DragModifiers.draggable(topScroll, layoutModifier, noOp, onTopStopped, topEnabled);
            DragHandle bottomScroll = dragState.bottomScroll;
            // Bottom dragging is enabled only while endAnimation reads false.
            boolean bottomEnabled = !SlotFlags.readBoolean(dragState.endAnimation);
            boolean bottomChanged = composer.changed(dragState);
            Object bottomStopped = composer.rememberedValue();
            if (bottomChanged || bottomStopped == RememberSentinel.EMPTY) {
                bottomStopped = new ToastDragAnimation(dragState, null, 1);
                composer.updateRememberedValue(bottomStopped);
            }
            // changed >> 12 & 112 moves function3's slot-5 flags (bits 16-18) to slot 1 (bits
            // 4-6), so a caller mask of 196608 becomes 48.
            function3.invoke(Colors.background(Clips.clip(ComposeShortcuts.shadow(DragModifiers.draggableChained(bottomScroll, topDraggable, noOp, (Function3) bottomStopped, bottomEnabled), shape,
                    TdsElevation.level2), shape), shape, color), composer, changed >> 12 & 112);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd(1109300327);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // This receives the possibly null colour and shape as resolved above, with the
            // original i and i2.
            scope.updateBlock = new ToastDragUpdate(modifier32, colorValue32, backgroundColor2, function0, function02, function3, i, i2);
        }
    }
}
