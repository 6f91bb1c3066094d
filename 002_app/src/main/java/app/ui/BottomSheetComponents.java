/*
 * Builds the Compose UI for a recommendations bottom sheet: a remembered controller, a titled
 * header over a list, a summary-and-footer body, and a modal sheet with an entry wrapper that
 * fills in defaults. Each composable follows one protocol: open a restart group, fold
 * per-parameter change checks into a dirty mask, then either skip or emit nodes, and finally
 * attach an update block to the restart scope. `BottomSheetLayout` resolves its defaults and
 * delegates to `MagicWordRecsSheet`, and `MagicWordBookEntry` delegates to `MagicWordBookSheet`
 * the same way. The caller creates the `BottomSheetController` once through `rememberSheetState`
 * and passes it to `MagicWordBookSheet`, which reads its `sheetState` and captures it in the
 * dismiss callbacks.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Holds only static composables and spacing constants, so it is never instantiated.
 */
public abstract class BottomSheetComponents {

    /**
     * Shared edge padding: `BottomSheetHeader` adds it twice to both the list width and the list
     * height, so changing it resizes the list box.
     */
    public static final float spacing4 = TdsSpacing.space4;
    /**
     * Fixed width given to the title row in `BottomSheetHeader`.
     */
    public static final float spacing12 = TdsSpacing.space12;

    // ─────────────────────────────────────────────────────────────────────
    // rememberSheetState — remembers a BottomSheetController for the sheet
    // state and its scope
    // ─────────────────────────────────────────────────────────────────────

    public static final BottomSheetController rememberSheetState(Composer composer) {
        // Tracing is optional; the start and end groups are emitted only while tracing is active,
        // so they do not change the result.
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTraceGroup(581018649);
        }

        // The modal sheet state is remembered before the scope slot, and each `rememberedValue`
        // call reads the next slot, so these reads must stay in the same order on every
        // composition.
        ModalBottomSheetState msState = ModalBottomSheetStateFactory.rememberModalState(composer);
        Object obj = composer.rememberedValue();
        Object empty = ComposerEmpty.Empty;
        // The scope comes from the current slot, or from the session when the slot is still empty.
        SheetScope scope = (SheetScope) ChangeFlags.rememberSessionOr(composer, obj, empty);

        // A new controller is needed whenever the sheet state or scope instance differs from the
        // one last seen, not only on first composition.
        boolean dirty = RecomposeHelper.changedStateOrScope(composer, msState, scope);
        Object slotVal = composer.rememberedValue();

        if (dirty || slotVal == empty) {
            // An initially open sheet starts its list at index 1 and offset 1; otherwise both are
            // 0.
            int initialIndex = RecomposeHelper.isInitiallyOpen(msState, scope) ? 1 : 0;
            BottomSheetController controller = new BottomSheetController();
            slotVal = controller;
            controller.sheetState = msState;
            controller.scope = scope;
            controller.listState = new LazyListState(initialIndex, initialIndex);
            // The visible state starts as a mutable state holding null, so every newly built
            // controller begins with nothing marked visible.
            controller.visibleState = RecomposeHelper.createMutableState(null);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ((ComposerImpl) composer).recordNewSlot(slotVal);
        }

