/*
 * Draws selectable text labels either as a padded vertical stack or as a bordered horizontal bar,
 * depending on the session's mode. animatedLabelsDispatch resolves omitted arguments, reorders its
 * change bits to the children's parameter order and calls renderLabelsColumn or renderLabelsRow.
 * Both children set up a container node and then emit one clickable, optionally tagged text for
 * each entry of items, highlighting the selected one. Each item's click callback is built from
 * onLabelClick and that item's index. Every function keeps its restart group balanced and
 * registers an ItemsLambda capturing its arguments on the scope endRestartGroup returns.
 */
package app.ui;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class LabelAnimations {
    /**
     * Text unit applied to the column variant's label style; the row variant takes its style from
     * the session colors instead.
     */
    public static final long LABEL_TEXT_UNIT = TextUnitValues.defaultUnit();

    public static final void animatedLabelsDispatch(UiComposer composer, UiModifier modifier, Function1 onLabelClick, SubListableList items, SubListableList labels, int selectedIndex, int changed, int defaults) {
        SubListableList resolvedLabels = labels;
        UiModifier resolvedModifier = modifier;
        // traceFlag is 1 when checkNotNullPair holds for items and onLabelClick, and 0 otherwise.
        // It drives skipFrame below and is passed to the chosen child as that child's defaults
        // argument.
        int traceFlag = ComposerHelpers.checkNotNullPair(items, onLabelClick) ? 1 : 0;
        composer.startRestartGroup(-1132924481);
        int dirty;
        // Slots here are items (mask 6), selectedIndex (0x30), onLabelClick (0x180), modifier
        // (0xc00) and labels (0x6000). Where the caller left a slot clear, the composer is asked
        // whether that argument changed.
        if ((changed & 6) == 0) {
            dirty = ObjectHelpers.changedItems(composer, items) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.changedIntBits(composer, selectedIndex);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ObjectHelpers.changedFunction(composer, onLabelClick);
        }
        // Bit 8 of defaults marks modifier as omitted and bit 0x10 marks labels. An omitted
        // argument gets its slot forced to 0xc00 or 0x6000 without consulting the composer.
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedSlot3(composer, modifier);
        }
        int labelsDefault = defaults & 0x10;
        if (labelsDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeChangeBits.changedSlot4(composer, labels);
        }
        if (CollectionUtils.shouldRecompose(composer, dirty, ComposeChangeBits.isChangedBitsDifferentF(dirty))) {
            // Omitted arguments are replaced with UiModifier.Companion and
            // ChartDataEmptyState.EMPTY only when the body runs; on the skip path the restart
            // block captures the arguments as they were passed.
            if (modifierDefault != 0) {
                resolvedModifier = UiModifier.Companion;
            }
            if (labelsDefault != 0) {
                resolvedLabels = ChartDataEmptyState.EMPTY;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-1382106603);
            }
            // Session mode COLUMN selects the stacked layout and any other mode selects the row;
            // each branch opens its own replaceable group with a distinct key.
            if (SessionProvider.getLocalSession(composer).mode == ModeConstants.COLUMN) {
                composer.startReplaceableGroup(-1099894601);
                // Reorders change bits, because the children take labels in slot 3 and modifier in
                // slot 4. dirty & 0x3fe keeps bits 1 to 9 (items, selectedIndex, onLabelClick) and
                // drops bit 0. dirty >> 3 & 0x1c00 moves bits 13 to 15 to bits 10 to 12, and dirty
                // << 3 & 0xe000 moves bits 10 to 12 up to 13 to 15. For example, a labels bit
                // 0x2000 becomes 0x400 and a modifier bit 0x400 becomes 0x2000.
                renderLabelsColumn(composer, resolvedModifier, onLabelClick, items, resolvedLabels, selectedIndex, dirty & 0x3fe | dirty >> 3 & 0x1c00 | dirty << 3 & 0xe000, traceFlag);
            } else {
                composer.startReplaceableGroup(-1099813257);
                renderLabelsRow(composer, resolvedModifier, onLabelClick, items, resolvedLabels, selectedIndex, dirty & 0x3fe | dirty >> 3 & 0x1c00 | dirty << 3 & 0xe000, traceFlag);
            }
            if (ComposerHelpers.skipFrame(composer, traceFlag != 0)) {
                ComposerTracing.traceEnd(-383448539);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ItemsLambda(resolvedModifier, onLabelClick, items, resolvedLabels, selectedIndex, changed, defaults, 18);
        }
    }

    public static final void renderLabelsColumn(UiComposer composer, UiModifier modifier, Function1 onLabelClick, SubListableList items, SubListableList labels, int selectedIndex, int changed, int defaults) {
        UiModifier resolvedModifier = modifier;
        composer.startRestartGroup(-1515071673);
        int dirty;
        // Slots here are items (6), selectedIndex (0x30), onLabelClick (0x180), labels (0xc00) and
        // modifier (0x6000). Bit 0x10 of defaults marks modifier as omitted.
        if ((changed & 6) == 0) {
            dirty = ObjectHelpers.changedItems(composer, items) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.changedIntBits(composer, selectedIndex);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ObjectHelpers.changedFunction(composer, onLabelClick);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedSlot3(composer, labels);
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeChangeBits.changedSlot4(composer, modifier);
        }
        render: {
            // dirty & 0x2493 keeps bit 0 plus the low bit of each of the five slots (bits 1, 4, 7,
            // 10 and 13); 9362 equals 0x2492, those five slot bits alone.
            if (CollectionUtils.shouldRecompose(composer, dirty, CollectionUtils.maskedBits(dirty & 0x2493, 9362))) {
                if (modifierDefault != 0) {
                    resolvedModifier = UiModifier.Companion;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceBegin(816303996);
                }
                SessionColors colors = SessionProvider.getSessionColors(composer);
                UiModifier fillWidth = LayoutHelpers.fillWidth(resolvedModifier);
                long primaryColor = colors.primaryColor;
                UiShape shape = ButtonShapes.SHAPE;
                // The container fills the width over a primaryColor background in the button
                // shape, is padded by 10, and its children are spaced 10 apart.
                UiModifier containerModifier = ContainerModifiers.container(PaddingModifiers.paddingDp(BoundsModifier.backgroundModifier(fillWidth, shape, primaryColor), 10.0F));
                LayoutPolicy measurePolicy = ComposeLambdaFactory.createMeasurePolicy(PaddingFactory.spacedBy(10.0F), composer);
                int localsIndex = CompositionLocals.getLocalsIndex(composer);
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                PersistentFeedMap localMap = UiComposerImpl.getCompositionLocals(composerImpl);
                UiModifier composedModifier = ModifierChain.composedModifier(composer, containerModifier);
                Function0 emptyBlock = ComposeLambdas.EMPTY_BLOCK;
                // The node is set up and the items emitted only when inserting is non-null;
                // otherwise missing locals are reported and the method throws below.
                if (composerImpl.inserting != null) {
                    ComposerSetter.setComposeFunction(composer, composerImpl, emptyBlock);
                    NodeUpdater.updateNode(composer, measurePolicy, localMap, composedModifier, localsIndex);
                    LayoutScope scope = LayoutScope.INSTANCE;
                    Iterator it = ComposeUtils.iteratorOf(composer, items, 949378);
                    int index = 0;
                    while (true) {
                        // Exhausting the iterator is the only normal exit: break render jumps past
                        // skipToGroupEnd straight to endRestartGroup.
                        if (!it.hasNext()) {
                            if (ComposeChangeBits.rememberSkipFrameCached(composerImpl, false)) {
                                ComposerTracing.traceEnd(1169720428);
                            }
                            break render;
                        }
                        Object next = it.next();
                        int nextIndex = index + 1;
                        // index turns negative only after it wraps past Integer.MAX_VALUE items;
                        // throwCountOverflow is called and the loop is left, and every exit other
                        // than break render reaches the throw below.
                        if (index < 0) {
                            ThrowHelper.throwCountOverflow();
                            break;
                        }
                        // Each element of items must be a String, or this cast fails.
                        String label = (String) next;
                        boolean selected = CollectionUtils.isIndexSelected(index, selectedIndex);
                        // Each item fills the scope at a width of 28 and is clipped to the shared
                        // shape. Its background uses selectedColor when isIndexSelected holds and
                        // ColorConstants.DEFAULT otherwise.
                        UiModifier background = BoundsModifier.backgroundModifier(ShapeModifiers.clipToShape(SizeModifiers.width(scope.fillFromScope(UiModifier.Companion), 28.0F)), shape, selected ? colors.selectedColor : ColorConstants.DEFAULT);
                        ClickIndication indication = LayoutHelpers.spacerOf(4);
                        // One callback per index is remembered and rebuilt when the index or the
                        // onLabelClick change flag differs, or when nothing is stored yet.
                        boolean callbackChanged = LayoutHelpers.changedIndex(composer, index, ComposeChangeBits.functionChangedFlag(dirty));
                        Object onClick = composer.rememberedValue();
                        if (callbackChanged || onClick == EmptyMarker.EMPTY) {
                            onClick = ChatViewModelProvider.rememberIndexCallback(composer, onLabelClick, index, 66);
                        }
                        UiModifier selectable = SelectionModifiers.withSelectable(background, indication, (Function0) onClick, selected, true);
                        UiModifier padded = PaddingModifiers.paddingDp(SizeModifiers.wrapContent(AlignmentConstants.CENTER_START, selectable, false), 5.0F);
                        // labels supplies an optional tag per index; when there is no tag, or
                        // tagging returns null, the padded modifier is used untagged.
                        String tag = IteratorUtils.tagAt(labels, index);
                        UiModifier tagged;
                        if (tag == null || (tagged = TagModifiers.tagged(padded, tag)) == null) {
                            tagged = padded;
                        }
                        TextStyleValue baseStyle = ChatViewModelProvider.getCurrentLayoutData(composer);
                        // Text colour follows the same selection test as the background, so a
                        // selected item pairs selectedColor with selectedTextColor.
                        long textColor = selected ? colors.selectedTextColor : colors.textColor;
                        long textUnit = LABEL_TEXT_UNIT;
                        TextRenderer.drawText(composer, tagged, TextStyleValue.copyStyle(baseStyle, LabelFonts.DEFAULT_FONT, 3, 16613370, textColor, 0L, textUnit), label);
                        index = nextIndex;
                    }
                } else {
                    CompositionLocals.reportMissingLocals();
                }
                throw ErrorHelpers.createAndThrow();
            }
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ItemsLambda(resolvedModifier, onLabelClick, items, labels, selectedIndex, changed, defaults, 19);
        }
    }

    public static final void renderLabelsRow(UiComposer composer, UiModifier modifier, Function1 onLabelClick, SubListableList items, SubListableList labels, int selectedIndex, int changed, int defaults) {
        UiModifier resolvedModifier = modifier;
        composer.startRestartGroup(-1176422137);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ObjectHelpers.changedItems(composer, items) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.changedIntBits(composer, selectedIndex);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ObjectHelpers.changedFunction(composer, onLabelClick);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedSlot3(composer, labels);
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeChangeBits.changedSlot4(composer, modifier);
        }
        render: {
            if (CollectionUtils.shouldRecompose(composer, dirty, ComposeChangeBits.isChangedBitsDifferentF(dirty))) {
                if (modifierDefault != 0) {
                    resolvedModifier = UiModifier.Companion;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceBegin(-1722554384);
                }
                SessionColors colors = SessionProvider.getSessionColors(composer);
                // The bar fills the width with top padding and a height of 40. It sits on
                // backgroundColor with a rounded border of width 1 in borderColor and horizontal
                // padding of 6.
                UiModifier sized = SessionProvider.sizeHeight(PaddingModifiers.padTopValue(LayoutHelpers.fillWidth(resolvedModifier)), 40.0F);
                long backgroundColor = colors.backgroundColor;
                UiShape shape = ButtonShapes.SHAPE;
                UiModifier background = BoundsModifier.backgroundModifier(sized, shape, backgroundColor);
                long borderColor = colors.borderColor;
                UiModifier containerModifier = ContainerModifiers.container(PaddingModifiers.paddingHorizontalDp(BorderModifiers.border(background, CornerShapes.rounded(40.0F), 1.0F, borderColor), 6.0F));
                LayoutPolicy measurePolicy = RowLayouts.measurePolicy(PaddingFactory.TOP, composer, AlignmentConstants.CENTER, 0);
                int localsIndex = CompositionLocals.getLocalsIndex(composer);
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                PersistentFeedMap localMap = UiComposerImpl.getCompositionLocals(composerImpl);
                UiModifier composedModifier = ModifierChain.composedModifier(composer, containerModifier);
                Function0 emptyBlock = ComposeLambdas.EMPTY_BLOCK;
                if (composerImpl.inserting != null) {
                    ComposerSetter.setComposeFunction(composer, composerImpl, emptyBlock);
                    NodeUpdater.updateNode(composer, measurePolicy, localMap, composedModifier, localsIndex);
                    LayoutScope scope = LayoutScope.INSTANCE;
                    Iterator it = ComposeUtils.iteratorOf(composer, items, -974361394);
                    int index = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            if (ComposeChangeBits.rememberSkipFrameCached(composerImpl, false)) {
                                ComposerTracing.traceEnd(650840580);
                            }
                            break render;
                        }
                        Object next = it.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            ThrowHelper.throwCountOverflow();
                            break;
                        }
                        String label = (String) next;
                        // Each item takes an equal weighted share of the row at height 32. Its
                        // highlight colour comes from direct equality with selectedIndex, while
                        // the selectable state below comes from isIndexSelected.
                        UiModifier itemBackground = BoundsModifier.backgroundModifier(SessionProvider.sizeHeight(scope.weighted(UiModifier.Companion, 1.0F, true), 32.0F), shape, index == selectedIndex ? colors.primaryColor : backgroundColor);
                        boolean selected = CollectionUtils.isIndexSelected(index, selectedIndex);
                        ClickIndication indication = LayoutHelpers.spacerOf(4);
                        boolean callbackChanged = LayoutHelpers.changedIndex(composer, index, ComposeChangeBits.functionChangedFlag(dirty));
                        Object onClick = composer.rememberedValue();
                        if (callbackChanged || onClick == EmptyMarker.EMPTY) {
                            onClick = ChatViewModelProvider.rememberIndexCallback(composer, onLabelClick, index, 67);
                        }
                        UiModifier padded = PaddingModifiers.paddingDefault(SelectionModifiers.withSelectable(itemBackground, indication, (Function0) onClick, selected, true));
                        String tag = IteratorUtils.tagAt(labels, index);
                        UiModifier tagged;
                        if (tag == null || (tagged = TagModifiers.tagged(padded, tag)) == null) {
                            tagged = padded;
                        }
                        // Labels use the small text renderer with the session's textStyle rather
                        // than LABEL_TEXT_UNIT.
                        TextRenderer.drawTextSmall(composer, tagged, TextStyleValue.withStyle(ChatViewModelProvider.getCurrentLayoutData(composer), colors.textStyle), label);
                        index = nextIndex;
                    }
                } else {
                    CompositionLocals.reportMissingLocals();
                }
                // Any path other than break render ends here, either after missing locals were
                // reported or after the count overflow.
                throw ErrorHelpers.createAndThrow();
            }
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block captures labels as passed, together with the resolved modifier and
            // the original changed and defaults values.
            scopeUpdate.block = new ItemsLambda(resolvedModifier, onLabelClick, items, labels, selectedIndex, changed, defaults, 20);
        }
    }
}
