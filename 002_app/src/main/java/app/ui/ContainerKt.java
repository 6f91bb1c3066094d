/*
 * Emits a container node into the composition. It resolves change flags for each parameter, fills
 * in defaults for omitted arguments, creates or reuses the node, writes its modifier and both
 * alignments, and then runs the content. Bits 1, 2 and 4 of i3 mark the modifier, the horizontal
 * alignment and the vertical alignment as omitted. i2 carries the change flags the caller already
 * knows. A restart block holding the arguments is stored at the end.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public abstract class ContainerKt {
    public static final void Container(Composer composer, Modifier3 modifier3, Function3 function3, int horizontalAlignment, int verticalAlignment, int i2, int i3) {
        Modifier3 modifier32 = modifier3;
        composer.startRestartGroup(-474572032);
        int i4 = i3 & 1;
        int i5;
        // An omitted argument has its flag slot filled outright (6, 48 or 384) instead of being
        // compared through the composer.
        if (i4 != 0) {
            i5 = i2 | 6;
        } else if ((i2 & 6) == 0) {
            i5 = HashUtils3.changedFlagForModifier(composer, modifier3) | i2;
        } else {
            i5 = i2;
        }
        int i6 = i3 & 2;
        if (i6 != 0) {
            i5 |= 48;
        } else if ((i2 & 48) == 0) {
            i5 |= ComposerFlags.intChangeFlagSlot1(composer, horizontalAlignment);
        }
        int i7 = i3 & 4;
        if (i7 != 0) {
            i5 |= 384;
        } else if ((i2 & 384) == 0) {
            i5 |= ComposerFlags.intChangeFlag16(composer, verticalAlignment);
        }
        if ((i2 & 3072) == 0) {
            i5 |= ComposerHelpers.changedBitForObjectB(composer, function3);
        }
        // Skipping needs the flags masked with 1171 to equal 1170 and the composer to permit it.
        if ((i5 & 1171) == 1170 && composer.shouldSkip()) {
            composer.skipToGroupEnd();
        } else {
            // Apply defaults for parameters that were not passed.
            if (i4 != 0) {
                modifier32 = Modifier3.Empty;
            }
            if (i6 != 0) {
                horizontalAlignment = 0;
            }
            if (i7 != 0) {
                verticalAlignment = 0;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1243468862);
            }
            composer.startReplaceGroup(1849434622);
            // The node factory lambda is remembered once: on first composition the slot holds the
            // Empty marker, which is replaced by ContainerLambda.
            Object objRememberedValue = composer.rememberedValue();
            if (objRememberedValue == EmptyMarker19.Empty) {
                objRememberedValue = ContainerLambda.INSTANCE;
                composer.updateRememberedValue(objRememberedValue);
            }
            ComposeLambdaCast composeLambdaCast = (ComposeLambdaCast) objRememberedValue;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            ComposerImpl.recordUsage(composerImpl);
            Function0 function0 = (Function0) composeLambdaCast;
            composer.startReplaceGroup(-683746039);
            composer.startReplaceGroup(-548224868);
            // Only an EmittableApplier can take this node; any other applier raises an error
            // before a node is started.
            if (!(composerImpl.applier instanceof EmittableApplier)) {
                ComposeErrors.invalidApplier();
                throw ErrorThrower.createAndThrow();
            }
            composer.startNode();
            // A node is built from the factory only while inserting; on recomposition the existing
            // node is reused.
            if (composerImpl.inserting) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            NodeUpdater.update(composer, modifier32, 16);
            NodeUpdater.update(composer, ArrangementKey.of(verticalAlignment), 17);
            NodeUpdater.update(composer, AlignmentKey.of(horizontalAlignment), 18);
            // Shifting by 6 moves the content lambda's flag bits from the 3072 slot down to the 48
            // slot.
            InlineHelpers.invokeContent(composerImpl, VerticalColumn.INSTANCE, composer, function3, i5 >> 6);
            ComposerImpl.recordUsage(composerImpl);
            if (NodeGroups.endNodeGroups(composerImpl)) {
                ComposerTracing.traceEnd(-739974045);
            }
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart block receives the defaulted modifier and alignments together with the
            // original i2 and i3.
            scopeUpdateEndRestartGroup.block = new ContainerUpdate(modifier32, function3, horizontalAlignment, verticalAlignment, i2, i3, 0);
        }
    }
}
