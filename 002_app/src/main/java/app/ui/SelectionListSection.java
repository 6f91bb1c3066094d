/*
 * Composes a column with an optional header and subtitle, one row per entry of items, and an
 * optional footer. Each row draws a checkbox whose fill and colour depend on whether selected
 * contains the entry. After the checkbox comes either a toggle or a clickable row, and both report
 * the entry through onItemClick. Change bits are merged into mergedChangedFlags and the body is
 * skipped when the check allows; defaults for modifier, subtitle and footer are applied inline.
 * Per-entry callbacks are remembered inside the iteration group.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SelectionListSection {
    /**
     * Slot layout in changedFlags: header 0x6, items 0x30, selected 0x180, useToggle 0xc00,
     * onItemClick 0x6000, modifier 0x30000 (default bit 0x20), subtitle 0x180000 (0x40) and footer
     * 0xc00000 (0x80).
     */
    public static final void renderSelectionList(Composer composer, Modifier3 modifier, String header, String subtitle, String footer, Function1 onItemClick, SubListableList items, EventLogger13 selected, int changedFlags, int defaultFlags, boolean useToggle) {
        Modifier3 modifierValue = modifier;
        String subtitleValue = subtitle;
        String footerValue = footer;
        // selectedFlag is computed once, before the group opens, and feeds every checkbox call and
        // the final tracing check.
        int selectedFlag = StringResolver2.allItemsSelected(items, selected) ? 1 : 0;
        
        // The check runs before startRestartGroup, so a null callback fails before any group is
        // opened.
        Preconditions.checkNotNull(onItemClick);
        
        composer.startRestartGroup(-1772549548);
        int mergedChangedFlags = changedFlags;
        
        // Bitwise logic to determine parameter changes
        if ((changedFlags & 6) == 0) {
            mergedChangedFlags |= HashUtils3.changedString(composer, header);
        }
        if ((changedFlags & 0x30) == 0) {
            mergedChangedFlags |= HashUtils3.changedValue(composer, items);
        }
        if ((changedFlags & 0x180) == 0) {
            mergedChangedFlags |= ComposeChangeBits.changedBitForObjectH(composer, selected);
        }
        if ((changedFlags & 0xc00) == 0) {
            mergedChangedFlags |= ComposeHelpers.boolChangeFlag1024(composer, useToggle);
        }
        if ((changedFlags & 0x6000) == 0) {
            mergedChangedFlags |= HashUtils3.changedFunction(composer, onItemClick);
        }
        
        // Omitted arguments get both slot bits and are never compared.
        if ((defaultFlags & 0x20) == 0) {
            if ((changedFlags & 0x30000) == 0) {
                mergedChangedFlags |= ComposeChangeBits.changedBitForObjectK(composer, modifierValue);
            }
        } else {
            mergedChangedFlags |= 0x30000;
        }
        
        if ((defaultFlags & 0x40) == 0) {
            if ((changedFlags & 0x180000) == 0) {
                mergedChangedFlags |= ComposeChangeBits.changedBitForObjectL(composer, subtitleValue);
            }
        } else {
            mergedChangedFlags |= 0x180000;
        }
        
        if ((defaultFlags & 0x80) == 0) {
            if ((changedFlags & 0xc00000) == 0) {
                mergedChangedFlags |= ComposeChangeBits.changedBitForObjectM(composer, footerValue);
            }
        } else {
            mergedChangedFlags |= 0xc00000;
        }
        
        // 0x492493 keeps bit 0 and the low bit of the eight slots, and the result is compared with
        // 0x492492. When no work is reported, the else branch skips to the group end.
        if (CollectionUtils4.shouldRecompose(composer, mergedChangedFlags, CollectionUtils4.maskCompare(mergedChangedFlags & 0x492493, 0x492492))) {
            // No startDefaults group is used here; defaults are reapplied on every executed pass.
            // A defaulted footer is held in currentFooter until footerValue is updated further
            // down.
            int defaultModifierBit = defaultFlags & 0x20;
            if (defaultModifierBit != 0) {
                modifierValue = Modifier3.Companion;
            }
            int subtitleDefaultBit = defaultFlags & 0x40;
            if (subtitleDefaultBit != 0) {
                subtitleValue = null;
            }
            int footerDefaultBit = defaultFlags & 0x80;
            String currentFooter = footerValue;
            if (footerDefaultBit != 0) {
                currentFooter = null;
            }
            
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-418186076);
            }
            
            Alignment4 layoutModifier = SizeModifiers.scaleLarge;
            Modifier3 combinedModifier = modifierValue.then(layoutModifier);
            
            MeasurePolicy measurePolicy = ComposeUtils.getMeasurePolicy(composer, 0);
            int currentNodeId = ComposeNodeHelper.currentNodeId(composer);
            
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap compositionLocalsMap = ComposerImpl.currentCompositionLocals(composerImpl);
            Modifier3 builtModifier = ModifierChain.buildModifier(composer, combinedModifier);
            
            Function0 lambdaFunction0 = EmptyLambda.instance;
            Object applier = composerImpl.applier;
            // Without an applier, the helper reports the problem and the section throws before
            // creating its column.
            if (applier == null) {
                ComposeNodeHelper.reportMissingApplier();
                throw ExceptionFactory.createAndThrow();
            }
            
            ComposerSetter.initNode(composer, composerImpl, lambdaFunction0);
            NodeUpdater3.updateNode(composer, measurePolicy, compositionLocalsMap, builtModifier, currentNodeId);
            
            if (header != null) {
                StyleHolder3 defaultStyleHolder = ComposeUtils.getStyleHolder(composer, -635928381);
                TextStyle5 styleValue = defaultStyleHolder.styleValue;
                int headerTextIndex = mergedChangedFlags & 0xe;
                long headerColor = ImageUrlFactory.createImageUrl(composer);
                // mergedChangedFlags & 0xe passes the header slot, and 48 (0x30) marks the style
                // argument static.
                TextComposable.renderText(composer, layoutModifier, styleValue, 
                    header, headerTextIndex | 48, headerColor);
            } else {
                composer.startReplaceGroup(-635706204);
            }
            ComposerImpl.endGroup(composerImpl, false);
            
            if (subtitleValue != null) {
                composer.startReplaceGroup(-635663579);
                float paddingAll = TdsSpacing.space0_5;
                Modifier3 paddedModifier = PaddingModifiers.withPadding(layoutModifier, paddingAll);
                TextStyle5 bodyTextStyle = ImageUrlFactory.createTextStyle(composer);
                // The subtitle slot at 0x180000 shifted right by 18 becomes 0x6 for the callee.
                int subtitleTextIndex = (mergedChangedFlags >> 18) & 0xe;
                long graySaturated = ImageUrlFactory.defaultColorValue(composer);
                TextComposable.renderText(composer, paddedModifier, bodyTextStyle, 
                    subtitleValue, subtitleTextIndex, graySaturated);
            } else {
                composer.startReplaceGroup(-635412572);
            }
            ComposerImpl.endGroup(composerImpl, false);
            
            // The loop runs inside a group keyed by the given number and closed by the endGroup
            // after it; each iteration also closes one replace group at its end.
            Iterator listIterator = ComposeUtils.iteratorOf(composer, items, 1919166980);
            while (listIterator.hasNext()) {
                String currentItem = CollectionUtils4.nextItem(listIterator);
                // Example: an entry found in selected gets fill 1.0 and the colour read under key
                // 255890184; otherwise it gets 0.0 and unselectedColor.
                boolean isSelected = selected.contains(currentItem);
                
                ModifierCompanion modifierCompanion = Modifier3.Companion;
                float topPadding = TdsSpacing.space2;
                Modifier3 checkboxModifier = PaddingModifiers.paddingInsets(modifierCompanion, 0.0f, topPadding, 0.0f, 0.0f);
                
                float checkboxPixelSize;
                long iconColorLong;
                if (isSelected) {
                    long selectedColor = ComposerHelpers.readColorKey(composer, 255890184);
                    ComposerImpl.endGroup(composerImpl, false);
                    checkboxPixelSize = 1.0f;
                    iconColorLong = selectedColor;
                } else {
                    ColorSet3 colorSet = ImageUrlFactory.getColors(composer, 255971466);
                    long unselectedColorTransparent = colorSet.unselectedColor;
                    ComposerImpl.endGroup(composerImpl, false);
                    iconColorLong = unselectedColorTransparent;
                    checkboxPixelSize = 0.0f;
                }
                
                Modifier3 selectableCheckband = Checkbox.renderCheckbox(composer, checkboxModifier, checkboxPixelSize, selectedFlag, 0L, iconColorLong);
                
                // The toggle and click paths open replace groups with different keys, so switching
                // useToggle replaces the rows instead of reusing their slots.
                if (useToggle) {
                    composer.startReplaceGroup(256178887);
                    
                    // The toggle callback is rebuilt when the entry changes or when the
                    // onItemClick slot (0xe000) flags say so. Otherwise the remembered instance is
                    // reused.
                    boolean keyChanged = CollectionUtils4.changedFlagged(composer, currentItem, ComposeHelpers.isFlag16384(mergedChangedFlags & 0xe000));
                    Object toggleCallback = composer.rememberedValue();
                    if (keyChanged || toggleCallback == EmptyMarker19.empty) {
                        toggleCallback = new SwitchLambda21(currentItem, onItemClick, 16);
                        composer.updateRememberedValue(toggleCallback);
                    }
                    
                    SettingsToggleRow.renderToggle(composer, selectableCheckband, currentItem, (Function1) toggleCallback, 0, 0, isSelected);
                } else {
                    String currentItemCopy = currentItem;
                    composer.startReplaceGroup(256400289);
                    
                    // 57344 is 0xe000, the onItemClick slot, and 16384 (0x4000) is compared
                    // against it to decide whether the click callback must be rebuilt.
                    boolean changedMask = ImageUrlFactory.changedWithMask(composer, currentItemCopy, ComposeHelpers.maskedEquals(mergedChangedFlags, 57344, 16384));
                    Object clickHandlerFunction = composer.rememberedValue();
                    if (changedMask || clickHandlerFunction == EmptyMarker19.empty) {
                        Function1 targetOnClick = onItemClick;
                        String targetItem = currentItemCopy;
                        clickHandlerFunction = ComposerHelpers.createCallback(composer, targetItem, targetOnClick, 139);
                    }
                    
                    Function0 itemOnClickAction = (Function0) clickHandlerFunction;
                    // The row gets the click action and isSelected, combined with the plain
                    // modifier companion.
                    CallbackHolder9 modifierHelper = new CallbackHolder9(modifierCompanion, itemOnClickAction, isSelected);
                    
                    Column.renderItem(composer, selectableCheckband, modifierHelper, currentItemCopy);
                }
                ComposerImpl.endGroup(composerImpl, false);
            }
            ComposerImpl.endGroup(composerImpl, false);
            
            if (currentFooter != null) {
                Modifier3 footerModifier = ImageUrlFactory.createModifier(composer, -634299083);
                float paddingAll = TdsSpacing.space1;
                Modifier3 paddedModifier = PaddingModifiers.withPadding(footerModifier, paddingAll);
                TextStyle5 footerStyle = ImageUrlFactory.createTextStyle(composer);
                // The footer slot at 0xc00000 shifted right by 21 becomes 0x6 for the callee.
                int footerTextIndex = (mergedChangedFlags >> 21) & 0xe;
                long maxLineCount = IteratorUtils.getMaxLineCount(composer);
                // footerValue is replaced by the resolved footer in both branches, so the restart
                // lambda receives null when the footer was defaulted.
                footerValue = currentFooter;
                
                TextComposable.renderSubtext(composer, paddedModifier, footerStyle, currentFooter,
                    footerTextIndex, maxLineCount);
            } else {
                footerValue = currentFooter;
                composer.startReplaceGroup(-634094204);
            }
            
            // The tracing check also receives selectedFlag.
            if (ComposerHelpers.shouldEndTracing(composerImpl, false, selectedFlag != 0)) {
                ComposerTracing.endTracing(1182598498);
            }
        } else {
            composer.skipToGroupEnd();
        }

        // The update block keeps the resolved modifier, subtitle and footer along with the
        // original flag words for the next recomposition of this scope.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new RecomposeLambda2(modifierValue, items, selected, onItemClick, subtitleValue, footerValue, header, changedFlags, defaultFlags, 3, useToggle);
        }
    }
}
