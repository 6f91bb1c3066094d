/*
 * Renders expandable content inside an alignment scope: it first works out which arguments
 * changed, then either skips the group or builds a box with a clickable overlay and a page strip.
 * An empty page list renders nothing. Lambdas and actions are cached in composer slots and rebuilt
 * only when the argument they capture has changed. Every exit ends the restart group and, when the
 * composer returns a scope update, stores a restart block holding all the original arguments so
 * the same call can run again.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ExpandableContentRenderer {
    public static final void renderExpandableContent(final AlignScope receiver, GroupComposer composer, final PageStripItem spec,
            final PageKey3 pages, final Function0 onBack, final Function0 onSettings, final Function1 onSelectNode, int mask,
            final int mask2, boolean layerSink, boolean depthSink) {
        // Opens the restart group that both exit paths close with endRestartGroup; an unpaired
        // start would unbalance the composer's group stack.
        composer.startRestartGroup(93522822);

        // Collect which parameters changed since the last composition.
        int changed;
        // Each parameter owns a three-bit slot in mask, such as 0x6 for receiver or 0x30 for
        // pages; when its top two bits are zero the caller gave no change state, so the composer
        // compares the argument itself.
        if ((mask & 6) == 0) {
            // Seeding with mask keeps any slots the caller already filled, so the later ORs only
            // add bits.
            changed = HashUtils3.changedAt0(composer, receiver) | mask;
        } else {
            changed = mask;
        }
        if ((mask & 0x30) == 0) {
            changed |= HashUtils3.changedAt1(composer, pages);
        }
        if ((mask & 0x180) == 0) {
            changed |= ComposerFlags.changedAt2(composer, layerSink);
        }
        if ((mask & 0xc00) == 0) {
            changed |= ComposeChangeBits.changedAt3(composer, spec);
        }
        if ((mask & 0x6000) == 0) {
            changed |= HashUtils3.changedAt4(composer, onBack);
        }
        if ((0x30000 & mask) == 0) {
            changed |= ComposeChangeBits.changedAt5(composer, onSelectNode);
        }
        if ((mask & 0x180000) == 0) {
            changed |= ComposeChangeBits.changedAt6(composer, onSettings);
        }
        // Bit 0x40 of mask2 means depthSink was not supplied; its slot is then marked as fully
        // settled (0xc00000) instead of being compared, and the flag is later handed to
        // defaultIfMissing along with the value.
        int depthDefault = mask2 & 0x40;
        if (depthDefault != 0) {
            changed |= 0xc00000;
        } else if ((mask & 0xc00000) == 0) {
            changed |= ComposerFlags.changedAt7(composer, depthSink);
        }

        ScopeUpdate update;
        DispatchingSuspendLambda restart;
        // Runs the body only when shouldExecute accepts the changed bits; otherwise the group's
        // stored content is skipped as a whole.
        if (SharedUtils.shouldExecute(composer, changed, ComposeChangeBits.hasChanges(changed))) {
            depthSink = ImageUrlFactory.defaultIfMissing(depthDefault, depthSink);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-674703419);
            }
            // With no pages the trace and restart group are closed at once, and the restart block
            // gets code 25 so a later call with pages renders normally.
            if (pages.items.isEmpty()) {
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventEnd(1324252883);
                }
                update = composer.endRestartGroup();
                if (update != null) {
                    restart = new DispatchingSuspendLambda(receiver, spec, pages, onBack, onSettings, onSelectNode, mask, mask2, 25, layerSink, depthSink);
                    update.block = restart;
                    return;
                }
                return;
            }

            Modifier3 emptyModifier = ModifierValue.EMPTY;
            ModifierValue alignedModifier = PaddingModifiers.applyPadding(receiver.align(Alignments.CONTENT, emptyModifier));
            LayoutPolicy measurePolicy = ImageUrlFactory.boxPolicy(false);
            // Hash, composition locals and materialized modifier are gathered before createNode
            // because updateNode writes all of them into the new node.
            int compositeHash = ComposeNodeHelper.currentHash(composer);
            GroupComposerImpl composerImpl = (GroupComposerImpl) composer;
            LocalValues compositionLocals = GroupComposerImpl.currentLocals(composerImpl);
            ModifierValue materializedModifier = ModifierChain.materialize(composer, alignedModifier);

            Function0 nodeFactory = ComposeLambdas.NODE_FACTORY;
            // A node can only be emitted when the composer has an applier; otherwise it throws.
            if (composerImpl.nodeApplier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }

            ComposerSetter.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater3.updateNode(composer, measurePolicy, compositionLocals, materializedModifier, compositeHash);
            ModifierValue coloredBox = SheetModifiers.overlay(emptyModifier);
            ModifierValue clickModifier;
            // Replace groups with distinct keys make a switch of depthSink discard the other
            // branch's slots instead of reusing them.
            if (depthSink) {
                composer.startReplaceGroup(989662623);
                EventSink6 sink = (EventSink6) ComposeChangeBits.localInteraction(composer);
                clickModifier = ClickableModifier2.clickable(sink, emptyModifier, ImageUrlFactory.indication(0), onBack);
            } else {
                composer.startReplaceGroup(989978544);
                // Bits 0xe000 are onBack's slot; the remembered click lambda is rebuilt only when
                // onBack changed or the slot is still empty.
                boolean callbackChanged = ComposerFlags.isSlot4Changed(changed & 0xe000);
                Object existing = composer.rememberedValue();
                clickModifier = ImageUrlFactory.clickableWith(emptyModifier,
                        callbackChanged || existing == EmptyMarker19.EMPTY
                                ? ComposeLambdaFactory.rememberLambda(composer, onBack, 64)
                                : existing,
                        false);
            }
            // Closes whichever replace group the branch above opened.
            GroupComposerImpl.endReplaceGroup(composerImpl, false);
            coloredBox = coloredBox.then(clickModifier);

            // The SwitchAction wrapping spec is cached and rebuilt only when spec's slot reports a
            // change.
            boolean specChanged = ComposeChangeBits.isSlot3Changed(changed);
            Object existing = composer.rememberedValue();
            if (specChanged || existing == EmptyMarker19.EMPTY) {
                existing = new SwitchAction(spec, 65);
                composer.updateRememberedValue(existing);
            }
            BoxAlignment.layoutBox(composer, ModifierProvider.observe(coloredBox, (Function1) existing, false), 0);

            long pageLayerIdentity = spec.layerId;
            boolean selectChanged = SlotChecks.isSlot5Changed(changed);
            Object existingSelect = composer.rememberedValue();
            if (selectChanged || existingSelect == EmptyMarker19.EMPTY) {
                existingSelect = new SwitchCallback2(onSelectNode, 54);
                composer.updateRememberedValue(existingSelect);
            }
            Function1 selectedCallback = (Function1) existingSelect;

            // This callback captures no argument, so it is created once, when the slot is empty,
            // and never rebuilt.
            Object existing2 = composer.rememberedValue();
            if (existing2 == EmptyMarker19.EMPTY) {
                existing2 = new SwitchFunction12(128);
                composer.updateRememberedValue(existing2);
            }
            Function1 fixedCallback = (Function1) existing2;

            int shifted = changed >> 3;
            // Repacks change slots into PageStrip's layout: bits 4–6 move to 1–3 (pages slot 0x10
            // becomes 0x2), bits 7–9 to 4–6, bits 19–21 to 13–15, bits 16–18 to 22–24, and
            // 0x180000 is always set.
            int pageFlags = shifted & 0x70 | (shifted & 0xe | 0x180000) | changed >> 6 & 0xe000 | 0x1c00000 & changed << 6;
            PageStrip.render(composer, null, null, pages, onSettings, selectedCallback, fixedCallback, onSelectNode,
                    pageFlags, 288, pageLayerIdentity, layerSink);

            // Ends the box node's group opened by createNode; the trace event ends only when
            // finishGroup returns true.
            if (ComposerTracing.finishGroup(composerImpl, true)) {
                ComposerTracing.traceEventEnd(-1205314573);
            }
        } else {
            composer.skipToGroupEnd();
        }

        // The normal exit registers restart code 26, unlike code 25 on the empty-pages exit.
        update = composer.endRestartGroup();
        if (update == null) {
            return;
        }
        restart = new DispatchingSuspendLambda(receiver, spec, pages, onBack, onSettings, onSelectNode, mask, mask2, 26, layerSink, depthSink);
        update.block = restart;
    }
}
