/*
 * Draws two composable pieces of a popup menu: a clickable row with a tinted icon and a text
 * label, and the menu container itself. BrowserPopupMenu keeps a visibility transition state whose
 * target is its z argument. While that state is visible or still animating, it animates a scale
 * and an alpha value from the transition and opens a popup at a fixed pixel offset. The popup's
 * content lambda receives both animated states, the medium shape and both callbacks. Both
 * functions follow the same restart-group protocol: merge per-argument change flags, run or skip
 * the body, then register a restart block that holds the same arguments.
 */
package app.ui;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class BrowserPopupMenus {
    public static final void PopupMenuLabel(UiComposer composer, String str, Function0 function0, int i, int i2,
            int i3, boolean z2) {
        // Each argument owns a three-bit slot in flags: slot 0 is the bits in 6, slot 1 is 0x30,
        // slot 2 is 0x180 and slot 3 is 0xc00. The composer is asked about a slot only when the
        // caller left that slot's bits at zero.
        composer.beginRestartGroup(-2079924675);
        int flags;
        if ((i2 & 6) == 0) {
            flags = FlagSupport.changedIntSlot0(composer, i) | i2;
        } else {
            flags = i2;
        }
        if ((i2 & 0x30) == 0) {
            flags |= ChangeFlags.changedSlot1(composer, str);
        }
        if ((i2 & 0x180) == 0) {
            flags |= ChangeFlags.changedInstanceSlot2(composer, function0);
        }
        // Bit 8 of i3 means the caller left z2 at its default. Slot 3 is then set to 0xc00 and the
        // composer is never asked about z2.
        int defaultEnabled = i3 & 8;
        if (defaultEnabled != 0) {
            flags |= 0xc00;
        } else if ((i2 & 0xc00) == 0) {
            flags |= FlagSupport.changedBooleanSlot3(composer, z2);
        }
        // The masked flags (0x493, the low bit plus one bit per slot) are compared with 1170
        // (0x492). The body runs, or is skipped through skipGroup, according to shouldExecute on
        // that result.
        if (RuntimeSupport.shouldExecute(composer, flags, RuntimeSupport.differs(flags & 0x493, 1170))) {
            // The default for z2 is resolved only inside the executing branch, so a skipped group
            // keeps the caller's raw value.
            z2 = UiSupport.orDefaultTrue(defaultEnabled, z2);
            if (Tracing.isEnabled()) {
                Tracing.begin(1046031228);
            }
            // Both colours depend on z2. The label uses the primary text colour or a muted colour,
            // and the icon uses the primary or the secondary text colour.
            long textColor = z2 ? UiSupport.textColors(composer, -1647813873).primary
                    : NodeSupport.mutedColor(composer, -1647812632);
            UiComposerImpl impl = UiSupport.endGroupImpl(composer, false);
            long iconColor = z2 ? UiSupport.textColors(composer, -1647810385).primary
                    : UiSupport.textColors(composer, -1647809144).secondary;
            EmptyModifier empty = DrawSupport.endGroupModifier(impl, false);
            // The row fills the width and calls function0 on click. Padding of space4 horizontally
            // and space3 vertically is applied outside the clickable area.
            UiModifier clickable = ClickHelpers.clickable(ModifierPresets.FILL_WIDTH, function0);
            float space4 = TdsSpacing.space4;
            float space3 = TdsSpacing.space3;
            UiModifier padded = Paddings.paddingSymmetric(clickable, space4, space3);
            LayoutPolicy policy = ContentSupport.rowPolicy(composer);
            int keyHash = CompositionKeys.currentKeyHash(composer);
            LocalValueMap locals = UiComposerImpl.currentLocals(impl);
            UiModifier resolved = ModifierResolver.resolve(composer, padded);
            Function0 constructor = NodeOps.CONSTRUCTOR;
            // A node can only be emitted while the composer has an applier, so a missing applier
            // throws before emitNode.
            if (impl.applier == null) {
                CompositionKeys.invalidApplier();
                throw Failures.createAndThrow();
            }
            NodeFactory.emitNode(composer, impl, constructor);
            // The row policy, locals, resolved modifier and key hash are all captured before
            // emitNode and are applied to the new node in one step.
            NodeUpdater.applyLayout(composer, policy, locals, resolved, keyHash);
            InputSupport.tintedIcon(composer, empty, PopupSupport.iconPainter(composer, flags, i), iconColor);
            UiSupport.spacer(composer, empty, space3);
            // flags >> 3 & 0xe moves str's slot-1 bits into the label's slot-0 position. For
            // example, 0x30 >> 3 = 6, and 6 & 0xe = 6.
            TextViews.label(composer, UiSupport.labelStyle(composer), str, flags >> 3 & 0xe, textColor);
            if (Tracing.endAndIsEnabled(impl)) {
                Tracing.end(1329823313);
            }
        } else {
            composer.skipGroup();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block captures z2 as it stands after the default was resolved, together
            // with the original flag words i2 and i3.
            restartScope.block = new PopupMenuLabelRestart(str, function0, i, i2, i3, z2);
        }
    }

    public static final void BrowserPopupMenu(UiComposer composer, Function0 function0, Function1 function1, int i,
            boolean z, boolean z2, boolean z3) {
        // These argument checks run before beginRestartGroup, so if one throws, no group is left
        // open.
        ParamChecks.requireFunction1(function1);
        ParamChecks.requireFunction0(function0);
        // The flag protocol is the same as in PopupMenuLabel but with five slots: z, z2, z3,
        // function1 and function0 (bits 0x6000). The mask 0x2493 is therefore compared with 9362
        // (0x2492).
        composer.beginRestartGroup(938802078);
        int flags;
        if ((i & 6) == 0) {
            flags = FlagSupport.changedBooleanSlot0(composer, z) | i;
        } else {
            flags = i;
        }
        if ((i & 0x30) == 0) {
            flags |= FlagSupport.changedBooleanSlot1(composer, z2);
        }
        if ((i & 0x180) == 0) {
            flags |= FlagSupport.changedBooleanSlot2(composer, z3);
        }
        if ((i & 0xc00) == 0) {
            flags |= ComposeSupport.changedInstanceSlot3(composer, function1);
        }
        if ((i & 0x6000) == 0) {
            flags |= ChangeFlags.changedInstanceSlot4(composer, function0);
        }
        if (RuntimeSupport.shouldExecute(composer, flags, RuntimeSupport.differs(flags & 0x2493, 9362))) {
            if (Tracing.isEnabled()) {
                Tracing.begin(215404625);
            }
            Object remembered = composer.rememberedValue();
            Object empty = Remembered.EMPTY;
            // The transition state is created once per composition slot through the remembered
            // value. Later recompositions only move its target.
            TransitionState visibleState = (TransitionState) ComposeSupport.rememberTransitionState(composer,
                    remembered, empty, false);
            // Setting the target to z starts a show or hide transition. The popup itself stays
            // composed until the state is neither visible nor animating.
            visibleState.setTarget(z);
            UiComposerImpl impl;
            // The two branches use different replace-group keys, so switching between them
            // replaces the popup subtree instead of reusing it.
            if (StateSupport.isVisible(visibleState) || StateSupport.isAnimating(visibleState)) {
                composer.beginReplaceGroup(-973754119);
                ShapeToken medium = TdsShape.medium;
                LocalKey densityLocal = Locals.DENSITY;
                impl = (UiComposerImpl) composer;
                DensityInfo density = FlagSupport.readDensity(densityLocal, impl);
                // The offsets are given in dp and rounded to whole pixels with the current
                // density, so their pixel size varies by device.
                int offsetX = density.roundToPx(-11.0F);
                int offsetY = density.roundToPx(-8.0F);
                TransitionHandle transition = TransitionHelpers.transition(visibleState, composer, "BrowserPopupMenu",
                        48);
                FloatConverter converter = Converters.FLOAT;
                Object scaleCurrent;
                // When the transition is not seeking, the current state is remembered and re-read
                // only when the transition object changed or nothing is stored yet. When it is
                // seeking, the state is read fresh on every pass.
                if (!transition.isSeeking()) {
                    boolean changed = StateSupport.changedTransition(composer, transition);
                    scaleCurrent = composer.rememberedValue();
                    if (changed || scaleCurrent == empty) {
                        // Read the transition state without recording the read.
                        Snapshot snapshot = Snapshot.A04();
                        Function1 observer = SnapshotSupport.readObserverOf(snapshot);
                        Snapshot previous = Snapshot.A05(snapshot);
                        try {
                            scaleCurrent = ComposeSupport.readStateIsolated(transition, composer, snapshot, previous,
                                    observer);
                        } catch (Throwable th) {
                            Snapshot.A08(snapshot, previous, observer);
                            throw th;
                        }
                    }
                    UiComposerImpl.endGroup(impl, false);
                } else {
                    composer.beginReplaceGroup(1666827533);
                    UiComposerImpl.endGroup(impl, false);
                    scaleCurrent = DrawSupport.currentStateOf(transition);
                }
                // The current state is reduced to 1 (shown) or 0. This number picks the start
                // scale through scaleFor.
                int scaleCurrentShown = RuntimeSupport.isTrue(scaleCurrent) ? 1 : 0;
                if (UiSupport.beginGroupAndIsTracing(composer, 1278639517)) {
                    Tracing.begin(1493424029);
                }
                float scaleFrom = SnapshotSupport.scaleFor(scaleCurrentShown);
                if (Tracing.isEnabled()) {
                    Tracing.end(-308362874);
                }
                Float scaleInitial = LayoutSupport.endGroupBoxed(impl, scaleFrom);
                boolean scaleChanged = composer.changed(transition);
                Object scaleTargetValue = composer.rememberedValue();
                // The target state is read the same way: through a remembered reader that is
                // recreated when the transition changes. It then goes through scaleFor to give the
                // end scale.
                int scaleTargetShown = TransitionSupport.isShownState(scaleChanged || scaleTargetValue == empty
                        ? TransitionLambdas.rememberReader(composer, transition, 63) : scaleTargetValue) ? 1 : 0;
                if (UiSupport.beginGroupAndIsTracing(composer, 1278639517)) {
                    Tracing.begin(1993016003);
                }
                float scaleTo = SnapshotSupport.scaleFor(scaleTargetShown);
                if (Tracing.isEnabled()) {
                    Tracing.end(1789147756);
                }
                Float scaleTarget = LayoutSupport.endGroupBoxed(impl, scaleTo);
                boolean segmentChanged = composer.changed(transition);
                Object segmentValue = composer.rememberedValue();
                TransitionSegment scaleSegment = SnapshotSupport.segmentOf(segmentChanged || segmentValue == empty
                        ? TransitionLambdas.rememberReader(composer, transition, 64) : segmentValue);
                if (UiSupport.beginGroupAndIsTracing(composer, -281058718)) {
                    Tracing.begin(874623820);
                }
                // These boxed booleans are the endpoints passed to isTransitioning, so the first
                // case below applies only to a hidden-to-shown segment.
                Boolean hidden = false;
                Boolean shown = true;
                // Entering uses a 200 ms STANDARD eased tween. Every other segment, including
                // hiding, uses delayedTween(1, 299).
                AnimSpec scaleSpec = scaleSegment.isTransitioning(hidden, shown)
                        ? UiSupport.easedTween(Easings.STANDARD, 200, 0) : ContentSupport.delayedTween(1, 299);
                if (Tracing.isEnabled()) {
                    Tracing.end(774513360);
                }
                UiComposerImpl.endGroup(impl, false);
                // The scale animation is driven by the shared transition, so it starts and
                // finishes together with the alpha animation below.
                FloatState scaleState = TransitionHelpers.animateFloat(scaleSpec, transition, converter, composer,
                        scaleInitial, scaleTarget);
                Object alphaCurrent;
                // The alpha animation follows the same current/target/segment steps as the scale,
                // but alphaFor maps the 1/0 state to an alpha value.
                if (!transition.isSeeking()) {
                    boolean changed = StateSupport.changedTransition(composer, transition);
                    alphaCurrent = composer.rememberedValue();
                    if (changed || alphaCurrent == empty) {
                        // Read the transition state without recording the read.
                        Snapshot snapshot = Snapshot.A04();
                        Function1 observer = SnapshotSupport.readObserverOf(snapshot);
                        Snapshot previous = Snapshot.A05(snapshot);
                        try {
                            alphaCurrent = ComposeSupport.readStateIsolated(transition, composer, snapshot, previous,
                                    observer);
                        } catch (Throwable th) {
                            Snapshot.A08(snapshot, previous, observer);
                            throw th;
                        }
                    }
                    UiComposerImpl.endGroup(impl, false);
                } else {
                    alphaCurrent = ComposeSupport.readState(transition, composer, impl);
                }
                int alphaCurrentShown = RuntimeSupport.isTrue(alphaCurrent) ? 1 : 0;
                if (UiSupport.beginGroupAndIsTracing(composer, -322427639)) {
                    Tracing.begin(1856906206);
                }
                float alphaFrom = NodeSupport.alphaFor(alphaCurrentShown);
                if (Tracing.isEnabled()) {
                    Tracing.end(-1897047648);
                }
                Float alphaInitial = LayoutSupport.endGroupBoxed(impl, alphaFrom);
                boolean alphaChanged = composer.changed(transition);
                Object alphaTargetValue = composer.rememberedValue();
                int alphaTargetShown = TransitionSupport.isShownState(alphaChanged || alphaTargetValue == empty
                        ? TransitionLambdas.rememberReader(composer, transition, 65) : alphaTargetValue) ? 1 : 0;
                if (UiSupport.beginGroupAndIsTracing(composer, -322427639)) {
                    Tracing.begin(-65025126);
                }
                float alphaTo = NodeSupport.alphaFor(alphaTargetShown);
                if (Tracing.isEnabled()) {
                    Tracing.end(-247047735);
                }
                Float alphaTarget = LayoutSupport.endGroupBoxed(impl, alphaTo);
                boolean alphaSegmentChanged = composer.changed(transition);
                Object alphaSegmentValue = composer.rememberedValue();
                TransitionSegment alphaSegment = SnapshotSupport.segmentOf(
                        alphaSegmentChanged || alphaSegmentValue == empty
                                ? TransitionLambdas.rememberReader(composer, transition, 66) : alphaSegmentValue);
                if (UiSupport.beginGroupAndIsTracing(composer, -1882125874)) {
                    Tracing.begin(-181382405);
                }
                // The first argument to delayedTween is 30 for a hidden-to-shown segment and 300
                // otherwise, and the second argument is 0 in both cases.
                AnimSpec alphaSpec = ContentSupport.delayedTween(alphaSegment.isTransitioning(hidden, shown) ? 30 : 300,
                        0);
                if (Tracing.isEnabled()) {
                    Tracing.end(198748401);
                }
                UiComposerImpl.endGroup(impl, false);
                FloatState alphaState = TransitionHelpers.animateFloat(alphaSpec, transition, converter, composer,
                        alphaInitial, alphaTarget);
                Alignment alignment = Alignments.POPUP_ANCHOR;
                // x offset in the high 32 bits, y offset in the low bits.
                long offset = NodeSupport.packOffset(offsetY, (long) offsetX << 32);
                // The content lambda is remembered under its own key. It receives the scale and
                // alpha states, the medium shape, both callbacks, the constant 3, z3 and z2.
                // function0 is also passed to the popup directly.
                PopupViews.popup(composer, alignment, new PopupOptions(262144, true, true), function0,
                        LambdaHelpers.rememberLambda(composer, new BrowserPopupMenuContent(function0, scaleState, medium,
                                alphaState, function1, 3, z3, z2), -539448842),
                        flags >> 6 & 0x380 | 0x6c06, 0, offset);
            } else {
                // When the popup is neither visible nor animating, nothing is emitted and the
                // replace group is skipped.
                impl = PopupSupport.skipReplaceGroup(composer, -966978108);
            }
            if (Tracing.endNodeAndIsEnabled(impl, false)) {
                Tracing.end(2140969667);
            }
        } else {
            composer.skipGroup();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block passes 0 where this function's own call site passes the flag word
            // i.
            restartScope.block = new BrowserPopupMenuRestart(function1, function0, i, 0, z, z3, z2);
        }
    }
}
