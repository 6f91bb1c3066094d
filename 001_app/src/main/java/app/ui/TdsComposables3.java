/*
 * Builds a card row in Jetpack Compose, plus the small pieces inside it: a fixed page title, a
 * pluralised count badge, a clickable counter and an action button. PageCard is the entry point.
 * It lays out an item list, then either a spinner with ActionButton or a Badge with Counter, then
 * an optional column holding a selection indicator and an icon button. Every function follows one
 * pattern: it fills the unset slots of its change words from the composer and runs its body only
 * when shouldExecute allows, otherwise skipping to the group end. It then registers a restart
 * block that carries its original arguments. Badge and Counter share stringResource to turn a
 * count into plural text, with the formatted number cached in the composer's remembered slot.
 */
package app.ui;

import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static composable functions, so it is never instantiated. Every function needs a live
 * Composer as its first argument.
 */
public abstract class TdsComposables3 {
    /**
     * Returns the plural string for pluralsId with the count substituted. The formatted number is
     * cached in one remembered slot of the current group. Resources come from a composition local,
     * so the text follows configuration changes delivered through that local. Callers pass the
     * count's change bits in the low three bits of changed; other bits are masked away.
     */
    public static final String stringResource(Composer composer, int count, int pluralsId, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-869815289);
        }
        // Only the count parameter's slot (bits 1 to 3) is relevant here. Any other bits the
        // caller passes are ignored.
        int changedInstance = changed & 0xe;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(943343170);
        }
        Resources resources = (Resources) composer.consume(AndroidCompositionLocals_androidKt.A04);
        int invalid;
        // Decides whether the cached formatted count is stale. changed 4 gives 4^6=2, so the first
        // branch runs and (4&6)==4 marks it invalid. changed 2 gives 4, which is not above 4, and
        // (2&6)==2, so the cache is kept. changed 6 gives 0 and is kept. changed 0 gives 6, and
        // changed 8 gives 14, so the composer is asked whether count changed, and invalid is set
        // only if it did.
        if ((changedInstance & 0xe ^ 6) <= 4 || !composer.changed(count)) {
            invalid = 0;
            if ((changedInstance & 6) == 4) {
                invalid = 1;
            }
        } else {
            invalid = 1;
        }
        // The formatted count is remembered and only recomputed when the count changes.
        Object formattedCount = composer.rememberedValue();
        // An EMPTY slot means this is the first composition of the group, so the value must be
        // computed even when the flags say unchanged.
        if (invalid != 0 || formattedCount == ComposerCompanion.EMPTY) {
            formattedCount = NumberFormatting.formatCount(resources, count);
            composer.updateRememberedValue(formattedCount);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd(1267001650);
        }
        // The cached formatted value is passed as the format argument, while the raw count still
        // picks the plural form. The formatted text therefore never decides which plural branch is
        // used.
        String text = PluralStrings.format(composer, new Object[]{formattedCount}, pluralsId, count);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd(-798101243);
        }
        return text;
    }

    /**
     * Renders one fixed string resource as text in the default style. The single parameter is an
     * optional modifier; bit 0 of defaults means the caller omitted it and Modifier2.Companion is
     * used.
     */
    public static final void PageTitle(Composer composer, Modifier2 modifier, int changed, int defaults) {
        Modifier2 modifier2 = modifier;
        composer.startRestartGroup(-1409794415);
        // When the modifier is defaulted, its slot is forced to 6 so the composer is not asked to
        // compare a value the caller never supplied.
        int defaultModifier = defaults & 1;
        int changedInstance;
        if (defaultModifier != 0) {
            changedInstance = changed | 6;
        } else if ((changed & 6) == 0) {
            changedInstance = ChangeTracker.objectChangeFlag2(composer, modifier) | changed;
        } else {
            changedInstance = changed;
        }
        // The body runs when parameters changed or the composer insists. Otherwise skipToGroupEnd
        // keeps the previously emitted text untouched.
        if (ComposeChecks.shouldExecute(composer, changedInstance, ComposerFlags.hasChangedParams1(changedInstance))) {
            if (defaultModifier != 0) {
                modifier2 = Modifier2.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1698039421);
            }
            // changedInstance << 3 & 0x70 moves the modifier's change bits from slot 0 into slot 1
            // of the callee, because the text composable takes its modifier in its second slot.
            TextComposable2.renderText(composer, modifier2, null, StringResources.getString(composer, 2131956537), 2, changedInstance << 3 & 0x70, 390, 60408, LayoutHelpers.defaultTextStyle(composer));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd(-609555932);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When the composer returns a restart scope, its block is replaced with a lambda that
        // calls PageTitle again with the same modifier and original flag words.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PageTitleLambda(modifier2, changed, defaults, 0);
        }
    }

    /**
     * Shows the plural badge text only when count is positive and showCount is true. Otherwise it
     * emits an empty replace group, so the group structure differs between the two branches and
     * stays keyed correctly. Bit 2 of defaults selects the default modifier.
     */
    public static final void Badge(Composer composer, Modifier2 modifier, int count, int changed, int defaults, boolean showCount) {
        Modifier2 modifier2 = modifier;
        composer.startRestartGroup(-482805433);
        int changedInstance;
        // Slot 0 holds count, slot 1 holds showCount and slot 2 holds the modifier. A slot is
        // filled from the composer only when the caller left its bits zero.
        if ((changed & 6) == 0) {
            changedInstance = ComposerFlags.intChangeFlag2(composer, count) | changed;
        } else {
            changedInstance = changed;
        }
        if ((changed & 0x30) == 0) {
            changedInstance |= ComposerFlags.boolChangeFlag16(composer, showCount);
        }
        // With the modifier defaulted (mask 4), 0x180 marks that slot as fixed, so a missing
        // modifier never triggers recomposition.
        int defaultModifier = defaults & 4;
        if (defaultModifier != 0) {
            changedInstance |= 0x180;
        } else if ((changed & 0x180) == 0) {
            changedInstance |= ComposerHelpers.objectChangeFlag128(composer, modifier);
        }
        if (ComposeChecks.shouldExecute(composer, changedInstance, ComposerHelpers.hasChangedParams3(changedInstance))) {
            if (defaultModifier != 0) {
                modifier2 = Modifier2.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-824693429);
            }
            // count 0 or negative, or showCount false, takes the empty branch. For example, count
            // 3 with showCount true renders the plural text for 3.
            if (count > 0 && showCount) {
                composer.startReplaceGroup(589026976);
                TextComposable2.renderTextSmall(composer, modifier2, stringResource(composer, count, 2131820588, changedInstance & 0xe), changedInstance >> 3 & 0x70, LayoutHelpers.defaultTextStyle(composer));
            } else {
                composer.startReplaceGroup(589237435);
            }
            // Closes whichever replace group was opened above. Trace end is emitted only when
            // tracing is active.
            if (ChangeTracker2.endGroupAndCheckTrace(composer)) {
                ComposerKt.traceEventEnd(-1676868473);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new BadgeLambda(modifier2, count, changed, defaults, showCount);
        }
    }

    /**
     * Lays out a horizontal card. From left to right come an item list, a weighted area with the
     * count and action, and an optional spaced column with a selection indicator and an icon.
     * Change state spans two words: changed covers the callbacks, items, status, cardStyle,
     * actionCount, useActionLabel and showBadge, and changed1 covers the remaining booleans, the
     * modifier, badgeCount, selectionState and inlineCounter. Bits 0x4000, 0x8000, 0x10000 and
     * 0x20000 of defaults replace modifier, badgeCount, selectionState and inlineCounter with
     * Companion, 0, null and false.
     */
    public static final void PageCard(Composer composer, Modifier2 modifier, ContentAlignment status, SelectionState selectionState, CardStyle cardStyle, Function0 onClick, Function0 action,
            Function0 onSelectTap, Function0 onIconTap, ItemList2 items, int actionCount, int badgeCount, int changed, int changed1, int defaults, boolean useActionLabel,
            boolean showBadge, boolean showSelection, boolean showIcon, boolean fullItems, boolean itemsOption, boolean inlineCounter) {
        SelectionState selectionState1 = selectionState;
        Modifier2 modifier2 = modifier;
        // action, onSelectTap, onIconTap and items must be non-null; onClick may be null and then
        // the card gets no click handling.
        PreconditionUtils.checkParameterIsNotNull(action, 1);
        PreconditionUtils.checkParameterIsNotNull(onSelectTap, 2);
        PreconditionUtils.checkNotNull(onIconTap);
        ItemList2 initialItems = items;
        PreconditionUtils.checkParameterIsNotNull(items, 4);
        composer.startRestartGroup(306465329);
        int changedInstance;
        // Each block below reads one parameter's slot in changed and fills it from the composer
        // only when the caller left those bits zero. Callers that already know a value is stable
        // can pass its bits to avoid the comparison.
        if ((changed & 6) == 0) {
            changedInstance = changed | ChangeTracker.functionChangeFlag2(composer, onClick);
        } else {
            changedInstance = changed;
        }
        if ((changed & 0x30) == 0) {
            changedInstance |= ComposerHelpers.functionChangeFlag16(composer, action);
        }
        if ((changed & 0x180) == 0) {
            changedInstance |= ChangeTracker.functionChangeFlag128(composer, onSelectTap);
        }
        if ((changed & 0xc00) == 0) {
            changedInstance |= ComposerHelpers.functionChangeFlag1024(composer, onIconTap);
        }
        if ((changed & 0x6000) == 0) {
            changedInstance |= ComposerHelpers.objectChangeFlag8192(composer, items);
        }
        // 196608 (0x30000) is the fixed-slot value used for badgeCount when it is defaulted. It is
        // overwritten by the composer's answer when the caller supplied badgeCount with unknown
        // state.
        int badgeCountFlag = 196608;
        if ((changed & 0x30000) == 0) {
            // status is compared through its enum ordinal, so two statuses with the same ordinal
            // count as unchanged.
            changedInstance |= ComposerFlags.intChangeFlag65536(composer, ((Enum) status).ordinal());
        }
        if ((changed & 0x180000) == 0) {
            changedInstance |= ComposerHelpers.objectChangeFlag524288(composer, cardStyle);
        }
        // 12582912 (0xc00000) plays the same role for inlineCounter as badgeCountFlag does for
        // badgeCount.
        int inlineCounterFlag = 12582912;
        if ((changed & 0xc00000) == 0) {
            changedInstance |= ChangeTracker2.booleanToBit(composer.changed(actionCount) ? 1 : 0);
        }
        if ((changed & 0x6000000) == 0) {
            changedInstance |= composer.changed(useActionLabel) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            changedInstance |= composer.changed(showBadge) ? 536870912 : 268435456;
        }
        int changedInstance2;
        if ((changed1 & 6) == 0) {
            changedInstance2 = changed1 | ComposerFlags.boolChangeFlag2(composer, showSelection);
        } else {
            changedInstance2 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            changedInstance2 |= ComposerFlags.boolChangeFlag16(composer, showIcon);
        }
        if ((changed1 & 0x180) == 0) {
            changedInstance2 |= ComposerFlags.boolChangeFlag128(composer, fullItems);
        }
        if ((changed1 & 0xc00) == 0) {
            changedInstance2 |= ComposerFlags.boolChangeFlag1024(composer, itemsOption);
        }
        // The modifier, badgeCount, selectionState and inlineCounter slots can each be defaulted.
        // A defaulted slot is stamped fixed instead of being compared.
        int defaultModifier = defaults & 0x4000;
        if (defaultModifier != 0) {
            changedInstance2 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            changedInstance2 |= ComposerHelpers.objectChangeFlag8192(composer, modifier);
        }
        int defaultBadgeCount = defaults & 0x8000;
        if (defaultBadgeCount == 0) {
            if ((changed1 & 0x30000) == 0) {
                badgeCountFlag = ComposerFlags.intChangeFlag65536(composer, badgeCount);
                changedInstance2 |= badgeCountFlag;
            }
        } else {
            changedInstance2 |= badgeCountFlag;
        }
        int defaultSelectionState = defaults & 0x10000;
        if (defaultSelectionState != 0) {
            changedInstance2 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            changedInstance2 |= ComposerHelpers.objectChangeFlag524288(composer, selectionState);
        }
        int defaultInlineCounter = defaults & 0x20000;
        if (defaultInlineCounter == 0) {
            if ((changed1 & 0xc00000) == 0) {
                inlineCounterFlag = ChangeTracker2.booleanToBit(composer.changed(inlineCounter) ? 1 : 0);
                changedInstance2 |= inlineCounterFlag;
            }
        } else {
            changedInstance2 |= inlineCounterFlag;
        }
        boolean showSeparator = true;
        boolean hasChanges;
        // Skipping is allowed only when changed, masked with 0x12492493, equals 306783378 and
        // changed1, masked with 0x492493, equals 4793490. Any other pattern in either word sets
        // hasChanges and forces the body to run.
        if ((changedInstance & 0x12492493) == 306783378) {
            hasChanges = false;
            if ((0x492493 & changedInstance2) != 4793490) {
                hasChanges = true;
            }
        } else {
            hasChanges = true;
        }
        if (ComposeChecks.shouldExecute(composer, changedInstance, hasChanges)) {
            if (defaultModifier != 0) {
                modifier2 = Modifier2.Companion;
            }
            // Default substitution happens inside the executed branch, so the restart lambda below
            // still receives whatever the caller passed.
            if (defaultBadgeCount != 0) {
                badgeCount = 0;
            }
            if (defaultSelectionState != 0) {
                selectionState1 = null;
            }
            if (defaultInlineCounter != 0) {
                inlineCounter = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1802396561);
            }
            ComposeDensity2 resolveSpacing = ScopeProvider.resolveSpacing(composer);
            boolean selected = cardStyle.selected;
            // optionColor is looked up from status and from whether cardStyle is selected.
            // limitItems becomes true only when the result is not the very UNSELECTED instance,
            // since this is a reference comparison of Integer objects.
            Integer optionColor = OptionColorFactory.colorFor(status, selected ? IntConstants.SELECTED : IntConstants.UNSELECTED);
            Integer unselected = IntConstants.UNSELECTED;
            boolean limitItems = false;
            if (optionColor != unselected) {
                limitItems = true;
            }
            boolean outlined;
            // The modifier chain is built from the inside out: optional padding keyed by selected,
            // then the option modifier with spacing, colour and outline, then content padding,
            // then the fixed width from cardStyle.
            Modifier2 optionModifier = OptionModifierFactory.optionModifier(composer, AlphaModifierFactory.withOptionalPadding(modifier2, 0.0F, selected), resolveSpacing, optionColor, outlined = cardStyle.outlined);
            Modifier2 width = IntrinsicsDelta.width(PaddingModifiers.withContentPadding(cardStyle.contentPadding, optionModifier), cardStyle.width);
            Modifier2 baseModifier;
            Modifier2 clickModifier;
            ComposerImpl composerImpl;
            // A clickable modifier is added only when onClick is non-null. It has no indication,
            // and the callback is remembered and rebuilt only when onClick's slot reads 4 or
            // nothing is stored yet.
            if (onClick != null) {
                composer.startReplaceGroup(-1190382555);
                baseModifier = Modifier2.Companion;
                ThemeDefaults indication = ThemeDefaults.NO_INDICATION;
                Arrangement5 role = new Arrangement5(0);
                boolean invalid = ComposeChecks.intEquals(changedInstance & 0xe, 4);
                Object rememberedValue = composer.rememberedValue();
                // The remembered callback keeps the clickable modifier's lambda identical across
                // recompositions while onClick is unchanged.
                clickModifier = ClickableModifier2.clickable(indication, baseModifier, role, (Function0) (invalid || rememberedValue == ComposerCompanion.EMPTY ? RememberedActions.storeAction(composer, onClick, 7) : rememberedValue));
                composerImpl = (ComposerImpl) composer;
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(-1839505671);
                composerImpl = (ComposerImpl) composer;
                ComposerImpl.endGroup(composerImpl, false);
                clickModifier = Modifier2.Companion;
                baseModifier = clickModifier;
            }
            Modifier2 then = width.then(clickModifier);
            VerticalAlignment centerVertically = Alignment4.CENTER_VERTICALLY;
            HorizontalArrangement start;
            HorizontalArrangement arrangement = start = Arrangement2.START;
            // The outer row aligns children at the start and centres them vertically. Its node is
            // emitted with a constructor, a measure policy, the local map, the key hash and the
            // materialized modifier.
            MeasurePolicy rowPolicy = PaddingFactory.rowPolicy(start, composer, centerVertically);
            int currentCompositeKeyHash = LayoutHelpers.hashToInt(ComposablesKt.currentCompositeKeyHashRaw(composer));
            CompositionLocalMap currentCompositionLocalMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier2 materializeChain = ComposedModifierKt.materializeChain(composer, then);
            Function0 constructor = NodeOps.CONSTRUCTOR;
            // A node can only be emitted through an applier. Without one, invalidApplier reports
            // the error and an exception is thrown, so no half-built node is left behind.
            if (composerImpl.applier == null) {
                ComposablesKt.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            // The setters returned by these calls are reused for the two nested nodes below, which
            // saves looking them up again.
            NodeHelpers.startNode(composer, composerImpl, constructor);
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            NodeSetter setLocalMap = LayoutHelpers.applyMeasurePolicy(composer, rowPolicy, setMeasurePolicy);
            NodeSetter setKeyHash = ComposerHelpers.applyLocalMap(composer, currentCompositionLocalMap, setLocalMap, currentCompositeKeyHash);
            Function1 nodeCallback = NodeOps.NODE_CALLBACK;
            NodeSetter setModifier = ChangeTracker2.applyModifier(composer, materializeChain, nodeCallback);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // The shown item list is recomputed when limitItems flips or when the items slot
            // reports 16384. Otherwise the remembered list is reused, even if items is a new
            // object whose slot said unchanged.
            boolean invalidItems = composer.changed(limitItems) | ComposeChecks.intEquals(changedInstance & 0xe000, 16384);
            Object rememberedItems = composer.rememberedValue();
            if (invalidItems || rememberedItems == ComposerCompanion.EMPTY) {
                rememberedItems = initialItems;
                // When limiting, the list is capped with a limit of 2. With five items only the
                // capped list is shown, and with limitItems false the original list is used as-is.
                if (limitItems) {
                    rememberedItems = ItemLists.from(CollectionUtils.limit(items, 2));
                }
                composer.updateRememberedValue(rememberedItems);
            }
            ItemList2 shownItems = (ItemList2) rememberedItems;
            Modifier2 itemsModifier;
            Modifier2 paddedModifier;
            // The outlined, limited case uses a third padding value of 10 unless the shown list is
            // empty, where it is 0. A non-outlined card always uses only the first value of 12. An
            // outlined, unlimited card wraps without padding or centring.
            if (outlined) {
                if (!limitItems) {
                    itemsModifier = WrapModifiers.wrap(baseModifier, null, IntConstants.DEFAULT);
                } else {
                    paddedModifier = PaddingModifiers.padding(baseModifier, 12.0F, 0.0F, ((List) shownItems).isEmpty() ? 0.0F : 10.0F, 0.0F);
                    itemsModifier = IntrinsicsDelta.align(Alignment4.CENTER, paddedModifier, false);
                }
            } else {
                paddedModifier = PaddingModifiers.padding(baseModifier, 12.0F, 0.0F, 0.0F, 0.0F);
                itemsModifier = IntrinsicsDelta.align(Alignment4.CENTER, paddedModifier, false);
            }
            // fullItems picks between the full renderer, which receives itemsOption and flags
            // taken from changedInstance2, and the compact renderer, which receives fixed
            // arguments.
            if (fullItems) {
                composer.startReplaceGroup(-1118043497);
                ItemRows.renderItems(composer, itemsModifier, shownItems, 0.0F, 0.0F, changedInstance2 >> 6 & 0x70, 56, itemsOption, false);
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(-1117859760);
                ItemRows.renderItemsCompact(composer, itemsModifier, shownItems, 0, 4, false);
                ComposerImpl.endGroup(composerImpl, false);
            }
            // The middle row takes the remaining width through the row scope's weight. It reuses
            // the row measure policy and the setters obtained for the outer node.
            Modifier2 columnModifier = rowScope.weighted(baseModifier);
            MeasurePolicy columnPolicy = PaddingFactory.rowPolicy(arrangement, composer, centerVertically);
            int currentCompositeKeyHash2 = ChangeTracker2.currentKeyHash(composer);
            CompositionLocalMap currentCompositionLocalMap2 = ComposerImpl.currentLocalMap(composerImpl);
            Modifier2 materializeChain2 = ComposedModifierKt.materializeChain(composer, columnModifier);
            NodeHelpers.startNode(composer, composerImpl, constructor);
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, currentCompositionLocalMap2, setLocalMap);
            ChangeTracker2.updateCompositeKeyHash(composer, nodeCallback, setKeyHash, currentCompositeKeyHash2);
            NodeUpdater.set(composer, materializeChain2, setModifier);
            // showSeparator ends up true only when badgeCount is positive and showBadge is set.
            // For example, badgeCount 0 with showBadge true yields false, so no spinner or
            // separator appears.
            if (badgeCount <= 0 || !showBadge) {
                showSeparator = false;
            }
            // With inlineCounter, the badge count is shown through the spinner, and ActionButton
            // receives actionCount, showSeparator, useActionLabel and action with their change
            // bits shifted into its own slots.
            if (inlineCounter) {
                composer.startReplaceGroup(-1444218587);
                if (showSeparator) {
                    composer.startReplaceGroup(-1444196174);
                    FlexContainer12.ProgressSpinner(composer, null, null, badgeCount, 2131820588, 0, changedInstance2 >> 15 & 0xe | 0x180, 24);
                } else {
                    composer.startReplaceGroup(-1444020311);
                }
                ComposerImpl.endGroup(composerImpl, false);
                ActionButton(composer, action, actionCount, changedInstance >> 21 & 0xe | changedInstance >> 18 & 0x380 | changedInstance << 6 & 0x1c00, showSeparator, useActionLabel);
            } else {
                composer.startReplaceGroup(-1443765956);
                // Without inlineCounter, Badge shows badgeCount whenever showBadge is true, and
                // Counter receives the card's modifier2 as its own modifier together with the
                // action and actionCount.
                Badge(composer, null, badgeCount, changedInstance2 >> 15 & 0xe | changedInstance >> 24 & 0x70, 4, showBadge);
                Counter(composer, modifier2, action, actionCount, changedInstance >> 21 & 0xe | changedInstance >> 18 & 0x380 | changedInstance2 >> 3 & 0x1c00 | changedInstance << 9 & 0xe000, 0,
                        showSeparator, useActionLabel);
            }
            // The first call closes the replace group; the second, with true, closes the middle
            // row node.
            ComposerImpl.endGroup(composerImpl, false);
            ComposerImpl.endGroup(composerImpl, true);
            // The trailing column is emitted only when showSelection or showIcon is set. It is
            // padded by space3 on its first side and spaces its children by space3 with vertical
            // centring.
            if (!showSelection && !showIcon) {
                composer.startReplaceGroup(-1116131603);
            } else {
                composer.startReplaceGroup(-1116624782);
                float space3 = TdsSpacing.space3;
                Modifier2 actionsModifier = PaddingModifiers.padding(baseModifier, space3, 0.0F, 0.0F, 0.0F);
                MeasurePolicy spacedColumnPolicy = BoxLayout2.spacedColumnPolicy(composer, centerVertically, space3);
                int currentCompositeKeyHash3 = ChangeTracker2.currentKeyHash(composer);
                CompositionLocalMap currentCompositionLocalMap3 = ComposerImpl.currentLocalMap(composerImpl);
                Modifier2 materializeChain3 = ComposedModifierKt.materializeChain(composer, actionsModifier);
                NodeHelpers.startNode(composer, composerImpl, constructor);
                NodeUpdater.set(composer, spacedColumnPolicy, setMeasurePolicy);
                NodeUpdater.set(composer, currentCompositionLocalMap3, setLocalMap);
                ChangeTracker2.updateCompositeKeyHash(composer, nodeCallback, setKeyHash, currentCompositeKeyHash3);
                NodeUpdater.set(composer, materializeChain3, setModifier);
                // The selection indicator receives selectionState1, which may be null when
                // defaulted, and onSelectTap, with their change bits remapped to the indicator's
                // slots.
                if (showSelection) {
                    composer.startReplaceGroup(-1360921668);
                    SelectionIndicator.renderSelectionIndicator(composer, null, selectionState1, onSelectTap, changedInstance2 >> 18 & 0xe | changedInstance >> 3 & 0x70, 4);
                    ComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(-1360772713);
                    ComposerImpl.endGroup(composerImpl, false);
                }
                // Each optional child opens its own replace group even when it renders nothing.
                // This keeps the slot table positions stable when the flags toggle.
                if (showIcon) {
                    composer.startReplaceGroup(-1360737032);
                    IconTextButton.renderIconTextButton(composer, null, onIconTap, changedInstance >> 9 & 0xe, 2);
                } else {
                    composer.startReplaceGroup(-1360676489);
                }
                ComposerImpl.endGroup(composerImpl, false);
                ComposerImpl.endGroup(composerImpl, true);
            }
            // Closes the remaining open groups and nodes of the card, and emits the trace end only
            // when tracing is active.
            if (ChangeTracker2.endGroupsAndCheckTrace(composerImpl, false, true)) {
                ComposerKt.traceEventEnd(2062490755);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block receives the original, pre-default arguments and both change words, so
        // a restart replays the same default substitutions.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PageCardLambda(modifier2, status, selectionState1, cardStyle, onClick, action, onSelectTap, onIconTap, items, actionCount, badgeCount, changed, changed1,
                    defaults, useActionLabel, showBadge, showSelection, showIcon, fullItems, itemsOption, inlineCounter);
        }
    }

    /**
     * Renders nothing when count is zero or less. Otherwise it shows an optional separator and
     * then a clickable box that holds either the fixed page title (useLabel) or the plural text
     * for count. Bit 3 of defaults selects the default modifier, and the click handler is
     * remembered per action.
     */
    public static final void Counter(Composer composer, Modifier2 modifier, Function0 action, int count, int changed, int defaults, boolean showSeparator, boolean useLabel) {
        Modifier2 modifier2 = modifier;
        composer.startRestartGroup(1403008697);
        int changedInstance;
        if ((changed & 6) == 0) {
            changedInstance = ComposerFlags.intChangeFlag2(composer, count) | changed;
        } else {
            changedInstance = changed;
        }
        if ((changed & 0x30) == 0) {
            changedInstance |= ComposerFlags.boolChangeFlag16(composer, showSeparator);
        }
        if ((changed & 0x180) == 0) {
            changedInstance |= ComposerFlags.boolChangeFlag128(composer, useLabel);
        }
        int defaultModifier = defaults & 8;
        if (defaultModifier != 0) {
            changedInstance |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            changedInstance |= ComposerHelpers.objectChangeFlag1024(composer, modifier);
        }
        if ((changed & 0x6000) == 0) {
            changedInstance |= ChangeTracker.functionChangeFlag8192(composer, action);
        }
        // Masked with 0x2493, the flags must differ from 9362 for the body to run unconditionally.
        // Otherwise shouldExecute decides whether skipping is allowed.
        if (ComposeChecks.shouldExecute(composer, changedInstance, ComposeChecks.intDiffers(changedInstance & 0x2493, 9362))) {
            if (defaultModifier != 0) {
                modifier2 = Modifier2.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1431291330);
            }
            // For count 0 the empty replace group keeps the same group nesting as the non-empty
            // branch, which stays balanced with the trace-closing call below.
            if (count > 0) {
                composer.startReplaceGroup(-1589408709);
                ComposerImpl composerImpl;
                // The separator sits outside the clickable box, so tapping it does not invoke
                // action.
                if (showSeparator) {
                    composer.startReplaceGroup(-1589401269);
                    Separator.render(composer, null, 0, 1);
                    composerImpl = (ComposerImpl) composer;
                    ComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(-1589372439);
                    composerImpl = (ComposerImpl) composer;
                    ComposerImpl.endGroup(composerImpl, false);
                }
                ThemeDefaults indication = ThemeDefaults.NO_INDICATION;
                Arrangement5 role = new Arrangement5(0);
                boolean invalid = ComposeChecks.intEquals(0xe000 & changedInstance, 16384);
                Object rememberedValue = composer.rememberedValue();
                // The click lambda is rebuilt when the action slot reads 16384 or nothing is
                // remembered. Otherwise the stored lambda is reused and the clickable modifier
                // stays equal across recompositions.
                Modifier2 clickModifier = ClickableModifier2.clickable(indication, modifier2, role, (Function0) (invalid || rememberedValue == ComposerCompanion.EMPTY ? RememberedActions.storeAction(composer, action, 9) : rememberedValue));
                MeasurePolicy boxMeasurePolicy = LayoutHelpers.boxMeasurePolicy(false);
                int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer);
                CompositionLocalMap currentCompositionLocalMap = ComposerImpl.currentLocalMap(composerImpl);
                Modifier2 materializeChain = ComposedModifierKt.materializeChain(composer, clickModifier);
                Function0 constructor = NodeOps.CONSTRUCTOR;
                if (composerImpl.applier == null) {
                    ComposablesKt.invalidApplier();
                    throw ThrowHelper.createAndThrow();
                }
                NodeHelpers.startNode(composer, composerImpl, constructor);
                NodeUpdater.setAll(composer, boxMeasurePolicy, currentCompositionLocalMap, materializeChain, currentCompositeKeyHash);
                // useLabel ignores count's value for display and shows the fixed title. count
                // still has to be positive for the box to appear at all.
                if (useLabel) {
                    composer.startReplaceGroup(78160480);
                    PageTitle(composer, null, 0, 1);
                } else {
                    composer.startReplaceGroup(78212498);
                    TextComposable2.renderTextBody(composer, null, stringResource(composer, count, 2131820628, changedInstance & 0xe), 1, 390, 60410, LayoutHelpers.defaultTextStyle(composer));
                }
                ComposerImpl.endGroup(composerImpl, false);
                ComposerImpl.endGroup(composerImpl, true);
            } else {
                composer.startReplaceGroup(-1588780215);
            }
            if (ChangeTracker2.endGroupWithFlagAndCheckTrace(composer, false)) {
                ComposerKt.traceEventEnd(-2025231139);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block replays Counter with the caller's original modifier and flags, not the
        // defaulted one.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CounterLambda(modifier2, action, count, changed, defaults, showSeparator, useLabel);
        }
    }

    /**
     * A restartable wrapper that fills in its own change flags, including the action callback's
     * slot, then delegates all rendering to ActionButtonContent.
     */
    public static final void ActionButton(Composer composer, Function0 action, int count, int changed, boolean showSeparator, boolean useLabel) {
        composer.startRestartGroup(-210067944);
        int changedInstance;
        if ((changed & 6) == 0) {
            changedInstance = ComposerFlags.intChangeFlag2(composer, count) | changed;
        } else {
            changedInstance = changed;
        }
        if ((changed & 0x30) == 0) {
            changedInstance |= ComposerFlags.boolChangeFlag16(composer, showSeparator);
        }
        if ((changed & 0x180) == 0) {
            changedInstance |= ComposerFlags.boolChangeFlag128(composer, useLabel);
        }
        if ((changed & 0xc00) == 0) {
            changedInstance |= ComposerHelpers.functionChangeFlag1024(composer, action);
        }
        if (ComposeChecks.shouldExecute(composer, changedInstance, ComposerHelpers.hasChangedParams4(changedInstance))) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1312073853);
            }
            // Passes the computed flags masked with 0x1ffe, which keeps the four parameter slots
            // and clears bit 0.
            ActionButtonContent(composer, action, count, changedInstance & 0x1ffe, showSeparator, useLabel);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd(416688838);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block's fourth argument is 0 here and 1 in ActionButtonContent; it is
            // the only difference between the two blocks built with this class.
            endRestartGroup.block = new ActionButtonLambda(action, count, changed, 0, showSeparator, useLabel);
        }
    }

    /**
     * Renders nothing for count zero or less. Otherwise it shows an optional separator and then
     * either the page title with a remembered click handler (useLabel) or a spinner that shows
     * count and receives action.
     */
    public static final void ActionButtonContent(Composer composer, Function0 action, int count, int changed, boolean showSeparator, boolean useLabel) {
        composer.startRestartGroup(-922199509);
        int changedInstance;
        if ((changed & 6) == 0) {
            changedInstance = ComposerFlags.intChangeFlag2(composer, count) | changed;
        } else {
            changedInstance = changed;
        }
        if ((changed & 0x30) == 0) {
            changedInstance |= ComposerFlags.boolChangeFlag16(composer, showSeparator);
        }
        if ((changed & 0x180) == 0) {
            changedInstance |= ComposerFlags.boolChangeFlag128(composer, useLabel);
        }
        if ((changed & 0xc00) == 0) {
            changedInstance |= ComposerHelpers.functionChangeFlag1024(composer, action);
        }
        // actionChanged is only used as the value 1 in the invalid check below.
        int actionChanged = 1;
        // With the mask 0x493, the flags must differ from 1170 to force execution. Otherwise
        // shouldExecute decides whether skipping is allowed.
        if (ComposeChecks.shouldExecute(composer, changedInstance, ComposeChecks.intDiffers(changedInstance & 0x493, 1170))) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(608430127);
            }
            if (count > 0) {
                composer.startReplaceGroup(1660414854);
                ComposerImpl composerImpl;
                if (showSeparator) {
                    composer.startReplaceGroup(1660424185);
                    Separator.render(composer, null, 0, 1);
                    composerImpl = (ComposerImpl) composer;
                    ComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(1660453015);
                    composerImpl = (ComposerImpl) composer;
                    ComposerImpl.endGroup(composerImpl, false);
                }
                // In the label branch, the click handler is attached to the page title's modifier,
                // so only the title is tappable, not the separator.
                if (useLabel) {
                    composer.startReplaceGroup(1660492881);
                    Modifier2 defaultModifier = BorderModifierFactory.defaultModifier(Modifier2.Companion);
                    ThemeDefaults indication = ThemeDefaults.NO_INDICATION;
                    Arrangement5 role = new Arrangement5(0);
                    // invalid is 1 only when the action slot equals 2048. In that case, or on
                    // first composition, a new wrapped action is stored; otherwise the remembered
                    // one is reused.
                    int invalid = (changedInstance & 0x1c00) != 2048 ? 0 : actionChanged;
                    Object rememberedValue = composer.rememberedValue();
                    PageTitle(composer, ClickableModifier2.clickable(indication, defaultModifier, role, (Function0) (invalid != 0 || rememberedValue == ComposerCompanion.EMPTY ? RememberedActions.storeWrappedAction(composer, action, 8) : rememberedValue)),
                            0, 0);
                } else {
                    composer.startReplaceGroup(1660817389);
                    // The spinner receives the action and count with their change bits taken from
                    // slots 0 and 3 of this function's flags.
                    FlexContainer12.ProgressSpinner(composer, null, action, count, 2131820628, 0, changedInstance & 0xe | changedInstance >> 3 & 0x380, 24);
                }
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(1660984727);
            }
            if (ChangeTracker2.endGroupWithFlagAndCheckTrace(composer, false)) {
                ComposerKt.traceEventEnd(-235643253);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a restart that replays ActionButtonContent with its original arguments,
            // including the change word received from ActionButton.
            endRestartGroup.block = new ActionButtonLambda(action, count, changed, 1, showSeparator, useLabel);
        }
    }
}
