/*
 * Builds the clip preview screen from four composable functions that share one pattern: open a
 * restart group, fold per-parameter change bits into a dirty mask, skip the body when every
 * argument reports unchanged, and register a restart block that re-invokes the function with the
 * same arguments. ClipPreview remembers a boolean flag, an int counter, a playback effect and a
 * ClipPlayerController, then hands them to ClipPreviewContent. ClipTimeline loads the clip's
 * frames asynchronously and lays out a thumbnail box next to a TimelineScrubber. PreviewHeader and
 * ActionButton resolve omitted arguments, then draw header content or a large button with an
 * optional loading spinner.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.gizmo.highlight.GizmoClipFramesKt$rememberGizmoClipFrames$1$1;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Composable builders for the clip preview: the player surface, the frame timeline,
 * the header and the action button.
 */
public abstract class MediaPreviewComponents {

    public static final float defaultSpacing = TdsSpacing.space4;

    public static final float largeSpacing = TdsSpacing.space11;

    public static final Shape2 cornerShape = TdsShape.small;

    public static final float smallSpacing = TdsSpacing.space2;

    /**
     * Tied to defaultSpacing, so changing the space4 token moves the outer padding as well.
     */
    public static final float outerPadding = MediaPreviewComponents.defaultSpacing;

    /**
     * Sum of two spacing tokens, computed once when the class is initialised.
     */
    public static final float combinedSpacing = TdsSpacing.space12 + MediaPreviewComponents.smallSpacing;

