/*
 * Renders an account-status panel as composable functions that run inside a composer's restart
 * groups. AccountStatusContent passes a card holder and two composable lambdas to a shared button
 * renderer. StatusGroupList lays status items out as a column of three-slot rows, and each item
 * gets an icon from getStatusIconRes, a color from getStatusColor and a gesture modifier from
 * rememberStatusModifier. Each of the four restartable functions packs per-parameter change state
 * into an int, asks the composer only about slots the caller left blank, and jumps past its body
 * when canSkip allows. Each then registers a restart object that captures its arguments, so the
 * composer can re-run it alone.
 */
package app.ui;

import com.dalnera.barcelona.R;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class AccountStatusSection {

    /**
     * Maps a status kind to a drawable id by ordinal position, so reordering StatusKind's
     * constants changes which icon each kind shows. Only ordinal 0 reads isVerifyCode, which picks
     * one of two filled icons. Ordinals 1 and 2 share an icon, and so do 4 and 5. Any ordinal
     * above 13 reaches the default branch and throws whatever newUnreachable returns.
     */
    public static final int getStatusIconRes(StatusKind statusKind, boolean isVerifyCode) {
        switch (statusKind.ordinal()) {
            case 0:
                return isVerifyCode ? R.drawable.instagram_error_filled_24 : R.drawable.instagram_circle_check_filled_24;
            case 1:
            case 2:
                return R.drawable.instagram_promote_pano_outline_24;
            case 3:
                return R.drawable.instagram_ads_outline_24;
            case 4:
            case 5:
                return R.drawable.instagram_money_outline_24;
            case 6:
                return R.drawable.instagram_shield_star_pano_outline_24;
            case 7:
                return R.drawable.instagram_shared_activities_outline_24;
            case 8:
                return R.drawable.instagram_bank_outline_24;
            case 9:
                return R.drawable.instagram_calendar_outline_24;
            case 10:
                return R.drawable.instagram_cap_outline_24;
            case 11:
                return R.drawable.instagram_arrow_up_right_outline_24;
            case 12:
                return R.drawable.instagram_history_outline_24;
            case 13:
                return R.drawable.instagram_trial_reel_prism_outline_24;
            default:
                throw CollectionUtils4.newUnreachable();
        }
    }

    /**
     * Returns the tint for a status item. Only ACCOUNT_STATUS reads the color scheme, taking
     * darkColor when isVerifyCode is true and lightColor otherwise. Every other kind gets the long
     * produced by rememberLongGroup.
     */
    public static final long getStatusColor(Composer composer, StatusKind statusKind, boolean isVerifyCode) {
        if (ComposerHelpers.isTracingActive()) {
            ComposerHelpers.traceEventStart(-1592148942);
        }
        long color;
        if (statusKind == StatusKind.ACCOUNT_STATUS) {
            // The replace group opened here is closed by endReplaceGroup in the same branch, which
            // keeps group nesting balanced whichever kind arrives.
            composer.startReplaceGroup(831256250);
            color = isVerifyCode ? ImageUrlFactory.getColorScheme(composer, -1774298998).darkColor : ImageUrlFactory.getColorScheme(composer, -1774297909).lightColor;
            ImageUrlFactory.endReplaceGroup(composer);
        } else {
            color = ComposerGroups.rememberLongGroup(composer, 831366486);
        }
        if (ComposerGroups.shouldEndGroup(composer)) {
            ComposerHelpers.traceEventEnd(-163880697);
        }
        return color;
    }

    /**
     * Builds a modifier that attaches a GestureObserver holding function1 and the item, and caches
     * it in the composer's slot. It is rebuilt when the item or the callback changed, or when
     * nothing has been remembered yet (Companion.Empty). Otherwise the same modifier instance is
     * returned, so callers must put the callback's change bits in the 0x70 bits of flags.
     */
    public static final Modifier3 rememberStatusModifier(Composer composer, StatusItem statusItem, Function1 function1, int flags) {
        if (ComposerHelpers.isTracingActive()) {
            ComposerHelpers.traceEventStart(-1191319296);
        }
        boolean itemChanged = composer.changed(statusItem);
        boolean callbackChanged;
        // Decides whether the callback changed. If flags & 0x70 is 0, then 0 ^ 0x30 = 48 > 32 and
        // the composer is asked. If it is 0x20, the result is 16, so the composer is not called
        // and the bit test (0x20 & 0x30 == 32) reports changed. If it is 0x10 or 0x30, the results
        // are 32 and 0, and both report unchanged without a composer call.
        if ((flags & 0x70 ^ 0x30) <= 32 || !composer.changed(function1)) {
            callbackChanged = false;
            if ((flags & 0x30) == 32) {
                callbackChanged = true;
            }
        } else {
            callbackChanged = true;
        }
        boolean changed = callbackChanged | itemChanged;
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Companion.Empty) {
            rememberedValue = AppendModifierHolder.appendModifier(Modifier3.Companion, new GestureObserver(70, function1, statusItem));
            composer.updateRememberedValue(rememberedValue);
        }
        Modifier3 rememberStatusModifier = (Modifier3) rememberedValue;
        if (ComposerHelpers.isTracingActive()) {
            ComposerHelpers.traceEventEnd(-1968480150);
        }
        return rememberStatusModifier;
    }

    /**
     * Composable that draws the status card through ButtonComposable, with a menu of
     * MenuEnum.STATUS, a title lambda and a content lambda that carries every callback. Slots 0 to
     * 7 of i belong, in order, to composeCardHolder, function1, function12, function0, function02,
     * function03, mod and z. Bits 0x40 and 0x80 of i2 mark mod and z as defaulted.
     */
    public static final void AccountStatusContent(Composer composer, Modifier3 mod, ComposeCardHolder composeCardHolder, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function1 function12, int i, int i2, boolean z) {
        Modifier3 mod2 = mod;
        composer.startRestartGroup(1142104604);
        int changed;
        if ((i & 6) == 0) {
            // ORing in i keeps every bit the caller already set for the other slots, and the
            // composer's answer fills only slot 0.
            changed = ChangedBits.changedSlot0(composer, composeCardHolder) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= ComposeChangeBits.changedInstanceSlot1(composer, function1);
        }
        if ((i & 0x180) == 0) {
            changed |= ChangedBits.changedInstanceSlot2(composer, function12);
        }
        if ((i & 0xc00) == 0) {
            changed |= ComposeChangeBits.changedInstanceSlot3(composer, function0);
        }
        if ((i & 0x6000) == 0) {
            changed |= ChangedBits.changedInstanceSlot4(composer, function02);
        }
        if ((0x30000 & i) == 0) {
            changed |= ComposeChangeBits.changedInstanceSlot5(composer, function03);
        }
        int defaultMod = i2 & 0x40;
        // 1572864 is 0x180000, the full slot-6 mask, so a defaulted modifier gets its slot bits
        // set without a composer check. 12582912 below is 0xC00000, which does the same for slot
        // 7.
        int modBits = 1572864;
        if (defaultMod == 0) {
            if ((0x180000 & i) == 0) {
                modBits = ComposeChangeBits.changedSlot6(composer, mod);
                changed |= modBits;
            }
        } else {
            changed |= modBits;
        }
        int defaultEnabled = i2 & 0x80;
        int enabledBits = 12582912;
        if (defaultEnabled == 0) {
            if ((0xc00000 & i) == 0) {
                enabledBits = ComposeHelpers.changedSlot7(composer, z);
                changed |= enabledBits;
            }
        } else {
            changed |= enabledBits;
        }
        // canSkip decides from the collected bits whether the body must run. When it need not run,
        // skipToGroupEnd jumps past this group's contents.
        if (CollectionUtils4.canSkip(composer, changed, ComposeChangeBits.eightParamsChanged(changed))) {
            // Defaults are resolved only in the run branch. The restart object also receives i2,
            // so a re-run resolves them again.
            if (defaultMod != 0) {
                mod2 = Modifier3.Companion;
            }
            z = ImageUrlFactory.defaultTrue(defaultEnabled, z);
            if (ComposerHelpers.isTracingActive()) {
                ComposerHelpers.traceEventStart(-959890645);
            }
            MenuEnum menu = MenuEnum.STATUS;
            // The menu callback holds no arguments, so it is created only when the slot is
            // Companion.Empty and is never rebuilt afterwards.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Companion.Empty) {
                rememberedValue = new ToolbarMenuOption(54);
                composer.updateRememberedValue(rememberedValue);
            }
            // The final flags move the holder's slot-0 bits up to 0x70 (<<3) and the modifier's
            // slot-6 bits from 0x380000 down to 0x380 (>>12), then add the fixed bits 0x30006. The
            // int 7128 is passed after them.
            ButtonComposable.render(composer, mod2, menu, composeCardHolder, null, (Function1) rememberedValue, null,
                    ComposableLambdaFactory.composableLambda(composer, new StatusTitleLambda(function03, 18, z), 1209537012),
                    ComposableLambdaFactory.composableLambda(composer, new StatusContentLambda(function03, function1, function02, function0, function12, 3, z), 2049642075),
                    changed << 3 & 0x70 | 0x30006 | changed >> 12 & 0x380, 7128);
            if (ComposerHelpers.isTracingActive()) {
                ComposerHelpers.traceEventEnd(-335257475);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means the composer can restart this function alone. The block captures
        // every argument, with mod2 in place of mod, so a re-run sees the same inputs.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new AccountStatusContentRestart(mod2, composeCardHolder, function03, function02, function12, function1, function0, i, i2, 12, z);
        }
    }

    /**
     * Lays out subListableList as a column of rows, and each StatusItem becomes an ActionBar with
     * an icon, a color, a click action and a gesture modifier. Slots 0 to 6 of i cover
     * subListableList, function1, function12, function0, function02, z and mod, and bit 0x40 of i2
     * selects the default modifier. Nodes are emitted directly: first the column node, then one
     * node per row, each given its measure policy, composition locals and key hash before its
     * children.
     */
    public static final void StatusGroupList(Composer composer, Modifier3 mod, Function0 function0, Function0 function02, Function1 function1, Function1 function12, SubListableList subListableList, int i, int i2, boolean z) {
        Modifier3 mod2 = mod;
        composer.startRestartGroup(-1095007727);
        int changed;
        if ((i & 6) == 0) {
            changed = ChangedBits.changedInstanceSlot0(composer, subListableList) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= ComposeChangeBits.changedInstanceSlot1(composer, function1);
        }
        if ((i & 0x180) == 0) {
            changed |= ChangedBits.changedInstanceSlot2(composer, function12);
        }
        if ((i & 0xc00) == 0) {
            changed |= ComposeChangeBits.changedInstanceSlot3(composer, function0);
        }
        if ((i & 0x6000) == 0) {
            changed |= ChangedBits.changedInstanceSlot4(composer, function02);
        }
        if ((0x30000 & i) == 0) {
            changed |= ComposeHelpers.changedSlot5(composer, z);
        }
        int defaultMod = i2 & 0x40;
        int modBits = 1572864;
        if (defaultMod == 0) {
            if ((0x180000 & i) == 0) {
                modBits = ComposeChangeBits.changedSlot6(composer, mod);
                changed |= modBits;
            }
        } else {
            changed |= modBits;
        }
        if (CollectionUtils4.canSkip(composer, changed, ComposeChangeBits.sevenParamsChanged(changed))) {
            if (defaultMod != 0) {
                mod2 = Modifier3.Companion;
            }
            if (ComposerHelpers.isTracingActive()) {
                ComposerHelpers.traceEventStart(1452340591);
            }
            // The rows are cached until the composer reports a different list, so a recomposition
            // with the same list does not split it again.
            boolean listChanged = composer.changed(subListableList);
            Object rememberedValue = composer.rememberedValue();
            if (listChanged || rememberedValue == Companion.Empty) {
                // Items are laid out in rows of three.
                rememberedValue = ListUtils4.subListOf(subListableList, 3);
                composer.updateRememberedValue(rememberedValue);
            }
            List rows = (List) rememberedValue;
            // The column's modifier is padded with 16 and 12, and its layout policy is built from
            // a CornerSpec of 10; each row below gets the same 10.
            Modifier3 paddingSymmetric = ModifierChain2.paddingSymmetric(ImageUrlFactory.wrapModifier(mod2), 16.0F, 12.0F);
            LayoutPolicy columnPolicy = Alignment2.align(AlignmentHelper.cornerRadius(10.0F), composer, Alignment4.CenterVertically, 6);
            int compositeKeyHash = ImageUrlFactory.hashToInt(CompositionLocals2.getCompositeKeyHashCode(composer));
            ComposerInternals composerInternals = (ComposerInternals) composer;
            PersistentFeedMap currentCompositionLocalMap = ComposerInternals.getCurrentCompositionLocalMap(composerInternals);
            Modifier3 materializedModifier = ModifierChain.materializeModifier(composer, paddingSymmetric);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            // Emitting a node needs an applier. Without one, the code throws before any node is
            // written.
            if (composerInternals.applier == null) {
                CompositionLocals2.throwIfNoApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeEmitter.emitNode(composer, composerInternals, constructor);
            NodeSetter measurePolicySetter;
            // The same measure-policy setter is reused for each row node emitted inside the loop.
            NodeSetter rowMeasurePolicySetter = measurePolicySetter = NodeSetters.SET_MEASURE_POLICY;
            NodeSetter localMapSetter = ImageUrlFactory.rememberLayoutPreMeasureMap(composer, columnPolicy, measurePolicySetter);
            NodeSetter keyHashSetter = ComposeChangeBits.rememberNullableMapping(composer, currentCompositionLocalMap, localMapSetter, compositeKeyHash);
            Function1 updateNode = NodeSetters.UPDATE_NODE;
            NodeSetter modifierSetter = ComposerGroups.rememberMeasureBlock(composer, materializedModifier, updateNode);
            Iterator rowIterator = ComposeUtils.iterateWithGroup(composer, rows, 737778380);
            while (rowIterator.hasNext()) {
                List row = (List) rowIterator.next();
                CornerSpec spacing = AlignmentHelper.cornerRadius(10.0F);
                ModifierCompanion modifierCompanion = Modifier3.Companion;
                LayoutPolicy rowPolicy = ModifierChain2.rememberLayoutMeasure(spacing, composer, 6);
                int rowKeyHash = ComposerGroups.keyHash(composer);
                PersistentFeedMap rowLocalMap = ComposerInternals.getCurrentCompositionLocalMap(composerInternals);
                Modifier3 rowModifier = ModifierChain.materializeModifier(composer, modifierCompanion);
                NodeEmitter.emitNode(composer, composerInternals, constructor);
                NodeUpdates.update(composer, rowPolicy, rowMeasurePolicySetter);
                NodeUpdates.update(composer, rowLocalMap, localMapSetter);
                ComposerGroups.setKeyHash(composer, updateNode, keyHashSetter, rowKeyHash);
                Alpha rowScope = ImageUrlFactory.makeRow(composer, rowModifier, modifierSetter);
                Iterator itemIterator = ComposeUtils.iterateWithGroup(composer, row, -2023135801);
                while (itemIterator.hasNext()) {
                    StatusItem statusItem = (StatusItem) itemIterator.next();
                    String str = statusItem.title;
                    StatusKind statusKind = statusItem.kind;
                    // The icon depends on both the kind and z, because z is passed as
                    // getStatusIconRes's isVerifyCode. getStatusColor below takes the same pair.
                    Painter3 painterResource = PainterResources.painterResource(composer, getStatusIconRes(statusKind, z));
                    String str2 = statusItem.subtitle;
                    // The click action is rebuilt when the composer sees a different item or when
                    // slot 1 of changed (function1) is marked changed. Otherwise the remembered
                    // StatusClickAction is reused.
                    boolean itemChanged = CollectionUtils4.changedOr(composer, statusItem, ComposeHelpers.isSlot1Changed(changed));
                    Object rememberedClick = composer.rememberedValue();
                    if (itemChanged || rememberedClick == Companion.Empty) {
                        rememberedClick = new StatusClickAction(254, function1, statusItem);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    Function0 onClick = (Function0) rememberedClick;
                    // changed >> 3 & 0x70 moves slot 2 (function12, bits 0x380) into the 0x70
                    // position, which is where rememberStatusModifier reads its callback's change
                    // state.
                    Modifier3 itemModifier = rowScope.weight(modifierCompanion).then(rememberStatusModifier(composer, statusItem, function12, changed >> 3 & 0x70));
                    long statusColor = getStatusColor(composer, statusKind, z);
                    StatusLabelSpec statusLabelSpec = statusItem.label;
                    // Shifting by 12 moves every slot's bits up four slots. For example, slot 3
                    // (function0, 0xE00) becomes 0xE00000.
                    int itemFlags = changed << 12;
                    MetaTextComposables.ActionBar(composer, itemModifier, painterResource, statusLabelSpec, str, str2, onClick, function0, function02,
                            ImageUrlFactory.mergeFlags(itemFlags, ComposeUtils.maskFlags(itemFlags, 64)), 0, statusColor);
                }
                ComposerInternals.endGroup(composerInternals, false);
                // Fill the rest of the row with spacers so each row keeps three slots.
                int missingSlots = 3 - ComposeUtils.sizeOfGroup(composer, row, -2023112789);
                // When a row already holds three items, missingSlots is 0 and no spacer is added.
                // A row of one item gets 3 - 1 = 2 spacers.
                for (int slot = 0; slot < missingSlots; slot++) {
                    ModifierChain2.addSpacer(rowScope, composer, modifierCompanion);
                }
                // Closes the row node opened by emitNode. The item group was closed just before
                // it, so groups end in reverse order of opening.
                ComposerGroups.endScopeGroup(composerInternals, false);
            }
            if (ComposeChangeBits.rememberSkipFrameCached(composerInternals, false)) {
                ComposerHelpers.traceEventEnd(-1393221380);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Same restart registration as AccountStatusContent, capturing the resolved mod2 along
        // with the original i and i2.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new StatusGroupListRestart(mod2, function1, function12, subListableList, function0, function02, i, i2, 23, z);
        }
    }

    /**
     * Renders a horizontal list keyed "AccountInsightsTools", whose content lambda is a
     * TriggerControlObserver built from the list, both callbacks and z. Slots 0 to 4 of i hold
     * subListableList, function0, function1, z and mod, and function0 here is a Function1. Bit
     * 0x10 of i2 selects the default modifier, which sets slot 4 to 0x6000 without asking the
     * composer.
     */
    public static final void AccountInsightsToolsSection(Composer composer, Modifier3 mod, Function1 function0, Function1 function1, SubListableList subListableList, int i, int i2, boolean z) {
        Modifier3 mod2 = mod;
        composer.startRestartGroup(-1188401581);
        int changed;
        if ((i & 6) == 0) {
            changed = ChangedBits.changedInstanceSlot0(composer, subListableList) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= ComposeChangeBits.changedInstanceSlot1(composer, function0);
        }
        if ((i & 0x180) == 0) {
            changed |= ChangedBits.changedInstanceSlot2(composer, function1);
        }
        if ((i & 0xc00) == 0) {
            changed |= ComposeHelpers.changedSlot3(composer, z);
        }
        int defaultMod = i2 & 0x10;
        if (defaultMod != 0) {
            changed |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            changed |= ComposeChangeBits.changedSlot4(composer, mod);
        }
        if (CollectionUtils4.canSkip(composer, changed, ComposeChangeBits.fiveParamsChanged(changed))) {
            if (defaultMod != 0) {
                mod2 = Modifier3.Companion;
            }
            if (ComposerHelpers.isTracingActive()) {
                ComposerHelpers.traceEventStart(768255148);
            }
            // The outer padding is 0, 4, 0, 8, the list also receives newSizeBounds(16, 0), and a
            // CornerSpec of 8 is passed to the renderer.
            Modifier3 modifierPaddingLtrb = PaddingModifiers.paddingLtrb(mod2, 0.0F, 4.0F, 0.0F, 8.0F);
            PaddingValues2 paddingValuesNewSizeBounds = IteratorUtils.newSizeBounds(16.0F, 0.0F);
            CornerSpec cornerRadius = AlignmentHelper.cornerRadius(8.0F);
            // The bitwise | operators below evaluate every operand, so this instance check runs on
            // every pass. The observer is rebuilt when the list instance changed or when any of
            // slots 1 to 3 is marked changed.
            boolean listChanged = composer.changedInstance(subListableList);
            boolean changedWithList = ComposeUtils3.isSlot2Changed(changed) | listChanged;
            boolean changedAny = ComposeHelpers.isSlot1Changed(changed) | changedWithList | ComposeUtils3.isSlot3Changed(changed);
            Object rememberedValue = composer.rememberedValue();
            if (changedAny || rememberedValue == Companion.Empty) {
                rememberedValue = new TriggerControlObserver(12, subListableList, function1, function0, z);
                composer.updateRememberedValue(rememberedValue);
            }
            HorizontalListRenderer.render(cornerRadius, paddingValuesNewSizeBounds, composer, modifierPaddingLtrb, "AccountInsightsTools", (Function1) rememberedValue, 199686);
            if (ComposerHelpers.isTracingActive()) {
                ComposerHelpers.traceEventEnd(172919125);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new InsightsToolsRestart(subListableList, mod2, function1, function0, i, i2, 49, z);
        }
    }

    /**
     * Draws a clickable action row whose text comes from a string resource and whose click calls
     * function0. Slot 0 of i holds function0's change state, and function0 is the only argument
     * checked.
     */
    public static final void showHelpText(Composer composer, Function0 function0, int i) {
        composer.startRestartGroup(-1624457619);
        int changed;
        if ((i & 6) == 0) {
            changed = ChangedBits.changedInstanceSlot0(composer, function0) | i;
        } else {
            changed = i;
        }
        if (CollectionUtils4.canSkip(composer, changed, ComposeHelpers.oneParamChanged(changed))) {
            if (ComposerHelpers.isTracingActive()) {
                ComposerHelpers.traceEventStart(-1966854758);
            }
            String text = StringResources3.stringResource(composer, 2131963672);
            // The modifier adds clickability, with a zero padding value, to a plain Modifier3.
            // Most other row pieces are passed as null.
            ActionRowComposables2.drawActionRow(composer, ClickableModifier2.clickableModifier(Modifier3.Companion, ImageUrlFactory.getZeroPaddingValue(0), function0), null, null, text, null, null, null, null, null, 0.0F,
                    0.0F, 12582912, 0, 3964, true);
            if (ComposerHelpers.isTracingActive()) {
                ComposerHelpers.traceEventEnd(-1876053231);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block is installed through updateScope with function0 and the original
            // i.
            ComposeUtils.updateScope(scopeUpdate, function0, i, 69);
        }
    }
}
