/*
 * Draws a full-width column. Its header row shows a title and an info icon button and, when there
 * is something to reveal, a clickable body line with a chevron that opens an animated section of
 * items; an optional footer line follows. RenderExpandableRow uses Compose's restart-group
 * protocol: it folds per-argument change bits into dirty, skips the body when nothing changed, and
 * otherwise fills omitted arguments and emits nested layout nodes. It finally registers an
 * ExpandableRowBlock so the group can rerun with the same arguments. Each branch opens and closes
 * a replaceable group even when it emits nothing, keeping group order stable.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.Collection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Expandable row with a title, an info icon, an optional body and an optional footer.
 */
public abstract class ExpandableRowComposables {
    public static final void RenderExpandableRow(Composer composer, Modifier2 modifier, String title, String body, String footer, Function0 onInfoClick, Function0 onExpandClick, Function1 onItemClick, ItemList2 items, int changed, int defaults) {
        Modifier2 modifier1 = modifier;
        String footer1 = footer;
        Function1 itemClickHandler = onItemClick;
        Collection itemCollection = items;
        Function0 infoClickHandler = onInfoClick;
        boolean sameText = CollectionUtils4.stringsMatch(title, body);
        composer.startRestartGroup(-96308678);
        // Each argument owns a slot of bits in dirty: title 0x6, body 0x30, modifier 0x180, footer
        // 0xc00, info click 0x6000, items 0x30000, item click 0x180000, expand click 0xc00000. The
        // composer is only asked about an argument when the caller left its slot unknown.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= ChangeTracker.changedValue(composer, title);
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeTracker.changedValueB(composer, body);
        }
        // A set defaults bit means the argument was omitted. Its slot is filled as unchanged
        // because the default value is supplied further down.
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectG(composer, modifier);
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectH(composer, footer);
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ChangeTracker.changedFunctionB(composer, onInfoClick);
        }
        if ((defaults & 0x20) == 0) {
            if ((changed & 0x30000) == 0) {
                // For items, the boolean comparison result is turned into slot bits by
                // changedBitsFor.
                dirty |= ComposerHelpers.changedBitsFor(ComposeChangeBits.changedWithFlag(composer, items, changed, 0x40000) ? 1 : 0);
            }
        } else {
            dirty |= 0x30000;
        }
        if ((defaults & 0x40) == 0) {
            if ((changed & 0x180000) == 0) {
                dirty |= ComposeChangeBits.changedBitForObjectC(composer, onItemClick);
            }
        } else {
            dirty |= 0x180000;
        }
        if ((defaults & 0x80) == 0) {
            if ((changed & 0xc00000) == 0) {
                dirty |= ComposeChangeBits.changedBitForObjectD(composer, onExpandClick);
            }
        } else {
            dirty |= 0xc00000;
        }
        Function0 expandHandler;
        // When shouldRecompose finds no relevant change, the whole body is skipped and the
        // previous output stays in place.
        if (CollectionUtils4.shouldRecompose(composer, dirty, ComposeChangeBits.mergeMaskedBitsA(dirty))) {
            if ((defaults & 4) != 0) {
                modifier1 = Modifier2.Companion;
            }
            expandHandler = null;
            if ((defaults & 8) != 0) {
                footer1 = null;
            }
            if ((defaults & 0x10) != 0) {
                // On the first composition the slot holds EMPTY, so a default handler is created
                // and stored; later passes reuse the stored one, keeping the lambda identity
                // stable.
                Object remembered = composer.rememberedValue();
                infoClickHandler = (Function0) (remembered == EmptyMarker19.EMPTY
                        ? ComposeUtils.rememberFunction0(composer, 530) : remembered);
            }
            if ((defaults & 0x20) != 0) {
                itemCollection = EmptyItemList.EMPTY;
            }
            if ((defaults & 0x40) != 0) {
                Object remembered = composer.rememberedValue();
                itemClickHandler = (Function1) (remembered == EmptyMarker19.EMPTY
                        ? ComposeUtils.rememberFunction1(composer, 403) : remembered);
            }
            // expandHandler stays null when onExpandClick was omitted, and that decides below
            // whether a row without items can still expand.
            if ((defaults & 0x80) != 0) {
                expandHandler = null;
            } else {
                expandHandler = onExpandClick;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.beginTracing(-226214241);
            }
            SizeModifier fillWidth = SizeModifiers.FILL_WIDTH;
            Modifier2 columnModifier = modifier1.then(fillWidth);
            ColumnArrangement columnArrangement = PaddingFactory.COLUMN_ARRANGEMENT;
            VerticalAlignment columnAlignment = Alignment4.COLUMN_ALIGNMENT;
            LayoutPolicy columnPolicy = RowLayout.columnMeasurePolicy(columnArrangement, composer, columnAlignment, 0);
            int columnKey = ComposerHelpers.getCompositeKey(composer);
            ComposerImpl recomposeScope = (ComposerImpl) composer;
            CompositionLocalMap columnLocals = ComposerImpl.getCompositionLocals(recomposeScope);
            Modifier2 columnChained = ModifierChain.chainModifier(composer, columnModifier);
            Function0 nodeFactory = ComposeLambdas.NODE_FACTORY;
            // A node can only be emitted while the composer has a pending node; otherwise this
            // fails before the tree is touched.
            if (recomposeScope.pendingNode == null) {
                ComposeNodeHelper.invalidNode();
                throw ExceptionFactory.createAndThrow();
            }
            // The outer column gets its measure policy, composition locals, composite key and
            // modifier here. The setters obtained along the way are reused for every nested node
            // below.
            ComposerSetter.setUpdate(composer, recomposeScope, nodeFactory);
            NodeSetter policySetter = ComposeLambdas.POLICY_SETTER;
            NodeSetter localsSetter = ImageUrlFactory.applyMeasurePolicy(composer, columnPolicy, policySetter);
            NodeSetter keySetter = ComposeChangeBits.rememberNullableMapping(composer, columnLocals, localsSetter, columnKey);
            Function1 keyHashSetter = ComposeLambdas.KEY_SETTER;
            NodeSetter modifierSetter = ComposerHelpers.applyModifier(composer, columnChained, keyHashSetter);
            Modifier3 baseModifier = Modifier2.Companion;
            float horizontalPadding = TdsSpacing.space5;
            Modifier2 paddedWidth = PaddingModifiers.paddingSymmetric(fillWidth, horizontalPadding, 0.0F);
            float verticalPadding = TdsSpacing.space4;
            // The bottom padding shrinks to space1 when a footer follows and otherwise equals the
            // top space4. For example, with footer null both top and bottom are space4.
            Modifier2 headerModifier = PaddingModifiers.paddingEach(paddedWidth, 0.0F, verticalPadding, 0.0F,
                    footer1 != null ? TdsSpacing.space1 : verticalPadding);
            Alignment2 rowAlignment = Alignment4.ROW_ALIGNMENT;
            Alignment7 rowArrangement = PaddingFactory.ROW_ARRANGEMENT;
            LayoutPolicy headerPolicy = BoxAlignment2.rowMeasurePolicy(rowArrangement, composer, rowAlignment, 48);
            int headerKey = ComposerHelpers.getCompositeKey(composer);
            CompositionLocalMap headerLocals = ComposerImpl.getCompositionLocals(recomposeScope);
            Modifier2 headerChained = ModifierChain.chainModifier(composer, headerModifier);
            ComposerSetter.setUpdate(composer, recomposeScope, nodeFactory);
            NodeUpdater3.updateNodeField(composer, headerPolicy, policySetter);
            NodeUpdater3.updateNodeField(composer, headerLocals, localsSetter);
            ComposerHelpers.applyCompositeKey(composer, keyHashSetter, keySetter, headerKey);
            BoxScope headerScope = ImageUrlFactory.enterRow(composer, headerChained, modifierSetter);
            RowTexts.title(composer, ImageUrlFactory.titleStyle(composer), title, dirty);
            ImageUrlFactory.horizontalSpacer(composer, baseModifier, TdsSpacing.space1);
            Painter infoIcon = IconResources.loadIcon(composer, R.drawable.threads_icons_cotton_circle_i_outline_24);
            String infoDescription = StringResources.getString(composer, 2131954411);
            long iconColor = ImageUrlFactory.iconColor(composer);
            Modifier2 infoIconModifier = SizeModifiers.size(baseModifier, TdsSpacing.space3_5);
            TdsTheme role = TdsTheme.DEFAULT;
            // The info icon, sized space3_5, is the only element wired to infoClickHandler.
            IconRenderer3.iconButton(composer, ClickModifiers.clickable(role, infoIconModifier, infoClickHandler), infoIcon, infoDescription, iconColor);
            boolean noItems = itemCollection.isEmpty();
            boolean hasExpandableItems = !noItems;
            // canExpand is true when items exist, or, with no items, when an expand handler was
            // given. For example, RenderSimpleRow has neither, so canExpand is false.
            boolean canExpand;
            if (noItems) {
                canExpand = false;
                if (expandHandler != null) {
                    canExpand = true;
                }
            } else {
                canExpand = true;
            }
            // An empty body with nothing to expand emits an empty group, so the header holds only
            // the title and the info icon.
            if (body.length() <= 0 && !canExpand) {
                composer.startReplaceableGroup(-608578142);
                ComposerImpl.endReplaceable(recomposeScope, false);
            } else {
                composer.startReplaceableGroup(-610417496);
                // The weighted spacer pushes the body and toggle block to the end of the header
                // row.
                ComposeModifierHelpers.addWeightedSpacer(headerScope, composer, baseModifier);
                Object rememberedValue = composer.rememberedValue();
                Object emptyMarker = EmptyMarker19.EMPTY;
                // expandedState starts false and survives recomposition through its remembered
                // slot.
                MutableState expandedState = (MutableState) ComposeChangeBits.rememberBooleanStateNoInline(composer, rememberedValue, emptyMarker, false);
                LayoutPolicy bodyPolicy = RowLayout.columnMeasurePolicy(columnArrangement, composer, columnAlignment, 0);
                int bodyKey = ComposerHelpers.getCompositeKey(composer);
                CompositionLocalMap bodyLocals = ComposerImpl.getCompositionLocals(recomposeScope);
                Modifier2 bodyChained = ModifierChain.chainModifier(composer, baseModifier);
                ComposerSetter.setUpdate(composer, recomposeScope, nodeFactory);
                NodeUpdater3.updateNodeField(composer, bodyPolicy, policySetter);
                NodeUpdater3.updateNodeField(composer, bodyLocals, localsSetter);
                ComposerHelpers.applyCompositeKey(composer, keyHashSetter, keySetter, bodyKey);
                NodeUpdater3.updateNodeField(composer, bodyChained, modifierSetter);
                Arrangement5 arrangement = ImageUrlFactory.arrangementOf(0);
                // The toggle lambda is rebuilt when hasExpandableItems changes or the dirty bits
                // report a difference; otherwise the stored lambda is reused.
                boolean toggleChanged = composer.changedBoolean(hasExpandableItems) | ComposeChangeBits.isChangedBitsDifferentL(dirty);
                Object toggle = composer.rememberedValue();
                // canExpand is passed as the final flag of toggleClickable, tying the body line's
                // click behaviour to whether anything can expand.
                Modifier2 toggleModifier = ClickableModifier2.toggleClickable(role, baseModifier, arrangement,
                        (Function0) (toggleChanged || toggle == emptyMarker
                                ? LambdaFactory.rememberToggle(composer, expandHandler, expandedState, 20, hasExpandableItems) : toggle),
                        canExpand);
                LayoutPolicy togglePolicy = BoxAlignment2.rowMeasurePolicy(rowArrangement, composer, rowAlignment, 48);
                int toggleKey = ComposerHelpers.getCompositeKey(composer);
                CompositionLocalMap toggleLocals = ComposerImpl.getCompositionLocals(recomposeScope);
                Modifier2 toggleChained = ModifierChain.chainModifier(composer, toggleModifier);
                ComposerSetter.setUpdate(composer, recomposeScope, nodeFactory);
                NodeUpdater3.updateNodeField(composer, togglePolicy, policySetter);
                NodeUpdater3.updateNodeField(composer, toggleLocals, localsSetter);
                ComposerHelpers.applyCompositeKey(composer, keyHashSetter, keySetter, toggleKey);
                NodeUpdater3.updateNodeField(composer, toggleChained, modifierSetter);
                RowTexts.subtitle(composer, ImageUrlFactory.bodyStyle(composer), body, dirty);
                int defaultFlag;
                if (canExpand) {
                    composer.startReplaceableGroup(-581897920);
                    Modifier2 spacerModifier = SizeModifiers.width(baseModifier, TdsSpacing.space0_5);
                    defaultFlag = 0;
                    SpacerRenderer2.spacer(composer, spacerModifier);
                    // The chevron points down when there are items to reveal, and right when only
                    // an expand handler exists.
                    Painter chevron = IconResources.loadIcon(composer,
                            hasExpandableItems ? R.drawable.threads_icons_cotton_chevron_down_outline_24
                            : R.drawable.threads_icons_cotton_chevron_right_outline_24);
                    long chevronColor = ImageUrlFactory.iconColor(composer);
                    IconRenderer3.icon(composer, IconModifiers.iconSize(baseModifier), chevron, chevronColor);
                    ComposerImpl.endReplaceable(recomposeScope, false);
                } else {
                    defaultFlag = 0;
                    composer.startReplaceableGroup(-581322281);
                    ComposerImpl.endReplaceable(recomposeScope, false);
                }
                ComposerImpl.endReplaceable(recomposeScope, sameText);
                // The animated section is composed only when items exist. Its visibility is the
                // value of expandedState read here, placed at an offset of (0, 4).
                if (hasExpandableItems) {
                    composer.startReplaceableGroup(1974235217);
                    boolean animatedVisibility = ChangeTracker.readState(expandedState);
                    long offset = UiHelpers2.offsetOf(0.0F, 4.0F);
                    // The handler is rebuilt when the item-click slot reads 0x100000, meaning
                    // onItemClick was reported as different, or on the first composition.
                    int itemClickChanged = (dirty & 0x380000) == 1048576 ? 1 : defaultFlag;
                    Object changeHandler = composer.rememberedValue();
                    if (itemClickChanged != 0 || changeHandler == emptyMarker) {
                        changeHandler = new ChatCollectEffect(expandedState, itemClickHandler, 39);
                        composer.updateRememberedValue(changeHandler);
                    }
                    Function1 onExpandedChange = (Function1) changeHandler;
                    Object dismiss = composer.rememberedValue();
                    // The dismiss callback is remembered on the first pass with expandedState.
                    // ContinuationRunner wraps the item collection as the section's content.
                    ExpandableSection.drawExpandableSectionAnimated(composer,
                            (Function0) (dismiss == emptyMarker ? ComposeUtils.rememberSectionCallback(composer, expandedState, 179) : dismiss),
                            onExpandedChange, new ContinuationRunner(itemCollection, 9), offset, animatedVisibility);
                    ComposerImpl.endReplaceable(recomposeScope, false);
                } else {
                    composer.startReplaceableGroup(1974618067);
                    ComposerImpl.endReplaceable(recomposeScope, false);
                }
                ComposerImpl.endReplaceable(recomposeScope, sameText);
                ComposerImpl.endReplaceable(recomposeScope, false);
            }
            ComposerImpl.endReplaceable(recomposeScope, sameText);
            // The footer uses the header's horizontal padding plus verticalPadding below. dirty >>
            // 9 & 0xe moves the footer's 0xc00 slot down to 0x6, the text call's first slot.
            if (footer1 != null) {
                TextStyle5 footerStyle = ComposerHelpers.footerTextStyle(composer, 881709823);
                long footerColor = ImageUrlFactory.secondaryTextColor(composer);
                TextComposable.text(composer,
                        PaddingModifiers.paddingEach(PaddingModifiers.paddingSymmetric(baseModifier, horizontalPadding, 0.0F), 0.0F, 0.0F, 0.0F, verticalPadding),
                        footerStyle, footer1, dirty >> 9 & 0xe, footerColor);
                ComposerImpl.endReplaceable(recomposeScope, false);
            } else {
                composer.startReplaceableGroup(881960830);
                ComposerImpl.endReplaceable(recomposeScope, false);
            }
            if (ComposerTracing.traceChanged(recomposeScope, sameText)) {
                ComposerTracing.endTracing(-1293412257);
            }
        } else {
            composer.skipToGroupEnd();
            // In the skip path the restart block still needs an expand handler, so it takes the
            // raw argument.
            expandHandler = onExpandClick;
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        // endRestartGroup returns null when nothing in this group can trigger recomposition.
        // Otherwise the block reruns with the original changed and defaults, so omitted arguments
        // are filled again.
        if (endRestartGroup != null) {
            endRestartGroup.block = new ExpandableRowBlock(expandHandler, modifier1, infoClickHandler, itemClickHandler,
                    itemCollection, footer1, title, body, changed, defaults, 0);
        }
    }
    /**
     * defaults 236 = 0x80|0x40|0x20|0x08|0x04, which marks modifier, footer, items, item click and
     * expand click as omitted, so the nulls passed here are replaced. Only title and info click
     * are real. With body "" and no items, canExpand is false and the row shows just the title and
     * the info icon.
     */
    public static final void RenderSimpleRow(Composer composer, String text, Function0 function, int changed) {
        RenderExpandableRow(composer, null, text, "", null, function, null, null, null, changed, 236);
    }
}
