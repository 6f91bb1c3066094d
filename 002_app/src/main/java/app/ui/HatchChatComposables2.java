/*
 * Builds chat and dictation controls with Jetpack Compose: an action bubble, a dictation stop
 * button, a footer and a chat screen container. The footer shows a timer plus a hint, a live level
 * waveform or an empty box. The screen container wires permission and settings launchers, focus,
 * semantics and pointer input to dictation actions. Each function merges per-parameter change bits
 * and skips its body when nothing changed and the composer allows it. Otherwise it resolves
 * defaults, caches lambdas in remembered slots keyed by their inputs, emits layout nodes and
 * registers a recompose block that replays the call. The footer and stop button read dictation
 * state collected from the view model's errorSink, and the footer calls the action button, timer
 * and indicator as children.
 */
package app.ui;

import android.os.SystemClock;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchConversationKt;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Chat composables: action button, dictation controls, footer and chat screen. */
public abstract class HatchChatComposables2 {

    /**
     * Renders a chat bubble with an action icon and a string-resource label; its click runs an
     * ActionRunner7 built from a remembered scope and the view model taken from
     * LocalChatViewModel.
     */
    public static final void ChatActionButton(UiComposer composer, Modifier3 modifier, int changedFlags, int defaultFlags) {
        Modifier3 m = modifier;
        // Opens the restart group that endRestartGroup closes below; the key must stay distinct
        // from other groups at this call site or remembered slots would be matched to the wrong
        // group.
        composer.startRestartGroup(96335784);
        int defaultModifier = defaultFlags & 1;
        int flags;
        // Bit 1 of defaultFlags means the caller omitted the modifier, so its three change bits
        // are set to 6 and it never counts as changed; Modifier3.Companion is substituted once the
        // body runs.
        if (defaultModifier != 0) {
            flags = changedFlags | 6;
        } else if ((changedFlags & 6) == 0) {
            // Slot bits of zero mean the caller gave no change information, so the modifier is
            // compared against the last composition to fill them in.
            flags = HashUtils3.modifierChangedBits(composer, modifier) | changedFlags;
        } else {
            flags = changedFlags;
        }
        // The body is skipped only when flags & 3 equals 2 and the helper allows skipping; for
        // example flags 6 gives 6 & 3 = 2, while 7 gives 3 and forces execution.
        if (CollectionUtils4.shouldExecute(composer, flags, CollectionUtils4.notEqual(flags & 3, 2))) {
            if (defaultModifier != 0) m = Modifier3.Companion;
            if (ComposerTracing.isTracingActive()) ComposerTracing.traceEventStart(672128841);
            Object viewModel = CompositionLocalConsumer.current(HatchConversationKt.LocalChatViewModel, (UiComposerImpl) composer);
            Object chatScope = IteratorUtils.rememberScope(composer);
            IconKind icon = IconKind.CHAT_ACTION;
            String label = StringResources3.stringResource(composer, 2131962285);
            // The callback is rebuilt when either the scope or the view model changed, or when the
            // slot is still empty on first composition; otherwise the cached instance is reused so
            // the bubble sees a stable lambda.
            boolean shouldUpdate = ComposeHelpers.changedBoth(composer, chatScope, viewModel);
            Object slot = composer.rememberedValue();
            if (shouldUpdate || slot == EmptyMarker9.EMPTY) {
                slot = new ActionRunner7(221, chatScope, viewModel);
                composer.updateRememberedValue(slot);
            }
            Function0 cb = (Function0) slot;
            // The modifier passes through applyThemePadding before reaching the bubble, and the
            // bubble's colour argument is read from the current session colours on every run.
            ChatComposables.renderChatBubble(composer, null, ChatComposables.applyThemePadding(composer, m, 0.0F, 1), null, icon, label, cb, null, 0.0F, 0.0F, 0.0F, 6, 0, 8048, 0L,
                    SessionProvider5.colors(composer).lastSyncedUntilMs);
            if (ComposerTracing.isTracingActive()) ComposerTracing.traceEventEnd(-943419710);
        } else {
            // Nothing changed, so the group's existing nodes and slots are kept as they are.
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        // A null scope means nothing read state inside this group; otherwise the scope replays the
        // call with the same flags, with the resolved modifier and a fixed trailing argument.
        if (scope != null) ImageUrlFactory.setRecompose(scope, m, changedFlags, defaultFlags, 217);
    }

    /**
     * Shows a stop icon in a padded, clickable row; while dictation is processing, the button is
     * drawn at 0.3 alpha and its click is gated off.
     */
    public static final void DictationStopButton(UiComposer composer, Modifier3 modifier, int changedFlags, int defaultFlags) {
        Modifier3 m = modifier;
        composer.startRestartGroup(464165036);
        int defaultModifier = defaultFlags & 1;
        int flags;
        if (defaultModifier != 0) {
            flags = changedFlags | 6;
        } else if ((changedFlags & 6) == 0) {
            flags = HashUtils3.modifierChangedBits(composer, modifier) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if (CollectionUtils4.shouldExecute(composer, flags, CollectionUtils4.notEqual(flags & 3, 2))) {
            if (defaultModifier != 0) m = Modifier3.Companion;
            if (ComposerTracing.isTracingActive()) ComposerTracing.traceEventStart(1186811888);
            HatchChatViewModel viewModel = ChatViewModelProvider.currentViewModel(composer);
            // The collected value is read below as a DictationUiState; only its isProcessing field
            // drives this button.
            StateHolder31 stateA = StateCollector2.collectAsState(composer, null, null, viewModel.errorSink.lastSyncedUntilMs, 0, 7);
            ImageHelper2 color = SessionProvider5.colors(composer);
            String label = StringResources3.stringResource(composer, 2131962295);
            boolean boolStateA = ((DictationUiState) stateA.getValue()).isProcessing;
            boolean isA = !boolStateA;
            // changedText must run before rememberedValue so the comparison and the slot read stay
            // in step with the slot table.
            boolean labelChanged = composer.changedText(label);
            Object slot = composer.rememberedValue();
            // The semantics lambda depends only on the label, so it is rebuilt when the label text
            // changes or on first composition.
            Modifier3 semanticsModifier = ImageUrlFactory.semantics(m,
                    labelChanged || slot == EmptyMarker9.EMPTY ? ChangeTracker2.rememberLambda(composer, label, 178) : slot, false);
            boolean modelChanged = composer.changed(viewModel);
            Object slot1 = composer.rememberedValue();
            // The click handler captures the view model and is rebuilt only when that instance
            // changes.
            ClickHandler click = (ClickHandler) (modelChanged || slot1 == EmptyMarker9.EMPTY
                    ? RememberHelpers.rememberHandler(composer, viewModel, 53) : slot1);
            // Modifiers apply outside-in: clickable with spring feedback and the test tag, alpha,
            // wrap size, then 6 dp padding outside the background and 9 dp inside it around the
            // icon; isA is passed to clickable and is false while processing.
            Modifier3 buttonModifier = PaddingModifiers.padding(IteratorUtils.background(PaddingModifiers.padding(SheetModifiers.wrapSize(
                    AlphaModifiers.alpha(TestTags.testTag(ClickableModifiers.clickable(new SpringParams(0.9F, 400.0F, 400.0F),
                            semanticsModifier, ImageUrlFactory.role(0), (Function0) click, isA), "hatch-dictation-stop-button"),
                            !boolStateA ? 1.0F : 0.3F)), 6.0F),
                    color.stopButtonBackground), 9.0F);
            // A row measure policy lays out the single icon child inside the button node.
            LayoutPolicy measurePolicy = ImageUrlFactory.rowMeasurePolicy(false);
            int currentCompositeKeyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            PersistentFeedMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, buttonModifier);
            Function0 nodeFactory = InspectorInfoProvider.nodeFactory;
            // Without an applier the node cannot be inserted, so the helper reports it and an
            // exception ends composition here.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // The node must exist before updateNode sets its measure policy, composition locals,
            // materialized modifier and key hash.
            ComposeNodeSetter.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater3.updateNode(composer, measurePolicy, localMap, materialized, currentCompositeKeyHash);
            // The 18 dp stop icon is emitted as the row's only child, tinted with the theme's icon
            // colour.
            Icon2.icon(composer, null, IconKind.DICTATION_STOP, 18.0F, 390, 8, color.iconTint);
            // Closes the row node before ending the trace event.
            if (ComposerTracing.endNodeAndIsTracing(composerImpl)) ComposerTracing.traceEventEnd(-806127331);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        // Replays the call with the original flags and the resolved modifier when a read state
        // changes.
        if (scope != null) ImageUrlFactory.setRecompose(scope, m, changedFlags, defaultFlags, 218);
    }

    /**
     * showHint uses slot 0 (mask 6), isFocused slot 1 (mask 0x30) and the modifier slot 2 (mask
     * 0x180); bit 4 of defaultFlags marks the modifier as omitted.
     */
    public static final void ChatFooter(UiComposer composer, Modifier3 modifier, int changedFlags, int defaultFlags, boolean showHint, boolean isFocused) {
        Modifier3 m = modifier;
        composer.startRestartGroup(-339722376);
        int flags;
        if ((changedFlags & 6) == 0) {
            flags = ComposeHelpers.boolChangeFlag2(composer, showHint) | changedFlags;
        } else {
            flags = changedFlags;
        }
        // The isFocused bits are computed only when the caller left them at zero; otherwise the
        // caller's bits are kept.
        if ((changedFlags & 0x30) == 0) flags |= ComposeHelpers.boolChangeFlag16(composer, isFocused);
        int defaultModifier = defaultFlags & 4;
        if (defaultModifier != 0) {
            flags |= 0x180;
        } else if ((changedFlags & 0x180) == 0) {
            flags |= ComposeChangeBits.changedBitForObjectH(composer, modifier);
        }
        // Skipping needs all three parameter slots to report no change; the helper checks that
        // combination.
        if (CollectionUtils4.shouldExecute(composer, flags, ComposeChangeBits.hasChangesThreeParams(flags))) {
            if (defaultModifier != 0) m = Modifier3.Companion;
            if (ComposerTracing.isTracingActive()) ComposerTracing.traceEventStart(1011076011);
            ConnectionManager2 errorSink = ChatViewModelProvider.currentViewModel(composer).errorSink;
            // Dictation state is collected from errorSink's flow; the same errorSink later
            // supplies the active recording.
            StateHolder31 stateA = StateCollector2.collectAsState(composer, null, null, errorSink.lastSyncedUntilMs, 0, 7);
            LocalKey localKey = AndroidCompositionLocals_androidKt.A05;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            Object localValue = CompositionLocalConsumer.current(localKey, composerImpl);
            boolean localChanged = composer.changed(localValue);
            Object slot = composer.rememberedValue();
            // The disposable effect is keyed on the current value of the A05 composition local and
            // its callback is rebuilt whenever that value changes.
            ImageUrlFactory.disposableEffect(composer,
                    localChanged || slot == EmptyMarker9.EMPTY ? ComposeUtils.rememberEffect(composer, localValue, 311) : slot, localValue);
            // hintFlags holds showHint's slot bits; a value of 4 forces a fresh hint state seeded
            // with the new showHint.
            int hintFlags = flags & 0xe;
            boolean hintChanged = CollectionUtils4.equalsInt(hintFlags, 4);
            Object slot1 = composer.rememberedValue();
            // hintState starts at showHint and persists across recompositions, so the effect below
            // can change it without the caller passing a new value.
            MutableState hintState = (MutableState) (hintChanged || slot1 == EmptyMarker9.EMPTY
                    ? StateHelpers.rememberBooleanState(composer, showHint) : slot1);
            Boolean hintKey = showHint;
            // changedOr is called even when hintFlags already equals 4 so the slot sequence stays
            // identical on every composition.
            boolean stateChanged = CollectionUtils4.changedOr(composer, hintState, CollectionUtils4.equalsInt(hintFlags, 4));
            Object slot2 = composer.rememberedValue();
            if (stateChanged || slot2 == EmptyMarker9.EMPTY) {
                // The launched effect receives hintState and showHint and restarts whenever
                // showHint changes.
                slot2 = new VisibilityEffect(hintState, null, 18, showHint);
                composer.updateRememberedValue(slot2);
            }
            ImageUrlFactory.launchedEffect(composer, slot2, hintKey);
            // The footer column spans the full available width.
            Modifier3 footerModifier = ImageUrlFactory.fillWidth(m);
            LayoutPolicy measurePolicy = ComposeUtils.footerMeasurePolicy(composer);
            int currentCompositeKeyHash = ImageUrlFactory.hashOf(ComposeNodeHelper.compositeKeyHashRaw(composer));
            PersistentFeedMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, footerModifier);
            Function0 nodeFactory = InspectorInfoProvider.nodeFactory;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.createNode(composer, composerImpl, nodeFactory);
            BiCallback setMeasurePolicy = InspectorInfoProvider.setMeasurePolicy;
            // Each setter is built from the previous one, and the chain is reused for the hint row
            // below instead of being recomputed.
            BiCallback setLocalMap = ImageUrlFactory.applyMeasurePolicy(composer, measurePolicy, setMeasurePolicy);
            BiCallback setCompositeKeyHash = ComposeChangeBits.applyLocalMap(composer, localMap, setLocalMap, currentCompositeKeyHash);
            Function1 compositeHashUpdate = InspectorInfoProvider.compositeHashUpdate;
            BiCallback setModifier = ChangeTracker2.applyModifier(composer, materialized, compositeHashUpdate);
            FooterScope column = FooterScope.INSTANCE;
            // Each branch opens a replace group with its own key so the action button's slots
            // never collide with the empty branch.
            if (isFocused) {
                composer.startReplaceGroup(1359930940);
                ChatActionButton(composer, null, 0, 1);
            } else {
                composer.startReplaceGroup(1359978990);
            }
            // Closes whichever replace group the focus branch opened.
            UiComposerImpl.endGroup(composerImpl, false);
            WaveBuffer recording = errorSink.activeRecording;
            // The timer always shows and receives isProcessing so it can add its spinner.
            DictationTimer(composer, null, recording, 8, 4, ((DictationUiState) stateA.getValue()).isProcessing);
            // The hint row appears only when hintState is true and dictation is not processing; a
            // true hint during processing falls through to the empty box.
            if (HashUtils3.readBoolean(hintState) && !((DictationUiState) stateA.getValue()).isProcessing) {
                Modifier3 hintModifier = column.align(ImageUrlFactory.startGroupModifier(composer, 1360117250));
                LayoutPolicy hintMeasurePolicy = ImageUrlFactory.rowMeasurePolicy(false);
                int hintKeyHash = ChangeTracker2.compositeKeyHash(composer);
                PersistentFeedMap hintLocalMap = UiComposerImpl.currentLocalMap(composerImpl);
                Modifier3 hintMaterialized = ModifierChain.materialize(composer, hintModifier);
                ComposeNodeSetter.createNode(composer, composerImpl, nodeFactory);
                NodeUpdater3.set(composer, hintMeasurePolicy, setMeasurePolicy);
                NodeUpdater3.set(composer, hintLocalMap, setLocalMap);
                ChangeTracker2.updateCompositeKeyHash(composer, compositeHashUpdate, setCompositeKeyHash, hintKeyHash);
                NodeUpdater3.set(composer, hintMaterialized, setModifier);
                String s = StringResources3.stringResource(composer,
                        CompositionLocalConsumer.current(LayoutLocals.direction, composerImpl) == LayoutDirectionKind.Rtl ? 2131962297 : 2131962296);
                ActionButtonComposables.hintText(composer, ComposeHelpers2.bodyStyle(composer), s,
                        ColorValue3.withMediumAlpha(SessionProvider5.colors(composer).RegexGroups));
                // Closes the hint row node opened with createNode above.
                UiComposerImpl.endGroup(composerImpl, true);
            } else if (!((DictationUiState) stateA.getValue()).isProcessing) {
                // When not processing and the hint is off, the level waveform shows, offset by 0
                // when showHint is true and 4 otherwise.
                DictationIndicator(composer, ImageUrlFactory.offsetPadding(column.align(ImageUrlFactory.startGroupModifier(composer, 1360627479)),
                        showHint ? 0.0F : 4.0F), recording, 8, 0);
            } else {
                // During processing an empty box keeps the column's third position occupied.
                BoxLayouts.emptyBox(composer, column.align(ImageUrlFactory.startGroupModifier(composer, 1360779720)), 0);
            }
            if (ComposeChangeBits.rememberSkipFrameCached(composerImpl, false)) ComposerTracing.traceEventEnd(1692485518);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        // The recompose block keeps showHint and isFocused so a restart replays the same footer.
        if (scope != null) scope.updateBlock = new ChatFooterRecompose(m, changedFlags, defaultFlags, 6, showHint, isFocused);
    }

    // Dictation audio-level canvas.
    public static final void DictationIndicator(UiComposer composer, Modifier3 modifier, WaveBuffer buffer, int changedFlags, int defaultFlags) {
        // buffer uses change slot 0 (mask 6); the modifier uses slot 1 (mask 0x30) with bit 2 of
        // defaultFlags marking it omitted.
        Modifier3 m = modifier;
        composer.startRestartGroup(749266172);
        int flags;
        if ((changedFlags & 6) == 0) {
            flags = ChangeTracker2.changedFlag(ComposeChangeBits.readChangedObjectFlagged(composer, buffer, changedFlags) ? 1 : 0) | changedFlags;
        } else {
            flags = changedFlags;
        }
        int defaultModifier = defaultFlags & 2;
        if (defaultModifier != 0) {
            flags |= 0x30;
        } else if ((changedFlags & 0x30) == 0) {
            flags |= HashUtils3.changedBitsSlot1(composer, modifier);
        }
        // The body is skipped only when both slots report no change and the composer allows
        // skipping.
        if (CollectionUtils4.shouldExecute(composer, flags, HashUtils3.hasChangesTwoParams(flags))) {
            if (defaultModifier != 0) m = Modifier3.Companion;
            if (ComposerTracing.isTracingActive()) ComposerTracing.traceEventStart(-881051619);
            long color = SessionProvider5.colors(composer).RegexGroups;
            Object levels = composer.rememberedValue();
            Object empty = EmptyMarker9.EMPTY;
            // The levels holder is created only while the slot is empty, that is on the first
            // composition of this group.
            if (levels == empty) {
                levels = SessionProvider5.rememberFor(composer, buffer.levels);
            }
            boolean levelsChanged = composer.changed(levels);
            Object animation = composer.rememberedValue();
            if (levelsChanged || animation == empty) {
                // The animation is rebuilt whenever the levels object differs from the previous
                // composition, and otherwise reused.
                animation = AnimatedDraw.create(levels, null, 8);
                composer.updateRememberedValue(animation);
            }
            // The launched effect is keyed on buffer, so a new buffer restarts the animation with
            // the current callback.
            Effects.launched(composer, buffer, (BiCallback) animation);
            // The canvas is 32 dp tall with 4 dp vertical padding.
            Modifier3 canvasModifier = PaddingModifiers.paddingVertical(SheetModifiers.height(m, 32.0F), 4.0F);
            // The draw callback is rebuilt when the colour or levels change, or when buffer's slot
            // bits equal 4, or bit 8 is set and buffer compares as changed.
            boolean shouldUpdate = ComposeUtils.changedLongOr(composer, color, composer.changed(levels),
                    (flags & 0xe) == 4 || (flags & 8) != 0 && composer.changed(buffer));
            Object onDraw = composer.rememberedValue();
            if (shouldUpdate || onDraw == empty) {
                // The callback captures colour, levels and buffer, so it must be replaced whenever
                // any of them changes.
                onDraw = new WaveformDrawCallback(30, color, levels, buffer);
                composer.updateRememberedValue(onDraw);
            }
            CanvasComposables.canvas(composer, canvasModifier, (Function1) onDraw, 0);
            if (ComposerTracing.isTracingActive()) ComposerTracing.traceEventEnd(-2144533462);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        // The recompose lambda replays the call with the same buffer, modifier and flags.
        if (scope != null) scope.updateBlock = IteratorUtils.recomposeLambda(buffer, m, changedFlags, defaultFlags, 257);
    }

    // Elapsed dictation time, with a spinner while the recording is processed.
    public static final void DictationTimer(UiComposer composer, Modifier3 modifier, WaveBuffer recording, int changedFlags, int defaultFlags, boolean isProcessing) {
        // recording uses slot 0, isProcessing slot 1 (mask 0x30) and the modifier slot 2 (mask
        // 0x180), with bit 4 of defaultFlags marking the modifier as omitted.
        Modifier3 m = modifier;
        composer.startRestartGroup(417273961);
        int flags;
        if ((changedFlags & 6) == 0) {
            flags = ChangeTracker2.changedFlag(ComposeChangeBits.readChangedObjectFlagged(composer, recording, changedFlags) ? 1 : 0) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) flags |= ComposeHelpers.boolChangeFlag16(composer, isProcessing);
        int defaultModifier = defaultFlags & 4;
        if (defaultModifier != 0) {
            flags |= 0x180;
        } else if ((changedFlags & 0x180) == 0) {
            flags |= ComposeChangeBits.changedBitForObjectH(composer, modifier);
        }
        // Masking with 0x93 keeps the force bit and one bit from each of the three slots; only 146
        // (0x92, all three set and force clear) lets the body be skipped.
        if (CollectionUtils4.shouldExecute(composer, flags, CollectionUtils4.notEqual(flags & 0x93, 146))) {
            if (defaultModifier != 0) m = Modifier3.Companion;
            if (ComposerTracing.isTracingActive()) ComposerTracing.traceEventStart(-258368229);
            // Seconds since the recording started, up to its end if it has one.
            long elapsedSeconds;
            // A zero start time yields 0 seconds, so the timer shows zero before a recording has
            // begun.
            if (recording.startTimeMs == 0L) {
                elapsedSeconds = 0L;
            } else {
                long endTimeMs = recording.endTimeMs;
                // An end time of zero or less uses the current elapsed realtime; for example a
                // start of 10000 ms and a clock of 75500 ms gives 65500 / 1000 = 65 seconds.
                elapsedSeconds = ((endTimeMs <= 0L ? SystemClock.elapsedRealtime() : endTimeMs) - recording.startTimeMs) / 1000L;
            }
            Long initialSeconds = elapsedSeconds;
            Boolean processingKey = isProcessing;
            // The ticker is rebuilt when recording's bits equal 4, or bit 8 is set and recording
            // compares as changed.
            int recordingChanged = (flags & 0xe) != 4 && ((flags & 8) == 0 || !composer.changed(recording)) ? 0 : 1;
            Object ticker = composer.rememberedValue();
            if (recordingChanged != 0 || ticker == EmptyMarker9.EMPTY) {
                ticker = ElapsedTicker.create(recording, null, 16);
                composer.updateRememberedValue(ticker);
            }
            // The produced state starts at initialSeconds and its producer restarts when recording
            // or isProcessing changes, letting the ticker push newer values.
            MutableState elapsedState = ProduceState.produce(composer, initialSeconds, recording, processingKey, (BiCallback) ticker);
            // The same low-alpha colour is used for the timer text and the spinner.
            long textColor = ColorValue3.withLowAlpha(SessionProvider5.colors(composer).RegexGroups);
            LayoutPolicy measurePolicy = ImageUrlFactory.rowMeasurePolicy(false);
            int currentCompositeKeyHash = ImageUrlFactory.hashOf(ComposeNodeHelper.compositeKeyHashRaw(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            PersistentFeedMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
            // The caller's modifier is used directly for the row, with no extra layout added.
            Modifier3 materialized = ModifierChain.materialize(composer, m);
            Function0 nodeFactory = InspectorInfoProvider.nodeFactory;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater3.updateNode(composer, measurePolicy, localMap, materialized, currentCompositeKeyHash);
            Locale locale = Locale.getDefault();
            // The elapsed value splits into whole minutes and remaining seconds; 125 seconds gives
            // 2 and 5, in that order, for the format string.
            Object[] objArr = Arrays.copyOf(new Object[]{Long.valueOf(CollectionUtils4.longValue(elapsedState.getValue()) / 60L),
                    Long.valueOf(CollectionUtils4.longValue(elapsedState.getValue()) % 60L)}, 2);
            String formatted = String.format(locale, StringTable.get(715), objArr);
            ModifierCompanion companion = Modifier3.Companion;
            // A minimum height of 40 dp with NaN as the maximum leaves the text height unbounded
            // above.
            Modifier3 textModifier = PaddingModifiers.paddingEach(SheetModifiers.heightIn(companion, 40.0F, Float.NaN), 16.0F, 13.0F, 4.0F, 13.0F);
            // The semantics object depends only on isProcessing and is rebuilt when that slot
            // changed.
            boolean processingChanged = ComposeHelpers.isSlot1Changed(flags);
            Object semantics = composer.rememberedValue();
            if (processingChanged || semantics == EmptyMarker9.EMPTY) {
                semantics = new TimerSemantics(isProcessing, 71);
                composer.updateRememberedValue(semantics);
            }
            ActionButtonComposables.timerText(composer, ImageUrlFactory.semanticsWith(textModifier, semantics),
                    TextStyle5.monospaced(ComposeHelpers2.labelStyle(composer)), formatted, textColor);
            // The spinner follows the text only while processing; each branch uses its own replace
            // group key.
            if (isProcessing) {
                composer.startReplaceGroup(1424293318);
                ChatComposables.showLoadingSpinner(composer, SheetModifiers.wrapContent(PaddingModifiers.paddingEach(companion, 16.0F, 0.0F, 4.0F, 0.0F)), 48, 0, textColor);
            } else {
                composer.startReplaceGroup(1203534259);
            }
            // Closes the replace group and then the row node before ending the trace event.
            if (ChangeTracker2.endGroupsAndIsTracing(composerImpl, false, true)) ComposerTracing.traceEventEnd(-1483960687);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        // The recompose block captures recording, the resolved modifier and isProcessing with the
        // original flags.
        if (scope != null) scope.updateBlock = new DictationTimerRecompose(changedFlags, defaultFlags, 99, recording, m, isProcessing);
    }

    /**
     * Builds the chat screen's focusable box with dictation start and toggle actions, permission
     * and settings launchers, semantics and pointer handling; the icon shown depends on whether
     * requested is null, and a settings dialog appears while dialogState is true.
     */
    public static final void ChatScreen(UiComposer composer, Modifier3 modifier, ActionButtonState requested, Function0 onCloseRequest, Function0 title,
            int changedFlags, int flags, boolean focusable, boolean selected) {
        ActionButtonState m2 = requested;
        Modifier3 m = modifier;
        Function0 function0 = title;
        composer.startRestartGroup(1460894150);
        int flags2;
        // Slots used: onCloseRequest 0, modifier 1, focusable 2, selected 3, title 4, requested 5;
        // the int named flags carries the default bits 2, 4, 8, 0x10 and 0x20 for the last five.
        if ((changedFlags & 6) == 0) {
            flags2 = HashUtils3.instanceChangedBits(composer, onCloseRequest) | changedFlags;
        } else {
            flags2 = changedFlags;
        }
        int defaultModifier = flags & 2;
        if (defaultModifier != 0) {
            flags2 |= 0x30;
        } else if ((changedFlags & 0x30) == 0) {
            flags2 |= HashUtils3.changedBitsSlot1(composer, modifier);
        }
        int defaultFocusable = flags & 4;
        if (defaultFocusable != 0) {
            flags2 |= 0x180;
        } else if ((changedFlags & 0x180) == 0) {
            flags2 |= ComposeHelpers.boolChangeFlag128(composer, focusable);
        }
        int defaultSelected = flags & 8;
        if (defaultSelected != 0) {
            flags2 |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            flags2 |= ComposeHelpers.boolChangeFlag1024(composer, selected);
        }
        int defaultTitle = flags & 0x10;
        if (defaultTitle != 0) {
            flags2 |= 0x6000;
        } else if ((changedFlags & 0x6000) == 0) {
            flags2 |= HashUtils3.changedBitsSlot4(composer, title);
        }
        int defaultRequested = flags & 0x20;
        // 196608 is 0x30000, the full requested slot mask, used as is when requested was omitted.
        int requestedBits = 196608;
        if (defaultRequested == 0) {
            if ((changedFlags & 0x30000) == 0) {
                requestedBits = ComposeChangeBits.changedBitForObjectJ(composer, requested);
                flags2 |= requestedBits;
            }
        } else {
            flags2 |= requestedBits;
        }
        if (CollectionUtils4.shouldExecute(composer, flags2, ComposeChangeBits.hasChangesSixParams(flags2))) {
            if (defaultModifier != 0) m = Modifier3.Companion;
            focusable = ImageUrlFactory.orDefaultFalse(defaultFocusable, focusable);
            selected = ImageUrlFactory.orDefaultFalse(defaultSelected, selected);
            // An omitted title becomes a no-op lambda kept in its own slot, so it is created once.
            if (defaultTitle != 0) {
                Object slot = composer.rememberedValue();
                function0 = (Function0) (slot == EmptyMarker9.EMPTY ? ChatViewModelProvider.rememberNoOp(composer, 422) : slot);
            }
            if (defaultRequested != 0) m2 = null;
            if (ComposerTracing.isTracingActive()) ComposerTracing.traceEventStart(349692873);
            LocalKey viewModelKey = HatchConversationKt.LocalChatViewModel;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            HatchChatViewModel viewModel = (HatchChatViewModel) CompositionLocalConsumer.current(viewModelKey, composerImpl);
            Object owner = IteratorUtils.currentOwner(composer);
            Object session = ActivityResultHelpers.currentSession(composer);
            Object logger = StateHelpers.currentLogger(composer);
            // The first locale of the current configuration is used; a null entry falls back to
            // Locale.ROOT.
            Locale locale = LocaleListWrapper.from(SessionProvider5.currentConfiguration(composer)).get(0);
            if (locale == null) {
                locale = Locale.ROOT;
            }
            String permissionLabel = StringResources3.stringResource(composer, 2131962392);
            Object slot = composer.rememberedValue();
            Object empty = EmptyMarker9.EMPTY;
            // dialogState starts false and gates the settings dialog at the end of this function.
            MutableState dialogState = (MutableState) ComposeChangeBits.rememberMutableState(composer, slot, empty, false);
            PermissionRequestContract permissionContract = new PermissionRequestContract(0);
            boolean modelChanged = composer.changed(viewModel);
            Object permissionCallback = composer.rememberedValue();
            if (modelChanged || permissionCallback == empty) {
                // The permission callback captures the view model and is rebuilt only when the
                // view model changes.
                permissionCallback = new PermissionResultHandler(viewModel, 5);
                composer.updateRememberedValue(permissionCallback);
            }
            ResultLauncher permissionLauncher = ActivityResultHelpers.rememberLauncher(permissionContract, composer, permissionCallback);
            ActivityStartContract startContract = new ActivityStartContract(0);
            boolean ownerChanged = ComposeHelpers.changedBoth(composer, owner, viewModel);
            Object resultCallback = composer.rememberedValue();
            if (ownerChanged || resultCallback == empty) {
                // The activity result callback also gets dialogState, the same state that gates
                // the settings dialog below.
                resultCallback = new ActivityResultHandler(9, owner, viewModel, dialogState);
                composer.updateRememberedValue(resultCallback);
            }
            ResultLauncher settingsLauncher = ActivityResultHelpers.rememberLauncher(startContract, composer, resultCallback);
            // The nested helpers fold the change checks of every input StartDictationAction
            // captures, so a change to any of them rebuilds it.
            boolean launchersChanged = CollectionUtils4.changedOrInstance(composer, settingsLauncher, StateHelpers.changedOr3(composer, logger, session, permissionLabel,
                    StateHelpers.changedOr3(composer, viewModel, permissionLauncher, locale, composer.changed(owner))));
            // The onCloseRequest slot bits are tested alongside the launcher and input checks.
            boolean startChanged = ComposeHelpers.equalsFour(flags2 & 0xe) | launchersChanged;
            Object startAction = composer.rememberedValue();
            if (startChanged || startAction == empty) {
                startAction = new StartDictationAction(session, viewModel, locale, owner, onCloseRequest, logger, permissionLauncher, settingsLauncher, permissionLabel, 7);
                composer.updateRememberedValue(startAction);
            }
            String startLabel = StringResources3.stringResource(composer, 2131962387);
            String stopLabel = StringResources3.stringResource(composer, 2131962854);
            String actionLabel = StringResources3.stringResource(composer, 2131962291);
            Object chatScope = IteratorUtils.rememberScope(composer);
            FocusHandle focusHandle = (FocusHandle) ComposeHelpers.rememberIfEmpty(composer, composer.rememberedValue(), empty);
            boolean hasAction = RememberHelpers.isNotNull(m2);
            int requestedFlags = 0x70000 & flags2;
            // Requested bits equal to 131072 (0x20000 within mask 0x70000) force a rebuild of the
            // toggle action even if no compared input changed.
            boolean toggleChanged = StateHelpers.changedAnyOf(composer, owner, viewModel, chatScope,
                    CollectionUtils4.changedOr(composer, startAction, CollectionUtils4.equalsInt(requestedFlags, 131072)));
            Object toggleAction = composer.rememberedValue();
            if (toggleChanged || toggleAction == empty) {
                // The toggle action wraps startAction and requested together with the scope, owner
                // and view model.
                toggleAction = new ToggleDictationAction(10, chatScope, owner, viewModel, startAction, m2);
                composer.updateRememberedValue(toggleAction);
            }
            // Wrapping both actions in updated states lets the semantics, focus and pointer
            // handlers read the latest action without being rebuilt when the action changes.
            MutableState startState = UpdatedState.rememberUpdated(composer, startAction);
            MutableState toggleState = UpdatedState.rememberUpdated(composer, toggleAction);
            boolean disposeChanged = composer.changed(viewModel);
            Object disposeCallback = composer.rememberedValue();
            // The disposable effect is keyed on the view model; its callback is rebuilt only when
            // that instance changes.
            Effects.disposable(composer, viewModel,
                    (Function1) (disposeChanged || disposeCallback == empty ? RememberHelpers.rememberCallback(composer, viewModel, 21) : disposeCallback));
            ChatDimensions dimensions = (ChatDimensions) CompositionLocalConsumer.current(ChatLocals.dimensions, composerImpl);
            LocalKey colorsKey = ChatLocals.colors;
            ImageHelper2 colors = IteratorUtils.currentColors(composer, colorsKey);
            // The container is theme-padded and capped at the configured maximum width.
            Modifier3 containerModifier = SheetModifiers.maxWidth(ChatComposables.applyThemePadding(composer, m, 0.0F, 1), dimensions.maxWidth);
            // The semantics builder is rebuilt when any label, either state holder, hasAction,
            // requested, selected or the title slot reports a change.
            boolean semanticsChanged = ComposeChangeBits.changedOrFlags(composer, actionLabel, startState,
                    ComposeUtils.changedOrBoth(composer, toggleState,
                            ComposeHelpers.changedOrBoolean(composer, stopLabel, hasAction,
                                    composer.changedText(startLabel) | CollectionUtils4.equalsInt(requestedFlags, 131072)),
                            ComposeChangeBits.isSlot3Changed(flags2)),
                    ComposeChangeBits.isSlot4Changed(flags2));
            Object semantics = composer.rememberedValue();
            if (semanticsChanged || semantics == empty) {
                semantics = new ChatSemanticsBuilder(toggleState, startState, focusHandle, m2, startLabel, stopLabel, actionLabel, function0, hasAction, selected);
                composer.updateRememberedValue(semantics);
            }
            // Semantics are applied first, then the focus requester, then focusable, so the
            // requester attaches to the semantics-bearing container.
            Modifier3 focusModifier = FocusableModifiers.focusable(null,
                    FocusModifiers.focusRequester(SemanticsModifiers.semantics(containerModifier, (Function1) semantics, false), focusHandle), focusable);
            int focusableFlags = flags2 & 0x380;
            // focusable bits equal to 256 (within mask 0x380) force a new focus handler.
            boolean focusChanged = CollectionUtils4.changedOr(composer, toggleState, CollectionUtils4.equalsInt(focusableFlags, 256));
            Object focusHandler = composer.rememberedValue();
            if (focusChanged || focusHandler == empty) {
                focusHandler = new FocusChangeHandler(23, toggleState, focusable);
                composer.updateRememberedValue(focusHandler);
            }
            Modifier3 focusAware = FocusChangeModifiers.onFocusChanged(focusModifier, (Function1) focusHandler);
            Boolean focusableKey = focusable;
            Boolean hasActionKey = hasAction;
            boolean pointerChanged = ComposeChangeBits.changedAll(composer, toggleState, viewModel, startState,
                    ImageUrlFactory.changedBoolOr(composer, hasAction, CollectionUtils4.equalsInt(focusableFlags, 256)));
            Object pointerHandler = composer.rememberedValue();
            if (pointerChanged || pointerHandler == empty) {
                pointerHandler = new ChatPointerHandler(toggleState, startState, viewModel, focusable, hasAction);
                composer.updateRememberedValue(pointerHandler);
            }
            // pointerInput is keyed on focusable and hasAction, so the pointer handler restarts
            // when either value changes.
            Modifier3 boxModifier = PointerModifiers.pointerInput(focusAware, (PointerInputEventHandler) pointerHandler, focusableKey, hasActionKey);
            Alignment alignment = Alignments.center;
            LayoutPolicy measurePolicy = BoxLayouts.measurePolicy(alignment, false);
            int currentCompositeKeyHash = ImageUrlFactory.hashOf(ComposeNodeHelper.compositeKeyHashRaw(composer));
            PersistentFeedMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, boxModifier);
            Function0 nodeFactory = InspectorInfoProvider.nodeFactory;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.createNode(composer, composerImpl, nodeFactory);
            BiCallback setMeasurePolicy = InspectorInfoProvider.setMeasurePolicy;
            BiCallback setLocalMap = ImageUrlFactory.applyMeasurePolicy(composer, measurePolicy, setMeasurePolicy);
            BiCallback setCompositeKeyHash = ComposeChangeBits.applyLocalMap(composer, localMap, setLocalMap, currentCompositeKeyHash);
            Function1 compositeHashUpdate = InspectorInfoProvider.compositeHashUpdate;
            BiCallback setModifier = ChangeTracker2.applyModifier(composer, materialized, compositeHashUpdate);
            composer.startReplaceGroup(-2051223549);
            // With a requested action, a sized box at full alpha, or 0.4 when disabled, holds the
            // primary icon.
            if (m2 != null) {
                ModifierCompanion companion = ImageUrlFactory.startGroupModifier(composer, -2051215862);
                Modifier3 sized = AlphaModifiers.alpha(SheetModifiers.sizeOf(companion, dimensions.actionWidth, dimensions.actionHeight), m2.enabled ? 1.0F : 0.4F);
                GradientColors gradient = colors.actionGradient;
                // A gradient with more than one colour becomes a brush background; otherwise a
                // solid action background colour is used.
                Modifier3 actionModifier = sized.then(gradient.size() > 1
                        ? GradientModifiers.background(BrushFactory.INSTANCE, companion, gradient)
                        : IteratorUtils.background(companion, colors.actionBackground));
                LayoutPolicy actionMeasurePolicy = BoxLayouts.measurePolicy(alignment, false);
                int actionKeyHash = ChangeTracker2.compositeKeyHash(composer);
                PersistentFeedMap actionLocalMap = UiComposerImpl.currentLocalMap(composerImpl);
                Modifier3 actionMaterialized = ModifierChain.materialize(composer, actionModifier);
                ComposeNodeSetter.createNode(composer, composerImpl, nodeFactory);
                NodeUpdater3.set(composer, actionMeasurePolicy, setMeasurePolicy);
                NodeUpdater3.set(composer, actionLocalMap, setLocalMap);
                ChangeTracker2.updateCompositeKeyHash(composer, compositeHashUpdate, setCompositeKeyHash, actionKeyHash);
                NodeUpdater3.set(composer, actionMaterialized, setModifier);
                IconKind icon = IconKind.PRIMARY_ACTION;
                long tint = colors.actionIconTint;
                Icon2.icon(composer, null, icon, dimensions.iconSize, 6, 8, tint);
                // The first call closes the action box node and the second its branch group.
                UiComposerImpl.endGroup(composerImpl, true);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                // Without a requested action, the secondary icon is drawn tinted by the config
                // colour composited over the base colour.
                composer.startReplaceGroup(-2050650794);
                UiComposerImpl.endGroup(composerImpl, false);
                IconKind icon = IconKind.SECONDARY_ACTION;
                long baseColor = IteratorUtils.currentColors(composer, colorsKey).lastSyncedUntilMs;
                LocalKey configKey = ChatLocals.config;
                long tint = ColorValue3.compositeOver(((ChatConfig) CompositionLocalConsumer.current(configKey, composerImpl)).tintColor, baseColor);
                float iconSize = dimensions.iconSize;
                ModifierCompanion companion = Modifier3.Companion;
                float offsetX;
                // With no accessory, the offset is 8 when compact and 0 otherwise; with an
                // accessory it is 0, and each path opens and closes its own group.
                if (((ChatConfig) CompositionLocalConsumer.current(configKey, composerImpl)).accessory == null) {
                    boolean compact = ((ChatConfig) ActivityResultHelpers.currentInGroup(composer, configKey, 1734978659)).compact;
                    UiComposerImpl.endGroup(composerImpl, false);
                    offsetX = 8.0F;
                    if (!compact) {
                        offsetX = 0.0F;
                    }
                } else {
                    composer.startReplaceGroup(-2050235182);
                    UiComposerImpl.endGroup(composerImpl, false);
                    offsetX = 0.0F;
                }
                Icon2.icon(composer, OffsetModifiers.offset(companion, offsetX, 0.0F), icon, iconSize, 6, 0, tint);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // The outer replace group closes as dialogState is read; a true value shows the
            // settings confirmation dialog.
            if (StateReaders.endAndReadBoolean(composerImpl, dialogState, true)) {
                composer.startReplaceGroup(601339599);
                Destination destination = Destination.SETTINGS;
                Map map = NavigationArgs.EMPTY;
                String dialogTitle = StringResources3.stringResource(composer, 2131962629);
                String dialogMessage = StringResources3.stringResource(composer, 2131962628);
                Object dismissSlot = composer.rememberedValue();
                // The dismiss callback is created once and captures dialogState.
                Function0 onDismiss = (Function0) (dismissSlot == empty ? ComposeUtils.rememberDismiss(composer, dialogState, 532) : dismissSlot);
                // The change check is repeated for the cancel callback because every changed call
                // consumes its own slot, so the calls must recur in the same order.
                boolean confirmChanged = CollectionUtils4.changedOrAll(composer, map, composer.changed(owner), composer.changedInt(0));
                Object confirmSlot = composer.rememberedValue();
                Function0 onConfirm = (Function0) (confirmChanged || confirmSlot == empty ? SettingsAction.create(composer, owner, destination, map, 16) : confirmSlot);
                boolean cancelChanged = CollectionUtils4.changedOrAll(composer, map, composer.changed(owner), composer.changedInt(0));
                Object cancelSlot = composer.rememberedValue();
                ConfirmDialogs.show(composer, null, dialogTitle, dialogMessage, onDismiss, onConfirm,
                        (Function0) (cancelChanged || cancelSlot == empty ? SettingsAction.create(composer, owner, destination, map, 17) : cancelSlot), 384, 8);
            } else {
                composer.startReplaceGroup(602151644);
            }
            if (ComposerTracing.endGroupAndIsTracing(composerImpl, false)) ComposerTracing.traceEventEnd(-674947862);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        // The recompose block captures the resolved requested, modifier, title and boolean values
        // with the original flags.
        if (scope != null) scope.updateBlock = new ChatScreenRecompose(m2, m, function0, onCloseRequest, changedFlags, flags, 25, focusable, selected);
    }
}
