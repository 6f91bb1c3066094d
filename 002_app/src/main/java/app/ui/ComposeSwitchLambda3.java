/*
 * Bundles seven composable bodies behind one class: switchIndex, fixed at construction, chooses
 * which case invoke runs, and the three untyped args plus flag are cast to whatever that case
 * needs. Cases 0 to 6 follow one order: unbox the composer and change word, fold in per-argument
 * change checks, skip the group when needsRecompose says nothing changed, start tracing if active,
 * remember callbacks or lists keyed on their inputs, render, then end tracing. The default case
 * renders a card row without any skip check. The args must hold the types the chosen case casts
 * to, or invoke fails with ClassCastException.
 */
package app.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeSwitchLambda3 extends LambdaBase implements ComposableFunction4 {
    /**
     * Values 0 to 6 select a numbered case in invoke; any other value, including a negative one,
     * runs the default card row.
     */
    public final int switchIndex;
    public final boolean flag;
    public final Object arg1;
    public final Object arg0;
    public final Object arg2;

    /**
     * Parameters arrive as arg0, arg2, arg1, which is not the field declaration order, so callers
     * must pass them in this order.
     */
    public ComposeSwitchLambda3(int switchIndex, Object arg0, Object arg2, Object arg1, boolean flag) {
        this.switchIndex = switchIndex;
        this.flag = flag;
        this.arg1 = arg1;
        this.arg0 = arg0;
        this.arg2 = arg2;
        super(4);
    }

    @Override
    public final Object invoke(Object first, Object second, Object composerArg, Object changedArg) {
        switch (this.switchIndex) {
            case 0:
                ItemState itemState = (ItemState) second;
                UiComposer composer = (UiComposer) composerArg;
                int unboxInt = ComposerUtils.unboxInt(changedArg);
                // changedObjects is 1 or 0 from comparing first with itemState; it is passed three
                // times to renderDraftPreview and also decides, at the end, whether tracing is
                // closed.
                int changedObjects = ComposerUtils.changedObjects(first, itemState) ? 1 : 0;
                // The item state is checked against the composer only when the caller left these
                // bits of the change word clear.
                if ((unboxInt & 48) == 0) {
                    unboxInt |= ChangeTracker.changedObjectArg(composer, itemState);
                }
                // When needsRecompose returns false, skipToGroupEnd keeps the previous output and
                // the case ends without rendering.
                if (!ComposerUtils.needsRecompose(composer, unboxInt, ComposerHelpers.secondParamDirty(unboxInt))) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1958448424);
                    }
                    ItemList2 itemList2 = itemState.items;
                    // An empty item list opens a different group and renders nothing, so the draft
                    // preview appears only when there are items.
                    if (!itemList2.isEmpty()) {
                        composer.startGroup(56626908);
                        long j = itemState.id;
                        String str = itemState.title;
                        boolean z = itemState.isActive;
                        boolean z2 = itemState.isSelected;
                        boolean z3 = itemState.isEnabled;
                        // The timestamp reaches the preview only when hasTimestamp is set;
                        // otherwise null is passed even if a timestamp value is present.
                        Long l = itemState.hasTimestamp ? itemState.timestamp : null;
                        String str2 = itemState.subtitle;
                        ChallengeItem challengeItem = (ChallengeItem) this.arg0;
                        Object secondTarget = this.arg2;
                        boolean changed = composer.changed(secondTarget);
                        int dirtyBits = unboxInt & 112;
                        // The first callback depends on three inputs chained in turn: arg2 changed
                        // or the dirty bits masked with 112 pass isFlag32, then flag, then arg1.
                        // Any of them, or an empty slot, builds a new ScrollEffectFactory and
                        // stores it.
                        boolean isFlag32 = ComposerFlags.isFlag32(dirtyBits) | changed;
                        boolean flagValue = this.flag;
                        boolean changedBoolsOrFlag = ImageUrlFactory.changedBoolsOrFlag(composer, flagValue, isFlag32);
                        Object firstTarget = this.arg1;
                        boolean changedWithFlag = ComposerUtils.changedWithFlag(composer, firstTarget, changedBoolsOrFlag);
                        Object rememberedValue = composer.rememberedValue();
                        if (changedWithFlag || rememberedValue == ComposerEmpty.empty) {
                            rememberedValue = new ScrollEffectFactory(8, itemState, firstTarget, secondTarget, flagValue);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function0 function0 = (Function0) rememberedValue;
                        // rememberedValue takes no key, so each call reads the next slot in order;
                        // swapping this block with the one above would hand each the other's
                        // stored value.
                        boolean changed2 = composer.changed(secondTarget);
                        boolean isFlag322 = ComposerFlags.isFlag32(dirtyBits) | changed2;
                        Object rememberedValue2 = composer.rememberedValue();
                        if (isFlag322 || rememberedValue2 == ComposerEmpty.empty) {
                            // MenuItemAction is rebuilt only when arg2 changed or the dirty-bit
                            // check passes; unlike the first callback it does not depend on flag
                            // or arg1.
                            rememberedValue2 = new MenuItemAction(changedObjects, itemState, secondTarget);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        DraftPreviewRenderer.renderDraftPreview(composer, challengeItem, l, str, str2, function0, (Function0) rememberedValue2, itemList2, changedObjects, changedObjects, changedObjects, j, z, z2, z3);
                    } else {
                        composer.startGroup(57704561);
                    }
                    // The end-of-group check takes changedObjects as its flag, and tracing is
                    // ended only when it returns true.
                    if (!TracingGroupHelper.changedBool(composer, changedObjects != 0)) {
                        break;
                    } else {
                        ComposerTracing.traceEnd(1952084159);
                        break;
                    }
                }
            case 1:
                // The model comes in as first and its int index as second; arg0 must be a
                // Function0 and arg1 and arg2 Function1 callbacks.
                MagicWordDraft magicWordDraft = (MagicWordDraft) first;
                int unboxInt2 = ComposerUtils.unboxInt(second);
                UiComposer composer2 = (UiComposer) composerArg;
                int unboxInt3 = ComposerUtils.unboxInt(changedArg);
                ArgChecks.checkIndex(magicWordDraft, 0);
                int dirty1 = unboxInt3;
                if ((unboxInt3 & 6) == 0) {
                    dirty1 |= ChangeTracker.changedObject(composer2, magicWordDraft);
                }
                if ((unboxInt3 & 48) == 0) {
                    // The int argument's change is checked with intChangeFlag16 and merged in the
                    // same way as the model object above.
                    dirty1 |= ComposerFlags.intChangeFlag16(composer2, unboxInt2);
                }
                if (!ComposerUtils.needsRecompose(composer2, dirty1, ComposerHelpers.firstTwoParamsDirty(dirty1))) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(765754787);
                    }
                    // The change word for renderRecsSection is packed from dirty1 together with
                    // its low bits (mask 14) OR-ed with the constant 24576; the index is boxed
                    // again for the call.
                    MagicWordRecsUi.renderRecsSection(composer2, null, magicWordDraft, Integer.valueOf(unboxInt2), (Function0) this.arg0, (Function1) this.arg1, (Function1) this.arg2, ComposeUtils2.packLeftShift6Mask1c00(dirty1, (dirty1 & 14) | 24576), 2, this.flag, false);
                    if (!ComposerTracing.isTracingActive()) {
                        break;
                    } else {
                        ComposerTracing.traceEnd(-1411385972);
                        break;
                    }
                }
            case 2:
                // Same sequence as case 1, but the model is a MagicWordFeed and the body is
                // CommentHeader.render.
                MagicWordFeed magicWordFeed = (MagicWordFeed) first;
                int unboxInt4 = ComposerUtils.unboxInt(second);
                UiComposer composer3 = (UiComposer) composerArg;
                int unboxInt5 = ComposerUtils.unboxInt(changedArg);
                ArgChecks.checkIndex(magicWordFeed, 0);
                int dirty2 = unboxInt5;
                if ((unboxInt5 & 6) == 0) {
                    dirty2 |= ChangeTracker.changedObject(composer3, magicWordFeed);
                }
                if ((unboxInt5 & 48) == 0) {
                    dirty2 |= ComposerFlags.intChangeFlag16(composer3, unboxInt4);
                }
                if (!ComposerUtils.needsRecompose(composer3, dirty2, ComposerHelpers.firstTwoParamsDirty(dirty2))) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1233893608);
                    }
                    CommentHeader.render(composer3, null, magicWordFeed, Integer.valueOf(unboxInt4), (Function0) this.arg0, (Function1) this.arg1, (Function1) this.arg2, ComposeUtils2.packLeftShift6Mask1c00(dirty2, (dirty2 & 14) | 24576), 2, this.flag, false);
                    if (!ComposerTracing.isTracingActive()) {
                        break;
                    } else {
                        ComposerTracing.traceEnd(1063267359);
                        break;
                    }
                }
            case 3:
                // Same sequence as case 1, but the model is a CommentModel and the body is
                // CommentWaveformKt.CommentInput.
                CommentModel commentModel = (CommentModel) first;
                int unboxInt6 = ComposerUtils.unboxInt(second);
                UiComposer composer4 = (UiComposer) composerArg;
                int unboxInt7 = ComposerUtils.unboxInt(changedArg);
                ArgChecks.checkIndex(commentModel, 0);
                int dirty3 = unboxInt7;
                if ((unboxInt7 & 6) == 0) {
                    dirty3 |= ChangeTracker.changedObject(composer4, commentModel);
                }
                if ((unboxInt7 & 48) == 0) {
                    dirty3 |= ComposerFlags.intChangeFlag16(composer4, unboxInt6);
                }
                if (!ComposerUtils.needsRecompose(composer4, dirty3, ComposerHelpers.firstTwoParamsDirty(dirty3))) {
                    composer4.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(268725836);
                    }
                    CommentWaveformKt.CommentInput(composer4, null, commentModel, Integer.valueOf(unboxInt6), (Function0) this.arg0, (Function1) this.arg1, (Function1) this.arg2, ComposeUtils2.packLeftShift6Mask1c00(dirty3, (dirty3 & 14) | 24576), 2, this.flag, false);
                    if (!ComposerTracing.isTracingActive()) {
                        break;
                    } else {
                        ComposerTracing.traceEnd(1360456176);
                        break;
                    }
                }
            case 4:
                // The chip comes in as second; first is not read in this case.
                ChipItem chipItem = (ChipItem) second;
                UiComposer composer5 = (UiComposer) composerArg;
                int unboxIntChecked = ActionStateHelper.unboxIntChecked(changedArg, chipItem);
                int dirty4 = unboxIntChecked;
                if ((unboxIntChecked & 48) == 0) {
                    // The boolean from readChangedObjectMasked becomes an int through boolAsInt
                    // and is merged into the dirty word.
                    dirty4 |= ComposerUtils.boolAsInt(ComposerHelpers.readChangedObjectMasked(composer5, chipItem, dirty4) ? 1 : 0);
                }
                if (!ComposerUtils.needsRecompose(composer5, dirty4, ComposerHelpers.secondParamDirty(dirty4))) {
                    composer5.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1733522550);
                    }
                    // arg0 must be a PinActionHost, arg1 a List and arg2 a Set.
                    PinActionHost pinActionHost = (PinActionHost) this.arg0;
                    chipItem.equals(ListUtils5.firstItem((List) this.arg1));
                    // contains is true when the chip's selectedKey is a member of the Set in arg2,
                    // and it drives the dot indicator's state.
                    boolean contains = ((java.util.Set) this.arg2).contains(chipItem.selectedKey);
                    boolean z4 = this.flag;
                    // The shift moves the chip's change bits down for the callee: for dirty4 = 48,
                    // 48 >> 3 = 6 and 6 & 14 = 6.
                    DotIndicator.render(composer5, chipItem, pinActionHost, (dirty4 >> 3) & 14, 0, false, contains, z4);
                    if (!ComposerTracing.isTracingActive()) {
                        break;
                    } else {
                        ComposerTracing.traceEnd(-487504637);
                        break;
                    }
                }
            case 5:
                // Case 5 renders a content section for an Iterable in second, with a
                // ProfileSummaryRowConfig in arg2 and a callback target in arg1.
                Iterable iterable = (Iterable) second;
                UiComposer composer6 = (UiComposer) composerArg;
                int unboxIntChecked2 = ActionStateHelper.unboxIntChecked(changedArg, iterable);
                int dirty5 = unboxIntChecked2;
                if ((unboxIntChecked2 & 48) == 0) {
                    dirty5 |= ComposerUtils.boolAsInt(ComposerHelpers.readChangedObjectMasked(composer6, iterable, dirty5) ? 1 : 0);
                }
                // The skip hint here masks with 145 and expects 144, a different pair from the
                // 147/146 check in ComposeSheetLambda.
                if (!ComposerUtils.needsRecompose(composer6, dirty5, ComposerUtils.bitsEqual(dirty5 & 145, 144))) {
                    composer6.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-493976547);
                    }
                    // composer.changed is only consulted when the dirty bits leave it undecided
                    boolean iterableChanged = (dirty5 & 112) == 32 || (dirty5 & 64) != 0 && composer6.changed(iterable);
                    Object rememberedValue3 = composer6.rememberedValue();
                    // The remembered list is rebuilt only when the iterable counts as changed or
                    // the slot is empty; for dirty5 = 32, (32 & 112) == 32 decides true without
                    // asking the composer.
                    ItemList2 itemList22 = (ItemList2) ((iterableChanged || rememberedValue3 == ComposerEmpty.empty) ? ComposeFactory.rememberList(composer6, iterable) : rememberedValue3);
                    Object lambdaTarget = this.arg1;
                    boolean changed4 = composer6.changed(lambdaTarget);
                    boolean flag5 = this.flag;
                    // The click callback depends on arg1, flag and the config in arg2, in that
                    // order; a change in any of them rebuilds it through
                    // LambdaFactory.createLambda with 43 as its int argument.
                    boolean changedBoolsOrFlag2 = ImageUrlFactory.changedBoolsOrFlag(composer6, flag5, changed4);
                    ProfileSummaryRowConfig profileSummaryRowConfig = (ProfileSummaryRowConfig) this.arg2;
                    boolean changedObjectOrFlag = ComposerUtils.changedObjectOrFlag(composer6, profileSummaryRowConfig, changedBoolsOrFlag2);
                    Object rememberedValue4 = composer6.rememberedValue();
                    Function0 function05 = (Function0) ((changedObjectOrFlag || rememberedValue4 == ComposerEmpty.empty) ? LambdaFactory.createLambda(composer6, lambdaTarget, profileSummaryRowConfig, 43, flag5) : rememberedValue4);
                    AnnotatedText annotatedText;
                    int sessionReady;
                    // With flag set, an AnnotatedText is built from the config's items list, kept
                    // across recompositions unless the list changes, and readiness comes from
                    // SessionProvider2; with flag clear the text is null and readiness comes from
                    // BooleanHelper.booleanAt.
                    if (flag5) {
                        composer6.startGroup(2139928962);
                        boolean z8 = profileSummaryRowConfig.showDivider;
                        boolean z9 = profileSummaryRowConfig.showTitle;
                        List list = profileSummaryRowConfig.items;
                        boolean changed5 = composer6.changed(list);
                        Object rememberedValue5 = composer6.rememberedValue();
                        ItemList2 itemList24 = (ItemList2) ((changed5 || rememberedValue5 == ComposerEmpty.empty) ? ComposeFactory.rememberList(composer6, list) : rememberedValue5);
                        // The config's showDivider and showTitle flags are passed along with 2 and
                        // false to shape the section.
                        annotatedText = ContentSection.create(composer6, (Function0) this.arg0, itemList24, 2, z8, false, z9);
                        sessionReady = SessionProvider2.isSessionReady(composer6) ? 1 : 0;
                    } else {
                        sessionReady = BooleanHelper.booleanAt(composer6, 1913709084) ? 1 : 0;
                        annotatedText = null;
                    }
                    // sessionReady travels as 1 or 0 in the int parameter of
                    // ContentSection.render, and the remembered iterable list is the section's
                    // content.
                    ContentSection.render(composer6, null, annotatedText, function05, itemList22, sessionReady, 4);
                    if (!ComposerTracing.isTracingActive()) {
                        break;
                    } else {
                        ComposerTracing.traceEnd(-1330266824);
                        break;
                    }
                }
            case 6:
                // Same flow as case 5, but arg2 is a ListConfigB and the callback is built with 45
                // as its int argument.
                Iterable iterable2 = (Iterable) second;
                UiComposer composer7 = (UiComposer) composerArg;
                int unboxIntChecked3 = ActionStateHelper.unboxIntChecked(changedArg, iterable2);
                int dirty6 = unboxIntChecked3;
                if ((unboxIntChecked3 & 48) == 0) {
                    dirty6 |= ComposerUtils.boolAsInt(ComposerHelpers.readChangedObjectMasked(composer7, iterable2, dirty6) ? 1 : 0);
                }
                if (!ComposerUtils.needsRecompose(composer7, dirty6, ComposerUtils.bitsEqual(dirty6 & 145, 144))) {
                    composer7.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1831607673);
                    }
                    // composer.changed is only consulted when the dirty bits leave it undecided
                    boolean iterableChanged2 = (dirty6 & 112) == 32 || (dirty6 & 64) != 0 && composer7.changed(iterable2);
                    Object rememberedValue6 = composer7.rememberedValue();
                    ItemList2 itemList23 = (ItemList2) ((iterableChanged2 || rememberedValue6 == ComposerEmpty.empty) ? ComposeFactory.rememberList(composer7, iterable2) : rememberedValue6);
                    Object lambdaTarget2 = this.arg1;
                    boolean changed7 = composer7.changed(lambdaTarget2);
                    boolean flag6 = this.flag;
                    boolean changedBoolsOrFlag3 = ImageUrlFactory.changedBoolsOrFlag(composer7, flag6, changed7);
                    ListConfigB listConfigB = (ListConfigB) this.arg2;
                    boolean changedObjectOrFlag2 = ComposerUtils.changedObjectOrFlag(composer7, listConfigB, changedBoolsOrFlag3);
                    Object rememberedValue7 = composer7.rememberedValue();
                    Function0 function06 = (Function0) ((changedObjectOrFlag2 || rememberedValue7 == ComposerEmpty.empty) ? LambdaFactory.createLambda(composer7, lambdaTarget2, listConfigB, 45, flag6) : rememberedValue7);
                    AnnotatedText annotatedText2;
                    int sessionReady2;
                    if (flag6) {
                        composer7.startGroup(1667052058);
                        boolean z13 = listConfigB.enabled;
                        boolean z14 = listConfigB.compact;
                        boolean z15 = listConfigB.expanded;
                        List list2 = listConfigB.items;
                        boolean changed8 = composer7.changed(list2);
                        Object rememberedValue8 = composer7.rememberedValue();
                        ItemList2 itemList25 = (ItemList2) ((changed8 || rememberedValue8 == ComposerEmpty.empty) ? ComposeFactory.rememberList(composer7, list2) : rememberedValue8);
                        // The ListConfigB's enabled, compact and expanded fields shape the
                        // section, with 0 where case 5 passes 2.
                        annotatedText2 = ContentSection.create(composer7, (Function0) this.arg0, itemList25, 0, z13, z14, z15);
                        sessionReady2 = SessionProvider2.isSessionReady(composer7) ? 1 : 0;
                    } else {
                        sessionReady2 = BooleanHelper.booleanAt(composer7, 139472115) ? 1 : 0;
                        annotatedText2 = null;
                    }
                    // Readiness and text come from whichever branch above ran; the text is null
                    // whenever flag is clear.
                    ContentSection.render(composer7, null, annotatedText2, function06, itemList23, sessionReady2, 4);
                    if (!ComposerTracing.isTracingActive()) {
                        break;
                    } else {
                        ComposerTracing.traceEnd(-606866708);
                        break;
                    }
                }
            default:
                // Any switchIndex outside 0 to 6 lands here; this case checks no dirty bits and
                // renders on every call.
                CardInfo cardInfo = (CardInfo) second;
                UiComposer composer8 = (UiComposer) composerArg;
                // changedFlag is 1 or 0 from readChangedFlag on the change word and first; its
                // truth value fills every trailing boolean of the row renderers and gates the
                // final traceEnd.
                int changedFlag = LambdaBase.readChangedFlag(changedArg, first) ? 1 : 0;
                ArgChecks.checkNotNull(cardInfo);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(1352242539);
                }
                String title = cardInfo.title;
                String subtitle = cardInfo.subtitle;
                CardVariant cardVariant = CardVariant.STANDARD;
                // The image row is chosen only when flag is set and the image URL is non-empty; an
                // empty URL or a clear flag falls back to the icon row. imageUrl must be non-null,
                // since length() is called on it.
                if (this.flag && cardInfo.imageUrl.length() > 0) {
                    composer8.startGroup(550941036);
                    // The image slot wraps CardImageLambda around the card and the STANDARD
                    // variant; the trailing slot wraps CardInfoLambda over the same three args,
                    // with 8 here and 9 in the icon branch.
                    ComposableSlot imageSlot = ComposableLambdas.create(composer8, new CardImageLambda(15, cardInfo, cardVariant), -1435214781);
                    Object firstValue = this.arg1;
                    Object zeroValue = this.arg0;
                    Object secondValue = this.arg2;
                    ListItemRow.renderWithImage(composer8, null, null, cardVariant, null, title, subtitle, null, null, null, imageSlot,
                            ComposableLambdas.create(composer8, new CardInfoLambda(8, zeroValue, cardInfo, secondValue, firstValue), 1741875220), changedFlag, 6, 100663296,
                            261620, changedFlag != 0, changedFlag != 0, changedFlag != 0, changedFlag != 0, changedFlag != 0, changedFlag != 0, changedFlag != 0);
                } else {
                    composer8.startGroup(551641791);
                    // The icon row paints the card's icon resource with the STANDARD tint and
                    // colors derived from the composer's current theme.
                    IconPainter iconPainter = IconResources.painter(composer8, cardInfo.icon);
                    IconTint iconTint = IconTints.STANDARD;
                    IconColors iconColors = ComposeFactory.iconColors(ImageUrlFactory.currentTheme(composer8));
                    Object firstValue2 = this.arg1;
                    Object zeroValue2 = this.arg0;
                    Object secondValue2 = this.arg2;
                    ListItemRow.renderWithIcon(composer8, null, iconColors, iconPainter, iconTint, null, cardVariant, null, title, subtitle, null, null, null, null,
                            ComposableLambdas.create(composer8, new CardInfoLambda(9, zeroValue2, cardInfo, secondValue2, firstValue2), -1363104327), changedFlag, 8, 3072, 24576,
                            16752612, changedFlag != 0, changedFlag != 0, changedFlag != 0, changedFlag != 0, changedFlag != 0, changedFlag != 0, changedFlag != 0,
                            changedFlag != 0, changedFlag != 0, changedFlag != 0);
                }
                // Unlike the numbered cases, tracing ends based on changedBool with changedFlag
                // rather than on isTracingActive.
                if (TracingGroupHelper.changedBool(composer8, changedFlag != 0)) {
                    ComposerTracing.traceEnd(1247420274);
                }
                break;
        }
        // Every path, including skipped groups, returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
