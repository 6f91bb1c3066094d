/*
 * Emits one layout node that fills the width, applies standard padding and holds a divider. It
 * uses the same restart-group protocol as the other screens. modifier is its only parameter,
 * change-tracked in bits 1–3 and defaulted by bit 1 of defaults.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class LoadingPlaceholder {
    public static final void renderLoadingPlaceholder(UiComposer composer, UiModifier modifier, int changed,
            int defaults) {
        composer.startRestartGroup(-1068010970);
        int modifierDefaulted = defaults & 1;
        int dirty;
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ChangeBits.changedSlot0(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        if (RecomposeChecks.shouldCompose(composer, dirty, ComposeHelpers.anyChanged1(dirty))) {
            if (modifierDefaulted != 0) {
                // The parameter itself is overwritten with EMPTY. The restart block therefore
                // receives the resolved modifier, while defaults still flags it as omitted.
                modifier = UiModifier.EMPTY;
            }
            if (Tracing.isTraceInProgress()) {
                Tracing.traceEventStart(-1959201832);
            }
            UiModifier paddedModifier = Paddings.standard(Modifiers.fillWidth(modifier));
            LayoutPolicy policy = ComposeResources.defaultPolicy(composer);
            int keyHash = Nodes.compositeKeyHash(composer);
            ComposerState state = (ComposerState) composer;
            LocalsMap locals = ComposerState.currentLocals(state);
            UiModifier materialized = ModifierMaterializer.materialize(composer, paddedModifier);
            Function0 constructor = NodeOps.CONSTRUCTOR;
            // Without an applier, nothing can be emitted, so the method throws before creating the
            // node.
            if (state.applier == null) {
                Nodes.invalidApplier();
                throw Errors.createAndThrow();
            }
            NodeCreator.createNode(composer, state, constructor);
            // The node's policy, locals, modifier and key must be set before the divider is
            // composed as its child.
            NodeUpdates.update(composer, policy, locals, materialized, keyHash);
            DividerComposable.render(composer);
            if (Tracing.endNodeIsTracing(state)) {
                Tracing.traceEventEnd(-1044429038);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // setRestartBlock receives the same modifier, changed and defaults, plus 139, to build
            // the re-invocation.
            ComposeDefaults.setRestartBlock(scope, modifier, changed, defaults, 139);
        }
    }
}
