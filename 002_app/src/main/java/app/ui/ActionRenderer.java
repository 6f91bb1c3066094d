/*
 * Emits one action node into a composition and supports restarting and skipping. renderAction
 * builds a dirty mask from the caller's change flags and defaults. When nothing changed and the
 * composer is skipping, it skips the body. Otherwise it remembers a node factory, creates or
 * reuses the node, and sets the modifier on it. At the end it registers an ActionUpdateCallback
 * with the original changed and defaults values so the same call can be rerun later.
 */
package app.ui;

public abstract class ActionRenderer {
    public static final void renderAction(Composer composer, Modifier3 modifier3, int changed, int defaults) {
        int dirty;
        composer.startRestartGroup(1380468206);
        // Bit 0 of defaults means no modifier was passed, so 6 is ORed into dirty and the composer
        // is not asked about the modifier. For example, changed 0 with defaults 1 gives dirty 6,
        // and 6 & 3 is 2, so a skipping composer skips the body.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed;
            if ((changed & 6) == 0) {
                dirty = ObjectChanges.changedAtSlot0(composer, modifier3) | changed;
            }
        }
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            if ((defaults & 1) != 0) {
                modifier3 = Modifier3.EMPTY;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-851505918);
            }
            // the node factory is remembered once per call site
            composer.startReplaceableGroup(1849434622);
            Object factory = composer.rememberedValue();
            if (factory == RememberSentinel.EMPTY) {
                factory = ActionNodeFactory.INSTANCE;
                composer.updateRememberedValue(factory);
            }
            FactoryReference factoryReference = (FactoryReference) factory;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            ComposerImpl.endGroup(composerImpl);
            composer.startReplaceableGroup(-1115894518);
            composer.startReplaceableGroup(1886828752);
            if (!(composerImpl.applier instanceof NodeApplier)) {
                CompositionLocals2.composeRuntimeError();
                throw ExceptionFactory.createAndThrow();
            }
            composer.startReusableNode();
            if (composerImpl.inserting) {
                composer.createNode(new FactoryInvoker(factoryReference, 3));
            } else {
                composer.useNode();
            }
            DivModelFactory.set(composer, modifier3, 22);
            ComposerImpl.end(composerImpl, true);
            ComposerImpl.endGroup(composerImpl);
            ComposerImpl.endGroup(composerImpl);
            if (CompositionChecks.isTracing(composerImpl)) {
                ComposerTracing.traceEventEnd(-680544936);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionUpdateCallback(modifier3, changed, defaults, 1);
        }
    }
}
