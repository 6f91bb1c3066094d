/*
 * Emits a labeled node that carries text, a modifier, a LabelRef and an integer limit.
 * renderLabeled computes a dirty mask per parameter and skips when nothing changed and the
 * composer is skipping. Otherwise it resolves defaults (an empty modifier, DefaultLabelRef, and a
 * limit of Integer.MAX_VALUE), creates or reuses the node, and pushes each value onto it. The
 * limit passes through a remembered-value check, so it is applied only on insertion or when it
 * differs. A LabeledUpdateCallback registered at the end replays the call with the resolved
 * values.
 */
package app.ui;

public abstract class LabeledRenderer {
    public static final void renderLabeled(Composer composer, Modifier3 modifier3, LabelRef labelRef, String text, int limit, int changed, int defaults) {
        Modifier3 resolvedModifier;
        int dirty;
        LabelRef resolvedLabelRef;
        composer.startRestartGroup(-192911377);
        // text has no default, so its slot always comes from changed or from the composer. Only
        // bits 2, 4 and 8 of defaults are read.
        if ((changed & 6) == 0) {
            dirty = ObjectChanges.changedAtSlot0(composer, text) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
            resolvedModifier = modifier3;
        } else {
            resolvedModifier = modifier3;
            if ((changed & 48) == 0) {
                dirty |= ObjectChanges.changedAtSlot1(composer, modifier3);
            }
        }
        if ((changed & 384) == 0) {
            // The labelRef slot gets 256 when no default applies and the composer reports a
            // change, and 128 otherwise. A defaulted labelRef therefore never marks its slot as
            // changed.
            dirty |= ((defaults & 4) == 0 && composer.changed(labelRef)) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
            resolvedLabelRef = labelRef;
        } else {
            resolvedLabelRef = labelRef;
            if ((changed & 3072) == 0) {
                dirty |= IntChanges.changedAtSlot3(composer, limit);
            }
        }
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // Defaults are applied unless bit 0 of changed is set and the composer still considers
            // the defaults valid; in that case it skips to the group end instead.
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                if ((defaults & 2) != 0) {
                    resolvedModifier = Modifier3.EMPTY;
                }
                if ((defaults & 4) != 0) {
                    resolvedLabelRef = DefaultLabelRef.INSTANCE;
                }
                if ((defaults & 8) != 0) {
                    limit = Integer.MAX_VALUE;
                }
            } else {
                composer.skipToGroupEnd();
            }
            if (ComposeFactory.isTracingEnabled(composer)) {
                ComposerTracing.traceEventStart(533388264);
            }
            // the node factory is remembered once per call site
            composer.startReplaceableGroup(1849434622);
            Object factory = composer.rememberedValue();
            if (factory == RememberSentinel.EMPTY) {
                factory = LabeledNodeFactory.INSTANCE;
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
            DivModelFactory.set(composer, text, 24);
            DivModelFactory.set(composer, resolvedModifier, 25);
            DivModelFactory.set(composer, resolvedLabelRef, 26);
            // The IndexedCallback3 built with 27 is the setter handed to updateAndApply together
            // with the new limit.
            IndexedCallback3 limitSetter = new IndexedCallback3(27);
            // only reapply the limit when inserting or when it differs from the remembered one
            if (composerImpl.inserting || !UpdaterHelpers.rememberedEquals(composer, limit)) {
                UpdaterHelpers.updateAndApply(composer, limitSetter, limit);
            }
            ComposerImpl.end(composerImpl, true);
            ComposerImpl.endGroup(composerImpl);
            if (CompositionChecks.isTracing(composerImpl)) {
                ComposerTracing.traceEventEnd(1809643984);
            }
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LabeledUpdateCallback(resolvedModifier, resolvedLabelRef, text, limit, changed, defaults);
        }
    }
}
