/*
 * Renders a pressable card that shows a dot countdown with a title and subtitle. For sessions that
 * pass a feature gate, it also offers a timing picker and can persist a custom date. Per-session
 * remembered states hold the timing, selection time, custom date, picker visibility and save-error
 * flag. A launched effect fills these from a preference store, and zone and ticker effects keep
 * the time zone and current time fresh. The resolved start and end range seeds a remembered
 * DotCountdownState. saveCustomDate writes or removes the stored date, commits it, and hands the
 * pending write to a block launched in the given scope.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableDoubleState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableLongState;

import com.dalnera.barcelona.countdown.DotCountdownKt;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class NewYearsTimingSettingKt {
    /**
     * Each parameter owns a three-bit slot in changed and dirty: title at bits 1 to 3, subtitle at
     * 4 to 6, onClick at 7 to 9, modifier at 10 to 12 and countdownFlag at 13 to 15. The defaults
     * bits 8 and 0x10 mark modifier and countdownFlag as omitted. The body runs only when some
     * slot reports a change or the composer cannot skip; otherwise the whole group is skipped.
     */
    public static final void TimingSetting(UiComposer composer, UiModifier modifier, String title, String subtitle, Function0 onClick, int changed, int defaults, boolean countdownFlag) {
        UiModifier currentModifier = modifier;
        composer.startRestartGroup(1511951306);
        int dirty;
        // A zero slot means the caller did not say whether title changed, so the composer is
        // asked; a non-zero slot is taken from changed as it is.
        if ((changed & 6) == 0) {
            dirty = ComposeCalls.changedFlagFirst(composer, title) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeCalls.changedFlagSecond(composer, subtitle);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeCalls.changedInstanceFlag(composer, onClick);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            // An omitted modifier is filled in with a fixed value below, so its slot is marked
            // with 0xc00 instead of being compared.
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChecks.changedFlagFourth(composer, modifier);
        }
        int flagDefault = defaults & 0x10;
        if (flagDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeScopes.changedFlagFifth(composer, countdownFlag);
        }
        if (ComposeGroups.shouldExecute(composer, dirty, ComposeChecks.hasDirtyChanges(dirty))) {
            if (modifierDefault != 0) {
                // The defaulted modifier is also what the restart scope captures at the end, so
                // later restarts reuse EMPTY.
                currentModifier = UiModifier.EMPTY;
            }
            countdownFlag = ComposeEffects.defaultIfUnset(flagDefault, countdownFlag);
            if (ComposeTracing.isTracing()) {
                ComposeTracing.traceStart(-1262930611);
            }
            UserSession session = SessionLocals.current(composer);
            boolean sessionChanged = composer.changed(session);
            Object employeeValue = composer.rememberedValue();
            // Every remembered value in this block is recomputed when the session instance
            // changes, so switching sessions resets timing, selection time, custom date, picker
            // visibility and save error to their initial values.
            if (sessionChanged || employeeValue == ComposerSentinel.EMPTY) {
                employeeValue = ComposeEffects.rememberValue(composer, NyeFeatureGate.isEnabled(session));
            }
            // Timing controls are only offered when the feature gate passes for this session
            boolean isEmployee = ComposeGroups.asBoolean(employeeValue);
            boolean timingChanged = composer.changed(session);
            Object timingValue = composer.rememberedValue();
            CustomDateSetting customDate = null;
            // Starts at NewYears; the load effect and the timing handler are the places given this
            // state to change it.
            MutableState timingState = (MutableState) (timingChanged || timingValue == ComposerSentinel.EMPTY ? ComposeCalls.rememberState(composer, CountdownTiming.NewYears) : timingValue);
            boolean selectionTimeChanged = composer.changed(session);
            Object selectionTimeValue = composer.rememberedValue();
            long selectionTime = 0L;
            if (selectionTimeChanged || selectionTimeValue == ComposerSentinel.EMPTY) {
                selectionTimeValue = new ParcelableSnapshotMutableLongState(0L);
                ((UiComposerImpl) composer).rememberDirect(selectionTimeValue);
            }
            LongState selectionTimeState = (LongState) selectionTimeValue;
            boolean customDateChanged = composer.changed(session);
            Object customDateValue = composer.rememberedValue();
            MutableState customDateState = (MutableState) (customDateChanged || customDateValue == ComposerSentinel.EMPTY ? ComposeCalls.rememberState(composer, null) : customDateValue);
            boolean pickerChanged = composer.changed(session);
            Object pickerValue = composer.rememberedValue();
            MutableState pickerVisibleState = (MutableState) (pickerChanged || pickerValue == ComposerSentinel.EMPTY ? RememberCalls.rememberFlag(composer, false) : pickerValue);
            boolean saveErrorChanged = composer.changed(session);
            Object saveErrorValue = composer.rememberedValue();
            MutableState saveErrorState = (MutableState) (saveErrorChanged || saveErrorValue == ComposerSentinel.EMPTY ? ComposeChecks.rememberBooleanState(composer, false) : saveErrorValue);
            Object scopeValue = composer.rememberedValue();
            Object empty = ComposerSentinel.EMPTY;
            Object scope = ComposeScopes.rememberScope(composer, scopeValue, empty);
            // The store is looked up only for gated sessions. For others it stays null, and
            // saveCustomDate then returns without writing.
            boolean storeChanged = ChangeChecks.changedBoth(composer, session, isEmployee);
            Object store = composer.rememberedValue();
            if (storeChanged || store == empty) {
                if (isEmployee) {
                    store = UserPreferences.forSession(session).getStore(PreferenceScope.THREADS_APP_INTERNAL, null);
                } else {
                    store = null;
                }
                composer.updateRememberedValue(store);
            }
            // The load block captures all three states and the store, so it is rebuilt whenever
            // any of them or the store instance changes; the launched effect itself is keyed only
            // on store.
            boolean loadChanged = ComposeChecks.changedAll(composer, timingState, pickerVisibleState, composer.changed(customDateState), composer.changedInstance(store));
            Object loadEffect = composer.rememberedValue();
            if (loadChanged || loadEffect == empty) {
                loadEffect = new SettingsEffectBlock(customDateState, timingState, pickerVisibleState, store, null, 9);
                composer.updateRememberedValue(loadEffect);
            }
            ComposeEffects.launchedEffect(composer, loadEffect, store);
            CountdownTiming timing;
            // Non-gated sessions always resolve with NewYears, selection time 0 and no custom
            // date, whatever the remembered states hold.
            if (isEmployee) {
                timing = (CountdownTiming) timingState.getValue();
            } else {
                timing = CountdownTiming.NewYears;
            }
            if (isEmployee) {
                selectionTime = selectionTimeState.longValue();
                customDate = (CustomDateSetting) customDateState.getValue();
            }
            LocalDate defaultDate = CustomDateSetting.DEFAULT_DATE;
            if (ComposeTracing.isTracing()) {
                ComposeTracing.traceStart(-1266043326);
            }
            Object context = CompositionLocals.currentContext(composer);
            Object zoneValue = composer.rememberedValue();
            // The zone state is created once from the system default and is kept across context
            // changes. Only the listener effect below is recreated, disposed and relaunched when
            // the context instance differs.
            MutableState zoneState = (MutableState) (zoneValue == empty ? ComposeCalls.rememberState(composer, ZoneId.systemDefault()) : zoneValue);
            boolean contextChanged = composer.changedInstance(context);
            Object zoneEffect = composer.rememberedValue();
            if (contextChanged || zoneEffect == empty) {
                zoneEffect = new TimeZoneListenerEffect(21, context, zoneState);
                composer.updateRememberedValue(zoneEffect);
            }
            ComposeEffects.disposableEffect(composer, zoneEffect, context);
            int ordinal = timing.ordinal();
            // The current time is captured again whenever the timing ordinal or the selection time
            // changes, so resolve sees a fresh clock right after a new choice instead of the time
            // from the first composition.
            boolean nowChanged = KeyCalls.asFlag(composer.changedInt(ordinal) ? 1 : 0) | KeyCalls.asFlag(composer.changedLong(selectionTime) ? 1 : 0);
            Object nowValue = composer.rememberedValue();
            if (nowChanged || nowValue == empty) {
                long currentTimeMillis = System.currentTimeMillis();
                nowValue = new ParcelableSnapshotMutableLongState(currentTimeMillis);
                ((UiComposerImpl) composer).rememberDirect(nowValue);
            }
            LongState nowState = (LongState) nowValue;
            Long selectionTimeKey = selectionTime;
            // The ticker block captures nowState, zoneState, timing and selectionTime, and it is
            // relaunched keyed on timing and selectionTime.
            boolean tickerChanged = ComposeGroups.changedWithFlag(composer, nowState, KeyCalls.asFlag(composer.changedInt(ordinal) ? 1 : 0)) | KeyCalls.asFlag(composer.changedLong(selectionTime) ? 1 : 0);
            Object tickerEffect = composer.rememberedValue();
            if (tickerChanged || tickerEffect == empty) {
                tickerEffect = new TickerEffectBlock(nowState, zoneState, timing, null, 6, selectionTime);
                composer.updateRememberedValue(tickerEffect);
            }
            ComposeEffects.launchedEffectPair(composer, tickerEffect, timing, selectionTimeKey);
            CountdownRange range;
            // A stored custom date is used only while CustomDate is the timing. If CustomDate is
            // selected but no date is set, the range comes from timing.resolve with the current
            // zone, selection time and now.
            if (timing == CountdownTiming.CustomDate && customDate != null) {
                range = customDate.toRange();
            } else {
                ZoneId zone = (ZoneId) zoneState.getValue();
                range = timing.resolve(zone, selectionTime, nowState.longValue());
            }
            long startMillis = range.startMillis;
            long endMillis = range.endMillis;
            // The movable group is keyed on startMillis, so a new start time opens a fresh group.
            // The countdown state below is then built again with the new target rather than
            // keeping the old one.
            composer.startMovableGroup(2117209047, startMillis);
            int countdownKey = DotCountdownKt.countdownKey;
            if (ComposeTracing.isTracing()) {
                ComposeTracing.traceStart(-265192608);
            }
            Object stateValue = composer.rememberedValue();
            // The countdown state is built once per group and its target is set to startMillis.
            // The end time is applied separately by the start effect.
            if (stateValue == empty) {
                DotCountdownState newState = new DotCountdownState();
                stateValue = newState;
                newState.active = true;
                DotPattern pattern = DotPatterns.DEFAULT;
                CountdownConfig config = new CountdownConfig();
                config.enabled = true;
                config.pattern = pattern;
                TargetTime target = new TargetTime();
                target.targetMillis = startMillis;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                config.target = target;
                config.enterSpec = new FadeSpec();
                config.exitSpec = new FadeSpec();
                config.layout = new GridLayoutSpec(0);
                DotStyle dotStyle = new DotStyle(0);
                dotStyle.pattern = pattern;
                dotStyle.colors = new ColorMap<>();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                config.dotStyle = dotStyle;
                config.transition = new TransitionSpec();
                // Two layouts of the same message are given: HAPPY NEW on one line with YEAR on a
                // second, or all three words on a single line.
                config.messageLines = Arrays.asList(new List[]{Arrays.asList(new List[]{ListFactories.listOf("HAPPY", "NEW"),
                        Collections.singletonList("YEAR")}),
                        Collections.singletonList(Arrays.asList(new String[]{"HAPPY", "NEW", "YEAR"}))});
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                newState.config = config;
                newState.currentIndex = new ParcelableSnapshotMutableIntState(0);
                newState.events = ChannelFactory.create(ChannelDefaults.DEFAULT, null, -1);
                StatePolicy policy = StatePolicy.DEFAULT;
                newState.digitsState = SnapshotCalls.mutableStateWith(policy, null);
                newState.dotsState = SnapshotCalls.mutableStateWith(policy, null);
                newState.labelState = SnapshotCalls.mutableStateWith(policy, null);
                newState.sizeState = SnapshotCalls.mutableStateWith(policy, null);
                newState.progress = new ParcelableSnapshotMutableDoubleState(0.0);
                newState.colorState = SnapshotCalls.mutableStateWith(policy, null);
                newState.layoutState = SnapshotCalls.mutableStateWith(policy, null);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((UiComposerImpl) composer).rememberDirect(stateValue);
            }
            DotCountdownState countdownState = (DotCountdownState) stateValue;
            if (ComposeTracing.isTracing()) {
                ComposeTracing.traceEnd(1962539206);
            }
            // The start effect is rebuilt when the countdown state or endMillis changes, and it
            // runs as a side effect after each successful composition.
            boolean startChanged = KeyCalls.changedStateAndLong(composer, countdownState, endMillis);
            Object startEffect = composer.rememberedValue();
            if (startChanged || startEffect == empty) {
                startEffect = new CountdownStartEffect(countdownState, endMillis, 14);
                composer.updateRememberedValue(startEffect);
            }
            SnapshotCalls.sideEffect(composer, startEffect);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            if (CompositionLocals.shouldTrace(composerImpl)) {
                ComposeTracing.traceEnd(791116116);
            }
            // The same press source feeds the clickable and the pressed-state collector, so a
            // press on the card is what drives the scale animation.
            PressSource pressSource = (PressSource) ComposeScopes.rememberPressSource(composer, composer.rememberedValue(), empty);
            MutableState pressedState = PressStates.collectPressed(pressSource, composer, 6);
            // The card shrinks slightly while pressed
            float targetScale = ComposeCalls.isStateTrue(pressedState) ? 0.96F : 1.0F;
            // Pressing animates toward 0.96 with a 120 ms tween, and releasing returns toward 1.0
            // with a spring built from 0.5 and 1500.
            FloatAnimState scale = FloatAnimations.animate((AnimSpec) (ComposeCalls.isStateTrue(pressedState) ? LambdaFactories.tween(120, 0) : ComposeEffects.spring(null, 0.5F, 1500.0F)), composer, targetScale);
            float space4 = TdsSpacing.space4;
            float space2 = TdsSpacing.space2;
            // The card is padded by space4 and space2, fills the available width, and is capped at
            // a maximum width of 240.
            UiModifier sizedModifier = SizeModifiers.maxWidth(ComposeEffects.fillMaxWidth(PaddingModifiers.padding(currentModifier, space4, space2)), 240.0F);
            boolean scaleChanged = composer.changed(scale);
            Object scaleValue = composer.rememberedValue();
            UiModifier scaledModifier = ComposeEffects.withLayer(sizedModifier, scaleChanged || scaleValue == empty ? LambdaFactories.scaleBlock(composer, scale, 99) : scaleValue);
            CornerShape xxLarge = TdsShape.xxLarge;
            UiModifier cardModifier = Borders.border(ComposeEffects.background(Clips.clip(scaledModifier, xxLarge), ThemeColors.current(composer).surface), xxLarge, ThemeColors.current(composer).outline);
            // Whether the card is clickable depends on whether onClick is present, and the click
            // lambda is rebuilt only when onClick's dirty slot reports a change.
            boolean clickEnabled = ComposeGroups.isPresent(onClick);
            ClickRole role = ComposeEffects.role(0);
            boolean onClickChanged = ComposeScopes.onClickChanged(dirty);
            Object clickValue = composer.rememberedValue();
            UiModifier clickableModifier = Clickables.clickable(null, pressSource, cardModifier, role, null,
                    (Function0) (onClickChanged || clickValue == empty ? LambdaFactories.clickBlock(composer, onClick, 503) : clickValue), clickEnabled);
            LayoutPolicy boxPolicy = ComposeEffects.boxPolicy(false);
            int keyHash = ComposeEffects.hashOf(NodeKeys.currentKeyHash(composer));
            LocalMap locals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier materialized = Materializer.materialize(composer, clickableModifier);
            Function0 nodeFactory = NodeOps.FACTORY;
            // Creating a node requires an applier, so composing without one throws here.
            if (composerImpl.applier == null) {
                NodeKeys.invalidApplier();
                throw Throws.createAndThrow();
            }
            NodeCreation.createNode(composer, composerImpl, nodeFactory);
            NodeSetter boxPolicySetter;
            // The box and the inner column share one policy setter, and the locals, key-hash and
            // modifier setters obtained for the box are reused for the column.
            NodeSetter columnPolicySetter = boxPolicySetter = NodeOps.SET_POLICY;
            NodeSetter localsSetter = ComposeEffects.setPolicy(composer, boxPolicy, boxPolicySetter);
            NodeSetter keyHashSetter = ComposeChecks.setLocals(composer, locals, localsSetter, keyHash);
            Function1 keyHashUpdater = NodeOps.SET_KEY_HASH;
            NodeSetter modifierSetter = KeyCalls.setModifier(composer, materialized, keyHashUpdater);
            BoxScopeHolder box = BoxScopeHolder.INSTANCE;
            EmptyModifier emptyModifier = UiModifier.EMPTY;
            // Shifting dirty right by 6 and masking 0x380 moves countdownFlag's slot from bits 13
            // to 15 down to bits 7 to 9. For example, 0x6000 becomes 0x180.
            DotCountdownKt.DotCountdown(composer, box.matchParentSize(emptyModifier), countdownState, dirty >> 6 & 0x380, 0, countdownFlag);
            // Each branch opens a replace group with its own key, so switching the picker on or
            // off replaces that group instead of mismatching the slots that follow.
            if (isEmployee && ComposeCalls.isStateTrue(pickerVisibleState)) {
                composer.startReplaceGroup(-393272119);
                CountdownTiming selectedTiming = (CountdownTiming) timingState.getValue();
                // The timing handler captures the store, scope, save-error state and the three
                // selection states, and it is rebuilt when any of them changes.
                boolean timingHandlerChanged = RememberCalls.changedWithFour(composer, store, scope, saveErrorState, ComposeChecks.changedStates(composer, customDateState, selectionTimeState, timingState));
                Object timingHandlerValue = composer.rememberedValue();
                if (timingHandlerChanged || timingHandlerValue == empty) {
                    timingHandlerValue = new TimingChangeHandler(8, selectionTimeState, saveErrorState, scope, customDateState, store, timingState);
                    composer.updateRememberedValue(timingHandlerValue);
                }
                Function1 onTimingSelected = (Function1) timingHandlerValue;
                CustomDateSetting selectedDate = (CustomDateSetting) customDateState.getValue();
                // The date handler depends on a smaller set, the custom date and timing states
                // plus store, scope and save error, so selection-time changes do not rebuild it.
                boolean dateHandlerChanged = RememberCalls.changedWithFour(composer, store, scope, saveErrorState, ComposeGroups.changedPair(composer, customDateState, timingState));
                Object dateHandlerValue = composer.rememberedValue();
                if (dateHandlerChanged || dateHandlerValue == empty) {
                    dateHandlerValue = new CustomDateChangeHandler(11, customDateState, saveErrorState, timingState, store, scope);
                    composer.updateRememberedValue(dateHandlerValue);
                }
                Function1 onDateSelected = (Function1) dateHandlerValue;
                TimingPicker.show(composer, PaddingModifiers.paddingEdges(ComposeEffects.alignIn(box, emptyModifier), 0.0F, 0.0F, space2), selectedDate, selectedTiming, onTimingSelected, onDateSelected, 512, 0);
            } else {
                composer.startReplaceGroup(-392709934);
            }
            UiComposerImpl.endNode(composerImpl, false);
            UiModifier textModifier = PaddingModifiers.paddingAll(box.align(Alignments.CONTENT, emptyModifier), TdsSpacing.space5);
            boolean countdownChanged = composer.changed(countdownState);
            Object positionValue = composer.rememberedValue();
            // The placement callback is built over the countdown state and is rebuilt only when
            // that state instance changes.
            UiModifier positionedModifier = LayoutCallbacks.onPlaced(textModifier, (Function1) (countdownChanged || positionValue == empty ? PositionLambdas.positionBlock(composer, countdownState, 51) : positionValue));
            LayoutPolicy columnPolicy = LambdaFactories.columnPolicy(composer, 0);
            int columnKeyHash = KeyCalls.keyHash(composer);
            LocalMap columnLocals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier columnMaterialized = Materializer.materialize(composer, positionedModifier);
            NodeCreation.createNode(composer, composerImpl, nodeFactory);
            NodeUpdates.set(composer, columnPolicy, columnPolicySetter);
            NodeUpdates.set(composer, columnLocals, localsSetter);
            KeyCalls.applyKeyHash(composer, keyHashUpdater, keyHashSetter, columnKeyHash);
            NodeUpdates.set(composer, columnMaterialized, modifierSetter);
            // Masking dirty with 0xe passes title's slot straight through as the text's first
            // slot.
            TextViews.text(composer, CompositionLocals.titleStyle(composer), title, dirty & 0xe, ThemeColors.current(composer).primaryText);
            // Shifting right by 3 moves subtitle's slot from bits 4 to 6 into bits 1 to 3. For
            // example, 0x30 becomes 0x6.
            TextViews.text(composer, CompositionLocals.bodyStyle(composer), subtitle, dirty >> 3 & 0xe, ThemeColors.current(composer).secondaryText);
            UiComposerImpl.endNode(composerImpl, true);
            UiComposerImpl.endNode(composerImpl, true);
            // The save-error dialog appears only for gated sessions whose save-error state is
            // true. Both its dismiss and OK actions are built by the same factory over that state.
            if (isEmployee && ComposeCalls.isStateTrue(saveErrorState)) {
                boolean dismissChanged = LambdaFactories.startGroupAndCheck(composer, saveErrorState, 1223330398);
                Object dismissValue = composer.rememberedValue();
                Function0 onDismiss = (Function0) (dismissChanged || dismissValue == empty ? KeyCalls.dismissBlock(composer, saveErrorState, 249) : dismissValue);
                boolean confirmChanged = composer.changed(saveErrorState);
                Object confirmValue = composer.rememberedValue();
                AlertDialogs.show(composer, RememberCalls.dialogButton("OK", (Function0) (confirmChanged || confirmValue == empty ? KeyCalls.dismissBlock(composer, saveErrorState, 250) : confirmValue), true),
                        "Timing setting wasn\u2019t saved",
                        "The selected timing works for this session. Try selecting it again to save it across app sessions.",
                        onDismiss, 432);
            } else {
                composer.startReplaceGroup(1223662904);
            }
            if (ComposeTracing.closeGroup(composerImpl, false)) {
                ComposeTracing.traceEnd(-1805910785);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restarter captures the possibly defaulted modifier and countdownFlag along with the
        // original changed and defaults, so a recomposition of only this scope calls the function
        // again with the same arguments.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updater = new TimingSettingRestarter(currentModifier, title, subtitle, onClick, changed, defaults, 2, countdownFlag);
        }
    }

    /**
     * Writes nothing when the store or its editor is null. A null setting removes the key, and any
     * other setting is written as its zone id and formatted date. The commit's pending write is
     * then passed with the state to a block launched in scope, so the result is handled outside
     * the calling thread of control.
     */
    public static final void saveCustomDate(MutableState state, CustomDateSetting setting, PreferenceStore store, ScopeHandle scope) {
        if (store != null) {
            PreferenceEditor editor = store.editor();
            if (editor != null) {
                if (setting == null) {
                    editor.remove("nye_employee_custom_date");
                } else {
                    LocalDate date = setting.date;
                    // Stored as "<zone id>|<date>"
                    editor.putString("nye_employee_custom_date", StringJoins.join("|", setting.zone.getId(), ComposeGroups.formatDate(date)));
                }
                PendingWrite pendingWrite = editor.commit();
                // The launched block receives the state passed in, which lets it report the
                // outcome of the commit back through that state.
                ComposeGroups.launch(new SaveResultBlock(state, null, pendingWrite, 50), scope);
            }
        }
    }
}
