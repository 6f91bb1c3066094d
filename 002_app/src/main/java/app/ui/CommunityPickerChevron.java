/*
 * Draws a chevron icon of size 10 whose rotation animates between 90 degrees when collapsed and
 * 270 when expanded. The expanded flag drives a remembered animated target labelled
 * "communityPickerV2EditChevron". The start angle comes from the target's current value and the
 * end angle from its target value, and both feed animateFloat. The resulting rotation, enabled and
 * a boolean composition local are captured in a remembered ChevronDrawer, which draws the painter
 * with the icon tint.
 */
package app.ui;

import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.jvm.functions.Function1;

public abstract class CommunityPickerChevron {
    /**
     * Parameter fields are 6 for enabled, 0x30 for expanded and 0x180 for modifier. The 4 bit of
     * defaultFlags marks modifier as not supplied; that forces its field to 0x180 and swaps in
     * Modifier3.EMPTY when the body runs.
     */
    public static final void renderEditChevron(Composer composer, Modifier3 modifier, int changedFlags, int defaultFlags,
            boolean enabled, boolean expanded) {
        Modifier3 chevronModifier = modifier;
        composer.startRestartGroup(-1241290174);
        int flags;
        if ((changedFlags & 6) == 0) {
            flags = ComposeHelpers.changedFlagsSlot0(composer, enabled) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            flags |= ComposeHelpers.changedFlagsSlot1(composer, expanded);
        }
        int modifierDefault = defaultFlags & 4;
        if (modifierDefault != 0) {
            flags |= 0x180;
        } else if ((changedFlags & 0x180) == 0) {
            flags |= ComposeChangeBits.changedInstanceSlot2(composer, modifier);
        }
        // The value given to shouldCompose is false only when flags & 0x93 equals 0x92, that is,
        // the lowest bit is clear and bits 0x2, 0x10 and 0x80 are all set. For example, flags 0x92
        // gives false, while 0x93 or 0x94 give true.
        if (ComposeFlags.shouldCompose(composer, flags, ComposeFlags.isNotEqual(flags & 0x93, 146))) {
            if (modifierDefault != 0) {
                chevronModifier = Modifier3.EMPTY;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(132288575);
            }
            LocalKey flagLocal = AppCompositionLocals.FLAG;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The composition local is read once here and later becomes one of the inputs that
            // decides whether the drawer is rebuilt.
            boolean localFlag = ComposeChangeBits.currentBoolean(flagLocal, composerImpl);
            AnimatedTarget target = ComposeHelpers2.rememberAnimatedTarget(composer, expanded,
                    "communityPickerV2EditChevron", LayoutHelpers.shiftedFlags(flags), 0);
            SpecFactory specFactory = SpecFactory.DEFAULT;
            FloatConverter converter = Converters.FLOAT;
            Object currentState;
            // While the target is not settled, its current value is re-read only when the composer
            // reports the target changed or the slot is still empty; otherwise the remembered
            // value is used. Once settled, it is read straight from the target.
            if (!target.isSettled()) {
                boolean targetChanged = ChangeHelpers.changedTarget(composer, target);
                currentState = composer.rememberedValue();
                if (targetChanged || currentState == EmptyMarker19.EMPTY) {
                    // Read the current target value inside a snapshot
                    Snapshot snapshot = Snapshot.A04();
                    Function1 readObserver = ComposeCompare.readObserver(snapshot);
                    currentState = readObserver;
                    Snapshot previousSnapshot = Snapshot.A05(snapshot);
                    try {
                        currentState = ComposeChangeBits.readInSnapshot(target, composer, snapshot, previousSnapshot,
                                readObserver);
                    } catch (Throwable e) {
                        Snapshot.A08(snapshot, previousSnapshot, readObserver);
                        throw e;
                    }
                }
                // endSnapshotRead runs on this unsettled path whether or not a fresh read
                // happened.
                ComposerImpl.endSnapshotRead(composerImpl, false);
            } else {
                currentState = ComposeChangeBits.readState(target, composer, composerImpl);
            }
            boolean currentExpanded = ComposeFlags.booleanValue(currentState);
            if (UiDefaults.endGroupIsTracing(composer, 1198446958)) {
                ComposerTracing.traceStart(-1482476950);
            }
            // The start angle is 90 when the current value is collapsed and 270 when expanded, a
            // half-turn apart.
            float initialAngle = 90.0F;
            if (currentExpanded) {
                initialAngle = 270.0F;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1090627789);
            }
            Float initialRotation = ComposeModifiers.floatValue(composerImpl, initialAngle);
            boolean targetChangedForAngle = composer.changed(target);
            Object targetState = composer.rememberedValue();
            // The target-side expanded value is recomputed through rememberDerived only when the
            // target changed or nothing is remembered yet.
            boolean targetExpanded = ComposeUtils.isTrue(targetChangedForAngle || targetState == EmptyMarker19.EMPTY
                    ? DerivedStates.rememberDerived(composer, target, 51) : targetState);
            if (UiDefaults.endGroupIsTracing(composer, 1198446958)) {
                ComposerTracing.traceStart(1082349230);
            }
            // The end angle follows the same 90/270 rule, but from the target value. For example,
            // opening from collapsed gives a start of 90 and an end of 270.
            float targetAngle = 90.0F;
            if (targetExpanded) {
                targetAngle = 270.0F;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1055052891);
            }
            Float targetRotation = ComposeModifiers.floatValue(composerImpl, targetAngle);
            boolean targetChangedForSpec = composer.changed(target);
            Object specState = composer.rememberedValue();
            // The animation spec comes from SpecFactory applied to a third derived value,
            // recomputed under the same changed-or-empty rule as the angle.
            AnimatedFloatState rotation = ComposeHelpers2.animateFloat(
                    (ComposableSpec) specFactory.invoke(ComposeFlags.unwrapValue(
                            targetChangedForSpec || specState == EmptyMarker19.EMPTY
                                    ? DerivedStates.rememberDerived(composer, target, 52) : specState),
                            composer, 0),
                    target, converter, composer, initialRotation, targetRotation);
            IconPainter painter = PainterResources.chevronPainter(composer);
            long tint = UiDefaults.iconTint(composer);
            Modifier3 sizedModifier = SizeModifiers.size(chevronModifier, 10.0F);
            boolean enabledChanged = ComposeChangeBits.hasFlagBit(flags);
            // The drawer is rebuilt when anyChanged reports a change across the rotation state,
            // the bit read from flags and the local flag, or when no drawer is remembered yet.
            // Otherwise the stored ChevronDrawer is reused.
            boolean drawerChanged = RememberHelpers.anyChanged(composer, composer.changed(rotation), enabledChanged,
                    localFlag);
            Object drawer = composer.rememberedValue();
            if (drawerChanged || drawer == EmptyMarker19.EMPTY) {
                drawer = new ChevronDrawer(rotation, 1, enabled, localFlag);
                composer.updateSlot(drawer);
            }
            // The drawer is applied to the size-10 modifier, which then carries the chevron
            // painter and tint.
            if (LayoutHelpers.drawIconIsTracing(composer, UiDefaults.drawWith(sizedModifier, drawer), painter, tint)) {
                ComposerTracing.traceEnd(-1822185128);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // If the body ran with a defaulted modifier, chevronModifier is already EMPTY when the
            // restarter receives it.
            scopeUpdate.block = new RecomposeHandler(chevronModifier, changedFlags, defaultFlags, 0, enabled, expanded);
        }
    }
}
