/*
 * Renders a selection field as a row with a search-bar field, an expandable section listing the
 * options, and supporting text below. The field is given the text of the currently selected
 * option. Two remembered MutableStates hold an expanded/closed boolean and the selected index.
 * Each option string becomes a PickerItem marked selected when its index equals that state. The
 * lambda handed to the section captures both states, onOptionSelected and a shared EventSink6.
 * Change bits in changed, changed1 and defaults decide whether the body runs or the group is
 * skipped.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SegmentedPicker {
    /**
     * Each parameter owns a 3-bit slot in changed: label bits 1–3, options 4–6, modifier 7–9,
     * selected 10–12, data source 13–15, enabled 16–18, supporting text 19–21, compact 22–24,
     * variant 25–27, description 28–30. onOptionSelected owns bits 1–3 of changed1. A slot the
     * caller already filled is kept as is; only empty slots are filled by asking the composer.
     * Bits 4, 8, 16, 32, 64, 128, 256 and 512 of defaults mark modifier, selected, source,
     * enabled, supporting text, compact, variant and description as omitted.
     */
    public static final void showSegmentedPicker(Composer composer, Modifier3 modifier, PickerDataSource dataSource, CharSequence supportingText, Integer selectedOption, Integer variant, String label, String contentDescription, Function1 onOptionSelected, ItemList2 options, int changed, int changed1, int defaults, boolean enabled, boolean compact) {
        Modifier3 modifier1 = modifier;
        Object source = dataSource;
        Integer selected = selectedOption;
        Integer variant1 = variant;
        String description = contentDescription;
        Preconditions.checkIndex(options, 1);
        Preconditions.checkIndex(onOptionSelected, 10);
        // This group key belongs to this call site; the endRestartGroup near the end closes the
        // group on both the compose path and the skip path.
        composer.startRestartGroup(2097907085);
        int bitFlag;
        if ((changed & 6) == 0) {
            bitFlag = HashUtils3.changedString(composer, label) | changed;
        } else {
            bitFlag = changed;
        }
        if ((changed & 48) == 0) {
            bitFlag |= HashUtils3.changedRef(composer, options);
        }
        int defaultModifier = defaults & 4;
        // A defaulted parameter has both low bits of its slot set (384 is 3 << 7) without
        // consulting the composer. A non-defaulted one is compared only when the caller left its
        // slot at zero.
        if (defaultModifier != 0) {
            bitFlag |= 384;
        } else if ((changed & 384) == 0) {
            bitFlag |= ComposeChangeBits.changedBitForObjectH(composer, modifier);
        }
        int defaultSelected = defaults & 8;
        if (defaultSelected != 0) {
            bitFlag |= 3072;
        } else if ((changed & 3072) == 0) {
            bitFlag |= ComposeChangeBits.changedBitForObjectI(composer, selectedOption);
        }
        int defaultSource = defaults & 16;
        if (defaultSource != 0) {
            bitFlag |= 24576;
        } else if ((changed & 24576) == 0) {
            bitFlag |= ComposeChangeBits.changedBitForObjectJ(composer, dataSource);
        }
        int defaultEnabled = defaults & 32;
        int enabledFlag = 196608;
        if (defaultEnabled == 0) {
            if ((changed & 196608) == 0) {
                enabledFlag = ComposeHelpers.boolChangeFlag65536(composer, enabled);
                bitFlag |= enabledFlag;
            }
        } else {
            bitFlag |= enabledFlag;
        }
        int defaultSupporting = defaults & 64;
        int supportingFlag = 1572864;
        if (defaultSupporting == 0) {
            if ((changed & 1572864) == 0) {
                // Only two results are possible for this slot: 1048576 (1 << 20) when the helper
                // reports a change, otherwise 524288 (1 << 19).
                boolean supportingChanged = ComposeChangeBits.readChangedObjectMaskedD(composer, supportingText, changed, 2097152);
                supportingFlag = 524288;
                if (supportingChanged) {
                    supportingFlag = 1048576;
                }
                bitFlag |= supportingFlag;
            }
        } else {
            bitFlag |= supportingFlag;
        }
        int defaultCompact = defaults & 128;
        int compactFlag = 12582912;
        if (defaultCompact == 0) {
            if ((changed & 12582912) == 0) {
                compactFlag = ComposerHelpers.toBitFlag(composer.changed(compact) ? 1 : 0);
                bitFlag |= compactFlag;
            }
        } else {
            bitFlag |= compactFlag;
        }
        int defaultVariant = defaults & 256;
        int variantFlag = 100663296;
        if (defaultVariant == 0) {
            if ((changed & 100663296) == 0) {
                // A null variant is compared as -1. So going from null to a variant whose value is
                // -1, or back, does not register as a change.
                int variantValue = variant == null ? -1 : variant.intValue();
                boolean variantChanged = composer.changed(variantValue);
                variantFlag = 33554432;
                if (variantChanged) {
                    variantFlag = 67108864;
                }
                bitFlag |= variantFlag;
            }
        } else {
            bitFlag |= variantFlag;
        }
        int defaultDescription = defaults & 512;
        int descriptionFlag = 805306368;
        if (defaultDescription == 0) {
            if ((changed & 805306368) == 0) {
                boolean descriptionChanged = composer.changed(contentDescription);
                descriptionFlag = 268435456;
                if (descriptionChanged) {
                    descriptionFlag = 536870912;
                }
                bitFlag |= descriptionFlag;
            }
        } else {
            bitFlag |= descriptionFlag;
        }
        int iChangedFunction;
        // changed1 carries a single slot, for onOptionSelected.
        if ((changed1 & 6) == 0) {
            iChangedFunction = changed1 | HashUtils3.changedFunction(composer, onOptionSelected);
        } else {
            iChangedFunction = changed1;
        }
        boolean shouldCompose;
        // 0x12492493 selects bit 0 plus the lowest bit of each of the ten slots. 306783378 is
        // 0x12492492, that mask without bit 0. The test therefore holds only when bit 0 is clear
        // and every selected slot bit is set. Even then the body still runs unless changed1's low
        // two bits equal exactly 2.
        if ((bitFlag & 0x12492493) == 306783378) {
            shouldCompose = false;
            if ((iChangedFunction & 3) != 2) {
                shouldCompose = true;
            }
        } else {
            shouldCompose = true;
        }
        // When this returns false the else branch skips to the group end, and every remembered
        // value is left untouched.
        if (CollectionUtils4.needsRecompose(composer, bitFlag, shouldCompose)) {
            // Defaults resolve to Modifier3.Companion, no selection, MarkerObject.INSTANCE as
            // source, enabled true, no supporting text, compact false, Constants2.DEFAULT as
            // variant, and a null description.
            if (defaultModifier != 0) {
                modifier1 = Modifier3.Companion;
            }
            String description1 = null;
            if (defaultSelected != 0) {
                selected = null;
            }
            if (defaultSource != 0) {
                source = MarkerObject.INSTANCE;
            }
            if (defaultEnabled != 0) {
                enabled = true;
            }
            if (defaultSupporting != 0) {
                supportingText = null;
            }
            if (defaultCompact != 0) {
                compact = false;
            }
            if (defaultVariant != 0) {
                variant1 = Constants2.DEFAULT;
            }
            if (defaultDescription == 0) {
                description1 = description;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-674685986);
            }
            // Remembered slots are matched by the order of rememberedValue calls. Adding, removing
            // or reordering any such call below shifts which stored object each later read
            // receives.
            Object objRememberedValue = composer.rememberedValue();
            Object empty = EmptyMarker19.INSTANCE;
            MutableState mutableStateRememberBooleanState = (MutableState) UiHelpers3.rememberBooleanState(composer, objRememberedValue, empty, false);
            MutableState mutableStateRememberState = (MutableState) UiHelpers3.rememberState(composer, empty, selected);
            Number number = (Number) mutableStateRememberState.getValue();
            String itemOrNull;
            // A null selection, or a null result from the lookup, leaves the shown text as the
            // empty string.
            if (number == null || (itemOrNull = (String) ListUtils4.getItemOrNull(options, number.intValue())) == null) {
                itemOrNull = "";
            }
            float horizontalPadding;
            // Padding is 0 only when compact is true and variant1 is the same Integer reference as
            // Constants2.DEFAULT, which is the case whenever variant was defaulted. Example:
            // compact with a defaulted variant gives 0. Compact with another variant gives 16, and
            // non-compact gives 16.
            if (compact) {
                Integer defaultStyle = Constants2.DEFAULT;
                horizontalPadding = 0.0f;
                if (variant1 != defaultStyle) {
                    horizontalPadding = 16.0f;
                }
            } else {
                horizontalPadding = 16.0f;
            }
            Object selectedValue = mutableStateRememberState.getValue();
            // The PickerItem list is rebuilt when the selection value changed, when
            // isChangedBitsEqualB holds for bitFlag, or on first composition. Otherwise the
            // remembered list is reused as is.
            boolean zIsChangedBitsEqualB = ComposeChangeBits.isChangedBitsEqualB(bitFlag);
            boolean zChanged = composer.changed(selectedValue) | zIsChangedBitsEqualB;
            Object items = composer.rememberedValue();
            if (zChanged || items == empty) {
                AbstractCollection collection = ComposerHelpers.collectionSizedLike(options);
                Iterator iterator = ((List) options).iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // The index turns negative only after more than Integer.MAX_VALUE elements;
                    // that case throws rather than produce a negative item index.
                    if (index < 0) {
                        ThrowHelper.throwIndexOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                    String option = (String) next;
                    Number current = (Number) mutableStateRememberState.getValue();
                    boolean isSelected;
                    // An item is marked selected only when the state is non-null and equals its
                    // position. Example: with selection 1, items 0, 1 and 2 get false, true and
                    // false.
                    if (current != null) {
                        int intValue = current.intValue();
                        isSelected = true;
                        if (index != intValue) {
                            isSelected = false;
                        }
                    } else {
                        isSelected = false;
                    }
                    collection.add(new PickerItem(null, null, null, option, null, index, isSelected, false, false));
                    index = nextIndex;
                }
                items = ImmutableListFactory.create(collection);
                // Storing the built list lets compositions that do not meet the rebuild condition
                // reuse it.
                composer.updateRememberedValue(items);
            }
            Object objRememberedValue4 = composer.rememberedValue();
            if (objRememberedValue4 == empty) {
                // Created once on first composition and then shared by the focus modifier, both
                // remembered click lambdas and the section callback.
                objRememberedValue4 = new EventSink6();
                composer.updateRememberedValue(objRememberedValue4);
            }
            EventSink6 eventSink6 = (EventSink6) objRememberedValue4;
            FocusTarget focusTarget = (FocusTarget) RememberHelpers.rememberFocusTarget(composer, empty);
            // The outer row is padded horizontally by the value chosen above, spaces its children
            // 10 apart, and aligns them with CENTER_ROW.
            Modifier3 modifier5 = PaddingModifiers.paddedBy(modifier1, horizontalPadding, 0.0f);
            MeasurePolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(10.0f), composer, AlignmentConstants.CENTER_ROW);
            int currentCompositeKeyHash = ImageUrlFactory.keyHashOf(ComposeNodeHelper.compositeKeyHash(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap compositionLocalMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 modifier6 = ModifierChain.materialize(composer, modifier5);
            Function0 noopBlock = EmptyLambda.noopBlock;
            // Emitting a node requires an applier; without one the helper throws before anything
            // is emitted.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwInvalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setContent(composer, composerImpl, noopBlock);
            SuspendFunction2 noopSetter = EmptyLambda.noopSetter;
            SuspendFunction2 updaterVoid = ImageUrlFactory.updaterVoid(composer, rowPolicy, noopSetter);
            SuspendFunction2 updaterVoid2 = ComposeChangeBits.updaterVoid(composer, compositionLocalMap, updaterVoid, currentCompositeKeyHash);
            Function1 noopUpdate = EmptyLambda.noopUpdate;
            SuspendFunction2 updaterVoid3 = ComposerHelpers.updaterVoid(composer, modifier6, noopUpdate);
            composer.startReplaceableGroup(-1260020973);
            EmptyModifier modifier7 = Modifier3.Companion;
            // Focus and clicking are both gated by enabled. The click lambda is created only when
            // the slot is empty, capturing the remembered boolean state and event sink.
            Modifier3 focusModifier = FocusModifiers.focusTarget(focusTarget, InteractionModifiers.withInteractions(modifier7, eventSink6), enabled);
            ClickableHelper role = new ClickableHelper(6);
            Object objRememberedValue5 = composer.rememberedValue();
            if (objRememberedValue5 == empty) {
                objRememberedValue5 = new ComposeLambda(34, mutableStateRememberBooleanState, eventSink6);
                composer.updateRememberedValue(objRememberedValue5);
            }
            Modifier3 modifier8 = ClickableModifier2.clickable(focusModifier, role, null, (Function0) objRememberedValue5, enabled);
            // Semantics are attached only when a description was resolved. Their lambda is rebuilt
            // when the description or shown text changes, when the source slot (bitFlag & 0xE000)
            // equals 0x4000, or on first composition.
            if (description1 != null) {
                boolean semanticsChanged = CollectionUtils4.changedBoth(composer, description1, itemOrNull) | CollectionUtils4.bitsEqualMasked(bitFlag & 57344, 16384);
                Object objRememberedValue6 = composer.rememberedValue();
                if (semanticsChanged || objRememberedValue6 == empty) {
                    objRememberedValue6 = new SemanticsLambda((PickerDataSource) source, description1, itemOrNull);
                    composer.updateRememberedValue(objRememberedValue6);
                }
                modifier8 = modifier8.then(SemanticsModifiers.semantics(modifier7, (Function1) objRememberedValue6));
            }
            ComposerImpl.setGroupEnabled(composerImpl, false);
            MeasurePolicy boxPolicy = ImageUrlFactory.boxPolicy(false);
            int currentCompositeKeyHash2 = ComposerHelpers.currentKeyHash(composer);
            PersistentFeedMap compositionLocalMap2 = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialize = ModifierChain.materialize(composer, modifier8);
            ComposerSetter.setContent(composer, composerImpl, noopBlock);
            NodeUpdater.update(composer, boxPolicy, noopSetter);
            NodeUpdater.update(composer, compositionLocalMap2, updaterVoid);
            ComposerHelpers.applyKeyHash(composer, noopUpdate, updaterVoid2, currentCompositeKeyHash2);
            NodeUpdater.update(composer, materialize, updaterVoid3);
            PickerItemsHolder pickerItemsHolder = PickerItemsHolder.INSTANCE;
            Object objRememberedValue7 = composer.rememberedValue();
            Function1 onValueChange = (Function1) (objRememberedValue7 == empty ? ComposeLambdaFactory.rememberLambda(composer, 44) : objRememberedValue7);
            int shiftedFlag = bitFlag >> 9;
            // The trailing flag words repack this call's slots for the callee. The label slot
            // (bits 1–3) shifts to bits 7–9, and the source slot stays at 13–15. In the second
            // word, enabled (16–18) moves to 4–6 and compact (22–24) to 13–15. In the third word,
            // variant (25–27) moves to 1–3.
            ComposeSearchBar.Search(focusTarget, null, null, composer, modifier7, null, (PickerDataSource) source, null, variant1, itemOrNull, label, null, null, onValueChange, null, 0, 0,
                    bitFlag << 6 & 0x380 | 0x30000c30 | bitFlag & 0xe000, bitFlag >> 12 & 0x70 | 0x180186 | shiftedFlag & 0xe000,
                    bitFlag >> 24 & 0xe, 3056096, true, enabled, compact, false, true, false);
            Modifier3 modifierP = SheetModifiers.padAll(pickerItemsHolder.alignedBy(AlignmentConstants.END, modifier7).then(SheetModifiers.scaleLarge), 0.0f);
            boolean zChanged2 = HashUtils3.changedState(mutableStateRememberBooleanState);
            boolean callbackChanged = (iChangedFunction & 14) == 4;
            Object objRememberedValue8 = composer.rememberedValue();
            // The selection callback is rebuilt when changed1's callback slot (bits 1–3) equals 4,
            // or on first composition.
            if (callbackChanged || objRememberedValue8 == empty) {
                objRememberedValue8 = new ComposeLambdaR(1, mutableStateRememberBooleanState, mutableStateRememberState, onOptionSelected, eventSink6);
                composer.updateRememberedValue(objRememberedValue8);
            }
            Function1 function1 = (Function1) objRememberedValue8;
            Object objRememberedValue9 = composer.rememberedValue();
            if (objRememberedValue9 == empty) {
                objRememberedValue9 = new ComposeLambda(35, mutableStateRememberBooleanState, eventSink6);
                composer.updateRememberedValue(objRememberedValue9);
            }
            // The section receives the second remembered lambda, the selection callback and an
            // ItemsLambda over the item list chosen above.
            ExpandableSection.drawExpandableSectionShort(composer, modifierP, (Function0) objRememberedValue9, function1, new ItemsLambda(items, 19), 24576, zChanged2);
            ComposerImpl.setGroupEnabled(composerImpl, true);
            // The supporting-text slot (bits 19–21) is moved to 1–3 and the source slot (13–15) to
            // 4–6.
            ComposeSearchBar.SupportingText(composer, (PickerDataSource) source, supportingText, bitFlag >> 18 & 0xe | shiftedFlag & 0x70);
            if (ComposerTracing.closeGroups(composerImpl, true)) {
                ComposerTracing.traceEnd(740441889);
            }
            // Writing the resolved description back means the restart scope receives it. On the
            // skip path the original argument is passed on unchanged.
            description = description1;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        // A block is set only when the composer returns a scope. It stores the resolved arguments
        // together with the original changed, changed1 and defaults masks.
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new SegmentedPickerUpdate(modifier1, (PickerDataSource) source, supportingText, selected, variant1, label, description, onOptionSelected, options, changed, changed1, defaults, enabled, compact);
        }
    }
}
