/*
 * Draws a padded full-width column node, a dropdown row listing every PickerOption with the
 * current one marked, an info icon button, and a second dropdown row whose title and items come
 * from pickerState. Both functions follow the composer's restart-group steps. They fold the
 * caller's changed bits and their own comparisons into a dirty mask, compose or skip the group
 * based on that mask, and then store a restart block that reruns them with the same arguments.
 * When the matching defaults bit is set, the modifier and the optional callbacks are filled from
 * defaults or remembered values.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ComposerPickerSection {
    /**
     * Parameter slots in changed start at bit 1, three bits each, in this order: selected,
     * pickerState, modifier, option, secondary, dismiss, info. Defaults bits 4, 8, 0x10, 0x20 and
     * 0x40 mark the modifier through the info callback as omitted.
     */
    public static final void renderPickerSection(UiComposer composer, UiModifier modifier, PickerOption selected, PickerState pickerState,
            Function0 onSecondaryDismiss, Function0 onInfoClick, Function1 onOptionSelected, Function1 onSecondarySelected,
            int changed, int defaults) {
        UiModifier resolvedModifier = modifier;
        Function0 infoClick = onInfoClick;
        Object optionCallback = onOptionSelected;
        Object secondaryCallback = onSecondarySelected;
        Object dismissCallback = onSecondaryDismiss;
        boolean checked = CommonUtils.hasCameraAccess(selected, pickerState);
        composer.beginRestartGroup(1327243325);
        // Change-tracking bits, three per parameter slot
        int dirty;
        // A slot is compared through the composer only when the caller left its two low bits
        // clear; otherwise the caller's bits are taken as given.
        if ((changed & 6) == 0) {
            dirty = ComposeBits.changedSlot0(composer, selected) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= CommonUtils.toChangedFlag(ComposeBits.isChangedSlot1(composer, pickerState, changed) ? 1 : 0);
        }
        // For an omitted parameter, the slot's two low bits are set outright instead of comparing
        // the value: 0x180 here for the modifier, 0xc00 and 0x6000 for the next two.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeBits.changedSlot2(composer, modifier);
        }
        int optionDefault = defaults & 8;
        if (optionDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeBits.changedSlot3(composer, onOptionSelected);
        }
        int secondaryDefault = defaults & 0x10;
        if (secondaryDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeBitsExtra.changedSlot4(composer, onSecondarySelected);
        }
        int dismissDefault = defaults & 0x20;
        // Preset to 0x30000, the dismiss slot's default bits; it is replaced only when the dismiss
        // callback is actually compared.
        int dismissBits = 196608;
        if (dismissDefault == 0) {
            if ((changed & 0x30000) == 0) {
                dismissBits = ComposeBits.changedSlot5(composer, onSecondaryDismiss);
                dirty |= dismissBits;
            }
        } else {
            dirty |= dismissBits;
        }
        int infoDefault = defaults & 0x40;
        // 0x180000 is the matching preset for the info callback's slot.
        int infoBits = 1572864;
        if (infoDefault == 0) {
            if ((changed & 0x180000) == 0) {
                infoBits = ComposeBits.changedSlot6(composer, onInfoClick);
                dirty |= infoBits;
            }
        } else {
            dirty |= infoBits;
        }
        if (CommonUtils.shouldCompose(composer, dirty, ComposeBits.isDirty(dirty))) {
            // Omitted parameters are resolved only inside the compose branch. The modifier falls
            // back to ROOT, and each callback reuses the remembered one, creating it when the
            // composer returns EmptyMarker because nothing has been remembered yet.
            if (modifierDefault != 0) {
                resolvedModifier = UiModifier.ROOT;
            }
            if (optionDefault != 0) {
                optionCallback = composer.getRemembered();
                if (optionCallback == EmptyMarker.INSTANCE) {
                    optionCallback = ComposeRemember.rememberFunction1(composer, 393);
                }
            }
            if (secondaryDefault != 0) {
                secondaryCallback = composer.getRemembered();
                if (secondaryCallback == EmptyMarker.INSTANCE) {
                    secondaryCallback = ComposeRemember.rememberFunction1(composer, 394);
                }
            }
            if (dismissDefault != 0) {
                dismissCallback = composer.getRemembered();
                if (dismissCallback == EmptyMarker.INSTANCE) {
                    dismissCallback = ComposeRemember.rememberFunction0(composer, 520);
                }
            }
            if (infoDefault != 0) {
                Object rememberedInfo = composer.getRemembered();
                infoClick = (Function0) (rememberedInfo == EmptyMarker.INSTANCE ? ComposeRemember.rememberFunction0(composer, 521) : rememberedInfo);
            }
            if (ComposeTrace.isTracing()) {
                ComposeTrace.begin(1088099515);
            }
            composer.beginReplaceableGroup(-124439066);
            List options = PickerOption.ENTRIES;
            ArrayList labels = CollectionHelpers.newListFor(options);
            // Each option maps to one of two label strings, and a mapped value other than 0 or 1
            // throws, so ENTRIES may only hold options that map to those two cases. labels keeps
            // ENTRIES order, which the item loop below relies on when it reads labels.get(index).
            for (PickerOption option : (List<PickerOption>) options) {
                int mapped = MiscHelpers.mappedOrdinal(option, 0);
                int labelRes;
                if (mapped != 0) {
                    if (mapped != 1) {
                        throw CommonUtils.noWhenBranchMatched();
                    }
                    labelRes = 2131954365;
                } else {
                    labelRes = 2131954366;
                }
                labels.add(UiStrings.load(composer, labelRes));
            }
            UiComposerImpl composerImpl = LayoutHelpers.currentImpl(composer, false);
            boolean labelsChanged = CommonUtils.changedOrForced(composer, labels, ComposeBits.isParamDirty(dirty));
            Object remembered = composer.getRemembered();
            // The item list is rebuilt on first composition or when the labels changed or the
            // dirty bits force it; otherwise the remembered list is reused. Each item carries the
            // option's ordinal and whether it equals selected. With selected as the second entry,
            // only item 1 is marked.
            if (labelsChanged || remembered == EmptyMarker.INSTANCE) {
                AbstractCollection items = CollectionHelpers.newListFor(options);
                int index = 0;
                for (Object element : options) {
                    int next = index + 1;
                    // index goes negative only after int overflow, which is reported rather than
                    // letting a wrong label be read.
                    if (index < 0) {
                        CollectionErrors.throwIndexOverflow();
                        throw Thrower.createAndThrow();
                    }
                    PickerOption option = (PickerOption) element;
                    int ordinal = option.ordinal();
                    String label = (String) labels.get(index);
                    boolean isSelected = CommonUtils.areEqual(option, selected);
                    items.add(new PickerItem(null, null, null, label, null, ordinal, isSelected, false, false));
                    index = next;
                }
                remembered = ComposeRemember.rememberList(composer, items);
            }
            ItemList primaryItems = (ItemList) remembered;
            // The selected ordinal picks the key passed to buildItems together with dirty & 0x70,
            // the pickerState slot bits. An ordinal above 1 throws.
            int ordinal = selected.ordinal();
            Integer itemKey;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw CommonUtils.noWhenBranchMatched();
                }
                itemKey = BoxedConstants.SECOND_KEY;
            } else {
                itemKey = BoxedConstants.FIRST_KEY;
            }
            ItemList secondaryItems = PickerItems.buildItems(composer, pickerState, itemKey, dirty & 0x70);
            UiModifier paddedModifier = PaddingHelpers.paddingSymmetric(LayoutHelpers.fillWidth(resolvedModifier), TdsSpacing.space5, TdsSpacing.space3);
            MeasurePolicyRef columnPolicy = ComposeRemember.columnPolicy(composer, Arrangements.DEFAULT);
            int compoundKey = NodeChecks.currentKey(composer);
            LocalMap localMap = UiComposerImpl.localMap(composerImpl);
            UiModifier materialized = ModifierMaterializer.materializeModifier(composer, paddedModifier);
            Function0 constructor = NodeOps.CONSTRUCTOR;
            // Nodes cannot be emitted without an applier, so a missing one throws before
            // startNode. The padded, full-width modifier then goes to this node.
            if (composerImpl.applier == null) {
                NodeChecks.invalidApplier();
                throw Thrower.createAndThrow();
            }
            NodeStarter.startNode(composer, composerImpl, constructor);
            NodeApply.applyNode(composer, columnPolicy, localMap, materialized, compoundKey);
            ColumnContext column = ColumnContext.INSTANCE;
            // The title uses the same two string ids as the option labels, chosen here by the raw
            // ordinal of selected.
            String primaryLabel = UiStrings.load(composer, ordinal != 0 ? 2131954365 : 2131954366);
            boolean optionChanged = FlagChecks.slot3Changed(dirty);
            Object selectCallback = composer.getRemembered();
            // The SwitchCallback wrapping the option callback is recreated only when slot 3
            // changed, so the row receives the same remembered object otherwise.
            if (optionChanged || selectCallback == EmptyMarker.INSTANCE) {
                selectCallback = new SwitchCallback(optionCallback, 9);
                composer.setRemembered(selectCallback);
            }
            // 8 << 6 | 0x30 equals 560, the same literal the secondary row passes. 0x30 marks the
            // emphasized slot as known so the row does not compare it, and bit 9 reaches the row's
            // items comparison. Only this row can be emphasized.
            renderDropdownRow(composer, primaryLabel, (Function1) selectCallback, primaryItems, 8 << 6 | 0x30, checked);
            ModifierRoot root = UiModifier.ROOT;
            LayoutHelpers.spacer(composer, root, TdsSpacing.space1);
            IconPainter infoIcon = Painters.painter(composer, R.drawable.threads_icons_cotton_circle_i_outline_24);
            String infoDescription = UiStrings.load(composer, 2131954411);
            long color = LayoutHelpers.contentColor(composer);
            IconViews.iconButton(composer, InteractionHelpers.clickable(SizeHelpers.sized(root, TdsSpacing.space3_5), infoClick, 0), infoIcon, infoDescription, color);
            MiscHelpers.finishSection(column, composer, root);
            // Unlike the primary row, the secondary row takes both its title and its items from
            // pickerState, and it is never emphasized.
            String secondaryLabel = PickerItems.selectedLabel(composer, pickerState);
            boolean slot3Dirty = ComposeBits.slot3Dirty(dirty);
            // 57344 is 0xE000, the three slot 4 bits of the secondary callback, and 458752 is
            // 0x70000, the three slot 5 bits of the dismiss callback. A change in either, or a
            // slot 3 change, rebuilds the pair.
            boolean callbacksChanged = FlagChecks.maskChanged(dirty, 57344) | FlagChecks.maskChanged(dirty, 458752) | slot3Dirty;
            Object secondaryCallbackValue = composer.getRemembered();
            renderDropdownRow(composer, secondaryLabel, (Function1) (callbacksChanged || secondaryCallbackValue == EmptyMarker.INSTANCE ? NodeHelpers.rememberPair(composer, secondaryCallback, dismissCallback, 27) : secondaryCallbackValue), secondaryItems, 560, false);
            if (ComposeTrace.shouldEnd(composerImpl, checked)) {
                ComposeTrace.end(-151111206);
            }
        } else {
            // Nothing called for recomposition, so the group's previous output is kept.
            composer.skipGroup();
        }
        // When a scope is returned, its block captures the resolved modifier and callbacks along
        // with the original changed and defaults bits, so a rerun resolves defaults the same way.
        RestartScope scope = composer.finishRestartGroup();
        if (scope != null) {
            scope.block = new PickerSectionRestart(selected, secondaryCallback, pickerState, optionCallback, resolvedModifier, dismissCallback, infoClick, defaults, changed, 14);
        }
    }

    /**
     * Draws one clickable row, a label plus a chevron, that opens a dropdown menu of items. Its
     * changed slots are label, emphasized, items and onSelect, in that order.
     */
    public static final void renderDropdownRow(UiComposer composer, String label, Function1 onSelect, ItemList items, int changed, boolean emphasized) {
        composer.beginRestartGroup(-960529360);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeBitsExtra.changedStringSlot0(composer, label) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= InteractionHelpers.changedBooleanSlot1(composer, emphasized);
        }
        if ((changed & 0x180) == 0) {
            dirty |= BitShifts.toSlot2Bits(ComposeBits.isChangedSlot2(composer, items, changed) ? 1 : 0);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeBits.changedSlot3(composer, onSelect);
        }
        // 0x493 keeps bit 0 and the lowest bit of each of the four slots. The result differs from
        // 0x492 unless bit 0 is clear and all four slot bits are set, and only that case leaves
        // shouldCompose free to skip.
        if (CommonUtils.shouldCompose(composer, dirty, CommonUtils.differs(dirty & 0x493, 1170))) {
            if (ComposeTrace.isTracing()) {
                ComposeTrace.begin(890915181);
            }
            Object remembered = composer.getRemembered();
            Object empty = EmptyMarker.INSTANCE;
            // Whether the menu is open is held in a remembered MutableState that starts false. The
            // row click and the menu dismiss each get a remembered callback built over this state.
            MutableState expanded = (MutableState) ComposeBits.rememberMutableState(composer, remembered, empty, false);
            ModifierRoot root = UiModifier.ROOT;
            MeasurePolicyRef rowPolicy = ComposeRemember.rowPolicy(composer, 0);
            int compoundKey = NodeHelpers.compoundKey(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalMap localMap = UiComposerImpl.localMap(composerImpl);
            UiModifier materialized = ModifierMaterializer.materializeModifier(composer, root);
            Function0 constructor = NodeOps.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                NodeChecks.invalidApplier();
                throw Thrower.createAndThrow();
            }
            NodeStarter.startNode(composer, composerImpl, constructor);
            // The property updaters returned while applying the row node are reused below to set
            // the policy, locals, key and modifier on the inner box node.
            NodeUpdate setPolicy = NodeOps.SET_POLICY;
            NodeUpdate setLocals = LayoutHelpers.setPolicy(composer, rowPolicy, setPolicy);
            NodeUpdate setKeyHash = ComposeBits.applyLocalMap(composer, localMap, setLocals, compoundKey);
            Function1 keyHashUpdater = NodeOps.KEY_HASH_UPDATER;
            NodeUpdate setModifier = NodeHelpers.setModifier(composer, materialized, keyHashUpdater);
            Indications indication = Indications.NONE;
            ShapeRef shape = LayoutHelpers.roundedShape(0);
            Object toggle = composer.getRemembered();
            UiModifier clickableRow = LayoutHelpers.clickableModifier(indication, root, shape, toggle == empty ? ComposeRemember.rememberToggle(composer, expanded, 174) : toggle);
            MeasurePolicyRef boxPolicy = ComposeRemember.boxPolicy(composer);
            int boxKey = NodeHelpers.compoundKey(composer);
            LocalMap boxLocalMap = UiComposerImpl.localMap(composerImpl);
            UiModifier boxMaterialized = ModifierMaterializer.materializeModifier(composer, clickableRow);
            NodeStarter.startNode(composer, composerImpl, constructor);
            NodeApply.setProperty(composer, boxPolicy, setPolicy);
            NodeApply.setProperty(composer, boxLocalMap, setLocals);
            NodeHelpers.updateCompoundKey(composer, keyHashUpdater, setKeyHash, boxKey);
            NodeApply.setProperty(composer, boxMaterialized, setModifier);
            // emphasized switches the typography, the text color and the chevron size (14 against
            // 12) together.
            TextStyleRef style = emphasized ? ComposeRemember.typography(composer, 1028619321).strong : ComposeRemember.typography(composer, 1028620591).regular;
            UiComposerImpl.endGroup(composerImpl, false);
            long textColor = emphasized ? NodeHelpers.colorToken(composer, 1028622389) : NodeHelpers.colorTokenAlt(composer, 1028623415);
            UiComposerImpl.endGroup(composerImpl, false);
            // dirty & 0xe passes the label's slot 0 bits on to the text call.
            TextViews.text(composer, style, label, dirty & 0xe, textColor);
            LayoutHelpers.spacer(composer, root, TdsSpacing.space0_5);
            IconPainter chevron = Painters.painterWithTint(composer, R.drawable.threads_icons_cotton_chevron_down_outline_24, 0, false);
            long iconColor = LayoutHelpers.contentColor(composer);
            IconViews.icon(composer, SizeHelpers.sized(root, emphasized ? 14 : 12), chevron, iconColor);
            boolean isExpanded = StateChecks.readState(composerImpl, expanded, true);
            // The menu is offset 0 horizontally and 4 vertically, packed into one long.
            long offset = Packing.packOffset(0.0F, 4.0F);
            boolean selectChanged = StateChecks.slot3Changed(dirty);
            Object selectCallback = composer.getRemembered();
            // The item callback pairs expanded with onSelect and is rebuilt only when onSelect's
            // slot changed.
            if (selectChanged || selectCallback == empty) {
                selectCallback = new StateSwitchCallback(expanded, onSelect, 38);
                composer.setRemembered(selectCallback);
            }
            Function1 onItemSelected = (Function1) selectCallback;
            Object dismiss = composer.getRemembered();
            Dropdowns.dropdownMenu(composer, (Function0) (dismiss == empty ? ComposeRemember.rememberToggle(composer, expanded, 175) : dismiss), onItemSelected, new ItemsContent(items, 7), offset, isExpanded);
            if (ComposeTrace.shouldEnd(composerImpl, true)) {
                ComposeTrace.end(1498077922);
            }
        } else {
            composer.skipGroup();
        }
        // The restart block repeats the call with the same arguments and the caller's original
        // changed bits.
        RestartScope scope = composer.finishRestartGroup();
        if (scope != null) {
            scope.block = new DropdownRowRestart(onSelect, items, label, changed, 12, emphasized);
        }
    }
}
