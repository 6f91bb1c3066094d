/*
 * Draws a timeline panel with a time label above a filmstrip strip, wired to seek, scrub and three
 * further callback functions. FilmstripTimeline converts the trim window, the playback position
 * and the total length from milliseconds to microseconds. It remembers a last-position holder that
 * starts at -1 and a label state built from the playback state and that holder. It then lays out a
 * filling container holding a spacer, TimeLabel, another spacer and the filmstrip renderer.
 * TimeLabel shows a title followed by "elapsed / total" in seconds with one decimal. Elapsed is
 * the position minus the trim start, raised to zero when negative.
 */
package app.ui;

import com.dalnera.ui.widget.filmstriptimeline.FilmstripTimelineView;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class FilmstripTimelineOverlay {
    /**
     * Shows progress within a window: startUs is the window start, durationUs its length, and
     * state supplies the current position in microseconds.
     */
    public static final void TimeLabel(UiComposer composer, StateHolder31 state, UiModifier modifier, int changed, int defaults, long startUs, long durationUs) {
        UiModifier labelModifier = modifier;
        composer.startRestartGroup(135086974);
        int dirty;
        // Each zero slot in changed is filled by asking the composer. Non-zero slots pass through
        // unchanged, and omitting the modifier (bit 8) fills the 0xc00 slot outright.
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedStateFlag(composer, state) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerSupport.changedLongFlagSecond(composer, startUs);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposerSupport.changedLongFlagThird(composer, durationUs);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposerFlags.changedModifierFlag(composer, modifier);
        }
        if (ComposerChecks.shouldExecute(composer, dirty, ComposerChecks.notEqual(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                labelModifier = UiModifier.NONE;
            }
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceStart(-9025405);
            }
            LayoutPolicy columnPolicy = EffectSupport.verticalPolicy(composer);
            int keyHash = ThemeTokens.keyHash(ComposeNodes.compositeKeyHash(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, labelModifier);
            Function0 factory = UiNodes.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposeNodes.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeCreation.createNode(composer, composerImpl, factory);
            NodeSetter policySetter = UiNodes.SET_MEASURE_POLICY;
            NodeSetter localMapSetter = ThemeTokens.applyPolicy(composer, columnPolicy, policySetter);
            NodeSetter keyHashSetter = ComposerFlags.applyLocalMap(composer, localMap, localMapSetter, keyHash);
            Function1 nodeUpdate = UiNodes.UPDATE;
            NodeSetter modifierSetter = NodeSupport.applyModifier(composer, materialized, nodeUpdate);
            String title = StringResources.get(composer, 2131973023);
            long titleColor = ThemeValues.textColor(composer);
            TextViews.coloredText(composer, ThemeTokens.titleStyle(composer), title, titleColor);
            long elapsedUs = PlaybackSupport.positionUs(state) - startUs;
            // Microseconds to seconds, never below zero.
            float elapsedSeconds = (elapsedUs < 0L ? 0L : elapsedUs) / 1000L / 1000.0F;
            // The total uses the same conversion but is not clamped, so a negative durationUs
            // shows as a negative value.
            float totalSeconds = durationUs / 1000L / 1000.0F;
            // Locale.US keeps the decimal separator a dot whatever the device locale is.
            Locale locale = Locale.US;
            String elapsedText = String.format(locale, "%.1f", VarArgs.of(Float.valueOf(elapsedSeconds)));
            String totalText = String.format(locale, " / %.1f", VarArgs.of(Float.valueOf(totalSeconds)));
            // The numbers use a mono font family with tabular figures, so each digit keeps the
            // same width as the value changes.
            TextStyleSpec numberStyle = TextStyleSpec.copy(ThemeTokens.numberStyle(composer), FontFamilies.MONO, 16777181, 0L, FontFeatures.tabular());
            EmptyModifier modifierCompanion = UiModifier.NONE;
            // A row node is created inside the column with a plain modifier, so the elapsed and
            // total texts sit side by side.
            LayoutPolicy rowPolicy = LayoutSupport.rowPolicy(composer, 0);
            int rowKeyHash = NodeSupport.currentKeyHash(composer);
            LocalMap rowLocalMap = UiComposerImpl.currentLocalMap(composerImpl);
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, modifierCompanion);
            NodeCreation.createNode(composer, composerImpl, factory);
            NodeUpdates.update(composer, rowPolicy, policySetter);
            NodeUpdates.update(composer, rowLocalMap, localMapSetter);
            NodeSupport.applyKeyHash(composer, nodeUpdate, keyHashSetter, rowKeyHash);
            NodeUpdates.update(composer, rowMaterialized, modifierSetter);
            TextViews.coloredText(composer, numberStyle, elapsedText, ThemeValues.textColor(composer));
            // The total is drawn in the palette's muted text color, while the elapsed value uses
            // the regular text color.
            TextViews.coloredText(composer, numberStyle, totalText, AppPalette.current(composer).mutedText);
            if (NodeSupport.endNodesAndCheckTrace(composerImpl, true)) {
                CompositionTracing.traceEnd(-1247088781);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new TimeLabelRestartLambda(state, labelModifier, changed, defaults, 2, startUs, durationUs);
        }
    }

    /**
     * positionMs and totalMs are longs and the trim bounds are ints. All of them are in
     * milliseconds here and are converted to microseconds before use.
     */
    public static final void FilmstripTimeline(UiComposer composer, StateHolder31 state, UiModifier modifier, FilmstripTimelineView view, CallbackHolder callbacks, int trimStartMs, int trimEndMs, int changed,
            int defaults, long positionMs, long totalMs) {
        UiModifier timelineModifier = modifier;
        composer.startRestartGroup(1567380977);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedViewFlag(composer, view) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.changedInstanceFlag(composer, state);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposerSupport.changedLongFlagThird(composer, positionMs);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposerSupport.changedIntFlagFourth(composer, trimStartMs);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposerSupport.changedIntFlagFifth(composer, trimEndMs);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= LongFlags.changedLongFlagSixth(composer, totalMs);
        }
        if ((0x180000 & changed) == 0) {
            // The callbacks slot is computed by changedCallbacks, with 2097152 (0x200000) as the
            // bit passed in, and converted to a flag through toFlag.
            dirty |= RowSupport.toFlag(ComposerFlags.changedCallbacks(composer, callbacks, changed, 2097152) ? 1 : 0);
        }
        int modifierDefault = defaults & 0x80;
        // 12582912 is 0xc00000, the whole modifier slot. It is set directly when bit 0x80 of
        // defaults marks the modifier as omitted.
        int modifierFlag = 12582912;
        if (modifierDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                modifierFlag = ComposerFlags.changedModifierFlagHigh(composer, modifier);
                dirty |= modifierFlag;
            }
        } else {
            dirty |= modifierFlag;
        }
        if (ComposerChecks.shouldExecute(composer, dirty, ComposerFlags.hasChangesWide(dirty))) {
            if (modifierDefault != 0) {
                timelineModifier = UiModifier.NONE;
            }
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceStart(-1151192131);
            }
            // The trimmed length is computed in int milliseconds. For example, trimStartMs 2000
            // and trimEndMs 7000 give 5000 ms, which is 5,000,000 µs. An end before the start
            // yields a negative length.
            int trimmedMs = trimEndMs - trimStartMs;
            TimeUnit unit = TimeUnit.MILLISECONDS;
            long trimmedUs = unit.toMicros(trimmedMs);
            long positionUs = unit.toMicros(positionMs);
            long totalUs = unit.toMicros(totalMs);
            Object lastPosition = composer.rememberedValue();
            Object empty = RememberSlot.EMPTY;
            // The last-position holder is created only once, starting at -1L, and no change check
            // ever rebuilds it.
            if (lastPosition == empty) {
                lastPosition = PlaybackSupport.rememberLong(composer, -1L);
            }
            // dirty & 0x70 equal to 32 is the state slot reporting a change. The label state is
            // rebuilt from state and lastPosition only then, or while its slot is EMPTY.
            boolean stateChanged = ComposerChecks.isEqual(dirty & 0x70, 32);
            Object rememberedState = composer.rememberedValue();
            StateHolder31 labelState = (StateHolder31) (stateChanged || rememberedState == empty ? ComposerSupport.rememberValue(composer, new PositionProducer(57, state, lastPosition)) : rememberedState);
            UiModifier columnModifier = PaddingModifiers.fillMaxSize(ModifierSupport.fillMaxWidth(timelineModifier));
            LayoutPolicy policy = LayoutSupport.containerPolicy(composer);
            int keyHash = NodeSupport.currentKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            Function0 factory = UiNodes.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposeNodes.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeCreation.createNode(composer, composerImpl, factory);
            NodeUpdates.setupNode(composer, policy, localMap, materialized, keyHash);
            EmptyModifier modifierCompanion = UiModifier.NONE;
            SpacerViews.leading(composer, modifierCompanion);
            long trimStartUs = unit.toMicros(trimStartMs);
            int changedValue = 1;
            // TimeLabel gets the trim start and the trimmed length, so it shows progress inside
            // the trim window, not across the whole clip. 3072 is 0xc00, TimeLabel's modifier
            // slot, so only that parameter skips comparison.
            TimeLabel(composer, labelState, SizeModifiers.FILL_MAX_WIDTH, 3072, 0, trimStartUs, trimmedUs);
            ThemeTokens.verticalSpacer(composer, modifierCompanion, 10.0F);
            boolean positionChanged = composer.changedLong(positionUs);
            int callbacksFlag = 0x380000 & dirty;
            // Seeking captures positionUs, so it is rebuilt when the position changes. It is also
            // rebuilt when the callbacks slot equals 1048576 (0x100000), or when bit 0x200000 is
            // set and the composer sees callbacks as changed.
            boolean seekChanged = positionChanged | (callbacksFlag == 1048576 || (dirty & 0x200000) != 0 && composer.changed(callbacks));
            Object seekAction = composer.rememberedValue();
            if (seekChanged || seekAction == empty) {
                seekAction = new SeekAction(35, positionUs, callbacks, lastPosition);
                composer.updateRememberedValue(seekAction);
            }
            Function1 onSeek = (Function1) seekAction;
            // The scrub lambda and the three callback actions below use the same callbacks test as
            // the seek action, but without the position check.
            int scrubChanged = callbacksFlag != 1048576 && ((dirty & 0x200000) == 0 || !composer.changed(callbacks)) ? 0 : 1;
            Object scrubAction = composer.rememberedValue();
            Function1 onScrub = (Function1) (scrubChanged != 0 || scrubAction == empty ? NodeSupport.rememberScrubLambda(composer, lastPosition, callbacks, 64) : scrubAction);
            int firstChanged = callbacksFlag != 1048576 && ((dirty & 0x200000) == 0 || !composer.changed(callbacks)) ? 0 : 1;
            Object firstAction = composer.rememberedValue();
            if (firstChanged != 0 || firstAction == empty) {
                // The three CallbackAction instances differ only in the integer passed with
                // callbacks (6, 7 and 8), and each sits in its own remember slot.
                firstAction = new CallbackAction(callbacks, 6);
                composer.updateRememberedValue(firstAction);
            }
            Function1 onFirst = (Function1) (CallbackFunction) firstAction;
            int secondChanged = callbacksFlag != 1048576 && ((dirty & 0x200000) == 0 || !composer.changed(callbacks)) ? 0 : 1;
            Object secondAction = composer.rememberedValue();
            if (secondChanged != 0 || secondAction == empty) {
                secondAction = new CallbackAction(callbacks, 7);
                composer.updateRememberedValue(secondAction);
            }
            Function1 onSecond = (Function1) (CallbackFunction) secondAction;
            int thirdChanged = callbacksFlag != 1048576 && ((dirty & 0x200000) == 0 || !composer.changed(callbacks)) ? 0 : changedValue;
            Object thirdAction = composer.rememberedValue();
            if (thirdChanged != 0 || thirdAction == empty) {
                thirdAction = new CallbackAction(callbacks, 8);
                composer.updateRememberedValue(thirdAction);
            }
            // dirty << 24 & 0xe000000 moves dirty's 0xe bits, the view slot, up to 0xe000000.
            // dirty >> 3 & 0xe moves the 0x70 state bits down to 0xe. The renderer receives
            // microsecond values and the trimmed length, not the trim end.
            FilmstripTimelineKt.renderFilmstrip(composer, state, view, onSeek, onScrub, onFirst, onSecond, (Function1) (CallbackFunction) thirdAction,
                    dirty << 24 & 0xe000000 | (dirty >> 3 & 0xe | 0x6000), 0, 0, positionUs, trimmedUs, totalUs, true);
            if (CompositionTracing.endGroupAndCheckTrace(composerImpl, true)) {
                CompositionTracing.traceEnd(-1331914849);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda keeps the original millisecond arguments, so a restart converts
            // them again.
            restartScope.updateScope = new FilmstripRestartLambda(state, timelineModifier, view, callbacks, trimStartMs, trimEndMs, changed, defaults, positionMs, totalMs);
        }
    }
}
