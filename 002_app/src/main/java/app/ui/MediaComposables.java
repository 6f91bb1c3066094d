/*
 * Lays out a message's media tiles with Compose and adds a control to reveal tiles beyond the
 * fourth. MediaRow reads a remembered expanded flag and picks a layout. Up to three items are
 * stacked in one column. Larger counts go into rows of two cells. In both layouts, animatedContent
 * is asked to draw each tile by index. While the row is collapsed and more than four items exist,
 * the fourth cell also hosts MediaItem, and its expand action is remembered against the same
 * expanded state. Both composables follow the same order: open a restart group, compute change
 * bits, then either emit nodes or skip, and finally register a restart block.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.chat.view.HatchMessageGesturesKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class MediaComposables {
    /**
     * Rounded-corner shape of size 6.0f; MediaItem clips its tile and background to it.
     */
    public static final BubbleShape gapSize = ColorHelper2.roundedCornerShape(6.0f);

    /**
     * Each parameter has a slot in changed: itemCount under mask 6, mediaLabel 0x30, mediaType
     * 0x180, modifier 0xc00 and animatedContent 0x6000. Bit 8 of defaults means the caller omitted
     * modifier.
     */
    public static final void MediaRow(ComposerHandle composer, Modifier3 modifier,
            Integer mediaType, String mediaLabel, AnimatedContent2 animatedContent,
            int itemCount, int changed, int defaults) {
        Modifier3 localModifier = modifier;
        // Opens the restartable group closed by endRestartGroup at the end; both the compose
        // branch and the skip branch reach that call, so the composer's group stack stays
        // balanced.
        composer.startGroup(1515007969);
        int changedBits;
        // A zero slot means the caller did not say whether itemCount changed, so the flag is
        // computed here from the composer; a non-zero slot is used as given.
        if ((changed & 6) == 0) {
            changedBits = IntChangeFlags.intChangeFlag2(composer, itemCount) | changed;
        } else {
            changedBits = changed;
        }
        if ((changed & 0x30) == 0) {
            changedBits |= HashUtils3.changedString(composer, mediaLabel);
        }
        if ((changed & 0x180) == 0) {
            changedBits |= IntChangeFlags.intChangeFlag128(composer, mediaType.intValue());
        }
        // When modifier was omitted, its slot is forced to 0xc00 so the default is never compared,
        // and the body later swaps in the empty Modifier3.Companion.
        int defaultModifier = defaults & 8;
        if (defaultModifier != 0) {
            changedBits |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            changedBits |= ComposeChangeBits.changedBitForObjectI(composer, modifier);
        }
        if ((changed & 0x6000) == 0) {
            changedBits |= HashUtils3.changedObject(composer, animatedContent);
        }
        // The body runs only when this check on changedBits passes; otherwise skipToGroupEnd keeps
        // the nodes emitted by the previous composition.
        if (CollectionUtils4.isSkippable(composer, changedBits, CollectionUtils4.maskedValue(changedBits & 0x2493, 9362))) {
            if (defaultModifier != 0) {
                localModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(692532799);
            }
            // The expanded state is reused across recompositions; on first composition the slot
            // holds EMPTY and rememberIntSlot creates it.
            Object remembered = composer.rememberedValue();
            MutableState expandedState = ComposeUtils.rememberKeyedValue(composer,
                    remembered == EmptyMarker19.EMPTY ? ComposeUtils.rememberIntSlot(composer, 139) : remembered,
                    new Object[0]);
            boolean expanded = HashUtils3.isStateTrue(expandedState);
            // Items beyond the first four are hidden until expanded
            int overflow = 0;
            // Example: 7 items while collapsed give overflow 3, shown on the fourth tile. When
            // expanded, or with 4 or fewer items, overflow is 0 or negative and no overlay is
            // drawn.
            if (!expanded) {
                overflow = itemCount - 4;
            }
            LayoutPolicy measurePolicy = AnimationState6.rowMeasurePolicy(AlignmentHelper.createCornerSpec(), composer, AlignmentConstants.TOP, 6);
            int hash = ImageUrlFactory.hashOf(ComposeNodeHelper.currentCompositeKeyHash(composer));
            ComposerInternals impl = (ComposerInternals) composer;
            PersistentFeedMap locals = ComposerInternals.getCompositionLocals(impl);
            Modifier3 modifier2 = ModifierChain.chainWith(composer, localModifier);
            Function0 nodeFactory = EmptyLambda.emptyFactory;
            // Nodes can only be created through an applier; without one this throws instead of
            // emitting the row.
            if (impl.applier == null) {
                ComposeNodeHelper.checkNodeApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // The node factory and the setters built here are reused by every nested column, row
            // and box node below.
            ComposeNodeSetter.setNodeFactory(composer, impl, nodeFactory);
            NodeSetter policySetter = EmptyLambda.emptyUpdate;
            NodeSetter localsSetter = ImageUrlFactory.measureWith(composer, measurePolicy, policySetter);
            NodeSetter hashSetter = ComposeChangeBits.rememberNullableMapping(composer, locals, localsSetter, hash);
            Function1 hashUpdater = EmptyLambda.emptyMeasure;
            NodeSetter modifierSetter = ComposeHelpers.modifierUpdater(composer, modifier2, hashUpdater);
            // Three or fewer items form one column in index order, each tile getting false as its
            // third argument because no overflow cell exists.
            if (itemCount <= 3) {
                composer.startReplaceableGroup(-1263788251);
                CornerSpec cornerSpec2 = AlignmentHelper.createCornerSpec();
                ModifierCompanion emptyModifier = Modifier3.Companion;
                LayoutPolicy measurePolicy2 = ComposeModifierHelpers.rememberLayoutMeasure(cornerSpec2, composer, 6);
                int hash2 = ComposeHelpers.currentCompositeKeyHash(composer);
                PersistentFeedMap locals2 = ComposerInternals.getCompositionLocals(impl);
                Modifier3 modifier3 = ModifierChain.chainWith(composer, emptyModifier);
                ComposeNodeSetter.setNodeFactory(composer, impl, nodeFactory);
                NodeUpdater3.setValue(composer, measurePolicy2, policySetter);
                NodeUpdater3.setValue(composer, locals2, localsSetter);
                ComposeHelpers.setCompositeKeyHash(composer, hashUpdater, hashSetter, hash2);
                ItemScope columnScope = ImageUrlFactory.createColumnScope(composer, modifier3, modifierSetter);
                composer.startReplaceableGroup(-1796756264);
                int index = 0;
                while (index < itemCount) {
                    animatedContent.invoke(index, columnScope.applyScope(emptyModifier), false, composer,
                            ((changedBits >> 3) & 0x1c00) | 0x180);
                    index++;
                }
                ComposeHelpers.endNodeWithFlag(impl, false);
            } else {
                composer.startReplaceableGroup(-1263587991);
                // Collapsed with overflow shows only indices 0 to 3; otherwise every item is
                // placed. For example, 5 items expanded give limit 5 and rows starting at 0, 2 and
                // 4.
                int limit = itemCount;
                if (overflow > 0) {
                    limit = 4;
                }
                // Items are laid out two per row
                IntRange4 indices = CoerceKt.stepProgression(ImageUrlFactory.rangeOf(0, limit - 1), 2);
                int first = indices.start;
                int last = indices.last;
                int step = indices.step;
                // Skips the row loop if the stepped progression is empty; the loop itself tests
                // its end condition at the bottom.
                if (step > 0 ? first <= last : step < 0 && last <= first) {
                    while (true) {
                        CornerSpec cornerSpec3 = AlignmentHelper.createCornerSpec();
                        ModifierCompanion emptyModifier = Modifier3.Companion;
                        LayoutPolicy measurePolicy3 = BoxLayout2.boxMeasurePolicy(cornerSpec3, composer, AlignmentConstants.CENTER, 6);
                        // Each row node gets its own measure policy, composition locals and key
                        // hash before its cells are emitted into its scope.
                        int hash3 = ComposeHelpers.currentCompositeKeyHash(composer);
                        PersistentFeedMap locals3 = ComposerInternals.getCompositionLocals(impl);
                        Modifier3 modifier4 = ModifierChain.chainWith(composer, emptyModifier);
                        ComposeNodeSetter.setNodeFactory(composer, impl, nodeFactory);
                        NodeUpdater3.setValue(composer, measurePolicy3, policySetter);
                        NodeUpdater3.setValue(composer, locals3, localsSetter);
                        ComposeHelpers.setCompositeKeyHash(composer, hashUpdater, hashSetter, hash3);
                        ItemScope columnScope = ImageUrlFactory.createColumnScope(composer, modifier4, modifierSetter);
                        composer.startReplaceableGroup(-2130007195);
                        // A row covers cells first and first + 1; the inner loop breaks after
                        // handling rowEnd, so each of the two cells is visited once.
                        int rowEnd = first + 1;
                        if (first <= rowEnd) {
                            int j = first;
                            while (true) {
                                // A cell past limit, such as index 5 when five items are shown,
                                // becomes a weighted spacer so the last row still holds two cells.
                                if (j >= limit) {
                                    composer.startReplaceableGroup(-2130004900);
                                    ComposeModifierHelpers.weightedSpacer(columnScope, composer, emptyModifier);
                                } else if (j == 3 && itemCount > 4) {
                                    // The fourth tile also carries the overflow control
                                    composer.startReplaceableGroup(-2129999874);
                                    Modifier3 modifier5 = columnScope.applyScope(emptyModifier);
                                    LayoutPolicy measurePolicy4 = ImageUrlFactory.rowPolicyOf(false);
                                    int hash4 = ComposeHelpers.currentCompositeKeyHash(composer);
                                    PersistentFeedMap locals4 = ComposerInternals.getCompositionLocals(impl);
                                    Modifier3 modifier6 = ModifierChain.chainWith(composer, modifier5);
                                    ComposeNodeSetter.setNodeFactory(composer, impl, nodeFactory);
                                    NodeUpdater3.setValue(composer, measurePolicy4, policySetter);
                                    NodeUpdater3.setValue(composer, locals4, localsSetter);
                                    ComposeHelpers.setCompositeKeyHash(composer, hashUpdater, hashSetter, hash4);
                                    ArrangementHolder arrangementHolder = AtomicFactory.createBoxScope(composer, modifier6, modifierSetter);
                                    // Tile 3 is drawn first with a flag derived from overflow. The
                                    // MediaItem overlay is then added inside the same box only
                                    // when items are hidden.
                                    animatedContent.invoke(3, emptyModifier,
                                            ComposeHelpers.boolFromInt(overflow),
                                            composer, (changedBits >> 3 & 0x1c00) | 0x30);
                                    if (overflow > 0) {
                                        // The expand action is rebuilt only when the expanded
                                        // state key reports a change or nothing was remembered
                                        // yet.
                                        boolean stateChanged = ComposeUtils.changedStateKey(composer, expandedState, 1771652189);
                                        Object value = composer.rememberedValue();
                                        if (stateChanged || value == EmptyMarker19.EMPTY) {
                                            value = ComposeHelpers.rememberCachedFunction(composer, expandedState, 531);
                                        }
                                        Function0 expandAction = (Function0) value;
                                        // changedBits & 0x3f0 forwards only the mediaLabel and
                                        // mediaType slots, which sit at the same positions in
                                        // MediaItem's flags. The remainingCount, onClick and
                                        // modifier slots are left zero, so MediaItem computes them
                                        // itself.
                                        MediaItem(composer, arrangementHolder.resolveModifier(emptyModifier), mediaType, mediaLabel,
                                                expandAction, overflow, changedBits & 0x3f0, 0);
                                    } else {
                                        composer.startReplaceableGroup(1772016408);
                                    }
                                    ComposeHelpers.endNodeWithFlag(impl, false);
                                } else {
                                    composer.startReplaceableGroup(-2129982328);
                                    animatedContent.invoke(j, columnScope.applyScope(emptyModifier),
                                            false, composer,
                                            ((changedBits >> 3) & 0x1c00) | 0x180);
                                }
                                // Ends the cell's group after whichever cell branch ran.
                                ComposerInternals.endNodeGroup(impl, false);
                                if (j == rowEnd) {
                                    break;
                                } else {
                                    j++;
                                }
                            }
                        }
                        ComposeHelpers.endNodeWithFlag(impl, false);
                        // Rows advance by step until first equals last, the final row start of the
                        // progression. For limit 4 that is rows 0 and 2.
                        if (first != last) {
                            first += step;
                        } else {
                            break;
                        }
                    }
                }
            }
            ComposerInternals.endNodeGroup(impl, false);
            if (ComposerTracing.isTracingFor(impl)) {
                ComposerTracing.traceEnd(-553041520);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group can be recomposed on its own. The
        // stored RestartBlock captures the arguments along with the original changed and defaults
        // values.
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new RestartBlock(animatedContent, mediaType, localModifier, mediaLabel, itemCount, changed, defaults, 5);
        }
    }

    /**
     * Slots in defaultFlags: remainingCount under mask 6, mediaLabel 0x30, media_type 0x180,
     * onClick 0xc00 and modifier 0x6000. Bit 0x10 of composerValueKey marks an omitted modifier.
     */
    public static final void MediaItem(ComposerHandle composer, Modifier3 modifier,
            Integer media_type, String mediaLabel,
            Function0 onClick, int remainingCount,
            int defaultFlags, int composerValueKey) {
        Modifier3 localModifier = modifier;
        composer.startGroup(-2032655529);
        int changedBits;
        if ((defaultFlags & 6) == 0) {
            changedBits = IntChangeFlags.intChangeFlag2(composer, remainingCount) | defaultFlags;
        } else {
            changedBits = defaultFlags;
        }
        if ((defaultFlags & 0x30) == 0) {
            changedBits |= HashUtils3.changedString(composer, mediaLabel);
        }
        if ((defaultFlags & 0x180) == 0) {
            changedBits |= IntChangeFlags.intChangeFlag128(composer, media_type.intValue());
        }
        if ((defaultFlags & 0xc00) == 0) {
            changedBits |= ComposeChangeBits.changedBitForObjectB(composer, onClick);
        }
        int defaultModifier = composerValueKey & 0x10;
        if (defaultModifier != 0) {
            changedBits |= 0x6000;
        } else if ((defaultFlags & 0x6000) == 0) {
            changedBits |= ComposeChangeBits.changedBitForObjectJ(composer, modifier);
        }
        if (CollectionUtils4.isSkippable(composer, changedBits, CollectionUtils4.maskedValue(changedBits & 0x2493, 9362))) {
            if (defaultModifier != 0) {
                localModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-1682571544);
            }
            // Theme and session are read from the composition; the theme supplies the tile
            // background and the label colour.
            ImageHelper2 theme = SessionProvider5.currentTheme(composer);
            Object session = AtomicFactory.currentSession(composer);
            ChatEntryPoint entryPoint = ChatEntryPoint.defaultEntryPoint;
            boolean typeChanged = ComposeUtils3.thirdArgChanged(changedBits);
            Object threadParams = composer.rememberedValue();
            // The thread parameter map is cached and rebuilt only when the change check on
            // changedBits fires or on first composition. media_type 1 maps to "video" and any
            // other value to "image".
            if (typeChanged || threadParams == EmptyMarker19.EMPTY) {
                threadParams = MapFactory.mapOf(ThreadParams.threadParams,
                        CollectionUtils4.keyValue("media_type", media_type.intValue() != 1 ? "image" : "video"));
                composer.updateRememberedValue(threadParams);
            }
            // The tile is clipped to the 6.0f rounded shape before the theme background is
            // painted, so the background follows the rounded corners; message gestures wrap the
            // result.
            Modifier3 a01 = HatchMessageGesturesKt.messageGestures(composer,
                    ImageUrlFactory.modifierWithColor(ClipHelper.clipModifier(localModifier, gapSize),
                            theme.backgroundColor));
            ComposeSpacer spacer = ImageUrlFactory.spacerOf(0);
            // The click action captures session, the thread parameter map, the default entry point
            // and onClick. It is recreated when any of these is reported changed or nothing is
            // cached.
            boolean changed = CollectionUtils4.changedAny(composer, threadParams,
                    ActionStateHelper.changedObjectOrInt(composer, session, 0)) | ComposeChangeBits.isChangedBitsEqualD(changedBits);
            Object rememberedVal = composer.rememberedValue();
            if (changed || rememberedVal == EmptyMarker19.EMPTY) {
                rememberedVal = new ActionInvoker2(4, session, threadParams, entryPoint, onClick);
                composer.updateRememberedValue(rememberedVal);
            }
            Modifier3 clickable = ClickableModifier2.clickable(a01, spacer,
                    null, (Function0) rememberedVal, true);
            boolean changed2 = ComposeChangeBits.isChangedBitsEqualB(changedBits);
            Object semanticsAction = composer.rememberedValue();
            // The semantics value is remembered per label; rememberKeyedString rebuilds it from
            // mediaLabel when the label's change bits fire or nothing is cached.
            Modifier3 semanticsModifier = ImageUrlFactory.applyStateModifier(clickable,
                    changed2 || semanticsAction == EmptyMarker19.EMPTY
                            ? ComposeHelpers.rememberKeyedString(composer, mediaLabel, 170)
                            : semanticsAction,
                    false);
            LayoutPolicy policy = ImageUrlFactory.fillPolicy(false);
            int hash = ComposeNodeHelper.currentCompositeKey(composer);
            ComposerInternals impl = (ComposerInternals) composer;
            PersistentFeedMap locals = ComposerInternals.getCompositionLocals(impl);
            Modifier3 modifier2 = ModifierChain.chainWith(composer, semanticsModifier);
            Function0 nodeFactory = EmptyLambda.emptyFactory;
            if (impl.applier == null) {
                ComposeNodeHelper.checkNodeApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.setNodeFactory(composer, impl, nodeFactory);
            // Creates the tile node with a fill policy and the clipped, clickable, semantic
            // modifier chain built above; the label button emitted next is its content.
            NodeUpdater3.updateNode(composer, policy, locals, modifier2, hash);
            // The visible label is resolved from a string resource using remainingCount, so the
            // text depends on how many items are still hidden.
            String labelStr2 = ComposeUtils3.stringResourceOf(composer, remainingCount, 2131962620);
            ActionButtonComposables.ActionButton(composer, SessionProvider5.currentTypography(composer).labelStyle, labelStr2, theme.textColor);
            if (ComposerTracing.shouldEndTraceWith(impl, true)) {
                ComposerTracing.traceEnd(-261954213);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // As in MediaRow, the restart block keeps the original flag values, so the
        // omitted-modifier default is applied again on restart.
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new RestartBlock(localModifier, media_type, mediaLabel, onClick, remainingCount, defaultFlags, composerValueKey, 6);
        }
    }
}
