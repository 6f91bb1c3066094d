/*
 * Emits a text block node through the Compose runtime with per-parameter change tracking, and
 * checks nodes for a missing content description. textBlock forwards to textBlockWithSize with a
 * null size. textBlockWithSize builds a dirty bit mask, skips when every argument is unchanged,
 * and otherwise resolves defaults and may wrap the modifier with semantics for the description. It
 * then creates or reuses a node and pushes each value into it. Both emitters register a restart
 * block so the composer can run them again.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class UpsellBlocks {
    /**
     * In dirty, each parameter has a three-bit slot starting at bit 1: content,
     * contentDescription, modifier, maxLines, style, size. Within a slot, 01 means unchanged, 10
     * means changed, and 11 means static or defaulted. For the modifier slot at bit 7 that gives
     * 128, 256 and 0x180. Bits the caller already set in changed are used as given and not
     * rechecked.
     */
    public static final void textBlockWithSize(Composer composer, BlockStyle style, Modifier3 modifier, BlockContent content, Float size, String contentDescription, int maxLines, int changed, int defaults) {
        BlockStyle currentStyle = style;
        Modifier3 currentModifier = modifier;
        Float currentSize = size;
        composer.startRestartGroup(2075067909);
        int dirty;
        // Mask 6 covers the content slot. Zero means the caller did not know, so the composer
        // compares content itself.
        if ((changed & 6) == 0) {
            dirty = ChangeBits.forSlot0(ComposeChecks.changedParam(composer, content, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ParamChecks.stringChangedBits(composer, contentDescription);
        }
        // Bits 4, 8, 0x10 and 0x20 of defaults mark modifier, maxLines, style and size as omitted.
        // An omitted parameter gets the static pattern 11 because its value will be a constant.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int maxLinesDefault = defaults & 8;
        if (maxLinesDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInt(maxLines) ? 2048 : 1024;
        }
        int styleDefault = defaults & 0x10;
        if (styleDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            // Bit 0x8000 of changed selects changedInstance, an identity check, over the
            // equals-based changed for style.
            dirty |= SlotFlags.slot4Bits((0x8000 & changed) == 0 ? composer.changed(style) ? 1 : 0 : composer.changedInstance(style) ? 1 : 0);
        }
        int sizeDefault = defaults & 0x20;
        // 196608 is 0x30000, the static pattern for the size slot at bit 16. 65536 and 131072 are
        // that slot's unchanged and changed values.
        int sizeBits = 196608;
        if (sizeDefault == 0) {
            if ((0x30000 & changed) == 0) {
                boolean sizeChanged = composer.changed(size);
                sizeBits = 65536;
                if (sizeChanged) {
                    sizeBits = 131072;
                }
                dirty |= sizeBits;
            }
        } else {
            dirty |= sizeBits;
        }
        // To skip, bit 0 must be clear and the low bit of each of the six slots must be set,
        // meaning every argument is unchanged or static. That pattern is 0x12492 (74898).
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are resolved only after the skip test, so a skipped call never touches
            // them. Modifier becomes EMPTY, maxLines becomes 1, and style and size become null.
            if (modifierDefault != 0) {
                currentModifier = Modifier3.EMPTY;
            }
            if (maxLinesDefault != 0) {
                maxLines = 1;
            }
            if (styleDefault != 0) {
                currentStyle = null;
            }
            if (sizeDefault != 0) {
                currentSize = null;
            }
            if (ComposerTrace.isTraceInProgress()) {
                ComposerTrace.traceEventStart(2132760016);
            }
            ComposerImpl composerImpl;
            Modifier3 blockModifier;
            // With a description, the modifier gains a semantics entry. The replace groups with
            // different keys keep the two branches apart in the slot table.
            if (contentDescription != null) {
                composer.startReplaceGroup(884096034);
                composer.startReplaceGroup(5004770);
                // dirty & 0x70 equal to 32 means the contentDescription slot reads 10, changed, so
                // the remembered TextSemantics is rebuilt. Otherwise the stored one is reused.
                boolean descriptionChanged = CommonUtils.intEquals(dirty & 0x70, 32);
                Object remembered = composer.rememberedValue();
                if (descriptionChanged || remembered == ComposerConstants.EMPTY) {
                    remembered = new TextSemantics(contentDescription, 0);
                    composer.updateRememberedValue(remembered);
                }
                Function1 semanticsBlock = (Function1) remembered;
                composerImpl = (ComposerImpl) composer;
                ComposerImpl.endGroup(composerImpl);
                // A new SemanticsConfiguration is filled on every pass that is not skipped, even
                // when the remembered block is reused.
                SemanticsConfiguration configuration = new SemanticsConfiguration();
                semanticsBlock.invoke(configuration);
                SemanticsModifier semantics = new SemanticsModifier();
                semantics.configuration = configuration;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                blockModifier = currentModifier.then(semantics);
                ComposerImpl.endGroup(composerImpl);
            } else {
                composer.startReplaceGroup(884190429);
                composerImpl = (ComposerImpl) composer;
                ComposerImpl.endGroup(composerImpl);
                blockModifier = currentModifier;
            }
            composer.startReplaceGroup(1849434622);
            // The node factory is remembered once and only stored when the slot is still empty.
            Object factory = composer.rememberedValue();
            if (factory == ComposerConstants.EMPTY) {
                factory = EmptyState4.INSTANCE;
                composer.updateRememberedValue(factory);
            }
            NodeFactory nodeFactory = (NodeFactory) factory;
            ComposerImpl.end(composerImpl, false);
            composer.startReplaceGroup(-1115894518);
            composer.startReplaceGroup(1886828752);
            // Nodes can only be emitted into a BlockApplier. Any other applier throws before a
            // node is started.
            if (!(composerImpl.applier instanceof BlockApplier)) {
                ComposeErrors.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            composer.startReusableNode();
            // While inserting, a new node is created from the factory. On recomposition the
            // existing node is reused and only updated.
            if (composerImpl.inserting) {
                composer.createNode(new FactoryInvoker(nodeFactory, 3));
            } else {
                composer.useNode();
            }
            // Content, modifier, max lines, style and size are pushed in turn, so every node
            // property follows the latest argument.
            NodeUpdater.update(composer, content, 7);
            NodeUpdater.update(composer, blockModifier, 8);
            MaxLines lines = new MaxLines();
            lines.value = maxLines;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            NodeUpdater.update(composer, lines, 9);
            NodeUpdater.update(composer, currentStyle, 10);
            NodeUpdater.update(composer, currentSize, 11);
            // The node end and the two group ends close, in reverse order, the node and groups
            // opened above.
            ComposerImpl.end(composerImpl, true);
            ComposerImpl.endGroup(composerImpl);
            ComposerImpl.endGroup(composerImpl);
            if (ComposerTrace.isTraceInProgress()) {
                ComposerTrace.traceEventEnd(-182893306);
            }
        }
        // A null scope means there is nothing to restart. Otherwise the block runs this function
        // again with the resolved values and the original changed and defaults bits.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new TextBlockWithSizeRestart(currentStyle, currentModifier, content, currentSize, contentDescription, maxLines, changed, defaults);
        }
    }

    /**
     * Uses the same slot layout as textBlockWithSize, without size. The skip test here checks five
     * slots against the pattern 0x2492 (9362).
     */
    public static final void textBlock(Composer composer, BlockStyle style, Modifier3 modifier, BlockContent content, String contentDescription, int maxLines, int changed, int defaults) {
        BlockStyle currentStyle = style;
        Modifier3 currentModifier = modifier;
        composer.startRestartGroup(491792371);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeBits.forSlot0(ComposeChecks.changedParam(composer, content, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ParamChecks.stringChangedBits(composer, contentDescription);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int maxLinesDefault = defaults & 8;
        if (maxLinesDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInt(maxLines) ? 2048 : 1024;
        }
        int styleDefault = defaults & 0x10;
        if (styleDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= SlotFlags.slot4Bits((0x8000 & changed) == 0 ? composer.changed(style) ? 1 : 0 : composer.changedInstance(style) ? 1 : 0);
        }
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.EMPTY;
            }
            if (maxLinesDefault != 0) {
                maxLines = 1;
            }
            if (styleDefault != 0) {
                currentStyle = null;
            }
            if (ComposerTrace.isTraceInProgress()) {
                ComposerTrace.traceEventStart(-1057962222);
            }
            // Forwards with size null, marks the size slot static (0x30000), and passes 0 for
            // defaults because defaults are already resolved. The masks 0xe, 0x70, 0x380, 0x1c00
            // and 0xe000 copy the five slots across, so the callee sees the same change state.
            textBlockWithSize(composer, currentStyle, currentModifier, content, null, contentDescription, maxLines, dirty & 0xe | 0x30000 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | dirty & 0xe000, 0);
            if (ComposerTrace.isTraceInProgress()) {
                ComposerTrace.traceEventEnd(1058602195);
            }
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new TextBlockRestart(currentStyle, currentModifier, content, contentDescription, maxLines, changed, defaults);
        }
    }

    // True unless the node's semantics carry a non-empty first content description.
    public static final boolean lacksContentDescription(EmittableNode node) {
        SemanticsModifier semantics = (SemanticsModifier) node.modifier.getOrDefault(null, ConfigKey4.INSTANCE);
        if (semantics != null) {
            SemanticsConfiguration configuration = semantics.configuration;
            boolean missing = false;
            if (configuration != null) {
                SemanticsKey key = SharedInstanceHolder3.sharedInstance;
                Object value = configuration.properties.get(key);
                // Only the first element is examined. An empty list would make get(0) throw.
                List list = (List) (value == null ? null : value);
                if (list != null) {
                    String description = (String) list.get(0);
                    if (description != null && description.length() != 0) {
                        // missing is false here, so a non-empty first description returns false.
                        return missing;
                    }
                }
            }
        }
        return true;
    }
}
