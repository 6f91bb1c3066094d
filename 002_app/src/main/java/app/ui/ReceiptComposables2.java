/*
 * Renders an order summary sheet through explicit Compose composer calls. OrderSummary is the
 * entry point. It works out whether a payment action applies (the task's meta participant, kept
 * only when payment is enabled) and whether that action is disabled (the task's id is in the
 * style's account set, or the payment check reports it blocked). It then emits a title, a header,
 * optional subtitle and section text, either the expanded ItemList or a compact row of
 * AssistantMessage and payment sections, then Details, an optional product list and an optional
 * footer. Every composable here follows one protocol: fold the caller's changed flags and default
 * bits into a mask, skip the body when the composer allows it, and register a restart block that
 * replays the call with the same arguments. User-facing text has its "{assistant}" placeholder
 * replaced by the resolved assistant name.
 */
package app.ui;

import com.dalnera.barcelona.R;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Abstract with only static members, so it serves as a namespace for the sheet's composables and
 * the icon lookup.
 */
public abstract class ReceiptComposables2 {
    /**
     * Maps a click action to a drawable by ordinal position 0 to 3, so reordering the enum
     * constants changes which icon each kind shows. A null argument fails in ordinal() with a
     * NullPointerException.
     */
    public static final int getIconDrawable(ClickAction13 clickAction) {
        int ordinal = clickAction.ordinal();
        if (ordinal == 0) {
            return R.drawable.hatch_permission_key_outline_24_wght400;
        }
        if (ordinal == 1) {
            return R.drawable.hatch_bug_credit_card_outline_24;
        }
        if (ordinal == 2) {
            return R.drawable.hatch_permission_clock_semi_circle_dashed_wght400_outline_24;
        }
        if (ordinal == 3) {
            return R.drawable.hatch_connector_account_group_info;
        }
        // Reached by any ordinal above 3, so a new enum constant needs its own branch here before
        // it can be rendered.
        throw CollectionUtils4.createUnreachableError();
    }

    /**
     * Draws a thin surface-colored background strip used between list entries. Bit 1 of i2 marks
     * the modifier as omitted by the caller, and i carries the caller's changed bits for it.
     */
    public static final void Divider(Composer composer, Modifier3 modifier3, int i, int i2) {
        composer.startRestartGroup(596112794);
        // The modifier's changed state lives in the two-bit slot masked by 6. When the modifier is
        // defaulted, that slot is forced to 6 without querying the composer. The composer is asked
        // only when the caller left the slot at zero.
        int defaultModifier = i2 & 1;
        int modifierChangedBits;
        if (defaultModifier != 0) {
            modifierChangedBits = i | 6;
        } else if ((i & 6) == 0) {
            modifierChangedBits = HashUtils3.changedBitsForModifier(composer, modifier3) | i;
        } else {
            modifierChangedBits = i;
        }
        // When the helper decides nothing relevant changed, skipToGroupEnd keeps the previously
        // emitted content instead of redrawing.
        if (CollectionUtils4.shouldRecompose(composer, modifierChangedBits, ComposeHelpers.isNotFlagTwo(modifierChangedBits))) {
            // The default is substituted only inside the executing branch, so a skipped pass never
            // reads the modifier.
            if (defaultModifier != 0) {
                modifier3 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(1627746273);
            }
            long backgroundSecondary = SessionProvider5.getTheme(composer).surfaceColor;
            // Horizontal insets are start 16 + 24 + 12 = 52 and end 16, with no vertical padding,
            // so the strip is indented from the leading edge more than from the trailing edge.
            BackgroundBox.drawBackground(composer, PaddingModifiers.paddingOf(modifier3, 16.0f + 24.0f + 12.0f, 0.0f, 16.0f, 0.0f), 0, backgroundSecondary);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(314765699);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope receives a block holding the (possibly substituted) modifier and both
        // flag ints, so the runtime can re-run Divider alone. Without it, this group could not
        // recompose independently.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            ImageUrlFactory.setRestartBlock(endRestartGroup, modifier3, i, i2, 210);
        }
    }

