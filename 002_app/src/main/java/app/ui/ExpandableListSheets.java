/*
 * Builds a two-section expandable list, a footer and a modal selection sheet from a
 * TuneYourAlgoState, using the Compose runtime's restartable-group calling style.
 * buildExpandableSheet is the entry point: it shows a placeholder while the state is a
 * PendingState and otherwise hands off to buildExpandableList. Both methods first fold
 * per-parameter change bits into a dirty mask, skip the body when nothing changed, and register a
 * restart block afterwards. Inside the list, one remembered scope, one sheet state and one mutable
 * ExpansionMode are shared by the section toggles, the sheet actions and the filter that decides
 * which items the sheet shows.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ExpandableListSheets {
    /**
     * Parameters follow the Compose convention: changed carries caller-known change bits in one
     * slot per parameter (algoState 0x6, onClick 0x30, modifier 0x180, showAll 0xc00, showLess
     * 0x6000, showMore 0x30000, showTop 0x180000). In defaults, bit 4, 8, 0x10, 0x20 or 0x40 is
     * set when the modifier or the matching boolean should take its default.
     */
    public static final void buildExpandableList(UiComposer composer, Modifier3 modifier, TuneYourAlgoState algoState,
            Function1 onClick, int changed, int defaults, boolean showAll, boolean showLess, boolean showMore,
            boolean showTop) {
        Modifier3 resolvedModifier = modifier;
        composer.startRestartGroup(574599944);
        // Collect the changed-bits of every parameter, unless the caller already supplied them
        int dirty;
        if ((changed & 6) == 0) {
            dirty = StateHelpers.changedBits4(composer, algoState) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeHelpers.instanceBits32(composer, onClick);
        }
        // A defaulted parameter gets its whole slot set (here 0x180) instead of being compared
        // with the stored value, because the body replaces it with a fixed value.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ChangeHelpers.changedBits256(composer, modifier);
        }
        int showAllDefault = defaults & 8;
        if (showAllDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= BoolChangeHelpers.booleanBits2048(composer, showAll);
        }
        int showLessDefault = defaults & 0x10;
        if (showLessDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= BoolChangeHelpers.booleanBits16384(composer, showLess);
        }
        int showMoreDefault = defaults & 0x20;
        // 196608 is 0x30000, the full showMore slot. It is ORed in only when showMore is
        // defaulted. A caller-supplied slot leaves dirty as it already is, since dirty started
        // from changed.
        int showMoreBits = 196608;
        if (showMoreDefault == 0) {
            if ((0x30000 & changed) == 0) {
                showMoreBits = BoolChangeHelpers.booleanBits131072(composer, showMore);
                dirty |= showMoreBits;
            }
        } else {
            dirty |= showMoreBits;
        }
        int showTopDefault = defaults & 0x40;
        // 1572864 is 0x180000, the full showTop slot, handled the same way as showMore above.
        int showTopBits = 1572864;
        if (showTopDefault == 0) {
            if ((0x180000 & changed) == 0) {
                showTopBits = BoolChangeHelpers.booleanBits1048576(composer, showTop);
                dirty |= showTopBits;
            }
        } else {
            dirty |= showTopBits;
        }
        // The body runs when some slot reports a change or the composer cannot skip. Otherwise
        // skipToGroupEnd keeps the previous output and the remembered slots.
        if (ComposeChecks.shouldExecute(composer, dirty, ChangeHelpers.hasChangesOfSeven(dirty))) {
            // Defaults are resolved only after the dirty mask is built, so the mask reflects what
            // the caller passed rather than the resolved values.
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.EMPTY;
            }
            showAll = ComposeUtils.falseIfDefault(showAllDefault, showAll);
            showLess = ComposeUtils.falseIfDefault(showLessDefault, showLess);
            showMore = ComposeUtils.falseIfDefault(showMoreDefault, showMore);
            // A defaulted showTop renders as false.
            if (showTopDefault != 0) {
                showTop = false;
            }
            if (TraceHelper.isTracing()) {
                TraceHelper.traceStart(337471287);
            }
            // Remembered slots are read strictly in call order, so every
            // rememberedValue/updateRememberedValue pair below must keep its position. Inserting,
            // removing or reordering one shifts every later slot onto the wrong value. EMPTY marks
            // a slot that was never written.
            Object remembered = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            Object scope = BoolChangeHelpers.rememberScope(composer, remembered, empty);
            ModalBottomSheetState sheetState = ModalBottomSheetStateFactory.rememberSheetState(composer);
            Object rememberedMode = composer.rememberedValue();
            // modeState starts at SEE_MORE on first composition and then survives recompositions.
            // The toggles and sheet actions capture it, and the visible-items filter near the end
            // reads it.
            MutableState modeState = (MutableState) (rememberedMode == empty
                    ? StateHelpers.rememberMutableState(composer, ExpansionMode.SEE_MORE)
                    : rememberedMode);
            int totalCount = algoState.totalCount;
            ChannelRepository selectedItems = algoState.selectedItems;
            // Count of items not yet selected, clamped at zero. For example, totalCount 10 with 4
            // selected gives 6, while totalCount 3 with 5 selected would give -2 and becomes 0.
            int remaining = totalCount - selectedItems.size();
            if (remaining < 0) {
                remaining = 0;
            }
            Modifier3 columnModifier = LayoutHelpers.fillSize(resolvedModifier);
            SpacingArrangement arrangement = Arrangements.LIST_ARRANGEMENT;
            CrossAlignment alignment = CrossAlignments.LIST_ALIGNMENT;
            // The outer column fills the resolved modifier's size and uses the shared list
            // arrangement and alignment.
            LayoutPolicy columnPolicy = ColumnPolicies.columnPolicyWithFlags(arrangement, composer, alignment, 6);
            int keyHash = ComposeUtils.toIntHash(ComposerChecks.keyHashOf(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalValuesMap locals = UiComposerImpl.currentLocals(composerImpl);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, columnModifier);
            Function0 constructor = NodeFactory.CONSTRUCTOR;
            // Nodes can only be emitted through an applier; without one the call throws before
            // anything is inserted.
            if (composerImpl.applier == null) {
                ComposerChecks.invalidApplier();
                throw ErrorHelper.createAndThrow();
            }
            // Emits the outer column node, then installs its policy, locals, key hash and modifier
            // through setters. The child box reuses the same setters.
            NodeEmitter.emit(composer, composerImpl, constructor);
            NodeSetter policySetter = NodeFactory.SET_POLICY;
            NodeSetter localsSetter = ComposeUtils.setPolicy(composer, columnPolicy, policySetter);
            NodeSetter keyHashSetter = ChangeHelpers.setLocals(composer, locals, localsSetter, keyHash);
            Function1 updateHook = NodeFactory.UPDATE_HOOK;
            NodeSetter modifierSetter = ComposeSupport.modifierSetter(composer, materialized, updateHook);
            ColumnScopeHolder columnScope = ColumnScopeHolder.INSTANCE;
            EmptyModifier baseModifier;
            EmptyModifier spacerModifier = baseModifier = Modifier3.EMPTY;
            // The child box's modifier starts from the column-scope fill of the empty modifier.
            // Both sections render inside this box, and the footer comes after the box closes.
            Modifier3 scrollModifier = ListHelpers.scrollModifier(composer, columnScope.fill(baseModifier), true);
            LayoutPolicy boxPolicy = BoxPolicyHelper.boxPolicy(composer, alignment, 0);
            int boxKeyHash = ComposeSupport.keyHash(composer);
            LocalValuesMap boxLocals = UiComposerImpl.currentLocals(composerImpl);
            Modifier3 boxMaterialized = ModifierMaterializer.materialize(composer, scrollModifier);
            NodeEmitter.emit(composer, composerImpl, constructor);
            NodeUpdater.set(composer, boxPolicy, policySetter);
            NodeUpdater.set(composer, boxLocals, localsSetter);
            ComposeSupport.applyKeyHash(composer, updateHook, keyHashSetter, boxKeyHash);
            NodeUpdater.set(composer, boxMaterialized, modifierSetter);
            // dirty >> 15 & 0x70 moves showTop's slot (0x180000) down to 0x30, the slot
            // SheetHeader reads for its flag. showMore's bits land at 0x6 and are masked off.
            SheetHeader.render(composer, null, dirty >> 15 & 0x70, 1, showTop);
            String firstTitle = StringResources.getString(composer, 2131973320);
            List allItems;
            // remainingItems is derived from allItems and the clamped remaining count. allItems is
            // kept for the filter near the end.
            ItemList2 remainingItems = ListHelpers.sublist(allItems = algoState.allItems, remaining);
            // When showMore is set, the first section's toggle gets SEE_LESS and the second's gets
            // SEE_MORE. When showMore is false, both get null.
            ExpansionMode firstToggleMode = showMore ? ExpansionMode.SEE_LESS : null;
            // onClickBits is onClick's slot of dirty. Each callback below is rebuilt when flagIs
            // reports 32 in that slot or its remembered slot is still EMPTY, so a new onClick
            // reaches every callback.
            int onClickBits = dirty & 0x70;
            boolean primaryChanged = ComposeChecks.flagIs(onClickBits, 32);
            Object rememberedPrimary = composer.rememberedValue();
            Function1 firstSectionPrimary = (Function1) (primaryChanged || rememberedPrimary == empty
                    ? ActionStateHelper.rememberAction(composer, onClick, 101)
                    : rememberedPrimary);
            boolean secondaryChanged = ComposeChecks.flagIs(onClickBits, 32);
            Object rememberedSecondary = composer.rememberedValue();
            Function1 firstSectionSecondary = (Function1) (secondaryChanged || rememberedSecondary == empty
                    ? ActionStateHelper.rememberAction(composer, onClick, 102)
                    : rememberedSecondary);
            boolean tertiaryChanged = ComposeChecks.flagIs(onClickBits, 32);
            Object rememberedTertiary = composer.rememberedValue();
            if (tertiaryChanged || rememberedTertiary == empty) {
                // Each ActionDispatchLambda5 wraps the same onClick with a different integer tag
                // (13, 14 and 15 here; 16, 11 and 12 in the second section), so every row action
                // goes through one handler.
                rememberedTertiary = new ActionDispatchLambda5(onClick, 13);
                composer.updateRememberedValue(rememberedTertiary);
            }
            Function1 firstSectionTertiary = (Function1) rememberedTertiary;
            boolean quaternaryChanged = ComposeChecks.flagIs(onClickBits, 32);
            Object rememberedQuaternary = composer.rememberedValue();
            if (quaternaryChanged || rememberedQuaternary == empty) {
                rememberedQuaternary = new ActionDispatchLambda5(onClick, 14);
                composer.updateRememberedValue(rememberedQuaternary);
            }
            Function1 firstSectionQuaternary = (Function1) rememberedQuaternary;
            boolean quinaryChanged = ComposeChecks.flagIs(onClickBits, 32);
            Object rememberedQuinary = composer.rememberedValue();
            if (quinaryChanged || rememberedQuinary == empty) {
                rememberedQuinary = new ActionDispatchLambda5(onClick, 15);
                composer.updateRememberedValue(rememberedQuinary);
            }
            Function1 firstSectionQuinary = (Function1) rememberedQuinary;
            // The toggle also depends on scope and sheetState, so a change to either of those or
            // to onClick rebuilds it. It captures modeState, which lets the toggles and the sheet
            // actions share one mode.
            boolean firstToggleChanged = ChangeCombos.changedOr(composer, scope, sheetState,
                    ComposeChecks.flagIs(onClickBits, 32));
            Object rememberedFirstToggle = composer.rememberedValue();
            if (firstToggleChanged || rememberedFirstToggle == empty) {
                rememberedFirstToggle = new ComponentSupplier(17, scope, modeState, sheetState, onClick);
                composer.updateRememberedValue(rememberedFirstToggle);
            }
            Function0 firstSectionToggle = (Function0) rememberedFirstToggle;
            // Shifting three bits moves showAll (0xc00) to 0x6000 and showLess (0x6000) to
            // 0x30000, the slots ExpandableSection reads for them. The 0x7e000 mask drops the
            // modifier slot, which lands at 0xc00, and everything shifted above 0x40000.
            int sectionFlags = dirty << 3 & 0x7e000;
            ExpandableSection.render(composer, null, firstToggleMode, firstTitle, firstSectionToggle,
                    firstSectionPrimary, firstSectionSecondary, firstSectionTertiary, firstSectionQuaternary,
                    firstSectionQuinary, selectedItems, remainingItems, sectionFlags, 0, 2, showAll, showLess);
            // spacerModifier is the same empty modifier the box started from.
            LayoutHelpers.spacer(composer, spacerModifier);
            String secondTitle = StringResources.getString(composer, 2131973319);
            ChannelRepository otherItems = algoState.otherItems;
            // otherItems and the suggestions list take the same argument positions that
            // selectedItems and remainingItems took in the first section.
            ItemList2 suggestions = ImmutableListFactory.toList(algoState.suggestions);
            ExpansionMode secondToggleMode = showMore ? ExpansionMode.SEE_MORE : null;
            boolean secondPrimaryChanged = ComposeChecks.flagIs(onClickBits, 32);
            Object rememberedSecondPrimary = composer.rememberedValue();
            Function1 secondSectionPrimary = (Function1) (secondPrimaryChanged || rememberedSecondPrimary == empty
                    ? ComposeChangeBits.rememberCallback(composer, onClick, 103)
                    : rememberedSecondPrimary);
            boolean secondSecondaryChanged = ComposeChecks.flagIs(onClickBits, 32);
            Object rememberedSecondSecondary = composer.rememberedValue();
            Function1 secondSectionSecondary = (Function1) (secondSecondaryChanged || rememberedSecondSecondary == empty
                    ? ComposeChangeBits.rememberCallback(composer, onClick, 104)
                    : rememberedSecondSecondary);
            boolean secondTertiaryChanged = ComposeChecks.flagIs(onClickBits, 32);
            Object rememberedSecondTertiary = composer.rememberedValue();
            if (secondTertiaryChanged || rememberedSecondTertiary == empty) {
                rememberedSecondTertiary = new ActionDispatchLambda5(onClick, 16);
                composer.updateRememberedValue(rememberedSecondTertiary);
            }
            Function1 secondSectionTertiary = (Function1) rememberedSecondTertiary;
            boolean secondQuaternaryChanged = ComposeChecks.flagIs(onClickBits, 32);
            Object rememberedSecondQuaternary = composer.rememberedValue();
            if (secondQuaternaryChanged || rememberedSecondQuaternary == empty) {
                rememberedSecondQuaternary = new ActionDispatchLambda5(onClick, 11);
                composer.updateRememberedValue(rememberedSecondQuaternary);
            }
            Function1 secondSectionQuaternary = (Function1) rememberedSecondQuaternary;
            boolean secondQuinaryChanged = ComposeChecks.flagIs(onClickBits, 32);
            Object rememberedSecondQuinary = composer.rememberedValue();
            if (secondQuinaryChanged || rememberedSecondQuinary == empty) {
                rememberedSecondQuinary = new ActionDispatchLambda5(onClick, 12);
                composer.updateRememberedValue(rememberedSecondQuinary);
            }
            Function1 secondSectionQuinary = (Function1) rememberedSecondQuinary;
            boolean secondToggleClickChanged = ComposeChecks.flagIs(onClickBits, 32);
            // Same dependencies as the first toggle (scope, sheetState and onClick), checked
            // through a different helper. Tag 16 distinguishes it from the first toggle's 17.
            boolean secondToggleChanged = ComposeChecks.changedOr(composer, sheetState, composer.changed(scope),
                    secondToggleClickChanged);
            Object rememberedSecondToggle = composer.rememberedValue();
            if (secondToggleChanged || rememberedSecondToggle == empty) {
                rememberedSecondToggle = new ComponentSupplier(16, scope, modeState, sheetState, onClick);
                composer.updateRememberedValue(rememberedSecondToggle);
            }
            ExpandableSection.render(composer, null, secondToggleMode, secondTitle, (Function0) rememberedSecondToggle,
                    secondSectionPrimary, secondSectionSecondary, secondSectionTertiary, secondSectionQuaternary,
                    secondSectionQuinary, otherItems, suggestions, sectionFlags, 0, 2, showAll, showLess);
            // Closes the box node so the footer is emitted after it.
            UiComposerImpl.endNode(composerImpl, true);
            boolean footerChanged = ComposeChecks.flagIs(onClickBits, 32);
            Object rememberedFooter = composer.rememberedValue();
            // The footer handler is remembered the same way and is rebuilt only when onClick
            // changes or on first composition.
            ActionFooter.render(composer, null, (Function0) (footerChanged || rememberedFooter == empty
                    ? CallbackHelpers.rememberHandler(composer, onClick, 238)
                    : rememberedFooter), 0, 2);
            // The visible list depends on allItems, otherItems and the current mode. Reading
            // modeState here through readState ties this recomputation to mode changes.
            boolean visibleChanged = StateHelpers.changedAll(composer, allItems, otherItems,
                    ListHelpers.changedValue(composer, (ExpansionMode) LayoutHelpers.readState(composerImpl, modeState, true)));
            Object rememberedVisible = composer.rememberedValue();
            if (visibleChanged || rememberedVisible == empty) {
                // Ordinal 0 shows every item, ordinal 1 hides labels already present in the second
                // section, and any other ordinal throws. A new mode therefore needs a branch here.
                int ordinal = ((ExpansionMode) modeState.getValue()).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw ComposeChecks.noBranch();
                    }
                    // Leave out the items whose label already appears in the second section
                    AbstractCollection otherLabels = TextSets.newSet();
                    // Labels are normalized on both sides before comparison and are collected
                    // once, before the loop over allItems.
                    Iterator iterator = otherItems.iterator();
                    while (iterator.hasNext()) {
                        otherLabels.add(TextSets.normalize(((CodeLabelSource) iterator.next()).getLabel()));
                    }
                    AbstractCollection filtered = ComposeChecks.newList();
                    // Keeps allItems' order, and keeps duplicates as often as they appear. For
                    // example, allItems [A, B, C] with an otherItems entry labelled B yields [A,
                    // C]. Each item is cast to String, so allItems must hold label strings.
                    for (Object item : allItems) {
                        Object candidate;
                        Object kept = candidate = item;
                        if (!otherLabels.contains(TextSets.normalize((String) candidate))) {
                            filtered.add(kept);
                        }
                    }
                    // The result is stored in the slot, so later recompositions reuse it until one
                    // of the three inputs changes.
                    rememberedVisible = ImmutableListFactory.toList(filtered);
                } else {
                    rememberedVisible = ImmutableListFactory.toList(allItems);
                }
                composer.updateRememberedValue(rememberedVisible);
            }
            ItemList2 visibleItems = (ItemList2) rememberedVisible;
            // Both sheet actions capture sheetState, onClick, scope and modeState. A change to
            // scope, sheetState or onClick rebuilds them, and tags 24 and 25 tell them apart.
            boolean sheetPrimaryChanged = ChangeCombos.changedOr(composer, scope, sheetState,
                    ComposeChecks.flagIs(onClickBits, 32));
            Object rememberedSheetPrimary = composer.rememberedValue();
            if (sheetPrimaryChanged || rememberedSheetPrimary == empty) {
                rememberedSheetPrimary = new SheetItemAction(24, sheetState, onClick, scope, modeState);
                composer.updateRememberedValue(rememberedSheetPrimary);
            }
            Function1 sheetPrimaryAction = (Function1) rememberedSheetPrimary;
            boolean sheetSecondaryChanged = ChangeCombos.changedOr(composer, scope, sheetState,
                    ComposeChecks.flagIs(onClickBits, 32));
            Object rememberedSheetSecondary = composer.rememberedValue();
            if (sheetSecondaryChanged || rememberedSheetSecondary == empty) {
                rememberedSheetSecondary = new SheetItemAction(25, sheetState, onClick, scope, modeState);
                composer.updateRememberedValue(rememberedSheetSecondary);
            }
            // showAll's slot 0xc00 shifted six bits becomes 0x30000, which the 0x70000 mask keeps
            // before 8 is ORed in.
            SelectionSheet.render(composer, null, sheetState, sheetPrimaryAction, (Function1) rememberedSheetSecondary,
                    visibleItems, 0x70000 & dirty << 6 | 8, 16, showAll);
            if (TraceHelper.isTracing()) {
                TraceHelper.traceEnd(1892970749);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the group read no observable state. Otherwise the
        // update block re-invokes with the resolved modifier and booleans plus the original
        // changed and defaults, with tag 0 here and 1 in buildExpandableSheet.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ScopeUpdateLambda(resolvedModifier, algoState, onClick, changed, defaults,
                    0, showAll, showLess, showMore, showTop);
        }
    }

    public static final void buildExpandableSheet(UiComposer composer, Modifier3 modifier, ViewModelState tyaState,
            Function1 onClick, int changed, int defaults, boolean showAll, boolean showLess, boolean showMore,
            boolean showTop) {
        Modifier3 resolvedModifier = modifier;
        int checkResult = ComposeChecks.requireNonNullFalse(tyaState, onClick) ? 1 : 0;
        composer.startRestartGroup(-1558214124);
        int dirty;
        // tyaState's bits come from changedWithFlags, converted to slot bits by bitsFor. The
        // remaining slots are collected exactly as in buildExpandableList.
        if ((changed & 6) == 0) {
            dirty = ComposeSupport.bitsFor(ChangeHelpers.changedWithFlags(composer, tyaState, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeHelpers.instanceBits32(composer, onClick);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ChangeHelpers.changedBits256(composer, modifier);
        }
        int showAllDefault = defaults & 8;
        if (showAllDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= BoolChangeHelpers.booleanBits2048(composer, showAll);
        }
        int showLessDefault = defaults & 0x10;
        if (showLessDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= BoolChangeHelpers.booleanBits16384(composer, showLess);
        }
        int showMoreDefault = defaults & 0x20;
        int showMoreBits = 196608;
        if (showMoreDefault == 0) {
            if ((0x30000 & changed) == 0) {
                showMoreBits = BoolChangeHelpers.booleanBits131072(composer, showMore);
                dirty |= showMoreBits;
            }
        } else {
            dirty |= showMoreBits;
        }
        int showTopDefault = defaults & 0x40;
        int showTopBits = 1572864;
        if (showTopDefault == 0) {
            if ((0x180000 & changed) == 0) {
                showTopBits = BoolChangeHelpers.booleanBits1048576(composer, showTop);
                dirty |= showTopBits;
            }
        } else {
            dirty |= showTopBits;
        }
        if (ComposeChecks.shouldExecute(composer, dirty, ChangeHelpers.hasChangesOfSeven(dirty))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.EMPTY;
            }
            showAll = ComposeUtils.falseIfDefault(showAllDefault, showAll);
            showLess = ComposeUtils.falseIfDefault(showLessDefault, showLess);
            showMore = ComposeUtils.falseIfDefault(showMoreDefault, showMore);
            showTop = ComposeUtils.falseIfDefault(showTopDefault, showTop);
            if (TraceHelper.isTracing()) {
                TraceHelper.traceStart(489169846);
            }
            // Each branch opens its own replace group with its own key. Switching between the
            // pending and loaded states therefore replaces the group's content instead of reusing
            // the other branch's slots.
            if (tyaState instanceof PendingState) {
                composer.startReplaceGroup(-750055458);
                PlaceholderList.render(composer, checkResult, checkResult, checkResult, 3);
            } else {
                if (!(tyaState instanceof TuneYourAlgoState)) {
                    // Any state other than PendingState or TuneYourAlgoState throws.
                    throw BranchErrors.unexpected(composer, 1499824049, checkResult != 0);
                }
                composer.startReplaceGroup(-749961280);
                // dirty & 0x3ffffe forwards the bits of all seven slots as the list's changed
                // value, with bit 0 cleared. The list then finds every slot filled and does not
                // recompute those change bits.
                buildExpandableList(composer, resolvedModifier, (TuneYourAlgoState) tyaState, onClick, dirty & 0x3ffffe,
                        checkResult, showAll, showLess, showMore, showTop);
            }
            // Ends the replace group opened by whichever branch ran.
            if (ComposeSupport.endGroupAndCheckTrace(composer, checkResult != 0)) {
                TraceHelper.traceEnd(-591818305);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ScopeUpdateLambda(resolvedModifier, tyaState, onClick, changed, defaults,
                    1, showAll, showLess, showMore, showTop);
        }
    }
}