    /**
     * changed holds two-bit change slots for clip, playing, positionMs, startMs, endMs, content,
     * progressCallback and the three actions. changed1 holds slots for modifier and options.
     * defaults bit 0x400 means modifier was omitted and bit 0x800 means options was omitted.
     */
    public static final void ClipPreview(Composer composer, Modifier modifier, ClipMedia clip, Function0 primaryAction,
            Function0 secondaryAction, Function0 closeAction, Function1 progressCallback, ComposableBlock content,
            PreviewOptions options, int changed, int changed1, int defaults, long positionMs, long startMs, long endMs,
            boolean playing) {
        Modifier resolvedModifier = modifier;
        PreviewOptions resolvedOptions = options;
        composer.startRestartGroup(-1895212434);
        // Collect the "changed" bits of every parameter that the caller did not mark as static.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeFlags.changedBits4(composer, clip) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeBits.booleanBits32(composer, playing);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeBits.longBits256(composer, positionMs);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ChangeBits.longBits2048(composer, startMs);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeBits.longBits16384(composer, endMs);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ParamBits.instanceBits131072(composer, content);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= ParamBits.instanceBits1048576(composer, progressCallback);
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= ParamBits.instanceBits8388608(composer, primaryAction);
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= ParamBits.instanceBits67108864(composer, secondaryAction);
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= ParamBits.instanceBits536870912(composer, closeAction);
        }
        // An omitted modifier gets slot value 6, which marks it static, so it never forces the
        // body to run.
        int modifierDefault = defaults & 0x400;
        int dirty1;
        if (modifierDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | ComposeFlags.changedBits4(composer, modifier);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            int optionsBits;
            // Options are compared only when the caller passed them, giving 32 if they changed and
            // 16 if not. Omitted options always count as unchanged (16).
            if ((defaults & 0x800) == 0) {
                boolean optionsChanged = ParamBits.changedAt32(composer, options, changed1);
                optionsBits = 32;
                if (!optionsChanged) {
                    optionsBits = 16;
                }
            } else {
                optionsBits = 16;
            }
            dirty1 |= optionsBits;
        }
        boolean execute;
        // The mask keeps bit 0 and the low bit of every slot. It equals 0x12492492 only when each
        // slot reads "unchanged" and the force bit is clear. Even then, the body runs unless
        // dirty1 shows modifier and options unchanged as well (0x13 masked to 18).
        if ((0x12492493 & dirty) == 306783378) {
            execute = false;
            if ((dirty1 & 0x13) != 18) {
                execute = true;
            }
        } else {
            execute = true;
        }
        if (SkipChecks.shouldExecute(composer, dirty, execute)) {
            composer.startDefaults();
            // When bit 0 is set and the stored defaults are still valid, the
            // default-initialisation group is skipped. The options bits are also dropped if
            // options were omitted.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x800) != 0) {
                    dirty1 &= ~0x70;
                }
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier.EMPTY;
                }
                // Omitted options resolve to DefaultPreviewOptions.INSTANCE, stored once in the
                // slot table so later passes read the same object. Clearing 0x70 removes change
                // bits that no longer describe a caller value.
                if ((defaults & 0x800) != 0) {
                    Object rememberedOptions = composer.rememberedValue();
                    if (rememberedOptions == Slots.EMPTY) {
                        rememberedOptions = DefaultPreviewOptions.INSTANCE;
                        composer.updateRememberedValue(rememberedOptions);
                    }
                    resolvedOptions = (PreviewOptions) rememberedOptions;
                    dirty1 &= ~0x70;
                }
            }
            if (DefaultsHelpers.endDefaultsAndIsTracing(composer)) {
                Tracing.traceEventStart(-1297419545);
            }
            // The clip's slot decides whether the flag and counter states are recreated, so a
            // different clip restarts them at false and 0 instead of keeping the old remembered
            // values.
            int clipBits = dirty & 0xe;
            boolean clipChanged = ChangeBits.isFirstParamChanged(clipBits);
            Object rememberedFlag = composer.rememberedValue();
            MutableState flagState = (MutableState) (clipChanged || rememberedFlag == Slots.EMPTY
                    ? StateHelpers.newBooleanState(composer, false) : rememberedFlag);
            boolean clipChangedAgain = ChangeBits.isFirstParamChanged(clipBits);
            Object rememberedCounter = composer.rememberedValue();
            IntState counterState = (IntState) (clipChangedAgain || rememberedCounter == Slots.EMPTY
                    ? ComposeUtils.newIntState(composer, 0) : rememberedCounter);
            Boolean playingKey = playing;
            // The effect is rebuilt when either state object or the playing slot changes. Because
            // it is launched with playing as its key, it restarts whenever playback toggles.
            boolean effectChanged = ComposeFlags.changedEither(composer, counterState, flagState,
                    ParamBits.isBit32Changed(dirty));
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == Slots.EMPTY) {
                effect = new PlaybackEffect(flagState, counterState, null, 3, playing);
                composer.updateRememberedValue(effect);
            }
            LayoutUtils.launchedEffect(composer, effect, playingKey);
            Context context = ContextLocals.currentContext(composer);
            Object rememberedScope = composer.rememberedValue();
            Object empty = Slots.EMPTY;
            ScopeHandle scope = (ScopeHandle) ChangeBits.rememberScope(composer, rememberedScope, empty);
            // Keeping the callback in updated state lets the controller read the latest
            // progressCallback without being rebuilt when only the lambda changes.
            MutableState progressState = UpdatedState.remember(composer, progressCallback);
            boolean stateChanged = StateHelpers.changedTriple(composer, flagState, counterState, scope);
            boolean optionsChanged;
            // The options slot is XORed with 0x30. A "changed" slot (0x20) gives 16, which is at
            // most 32, so the result is true. An "unchanged" slot (0x10) gives 32 and the result
            // is false. An empty slot gives 48, which is over 32, so composer.changedObject
            // decides instead.
            if ((dirty1 & 0x70 ^ 0x30) <= 32 || !composer.changedObject(resolvedOptions)) {
                optionsChanged = false;
                if ((dirty1 & 0x30) == 32) {
                    optionsChanged = true;
                }
            } else {
                optionsChanged = true;
            }
            // The controller key covers context, progress state, flag, counter, scope, options,
            // clip, positionMs and startMs. A change to endMs or playing alone keeps the existing
            // controller.
            boolean controllerChanged = ChangeBits.changedPairOr(composer, context, progressState,
                    stateChanged | optionsChanged | ChangeBits.isFirstParamChanged(clipBits)
                            | ParamBits.isBit256Changed(dirty) | ParamBits.isBit2048Changed(dirty));
            Object controller = composer.rememberedValue();
            if (controllerChanged || controller == empty) {
                controller = new ClipPlayerController(context, counterState, flagState, progressState, clip,
                        resolvedOptions, scope, positionMs, startMs);
                composer.updateRememberedValue(controller);
            }
            // The content block gets the actions, controller, flag state and the resolved
            // modifier. The trace end runs only when ThemedContent.render reports that tracing is
            // active.
            if (ThemedContent.render(composer, new ClipPreviewContent(primaryAction, secondaryAction, clip, controller,
                    content, closeAction, flagState, resolvedModifier, 0, positionMs, startMs, endMs, playing),
                    -1885192766)) {
                Tracing.traceEventEnd(-2084633870);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block keeps the resolved modifier and options together with the original
        // flag words, so a recomposition of this scope replays the same call.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ClipPreviewRestart(resolvedModifier, clip, primaryAction, secondaryAction,
                    closeAction, progressCallback, content, resolvedOptions, changed, changed1, defaults, positionMs,
                    startMs, endMs, playing);
        }
    }

    /**
     * defaults bit 0x20 marks an omitted modifier. The row shows one frame thumbnail for the
     * current position and a scrubber sized to the remaining width.
     */
    public static final void ClipTimeline(Composer composer, Modifier modifier, ClipMedia clip,
            ComposableBlock seekCallback, int changed, int defaults, long positionMs, long startMs, long endMs) {
        Modifier resolvedModifier = modifier;
        composer.startRestartGroup(-1559714378);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeFlags.changedBits4(composer, clip) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeBits.longBits32(composer, positionMs);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeBits.longBits256(composer, startMs);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ChangeBits.longBits2048(composer, endMs);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeFlags.changedInstanceBits16384(composer, seekCallback);
        }
        int modifierDefault = defaults & 0x20;
        // 196608 is 0x30000, the static value for the modifier slot, used when the modifier was
        // omitted.
        int modifierBits = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & changed) == 0) {
                modifierBits = ParamBits.objectBits131072(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        // As in ClipPreview, 0x12492 means every slot reads "unchanged" and the force bit is
        // clear. Any other value lets the body run.
        if (SkipChecks.shouldExecute(composer, dirty, SkipChecks.differs(0x12493 & dirty, 74898))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.EMPTY;
            }
            if (Tracing.isTracing()) {
                Tracing.traceEventStart(-1213455988);
            }
            String uri = clip.uri;
            long durationMs = clip.durationMs;
            if (Tracing.isTracing()) {
                Tracing.traceEventStart(517781498);
            }
            EmptyClipFrames initialFrames = EmptyClipFrames.INSTANCE;
            Long durationKey = durationMs;
            Integer frameCount = 8;
            // The frame producer is rebuilt when the URI, the duration or the fixed request for 8
            // frames changes. Until frames arrive, the state holds EmptyClipFrames.
            boolean framesChanged = ParamBits.changedObject(composer, uri)
                    | ComposeUtils.asFlag(composer.changedLong(durationMs) ? 1 : 0) | composer.changedInt(8);
            Object producer = composer.rememberedValue();
            if (framesChanged || producer == Slots.EMPTY) {
                producer = new GizmoClipFramesKt$rememberGizmoClipFrames$1$1(uri, null, 8, durationMs);
                composer.updateRememberedValue(producer);
            }
            MutableState framesState = ProducedState.produce(composer, initialFrames, uri, durationKey, frameCount,
                    (ComposableBlock) producer);
            if (Tracing.isTracing()) {
                Tracing.traceEventEnd(-1784209430);
            }
            VerticalAlignment rowAlignment = Alignments.CENTER_VERTICAL;
            Modifier rowModifier = Paddings.padding(LayoutUtils.fillWidth(resolvedModifier), defaultSpacing);
            MeasurePolicy rowPolicy = LayoutUtils.rowPolicy(composer, rowAlignment);
            int rowKeyHash = LayoutUtils.hashOf(CompositionKeys.currentKeyHash(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            LocalMap rowLocals = ComposerImpl.currentLocals(composerImpl);
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            // Node creation needs an applier. Without one this throws instead of emitting the row.
            if (composerImpl.applier == null) {
                CompositionKeys.invalidApplier();
                throw ThrowHelpers.createAndThrow();
            }
            // The setter blocks obtained while building the row are passed again for the thumbnail
            // box further down.
            NodeCreation.createNode(composer, composerImpl, constructor);
            ComposableBlock setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposableBlock setLocals = LayoutUtils.applyPolicy(composer, rowPolicy, setMeasurePolicy);
            ComposableBlock setKeyHash = ParamBits.applyLocals(composer, rowLocals, setLocals, rowKeyHash);
            Function1 keyHashFunction = NodeSetters.SET_KEY_HASH;
            ComposableBlock setModifier = ComposeUtils.applyModifier(composer, rowMaterialized, keyHashFunction);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            List frameList = FrameLists.framesOf(framesState);
            int size = FrameLists.framesOf(framesState).size();
            // Thumbnail of the frame closest to the current position.
            FrameBitmap frame = (FrameBitmap) Lists.getOrNull(frameList, size > 0 && durationMs > 0L
                    ? Ranges.coerceIn((int) (positionMs * size / durationMs), 0, size - 1) : 0);
            EmptyModifier empty = Modifier.EMPTY;
            // The thumbnail box is sized from largeSpacing and 52 and clipped to cornerShape, with
            // no content alignment.
            Modifier thumbModifier = ModifierDecorations.decorate(composer,
                    Clipping.clip(SizeModifiers.size(empty, largeSpacing, 52.0F), cornerShape));
            MeasurePolicy boxPolicy = LayoutUtils.boxPolicy(false);
            int boxKeyHash = ComposeUtils.keyHash(composer);
            LocalMap boxLocals = ComposerImpl.currentLocals(composerImpl);
            Modifier boxMaterialized = ModifierMaterializer.materialize(composer, thumbModifier);
            NodeCreation.createNode(composer, composerImpl, constructor);
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, boxLocals, setLocals);
            ComposeUtils.applyKeyHash(composer, keyHashFunction, setKeyHash, boxKeyHash);
            NodeUpdater.set(composer, boxMaterialized, setModifier);
            // Separate replace-group keys let the composer swap between the image and the empty
            // branch when a frame appears or disappears.
            if (frame != null) {
                composer.startReplaceGroup(1471409574);
                ContentScaling scale = ContentScales.DEFAULT;
                Images.image(composer, SizeModifiers.FILL, frame, scale);
            } else {
                composer.startReplaceGroup(1471586646);
            }
            boolean boxTracing = ComposeUtils.closeNode(composerImpl, false);
            // Puts smallSpacing between the thumbnail box and the scrubber.
            LayoutUtils.spacer(composer, empty, smallSpacing);
            long accentColor = Theme.colors(composer).accentColor;
            long trackColor = ColorDefaults.trackColor(composer);
            long startColor = LayoutUtils.defaultColor(composer);
            long endColor = LayoutUtils.defaultColor(composer);
            // The playhead takes the theme accent color, the track takes the default track color,
            // and both ends share the layout default color.
            TimelineColors colors = new TimelineColors();
            colors.playheadColor = accentColor;
            colors.trackColor = trackColor;
            colors.startColor = startColor;
            colors.endColor = endColor;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // Label, hint and description come from string resources for the scrubber's text and
            // accessibility.
            String labelText = Strings.resource(composer, 2131954198);
            String hintText = Strings.resource(composer, 2131954199);
            String descriptionText = Strings.resource(composer, 2131954197);
            ClipFrames clipFrames = (ClipFrames) framesState.getValue();
            // The scrubber is 52 tall to match the thumbnail and fills the rest of the row. dirty
            // & 0xfff0 forwards the position, start, end and seek-callback slots and drops the
            // clip slot and the force bit.
            TimelineScrubber.render(composer, SizeModifiers.height(rowScope.fill(empty), 52.0F), colors, labelText,
                    hintText, descriptionText, seekCallback, clipFrames, dirty & 0xfff0, 0, 0, durationMs, positionMs,
                    startMs, endMs);
            if (Tracing.endNodeAndTrace(composerImpl, boxTracing)) {
                Tracing.traceEventEnd(2060404520);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ClipTimelineRestart(resolvedModifier, clip, seekCallback, changed, defaults,
                    positionMs, startMs, endMs);
        }
    }

    /**
     * defaults bits 0x10, 0x20, 0x40 and 0x80 mark omitted modifier, enabled, loading and
     * selected. Omitted booleans resolve to true, false and false.
     */
    public static final void PreviewHeader(Composer composer, Modifier modifier, String title, String actionLabel,
            Function0 primaryAction, Function0 secondaryAction, int changed, int defaults, boolean enabled,
            boolean loading, boolean selected) {
        Modifier resolvedModifier = modifier;
        composer.startRestartGroup(410965783);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeFlags.changedBits4(composer, title) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ParamBits.instanceBits32(composer, primaryAction);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ParamBits.objectBits256(composer, actionLabel);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ParamBits.instanceBits2048(composer, secondaryAction);
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            // Marks an omitted modifier as static so it cannot trigger recomposition on its own.
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ParamBits.objectBits16384(composer, modifier);
        }
        int enabledDefault = defaults & 0x20;
        int enabledBits = 196608;
        if (enabledDefault == 0) {
            if ((0x30000 & changed) == 0) {
                enabledBits = ChangeBits.booleanBits131072(composer, enabled);
                dirty |= enabledBits;
            }
        } else {
            dirty |= enabledBits;
        }
        int loadingDefault = defaults & 0x40;
        int loadingBits = 1572864;
        if (loadingDefault == 0) {
            if ((0x180000 & changed) == 0) {
                loadingBits = ChangeBits.booleanBits1048576(composer, loading);
                dirty |= loadingBits;
            }
        } else {
            dirty |= loadingBits;
        }
        int selectedDefault = defaults & 0x80;
        int selectedBits = 12582912;
        if (selectedDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                selectedBits = ChangeBits.booleanBits8388608(composer, selected);
                dirty |= selectedBits;
            }
        } else {
            dirty |= selectedBits;
        }
        // The body runs unless every slot in dirty reports unchanged and no recomposition is
        // forced.
        if (SkipChecks.shouldExecute(composer, dirty, ParamBits.isNotSkippable(dirty))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.EMPTY;
            }
            // Each flag takes its default only when its defaults bit is set. Otherwise the
            // caller's value is kept.
            enabled = LayoutUtils.orDefaultTrue(enabledDefault, enabled);
            loading = LayoutUtils.orDefaultFalse(loadingDefault, loading);
            selected = LayoutUtils.orDefaultFalse(selectedDefault, selected);
            if (Tracing.isTracing()) {
                Tracing.traceEventStart(-149131164);
            }
            // The content block receives the resolved flags, so the restart block below replays
            // the defaults already applied.
            if (ThemedContent.render(composer, new PreviewHeaderContent(secondaryAction, resolvedModifier,
                    primaryAction, actionLabel, title, 0, enabled, loading, selected), 266846531)) {
                Tracing.traceEventEnd(964211687);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PreviewHeaderRestart(primaryAction, secondaryAction, resolvedModifier, actionLabel,
                    title, changed, defaults, 0, selected, enabled, loading);
        }
    }

    /**
     * defaults bit 8 marks an omitted enabled flag (resolved to true) and bit 0x10 an omitted
     * loading flag (resolved to false). The button and spinner share one centered box that fills
     * its parent.
     */
    public static final void ActionButton(Composer composer, ButtonStyle style, String label, Function0 onClick,
            int changed, int defaults, boolean enabled, boolean loading) {
        composer.startRestartGroup(-1572489596);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeFlags.changedInstanceBits4(composer, onClick) | changed;
        } else {
            dirty = changed;
        }
        String originalLabel = label;
        if ((changed & 0x30) == 0) {
            dirty |= ComposeFlags.changedBits32(composer, label);
        }
        if ((changed & 0x180) == 0) {
            dirty |= StyleBits.objectBits256(composer, style);
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            // Omitted enabled and loading flags get static slot values so only passed values are
            // compared.
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ChangeBits.booleanBits2048(composer, enabled);
        }
        int loadingDefault = defaults & 0x10;
        if (loadingDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ChangeBits.booleanBits16384(composer, loading);
        }
        // 0x2492 means the onClick, label, style, enabled and loading slots all read unchanged
        // with the force bit clear. The body is skipped only then.
        if (SkipChecks.shouldExecute(composer, dirty, SkipChecks.differs(dirty & 0x2493, 9362))) {
            enabled = LayoutUtils.orDefaultTrue(enabledDefault, enabled);
            loading = LayoutUtils.orDefaultFalse(loadingDefault, loading);
            if (Tracing.isTracing()) {
                Tracing.traceEventStart(-285360004);
            }
            Alignment alignment = Alignments.CENTER;
            FillModifier fill = SizeModifiers.FILL;
            // The box centers its children, so the spinner drawn after the button sits over the
            // button's middle.
            MeasurePolicy boxPolicy = BoxPolicies.policy(alignment, false);
            int keyHash = CompositionKeys.currentKeyHashInt(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            LocalMap locals = ComposerImpl.currentLocals(composerImpl);
            Modifier materialized = ModifierMaterializer.materialize(composer, fill);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                CompositionKeys.invalidApplier();
                throw ThrowHelpers.createAndThrow();
            }
            NodeCreation.createNode(composer, composerImpl, constructor);
            NodeUpdater.setAll(composer, boxPolicy, locals, materialized, keyHash);
            // While loading, the button text is hidden and a spinner is drawn on top.
            String buttonText = loading ? "" : originalLabel;
            // The packed flag word is built by shifting dirty left 3, 9 and 18 bits and OR-ing
            // 0x6180, so the button receives this function's change bits for its own parameters.
            Buttons.button(composer, fill, ButtonSize.Large, style, null, null, buttonText, label, onClick,
                    DefaultsHelpers.combineFlags(dirty << 18,
                            LayoutUtils.combineFlags(dirty << 9, dirty & 0xe | 0x6180 | dirty << 3 & 0x1c00)),
                    800, enabled, false);
            // The spinner is emitted after the button in the same box, so it is drawn on top.
            // Separate replace-group keys keep the loading and idle branches apart.
            if (loading) {
                composer.startReplaceGroup(-1810919729);
                LoadingIndicator.render(composer, null, IndicatorSizes.DEFAULT, 48, 1);
            } else {
                composer.startReplaceGroup(-1810868796);
            }
            // Closing the box node ends the layout group. The trace end fires only when tracing is
            // active.
            if (ComposeUtils.closeNodeGroup(composerImpl, false, true)) {
                Tracing.traceEventEnd(-1216246540);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block stores the resolved enabled and loading values next to the
            // original flag words.
            scope.updateBlock = new ActionButtonRestart(style, onClick, label, changed, defaults, 6, loading, enabled);
        }
    }
}