    /**
     * Draws the painter for the drawable resource id i, with horizontal padding and the theme
     * tint. i2 holds changed bits, and bit 2 of i3 marks the modifier as defaulted.
     */
    public static final void Icon(Composer composer, Modifier3 modifier3, int i, int i2, int i3) {
        Modifier3 modifier = modifier3;
        composer.startRestartGroup(1872731236);
        int modifierChangedBits;
        // The drawable id occupies the slot masked by 6 and the modifier the slot masked by 48.
        // Each is compared by the composer only when the caller passed zero for that slot.
        if ((i2 & 6) == 0) {
            modifierChangedBits = ComposeHelpers.intChangeFlag2(composer, i) | i2;
        } else {
            modifierChangedBits = i2;
        }
        int defaultModifier = i3 & 2;
        if (defaultModifier != 0) {
            modifierChangedBits |= 48;
        } else if ((i2 & 48) == 0) {
            modifierChangedBits |= HashUtils3.changedBitsForValue(composer, modifier3);
        }
        if (CollectionUtils4.shouldRecompose(composer, modifierChangedBits, HashUtils3.dirtyMask(modifierChangedBits))) {
            if (defaultModifier != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-681771969);
            }
            // The painter is resolved through the composer from the id and the mask, so a
            // different id in a later pass yields a different painter.
            Painter3 resolveComposeResource = ComposeUtils2.getComposeInstance(composer, modifierChangedBits, i);
            ComposeUtils3.drawPainter(composer, SheetModifiers.padHorizontal24(modifier), resolveComposeResource, ColorAttribute.getTint(composer));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(1680700773);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block stores the modifier after default substitution together with the
            // original flag ints, so a replay does not re-apply the default.
            endRestartGroup.block = new AvatarBlock(modifier, i, i2, i3, 24);
        }
    }

    /**
     * Emits a padded container holding a kind-specific icon and the item's title with the
     * assistant name filled in. i carries changed bits; in i2, bit 4 defaults the modifier and bit
     * 8 defaults the text style to the local secondary style.
     */
    public static final void AssistantMessage(Composer composer, Modifier3 modifier3, TextStyle5 textStyle5, ReceiptItem receiptItem, String str, int i, int i2) {
        Modifier3 modifier = modifier3;
        TextStyle5 textStyle = textStyle5;
        // Computed from the item and the name before the group opens, and used later only to
        // decide whether the end-tracing call runs.
        boolean isSameItem = CollectionUtils4.isSameItem(receiptItem, str);
        composer.startRestartGroup(-738004922);
        int changedBitsForItem;
        if ((i & 6) == 0) {
            changedBitsForItem = HashUtils3.changedBitsForItem(composer, receiptItem) | i;
        } else {
            changedBitsForItem = i;
        }
        if ((i & 48) == 0) {
            changedBitsForItem |= HashUtils3.changedBitsForValue(composer, str);
        }
        int defaultModifier = i2 & 4;
        if (defaultModifier != 0) {
            changedBitsForItem |= 384;
        } else if ((i & 384) == 0) {
            changedBitsForItem |= ComposeChangeBits.changedBitForObjectG(composer, modifier3);
        }
        // The style slot (mask 3072) becomes 2048 when the composer reports the style changed and
        // 1024 otherwise. A defaulted style is marked 1024 because its value is read inside the
        // body.
        if ((i & 3072) == 0) {
            int styleBits;
            if ((i2 & 8) == 0) {
                boolean styleChanged = composer.changed(textStyle5);
                styleBits = 2048;
                if (!styleChanged) {
                    styleBits = 1024;
                }
            } else {
                styleBits = 1024;
            }
            changedBitsForItem |= styleBits;
        }
        if (CollectionUtils4.shouldRecompose(composer, changedBitsForItem, ComposeChangeBits.isChangedBitsDifferentE(changedBitsForItem))) {
            composer.startDefaults();
            // Bit 0 of i with valid defaults means the defaults were already resolved in an
            // earlier pass, so their evaluation is skipped. Otherwise the modifier and style
            // defaults are substituted here.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if (defaultModifier != 0) {
                    modifier = Modifier3.Companion;
                }
                if ((i2 & 8) != 0) {
                    textStyle = ActionStateHelper.getLocalSecondaryStyle(composer);
                }
            }
            if (ComposeUtils.isTracingEnabled(composer)) {
                ComposerTracing.startTracing(-1231894087);
            }
            // The outer modifier gets 16 of padding on every side, and the layout policy adds a
            // further 16 end gap between children.
            Modifier3 modifierPadded = PaddingModifiers.paddingAll(ImageUrlFactory.wrapModifier(modifier), 16.0f);
            LayoutPolicy2 layoutPolicyCreateEndPadding = ActionStateHelper.createEndPadding(composer, 16.0f);
            int iCurrentCompositeKeyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap compositionLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 modifier3BuildModifierChain = ModifierChain.buildModifierChain(composer, modifierPadded);
            Function0 function = ComposeLambdas.Noop;
            // Emitting a layout node needs an applier. Without one, the invalid-applier report
            // runs and an error is thrown, so nothing below executes.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ErrorThrower.createAndThrow();
            }
            // The node is started first and then configured with policy, composition locals,
            // modifier chain and key hash. Updating before starting would target the wrong node.
            NodeEmitter.startNode(composer, composerImpl, function);
            NodeUpdater3.updateNode(composer, layoutPolicyCreateEndPadding, compositionLocalMap, modifier3BuildModifierChain, iCurrentCompositeKeyHash);
            Alpha alpha = Alpha.Instance;
            // Passes a null modifier with default bit 2, so Icon substitutes its companion
            // modifier. The icon id comes from the item's kind through getIconDrawable.
            Icon(composer, null, getIconDrawable(receiptItem.kind), 0, 2);
            // Each "{assistant}" in the title is replaced by str, for example "Ask {assistant}"
            // with str "Helper" becomes "Ask Helper". The false flag is passed unchanged.
            String strReplaceAssistantName = SearchStringUtils.replaceAssistantName(receiptItem.title, "{assistant}", str, false);
            Modifier3 weightModifier = ComposeModifiers.defaultWeightModifier(alpha);
            long textColor = SessionProvider5.getTheme(composer).textColor;
            // The text takes a weight modifier from the row scope and the secondary font in the
            // theme text color. The trailing integers are flag and option values forwarded
            // unchanged.
            ListUtils5.renderText(composer, weightModifier, TextStyle5.withFontAndColor(textStyle, FontFamily.SecondaryFont, textColor), strReplaceAssistantName, 2, 0, 24576, 1000);
            if (ComposerTracing.isChangedSince(composerImpl, isSameItem)) {
                ComposerTracing.endTracing(-1840935961);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The replay block captures the style after default substitution, so a restart reuses
            // the resolved secondary style.
            endRestartGroup.block = new ThreadsSectionUpdater(modifier, receiptItem, textStyle, str, i, i2, 78);
        }
    }

    /**
     * Wraps PaymentSetupSection with 12 spacing, the secondary style in the default font, a no-op
     * callback and fixed 24 and 12 dimensions; z is passed through as the enabled flag. Slots in
     * i: snapshot 6, participant 48, entry point 384, z 3072, modifier 24576. Bit 16 of i2
     * defaults the modifier.
     */
    public static final void ActionRow(Composer composer, Modifier3 modifier3, ChatEntryPoint chatEntryPoint, TaskSnapshot taskSnapshot, ParticipantRef participantRef, int i, int i2, boolean z) {
        Modifier3 modifier = modifier3;
        composer.startRestartGroup(-5077426);
        int modifierChangedBits;
        if ((i & 6) == 0) {
            modifierChangedBits = HashUtils3.changedBitsForItem(composer, taskSnapshot) | i;
        } else {
            modifierChangedBits = i;
        }
        if ((i & 48) == 0) {
            modifierChangedBits |= ComposeChangeBits.changedBitForObjectA(composer, participantRef);
        }
        if ((i & 384) == 0) {
            modifierChangedBits |= ButtonDefaults.enumBitSize(composer, chatEntryPoint);
        }
        if ((i & 3072) == 0) {
            modifierChangedBits |= ComposeHelpers.boolChangeFlag1024(composer, z);
        }
        int defaultModifier = i2 & 16;
        if (defaultModifier != 0) {
            modifierChangedBits |= 24576;
        } else if ((i & 24576) == 0) {
            modifierChangedBits |= ComposeChangeBits.changedBitForObjectJ(composer, modifier3);
        }
        if (CollectionUtils4.shouldRecompose(composer, modifierChangedBits, ComposeChangeBits.isChangedBitsDifferentF(modifierChangedBits))) {
            if (defaultModifier != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(1077904479);
            }
            // The callee takes its parameters in another order, so the mask is shifted left by 3
            // and merged with fixed bits to line up its slots. Editing either side's parameter
            // list requires redoing this packing.
            PaymentComposables.PaymentSetupSection(BitFlags.spacingOf(12.0f), composer, modifier,
                    TextStyle5.mergeWithFont(ActionStateHelper.getLocalSecondaryStyle(composer), FontFamily.DefaultFont),
                    chatEntryPoint, taskSnapshot, participantRef, NoOpCallback.Instance, 24.0f, 12.0f,
                    ImageUrlFactory.packBits(modifierChangedBits << 3, ComposeHelpers.mergeFlagsA(modifierChangedBits, modifierChangedBits & 14 | 0x36c06000)), 0, z);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-511098388);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps participant, snapshot, entry point, the substituted
            // modifier, both flag ints and z, so a replay reproduces this exact call.
            endRestartGroup.block = new ParticipantRowLambda(participantRef, taskSnapshot, chatEntryPoint, modifier, i, i2, 58, z);
        }
    }

    /**
     * Renders the expanded list of receipt items. Consecutive entries are separated by dividers. A
     * PAYMENT item becomes an ActionRow when a participant is present, and any other item becomes
     * a permission card. Example with a participant: items [A, PAYMENT, B] give A, divider,
     * action, divider, B. Items [A] give A, divider, trailing action. Items [] give only the
     * action. With a null participant, PAYMENT items render as ordinary cards.
     */
    public static final void ItemList(Composer composer, Modifier3 modifier3, ChatEntryPoint chatEntryPoint, TaskSnapshot taskSnapshot, ParticipantRef participantRef, OrderSummaryData orderSummaryData, String str, int i, int i2, boolean z) {
        Modifier3 modifier = modifier3;
        composer.startRestartGroup(-1791218628);
        int modifierChangedBits;
        if ((i & 6) == 0) {
            modifierChangedBits = HashUtils3.changedBitsForItem(composer, taskSnapshot) | i;
        } else {
            modifierChangedBits = i;
        }
        if ((i & 48) == 0) {
            modifierChangedBits |= ComposeChangeBits.changedBitForObjectA(composer, orderSummaryData);
        }
        if ((i & 384) == 0) {
            modifierChangedBits |= HashUtils3.changedBitsForBlock(composer, participantRef);
        }
        if ((i & 3072) == 0) {
            modifierChangedBits |= ComposeHelpers.boolChangeFlag1024(composer, z);
        }
        if ((24576 & i) == 0) {
            modifierChangedBits |= ComposeChangeBits.changedBitForObjectJ(composer, str);
        }
        if ((196608 & i) == 0) {
            modifierChangedBits |= ComposeHelpers.intChangeFlag65536(composer, chatEntryPoint.ordinal());
        }
        int defaultModifier = i2 & 64;
        if (defaultModifier != 0) {
            modifierChangedBits |= 1572864;
        } else if ((1572864 & i) == 0) {
            modifierChangedBits |= ComposeChangeBits.changedBitForObjectL(composer, modifier3);
        }
        content: {
            if (CollectionUtils4.shouldRecompose(composer, modifierChangedBits, ComposeChangeBits.isChangedBitsDifferentJ(modifierChangedBits))) {
                if (defaultModifier != 0) {
                    modifier = Modifier3.Companion;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTracing(-470702321);
                }
                Object localContext = ComposeUtils2.currentLocalContext(composer);
                Object localOwner = ComposeUtils2.currentLocalOwner(composer);
                // Cards get a click handler only when z is true, no payment participant is present
                // and the data reports itself available, so clicks and the payment action never
                // appear together.
                boolean isAvailable = z && participantRef == null && orderSummaryData.isAvailable();
                ColorAttribute theme = SessionProvider5.getTheme(composer);
                // The container modifier applies size 24, the theme accent background and 4 of
                // horizontal padding, in that order.
                Modifier3 rowModifier = PaddingModifiers.paddingHorizontal(ImageUrlFactory.withBackground(SessionProvider5.sizeModifier(ImageUrlFactory.wrapModifier(modifier), 24.0f), theme.accentColor), 4.0f);
                LayoutPolicy2 layoutPolicyRowMeasure = AnimationState6.rowMeasure(AlignmentHelper.rowSpec, composer, AlignmentConstants.VerticalCenter, 0);
                int iCurrentCompositeKeyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                PersistentFeedMap compositionLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
                Modifier3 modifier3BuildModifierChain = ModifierChain.buildModifierChain(composer, rowModifier);
                Function0 function = ComposeLambdas.Noop;
                if (composerImpl.applier != null) {
                    NodeEmitter.startNode(composer, composerImpl, function);
                    NodeUpdater3.updateNode(composer, layoutPolicyRowMeasure, compositionLocalMap, modifier3BuildModifierChain, iCurrentCompositeKeyHash);
                    List list = orderSummaryData.items;
                    boolean hasPaymentItem = false;
                    // A List is always a Collection, so this reduces to a non-empty check. An
                    // empty list leaves hasPaymentItem false, which lets the trailing action
                    // appear.
                    if (!(list instanceof Collection) || !list.isEmpty()) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            if (((ReceiptItem) it.next()).kind == ClickAction13.PAYMENT) {
                                hasPaymentItem = true;
                                break;
                            }
                        }
                    }
                    // The iterator is obtained inside a composer group keyed for this loop. That
                    // group is closed once iteration ends, before the trailing action is emitted.
                    Iterator iterator = ComposeUtils.getIterator(composer, list, 1832843860);
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            ComposerImpl.endGroup(composerImpl, false);
                            // Without a payment row in the list, the payment action goes last
                            if (participantRef != null && !hasPaymentItem) {
                                composer.startReplaceableGroup(985007187);
                                // A divider is drawn before the trailing action only when at least
                                // one item precedes it.
                                if (!list.isEmpty()) {
                                    composer.startReplaceableGroup(985042806);
                                    Divider(composer, null, 0, 1);
                                } else {
                                    composer.startReplaceableGroup(985079324);
                                }
                                ComposerImpl.endGroup(composerImpl, false);
                                // The caller's flags are repacked into ActionRow's slot layout,
                                // and 16 sets its default-modifier bit so it uses the companion
                                // modifier.
                                ActionRow(composer, null, chatEntryPoint, taskSnapshot, participantRef,
                                        ComposeModifiers.packFlags(ComposeUtils2.orBits(modifierChangedBits, modifierChangedBits & 14), modifierChangedBits >> 9 & 896, modifierChangedBits), 16, z);
                            } else {
                                composer.startReplaceableGroup(985169596);
                            }
                            if (ComposerGroups.endNodeAndCheckTracing(composerImpl, false, true)) {
                                ComposerTracing.endTracing(-666001212);
                            }
                            // Normal completion leaves the labeled block here, which skips both
                            // the throw and the skip call that follow it.
                            break content;
                        }
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // A negative index can occur only after the int counter overflows. The
                        // overflow helper runs, and break leads to the throw after the applier
                        // check.
                        if (index < 0) {
                            ThrowHelper.throwIndexOverflow();
                            break;
                        }
                        ReceiptItem receiptItem = (ReceiptItem) next;
                        // Only the first entry (index 0) gets no divider above it, so dividers sit
                        // strictly between entries.
                        if (index > 0) {
                            composer.startReplaceableGroup(-2138797768);
                            Divider(composer, null, 0, 1);
                        } else {
                            composer.startReplaceableGroup(-2138761250);
                        }
                        ComposerImpl.endGroup(composerImpl, false);
                        // The payment action is drawn in the payment item's own position. The
                        // check at 294 then suppresses a second copy at the end.
                        if (participantRef != null && receiptItem.kind == ClickAction13.PAYMENT) {
                            composer.startReplaceableGroup(-2138675008);
                            ActionRow(composer, null, chatEntryPoint, taskSnapshot, participantRef,
                                    modifierChangedBits & 7168 | ComposeModifiers.mergeFlags(modifierChangedBits, ComposeUtils2.orBits(modifierChangedBits, modifierChangedBits & 14)), 16, z);
                            ComposerImpl.endGroup(composerImpl, false);
                        } else {
                            composer.startReplaceableGroup(-2138553922);
                            ComposerImpl.endGroup(composerImpl, false);
                            String strReplaceAssistantName = receiptItem.primaryText;
                            // Missing primary or secondary text stays null instead of being
                            // substituted; present text gets the assistant name filled in.
                            String str2 = strReplaceAssistantName != null ? SearchStringUtils.replaceAssistantName(strReplaceAssistantName, "{assistant}", str, false) : null;
                            String strReplaceAssistantName2 = receiptItem.secondaryText;
                            String strReplaceAssistantName3 = strReplaceAssistantName2 != null ? SearchStringUtils.replaceAssistantName(strReplaceAssistantName2, "{assistant}", str, false) : null;
                            Function0 onClick;
                            if (isAvailable && receiptItem.hasIcon) {
                                // The remembered click lambda is rebuilt when the snapshot, the
                                // local context or the local owner changed, or when the masked
                                // bits 458752 of the flags equal 131072. Otherwise the stored
                                // lambda is reused across passes.
                                boolean zShouldRecompose = ComposeChangeBits.changedAny(composer, taskSnapshot, localContext,
                                        ComposeUtils.changedInGroup(composer, localOwner, -2138269373),
                                        ComposeHelpers.maskedEquals(458752, modifierChangedBits, 131072));
                                Object rememberedValue = composer.rememberedValue();
                                // Empty is the composer's marker for no stored value, so the
                                // lambda is created on the first pass even without any change.
                                if (zShouldRecompose || rememberedValue == ComposerEmpty.Empty) {
                                    rememberedValue = new DispatchLambda(13, taskSnapshot, localContext, chatEntryPoint, localOwner);
                                    composer.updateRememberedValue(rememberedValue);
                                }
                                // Closing the group returns the remembered value, which becomes
                                // this card's click handler.
                                onClick = ComposeUtils2.endGroupReturning(composerImpl, rememberedValue, false);
                            } else {
                                composer.startReplaceableGroup(-2137929831);
                                ComposerImpl.endGroup(composerImpl, false);
                                onClick = null;
                            }
                            // The card shows the icon resolved from the item's icon key, both
                            // substituted texts, the optional click handler and a composable
                            // lambda built from the item. The remaining numbers are flag and limit
                            // values passed through unchanged.
                            AgentBuilders5.RenderPermissionCard(composer, null,
                                    TextStyle5.mergeWithFont(ActionStateHelper.getLocalSecondaryStyle(composer), FontFamily.DefaultFont), null, null,
                                    IconResolver.resolveIcon(receiptItem.iconKey), str2, strReplaceAssistantName3, null, null, onClick,
                                    ComposableLambdas.composableLambda(composer, new ActionLambda10(receiptItem, 16), -623015516), 24.0f,
                                    Integer.MAX_VALUE, Integer.MAX_VALUE, 806879232, 3456, 440);
                        }
                        index = nextIndex;
                    }
                } else {
                    // Reached when no applier exists; control then hits the throw below. That
                    // throw is also reached after the overflow break.
                    ComposeNodeHelper.invalidApplier();
                }
                throw ErrorThrower.createAndThrow();
            }
            // Runs only when recomposition was skipped, because the executing branch either leaves
            // the block at 311 or throws.
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The replay block captures every argument, including the assistant name str and the
            // enabled flag z.
            scopeUpdateEndRestartGroup.block = new SheetActionBinder(modifier, chatEntryPoint, taskSnapshot, orderSummaryData, participantRef, str, i, i2, 9, z);
        }
    }

    /**
     * Top-level sheet. i holds slot bits for snapshot 6, data 48, style 384, z 3072, name 24576,
     * entry point 196608 and z2 1572864; bit 128 of i2 defaults the modifier. z enables payment
     * controls when not blocked, and z2 turns on the product list.
     */
    public static final void OrderSummary(Composer composer, Modifier3 modifier3, ChatEntryPoint chatEntryPoint, TaskSnapshot taskSnapshot, OrderSummaryData orderSummaryData, HatchSheetStyle hatchSheetStyle, String str, int i, int i2, boolean z, boolean z2) {
        Modifier3 modifier = modifier3;
        // Both argument checks run before the restart group opens, so a failing check leaves no
        // half-open group.
        EventSource.checkReturnedValueIsNotAnException(orderSummaryData);
        EventSource.checkNotNullArgument(chatEntryPoint);
        composer.startRestartGroup(1895057976);
        int modifierChangedBits;
        if ((i & 6) == 0) {
            modifierChangedBits = HashUtils3.changedBitsForItem(composer, taskSnapshot) | i;
        } else {
            modifierChangedBits = i;
        }
        if ((i & 48) == 0) {
            modifierChangedBits |= ComposeChangeBits.changedBitForObjectA(composer, orderSummaryData);
        }
        if ((i & 384) == 0) {
            // The style's slot bits come from a masked comparison that yields 1 or 0, which is
            // then converted to flag bits.
            modifierChangedBits |= ActionStateHelper.flagBits(ComposeChangeBits.readChangedObjectMaskedB(composer, hatchSheetStyle, i) ? 1 : 0);
        }
        if ((i & 3072) == 0) {
            modifierChangedBits |= ComposeHelpers.boolChangeFlag1024(composer, z);
        }
        if ((i & 24576) == 0) {
            modifierChangedBits |= ComposeChangeBits.changedBitForObjectJ(composer, str);
        }
        if ((196608 & i) == 0) {
            modifierChangedBits |= ComposeHelpers.intChangeFlag65536(composer, chatEntryPoint.ordinal());
        }
        if ((1572864 & i) == 0) {
            modifierChangedBits |= ComposeHelpers.boolChangeFlag524288(composer, z2);
        }
        int defaultModifier = i2 & 128;
        if (defaultModifier != 0) {
            modifierChangedBits |= 12582912;
        } else if ((i & 12582912) == 0) {
            modifierChangedBits |= ComposeChangeBits.changedBitForObjectM(composer, modifier3);
        }
        if (CollectionUtils4.shouldRecompose(composer, modifierChangedBits, ComposeChangeBits.isChangedBitsDifferentH(modifierChangedBits))) {
            if (defaultModifier != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1064466145);
            }
            Object localOwner = ComposeUtils2.currentLocalOwner(composer);
            AgentPermissionsHolder agentPermissionsViewModel = PermissionsComposables2.getAgentPermissionsViewModel$default(composer, null, 0, 3, false);
            // The participant is kept only when meta is present and payment is enabled for the
            // task. A null participant disables every payment rendering path below and sets the
            // product list's final flag to true.
            ParticipantRef participantRef = taskSnapshot.meta;
            if (participantRef == null || !TaskPaymentChecks.isPaymentEnabled(taskSnapshot)) {
                participantRef = null;
            }
            ComposerImpl composerImpl;
            boolean paymentBlocked;
            // A task id listed in the style's account set blocks payment without calling the
            // check. Both branches open and close a group so the slot structure matches in either
            // case.
            if (hatchSheetStyle.accountIds.contains(taskSnapshot.vingoId)) {
                composerImpl = ComposerGroups.emptyGroup(composer, -1672458290, false);
                paymentBlocked = true;
            } else {
                composer.startReplaceableGroup(84598461);
                paymentBlocked = PaymentComposables.isPaymentBlocked(composer, taskSnapshot);
                composerImpl = ImageUrlFactory.endReplaceableGroup(composer, false);
            }
            String assistantName;
            // A null name falls back to a string resource; otherwise str is used. Either way the
            // result is read inside a group and reused for every placeholder below.
            if (str == null) {
                composer.startReplaceableGroup(84600863);
                assistantName = ComposeUtils.stringResourceInGroup(composer, composerImpl, 2131961962, false);
            } else {
                assistantName = ComposeModifiers.stringInGroup(composer, composerImpl, str, 84600336, false);
            }
            // The toggle callback is rebuilt when the snapshot, the view model, the local owner
            // instance or the dirty flags change. Otherwise the stored callback is reused.
            boolean zShouldRecompose = ComposeChangeBits.changedAny(composer, taskSnapshot, agentPermissionsViewModel, composer.changedInstance(localOwner), ComposeChangeBits.hasDirtyFlags(modifierChangedBits));
            Object rememberedValue = composer.rememberedValue();
            if (zShouldRecompose || rememberedValue == ComposerEmpty.Empty) {
                rememberedValue = new PermissionToggleLambda(16, taskSnapshot, localOwner, chatEntryPoint, agentPermissionsViewModel);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 onToggle = (Function1) rememberedValue;
            List items = taskSnapshot.items;
            SheetModifierElement fillWidth = SheetModifiers.scaleLarge;
            // The column is aligned with the fill-width element and padded by 18 and 0, and its
            // children are spaced 16 apart.
            Modifier3 columnModifier = PaddingModifiers.paddingAndDefault(modifier.alignWith(fillWidth), 18.0f, 0.0f);
            CornerSpec cornerSpecSpacingSpec = AlignmentHelper.spacingSpec(16.0f);
            AlignmentValue horizontalAlignment = AlignmentConstants.VerticalCenter;
            LayoutPolicy2 columnPolicy = AnimationState6.columnMeasure(cornerSpecSpacingSpec, composer, horizontalAlignment);
            int iCompositeIndex = ImageUrlFactory.compositeIndex(ComposeNodeHelper.compositeKeyHashOf(composer));
            PersistentFeedMap compositionLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 modifier3BuildModifierChain = ModifierChain.buildModifierChain(composer, columnModifier);
            Function0 function = ComposeLambdas.Noop;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ErrorThrower.createAndThrow();
            }
            NodeEmitter.startNode(composer, composerImpl, function);
            // Each setter step applies one property and returns the setter for the next one. The
            // four setters are reused to configure the nested row node at 514 to 517, so their
            // order must match.
            NodeSetter measurePolicySetter = ComposeLambdas.SetMeasurePolicy;
            NodeSetter localMapSetter = ImageUrlFactory.applyMeasurePolicy(composer, columnPolicy, measurePolicySetter);
            NodeSetter keyHashSetter = ComposeChangeBits.applyLocalMap(composer, compositionLocalMap, localMapSetter, iCompositeIndex);
            Function1 nodeHook = ComposeLambdas.NodeHook;
            NodeSetter modifierSetter = ComposerGroups.applyKeyHash(composer, modifier3BuildModifierChain, nodeHook);
            // Mask 14 isolates the snapshot's slot, which is forwarded to children that take the
            // snapshot as their first tracked argument.
            int headerFlags = modifierChangedBits & 14;
            Title(composer, null, taskSnapshot, assistantName, headerFlags, 4);
            HatchText.TaskHeader(composer, null, taskSnapshot, headerFlags, 2);
            String description = taskSnapshot.description;
            String trimmedDescription;
            // The subtitle appears only when the trimmed description is non-null and non-empty.
            // The two adjacent group keys let the composer tell the shown and hidden states apart.
            if (description != null && (trimmedDescription = ComposeUtils.trimmedOrNull(description)) != null && trimmedDescription.length() > 0) {
                composer.startReplaceableGroup(404410498);
                Subtitle(composer, null, trimmedDescription, 0, 2);
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceableGroup(404410497);
                ComposerImpl.endGroup(composerImpl, false);
            }
            String secondaryText = taskSnapshot.secondaryText;
            String trimmedSecondaryText;
            if (secondaryText != null && (trimmedSecondaryText = ComposeUtils.trimmedOrNull(secondaryText)) != null && trimmedSecondaryText.length() > 0) {
                composer.startReplaceableGroup(404533537);
                // Both branches leave their group open; the single endGroup after the else closes
                // whichever one ran.
                HatchText.SectionTitle(composer, SearchStringUtils.replaceAssistantName(trimmedSecondaryText, "{assistant}", assistantName, false));
            } else {
                composer.startReplaceableGroup(404533536);
            }
            ComposerImpl.endGroup(composerImpl, false);
            List receiptItems = orderSummaryData.items;
            boolean hasPaymentItem = false;
            // Same payment scan as ItemList: hasPaymentItem decides whether a trailing payment
            // section is appended in the compact row.
            if (!(receiptItems instanceof Collection) || !receiptItems.isEmpty()) {
                Iterator it = receiptItems.iterator();
                while (it.hasNext()) {
                    if (((ReceiptItem) it.next()).kind == ClickAction13.PAYMENT) {
                        hasPaymentItem = true;
                        break;
                    }
                }
            }
            // The expanded form delegates to ItemList with payment enabled only when z is true and
            // payment is not blocked. Mask 0x7007e keeps the slots the callee shares, and 64
            // defaults its modifier.
            if (orderSummaryData.expanded) {
                composer.startReplaceableGroup(404725737);
                ItemList(composer, null, chatEntryPoint, taskSnapshot, participantRef, orderSummaryData, assistantName, modifierChangedBits & 0x7007e, 64, z && !paymentBlocked);
            } else if (receiptItems.isEmpty() && participantRef == null) {
                composer.startReplaceableGroup(406035456);
            } else {
                // The compact form puts each item in one row: PAYMENT items become payment
                // sections when a participant exists, others become AssistantMessage, and no
                // dividers are drawn. Example with a participant: [A, B] gives A, B, then a
                // payment section; [PAYMENT] gives just the one section.
                composer.startReplaceableGroup(405056197);
                Modifier3 rowModifier = PaddingModifiers.paddingAndDefault(RowPaddingHelper.rowPadding(composer, fillWidth), 0.0f, 12.0f);
                LayoutPolicy2 layoutPolicyDefaultLayoutWithKey = ComposeUtils2.getDefaultLayoutWithKey(composer, horizontalAlignment, 0);
                int rowKeyHash = ComposerGroups.compositeKeyHash(composer);
                PersistentFeedMap rowLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
                Modifier3 rowModifierChain = ModifierChain.buildModifierChain(composer, rowModifier);
                NodeEmitter.startNode(composer, composerImpl, function);
                NodeUpdater3.set(composer, layoutPolicyDefaultLayoutWithKey, measurePolicySetter);
                NodeUpdater3.set(composer, rowLocalMap, localMapSetter);
                ComposerGroups.setCompositeKeyHash(composer, nodeHook, keyHashSetter, rowKeyHash);
                NodeUpdater3.set(composer, rowModifierChain, modifierSetter);
                Iterator iterator = ComposeUtils.getIterator(composer, receiptItems, -590157177);
                while (iterator.hasNext()) {
                    ReceiptItem receiptItem = (ReceiptItem) iterator.next();
                    if (participantRef != null && receiptItem.kind == ClickAction13.PAYMENT) {
                        composer.startReplaceableGroup(-620539200);
                        PaymentComposables.PaymentSetupSection(RenderUtils.createUniformBox(16.0f), composer, null, null, chatEntryPoint, taskSnapshot, participantRef, null, 0.0f, 0.0f,
                                ComposeModifiers.mergeFlags(modifierChangedBits, headerFlags | 0x6000), 992, z && !paymentBlocked);
                        ComposerImpl.endGroup(composerImpl, false);
                        // continue skips the AssistantMessage branch after the payment section's
                        // group has been closed.
                        continue;
                    }
                    composer.startReplaceableGroup(-620271980);
                    // Null modifier and style with default bits 12 let AssistantMessage use its
                    // own defaults.
                    AssistantMessage(composer, null, null, receiptItem, assistantName, 0, 12);
                    ComposerImpl.endGroup(composerImpl, false);
                }
                // Closes the iterator group before the optional trailing section, keeping that
                // section outside the per-item structure.
                ComposerImpl.endGroup(composerImpl, false);
                if (participantRef != null && !hasPaymentItem) {
                    composer.startReplaceableGroup(-1114511300);
                    PaymentComposables.PaymentSetupSection(RenderUtils.createUniformBox(16.0f), composer, null, null, chatEntryPoint, taskSnapshot, participantRef, null, 0.0f, 0.0f,
                            ComposeModifiers.mergeFlags(modifierChangedBits, headerFlags | 0x6000), 992, z && !paymentBlocked);
                } else {
                    composer.startReplaceableGroup(-1114267206);
                }
                // Closes the row node and its group, returning emission to the column.
                ComposerGroups.endNodeGroup(composerImpl, false);
            }
            // Closes the replaceable group opened by whichever of the three branches above ran.
            ComposerImpl.endGroup(composerImpl, false);
            ReceiptDetails receiptDetails = orderSummaryData.details;
            // Details is drawn regardless of expansion state, using the same resolved assistant
            // name.
            Details(composer, null, receiptDetails, assistantName, 0, 4);
            if (z2) {
                // The list is reversed only when the count helper returns 2; otherwise it is
                // passed as is. It is then wrapped as a stable list for the product list.
                StableList stableItems = StableLists.toStable(ComposeUtils.countItemsWithKey(composer, items, 151647981) == 2 ? ListHelpers.reversedCopy(items) : items);
                AgentBuilders5.ProductList(composer, null, onToggle, stableItems, 0, 8, z && !paymentBlocked, participantRef == null);
            } else {
                composer.startReplaceableGroup(406407456);
            }
            ComposerImpl.endGroup(composerImpl, false);
            String footerTitle = taskSnapshot.footerTitle;
            String footerText;
            String trimmedFooterText;
            // The footer needs a non-blank footer title and non-empty trimmed footer text. If
            // either is missing, trimmedFooterText becomes null and the footer is skipped; the
            // title itself is not rendered.
            if (footerTitle == null || StringChecks.isBlank(footerTitle) || (footerText = taskSnapshot.footerText) == null
                    || (trimmedFooterText = ComposeUtils.trimmedOrNull(footerText)) == null || trimmedFooterText.length() <= 0) {
                trimmedFooterText = null;
            }
            String footer = taskSnapshot.footerText;
            if (footer != null && trimmedFooterText != null) {
                composer.startReplaceableGroup(406443416);
                // Placeholder substitution happens before markup parsing, so the assistant name is
                // read as part of the markup.
                FooterComposables.FooterText(composer, null, RichText.fromMarkup(composer, SearchStringUtils.replaceAssistantName(trimmedFooterText, "{assistant}", assistantName, false)), 0, 2);
            } else {
                composer.startReplaceableGroup(406443415);
            }
            if (ComposeChangeBits.rememberSkipFrameCached(composerImpl, false)) {
                ComposerTracing.endTracing(438046011);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The replay block stores all arguments, including both booleans, so a restart redraws
            // with the same payment state inputs.
            scopeUpdateEndRestartGroup.block = new ChampionFlowHelper(hatchSheetStyle, modifier, chatEntryPoint, orderSummaryData, taskSnapshot, str, i, i2, 7, z, z2);
        }
    }

    /**
     * Shows the task avatar, a 16 spacer and a title line. The title is the first non-null,
     * non-empty trimmed value among subtitle, origin name and call-to-action text, with the
     * assistant name filled in, falling back to a string resource. Example: a blank subtitle, a
     * null origin and "Pay {assistant}" with name "Helper" give "Pay Helper".
     */
    public static final void Title(Composer composer, Modifier3 modifier3, TaskSnapshot taskSnapshot, String str, int i, int i2) {
        Modifier3 modifier = modifier3;
        composer.startRestartGroup(1289588334);
        int changedBitsForItem;
        if ((i & 6) == 0) {
            changedBitsForItem = HashUtils3.changedBitsForItem(composer, taskSnapshot) | i;
        } else {
            changedBitsForItem = i;
        }
        if ((i & 48) == 0) {
            changedBitsForItem |= HashUtils3.changedBitsForValue(composer, str);
        }
        int defaultModifier = i2 & 4;
        if (defaultModifier != 0) {
            changedBitsForItem |= 384;
        } else if ((i & 384) == 0) {
            changedBitsForItem |= ComposeChangeBits.changedBitForObjectG(composer, modifier3);
        }
        // The helper is given whether the flag bits masked by 147 differ from 146, and uses that
        // to decide whether the body can be skipped.
        if (CollectionUtils4.shouldRecompose(composer, changedBitsForItem, CollectionUtils4.maskedNotEqual(changedBitsForItem & 147, 146))) {
            if (defaultModifier != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(71769319);
            }
            String subtitle = taskSnapshot.subtitle;
            StringTools origin = taskSnapshot.origin;
            Iterator it = ListBuilders.listOf3(subtitle, origin != null ? origin.name : null, taskSnapshot.ctaText).iterator();
            // First non-blank candidate wins, else the string resource
            String titleText;
            while (true) {
                if (it.hasNext()) {
                    String candidate = CollectionUtils4.nextOrNull(it);
                    // Null and blank candidates move to the next one. Once candidates run out,
                    // control drops to the resource fallback.
                    if (candidate == null) {
                        continue;
                    }
                    String trimmed = ComposeUtils.trimmedOrNull(candidate);
                    if (trimmed == null || trimmed.length() <= 0) {
                        continue;
                    }
                    titleText = SearchStringUtils.replaceAssistantName(trimmed, "{assistant}", str, false);
                    // A null substitution result does not try the next candidate but falls through
                    // to the resource fallback below.
                    if (titleText != null) {
                        composer.startReplaceableGroup(-1951154240);
                        break;
                    }
                }
                composer.startReplaceableGroup(-1951146769);
                titleText = StringResources.stringResource(composer, 2131961987);
                break;
            }
            // Closes whichever replaceable group was opened for the chosen title source, so both
            // outcomes produce the same group structure.
            ComposerImpl composerImpl = ImageUrlFactory.endReplaceableGroup(composer, false);
            Modifier3 modifierWrapModifier = ImageUrlFactory.wrapModifier(modifier);
            LayoutPolicy2 boxPolicy = ComposeUtils.boxMeasurePolicy(composer);
            int iCurrentCompositeKeyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
            PersistentFeedMap compositionLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 modifier3BuildModifierChain = ModifierChain.buildModifierChain(composer, modifierWrapModifier);
            Function0 function = ComposeLambdas.Noop;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ErrorThrower.createAndThrow();
            }
            NodeEmitter.startNode(composer, composerImpl, function);
            NodeUpdater3.updateNode(composer, boxPolicy, compositionLocalMap, modifier3BuildModifierChain, iCurrentCompositeKeyHash);
            Alpha alpha = Alpha.Instance;
            // Only the snapshot's slot bits (mask 14) are forwarded. The 126 value and the zeros
            // leave the avatar's other parameters at their defaults.
            HatchText.TaskAvatar(composer, null, taskSnapshot, null, 0.0f, 0.0f, 0.0f, changedBitsForItem & 14, 126, 0L);
            ModifierCompanion companion = Modifier3.Companion;
            ImageUrlFactory.spacer(composer, companion, 16.0f);
            FontFamily fontFamily = FontFamily.DefaultFont;
            // The title text gets the row scope's alpha modifier and the default font; the integer
            // and boolean values are passed through unchanged.
            HatchText.BodyText(composer, alpha.alphaOf(companion), fontFamily, null, titleText, 0, 196992, 82, false, true);
            if (ComposerTracing.isChangedSince(composerImpl, true)) {
                ComposerTracing.endTracing(1479757626);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionDispatcher5(taskSnapshot, modifier, str, i, i2, 125);
        }
    }

    /**
     * Shows the receipt details: an outer padded box holding an inner space-between container with
     * label and value, followed by a caption note. All three strings get the assistant name filled
     * in.
     */
    public static final void Details(Composer composer, Modifier3 modifier3, ReceiptDetails receiptDetails, String str, int i, int i2) {
        Modifier3 modifier = modifier3;
        composer.startRestartGroup(-1848027705);
        int changedBitsForItem;
        if ((i & 6) == 0) {
            changedBitsForItem = HashUtils3.changedBitsForItem(composer, receiptDetails) | i;
        } else {
            changedBitsForItem = i;
        }
        if ((i & 48) == 0) {
            changedBitsForItem |= HashUtils3.changedBitsForValue(composer, str);
        }
        int defaultModifier = i2 & 4;
        if (defaultModifier != 0) {
            changedBitsForItem |= 384;
        } else if ((i & 384) == 0) {
            changedBitsForItem |= ComposeChangeBits.changedBitForObjectG(composer, modifier3);
        }
        if (CollectionUtils4.shouldRecompose(composer, changedBitsForItem, CollectionUtils4.maskedNotEqual(changedBitsForItem & 147, 146))) {
            if (defaultModifier != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(1753142766);
            }
            Modifier3 outerModifier = PaddingModifiers.defaultPadding(ImageUrlFactory.wrapModifier(modifier));
            // Centered at the start edge. The outer node's setters are captured so the inner node
            // can be configured with the same chain.
            LayoutPolicy2 layoutPolicyBoxMeasure = BoxLayout2.boxMeasure(AlignmentHelper.defaultSpec(), composer, AlignmentConstants.StartCenter, 6);
            int iCompositeIndex = ImageUrlFactory.compositeIndex(ComposeNodeHelper.compositeKeyHashOf(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap compositionLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 modifier3BuildModifierChain = ModifierChain.buildModifierChain(composer, outerModifier);
            Function0 function = ComposeLambdas.Noop;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ErrorThrower.createAndThrow();
            }
            NodeEmitter.startNode(composer, composerImpl, function);
            NodeSetter measurePolicySetter = ComposeLambdas.SetMeasurePolicy;
            NodeSetter localMapSetter = ImageUrlFactory.applyMeasurePolicy(composer, layoutPolicyBoxMeasure, measurePolicySetter);
            NodeSetter keyHashSetter = ComposeChangeBits.applyLocalMap(composer, compositionLocalMap, localMapSetter, iCompositeIndex);
            Function1 nodeHook = ComposeLambdas.NodeHook;
            NodeSetter modifierSetter = ComposerGroups.applyKeyHash(composer, modifier3BuildModifierChain, nodeHook);
            Modifier3 innerModifier = Alpha.Instance.alphaOf(Modifier3.Companion);
            LayoutPolicy2 innerPolicy = ComposeUtils2.boxLayoutPolicy(AlignmentHelper.spaceBetweenSpec(), composer, 6);
            int innerKeyHash = ComposerGroups.compositeKeyHash(composer);
            PersistentFeedMap innerLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 innerModifierChain = ModifierChain.buildModifierChain(composer, innerModifier);
            // The inner node must be started after the outer node's properties are set, because
            // NodeUpdater3 writes to the node most recently started.
            NodeEmitter.startNode(composer, composerImpl, function);
            NodeUpdater3.set(composer, innerPolicy, measurePolicySetter);
            NodeUpdater3.set(composer, innerLocalMap, localMapSetter);
            ComposerGroups.setCompositeKeyHash(composer, nodeHook, keyHashSetter, innerKeyHash);
            NodeUpdater3.set(composer, innerModifierChain, modifierSetter);
            // The label uses section-title styling and the value the secondary variant, so the
            // space-between policy places them on opposite sides of the inner container.
            HatchText.SectionTitle(composer, SearchStringUtils.replaceAssistantName(receiptDetails.labelText, "{assistant}", str, false));
            String strReplaceAssistantName = SearchStringUtils.replaceAssistantName(receiptDetails.valueText, "{assistant}", str, false);
            HatchText.StyledText(composer, TextVariants.SECONDARY, strReplaceAssistantName);
            // Passing true closes the inner node, so the caption note that follows becomes a
            // sibling of the inner container.
            ComposerImpl.endGroup(composerImpl, true);
            String strReplaceAssistantName2 = SearchStringUtils.replaceAssistantName(receiptDetails.noteText, "{assistant}", str, false);
            HatchText.CaptionText(composer, null, FontFamily.DefaultFont, null, strReplaceAssistantName2, 196608, 94, false);
            if (ComposerTracing.isChangedSince(composerImpl, true)) {
                ComposerTracing.endTracing(-42235628);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionDispatcher5(modifier, receiptDetails, str, i, i2, 126);
        }
    }

    /**
     * Shows str as a label in the secondary variant, inside an accent-colored container of size 12
     * with inner padding. str occupies slot 6; bit 2 of i2 defaults the modifier.
     */
    public static final void Subtitle(Composer composer, Modifier3 modifier3, String str, int i, int i2) {
        composer.startRestartGroup(502334919);
        int iChangedBitsForText;
        if ((i & 6) == 0) {
            iChangedBitsForText = HashUtils3.changedBitsForModifier(composer, str) | i;
        } else {
            iChangedBitsForText = i;
        }
        int defaultModifier = i2 & 2;
        if (defaultModifier != 0) {
            iChangedBitsForText |= 48;
        } else if ((i & 48) == 0) {
            iChangedBitsForText |= HashUtils3.changedBitsForValue(composer, modifier3);
        }
        if (CollectionUtils4.shouldRecompose(composer, iChangedBitsForText, HashUtils3.dirtyMask(iChangedBitsForText))) {
            if (defaultModifier != 0) {
                modifier3 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(868854478);
            }
            Integer variant = TextVariants.SECONDARY;
            // Only the text's slot bits (mask 14) are forwarded, combined with 0x6000 for the
            // label's own parameters.
            HatchText.LabelText(composer,
                    PaddingModifiers.innerPadding(SessionProvider5.sizeWithColor(ImageUrlFactory.wrapModifier(modifier3), 12.0f, SessionProvider5.getTheme(composer).accentColor)),
                    variant, str, iChangedBitsForText & 14 | 0x6000);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(2054866623);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the substituted modifier with the text and flags, so a
            // replay skips the default step.
            endRestartGroup.block = MapUtils.createRestartBlock(modifier3, str, i, i2, 113);
        }
    }
}
