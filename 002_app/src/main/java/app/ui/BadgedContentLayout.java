/*
 * Composes a layout node with two keyed child boxes, one for the main content and one for the
 * badge. A render state built from the color palette, the badge alignment flag and the current
 * right-to-left direction drives the node's measure policy. The changed bitmask is first widened
 * into a dirty mask with one three-bit slot per parameter. The body runs only when that mask or
 * the composer asks for work; otherwise the whole group is skipped. Defaults are resolved inside
 * the body, and the restart block stores the resolved values so a later recomposition can call
 * back in.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class BadgedContentLayout {
    public static final void renderBadgedContentLayout(Composer composer, Modifier2 modifier, ComposableBlock badge, ComposableBlock content,
            ColorPalette3 colorPalette3, int changed, int defaults, boolean alignBadge) {
        Modifier2 currentModifier = modifier;
        ColorPalette3 palette = colorPalette3;
        composer.startRestartGroup(-1346892876);
        // Slot 0 (bits 1 to 3) tracks badge, slot 1 content, slot 2 modifier, slot 3 palette and
        // slot 4 alignBadge. Bits the caller already set in changed are kept, and the composer is
        // only asked about slots still unknown.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedInstance(composer, badge) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ParamFlags.changedInstanceSlot1(composer, content);
        }
        // A set defaults bit means the argument was omitted, so its slot is forced to the static
        // pattern (0x180 for slot 2) instead of being compared.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ParamFlags.changedSlot2(composer, modifier);
        }
        int paletteDefault = defaults & 8;
        if (paletteDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ParamFlags.changedInstanceSlot3(composer, colorPalette3);
        }
        int alignDefault = defaults & 0x10;
        if (alignDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= GroupFlags.changedBooleanSlot4(composer, alignBadge);
        }
        // Skipping needs every slot to report unchanged and bit 0 to be clear. One changed
        // parameter, or a forced recomposition, makes the masked value differ from 9362, and the
        // body runs.
        if (ComposerUtils.shouldExecute(composer, dirty, ComposerUtils.differs(dirty & 0x2493, 9362))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier2.Companion;
            }
            if (paletteDefault != 0) {
                // The default palette is created once per call site and cached in the slot table,
                // so later recompositions reuse the same instance rather than allocating a new
                // one.
                Object rememberedPalette = composer.rememberedValue();
                if (rememberedPalette == ComposerExtensionsKt.sKey) {
                    rememberedPalette = new BadgeLayoutColorPalette(10);
                    composer.updateRememberedValue(rememberedPalette);
                }
                palette = (ColorPalette3) rememberedPalette;
            }
            if (alignDefault != 0) {
                alignBadge = true;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(935901665);
            }
            boolean rtl = MapUtils.isRtlLayout(composer);
            // The render state is rebuilt when the palette or alignment slot reports a change or
            // the layout direction flips. For example, switching to right-to-left with the same
            // palette still produces a new BadgeRenderState.
            boolean stateChanged = TracingChecks.changedAny(composer, ParamFlags.slot3Changed(dirty), LayoutCalls.slot4Changed(dirty), rtl);
            Object renderState = composer.rememberedValue();
            if (stateChanged || renderState == ComposerExtensionsKt.sKey) {
                renderState = new BadgeRenderState(palette, alignBadge, rtl);
                composer.updateRememberedValue(renderState);
            }
            // Shifting by 3 moves content's slot 1 flags into slot 0, the position the content
            // block reads for its own first parameter.
            int contentFlags = dirty >> 3;
            int keyHash = ImageUrlFactory.keyFromHash(CompositionLocals2.currentCompoundKey(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap localMap = ComposerImpl.compositionLocalMapOf(composerImpl);
            Modifier2 layoutModifier = ModifierChain.materializeModifier(composer, currentModifier);
            Function0 nodeFactory = ComposeLambdas.noOp;
            // Node creation needs an active composer. Without one, the integrity check runs and an
            // exception is thrown before any node is emitted.
            if (composerImpl.inserting == null) {
                CompositionLocals2.checkComposerIntact();
                throw ExceptionFactory2.createAndThrow();
            }
            ComposeNodeSetter.createNode(composer, composerImpl, nodeFactory);
            ComposableBlock setMeasurePolicy = ComposeLambdas.setMeasurePolicyBlock;
            // The measure-policy setter is remembered against renderState, so the parent's policy
            // changes only when the render state object is replaced.
            ComposableBlock measurePolicySetter = ImageUrlFactory.rememberComposedBlock(composer, renderState, setMeasurePolicy);
            ComposableBlock localMapSetter = ParamFlags.rememberNullableMapping(composer, localMap, measurePolicySetter, keyHash);
            Function1 setModifier = ComposeLambdas.setModifierBlock;
            ComposableBlock modifierSetter = ComposeModifiers.rememberEffectResult(composer, setModifier);
            NodeUpdater.updateNodeWith(composer, layoutModifier, modifierSetter);
            ModifierCompanion companion = Modifier2.Companion;
            // Box holding the main content.
            Modifier2 contentId = ItemTypeKey.keyedModifier(companion, "content");
            // The content box and the badge box go through the same node steps. They differ only
            // in key string, measure policy and the block invoked inside.
            MeasurePolicy contentPolicy = ImageUrlFactory.defaultMeasurePolicy(false);
            int contentKeyHash = ChangeTracker2.currentKeyHashOf(composer);
            CompositionLocalMap contentLocalMap = ComposerImpl.compositionLocalMapOf(composerImpl);
            Modifier2 contentModifier = ModifierChain.materializeModifier(composer, contentId);
            ComposeNodeSetter.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater.updateNodeWith(composer, contentPolicy, setMeasurePolicy);
            NodeUpdater.updateNodeWith(composer, contentLocalMap, measurePolicySetter);
            ChangeTracker2.reconcileNode(composer, setModifier, localMapSetter, contentKeyHash);
            NodeUpdater.updateNodeWith(composer, contentModifier, modifierSetter);
            ChangeTracker2.reconcileChild(composer, content, contentFlags);
            ComposerImpl.setRestarting(composerImpl, true);
            // Box holding the badge.
            Modifier2 badgeId = ItemTypeKey.keyedModifier(companion, "badge");
            MeasurePolicy badgePolicy = ImageUrlFactory.alignedMeasurePolicy(false);
            int badgeKeyHash = ChangeTracker2.currentKeyHashOf(composer);
            CompositionLocalMap badgeLocalMap = ComposerImpl.compositionLocalMapOf(composerImpl);
            Modifier2 badgeModifier = ModifierChain.materializeModifier(composer, badgeId);
            ComposeNodeSetter.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater.updateNodeWith(composer, badgePolicy, setMeasurePolicy);
            NodeUpdater.updateNodeWith(composer, badgeLocalMap, measurePolicySetter);
            ChangeTracker2.reconcileNode(composer, setModifier, localMapSetter, badgeKeyHash);
            NodeUpdater.updateNodeWith(composer, badgeModifier, modifierSetter);
            // The badge block gets dirty unshifted because badge already sits in slot 0.
            LayoutCalls.invokeBadge(composerImpl, composer, badge, dirty, true);
            if (ComposerTracing.shouldTraceChanges(composerImpl, true)) {
                ComposerTracing.traceEventEnd(859560959);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, the restart block is attached with the original changed and
        // defaults masks, so omitted arguments are resolved again on re-entry.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new BadgedContentUpdate(currentModifier, badge, content, palette, changed, defaults, 43, alignBadge);
        }
    }
}
