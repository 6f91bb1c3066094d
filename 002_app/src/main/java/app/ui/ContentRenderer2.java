/*
 * Emits a container node whose children come from a caller-supplied lambda, with a modifier and
 * two integer styles that default to 0. The method builds a dirty mask with one three-bit slot per
 * parameter. It skips when the masked mask shows nothing changed. Otherwise it creates or reuses
 * the node, sets the modifier and both styles, then runs the content lambda in ContentScopeImpl. A
 * ContentUpdateCallback is registered on the restart group so the call can be replayed with the
 * same arguments and flags.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public abstract class ContentRenderer2 {
    public static final void renderContent(Composer composer, Modifier3 modifier3, Function3 content, int primaryStyle, int secondaryStyle, int changed, int defaults) {
        Modifier3 resolvedModifier;
        int dirty;
        composer.startRestartGroup(-1208072102);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier3;
        } else {
            if ((changed & 6) == 0) {
                dirty = ObjectChanges.changedAtSlot0(composer, modifier3) | changed;
                resolvedModifier = modifier3;
            } else {
                resolvedModifier = modifier3;
                dirty = changed;
            }
        }
        // Each parameter has its own slot: modifier at mask 6, primaryStyle at 48, secondaryStyle
        // at 384 and content at 3072. A set defaults bit fills its slot without asking the
        // composer.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= IntChanges.changedAtSlot1(composer, primaryStyle);
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= IntChanges.changedAtSlot2(composer, secondaryStyle);
        }
        if ((changed & 3072) == 0) {
            dirty |= InstanceChanges.changedAtSlot3(composer, content);
        }
        // Skipping needs bits 2, 16, 128 and 1024 set and bit 1 clear. With defaults 7 and changed
        // 0, dirty starts at 438, which already supplies 2, 16 and 128, so the rest depends on the
        // content check.
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if ((defaults & 1) != 0) {
                resolvedModifier = Modifier3.EMPTY;
            }
            if ((defaults & 2) != 0) {
                primaryStyle = 0;
            }
            if ((defaults & 4) != 0) {
                secondaryStyle = 0;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1123470694);
            }
            // the node factory is remembered once per call site
            composer.startReplaceableGroup(1849434622);
            Object factory = composer.rememberedValue();
            if (factory == RememberSentinel.EMPTY) {
                factory = ContentNodeFactory.INSTANCE;
                composer.updateRememberedValue(factory);
            }
            FactoryReference factoryReference = (FactoryReference) factory;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            ComposerImpl.endGroup(composerImpl);
            Function0 nodeFactory = (Function0) factoryReference;
            composer.startReplaceableGroup(-683746039);
            composer.startReplaceableGroup(-548224868);
            if (!(composerImpl.applier instanceof NodeApplier)) {
                CompositionLocals2.composeRuntimeError();
                throw ExceptionFactory.createAndThrow();
            }
            composer.startReusableNode();
            if (composerImpl.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            DivModelFactory.set(composer, resolvedModifier, 19);
            DivModelFactory.set(composer, SecondaryStyle.of(secondaryStyle), 20);
            DivModelFactory.set(composer, PrimaryStyle.of(primaryStyle), 21);
            // Shifting dirty right by 6 drops the modifier and primaryStyle slots, so
            // ContentInvoker receives the secondaryStyle and content flags in the two lowest
            // slots.
            ContentInvoker.invokeInScope(composerImpl, ContentScopeImpl.INSTANCE, composer, content, dirty >> 6);
            ComposerImpl.endGroup(composerImpl);
            if (CompositionChecks.isTracing(composerImpl)) {
                ComposerTracing.traceEventEnd(2099451736);
            }
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContentUpdateCallback(resolvedModifier, content, primaryStyle, secondaryStyle, changed, defaults, 1);
        }
    }
}
