/*
 * Emits a centered box layout node and places a choice control tagged "quick_edit_page_indicator"
 * inside it, wiring in two callbacks built from i and i2. A dirty bitmask over its three
 * parameters decides whether the body may be skipped. The box is emitted by hand: the node is
 * initialised, then updated with the measure policy, the local map, the materialized modifier and
 * the composite hash. When the group ends, PageIndicatorRecompose is registered so the runtime can
 * call this again with the same arguments.
 */
package app.ui;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class QuickEditPageIndicator {

    public static final void drawIndicator(Composer composer, Modifier3 modifier, int i, int i2, int changed, int defaults) {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(1054134242);
        int dirty;
        // Each parameter owns a three-bit slot in changed: mask 6 for i, 48 for i2 and 384 for
        // modifier. A helper is asked for a slot only when the caller left its bits clear.
        if ((changed & 6) == 0) {
            dirty = ComposerFlags.changedIntAt0(composer, i) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ComposerFlags.changedIntAt1(composer, i2);
        }
        // Bit 2 of defaults marks the modifier as omitted. OR-ing in 384 treats that slot as
        // static, and Modifier3.Companion is used instead.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= ComposerHelpers.changedAt2(composer, modifier);
        }
        // 147 keeps bit 0 plus the lowest bit of each slot (2 + 16 + 128). 146 is the value when
        // all three slots report "same" and bit 0 is clear. That comparison, together with the
        // composer, feeds shouldRecompose.
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.differs(dirty & 147, 146))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-968550589);
            }
            Alignment alignment = AlignmentConstants.center;
            MeasurePolicy maybeCached = BoxLayout.rememberBoxMeasure(alignment, false);
            int currentCompositeHash = ChangeTracker2.currentCompositeHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap currentLocalMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 maybeCached2 = ModifierChain.materialize(composer, modifier2);
            Function0 elementFactory = ComposeLambdas.constructor;
            // Emitting a node needs an applier. Without one, the helper is called and the throw
            // below ends the call before any node is created.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.checkApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.initNode(composer, composerImpl, elementFactory);
            NodeUpdater3.updateNode(composer, maybeCached, currentLocalMap, maybeCached2, currentCompositeHash);
            Modifier3 alignModifier = SheetModifiers.alignModifier(alignment, StringResources2.withTag(Modifier3.Companion, "quick_edit_page_indicator"), false);
            // secondBits isolates i2's slot (112 = bits 4 to 6) and firstBits isolates i's slot
            // (14 = bits 1 to 3). The values 32 and 4 are each slot's "different" code, so a
            // change in either argument rebuilds both callbacks.
            int secondBits = dirty & 112;
            boolean secondChanged = CollectionUtils4.matches(secondBits, 32);
            int firstBits = dirty & 14;
            boolean changed1 = secondChanged | CollectionUtils4.matches(firstBits, 4);
            Object rememberedValue = composer.rememberedValue();
            if (changed1 || rememberedValue == EmptyMarker19.EMPTY) {
                rememberedValue = new MultiActionFunction2(i2, i, 8);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 firstAction = (Function1) rememberedValue;
            boolean changed2 = CollectionUtils4.matches(secondBits, 32) | (firstBits == 4);
            // Remembered slots are read by position, so the two callbacks must be read and written
            // in this same order on every composition.
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == EmptyMarker19.EMPTY) {
                rememberedValue2 = new MultiActionFunction2(i2, i, 9);
                composer.updateRememberedValue(rememberedValue2);
            }
            ChoiceClickable.renderChoice(composer, alignModifier, firstAction, (Function1) rememberedValue2, 48, 0);
            if (ComposerTracing.isTraceCompose(composerImpl)) {
                ComposerTracing.traceEventEnd(-2075396664);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the resolved modifier2. A defaulted modifier is therefore
            // replayed as Modifier3.Companion, while defaults is passed through unchanged.
            endRestartGroup.updateBlock = new PageIndicatorRecompose(modifier2, i, i2, changed, defaults, 3);
        }
    }
}
