/*
 * Draws a share card from a model. Inside a box laid out with the caller's modifier, it renders
 * the card content and, only when an onShare callback is present, a share icon button aligned in
 * the box. The dirty mask follows the same per-argument slot scheme as the other render methods.
 * Bits in defaults mark the modifier and onShare as omitted, and the restart block keeps the
 * values actually used.
 */
package app.ui;

import com.dalnera.barcelona.profile.publicviews.model.InsightsMetricShareCardModel;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class InsightsMetricShareCard {
    public static final void render(UiComposer composer, UiModifier modifier, InsightsMetricShareCardModel model,
            Function0 onShare, int changed, int defaults) {
        UiModifier currentModifier = modifier;
        Function0 currentOnShare = onShare;
        composer.startRestartGroup(-2000255694);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedFirst(composer, model) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults means the modifier was omitted; its slot is then marked with 0x30
        // instead of asking the composer to compare.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangedFlags.changedSecond(composer, modifier);
        }
        int shareDefault = defaults & 4;
        if (shareDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ChangedFlags.changedThird(composer, onShare);
        }
        if (ComposeGate.shouldCompose(composer, dirty, ComposeHelpers.skipMaskThree(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.EMPTY;
            }
            // When bit 4 of defaults is set, onShare is replaced through orNullIfDefault, which
            // can leave the share button out.
            currentOnShare = ComposeDefaults.orNullIfDefault(onShare, shareDefault);
            if (Tracing.isTracing()) {
                Tracing.startTrace(71764002);
            }
            LayoutPolicy policy = ImageUrlFactory.stackMeasurePolicy(false);
            int keyHash = ComposeNodeHelper.compositeKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalsMap locals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, currentModifier);
            Function0 constructor = NodeSetters.constructor;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw Throwables.createAndThrow();
            }
            NodeCreation.createOrReuse(composer, composerImpl, constructor);
            NodeUpdates.applyAll(composer, policy, locals, materialized, keyHash);
            BoxScopeImpl box = BoxScopeImpl.INSTANCE;
            // dirty & 0xe passes only the model's slot to the card content.
            InsightsMetricShareCardComposer.render(composer, null, model, null, dirty & 0xe, 254, false, false, false,
                    false, false);
            if (currentOnShare != null) {
                ShareIconButton.render(composer, Paddings.all(ImageUrlFactory.alignIn(box,
                        ImageUrlFactory.modifierGroup(composer, 1218714093)), TdsSpacing.space3), null, null,
                        currentOnShare, 0.0F, dirty >> 6 & 0xe, 28);
            } else {
                // With no callback, an empty replace group stands where the button would be.
                composer.startReplaceGroup(1218864970);
            }
            if (ComposeHelpers.endNodeTracing(composerImpl, false)) {
                Tracing.endTrace(-1222488669);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CardRestart(changed, defaults, 143, currentOnShare, currentModifier, model);
        }
    }
}