        // On later compositions with unchanged inputs, this returns the same controller instance,
        // so the list state and visible state survive recomposition.
        BottomSheetController result = (BottomSheetController) slotVal;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTraceGroup(-1854405802);
        }
        return result;
    }

    // ─────────────────────────────────────────────────────────────────────
    // BottomSheetHeader — title text above a fixed-height list, optionally
    // sized to the row count
    // ─────────────────────────────────────────────────────────────────────

    public static final void BottomSheetHeader(
            LazyListState listState,
            Composer composer,
            String mainTitle,
            Function1 onAction,
            LinkPreviewHandler actionIcon,
            ItemList2 recipients,
            int playState,
            int flags,
            boolean showProgress) {
        // `mainTitle` must be non-null; `listState` is checked at argument position 4 before any
        // composition work.
        Preconditions.requireNonNullValue(mainTitle);
        Preconditions.checkIndex(listState, 4);
        int dirty = ActionStateHelper.defaultSixBits(onAction, actionIcon);
        composer.startRestartGroup(-391889926);

        // Each parameter owns a three-bit slot in the mask (6, 0x30, 0x180, …). A slot is checked
        // against the composer only when the caller left it zero, so caller-supplied bits take
        // precedence.
        int dirtyMask = flags;
        if ((flags & 6) == 0) {
            int t = ChangeBits.readChangedObjectFlagged(composer, recipients, flags) ? 1 : 0;
            dirtyMask |= ChangeTracker2.boolToInt(t);
        }
        if ((flags & 0x30) == 0) {
            dirtyMask |= ChangeMasks.changedString(composer, mainTitle);
        }
        if ((flags & 0x180) == 0) {
            dirtyMask |= ChangeFlags.boolChangeFlag128(composer, showProgress);
        }
        if ((flags & 0xc00) == 0) {
            dirtyMask |= ChangeFlags.intChangeFlag1024(composer, playState);
        }
        if ((flags & 0x6000) == 0) {
            dirtyMask |= ChangeBits.changedBitForObjectI(composer, listState);
        }
        if ((flags & 0x30000) == 0) {
            dirtyMask |= ChangeBits.changedBitForObjectC(composer, onAction);
        }
        if ((flags & 0x180000) == 0) {
            dirtyMask |= ChangeBits.changedBitForObjectD(composer, actionIcon);
        }

        // When no slot reports a change and skipping is allowed, the whole body is bypassed
        // through `skipToGroupEnd`.
        if (RecomposeHelper.shouldRecompose(composer, dirtyMask, ChangeBits.isChangedBitsDifferentJ(dirtyMask))) {
            if (ComposerTracing.isTracingActive())
                ComposerTracing.startTraceGroup(1554363521);

            Modifier2 baseMod = Modifier2.Companion;
            // `scaleLarge` is the base for both the outer width modifier and the list size chain
            // further down.
            Modifier2 autoSizePass1 = SizeModifiers.scaleLarge;
            Modifier2 autoWidthMod  = ButtonColorHelper.wrapModifier(autoSizePass1);
            MeasurePolicy outerPolicy = ComposeFactory.measurePolicy(composer, 0);
            int outerCompKey = ImageUrlFactory.localIndex(CompositionLocals2.readLocal(composer));
            ComposerImpl impl = (ComposerImpl) composer;
            CompositionLocalMap currentCompositionLocalMap = ComposerImpl.getCompositionLocalMap(impl);

            Modifier2 outerMod = ModifierChain.composedModifier(composer, autoWidthMod);
            Function0 emptyBlock = ComposeLambdas.emptyBlock;

            // Validate applier
            if (impl.applier == null) {
                CompositionLocals2.invalidApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            NodeFactory.createNode(composer, impl, emptyBlock);

            NodeSetter emptyLambda2 = ComposeLambdas.emptyLambda2;
            NodeSetter updateOuterComposableCallback = ImageUrlFactory.composeMeasure(composer, outerPolicy, emptyLambda2);
            NodeSetter changeRemeasureExtension = ChangeBits.rememberNullableMapping(composer, currentCompositionLocalMap, updateOuterComposableCallback, outerCompKey);
            Function1 emptyFn = ComposeLambdas.emptyLambda1;
            NodeSetter measurePolicyArg = ChangeTracker2.rememberLayoutBlock(composer, outerMod, emptyFn);

            // --- inner layout with main title text ---

            Modifier2 rowMod = PaddingModifiers.modifierWithPadding(
                    SizeModifiers.width(autoSizePass1, spacing12),
                    TdsSpacing.space2, 0.0f);
            MeasurePolicy rowPolicy = ImageUrlFactory.measurePolicyFor(false);
            int rowCompKey = ChangeTracker2.compositeKeyHash(composer);
            CompositionLocalMap rowLocalMap = ComposerImpl.getCompositionLocalMap(impl);
            Modifier2 rowOuterMod = ModifierChain.composedModifier(composer, rowMod);

            // The row node is created, then its measure policy, local map, composite key and
            // modifier are set in that order. This mirrors the outer node setup, which reuses the
            // same setters.
            NodeFactory.createNode(composer, impl, emptyBlock);
            NodeUpdates.set(composer, rowPolicy, emptyLambda2);
            NodeUpdates.set(composer, rowLocalMap, updateOuterComposableCallback);
            ChangeTracker2.updateCallbackNode(composer, emptyFn, changeRemeasureExtension, rowCompKey);
            NodeUpdates.set(composer, rowOuterMod, measurePolicyArg);

            // Title text
            String mainTitleText = StringResources.stringResource(composer, 2131954889);
            long mainTitleTextStyle = ImageUrlFactory.readStyleLong(composer);
            TextComposable2.drawText(composer,
                    IteratorUtils.getSecondaryInset(composer),
                    mainTitleText, mainTitleTextStyle);

            // The node flag is set before the divider so the divider is drawn after the title row
            // node.
            ComposerImpl.setNodeFlag(impl, true);
            Divider3.drawDivider(composer);

            // With progress shown, the list width follows the row count: `playState` is used
            // unless it exceeds `dirty`, in which case 6 is used. For example, 3 rows give a width
            // of 60·3 + 2·`spacing4` = 180 + 2·`spacing4`.
            if (showProgress) {
                int maxCount = playState > dirty ? 6 : playState;
                Modifier2 rowDefaults = SheetRowDefaults.modifier;
                baseMod = SizeModifiers.width(baseMod, 60.0f * maxCount + spacing4 * 2.0f);
            }

            Modifier2 autoSizePass2 = autoSizePass1.then(baseMod);
            Modifier2 autoHeightMod = SheetRowDefaults.modifier;
            float edgePadding = spacing4;
            // The list height is always six 60-unit rows plus `spacing4` above and below, whatever
            // the row count.
            Modifier2 innerMod = SizeModifiers.height(autoSizePass2, 60.0f * 6.0f + 2.0f * edgePadding);
            PaddingValues padding = IteratorUtils.newSizeBounds(0.0f, edgePadding);

            // Value 4 in the recipients slot means the caller already marked it changed. Bit 8 set
            // means the answer is uncertain, so the composer is asked directly.
            boolean recipientsChanged = (dirtyMask & 14) == 4
                    || ((dirtyMask & 8) != 0 && composer.changed(recipients));
            boolean weakIdentityChanged = ChangeBits.isChangedBitsEqualE(dirtyMask)
                    | recipientsChanged
                    | ChangeBits.isChangedBitsEqualI(dirtyMask)
                    | ChangeBits.isChangedBitsEqualC(dirtyMask);
            Object slotValue = composer.rememberedValue();
            // The item-action lambda is rebuilt only when `actionIcon`, `recipients`, `onAction`
            // or their related bits changed, so unchanged inputs reuse the same instance.
            if (weakIdentityChanged || slotValue == ComposerEmpty.Empty) {
                slotValue = new BranchingLambda(4, actionIcon, recipients, onAction, showProgress);
                composer.updateRememberedValue(slotValue);
            }

            SheetContent.showContent(
                    padding,
                    listState,
                    composer,
                    innerMod,
                    mainTitle,
                    (Function1) slotValue,
                    ((dirtyMask >> 3) & 14) | 0xc00 | ((dirtyMask >> 6) & 0x380));

            if (ComposerTracing.shouldTraceStart(impl, true)) {
                ComposerTracing.endTraceGroup(-1554263815);
            }
        } else {
            // The skip path emits nothing, but it still falls through to register the restart
            // block.
            composer.skipToGroupEnd();
        }

        // The update block keeps every argument of this call, so the group can be recomposed alone
        // later.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new BottomSheetHeaderUpdate(
                    actionIcon, listState, onAction, recipients, mainTitle, flags, playState, 12, showProgress);
        }
    }

    // ─────────────────────────────────────────────────────────────────────
    // BottomSheetLayout — resolves defaults and delegates to
    // MagicWordRecsSheet
    // ─────────────────────────────────────────────────────────────────────

    public static final void BottomSheetLayout(
            Composer composer,
            Modifier2 modifier,
            Function0 primaryRecipient,
            Function0 contentSlot,
            Function1 onContinue,
            Function1 onRecipientSelect,
            ItemList2 recipients,
            int maxItems,
            int emojiMode,
            int flags,
            int flags2,
            int flags3,
            boolean enableAnimation,
            boolean includeActions,
            boolean showDivider) {
        // `recipients` is checked at position 0, and the three callbacks must all be non-null.
        Preconditions.checkIndex(recipients, 0);
        ActionStateHelper.checkNonNullTriple(onContinue, onRecipientSelect, primaryRecipient);
        composer.startRestartGroup(1585068419);

        int dirtyMask = flags;
        if ((flags & 6) == 0) {
            dirtyMask |= ChangeMasks.changedObject(composer, recipients);
        }
        // Starts as `maxItems`; it becomes `emojiMode` only on the paths below that do not use the
        // `emojiMode` default.
        int resolvedEmojiMode = maxItems;
        if ((flags & 0x30) == 0) {
            dirtyMask |= ChangeFlags.intChangeFlag16(composer, maxItems);
        }
        if ((flags & 0x180) == 0) {
            dirtyMask |= ChangeFlags.boolChangeFlag128(composer, enableAnimation);
        }
        if ((flags & 0xc00) == 0) {
            dirtyMask |= ChangeFlags.boolChangeFlag1024(composer, includeActions);
        }
        if ((flags & 0x6000) == 0) {
            dirtyMask |= ChangeMasks.changedFunction(composer, onContinue);
        }
        if ((flags & 0x30000) == 0) {
            dirtyMask |= ChangeBits.changedBitForObjectC(composer, onRecipientSelect);
        }
        if ((flags & 0x180000) == 0) {
            dirtyMask |= ChangeBits.changedBitForObjectD(composer, primaryRecipient);
        }
        // Bits 0x80, 0x100 and 0x200 of `flags3` mark `modifier`, `showDivider` and `contentSlot`
        // as defaulted. A defaulted slot is forced to "static" (both bits set) instead of being
        // compared.
        int modifierDefault = flags3 & 0x80;
        if (modifierDefault == 0) {
            if ((flags & 0xc00000) == 0) {
                dirtyMask |= ChangeBits.changedBitForObjectM(composer, modifier);
            }
        } else {
            dirtyMask |= 0xc00000;
        }
        int dividerDefault = flags3 & 0x100;
        if (dividerDefault == 0) {
            if ((flags & 0x6000000) == 0) {
                dirtyMask |= ChangeFlags.boolChangeFlag33554432(composer, showDivider);
            }
        } else {
            dirtyMask |= 0x6000000;
        }
        int contentSlotDefault = flags3 & 0x200;
        if (contentSlotDefault != 0) {
            dirtyMask |= 0x30000000;
        } else if ((flags & 0x30000000) == 0) {
            dirtyMask |= ChangeBits.changedBitForObjectG(composer, contentSlot);
        }

        // `flags2` carries the change slot for `emojiMode`. It gets 4 when the value changed and 2
        // otherwise, and always 2 when `emojiMode` is defaulted through bit 0x400 of `flags3`.
        int flagsVar = flags2;
        if ((flags2 & 6) == 0) {
            int inc = (flags3 & 0x400) == 0
                    ? (composer.changed(emojiMode) ? 4 : 2)
                    : 2;
            flagsVar |= inc;
        }

        // The mask test holds only when bit 0 is clear and the low bit of all ten three-bit slots
        // is set; only then does the `flagsVar` slot decide. Otherwise recomposition is allowed.
        boolean mayRecompose = (dirtyMask & 0x12492493) == 306783378 ? (flagsVar & 3) != 2 : true;

        if (!RecomposeHelper.shouldRecompose(composer, dirtyMask, mayRecompose)) {
            composer.skipToGroupEnd();
            // When skipping, the stored value is `emojiMode`, so the update block re-invokes with
            // the caller's value.
            resolvedEmojiMode = emojiMode;
        } else {
            composer.startDefaults();

            // Resolve defaults
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((flags3 & 0x400) != 0) {
                    // A defaulted `emojiMode` has its change bits cleared, so that slot reads as
                    // uncertain in the second word passed on below.
                    flagsVar &= ~14;
                }
                resolvedEmojiMode = emojiMode;
            } else {
                if (modifierDefault != 0) {
                    modifier = Modifier2.Companion;
                }
                showDivider = ImageUrlFactory.applyBoolFlag(dividerDefault, showDivider);
                contentSlot = ComposeFactory.selectFunction(contentSlot, contentSlotDefault);
                // With the `emojiMode` default, `resolvedEmojiMode` keeps `maxItems`. For example,
                // `maxItems` 5 with the default flag set forwards 5 instead of `emojiMode`.
                if ((flags3 & 0x400) != 0) {
                    flagsVar &= ~14;
                } else {
                    resolvedEmojiMode = emojiMode;
                }
            }

            if (ComposeFactory.shouldTraceComposition(composer)) {
                ComposerTracing.startTraceGroup(1631463096);
            }

            // The content lambda is wrapped in a composable lambda with a fixed key, so it keeps
            // its identity across recompositions.
            ComposableFunction1 composedContent = ComposableLambdaFactory.composableLambda(
                    composer,
                    new ComposeSwitchLambda3(1, contentSlot, onRecipientSelect, onContinue, showDivider),
                    1323659321);
            int mergedFlags3 = ChangeFlags.mergeFlagsA(dirtyMask, (dirtyMask & 14) | 0x30000000);
            int shifted = dirtyMask >> 6;
            // The shifted `dirtyMask` bits are merged into the flag word for `MagicWordRecsSheet`,
            // re-aligning this call's slots to the callee's parameter positions.
            int bits = (shifted & 0x380000)
                    | ChangeBits.mergeChangedBitsLow(shifted, mergedFlags3);
            // Arguments are positional: `maxItems` lands in the callee's `emojiMode` parameter and
            // `resolvedEmojiMode` in its `maxItems` parameter. `flagsVar << 21` moves the
            // `emojiMode` slot (bits 1–3) to bits 22–24, which is the `maxItems` slot the callee
            // tests with 0xc00000. The constant 256 sets bit 0x100, so the callee resolves
            // `isDraft` to false.
            MagicWordRecsSheet(
                    composer,
                    modifier,
                    primaryRecipient,
                    composedContent,
                    recipients,
                    maxItems,
                    resolvedEmojiMode,
                    ComposeFactory.combineFlags(flagsVar << 21, bits),
                    256,
                    enableAnimation,
                    includeActions,
                    showDivider,
                    false);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTraceGroup(-394140967);
            }
        }

        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The resolved `modifier`, `showDivider`, `contentSlot` and emoji value are stored, so
            // a scoped recomposition starts from the values used in this pass.
            endRestartGroup.updateBlock = new BottomSheetLayoutUpdate(
                    modifier, primaryRecipient, contentSlot, onContinue, onRecipientSelect,
                    recipients, maxItems, resolvedEmojiMode, flags, flags2, flags3,
                    0, enableAnimation, includeActions, showDivider);
        }
    }

    // ─────────────────────────────────────────────────────────────────────
    // MagicWordRecsSheet — optional plural summary and a footer with the
    // content; renders nothing when there is nothing to show
    // ─────────────────────────────────────────────────────────────────────

    public static final void MagicWordRecsSheet(
            Composer composer,
            Modifier2 modifier,
            Function0 primaryRecipient,
            ComposableFunction4 content,
            ItemList2 recipients,
            int emojiMode,
            int maxItems,
            int flags3,
            int flags2,
            boolean enableAnimation,
            boolean includeActions,
            boolean showDivider,
            boolean isDraft) {
        // Here `flags3` holds the first mask word and `flags2` holds the default bits (0x20, 0x40,
        // 0x80, 0x100 for `modifier`, `showDivider`, `maxItems` and `isDraft`).
        composer.startRestartGroup(-1671971557);

        int dirtyMask = flags3;
        if ((flags3 & 6) == 0) {
            int t = ChangeBits.readChangedObjectFlagged(composer, recipients, flags3) ? 1 : 0;
            dirtyMask |= ChangeTracker2.boolToInt(t);
        }
        if ((flags3 & 0x30) == 0) {
            dirtyMask |= ChangeFlags.intChangeFlag16(composer, emojiMode);
        }
        if ((flags3 & 0x180) == 0) {
            dirtyMask |= ChangeFlags.boolChangeFlag128(composer, enableAnimation);
        }
        if ((flags3 & 0xc00) == 0) {
            dirtyMask |= ChangeFlags.boolChangeFlag1024(composer, includeActions);
        }
        if ((flags3 & 0x6000) == 0) {
            dirtyMask |= ChangeMasks.changedFunction(composer, primaryRecipient);
        }
        if ((flags2 & 0x20) == 0) {
            if ((flags3 & 0x30000) == 0) {
                dirtyMask |= ChangeBits.changedBitForObjectJ(composer, modifier);
            }
        } else {
            dirtyMask |= 0x30000;
        }
        if ((flags2 & 0x40) == 0) {
            if ((flags3 & 0x180000) == 0) {
                dirtyMask |= ChangeFlags.boolChangeFlag524288(composer, showDivider);
            }
        } else {
            dirtyMask |= 0x180000;
        }
        if ((flags3 & 0xc00000) == 0) {
            // A non-defaulted `maxItems` is compared; a defaulted one is marked unchanged
            // (0x400000).
            int extra = (flags2 & 0x80) == 0
                    ? (composer.changed(maxItems) ? 0x800000 : 0x400000)
                    : 0x400000;
            dirtyMask |= extra;
        }
        if ((flags2 & 0x100) == 0) {
            if ((flags3 & 0x6000000) == 0) {
                dirtyMask |= ChangeFlags.boolChangeFlag33554432(composer, isDraft);
            }
        } else {
            dirtyMask |= 0x6000000;
        }
        if ((flags3 & 0x30000000) == 0) {
            dirtyMask |= ChangeBits.changedBitForObjectG(composer, content);
        }

        // On a skip, the update block is registered directly and the method returns early, because
        // the remaining body assumes composition proceeds.
        if (!RecomposeHelper.shouldRecompose(composer, dirtyMask, ChangeBits.isChangedBitsDifferentL(dirtyMask))) {
            composer.skipToGroupEnd();
            ScopeUpdate endRestartGroup = composer.endRestartGroup();
            if (endRestartGroup != null) {
                ColorUtil2.assignCallback(endRestartGroup,
                        new MagicWordRecsSheetUpdate(modifier, primaryRecipient, content, recipients,
                                emojiMode, maxItems, flags3, flags2, enableAnimation, includeActions, showDivider, isDraft));
            }
            return;
        }

        composer.startDefaults();
        boolean resolvedDraft = isDraft;

        // Resolve defaults
        if ((flags3 & 1) != 0 && !composer.getDefaultsInvalid()) {
            // When defaults were resolved in an earlier pass, only the mask bits are adjusted and
            // the parameters keep their incoming values.
            dirtyMask = DefaultsHelper.adjustBits(composer, flags2, dirtyMask);
        } else {
            if ((flags2 & 0x20) != 0) {
                modifier = Modifier2.Companion;
            }
            if ((flags2 & 0x40) != 0) {
                showDivider = true;
            }
            if ((flags2 & 0x80) != 0) {
                // Defaulting `maxItems` to `emojiMode` clears that slot's bits 22–24, so later
                // comparisons treat it as uncertain.
                dirtyMask &= 0xfe3fffff;
                maxItems = emojiMode;
            }
            if ((flags2 & 0x100) != 0) {
                resolvedDraft = false;
            }
        }

        if (ComposeFactory.shouldTraceComposition(composer)) {
            ComposerTracing.startTraceGroup(-258619600);
        }

        // Early-return empty state
        if (!enableAnimation && recipients.isEmpty() && !resolvedDraft) {
            if (ComposerTracing.isTracingActive())
                ComposerTracing.endTraceGroup(1879033540);
            ScopeUpdate endRestartGroup2 = composer.endRestartGroup();
            if (endRestartGroup2 != null) {
                ColorUtil2.assignCallback(endRestartGroup2,
                        new MagicWordRecsEarlyUpdate(modifier, primaryRecipient, content, recipients,
                                emojiMode, maxItems, flags3, flags2, includeActions, showDivider));
            }
            return;
        }

        // Compute display metadata: rows capped at 3, and the total recipient count
        int animKeyRecipientCount;
        int recipientCount;
        if (enableAnimation) {
            animKeyRecipientCount = emojiMode < 1 ? 1 : Math.min(emojiMode, 3);
            recipientCount = emojiMode;
        } else {
            int listSize = recipients.size();
            animKeyRecipientCount = listSize > 3 ? 3 : listSize;
            // `recipientCount` is the list size, except for a draft with an empty list, which
            // falls back to `emojiMode`.
            if (!resolvedDraft || !recipients.isEmpty()) {
                recipientCount = recipients.size();
            } else {
                recipientCount = emojiMode;
            }
        }

        // Collapsing needs `showDivider` plus either more than 3 recipients or actions. For
        // example, 4 recipients with `showDivider` true can collapse even without actions.
        boolean canCollapse = showDivider && (recipientCount > 3 || includeActions);
        boolean isDraftState = ChangeTracker2.isFlagSet(maxItems);

        RecommenderLogger recCompositionEvents = SessionStateProvider.getViewerState(composer);

        // The effect key is "attachment:" plus the viewer config key, or null when no viewer state
        // is available, so the launched effect restarts when the viewer changes.
        String boundState = null;
        if (recCompositionEvents != null) {
            boundState = StringUtils2.concatStrings("attachment:",
                    recCompositionEvents.config.key);
        }

        // The event fires only when animation is off.
        boolean shouldFireEvent = !enableAnimation;
        boolean eventsChanged = composer.changed(recCompositionEvents)
                | ((dirtyMask & 14) == 4 || ((dirtyMask & 8) != 0 && composer.changed(recipients)));
        // The event task is remembered and rebuilt only when the viewer state or recipients
        // change.
        Object slotValue = composer.rememberedValue();
        if (eventsChanged || slotValue == ComposerEmpty.Empty) {
            slotValue = new SwitchTask3(recCompositionEvents, recipients, 10);
            composer.updateRememberedValue(slotValue);
        }
        Modifier2 effectMod = EffectModifiers.rememberLaunchedEffect(composer, boundState,
                (Function0) slotValue, 0, shouldFireEvent);

        Modifier2 outerMod = ImageUrlFactory.wrapWidth(modifier.then(effectMod));
        // The horizontal padding is `space1` in the draft/summary state and `space3` otherwise;
        // the vertical padding is always `space2_5`.
        float outerPadding = isDraftState ? TdsSpacing.space1 : TdsSpacing.space3;
        Modifier2 column = ModifierChain2.paddingFourEdges(outerMod, outerPadding, TdsSpacing.space2_5);

        // Outer layout
        MeasurePolicy colPolicyAlt = ChangeTracker2.measurePolicyWithSpacing(composer, TdsSpacing.space2, 0);
        int colCompKey = CompositionLocals2.compositeKey(composer);
        ComposerImpl impl2 = (ComposerImpl) composer;
        CompositionLocalMap colLocalMap = ComposerImpl.getCompositionLocalMap(impl2);
        Modifier2 colMod = ModifierChain.composedModifier(composer, column);

        Function0 emptyBlock2 = ComposeLambdas.emptyBlock;
        // Without an applier, node insertion fails here with an exception rather than building an
        // incomplete column.
        if (impl2.applier == null) {
            CompositionLocals2.invalidApplier();
            throw ExceptionFactory2.createAndThrow();
        }
        NodeFactory.createNode(composer, impl2, emptyBlock2);
        NodeUpdates.setLayoutNode(composer, colPolicyAlt, colLocalMap, colMod, colCompKey);

        // Plural summary label
        if (isDraftState) {
            composer.startReplaceGroup(-999994357);
            String draftLabel = BooleanHelper.pluralString(composer,
                    maxItems, R.plurals.barcelona_magic_word_recs_summary);
            long draftLabelStyle = ImageUrlFactory.readTextSize(composer);
            TextComposable2.drawText(composer, ColorUtil2.readShapeC(composer),
                    draftLabel, draftLabelStyle);
        } else {
            composer.startReplaceGroup(-999681071);
        }

        // The node flag is cleared after the optional label and before the footer.
        ComposerImpl.setNodeFlag(impl2, false);

        // The footer's extra view is shown only when the sheet can collapse and animation is off.
        boolean showView0 = !enableAnimation && canCollapse;
        boolean eventsChanged2 = composer.changed(recCompositionEvents) | ChangeBits.isChangedBitsEqualP(dirtyMask);
        Object slotValue2 = composer.rememberedValue();
        // The footer action captures `primaryRecipient` and the viewer state, so it is rebuilt
        // when either changes.
        if (eventsChanged2 || slotValue2 == ComposerEmpty.Empty) {
            slotValue2 = new MultiCaseFunction0(3, primaryRecipient, recCompositionEvents);
            composer.updateRememberedValue(slotValue2);
        }

        // The footer body receives the content, the recipients, the capped row count, the limit 3,
        // the collapse flag and the animation flag.
        SheetFooterHelper.show(
                composer,
                null,
                (Function0) slotValue2,
                ComposableLambdaFactory.composableLambda(composer,
                        new PlaceHoursRowRestart(content, recipients, animKeyRecipientCount, 3,
                                canCollapse, enableAnimation),
                        661724098),
                3072, 4, showView0);

        if (ComposerTracing.shouldTraceEnd(impl2)) {
            ComposerTracing.endTraceGroup(-706903376);
        }

        // The update block stores `resolvedDraft` rather than the incoming `isDraft`, so the
        // resolved value is reused.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            ColorUtil2.assignCallback(endRestartGroup,
                    new MagicWordRecsSheetUpdate(modifier, primaryRecipient, content, recipients,
                            emojiMode, maxItems, flags3, flags2, enableAnimation, includeActions, showDivider, resolvedDraft));
        }
    }

    // ─────────────────────────────────────────────────────────────────────
    // MagicWordBookSheet — modal bottom sheet titled by the recs source
    // ─────────────────────────────────────────────────────────────────────

    public static final void MagicWordBookSheet(
            Composer composer,
            RecsSource source,
            BottomSheetController controller,
            String modalTitle,
            Function0 recipientPicker,
            LinkPreviewHandler actionBar,
            ItemList2 actionLabels,
            int emptyStateMessage,
            int flags,
            boolean showBottomSheetContent) {
        // `source` must be non-null before the restart group opens, because `source.ordinal()` and
        // `source.title` are read below.
        Preconditions.requireNonNull(source);
        composer.startRestartGroup(-1110485497);

        int dirtyMask = flags;
        if ((flags & 6) == 0) {
            dirtyMask |= ChangeMasks.changedObject(composer, controller);
        }
        if ((flags & 0x30) == 0) {
            int t = ChangeBits.readChangedObjectMasked(composer, actionLabels, flags) ? 1 : 0;
            dirtyMask |= RecomposeHelper.boolToFlag(t);
        }
        if ((flags & 0x180) == 0) {
            dirtyMask |= ChangeBits.changedBitForObjectH(composer, modalTitle);
        }
        if ((flags & 0xc00) == 0) {
            dirtyMask |= ChangeFlags.boolChangeFlag1024(composer, showBottomSheetContent);
        }
        if ((flags & 0x6000) == 0) {
            dirtyMask |= ChangeFlags.intChangeFlag8192(composer, emptyStateMessage);
        }
        if ((flags & 0x30000) == 0) {
            dirtyMask |= ChangeBits.changedBitForObjectC(composer, recipientPicker);
        }
        if ((flags & 0x180000) == 0) {
            // `source` is compared by ordinal, so two enum constants with the same ordinal count
            // as unchanged.
            dirtyMask |= ChangeFlags.intChangeFlag524288(composer, source.ordinal());
        }
        if ((flags & 0xc00000) == 0) {
            dirtyMask |= ChangeBits.changedBitForObjectE(composer, actionBar);
        }

        if (RecomposeHelper.shouldRecompose(composer, dirtyMask, ChangeBits.isChangedBitsDifferentG(dirtyMask))) {
            if (ComposerTracing.isTracingActive())
                ComposerTracing.startTraceGroup(-939022745);

            SessionKey2 sessionKey2 = SessionStateProvider.viewerStateKey;
            ComposerImpl impl2 = (ComposerImpl) composer;
            // Both the attachment reference and the report-menu state come from composition
            // locals, so they change only when the providing scope supplies new values.
            TypedReference attachmentReference =
                    (TypedReference) LocalReader.readLocal(sessionKey2, impl2);
            SearchFunction tkoBottomSheetState =
                    (SearchFunction) LocalReader.readLocal(
                            ReportMenuComposables.stateKey, impl2);

            int controllerBits = dirtyMask & 14;
            // Value 4 in the controller slot means the caller marked the controller changed; both
            // callbacks below are then rebuilt around the new controller.
            boolean changed = RecomposeHelper.bitsEqual(controllerBits, 4);
            Object slotValue = composer.rememberedValue();
            if (changed || slotValue == ComposerEmpty.Empty) {
                slotValue = new LambdaDispatch(controller, 20);
                composer.updateRememberedValue(slotValue);
            }
            Function1 dismissCallback = (Function1) slotValue;

            // The sheet header uses `source.title`; `modalTitle` is passed only into the body
            // content.
            String title = source.title;
            ModalBottomSheetState sheetState = controller.sheetState;

            boolean changed2 = ChangeFlags.isFlagFour(controllerBits);
            Object slotValue2 = composer.rememberedValue();
            if (changed2 || slotValue2 == ComposerEmpty.Empty) {
                slotValue2 = new DelegateFunction(controller, 6);
                composer.updateRememberedValue(slotValue2);
            }

            // The modal sheet is driven by the controller's `sheetState`, so opening and closing
            // it goes through the state created in `rememberSheetState`.
            ViewUtils.BottomSheetMinimal(
                    composer,
                    sheetState,
                    title,
                    (Function0) (SheetDismissHandler) slotValue2,
                    ComposableLambdaFactory.composableLambda(
                            composer,
                            new MagicWordBookContent(source, attachmentReference, controller,
                                    tkoBottomSheetState, modalTitle, recipientPicker,
                                    dismissCallback, actionBar, actionLabels,
                                    emptyStateMessage, showBottomSheetContent),
                            -1551275101));

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTraceGroup(-2097585404);
            }
        } else {
            // When skipped, nothing is emitted, but the restart block is still registered below.
            composer.skipToGroupEnd();
        }

        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The binder stores this call's arguments so the sheet can be recomposed alone.
            endRestartGroup.updateBlock = new SheetActionBinder(
                    recipientPicker, controller, source, actionBar, actionLabels,
                    modalTitle, flags, emptyStateMessage, 5, showBottomSheetContent);
        }
    }

    // ─────────────────────────────────────────────────────────────────────
    // MagicWordBookEntry — wrapper with the default SEE_ALL source
    // ─────────────────────────────────────────────────────────────────────

    public static final void MagicWordBookEntry(
            Composer composer,
            RecsSource source,
            BottomSheetController controller,
            Function0 recipientPicker,
            Function0 actionBar,
            Function1 content,
            Function1 actionLabels,
            ItemList2 emptyStateMessage,
            int visibleCount,
            int flags,
            int flags2,
            boolean showBottomSheetContent) {
        Function0 resolvedActionBar = actionBar;
        RecsSource resolvedSource = source;
        // `emptyStateMessage` must be non-null, and `content`, `actionLabels` and
        // `recipientPicker` are checked together before the group opens.
        Preconditions.requireNonNullValue(emptyStateMessage);
        ActionStateHelper.checkNonNullTriple(content, actionLabels, recipientPicker);
        composer.startRestartGroup(-2046248764);

        int dirtyMask = flags;
        if ((flags & 6) == 0) {
            dirtyMask |= ChangeMasks.changedObject(composer, controller);
        }
        if ((flags & 0x30) == 0) {
            dirtyMask |= ChangeMasks.changedString(composer, emptyStateMessage);
        }
        if ((flags & 0x180) == 0) {
            dirtyMask |= ChangeFlags.boolChangeFlag128(composer, showBottomSheetContent);
        }
        if ((flags & 0xc00) == 0) {
            dirtyMask |= ChangeFlags.intChangeFlag1024(composer, visibleCount);
        }
        if ((flags & 0x6000) == 0) {
            dirtyMask |= ChangeMasks.changedFunction(composer, content);
        }
        if ((flags & 0x30000) == 0) {
            dirtyMask |= ChangeBits.changedBitForObjectC(composer, actionLabels);
        }
        if ((flags & 0x180000) == 0) {
            dirtyMask |= ChangeBits.changedBitForObjectD(composer, recipientPicker);
        }
        // Bits 0x80 and 0x100 of `flags2` mark `actionBar` and `source` as defaulted; each
        // defaulted slot is forced to "static" instead of being compared.
        int actionBarDefault = flags2 & 0x80;
        if (actionBarDefault == 0) {
            if ((flags & 0xc00000) == 0) {
                dirtyMask |= ChangeBits.changedBitForObjectE(composer, actionBar);
            }
        } else {
            dirtyMask |= 0xc00000;
        }
        int sourceDefault = flags2 & 0x100;
        if (sourceDefault == 0) {
            if ((flags & 0x6000000) == 0) {
                dirtyMask |= ChangeFlags.intChangeFlag33554432(composer, ChangeFlags.enumOrdinalOrMinusOne(source));
            }
        } else {
            dirtyMask |= 0x6000000;
        }

        // On a skip, `resolvedActionBar` and `resolvedSource` keep the incoming values, and those
        // are what the update block stores.
        if (!RecomposeHelper.shouldRecompose(composer, dirtyMask, FlagHelper.isFlagUnset(dirtyMask))) {
            composer.skipToGroupEnd();
        } else {
            // When defaulted, the action bar is replaced by `ComposeFactory.selectFunction`; a
            // defaulted source becomes `RecsSource.SEE_ALL`.
            resolvedActionBar = ComposeFactory.selectFunction(actionBar, actionBarDefault);
            if (sourceDefault != 0) {
                resolvedSource = RecsSource.SEE_ALL;
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTraceGroup(-597607015);
            }

            // The mask shifts left by 3 and is merged so this call's slots line up with
            // `MagicWordBookSheet`'s parameter order.
            int mergedFlags = BooleanHelper.mergeChangedFlagsLow(
                    dirtyMask << 3,
                    IteratorUtils.combineThreeBits(dirtyMask & 14, 12583296, dirtyMask));
            // The modal title is fixed. `emptyStateMessage` goes to the callee's `actionLabels`
            // position and `visibleCount` to its `emptyStateMessage` position, while `actionBar`,
            // `content` and `actionLabels` are combined into one composable lambda.
            MagicWordBookSheet(
                    composer,
                    resolvedSource,
                    controller,
                    "magic_word_book_recs",
                    recipientPicker,
                    ComposableLambdaFactory.composableLambda(composer,
                            new BookEntryLambda(resolvedActionBar, content, actionLabels, 0), 559772918),
                    emptyStateMessage,
                    visibleCount,
                    MaskHelper.combineMask(dirtyMask, mergedFlags),
                    showBottomSheetContent);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTraceGroup(1551572133);
            }
        }

        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new MagicWordBookEntryUpdate(
                    resolvedSource, controller, recipientPicker, resolvedActionBar, content, actionLabels,
                    emptyStateMessage, visibleCount, flags, flags2, 0, showBottomSheetContent);
        }
    }
}
