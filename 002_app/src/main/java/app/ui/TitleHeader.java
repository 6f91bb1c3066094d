/*
 * Composes a padded box, laid out with a top-start policy, holding one title text. The text is
 * loaded from a string resource and drawn in the current text color and title style. The only
 * parameter is an optional modifier, which defaults to UiModifier.EMPTY when bit 1 of defaults is
 * set. Its change bits decide between running the body and skipping the group, and the restart
 * scope gets the same arguments through LayoutHelpers.setRestartBlock.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class TitleHeader {
    public static final void renderTitleHeader(UiComposer composer, UiModifier modifier, int changed, int defaults) {
        composer.startRestartGroup(-506312762);
        int defaultModifier = defaults & 1;
        int dirty;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = SlotFlags.changedSlot0(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        if (GroupHelpers.shouldExecute(composer, dirty, GroupHelpers.differs(dirty & 3, 2))) {
            if (defaultModifier != 0) {
                // The substitution happens only in the executed body. A skipped group keeps the
                // modifier as passed.
                modifier = UiModifier.EMPTY;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1651190974);
            }
            UiModifier paddedModifier = MiscCompose.paddedModifier(modifier);
            LayoutPolicy policy = LayoutHelpers.topStartBoxPolicy(false);
            int keyHash = NodeHelpers.currentKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalValues locals = UiComposerImpl.currentLocalMap(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, paddedModifier);
            Function0 constructor = NodeFactory.CONSTRUCTOR;
            // Node insertion needs an applier; without one this throws before any node is started.
            if (composerImpl.applier == null) {
                NodeHelpers.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeInserter.startNode(composer, composerImpl, constructor);
            NodeUpdater.update(composer, policy, locals, materialized, keyHash);
            String title = ResourceStrings.load(composer, 2131956061);
            long textColor = LayoutHelpers.textColor(composer);
            TextViews.title(composer, LayoutHelpers.titleStyle(composer), title, textColor);
            if (ComposerTracing.endNodeTracing(composerImpl)) {
                ComposerTracing.traceEventEnd(1242378422);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The modifier given here is EMPTY when the body ran with the default. defaults still
            // travels, so a replay applies the same rule.
            LayoutHelpers.setRestartBlock(scope, modifier, changed, defaults, 94);
        }
    }
}
