/*
 * Builds a data-controls settings screen in Compose plus its action row, description text and
 * section content, and logs settings-page analytics events. Each composable opens a restart group,
 * merges the caller's change bits with its own per-argument checks into one flags word, and runs
 * its body only when shouldRecompose allows it; otherwise it skips to the group end. Lambdas and
 * styled text are cached with rememberedValue/updateRememberedValue and rebuilt only when their
 * inputs change or nothing is stored yet. The screen collects the view model's uiState and uses
 * two remembered boolean states plus the state's status fields to decide which dialogs to show.
 * Every composable ends by attaching a restart block that holds its original arguments so it can
 * be invoked again.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static members; the class is abstract and is never instantiated.
 */
public abstract class DataControls {
    /**
     * Shows an action row whose click handling comes from a factory built from both callbacks, a
     * composition-local value, a label string and z. Parameter order maps to three-bit flag slots:
     * modifierScope slot 0, z slot 1, function0 slot 2, function02 slot 3, modifier slot 4.
     */
    public static final void actionRow(ModifierScope modifierScope, Composer composer, UiModifier modifier, Function0 function0, Function0 function02, int i, int i2, boolean z) {
        UiModifier modifier2 = modifier;
        composer.startRestartGroup(2144702858);
        int i3;
        // A slot's bits in i (for example 6 for slot 0 or 48 for slot 1) being zero means the
        // caller gave no answer, so the composer is asked whether the argument changed.
        if ((i & 6) == 0) {
            i3 = ChangeFlags.changedSlot0(composer, modifierScope) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ComposerFlags.changedBooleanSlot1(composer, z);
        }
        if ((i & 384) == 0) {
            i3 |= ChangeFlags.changedSlot2(composer, function0);
        }
        if ((i & 3072) == 0) {
            i3 |= ComposerChanges.changedSlot3(composer, function02);
        }
        // Bit 8 of i2 says the modifier was defaulted; its slot is then set to 24576 (8192 +
        // 16384, both check bits of slot 4), so it is not compared, and the default Companion
        // modifier is used instead.
        int i4 = i2 & 8;
        if (i4 != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= ComposerChanges.changedSlot4(composer, modifier);
        }
        boolean fallback = false;
        // 9362 is 2 + 16 + 128 + 1024 + 8192, one bit in each of the five slots, and the mask 9363
        // also keeps bit 0. The result of comparing i3 with it decides, together with the
        // composer, whether the body runs.
        if (RecomposeHelpers.shouldRecompose(composer, i3, RecomposeHelpers.differs(i3 & 9363, 9362))) {
            if (i4 != 0) {
                modifier2 = UiModifier.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-2140314548);
            }
            Object localValue = LocalValues.read(composer);
            String string3 = StringResources.getString(composer, 2131959726);
            // The factory key folds in the label, the local value and two flag tests on i3. (i3 &
            // 7168) == 2048 picks out slot 3 (7168 = 1024 + 2048 + 4096) holding the value 2048,
            // which is the caller marking function02 as changed.
            boolean zChangedKey = ComposeFactory.changedLabel(composer, string3, composer.changed(localValue) | ComposeChecks.flagChanged(i3), ComposerFlags.flagBitSet(i3)) | ((i3 & 7168) == 2048 ? true : fallback);
            Object functionListenerFactory = composer.rememberedValue();
            // EmptyMarker.EMPTY means nothing has been stored in this slot yet, so the first
            // composition always builds and stores the factory.
            if (zChangedKey || functionListenerFactory == EmptyMarker.EMPTY) {
                functionListenerFactory = new ChatMediaStateFactory(function0, function02, localValue, string3, 8, z);
                composer.updateRememberedValue(functionListenerFactory);
            }
            // 57358 is 14 + 57344, the bits of slots 0 and 4, so only modifierScope's and
            // modifier's flags are passed on, at the same positions.
            SettingsActionRow.show(modifierScope, composer, modifier2, (Function1) functionListenerFactory, null, i3 & 57358, 23);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(810367353);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart is needed; otherwise the block keeps every
        // original argument, including the unmasked i and i2.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new RestartBlock(modifierScope, modifier2, function0, function02, i, i2, 68, z);
        }
    }

    /**
     * Shows a description whose embedded link text is drawn in the theme colour with a highlight
     * weight, and attaches a click handler built from a composition-local value.
     */
    public static final void descriptionText(Composer composer, UiModifier modifier, int i, int i2) {
        UiModifier modifier2 = modifier;
        composer.startRestartGroup(-1455389011);
        int i3 = i2 & 1;
        int i4;
        // Bit 1 of i2 marks a defaulted modifier; OR-ing 6 fills both check bits of slot 0 so that
        // argument is never compared.
        if (i3 != 0) {
            i4 = i | 6;
        } else if ((i & 6) == 0) {
            i4 = ChangeFlags.changedSlot0(composer, modifier) | i;
        } else {
            i4 = i;
        }
        // With one slot, the mask 3 keeps bit 0 and slot 0's low bit, and 2 is the value where
        // only that low bit is set.
        if (RecomposeHelpers.shouldRecompose(composer, i4, RecomposeHelpers.differs(i4 & 3, 2))) {
            if (i3 != 0) {
                modifier2 = UiModifier.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-886539807);
            }
            Object linkHandler = ComposeReaders.readLocal(composer);
            long j = ThemeColors.current(composer).color;
            String linkText = StringResources.getString(composer, 2131962734);
            String description = ComposeFactory.getDescription(composer, linkText, 2131962731);
            // The styled text is rebuilt when the colour j, the description or the link text
            // changes, because all three are inside the built result.
            boolean zChangedDescription = ComposeSupport.changedLong(composer, j, RecomposeHelpers.changedBoth(composer, description, linkText));
            Object rememberedText = composer.rememberedValue();
            if (zChangedDescription || rememberedText == EmptyMarker.EMPTY) {
                AnnotatedBuilder builder = ComposerFlags.newAnnotatedBuilder(description);
                Preconditions.checkParameter(description, 0);
                // The search starts at the last index, so the last match is styled. For the
                // description "Read more here" with link "here", start is 10 and the span covers
                // 10 up to 14; with no match, start is negative and the text stays plain.
                int start = StringUtils.lastIndexOf(description, linkText, description.length() - 1, false);
                // Styles the last occurrence of the link text inside the description
                if (start >= 0) {
                    TextWeights weight = TextWeights.HIGHLIGHT;
                    long unit = TextUnits.UNSPECIFIED;
                    long background = ColorValues.UNSPECIFIED;
                    builder.addStyle(new TextSpanStyle(null, null, null, null, weight, null, null, null, null, null, j, unit, unit, background), start,
                            linkText.length() + start);
                }
                rememberedText = ComposeFactory.buildAnnotated(composer, builder);
            }
            AnnotatedText annotatedText = (AnnotatedText) rememberedText;
            // The click handler is cached separately, keyed only on linkHandler, so a colour or
            // text change does not replace it.
            boolean zChangedKey = composer.changed(linkHandler);
            Object functionListenerFactory = composer.rememberedValue();
            if (zChangedKey || functionListenerFactory == EmptyMarker.EMPTY) {
                functionListenerFactory = new SettingsController(linkHandler, 33);
                composer.updateRememberedValue(functionListenerFactory);
            }
            // Shifting left by 3 moves slot 0's bits into slot 1 (mask 112), where the modifier
            // sits in the callee; for example 6 becomes 48.
            DescriptionTextLayout.show(composer, modifier2, annotatedText, (Function0) functionListenerFactory, (i4 << 3) & 112, 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-876624879);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            ComposeSupport.updateScope(scopeUpdate, modifier2, i, i2, 275);
        }
    }

    /**
     * When z is true it shows descriptionText; otherwise it shows plain text built from a resource
     * string. Slot 0 is z and slot 1 is the modifier, which is defaulted by bit 2 of i2.
     */
    public static final void sectionContent(Composer composer, UiModifier modifier, int i, int i2, boolean z) {
        UiModifier modifier2 = modifier;
        composer.startRestartGroup(820701472);
        int i3;
        if ((i & 6) == 0) {
            i3 = ComposerFlags.changedBooleanSlot0(composer, z) | i;
        } else {
            i3 = i;
        }
        int i4 = i2 & 2;
        if (i4 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= ChangeFlags.changedSlot1(composer, modifier);
        }
        ScopeUpdate scopeUpdate;
        int blockId;
        // The labelled block lets both branches share one restart-block creation at the end;
        // blockId records which branch ran (46 for the description, 47 for the plain text).
        restart: {
            if (RecomposeHelpers.shouldRecompose(composer, i3, RecomposeHelpers.differs(i3 & 19, 18))) {
                if (i4 != 0) {
                    modifier2 = UiModifier.Companion;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(872003114);
                }
                if (z) {
                    composer.startReplaceGroup(-1731169658);
                    // Shifting right by 3 and masking with 14 moves the modifier's slot 1 bits
                    // down to slot 0 for descriptionText; for example 48 becomes 6.
                    descriptionText(composer, modifier2, (i3 >> 3) & 14, 0);
                    if (GroupHelpers.endGroupTracing(composer, false)) {
                        ComposerTracing.traceEnd(-823994490);
                    }
                    // The true branch closes the restart group itself and leaves the block early,
                    // so it must not fall through to the shared endRestartGroup below, which would
                    // close the group twice.
                    scopeUpdate = composer.endRestartGroup();
                    if (scopeUpdate != null) {
                        blockId = 46;
                        break restart;
                    }
                    return;
                }
                // Switches to a replace group with a different key so the two branches keep
                // separate slot contents.
                GroupHelpers.endAndStartGroup(composer, -1731111998, false);
                DescriptionTextLayout.show(composer, modifier2, ComposeFactory.buildText(ResourceStrings.getString(composer, 2131962736, 2131959712)), null, i3 & 112, 4);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(1762370443);
                }
            } else {
                composer.skipToGroupEnd();
            }
            scopeUpdate = composer.endRestartGroup();
            if (scopeUpdate == null) {
                return;
            }
            blockId = 47;
        }
        scopeUpdate.block = new ToggleRestartBlock(modifier2, i, i2, blockId, z);
    }

    /**
     * Main screen. Slots: aiTrainingViewModel 0, function0 1, function02 2, function03 3,
     * function04 4, modifier 5 (defaulted by bit 32 of i2). Dialogs appear based on two remembered
     * booleans and on the collected state's status and deletionStatus.
     */
    public static final void dataControlsScreen(Composer composer, UiModifier modifier, AiTrainingViewModel aiTrainingViewModel, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i, int i2) {
        UiModifier modifier2 = modifier;
        // Fails at once if the view model or any of the four callbacks is null, before any group
        // is opened.
        ComposeChecks.checkNotNull4(0, aiTrainingViewModel, function0, function02, function03);
        Preconditions.checkParameter(function04, 4);
        composer.startRestartGroup(1480574203);
        int i3;
        if ((i & 6) == 0) {
            i3 = GroupHelpers.toChangedFlag(ComposerChanges.changedParam(composer, aiTrainingViewModel, i) ? 1 : 0) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ComposerChanges.changedSlot1(composer, function0);
        }
        if ((i & 384) == 0) {
            i3 |= ChangeFlags.changedSlot2(composer, function02);
        }
        if ((i & 3072) == 0) {
            i3 |= ComposerChanges.changedSlot3(composer, function03);
        }
        if ((i & 24576) == 0) {
            i3 |= ChangeFlags.changedSlot4(composer, function04);
        }
        int i4 = i2 & 32;
        // 196608 is both check bits of slot 5 (3 shifted left by 16), used for a defaulted
        // modifier.
        int i5 = 196608;
        if (i4 == 0) {
            if ((196608 & i) == 0) {
                i5 = ComposerChanges.changedSlot5(composer, modifier);
                i3 |= i5;
            }
        } else {
            i3 |= i5;
        }
        if (RecomposeHelpers.shouldRecompose(composer, i3, ComposerChanges.recomposeMask(i3))) {
            if (i4 != 0) {
                modifier2 = UiModifier.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(532055889);
            }
            // Both states start false and live across recompositions; confirmState opens the text
            // dialog below and optOutState the confirm dialog, and both are passed to the toolbar
            // content.
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            MutableState confirmState = (MutableState) ComposerChanges.rememberState(composer, remembered, empty, false);
            MutableState optOutState = (MutableState) ComposerChanges.rememberNewState(composer, empty, false);
            LocalKey localKey = ActivityKey.KEY;
            ComposerBackend composerBackend = (ComposerBackend) composer;
            Object localSession = CompositionLocalReader.read(localKey, composerBackend);
            StateHolder stateHolder = StateCollector.collect(composer, null, null, aiTrainingViewModel.uiState, 0, 7);
            // zIsActive is true only when the current status equals ActiveStatus.INSTANCE; it is
            // fixed at this read and passed to the toolbar, the text dialog and its dismiss
            // lambda.
            boolean zIsActive = ((SessionKey) stateHolder.getValue()).status.equals(ActiveStatus.INSTANCE);
            AnalyticsLogger localLogger = LoggerProvider.current(composer);
            String string5 = StringResources.getString(composer, 2131969224);
            UiModifier taggedModifier = TagModifier.withTag(modifier2, "hatch-data-controls");
            ChatScreenName chatScreenName = ChatScreenName.SETTINGS;
            ChatEntryPoint chatEntryPoint = ChatEntryPoint.SETTINGS;
            // i3 & 112 passes function0's slot 1 flags through unchanged, since function0 is in
            // the same slot position for the container.
            ShoppingResultsContainer.show(composer, taggedModifier, new ShoppingSource(chatEntryPoint, chatScreenName), string5, function0,
                    ComposableLambdaFactory.create(composer, new ToolbarContent(localLogger, stateHolder, aiTrainingViewModel, function03, function02, optOutState, confirmState, 1, zIsActive), -1034215521),
                    i3 & 112);
            // The text dialog's title comes from the state's title field. Its dismiss and confirm
            // lambdas are reused unless the logger, the session local, zIsActive or the view model
            // changed.
            if (ChangeFlags.isTrue(confirmState)) {
                String str = ((SessionKey) ComposeReaders.readStateInGroup(composer, stateHolder, -1525124673)).title;
                boolean zChangedLogger = ActionHelpers.changedLogger(composer, localLogger, zIsActive);
                Object rememberedDismiss = composer.rememberedValue();
                Function0 dismiss = (Function0) (zChangedLogger || rememberedDismiss == empty ? DismissActions.rememberDismiss(composer, localLogger, confirmState, 67, zIsActive) : rememberedDismiss);
                // (i3 & 14) == 4 means the caller marked the view model as changed; otherwise,
                // when bit 8 is set, the composer is asked directly.
                boolean zChangedTwo = RecomposeHelpers.changedWithFlags(composer, localSession, composer.changed(localLogger), (i3 & 14) == 4 || (i3 & 8) != 0 && composer.changed(aiTrainingViewModel));
                Object rememberedConfirm = composer.rememberedValue();
                ThemeSheetBinder.showTextDialog(composer, null, str, dismiss,
                        (Function0) (zChangedTwo || rememberedConfirm == empty ? ActionHelpers.rememberConfirmAction(composer, localSession, aiTrainingViewModel, localLogger, 78) : rememberedConfirm), 0,
                        16, zIsActive);
            } else {
                // The empty replace group in the else branch keeps the group count the same as in
                // the true branch, so the end-group call that follows matches either way.
                composer.startReplaceGroup(-1524594201);
            }
            TrainingStatus trainingStatus = ((SessionKey) ComposeReaders.readStateEndGroup(composerBackend, stateHolder, false)).status;
            boolean zChanged = composer.changedInstance(stateHolder);
            Object rememberedEffect = composer.rememberedValue();
            // The effect block is rebuilt only when the state holder instance changes, and it is
            // launched with the current training status as its key.
            if (zChanged || rememberedEffect == empty) {
                rememberedEffect = new HatchAiTrainingSettings(confirmState, stateHolder, null, 30);
                composer.updateRememberedValue(rememberedEffect);
            }
            EffectBlock effectBlock = (EffectBlock) rememberedEffect;
            boolean fallback = false;
            ComposerEffect.launch(composer, trainingStatus, effectBlock);
            // An error status shows an info dialog whose action is built from the logger and the
            // view model.
            if (((SessionKey) stateHolder.getValue()).status.equals(ErrorStatus.INSTANCE)) {
                composer.startReplaceGroup(-1524241545);
                String string6 = StringResources.getString(composer, 2131959739);
                String string7 = StringResources.getString(composer, 2131959737);
                String string8 = StringResources.getString(composer, 2131959738);
                boolean zChangedLogger = composer.changed(localLogger) | ((i3 & 14) == 4 || (i3 & 8) != 0 && composer.changed(aiTrainingViewModel));
                Object rememberedAction = composer.rememberedValue();
                ThemeSheetBinder.showInfoDialog(composer, null, string6, string7, string8, (Function0) (zChangedLogger || rememberedAction == empty ? DialogActions.remember(composer, localLogger, aiTrainingViewModel, 56) : rememberedAction), 0, 16);
            } else {
                composer.startReplaceGroup(-1523764889);
            }
            if (ComposeChecks.endGroupAndReadFlag(composerBackend, optOutState, false)) {
                composer.startReplaceGroup(-1523712065);
                String string9 = StringResources.getString(composer, 2131959722);
                String string10 = StringResources.getString(composer, 2131959721);
                String string11 = StringResources.getString(composer, 2131959720);
                String string12 = StringResources.getString(composer, 2131969220);
                // The confirm callback captures function04, so it is rebuilt when slot 4 reports a
                // change as well as when the logger changes; the dismiss callback depends only on
                // the logger.
                boolean zChangedLogger2 = composer.changed(localLogger) | ComposerChanges.slot4Changed(i3);
                Object rememberedConfirm = composer.rememberedValue();
                if (zChangedLogger2 || rememberedConfirm == empty) {
                    rememberedConfirm = new DataControlsCallback(46, localLogger, function04, optOutState);
                    composer.updateRememberedValue(rememberedConfirm);
                }
                Function0 confirm = (Function0) rememberedConfirm;
                boolean zChangedLogger3 = composer.changed(localLogger);
                Object rememberedDismiss = composer.rememberedValue();
                if (zChangedLogger3 || rememberedDismiss == empty) {
                    rememberedDismiss = new DialogActions(optOutState, localLogger, 57);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                ThemeSheetBinder.showConfirmDialog(composer, null, string9, string10, string11, string12, confirm, (Function0) rememberedDismiss, 0, 64);
            } else {
                composer.startReplaceGroup(-1522904825);
            }
            // A pending deletionStatus shows its own info dialog, independent of the error dialog,
            // so both can be requested in the same pass.
            if (((SessionKey) ComposeReaders.readStateEndGroup(composerBackend, stateHolder, false)).deletionStatus.equals(PendingStatus.INSTANCE)) {
                composer.startReplaceGroup(-1522833773);
                String string13 = StringResources.getString(composer, 2131959725);
                String string14 = StringResources.getString(composer, 2131959724);
                String string15 = StringResources.getString(composer, 2131959723);
                boolean zChangedLogger4 = composer.changed(localLogger) | ((i3 & 14) == 4 || (i3 & 8) != 0 && composer.changed(aiTrainingViewModel) ? true : fallback);
                Object rememberedAction = composer.rememberedValue();
                ThemeSheetBinder.showInfoDialog(composer, null, string13, string14, string15, (Function0) (zChangedLogger4 || rememberedAction == empty ? DialogActions.remember(composer, localLogger, aiTrainingViewModel, 58) : rememberedAction), 0, 16);
            } else {
                composer.startReplaceGroup(-1522353273);
            }
            if (ComposerTracing.endGroupAndCheck(composerBackend, false)) {
                ComposerTracing.traceEnd(-414351547);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        // The restart block keeps the defaulted modifier2 rather than the original modifier,
        // together with the unchanged i and i2.
        if (scopeUpdate != null) {
            scopeUpdate.block = new ScreenRestartBlock(function03, modifier2, aiTrainingViewModel, function02, function04, function0, i2, i, 77);
        }
    }

    /**
     * Logs the event with the given entry point and SETTINGS_PAGE as the source; a null logger
     * fails the check before anything is logged.
     */
    public static final void navigateToSetting(AnalyticsEventName analyticsEventName, AnalyticsLogger analyticsLogger, ChatEntryPoint chatEntryPoint) {
        Preconditions.checkNotNull(analyticsLogger);
        analyticsLogger.log(analyticsEventName, chatEntryPoint, ChatActionSource.SETTINGS_PAGE);
    }

    /**
     * Same as navigateToSetting, but also records SETTINGS as the screen name through
     * logWithScreen.
     */
    @NeverInline
    public static final void navigateToSettingsPage(AnalyticsEventName analyticsEventName, AnalyticsLogger analyticsLogger, ChatEntryPoint chatEntryPoint) {
        Preconditions.checkNotNull(analyticsLogger);
        ChatScreenName chatScreenName = ChatScreenName.SETTINGS;
        analyticsLogger.logWithScreen(analyticsEventName, chatEntryPoint, ChatActionSource.SETTINGS_PAGE, chatScreenName);
    }
}
