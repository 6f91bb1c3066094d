/*
 * Runs one of many unrelated four-argument bodies, chosen by the variant number fixed at
 * construction, using up to three captured objects that never change after construction. Variants
 * 0, 9 and 20 are plain callbacks that log, forward or wrap their arguments. The other variants
 * are composable bodies: they receive a composer as the third argument and a changed-bits mask as
 * the fourth, fold the argument change bits into a dirty mask, and either skip the group or
 * render. When rendering, they remember callbacks in composer slots and rebuild them only when
 * their keys change. The variant 16 body creates a variant 15 instance as the content of its third
 * list section.
 */
package app.ui;

import android.icu.text.NumberFormat;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.dalnera.barcelona.creation.animatedmedia.model.AnimatedMediaPickerResult;
import com.dalnera.barcelona.search.model.ResultUserInfo;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.insights.accountinsights.guidance.state.AIGuidanceReaction;
import com.dalnera.model.mediasize.GifUrlImpl;
import com.meta.hatch.ui.chat.actions.HatchShoppingResultsKey;
import com.meta.hatch.ui.status.email.data.EmailViewModel;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Several four-argument lambda bodies merged into one class; {@code variant} selects the body.
 */
public final class HatchComposeLambda2 extends LambdaBase implements QuadFunction {
    /**
     * Selects the body that invoke runs. Values 0 to 24 each have their own case, and any other
     * value, negative ones included, runs the default pager body. No range check is made.
     */
    public final int variant;
    /**
     * First captured object, typed only by the body that reads it. Each case casts it where it is
     * used, so a capture of the wrong type fails with ClassCastException only when that case runs,
     * not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the three captures in order without checks, so nulls are accepted. Some bodies rely
     * on this: variant 3 treats a null second capture as "all pages enabled", variant 15 treats
     * null first or second captures as "no callback", and variant 18 treats a null second capture
     * as "no padding".
     */
    public HatchComposeLambda2(int variant, Object obj, Object obj2, Object obj3) {
        // Passes 4, the same count as the parameters invoke takes.
        super(4);
        this.variant = variant;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Typed constructor used by the variant 16 body to build its variant 15 section content. In
     * both switch arms function0 goes into first, suspendFunction2 into second and function1 into
     * third. Case 15 reads them that way: first feeds SwitchCallback, second feeds
     * AttachmentRenderSpec and third feeds ActionResultHandler.
     */
    public HatchComposeLambda2(Function0 function0, Function1 function1, SuspendFunction2 suspendFunction2, int variant) {
        super(4);
        this.variant = variant;
        switch (variant) {
            case 15:
                this.second = suspendFunction2;
                this.first = function0;
                this.third = function1;
                return;
            default:
                this.third = function1;
                this.second = suspendFunction2;
                this.first = function0;
                return;
        }
    }

    /**
     * Dispatches on variant. For composable bodies the argument layout is: a scope or item, a
     * value, the composer, and a boxed int of changed bits. Every body returns Unit.INSTANCE, or
     * it throws from a cast, a null check or an explicit throw.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0: {
                // The first argument is the new item's type string. All four arguments are
                // null-checked before any logging or mutation happens, so a null argument aborts
                // the call with no side effects.
                String str = (String) obj;
                ComposeStateHelpers.checkAllNotNull(str, obj2, obj3, obj4);
                InspectorState inspectorState = (InspectorState) this.second;
                PaymentGateway paymentGateway = (PaymentGateway) this.first;
                Object paymentState = this.third;
                // Two events are logged before the item request starts. The first is built from
                // eventKind and eventStage and dispatched through the inspector's eventSink. The
                // second, built from requestKind and requestStage, goes through
                // addRequestTypeToLog together with eventStage. Both are sent before createItem,
                // so the log entries come before anything the callbacks may report.
                Integer eventKind = Constants2.STATE_G;
                Integer eventStage = Constants2.STATE_B;
                AutofillEvent createEachEvent = Logger4.createEachEvent(inspectorState, eventKind, eventStage, eventKind);
                inspectorState.eventSink.dispatch(createEachEvent.build());
                Integer requestKind = Constants2.STATE_H;
                Integer requestStage = Constants2.STATE_D;
                UiHelpers.addRequestTypeToLog(inspectorState, Logger4.createEachEvent(inspectorState, requestKind, requestStage, requestStage), eventStage);
                // Two completion callbacks are built for createItem. ListLambdaA captures the
                // second argument, the third capture, the inspector and the gateway, and is
                // wrapped in a DatabaseProvider together with the gateway. ListLambdaB captures
                // the inspector, the third and fourth arguments and the third capture.
                ListLambdaA listLambdaA = new ListLambdaA(2, obj2, paymentState, inspectorState, paymentGateway);
                ListLambdaB listLambdaB = new ListLambdaB(2, inspectorState, obj3, obj4, paymentState);
                // itemType is the object held by the gateway's holder and is changed in place. Its
                // type is set to str just before createItem, so the request carries the new type
                // and any later reader of holder.itemType also sees it.
                Type3 itemType = paymentGateway.holder.itemType;
                itemType.type = str;
                paymentGateway.store.createItem(itemType, new DatabaseProvider(7, paymentGateway, listLambdaA), listLambdaB);
                return Unit.INSTANCE;
            }
            case 1: {
                ModifierScope modifierScope = (ModifierScope) obj;
                ExtraCalendarParams extraCalendarParams = (ExtraCalendarParams) obj2;
                UiComposer composer2 = (UiComposer) obj3;
                // Only the low bits of changedFlags, masked with 0xe later, are forwarded to
                // renderTimeline. The rest of the mask is not consulted by this body.
                int changedFlags = ComposeUtils3.unboxInt(obj4);
                // notNullFlag is 1 when checkBothNotNull reports true for the scope and params,
                // otherwise 0. It is later passed to DayStateProvider and, as a boolean, decides
                // whether the retry text is clickable.
                int notNullFlag = ComposeUtils3.checkBothNotNull(modifierScope, extraCalendarParams) ? 1 : 0;
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-1234396112);
                }
                CalendarConfig calendarConfig = extraCalendarParams.config;
                // Converts the configured length from minutes to milliseconds. For example,
                // durationMinutes 45 gives 2,700,000 ms, which is added to computeStart to get
                // headerEnd.
                long duration = calendarConfig.durationMinutes * 60000L;
                long start = DayFormatter.computeStart(extraCalendarParams);
                FlowSource3 flowSource3 = (FlowSource3) this.third;
                // Moves the computed start back by whole days, one day being 86,400,000 ms. With
                // dayOffset 2 the start drops by 172,800,000 ms; with dayOffset 0 it is unchanged.
                long computeStart = start - flowSource3.dayOffset() * 86400000L;
                long headerEnd = computeStart + duration;
                int dayOffset = flowSource3.dayOffset();
                Object nextSlot = composer2.nextSlot();
                Object emptyMarker = EmptyMarker.EMPTY;
                // Both header lambdas are remembered with no keys. A new one is made only when the
                // slot is EMPTY, so each keeps the flowSource3 it was first built with for as long
                // as this group stays in the composition.
                Function0 function02 = (Function0) (nextSlot == emptyMarker ? SessionProvider5.rememberRunnable(composer2, flowSource3, 13) : nextSlot);
                Object nextSlot2 = composer2.nextSlot();
                DayFormatter.renderDayHeader(composer2, function02, (Function0) (nextSlot2 == emptyMarker ? ComposeLambdaFactory.lambdaAt(composer2, flowSource3, 14) : nextSlot2), dayOffset, 3456, headerEnd);
                SyncText.renderBlank(composer2, 0);
                // Offset 0 renders straight from the entries already in extraCalendarParams,
                // between computeStart and the config's endTime. Any other offset loads the day
                // through a remembered state and spans exactly one day. Each branch opens its own
                // replace group key so the two layouts do not share slots.
                if (flowSource3.dayOffset() == 0) {
                    composer2.startReplaceGroup(-1511263081);
                    long endTime = calendarConfig.endTime;
                    // The heading is "# " followed by the formatted day, drawn in the text color.
                    SyncText.renderText(composer2, null, StringUtils.concat("# ", DayFormatter.formatDay(extraCalendarParams)), 0, 4, ComposeColors.textColor);
                    List sequence = DayFormatter.buildSequence(extraCalendarParams.entries, computeStart, endTime);
                    DayFormatter.renderTimeline(modifierScope, composer2, (SnapshotStateList) this.second, (SnapshotStateList) this.first, sequence, 0x1b0000 | changedFlags & 0xe, 64, computeStart, endTime, duration, false);
                } else {
                    composer2.startReplaceGroup(-1510947811);
                    // The loaded-day view always covers one full day. For example, computeStart
                    // 1,000 gives dayEnd 86,401,000.
                    long dayEnd = computeStart + 86400000L;
                    boolean changed = composer2.changedLong(computeStart);
                    Object nextSlot3 = composer2.nextSlot();
                    // The flow source is re-remembered whenever computeStart changes, so a new
                    // start gets a fresh source instead of reusing one from the previous day.
                    FlowSource3 flowSource32 = (FlowSource3) (changed || nextSlot3 == emptyMarker ? ComposerHelpers.rememberFlowSource(composer2, 0) : nextSlot3);
                    int offset = flowSource32.dayOffset();
                    boolean changed2 = composer2.changedLong(computeStart);
                    boolean changedValue = composer2.changedInt(offset) | changed2;
                    Object nextSlot4 = composer2.nextSlot();
                    // Holds the load result, beginning as null. It is replaced by a new
                    // null-valued state when computeStart or the source's offset changes, so
                    // switching days always shows the placeholder first instead of the previous
                    // day's data.
                    MutableState mutableState = (MutableState) (changedValue || nextSlot4 == emptyMarker ? ComposeStateHelpers.rememberMutableState(composer2, null) : nextSlot4);
                    Long startKey = computeStart;
                    Integer offsetKey = ComposeUtils.getIntValue(flowSource32);
                    // The DayStateProvider is rebuilt when mutableState or computeStart changes.
                    // It receives the state it should fill, notNullFlag and the start, and is
                    // passed to bindDependencies with the start and offset as keys.
                    boolean changedState = ComposeUtils3.changedOr(composer2, mutableState, composer2.changedLong(computeStart));
                    Object nextSlot5 = composer2.nextSlot();
                    if (changedState || nextSlot5 == emptyMarker) {
                        nextSlot5 = new DayStateProvider(mutableState, null, notNullFlag, computeStart);
                        composer2.updateRememberedValue(nextSlot5);
                    }
                    ImageUrlFactory.bindDependencies(composer2, nextSlot5, startKey, offsetKey);
                    // The loaded value decides the output. Null shows the placeholder text. A
                    // TokenHolder shows the token followed by " · tap to retry" in the error
                    // color. An ItemList shows the timeline. Any other LayoutScope type reaches
                    // the throw below.
                    LayoutScope value = (LayoutScope) mutableState.getValue();
                    if (value == null) {
                        composer2.startReplaceGroup(1059649699);
                        SyncText.renderPlaceholder(composer2, "Reading V3's store\u2026");
                    } else if (value instanceof TokenHolder) {
                        composer2.startReplaceGroup(1059652459);
                        String concat = StringUtils.concat(((TokenHolder) value).token, " \u00b7 tap to retry");
                        long errorColor = ComposeColors.errorColor;
                        Alignment4 alignment4 = SizeModifiers.scaleLarge;
                        // The retry lambda is rebuilt when flowSource32 changes, so a click always
                        // targets the current day's source. The text is clickable only when
                        // notNullFlag is nonzero.
                        boolean changed3 = composer2.changed(flowSource32);
                        Object nextSlot6 = composer2.nextSlot();
                        SyncText.renderText(composer2,
                                ClickableModifier2.withClick(alignment4, null, null,
                                        (Function0) (changed3 || nextSlot6 == emptyMarker ? ComposeLambdaFactory.lambdaAt(composer2, flowSource32, 15) : nextSlot6),
                                        notNullFlag != 0),
                                concat, 0, 0, errorColor);
                    } else {
                        if (!(value instanceof ItemList)) {
                            throw IllegalStateError.create(composer2, 1059648815, false);
                        }
                        composer2.startReplaceGroup(1059659347);
                        // Unlike the offset-0 branch, entries come from the loaded ItemList and
                        // are clipped to [computeStart, dayEnd] instead of ending at the config's
                        // endTime.
                        List sequence = DayFormatter.buildSequence(((ItemList) value).items, computeStart, dayEnd);
                        DayFormatter.renderTimeline(modifierScope, composer2, (SnapshotStateList) this.second, (SnapshotStateList) this.first, sequence, changedFlags & 0xe | 0xdb0000, 0, computeStart, dayEnd, duration, false);
                    }
                    // Closes the replace group opened by whichever of the three inner branches
                    // ran. That is why even the throw path creates its error through the composer.
                    ImageUrlFactory.endGroup(composer2, false);
                }
                // Trace end is gated on isTraceRequired, not on isTracingActive, matching the
                // group bookkeeping done above.
                if (ComposerHelpers.isTraceRequired(composer2, false)) {
                    ComposerTracing.traceEnd(932262680);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ReactionKind reactionKind = (ReactionKind) obj2;
                UiComposer composer3 = (UiComposer) obj3;
                // unboxIntChecked also receives reactionKind, so the mask is unboxed together with
                // the reaction argument.
                int dirty = ComposeHelpers2.unboxIntChecked(obj4, reactionKind);
                // Bits 4 and 5 (0x30) carry the reaction argument's change state. Only when the
                // caller left both clear is the composer asked, and its flag ORed into dirty.
                if ((dirty & 0x30) == 0) {
                    dirty = ComposeChangeBits.enumChangedFlag(composer3, reactionKind) | dirty;
                }
                // dirty & 0x91 keeps bits 0, 4 and 7 and compares the result with 144 (0x90). For
                // example, dirty 0x90 masks to 144, while 0x91 masks to 145. The comparison result
                // goes to shouldRender, and a false answer makes the group reuse its previous
                // output through skipGroup.
                if (ComposeUtils3.shouldRender(composer3, dirty, ComposeUtils3.bitsDiffer(dirty & 0x91, 144))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-861871471);
                    }
                    // ordinalToCase turns the enum ordinal into branches 1 to 4, each with its own
                    // string resource. An ordinal mapped to any other value throws
                    // noMatchingBranch, so a new ReactionKind constant needs an entry here and in
                    // the switch below.
                    int[] ordinalToCase = ReactionSwitchMap.ordinalToCase;
                    int ordinal = reactionKind.ordinal();
                    int labelRes;
                    switch (ordinalToCase[ordinal]) {
                        case 1:
                            labelRes = 2131953060;
                            break;
                        case 2:
                            labelRes = 2131953058;
                            break;
                        case 3:
                            labelRes = 2131953061;
                            break;
                        case 4:
                            labelRes = 2131953059;
                            break;
                        default:
                            throw ComposeUtils3.noMatchingBranch();
                    }
                    String stringResource = StringResources3.stringResource(composer3, labelRes);
                    // The button shows as selected when this reaction equals the first capture.
                    boolean selected = ComposeUtils3.areEqual(reactionKind, this.first);
                    Object callbackTarget = this.third;
                    // The click callback is rebuilt when the third capture changes or
                    // isChangedParam reports a change in dirty. It captures the current reaction,
                    // so a reused slot never fires for a stale kind.
                    boolean changed4 = composer3.changed(callbackTarget) | ComposeUtils.isChangedParam(dirty);
                    Object nextSlot7 = composer3.nextSlot();
                    if (changed4 || nextSlot7 == EmptyMarker.EMPTY) {
                        nextSlot7 = new DatabaseProvider(26, callbackTarget, reactionKind);
                        composer3.updateRememberedValue(nextSlot7);
                    }
                    Function0 onClick = (Function0) nextSlot7;
                    QuestState2 questState = (QuestState2) this.second;
                    boolean highlighted = false;
                    // Only mapped branches 2 and 4 can be highlighted, reading questState's second
                    // and fourth option flags. Branches 1 and 3 always stay unhighlighted.
                    switch (ordinalToCase[ordinal]) {
                        case 2:
                            highlighted = questState.secondOptionFlag;
                            break;
                        case 4:
                            highlighted = questState.fourthOptionFlag;
                            break;
                        default:
                            break;
                    }
                    ReactionButton.render(composer3, null, stringResource, onClick, 0, 8, selected, highlighted);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1968981994);
                    }
                } else {
                    composer3.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // The page index arrives boxed in the second argument. The first argument is only
                // null-checked.
                int page = ComposeUtils3.unboxInt(obj2);
                UiComposer composer4 = (UiComposer) obj3;
                int dirty = ComposeUtils3.unboxInt(obj4);
                NullChecks.checkParameter(obj, 0);
                if ((dirty & 0x30) == 0) {
                    dirty |= ComposeChangeFlags.intChangeFlag16(composer4, page);
                }
                if (ComposeUtils3.shouldRender(composer4, dirty, ComposeUtils3.bitsDiffer(dirty & 0x91, 144))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1653951605);
                    }
                    // A page counts as selected when its index equals the value A07 returns on the
                    // PagerState held in the first capture.
                    int selected = page == ((PagerState) this.first).A07() ? 1 : 0;
                    Function1 isEnabled = (Function1) this.second;
                    // A null second capture means every page is enabled. Otherwise isEnabledFor
                    // asks the predicate with the boxed page.
                    boolean enabled = isEnabled != null ? ComposeStateHelpers.isEnabledFor(Integer.valueOf(page), isEnabled) : true;
                    // The label comes from the third capture, called with the page, the composer
                    // and dirty >> 3 & 0xe. The shift moves the page's change bits into the first
                    // slot; for example, dirty 0x30 gives 0x6.
                    String label = (String) ((Function3) this.third).invoke(page, composer4, dirty >> 3 & 0xe);
                    ModifierCompanion modifierCompanion = Modifier3.Companion;
                    float space2 = TdsSpacing.space2;
                    Modifier3 paddingHV = PaddingModifiers.paddingHV(modifierCompanion, TdsSpacing.space4, space2);
                    TextStyle5 textStyle5 = ImageUrlFactory.defaultTextStyle(composer4);
                    // Disabled wins over selected: a disabled page gets the disabled color even
                    // when it is the current page. An enabled page gets the accent color when
                    // selected and the default color otherwise.
                    long color = !enabled ? ColorValue3.toColor(ComposerHelpers.rememberColor(composer4, 1089315701))
                            : selected != 0 ? ComposerHelpers.rememberAccentColor(composer4, 1089317678) : ComposerHelpers.rememberColor(composer4, 1089319248);
                    // The group opened by the remembered color lookups is closed before the text
                    // is emitted.
                    ImageUrlFactory.endGroup(composer4, false);
                    TextComposable.renderText(composer4, paddingHV, textStyle5, label, color);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(311316289);
                    }
                } else {
                    composer4.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                int index = ComposeUtils3.unboxInt(obj2);
                UiComposer composer5 = (UiComposer) obj3;
                int dirty = ComposeUtils3.unboxInt(obj4);
                NullChecks.checkParameter(obj, 0);
                if ((dirty & 0x30) == 0) {
                    dirty |= ComposeChangeFlags.intChangeFlag16(composer5, index);
                }
                if (ComposeUtils3.shouldRender(composer5, dirty, ComposeUtils3.bitsDiffer(dirty & 0x91, 144))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1343696054);
                    }
                    StateHolder31 stateHolder = (StateHolder31) this.second;
                    // The user comes from the search state's results at this index. When getItemAt
                    // yields null the body ends its trace and returns early, emitting nothing for
                    // that index.
                    ResultUserInfo resultUserInfo = (ResultUserInfo) ListUtils4.getItemAt(((SearchState) stateHolder.getValue()).results, index);
                    if (resultUserInfo == null) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEnd(1825542642);
                        }
                        return Unit.INSTANCE;
                    }
                    DisplayNameMap displayNames = ((SearchState) stateHolder.getValue()).filterState;
                    String username = resultUserInfo.username;
                    // A display name from filterState, keyed by username, takes precedence. When
                    // there is no entry, the user's fullName is shown.
                    String displayName = ObjectHelpers.getStringFromMap(username, displayNames);
                    if (displayName == null) {
                        displayName = resultUserInfo.fullName;
                    }
                    // The row shows as checked when the state's selectedIds contain this username.
                    boolean contains = ((SearchState) stateHolder.getValue()).selectedIds.contains(username);
                    Object thirdCapture = this.third;
                    boolean changedInstance2 = UiHelpers.changedKII(composer5, thirdCapture, stateHolder, resultUserInfo);
                    // indexBits holds the index's change bits. A value equal to 32 (0x20) counts
                    // as a change and forces the click and placement callbacks to be rebuilt.
                    int indexBits = dirty & 0x70;
                    boolean indexChanged = ComposeUtils3.intEquals(indexBits, 32) | changedInstance2;
                    Object firstCapture = this.first;
                    boolean changed = ComposeUtils3.changedInstanceOr(composer5, firstCapture, indexChanged);
                    Object nextSlot8 = composer5.nextSlot();
                    if (changed || nextSlot8 == EmptyMarker.EMPTY) {
                        // The click task captures the index, the state holder, the user and both
                        // outer captures. It is rebuilt when any of them or the index changes.
                        nextSlot8 = new DeferredTask3(index, 2, stateHolder, resultUserInfo, firstCapture, thirdCapture);
                        composer5.updateRememberedValue(nextSlot8);
                    }
                    Function0 onClick = (Function0) nextSlot8;
                    ModifierCompanion modifierCompanion2 = Modifier3.Companion;
                    boolean changedAny = ComposeUtils3.changedOrBoth(composer5, thirdCapture, ComposeChangeFlags.changedBoth(composer5, firstCapture, resultUserInfo), indexBits == 32);
                    Object nextSlot9 = composer5.nextSlot();
                    if (changedAny || nextSlot9 == EmptyMarker.EMPTY) {
                        // The placement function is keyed on the third and first captures, the
                        // user and the index bits, and is applied to the row's modifier.
                        nextSlot9 = new PlacementFunction(index, 9, thirdCapture, firstCapture, resultUserInfo);
                        composer5.updateRememberedValue(nextSlot9);
                    }
                    UserResultItem.UserResultItem(composer5, ImageUrlFactory.modifierWithValue(modifierCompanion2, nextSlot9), resultUserInfo, displayName, onClick, 0, 0, contains);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1467392391);
                    }
                } else {
                    composer5.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                AnimatedMediaItem animatedMediaItem = (AnimatedMediaItem) obj2;
                UiComposer composer6 = (UiComposer) obj3;
                int dirty = ComposeUtils3.unboxInt(obj4);
                // The picker item is the second argument and must be non-null. The first argument
                // is not read.
                NullChecks.checkParameter(animatedMediaItem, 1);
                if ((dirty & 0x30) == 0) {
                    dirty = ComposeStateHelpers.changedFlag(composer6, animatedMediaItem) | dirty;
                }
                if (ComposeUtils3.shouldRender(composer6, dirty, ComposeUtils3.bitsDiffer(dirty & 0x91, 144))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(431278909);
                    }
                    AnimatedMediaPickerResult animatedMediaPickerResult = animatedMediaItem.pickerResult;
                    Object firstCapture = this.first;
                    // The thumbnail shows as selected when this item equals the first capture.
                    boolean equals = animatedMediaItem.equals(firstCapture);
                    Object secondCapture = this.second;
                    // The tap callback depends on all three captures plus the item's change bits,
                    // checked through hasChangedFlag. A change in any of them rebuilds
                    // MediaPickerLambda so it targets the current item.
                    boolean changedFlagsPair = ComposeUtils.changedFlagsPair(composer6, firstCapture, composer6.changed(secondCapture), SessionProvider5.hasChangedFlag(dirty));
                    Object thirdCapture = this.third;
                    boolean changed = ComposeUtils3.changedOr(composer6, thirdCapture, changedFlagsPair);
                    Object nextSlot10 = composer6.nextSlot();
                    if (changed || nextSlot10 == EmptyMarker.EMPTY) {
                        nextSlot10 = new MediaPickerLambda(1, secondCapture, thirdCapture, animatedMediaItem, firstCapture);
                        composer6.updateRememberedValue(nextSlot10);
                    }
                    // dirty >> 3 & 0xe moves the item's change bits to the first slot. For
                    // example, dirty 0x20 gives 0x4.
                    AnimatedMediaPickerComponents.GifThumbnail(composer6, null, animatedMediaItem, animatedMediaPickerResult, (Function0) nextSlot10, dirty >> 3 & 0xe, 16, equals);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(260680644);
                    }
                } else {
                    composer6.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // The second argument says whether the tag list is empty. The mask check below
                // uses hasPendingChanges instead of the 0x91 comparison.
                boolean empty = ComposeUtils3.unboxBoolean(obj2);
                UiComposer composer7 = (UiComposer) obj3;
                int dirty = ComposeUtils3.unboxInt(obj4);
                NullChecks.checkParameter(obj, 0);
                if ((dirty & 0x30) == 0) {
                    dirty |= ComposeChangeFlags.boolChangeFlag16(composer7, empty);
                }
                if (ComposeUtils3.shouldRender(composer7, dirty, ComposeChangeBits.hasPendingChanges(dirty))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1828062210);
                    }
                    // An empty list shows a single message padded by 80 on every side. Otherwise
                    // the tagged list is shown under the "photo_tag_selected_list" key. Each
                    // branch has its own group key.
                    if (empty) {
                        composer7.startReplaceGroup(-1287088061);
                        String stringResource2 = StringResources3.stringResource(composer7, 2131956533);
                        TextStyle5 textStyle52 = ImageUrlFactory.defaultTextStyle(composer7);
                        long defaultTextSize = ImageUrlFactory.defaultTextSize(composer7);
                        TextComposable.renderTextWithWidth(composer7, PaddingModifiers.paddingAll(SizeModifiers.scaleLarge, 80.0F), textStyle52, stringResource2, defaultTextSize);
                    } else {
                        composer7.startReplaceGroup(-1286716836);
                        // The modifier comes from the second capture, passed through
                        // modifierWithLongColor.
                        Modifier3 modifierWithLongColor = ComposeChangeFlags.modifierWithLongColor(composer7, (Modifier3) this.second);
                        SubListableList taggedItems = (SubListableList) this.first;
                        boolean changed5 = composer7.changed(taggedItems);
                        Function1 onSelect = (Function1) this.third;
                        boolean changed = ComposeUtils3.changedOr(composer7, onSelect, changed5);
                        Object nextSlot11 = composer7.nextSlot();
                        if (changed || nextSlot11 == EmptyMarker.EMPTY) {
                            // The selection callback captures onSelect and the tagged items and is
                            // rebuilt when either changes.
                            nextSlot11 = new RenderTask(onSelect, taggedItems, 6);
                            composer7.updateRememberedValue(nextSlot11);
                        }
                        ComposeNavigationHelper.showTagList(composer7, modifierWithLongColor, "photo_tag_selected_list", (Function1) nextSlot11);
                    }
                    if (ComposerHelpers.isTraceRequired(composer7, false)) {
                        ComposerTracing.traceEnd(1045568930);
                    }
                } else {
                    composer7.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                TagItem tagItem = (TagItem) obj2;
                UiComposer composer8 = (UiComposer) obj3;
                int dirty = ComposeUtils3.unboxInt(obj4);
                // notNull is the result of checkArgsNotNull on the first argument and the tag
                // item, and is passed to the banner as its last argument.
                boolean notNull = ComposeUtils3.checkArgsNotNull(obj, tagItem);
                if ((dirty & 0x30) == 0) {
                    dirty |= ComposeStateHelpers.changedFlag(composer8, tagItem);
                }
                if (ComposeUtils3.shouldRender(composer8, dirty, ComposeUtils3.bitsDiffer(dirty & 0x91, 144))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-632363205);
                    }
                    // Horizontal padding of space4, with space2 given as the last inset.
                    Modifier3 paddingInsets = PaddingModifiers.paddingInsets(PaddingModifiers.paddingHV(SizeModifiers.scaleLarge, TdsSpacing.space4, 0.0F), 0.0F, 0.0F, 0.0F,
                            TdsSpacing.space2);
                    Object firstCapture = this.first;
                    boolean changed6 = composer8.changed(firstCapture);
                    Object secondCapture = this.second;
                    boolean changedSecond = ComposeUtils3.changedOr(composer8, secondCapture, changed6);
                    Object thirdCapture = this.third;
                    // The banner's action is rebuilt when any capture changes or hasChangedFlag
                    // sees a change in dirty. It captures the tag item and all three captures.
                    boolean changed = ComposeUtils3.changedInstanceOr(composer8, thirdCapture, changedSecond) | SessionProvider5.hasChangedFlag(dirty);
                    Object nextSlot12 = composer8.nextSlot();
                    if (changed || nextSlot12 == EmptyMarker.EMPTY) {
                        nextSlot12 = new ActionLambda22(2, tagItem, thirdCapture, secondCapture, firstCapture);
                        composer8.updateRememberedValue(nextSlot12);
                    }
                    // The tag item's change bits move down by three and 0x180 is ORed in. For
                    // example, dirty 0x10 gives 0x2 | 0x180 = 0x182.
                    UseAgainBanner.render(composer8, paddingInsets, tagItem, null, (Function0) nextSlot12, dirty >> 3 & 0xe | 0x180, 8, notNull);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1350368680);
                    }
                } else {
                    composer8.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                int index = ComposeUtils3.unboxInt(obj2);
                UiComposer composer9 = (UiComposer) obj3;
                int dirty = ComposeUtils3.unboxInt(obj4);
                NullChecks.checkParameter(obj, 0);
                if ((dirty & 0x30) == 0) {
                    dirty |= ComposeChangeFlags.intChangeFlag16(composer9, index);
                }
                if (ComposeUtils3.shouldRender(composer9, dirty, ComposeChangeBits.hasPendingChanges(dirty))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1138644005);
                    }
                    // Reads the picker result at this index from the first capture through
                    // elementAt.
                    AnimatedMediaPickerResult animatedMediaPickerResult2 = (AnimatedMediaPickerResult) IteratorUtils.elementAt(this.first, index);
                    GifUrlImpl gifUrlImpl = animatedMediaPickerResult2.gifUrl;
                    float width = gifUrlImpl.getWidth();
                    float height = gifUrlImpl.getHeight();
                    // Width over height, falling back to 1.0 when either side is zero or negative.
                    // For example, 480 by 270 gives about 1.78, and 0 by 270 gives 1.0.
                    float aspectRatio = !(width <= 0.0F) && !(height <= 0.0F) ? width / height : 1.0F;
                    String previewUrl = animatedMediaPickerResult2.previewUrl;
                    boolean changedPair = ComposeUtils3.changedEither(composer9, previewUrl, gifUrlImpl);
                    Object nextSlot13 = composer9.nextSlot();
                    if (changedPair || nextSlot13 == EmptyMarker.EMPTY) {
                        // The extended image URL is built only when StateContainer.loader is set;
                        // otherwise null is remembered. Because the slot is recomputed only when
                        // previewUrl or the gif URL changes, a loader set later takes effect only
                        // after one of those changes.
                        if (StateContainer.loader != null) {
                            nextSlot13 = ImageUrlKt.toExtendedImageUrl(gifUrlImpl, previewUrl);
                        } else {
                            nextSlot13 = null;
                        }
                        composer9.updateRememberedValue(nextSlot13);
                    }
                    ImageUrl imageUrl = (ImageUrl) nextSlot13;
                    String contentDescription = animatedMediaPickerResult2.contentDescription;
                    Modifier3 clipShape = ClipHelper.clipShape(Modifier3.Companion, TdsShape.small);
                    boolean changed7 = composer9.changed(animatedMediaPickerResult2);
                    Object secondCapture = this.second;
                    boolean changedSecond = ComposeUtils3.changedInstanceOr(composer9, secondCapture, changed7);
                    Object thirdCapture = this.third;
                    boolean changed = ComposeUtils3.changedOr(composer9, thirdCapture, changedSecond);
                    Object nextSlot14 = composer9.nextSlot();
                    // The click state passed to applyWithState bundles the result with the second
                    // and third captures and is rebuilt when any of them changes.
                    GifRenderer.renderGifFromUrl(composer9,
                            ImageUrlFactory.applyWithState(clipShape,
                                    changed || nextSlot14 == EmptyMarker.EMPTY ? ComposeHelpers2.rememberTripleBox(composer9, animatedMediaPickerResult2, secondCapture, thirdCapture, 44) : nextSlot14),
                            imageUrl, gifUrlImpl, previewUrl, contentDescription, aspectRatio, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1291237980);
                    }
                } else {
                    composer9.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Plain callback with no composer. Arguments are the position as a boxed int, a
                // non-null string, a passthrough value and a second string.
                int position = ComposeUtils3.unboxInt(obj);
                String str = (String) obj2;
                String str2 = (String) obj4;
                NullChecks.checkNotNullValue(str);
                ((HeaderStyle) this.second).setState(Constants2.STATE_B);
                ((Function3) this.third).invoke(str, obj3, str2);
                ((RecommendedUsersViewModel) this.first).analytics.trackSelection(str, position, str2);
                return Unit.INSTANCE;
            }
            case 10: {
                int index = ComposeUtils3.unboxInt(obj2);
                UiComposer composer10 = (UiComposer) obj3;
                int dirty = ComposeUtils3.unboxInt(obj4);
                NullChecks.checkParameter(obj, 0);
                if ((dirty & 0x30) == 0) {
                    dirty |= ComposeChangeFlags.intChangeFlag16(composer10, index);
                }
                if (ComposeUtils3.shouldRender(composer10, dirty, ComposeUtils3.bitsDiffer(dirty & 0x91, 144))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(399424669);
                    }
                    List folders = (List) this.third;
                    // index must be a valid position in the folder list, otherwise get throws
                    // IndexOutOfBoundsException.
                    FolderItem folderItem = (FolderItem) folders.get(index);
                    GalleryGridState galleryGridState = (GalleryGridState) this.first;
                    GalleryFolderListener galleryFolderListener = (GalleryFolderListener) this.second;
                    ModifierCompanion modifierCompanion3 = Modifier3.Companion;
                    ComposeSpacer composeSpacer = ImageUrlFactory.spacedBy(0);
                    // The cell's click callback is keyed on the folder list, the listener instance
                    // and the index's change flag. It is rebuilt from those plus the index when
                    // any of them changes.
                    boolean changedAny2 = ComposeUtils3.changedOrBoth(composer10, folders, composer10.changedInstance(galleryFolderListener), SessionProvider5.hasChangedFlag(dirty));
                    Object nextSlot15 = composer10.nextSlot();
                    // Flags are the index's bits moved down by three with 0x40 ORed in. For
                    // example, dirty 0x20 gives 0x44.
                    AlbumPickerComposables.renderFolderCell(composer10,
                            ComposeModifierHelpers.clickableModifier(modifierCompanion3, composeSpacer,
                                    changedAny2 || nextSlot15 == EmptyMarker.EMPTY ? ModelFactories.rememberItemCallback(composer10, folders, galleryFolderListener, index, 18) : nextSlot15),
                            galleryGridState, galleryFolderListener, folderItem, index, dirty >> 3 & 0xe | 0x40, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(282075813);
                    }
                } else {
                    composer10.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                boolean booleanValue = ComposeUtils3.unboxBoolean(obj);
                Modifier3 modifier3 = (Modifier3) obj2;
                UiComposer composer11 = (UiComposer) obj3;
                int changedFlags = ComposeHelpers2.unboxIntChecked(obj4, modifier3);
                int dirty;
                // Bits 1 and 2 (mask 6) belong to the boolean argument and bits 4 and 5 (0x30) to
                // the modifier. Each is asked of the composer only when the caller left its bits
                // clear.
                if ((changedFlags & 6) == 0) {
                    dirty = ComposeChangeFlags.boolChangeFlag2(composer11, booleanValue) | changedFlags;
                } else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 0x30) == 0) {
                    dirty |= ComposeStateHelpers.changedFlag(composer11, modifier3);
                }
                if (ComposeUtils3.shouldRender(composer11, dirty, ComposeChangeBits.hasPendingChangesPair(dirty))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1636765053);
                    }
                    GuidanceItem guidanceItem = (GuidanceItem) this.second;
                    String label = guidanceItem.label;
                    // The reaction is looked up in the first capture's map by the guidance label.
                    // A missing entry is shown as NONE rather than null.
                    AIGuidanceReaction aIGuidanceReaction = (AIGuidanceReaction) ((java.util.Map) this.first).get(label);
                    if (aIGuidanceReaction == null) {
                        aIGuidanceReaction = AIGuidanceReaction.NONE;
                    }
                    Object thirdCapture = this.third;
                    boolean changed = ComposeUtils3.changedInstanceEither(composer11, thirdCapture, guidanceItem);
                    Object nextSlot16 = composer11.nextSlot();
                    if (changed || nextSlot16 == EmptyMarker.EMPTY) {
                        // The feedback callback captures the guidance item and the third capture
                        // and is rebuilt when either instance changes.
                        nextSlot16 = new ActionFactory(35, guidanceItem, thirdCapture);
                        composer11.updateRememberedValue(nextSlot16);
                    }
                    // The boolean's and modifier's bits are moved into the row's parameter slots
                    // by shifting left 9, and left 6 with mask 0x380. For example, dirty 0x2 gives
                    // 0x400 and 0x80.
                    AiGuidanceViews.AiGuidanceFeedbackRow(composer11, modifier3, aIGuidanceReaction, label, (Function1) nextSlot16, ImageUrlFactory.mergeFlags(dirty << 9, dirty << 6 & 0x380), 0, booleanValue);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-754403351);
                    }
                } else {
                    composer11.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                SlideState3 slideState3 = (SlideState3) obj;
                Iterable iterable = (Iterable) obj2;
                UiComposer composer12 = (UiComposer) obj3;
                int changedFlags = ComposeUtils3.unboxInt(obj4);
                boolean notNull = ComposeUtils3.checkBothNotNull(slideState3, iterable);
                int dirty;
                if ((changedFlags & 6) == 0) {
                    // Bits 1 and 2 receive the slide state's change flag, and bits 4 and 5 the
                    // list's instance-change flag. Each is computed only when the caller did not
                    // supply it.
                    dirty = ComposerHelpers.toChangedFlag(ComposeChangeBits.changedForMask(composer12, slideState3, changedFlags) ? 1 : 0) | changedFlags;
                } else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 0x30) == 0) {
                    dirty |= ComposeUtils3.objectChangedFlag(ComposeChangeBits.changedInstanceForMask(composer12, iterable, changedFlags) ? 1 : 0);
                }
                // Two-argument variant of the skip check: dirty & 0x93 compared with 146 (0x92).
                // For example, dirty 0x92 masks to 146, while 0x93 masks to 147.
                if (ComposeUtils3.shouldRender(composer12, dirty, ComposeUtils3.bitsDiffer(dirty & 0x93, 146))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(62000929);
                    }
                    // A visible slide shows only the empty-state row. Otherwise the full list is
                    // shown. Each branch opens a different group key.
                    if (slideState3.visible) {
                        composer12.startReplaceGroup(-1588672478);
                        StoriesState stories = (StoriesState) this.first;
                        boolean showEmpty;
                        // showEmpty is true only when all of these hold: the selection is STORIES,
                        // the stories state is active, the source is a MediaSourceWithList, its
                        // items are non-null, and items.isEmpty() equals notNull. For example,
                        // notNull true with an empty list gives true; a non-empty list gives
                        // false.
                        if (stories.selection == OptionSelection.STORIES && stories.active) {
                            ComposeCardHolder source = stories.source;
                            if (source instanceof MediaSourceWithList) {
                                MediaSourceWithList mediaSourceWithList = (MediaSourceWithList) source;
                                if (mediaSourceWithList != null) {
                                    List items = (List) mediaSourceWithList.items;
                                    if (items != null) {
                                        boolean isEmpty = items.isEmpty();
                                        showEmpty = true;
                                        if (isEmpty != notNull) {
                                            showEmpty = false;
                                        }
                                    } else {
                                        showEmpty = false;
                                    }
                                } else {
                                    showEmpty = false;
                                }
                            } else {
                                showEmpty = false;
                            }
                        } else {
                            showEmpty = false;
                        }
                        StoriesRow.renderEmpty(composer12, 0, 0, showEmpty);
                    } else {
                        composer12.startReplaceGroup(-1588526778);
                        // The list is re-remembered when the iterable's bits equal 32, or when bit
                        // 6 is set and the composer reports the iterable changed. Otherwise the
                        // SubListableList from the previous pass is reused.
                        boolean invalid = (dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer12.changed(iterable);
                        Object nextSlot17 = composer12.nextSlot();
                        SubListableList subListableList = (SubListableList) (invalid || nextSlot17 == EmptyMarker.EMPTY ? ComposeUtils.rememberList(composer12, iterable) : nextSlot17);
                        StoriesState stories = (StoriesState) this.first;
                        OptionItem optionItem = stories.optionItem;
                        boolean showHeader = stories.showHeader;
                        boolean showFooter = stories.showFooter;
                        // Header and footer visibility and the option item come from the stories
                        // state. The second and third captures are passed unchanged as the row's
                        // callbacks.
                        StoriesRow.renderList(composer12, optionItem, (Function0) this.second, (Function3) this.third, subListableList, 0, showHeader, showFooter);
                    }
                    if (ComposerHelpers.isTraceRequired(composer12, false)) {
                        ComposerTracing.traceEnd(-938507413);
                    }
                } else {
                    composer12.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Function1 function12 = (Function1) obj;
                Function0 function04 = (Function0) obj2;
                UiComposer composer13 = (UiComposer) obj3;
                // unboxIntWithChecks also receives the two function arguments along with the mask.
                int changedFlags = ParameterHelpers.unboxIntWithChecks(obj4, function12, function04);
                int dirty;
                if ((changedFlags & 6) == 0) {
                    dirty = ComposeStateHelpers.lambdaChangedFlag(composer13, function12) | changedFlags;
                } else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 0x30) == 0) {
                    dirty |= ComposeChangeBits.functionChangedFlag(composer13, function04);
                }
                if (ComposeUtils3.shouldRender(composer13, dirty, ComposeChangeBits.hasPendingChangesPair(dirty))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(225442123);
                    }
                    // Both the first and third captures are state-like wrappers, read through
                    // unwrapValue at render time, so the sheet uses their current values.
                    OverlayParams overlayParams = ((OverlayHolder) ComposeUtils3.unwrapValue(this.first)).params;
                    ChannelSource channelSource = (ChannelSource) ComposeUtils3.unwrapValue(this.third);
                    CallbackSet callbackSet = (CallbackSet) this.second;
                    // The two functions' change bits are shifted left 9 to reach the sheet's
                    // parameter slots and merged with shifted & 0x1c00. For example, dirty 0x2
                    // gives 0x400.
                    int shifted = dirty << 9;
                    SheetContentLayout.renderSheetContent(composer13, null, callbackSet, channelSource, overlayParams, function04, function12, ImageUrlFactory.mergeFlags(shifted, shifted & 0x1c00), 32);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1395206770);
                    }
                } else {
                    composer13.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                SlideState3 slideState32 = (SlideState3) obj;
                ChannelData channelData = (ChannelData) obj2;
                UiComposer composer14 = (UiComposer) obj3;
                int changedFlags = ComposeUtils3.unboxInt(obj4);
                // Tracing here is gated on shouldTraceStart with the slide state, not on
                // isTracingActive.
                if (ComposeModifierHelpers.shouldTraceStart(0, slideState32)) {
                    ComposerTracing.traceStart(-1451152552);
                }
                // With no channel data only an empty group is opened and nothing is drawn. The
                // separate group key keeps the slot layout of the two branches apart.
                if (channelData != null) {
                    composer14.startReplaceGroup(-382967293);
                    boolean slideVisible = slideState32.visible;
                    boolean overlayVisible = ((OverlayParams) this.third).visible;
                    GestureHandler touchListener = slideState32.touchListener;
                    CallbackSet callbackSet = (CallbackSet) this.first;
                    Object secondCapture = this.second;
                    boolean changed11 = composer14.changed(secondCapture);
                    Object nextSlot18 = composer14.nextSlot();
                    // The dismiss lambda is remembered from the second capture and rebuilt when it
                    // changes. Flags are the data's bits moved down by three with 0x30 ORed in.
                    ChannelContent.render(composer14, null, touchListener, channelData, callbackSet, null,
                            (Function0) (changed11 || nextSlot18 == EmptyMarker.EMPTY ? ComposerHelpers.rememberLambda(composer14, secondCapture, 437) : nextSlot18),
                            changedFlags >> 3 & 0xe | 0x30, 16, slideVisible, overlayVisible);
                } else {
                    composer14.startReplaceGroup(-382592193);
                }
                if (ComposerHelpers.isTraceRequired(composer14, false)) {
                    ComposerTracing.traceEnd(-521329421);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                SubListableList items = (SubListableList) obj2;
                UiComposer composer15 = (UiComposer) obj3;
                // The first argument may be any object. It is only captured and compared, never
                // cast.
                int changedFlags = ParameterHelpers.unboxIntWithChecks(obj4, obj, items);
                int dirty;
                if ((changedFlags & 6) == 0) {
                    dirty = changedFlags | ComposerHelpers.toChangedFlag(ComposeChangeBits.changedForMask(composer15, obj, changedFlags) ? 1 : 0);
                } else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 0x30) == 0) {
                    dirty |= ComposeStateHelpers.changedFlag(composer15, items);
                }
                if (ComposeUtils3.shouldRender(composer15, dirty, ComposeUtils3.bitsDiffer(dirty & 0x93, 146))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(408636175);
                    }
                    Object secondCapture = this.second;
                    Function0 function07 = null;
                    UiComposerImpl composerImpl;
                    SuspendFunction2 suspendFunction2;
                    // A null second capture means no suspend callback, and the composer key is
                    // remembered with false. Otherwise an AttachmentRenderSpec capturing the first
                    // argument and the capture is remembered and passed on as the suspend
                    // function.
                    if (secondCapture == null) {
                        composerImpl = ComposerHelpers.rememberComposerKey(composer15, -1017756797, false);
                        suspendFunction2 = null;
                    } else {
                        composer15.startReplaceGroup(-1017756796);
                        // The first argument counts as changed when its bits masked with 0xe equal
                        // 4, or when bit 3 is set and the composer reports a new instance. For
                        // example, dirty 0x4 rebuilds the callback without asking the composer.
                        boolean changed = ComposeUtils3.changedOr(composer15, secondCapture, (dirty & 0xe) == 4 || (dirty & 8) != 0 && composer15.changedInstance(obj));
                        Object nextSlot19 = composer15.nextSlot();
                        if (changed || nextSlot19 == EmptyMarker.EMPTY) {
                            nextSlot19 = new AttachmentRenderSpec(31, obj, secondCapture);
                            composer15.updateRememberedValue(nextSlot19);
                        }
                        suspendFunction2 = (SuspendFunction2) nextSlot19;
                        composerImpl = ImageUrlFactory.rememberComposerFlag(composer15, false);
                    }
                    Object firstCapture = this.first;
                    // A null first capture leaves function07 null, so the sheet gets no callback.
                    // The two group keys differ by one so each branch has its own slots.
                    if (firstCapture == null) {
                        composer15.startReplaceGroup(-1017140579);
                    } else {
                        composer15.startReplaceGroup(-1017140578);
                        boolean changed = ComposeUtils3.changedOr(composer15, firstCapture, (dirty & 0xe) == 4 || (dirty & 8) != 0 && composer15.changedInstance(obj));
                        Object nextSlot20 = composer15.nextSlot();
                        if (changed || nextSlot20 == EmptyMarker.EMPTY) {
                            nextSlot20 = new SwitchCallback(12, firstCapture, obj);
                            composer15.updateRememberedValue(nextSlot20);
                        }
                        function07 = (Function0) nextSlot20;
                    }
                    UiComposerImpl.setFlagValue(composerImpl, false);
                    Object thirdCapture = this.third;
                    // The result handler is always built, from the third capture and the first
                    // argument, and is rebuilt under the same change rule as above.
                    boolean changedFlagOr = ImageUrlFactory.changedFlagOr(composer15, thirdCapture, (dirty & 0xe) == 4 || (dirty & 8) != 0 && composer15.changedInstance(obj));
                    Object nextSlot21 = composer15.nextSlot();
                    if (changedFlagOr || nextSlot21 == EmptyMarker.EMPTY) {
                        nextSlot21 = new ActionResultHandler(14, thirdCapture, obj);
                        composer15.updateRememberedValue(nextSlot21);
                    }
                    // Flags are the items' change bits moved down by three, for example dirty 0x10
                    // gives 0x2.
                    ComposeSheet2.render(composer15, null, function07, (Function1) nextSlot21, suspendFunction2, items, dirty >> 3 & 0xe, 2);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1831165548);
                    }
                } else {
                    composer15.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                LocaleItem localeItem = (LocaleItem) obj2;
                UiComposer composer16 = (UiComposer) obj3;
                int dirty = ComposeUtils3.unboxInt(obj4);
                // notNullFlag comes from checkParamsNotNull on both arguments. It also picks the
                // locale, the measure policy and the booleans given to every list section.
                int notNullFlag = ComposeUtils3.checkParamsNotNull(obj, localeItem) ? 1 : 0;
                if ((dirty & 0x30) == 0) {
                    dirty |= ComposeUtils3.objectChangedFlag(ComposeChangeBits.changedInstanceForMask(composer16, localeItem, dirty) ? 1 : 0);
                }
                if (ComposeUtils3.shouldRender(composer16, dirty, ComposeChangeBits.hasPendingChanges(dirty))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-42370575);
                    }
                    // Falls back to Locale.ROOT when no locale is found.
                    Locale localeAt = UiHelpers.getLocaleAt(composer16, notNullFlag);
                    if (localeAt == null) {
                        localeAt = Locale.ROOT;
                    }
                    boolean changed13 = composer16.changed(localeAt);
                    Object numberFormat = composer16.nextSlot();
                    if (changed13 || numberFormat == EmptyMarker.EMPTY) {
                        // Integer formatting for the locale. It is created only when the locale
                        // changes and is otherwise reused across recompositions.
                        numberFormat = NumberFormat.getIntegerInstance(localeAt);
                        composer16.updateRememberedValue(numberFormat);
                    }
                    Alignment4 containerModifier = SizeModifiers.scaleLarge;
                    Function1 onSelect = (Function1) this.third;
                    SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.second;
                    Function0 function010 = (Function0) this.first;
                    LayoutPolicy layoutPolicy = ComposeUtils.measurePolicyFor(composer16, notNullFlag);
                    int keyHash = ComposeNodes.currentKeyHash(composer16);
                    UiComposerImpl composerImpl = (UiComposerImpl) composer16;
                    PersistentFeedMap localsOf = UiComposerImpl.localsOf(composerImpl);
                    Modifier3 chainModifier = ModifierChain.chainModifier(composer16, containerModifier);
                    Function0 nodeFactory = EmptyLambda.EMPTY;
                    // A node cannot be started without an applier. reportInvalidApplier runs
                    // first, then createAndThrow ends the body.
                    if (composerImpl.applier == null) {
                        ComposeNodes.reportInvalidApplier();
                        throw ThrowHelpers.createAndThrow();
                    }
                    // The layout node is started, then given its policy, locals, chained modifier
                    // and key hash, in that order.
                    NodeCreation.startNode(composer16, composerImpl, nodeFactory);
                    NodeSetup.applyNode(composer16, layoutPolicy, localsOf, chainModifier, keyHash);
                    MenuEnum menuEnum = MenuEnum.PRIMARY;
                    // Primary and secondary sections each wrap the whole locale item in a new
                    // MediaSourceWithList on every pass.
                    MediaSourceWithList mediaSourceWithList2 = new MediaSourceWithList(localeItem);
                    Object nextSlot24 = composer16.nextSlot();
                    Object emptyMarker = EmptyMarker.EMPTY;
                    // The key lambdas are remembered with no keys. Each is created once, when its
                    // slot is EMPTY, and reused afterwards.
                    if (nextSlot24 == emptyMarker) {
                        nextSlot24 = new ListKeyLambda(3);
                        composer16.updateRememberedValue(nextSlot24);
                    }
                    Function1 function13 = (Function1) nextSlot24;
                    Object nextSlot25 = composer16.nextSlot();
                    if (nextSlot25 == emptyMarker) {
                        nextSlot25 = new ListKeyLambda(4);
                        composer16.updateRememberedValue(nextSlot25);
                    }
                    // Primary section content is a DispatchingComposableLambda of kind 30
                    // capturing the number formatter and onSelect. The secondary section uses kind
                    // 31 with the same captures.
                    ListSectionRenderer.renderListSection(composer16, null, menuEnum, mediaSourceWithList2, null, null, function13, (Function1) nextSlot25, null, null,
                            ComposableLambdaFactory.createLambda(composer16, new DispatchingComposableLambda(30, numberFormat, onSelect), 1094063567), 14155782, 48, 1852,
                            notNullFlag != 0, notNullFlag != 0);
                    MenuEnum menuEnum2 = MenuEnum.SECONDARY;
                    MediaSourceWithList mediaSourceWithList3 = new MediaSourceWithList(localeItem);
                    Object nextSlot26 = composer16.nextSlot();
                    if (nextSlot26 == emptyMarker) {
                        nextSlot26 = new ListKeyLambda(5);
                        composer16.updateRememberedValue(nextSlot26);
                    }
                    Function1 function15 = (Function1) nextSlot26;
                    Object nextSlot27 = composer16.nextSlot();
                    if (nextSlot27 == emptyMarker) {
                        nextSlot27 = new ListKeyLambda(6);
                        composer16.updateRememberedValue(nextSlot27);
                    }
                    Function1 function16 = (Function1) nextSlot27;
                    ComposableContent secondaryContent = ComposableLambdaFactory.createLambda(composer16, new DispatchingComposableLambda(31, numberFormat, onSelect), -517954248);
                    ListSectionRenderer.renderListSection(composer16, null, menuEnum2, mediaSourceWithList3, null, null, function15, function16, null, null, secondaryContent, 14155782, 48,
                            1852, notNullFlag != 0, notNullFlag != 0);
                    List list2 = localeItem.items;
                    int size = list2.size();
                    int position = 0;
                    // Renders the third section only if some entry passes the key check.
                    while (true) {
                        // When no entry's key is blank, an empty group with its own key is opened
                        // so the slot layout stays consistent and no third section is drawn.
                        if (position >= size) {
                            composer16.startReplaceGroup(-2112524579);
                            break;
                        }
                        // An entry with a non-blank key is skipped. The first entry with a blank
                        // key stops the scan. For example, keys "a", "", "b" render the section
                        // once, when position is 1.
                        if (!JsonUtils.isBlank(((CacheKey10) list2.get(position)).key)) {
                            position++;
                            continue;
                        }
                        composer16.startReplaceGroup(-2114186148);
                        MenuEnum menuEnum3 = MenuEnum.TERTIARY;
                        // The third section wraps the raw item list, not the locale item used by
                        // the first two.
                        MediaSourceWithList mediaSourceWithList4 = new MediaSourceWithList(list2);
                        Object nextSlot28 = composer16.nextSlot();
                        if (nextSlot28 == emptyMarker) {
                            nextSlot28 = new ListKeyLambda(7);
                            composer16.updateRememberedValue(nextSlot28);
                        }
                        // The section content is a variant 15 instance built from this body's own
                        // captures: first as the Function0, third as the Function1 and second as
                        // the suspend function.
                        ListSectionRenderer.renderListSection(composer16, null, menuEnum3, mediaSourceWithList4, null, null, null, (Function1) nextSlot28, null, null,
                                ComposableLambdaFactory.createLambda(composer16, new HatchComposeLambda2(function010, onSelect, suspendFunction2, 15), 1879797947), 12582918, 48,
                                1916, notNullFlag != 0, notNullFlag != 0);
                        break;
                    }
                    // endNodeTrace closes the node opened above, and its result decides whether
                    // the trace is ended.
                    if (ComposeChangeBits.endNodeTrace(composerImpl, notNullFlag != 0)) {
                        ComposerTracing.traceEnd(1514434475);
                    }
                } else {
                    composer16.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                IteratorUtils.consumeInt(obj2);
                UiComposer composer17 = (UiComposer) obj3;
                int dirty = ComposeUtils3.unboxInt(obj4);
                // Mask 0x81 keeps bits 0 and 7 and is compared with 128 (0x80). For example, dirty
                // 0x80 masks to 128 and 0x81 masks to 129.
                if (ComposeUtils3.shouldRender(composer17, dirty, ComposeUtils3.bitsDiffer(dirty & 0x81, 128))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(892263858);
                    }
                    // The carousel stage is read from the first capture's stage value each time
                    // the body runs.
                    int stage = ((AudioMixingState) this.first).stage.value;
                    ChannelRepository channelRepository = (ChannelRepository) this.third;
                    boolean changed14 = composer17.changed(channelRepository);
                    Function1 onClick = (Function1) this.second;
                    boolean changed = ComposeUtils3.changedOr(composer17, onClick, changed14);
                    Object nextSlot29 = composer17.nextSlot();
                    if (changed || nextSlot29 == EmptyMarker.EMPTY) {
                        // The banner click handler captures onClick and the channel repository and
                        // is rebuilt when either changes.
                        nextSlot29 = new BannerClickHandler(onClick, channelRepository, 57);
                        composer17.updateRememberedValue(nextSlot29);
                    }
                    Function1 function15 = (Function1) nextSlot29;
                    LayoutDefaults.renderCarousel(composer17, ImageUrlFactory.sizeModifier(Modifier3.Companion, ImageUrlFactory.getLocalPadding(composer17)), null, function15, channelRepository, stage, 0, 48, 0L);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(901591742);
                    }
                } else {
                    composer17.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Pair2 pair2 = (Pair2) obj2;
                UiComposer composer18 = (UiComposer) obj3;
                int dirty = ComposeUtils3.unboxInt(obj4);
                int notNullFlag = ComposeUtils3.checkParamsNotNull(obj, pair2) ? 1 : 0;
                if ((dirty & 0x30) == 0) {
                    dirty |= ComposeStateHelpers.changedFlag(composer18, pair2);
                }
                if (ComposeUtils3.shouldRender(composer18, dirty, ComposeChangeBits.hasPendingChanges(dirty))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1665143284);
                    }
                    // The toggle state is the pair's second element.
                    KeyedToggleState keyedToggleState = (KeyedToggleState) pair2.second;
                    // The counter shows as selected when this toggle state equals the first
                    // capture.
                    boolean areEqual = NullChecks.areEqual(keyedToggleState, this.first);
                    ComposeFloatHolder padding = (ComposeFloatHolder) this.second;
                    // A null second capture renders the counter directly. A non-null one wraps it
                    // in a box node padded by the capture's value.
                    if (padding == null) {
                        composer18.startReplaceGroup(1810257859);
                        Integer counterKind = Constants2.STATE_D;
                        Object thirdCapture = this.third;
                        boolean changedPair = ComposeUtils3.changedEither(composer18, thirdCapture, keyedToggleState);
                        Object nextSlot30 = composer18.nextSlot();
                        // The counter's action lambda is keyed on the third capture and the toggle
                        // state. The padded branch builds its own with a different key.
                        Function0 function016 = (Function0) (changedPair || nextSlot30 == EmptyMarker.EMPTY ? ComposerHelpers.rememberLambdaWithKey(composer18, keyedToggleState, thirdCapture, 256) : nextSlot30);
                        CounterRenderer.render(composer18, null, null, null, null, null, null, ImageUrlFactory.spacedBy(3), null, keyedToggleState, null, counterKind,
                                function016, null, 24576, notNullFlag, 24548, areEqual, notNullFlag != 0);
                    } else {
                        ModifierCompanion modifierCompanion4 = ImageUrlFactory.rememberGroup(composer18, 1810502697);
                        float inset = padding.value;
                        // The inset is applied to the first two sides, and NaN is passed for the
                        // other two.
                        Modifier3 padInsetsRounded = SizeModifiers.padInsetsRounded(modifierCompanion4, inset, inset, Float.NaN, Float.NaN);
                        // The box modifier's state is rebuilt when the toggle state or the
                        // selected flag changes, or when the third capture changes.
                        boolean changedAndEqual = ComposerHelpers.changedAndEqual(composer18, keyedToggleState, areEqual);
                        Object thirdCapture = this.third;
                        boolean changed = ComposeUtils3.changedOr(composer18, thirdCapture, changedAndEqual);
                        Object nextSlot31 = composer18.nextSlot();
                        Modifier3 applyModifierState = ImageUrlFactory.applyModifierState(padInsetsRounded,
                                changed || nextSlot31 == EmptyMarker.EMPTY ? ComposeLambdaFactory.lambdaWithArgs(composer18, keyedToggleState, thirdCapture, 47, areEqual) : nextSlot31);
                        LayoutPolicy layoutPolicy = ImageUrlFactory.rememberBoxPolicy(notNullFlag != 0);
                        int keyHash = ComposeNodes.currentKeyHash(composer18);
                        UiComposerImpl composerImpl = (UiComposerImpl) composer18;
                        PersistentFeedMap localsOf2 = UiComposerImpl.localsOf(composerImpl);
                        Modifier3 chainModifier2 = ModifierChain.chainModifier(composer18, applyModifierState);
                        Function0 nodeFactory = EmptyLambda.EMPTY;
                        if (composerImpl.applier == null) {
                            ComposeNodes.reportInvalidApplier();
                            throw ThrowHelpers.createAndThrow();
                        }
                        NodeCreation.startNode(composer18, composerImpl, nodeFactory);
                        NodeSetup.applyNode(composer18, layoutPolicy, localsOf2, chainModifier2, keyHash);
                        Integer counterKind = Constants2.STATE_D;
                        Object nextSlot32 = composer18.nextSlot();
                        Object emptyMarker = EmptyMarker.EMPTY;
                        if (nextSlot32 == emptyMarker) {
                            // DispatchFunction12 of kind 90 is remembered with no keys and applied
                            // to the counter's own modifier.
                            nextSlot32 = new DispatchFunction12(90);
                            composer18.updateRememberedValue(nextSlot32);
                        }
                        Modifier3 applyModifierState2 = ImageUrlFactory.applyModifierState(modifierCompanion4, nextSlot32);
                        boolean changedPair = ComposeUtils3.changedEither(composer18, thirdCapture, keyedToggleState);
                        Object nextSlot33 = composer18.nextSlot();
                        Function0 function018 = (Function0) (changedPair || nextSlot33 == emptyMarker ? ComposerHelpers.rememberLambdaWithKey(composer18, keyedToggleState, thirdCapture, 258) : nextSlot33);
                        CounterRenderer.render(composer18, applyModifierState2, null, null, null, null, null, ImageUrlFactory.spacedBy(3), null, keyedToggleState, null, counterKind,
                                function018, null, 24576, notNullFlag, 24544, areEqual, notNullFlag != 0);
                        UiComposerImpl.setFlagValue(composerImpl, true);
                    }
                    if (ComposerHelpers.isTraceRequired(composer18, notNullFlag != 0)) {
                        ComposerTracing.traceEnd(830963598);
                    }
                } else {
                    composer18.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                int page = ComposeUtils3.unboxInt(obj2);
                UiComposer composer19 = (UiComposer) obj3;
                int dirty = ComposeUtils3.unboxInt(obj4);
                if ((dirty & 0x30) == 0) {
                    dirty |= ComposeChangeFlags.intChangeFlag16(composer19, page);
                }
                if (ComposeUtils3.shouldRender(composer19, dirty, ComposeChangeBits.hasPendingChanges(dirty))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1548837627);
                    }
                    List carouselItems = (List) this.second;
                    // Wraps the pager page into the list. For example, with 3 items page 7 gives
                    // index 1. The list must not be empty, or the int modulo throws
                    // ArithmeticException.
                    int index = page % carouselItems.size();
                    CarouselItem carouselItem = (CarouselItem) carouselItems.get(index);
                    Object thirdCapture = this.third;
                    // Each of the two row callbacks is keyed on its capture and the wrapped index,
                    // so pages that land on the same item share the same index.
                    boolean changedKey = ComposerHelpers.changedKey(composer19, thirdCapture, index);
                    Object nextSlot34 = composer19.nextSlot();
                    Function0 function019 = (Function0) (changedKey || nextSlot34 == EmptyMarker.EMPTY ? ModelFactories.rememberIndexCallback(composer19, thirdCapture, index, 53) : nextSlot34);
                    Object firstCapture = this.first;
                    boolean changedKey2 = ComposerHelpers.changedKey(composer19, firstCapture, index);
                    Object nextSlot35 = composer19.nextSlot();
                    CarouselRow.render(composer19, null, carouselItem, function019,
                            (Function0) (changedKey2 || nextSlot35 == EmptyMarker.EMPTY ? ModelFactories.rememberIndexCallback(composer19, firstCapture, index, 54) : nextSlot35), 0, 8);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1709681271);
                    }
                } else {
                    composer19.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                // Plain callback with no composer. Only the list is null-checked; the strings and
                // the Long may be null and are passed on as they are.
                List list3 = (List) obj;
                String str7 = (String) obj2;
                Long l = (Long) obj3;
                String str8 = (String) obj4;
                NullChecks.checkNotNull(list3);
                ListFooterHolder listFooterHolder = (ListFooterHolder) this.first;
                Object thirdCapture = this.third;
                QuadFunction quadFunction = (QuadFunction) this.second;
                // All four arguments and the second capture go into one SwitchingAction, which is
                // bound to the footer holder together with the third capture.
                ListFooterHolder.bindFooter(listFooterHolder, thirdCapture, new SwitchingAction(l, str7, str8, list3, quadFunction, 19));
                return Unit.INSTANCE;
            }
            case 21: {
                // Both the first and second arguments are float holders for top and bottom
                // spacing, each with its own change bits.
                float top = ((ComposeFloatHolder) obj).value;
                float bottom = ((ComposeFloatHolder) obj2).value;
                UiComposer composer20 = (UiComposer) obj3;
                int changedFlags = ComposeUtils3.unboxInt(obj4);
                int dirty;
                if ((changedFlags & 6) == 0) {
                    dirty = changedFlags | ComposeChangeFlags.floatChangeFlag2(composer20, top);
                } else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 0x30) == 0) {
                    dirty |= ComposeChangeFlags.floatChangeFlag16(composer20, bottom);
                }
                if (ComposeUtils3.shouldRender(composer20, dirty, ComposeChangeBits.hasPendingChangesPair(dirty))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1366012992);
                    }
                    StateHolder31 stateHolder = (StateHolder31) this.first;
                    SuggestionPath suggestionPath = ((ShoppingResultsState) stateHolder.getValue()).layout;
                    boolean isSaved = ((ShoppingResultsState) stateHolder.getValue()).isSaved;
                    ComposableContent availabilityContent = null;
                    // Priority order: a saved state shows the header; else a non-null layout shows
                    // the see-all button; else an empty status shows the subtitle; else the full
                    // row. Each branch has its own group key.
                    if (isSaved) {
                        composer20.startReplaceGroup(1265303676);
                        ShoppingResultsComposables.RenderHeader(composer20, null, top, dirty & 0xe, 2);
                    } else if (suggestionPath != null) {
                        composer20.startReplaceGroup(1265306066);
                        Object thirdCapture = this.third;
                        boolean changedObject = composer20.changedInstance(thirdCapture);
                        Object nextSlot36 = composer20.nextSlot();
                        ActionCallback4 callback = (ActionCallback4) (changedObject || nextSlot36 == EmptyMarker.EMPTY ? ComposeLambdaFactory.rememberCallback(composer20, thirdCapture, 42) : nextSlot36);
                        // When the layout is not enabled the button gets a null callback;
                        // otherwise it gets the remembered one, which is keyed on the third
                        // capture.
                        Function0 function021 = (Function0) (!suggestionPath.enabled ? null : callback);
                        ShoppingResultsComposables.RenderSeeAllButton(composer20, PaddingModifiers.paddingAll(SizeModifiers.scaleSmall, top), function021, 0, 0);
                    } else if (((ShoppingResultsState) stateHolder.getValue()).status.isEmpty()) {
                        composer20.startReplaceGroup(1265312848);
                        // The subtitle reflects the third capture's loading flag.
                        ShoppingResultsComposables.RenderSubtitle(composer20, null, top, dirty & 0xe, 4, ((ShoppingResultsViewModel) this.third).loading);
                    } else {
                        // The state is read through readStateAt with a group key, and its status
                        // becomes the row's list.
                        SubListableList status = ((ShoppingResultsState) ComposeModifierHelpers.readStateAt(composer20, stateHolder, 1265315796)).status;
                        HatchShoppingResultsKey resultsKey = (HatchShoppingResultsKey) this.second;
                        String headerText = resultsKey.headerText;
                        String labelText = resultsKey.labelText;
                        String cursor = ((ShoppingResultsState) stateHolder.getValue()).cursor;
                        String captionText = resultsKey.captionText;
                        String listId = ((ShoppingResultsState) stateHolder.getValue()).listId;
                        Integer availability = ((ShoppingResultsState) stateHolder.getValue()).availability;
                        // The availability slot is filled only when availability is non-null,
                        // using ContentLambda9 of kind 33 with the third capture. Both paths open
                        // a group that endRemember then closes.
                        if (availability == null) {
                            composer20.startReplaceGroup(570488191);
                        } else {
                            composer20.startReplaceGroup(570488192);
                            Object thirdCapture = this.third;
                            availabilityContent = ComposableLambdaFactory.createLambda(composer20, new ContentLambda9(33, thirdCapture, availability), -1072786320);
                        }
                        ImageUrlFactory.endRemember(composer20);
                        // The top and bottom bits are shifted left 6 and masked with 0x1f80. For
                        // example, dirty 0x12 gives 0x480.
                        ShoppingRow.render(composer20, null, headerText, labelText, cursor, captionText, listId, availabilityContent, status, top, bottom, dirty << 6 & 0x1f80, 2);
                    }
                    if (ComposerHelpers.isTraceEndRequired(composer20)) {
                        ComposerTracing.traceEnd(1110799381);
                    }
                } else {
                    composer20.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                boolean wrapped = ComposeUtils3.unboxBoolean(obj2);
                UiComposer composer21 = (UiComposer) obj3;
                int changedFlags = ComposeUtils3.unboxInt(obj4);
                NullChecks.checkParameter(obj, 0);
                int dirty;
                if ((changedFlags & 6) == 0) {
                    // The first argument's bits come from changedDeepFlag, and the boolean's bits
                    // from boolChangeFlag16. Each is computed only when the caller left its bits
                    // clear.
                    dirty = ComposeStateHelpers.changedDeepFlag(composer21, obj) | changedFlags;
                } else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 0x30) == 0) {
                    dirty |= ComposeChangeFlags.boolChangeFlag16(composer21, wrapped);
                }
                if (ComposeUtils3.shouldRender(composer21, dirty, ComposeUtils3.bitsDiffer(dirty & 0x93, 146))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(2087766190);
                    }
                    // The checkout content captures the second, third and first captures and the
                    // first argument, and is created each time the body renders.
                    ComposableContent content = ComposableLambdaFactory.createLambda(composer21, new CheckoutLambda(11, this.second, this.third, this.first, obj), -24201224);
                    // When wrapped is true the content is placed inside a CheckoutButton through
                    // VoicePreviewBinder; otherwise it renders inline. Each branch has its own
                    // group key.
                    if (wrapped) {
                        composer21.startReplaceGroup(1977376974);
                        CheckoutButton.render(composer21, null, ComposableLambdaFactory.createLambda(composer21, new VoicePreviewBinder(content, 63), 1299698575), 48, 1);
                    } else {
                        composer21.startReplaceGroup(1977378071);
                        content.render(composer21);
                    }
                    if (ComposerHelpers.isTraceRequired(composer21, false)) {
                        ComposerTracing.traceEnd(-983772537);
                    }
                } else {
                    composer21.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                float top = ((ComposeFloatHolder) obj).value;
                float bottom = ((ComposeFloatHolder) obj2).value;
                UiComposer composer22 = (UiComposer) obj3;
                int changedFlags = ComposeUtils3.unboxInt(obj4);
                int dirty;
                if ((changedFlags & 6) == 0) {
                    dirty = changedFlags | ComposeChangeFlags.floatChangeFlag2(composer22, top);
                } else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 0x30) == 0) {
                    dirty |= ComposeChangeFlags.floatChangeFlag16(composer22, bottom);
                }
                if (ComposeUtils3.shouldRender(composer22, dirty, ComposeUtils3.bitsDiffer(dirty & 0x93, 146))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(508030562);
                    }
                    Alignment4 scaleSmall = SizeModifiers.scaleSmall;
                    // The container is tagged "hatch-identity-view".
                    Modifier3 tag = StringResources2.tag(scaleSmall, "hatch-identity-view");
                    Object secondCapture = this.second;
                    Object thirdCapture = this.third;
                    StateHolder31 stateHolder = (StateHolder31) this.first;
                    LayoutPolicy layoutPolicy = ImageUrlFactory.rememberStackPolicy(false);
                    int keyHash = ComposeNodes.currentKeyHash(composer22);
                    UiComposerImpl composerImpl = (UiComposerImpl) composer22;
                    PersistentFeedMap localsOf3 = UiComposerImpl.localsOf(composerImpl);
                    Modifier3 chainModifier3 = ModifierChain.chainModifier(composer22, tag);
                    Function0 nodeFactory = EmptyLambda.EMPTY;
                    if (composerImpl.applier == null) {
                        ComposeNodes.reportInvalidApplier();
                        throw ThrowHelpers.createAndThrow();
                    }
                    NodeCreation.startNode(composer22, composerImpl, nodeFactory);
                    NodeSetup.applyNode(composer22, layoutPolicy, localsOf3, chainModifier3, keyHash);
                    // Loading shows only when the mode is STATE_B and there is neither config nor
                    // text. The error screen needs mode STATE_E under the same condition. Any
                    // other combination, including mode STATE_B with text present, shows the
                    // panel.
                    if (((IdentityUiState) stateHolder.getValue()).mode == Constants2.STATE_B && ((IdentityUiState) stateHolder.getValue()).config == null
                            && ((IdentityUiState) stateHolder.getValue()).text.length() == 0) {
                        composer22.startReplaceGroup(-770109254);
                        // Padding receives top and bottom + top. For example, top 16 and bottom 24
                        // gives 16 and 40.
                        ScreenComposables.LoadingScreen(composer22, ComposeModifierHelpers.paddingFourEdges(scaleSmall, top, bottom + top), 0, 0);
                    } else if (((IdentityUiState) stateHolder.getValue()).mode == Constants2.STATE_E && ((IdentityUiState) stateHolder.getValue()).config == null
                            && ((IdentityUiState) stateHolder.getValue()).text.length() == 0) {
                        composer22.startReplaceGroup(-770098942);
                        String stringResource3 = StringResources3.stringResource(composer22, 2131963169);
                        boolean changedObject2 = composer22.changedInstance(secondCapture);
                        Object nextSlot38 = composer22.nextSlot();
                        // The status screen's action is remembered from the second capture with
                        // key 24 and rebuilt when the capture instance changes.
                        Function0 function022 = (Function0) (ActionCallback4) (changedObject2 || nextSlot38 == EmptyMarker.EMPTY ? ComposeHelpers2.rememberValueCell(composer22, secondCapture, 24) : nextSlot38);
                        ScreenComposables.StatusScreen(composer22, ComposeModifierHelpers.paddingFourEdges(scaleSmall, top, bottom + top), stringResource3, "tab_identity", function022);
                    } else {
                        IdentityConfig config = ((IdentityUiState) ComposeModifierHelpers.readStateAt(composer22, stateHolder, -770082140)).config;
                        String text = ((IdentityUiState) stateHolder.getValue()).text;
                        // The panel shows as saving when the mode equals STATE_F.
                        boolean saving = ComposeUtils3.areEqual(((IdentityUiState) stateHolder.getValue()).mode, Constants2.STATE_F);
                        boolean changedSecond = composer22.changedInstance(secondCapture);
                        Object nextSlot39 = composer22.nextSlot();
                        Function0 function023 = (Function0) (ActionCallback4) (changedSecond || nextSlot39 == EmptyMarker.EMPTY ? ComposeHelpers2.rememberValueCell(composer22, secondCapture, 25) : nextSlot39);
                        boolean changedThird = composer22.changedInstance(thirdCapture);
                        Object nextSlot40 = composer22.nextSlot();
                        if (changedThird || nextSlot40 == EmptyMarker.EMPTY) {
                            // The text-change callback wraps the third capture and is rebuilt when
                            // that instance changes.
                            nextSlot40 = new IdentityCallback(thirdCapture, 49);
                            composer22.updateRememberedValue(nextSlot40);
                        }
                        Function1 function17 = (Function1) nextSlot40;
                        String caption = ((IdentityUiState) stateHolder.getValue()).caption;
                        String subtitle = ((IdentityUiState) stateHolder.getValue()).subtitle;
                        // The spacing bits are shifted left 21 and merged with a fixed high flag
                        // value.
                        IdentityPanel.render(composer22, PaddingModifiers.paddingDefault(scaleSmall), config, text, caption, subtitle, function023, function17, top, bottom,
                                ParameterHelpers.mergeChangedFlagsHigh(dirty << 21, 805306368), 0, saving);
                    }
                    if (ComposeChangeBits.endNodeTrace(composerImpl, false)) {
                        ComposerTracing.traceEnd(2058055342);
                    }
                } else {
                    composer22.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                float top = ((ComposeFloatHolder) obj).value;
                float bottom = ((ComposeFloatHolder) obj2).value;
                UiComposer composer23 = (UiComposer) obj3;
                int changedFlags = ComposeUtils3.unboxInt(obj4);
                int dirty;
                if ((changedFlags & 6) == 0) {
                    dirty = changedFlags | ComposeChangeFlags.floatChangeFlag2(composer23, top);
                } else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 0x30) == 0) {
                    dirty |= ComposeChangeFlags.floatChangeFlag16(composer23, bottom);
                }
                if (ComposeUtils3.shouldRender(composer23, dirty, ComposeUtils3.bitsDiffer(dirty & 0x93, 146))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1820454397);
                    }
                    StateHolder31 stateHolder = (StateHolder31) this.first;
                    Integer code = ((EmailState) stateHolder.getValue()).code;
                    EmailStatus emailStatus = ((EmailState) stateHolder.getValue()).status;
                    Modifier3 paddedModifier = ComposeModifierHelpers.paddingFourEdges(SizeModifiers.scaleSmall, top, bottom + top);
                    // Order: loading, when not hidden, wins; next a non-null code, when not
                    // hidden, shows the count; next a taken-down status shows the address;
                    // anything else shows the full email row.
                    if (((EmailState) stateHolder.getValue()).isLoading && !((EmailState) stateHolder.getValue()).isHidden) {
                        composer23.startReplaceGroup(-857020515);
                        ScreenComposables.LoadingScreen(composer23, paddedModifier, 0, 0);
                    } else if (code != null && !((EmailState) stateHolder.getValue()).isHidden) {
                        composer23.startReplaceGroup(-857017780);
                        Object secondCapture = this.second;
                        boolean changedObject3 = composer23.changedInstance(secondCapture);
                        Object nextSlot41 = composer23.nextSlot();
                        EmailRow.renderCount(composer23, paddedModifier, code,
                                (Function0) (changedObject3 || nextSlot41 == EmptyMarker.EMPTY ? ComposeHelpers2.rememberLazySlot(composer23, secondCapture, 68) : nextSlot41), 0, 0);
                    } else if (emailStatus != null && emailStatus.value == EmailStatusEnum.TAKEN_DOWN) {
                        composer23.startReplaceGroup(-797646993);
                        EmailAddress emailAddress = emailStatus.address;
                        if (emailAddress == null) {
                            composer23.startReplaceGroup(-797576127);
                            EmailRow.renderPlaceholder(composer23, paddedModifier, null, 6, 0);
                        } else {
                            composer23.startReplaceGroup(-797493481);
                            EmailRow.renderAddress(composer23, paddedModifier, emailAddress.localPart, emailAddress.domain, 0, 0);
                        }
                        ImageUrlFactory.endGroup(composer23, false);
                    } else {
                        // The full row receives the state read through readStateAt, the second
                        // capture as view model and the third as callback. The spacing bits are
                        // shifted left 9 and masked with 0xfc00.
                        EmailRow.render(composer23, null, (EmailState) ComposeModifierHelpers.readStateAt(composer23, stateHolder, -857006091), (EmailViewModel) this.second,
                                (Function1) this.third, top, bottom, dirty << 9 & 0xfc00, 32);
                    }
                    if (ComposerHelpers.isTraceRequired(composer23, false)) {
                        ComposerTracing.traceEnd(-62425019);
                    }
                } else {
                    composer23.skipGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Runs for every variant without its own case, including values above 24 and
                // negative values.
                int page = ComposeUtils3.unboxInt(obj2);
                UiComposer composer24 = (UiComposer) obj3;
                int dirty = ComposeUtils3.unboxInt(obj4);
                NullChecks.checkParameter(obj, 0);
                if ((dirty & 0x30) == 0) {
                    dirty |= ComposeChangeFlags.intChangeFlag16(composer24, page);
                }
                if (ComposeUtils3.shouldRender(composer24, dirty, ComposeChangeBits.hasPendingChanges(dirty))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(248661056);
                    }
                    PagerItem pagerItem = (PagerItem) IteratorUtils.elementAt(this.second, page);
                    // The description uses a one-based position. For example, position 0 is
                    // formatted as 1.
                    String description = ParameterHelpers.formatStringResource(composer24, pagerItem.position + 1, 2131957458);
                    String label = pagerItem.label;
                    // Fixed sizes of 132 and 220, then padding of 15 after the placement block is
                    // applied.
                    Modifier3 padAll = SizeModifiers.padAll(SizeModifiers.padStartRounded(Modifier3.Companion, 132.0F), 220.0F);
                    PagerState pagerState = (PagerState) this.first;
                    boolean changed15 = composer24.changed(pagerState);
                    int pageBits = dirty & 0x70;
                    boolean changedPage = changed15 | ComposeUtils3.intEquals(pageBits, 32);
                    Object nextSlot42 = composer24.nextSlot();
                    if (changedPage || nextSlot42 == EmptyMarker.EMPTY) {
                        // The placement block captures the pager state and this page, and is
                        // rebuilt when the pager changes or the page bits equal 32.
                        nextSlot42 = new BoxPlacementBlock(pagerState, page, 94);
                        composer24.updateRememberedValue(nextSlot42);
                    }
                    Modifier3 padded = SessionProvider5.padded(ImageUrlFactory.applyModifier(padAll, nextSlot42), 15.0F);
                    ComposeSpacer composeSpacer = ImageUrlFactory.spacedBy(0);
                    boolean changedState = ComposeUtils3.changedOr(composer24, pagerState, ComposeUtils3.intEquals(pageBits, 32));
                    CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.third;
                    boolean changed16 = ComposeUtils3.changedInstanceOr(composer24, coroutineScopeHolder, changedState);
                    Object nextSlot43 = composer24.nextSlot();
                    if (changed16 || nextSlot43 == EmptyMarker.EMPTY) {
                        // The click task captures the pager state, the coroutine scope holder and
                        // the page, and is rebuilt when any of them changes.
                        nextSlot43 = new PreloadTask(pagerState, coroutineScopeHolder, page, 43);
                        composer24.updateRememberedValue(nextSlot43);
                    }
                    Modifier3 clickable = ComposeModifierHelpers.clickableModifier(padded, composeSpacer, nextSlot43);
                    boolean changedDescription = composer24.changed(description);
                    Object nextSlot44 = composer24.nextSlot();
                    // The accessibility description lambda is remembered from the formatted
                    // description and rebuilt only when that text changes.
                    ZoomPager.render(composer24,
                            ImageUrlFactory.applyVisibility(clickable,
                                    changedDescription || nextSlot44 == EmptyMarker.EMPTY ? ComposerHelpers.rememberStringLambda(composer24, description, 237) : nextSlot44, false),
                            label, 0, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1095077141);
                    }
                } else {
                    composer24.skipGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
