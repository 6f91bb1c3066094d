/*
 * Builds the Q&A composer of a live chat on Compose. getComposerState maps screen state, a start
 * time and boolean switches to a ComposerStatus, and QnaComposer renders the questions sheet.
 * QnaComposer reads change bits from i2 and i3 and default bits from i4, then decides whether to
 * skip. If it runs, it collects the view model's state flow and caches countdown, filter, banner
 * and callback objects in the composer's remembered slots, then hands them all to
 * QnaQuestionsSheet. Those slots are matched by position, so the sequence of rememberedValue calls
 * must stay the same across compositions.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.messaging.livechat.qna.viewmodel.TextAppMessagingQnAViewModel;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class QnaComposerKt {
    /**
     * Checks run in priority order: z4 wins over everything, then the result is null unless both z
     * and z2 hold, then z3 off gives FEATURE_DISABLED. An editable state, or a current time in
     * milliseconds still before l, blocks the composer. A totalCount of 0 gives
     * QUESTION_LIMIT_REACHED, while null or any other count gives REGULAR.
     */
    public static final ComposerStatus getComposerState(ScreenState8 screenState8, Long l, boolean z, boolean z2, boolean z3, boolean z4) {
        if (z4) {
            return ComposerStatus.Q_AND_A_COMPOSER_CHAT_ENDED;
        }
        if (z && z2) {
            if (!z3) {
                return ComposerStatus.Q_AND_A_COMPOSER_FEATURE_DISABLED;
            }
            if (screenState8.isEditable || (l != null && System.currentTimeMillis() < l.longValue())) {
                return ComposerStatus.LIVE_CHAT_NOT_STARTED_BLOCKED;
            }
            Integer num = screenState8.totalCount;
            return (num == null || num.intValue() != 0) ? ComposerStatus.REGULAR : ComposerStatus.Q_AND_A_COMPOSER_QUESTION_LIMIT_REACHED;
        }
        return null;
    }

    /**
     * i2 holds the change slots for the view model and z to z9. i3 holds the slots for z10, the
     * three callbacks, modifier3, l and i. i4 marks which of modifier3, l and i fall back to
     * defaults.
     */
    public static final void QnaComposer(ComposerHost composer, Modifier3 modifier3, TextAppMessagingQnAViewModel textAppMessagingQnAViewModel, Long l, Function1 function1, Function1 function12, Function1 function13, int i, int i2, int i3, int i4, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8, boolean z9, boolean z10) {
        Long targetTime = l;
        Modifier3 modifier = modifier3;
        Intrinsics2.checkNotNull(function1);
        Intrinsics2.checkIndex(function12, 12);
        Intrinsics2.checkIndex(function13, 13);
        // This group key is closed by endRestartGroup, and each of the three paths below (skip,
        // early exit, normal end) closes the group exactly once.
        composer.startRestartGroup(-775875877);
        int changedFlags;
        // A slot is only computed here when the caller left it zero; a nonzero slot supplied by
        // the caller is kept as it is. Each helper ORs in the bits for its own slot position.
        if ((i2 & 6) == 0) {
            changedFlags = i2 | ComposerFlags.boolToBits(ComposeChangeBits.changedWithMask(composer, textAppMessagingQnAViewModel, i2) ? 1 : 0);
        } else {
            changedFlags = i2;
        }
        if ((i2 & 0x30) == 0) {
            changedFlags |= ComposeHelpers.boolChangeFlag16(composer, z);
        }
        if ((i2 & 0x180) == 0) {
            changedFlags |= ComposeHelpers.boolChangeFlag128(composer, z2);
        }
        if ((i2 & 0xc00) == 0) {
            changedFlags |= ComposeHelpers.boolChangeFlag1024(composer, z3);
        }
        if ((i2 & 0x6000) == 0) {
            changedFlags |= ComposeHelpers.boolChangeFlag8192(composer, z4);
        }
        int targetTimeFlag = 196608;
        if ((i2 & 0x30000) == 0) {
            changedFlags |= ComposeHelpers.boolChangeFlag65536(composer, z5);
        }
        int intFlag = 1572864;
        if ((i2 & 0x180000) == 0) {
            changedFlags |= ComposeHelpers.boolChangeFlag524288(composer, z6);
        }
        if ((i2 & 0xc00000) == 0) {
            changedFlags |= ComposeHelpers.boolChangeFlag4194304(composer, z7);
        }
        if ((i2 & 0x6000000) == 0) {
            changedFlags |= ComposeHelpers.boolChangeFlag33554432(composer, z8);
        }
        if ((i2 & 0x30000000) == 0) {
            changedFlags |= ComposeChangeBits.changedBitForBoolean(composer, z9);
        }
        int changedFlags1;
        if ((i3 & 6) == 0) {
            changedFlags1 = i3 | ComposeHelpers.boolChangeFlag2(composer, z10);
        } else {
            changedFlags1 = i3;
        }
        if ((i3 & 0x30) == 0) {
            changedFlags1 |= ComposeChangeBits.changedBitForObjectA(composer, function1);
        }
        if ((i3 & 0x180) == 0) {
            changedFlags1 |= HashUtils3.changedBitForFunction(composer, function12);
        }
        if ((i3 & 0xc00) == 0) {
            changedFlags1 |= ComposeChangeBits.changedBitForObjectB(composer, function13);
        }
        // For a defaulted parameter, the slot gets a fixed pattern instead of a query to the
        // composer: 0x6000 for the modifier, 0x30000 for l and 0x180000 for i. The default value
        // itself is filled in only once the body is known to run.
        int modifierDefault = i4 & 0x4000;
        if (modifierDefault != 0) {
            changedFlags1 |= 0x6000;
        } else {
            modifierDefault = 0;
            if ((i3 & 0x6000) == 0) {
                changedFlags1 |= ComposerFlags.changedBitForModifier(composer, modifier3);
            }
        }
        int targetTimeDefault = i4 & 0x8000;
        if (targetTimeDefault == 0) {
            if ((i3 & 0x30000) == 0) {
                targetTimeFlag = ComposeChangeBits.changedBitForObjectK(composer, l);
                changedFlags1 |= targetTimeFlag;
            }
        } else {
            changedFlags1 |= targetTimeFlag;
        }
        int intDefault = i4 & 0x10000;
        if (intDefault == 0) {
            if ((i3 & 0x180000) == 0) {
                intFlag = ComposeHelpers.intChangeFlag524288(composer, i);
                changedFlags1 |= intFlag;
            }
        } else {
            changedFlags1 |= intFlag;
        }
        boolean changedValue = true;
        // Skips the body when no parameter is known to have changed.
        boolean hasChanges;
        // Under its mask the first word must equal 0x12492492, and the second word must equal
        // 0x92492 under its own mask, for hasChanges to stay false. A single differing slot in
        // either word forces the body to run.
        if ((changedFlags & 0x12492493) == 306783378) {
            hasChanges = false;
            if ((0x92493 & changedFlags1) != 599186) {
                hasChanges = true;
            }
        } else {
            hasChanges = true;
        }
        RestartScope restartScope;
        QnaComposerRestartBlock restartBlock;
        // Defaults are resolved only inside the running branch: modifier becomes
        // Modifier3.Companion, targetTime becomes null and i becomes 0. Both restart blocks later
        // receive these resolved values.
        if (CollectionUtils4.shouldCompose(composer, changedFlags, hasChanges)) {
            if (modifierDefault != 0) {
                modifier = Modifier3.Companion;
            }
            if (targetTimeDefault != 0) {
                targetTime = null;
            }
            if (intDefault != 0) {
                i = 0;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(2124375667);
            }
            // Each later field read goes through screenState.getValue() rather than a copy held in
            // a local.
            StateHolder screenState = StateCollector2.collectAsState(composer, null, null, textAppMessagingQnAViewModel.viewStateFlow, 0, 7);
            SessionContext6 sessionContext = SessionProvider5.getAccountContext(composer);
            boolean sessionChanged = composer.changedInstance(sessionContext) | ComposeChangeBits.slotThreeChanged(changedFlags);
            int targetTimeBits = changedFlags1 & 0x70000;
            boolean countdownChanged = sessionChanged | ComposeUtils3.isChangedInRange(targetTimeBits);
            // The countdown slot is rebuilt when the session context instance changes, when slot
            // three of the first word or the l slot changes, or while the slot is still empty.
            // With l set and z3 on, a positive config offset is subtracted from l as seconds and
            // the result is converted to milliseconds: l of 1000 and an offset of 300 give 700000
            // ms. A null l, z3 off, or an offset of zero or below all give null.
            Object countdown = composer.rememberedValue();
            if (countdownChanged || countdown == ComposerEmpty.EMPTY) {
                if (targetTime != null && z3) {
                    long longValue = targetTime.longValue();
                    long offset = CollectionUtils4.getLongConfig(CollectionUtils4.getConfigProvider(sessionContext, false), 36611705686335440L);
                    if (offset >= 0L && offset > 0L) {
                        countdown = TimeUnit.SECONDS.toMillis(longValue - offset);
                    } else {
                        countdown = null;
                    }
                } else {
                    countdown = null;
                }
                composer.updateRememberedValue(countdown);
            }
            Long countdownMs = (Long) countdown;
            // The sheet slot is rebuilt when the sheet state instance changes. runAction is called
            // on every composition with either the fresh slot value or the cached one.
            ModalBottomSheetState sheetState = SessionProvider5.getSheetState(composer);
            boolean sheetChanged = composer.changed(sheetState);
            Object sheetSlot = composer.rememberedValue();
            ComposeUtils2.runAction(composer, sheetChanged || sheetSlot == ComposerEmpty.EMPTY ? SessionProvider5.rememberSheetSlot(composer, sheetState, 58) : sheetSlot);
            FilterList filters;
            // z6 takes precedence over z7, so with both set the all-questions filter set is used.
            // With neither set, Alignment7.defaultList is used.
            if (z6) {
                filters = QuestionFilterSets.allQuestionFilters;
            } else if (z7) {
                filters = QuestionFilterSets.myQuestionFilters;
            } else {
                filters = Alignment7.defaultList;
            }
            int modelBits = changedFlags & 0xe;
            // The view model counts as changed when its slot reads 4, or when bit 8 is set and
            // composer.changed reports a change. The same test is repeated below for every cached
            // object bound to the model.
            boolean filtersChanged = CollectionUtils4.changedWithFlag(composer, filters, modelBits == 4 || (changedFlags & 8) != 0 && composer.changed(textAppMessagingQnAViewModel));
            // The filter effect is rebuilt when the chosen list or the view model changes, so
            // switching z6 or z7 produces a new ViewModelEffect that carries the new list.
            Object filterEffect = composer.rememberedValue();
            if (filtersChanged || filterEffect == ComposerEmpty.EMPTY) {
                filterEffect = new ViewModelEffect(36, filters, textAppMessagingQnAViewModel);
                composer.updateRememberedValue(filterEffect);
            }
            ComposeUtils2.runWithTwoArgs(composer, filterEffect, textAppMessagingQnAViewModel, filters);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            Object rememberedScope = ComposeHelpers.rememberSessionOr(composer, remembered, empty);
            // beforeStart compares l with the clock in seconds, so it is true only while the
            // current second is below l; a null l gives false. It seeds bannerState, whose
            // CountdownProducer is rebuilt only when the l slot changes or the slot is empty.
            boolean beforeStart;
            if (targetTime != null) {
                long now = ComposeHelpers.currentTimeSeconds();
                long longValue = targetTime.longValue();
                beforeStart = true;
                if (now >= longValue) {
                    beforeStart = false;
                }
            } else {
                beforeStart = false;
            }
            Boolean beforeStartValue = beforeStart;
            boolean targetChanged = ComposeUtils3.isChangedInRange(targetTimeBits);
            Object producer = composer.rememberedValue();
            if (targetChanged || producer == empty) {
                producer = new CountdownProducer(null, targetTime, 21);
                composer.updateRememberedValue(producer);
            }
            MutableState bannerState = BannerStates.rememberState2(composer, beforeStartValue, targetTime, (SuspendFunction2) producer);
            // The visibility effect is launched keyed on isVisible. It is rebuilt when the local
            // scope, the sheet state or isVisible changes.
            boolean isVisible = ((ScreenState8) screenState.getValue()).isVisible;
            Object localScope = LocalReader.read(CompositionKeys.localScope, (LocalAccessor) composer);
            Boolean isVisibleValue = isVisible;
            boolean visibilityChanged = ComposeUtils3.changedAnyInputs(composer, localScope, sheetState, composer.changedBool(isVisible));
            Object visibilityEffect = composer.rememberedValue();
            if (visibilityChanged || visibilityEffect == empty) {
                visibilityEffect = new SheetVisibilityEffect(localScope, sheetState, null, 4, isVisible);
                composer.updateRememberedValue(visibilityEffect);
            }
            EffectUtils.launchEffect(composer, visibilityEffect, isVisibleValue);
            // The state effect receives these MutableState holders themselves, not their plain
            // values. It is rebuilt only when a holder, isVisible or the view model changes.
            MutableState enabledState = ComposeUtils.rememberBooleanState(composer, z3);
            MutableState myQuestionsState = ComposeUtils.rememberBooleanState(composer, z7);
            Boolean optionValue = z9;
            // The z9 change slot is moved down to the first slot position, and combineFlags uses
            // it when building the flags for QnaQuestionsSheet.
            int shiftedFlags = changedFlags >> 27 & 0xe;
            MutableState optionState = MutableStateFactory.createState(composer, optionValue);
            MutableState extraOptionState = ComposeUtils.rememberBooleanState(composer, z10);
            MutableState countdownState = MutableStateFactory.createState(composer, countdownMs);
            boolean stateChanged = ComposeChangeBits.anyChanged(composer, myQuestionsState, countdownState, HashUtils3.combineStates(composer, enabledState, optionState, extraOptionState, composer.changedBool(isVisible)),
                    modelBits == 4 || (changedFlags & 8) != 0 && composer.changed(textAppMessagingQnAViewModel));
            Object stateEffect = composer.rememberedValue();
            if (stateChanged || stateEffect == empty) {
                stateEffect = new SheetStateEffect(textAppMessagingQnAViewModel, countdownState, extraOptionState, myQuestionsState, enabledState, optionState, null, 2, isVisible);
                composer.updateRememberedValue(stateEffect);
            }
            EffectUtils.launchEffect(composer, stateEffect, isVisibleValue);
            // When the screen state is not visible but the sheet is not hidden either, composition
            // stops here. The restart group is closed early, its block gets 1 where the normal
            // exit passes 0, and QnaQuestionsSheet is not called.
            if (!isVisible && !sheetState.isHidden()) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(-813195448);
                }
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartBlock = new QnaComposerRestartBlock(modifier, textAppMessagingQnAViewModel, targetTime, function1, function12, function13, i, i2, i3, i4, 1, z, z2, z3, z4, z5,
                            z6, z7, z8, z9, z10);
                    restartScope.updateBlock = restartBlock;
                    return;
                }
                return;
            }
            Integer questionCount = ((ScreenState8) screenState.getValue()).questionCount;
            FilterList activeFilters = ((ScreenState8) screenState.getValue()).filters;
            // Each action bound to the view model is cached in its own slot and recreated only
            // when the view model changes. The cached actions differ from each other only in the
            // numeric argument passed to rememberNoArgAction or rememberSingleArgAction.
            int firstActionChanged = modelBits != 4 && ((changedFlags & 8) == 0 || !composer.changed(textAppMessagingQnAViewModel)) ? 0 : 1;
            Object firstActionValue = composer.rememberedValue();
            Function0 firstAction = (Function0) (LambdaBase) (firstActionChanged != 0 || firstActionValue == empty ? SessionProvider5.rememberNoArgAction(composer, textAppMessagingQnAViewModel, 39) : firstActionValue);
            int secondActionChanged = modelBits != 4 && ((changedFlags & 8) == 0 || !composer.changed(textAppMessagingQnAViewModel)) ? 0 : 1;
            Object secondActionValue = composer.rememberedValue();
            Function0 secondAction = (Function0) (LambdaBase) (secondActionChanged != 0 || secondActionValue == empty ? SessionProvider5.rememberNoArgAction(composer, textAppMessagingQnAViewModel, 40) : secondActionValue);
            int suspendCallbackChanged = modelBits != 4 && ((changedFlags & 8) == 0 || !composer.changed(textAppMessagingQnAViewModel)) ? 0 : 1;
            Object suspendCallbackValue = composer.rememberedValue();
            if (suspendCallbackChanged != 0 || suspendCallbackValue == empty) {
                suspendCallbackValue = new ViewModelAction(textAppMessagingQnAViewModel, 21);
                composer.updateRememberedValue(suspendCallbackValue);
            }
            SuspendFunction2 suspendCallback = (SuspendFunction2) (LambdaBase) suspendCallbackValue;
            // The sheet gets inputState only when z3 is on, otherwise null. combinedFlag below is
            // true only when both z4 and z9 hold.
            InputState inputState = z3 ? textAppMessagingQnAViewModel.inputState : null;
            boolean bannerVisible = HashUtils3.readBoolean(bannerState);
            boolean combinedFlag;
            if (z4) {
                combinedFlag = true;
                if (!z9) {
                    combinedFlag = false;
                }
            } else {
                combinedFlag = false;
            }
            Integer totalCount = ((ScreenState8) screenState.getValue()).totalCount;
            boolean isEditable = ((ScreenState8) screenState.getValue()).isEditable;
            QuestionsLoadState loadState = ((ScreenState8) screenState.getValue()).loadState;
            QnALimitStatus limitStatus = ((ScreenState8) screenState.getValue()).listParams;
            boolean isSelected = ((ScreenState8) screenState.getValue()).isSelected;
            boolean isPinned = ((ScreenState8) screenState.getValue()).isPinned;
            boolean isMuted = ((ScreenState8) screenState.getValue()).isMuted;
            int thirdActionChanged = modelBits != 4 && ((changedFlags & 8) == 0 || !composer.changed(textAppMessagingQnAViewModel)) ? 0 : 1;
            Object thirdActionValue = composer.rememberedValue();
            Function0 thirdAction = (Function0) (LambdaBase) (thirdActionChanged != 0 || thirdActionValue == empty ? SessionProvider5.rememberNoArgAction(composer, textAppMessagingQnAViewModel, 41) : thirdActionValue);
            boolean skipIdle = ((ScreenState8) screenState.getValue()).skipIdle;
            boolean isArchived = ((ScreenState8) screenState.getValue()).isArchived;
            boolean isHidden = ((ScreenState8) screenState.getValue()).isHidden;
            int fourthActionChanged = modelBits != 4 && ((changedFlags & 8) == 0 || !composer.changed(textAppMessagingQnAViewModel)) ? 0 : 1;
            Object fourthActionValue = composer.rememberedValue();
            Function0 fourthAction = (Function0) (LambdaBase) (fourthActionChanged != 0 || fourthActionValue == empty ? SessionProvider5.rememberNoArgAction(composer, textAppMessagingQnAViewModel, 35) : fourthActionValue);
            String message = ((ScreenState8) screenState.getValue()).message;
            int fifthActionChanged = modelBits != 4 && ((changedFlags & 8) == 0 || !composer.changed(textAppMessagingQnAViewModel)) ? 0 : 1;
            Object fifthActionValue = composer.rememberedValue();
            Function0 fifthAction = (Function0) (LambdaBase) (fifthActionChanged != 0 || fifthActionValue == empty ? SessionProvider5.rememberNoArgAction(composer, textAppMessagingQnAViewModel, 36) : fifthActionValue);
            int firstSelectChanged = modelBits != 4 && ((changedFlags & 8) == 0 || !composer.changed(textAppMessagingQnAViewModel)) ? 0 : 1;
            Object firstSelectValue = composer.rememberedValue();
            Function1 firstSelect = (Function1) (LambdaBase) (firstSelectChanged != 0 || firstSelectValue == empty ? SessionProvider5.rememberSingleArgAction(composer, textAppMessagingQnAViewModel, 51) : firstSelectValue);
            int sixthActionChanged = modelBits != 4 && ((changedFlags & 8) == 0 || !composer.changed(textAppMessagingQnAViewModel)) ? 0 : 1;
            Object sixthActionValue = composer.rememberedValue();
            Function0 sixthAction = (Function0) (LambdaBase) (sixthActionChanged != 0 || sixthActionValue == empty ? SessionProvider5.rememberNoArgAction(composer, textAppMessagingQnAViewModel, 37) : sixthActionValue);
            int seventhActionChanged = modelBits != 4 && ((changedFlags & 8) == 0 || !composer.changed(textAppMessagingQnAViewModel)) ? 0 : 1;
            Object seventhActionValue = composer.rememberedValue();
            Function0 seventhAction = (Function0) (LambdaBase) (seventhActionChanged != 0 || seventhActionValue == empty ? SessionProvider5.rememberNoArgAction(composer, textAppMessagingQnAViewModel, 38) : seventhActionValue);
            // submitCallback is also rebuilt when the screenState holder instance or the function1
            // slot changes, because both are passed to CallbackFactory.create.
            boolean screenStateChanged = composer.changedInstance(screenState);
            boolean submitChanged = (modelBits == 4 || (changedFlags & 8) != 0 && composer.changed(textAppMessagingQnAViewModel)) | screenStateChanged | ComposeChangeBits.slotOneChanged(changedFlags1);
            Object submitValue = composer.rememberedValue();
            Function1 submitCallback = (Function1) (submitChanged || submitValue == empty ? CallbackFactory.create(composer, screenState, function1, textAppMessagingQnAViewModel, 1) : submitValue);
            // sheetCallback is replaced when the remembered scope, the sheet state, the view model
            // or the function12 slot changes, since the SheetAction holds all four.
            boolean scopeChanged = ComposeHelpers.changedBoth(composer, rememberedScope, sheetState);
            boolean sheetCallbackChanged = (modelBits == 4 || (changedFlags & 8) != 0 && composer.changed(textAppMessagingQnAViewModel)) | scopeChanged | ComposeChangeBits.slotTwoChanged(changedFlags1);
            Object sheetCallbackValue = composer.rememberedValue();
            if (sheetCallbackChanged || sheetCallbackValue == empty) {
                sheetCallbackValue = new SheetAction(12, sheetState, textAppMessagingQnAViewModel, function12, rememberedScope);
                composer.updateRememberedValue(sheetCallbackValue);
            }
            Function1 sheetCallback = (Function1) sheetCallbackValue;
            int secondSelectChanged = modelBits != 4 && ((changedFlags & 8) == 0 || !composer.changed(textAppMessagingQnAViewModel)) ? 0 : 1;
            Object secondSelectValue = composer.rememberedValue();
            Function1 secondSelect = (Function1) (LambdaBase) (secondSelectChanged != 0 || secondSelectValue == empty ? SessionProvider5.rememberSingleArgAction(composer, textAppMessagingQnAViewModel, 52) : secondSelectValue);
            boolean wrappedChanged = (modelBits == 4 || (changedFlags & 8) != 0 && composer.changed(textAppMessagingQnAViewModel)) | ComposeChangeBits.slotThreeChanged(changedFlags1);
            Object wrappedValue = composer.rememberedValue();
            Function1 wrappedCallback = (Function1) (wrappedChanged || wrappedValue == empty ? ComposeHelpers2.rememberWrapped(composer, function13, textAppMessagingQnAViewModel, 35) : wrappedValue);
            Function1 optionalCallback;
            // The optional callback is built inside its own replaceable group. The else branch
            // opens an empty group under a different key and passes null, so each value of z5
            // keeps a group of its own in the slot table.
            if (z5) {
                composer.startReplaceableGroup(1401996933);
                boolean optionalChanged = ComposeUtils3.changedAnyOf(composer, rememberedScope, sheetState, modelBits != 4 && ((changedFlags & 8) == 0 || !composer.changed(textAppMessagingQnAViewModel)) ? false : changedValue);
                Object optionalValue = composer.rememberedValue();
                optionalCallback = (Function1) (optionalChanged || optionalValue == empty ? CallbackFactory.create(composer, rememberedScope, sheetState, textAppMessagingQnAViewModel, 2) : optionalValue);
                EffectUtils.endGroup(composer, false);
            } else {
                ComposerFlags.emptyGroup(composer, 1402190249, false);
                optionalCallback = null;
            }
            // The two change words are shifted and masked into the slot layout of
            // QnaQuestionsSheet's own flag parameters, so that sheet sees the same change
            // information for the values it receives.
            QnaQuestionsSheet.QnaQuestionsSheet(inputState, composer, modifier, loadState, limitStatus, sheetState, questionCount, totalCount, countdownMs, message, firstAction, secondAction, thirdAction, fourthAction,
                    fifthAction, sixthAction, seventhAction, firstSelect, submitCallback, sheetCallback, secondSelect, wrappedCallback,
                    optionalCallback, suspendCallback, activeFilters, filters, i, ComposeUtils3.mergeFlags(changedFlags << 18, EffectUtils.shiftFlags(changedFlags1 << 6, 8)),
                    changedFlags1 << 9 & 0x70000000 | ComposeUtils2.combineFlags(changedFlags1, shiftedFlags), 0, changedFlags << 3 & 0x70000000, 0, 0, z, z2, z9, z10, bannerVisible, combinedFlag,
                    isEditable, isSelected, isPinned, isMuted, skipIdle, isArchived, isHidden, z8);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-540916090);
            }
        } else {
            // When the body is skipped, the composer jumps past the group and no part of the body
            // above runs.
            composer.skipToGroupEnd();
        }
        // The normal exit registers a restart block with 0 in the position where the early exit
        // passes 1. The block holds the resolved modifier, targetTime and i together with the
        // original flag words.
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restartBlock = new QnaComposerRestartBlock(modifier, textAppMessagingQnAViewModel, targetTime, function1, function12, function13, i, i2, i3, i4, 0, z, z2, z3, z4, z5, z6, z7, z8,
                z9, z10);
        restartScope.updateBlock = restartBlock;
    }
}
