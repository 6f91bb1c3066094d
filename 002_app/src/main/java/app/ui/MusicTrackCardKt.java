/*
 * Draws a track card over a full-size dark scrim and wires its controls to a shared
 * PlaybackController. Remembered state links the parts: keyHolder starts from track.trackKey and
 * is passed to the toggle, both scrub handlers, the time label and the select action.
 * scrubberState and playerState are shared by the sync effect, the scrubber and its finish
 * handler, and audioState is shared with the playing-state effect and picks the play or pause
 * icon. Three effects are installed before any node is emitted: scrub sync, playing state and a
 * lifecycle observer. Nodes are then emitted in nesting order: scrim box, card column, info row
 * with optional cover, text column and control, scrubber box and select button, each closed after
 * its children.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.audio.model.MusicTrackModel;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Individual music track card
 */
public abstract class MusicTrackCardKt {

    /**
     * Horizontal inset of the card inside the scrim; the vertical padding is zero.
     */
    public static final float cardPadding = TdsSpacing.space5;

    /**
     * Single music track display
     * Shows cover art, track info, play/pause control, scrubber and a select button
     */
    public static final void MusicTrackCard(Composer composer, MusicTrackModel track, Function0 onPlayPause,
            Function1 onTrackClick, int changed) {
        // The returned flags are used twice below, for the icon painter and for the scrub-change
        // handler.
        int iconFlags = ChangeTracker2.requireBothNonNull(onTrackClick, onPlayPause, 1);
        composer.startRestartGroup(-2130109552);
        int dirty;
        // Three slots are tracked: track in bits 0x6, onTrackClick in 0x30 and onPlayPause in
        // 0x180; a zero slot means the composer is asked whether that argument changed.
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.instanceBits(composer, track) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerHelpers.lambdaBitsSlot1(composer, onTrackClick);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.instanceBitsSlot2(composer, onPlayPause);
        }
        // Whether the body runs is decided from dirty alone; when it is skipped, the restart block
        // below is still registered with the same arguments.
        if (GroupFlags.shouldExecute(composer, dirty, ComposerHelpers.hasChangesIn3(dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-235020433);
            }
            SessionKey2 hostKey = HostLocals.LocalHost;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            Object host = LocalReader.consume(hostKey, composerImpl);
            PlaybackController controller = PlaybackControllers.rememberController(composer);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1908764854);
            }
            // The scrubber state is created once per slot and recorded directly, so it persists
            // across track changes.
            Object scrubberValue = composer.rememberedValue();
            Object empty = ComposerEmpty.Empty;
            if (scrubberValue == empty) {
                scrubberValue = new ScrubberState();
                composerImpl.recordValue(scrubberValue);
            }
            ScrubberState scrubberState = (ScrubberState) scrubberValue;
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1489677891);
            }

            // Get the track index
            int index = track.trackIndex;

            // Get the first tag number for interaction
            int interactionKey = FloatUtils.numberIntOrZero((Number) extensions.listFirst(track.tags));

            // keyHolder is seeded from track.trackKey only when the slot is empty; a later track
            // with a different key does not reseed it here.
            Object keyValue = composer.rememberedValue();
            MutableIntHolder2 keyHolder = (MutableIntHolder2) (keyValue == empty
                    ? ChangeTracker2.rememberKeyHolder(composer, track.trackKey) : keyValue);
            // playerState starts false and controls the time label's visibility; audioState starts
            // false and picks the icon, true giving the pause icon.
            MutableState playerState = (MutableState) ComposerHelpers.rememberBooleanStateNoInline(composer,
                    composer.rememberedValue(), empty, false);
            MutableState audioState = (MutableState) ComposerHelpers.rememberBooleanStateCached(composer, empty, false);

            // The sync effect is rebuilt when the controller or scrubber state changes and is
            // applied keyed on the controller.
            boolean syncChanged = FloatUtils.changedEither(composer, controller, scrubberState);
            Object syncEffect = composer.rememberedValue();
            if (syncChanged || syncEffect == empty) {
                syncEffect = new ScrubSyncEffect(controller, playerState, keyHolder, scrubberState, null, 10);
                composer.updateRemembered(syncEffect);
            }
            SurfaceDepthSessionFactory.applyEffectWithKey(composer, syncEffect, controller);
            // The playing-state effect depends only on the controller instance.
            boolean controllerChanged = composer.changedInstance(controller);
            Object playingEffect = composer.rememberedValue();
            if (controllerChanged || playingEffect == empty) {
                playingEffect = new PlayingStateEffect(audioState, controller, null, 24);
                composer.updateRemembered(playingEffect);
            }
            SurfaceDepthSessionFactory.applyEffectWithKey(composer, playingEffect, controller);
            // The lifecycle observer is rebuilt for a new controller or lifecycle, and its
            // disposable effect is keyed on both, so a key change disposes the old effect before
            // the new one runs.
            Lifecycle lifecycle = MathUtil.getLifecycle2(
                    LocalReader.consume(LifecycleKey.localLifecycleOwner, composerImpl));
            boolean lifecycleChanged = FloatUtils.changedEither(composer, controller, lifecycle);
            Object lifecycleEffect = composer.rememberedValue();
            if (lifecycleChanged || lifecycleEffect == empty) {
                lifecycleEffect = new LifecycleObserverEffect(7, lifecycle, controller);
                composer.updateRemembered(lifecycleEffect);
            }
            EffectCalls.disposableEffect(composer, lifecycleEffect, lifecycle, controller);

            // Scrim behind the card
            ModifierCompanion modifier = Modifier.Companion;
            FillModifier fillMaxSize = SizeModifiers.FillMaxSize;
            // The scrim fills the whole space as a rectangle in the scrim shade of black.
            long scrimColor = Colors.scrimOf(Colors.Black);
            Shape rectangle = Shapes.Rectangle;
            Modifier scrim = Backgrounds.background(fillMaxSize, rectangle, scrimColor);
            InteractionSource scrimInteractions = (InteractionSource) FloatUtils.rememberInteractionSource(composer,
                    composer.rememberedValue(), empty);
            // The scrim's click handler is rebuilt when the controller or the onPlayPause slot
            // changes, so a tap on the scrim uses the current onPlayPause and controller.
            boolean clickChanged = composer.changedInstance(controller) | ComposerHelpers.slot2Changed(dirty);
            Object clickHandler = composer.rememberedValue();
            Modifier scrimClickable = Clickables.clickable(scrimInteractions, scrim,
                    (Function0) (clickChanged || clickHandler == empty
                            ? ChangeTracker2.rememberClickHandler(composer, onPlayPause, controller, 25)
                            : clickHandler));
            Alignment center = Alignments.Center;
            MeasurePolicy outerPolicy = BoxLayouts.boxMeasurePolicy(center, false);
            int outerHash = SurfaceDepthSessionFactory.keyHashOf(Composables.compositeKeyHash(composer));
            LocalMap outerLocals = ComposerImpl.currentLocalMap(composerImpl);
            Modifier outerModifier = ModifierMaterializer.materialize(composer, scrimClickable);
            Function0 constructor = UiNodeSetters.Constructor;
            // Nodes can only be emitted through an applier; without one the call throws before any
            // node is started.
            if (composerImpl.applier == null) {
                Composables.invalidApplier();
                throw ExceptionHelper.createAndThrow();
            }
            // Each setter call returns the setter for the next property, and setMeasurePolicy,
            // setLocals, setKeyHash and setModifier are then reused for every child node below.
            NodeEmitter.startNode(composer, composerImpl, constructor);
            NodeSetter setMeasurePolicy = UiNodeSetters.SetMeasurePolicy;
            NodeSetter setLocals = SurfaceDepthSessionFactory.setPolicyAndNext(composer, outerPolicy, setMeasurePolicy);
            NodeSetter setKeyHash = ComposerHelpers.setLocalsAndNext(composer, outerLocals, setLocals, outerHash);
            Function1 keyHashUpdater = UiNodeSetters.KeyHashUpdater;
            NodeSetter setModifier = ChangeTracker2.modifierSetter(composer, outerModifier, keyHashUpdater);

            // Card column
            Modifier cardPaddingModifier = Paddings.paddingSymmetric(modifier, cardPadding, 0.0F);
            FillModifier fillMaxWidth = SizeModifiers.FillMaxWidth;
            // The card modifier is built in this order: horizontal padding, full width, clip to
            // TdsShape.large, then the surface background.
            Modifier cardBackground = ScrollStateHelper.surfaceBackground(composer,
                    Clips.clip(cardPaddingModifier.then(fillMaxWidth), TdsShape.large), rectangle);
            InteractionSource cardInteractions = (InteractionSource) FloatUtils.rememberInteractionSource(composer,
                    composer.rememberedValue(), empty);
            // The card has its own no-op click handler, remembered once, so a tap on the card runs
            // that handler rather than the scrim's play/pause handler beneath it.
            Object cardClick = composer.rememberedValue();
            Modifier cardModifier = Paddings.contentPadding(Clickables.clickable(cardInteractions, cardBackground,
                    (Function0) (cardClick == empty ? ComposeUtils.rememberNoOpClick(composer, 168) : cardClick)));
            VerticalArrangement top = Arrangements.Top;
            HorizontalAlignment start = Alignments.Start;
            // Every child node repeats the same sequence: compute the policy, key hash, locals and
            // materialized modifier, start the node, then set those four values in that order.
            MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(top, composer, start, 0);
            int columnHash = ChangeTracker2.currentKeyHash(composer);
            LocalMap columnLocals = ComposerImpl.currentLocalMap(composerImpl);
            Modifier columnModifier = ModifierMaterializer.materialize(composer, cardModifier);
            NodeEmitter.startNode(composer, composerImpl, constructor);
            NodeUpdates.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdates.set(composer, columnLocals, setLocals);
            ChangeTracker2.setKeyHash(composer, keyHashUpdater, setKeyHash, columnHash);
            NodeUpdates.set(composer, columnModifier, setModifier);

            // Row with cover art, texts and play/pause control
            VerticalAlignment centerVertically = Alignments.CenterVertically;
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.Start, composer, centerVertically, 48);
            int rowHash = ChangeTracker2.currentKeyHash(composer);
            LocalMap rowLocals = ComposerImpl.currentLocalMap(composerImpl);
            Modifier rowModifier = ModifierMaterializer.materialize(composer, fillMaxWidth);
            NodeEmitter.startNode(composer, composerImpl, constructor);
            NodeUpdates.set(composer, rowPolicy, setMeasurePolicy);
            NodeUpdates.set(composer, rowLocals, setLocals);
            ChangeTracker2.setKeyHash(composer, keyHashUpdater, setKeyHash, rowHash);
            NodeUpdates.set(composer, rowModifier, setModifier);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            ImageUrl coverUrl = track.coverUrl;
            // The cover and its spacer appear only when coverUrl is non-null; each branch opens
            // and closes its own replace group under a distinct key, so the slot table stays
            // consistent when the cover appears or disappears.
            if (coverUrl != null) {
                composer.startReplaceGroup(1793034197);
                Images.networkImage(composer, Clips.clip(SizeModifiers.coverSize(modifier), TdsShape.small), coverUrl);
                SurfaceDepthSessionFactory.horizontalSpacer(composer, modifier, TdsSpacing.space3);
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(1793277330);
                ComposerImpl.endGroup(composerImpl, false);
            }
            // The text column's weight gives it the row's remaining width after the cover and the
            // control.
            Modifier textColumnWeight = rowScope.fillWeight(modifier);
            MeasurePolicy textColumnPolicy = ComposeUtils.spacedColumnPolicy(composer, start, TdsSpacing.space0_5, 0);
            int textColumnHash = ChangeTracker2.currentKeyHash(composer);
            LocalMap textColumnLocals = ComposerImpl.currentLocalMap(composerImpl);
            Modifier textColumnModifier = ModifierMaterializer.materialize(composer, textColumnWeight);
            NodeEmitter.startNode(composer, composerImpl, constructor);
            NodeUpdates.set(composer, textColumnPolicy, setMeasurePolicy);
            NodeUpdates.set(composer, textColumnLocals, setLocals);
            ChangeTracker2.setKeyHash(composer, keyHashUpdater, setKeyHash, textColumnHash);
            NodeUpdates.set(composer, textColumnModifier, setModifier);
            String title = track.title;
            // The title uses the body style at emphasis weight in the primary color; the subtitle
            // below uses the plain body style in the secondary color.
            TextViews.text(composer,
                    TextStyles.withWeight(SurfaceDepthSessionFactory.bodyTextStyle(composer), FontWeights.Emphasis),
                    title, SurfaceDepthSessionFactory.primaryTextColor(composer));
            String subtitle = track.subtitle;
            TextViews.text(composer, SurfaceDepthSessionFactory.bodyTextStyle(composer), subtitle,
                    SurfaceDepthSessionFactory.secondaryTextColor(composer));
            // Closes the text column; the spacer that follows belongs to the row.
            ComposerImpl.endGroup(composerImpl, true);
            SurfaceDepthSessionFactory.horizontalSpacer(composer, modifier, TdsSpacing.space3);

            // Styled play/pause button
            Modifier controlBackground = Backgrounds.background(
                    Clips.clip(SizeModifiers.controlSize(modifier), TdsShape.full), rectangle,
                    ThemeColors.current(composer).controlBackground);
            // The toggle action is rebuilt when the host instance, the controller or the track
            // changes; the track test reads dirty & 0xe, so a slot value of 4 rebuilds it even if
            // the host and controller are unchanged.
            boolean hostChanged = composer.changedInstance(host);
            int trackBits = dirty & 0xe;
            boolean toggleChanged = GroupFlags.changedOrEither(composer, controller, hostChanged,
                    GroupFlags.isEqual(trackBits, 4));
            Object toggle = composer.rememberedValue();
            if (toggleChanged || toggle == empty) {
                toggle = new PlayToggleAction(9, host, track, keyHolder, controller);
                composer.updateRemembered(toggle);
            }
            Modifier controlModifier = TapModifiers.onTap(composer, controlBackground, (Function0) toggle);
            MeasurePolicy controlPolicy = BoxLayouts.boxMeasurePolicy(center, false);
            int controlHash = ChangeTracker2.currentKeyHash(composer);
            LocalMap controlLocals = ComposerImpl.currentLocalMap(composerImpl);
            Modifier controlNodeModifier = ModifierMaterializer.materialize(composer, controlModifier);
            NodeEmitter.startNode(composer, composerImpl, constructor);
            NodeUpdates.set(composer, controlPolicy, setMeasurePolicy);
            NodeUpdates.set(composer, controlLocals, setLocals);
            ChangeTracker2.setKeyHash(composer, keyHashUpdater, setKeyHash, controlHash);
            NodeUpdates.set(composer, controlNodeModifier, setModifier);
            // The icon follows audioState: true shows the pause outline, false the play outline.
            IconPainter playPauseIcon = Painters.painterResource(composer,
                    ChangeFlags.isSet(audioState) ? R.drawable.barcelona_pause_outline_44
                            : R.drawable.barcelona_play_outline_44,
                    0, iconFlags, false);
            long iconColor = SurfaceDepthSessionFactory.primaryTextColor(composer);
            Icons.icon(composer, SizeModifiers.size(modifier, TdsSpacing.space3_5), playPauseIcon, iconColor);
            // These two calls close the control box first and then the row that contains it.
            ComposerImpl.endGroup(composerImpl, true);
            ComposerImpl.endGroup(composerImpl, true);
            SurfaceDepthSessionFactory.verticalSpacer(composer, modifier, TdsSpacing.space4);

            // Scrubber with the time label shown while scrubbing
            MeasurePolicy scrubberPolicy = BoxLayouts.boxMeasurePolicy(Alignments.Overlay, false);
            int scrubberHash = ChangeTracker2.currentKeyHash(composer);
            LocalMap scrubberLocals = ComposerImpl.currentLocalMap(composerImpl);
            Modifier scrubberModifier = ModifierMaterializer.materialize(composer, modifier);
            NodeEmitter.startNode(composer, composerImpl, constructor);
            NodeUpdates.set(composer, scrubberPolicy, setMeasurePolicy);
            NodeUpdates.set(composer, scrubberLocals, setLocals);
            ChangeTracker2.setKeyHash(composer, keyHashUpdater, setKeyHash, scrubberHash);
            NodeUpdates.set(composer, scrubberModifier, setModifier);
            // The held key is read during composition and passed to the scrubber by value.
            int currentKey = keyHolder.getIntValue();
            Object scrubChange = composer.rememberedValue();
            // The scrub-change handler is created once and keeps the first keyHolder and flags for
            // the life of this slot.
            if (scrubChange == empty) {
                scrubChange = new ScrubChangeHandler(keyHolder, iconFlags);
                composer.updateRemembered(scrubChange);
            }
            Function1 onScrubChange = (Function1) scrubChange;
            // The finish handler is rebuilt when the track slot reads 4 or the scrubber state or
            // controller changes; it receives playerState, the track, scrubber state, keyHolder
            // and controller.
            boolean scrubStateChanged = FloatUtils.changedEither(composer, scrubberState, controller);
            boolean finishChanged = GroupFlags.isEqual(trackBits, 4) | scrubStateChanged;
            Object scrubFinish = composer.rememberedValue();
            if (finishChanged || scrubFinish == empty) {
                scrubFinish = new ScrubFinishHandler(4, playerState, track, scrubberState, keyHolder, controller);
                composer.updateRemembered(scrubFinish);
            }
            Scrubbers.scrubber(composer, fillMaxWidth, scrubberState, onScrubChange, (Function1) scrubFinish, index,
                    30000, interactionKey, currentKey, 1769520, 0);
            boolean scrubbing = ChangeFlags.isSet(playerState);
            // The time label fades in while playerState is true and fades out when it turns false,
            // offset by -40 on the vertical axis.
            AnimatedVisibilities.animatedVisibility(Transitions.fadeIn(), Transitions.fadeOut(), composer,
                    Offsets.offset(modifier, 0.0F, -40.0F),
                    ComposableLambdas.remember(composer, new ScrubTimeLabel(keyHolder, 0), -775545738), 200112,
                    scrubbing);
            // Closes the scrubber box; the spacer and button that follow sit in the card column.
            ComposerImpl.endGroup(composerImpl, true);
            SurfaceDepthSessionFactory.verticalSpacer(composer, modifier, TdsSpacing.space2);

            // Select button
            String selectLabel = Strings.resource(composer, 2131955062);
            // The button fills the available width at height TdsSpacing.space12 and uses the
            // primary style.
            ButtonStyle buttonStyle = ButtonStyles.primary(composer);
            Modifier buttonModifier = SizeModifiers.height(WidthModifiers.fillAvailable(composer, null, modifier, 1),
                    TdsSpacing.space12);
            // The select action is rebuilt when the controller or the onTrackClick slot changes,
            // and is built from onTrackClick, the controller and keyHolder.
            boolean selectChanged = composer.changedInstance(controller) | FloatUtils.slot1Changed(dirty);
            Object select = composer.rememberedValue();
            if (selectChanged || select == empty) {
                select = new SelectTrackAction(4, onTrackClick, controller, keyHolder);
                composer.updateRemembered(select);
            }
            Buttons.textButton(composer, buttonModifier, buttonStyle, selectLabel, (Function0) select);
            if (ChangeTracker2.endNodeTracing(composerImpl, true)) {
                ComposerTracing.traceEnd(-1823543000);
            }
        } else {
            // When the body is skipped, the composer moves past this group and the emitted nodes
            // stay as they were.
            composer.skipToGroupEnd();
        }
        // The restart block reruns this card with the same track, callbacks and changed word when
        // the scope is invalidated.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new MusicTrackCardRestart(changed, 12, track, onPlayPause, onTrackClick);
        }
    }
}
