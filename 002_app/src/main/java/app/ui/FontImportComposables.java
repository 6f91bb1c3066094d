/*
 * Builds a Compose bottom sheet for importing fonts, one editable row per imported file, and that
 * row's expandable action menu. ImportFontsBottomSheet remembers a sheet state and a loading state
 * and combines them with the lists holder and font loader into a load action. It then shows either
 * an empty-state message or a lazy list whose item content comes from ImportSheetLambda.
 * FontImportRow shows a document icon, the file path as plain text or as a focused text field
 * while editing, and a check or overflow icon that opens FontImportActionButton's menu. Each
 * method follows the same pattern: compute dirty bits from the changed and defaults words, skip
 * when nothing changed, resolve defaults, emit nodes, and register a restart lambda that holds the
 * same arguments.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.R;
import com.dalnera.basel.common.ui.scrollindicator.VerticalScrollIndicatorKt;
import com.dalnera.compose.core.theme.BasePrismColors;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static members, and being abstract it cannot be instantiated directly.
 */
public abstract class FontImportComposables {
    /**
     * The defaults word has one bit per defaultable parameter: 0x20 onSelectionChange, 0x40
     * modifier, 0x80 lazyListState, 0x100 indicatorEnabled and 0x200 extraPadding. When a bit is
     * set, the passed argument is replaced inside the default block. The changed word carries the
     * caller's per-slot change bits.
     */
    public static final void ImportFontsBottomSheet(LazyListState lazyListState, UiComposer composer, UiModifier modifier,
            ListsHolder listsHolder, Function0 onTitleClick, Function1 onFontAction, Function1 onFontClick,
            Function1 onSelectionChange, BiCallback fontLoader, float extraPadding, int changed, int defaults,
            boolean indicatorEnabled) {
        LazyListState listState = lazyListState;
        UiModifier modifier3 = modifier;
        Function1 onStateChange = onSelectionChange;
        // groupFlag is reused later when node groups are closed and when deciding whether tracing
        // ends. changedMarker is compared against the listsHolder change bits to decide whether
        // the load action and item content must be rebuilt.
        boolean groupFlag = MiscHelpers.checkParams(listsHolder, onTitleClick, onFontAction);
        int changedMarker = ComposerHelpers.checkParams(fontLoader, onFontClick, 3);
        // This key pairs with endRestartGroup at the bottom, which both the composing branch and
        // the skipping branch reach.
        composer.startRestartGroup(1759073315);
        // Compose "dirty" bits: which parameters changed since the last composition
        int dirty;
        // Each parameter owns a three-bit slot in the changed word, starting at bit 1. If the
        // masked bits are zero, the caller did not say whether the value changed, so the composer
        // is asked and the answer is ORed into dirty.
        if ((changed & 6) == 0) {
            dirty = ComposerHelpers.slot0Bits(ComposeChangeBits.isChanged(composer, listsHolder, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedSlot1(composer, onTitleClick);
        }
        if ((changed & 0x180) == 0) {
            dirty |= InstanceHelpers.changedSlot2(composer, onFontAction);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedSlot3(composer, fontLoader);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= InstanceHelpers.changedSlot4(composer, onFontClick);
        }
        // When a parameter is defaulted, its whole slot mask is ORed in without asking the
        // composer. For example, a defaulted onSelectionChange adds 196608, which is 0x30000.
        int selectionDefault = defaults & 0x20;
        int selectionBits = 196608;
        if (selectionDefault == 0) {
            if ((changed & 0x30000) == 0) {
                selectionBits = ComposeChangeBits.changedSlot5(composer, onSelectionChange);
                dirty |= selectionBits;
            }
        } else {
            dirty |= selectionBits;
        }
        int modifierDefault = defaults & 0x40;
        int modifierBits = 1572864;
        if (modifierDefault == 0) {
            if ((changed & 0x180000) == 0) {
                modifierBits = ComposeChangeBits.changedSlot6(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        // For the list state, composer.changed yields 0x800000 when the value changed and 0x400000
        // when it did not. A defaulted state always gets 0x400000, because the value is created
        // locally further down.
        if ((changed & 0xc00000) == 0) {
            int stateBits;
            if ((defaults & 0x80) == 0) {
                boolean stateChanged = composer.changed(lazyListState);
                stateBits = 8388608;
                if (!stateChanged) {
                    stateBits = 4194304;
                }
            } else {
                stateBits = 4194304;
            }
            dirty |= stateBits;
        }
        int flagDefault = defaults & 0x100;
        int flagBits = 100663296;
        if (flagDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                flagBits = ComposerFlags.changedSlot8(composer, indicatorEnabled);
                dirty |= flagBits;
            }
        } else {
            dirty |= flagBits;
        }
        int paddingDefault = defaults & 0x200;
        int paddingBits = 805306368;
        if (paddingDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                paddingDefault = 0;
                paddingBits = ComposerHelpers.slot9Bits(composer.changedFloat(extraPadding) ? 1 : 0);
                dirty |= paddingBits;
            }
        } else {
            dirty |= paddingBits;
        }
        // If no dirty bit demands work and the composer allows skipping, control jumps to
        // skipToGroupEnd and the previously emitted UI is kept.
        if (SkipHelpers.shouldExecute(composer, dirty, ComposeChangeBits.anyChanged10(dirty))) {
            composer.startDefaults();
            // Bit 0 together with still-valid defaults means the default block must not run again.
            // The arguments passed in, which the restart lambda supplies, are used unchanged.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x80) != 0) {
                    // Clears bits 0x1C00000, which form the list-state slot. The defaulted state
                    // is produced here, so change bits from the caller must not describe it.
                    dirty &= 0xfe3fffff;
                }
            } else {
                if (selectionDefault != 0) {
                    // The defaulted callback is cached in the slot table. On the first
                    // composition, when the slot holds EMPTY, a new default lambda is created
                    // instead.
                    Object rememberedCallback = composer.rememberedValue();
                    onStateChange = (Function1) (rememberedCallback == EmptyValue.EMPTY
                            ? ComposeUtils.defaultLambda(composer, 408) : rememberedCallback);
                }
                if (modifierDefault != 0) {
                    modifier3 = UiModifier.Companion;
                }
                if ((defaults & 0x80) != 0) {
                    // A defaulted list state is created through the composer, so the same instance
                    // survives recompositions.
                    listState = LazyListStateHelper.createDefaultState(composer, 0, 0, 3);
                    dirty &= 0xfe3fffff;
                }
                if (flagDefault != 0) {
                    indicatorEnabled = false;
                }
                // extraPadding is resolved from the passed value and its default bit, so the rest
                // of the method sees one final number.
                extraPadding = ComposeExtras.floatOrZero(extraPadding, paddingDefault);
            }
            if (ComposeUtils.isTracing(composer)) {
                ComposerTracing.traceStart(-299379559);
            }
            Object remembered = composer.rememberedValue();
            Object empty = EmptyValue.EMPTY;
            // sheetState and loadingState live in the slot table and are shared by the load
            // action, the effects, the back handler, the header click and the list content.
            MutableState sheetState = (MutableState) MiscHelpers.rememberState(composer, remembered, empty, null);
            MutableState loadingState = (MutableState) ComposeChangeBits.rememberMutableState(composer, empty, null);
            int listsMask;
            int listsMaskCopy = listsMask = dirty & 0xe;
            // The load action is rebuilt only when the listsHolder slot matches changedMarker or
            // the instance itself changed, or when the fontLoader slot (bits 0x1C00) reports a
            // change.
            boolean listsChanged = listsMask == changedMarker || (dirty & 8) != 0 && composer.changedInstance(listsHolder);
            int loaderBits = dirty & 0x1c00;
            boolean loaderChanged = listsChanged | ComposerFlags.isSlot3Masked(loaderBits);
            Object loadAction = composer.rememberedValue();
            if (loaderChanged || loadAction == empty) {
                loadAction = new SheetSelectLambda(15, listsHolder, loadingState, fontLoader, sheetState);
                composer.updateRememberedValue(loadAction);
            }
            Object value = sheetState.getValue();
            int stateChangeBits = 0x70000 & dirty;
            // The mask 0x70000 is the onSelectionChange slot. Comparing it against 0x20000 decides
            // whether the callback changed, so the effect lambda is recreated with the new
            // callback.
            boolean stateChangeChanged = SkipHelpers.isChangedMasked(stateChangeBits, 131072);
            Object effect = composer.rememberedValue();
            if (stateChangeChanged || effect == empty) {
                effect = new EffectLambda(onStateChange, sheetState, null, 63);
                composer.updateRememberedValue(effect);
            }
            // The effect is keyed on the current sheet value, so it is relaunched every time
            // sheetState's value changes.
            ComposeSupport.setEffect(composer, effect, value);
            Unit unit = Unit.INSTANCE;
            boolean stateChangeChanged2 = SkipHelpers.isChangedMasked(stateChangeBits, 131072);
            Object disposable = composer.rememberedValue();
            // Keyed on Unit, this disposable effect is set up only once while the sheet stays in
            // composition. Its lambda is recreated only when onSelectionChange changes.
            ComposeSupport.setDisposableEffect(composer, stateChangeChanged2 || disposable == empty
                    ? LambdaFactory.createEffectLambda(composer, onStateChange, 53) : disposable, unit);
            // The back handler is enabled only while sheetState holds a truthy value. Its lambda
            // resets both sheetState and loadingState, and it is remembered with no keys because
            // both states are stable objects.
            boolean backEnabled = SkipHelpers.asBoolean(sheetState.getValue());
            Object onBack = composer.rememberedValue();
            if (onBack == empty) {
                onBack = new StateResetLambda(sheetState, loadingState, 157);
                composer.updateRememberedValue(onBack);
            }
            BackHandlers.register(composer, (Function0) onBack, 48, 0, backEnabled);
            UiDensity density = LocalsHelper.currentDensity(composer);
            // Measures how far the keyboard rises above the navigation bar. With an IME bottom of
            // 900 px and a nav bar of 120 px the overlap is 780 px. With the keyboard hidden, 0 −
            // 120 = −120 is clamped to 0.
            int overlap = WindowInsetsHelper.imeInsets(composer).getBottom(density)
                    - WindowInsetsHelper.navigationBarInsets(composer).getBottom(density);
            int hasOverlap = 0;
            float overlapDp = density.toDp(overlap < 0 ? 0 : overlap);
            float zeroPadding = 0.0F;
            // hasOverlap becomes 1 only for a strictly positive overlap. It later decides whether
            // the list gets the overlap as bottom padding.
            if (DpCompare.compare(overlapDp, 0.0F) > 0) {
                hasOverlap = 1;
            }
            // The padding values are 20, 16, 20 and 0, so the outer column leaves no extra bottom
            // space.
            UiModifier paddedModifier = PaddingModifiers.padding(modifier3, 20.0F, 16.0F, 20.0F, 0.0F);
            HorizontalAlignment horizontal = AlignmentConstants.centerAlign;
            VerticalArrangement arrangement;
            VerticalArrangement arrangementCopy = arrangement = AlignmentHelper.defaultArrangement;
            // The column is centred horizontally and uses the default vertical arrangement. The
            // same arrangement is reused for the empty-state column.
            LayoutPolicy columnPolicy = ColumnLayout.measureColumn(arrangement, composer, horizontal, 48);
            int hash = ComposeSupport.getHash(ComposeNodeHelper.getCompositionKey(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
            UiModifier materialized = ModifierChain.materialize(composer, paddedModifier);
            Function0 nodeFactory = NodeUpdaters.NODE_FACTORY;
            // Nodes cannot be emitted without an applier, so a missing one ends composition with
            // an exception before any node starts.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            // After startNode, the node receives its layout policy, its composition locals, its
            // composite hash and its materialized modifier. Each nested box and column below
            // repeats this same sequence.
            ComposeNodeSetter.startNode(composer, composerImpl, nodeFactory);
            BiCallback setPolicy = NodeUpdaters.SET_POLICY;
            BiCallback policyUpdate = ComposeSupport.createNodeFactory(composer, columnPolicy, setPolicy);
            BiCallback localMapUpdate = ComposeChangeBits.createLocalMapUpdater(composer, localMap, policyUpdate, hash);
            Function1 setHash = NodeUpdaters.SET_HASH;
            BiCallback modifierUpdate = ComposerHelpers.createModifierUpdater(composer, materialized, setHash);
            ColumnScopeHolder columnScope = ColumnScopeHolder.INSTANCE;
            ModifierCompanion companion = UiModifier.Companion;
            UiModifier headerModifier = PaddingModifiers.paddingSymmetric(ComposeSupport.wrapContent(
                    SheetModifiers.padTop(ScrollModifiers.getModifier(composer, companion), 44.0F)), 12.0F, 0.0F);
            ArrangementSpec headerSpec = ArrangementSpec.DEFAULT;
            String headerLabel = StringResources.getString(composer, 2131956783);
            SpacerSpec role = ComposeSupport.createSpacer(0);
            // The header click lambda is rebuilt when the load action or onTitleClick changes, so
            // a click always reaches the current sheetState and loader.
            boolean headerChanged = composer.changed(loadAction) | ComposerFlags.isSlot1Changed(dirty);
            Object headerClick = composer.rememberedValue();
            UiModifier clickableHeader = ClickableModifiers.clickable(headerSpec, headerModifier, role, headerLabel,
                    (Function0) (headerChanged || headerClick == empty
                            ? StateBinder.createLambda(composer, onTitleClick, sheetState, loadAction, 47) : headerClick));
            Alignment centerStart = AlignmentConstants.centerStart;
            // The header is a box aligned centre-start that contains the title text. The end call
            // at 219 closes the box before the content below is chosen.
            LayoutPolicy boxPolicy = BoxLayout.boxMeasure(centerStart, false);
            int hash2 = ComposerHelpers.getCompositionHash(composer);
            LocalMap localMap2 = UiComposerImpl.currentLocalMap(composerImpl);
            UiModifier materialized2 = ModifierChain.materialize(composer, clickableHeader);
            ComposeNodeSetter.startNode(composer, composerImpl, nodeFactory);
            NodeUpdater.update(composer, boxPolicy, setPolicy);
            NodeUpdater.update(composer, localMap2, policyUpdate);
            ComposerHelpers.updateCompositionHash(composer, setHash, localMapUpdate, hash2);
            NodeUpdater.update(composer, materialized2, modifierUpdate);
            String title = StringResources.getString(composer, 2131956778);
            TextComposable.text(composer, ComposeExtras.colorFromLong(ComposeSupport.getTextColor(composer)), title,
                    ComposeSupport.getTextStyle(composer));
            UiComposerImpl.endGroupWithFlag(composerImpl, groupFlag);
            List items = listsHolder.items;
            // An empty list shows a full-size box with a column holding a title and a description.
            // Otherwise a lazy list is drawn, each branch in its own replace group.
            if (items.isEmpty()) {
                composer.startReplaceGroup(-1946017818);
                BoxAlignment fillMaxSize = SheetModifiers.FILL_MAX_SIZE;
                LayoutPolicy emptyBoxPolicy = BoxLayout.boxMeasure(centerStart, false);
                int hash3 = ComposerHelpers.getCompositionHash(composer);
                LocalMap localMap3 = UiComposerImpl.currentLocalMap(composerImpl);
                UiModifier materialized3 = ModifierChain.materialize(composer, fillMaxSize);
                ComposeNodeSetter.startNode(composer, composerImpl, nodeFactory);
                NodeUpdater.update(composer, emptyBoxPolicy, setPolicy);
                NodeUpdater.update(composer, localMap3, policyUpdate);
                ComposerHelpers.updateCompositionHash(composer, setHash, localMapUpdate, hash3);
                NodeUpdater.update(composer, materialized3, modifierUpdate);
                AlignmentKey centerEnd = AlignmentConstants.centerEnd;
                // The empty-state column gets insets and the scroll modifier on top of its
                // alignment, so the message stays reachable when space is small.
                UiModifier emptyColumnModifier = LocalsHelper.applyScroll(composer, InsetModifiers.applyInsets(composer,
                        SheetModifiers.horizontalAlignModifier(centerEnd, companion, false)), groupFlag);
                LayoutPolicy emptyColumnPolicy = ColumnLayout.measureColumn(arrangementCopy, composer, horizontal, 48);
                int hash4 = ComposerHelpers.getCompositionHash(composer);
                LocalMap localMap4 = UiComposerImpl.currentLocalMap(composerImpl);
                UiModifier materialized4 = ModifierChain.materialize(composer, emptyColumnModifier);
                ComposeNodeSetter.startNode(composer, composerImpl, nodeFactory);
                NodeUpdater.update(composer, emptyColumnPolicy, setPolicy);
                NodeUpdater.update(composer, localMap4, policyUpdate);
                ComposerHelpers.updateCompositionHash(composer, setHash, localMapUpdate, hash4);
                NodeUpdater.update(composer, materialized4, modifierUpdate);
                String emptyTitle = StringResources.getString(composer, 2131956782);
                UiModifier emptyTitleModifier = SheetModifiers.horizontalAlignModifier(centerEnd, companion, false);
                boolean emptyTitleChanged = composer.changed(emptyTitle);
                Object emptyTitleSemantics = composer.rememberedValue();
                // The semantics lambda for each message is cached and rebuilt only when its
                // resolved string changes.
                TextComposable.textField(composer, ComposeSupport.withSemantics(emptyTitleModifier,
                        emptyTitleChanged || emptyTitleSemantics == empty
                                ? ComposerHelpers.textAction(composer, emptyTitle, 126) : emptyTitleSemantics, false),
                        ComposeStyles.getSecondaryTextColor(composer), emptyTitle, ComposeSupport.getTextStyle(composer));
                ComposeModifierHelpers.endRow(composer, companion);
                String emptyDescription = StringResources.getString(composer, 2131956781);
                UiModifier emptyDescriptionModifier = SheetModifiers.horizontalAlignModifier(centerEnd, companion, false);
                boolean emptyDescriptionChanged = composer.changed(emptyDescription);
                Object emptyDescriptionSemantics = composer.rememberedValue();
                TextComposable.textField(composer, ComposeSupport.withSemantics(emptyDescriptionModifier,
                        emptyDescriptionChanged || emptyDescriptionSemantics == empty
                                ? ComposerHelpers.textAction(composer, emptyDescription, 127) : emptyDescriptionSemantics,
                        false), ComposeSupport.getTextColor(composer), emptyDescription,
                        ComposeSupport.getTextStyle(composer));
                // Two end calls close the empty-state column and then its enclosing box, matching
                // the two startNode calls in this branch.
                UiComposerImpl.endGroupWithFlag(composerImpl, groupFlag);
                UiComposerImpl.endGroupWithFlag(composerImpl, groupFlag);
            } else {
                // The list is padded at the bottom by the keyboard overlap only when the group
                // lookup on sheetState is non-null and the overlap is positive. Otherwise the
                // padding is 0.
                float bottomInset = ComposeExtras.startGroupAndGet(composer, sheetState, -1944279958) != null
                        && hasOverlap != 0 ? overlapDp : zeroPadding;
                UiModifier listModifier = InsetModifiers.applyInsets(composer,
                        PaddingModifiers.padding(columnScope.fillWidth(companion), 0.0F, 0.0F, 0.0F, bottomInset));
                // Shifting dirty right by 18 moves the list-state slot (bits 22–24) to bits 4–6
                // (mask 0x70) and the indicatorEnabled slot (bits 25–27) to bits 7–9 (mask 0x380).
                // The indicator call therefore receives their change bits directly.
                int shifted = dirty >> 18;
                // The indicator's end value is 12 plus extraPadding. With extraPadding 8 it gets
                // 12 and 20.
                UiModifier indicatorModifier = VerticalScrollIndicatorKt.verticalScrollIndicator(listState, composer,
                        listModifier, 12.0F, 12.0F + extraPadding, shifted & 0x70 | 0x6000 | shifted & 0x380,
                        changedMarker, indicatorEnabled);
                ContentPadding contentPadding = ComposeStyles.createPaddingValues(0.0F, 12.0F);
                FlingSpec flingSpec = AlignmentHelper.defaultFling();
                // Item content must be rebuilt when the load action, the items list, onFontAction,
                // extraPadding, fontLoader or onFontClick changes. The mask 57344 (0xE000) covers
                // the onFontClick slot.
                boolean itemsChanged = ComposeUtils.isChangedFor(composer, loadAction,
                        SkipHelpers.isListChanged(composer, items, listsMaskCopy == changedMarker
                                || (dirty & 8) != 0 && composer.changedInstance(listsHolder)),
                        ComposeChangeBits.isSlot2Changed(dirty)) | ComposeChangeBits.isSlot9Changed(dirty)
                        | ComposerFlags.isSlot3Masked(loaderBits) | BitMasks.isMaskedEqual(57344, dirty);
                Object itemsContent = composer.rememberedValue();
                if (itemsChanged || itemsContent == empty) {
                    itemsContent = new ImportSheetLambda(onFontClick, sheetState, fontLoader, listsHolder, items,
                            loadAction, onFontAction, loadingState, extraPadding, 0);
                    composer.updateRememberedValue(itemsContent);
                }
                // The expression dirty >> 15 & 0x380 moves the list-state slot (bits 22–24) into
                // the callee's bits 7–9, forwarding only its change state.
                SectionComposables.drawSection(flingSpec, contentPadding, listState, composer, horizontal,
                        indicatorModifier, "Basel_TextComposerImportFontsBottomSheet", (Function1) itemsContent,
                        dirty >> 15 & 0x380 | 0x180006, 1936);
            }
            // Closes the outer column started at 188. Both content branches rely on this single
            // close.
            UiComposerImpl.endGroupWithFlag(composerImpl, false);
            if (ComposerTracing.shouldTraceEnd(composerImpl, groupFlag)) {
                ComposerTracing.traceEnd(-934326803);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means the method can be recomposed on its own. The lambda stores the
        // resolved state and modifier together with the original changed and defaults words.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ImportFontsLambda(listState, modifier3, listsHolder, onTitleClick, onFontAction,
                    onFontClick, onStateChange, fontLoader, extraPadding, changed, defaults, indicatorEnabled);
        }
    }

    /**
     * The defaults bits are: 1 modifier, 4 enabled, 8 editing, 0x10 onPrimaryAction and 0x20
     * onTextChange. onConfirm and onSecondaryAction have no default and are checked for null
     * before composition starts.
     */
    public static final void FontImportRow(UiComposer composer, UiModifier modifier, String filePath,
            Function0 onPrimaryAction, Function0 onSecondaryAction, Function1 onTextChange, Function1 onConfirm,
            int changed, int defaults, boolean enabled, boolean editing) {
        UiModifier modifier3 = modifier;
        Object textChange = onTextChange;
        Object primaryAction = onPrimaryAction;
        ParamChecks.checkNotNullParameter(onConfirm, 6);
        ParamChecks.checkNotNull(onSecondaryAction);
        composer.startRestartGroup(-2042492663);
        int modifierDefault = defaults & 1;
        int dirty;
        // A defaulted modifier sets its full slot bits 6 directly, so the composer is never asked
        // about it.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = InstanceHelpers.changedSlot0(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= InstanceHelpers.changedSlot1(composer, filePath);
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposerFlags.changedSlot2(composer, enabled);
        }
        int editingDefault = defaults & 8;
        if (editingDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposerFlags.changedSlot3(composer, editing);
        }
        int primaryDefault = defaults & 0x10;
        if (primaryDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= InstanceHelpers.changedSlot4(composer, onPrimaryAction);
        }
        int textChangeDefault = defaults & 0x20;
        int textChangeBits = 196608;
        if (textChangeDefault == 0) {
            if ((0x30000 & changed) == 0) {
                textChangeBits = ComposeChangeBits.changedSlot5(composer, onTextChange);
                dirty |= textChangeBits;
            }
        } else {
            dirty |= textChangeBits;
        }
        // onConfirm is compared by instance, while onSecondaryAction uses a plain slot check. Both
        // are consulted only when the caller left their slots unset.
        if ((0x180000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedInstanceSlot6(composer, onConfirm);
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedSlot7(composer, onSecondaryAction);
        }
        // If nothing changed, the row's previous UI is kept through skipToGroupEnd at 528.
        if (SkipHelpers.shouldExecute(composer, dirty, ComposeChangeBits.anyChanged8(dirty))) {
            if (modifierDefault != 0) {
                modifier3 = UiModifier.Companion;
            }
            // enabled is resolved from its default bit 4 together with the passed value.
            enabled = ComposeSupport.orTrue(enabledDefault, enabled);
            if (editingDefault != 0) {
                editing = false;
            }
            if (primaryDefault != 0) {
                // A defaulted primary action is cached in the slot table, and a default action is
                // created only when the slot is still EMPTY.
                primaryAction = composer.rememberedValue();
                if (primaryAction == EmptyValue.EMPTY) {
                    primaryAction = ComposeUtils.defaultAction(composer, 1314);
                }
            }
            if (textChangeDefault != 0) {
                textChange = composer.rememberedValue();
                if (textChange == EmptyValue.EMPTY) {
                    textChange = ComposeUtils.defaultLambda(composer, 407);
                }
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-475546182);
            }
            UiModifier wrapped = ComposeSupport.wrapContent(modifier3);
            AlignmentKey centerEnd = AlignmentConstants.centerEnd;
            LayoutPolicy rowPolicy = ComposeUtils.rowPolicy(composer, centerEnd);
            int hash = ComposeSupport.getHash(ComposeNodeHelper.getCompositionKey(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
            UiModifier materialized = ModifierChain.materialize(composer, wrapped);
            Function0 nodeFactory = NodeUpdaters.NODE_FACTORY;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            ComposeNodeSetter.startNode(composer, composerImpl, nodeFactory);
            BiCallback setPolicy;
            BiCallback setPolicyRef = setPolicy = NodeUpdaters.SET_POLICY;
            BiCallback policyUpdate;
            BiCallback policyUpdateRef = policyUpdate = ComposeSupport.createNodeFactory(composer, rowPolicy, setPolicy);
            BiCallback localMapUpdate = ComposeChangeBits.createLocalMapUpdater(composer, localMap, policyUpdate, hash);
            Function1 setHash;
            Function1 setHashRef = setHash = NodeUpdaters.SET_HASH;
            BiCallback modifierUpdate = ComposerHelpers.createModifierUpdater(composer, materialized, setHash);
            RowScopeHolder rowScope = RowScopeHolder.INSTANCE;
            ModifierCompanion companion = ComposeSupport.startGroupWithModifier(composer, -1436196884);
            UiModifier background = ScrollModifiers.getModifier(composer, companion);
            // The alternate modifier is added to the icon background only when enabled. The group
            // opened at 405 is closed right after, so that structure is the same in both cases.
            UiModifier iconBase = enabled ? background.then(ScrollModifiers.getAlternate(composer, companion)) : background;
            UiComposerImpl.endGroupWithFlag(composerImpl, false);
            UiModifier iconPadded = SheetModifiers.wrapContentSize(PaddingModifiers.paddingAll(iconBase, 10.0F));
            int enabledBits = dirty & 0x380;
            boolean enabledChanged = MiscHelpers.isSlot2Masked(enabledBits);
            Object alphaSemantics = composer.rememberedValue();
            // The alpha semantics are cached and rebuilt only when the enabled slot (bits 0x380)
            // changes.
            UiModifier iconModifier = ComposeSupport.withSemantics(iconPadded,
                    enabledChanged || alphaSemantics == EmptyValue.EMPTY
                            ? ComposerHelpers.createAlphaLambda(composer, 54, enabled) : alphaSemantics, false);
            IconPainter documentIcon = PainterResources.load(composer, R.drawable.basel_icons_svg_document);
            String iconDescription = StringResources.getString(composer, 2131971905);
            long iconColor;
            // Enabled icons take their colour from the composer, while disabled icons use GRAY_5.
            // Each branch opens and closes its own group, so the slot layout stays consistent.
            if (enabled) {
                iconColor = ComposerHelpers.getEnabledColor(composer, -1436179696);
                UiComposerImpl.endGroupWithFlag(composerImpl, false);
            } else {
                composer.startReplaceGroup(-1436178645);
                UiComposerImpl.endGroupWithFlag(composerImpl, false);
                iconColor = BasePrismColors.GRAY_5;
            }
            ButtonHelper.drawIcon(composer, iconModifier, documentIcon, iconDescription, iconColor);
            // The content description combines the file path with a string resource, so it changes
            // whenever filePath changes.
            String contentDescription = ComposeUtils.getStringResource(composer, filePath, 2131971904);
            boolean pathChanged = ComposerFlags.isSlot1Changed(dirty);
            Object textState = composer.rememberedValue();
            // The text field value is recreated whenever filePath changes, which drops any unsaved
            // edit. For "a.ttf" the length is 5, so the selection is (5, 5).
            if (pathChanged || textState == EmptyValue.EMPTY) {
                int length = filePath.length();
                // cursor placed at the end of the text
                long selection = TextRangeFactory.create(length, length);
                textState = InstanceHelpers.rememberTextField(composer, new TextValue(filePath, selection));
            }
            MutableState state = (MutableState) textState;
            Object focusValue = composer.rememberedValue();
            Object empty = EmptyValue.EMPTY;
            // The focus handle is remembered once and shared by the field's focusRequester and the
            // focus effect.
            FocusHandle focusHandle = (FocusHandle) ComposerFlags.rememberFocusHandle(composer, focusValue, empty);
            // In editing mode the row shows a text field. Otherwise it shows a single line of the
            // current state text, each mode in its own replace group.
            if (editing) {
                composer.startReplaceGroup(-1571302476);
                TextValue textValue = ComposeSupport.getStateValue(state);
                UiModifier fieldBase = rowScope.padded(PaddingModifiers.applyDefaultPadding(
                        SheetModifiers.horizontalAlignModifier(centerEnd, companion, false)));
                boolean descriptionChanged = composer.changed(contentDescription);
                Object descriptionSemantics = composer.rememberedValue();
                UiModifier fieldModifier = FocusModifiers.focusRequester(ComposeSupport.withSemantics(fieldBase,
                        descriptionChanged || descriptionSemantics == empty
                                ? ComposerHelpers.textAction(composer, contentDescription, 124) : descriptionSemantics,
                        false), focusHandle);
                TextStyleSpec fieldStyle = TextStyleSpec.create(ComposeSupport.getTextColor(composer),
                        FontStyles.titleStyle, ComposeSupport.getTextStyle(composer));
                ColorValue cursorColor = ComposeExtras.toColorValue(ComposeSupport.getLocalColor(composer));
                // The value-change callback is rebuilt when the text state or onTextChange
                // changes, so edits reach the current callback.
                boolean fieldChanged = composer.changed(state) | ComposeChangeBits.isSlot5Changed(dirty);
                Object onValueChange = composer.rememberedValue();
                TextFields.showTextField(null, composer, fieldModifier, cursorColor, fieldStyle, textValue,
                        (Function1) (fieldChanged || onValueChange == empty
                                ? ComposeCallbacks.createFieldCallback(composer, state, textChange, 73) : onValueChange),
                        null, 100663296, 0, 48856, true);
                // The focus-request effect is keyed on editing, which is true inside this branch.
                // It therefore runs each time the editing branch enters composition.
                Boolean editingKey = editing;
                Object focusEffect = composer.rememberedValue();
                if (focusEffect == empty) {
                    focusEffect = new RequestFocusLambda(focusHandle, null, 17);
                    composer.updateRememberedValue(focusEffect);
                }
                ComposeSupport.setEffect(composer, focusEffect, editingKey);
            } else {
                editing = false;
                composer.startReplaceGroup(-1570372631);
                UiModifier textBase = rowScope.padded(PaddingModifiers.applyDefaultPadding(
                        SheetModifiers.horizontalAlignModifier(centerEnd, companion, false)));
                boolean descriptionChanged = composer.changed(contentDescription);
                Object descriptionSemantics = composer.rememberedValue();
                UiModifier textModifier = ComposeSupport.withSemantics(textBase,
                        descriptionChanged || descriptionSemantics == empty
                                ? ComposerHelpers.textAction(composer, contentDescription, 125) : descriptionSemantics,
                        false);
                // The read-only text shows the state's current text rather than filePath, so an
                // edited value stays visible after editing ends.
                String text = ComposerHelpers.getStateText(state);
                TextComposable.textWithLines(composer, textModifier,
                        ComposeExtras.colorFromLong(ComposeSupport.getTextColor(composer)), text, 1,
                        ComposeSupport.getTextStyle(composer));
            }
            UiComposerImpl.endGroupWithFlag(composerImpl, false);
            // Tracks whether the action menu is open. It is remembered with an initial value of
            // false.
            MutableState menuExpanded = (MutableState) ComposeChangeBits.rememberBooleanState(composer, empty, false);
            UiModifier menuAnchor = SheetModifiers.verticalAlignModifier(AlignmentConstants.centerStartAlt, companion, false);
            LayoutPolicy boxPolicy = ComposeSupport.boxPolicy(false);
            int hash2 = ComposerHelpers.getCompositionHash(composer);
            LocalMap localMap2 = UiComposerImpl.currentLocalMap(composerImpl);
            UiModifier materialized2 = ModifierChain.materialize(composer, menuAnchor);
            ComposeNodeSetter.startNode(composer, composerImpl, nodeFactory);
            NodeUpdater.update(composer, boxPolicy, setPolicyRef);
            NodeUpdater.update(composer, localMap2, policyUpdateRef);
            ComposerHelpers.updateCompositionHash(composer, setHashRef, localMapUpdate, hash2);
            NodeUpdater.update(composer, materialized2, modifierUpdate);
            UiModifier iconWrapped = SheetModifiers.wrapContentSize(companion);
            // The trailing icon's click lambda is rebuilt when the text state, onConfirm or
            // editing changes, because editing decides what a click does.
            boolean clickChanged = ComposeUtils.isChangedFor(composer, state, ComposeChangeBits.isSlot6Changed(dirty),
                    ComposeChangeBits.isSlot3Changed(dirty));
            Object iconClick = composer.rememberedValue();
            if (clickChanged || iconClick == empty) {
                iconClick = new OverflowClickLambda(22, menuExpanded, state, onConfirm, editing);
                composer.updateRememberedValue(iconClick);
            }
            UiModifier clickableIcon = ComposeExtras.pointerModifier(iconWrapped, iconClick);
            boolean enabledChanged2 = MiscHelpers.isSlot2Masked(enabledBits);
            Object iconSemantics = composer.rememberedValue();
            // The semantics lambda captures enabled and is rebuilt only when the enabled slot
            // changes.
            if (enabledChanged2 || iconSemantics == empty) {
                iconSemantics = new EnabledSemanticsLambda(enabled, 55);
                composer.updateRememberedValue(iconSemantics);
            }
            // While editing the icon shows a check, and otherwise an overflow glyph. The click
            // lambda built above acts on the same editing value.
            ButtonHelper.drawIcon(composer, SemanticsModifiers.semantics(clickableIcon, (Function1) iconSemantics, false),
                    PainterResources.load(composer, editing ? R.drawable.basel_icons_svg_check
                            : R.drawable.basel_icons_svg_overflow),
                    StringResources.getString(composer, 2131971906), BasePrismColors.GRAY_5);
            boolean expanded = InstanceHelpers.isStateOn(menuExpanded);
            Object expandedSetter = composer.rememberedValue();
            // The setter for the menu-open state is remembered once, since menuExpanded itself
            // never changes identity.
            Function1 onExpandedChange = (Function1) (expandedSetter == empty
                    ? ComposeUtils.createSelectionLambda(composer, menuExpanded, 220) : expandedSetter);
            // The mask 57344 (0xE000) is the onPrimaryAction slot, so the wrapper lambda is
            // rebuilt only when that action changes.
            boolean primaryChanged = BitMasks.isMaskedEqual(57344, dirty);
            Object primaryClick = composer.rememberedValue();
            // The expression dirty >> 12 & 0x1C00 moves the onSecondaryAction slot (bits 22–24)
            // into the callee's slot 3 (bits 10–12). The value 0x30 marks the callee's
            // onExpandedChange slot as fixed.
            FontImportActionButton(composer, (Function0) (primaryChanged || primaryClick == empty
                    ? ComposeUtils.createActionLambda(composer, primaryAction, 711) : primaryClick), onSecondaryAction,
                    onExpandedChange, dirty >> 12 & 0x1c00 | 0x30, expanded);
            if (ComposerHelpers.isChangedCheck(composerImpl, true)) {
                ComposerTracing.traceEnd(-846375243);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        // The restart lambda stores the resolved modifier and callbacks, so recomposition of this
        // scope alone reuses them.
        if (scope != null) {
            scope.block = new FontImportRowLambda(modifier3, textChange, primaryAction, onConfirm, onSecondaryAction,
                    filePath, changed, defaults, 2, editing, enabled);
        }
    }

    /**
     * Four change slots are used: expanded in slot 0, onExpandedChange in slot 1, onPrimaryAction
     * in slot 2 and onSecondaryAction in slot 3. There is no defaults word.
     */
    public static final void FontImportActionButton(UiComposer composer, Function0 onPrimaryAction,
            Function0 onSecondaryAction, Function1 onExpandedChange, int changed, boolean expanded) {
        composer.startRestartGroup(2067892003);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposerFlags.changedSlot0(composer, expanded) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedSlot1(composer, onExpandedChange);
        }
        if ((changed & 0x180) == 0) {
            dirty |= InstanceHelpers.changedSlot2(composer, onPrimaryAction);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedSlot3(composer, onSecondaryAction);
        }
        if (SkipHelpers.shouldExecute(composer, dirty, ComposeChangeBits.anyChanged4(dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1925966505);
            }
            // The menu's packed offset is derived from a 10 dp value.
            long offset = ComposeSupport.dpToSize(10.0F);
            long packedOffset = ComposerHelpers.packSize(offset, offset << 32);
            // The menu content is rebuilt when either action or onExpandedChange changes, because
            // its lambda captures all three.
            boolean actionsChanged = MiscHelpers.isSlot3Changed(dirty) | MiscHelpers.isSlot2Changed(dirty);
            int expandedChangeBits = dirty & 0x70;
            boolean contentChanged = actionsChanged | SkipHelpers.isChangedMasked(expandedChangeBits, 32);
            Object content = composer.rememberedValue();
            Function1 menuContent = (Function1) (contentChanged || content == EmptyValue.EMPTY
                    ? ComposeCallbacks.createToggleLambda(composer, onExpandedChange, onSecondaryAction, onPrimaryAction, 36)
                    : content);
            // The dismiss lambda depends only on onExpandedChange, so it is rebuilt only when that
            // slot (bits 0x70) changes.
            boolean dismissChanged = SkipHelpers.isChangedMasked(expandedChangeBits, 32);
            Object dismiss = composer.rememberedValue();
            // The expression dirty << 15 & 0x70000 moves the expanded slot (bits 1–3) to bits
            // 16–18, forwarding its change state to the section.
            ExpandableSection.drawExpandableSectionLong(composer, (Function0) (dismissChanged || dismiss == EmptyValue.EMPTY
                    ? ComposeUtils.createDismissLambda(composer, onExpandedChange, 190) : dismiss), menuContent,
                    new BarcelonaMenuLambda(27), dirty << 15 & 0x70000 | 0x180000, 3975, packedOffset, expanded);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1702757964);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope receives a lambda holding the same callbacks, changed word and expanded
        // flag for later recomposition.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionButtonRestartLambda(onExpandedChange, onSecondaryAction, onPrimaryAction, changed, 25,
                    expanded);
        }
    }
}
